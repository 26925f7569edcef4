/*
 * Looks up the fragment's views inside a given root view and stores each one in a field of the
 * fragment, then sets those fields back to null on unbind. All lookups happen at once in the
 * constructor, so a missing id or a wrong view type fails before the fragment uses any field. No
 * click listeners are attached here, so unbind only has to clear references.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

//使用ButterKnife注解框架
public class DiscoverFragment_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can reach the fragment's fields; null means unbind has already run.
     */
    private DiscoverFragment target;

    @UiThread
    public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
        this.target = target;

        // The lookup searches only inside source and casts the result to RecyclerView, so the id
        // must exist in this layout with a matching type.
        target.rvDiscover = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvDiscover'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // Bound as a plain View, so no type check is made for this field.
        target.roomFlipperLL = Utils.findRequiredView(source, R.id.room_flipper_ll, "field 'roomFlipperLL'");
        target.roomFlipper = Utils.findRequiredViewAsType(source, R.id.room_flipper, "field 'roomFlipper'", ViewFlipper.class);
        target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rvRanking, "field 'rvRanking'", RecyclerView.class);
        target.rvSecondRanking = Utils.findRequiredViewAsType(source, R.id.rvSecondRanking, "field 'rvSecondRanking'", RecyclerView.class);
        target.ivLive = Utils.findRequiredViewAsType(source, R.id.ivLive, "field 'ivLive'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DiscoverFragment target = this.target;
        // Makes unbind single-use: once the fragment reference is cleared, a second call throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvDiscover = null;
        target.swipeToLoadLayout = null;
        target.roomFlipperLL = null;
        target.roomFlipper = null;
        target.rvRanking = null;
        target.rvSecondRanking = null;
        target.ivLive = null;
    }
}
