/*
 * Shows the latest news as a paged list inside a swipe layout. Pulling down reloads page 1, which
 * replaces the adapter's data, and pulling up asks for the next page, which is appended. newsNet
 * advances nowPage only on a response whose return code is 0. Load-more stops once the adapter
 * holds as many items as the server's reported total.
 */
package com.example.win.koo.ui.activities;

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
import com.example.win.koo.adapter.activities.LatestNewsAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.LatestNewsBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

public class LatestNewsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
  @BindView(R.id.swipe_target)
  RecyclerView rvNews;
  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;

  private LatestNewsAdapter newsAdapter;
  /**
   * This is the next page to request. It starts at 1 and rises only after a successful response.
   */
  private int nowPage = 1;
  /**
   * This is the total item count from the latest successful response. It stays 0 until the first
   * one arrives, so an early load-more shows the last-item toast.
   */
  private int totalNum;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_latest_news);
    showTitle("最新资讯").withBack();
    StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
    StatusBarUtil.setLightMode(this);
    ButterKnife.bind(this);
    setListener();
    init();
    newsNet(nowPage);
  }

  private void init() {
    newsAdapter = new LatestNewsAdapter(this);
    rvNews.setLayoutManager(new LinearLayoutManager(this));
    rvNews.setAdapter(newsAdapter);
  }

  /**
   * 最新资讯接口
   *
   * @param page
   */
  private void newsNet(final int page) {
    HttpGo.getHttpLatestNews(page, new IResponse() {
      @Override
      public void onMyNetSuccess(String response) {
        if (page != nowPage) return;
        LatestNewsBean latestNewsBean = NetUtil.GsonInstance().fromJson(response, LatestNewsBean.class);
        // On a nonzero code the server's message is shown and nowPage is left alone, so the same
        // page is asked for again.
        if (latestNewsBean.getContent().getReturnCode() == 0) {
          totalNum = latestNewsBean.getContent().getTotal();
          if (page == 1) {
            newsAdapter.freshData(latestNewsBean.getContent().getData());
            if (latestNewsBean.getContent().getData().size() == 0) CommonUtil.showToast("当前暂无数据");
          } else {
            newsAdapter.addAll(latestNewsBean.getContent().getData());
          }
          nowPage++;
        } else {
          CommonUtil.showToast(latestNewsBean.getContent().getMsg());
        }
      }

      @Override
      public void onMyNetError(Exception e) {

      }
    });
  }

  private void setListener() {
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setOnLoadMoreListener(this);
  }


  @Override
  public void onRefresh() {
    swipeToLoadLayout.postDelayed(new Runnable() {
      @Override
      public void run() {

        // Resetting to page 1 makes the response replace the list rather than append to it.
        nowPage = 1;
        newsNet(nowPage);
        // The spinner is cleared as soon as the request is sent, not when its response arrives.
        swipeToLoadLayout.setRefreshing(false);
      }
    }, 500);
  }

  @Override
  public void onLoadMore() {
    swipeToLoadLayout.postDelayed(new Runnable() {
      @Override
      public void run() {
        // For example, with totalNum 25, holding 20 items requests the next page, while holding 25
        // shows the last-item toast.
        int nowTotal = newsAdapter.getItemCount();
        if (nowTotal < totalNum) {
          newsNet(nowPage);
        } else {
          CommonUtil.showToast(getString(R.string.last_num));
        }
        swipeToLoadLayout.setLoadingMore(false);
      }
    }, 500);
  }
}
