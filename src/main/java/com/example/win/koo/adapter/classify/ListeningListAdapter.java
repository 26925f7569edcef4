/*
 * Shows ClassifyDetailBean.DataBean.ProductsBean items as item_list_listening rows through a
 * ListeningListViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.ListeningListViewHolder;
import com.example.win.koo.bean.ClassifyDetailBean;

public class ListeningListAdapter extends BasicRecycleAdapter<ClassifyDetailBean.DataBean.ProductsBean> {
    public ListeningListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout is shared with the audio book search list. viewType is ignored, and no
        // parent is passed to inflate.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_list_listening,null,false);
        return new ListeningListViewHolder(view);
    }
}
