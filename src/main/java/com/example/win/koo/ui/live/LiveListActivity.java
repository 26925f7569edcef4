/*
 * Shows a paged list of live rooms fetched through HttpGo.userLiveList, ten per page. nowPage
 * always holds the next page to request. Pull-to-refresh and the empty-view refresh reset it to 1,
 * load-more uses it as is, and it goes up only after a successful response. A page 1 response
 * replaces the adapter data and switches between the list and the empty view; later pages are
 * appended. The two tab labels only change colour.
 */
package com.example.win.koo.ui.live;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.discover.LiveListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.LiveBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.UserLiveListResponse;
import com.example.win.koo.ui.recommend.SearchActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout comBack;

    @BindView(R.id.title)
    TextView comTitle;

    @BindView(R.id.rightIcon)
    ImageView comBtn;


    @BindView(R.id.swipe_target)
    RecyclerView rvLive;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;


    @BindView(R.id.tvLiving)
    TextView tvLiving;

    @BindView(R.id.tvNoLive)
    TextView tvNoLive;

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    private LiveListAdapter adapter;

    private List<LiveBean> liveBeans = new ArrayList<>();
    /**
     * Next page to fetch; it starts at 1 and is moved only by the refresh paths and by a
     * successful response.
     */
    private int nowPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        comTitle.setText("直播");

        // Sizes the title bar's right icon to an x40 square before giving it the search drawable.
        comBtn.getLayoutParams().height = (int) getResources().getDimension(R.dimen.x40);
        comBtn.getLayoutParams().width = (int) getResources().getDimension(R.dimen.x40);
        comBtn.setBackground(getResources().getDrawable(R.drawable.ic_search));
        init();
        setListener();
        userLiveListNet(nowPage);
    }

    private void setListener() {

        comBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
                setAnimationOut();

            }
        });

        comBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redirectTo(SearchActivity.class);
            }
        });


        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 500 ms delay, restarts from page 1. The spinner stops as soon as the
                // request is sent, not when the response arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage = 1;
                        userLiveListNet(nowPage);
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
                        // No increment here, because the last success already advanced nowPage;
                        // after page 1 loads, nowPage is 2, so this requests page 2. After a
                        // failure, the same page is requested again.
                        userLiveListNet(nowPage);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });


    }

    private void init() {

        rvLive.setAdapter(adapter = new LiveListAdapter(this));
        rvLive.setLayoutManager(new LinearLayoutManager(this));


    }



    private void test() {

        for (int i = 0; i < 1; i++) {
            LiveBean liveBean = new LiveBean();
            liveBean.setId("219867");
            liveBean.setAuthor("示例主播");
            liveBean.setHeadImg("http://www.demo.example/html/head.jpg");
            liveBean.setTitle("现场直播");
            liveBean.setImg("http://www.demo.example/html/cover.png");
            liveBean.setUrl("rtmp://rtmp.demo.example/live/?room=anonymousRoom&audienceId=anonymous&expireTime=694054656000000000&token=YOUR_TOKEN/anonymousRoom");
            liveBeans.add(liveBean);
        }

    }

    /**
     * The tabs only swap orange and white between the two labels; the list is not reloaded.
     */
    @OnClick({R.id.tvLiving, R.id.tvNoLive, R.id.llRefresh})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvLiving: {
                tvLiving.setTextColor(getResources().getColor(R.color.orange));
                tvNoLive.setTextColor(getResources().getColor(R.color.white));
                break;
            }

            case R.id.tvNoLive: {
                tvLiving.setTextColor(getResources().getColor(R.color.white));
                tvNoLive.setTextColor(getResources().getColor(R.color.orange));
                break;
            }
            case R.id.llRefresh: {
                // Hides the empty view and reloads from page 1; a non-empty page 1 result also
                // makes the list visible again.
                rlEmpty.setVisibility(View.GONE);
                nowPage = 1;
                userLiveListNet(nowPage);


                break;
            }
        }
    }

    private void load() {
        test();

    }


    /**
     * page is captured as a final parameter, so the callback decides between replace and append
     * from the page this request asked for, not from the current nowPage.
     */
    private void userLiveListNet(final int page) {
        HttpGo.userLiveList(page, 10, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                // With the list hidden, brings the empty view back so the refresh stays reachable.
                if (swipeToLoadLayout.getVisibility() != View.VISIBLE) {
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onMyNetSuccess(String response) {

                // A response for a page other than the next expected one is out of date and dropped.
                if (page != nowPage) {
                    return;
                }
                UserLiveListResponse liveListResponse = NetUtil.GsonInstance().fromJson(response, UserLiveListResponse.class);
                // A code of 0 means success; any other code shows the server's message and leaves
                // the page counter unchanged.
                if (liveListResponse.getCode() == 0) {
                    if (page == 1) {
                        // A null or empty first page shows rlEmpty and hides the swipe layout.
                        if (liveListResponse.getContent() == null || liveListResponse.getContent().size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);

                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        adapter.freshData(liveListResponse.getContent());


                    } else {
                        adapter.addAll(liveListResponse.getContent());
                    }
                    // Moves on only after a success, so load-more continues from the page after
                    // the one just shown.
                    nowPage++;

                } else {
                    CommonUtil.showToast(liveListResponse.getMsg());
                }
            }

        });
    }
}
