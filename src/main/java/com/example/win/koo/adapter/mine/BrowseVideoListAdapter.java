/*
 * Supplies rows for the browsed-video list from BrowseVideoResponseBean.DataBean items. The base
 * adapter keeps the data, and this class supplies BrowseVideoListViewHolder instances.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.BrowseVideoListViewHolder;
import com.example.win.koo.bean.BrowseVideoResponseBean;

public class BrowseVideoListAdapter extends BasicRecycleAdapter<BrowseVideoResponseBean.DataBean> {

    public BrowseVideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the item_discover_list row layout for every viewType.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_discover_list, null, false);
        return new BrowseVideoListViewHolder(view);
    }
}
