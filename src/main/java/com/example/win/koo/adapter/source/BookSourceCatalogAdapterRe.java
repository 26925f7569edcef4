/*
 * Creates view holders for a BasicRecycleAdapter whose items are Integers. Each holder is built
 * from the catalog item layout and given the click callback supplied to the constructor.
 */
package com.example.win.koo.adapter.source;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.source.viewholder.BookSourceCatalogViewHolder;

import java.util.LinkedHashMap;

public class BookSourceCatalogAdapterRe extends BasicRecycleAdapter<Integer> {
    private Context context;
    private IBookSourceCatalog iBookSourceCatalog;
    private LinkedHashMap<Integer, Boolean> chooseMap = new LinkedHashMap<>();


    /**
     * Holds the most recently created holder; each call to OnCreateViewHolder replaces it.
     */
    private BookSourceCatalogViewHolder viewHolder;

    public BookSourceCatalogAdapterRe(Context context, IBookSourceCatalog iBookSourceCatalog) {
        super(context);
        this.context = context;
        this.iBookSourceCatalog = iBookSourceCatalog;
    }


    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_source_catalog, null, false);
        viewHolder = new BookSourceCatalogViewHolder(context, view);
        // Every holder gets the same callback, so clicks from any row reach the one listener given
        // at construction.
        viewHolder.setiBookSourceCatalog(this.iBookSourceCatalog);
        return viewHolder;
    }
}
