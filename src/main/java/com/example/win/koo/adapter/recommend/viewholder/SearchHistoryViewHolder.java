/*
 * Presents one entry of the general search history in a list row and reports taps through
 * EventBus. bindData saves the SearchHistoryTable record and writes its search text into the row.
 * clickView posts that record as a SearchHistoryEvent when the text is tapped, or as a
 * DelHistorySearchEvent when the delete icon is tapped.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.tables.SearchHistoryTable;
import com.example.win.koo.util.eventbus.DelHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchHistoryEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索历史的ViewHolder
 *
 */

public class SearchHistoryViewHolder extends BasicViewHolder<SearchHistoryTable> {
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    private SearchHistoryTable historyTable;


    /**
     * Both views share this handler, which branches on the id of the clicked view.
     */
    @OnClick({R.id.tvSearch, R.id.ivDel})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                //点击搜索
                EventBus.getDefault().post(new SearchHistoryEvent(historyTable));
                break;
            case R.id.ivDel:
                //删除
                EventBus.getDefault().post(new DelHistorySearchEvent(historyTable));
                break;
        }
    }

    public SearchHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SearchHistoryTable data) {
        this.historyTable = data;
        tvSearch.setText(data.getSearchContent());
    }
}
