/*
 * Lists the products of one category, whose name and numeric id arrive as intent extras, with
 * pull-to-refresh and load-more. classifyDetailNet sends the page, the id as text and the last
 * known total. Each success stores the server's total both as the int totalNum and as the string
 * total, replaces or appends the adapter items, and advances nowPage. Load-more requests a page
 * only while the adapter holds fewer items than totalNum. Refresh clears the page and total before
 * reloading.
 */
package com.example.win.koo.ui.classify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ClassifyDetailBookListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.ClassifyDetailResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

public class ClassifyDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView rvBook;
    private ClassifyDetailBookListAdapter listAdapter;
    private int nowPage = 1;
    /**
     * Sent back with every request; it is empty until the first success and again after a refresh.
     */
    private String total = "";
    /**
     * Zero until the first successful response, so a load-more before that shows the last-item
     * toast instead of requesting.
     */
    private int totalNum;
    private String title;
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_detail);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        // init must run before the first request, because it reads id from the intent and creates
        // the adapter the callback fills.
        init();
        setListener();
        classifyDetailNet(nowPage, id);
    }

    private void init() {
        title = getIntent().getStringExtra("name");
        // A missing extra leaves id at 0, which is still sent.
        id = getIntent().getIntExtra("id", 0);
        showTitle(title).withBack();
        listAdapter = new ClassifyDetailBookListAdapter(this);
        rvBook.setLayoutManager(new LinearLayoutManager(this));
        rvBook.setAdapter(listAdapter);
    }

    private void classifyDetailNet(final int page, int id) {
        HttpGo.getClassifyDetail(page, String.valueOf(id), total, new IResponse() {
            @Override
            public void onMyNetSuccess(String result) {
                ClassifyDetailResponse classifyDetailResponse = NetUtil.GsonInstance().fromJson(result, ClassifyDetailResponse.class);
                // Success is judged by the return code inside content, not by a top-level code.
                if (classifyDetailResponse.getContent().getReturnCode() == 0) {
                    totalNum = classifyDetailResponse.getContent().getTotal();
                    List<ClassifyDetailBean.DataBean.ProductsBean> productsBeanList = classifyDetailResponse.getContent().getData().getProducts();
                    if (page == 1) {
                        // An empty first page only adds a toast; the adapter is still refreshed
                        // with the empty list.
                        if (productsBeanList.size() == 0) {
                            CommonUtil.showToast("当前暂无数据");
                        }
                        listAdapter.freshData(productsBeanList);
                    } else {
                        listAdapter.addAll(productsBeanList);
                    }
                    total = "" + classifyDetailResponse.getContent().getTotal();
                    nowPage = page + 1;
                } else {
                    CommonUtil.showToast(classifyDetailResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception exception) {

            }
        });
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
                nowPage = 1;
                // Clearing total makes a refresh's first request send an empty total, as the
                // initial load does.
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
                int nowTotal = listAdapter.getItemCount();
                // For example, with totalNum 25 and 20 items shown, page nowPage is requested; at
                // 25 items the last-item message shows instead.
                if (nowTotal < totalNum) {
                    classifyDetailNet(nowPage, id);
                } else {
                    CommonUtil.showToast(getString(R.string.last_num));
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

}
