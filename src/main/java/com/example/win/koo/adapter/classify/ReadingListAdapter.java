/*
 * Shows ClassifyDetailBean.DataBean.ProductsBean items as item_reading_list rows bound through a
 * ReadingListViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.ReadingListViewHolder;
import com.example.win.koo.bean.ClassifyDetailBean;

public class ReadingListAdapter extends BasicRecycleAdapter<ClassifyDetailBean.DataBean.ProductsBean> {
    public ReadingListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout is shared with the e-book search list. viewType is ignored, and the view is
        // inflated detached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_reading_list,null,false);
        return new ReadingListViewHolder(view);
    }
}
