/*
 * Sets up the market video screen with a white, light-mode status bar, then asks the server for
 * the video tag list and parses the reply.
 */
package com.example.win.koo.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.BaseResponse;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.util.StatusBarUtil;
import com.google.gson.Gson;

/**
 * description: 视频界面
 */
public class MarketVideoActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout comBack;
    @BindView(R.id.title)
    TextView comTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_video);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        loadTag();
        setListener();
    }

    private void setListener() {

    }

    /**
     * HttpGo2.getMarketVideoTag reports back either an exception or the raw response string; on
     * success, Gson maps that string onto a TagResponse.
     */
    private void loadTag() {
        HttpGo2.getMarketVideoTag(new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                TagResponse response1 = new Gson().fromJson(response, TagResponse.class);
            }
        });
    }

    /**
     * Declares no fields of its own, so Gson fills only what BaseResponse declares.
     */
    static class TagResponse extends BaseResponse{

    }
}
