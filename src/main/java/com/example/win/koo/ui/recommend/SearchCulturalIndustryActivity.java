/*
 * Shows the saved history of cultural-industry searches and opens a result screen for a typed or
 * tapped term. onCreate binds the views, registers on the default EventBus and loads the history
 * from the greenDAO table. search() records a new term in that table, capped at ten rows,
 * refreshes the list and starts SearchCulturalIndustryResultActivity with the term under the extra
 * "searchName". The history adapter reports delete and select actions through EventBus events.
 * Each handler either reloads the table or opens the result screen. Registration lasts until
 * onDestroy.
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
import com.example.win.koo.adapter.recommend.SearchCulturalIndustryHistoryAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.gen.SearchCulturalIndustryTableDao;
import com.example.win.koo.tables.SearchCulturalIndustryTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.DeCulturalIndustrylHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchCulturalIndustryHistoryEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchCulturalIndustryActivity extends BaseActivity {


    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvSearchHistory)
    RecyclerView rvSearchHistory;
    private SearchCulturalIndustryHistoryAdapter historyAdapter;//历史搜索记录
    /**
     * Set in init and used by every handler; all history reads and writes go through it.
     */
    private SearchCulturalIndustryTableDao culturalIndustryTableDao;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_cultural_industry);
        // Binding must come before init, which uses etSearch and rvSearchHistory.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        // Registered before init and kept until onDestroy, so the two @Subscribe handlers can
        // receive events for the whole life of the activity.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {

        etSearch.setFilters(new InputFilter[]{CommonUtil.inputFilter});
        culturalIndustryTableDao = GreenDaoHelper.getDaoSession().getSearchCulturalIndustryTableDao();
        List<SearchCulturalIndustryTable> historyTableList = culturalIndustryTableDao.loadAll();
        // Reversed so the row loadAll returns last is shown first; with rows loaded in insertion
        // order, this puts the newest search on top.
        Collections.reverse(historyTableList);
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new SearchCulturalIndustryHistoryAdapter(this);
        rvSearchHistory.setAdapter(historyAdapter);
        historyAdapter.freshData(historyTableList);
    }

    private void search(){
        InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        // Trimmed, so input made only of spaces counts as empty and shows a toast instead of
        // searching.
        String search = etSearch.getText().toString().trim();
        if(TextUtils.isEmpty(search)){
            CommonUtil.showToast("请输入要搜索内容");
        }else {



            boolean isHaveSearchWord = false;//列表中有无当前搜索值
            List<SearchCulturalIndustryTable> tableList = culturalIndustryTableDao.loadAll();
            // Looks for an exact, case-sensitive match only. A term already stored is not inserted
            // again and keeps its place in the list.
            for (SearchCulturalIndustryTable table : tableList) {
                if(table.getSearchContent().equals(search)){
                    isHaveSearchWord = true;
                }
            }
            if(!isHaveSearchWord){

                // Caps the history at ten rows. With ten saved terms and a new one, the first row
                // loadAll returned is deleted and the new term inserted: one delete, one insert,
                // still ten rows.
                if(tableList.size() == 10){

                    SearchCulturalIndustryTable nowFirstHistoryTable = tableList.get(0);
                    culturalIndustryTableDao.delete(nowFirstHistoryTable);


                    SearchCulturalIndustryTable historyTable = new SearchCulturalIndustryTable(null,search);
                    culturalIndustryTableDao.insert(historyTable);

                }else {
                    SearchCulturalIndustryTable historyTable = new SearchCulturalIndustryTable(null,search);
                    culturalIndustryTableDao.insert(historyTable);
                }
            }
            // Reloaded after the write so the adapter shows the table as stored, newest first.
            List<SearchCulturalIndustryTable> historyTableList = culturalIndustryTableDao.loadAll();
            Collections.reverse(historyTableList);
            historyAdapter.freshData(historyTableList);





            // The result screen reads the term from the "searchName" extra; onClickHistoryEvent
            // uses the same key.
            Intent intent = new Intent(this,SearchCulturalIndustryResultActivity.class);
            intent.putExtra("searchName",search);
            startActivity(intent);

        }

    }

    /**
     * One handler serves all three icons and tells them apart by view id. ivSearchDel only clears
     * the text and leaves the history untouched.
     */
    @OnClick({R.id.ivBack, R.id.ivSearchDel, R.id.ivSearch})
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
            default:
                break;
        }
    }


    /**
     * Runs on the main thread because it refreshes the adapter. It deletes the given row and
     * reloads the whole list rather than removing a single item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelHistoryEvent(
            DeCulturalIndustrylHistorySearchEvent event){
        SearchCulturalIndustryTable historyTable = event.getHistoryTable();
        culturalIndustryTableDao.delete(historyTable);


        List<SearchCulturalIndustryTable> historyTableList = culturalIndustryTableDao.loadAll();
        Collections.reverse(historyTableList);
        historyAdapter.freshData(historyTableList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickHistoryEvent(
            SearchCulturalIndustryHistoryEvent event){
        SearchCulturalIndustryTable historyTable = event.getHistoryTable();
        // A tapped entry is put in the search box and opened directly, without going through
        // search(), so it is neither recorded again nor moved.
        etSearch.setText(historyTable.getSearchContent());
        Intent intent = new Intent(this,SearchCulturalIndustryResultActivity.class);
        intent.putExtra("searchName",historyTable.getSearchContent());
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown so no event reaches the activity once it is
        // being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
