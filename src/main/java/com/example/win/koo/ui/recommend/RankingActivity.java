/*
 * Shows a ranking screen with three linked lists: a horizontal row of first-level sections, a
 * vertical list of second-level sections for the chosen one, and a paged book list for the chosen
 * second-level section. Loading runs as a chain: firstClassifyNet picks a starting section and
 * calls secondClassifyNet, which checks the first sub-section and calls classifyDetailNet for page
 * 1. Taps arrive as EventBus events that rerun the later steps of that chain. The page counter,
 * chosen sub-section id and total fields are shared by refresh, load-more and the event handlers,
 * and each new sub-section choice resets them before page 1 is fetched.
 */
package com.example.win.koo.ui.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.RankingFirstAdapter;
import com.example.win.koo.adapter.recommend.RankingSecondAdapter;
import com.example.win.koo.adapter.recommend.RankingThirdAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.ClassifyDetailBean;
import com.example.win.koo.bean.FirstClassifyBean;
import com.example.win.koo.bean.SecondClassifyBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.ClassifyDetailResponse;
import com.example.win.koo.bean.base.response_bean.FirstClassifyResponse;
import com.example.win.koo.bean.base.response_bean.SecondClassifyResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.RankingFirstChooseEvent;
import com.example.win.koo.util.eventbus.RankingSecondChooseEvent;
import com.example.win.koo.util.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to its own SwipeToLoadLayout for pull-to-refresh and load-more, and both act only once a
 * second-level section exists.
 */
public class RankingActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rvFirstRanking)
    RecyclerView rvFirstRanking;
    @BindView(R.id.rvSecondSort)
    RecyclerView rvSecondSort;
    @BindView(R.id.swipe_target)
    RecyclerView rvBook;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Adapters for the first-level row, the second-level list and the book list. Each replaces its
     * data through freshData, and the book adapter can also append through addAll.
     */
    private RankingFirstAdapter firstAdapter;
    private RankingSecondAdapter secondAdapter;
    private RankingThirdAdapter thirdAdapter;

    /**
     * Lists last received from the server. Their beans carry the checked flag the adapters draw,
     * so the event handlers flip flags in these lists and push the same lists back.
     */
    private List<FirstClassifyBean.DataBean> firstClassifyList;
    private List<SecondClassifyBean.DataBean> secondBeanList;

    /**
     * Next page to request. It starts at 1 and rises only after a successful detail response, so a
     * page that failed is asked for again on the next load-more.
     */
    private int nowPage = 1;//现在在第几页
    private int chooseSecondClassifyId;//选中二级分类的ID
    /**
     * Total item count reported with the last detail page. Load-more compares the adapter count to
     * it: with 20 shown of 45 it fetches more, and with 45 of 45 it shows the last-item toast.
     */
    private int totalNum;//后台给的总条数

    /**
     * String form of the total, sent back with each detail request. It is cleared to empty
     * whenever paging restarts at page 1.
     */
    private String total = "";
    /**
     * True only after the last second-level response held at least one entry. Refresh and
     * load-more do nothing while it is false.
     */
    private boolean isHaveSecondClassify;
    /**
     * Section code from the intent extra rankValue. It chooses which first-level section starts
     * selected.
     */
    private String rankValue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("排行").withBack();
        ButterKnife.bind(this);
        // Registering here pairs with the unregister in onDestroy. The two subscriber methods
        // below receive choice events only while registered.
        EventBus.getDefault().register(this);

        // Adapters and listeners must exist before the first request, because its callback writes
        // straight into firstAdapter.
        init();
        setListener();
        firstClassifyNet();
    }

    private void init() {
        rankValue = getIntent().getStringExtra("rankValue");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFirstRanking.setLayoutManager(linearLayoutManager);
        firstAdapter = new RankingFirstAdapter(this);
        rvFirstRanking.setAdapter(firstAdapter);

        rvSecondSort.setLayoutManager(new LinearLayoutManager(this));
        secondAdapter = new RankingSecondAdapter(this);
        rvSecondSort.setAdapter(secondAdapter);

        rvBook.setLayoutManager(new LinearLayoutManager(this));
        thirdAdapter = new RankingThirdAdapter(this);
        rvBook.setAdapter(thirdAdapter);
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        // The 500 ms delay lets the spinner show briefly. The indicator is cleared whether or not
        // a request was sent, and before any answer arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isHaveSecondClassify) {
                    // Resetting to page 1 with an empty total makes the response replace the list
                    // instead of appending to it.
                    nowPage = 1;
                    total = "";
                    classifyDetailNet(nowPage, chooseSecondClassifyId);
                }
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isHaveSecondClassify) {
                    // The adapter count is how many books are already on screen.
                    int nowTotal = thirdAdapter.getItemCount();
                    if (nowTotal < totalNum) {
                        // nowPage already points past the last loaded page, because each
                        // successful page increments it.
                        classifyDetailNet(nowPage, chooseSecondClassifyId);
                    } else {
                        CommonUtil.showToast(getString(R.string.last_num));
                    }
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    //一级分类
    private void firstClassifyNet() {
        HttpGo.getFirstRanking(new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                FirstClassifyResponse firstClassifyResponse = NetUtil.GsonInstance().fromJson(response, FirstClassifyResponse.class);
                // Only return code 0 counts as success; any other code shows the server message.
                if (firstClassifyResponse.getContent().getReturnCode() == 0) {
                    firstClassifyList = firstClassifyResponse.getContent().getData();
                    // An empty list leaves the screen blank and never starts the second-level
                    // request.
                    if (firstClassifyList.size() != 0) {
                        FirstClassifyBean.DataBean dataBean = null;

                        int position = 0;
                        if (TextUtils.isEmpty(rankValue)) {
                            dataBean = firstClassifyList.get(0);
                        } else {
                            // The loop does not break, so if codes repeat, the last match sets
                            // both the bean and the scroll position.
                            for (int i = 0; i < firstClassifyList.size(); i++) {
                                if (firstClassifyList.get(i).getSECTION_CODE().equals(rankValue)) {
                                    dataBean = firstClassifyList.get(i);
                                    position = i;
                                }
                            }
                        }
                        //未匹配到传入的分类时默认选中第一个
                        if (dataBean == null) {
                            dataBean = firstClassifyList.get(0);
                        }
                        // Marking the bean checked before freshData lets the row draw it as
                        // selected.
                        dataBean.setCheck(true);
                        firstAdapter.freshData(firstClassifyList);
                        // position stays 0 when the first entry is used by default.
                        rvFirstRanking.scrollToPosition(position);

                        // Appending an empty string gives the String form of the code that the
                        // request takes.
                        secondClassifyNet(dataBean.getSECTION_CODE() + "");
                    }
                } else {
                    CommonUtil.showToast(firstClassifyResponse.getContent().getMsg());
                }
            }
        });
    }

    //二级分类
    private void secondClassifyNet(String categoryCode) {
        HttpGo.getSecondRanking(categoryCode, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                SecondClassifyResponse secondClassifyResponse = NetUtil.GsonInstance().fromJson(response, SecondClassifyResponse.class);
                // Unlike the other two responses, this one reads its return code and message from
                // the top level, not from content.
                if (secondClassifyResponse.getReturnCode() == 0) {
                    secondBeanList = secondClassifyResponse.getContent().getData();
                    if (secondBeanList.size() != 0) {
                        isHaveSecondClassify = true;

                        // The first sub-section is selected by default, and its first page is
                        // requested at once.
                        SecondClassifyBean.DataBean secondFirstBeanData = secondBeanList.get(0);
                        chooseSecondClassifyId = secondFirstBeanData.getSECTION_ITEM_ID();
                        secondFirstBeanData.setCheck(true);

                        nowPage = 1;
                        total = "";
                        classifyDetailNet(nowPage, chooseSecondClassifyId);
                    } else {
                        // With no sub-sections the book list is emptied, and refresh and load-more
                        // stop acting.
                        isHaveSecondClassify = false;

                        List<ClassifyDetailBean.DataBean.ProductsBean> productsBeanList = new ArrayList<>();
                        thirdAdapter.freshData(productsBeanList);
                    }
                    // This runs in both branches, so the second-level list always matches the
                    // newly chosen first-level section, even when that list is empty.
                    secondAdapter.freshData(secondBeanList);
                } else {
                    CommonUtil.showToast(secondClassifyResponse.getMsg());
                }
            }
        });
    }

    /**
     * Fetches one page of books for a second-level id. Page 1 replaces the list and later pages
     * append. Example: after page 1 succeeds nowPage becomes 2, so the next load-more asks for
     * page 2 and adds its items.
     */
    private void classifyDetailNet(final int page, int id) {
        HttpGo.getSecondRankingDetail(page, String.valueOf(id), total, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                ClassifyDetailResponse classifyDetailResponse = NetUtil.GsonInstance().fromJson(response, ClassifyDetailResponse.class);
                if (classifyDetailResponse.getContent().getReturnCode() == 0) {
                    // Both totals are overwritten on every successful page, so the latest server
                    // count governs load-more.
                    totalNum = classifyDetailResponse.getContent().getTotal();
                    total = classifyDetailResponse.getContent().getTotal() + "";
                    List<ClassifyDetailBean.DataBean.ProductsBean> productsBeanList = classifyDetailResponse.getContent().getData().getProducts();
                    if (page == 1) {
                        if (productsBeanList.size() == 0) {
                            // Only an empty first page shows the no-data toast. An empty later
                            // page appends nothing.
                            CommonUtil.showToast("当前暂无数据");
                        }
                        thirdAdapter.freshData(productsBeanList);
                    } else {
                        thirdAdapter.addAll(productsBeanList);
                    }
                    // Incremented only on success. A failure or a non-zero code keeps the same
                    // page for the next attempt.
                    nowPage++;
                } else {
                    CommonUtil.showToast(classifyDetailResponse.getContent().getMsg());
                }
            }
        });
    }

    //选中某一个一级分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstChangeEvent(RankingFirstChooseEvent event) {
        // Runs on the main thread. It checks only the bean whose code text matches and clears the
        // rest, then reloads the second-level list for that code.
        String categoryCode = event.getCategoryCode();
        for (FirstClassifyBean.DataBean dataBean : firstClassifyList) {
            // Codes are compared as strings because the event carries a String.
            if (String.valueOf(dataBean.getSECTION_CODE()).equals(categoryCode)) {
                dataBean.setCheck(true);
            } else {
                dataBean.setCheck(false);
            }
        }
        firstAdapter.freshData(firstClassifyList);

        secondClassifyNet(categoryCode);
    }

    //选中某一个二级分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondChangeEvent(RankingSecondChooseEvent event) {
        // Selects the tapped sub-section and restarts paging for it: page 1, an empty total, and
        // the new id stored so that refresh and load-more follow it.
        int id = event.getId();
        for (SecondClassifyBean.DataBean dataBean : secondBeanList) {
            if (dataBean.getSECTION_ITEM_ID() == id) {
                dataBean.setCheck(true);
            } else {
                dataBean.setCheck(false);
            }
        }
        secondAdapter.freshData(secondBeanList);

        nowPage = 1;
        chooseSecondClassifyId = id;
        total = "";
        classifyDetailNet(nowPage, id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the destroyed activity. The check skips this
        // when the activity is not registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
