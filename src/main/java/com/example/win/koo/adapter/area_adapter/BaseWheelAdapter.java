/*
 * Wraps a list for a wheel text adapter: subclasses turn each element into text through
 * getItemData, and the item count is the list size.
 */
package com.example.win.koo.adapter.area_adapter;

import android.content.Context;

import com.example.win.koo.view.wheelview.AbstractWheelTextAdapter;

import java.util.List;

public abstract class BaseWheelAdapter<T> extends AbstractWheelTextAdapter {
    public static final int DEFAULT_LENGTH = -1;

    protected List<T> mList = null;

    public BaseWheelAdapter(Context context, List<T> list, int characterlength) {
        super(context);
        this.mList = list;
    }

    public BaseWheelAdapter(Context context, List<T> list) {
        this(context, list, DEFAULT_LENGTH);
    }

    /**
     * Returns null for negative or past-end indexes, e.g. index 3 on a 3-item list; the list
     * itself must be non-null.
     */
    public T getItemData(int index) {
        return index >= 0 && index < mList.size() ? mList.get(index) : null;
    }

    @Override
    public int getItemsCount() {
        return mList.size();
    }
}
