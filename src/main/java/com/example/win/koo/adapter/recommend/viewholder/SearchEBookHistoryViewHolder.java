/*
 * Shows one saved e-book search entry in a list row and forwards taps as EventBus events. bindData
 * stores the record and sets its search text. clickView posts the stored record in a
 * SearchEBookHistoryEvent for a tap on the text, or in a DelEBooklHistorySearchEvent for a tap on
 * the delete icon, and leaves the search or removal to subscribers.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.tables.SearchEBookTable;
import com.example.win.koo.util.eventbus.DelEBooklHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchEBookHistoryEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索历史的ViewHolder
 *
 */

public class SearchEBookHistoryViewHolder extends BasicViewHolder<SearchEBookTable> {
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    private SearchEBookTable historyTable;


    @OnClick({R.id.tvSearch, R.id.ivDel})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                //点击搜索
                EventBus.getDefault().post(new SearchEBookHistoryEvent(historyTable));
                break;
            case R.id.ivDel:
                //删除
                EventBus.getDefault().post(new DelEBooklHistorySearchEvent(historyTable));
                break;
        }
    }

    public SearchEBookHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SearchEBookTable data) {
        // The record is kept so a later click posts the entry now shown, even after the holder has
        // been reused for another row.
        this.historyTable = data;
        tvSearch.setText(data.getSearchContent());
    }
}
