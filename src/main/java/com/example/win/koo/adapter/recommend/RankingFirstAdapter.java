/*
 * Produces rows for a list of first-level classification entries. Each row is a
 * RankingFirstViewHolder over the top sort classify item layout, and that holder handles all of
 * the binding.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.RankingFirstViewHolder;
import com.example.win.koo.bean.FirstClassifyBean;

public class RankingFirstAdapter extends BasicRecycleAdapter<FirstClassifyBean.DataBean> {

    public RankingFirstAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every first-level entry gets the same layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classify_top_sort, null, false);
        return new RankingFirstViewHolder(view);
    }

}
