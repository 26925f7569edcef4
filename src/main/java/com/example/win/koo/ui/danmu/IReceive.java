/*
 * Single-method callback that hands one response string to getResponseStr.
 */
package com.example.win.koo.ui.danmu;

public interface IReceive {
    void getResponseStr(String str);
}
