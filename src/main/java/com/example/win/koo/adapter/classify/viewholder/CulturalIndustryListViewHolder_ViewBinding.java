/*
 * Connects CulturalIndustryListViewHolder to its item layout. The constructor finds each required
 * view in source, assigns it to the holder's matching field, and routes clicks on llContent to
 * clickView. unbind undoes this exactly once by clearing the fields and removing the listener, and
 * the holder must not be used after that.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class CulturalIndustryListViewHolder_ViewBinding implements Unbinder {
    private CulturalIndustryListViewHolder target;

    /**
     * Holds the click target so that unbind can detach its listener later.
     */
    private View view2131689823;

    @UiThread
    public CulturalIndustryListViewHolder_ViewBinding(CulturalIndustryListViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundedImageView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llContent, "method 'clickView'");
        view2131689823 = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap opens the detail screen only once.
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
        CulturalIndustryListViewHolder target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.rlBottom = null;
        target.tvDescribe = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvCommentNum = null;

        // The listener is removed so that llContent no longer calls into the released holder.
        view2131689823.setOnClickListener(null);
        view2131689823 = null;
    }
}
