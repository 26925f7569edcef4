/*
 * Callback pair: raw response text on success, the exception on failure.
 */
package com.example.win.koo.bean.base;

public interface IResponse {
    void onMyNetSuccess(String response);
    void onMyNetError(Exception e);
}
