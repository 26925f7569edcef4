/*
 * Shows one past audio-book search term. Clicking the text posts a SearchAudioBookHistoryEvent,
 * and clicking the delete icon posts a DelAudioBookHistorySearchEvent, both on the default
 * EventBus. Both events carry the bound table row; the holder itself neither searches nor deletes.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.tables.SearchAudioBookTable;
import com.example.win.koo.util.eventbus.DelAudioBookHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchAudioBookHistoryEvent;

import org.greenrobot.eventbus.EventBus;

public class SearchAudioBookHistoryViewHolder extends BasicViewHolder<SearchAudioBookTable>{

    @BindView(R.id.tvSearch)
    TextView tvSearch;
    /**
     * Row from the last bindData; both events pass this same object reference.
     */
    private SearchAudioBookTable historyTable;
    @OnClick({R.id.ivDel,R.id.tvSearch})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.ivDel:
                EventBus.getDefault().post(new DelAudioBookHistorySearchEvent(historyTable));
                break;
            case R.id.tvSearch:
                EventBus.getDefault().post(new SearchAudioBookHistoryEvent(historyTable));
                break;
        }

    }

    public SearchAudioBookHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(SearchAudioBookTable data) {
        historyTable=data;
        tvSearch.setText(data.getSearchContent());
    }
}
