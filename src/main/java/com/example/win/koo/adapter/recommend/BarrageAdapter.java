/*
 * Produces the rows of a list of DanmuBean records. Each row is a BarrageViewHolder over the
 * barrage item layout, and putting data into a row is left to the base adapter and that holder.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.BarrageViewHolder;
import com.example.win.koo.bean.DanmuBean;

public class BarrageAdapter extends BasicRecycleAdapter<DanmuBean.RecordsBean> {
    public BarrageAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row in this list uses the same layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_barrage, null, false);
        return new BarrageViewHolder(view);
    }

}
