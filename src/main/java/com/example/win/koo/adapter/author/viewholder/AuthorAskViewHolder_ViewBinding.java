/*
 * Connects AuthorAskViewHolder to its layout. The constructor looks up each annotated view in
 * source by id, assigns it to the holder's field, and wires the listen area's click to
 * onClickView. unbind reverses all of this, and the binding keeps the holder and the clickable
 * view until then.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class AuthorAskViewHolder_ViewBinding implements Unbinder {
    private AuthorAskViewHolder target;

    private View view2131690231;

    @UiThread
    public AuthorAskViewHolder_ViewBinding(final AuthorAskViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted text names the field in that error.
        target.iaa_head = Utils.findRequiredViewAsType(source, R.id.iaa_head, "field 'iaa_head'", RoundedImageView.class);
        target.iaa_title = Utils.findRequiredViewAsType(source, R.id.iaa_title, "field 'iaa_title'", TextView.class);
        target.iaa_date = Utils.findRequiredViewAsType(source, R.id.iaa_date, "field 'iaa_date'", TextView.class);
        target.iaa_content = Utils.findRequiredViewAsType(source, R.id.iaa_content, "field 'iaa_content'", TextView.class);
        target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.ivPlayStatus, "field 'ivPlayStatus'", ImageView.class);
        target.tvHeardNum = Utils.findRequiredViewAsType(source, R.id.tvHeardNum, "field 'tvHeardNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // The listen area is looked up without a cast because it is only a click target and has no
        // field on the holder.
        view = Utils.findRequiredView(source, R.id.llListenAudioAnswer, "method 'onClickView'");
        view2131690231 = view;
        // DebouncingOnClickListener drops a click that comes too soon after the previous one, then
        // forwards the view to onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorAskViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iaa_head = null;
        target.iaa_title = null;
        target.iaa_date = null;
        target.iaa_content = null;
        target.ivPlayStatus = null;
        target.tvHeardNum = null;
        target.tvTime = null;

        // Removing the listener drops the anonymous listener's captured reference to the holder.
        view2131690231.setOnClickListener(null);
        view2131690231 = null;
    }
}
