/*
 * Key strings naming stored values: user, login flag, notice receipt and search history.
 */
package com.example.win.koo.keys;

public class SpKeys {
    public static String USER = "user";
    public static String ISLOGIN = "isLogin";
    public static String RECEIVE_NOTICE = "isReceiveNotice";
    public static String SEARCH_HISTORY = "search_history";
}
