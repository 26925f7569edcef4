/*
 * Turns a list of PhotoBean items into rows. Each row is a CreateTopicPhotoViewHolder over the
 * topic photo item layout, and all view types share that single layout.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.CreateTopicPhotoViewHolder;
import com.example.win.koo.bean.PhotoBean;

public class CreateTopicPhotoAdapter extends BasicRecycleAdapter<PhotoBean> {

    public CreateTopicPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Neither parent nor viewType is read, so a single row type is created whatever the list
        // asks for.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_create_topic_photo, null, false);
        return new CreateTopicPhotoViewHolder(view);
    }


}
