/*
 * Shows a two-column grid of second-level categories for either e-books or audiobooks, chosen by
 * the int intent extra type. init picks the category key and title from that type.
 * secondClassifyNet fetches the list for the key and switches between the grid and an empty panel.
 * Clicks on back, refresh and the search bar go through clickView, and search opens the search
 * screen that matches the type.
 */
package com.example.win.koo.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.ReadClassifyAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.SecondClassifyBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.SecondClassifyResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

public class ReadListenClassifyActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvClassify)
    RecyclerView rvClassify;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    private ReadClassifyAdapter classifyAdapter;
    /**
     * 0 means e-books and any other value means audiobooks. The adapter receives the same value.
     */
    private int type;
    /**
     * Category code sent to the server. It is set once in init and reused by the refresh click.
     */
    private String key;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_classify);
        // Views are bound before init, because init writes to title and rvClassify.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        init();
        setListener();
        secondClassifyNet(key);
    }

    private void init() {
        // A missing extra defaults to 0, the e-book case.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            key = "CLIENT_AAAF";
            title.setText("电子书");

        } else {
            key = "CLIENT_AAAE";
            title.setText("有声书");
        }
        classifyAdapter = new ReadClassifyAdapter(this, type);
        rvClassify.setFocusable(false);
        rvClassify.setLayoutManager(new GridLayoutManager(this, 2));
        rvClassify.setAdapter(classifyAdapter);
    }

    private void secondClassifyNet(String categoryCode) {
        HttpGo.getSecondClassify(categoryCode, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                rlEmpty.setVisibility(View.VISIBLE);
                swipeToLoadLayout.setVisibility(View.GONE);
            }

            @Override
            public void onMyNetSuccess(String response) {
                SecondClassifyResponse secondClassifyResponse = NetUtil.GsonInstance().fromJson(response, SecondClassifyResponse.class);
                // Here the return code and message come from content, not from the top level as
                // the ranking screen reads them.
                if (secondClassifyResponse.getContent().getReturnCode() == 0) {
                    List<SecondClassifyBean.DataBean> dataBeanList = secondClassifyResponse.getContent().getData();
                    // An empty list shows the empty panel and hides the swipe layout; a list with
                    // entries reverses that.
                    if (dataBeanList.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        swipeToLoadLayout.setVisibility(View.GONE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                        swipeToLoadLayout.setVisibility(View.VISIBLE);
                    }
                    // Data reaches the adapter in both cases, so an empty answer also clears
                    // earlier entries.
                    classifyAdapter.freshData(dataBeanList);
                } else {
                    CommonUtil.showToast(secondClassifyResponse.getContent().getMsg());
                }
            }
        });
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.back,
            R.id.llRefresh,
            R.id.rlSearch
    })
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.rlSearch://电子书|有声书的搜索界面
                if(type==0){
                    Intent intent = new Intent(this, SearchEBookActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this, SearchAudioBookActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.llRefresh:
                // Hides the empty panel before retrying. The success callback shows it again if
                // the list is still empty.
                rlEmpty.setVisibility(View.GONE);
                secondClassifyNet(key);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more fetch nothing on this screen. Each only clears its indicator after
        // 500 ms.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }
}
