/*
 * Lists an author's topics in pages of 10 inside a pull-to-refresh, load-more layout. The first
 * page loads when the view is first built; refresh goes back to page 1, and load-more asks for
 * nowPage, which each successful reply advances to the page after it. The author id comes from the
 * host AuthorIndexActivity on attach. A button opens CreateTopicActivity to start a new topic.
 */
package com.example.win.koo.ui.author.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorIndexTalkAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorTopicResponse;
import com.example.win.koo.ui.recommend.CreateTopicActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;

public class AuthorIndexTalkFragment extends BaseFragment {
    private View rootView;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.aa_add)
    ImageView add;

    private int nowPage = 1;
    private String authorId = "";
    private AuthorIndexTalkAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_author_ask, container, false);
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
                // After a 500 ms delay it reloads page 1 and stops the spinner right after
                // sending, not when the reply arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage = 1;
                        topicListNet(authorId, nowPage);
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
                        // nowPage already points past the last loaded page: after page 1 succeeds
                        // it is 2. After a failed reply it is unchanged, so the same page is asked
                        // for again.
                        topicListNet(authorId, nowPage);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CreateTopicActivity.class);
                // Extra key and value that the topic screen reads; it is sent with every launch
                // from here.
                intent.putExtra("isNeedChooseBook", true);
                startActivity(intent);
            }
        });
    }

    private void init() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is stored at the same time it is set, so the reply handler can use it.
        swipeTarget.setAdapter(adapter = new AuthorIndexTalkAdapter(getActivity()));
        topicListNet(authorId, nowPage);
    }

    private void topicListNet(String authorId, final int page) {
        HttpGo.authorTopicList(authorId, page, 10, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String json) {
                AuthorTopicResponse response = NetUtil.GsonInstance().fromJson(json, AuthorTopicResponse.class);
                if (response.getCode() == 0) {
                    // Page 1 replaces the list, which is how a refresh drops old rows; later pages
                    // are appended.
                    if (page == 1) {
                        adapter.freshData(response.getContent());
                    } else {
                        adapter.addAll(response.getContent());
                    }
                    // Based on the page this reply answers, not the current nowPage: a reply for
                    // page 3 sets it to 4.
                    nowPage = page + 1;
                } else {
                    // A non-zero code leaves the list and nowPage unchanged and shows the server
                    // message.
                    CommonUtil.showToast(response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The cast requires the host to be an AuthorIndexActivity; attach runs before
        // onCreateView, so the id is set before the first request.
        authorId = ((AuthorIndexActivity) context).getAuthorId();
    }
}
