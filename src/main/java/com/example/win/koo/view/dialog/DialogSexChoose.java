/*
 * A bottom sheet offering male, female and cancel. Each option is a TextView wired to this
 * dialog's onClick, which dispatches on the view id. The two sex options pass 男 or 女 to the
 * IChooseSex callback, and cancel dismisses the dialog. Choosing a sex does not close the dialog
 * in this class.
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
import android.view.WindowManager;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.interfaces.IChooseSex;

/**
 *
 * 设置中性别选择Dialog
 */

public class DialogSexChoose extends Dialog implements View.OnClickListener{

    private View rootView;

    private Context context;

    private TextView dc_male;

    private TextView dc_female;

    private TextView dc_cancel;

    private IChooseSex chooseSex;

    public void setChooseSex(IChooseSex chooseSex){
        this.chooseSex = chooseSex;
    }

    /**
     * Delegates to the themed constructor, which sets context and runs init once.
     */
    public DialogSexChoose(@NonNull Context context) {
        this(context, R.style.DarkFullScreenDialog);
    }

    public DialogSexChoose(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init(){
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_sex,null);
        setContentView(rootView);
        Window dialogWin = this.getWindow();
        dialogWin.setGravity(Gravity.BOTTOM);
        //设置动画
        dialogWin.setWindowAnimations(R.style.DialogBottomAnimation);
        WindowManager.LayoutParams attr = dialogWin.getAttributes();
        attr.alpha = 9;
        dialogWin.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // findViews also registers the click listeners, so it must run after setContentView has
        // attached rootView.
        findViews();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void findViews(){
        dc_male = (TextView) rootView.findViewById(R.id.dc_male);
        dc_female = (TextView) rootView.findViewById(R.id.dc_female);
        dc_cancel = (TextView) rootView.findViewById(R.id.dc_cancel);
        setListener();
    }

    private void setListener(){
        dc_male.setOnClickListener(this);
        dc_female.setOnClickListener(this);
        dc_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dc_male:
                // Without a callback, tapping either sex option has no effect at all.
                if(chooseSex != null)chooseSex.setText("男");
                break;

            case R.id.dc_female:
                if(chooseSex != null)chooseSex.setText("女");
                break;

            case R.id.dc_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }
}
