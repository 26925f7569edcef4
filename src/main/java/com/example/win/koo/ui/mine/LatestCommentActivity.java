/*
 * Shows the signed-in user's recent comments as a paged list. Page 1 is requested on creation.
 * Pull-to-refresh resets to page 1, and load-more asks for the next page only while the adapter
 * holds fewer items than the server's reported total. Page 1 replaces the adapter contents and
 * shows or hides the empty view, later pages are appended, and nowPage advances after every
 * successful response. The button in the empty view opens the review square screen.
 */
package com.example.win.koo.ui.mine;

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
import com.example.win.koo.adapter.mine.LatestDynamicAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.LatestCommentBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.LatestCommentResponse;
import com.example.win.koo.ui.review.ReviewSquareActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

/**
 * 我的——最新评论 页面
 *
 */

public class LatestCommentActivity extends BaseActivity {


    @BindView(R.id.swipe_target)
    RecyclerView rvComment;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    //当前页码
    private int nowPage=1;
    private LatestDynamicAdapter latestDynamicAdapter;

    /**
     * Stays null when getUser_2() returns null; the request is still sent with that null value.
     */
    private String userId;

    //当前所有评论条目
    private int totalNum;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_comment);
        showTitle("最近评论").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        init();
        setListener();
        //网络请求
        latestCommentNet(nowPage,userId);

    }

    private void init() {
        if(getUser_2()!=null) {
            userId=getUser_2().getMD5_USER_ID();
        }
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        latestDynamicAdapter=new LatestDynamicAdapter(this);
        rvComment.setAdapter(latestDynamicAdapter);
    }

    private void setListener() {
        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh waits 500 ms, then clears the spinner right after sending the
                // request rather than when it returns, so the list may update after the spinner is
                // gone.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage=1;
                        //网络请求
                        latestCommentNet(nowPage,userId);
                        swipeToLoadLayout.setRefreshing(false);
                    }
                }, 500);

            }
        });

        //上拉加载更多
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int nowTotal=latestDynamicAdapter.getItemCount();
                        // Example: after page 1 returned 20 of 35 items, nowPage is 2 and page 2
                        // is requested; once 35 items are shown, 35 < 35 fails and the toast
                        // appears instead.
                        if(nowTotal<totalNum) {
                            latestCommentNet(nowPage,userId);

                        }else {
                            CommonUtil.showToast(getString(R.string.last_num));

                        }
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);

            }
        });
    }

    /**
     * 请求最近评论网络
     */
    private void latestCommentNet(final int page,String userId) {
        // page is final because the callback reads it to decide between replacing and appending.
        HttpGo.getHttpLatestComment(page, userId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                LatestCommentResponse latestCommentResponse= NetUtil.GsonInstance().fromJson(response,LatestCommentResponse.class);
                // Only return code 0 updates the list; any other code shows the server's message
                // and leaves nowPage unchanged.
                if(latestCommentResponse.getContent().getReturnCode()==0) {
                    totalNum=latestCommentResponse.getContent().getTotal();
                    List<LatestCommentBean.DataBean>dataBeanList=latestCommentResponse.getContent().getData();
                    // Page 1 always replaces the adapter data, so a refresh drops the previously
                    // loaded pages; an empty first page shows rlEmpty.
                    if(page==1) {
                        if(dataBeanList.size()==0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            CommonUtil.showToast("当前暂无数据");
                        }else {
                            rlEmpty.setVisibility(View.GONE);

                        }
                        latestDynamicAdapter.freshData(dataBeanList);
                    }else {
                        latestDynamicAdapter.addAll(dataBeanList);
                    }
                    // Advances after every successful page, including a refresh: a reload of page
                    // 1 sets nowPage back to 2.
                    nowPage++;
                }else {
                    CommonUtil.showToast(latestCommentResponse.getContent().getMsg());
                }
            }

            // Failures are ignored: no toast, and nowPage is unchanged, so the next load-more
            // requests the same page again.
            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    @OnClick(R.id.btGo)
    public void clickView(View v ) {
        switch (v.getId()) {
            case R.id.btGo:
                // Opens ReviewSquareActivity through the base class's redirectTo.
                redirectTo(ReviewSquareActivity.class);
                break;
        }


    }
}
