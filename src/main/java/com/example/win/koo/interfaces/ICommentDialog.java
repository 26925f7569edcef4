/*
 * Callback receiving submitted comment text together with the CommentDialog that produced it.
 */
package com.example.win.koo.interfaces;

import com.example.win.koo.view.dialog.CommentDialog;

public interface ICommentDialog {
    void submitComment(CommentDialog dialog, String content);
}
