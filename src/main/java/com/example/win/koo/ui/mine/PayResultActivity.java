/*
 * Shows a payment outcome based on two boolean intent extras. isSuccess picks the success or
 * failure icon, text and colour. isNeedCloseCheckStand decides whether leaving this screen also
 * calls ActivityManager.closeActivityByName with the CheckStandActivity class name. The on-screen
 * back control and the hardware back key both follow that path, so the two must be kept in step.
 */
package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.util.ActivityManager;
import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.StatusBarUtil;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity {
    private boolean isSuccess, isNeedCloseCheckStand;
    @BindView(R.id.ivState)
    ImageView ivState;
    @BindView(R.id.tvState)
    TextView tvState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Both extras default to false, so a launch without them shows failure and closes nothing
        // else.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        isNeedCloseCheckStand = getIntent().getBooleanExtra("isNeedCloseCheckStand", false);

        if (isSuccess) {
            ivState.setImageResource(R.drawable.ic_pay_result_success);
            tvState.setText("支付成功");
            tvState.setTextColor(getResources().getColor(R.color.orange));
        } else {
            ivState.setImageResource(R.drawable.ic_pay_result_fail);
            tvState.setText("支付失败");
            tvState.setTextColor(getResources().getColor(R.color.font_gray_83));
        }
    }

    @OnClick({R.id.back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (isNeedCloseCheckStand) {
                    ActivityManager.closeActivityByName("com.example.win.koo.ui.mine.CheckStandActivity");
                }
                // finish runs after the close call, so with the flag set both screens are
                // dismissed on one tap.
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After the optional close, super's result is returned, so the default back handling still
        // applies to this activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (isNeedCloseCheckStand) {
                ActivityManager.closeActivityByName("com.example.win.koo.ui.mine.CheckStandActivity");
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
