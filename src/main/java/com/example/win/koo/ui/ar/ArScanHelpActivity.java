/*
 * Displays a static help screen from activity_scan_what, with a dark status bar and a transparent
 * title bar. Clicks on the back, what_scan and what_er views all reach onClick, but only the back
 * view has a case there. That case closes the activity and then calls setAnimationOut.
 */
package com.example.win.koo.ui.ar;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.StatusBarUtil;

public class ArScanHelpActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.com_back)
    ImageView comBack;
    @BindView(R.id.com_title_rl)
    RelativeLayout comTitleRl;
    @BindView(R.id.what_scan)
    ImageView whatScan;
    @BindView(R.id.what_er)
    ImageView whatEr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_what);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#16151b"), 0);
        StatusBarUtil.setDarkMode(this);
        // Alpha 00 makes the title bar fully transparent, so whatever lies behind it shows
        // through.
        comTitleRl.setBackgroundColor(Color.parseColor("#00000000"));
        setListener();
    }

    private void setListener() {
        comBack.setOnClickListener(this);
        whatScan.setOnClickListener(this);
        whatEr.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.com_back:
                finish();
                setAnimationOut();
                break;
        }
    }
}
