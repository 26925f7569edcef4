/*
 * A single-button notice dialog, 80% of the screen wide, that cannot be cancelled by the back key
 * or by a touch outside. It stays up until OK is pressed or a caller dismisses it. Pressing OK
 * dismisses the dialog first and then notifies ICommonDialogSingle, if one is set. The setters
 * push the title, message and button texts to the views. The checks in init keep the layout's
 * texts while the stored strings are null or empty.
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
import com.example.win.koo.interfaces.ICommonDialogSingle;
import com.example.win.koo.util.CommonUtil;

/**
 *
 * 单提示dialog
 */

public class CommonNoticeDialogSingle extends Dialog {

    private Context context;

    private TextView dia_msg;

    private TextView dia_title;

    private TextView dia_ok;

    private String titleTxt;

    private String msgTxt;

    private String sureTxt;

    private ICommonDialogSingle dialogSingle;

    public void setDialogSingle(ICommonDialogSingle dialogSingle){
        this.dialogSingle = dialogSingle;
    }

    public CommonNoticeDialogSingle(@NonNull Context context) {
        this(context,R.style.DarkFullScreenDialog);
        this.context = context;
        init();
    }

    public CommonNoticeDialogSingle(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init(){
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_single_btn,null);
        setContentView(rootView);
        dia_msg = (TextView) rootView.findViewById(R.id.dia_msg);
        dia_title = (TextView) rootView.findViewById(R.id.dia_title);
        dia_ok = (TextView) rootView.findViewById(R.id.dia_ok);

        // With both switched off, the back key and outside taps do nothing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // At construction these strings are still null, so every check fails and the layout's
        // default texts stay.
        if(getTitleTxt() != null && !"".equals(getTitleTxt()))dia_title.setText(getTitleTxt());
        if(getMsgTxt()!= null && !"".equals(getMsgTxt()))dia_msg.setText(getMsgTxt());
        if(getSureTxt()!=null && !"".equals(getSureTxt()))dia_ok.setText(getSureTxt());

        final Window dialogWin = getWindow();
        dialogWin.setLayout((int)(CommonUtil.getScreenWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        dialogWin.setWindowAnimations(R.style.DialogBottomAnimation);

        dia_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is called before the callback here, the reverse of the order in
                // CommonNoticeDialog's buttons.
                dismiss();
                if(dialogSingle != null)dialogSingle.onSingleSurePressed();

            }
        });
    }


    public String getTitleTxt() {
        return titleTxt;
    }

    /**
     * Usable only after construction, since dia_title is looked up in init; passing null clears
     * the title.
     */
    public void setTitleTxt(String titleTxt) {
        this.titleTxt = titleTxt;
        dia_title.setText(titleTxt);
    }

    public String getMsgTxt() {
        return msgTxt;
    }

    public void setMsgTxt(String msgTxt) {
        this.msgTxt = msgTxt;
        dia_msg.setText(msgTxt);
    }

    public String getSureTxt() {
        return sureTxt;
    }

    public void setSureTxt(String sureTxt) {
        this.sureTxt = sureTxt;
        dia_ok.setText(sureTxt);
    }

}
