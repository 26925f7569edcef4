/*
 * Shows book source entries as rows of catalog text and highlights one row, the one at
 * choosePosition. setSourceBeanList replaces the rows and setChoosePosition moves the highlight.
 * Both notify the list, so getView runs again and re-applies the selected state to every visible
 * row.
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
import java.util.List;

public class BookSourceAdapter extends BaseAdapter {
    private Context context;
    private List<BookSourceBean> sourceBeanList = new ArrayList<>();
    /**
     * Index of the highlighted row. It starts at 0, so the first row is selected before any call
     * to setChoosePosition. It is not range-checked, so a value outside the list highlights
     * nothing.
     */
    private int choosePosition = 0;

    public BookSourceAdapter(Context context) {
        this.context = context;
    }

    /**
     * A non-empty list is stored by reference, not copied. Null or empty input instead empties the
     * list currently held, so getCount returns 0.
     */
    public void setSourceBeanList(List<BookSourceBean> sourceBeanList) {
        if (sourceBeanList != null && sourceBeanList.size() > 0) {
            this.sourceBeanList = sourceBeanList;
        } else {
            this.sourceBeanList.clear();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.sourceBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return sourceBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_source_catalog, null);
        }
        ((TextView) MyViewHolder.getView(convertView, R.id.isc_txt)).setText(sourceBeanList.get(position).getCatalog());
        // Both branches set all three views, because a recycled convertView may still carry the
        // selected state of the row it showed before.
        if (choosePosition == position) {
            MyViewHolder.getView(convertView, R.id.isc_bg).setSelected(true);
            MyViewHolder.getView(convertView, R.id.isc_view).setSelected(true);
            MyViewHolder.getView(convertView, R.id.isc_txt).setSelected(true);
        } else {
            MyViewHolder.getView(convertView, R.id.isc_bg).setSelected(false);
            MyViewHolder.getView(convertView, R.id.isc_view).setSelected(false);
            MyViewHolder.getView(convertView, R.id.isc_txt).setSelected(false);
        }
        return convertView;
    }

    public void setChoosePosition(int choosePosition) {
        this.choosePosition = choosePosition;
        // Notifying the list makes it rebind the visible rows, which moves the highlight to the
        // new position.
        this.notifyDataSetInvalidated();
    }
}
