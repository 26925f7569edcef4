/*
 * Search entry screen for e-books. It shows the saved SearchEBookTable history in the reverse of
 * the order loadAll returns. When a term is searched or a history row is tapped, it opens
 * SearchEAudioBookResultActivity with type 0, the term, and the categoryId it received. Searching
 * stores the term with the same ten-row cap the result screen uses. A delete event removes a
 * history row and a click event reopens results for that term, with the delete handler and search
 * reloading the list from the table. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.example.win.koo.ui.recommend;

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
import com.example.win.koo.adapter.recommend.SearchEBookHistoryAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.gen.SearchEBookTableDao;
import com.example.win.koo.tables.SearchEBookTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.DelEBooklHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchEBookHistoryEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子书搜索
 */
public class SearchEBookActivity extends BaseActivity {

    @BindView(R.id.rvSearchHistory)
    RecyclerView rvSearchHistory;
    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    @BindView(R.id.etSearch)
    EditText etSearch;

    private SearchEBookHistoryAdapter eBookHistoryAdapter;
    private SearchEBookTableDao eBookTableDao;
    /**
     * Passed unchanged to the result screen; not otherwise read here.
     */
    private String categoryId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_ebook);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0 );
        StatusBarUtil.setLightMode(this);

        // Registered before any row can be tapped, so the delete and click events handled below
        // are delivered.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        categoryId=getIntent().getStringExtra("categoryId");

        etSearch.setFilters(new InputFilter[]{CommonUtil.inputFilter});

        eBookTableDao=GreenDaoHelper.getDaoSession().getSearchEBookTableDao();
        List<SearchEBookTable> historyTableList=eBookTableDao.loadAll();
        // Reversed so the row loadAll returns last is shown first.
        Collections.reverse(historyTableList);
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(this));
        rvSearchHistory.setAdapter(eBookHistoryAdapter=new SearchEBookHistoryAdapter(this));
        eBookHistoryAdapter.freshData(historyTableList);
    }


    /**
     * Blank input only shows a toast. A new term is inserted unless an exact match exists; with
     * ten rows already present, the first row loadAll returns is deleted first, keeping the table
     * at ten. The history list is reloaded before the result screen opens, so it is current when
     * the user comes back.
     */
    private void search(){
        InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        String search=etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(search)){
            CommonUtil.showToast("请输入要搜索内容");
        }else {
            boolean isHaveSearchWord=false;
            List<SearchEBookTable> tableList=eBookTableDao.loadAll();
            for (SearchEBookTable table:tableList){
                if (table.getSearchContent().equals(search)){
                    isHaveSearchWord=true;
                }
            }
            if (!isHaveSearchWord){
                if (tableList.size()==10){
                    SearchEBookTable nowFirstHistoryTable=tableList.get(0);
                    eBookTableDao.delete(nowFirstHistoryTable);

                    SearchEBookTable historyTable=new SearchEBookTable(null,search);
                    eBookTableDao.insert(historyTable);


                }else {
                    SearchEBookTable historyTable=new SearchEBookTable(null,search);
                    eBookTableDao.insert(historyTable);
                }
            }

            List<SearchEBookTable> historyTableList=eBookTableDao.loadAll();
            Collections.reverse(historyTableList);
            eBookHistoryAdapter.freshData(historyTableList);

            Intent intent=new Intent(this,SearchEAudioBookResultActivity.class);
            intent.putExtra("searchName",search);
            intent.putExtra("categoryId",categoryId);
            // 0 selects e-books on the result screen, which then uses the e-book adapter and
            // history table.
            intent.putExtra("type",0);
            startActivity(intent);
        }
    }

    /**
     * Clearing the box leaves the history list untouched.
     */
    @OnClick({R.id.ivBack, R.id.ivSearch, R.id.ivSearchDel})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSearch:
                search();
                break;
            case R.id.ivSearchDel:
                etSearch.setText("");
                break;
        }
    }


    /**
     * Deletes the row carried by the event, then reloads and reverses the whole table rather than
     * removing one adapter item, so list and table stay in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelHistoryEvent(DelEBooklHistorySearchEvent event){
        SearchEBookTable historyTable=event.getHistoryTable();
        eBookTableDao.delete(historyTable);
        List<SearchEBookTable> historyTableList=eBookTableDao.loadAll();
        Collections.reverse(historyTableList);
        eBookHistoryAdapter.freshData(historyTableList);
    }

    /**
     * Fills the box with the tapped term and opens results for it. Unlike search, it neither
     * changes the history table nor hides the keyboard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickHistoryEvent(SearchEBookHistoryEvent event){
        SearchEBookTable historyTable=event.getHistoryTable();
        etSearch.setText(historyTable.getSearchContent());

        Intent intent=new Intent(this,SearchEAudioBookResultActivity.class);
        intent.putExtra("searchName",historyTable.getSearchContent());
        intent.putExtra("categoryId",categoryId);
        intent.putExtra("type",0);
        startActivity(intent);

    }


    @Override
    public void onDestroy() {
        // The check lets onDestroy run even if this activity was not registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
