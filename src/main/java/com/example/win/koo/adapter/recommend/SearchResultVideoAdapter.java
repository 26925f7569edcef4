/*
 * Backs the list of video search results. It holds SearchResultVideoBean.ContentBean.DataBean
 * items and wraps each row in a SearchResultVideoViewHolder.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.SearchResultVideoViewHolder;
import com.example.win.koo.bean.SearchResultVideoBean;

public class SearchResultVideoAdapter extends BasicRecycleAdapter<SearchResultVideoBean.ContentBean.DataBean> {

    public SearchResultVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is item_discover_list rather than a search-specific one, so changes to
        // that layout also affect this list. It is inflated with no parent and is not attached to
        // one.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_discover_list, null, false);
        return new SearchResultVideoViewHolder(view);
    }
}
