/*
 * Typed save and load over one private preferences file, picking the putter or getter from the
 * runtime class of the value or default. Every call fetches the file through CommonUtil's
 * application context, so CommonUtil.init must have run.
 */
package com.example.win.koo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写；值的类型由传入的值（或默认值）决定。
 * 键见 keys/SpKeys。
 */
public class SpUtil {

    private static final String FILE_NAME = "koo_sp";

    private static SharedPreferences getSp() {
        return CommonUtil.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，支持 String、Integer、Boolean、Float、Long，其余按 toString 存为字符串
     */
    public static void set(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        // Null removes the key; any other type, e.g. a Double 1.5, is stored as the string "1.5"
        // and reads back only with a String default.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates memory at once and writes to disk later, so an immediate get already sees
        // the value.
        editor.apply();
    }

    /**
     * 读取数据，按默认值的类型取值；没有保存过时返回默认值
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = getSp();
        // The default's type must match what was stored: a key saved as Integer and read with a
        // String default makes SharedPreferences throw ClassCastException.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
