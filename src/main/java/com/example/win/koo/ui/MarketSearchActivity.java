/*
 * Search screen that keeps a history of search terms in a greenDAO table and shows it in a
 * RecyclerView, newest first, by reversing the list that loadAll() returns. Tapping the search
 * icon hides the keyboard and ignores blank input. A new term is stored, with the first loaded row
 * removed once ten are held, and the result screen opens with the term in the "searchName" extra.
 * The history adapter reports taps and deletions through EventBus; this activity registers in
 * onCreate, unregisters in onDestroy and handles both events on the main thread.
 */
package com.example.win.koo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.example.win.koo.adapter.recommend.SearchHistoryAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.gen.SearchHistoryTableDao;
import com.example.win.koo.tables.SearchHistoryTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.DelHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchHistoryEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketSearchActivity extends BaseActivity {

    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvSearchHistory)
    RecyclerView rvSearchHistory;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Set in init() and used by search() and both event handlers, which therefore rely on init()
     * having run.
     */
    private SearchHistoryTableDao searchHistoryTableDao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_search);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Registration is paired with the guarded unregister in onDestroy(), so the two history
        // events reach this instance only while it exists.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        searchHistoryTableDao = GreenDaoHelper.getDaoSession().getSearchHistoryTableDao();
        // The code treats index 0 of loadAll() as the oldest row (it is the one removed when the
        // cap is reached), so reversing puts the newest term at the top.
        List<SearchHistoryTable> historyTableList = searchHistoryTableDao.loadAll();
        Collections.reverse(historyTableList);
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        rvSearchHistory.setAdapter(historyAdapter = new SearchHistoryAdapter(this));
        historyAdapter.freshData(historyTableList);
        // The shared filter applies to every edit of the search box, including text set from a
        // history entry.
        etSearch.setFilters(new InputFilter[]{CommonUtil.inputFilter});
    }

    /**
     * One handler for three ids. Clearing with ivSearchDel only empties the box and never changes
     * the stored history.
     */
    @OnClick({R.id.ivBack, R.id.ivSearch, R.id.ivSearchDel})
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
        }
    }

    /**
     * Hides the soft keyboard using the search box's window token, before any validation runs.
     */
    private void search() {
        ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).
                hideSoftInputFromWindow(etSearch.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        String search = etSearch.getText().toString().trim();
        // The text is trimmed first, so whitespace-only input counts as empty: a toast is shown
        // and nothing is stored or opened.
        if (TextUtils.isEmpty(search)) {
            CommonUtil.showToast("请输入要搜索内容");
        } else {
            // Exact, case-sensitive match on the trimmed text; a term that is already stored is
            // neither re-added nor moved to the top.
            boolean isHaveSearchWord = false;
            List<SearchHistoryTable> tableList = searchHistoryTableDao.loadAll();
            for (SearchHistoryTable table : tableList) {
                if (table.getSearchContent().equals(search)) {
                    isHaveSearchWord = true;
                }
            }
            //如果历史记录里面没有 就插入
            if (!isHaveSearchWord) {
                // Example: with 10 rows stored and the new term "abc", the row at index 0 is
                // deleted and "abc" is inserted, so the count stays at 10; with 9 rows it simply
                // becomes 10.
                if (tableList.size() == 10) {//如果数量达到10个上限 则先删除 再增加
                    SearchHistoryTable nowFirstHistoryTable = tableList.get(0);
                    searchHistoryTableDao.delete(nowFirstHistoryTable);
                    SearchHistoryTable historyTable = new SearchHistoryTable(null, search);
                    searchHistoryTableDao.insert(historyTable);
                } else {
                    SearchHistoryTable historyTable = new SearchHistoryTable(null, search);
                    searchHistoryTableDao.insert(historyTable);
                }
            }
            // Reloads from the DAO rather than changing the adapter's list in place, so the
            // display matches what is stored, in the same newest-first order as init().
            List<SearchHistoryTable> historyTableList = searchHistoryTableDao.loadAll();
            Collections.reverse(historyTableList);
            historyAdapter.freshData(historyTableList);
            // The result screen opens whether or not the term was new, using the trimmed text.
            Intent intent = new Intent(MarketSearchActivity.this, MarketSearchResultActivity.class);
            intent.putExtra("searchName", search);
            startActivity(intent);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelHistoryEvent(DelHistorySearchEvent event) {
        SearchHistoryTable historyTable = event.getHistoryTable();
        searchHistoryTableDao.delete(historyTable);
        List<SearchHistoryTable> historyTableList = searchHistoryTableDao.loadAll();
        Collections.reverse(historyTableList);
        historyAdapter.freshData(historyTableList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickHistoryEvent(SearchHistoryEvent event) {
        SearchHistoryTable historyTable = event.getHistoryTable();
        etSearch.setText(historyTable.getSearchContent());
        Intent intent = new Intent(MarketSearchActivity.this, MarketSearchResultActivity.class);
        intent.putExtra("searchName", historyTable.getSearchContent());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // The isRegistered check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
