/*
 * Shows SearchResultBookBean.ContentBean.DataBean search hits, one item_market_search_result row
 * each, bound by a MarketSearchResultViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.MarketSearchResultViewHolder;
import com.example.win.koo.bean.SearchResultBookBean;

public class MarketSearchResultAdapter extends BasicRecycleAdapter<SearchResultBookBean.ContentBean.DataBean> {
    public MarketSearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this single layout, inflated without a parent so the list can attach it
        // afterwards.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_market_search_result,null,false);
        return new MarketSearchResultViewHolder(view);
    }
}
