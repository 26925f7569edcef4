/*
 * Holds one boolean that is fixed at construction and kept private to this class.
 */
package com.example.win.koo.util.eventbus;

/**
 * 修改个人信息成功的事件
 */

public class EditPersonInfoEvent {
    private boolean isEditSuccess;

    public EditPersonInfoEvent(boolean isEditSuccess) {
        this.isEditSuccess = isEditSuccess;
    }
}
