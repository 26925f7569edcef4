/*
 * Produces rows for a list of MiGuBookBagBean items. Each row is a MiGuBookViewHolder over the
 * MiGu book item layout, and one layout serves every view type.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.MiGuBookViewHolder;
import com.example.win.koo.bean.MiGuBookBagBean;

public class MiGuBookAdapter extends BasicRecycleAdapter<MiGuBookBagBean> {

    public MiGuBookAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation reads the inherited mContext field directly, where the other adapters call
        // getContext().
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mi_gu_book, null, false);
        return new MiGuBookViewHolder(view);
    }
}
