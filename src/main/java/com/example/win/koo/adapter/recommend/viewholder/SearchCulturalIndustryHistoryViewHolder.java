/*
 * Displays one saved cultural-industry search entry in a list row. Taps on the row become EventBus
 * events, and the holder does no work of its own. bindData keeps the row's table record and shows
 * its search text. clickView later posts that same record, in a search event when the text is
 * tapped or a delete event when the delete icon is tapped.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.tables.SearchCulturalIndustryTable;
import com.example.win.koo.util.eventbus.DeCulturalIndustrylHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchCulturalIndustryHistoryEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索历史的ViewHolder
 *
 */

public class SearchCulturalIndustryHistoryViewHolder extends BasicViewHolder<SearchCulturalIndustryTable> {
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    /**
     * Filled by bindData; clickView relies on the holder being bound before any tap.
     */
    private SearchCulturalIndustryTable historyTable;


    @OnClick({R.id.tvSearch, R.id.ivDel})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                //点击搜索
                EventBus.getDefault().post(new SearchCulturalIndustryHistoryEvent(historyTable));
                break;
            case R.id.ivDel:
                //删除
                EventBus.getDefault().post(new DeCulturalIndustrylHistorySearchEvent(historyTable));
                break;
        }
    }

    public SearchCulturalIndustryHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SearchCulturalIndustryTable data) {
        this.historyTable = data;
        tvSearch.setText(data.getSearchContent());
    }
}
