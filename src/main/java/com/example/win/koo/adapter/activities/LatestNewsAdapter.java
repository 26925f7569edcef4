/*
 * RecyclerView adapter for latest-news rows; the base adapter holds the data, and this class
 * supplies a LatestNewsViewHolder over an inflated item_latest_news view.
 */
package com.example.win.koo.adapter.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.activities.viewholder.LatestNewsViewHolder;
import com.example.win.koo.bean.LatestNewsBean;

public class LatestNewsAdapter extends BasicRecycleAdapter<LatestNewsBean.ContentBean.DataBean> {

    public LatestNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached, and
        // the layout_* attributes of the item root get no parent-built LayoutParams.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_latest_news, null, false);

        return new LatestNewsViewHolder(view);
    }

}
