/*
 * Shows a paged, pull-to-refresh list of books for one category, whose id comes from the starting
 * intent. onCreate binds the views, reads the extras, wires the swipe listeners and requests page
 * 1. Refresh, load-more and the empty-state button all lead into classifyDetailNet. That method
 * shares nowPage, total and totalNum with the listeners. A successful reply replaces the adapter
 * data on page 1 and appends on later pages, then stores the server total and advances nowPage so
 * the next load-more asks for the following page.
 */
package com.example.win.koo.ui.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ReadingListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.ClassifyDetailResponse;
import com.example.win.koo.ui.recommend.SearchEBookActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

public class ReadingListActivity extends BaseActivity implements
        OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvReading;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    private ReadingListAdapter listAdapter;

    /**
     * Next page to request; refresh and the empty-state button reset it to 1, and only a
     * successful reply increments it.
     */
    private int nowPage = 1;
    //上次返回的total，随请求发给服务器
    private String total = "";

    /**
     * Item count reported by the last successful reply; onLoadMore compares the adapter size
     * against it to decide whether more pages exist.
     */
    private int totalNum;

    /**
     * Bumped by every first-page request; replies to requests made before the latest one are ignored.
     */
    private int refreshSeq;

    /**
     * Category id sent with every list request; it is 0 when the starting intent lacks the extra.
     */
    private int id;
    private String name;
    /**
     * Only passed on to the search screen; the list requests use id instead.
     */
    private String categoryId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_list);

        // Binding has to happen before init, which uses rvReading through the fields ButterKnife
        // fills.
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        init();

        setListener();
        //第一次进入时需要 刷新网络读取网络书籍
        classifyDetailNet(nowPage, id);
    }

    private void init() {
        categoryId = getIntent().getStringExtra("specialCategoryId");
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");

        listAdapter = new ReadingListAdapter(this);

        rvReading.setLayoutManager(new LinearLayoutManager(this));
        rvReading.setAdapter(listAdapter);

        //展示Title
        showTitle(name)
                .withBack()
                .withRightIcon(R.drawable.ic_search, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ReadingListActivity.this, SearchEBookActivity.class);
                        intent.putExtra("categoryId", categoryId + "");
                        startActivity(intent);
                    }
                });
    }


    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        // The 500 ms delay lets the refresh indicator show first; the indicator is cleared as soon
        // as the request is sent, not when its reply arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                // Clearing total makes the first-page request go out as a fresh load with no
                // earlier total.
                total = "";
                classifyDetailNet(nowPage, id);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with 20 items shown and totalNum 45, the next page is requested; with
                // 45 of 45, the last-item toast appears. Before any successful reply totalNum is
                // 0, so load-more only shows the toast.
                int nowTotal = listAdapter.getItemCount();
                //还有未加载的数据
                if (nowTotal < totalNum) {
                    classifyDetailNet(nowPage, id);
                } else {
                    CommonUtil.showToast(getString(R.string.last_num));
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }


    @OnClick(R.id.llRefresh)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llRefresh:
                nowPage = 1;
                // The empty view is hidden before the retry; if page 1 comes back empty again, the
                // reply handler shows it again.
                rlEmpty.setVisibility(View.GONE);
                classifyDetailNet(nowPage, id);
                break;
        }
    }


    /**
     * 请求指定页的书籍列表，第一页替换数据，其余页追加
     *
     * @param page
     * @param id
     */
    private void classifyDetailNet(final int page, int id) {
        final int seq = page == 1 ? ++refreshSeq : refreshSeq;

        // page is final so the callback can tell the first page from later ones; total is read
        // when the request is made, not when it returns.
        HttpGo.getClassifyDetail(page, String.valueOf(id), total, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                if (seq != refreshSeq) {
                    return;
                }
                if (listAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMyNetSuccess(String response) {
                if (seq != refreshSeq) {
                    return;
                }
                ClassifyDetailResponse classifyDetailResponse = NetUtil.GsonInstance().fromJson(response, ClassifyDetailResponse.class);


                // A nonzero return code leaves the list, nowPage and totalNum unchanged and only
                // shows the server message.
                if (classifyDetailResponse.getContent().getReturnCode() == 0) {
                    totalNum = classifyDetailResponse.getContent().getTotal();
                    List<ClassifyDetailBean.DataBean.ProductsBean> newData = classifyDetailResponse.getContent().getData().getProducts();
                    // Example: if page 1 returns zero products, the empty view replaces the swipe
                    // layout and the adapter is cleared with the empty list.
                    if (page == 1) {
                        if (newData.size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        listAdapter.freshData(newData);
                    } else {
                        listAdapter.addAll(newData);
                    }
                    // total is kept as text for the next request, and nowPage advances even when a
                    // later page returns no products.
                    total = classifyDetailResponse.getContent().getTotal() + "";
                    nowPage++;
                } else {
                    CommonUtil.showToast(classifyDetailResponse.getContent().getMsg());
                }
            }
        });
    }
}
