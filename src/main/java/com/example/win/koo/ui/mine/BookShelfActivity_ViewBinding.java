/*
 * Connects BookShelfActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields and routes clicks on the delete icon and the back icon to clickView.
 * unbind undoes all of this and may run only once.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class BookShelfActivity_ViewBinding implements Unbinder {
  private BookShelfActivity target;

  private View ivSearchDelView;

  private View ivBackView;

  @UiThread
  public BookShelfActivity_ViewBinding(BookShelfActivity target) {
    // Without an explicit root, the views are looked up in the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookShelfActivity_ViewBinding(final BookShelfActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method so that a missing view produces a
    // readable error.
    view = Utils.findRequiredView(source, R.id.ivSearchDel, "field 'ivSearchDel' and method 'clickView'");
    target.ivSearchDel = Utils.castView(view, R.id.ivSearchDel, "field 'ivSearchDel'", ImageView.class);
    ivSearchDelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rgTop, "field 'rgTop'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back icon has no field on the activity, so only this binding holds it, which lets unbind
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackView = view;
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
    BookShelfActivity target = this.target;
    // A second unbind call fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchDel = null;
    target.etSearch = null;
    target.rgTop = null;
    target.viewPager = null;

    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
