/*
 * Shares one lazily built Gson across all callers and supplies wall-clock millisecond timestamps
 * for requests.
 */
package com.example.win.koo.util.net;

import com.google.gson.Gson;

/**
 * 网络请求公用的工具：共用的 Gson 和请求时间戳
 */
public class NetUtil {

    private static Gson gson;

    /**
     * 全局共用一个 Gson 解析响应
     */
    public static synchronized Gson GsonInstance() {
        // Synchronized, so first calls that race still build only one Gson.
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 请求时间戳（毫秒）
     */
    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }
}
