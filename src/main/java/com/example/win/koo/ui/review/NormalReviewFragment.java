/*
 * Shows a paged list of reviews fetched with the "square" key, with pull-to-refresh, load-more and
 * a like action. onCreateView inflates and binds the view once, and init sets up the adapter,
 * loads the first page and then registers the swipe listeners. Each successful load either
 * replaces the list (page 1) or appends to it, and then moves page forward. A response is dropped
 * when page has changed since its request, so a refresh or like that resets page discards answers
 * for older pages.
 */
package com.example.win.koo.ui.review;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.basic.lib.ui.BasicRecycleViewDivider;
import com.example.win.koo.R;
import com.example.win.koo.adapter.review.ReviewAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.bean.ReviewsBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.PraiseResponse;
import com.example.win.koo.bean.base.response_bean.ReviewSquareResponse;
import com.example.win.koo.interfaces.IReviewSquare;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class NormalReviewFragment extends BaseFragment {
    /**
     * Kept so that a later view creation returns the same view, without binding again or starting
     * a new load.
     */
    private View rootView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView==null){
            rootView=LayoutInflater.from(getContext()).inflate(R.layout.fragment_square_normal,container,false);
            ButterKnife.bind(this,rootView);
           init();
        }
        return rootView;
    }
    private ReviewAdapter adapter;
    private void init() {
        swipeTarget.addItemDecoration(new BasicRecycleViewDivider(getActivity(),0,(int) getResources().getDimension(R.dimen.x40),-1));
        swipeTarget.setAdapter(adapter=new ReviewAdapter(getActivity()));
        adapter.setiReviewSquare(new IReviewSquare() {
            @Override
            public void thumbReview(int noteId) {
                // Passes the tapped note id with fixed type values 1 and 1 and the user id from
                // BaseFragment's getUser.
                praiseNet(getUser().getMD5_USER_ID(),noteId,1,1);
            }
        });
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));


        load();
        setListener();
    }

    private void praiseNet( String userId, int informationId, int informationType, int reviewType){
        HttpGo.praise(userId, informationId, informationType, reviewType, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String json) {
                PraiseResponse res= NetUtil.GsonInstance().fromJson(json,PraiseResponse.class);

                // On success the list is rebuilt from page 1 so the changed like count appears;
                // otherwise the server's message is shown.
                if(res.getContent().getReturnCode()==0){
                    page = 1;
                    load();
                }else{
                    CommonUtil.showToast(res.getContent().getMsg());
                }
            }
        });

    }

   private void setListener(){
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Waits 500 ms, then restarts at page 1; the refresh indicator is cleared right
                // after the request is sent.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        load();
                        swipeToLoadLayout.setRefreshing(false);
                    }
                },500);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Compares the rows shown with the server total: for example, 10 of 30
                        // triggers a load, while 30 of 30 shows the last-item toast.
                        int nowTotal = adapter.getItemCount();
                        if (nowTotal < totalNum) {
                            load();
                        } else {
                            CommonUtil.showToast(getString(R.string.last_num));
                        }
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                },500);
            }
        });
   }

   /**
    * Holds the next page to fetch; it increases only after an accepted, successful response.
    */
   private int page=1;//第一页
   private List<ReviewsBean.DataBean> reviewsBeans=new ArrayList<>();
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
   /**
    * Holds the total from the last accepted response; before any response it is 0, so load-more
    * only shows the toast.
    */
   private int totalNum;
/**
 * Responses are applied only while page still matches the page that was requested.
 */
private void load(){
    // Captured now so that the callback can tell whether page moved while this request was
    // pending.
    final int requestPage=page;
    HttpGo2.getReviewSquareList(page,"square", new IResponse() {
        @Override
        public void onMyNetError(Exception e) {
            CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
        }
        @Override
        public void onMyNetSuccess(String json) {
            // For example, a page-3 request is in flight when refresh sets page to 1; its reply
            // has requestPage 3, not 1, so it is ignored and does not append stale rows.
            if(requestPage!=page){
                return;
            }
            ReviewSquareResponse reviewSquareResponse=new Gson().fromJson(json,ReviewSquareResponse.class);
            if(reviewSquareResponse.getContent().getReturnCode()==0){
                totalNum=reviewSquareResponse.getContent().getTotal();
                // A page-1 response replaces everything shown and warns when the result is empty.
                if(page==1){
                    adapter.freshData(reviewSquareResponse.getContent().getData());
                    //添加是如果没有东西则也说没有数据
                    if(reviewSquareResponse.getContent().getData().size()==0){
                        CommonUtil.showToast("未查询到数据");
                    }
                }else{
                    adapter.addAll(reviewSquareResponse.getContent().getData());
                }
                // Advancing here pairs with the guard above, since a later response for the old
                // page number no longer matches.
                page++;
            }else{
                CommonUtil.showToast(reviewSquareResponse.getContent().getMsg());
            }
        }
    });
}
}
