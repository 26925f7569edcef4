/*
 * Shows paged cultural-industry search results in a two-column grid for the term passed in the
 * "searchName" extra, and lets the user search again from the same screen. Every request goes
 * through searchNet with type "goods". A successful page 1 replaces the adapter data and any later
 * page is appended; nowPage then advances by one, so it always names the next page to fetch.
 * Pull-to-refresh, the retry view and a new search reset nowPage to 1. Load-more asks for nowPage
 * until the adapter holds totalNum items, and a new search also records the term in the shared
 * history table.
 */
package com.example.win.koo.ui.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.SearchResultCulturalIndustryListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.SearchResultBookBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.gen.SearchCulturalIndustryTableDao;
import com.example.win.koo.tables.SearchCulturalIndustryTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

public class SearchCulturalIndustryResultActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rvCultural)
    RecyclerView rvCultural;
    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Next page to request. It starts at 1, is reset to 1 by refresh, retry and new searches, and
     * is incremented only after a successful response.
     */
    private int nowPage = 1;
    private SearchResultCulturalIndustryListAdapter adapter;
    /**
     * Current term: taken from the intent in init, replaced by search(), and reused by refresh,
     * retry and load-more.
     */
    private String searchName;
    private SearchCulturalIndustryTableDao culturalIndustryTableDao;
    /**
     * Total result count from the latest successful response; load-more stops requesting once the
     * adapter holds this many items.
     */
    private int totalNum;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_cultural_industry_book_result);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);

        // init must run before the first request, because it reads searchName from the intent and
        // creates the adapter that the response fills.
        init();
        setListener();
        searchNet(nowPage,"goods", searchName);
    }

    private void init() {
        searchName = getIntent().getStringExtra("searchName");
        etSearch.setText(searchName);
        etSearch.setFilters(new InputFilter[]{CommonUtil.inputFilter});
        culturalIndustryTableDao = GreenDaoHelper.getDaoSession().getSearchCulturalIndustryTableDao();
        // Two results per row.
        rvCultural.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SearchResultCulturalIndustryListAdapter(this);
        rvCultural.setAdapter(adapter);
    }

    private void setListener() {

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @OnClick({R.id.ivBack, R.id.ivSearchDel, R.id.ivSearch, R.id.llRefresh})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSearchDel:
                etSearch.setText("");
                break;
            case R.id.ivSearch:
                search();
                break;
            case R.id.llRefresh:
                // The retry view hides the empty layout and starts over at page 1 with the current
                // term.
                rlEmpty.setVisibility(View.GONE);
                nowPage = 1;
                searchNet(nowPage,"goods", searchName);
                break;
            default:
                break;
        }
    }


    private void search() {
        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        String search = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            CommonUtil.showToast("请输入要搜索内容");
        } else {

            // Same ten-row history rule as the search screen. A term already stored is skipped;
            // with ten rows, the first loaded row is deleted before the insert.
            boolean isHaveSearchWord = false;//列表中有无当前搜索值
            List<SearchCulturalIndustryTable> tableList = culturalIndustryTableDao.loadAll();
            for (SearchCulturalIndustryTable table : tableList) {
                if (table.getSearchContent().equals(search)) {
                    isHaveSearchWord = true;
                }
            }

            if (!isHaveSearchWord) {

                if (tableList.size() == 10) {

                    SearchCulturalIndustryTable nowFirstHistoryTable = tableList.get(0);
                    culturalIndustryTableDao.delete(nowFirstHistoryTable);

                    SearchCulturalIndustryTable historyTable = new SearchCulturalIndustryTable(null, search);
                    culturalIndustryTableDao.insert(historyTable);
                } else {
                    SearchCulturalIndustryTable historyTable = new SearchCulturalIndustryTable(null, search);
                    culturalIndustryTableDao.insert(historyTable);
                }
            }

            // The trimmed term replaces searchName and is written back to the box, so later
            // refreshes and page loads use it. Resetting nowPage makes the response replace the
            // grid instead of appending to it.
            searchName = search;
            etSearch.setText(searchName);
            nowPage = 1;
            searchNet(nowPage,"goods", searchName);
        }
    }


    private void searchNet(final int page, final String type, final String searchName) {
        // An empty string is sent as the user id when getUser_2 returns null.
        HttpGo.getHttpSearch(page, type, searchName, getUser_2() == null ? "" : getUser_2().getMD5_USER_ID(), new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                SearchResultBookBean bookBean = NetUtil.GsonInstance().fromJson(response, SearchResultBookBean.class);
                // Only return code 0 updates the list. Any other code shows the message from the
                // response and leaves nowPage unchanged.
                if (bookBean.getContent().getReturnCode() == 0) {
                    totalNum = bookBean.getContent().getTotal();
                    // Tests the page argument captured at call time, not nowPage. For example, the
                    // first load sends page 1, fills the grid and sets nowPage to 2. The next
                    // load-more sends page 2, appends the results and sets nowPage to 3.
                    if (page == 1) {
                        rlEmpty.setVisibility(View.GONE);
                        adapter.freshData(bookBean.getContent().getData());
                        if (bookBean.getContent().getData().size() == 0) {
                            CommonUtil.showToast("当前暂无数据");
                        }
                    } else {
                        adapter.addAll(bookBean.getContent().getData());
                    }
                    nowPage++;
                } else {
                    CommonUtil.showToast(bookBean.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
                if (page == 1) {
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // The work starts after 500 ms. The refresh indicator is stopped right after the request
        // is issued, not when its response arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {

                nowPage  = 1;
                searchNet(nowPage,"goods", searchName);

                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, with totalNum 25 and 25 items shown, a toast appears and no request
                // is sent. With 20 items shown, page nowPage is requested.
                int nowNum = adapter.getItemCount();
                if(nowNum == totalNum){
                    CommonUtil.showToast(getString(R.string.last_num));
                }else {
                    searchNet(nowPage,"goods", searchName);
                }
                // The loading indicator is cleared in both branches.
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

}
