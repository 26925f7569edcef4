/*
 * Holds the login answer as a plain object with no base class, so it has no shared envelope
 * fields.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.LoginResponseBean;

/**
 * 登录接口返回
 */
public class LoginResponse {

    private LoginResponseBean content;

    public LoginResponseBean getContent() {
        return content;
    }

    public void setContent(LoginResponseBean content) {
        this.content = content;
    }
}
