/*
 * Shows a two-column grid of products for one second-level category under the first-level id
 * passed in the intent extra "value", with pull-to-refresh and load-more. onCreate binds the
 * views, reads the extra in init, wires the swipe listeners, then asks for the second-level list.
 * The first entry of that list becomes itemId, and its first page is requested. Every page request
 * goes through classifyDetailNet, which replaces the adapter data on page 1, appends on later
 * pages, then advances nowPage and stores the reported total. Refresh asks for the second-level
 * list again while itemId is still 0; otherwise refresh, load-more and the retry view reuse
 * itemId, nowPage and total, so they depend on the second-level request having set itemId first.
 */
package com.example.win.koo.ui.classify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.CulturalIndustryListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.ClassifyDetailResponse;
import com.example.win.koo.bean.base.response_bean.CulturalIndustryListResponse;
import com.example.win.koo.ui.recommend.SearchCulturalIndustryActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

/**
 * 文创列表
 */

public class CulturalIndustryListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvCultural)
    RecyclerView rvCultural;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    private CulturalIndustryListAdapter adapter;
    private String value;//一级id
    private int itemId;//二级id
    /**
     * Next page to request. It is reset to 1 before a fresh load and goes up by one after each
     * successful page, so once page 1 succeeds it holds 2.
     */
    private int nowPage = 1;
    /**
     * Total from the last successful page, kept as a string and sent back with every page request.
     * Refresh resets it to the empty string.
     */
    private String total = "";
    /**
     * The same total as an int, compared with the adapter's item count in onLoadMore to decide
     * whether another page exists.
     */
    private int totalNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cultural_industry);
        // Binding must happen before init and setListener, because both use the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("文创").withBack().withRightIcon(R.drawable.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectTo(SearchCulturalIndustryActivity.class);
            }
        });
        // init has to run before secondClassifyNet, since it reads value from the intent.
        init();
        setListener();

        secondClassifyNet(value);
    }

    private void init() {
        value = getIntent().getStringExtra("value");
        adapter = new CulturalIndustryListAdapter(this);
        rvCultural.setFocusable(false);
        rvCultural.setLayoutManager(new GridLayoutManager(this, 2));
        rvCultural.setAdapter(adapter);
    }

    /**
     * 请求二级分类
     * @param bigId
     */
    private void secondClassifyNet(String bigId) {
        HttpGo.getSecondRanking(bigId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                Log.e("rrrr", response);
                CulturalIndustryListResponse listResponse = NetUtil.GsonInstance().fromJson(response, CulturalIndustryListResponse.class);

                // A non-zero return code only shows the server message. An empty category list
                // requests no products and leaves the screen as it is.
                if (listResponse.getReturnCode() == 0) {
                    if (listResponse.getContent().getData().size() != 0) {
                        // Only the first second-level entry is used. Its id is kept in itemId so
                        // that later refresh and paging load the same category.
                        nowPage = 1;
                        //默认获取第一个分类去请求列表
                        itemId = listResponse.getContent().getData().get(0).getSECTION_ITEM_ID();
                        classifyDetailNet(nowPage, listResponse.getContent().getData().get(0).getSECTION_ITEM_ID());
                    }
                } else {
                    CommonUtil.showToast(listResponse.getMsg());
                }

            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });

    }

    /**
     * 请求详细信息
     * @param id
     */
    private void classifyDetailNet(int page, int id) {
        // total goes out as the empty string on the first request after a refresh. After that it
        // carries the last total the server reported.
        HttpGo.getClassifyDetail(page, String.valueOf(id), total, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                ClassifyDetailResponse classifyDetailResponse = NetUtil.GsonInstance().fromJson(response, ClassifyDetailResponse.class);
                // Here the return code sits inside content, unlike the second-level response,
                // where it is read from the top level.
                if (classifyDetailResponse.getContent().getReturnCode() == 0) {

                    totalNum = classifyDetailResponse.getContent().getTotal();
                    List<ClassifyDetailBean.DataBean.ProductsBean> productsBeanList = classifyDetailResponse.getContent().getData().getProducts();
                    // Page 1 replaces the adapter data and switches the empty view: zero products
                    // shows rlEmpty and hides the list, and any products do the reverse. Later
                    // pages only append.
                    if (page == 1) {
                        if (productsBeanList.size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        adapter.freshData(productsBeanList);
                    } else {
                        adapter.addAll(productsBeanList);
                    }
                    total = classifyDetailResponse.getContent().getTotal() + "";
                    // nowPage advances only on success, so after a non-zero response the next
                    // request asks for the same page again.
                    nowPage = page + 1;

                } else {
                    CommonUtil.showToast(classifyDetailResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        // The reload runs 500 ms later on the main thread. The refresh spinner is stopped as soon
        // as the request is sent, not when the response arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                total = "";
                if (itemId == 0) {
                    secondClassifyNet(value);
                } else {
                    classifyDetailNet(nowPage, itemId);
                }
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, with 20 items shown and totalNum 45 the next page is requested.
                // With 45 shown, the "last item" toast appears instead.
                int nowTotal = adapter.getItemCount();
                if (nowTotal < totalNum) {
                    classifyDetailNet(nowPage, itemId);
                } else {
                    CommonUtil.showToast(getString(R.string.last_num));
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    /**
     * Handles the view with id llRefresh: it hides rlEmpty and reloads page 1 of the current
     * itemId, keeping the stored total.
     */
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llRefresh:
                nowPage = 1;
                rlEmpty.setVisibility(View.GONE);
                classifyDetailNet(nowPage, itemId);
                break;
            default:
                break;
        }
    }
}
