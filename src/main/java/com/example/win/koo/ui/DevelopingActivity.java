/*
 * Sets the activity_developing layout, a white status bar in light mode and a titled bar with a
 * back button; nothing else happens on this screen.
 */
package com.example.win.koo.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.StatusBarUtil;

/**
 * 功能开发中页面：尚未开放的栏目都跳到这里
 */

public class DevelopingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developing);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("敬请期待").withBack();
    }
}
