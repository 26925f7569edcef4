/*
 * Hosts the search result screen: a search box and four tabs for books, videos, accounts and
 * activities. Each tab is backed by a fragment that is created on first selection and shown in
 * flContent. The current term lives in the static searchName, which the fragments read whenever
 * they load. A new search, and every tab switch after it, posts a SearchResultRefreshEvent with
 * the tab's type number so the matching fragment reloads. onCreate must bind the views before
 * init, and must clear held fragments before selecting the book tab.
 */
package com.example.win.koo.ui.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.InputFilter;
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
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.SearchResultRefreshEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.view.CustomerFragmentTab;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchResultActivity extends BaseActivity {
    private SearchHistoryTableDao searchHistoryTableDao;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    /**
     * Shared with the result fragments. It is set from the intent bundle on open and replaced on
     * each non-empty search, and because it is static it keeps its last value across activity
     * instances.
     */
    public static String searchName;
    @BindView(R.id.tabBook)
    CustomerFragmentTab tabBook;
    @BindView(R.id.tabVideo)
    CustomerFragmentTab tabVideo;
    @BindView(R.id.tabAccount)
    CustomerFragmentTab tabAccount;
    @BindView(R.id.tabActivities)
    CustomerFragmentTab tabActivities;
    /**
     * Tab now shown; null until the first changeTabs call.
     */
    private CustomerFragmentTab currentTab;
    /**
     * Becomes true after the first successful search and is never reset, so from then on every tab
     * click also posts a refresh event.
     */
    private boolean isSearchChange;
    /**
     * Type number of the selected tab, matching the values the fragments test: 0 book, 1 video, 2
     * account, 3 activities.
     */
    private int nowChooseType = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        init();
        // Removing any fragments the manager already holds keeps them from showing alongside the
        // fresh tab. currentTab is still null here, so changeTabs only adds the book fragment.
        clearTabs();
        changeTabs(currentTab, tabBook);
    }

    private void init() {
        Bundle bundle = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        if (bundle != null) {
            searchName = bundle.getString(IntentKeys.SEARCH_NAME);
            etSearch.setText(searchName);
        }
        etSearch.setFilters(new InputFilter[]{CommonUtil.inputFilter});
        searchHistoryTableDao = GreenDaoHelper.getDaoSession().getSearchHistoryTableDao();
        tabBook.setmClass(SearchResultBookFragment.class);
        tabVideo.setmClass(SearchResultVideoFragment.class);
        tabAccount.setmClass(SearchResultAccountFragment.class);
        tabActivities.setmClass(SearchResultActivitiesFragment.class);
    }

    @OnClick({R.id.ivBack, R.id.ivSearchDel, R.id.tabBook, R.id.tabVideo, R.id.tabAccount, R.id.tabActivities, R.id.ivSearch})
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
                // The event is posted before the switch, and each fragment checks the type to
                // decide whether to reload.
                if (isSearchChange) {
                    EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
                }
                changeTabs(currentTab, tabBook);
                break;
            case R.id.tabVideo:
                nowChooseType = 1;
                if (isSearchChange) {
                    EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
                }
                changeTabs(currentTab, tabVideo);
                break;
            case R.id.tabAccount:
                nowChooseType = 2;
                if (isSearchChange) {
                    EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
                }
                changeTabs(currentTab, tabAccount);
                break;
            case R.id.tabActivities:
                nowChooseType = 3;
                if (isSearchChange) {
                    EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
                }
                changeTabs(currentTab, tabActivities);
                break;
            case R.id.ivSearch:
                search();
                break;
            default:
                break;
        }
    }

    private void search() {
        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String search = etSearch.getText().toString().trim();
        // An empty or whitespace-only entry leaves searchName and every list unchanged.
        if (TextUtils.isEmpty(search)) {
            CommonUtil.showToast("请输入要搜索内容");
        } else {
            searchName = search;
            etSearch.setText(searchName);
            isSearchChange = true;
            // Only the fragment whose type matches the selected tab reloads now. The others reload
            // when their tab is next clicked, because isSearchChange is now set.
            EventBus.getDefault().post(new SearchResultRefreshEvent(nowChooseType));
        }
    }

    /**
     * The parameter currentTab shadows the field: callers pass the field, and the field is updated
     * at the end. Selecting the tab already shown does nothing. The old fragment is detached
     * rather than removed so it can be attached again. A tab's fragment is created from its class
     * only the first time, tagged with the class name.
     */
    public void changeTabs(CustomerFragmentTab currentTab, CustomerFragmentTab newTab) {
        if (currentTab != newTab) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (currentTab != null) {
                currentTab.setSelected(false);
                ft.detach(currentTab.getmFragment());
            }
            if (newTab != null) {
                if (newTab.getmFragment() == null) {
                    Fragment fragment = Fragment.instantiate(this, newTab.getmClass().getName(), null);
                    newTab.setmFragment(fragment);
                    ft.add(R.id.flContent, fragment, newTab.getmClass().getName());
                } else {
                    ft.attach(newTab.getmFragment());
                }
                newTab.setSelected(true);
                this.currentTab = newTab;
            }
            ft.commit();
        }
    }

    public void clearTabs() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            // commitNow applies the removals at once, before changeTabs starts its own
            // transaction.
            ft.commitNow();
        }

    }
}
