/*
 * Single-method callback type declaring whenDismiss, taking no arguments.
 */
package com.example.win.koo.ui.danmu;

public interface IDialogDanmu {
    void whenDismiss();
}
