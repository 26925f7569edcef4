/*
 * Lists an author's videos in a pull-to-refresh, load-more list. It fetches countPerPage items per
 * request through HttpGo2, using the author id from the hosting AuthorCenterActivity. It reuses
 * the question-and-answer layout. page moves forward only on a successful response, and both
 * refresh and the retry button reset it to 1. The rlEmpty view replaces the list when the first
 * page comes back empty or a request fails with nothing shown.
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
import com.example.win.koo.adapter.author.AuthorShipinAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.UserLiveListResponseBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.UserLiveListResponse;
import com.example.win.koo.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AuthorShipinFragment extends BaseFragment {
    /**
     * Inflation, binding and the first load run only while this is null, so a view that is created
     * again keeps its list.
     */
    private View rootView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    private AuthorShipinAdapter adapter;
    private HomeMainBookShelfResponseBean.ListBean authorBean;
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int countPerPage = 10;
    private List<UserLiveListResponseBean> shipinBeanList = new ArrayList<>();

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_author_huida, container, false);
            ButterKnife.bind(this, rootView);
            init();
            setListener();
        }
        return rootView;
    }

    private void init() {
        swipeTarget.setAdapter(adapter = new AuthorShipinAdapter(getActivity()));
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first request is sent only after the adapter is set, because the callback writes
        // into it.
        load();
    }

    private void load() {
        // A missing author sends an empty author id rather than failing here.
        HttpGo2.getAuthorVideoList(authorBean == null ? "" : authorBean.getAuthorID(), page, countPerPage, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                UserLiveListResponse liveListResponse = new Gson().fromJson(response, UserLiveListResponse.class);
                if (liveListResponse.getCode() == 0) {
                    // Page 1 replaces the adapter contents and picks the list or the empty view by
                    // the result size; later pages append.
                    if (page == 1) {
                        if(liveListResponse.getContent()==null||liveListResponse.getContent().size()==0){
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        }else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        adapter.freshData(liveListResponse.getContent());
                    } else {
                        adapter.addAll(liveListResponse.getContent());
                    }
                    // Moves forward only on success, so after a failure load-more asks for the
                    // same page again.
                    page++;
                } else {
                    CommonUtil.showToast(liveListResponse.getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
                // On any failed page, the empty view is shown only if the adapter holds nothing.
                if (adapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared 500 ms after the pull, right after the request is
                // sent, not when it completes.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        load();
                        swipeToLoadLayout.setRefreshing(false);
                    }
                }, 500L);
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more sends the current page, which the last successful response has
                        // already moved to the next one.
                        load();
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500L);
            }
        });
    }

    @OnClick({R.id.tvClickRefresh})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.tvClickRefresh:
                // Retry starts again from page 1 and hides the empty view; a failed or empty
                // result shows it again.
                page=1;
                load();
                rlEmpty.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        authorBean = ((AuthorCenterActivity) context).getBookBean();
    }
}
