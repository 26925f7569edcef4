/*
 * Produces rows for saved cultural-industry searches from SearchCulturalIndustryTable records.
 * Each row pairs the shared search history item layout with a
 * SearchCulturalIndustryHistoryViewHolder.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.SearchCulturalIndustryHistoryViewHolder;
import com.example.win.koo.tables.SearchCulturalIndustryTable;

public class SearchCulturalIndustryHistoryAdapter extends BasicRecycleAdapter<SearchCulturalIndustryTable> {
    public SearchCulturalIndustryHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the record type and holder differ from the other history adapters. The layout is
        // the same, so its view ids must suit every one of those holders.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_history, null, false);
        return new SearchCulturalIndustryHistoryViewHolder(view);
    }
}
