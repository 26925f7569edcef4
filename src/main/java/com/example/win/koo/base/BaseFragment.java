/*
 * Shared base for fragments. Navigation helpers launch activities from the host activity, with an
 * optional Bundle under IntentKeys.BUNDLE. An attach hook fires once per attach on every API
 * level. The navigation and animation helpers call getActivity(), so they assume the fragment is
 * attached.
 */
package com.example.win.koo.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.example.win.koo.R;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import java.util.List;

/**
 * Fragment 基类：子类自己写 onCreateView；这里提供界面跳转、跳转动画、onAttachToContext 钩子
 * 和当前登录用户。
 */
public class BaseFragment extends Fragment {

    public void redirectTo(Class<? extends Activity> activity) {
        redirectTo(activity, false);
    }

    public void redirectTo(Class<? extends Activity> activity, boolean isFinish) {
        redirectTo(activity, isFinish, null);
    }

    /**
     * bundle 放在 IntentKeys.BUNDLE 下；isFinish 为 true 时跳转后关闭所在的 Activity
     */
    public void redirectTo(Class<? extends Activity> activity, boolean isFinish, Bundle bundle) {
        Intent intent = new Intent();
        // getActivity() is null before attach and after detach, so this works only while the
        // fragment is attached.
        intent.setClass(getActivity(), activity);
        if (bundle != null)
            intent.putExtra(IntentKeys.BUNDLE, bundle);
        startActivity(intent);

        // isFinish closes the host activity, not just this fragment.
        if (isFinish)
            getActivity().finish();
    }

    protected void redirectToForResult(Class<? extends Activity> activity, int requestCode) {
        redirectToForResult(activity, null, requestCode);
    }

    protected void redirectToForResult(Class<? extends Activity> activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), activity);
        if (bundle != null)
            intent.putExtra(IntentKeys.BUNDLE, bundle);
        // The fragment's own startActivityForResult is used, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    /**
     * API 23 起系统调 onAttach(Context)，更早的版本只调 onAttach(Activity)；
     * 两者都转给 onAttachToContext，且只转一次
     */
    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // On API 23 and above the support Fragment's onAttach(Context) also calls
        // onAttach(Activity), so without the version checks the hook would run twice.
        if (Build.VERSION.SDK_INT >= 23) {
            onAttachToContext(context);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    /**
     * 子类在这里从宿主 Activity 取数据，默认什么都不做
     */
    protected void onAttachToContext(Context context) {

    }

    /**
     * 在 startActivity 之后调用
     */
    public void setAnimationIn() {
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Call after getActivity().finish() to get the slide-out transition.
     */
    protected void setAnimationOut() {
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * 当前登录用户（用户表第一条），未登录返回 null
     */
    public UserInfoTable getUser() {
        // Reads the whole user table on each call; same query as BaseActivity.getUser_2.
        UserInfoTable userTable = null;
        List<UserInfoTable> userTableList = GreenDaoHelper.getDaoSession().loadAll(UserInfoTable.class);
        if (userTableList != null && userTableList.size() > 0) {
            userTable = userTableList.get(0);
        }
        return userTable;
    }
}
