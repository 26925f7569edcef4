/*
 * Connects AuthorIndexTalkViewHolder to its layout. The constructor finds each annotated view in
 * source by id and stores it on the holder. The at_all container is both assigned to a field and
 * wired to clickView. unbind undoes this by clearing the fields and the listener, and until then
 * the binding holds the holder and the clickable view.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class AuthorIndexTalkViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private AuthorIndexTalkViewHolder target;

    /**
     * The at_all view, kept so unbind can remove its click listener.
     */
    private View view2131690259;

    @UiThread
    public AuthorIndexTalkViewHolder_ViewBinding(final AuthorIndexTalkViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has a different type.
        // The quoted text names the field in that error.
        target.atImg = Utils.findRequiredViewAsType(source, R.id.at_img, "field 'atImg'", RoundedImageView.class);
        target.atDate = Utils.findRequiredViewAsType(source, R.id.at_date, "field 'atDate'", TextView.class);
        target.atName = Utils.findRequiredViewAsType(source, R.id.at_name, "field 'atName'", TextView.class);
        target.atTop = Utils.findRequiredViewAsType(source, R.id.at_top, "field 'atTop'", RelativeLayout.class);
        target.atTitle = Utils.findRequiredViewAsType(source, R.id.at_title, "field 'atTitle'", TextView.class);
        target.iahImg1 = Utils.findRequiredViewAsType(source, R.id.iah_img1, "field 'iahImg1'", RoundedImageView.class);
        target.iahImg2 = Utils.findRequiredViewAsType(source, R.id.iah_img2, "field 'iahImg2'", RoundedImageView.class);
        target.iahImg3 = Utils.findRequiredViewAsType(source, R.id.iah_img3, "field 'iahImg3'", RoundedImageView.class);
        target.atImgsLl = Utils.findRequiredViewAsType(source, R.id.at_imgs_ll, "field 'atImgsLl'", LinearLayout.class);
        target.atTalkCount = Utils.findRequiredViewAsType(source, R.id.at_talk_count, "field 'atTalkCount'", TextView.class);
        target.atBookName = Utils.findRequiredViewAsType(source, R.id.at_book_name, "field 'atBookName'", TextView.class);
        // at_all is looked up once. castView then checks it is a RelativeLayout for the atAll
        // field, and that same instance gets the click listener.
        view = Utils.findRequiredView(source, R.id.at_all, "field 'atAll' and method 'clickView'");
        target.atAll = Utils.castView(view, R.id.at_all, "field 'atAll'", RelativeLayout.class);
        view2131690259 = view;
        // The debouncing listener ignores a click that comes too soon after the previous one, then
        // calls clickView with the clicked view.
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
        AuthorIndexTalkViewHolder target = this.target;
        // Calling unbind a second time throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atImg = null;
        target.atDate = null;
        target.atName = null;
        target.atTop = null;
        target.atTitle = null;
        target.iahImg1 = null;
        target.iahImg2 = null;
        target.iahImg3 = null;
        target.atImgsLl = null;
        target.atTalkCount = null;
        target.atBookName = null;
        target.atAll = null;

        // Clearing the listener drops the anonymous listener's captured reference to the holder.
        view2131690259.setOnClickListener(null);
        view2131690259 = null;
    }
}
