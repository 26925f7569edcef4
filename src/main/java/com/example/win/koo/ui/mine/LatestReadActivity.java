package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.PersonalCenterLatestReadAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.LatestReadBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.LatestReadResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

/**
 * 我的——最近阅读 页面
 */

public class LatestReadActivity extends BaseActivity {

    @BindView(R.id.swipe_target)
    RecyclerView rvRead;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    //当前页码
    private int nowPage = 1;
    //最近阅读总条数
    private int totalNum;
    private String userId;
    private PersonalCenterLatestReadAdapter latestReadAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_read);
        showTitle("最近阅读").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        init();
        setListener();
        //网络请求
        latestReadNet(nowPage, userId);
    }

    private void init() {
        if (getUser_2() != null) {
            userId = getUser_2().getMD5_USER_ID();
        }
        rvRead.setLayoutManager(new LinearLayoutManager(this));
        latestReadAdapter = new PersonalCenterLatestReadAdapter(this);
        rvRead.setAdapter(latestReadAdapter);
    }

    private void setListener() {
        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage = 1;
                        latestReadNet(nowPage, userId);
                        swipeToLoadLayout.setRefreshing(false);
                    }
                }, 500);
            }
        });

        //上拉加载更多
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (latestReadAdapter.getItemCount() < totalNum) {
                            latestReadNet(nowPage, userId);
                        } else {
                            CommonUtil.showToast(getString(R.string.last_num));
                        }
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

    /**
     * 请求最近阅读网络
     */
    private void latestReadNet(final int page, String userId) {
        HttpGo.getHttpLatestRead(page, userId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                LatestReadResponse latestReadResponse = NetUtil.GsonInstance().fromJson(response, LatestReadResponse.class);
                if (latestReadResponse.getContent().getReturnCode() == 0) {
                    totalNum = latestReadResponse.getContent().getTotal();
                    List<LatestReadBean.DataBean> dataBeanList = latestReadResponse.getContent().getData();
                    if (page == 1) {
                        if (dataBeanList.size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            CommonUtil.showToast("当前暂无数据");
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                        }
                        latestReadAdapter.freshData(dataBeanList);
                    } else {
                        latestReadAdapter.addAll(dataBeanList);
                    }
                    nowPage++;
                } else {
                    CommonUtil.showToast(latestReadResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }
}
