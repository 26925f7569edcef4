/*
 * Feeds DanmuBean.RecordsBean entries to a recycler list, inflating item_danmu_list for each row
 * and wrapping it in a DanmuListViewHolder that shows the sender's nickname and message text.
 */
package com.example.win.koo.adapter.ar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.ar.viewholder.DanmuListViewHolder;
import com.example.win.koo.bean.DanmuBean;

public class DanmuListAdapter extends BasicRecycleAdapter<DanmuBean.RecordsBean> {

    public DanmuListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.item_danmu_list, null, false);
        return new DanmuListViewHolder(v);
    }
}
