/*
 * Builds a sign-in confirmation dialog entirely in code: a white rounded card holding an orange
 * title, a gray message and an orange pill-shaped button, stacked vertically. All views are
 * created in init, which the theme constructor calls; the one-argument constructor reaches it with
 * the DarkFullScreenDialog style. The window is then set to 80% of the screen width, with its
 * height wrapping the card. The button dismisses the dialog, and back or a touch outside also
 * cancels it.
 */
package com.example.win.koo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.util.CommonUtil;

/**
 *
 * 签到成功Dialog：标题、提示和"知道了"按钮，点按钮关闭
 */

public class DialogSign extends Dialog {

    /**
     * Kept for creating views and for resolving colors and dp sizes in init and dp.
     */
    private Context context;

    private TextView ds_title;

    private TextView ds_msg;

    private TextView ds_ok;

    /**
     * Uses the DarkFullScreenDialog theme when none is given.
     */
    public DialogSign(@NonNull Context context) {
        this(context, R.style.DarkFullScreenDialog);
    }

    public DialogSign(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {
        LinearLayout rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        // A GradientDrawable with a corner radius gives the card rounded corners without a
        // drawable resource.
        rootView.setBackground(bg);
        rootView.setPadding(dp(20), dp(24), dp(20), dp(16));

        ds_title = new TextView(context);
        ds_title.setText("签到成功");
        ds_title.setTextColor(context.getResources().getColor(R.color.orange));
        ds_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ds_title.setGravity(Gravity.CENTER);
        // MATCH_PARENT width lets CENTER gravity center the text across the whole card.
        rootView.addView(ds_title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ds_msg = new TextView(context);
        ds_msg.setText("今日已签到，明天记得再来哦~");
        ds_msg.setTextColor(context.getResources().getColor(R.color.font_dark_gray));
        ds_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        ds_msg.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        msgParams.topMargin = dp(12);
        rootView.addView(ds_msg, msgParams);

        ds_ok = new TextView(context);
        ds_ok.setText("知道了");
        ds_ok.setTextColor(Color.WHITE);
        ds_ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ds_ok.setGravity(Gravity.CENTER);
        GradientDrawable okBg = new GradientDrawable();
        okBg.setColor(context.getResources().getColor(R.color.orange));
        // A radius of half the 36dp height makes both ends of the button fully round.
        okBg.setCornerRadius(dp(18));
        ds_ok.setBackground(okBg);
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(dp(140), dp(36));
        okParams.topMargin = dp(20);
        rootView.addView(ds_ok, okParams);

        setContentView(rootView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window dialogWin = getWindow();
        // The width is 80% of the screen width from CommonUtil, so a 1080px screen gives 864px;
        // the height follows the card's content.
        dialogWin.setLayout((int) (CommonUtil.getScreenWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);

        ds_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private int dp(float value) {
        // Converts dp to pixels for the current density and truncates, so 8dp at density 3 gives
        // 24px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
