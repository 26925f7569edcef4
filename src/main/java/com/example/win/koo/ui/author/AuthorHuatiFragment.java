/*
 * Lists the author's topics in a paged RecyclerView with pull-to-refresh and load-more. The author
 * comes from the hosting AuthorCenterActivity when the fragment attaches, and the first page is
 * fetched when the view is first built. Each successful response advances nowPage: page 1 replaces
 * the adapter data and switches between the list and the empty view, while later pages append.
 * Refresh and the empty-view retry reset nowPage to 1 before fetching.
 */
package com.example.win.koo.ui.author;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorHuatiAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.bean.AuthorHuatiBean;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorTopicResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthorHuatiFragment extends BaseFragment{
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    /**
     * Cached so that when the activity detaches and reattaches this fragment on a tab switch, the
     * same view is returned without binding or fetching again.
     */
    private View rootView;
    private AuthorHuatiAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is incremented after each successful response:
     * after the first load it is 2, so load-more asks for page 2, then 3.
     */
    private int nowPage = 1;
    private HomeMainBookShelfResponseBean.ListBean authorBean;
    private String authorId = "";
    private List<AuthorHuatiBean> huatiBeanList = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null){
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_author_huati, container, false);
            ButterKnife.bind(this,rootView);
            init();
            setListener();
        }
        return rootView;
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage = 1;
                        topicListNet(authorId,nowPage);
                        // The spinner stops 500 ms after the pull, right after the request is
                        // sent, not when the response arrives.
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
                        // Uses nowPage as left by the last successful response. A failed request
                        // does not advance it, so the same page is requested again.
                        topicListNet(authorId,nowPage);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

    private void init() {
        // authorBean must already have been set by onAttachToContext before the view is built.
        authorId = authorBean.getAuthorID();
        swipeTarget.setAdapter(adapter = new AuthorHuatiAdapter(getActivity()));
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        topicListNet(authorId,nowPage);
    }

    /**
     * 获取作者的话题列表
     * @param authorId
     * @param page
     */
    private void topicListNet(String authorId, final int page){
        // Requests 10 topics per page.
        HttpGo.authorTopicList(authorId, page, 10, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                AuthorTopicResponse authorTopicResponse = NetUtil.GsonInstance().fromJson(response,AuthorTopicResponse.class);
                if (authorTopicResponse.getCode() == 0){
                    // Only page 1 chooses between the list and the empty view. An empty later page
                    // appends nothing and leaves the list visible.
                    if (page == 1){
                        if (authorTopicResponse.getContent().size() == 0){
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        }else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }

                        adapter.freshData(authorTopicResponse.getContent());
                    }else {
                        adapter.addAll(authorTopicResponse.getContent());
                    }
                    nowPage++;
                }else {
                    CommonUtil.showToast(authorTopicResponse.getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
                if (page == 1 && swipeToLoadLayout.getVisibility() != View.VISIBLE){
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick(R.id.llRefresh)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llRefresh:
                // The list stays hidden until a page-1 response with topics shows it again.
                rlEmpty.setVisibility(View.GONE);
                nowPage = 1;
                topicListNet(authorId,nowPage);
                break;
        }

    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The cast requires this fragment to be hosted by AuthorCenterActivity; any other host
        // throws ClassCastException.
        authorBean = ((AuthorCenterActivity) context).getBookBean();
    }
}
