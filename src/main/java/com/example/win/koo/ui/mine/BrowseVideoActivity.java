/*
 * Paged list of browsed videos for the current user, with pull-to-refresh and load-more.
 * browseVideo requests one page. A successful reply either replaces the list (page 1) or appends
 * to it, then advances nowPage, so nowPage always names the next page to fetch. Refresh resets to
 * page 1, and load-more fetches the next page only while the adapter holds fewer items than the
 * server's reported total.
 */
package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.BrowseVideoListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.DiscoverBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.BrowseVideoResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览视频
 */

public class BrowseVideoActivity extends BaseActivity {

    @BindView(R.id.swipe_target)
    RecyclerView rvDiscover;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    private BrowseVideoListAdapter adapter;
    /**
     * One-based page counter, advanced only after a successful reply.
     */
    private int nowPage = 1;
    /**
     * True while a page request is waiting for its reply.
     */
    private boolean isLoading;
    /**
     * Total item count reported by the server in the last successful reply; it stays 0 until then.
     */
    private int totalNum;
    private String userId;

    private List<DiscoverBean.DataBean> discoverBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_video);
        showTitle("浏览视频")
                .withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        init();

        // userId must be set by init before this first request for page 1.
        browseVideo(userId, nowPage);
    }

    private void init() {
        // The value is passed unchanged to every page request, including refreshes.
        userId = getUser_2().getMD5_USER_ID();
        rvDiscover.setAdapter(adapter = new BrowseVideoListAdapter(this));
        rvDiscover.setLayoutManager(new LinearLayoutManager(this));

        setListener();
    }

    /**
     * 浏览全部视频
     */
    private void browseVideo(String userId, int pageNum) {
        isLoading = true;
        HttpGo.browseVideo(userId, pageNum, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                isLoading = false;
            }

            @Override
            public void onMyNetSuccess(String str) {
                isLoading = false;
                BrowseVideoResponse browseVideoResponse = NetUtil.GsonInstance().fromJson(str, BrowseVideoResponse.class);
                // Only returnCode 0 updates the list. Any other code shows the server message and
                // leaves nowPage and totalNum as they were.
                if (browseVideoResponse.getContent().getReturnCode() == 0) {
                    totalNum = browseVideoResponse.getContent().getTotal();
                    // Example: the first load fetches page 1 and sets nowPage to 2; a load-more
                    // then appends page 2 and sets nowPage to 3; a refresh resets it to 1 so its
                    // reply replaces the list.
                    if (pageNum == 1) {
                        adapter.freshData(browseVideoResponse.getContent().getData());
                    } else {
                        adapter.addAll(browseVideoResponse.getContent().getData());
                    }
                    nowPage = pageNum + 1;
                } else {
                    CommonUtil.showToast(browseVideoResponse.getContent().getMsg());
                }
            }
        });
    }

    private void test() {
        for (int i = 0; i < 3; i++) {
            DiscoverBean.DataBean dataBean = new DiscoverBean.DataBean();
            DiscoverBean.LiveTitle liveTitle = new DiscoverBean.LiveTitle();
            dataBean.setNEWS_ID(i);
            dataBean.setNEWS_TITLE("测试标题" + i);
            dataBean.setNEWS_AUTHOR("作者");
            dataBean.setTOP_COUNT(123);
            dataBean.setIMAGE_URL("");
            dataBean.setVIDEO_URL("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");
            discoverBeans.add(dataBean);
        }
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage = 1;
                        browseVideo(userId, nowPage);
                        // The spinner is stopped right after the request is sent, not when the
                        // reply arrives.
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
                        int nowTotal = adapter.getItemCount();
                        // Example: with totalNum 25 and 20 items shown, page nowPage is fetched;
                        // at 25 items a toast reports the end instead.
                        if (nowTotal < totalNum) {
                            if (!isLoading) {
                                browseVideo(userId, nowPage);
                            }
                        } else {
                            CommonUtil.showToast(getString(R.string.last_num));
                        }
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

}
