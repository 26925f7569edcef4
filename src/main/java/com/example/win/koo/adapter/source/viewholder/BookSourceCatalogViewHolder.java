/*
 * Catalog row that shows a number and, when its background iscBg is tapped, passes the row's
 * adapter position and that number to the IBookSourceCatalog callback. The callback is set
 * separately through setiBookSourceCatalog and is read only at tap time, so it may be set before
 * or after binding.
 */
package com.example.win.koo.adapter.source.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.source.IBookSourceCatalog;

/**
 * Recycler row of the catalog: shows the entry number and reports a click on it, with the row's
 * position, to the adapter's callback.
 */
public class BookSourceCatalogViewHolder extends BasicViewHolder<Integer> {
    @BindView(R.id.isc_txt)
    TextView iscTxt;
    @BindView(R.id.isc_bg)
    RelativeLayout iscBg;

    private Context context;
    private IBookSourceCatalog iBookSourceCatalog;

    public BookSourceCatalogViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void setiBookSourceCatalog(IBookSourceCatalog iBookSourceCatalog) {
        this.iBookSourceCatalog = iBookSourceCatalog;
    }

    @Override
    public void bindData(final Integer data) {
        iscTxt.setText(String.valueOf(data));
        // Each bind installs a fresh listener that replaces the previous one, so a recycled row
        // reports its current number rather than an old one.
        iscBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, taps are ignored; getAdapterPosition is read at tap time
                // and can be RecyclerView.NO_POSITION if the row was just removed.
                if (iBookSourceCatalog != null) {
                    iBookSourceCatalog.clickCatalog(getAdapterPosition(), data);
                }
            }
        });
    }
}
