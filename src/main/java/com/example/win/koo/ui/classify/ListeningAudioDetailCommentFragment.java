/*
 * Shows a paged list of comments for the audiobook held by the hosting
 * ListeningAudioDetailActivity, and lets a logged-in user like a comment. The detail bean is read
 * from the host on attach, and read again in initView when the host reports a refresh after login.
 * getData installs a fresh adapter with a like callback and requests comments, and httpGetComments
 * either replaces or appends rows depending on page. Pull-to-refresh, load-more and a successful
 * like all call httpGetComments again. The host context must be a ListeningAudioDetailActivity,
 * because it is cast to that type in several places.
 */
package com.example.win.koo.ui.classify;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ListeningAudioDetailCommentAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.GoodDetailBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.EAudiobookCommentResponse;
import com.example.win.koo.bean.base.response_bean.PraiseResponse;
import com.example.win.koo.interfaces.IReviewSquare;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;

public class ListeningAudioDetailCommentFragment extends BaseLazyFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvComment;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Next page to request. It starts at 1, is set back to 1 by refresh and by a successful like,
     * and is incremented only after a successful response.
     */
    private int page = 1;
    private ListeningAudioDetailCommentAdapter commentAdapter;
    private GoodDetailBean goodDetail;
    /**
     * Total comment count reported by the last successful response; onLoadMore compares the
     * adapter's row count against it.
     */
    private int totalNum;
    /**
     * Stays an empty string until getUser() returns a user, and that value is sent with every
     * comment request.
     */
    private String userId = "";

    @Override
    protected void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView(View mRootView) {
        // Binding must happen before rvComment is touched, since the bound fields are null until
        // then.
        ButterKnife.bind(this, mRootView);
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        //登录之后刷新
        if (((ListeningAudioDetailActivity) getContext()).isLoginSuccessRefresh()) {
            goodDetail = ((ListeningAudioDetailActivity) getContext()).getDetailBean();
            getData();
        }
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_listening_audio_detail_comment, null);
        return view;
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Every call throws away the previous adapter and its like callback, so the list shows
        // only what the next response delivers.
        commentAdapter = new ListeningAudioDetailCommentAdapter(getContext());
        rvComment.setAdapter(commentAdapter);
        commentAdapter.setiReviewSquare(new IReviewSquare() {
            @Override
            public void thumbReview(int reviewId) {//点赞
                // Without a logged-in user, a tap on like opens LoginActivity and no request is
                // sent.
                if (getUser() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    if (getUser() != null) userId = getUser().getMD5_USER_ID();
                    // Every like is sent with type 1 and supportType 1, together with the tapped
                    // review's id.
                    praiseNet(getUser().getMD5_USER_ID(), reviewId, 1, 1);
                }
            }
        });
        // The field is refreshed here so the request carries the current user's id; otherwise the
        // earlier value, initially empty, is used.
        if (getUser() != null) userId = getUser().getMD5_USER_ID();
        httpGetComments(userId);
    }

    private void httpGetComments(String userId) {
        // goodDetail must be set, with its data and entity present, before this runs;
        // onAttachToContext supplies it.
        HttpGo.bookGetComment(goodDetail.getData().getENTITY().getAUDIO_BOOK_ID(), page, userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                EAudiobookCommentResponse commentListResponse = new Gson().fromJson(response, EAudiobookCommentResponse.class);
                // A return code of 0 means success. Any other code shows the server's message and
                // leaves page unchanged.
                if (commentListResponse.getContent().getReturnCode() == 0) {
                    totalNum = commentListResponse.getContent().getTotal();
                    // Example: after a refresh, page is 1, so the rows replace the list and page
                    // becomes 2; the next load-more appends page 2's rows and page moves on to 3.
                    if (page == 1) {
                        commentAdapter.freshData(commentListResponse.getContent().getData());
                    } else {
                        commentAdapter.addAll(commentListResponse.getContent().getData());
                    }
                    page++;
                } else {
                    CommonUtil.showToast(commentListResponse.getContent().getMsg());
                }
            }
        });
    }

    private void praiseNet(String userId, int id, int type, int supportType) {
        HttpGo.praise(userId, id, type, supportType, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                PraiseResponse praiseResponse = NetUtil.GsonInstance().fromJson(response, PraiseResponse.class);
                if (praiseResponse.getContent().getReturnCode() == 0) {
                    // After a like, page 1 is fetched again and replaces the list, dropping any
                    // later pages that were already shown.
                    page = 1;
                    // This userId is the method parameter, the MD5 user id passed in by the like
                    // callback, not the field.
                    httpGetComments(userId);
                    CommonUtil.showToast("点赞成功");
                } else {
                    CommonUtil.showToast(praiseResponse.getContent().getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // The work runs 500 ms later on the layout's message queue. The spinner is cleared as soon
        // as the requests are issued, not when they return.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                httpGetComments(userId);
                ((ListeningAudioDetailActivity) getContext()).getDetailNet(1);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the adapter's row count equals the server total, the last_num message is
                // shown instead of sending a request.
                int num = commentAdapter.getItemCount();
                if (num == totalNum) {
                    CommonUtil.showToast(getString(R.string.last_num));
                } else {
                    httpGetComments(userId);
                }
                // The loading indicator is closed straight away, whether or not a request was
                // sent.
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The detail bean is captured when the fragment attaches, so it is available before
        // initView or initData run.
        goodDetail = ((ListeningAudioDetailActivity) context).getDetailBean();
    }
}
