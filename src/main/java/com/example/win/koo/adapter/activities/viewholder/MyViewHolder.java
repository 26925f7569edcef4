/*
 * Per-row child-view cache: getView keeps a SparseArray keyed by view id in the row view's tag, so
 * findViewById runs only on the first request for each id in that row.
 */
package com.example.win.koo.adapter.activities.viewholder;

import android.util.SparseArray;
import android.view.View;

/**
 * 通用的ListView行缓存：每一行的子View按id缓存在行View的tag里，复用的行不再重复findViewById。
 */
public class MyViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(View view, int id) {
        // Any tag on the row that is not a SparseArray makes this cast throw ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A missing id caches null, so the same id is searched again on the next call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
