/*
 * Shows the author's live sessions, requested with type 0, in a list with pull-to-refresh and
 * load-more, and opens PushLiveActivity when an AuthorLiveEvent arrives. Every load goes through
 * authorLiveNet. Page 1 replaces the adapter data and toggles the empty view, later pages are
 * appended, and each success advances nowPage. Refresh, the empty-state button and onResume reset
 * nowPage to 1, while load-more reuses the current value. Because onResume calls init, a new
 * adapter is built and page 1 reloads whenever the fragment resumes.
 */
package com.example.win.koo.ui.author.index.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.example.win.koo.bean.AuthorPushLiveBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorLiveListResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.live.PushLiveActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AuthorLiveEvent;
import com.example.win.koo.util.net.NetUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthorLiveListFragment extends BaseFragment {
    private View rootView;

    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    /**
     * Next page to request; only a successful response bumps it, so after pages 1 and 2 load it
     * holds 3.
     */
    private int nowPage = 1;
    /**
     * Read once when the fragment object is constructed; an empty string is sent when getUser()
     * returns null.
     */
    private String userId = (getUser() != null ? getUser().getUser_id() : "");
    private AuthorLiveListAdapter adapter;
    /**
     * Passed unchanged as the type argument of every authorLiveList request.
     */
    private int type = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, binding and listener setup run only on the first call; later calls return the
        // same cached view, so listeners are not attached twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_author_live_list, container, false);
            ButterKnife.bind(this, rootView);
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
                        // The spinner is stopped right after the request is sent, not when its
                        // response arrives.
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
                        // There is no reset here, so the page requested is whatever nowPage the
                        // last success left. A failed request therefore makes the next pull ask
                        // for the same page again.
                        authorLiveNet(nowPage, userId, type);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

    private void init() {
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeTarget.setAdapter(adapter = new AuthorLiveListAdapter(getActivity(), false));
        authorLiveNet(nowPage, userId, type);
    }

    @Override
    public void onResume() {
        super.onResume();
        nowPage = 1;
        init();
    }

    /**
     * The page is captured as a final argument rather than read from nowPage in the callback. That
     * way the callback chooses replace or append by the page this request asked for, even if
     * nowPage changed meanwhile.
     */
    private void authorLiveNet(final int page, String userId, int type) {
        HttpGo.authorLiveList(page, 10, userId, type, new IResponse() {
            @Override
            public void onMyNetSuccess(String result) {
                AuthorLiveListResponse authorLiveListResponse = NetUtil.GsonInstance().fromJson(result, AuthorLiveListResponse.class);
                Log.i("hgyd_live_detail_post", result);
                // A non-zero code only shows the server message and leaves nowPage and the list
                // untouched.
                if (authorLiveListResponse.getCode() == 0) {
                    if (page == 1) {
                        // A null or empty first page swaps the list for the empty-state view, and
                        // the adapter still receives that content, null included.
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
                // Hides the empty view before reloading; the page-1 response decides whether it
                // shows again.
                rlEmpty.setVisibility(View.GONE);
                nowPage = 1;
                authorLiveNet(nowPage, userId, type);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread. It wraps the event's bean and live id in a bundle under the
     * IntentKeys names and hands it to redirectTo for PushLiveActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthorLiveEvent(AuthorLiveEvent event) {
        AuthorPushLiveBean dataBean = event.getDataBean();
        String liveId = event.getLiveId();
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.LIVE_BEAN, dataBean);
        bundle.putSerializable(IntentKeys.LIVE_ROOM_ID, liveId);
        redirectTo(PushLiveActivity.class, false, bundle);
    }

}
