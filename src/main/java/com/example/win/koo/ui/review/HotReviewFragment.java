/*
 * Shows a paged list of reviews fetched with the "index" key, with pull-to-refresh, load-more and
 * a like action. onCreateView inflates and binds the view once, and init wires the adapter,
 * requests the first page and then attaches the swipe listeners. load fetches the current page:
 * page 1 replaces the adapter contents, later pages are appended, and page advances after each
 * successful response. Refresh and a successful like both reset page to 1 and reload. Load-more
 * fetches only while the adapter holds fewer items than the server's reported total.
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

public class HotReviewFragment extends BaseFragment{
    /**
     * Cached so that when the view is created again, the same view is returned without binding
     * again or reloading, and the list and page state are kept.
     */
    private View rootView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView==null){
            rootView=LayoutInflater.from(getContext()).inflate(R.layout.fragment_square_hot,container,false);
            // Binding has to come before init, because init uses swipeTarget and
            // swipeToLoadLayout.
            ButterKnife.bind(this,rootView);
            init();
        }
        return rootView;
    }

    private ReviewAdapter adapter;
    private void init() {
        swipeTarget.addItemDecoration(new BasicRecycleViewDivider(getActivity(),0,(int) getResources().getDimension(R.dimen.x40),-1));
        // The adapter is stored in a field because the like, load and load-more callbacks all use
        // it.
        swipeTarget.setAdapter(adapter=new ReviewAdapter(getActivity()));
        adapter.setiReviewSquare(new IReviewSquare() {
            @Override
            public void thumbReview(int noteId) {
                // Sends the tapped review's note id with the fixed type values 1 and 1; the user
                // id comes from BaseFragment's getUser.
                praiseNet(getUser().getMD5_USER_ID(),noteId,1,1);
            }
        });
        swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));


        load();
        setListener();
    }

   private void setListener(){
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay the refresh starts from page 1; the spinner is stopped as
                // soon as the request is sent, not when its response arrives.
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

                        // For example, with totalNum 25 and 20 rows shown, the next page is
                        // requested; once 25 rows are shown, the last-item toast appears instead.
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
    * Holds the next page to request; it only advances on success, so a failed or rejected request
    * leaves it unchanged and the same page is asked for again.
    */
   private int page=1;//第一页
   private List<ReviewsBean.DataBean> reviewsBeans=new ArrayList<>();
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
   /**
    * Holds the total from the last successful response; it stays 0 until then, so load-more only
    * shows the toast before the first page arrives.
    */
   private int totalNum;
private void load(){
    HttpGo2.getReviewSquareList(page,"index", new IResponse() {
        @Override
        public void onMyNetError(Exception e) {

        }
        @Override
        public void onMyNetSuccess(String json) {
            ReviewSquareResponse reviewSquareResponse=new Gson().fromJson(json,ReviewSquareResponse.class);
            // A return code of 0 means success; any other code shows the server's message and
            // leaves page unchanged.
            if(reviewSquareResponse.getContent().getReturnCode()==0){
                totalNum=reviewSquareResponse.getContent().getTotal();
                // Page 1 comes from the first load, a refresh or a like, so it replaces the list
                // instead of being appended to it.
                if(page==1){
                    adapter.freshData(reviewSquareResponse.getContent().getData());
                    //添加是如果没有东西则也说没有数据
                    if(reviewSquareResponse.getContent().getData().size()==0){
                        CommonUtil.showToast("未查询到数据");
                    }
                }else{
                    adapter.addAll(reviewSquareResponse.getContent().getData());
                }
                page++;
            }else{
                CommonUtil.showToast(reviewSquareResponse.getContent().getMsg());
            }
        }
    });
}
/**
 * Fills reviewsBeans with three sample rows and replaces the adapter contents with them, without
 * any network call.
 */
private void testData(){
    for (int i = 0; i < 3; i++) {
        ReviewsBean.DataBean reviewsBean=new ReviewsBean.DataBean();
        reviewsBean.setNOTE_ID(i);
        reviewsBean.setNOTE_CONTENT("测试内容测试内容测试内容测试内容测试内容测试内容测试内容测试内容测试内容");
        reviewsBean.setBOOK_NAME("商品名字商品名");
        reviewsBean.setNICKNAME("昵称");
        reviewsBean.setCOMMENT_COUNT(12);
        reviewsBean.setPRAISE_COUNT(999);
        reviewsBeans.add(reviewsBean);
    }
    adapter.freshData(reviewsBeans);
}
              //点赞
                 private void praiseNet( String userId, int informationId, int informationType, int reviewType){
                    HttpGo.praise(userId, informationId, informationType, reviewType, new IResponse() {
                        @Override
                        public void onMyNetError(Exception e) {

                        }

                        @Override
                        public void onMyNetSuccess(String json) {
                            PraiseResponse res= NetUtil.GsonInstance().fromJson(json,PraiseResponse.class);

                            if(res.getContent().getReturnCode()==0){
                                page=1;
                               load();
                            }else{
                                CommonUtil.showToast(res.getContent().getMsg());
                            }
                        }
                    });

                }
}
