/*
 * Shows ClassifyDetailBean.DataBean.ProductsBean products with the item_cultural_industry layout.
 * It holds the same bean type as the reading and listening lists; only the layout and the holder
 * differ.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.CulturalIndustryListViewHolder;
import com.example.win.koo.bean.ClassifyDetailBean;

public class CulturalIndustryListAdapter extends BasicRecycleAdapter<ClassifyDetailBean.DataBean.ProductsBean> {
    public CulturalIndustryListAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is inflated with no parent, and viewType is unused.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_cultural_industry,null,false);
        return new CulturalIndustryListViewHolder(view);
    }
}
