/*
 * Produces rows for a list of second-level classification entries. Each row is a
 * ReadClassifyViewHolder over the read classify item layout, and every holder receives the same
 * type value given to the adapter.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.ReadClassifyViewHolder;
import com.example.win.koo.bean.SecondClassifyBean;

public class ReadClassifyAdapter extends BasicRecycleAdapter<SecondClassifyBean.DataBean> {

    /**
     * The type is set once in the constructor and passed to each holder, so all rows share it.
     */
    private int type;

    public ReadClassifyAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }


    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_read_classify, null, false);
        return new ReadClassifyViewHolder(view, type);
    }


}
