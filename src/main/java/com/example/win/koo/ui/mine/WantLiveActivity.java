/*
 * Shows two live-streaming choices. Tapping the apply row opens ApplyLiveActivity, and tapping the
 * create row opens LiveActionActivity, both through BaseActivity's redirectTo. The screen binds
 * only these clicks, so onCreate just needs ButterKnife.bind after setContentView.
 */
package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.ui.live.ApplyLiveActivity;
import com.example.win.koo.ui.live.LiveActionActivity;
import com.example.win.koo.util.StatusBarUtil;

public class WantLiveActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_live);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("我要直播").withBack();
        // Binding after setContentView lets the required lookups of both rows succeed.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rlApply, R.id.rlCreate})
    public void clickView(View view) {
        // Only the two ids in the annotation ever reach this method. Any other id would fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.rlApply:
                redirectTo(ApplyLiveActivity.class);
                break;
            case R.id.rlCreate:
                redirectTo(LiveActionActivity.class);
                break;
        }
    }
}
