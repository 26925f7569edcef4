/*
 * Shared request header fields that getJson turns into a JSON string with Gson.
 */
package com.example.win.koo.bean.base;

import com.google.gson.Gson;

public class BasePost {


    /**
     * Renaming any of these fields changes the JSON keys that getJson produces.
     */
    private int RequstType;
    private int OSType;
    private int CallId;
    private String IME;
    private String AppVersion;
    private long TimeStamp;

    /**
     * Builds a new Gson on every call. toJson(this) uses the runtime class, so a subclass's fields
     * are written too, keyed by their exact Java names. With default Gson settings, an unset IME
     * or AppVersion is left out, while unset numbers are written as 0.
     */
    public String getJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    public long getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        TimeStamp = timeStamp;
    }

    public int getRequstType() {
        return RequstType;
    }

    public void setRequstType(int RequstType) {
        this.RequstType = RequstType;
    }

    public int getOSType() {
        return OSType;
    }

    public void setOSType(int OSType) {
        this.OSType = OSType;
    }

    public int getCallId() {
        return CallId;
    }

    public void setCallId(int CallId) {
        this.CallId = CallId;
    }

    public String getIME() {
        return IME;
    }

    public void setIME(String IME) {
        this.IME = IME;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }
}
