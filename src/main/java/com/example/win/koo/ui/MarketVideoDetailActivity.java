/*
 * Shows the market video detail layout and binds any annotated views; it loads no data and sets no
 * listeners.
 */
package com.example.win.koo.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;

public class MarketVideoDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_video_detail);
        ButterKnife.bind(this);
    }
}
