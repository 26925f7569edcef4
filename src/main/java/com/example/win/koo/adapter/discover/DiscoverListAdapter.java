/*
 * Builds the rows of the discover feed: each row it creates inflates the discover item layout and
 * wraps it in a DiscoverListViewHolder, which shows one DiscoverBean.DataBean entry and opens it
 * on tap.
 */
package com.example.win.koo.adapter.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.discover.viewholder.DiscoverListViewHolder;
import com.example.win.koo.bean.DiscoverBean;

public class DiscoverListAdapter extends BasicRecycleAdapter<DiscoverBean.DataBean> {

    public DiscoverListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so all rows share this single layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_discover_list, null, false);
        return new DiscoverListViewHolder(view);
    }
}
