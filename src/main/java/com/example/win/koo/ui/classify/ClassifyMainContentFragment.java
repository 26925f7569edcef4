/*
 * Hosts a book list for the category screen with pull-to-refresh and load-more gestures. init
 * installs a ClassifyBookListAdapter built with false, and no request is made anywhere in this
 * class. Both gesture handlers wait 500 ms, show a fixed toast and then stop their own indicator,
 * so nothing here changes the list contents.
 */
package com.example.win.koo.ui.classify;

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
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.ClassifyBookListAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassifyMainContentFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView rvBook;
    private ClassifyBookListAdapter listAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view is inflated and bound on every call; there is no cached root as in the author
        // fragments.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_classify_main_content, container, false);
        ButterKnife.bind(this, view);
        init();
        setListener();
        return view;
    }

    private void init() {
        listAdapter = new ClassifyBookListAdapter(getContext(), false);
        rvBook.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBook.setAdapter(listAdapter);
        List<Integer> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            dataList.add(i);
        }
    }

    private void setListener() {
        // The fragment itself handles both gestures, so it implements both listener interfaces.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtil.showToast("下拉刷新");
                // Without this, the refresh indicator would keep spinning after the toast.
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtil.showToast("上拉加载");
                // Ends the load-more indicator once the toast is shown.
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }
}
