/*
 * Shows a topic's photos, with each item being a plain String. Each row inflates item_topic_photo
 * and is wrapped in a TopicPhotoViewHolder that also receives this adapter.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.TopicPhotoViewHolder;

public class TopicPhotoAdapter extends BasicRecycleAdapter<String> {

    public TopicPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_topic_photo, null, false);
        // The holder is given the adapter itself, so it can reach the adapter and not just its own
        // view.
        return new TopicPhotoViewHolder(view, this);
    }
}
