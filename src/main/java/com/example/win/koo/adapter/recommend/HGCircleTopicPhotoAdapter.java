/*
 * Produces rows for a list of plain strings. Each row is an HGCircleTopicPhotoViewHolder over the
 * circle topic photo item layout, and that holder decides how to use each string.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.HGCircleTopicPhotoViewHolder;

public class HGCircleTopicPhotoAdapter extends BasicRecycleAdapter<String> {
    public HGCircleTopicPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this layout, whichever view type is requested.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_hg_circle_topic_photo_, null, false);
        return new HGCircleTopicPhotoViewHolder(view);
    }

}
