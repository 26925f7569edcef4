/*
 * Holds plain String entries and shows each one as an item_ebook_detail_catalog_first row through
 * an EBookDetailFirstCatalogViewHolder.
 */
package com.example.win.koo.adapter.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.viewholder.EBookDetailFirstCatalogViewHolder;

public class EBookDetailCatalogAdapter extends BasicRecycleAdapter<String> {
    public EBookDetailCatalogAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position gets this one layout, whatever viewType is; the view is inflated detached
        // for the list to attach.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ebook_detail_catalog_first,null,false);
        return new EBookDetailFirstCatalogViewHolder(view);
    }
}
