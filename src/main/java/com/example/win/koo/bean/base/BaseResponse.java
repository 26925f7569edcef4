package com.example.win.koo.bean.base;

/**
 * Envelope of the bookapp interfaces (lowercase "content" in the subclasses). Besides the payload
 * the envelope carries a result state of its own: ReturnCode (0 means success) and Msg.
 */
public class BaseResponse {

    private int ReturnCode;
    private String Msg;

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
}
