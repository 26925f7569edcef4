/*
 * A full-width comment input dialog anchored to the bottom of the screen. init inflates the
 * layout, positions the window and focuses the edit box. Tapping submit runs judge, and only text
 * that passes is handed, trimmed, to the ICommentDialog callback together with the dialog itself.
 * The dialog does not dismiss itself on submit, and commentId is only stored for the caller to
 * read back.
 */
package com.example.win.koo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.example.win.koo.R;
import com.example.win.koo.interfaces.ICommentDialog;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.ClearEditText;

/**
 *
 * 评论dialog
 */

public class CommentDialog extends Dialog{

    private Context context;
    private ClearEditText clearEditText;
    private Button submit;
    private ICommentDialog iCommentDialog;
    private String commentId;
    public CommentDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CommentDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public CommentDialog(@NonNull Context context, @StyleRes int themeResId,String commentId) {
        super(context, themeResId);
        this.context = context;
        this.commentId = commentId;
        init();
    }

    public void setiCommentDialog(ICommentDialog iCommentDialog){
        this.iCommentDialog = iCommentDialog;
    }

    private void init(){
        // The view is inflated without a parent, so its root layout params are dropped; the window
        // layout below sets the size instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment,null);
        setContentView(view);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity together make a sheet along
        // the bottom edge.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.DialogBottomAnimation);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        clearEditText = (ClearEditText) view.findViewById(R.id.dmm_comment_ed);
        clearEditText.setFocusable(true);
        clearEditText.requestFocus();
        submit = (Button) view.findViewById(R.id.dmm_comment_submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a comment that passes the checks is silently ignored.
                if(judge()){
                    if(iCommentDialog != null){
                        iCommentDialog.submitComment(CommentDialog.this,clearEditText.getText().toString().trim());
                    }
                }
            }
        });
    }

    // 校验评论数据
    private boolean judge(){
        // 非空判断
        if(clearEditText.getText() == null){
            CommonUtil.showToast(context.getResources().getString(R.string.comment_empty));
        }
        else if(clearEditText.getText().length() == 0 || "".equals(clearEditText.getText().toString().trim())){
            CommonUtil.showToast(context.getResources().getString(R.string.comment_empty));
        }
        else if(clearEditText.getText().length() >200){
            CommonUtil.showToast("评论不能超过200字");
        }else {
            return true;
        }
        return false;
    }


    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

}
