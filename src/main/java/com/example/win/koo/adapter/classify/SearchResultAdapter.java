/*
 * Supplies search result rows: each row view is inflated from the search result item layout and
 * wrapped in a SearchResultViewHolder, which receives the order flag given at construction.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.SearchResultViewHolder;
import com.example.win.koo.bean.SearchResultBookBean;

public class SearchResultAdapter extends BasicRecycleAdapter<SearchResultBookBean.ContentBean.DataBean> {

    private boolean isNeedOrder;
    public SearchResultAdapter(Context context,boolean isNeedOrder) {
        super(context);
        this.isNeedOrder=isNeedOrder;
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent and attachToRoot false leaves the row unattached, so the
        // RecyclerView attaches the returned holder's view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_result, null, false);
        return new SearchResultViewHolder(view,isNeedOrder);
    }
}
