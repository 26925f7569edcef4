/*
 * Binds the views of a BookSourceActivity layout to the activity's fields and later clears them.
 * The one-argument constructor takes the window's decor view as the root and hands off to the
 * two-argument constructor. That constructor looks up each id under the root and stores the view
 * in the matching field. unbind nulls the same set of fields and the stored target. The binding
 * must be created before the activity reads any of these fields, and it can be unbound only once.
 */
package com.example.win.koo.ui.source;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.win.koo.R;
import com.example.win.koo.util.x5_webview.X5WebView;
import com.example.win.koo.view.ScrollChangeScrollView;
import com.example.win.koo.view.ScrollViewforListView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class BookSourceActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. It is non-null from construction until unbind, and
     * unbind uses null here as the marker that bindings were already cleared.
     */
    private BookSourceActivity target;

    @UiThread
    public BookSourceActivity_ViewBinding(BookSourceActivity target) {
        // The decor view is the root of the whole window, so this must run after the activity has
        // set its content view. Otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookSourceActivity_ViewBinding(BookSourceActivity target, View source) {
        this.target = target;

        // Every lookup here is required. If the id is missing from the layout, or the view is not
        // of the given class, the lookup throws, and the quoted field name appears in the error
        // message.
        target.comBack = Utils.findRequiredViewAsType(source, R.id.com_back, "field 'comBack'", ImageView.class);
        target.bsVideo = Utils.findRequiredViewAsType(source, R.id.bs_video, "field 'bsVideo'", PLVideoTextureView.class);
        target.bsAr = Utils.findRequiredViewAsType(source, R.id.bs_ar, "field 'bsAr'", LinearLayout.class);
        target.bsListen = Utils.findRequiredViewAsType(source, R.id.bs_listen, "field 'bsListen'", LinearLayout.class);
        target.bsEbook = Utils.findRequiredViewAsType(source, R.id.bs_ebook, "field 'bsEbook'", LinearLayout.class);
        target.bsDanmu = Utils.findRequiredViewAsType(source, R.id.bs_danmu, "field 'bsDanmu'", LinearLayout.class);
        target.bsBtnLl = Utils.findRequiredViewAsType(source, R.id.bs_btn_ll, "field 'bsBtnLl'", LinearLayout.class);
        target.bsSourceTitle = Utils.findRequiredViewAsType(source, R.id.bs_source_title, "field 'bsSourceTitle'", TextView.class);
        target.bsCircle = Utils.findRequiredViewAsType(source, R.id.bs_circle, "field 'bsCircle'", TextView.class);
        target.bsCount = Utils.findRequiredViewAsType(source, R.id.bs_count, "field 'bsCount'", TextView.class);
        target.bsBookImg = Utils.findRequiredViewAsType(source, R.id.bs_book_img, "field 'bsBookImg'", ImageView.class);
        target.bsBookImgRl = Utils.findRequiredViewAsType(source, R.id.bs_book_img_rl, "field 'bsBookImgRl'", RelativeLayout.class);
        target.bsPay = Utils.findRequiredViewAsType(source, R.id.bs_pay, "field 'bsPay'", TextView.class);
        target.bsBookName = Utils.findRequiredViewAsType(source, R.id.bs_book_name, "field 'bsBookName'", TextView.class);
        target.bsRealPrice = Utils.findRequiredViewAsType(source, R.id.bs_real_price, "field 'bsRealPrice'", TextView.class);
        target.bsPrice = Utils.findRequiredViewAsType(source, R.id.bs_price, "field 'bsPrice'", TextView.class);
        target.bsBook = Utils.findRequiredViewAsType(source, R.id.bs_book, "field 'bsBook'", RelativeLayout.class);
        target.bsBookAuthor = Utils.findRequiredViewAsType(source, R.id.bs_book_author, "field 'bsBookAuthor'", TextView.class);
        target.bsBookName2 = Utils.findRequiredViewAsType(source, R.id.bs_book_name_2, "field 'bsBookName2'", TextView.class);
        target.bsBookInfo = Utils.findRequiredViewAsType(source, R.id.bs_book_info, "field 'bsBookInfo'", RelativeLayout.class);
        // bsCatalog and lvBottomInfoContent share the custom ScrollViewforListView type, while
        // bsParentSv is the scrolling parent that reports scroll changes.
        target.bsCatalog = Utils.findRequiredViewAsType(source, R.id.bs_catalog, "field 'bsCatalog'", ScrollViewforListView.class);
        target.bsParentSv = Utils.findRequiredViewAsType(source, R.id.bs_parent_sv, "field 'bsParentSv'", ScrollChangeScrollView.class);
        target.lvBottomInfoContent = Utils.findRequiredViewAsType(source, R.id.lvBottomInfoContent, "field 'lvBottomInfoContent'", ScrollViewforListView.class);
        // Only this lookup passes no class, so ivLine is stored as a plain View with no cast.
        target.ivLine = Utils.findRequiredView(source, R.id.ivLine, "field 'ivLine'");
        target.fmGradient = Utils.findRequiredViewAsType(source, R.id.fmGradient, "field 'fmGradient'", FrameLayout.class);
        target.llLogo = Utils.findRequiredViewAsType(source, R.id.llLogo, "field 'llLogo'", LinearLayout.class);
        target.rlBookRecommend = Utils.findRequiredViewAsType(source, R.id.rlBookRecommend, "field 'rlBookRecommend'", RelativeLayout.class);
        target.convenientBookRecommend = Utils.findRequiredViewAsType(source, R.id.convenientBookRecommend, "field 'convenientBookRecommend'", ConvenientBanner.class);
        target.llReplayVideo = Utils.findRequiredViewAsType(source, R.id.llReplayVideo, "field 'llReplayVideo'", LinearLayout.class);
        target.webViewDetail = Utils.findRequiredViewAsType(source, R.id.webViewDetail, "field 'webViewDetail'", X5WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are released.
        // A second call then sees null and throws instead of silently doing nothing.
        BookSourceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list must match the fields assigned in the constructor. After unbind the activity
        // holds no view references, and any later access to these fields yields null.
        target.comBack = null;
        target.bsVideo = null;
        target.bsAr = null;
        target.bsListen = null;
        target.bsEbook = null;
        target.bsDanmu = null;
        target.bsBtnLl = null;
        target.bsSourceTitle = null;
        target.bsCircle = null;
        target.bsCount = null;
        target.bsBookImg = null;
        target.bsBookImgRl = null;
        target.bsPay = null;
        target.bsBookName = null;
        target.bsRealPrice = null;
        target.bsPrice = null;
        target.bsBook = null;
        target.bsBookAuthor = null;
        target.bsBookName2 = null;
        target.bsBookInfo = null;
        target.bsCatalog = null;
        target.bsParentSv = null;
        target.lvBottomInfoContent = null;
        target.ivLine = null;
        target.fmGradient = null;
        target.llLogo = null;
        target.rlBookRecommend = null;
        target.convenientBookRecommend = null;
        target.llReplayVideo = null;
        target.webViewDetail = null;
    }
}
