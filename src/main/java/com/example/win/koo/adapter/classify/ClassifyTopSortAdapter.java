/*
 * Shows ClassifyTopSortBean entries, one item_classify_top_sort row per entry, each bound through
 * a ClassifyTopSortViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.ClassifyTopSortViewHolder;
import com.example.win.koo.bean.ClassifyTopSortBean;

public class ClassifyTopSortAdapter extends BasicRecycleAdapter<ClassifyTopSortBean> {
    public ClassifyTopSortAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The single layout serves every viewType. The view is inflated detached, with a null
        // parent, for the list to attach.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classify_top_sort,null,false);
        return new ClassifyTopSortViewHolder(view);
    }
}
