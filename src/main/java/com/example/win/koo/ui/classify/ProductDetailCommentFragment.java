/*
 * Shows the paged comment list for the product held by the host ProductDetailActivity and lets the
 * user open the write-comment screen. Once the bean is present, load() installs the adapter and
 * the pull-to-refresh and load-more listeners, then fetches page 1 through httpGetComments(). The
 * shared page counter always holds the next page to request, and it advances only after a
 * successful response. totalNum comes from the last response and tells load-more when to stop.
 * Both the empty view and the layout visibility are switched by the response handlers and by the
 * refresh button.
 */
package com.example.win.koo.ui.classify;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.GoodsDetailCommentAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.GoodDetailBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CommentListResponse;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.google.gson.Gson;

/**
 * 商品--详情--评论
 */

public class ProductDetailCommentFragment extends BaseLazyFragment {

    @BindView(R.id.swipe_target)
    RecyclerView rvComment;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Next page to request; reset to 1 by refresh and by the empty view's button, and incremented
     * after each successful response.
     */
    private int page = 1;
    private GoodsDetailCommentAdapter commentAdapter;
    private GoodDetailBean goodDetail;

    @BindView(R.id.ivWriteComment)
    ImageView ivWriteComment;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    /**
     * Total comment count reported by the server; load-more compares it with the adapter's item
     * count.
     */
    private int totalNum;


    @Override
    protected void setListener() {
    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this, mRootView);
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_product_detail_comment, null);
        return view;
    }

    @Override
    public void initData() {
        // The bean is read in onAttachToContext, so nothing loads if the host returned null.
        if (goodDetail != null) {
            load();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // this fragment only works inside ProductDetailActivity.
        goodDetail = ((ProductDetailActivity) context).getDetailBean();
    }

    @OnClick({R.id.ivWriteComment, R.id.llRefresh})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivWriteComment:
                // Without a logged-in user the login screen opens instead, and no comment screen
                // is started.
                if (getUser() == null) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // 写评论
                    Intent intent = new Intent(getContext(), WriteCommentActivity.class);
                    // goodDetail is dereferenced here without a null check, so this branch relies
                    // on the bean having been set at attach time.
                    intent.putExtra("goodsId", goodDetail.getData().getPRODUCT_ID());
                    intent.putExtra("entityType", goodDetail.getData().getENTITY_TYPE());
                    intent.putExtra("ENTITY_ID", goodDetail.getData().getENTITY_ID());
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }

                break;

            case R.id.llRefresh:
                // Only the empty view is hidden here; the list layout stays GONE until a
                // successful non-empty first page makes it visible again.
                rlEmpty.setVisibility(View.GONE);
                page = 1;
                httpGetComments();
                break;
        }
    }

    /**
     * Runs once per data load: it creates a fresh adapter, so any earlier list content is dropped
     * before page 1 is fetched.
     */
    private void load() {
        commentAdapter = new GoodsDetailCommentAdapter(getContext());
        rvComment.setAdapter(commentAdapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The 500 ms delay runs on the layout's handler. The spinner is cleared right
                // after the request is issued, not when the response arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        httpGetComments();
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
                        // Example: totalNum 25 with 20 items shown fetches the next page; with 25
                        // shown, the last-page toast appears instead.
                        int nowTotal = commentAdapter.getItemCount();
                        if (nowTotal < totalNum) {
                            httpGetComments();
                        } else {
                            CommonUtil.showToast(getString(R.string.last_num));
                        }
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });

        httpGetComments();
    }

    private void httpGetComments() {
        // The comment-list type constant selects goods comments, and the product id is sent as a
        // string.
        HttpGo2.getCommentCom(page, Defination.COMMENT_LIST_GOODS, goodDetail != null ? (goodDetail.getData().getPRODUCT_ID() + "") : "", new IResponse() {
            @Override
            public void onMyNetError(Exception exception) {
                // A failed first page with nothing shown swaps the list for the empty view, whose
                // refresh button retries.
                if (page == 1 && commentAdapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
            }

            @Override
            public void onMyNetSuccess(String response) {
                CommentListResponse commentListResponse = new Gson().fromJson(response, CommentListResponse.class);
                // A returnCode of 0 counts as success; any other code only shows the server's
                // message and leaves page unchanged.
                if (commentListResponse.getContent().getReturnCode() == 0) {
                    // Refreshed on every successful page, so a changed server total takes effect
                    // at the next load-more check.
                    totalNum = commentListResponse.getContent().getTotal();
                    if (page == 1) {
                        // Page 1 replaces the adapter contents; later pages are appended by addAll
                        // below.
                        commentAdapter.freshData(commentListResponse.getContent().getData());
                        if (commentListResponse.getContent().getData().size() == 0) {
                            // empty
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                            CommonUtil.showToast("当前商品暂无评价");
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        commentAdapter.addAll(commentListResponse.getContent().getData());
                    }
                    // Incrementing only here means a failed or rejected request retries the same
                    // page next time.
                    page++;
                } else {
                    CommonUtil.showToast(commentListResponse.getContent().getMsg());
                }
            }
        });
    }
}
