/*
 * Callback for a two-button dialog, with one method each for cancel and confirm.
 */
package com.example.win.koo.interfaces;

public interface ICommonDialog {
    void onCancelPressed();
    void onSurePressed();
}
