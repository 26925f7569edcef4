/*
 * Produces rows for saved audiobook searches read from SearchAudioBookTable records. Each row is a
 * SearchAudioBookHistoryViewHolder over the shared search history item layout.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.SearchAudioBookHistoryViewHolder;
import com.example.win.koo.tables.SearchAudioBookTable;

public class SearchAudioBookHistoryAdapter extends BasicRecycleAdapter<SearchAudioBookTable> {
    public SearchAudioBookHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The other three search history adapters inflate this layout too, so a change to it
        // affects every history list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_history, null, false);
        return new SearchAudioBookHistoryViewHolder(view);
    }
}
