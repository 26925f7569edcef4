/*
 * Offers a search box for audio books with a saved history list beneath it. Queries are stored as
 * SearchAudioBookTable rows through the DAO, shown in reverse of load order and capped at ten.
 * Each search opens SearchEAudioBookResultActivity with the query, type 1 and the categoryId from
 * the launching intent. The history adapter reports taps and deletions through EventBus, so the
 * activity registers in onCreate and unregisters in onDestroy.
 */
package com.example.win.koo.ui.recommend;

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
import com.example.win.koo.adapter.recommend.SearchAudioBookHistoryAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.gen.SearchAudioBookTableDao;
import com.example.win.koo.tables.SearchAudioBookTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.DelAudioBookHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchAudioBookHistoryEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchAudioBookActivity extends BaseActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvSearchHistory)
    RecyclerView rvSearchHistory;
    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;

    private SearchAudioBookHistoryAdapter audioBookHistoryAdapter;
    private SearchAudioBookTableDao audioBookTableDao;
    /**
     * Read from the intent and forwarded unchanged; when the extra is absent it stays null, and
     * the concatenation passes the text "null".
     */
    private String categoryId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_ebook);
        ButterKnife.bind(this);
        // White status bar with light-mode icons.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        categoryId = getIntent().getStringExtra("categoryId");
        audioBookTableDao = GreenDaoHelper.getDaoSession().getSearchAudioBookTableDao();
        // Reversed so the row loaded last is listed first; freshData then replaces the adapter's
        // contents.
        List<SearchAudioBookTable> historyTableList = audioBookTableDao.loadAll();
        Collections.reverse(historyTableList);
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        rvSearchHistory.setAdapter(audioBookHistoryAdapter = new SearchAudioBookHistoryAdapter(this));
        audioBookHistoryAdapter.freshData(historyTableList);
        etSearch.setFilters(new InputFilter[]{CommonUtil.inputFilter});

    }

    @OnClick({R.id.ivBack, R.id.ivSearchDel, R.id.ivSearch})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                this.finish();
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
     * Empty or spaces-only text only shows a toast. Otherwise the query is added to the history
     * unless it is already stored, the list is redrawn, and the result screen is started even for
     * a repeated query.
     */
    private void search() {
        InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch
                .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String search = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            CommonUtil.showToast("请输入要搜索内容");
        } else {
            boolean isHaveSearchWord = false;
            List<SearchAudioBookTable> tableList = audioBookTableDao.loadAll();
            // Exact match on the trimmed text, so queries that differ only in case are stored
            // separately.
            for (SearchAudioBookTable table : tableList) {
                if (table.getSearchContent().equals(search)) {
                    isHaveSearchWord = true;
                }
            }
            if (!isHaveSearchWord) {
                // At exactly ten rows, the first row from loadAll (shown at the bottom) is deleted
                // before the insert, so the table stays at ten; ten saved words plus a new one
                // leaves the nine shown on top plus the new word.
                if (tableList.size() == 10) {
                    SearchAudioBookTable nowFirstHistoryTable = tableList.get(0);
                    audioBookTableDao.delete(nowFirstHistoryTable);
                    // A null id lets the DAO assign one on insert.
                    SearchAudioBookTable historyTable = new SearchAudioBookTable(null, search);
                    audioBookTableDao.insert(historyTable);
                } else {
                    SearchAudioBookTable historyTable = new SearchAudioBookTable(null, search);
                    audioBookTableDao.insert(historyTable);
                }
            }
            // Reloads after the insert so the new query appears at the top.
            List<SearchAudioBookTable> historyTableList = audioBookTableDao.loadAll();
            Collections.reverse(historyTableList);
            audioBookHistoryAdapter.freshData(historyTableList);
            Intent intent = new Intent(this, SearchEAudioBookResultActivity.class);
            intent.putExtra("searchName", search);
            intent.putExtra("type",1);
            intent.putExtra("categoryId", categoryId + "");
            startActivity(intent);

        }
    }


    /**
     * Deletes the row reported by the history list and redisplays the remaining rows in the same
     * reversed order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelHistoryEvent(DelAudioBookHistorySearchEvent event) {
        SearchAudioBookTable historyTable = event.getHistoryTable();
        audioBookTableDao.delete(historyTable);
        List<SearchAudioBookTable> historyTableList = audioBookTableDao.loadAll();
        Collections.reverse(historyTableList);
        audioBookHistoryAdapter.freshData(historyTableList);
    }

    /**
     * Replays a history entry without changing the stored history, so its place in the list stays
     * the same; unlike search(), it does not hide the keyboard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickHistoryEvent(SearchAudioBookHistoryEvent event) {
        SearchAudioBookTable historyTable = event.getHistoryTable();
        etSearch.setText(historyTable.getSearchContent());
        Intent intent = new Intent(this, SearchEAudioBookResultActivity.class);
        intent.putExtra("searchName", historyTable.getSearchContent());
        intent.putExtra("type",1);
        intent.putExtra("categoryId", categoryId + "");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no history event reaches the activity while it is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
