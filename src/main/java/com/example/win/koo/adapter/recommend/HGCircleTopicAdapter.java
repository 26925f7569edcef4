/*
 * Produces rows for a list of HGTopicBean topics. Each row pairs the circle topic item layout with
 * an HGCircleTopicViewHolder, which does all of the per-row binding.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.HGCircleTopicViewHolder;
import com.example.win.koo.bean.HGTopicBean;

public class HGCircleTopicAdapter extends BasicRecycleAdapter<HGTopicBean> {
    public HGCircleTopicAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every topic row has the same layout and holder type.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_hg_circle_topic, null, false);
        return new HGCircleTopicViewHolder(view);
    }

}
