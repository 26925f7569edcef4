/*
 * Supplies rows for the follows list from FollowsFansBean.DataBean items. BasicRecycleAdapter
 * manages the list, and this class creates MyFollowsViewHolder instances for it.
 */
package com.example.win.koo.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.viewholer.MyFollowsViewHolder;
import com.example.win.koo.bean.FollowsFansBean;

public class MyFollowsAdapter extends BasicRecycleAdapter<FollowsFansBean.DataBean> {

    public MyFollowsAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the item_my_follows layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_follows, null, false);
        return new MyFollowsViewHolder(view);
    }
}
