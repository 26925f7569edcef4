/*
 * Connects ListeningAudioDetailCatalogViewHolder to its chapter row layout. The constructor fills
 * the holder's five text fields from source and routes clicks on rlContent to clickView. unbind
 * clears those fields and the listener, and it may be called only once.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ListeningAudioDetailCatalogViewHolder_ViewBinding implements Unbinder {
    private ListeningAudioDetailCatalogViewHolder target;

    /**
     * Holds rlContent so that unbind can remove its click listener.
     */
    private View view2131689813;

    @UiThread
    public ListeningAudioDetailCatalogViewHolder_ViewBinding(ListeningAudioDetailCatalogViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or has the wrong view type, naming the field in
        // the message.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tvPlayCount, "field 'tvPlayCount'", TextView.class);
        target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tvAudioTime, "field 'tvAudioTime'", TextView.class);
        target.tvCanFreeSimpleStatus = Utils.findRequiredViewAsType(source, R.id.tvCanFreeSimpleStatus, "field 'tvCanFreeSimpleStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
        view2131689813 = view;
        // Repeated clicks that arrive while one is still being handled are dropped, so a double
        // tap posts the chapter event only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListeningAudioDetailCatalogViewHolder target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.tvName = null;
        target.tvPlayCount = null;
        target.tvAudioTime = null;
        target.tvCanFreeSimpleStatus = null;

        // The listener is removed before the reference is dropped, so rlContent no longer calls
        // into the released holder.
        view2131689813.setOnClickListener(null);
        view2131689813 = null;
    }
}
