/*
 * Produces rows for the products inside a classification detail. Each row is a
 * RankingThirdViewHolder over the classify book list item layout, and there is one row type.
 */
package com.example.win.koo.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.viewholder.RankingThirdViewHolder;
import com.example.win.koo.bean.ClassifyDetailBean;

public class RankingThirdAdapter extends BasicRecycleAdapter<ClassifyDetailBean.DataBean.ProductsBean> {

    public RankingThirdAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every product row is inflated with this same layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_classify_book_list, null, false);
        return new RankingThirdViewHolder(view);
    }

}
