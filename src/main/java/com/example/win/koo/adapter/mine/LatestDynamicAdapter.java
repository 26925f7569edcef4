/*
 * Supplies rows for the latest-dynamic list from LatestCommentBean.DataBean items, each bound by a
 * LatestDynamicViewHolder.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.LatestDynamicViewHolder;
import com.example.win.koo.bean.LatestCommentBean;

public class LatestDynamicAdapter extends BasicRecycleAdapter<LatestCommentBean.DataBean>{

    public LatestDynamicAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses item_latest_dynamic for every viewType, the same layout
        // PersonalCenterLatestDynamicAdapter inflates.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_latest_dynamic, null, false);
        return new LatestDynamicViewHolder(view);
    }
}
