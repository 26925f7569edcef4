/*
 * Callback for a dialog that offers a single confirm action only.
 */
package com.example.win.koo.interfaces;

public interface ICommonDialogSingle {
    void onSingleSurePressed();
}
