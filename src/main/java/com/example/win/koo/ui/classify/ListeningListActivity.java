/*
 * Shows a paged product list for one classification, chosen by the int extra "id", under the title
 * given in "classifyName". onCreate binds views, reads the extras, sets up the adapter, registers
 * the swipe listeners and then requests page 1. classifyDetailNet replaces the list on page 1,
 * switching between the empty view and the list, and appends rows on later pages. It then advances
 * nowPage and stores the server total as a string that is sent with the next request. Refresh, the
 * llRefresh button and load-more all funnel into classifyDetailNet.
 */
package com.example.win.koo.ui.classify;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.example.win.koo.adapter.classify.ListeningListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.ClassifyDetailResponse;
import com.example.win.koo.ui.recommend.SearchAudioBookActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

public class ListeningListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipe_target)
    RecyclerView rvClassify;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    private ListeningListAdapter listAdapter;
    /**
     * Next page to request; it moves forward only after a successful response.
     */
    private int nowPage = 1;
    /**
     * Used only to pass on to the search screen.
     */
    private String categoryId;
    private String classifyName;
    /**
     * Defaults to 0 when the extra is missing, and is sent as a string.
     */
    private int id;
    /**
     * Total product count from the last successful response, compared with the adapter's row count
     * in onLoadMore.
     */
    private int totalNum;
    /**
     * Last server total in string form. It is empty on the first load and after a refresh, and is
     * passed as the third argument of getClassifyDetail.
     */
    private String total = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listening_list);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // init must come before the first request, because classifyDetailNet reads id and fills
        // listAdapter.
        init();
        setListener();
        classifyDetailNet(nowPage, id);
    }

    private void init() {
        categoryId = getIntent().getStringExtra("specialCategoryId");
        classifyName = getIntent().getStringExtra("classifyName");
        title.setText(classifyName);
        id = getIntent().getIntExtra("id", 0);
        listAdapter = new ListeningListAdapter(this);
        rvClassify.setLayoutManager(new LinearLayoutManager(this));
        rvClassify.setAdapter(listAdapter);
    }

    /**
     * page is final so the callback sees the page that was requested, not nowPage, which can
     * change before the response arrives.
     */
    private void classifyDetailNet(final int page, int id) {
        HttpGo.getClassifyDetail(page, String.valueOf(id), total, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                if (page == 1 && listAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onMyNetSuccess(String response) {
                ClassifyDetailResponse classifyDetailResponse = NetUtil.GsonInstance().fromJson(response, ClassifyDetailResponse.class);
                if (classifyDetailResponse.getContent().getReturnCode() == 0) {
                    totalNum = classifyDetailResponse.getContent().getTotal();
                    List<ClassifyDetailBean.DataBean.ProductsBean> productsBeanList = classifyDetailResponse.getContent().getData().getProducts();
                    // Only page 1 decides the empty state: zero products shows rlEmpty and hides
                    // the list. An empty later page just appends nothing.
                    if (page == 1) {
                        if (productsBeanList.size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        listAdapter.freshData(productsBeanList);
                    } else {
                        listAdapter.addAll(productsBeanList);
                    }
                    // Example: a total of 37 is stored as "37" and sent along with the request for
                    // the next page.
                    total = "" + classifyDetailResponse.getContent().getTotal();
                    nowPage = page + 1;
                } else {
                    CommonUtil.showToast(classifyDetailResponse.getContent().getMsg());
                }
            }
        });
    }

    @OnClick({R.id.llRefresh, R.id.back, R.id.rlSearch})
    public void clickView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rlSearch:
                intent = new Intent(this, SearchAudioBookActivity.class);
                // String concatenation turns a missing extra into the text "null".
                intent.putExtra("categoryId", "" + categoryId);
                startActivity(intent);
                break;
            // Retry from the empty view goes back to page 1 and hides rlEmpty, but keeps total,
            // unlike onRefresh.
            case R.id.llRefresh:
                nowPage = 1;
                rlEmpty.setVisibility(View.GONE);
                classifyDetailNet(nowPage, id);
                break;
        }
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The refresh also clears total, so the request matches the very first load.
                nowPage =1;
                total = "";
                classifyDetailNet(nowPage,id);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with 20 rows shown and totalNum 37, page nowPage is requested; at 37
                // rows the last_num message is shown instead.
                int nowTotal = listAdapter.getItemCount();
                if (nowTotal < totalNum) {
                    classifyDetailNet(nowPage,id);
                } else {
                    CommonUtil.showToast(ListeningListActivity.this.getString(R.string.last_num));
                }
                // The loading indicator is closed immediately, not when the response arrives.
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }
}
