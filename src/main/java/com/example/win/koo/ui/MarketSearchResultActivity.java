/*
 * Shows search results for the query passed in the "searchName" intent extra, split over four tabs
 * (book, video, account, activities) whose fragments are created lazily in flContent and swapped
 * by detach and attach. onCreate binds the views, then init records the query and each tab's
 * fragment class. clearTabs then empties the fragment manager before the book tab is shown, so the
 * order init, clearTabs, changeTabs matters. A new search is trimmed, stored in a local GreenDao
 * history of up to ten entries, written to searchName and announced with a
 * SearchResultRefreshEvent for the current tab type.
 */
package com.example.win.koo.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.gen.SearchHistoryTableDao;
import com.example.win.koo.tables.SearchHistoryTable;
import com.example.win.koo.ui.recommend.MarketSearchResultBookFragment;
import com.example.win.koo.ui.recommend.SearchResultAccountFragment;
import com.example.win.koo.ui.recommend.SearchResultActivitiesFragment;
import com.example.win.koo.ui.recommend.SearchResultVideoFragment;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.SearchResultRefreshEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.view.CustomerFragmentTab;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description：市场搜索结果activity
 */
public class MarketSearchResultActivity extends BaseActivity {
    @BindView(R.id.tabBook)
    CustomerFragmentTab tabBook;
    @BindView(R.id.tabVideo)
    CustomerFragmentTab tabVideo;
    @BindView(R.id.tabAccount)
    CustomerFragmentTab tabAccount;
    @BindView(R.id.tabActivities)
    CustomerFragmentTab tabActivities;
    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    @BindView(R.id.etSearch)
    EditText etSearch;
    private SearchHistoryTableDao searchHistoryTableDao;
    /**
     * Set to true by the first non-empty search and never reset in this class, so from then on
     * every tab click also posts a refresh event.
     */
    private boolean isSearchChange;
    private int nowChooseType = 0;//0 图书  1  视频  2 用户  3  活动

    public static String searchName;//搜索的信息

    private CustomerFragmentTab currentTab;//当前选中tab

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_search_result);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        init();
        // Removes any fragments the manager still holds, such as ones restored after recreation,
        // so they don't stack in flContent under the new book fragment.
        clearTabs();
        // The currentTab field is still null here, so changeTabs skips the detach and only creates
        // and adds the book fragment.
        changeTabs(currentTab, tabBook);
    }

    /**
     * Must run before changeTabs, which instantiates each fragment from the class set here with
     * getmClass().
     */
    private void init() {
        searchName = getIntent().getStringExtra("searchName");
        etSearch.setText(searchName);
        searchHistoryTableDao = GreenDaoHelper.getDaoSession().getSearchHistoryTableDao();
        tabBook.setmClass(MarketSearchResultBookFragment.class);
        tabVideo.setmClass(SearchResultVideoFragment.class);
        tabAccount.setmClass(SearchResultAccountFragment.class);
        tabActivities.setmClass(SearchResultActivitiesFragment.class);
    }

    @OnClick({R.id.ivSearchDel, R.id.ivSearch, R.id.ivBack, R.id.tabBook, R.id.tabVideo, R.id.tabAccount, R.id.tabActivities})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSearchDel:
                etSearch.setText("");
                break;
            case R.id.tabBook:
                nowChooseType = 0;
                // Only after a search has run; the event carries the type just chosen, e.g.
                // tapping the video tab posts type 1 before switching to it.
                if (isSearchChange)
                    EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
                changeTabs(currentTab, tabBook);
                break;
            case R.id.tabVideo:
                nowChooseType = 1;
                if (isSearchChange)
                    EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
                changeTabs(currentTab, tabVideo);
                break;
            case R.id.tabAccount:
                nowChooseType = 2;
                if (isSearchChange)
                    EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
                changeTabs(currentTab, tabAccount);
                break;
            case R.id.tabActivities:
                nowChooseType = 3;
                if (isSearchChange)
                    EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
                changeTabs(currentTab, tabActivities);
                break;
            case R.id.ivSearch:
                search();
                break;
        }
    }

    /**
     * Hides the keyboard first, then rejects empty or whitespace-only input with a toast. A
     * non-empty query always ends with a refresh event, whether or not it is already in the
     * history.
     */
    private void search() {
        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String search = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            CommonUtil.showToast("请输入要搜索内容");
        } else {
            boolean isHaveSearchWord = false;
            List<SearchHistoryTable> tableList = searchHistoryTableDao.loadAll();
            //遍历本地存储的搜索历史记录中是否重复
            for (SearchHistoryTable table : tableList) {
                // Exact, case-sensitive match on the trimmed text; a repeated word adds nothing
                // and leaves the stored order unchanged.
                if (table.getSearchContent().equals(search))
                    isHaveSearchWord = true;
            }
            if (!isHaveSearchWord) {
                // With exactly ten rows and a new word, the first row that loadAll returns is
                // deleted and the word is inserted, so the count stays at ten; with fewer rows the
                // word is only inserted.
                if (tableList.size() == 10) {
                    //当记录满了的时候需要删除最旧的一个，插入新的到最后
                    SearchHistoryTable nowFirstHistoryTable = tableList.get(0);//在加入新的搜索内容之前删除最旧的历史记录
                    searchHistoryTableDao.delete(nowFirstHistoryTable);
                    SearchHistoryTable historyTable = new SearchHistoryTable(null, search);//加入最新的搜索历史记录
                    searchHistoryTableDao.insert(historyTable);
                } else {
                    SearchHistoryTable historyTable = new SearchHistoryTable(null, search);//加入最新的搜索历史记录
                    searchHistoryTableDao.insert(historyTable);
                }
            }
            // Writing the trimmed text back replaces what the user typed, e.g. " cat " becomes
            // "cat". searchName is static, so the value is shared across instances.
            searchName = search;
            etSearch.setText(searchName);
            isSearchChange = true;
            EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
        }
    }


    /**
     * 切换tab
     */
    public void changeTabs(CustomerFragmentTab currentTab, CustomerFragmentTab newTab) {
        if (currentTab != newTab) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The parameter shadows the field. Detach keeps the old fragment in the manager for
            // reuse and only tears down its view.
            if (currentTab != null) {
                currentTab.setSelected(false);
                ft.detach(currentTab.getmFragment());
            }
            if (newTab != null) {
                // On a tab's first visit its fragment is built with no arguments and tagged with
                // its class name; later visits reattach the stored instance.
                if (newTab.getmFragment() == null) {
                    Fragment fragment = Fragment
                            .instantiate(this, newTab.getmClass().getName(),
                                    null);
                    newTab.setmFragment(fragment);
                    ft.add(R.id.flContent, fragment,
                            newTab.getmClass().getName());
                } else {
                    ft.attach(newTab.getmFragment());
                }
                newTab.setSelected(true);
                this.currentTab = newTab;
            }
            ft.commit();
        }
    }

    /**
     * 清除tab 每次进入的时候会调用到
     */
    public void clearTabs() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            // commitNow applies the removals at once, so the changeTabs call that follows starts
            // from an empty manager. Nothing is committed when the list is null or empty.
            ft.commitNow();
        }
    }
}
