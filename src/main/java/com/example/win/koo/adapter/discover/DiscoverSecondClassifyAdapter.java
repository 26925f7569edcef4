/*
 * Builds the rows of the second-level category list from DiscoverClassifyBean.DataBean entries,
 * the same item type the top-level list uses, but with its own layout and a
 * DiscoverSecondClassifyViewHolder that posts a different event.
 */
package com.example.win.koo.adapter.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.discover.viewholder.DiscoverSecondClassifyViewHolder;
import com.example.win.koo.bean.DiscoverClassifyBean;

public class DiscoverSecondClassifyAdapter extends BasicRecycleAdapter<DiscoverClassifyBean.DataBean> {

    public DiscoverSecondClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this layout regardless of viewType.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_discover_second_classify_sort, null, false);
        return new DiscoverSecondClassifyViewHolder(view);
    }
}
