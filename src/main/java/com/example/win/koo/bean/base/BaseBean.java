package com.example.win.koo.bean.base;

/**
 * Common part of every "content" object of the bookapp interfaces: the result state (ReturnCode,
 * 0 meaning success, with its message Msg) and, for paged lists, the total number of records.
 * Field names are the JSON keys.
 */
public class BaseBean {

    private int ReturnCode;
    private String Msg;
    private int total;

    public int getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(int ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
