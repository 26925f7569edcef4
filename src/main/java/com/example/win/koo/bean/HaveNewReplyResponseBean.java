/*
 * Wraps one haveNew integer, 0 until set; values are stored unchecked.
 */
package com.example.win.koo.bean;

/**
 * 有新回复
 */

public class HaveNewReplyResponseBean {

    private int haveNew;

    public int getHaveNew() {
        return haveNew;
    }

    public void setHaveNew(int haveNew) {
        this.haveNew = haveNew;
    }
}
