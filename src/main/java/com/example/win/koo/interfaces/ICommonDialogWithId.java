/*
 * Dialog callback whose confirm action reports an id string and a list position.
 */
package com.example.win.koo.interfaces;

public interface ICommonDialogWithId {
    void onCancelPressed();
    void onSurePressed(String someId, int position);
}
