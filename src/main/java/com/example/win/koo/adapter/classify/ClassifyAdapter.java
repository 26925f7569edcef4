/*
 * Supplies rows for a list of FirstClassifyBean.DataBean items. The base adapter holds the data,
 * and each row is an item_classify view wrapped in a ClassifyViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.ClassifyViewHolder;
import com.example.win.koo.bean.FirstClassifyBean;

public class ClassifyAdapter extends BasicRecycleAdapter<FirstClassifyBean.DataBean> {
    public ClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the row is not attached here and the list attaches it
        // later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classify,null,false);
        return new ClassifyViewHolder(view);
    }
}
