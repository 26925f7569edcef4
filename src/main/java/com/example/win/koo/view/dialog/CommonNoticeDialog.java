/*
 * A two-button confirm dialog, 80% of the screen wide, with title, message, cancel and confirm
 * texts. Each button first notifies a listener and then dismisses. The plain ICommonDialog takes
 * priority; only when it is null is ICommonDialogWithId called, and on confirm it receives the id
 * and position given to the three-argument constructor. The back key is swallowed, but a touch
 * outside still cancels. The text setters write straight to the views, so they work only after
 * construction.
 */
package com.example.win.koo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.interfaces.ICommonDialogWithId;
import com.example.win.koo.util.CommonUtil;

/**
 *
 * 通用性dialog,需要在new的时候传入context
 *
 * 提供了带id + position的确认回调
 *
 */

public class CommonNoticeDialog extends Dialog {

    private Context context;

    private TextView title;

    private TextView dia_msg;

    private TextView dia_cancel;

    private TextView dia_sure;

    private String titleTxt;

    private String msgTxt;

    private String cancelTxt;

    private String sureTxt;

    private ICommonDialog ICommonDialog;

    /** added this for add position,if you need only dialog,you don't need this**/

    private int removePosition =-1;
    /**
     * Passed back unchanged together with removePosition; it stays null, and the position stays
     * -1, unless the three-argument constructor was used.
     */
    private String id;  //每条动态对应的唯一id
    private ICommonDialogWithId commonDialogWithId;

    public void setICommonDialog(ICommonDialog ICommonDialog){
        this.ICommonDialog = ICommonDialog;
    }

    public void setCommonDialogWithId(ICommonDialogWithId commonDialogWithId){
        this.commonDialogWithId = commonDialogWithId;
    }

    public CommonNoticeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public CommonNoticeDialog(@NonNull Context context) {
        this(context,R.style.DarkFullScreenDialog);
        this.context = context;
        init();
    }

    public CommonNoticeDialog(@NonNull Context context, String id, int removePosition) {
        this(context, R.style.DarkFullScreenDialog);
        this.context = context;
        this.id = id;
        this.removePosition = removePosition;
        init();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    //重写返回键
    @Override
    public void onBackPressed() {
    }

    private void init(){
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common,null);
        setContentView(rootView);
        title = (TextView) rootView.findViewById(R.id.dia_title);
        dia_msg = (TextView) rootView.findViewById(R.id.dia_msg);
        dia_cancel = (TextView) rootView.findViewById(R.id.dia_cancel);
        dia_sure = (TextView) rootView.findViewById(R.id.dia_sure);

        // When init runs from a constructor, msgTxt and the other strings are still null. The
        // message is therefore cleared to empty, and the checks below leave the layout's own title
        // and button texts in place.
        dia_msg.setText(getMsgTxt());

        if(getTitleTxt() != null && !"".equals(getTitleTxt()))title.setText(getTitleTxt());
        if(getCancelTxt() !=null && !"".equals(getCancelTxt()))dia_cancel.setText(getCancelTxt());
        if(getSureTxt() !=null && !"".equals(getSureTxt()))dia_sure.setText(getSureTxt());

        final Window dialogWin = getWindow();
        // The width is 80% of the value CommonUtil.getScreenWidth returns, cast down to whole
        // pixels; for example, 1080 gives 864.
        dialogWin.setLayout((int)(CommonUtil.getScreenWidth() * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        dialogWin.setWindowAnimations(R.style.DialogBottomAnimation);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        dia_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because of the else-if, when both listeners are set only ICommonDialog hears the
                // click.
                if(ICommonDialog != null){
                    ICommonDialog.onCancelPressed();
                }
                else if(commonDialogWithId != null) {
                    commonDialogWithId.onCancelPressed();

                }
                // dismiss is called after the callback, so the listener runs while the dialog is
                // still showing.
                dismiss();
            }
        });

        dia_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ICommonDialog != null){
                    ICommonDialog.onSurePressed();
                }
                else if(commonDialogWithId != null){
                    // id and removePosition come from the constructor; with the other constructors
                    // they arrive as null and -1.
                    commonDialogWithId.onSurePressed(id,removePosition);
                }
                dismiss();
            }
        });
    }


    public String getTitleTxt() {
        return titleTxt;
    }

    public void setTitleTxt(String titleTxt) {
        this.titleTxt = titleTxt;
        // title is assigned in init, so this setter works only after construction; passing null
        // clears the title.
        title.setText(titleTxt);
    }

    public String getMsgTxt() {
        return msgTxt;
    }

    public void setMsgTxt(String msgTxt) {
        this.msgTxt = msgTxt;
        dia_msg.setText(msgTxt);
    }

    public String getCancelTxt() {
        return cancelTxt;
    }

    public void setCancelTxt(String cancelTxt) {
        this.cancelTxt = cancelTxt;
        dia_cancel.setText(cancelTxt);

    }

    public String getSureTxt() {
        return sureTxt;
    }

    public void setSureTxt(String sureTxt) {
        this.sureTxt = sureTxt;
        dia_sure.setText(sureTxt);
    }

}
