/*
 * Feeds book page entries to a recycler list, inflating item_arbook_catalog for each row and
 * wrapping it in a BookCatalogViewHolder that shows the page number and thumbnail.
 */
package com.example.win.koo.adapter.ar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.ar.viewholder.BookCatalogViewHolder;
import com.example.win.koo.bean.ArBookCatalogBean;

public class BookCatalogAdapter extends BasicRecycleAdapter<ArBookCatalogBean.ContentBean.BookPageBean>
{
    public BookCatalogAdapter(Context context) {
        super(context);
    }

    @Override
    public BasicViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout root's layout_ attributes are not applied as parent
        // layout params.
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.item_arbook_catalog, null, false);
        return new BookCatalogViewHolder(v);
    }
}
