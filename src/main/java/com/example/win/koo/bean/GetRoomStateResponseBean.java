/*
 * Carries a single broadcasting status integer, which defaults to 0 until set.
 */
package com.example.win.koo.bean;

/**
 * 广播室状态
 */

public class GetRoomStateResponseBean {

    private int broadcasting;

    public int getBroadcasting() {
        return broadcasting;
    }

    public void setBroadcasting(int broadcasting) {
        this.broadcasting = broadcasting;
    }

}
