/*
 * Shows the author's live videos, requested with type 1, in a pull-to-refresh and load-more list
 * backed by an AuthorLiveListAdapter built with its flag set to true. Unlike the live list, init
 * runs only inside the first onCreateView, so the list loads once per fragment instance rather
 * than on every resume. authorLiveNet fetches ten items of the given page. On success, page 1
 * replaces the adapter data and toggles the empty view, later pages are appended, and nowPage
 * advances by one. Refresh and the empty-state button restart at page 1, while load-more reuses
 * the current nowPage.
 */
package com.example.win.koo.ui.author.index.live;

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
import com.example.win.koo.adapter.author.AuthorLiveListAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorLiveListResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;

public class AuthorLiveVideoFragment extends BaseFragment {
    private View rootView;

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    /**
     * After the first successful load this is 2, so the first load-more asks for page 2.
     */
    private int nowPage = 1;
    private String userId = (getUser() != null ? getUser().getUser_id() : "");
    private AuthorLiveListAdapter adapter;
    private int type = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The guard limits init and setListener to one run per fragment instance, since later
        // calls return the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_author_live_video, container, false);
            ButterKnife.bind(this, rootView);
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
                        authorLiveNet(nowPage, userId, type);
                        // Stops the spinner as soon as the request is sent; the response arrives
                        // later on its own.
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
                        // If the previous request failed, nowPage was not advanced, so this pull
                        // retries the same page.
                        authorLiveNet(nowPage, userId, type);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

    private void init() {
        // The adapter must exist before authorLiveNet runs, because its success callback writes
        // into it.
        swipeTarget.setAdapter(adapter = new AuthorLiveListAdapter(getActivity(), true));
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        authorLiveNet(nowPage, userId, type);
    }


    private void authorLiveNet(final int page, String userId, int type) {
        HttpGo.authorLiveList(page, 10, userId, type, new IResponse() {
            @Override
            public void onMyNetSuccess(String result) {
                AuthorLiveListResponse authorLiveListResponse = NetUtil.GsonInstance().fromJson(result, AuthorLiveListResponse.class);
                // A non-zero code only shows the server message; the list and nowPage stay as they
                // were.
                if (authorLiveListResponse.getCode() == 0) {
                    if (page == 1) {
                        // Only the first page can change which view is visible; later pages never
                        // touch the empty state.
                        if (authorLiveListResponse.getContent() == null || authorLiveListResponse.getContent().size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        adapter.freshData(authorLiveListResponse.getContent());
                    } else {
                        adapter.addAll(authorLiveListResponse.getContent());
                    }
                    nowPage = page + 1;
                } else {
                    CommonUtil.showToast(authorLiveListResponse.getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception exception) {
                if (page == 1 && adapter.getItemCount() == 0) {
                    rlEmpty.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.llRefresh)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llRefresh:
                // Hides the empty view while page 1 reloads; the response shows it again if the
                // list is still empty.
                rlEmpty.setVisibility(View.GONE);
                nowPage = 1;
                authorLiveNet(nowPage, userId, type);
                break;
            default:
                break;
        }
    }


}
