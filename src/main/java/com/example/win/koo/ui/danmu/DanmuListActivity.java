/*
 * Paged list of danmu records fetched from the server for the query strings passed in the bundle.
 * init sets up the RecyclerView and adapter, copies the strings into successList and fetches page
 * 1. Pull-to-refresh resets the page to 1 and load-more increments it, each after a 500 ms delay.
 * load shares the page counter with these listeners: a reply for page 1 replaces recordsBeans,
 * later pages append to it, and a network error rolls the counter back. The adapter always
 * receives the whole list gathered so far.
 */
package com.example.win.koo.ui.danmu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.ar.DanmuListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.DanmuBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.DanmuListResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.StatusBarUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 弹幕列表
 */

public class DanmuListActivity extends BaseActivity {

    private DanmuListAdapter adapter;
    /**
     * Copied from the bundle once and sent unchanged with every page request.
     */
    private List<String> successList = new ArrayList<>();
    /**
     * All records fetched so far across pages; the adapter is always refreshed with this whole
     * list.
     */
    private List<DanmuBean.RecordsBean> recordsBeans = new ArrayList<>();

    /**
     * One-based page number that the refresh, load-more and load callbacks all read and change.
     */
    private int page = 1;
    private int countPerPage = 20;


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_danmu_list);
        // Binding must come before the title is set, since title is an injected field.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        title.setText("弹幕列表");

        init();
        setListener();

    }

    private void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                setAnimationOut();
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The 500 ms delay runs before the page reset and request, so the refresh
                // animation is visible for at least that long.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset before load so the request asks for page 1 and the success handler
                        // clears the old rows.
                        page = 1;
                        load();//下拉刷新数据
                        // The indicator stops as soon as load() returns, not when the reply is
                        // handled.
                        swipeToLoadLayout.setRefreshing(false);
                    }
                }, 500);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request; onMyNetError undoes it, e.g. moving from
                        // 2 to 3 and failing returns to 2, so the next pull asks for 3 again.
                        page++;
                        load();
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

    private void init() {
        // The adapter is kept in a field so the load callback can refresh it.
        swipeTarget.setAdapter(adapter = new DanmuListAdapter(this));
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));

        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        // Only a non-empty list is copied; otherwise successList stays empty and is still sent.
        if (b != null && b.getStringArrayList(IntentKeys.DANMU_POST_STR) != null && b.getStringArrayList(IntentKeys.DANMU_POST_STR).size() > 0) {
            successList.addAll(b.getStringArrayList(IntentKeys.DANMU_POST_STR));
        }
        // First fetch runs with page still at 1.
        load();


    }

    private void load() {
        HttpGo2.getDanmu(successList, page, countPerPage, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                // Undoes the increment from load-more so a failed page is requested again next
                // time.
                if (page > 1) {
                    page--;
                }
                Log.i("hgyd_ar_error", e.getMessage());
            }

            @Override
            public void onMyNetSuccess(String response) {
                // The raw reply is parsed with Gson; the records sit under the content object.
                DanmuListResponse danmuListResponse = new Gson().fromJson(response, DanmuListResponse.class);
                DanmuBean danmuBean = danmuListResponse.getContent();
                // A missing content or a blank book page id ends handling without touching the
                // list or the page counter.
                if (danmuBean == null || danmuBean.getBookPageID() == null || "".equals(danmuBean.getBookPageID())) {
                    return;
                } else {
                    if (danmuBean.getRecords() != null && danmuBean.getRecords().size() > 0) {
                        // Old rows are cleared only on page 1 and only when new records came back,
                        // so an empty first page keeps what was shown.
                        if (page == 1) {
                            recordsBeans.clear();
                        }
                        recordsBeans.addAll(danmuBean.getRecords());
                    }
                    // Runs whenever content passed the check, including when no records came back.
                    adapter.freshData(recordsBeans);
                }


            }
        });

    }
}
