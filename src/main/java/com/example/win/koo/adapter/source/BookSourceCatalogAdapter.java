/*
 * Lists the catalog entries of one book source, highlights rows through a position-to-boolean map
 * and reports clicks through IBookSourceCatalog. setCatalogBeans loads the rows and marks row 0 as
 * chosen. A click on a different row calls the callback with the new and previous positions, then
 * records the new one and redraws. The highlight itself comes only from chooseMap, which callers
 * read and replace through getChooseMap and setChooseMap.
 */
package com.example.win.koo.adapter.source;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.adapter.activities.viewholder.MyViewHolder;
import com.example.win.koo.bean.BookSourceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BookSourceCatalogAdapter extends BaseAdapter {
    private Context context;
    private IBookSourceCatalog iBookSourceCatalog;
    private List<BookSourceBean.BookSourceCatalog.ListBean> catalogBeans = new ArrayList<>();
    /**
     * Position of the last clicked row. It is used to ignore repeat clicks on that row and is
     * passed to the callback as the previous choice.
     */
    private int lastChoosePosition = 0;
    /**
     * Maps each row position to whether that row is highlighted, in the order the positions were
     * inserted.
     */
    private LinkedHashMap<Integer, Boolean> chooseMap = new LinkedHashMap<>();

    public BookSourceCatalogAdapter(Context context) {
        this.context = context;
    }

    public void setiBookSourceCatalog(IBookSourceCatalog iBookSourceCatalog) {
        this.iBookSourceCatalog = iBookSourceCatalog;
    }

    /**
     * For three rows this leaves the map as {0: true, 1: false, 2: false} and the last choice at
     * 0. Entries are put without clearing the map first, so keys from a longer earlier list
     * remain.
     */
    public void setCatalogBeans(List<BookSourceBean.BookSourceCatalog.ListBean> catalogBeans) {
        if (catalogBeans != null && catalogBeans.size() > 0) {
            this.catalogBeans = catalogBeans;
            this.lastChoosePosition = 0;
            for (int i = 0; i < catalogBeans.size(); i++) {
                if (i == 0) {
                    this.chooseMap.put(0,true);
                } else {
                    this.chooseMap.put(i,false);
                }
            }
        } else {
            this.catalogBeans.clear();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return catalogBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return catalogBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_source_catalog, null);
        }
        ((TextView) MyViewHolder.getView(convertView, R.id.isc_txt)).setText(catalogBeans.get(position).getContent());
        // The Boolean is unboxed, so every shown position needs an entry in the map. Both branches
        // set both views because convertView may be recycled.
        if (chooseMap.get(position)) {
            MyViewHolder.getView(convertView, R.id.isc_view).setSelected(true);
            MyViewHolder.getView(convertView, R.id.isc_txt).setSelected(true);
        } else {
            MyViewHolder.getView(convertView, R.id.isc_view).setSelected(false);
            MyViewHolder.getView(convertView, R.id.isc_txt).setSelected(false);
        }
        // A new listener is set on each bind, so a recycled row reports its current position.
        MyViewHolder.getView(convertView, R.id.isc_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastChoosePosition != position) {
                    if (iBookSourceCatalog != null) {
                        // The callback runs before lastChoosePosition changes, so it still
                        // receives the previous position. For example, clicking row 2 after row 0
                        // calls clickCatalog(2, 0).
                        iBookSourceCatalog.clickCatalog(position,lastChoosePosition);
                    }
                    lastChoosePosition = position;
                    // The redraw reads chooseMap, so the highlight moves only if the callback or a
                    // caller has updated the map.
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    public LinkedHashMap<Integer, Boolean> getChooseMap() {
        return chooseMap;
    }

    public void setChooseMap(LinkedHashMap<Integer, Boolean> chooseMap) {
        this.chooseMap = chooseMap;
        notifyDataSetChanged();
    }
}
