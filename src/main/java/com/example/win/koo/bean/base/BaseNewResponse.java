package com.example.win.koo.bean.base;

/**
 * Envelope of the newer interfaces (topics, questions, live, resources: capitalised "Content" in
 * the subclasses). Code 0 means success; otherwise Msg says why.
 */
public class BaseNewResponse {

    private int Code;
    private String Msg;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
