/*
 * Shows paged search results for either e-books or audiobooks, picked by the "type" intent extra
 * (0 or 1), and lets the user run a new search from the same screen. onCreate reads the extras in
 * init, wires the swipe listeners and fetches page 1. Every fetch goes through searchNet, whose
 * success callback replaces the list on page 1, appends on later pages and then advances nowPage.
 * A new search from the box also records the term in the history table that matches type, keeping
 * at most ten rows. Pull-to-refresh and the retry area restart at page 1, while load-more asks for
 * nowPage until the list holds totalNum items.
 */
package com.example.win.koo.ui.recommend;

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
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.SearchAudioBookListAdapter;
import com.example.win.koo.adapter.classify.SearchEBookListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.SearchEAudioBookResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.SearchEAudioBookResponse;
import com.example.win.koo.gen.SearchAudioBookTableDao;
import com.example.win.koo.gen.SearchEBookTableDao;
import com.example.win.koo.tables.SearchAudioBookTable;
import com.example.win.koo.tables.SearchEBookTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;

import java.util.List;

/**
 * 电子书、有声书搜索结果界面
 */
public class SearchEAudioBookResultActivity extends BaseActivity implements OnRefreshListener,
        OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvBook;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ivSearchDel)
    ImageView ivSearchDel;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Only the adapter matching type is created in init; the other stays null, so any code
     * reaching it must branch on type first.
     */
    private SearchEBookListAdapter listAdapter;
    private SearchAudioBookListAdapter audioBookListAdapter;
    /**
     * History DAOs for the two kinds of search; search picks one by type.
     */
    private SearchEBookTableDao eBookTableDao;
    private SearchAudioBookTableDao audioBookTableDao;

    private String categoryId;
    /**
     * Set once from the intent and never changed; every request below maps it to "ebook" or
     * "audiobook".
     */
    private int type;//电子书为0   有声书为1
    /**
     * Total hit count from the last successful response; onLoadMore stops fetching once the
     * adapter holds this many items.
     */
    private int totalNum;
    /**
     * Page to request next. It starts at 1 and is incremented only after a reply with returnCode
     * 0, so an unsuccessful reply leaves the same page for the next load-more.
     */
    private int nowPage=1;
    private String searchName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_e_audio_book_result);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0 );
        StatusBarUtil.setLightMode(this);
        categoryId="";

        init();
        setListener();
        // Must follow init, which fills type, searchName and categoryId from the intent and
        // creates the adapter the response callback writes to.
        searchNet(nowPage,type==0?"ebook":"audiobook",searchName,categoryId);
    }

    private void init() {
        categoryId=getIntent().getStringExtra("categoryId");
        // Defaults to 0, the e-book branch, when the extra is absent.
        type=getIntent().getIntExtra("type",0);
        searchName=getIntent().getStringExtra("searchName");
        etSearch.setText(searchName);

        eBookTableDao=GreenDaoHelper.getDaoSession().getSearchEBookTableDao();
        audioBookTableDao=GreenDaoHelper.getDaoSession().getSearchAudioBookTableDao();

        rvBook.setLayoutManager(new LinearLayoutManager(this));
        if (type==0){
            listAdapter = new SearchEBookListAdapter(this);
            rvBook.setAdapter(listAdapter);
        }else {
            audioBookListAdapter = new SearchAudioBookListAdapter(this);
            rvBook.setAdapter(audioBookListAdapter);
        }

        // Restricts what can be typed into the search box with the shared CommonUtil filter.
        etSearch.setFilters(new InputFilter[]{CommonUtil.inputFilter});
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }


    /**
     * Dispatches the four clicks wired by the view binding. Clearing the text does not rerun the
     * search, and the retry area hides the empty view and reloads page 1 with the current
     * searchName.
     */
    @OnClick({R.id.ivBack, R.id.ivSearch,R.id.llRefresh, R.id.ivSearchDel})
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
                rlEmpty.setVisibility(View.GONE);
                nowPage=1;
                searchNet(nowPage,type==0?"ebook":"audiobook",searchName,categoryId);
                break;
        }
    }

    /**
     * A blank or whitespace-only entry only shows a toast. Otherwise the term is added to the
     * current type's history table unless an equal entry exists. When the table already holds ten
     * rows, the first row loadAll returns is deleted first. For example, ten rows plus "abc" stays
     * at ten, while four rows grows to five. The term then becomes searchName and page 1 is
     * fetched.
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
            if (type==0){
                List<SearchEBookTable> tableList=eBookTableDao.loadAll();
                for (SearchEBookTable table:tableList){
                    // Exact, case-sensitive comparison on the trimmed text.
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

            }else {

                List<SearchAudioBookTable> tableList=audioBookTableDao.loadAll();
                for (SearchAudioBookTable table:tableList){
                    if (table.getSearchContent().equals(search)){
                        isHaveSearchWord=true;
                    }
                }
                if (!isHaveSearchWord){
                    if (tableList.size()==10){
                        SearchAudioBookTable nowFirstHistoryTable=tableList.get(0);
                        audioBookTableDao.delete(nowFirstHistoryTable);

                        SearchAudioBookTable historyTable=new SearchAudioBookTable(null,search);
                        audioBookTableDao.insert(historyTable);
                    }else {
                        SearchAudioBookTable historyTable=new SearchAudioBookTable(null,search);
                         audioBookTableDao.insert(historyTable);
                    }
                }
            }

            searchName=search;
            // Writes the trimmed text back so the box shows exactly what was searched.
            etSearch.setText(searchName);
            // Resets paging so the response replaces the list instead of appending to it.
            nowPage=1;
            searchNet(nowPage,type==0?"ebook":"audiobook",searchName,categoryId);
        }
    }

    /**
     * Inside this method the String parameter type hides the int field of the same name. Here it
     * is the "ebook"/"audiobook" label, and it also decides which adapter receives the data. page
     * is captured so the callback can tell a first-page load from an append.
     */
    private void searchNet(final int page, final String type, final String name, String specialCategoryId){
        HttpGo.eAudioBookSearch(page, type, name, specialCategoryId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                SearchEAudioBookResponse searchEAudioBookResponse=NetUtil.GsonInstance().
                        fromJson(response,SearchEAudioBookResponse.class);
                // A returnCode of 0 means success; any other code shows the server message and
                // leaves the list, totalNum and nowPage unchanged.
                if (searchEAudioBookResponse.getContent().getReturnCode()==0){
                    totalNum=searchEAudioBookResponse.getContent().getTotal();
                    List<SearchEAudioBookResponseBean.DataBean> productsBeanList=searchEAudioBookResponse.getContent().getData();
                    // On page 1, an empty result swaps the list for the empty view and a non-empty
                    // one swaps back, before the adapter contents are replaced.
                    if (page==1){
                        if (productsBeanList.size()==0){
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        }else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }

                        if (type.equals("ebook")){
                            listAdapter.freshData(productsBeanList);
                        }else {
                            audioBookListAdapter.freshData(productsBeanList);
                        }

                    }else {
                        if (type.equals("ebook")){
                            listAdapter.addAll(productsBeanList);
                        }else {
                            audioBookListAdapter.addAll(productsBeanList);
                        }
                    }

                    // Counts the page just received; for example, after page 1 succeeds the next
                    // load-more asks for page 2.
                    nowPage++;
                }else {
                    CommonUtil.showToast(searchEAudioBookResponse.getContent().getMsg());
                }

            }

            @Override
            public void onMyNetError(Exception e) {
                if (page==1){
                    rlEmpty.setVisibility(View.VISIBLE);
                    swipeToLoadLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Waits 500 ms, then restarts from page 1. The refresh indicator is cleared as soon as the
     * request is sent, not when the reply arrives.
     */
    @Override
    public void onRefresh() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage=1;
                searchNet(nowPage,type==0?"ebook":"audiobook",searchName,categoryId);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    /**
     * After the same 500 ms delay, compares the shown item count with totalNum. If they are equal,
     * for example 20 of 20, it shows the last-item toast. Otherwise it requests nowPage, and
     * searchNet appends the result. The loading indicator is cleared right after the request is
     * sent.
     */
    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                int nowNum;
                if (type==0){
                    nowNum=listAdapter.getItemCount();
                }else {
                    nowNum=audioBookListAdapter.getItemCount();
                }
                if (nowNum==totalNum){
                    CommonUtil.showToast(getString(R.string.last_num));
                }else {
                    searchNet(nowPage,type==0?"ebook":"audiobook",searchName,categoryId);
                }

                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }
}
