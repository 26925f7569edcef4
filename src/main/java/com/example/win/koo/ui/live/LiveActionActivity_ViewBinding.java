/*
 * Binds LiveActionActivity's views for ButterKnife. Each bound id is looked up in the given view
 * and stored in the activity's package-private field, and unbind nulls every field again.
 */
package com.example.win.koo.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.ClearEditText;

public class LiveActionActivity_ViewBinding implements Unbinder {
    private LiveActionActivity target;

    @UiThread
    public LiveActionActivity_ViewBinding(LiveActionActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView;
        // LiveActionActivity calls ButterKnife.bind in that order.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveActionActivity_ViewBinding(LiveActionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // uses the description string to name the field in the error.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
        target.laName = Utils.findRequiredViewAsType(source, R.id.la_name, "field 'laName'", ClearEditText.class);
        target.laType = Utils.findRequiredViewAsType(source, R.id.la_type, "field 'laType'", TextView.class);
        target.laImgRl = Utils.findRequiredViewAsType(source, R.id.la_img_rl, "field 'laImgRl'", RelativeLayout.class);
        target.laImg = Utils.findRequiredViewAsType(source, R.id.la_img, "field 'laImg'", ImageView.class);
        target.laCb = Utils.findRequiredViewAsType(source, R.id.la_cb, "field 'laCb'", CheckBox.class);
        target.laAgreement = Utils.findRequiredViewAsType(source, R.id.la_agreement, "field 'laAgreement'", TextView.class);
        target.laStart = Utils.findRequiredViewAsType(source, R.id.la_start, "field 'laStart'", Button.class);
        target.imgTxt = Utils.findRequiredViewAsType(source, R.id.la_img_txt, "field 'imgTxt'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        LiveActionActivity target = this.target;
        // Clearing target first makes a second unbind call fail at once instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.laName = null;
        target.laType = null;
        target.laImgRl = null;
        target.laImg = null;
        target.laCb = null;
        target.laAgreement = null;
        target.laStart = null;
        target.imgTxt = null;
    }
}
