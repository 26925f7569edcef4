/*
 * Shows a book's reader comments in a RecyclerView, fetched page by page from the server, and lets
 * a logged-in user praise a comment. The book comes from the hosting EBookDetailActivity in
 * onAttachToContext, so goodDetail is set before any request is built. getData creates the adapter
 * once, resets page to 1 and fetches. The activity's SwipeLayout then drives later pages through
 * httpGetComments, which advances page only after a successful response. A successful praise
 * resets to page 1 and reloads the list.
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
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.EBookDetailCommentAdapter;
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
import com.example.win.koo.view.coodinatorlayout.SwipeLayout;
import com.google.gson.Gson;

public class EBookDetailCommentFragment extends BaseLazyFragment {
  @BindView(R.id.swipe_target) RecyclerView rvComment;
  private EBookDetailCommentAdapter commentAdapter;

  private GoodDetailBean goodDetail;
  /**
   * Next page to request, counted from 1. getData and a successful praise set it to 1, and each
   * successful fetch moves it to the requested page plus one.
   */
  private int page = 1;
  /**
   * Total comment count from the last successful response. Load-more compares the adapter's item
   * count with it to decide whether any page remains.
   */
  private int totalNum;
  private SwipeLayout swipeLayout;
  /**
   * MD5 user id sent with comment requests. It stays empty when no user has ever been logged in.
   */
  private String userId = "";

  @Override protected void setListener() {
    rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(-1) is false when the list is at its top, so load-more is enabled
        // again once the list sits there.
        if (!recyclerView.canScrollVertically(-1)) {
          swipeLayout.setLoadMoreEnabled(true);
        }
      }
    });
    swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore() {
        // endLoadMore runs after 500 ms whether or not a request is sent, so the footer always
        // closes. A fetch started here completes later through its own callback.
        swipeLayout.postDelayed(new Runnable() {
          @Override public void run() {
            if (null != commentAdapter) {
              int nowCount=commentAdapter.getItemCount();
              // Example: with totalNum 25 and 25 items shown, a toast reports the end. With 20
              // items shown, the next page is fetched.
              if (nowCount==totalNum){
                CommonUtil.showToast(getString(R.string.last_num));
              }else{
                httpGetComments();
              }
            }
            swipeLayout.endLoadMore();
          }
        }, 500);
      }
    });
  }

  @Override protected void initView(View mRootView) {
    ButterKnife.bind(this, mRootView);
    rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
    // The SwipeLayout is looked up in the host activity's view tree, not this fragment's layout.
    // setListener uses this reference, so it must be assigned before setListener runs.
    swipeLayout = (SwipeLayout) getActivity().findViewById(R.id.swipe_layout);
    getData();
  }

  @Override public View initLayout(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.fragment_ebook_detail_comment, null);
    return view;
  }

  @Override public void initData() {
    getData();
  }

  private void getData() {
    // The adapter and its praise callback are created only once. Later calls just refresh the user
    // id and reload page 1.
    if (commentAdapter == null) {
      commentAdapter = new EBookDetailCommentAdapter(getContext());
      rvComment.setAdapter(commentAdapter);
      commentAdapter.setiReviewSquare(new IReviewSquare() {
        @Override public void thumbReview(int reviewId) {
          // Without a logged-in user, tapping praise opens LoginActivity instead of sending a
          // request.
          if (getUser() == null) {
            startActivity(new Intent(getContext(), LoginActivity.class));
          } else {
            if (getUser() != null) {
              userId = getUser().getMD5_USER_ID();
            }
            // Sends the praise with itemType 1 and praiseType 1. userId is refreshed first, so the
            // reload that follows a success carries the same id.
            praiseNet(getUser().getMD5_USER_ID(), reviewId, 1, 1);
          }
        }
      });
    }
    if (getUser()!=null){
      userId=getUser().getMD5_USER_ID();
    }
    page = 1;
    httpGetComments();
  }
  private void httpGetComments(){

    // The page is captured now because the field may change before this response arrives, for
    // example when a praise resets it to 1.
    final int requested = page;
    // goodDetail must already be set by onAttachToContext. The request carries the book id, the
    // page and userId.
    HttpGo.bookGetComment(goodDetail.getData().getENTITY().getBOOK_ID(), page, userId, new IResponse() {
      @Override public void onMyNetError(Exception e) {

      }

      @Override public void onMyNetSuccess(String response) {
        EAudiobookCommentResponse commentListResponse =
            new Gson().fromJson(response, EAudiobookCommentResponse.class);
        if (commentListResponse.getContent().getReturnCode() == 0) {
          totalNum=commentListResponse.getContent().getTotal();
          // The page this request asked for decides: page 1 replaces the list (so both first-page
          // requests leave it once) and later pages append.
          if (requested == 1) {
            commentAdapter.freshData(commentListResponse.getContent().getData());
          } else {
            commentAdapter.addAll(commentListResponse.getContent().getData());
          }
          // The next page follows the one just received, not the current field value, so a reply
          // to page 1 always sets page to 2.
          page = requested + 1;
        } else {
          CommonUtil.showToast(commentListResponse.getContent().getMsg());
        }
      }
    });
  }

  @Override public void onClick(View v) {

  }

  /**
   * Sends a praise for the given review. On success the list reloads from page 1, so the shown
   * comments are replaced with fresh data.
   */
  private void praiseNet(String userId, int thirdId, int itemType, int praiseType) {
    HttpGo.praise(userId, thirdId, itemType, praiseType, new IResponse() {
      @Override public void onMyNetError(Exception e) {

      }

      @Override public void onMyNetSuccess(String response) {
        PraiseResponse praiseResponse =
            NetUtil.GsonInstance().fromJson(response, PraiseResponse.class);
        if (praiseResponse.getContent().getReturnCode() == 0) {
          page = 1;
          httpGetComments();
          CommonUtil.showToast("点赞成功");
        } else {
          CommonUtil.showToast(praiseResponse.getContent().getMsg());
        }
      }
    });
  }

  @Override protected void onAttachToContext(Context context) {
    super.onAttachToContext(context);
    // The cast makes EBookDetailActivity the only possible host. Any other host throws
    // ClassCastException here.
    goodDetail = ((EBookDetailActivity) context).getDetailBean();
  }
}
