/*
 * Base for the app's activities. Each instance registers with ActivityManager in onCreate and
 * unregisters in onDestroy. The redirect helpers build an explicit Intent and put an optional
 * Bundle under IntentKeys.BUNDLE. The title helpers expect the current layout to include the
 * common title bar views, and showTitle is the entry that hands out a TitleBuilder. The user
 * lookup queries the greenDAO user table on every call.
 */
package com.example.win.koo.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.basic.lib.util.ActivityManager;
import com.example.win.koo.R;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.view.ShopCartView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

/**
 * Activity 基类：登记到 ActivityManager，提供界面跳转及动画、公共标题栏（com_title_rl 里的
 * com_back、com_title、rightIcon、com_shop_cart）、加载框、分享和当前登录用户。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Created by the first showDialog call and reused for the life of the activity; null until
     * then.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        hideLoading();
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * Starts the target with no extras and keeps this activity open.
     */
    public void redirectTo(Class<? extends Activity> activity) {
        redirectTo(activity, false);
    }

    public void redirectTo(Class<? extends Activity> activity, boolean isFinish) {
        redirectTo(activity, isFinish, null);
    }

    /**
     * bundle 放在 IntentKeys.BUNDLE 下传给目标界面；isFinish 为 true 时跳转后关闭当前界面
     */
    public void redirectTo(Class<? extends Activity> activity, boolean isFinish, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        if (bundle != null)
            intent.putExtra(IntentKeys.BUNDLE, bundle);
        startActivity(intent);

        // finish runs only after startActivity, so the new screen is already requested when this
        // one closes.
        if (isFinish)
            finish();
    }

    protected void redirectToForResult(Class<? extends Activity> activity, int requestCode) {
        redirectToForResult(activity, null, requestCode);
    }

    /**
     * The result comes back to onActivityResult with the same requestCode.
     */
    protected void redirectToForResult(Class<? extends Activity> activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, activity);
        if (bundle != null)
            intent.putExtra(IntentKeys.BUNDLE, bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 右侧滑入动画，在 startActivity 之后调用
     */
    public void setAnimationIn() {
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * 右侧滑出动画，在 finish 之后调用
     */
    public void setAnimationOut() {
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * 当前登录用户（用户表第一条），未登录返回 null
     */
    public UserInfoTable getUser_2() {
        // Same first-row query as BaseFragment.getUser and BaseApplication.getAppUser; a null list
        // and an empty table both return null.
        UserInfoTable userTable = null;
        List<UserInfoTable> userTableList = GreenDaoHelper.getDaoSession().loadAll(UserInfoTable.class);
        if (userTableList != null && userTableList.size() > 0) {
            userTable = userTableList.get(0);
        }
        return userTable;
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        // The dialog is built once; touches outside it do not close it, while the back key is left
        // at the Dialog default.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // No second show while it is visible, and none once the activity is finishing, so no
        // dialog opens on a closing screen.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void hideLoading() {
        // Does nothing when showDialog was never called or the dialog is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 分享一个链接：标题、描述、链接和缩略图，结果回调给 listener
     */
    public void share(String title, String text, String url, String imageUrl, UMShareListener listener) {
        // The thumbnail comes from imageUrl and uses the SCALE compress style.
        UMImage thumb = new UMImage(this, imageUrl);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(text);
        web.setThumb(thumb);
        // open() shows a share panel offering only WeChat, WeChat Moments and QQ.
        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setCallback(listener).open();
    }

    /**
     * 设置公共标题栏的标题，返回的 TitleBuilder 再按需加返回键和右侧按钮；
     * 返回键和右侧按钮先隐藏
     */
    public TitleBuilder showTitle(String title) {
        // findViewById returns null when the layout lacks these ids, so calling this before
        // setContentView or on a layout without the common title bar throws NullPointerException.
        TextView tvTitle = (TextView) findViewById(R.id.com_title);
        tvTitle.setText(title);
        // Hiding the back key and both right-side buttons first means only what the following
        // with... calls turn back on is shown.
        findViewById(R.id.com_back).setVisibility(View.GONE);
        findViewById(R.id.rightIcon).setVisibility(View.GONE);
        findViewById(R.id.com_shop_cart).setVisibility(View.GONE);
        // TitleBuilder is an inner class, so each of its methods looks up views on this activity.
        return new TitleBuilder();
    }

    /**
     * 公共标题栏的链式设置
     */
    public class TitleBuilder {

        /**
         * 显示返回键，点击关闭当前界面
         */
        public TitleBuilder withBack() {
            View back = findViewById(R.id.com_back);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish comes before setAnimationOut, the order the slide-out transition
                    // needs.
                    finish();
                    setAnimationOut();
                }
            });
            return this;
        }

        /**
         * 右侧图标按钮
         */
        public TitleBuilder withRightIcon(int iconRes, View.OnClickListener listener) {
            ImageView rightIcon = (ImageView) findViewById(R.id.rightIcon);
            // Sets the image before making the icon visible, so the old icon never flashes.
            rightIcon.setImageResource(iconRes);
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setOnClickListener(listener);
            return this;
        }

        /**
         * 右侧购物车按钮，角标显示购物车商品数
         */
        public TitleBuilder withRightShopCart(int cartNum, View.OnClickListener listener) {
            ShopCartView shopCart = (ShopCartView) findViewById(R.id.com_shop_cart);
            // cartNum goes straight to ShopCartView; how the badge shows zero or large counts is
            // decided there.
            shopCart.setCartNum(cartNum);
            shopCart.setVisibility(View.VISIBLE);
            shopCart.setOnClickListener(listener);
            return this;
        }
    }
}
