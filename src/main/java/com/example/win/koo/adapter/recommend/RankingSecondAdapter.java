/*
 * Produces rows for a list of second-level classification entries. Each row is a
 * RankingSecondViewHolder over the classify item layout, which is a different layout from the
 * first and third levels.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.RankingSecondViewHolder;
import com.example.win.koo.bean.SecondClassifyBean;

public class RankingSecondAdapter extends BasicRecycleAdapter<SecondClassifyBean.DataBean> {

    public RankingSecondAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this layout, whichever view type is requested.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classify, null, false);
        return new RankingSecondViewHolder(view);
    }


}
