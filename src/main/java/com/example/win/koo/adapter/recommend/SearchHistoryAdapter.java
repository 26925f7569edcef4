/*
 * Produces rows for general saved searches from SearchHistoryTable records. Each row is a
 * SearchHistoryViewHolder over the shared search history item layout.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.SearchHistoryViewHolder;
import com.example.win.koo.tables.SearchHistoryTable;

public class SearchHistoryAdapter extends BasicRecycleAdapter<SearchHistoryTable> {
    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout is shared with the audiobook, cultural-industry and e-book history adapters.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_history, null, false);
        return new SearchHistoryViewHolder(view);
    }
}
