/*
 * Builds the rows of a category list: each row it creates inflates the category item layout and
 * wraps it in a DiscoverClassifyViewHolder, which shows one DiscoverClassifyBean.DataBean entry
 * and reports taps on it.
 */
package com.example.win.koo.adapter.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.discover.viewholder.DiscoverClassifyViewHolder;
import com.example.win.koo.bean.DiscoverClassifyBean;

public class DiscoverClassifyAdapter extends BasicRecycleAdapter<DiscoverClassifyBean.DataBean> {

    public DiscoverClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so every row gets the same layout whatever type is
        // asked for.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classify_top_sort, null, false);
        return new DiscoverClassifyViewHolder(view);
    }
}
