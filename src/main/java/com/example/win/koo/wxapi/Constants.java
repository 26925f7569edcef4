/*
 * Declares one shared static constant holding the WeChat application identifier string.
 */
package com.example.win.koo.wxapi;

public class Constants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
