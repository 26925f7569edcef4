/*
 * Binds and clears the two tab views of AuthorIndexLiveFragment: the constructor looks each one up
 * by id and stores it in the target's fields, and unbind nulls those fields.
 */
package com.example.win.koo.ui.author.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.CustomerFragmentTab;

public class AuthorIndexLiveFragment_ViewBinding implements Unbinder {
    private AuthorIndexLiveFragment target;

    @UiThread
    public AuthorIndexLiveFragment_ViewBinding(AuthorIndexLiveFragment target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view is not a CustomerFragmentTab; the
        // quoted field name goes into the error message.
        target.alLive = Utils.findRequiredViewAsType(source, R.id.al_live, "field 'alLive'", CustomerFragmentTab.class);
        target.alVideo = Utils.findRequiredViewAsType(source, R.id.al_video, "field 'alVideo'", CustomerFragmentTab.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorIndexLiveFragment target = this.target;
        // Clearing target first means a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alLive = null;
        target.alVideo = null;
    }
}
