/*
 * Wraps one int Content, which reads 0 until setContent is called.
 */
package com.example.win.koo.bean;

public class AskHasAuthorResponseBean {

    private int Content;

    public int getContent() {
        return Content;
    }

    public void setContent(int Content) {
        this.Content = Content;
    }
}
