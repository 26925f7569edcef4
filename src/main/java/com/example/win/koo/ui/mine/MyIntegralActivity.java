/*
 * Shows the points screen. onCreate sets the layout, title and status bar, binds views, then init
 * fills the detail list through MyIntegralAdapter with the twenty integers 0 to 19. Tapping the
 * help text opens CommonWebActivity with a URL passed in a bundle.
 */
package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.MyIntegralAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.CommonWebActivity;
import com.example.win.koo.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralActivity extends BaseActivity {
    private MyIntegralAdapter myIntegralAdapter;
    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    TextView tvUseTheHelp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        showTitle("我的积分").withBack();

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        // Views must be bound before init, which uses rvDetail.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        List<Integer> dataList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            dataList.add(i);
        }

        rvDetail.setFocusable(false);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        myIntegralAdapter = new MyIntegralAdapter(this);
        rvDetail.setAdapter(myIntegralAdapter);

        // The data is handed over after the adapter is attached, so the twenty rows appear on the
        // first layout.
        myIntegralAdapter.freshData(dataList);
    }

    @OnClick({R.id.tvUseTheHelp})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvUseTheHelp:
                Bundle b = new Bundle();
                // The URL is stored under IntentKeys.AR_URL_PATH, the key CommonWebActivity
                // receives in its bundle; the false argument is passed to redirectTo as it stands.
                b.putString(IntentKeys.AR_URL_PATH, "http://www.baidu.com");
                redirectTo(CommonWebActivity.class, false, b);
                break;
        }
    }
}
