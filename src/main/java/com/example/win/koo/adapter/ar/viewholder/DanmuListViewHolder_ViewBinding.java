/*
 * Looks up the image, name and content views by id in a DanmuListViewHolder's item view and stores
 * them in its fields. unbind nulls the same three fields and drops the holder reference.
 */
package com.example.win.koo.adapter.ar.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class DanmuListViewHolder_ViewBinding implements Unbinder {
    private DanmuListViewHolder target;

    @UiThread
    public DanmuListViewHolder_ViewBinding(DanmuListViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, so the item layout must
        // contain all three views.
        target.idlImg = Utils.findRequiredViewAsType(source, R.id.idl_img, "field 'idlImg'", ImageView.class);
        target.idlName = Utils.findRequiredViewAsType(source, R.id.idl_name, "field 'idlName'", TextView.class);
        target.idlContent = Utils.findRequiredViewAsType(source, R.id.idl_content, "field 'idlContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DanmuListViewHolder target = this.target;
        // The first unbind clears target, so any later call reaches this check and throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.idlImg = null;
        target.idlName = null;
        target.idlContent = null;
    }
}
