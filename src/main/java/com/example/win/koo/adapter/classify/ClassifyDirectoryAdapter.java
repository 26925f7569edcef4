/*
 * Turns each SecondClassifyBean.DataBean into an item_classify_directory row held by a
 * ClassifyDirectoryViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.ClassifyDirectoryViewHolder;
import com.example.win.koo.bean.SecondClassifyBean;

public class ClassifyDirectoryAdapter extends BasicRecycleAdapter<SecondClassifyBean.DataBean> {
    public ClassifyDirectoryAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, because every row has this layout. No parent is passed, so
        // the list attaches the view later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classify_directory,null,false);
        return new ClassifyDirectoryViewHolder(view);
    }
}
