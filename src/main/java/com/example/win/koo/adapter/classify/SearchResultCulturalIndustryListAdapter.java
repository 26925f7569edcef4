/*
 * Supplies rows for cultural industry search results. It uses the same search result bean as
 * SearchResultAdapter but inflates the cultural industry item layout and wraps it in its own view
 * holder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.SearchResultCulturalIndustryListViewHolder;
import com.example.win.koo.bean.SearchResultBookBean;

public class SearchResultCulturalIndustryListAdapter extends BasicRecycleAdapter<SearchResultBookBean.ContentBean.DataBean> {


    public SearchResultCulturalIndustryListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed and nothing is attached here, so the RecyclerView attaches the
        // returned holder's view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_cultural_industry, null, false);
        return new SearchResultCulturalIndustryListViewHolder(view);
    }
}
