/*
 * Splash screen that first asks for storage, phone-state, camera and audio permissions. Once all
 * four are granted, it waits two seconds and then calls AppUpdate.update with the content layout.
 * A denial shows a toast and asks again, unless the permission is permanently denied, in which
 * case the user is told to enable it in settings. onDestroy removes the AppUpdate download entry
 * when its three conditions hold.
 */
package com.example.win.koo.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.update.AppUpdate;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * Description:启动页
 */

public class SplashActivity extends BaseActivity {
    @BindView(R.id.llContent)
    LinearLayout llContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //点击后台图标重新启动时关闭掉新开出来的Activity
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            // Returning before setContentView skips the layout, the binding and the permission
            // request for this extra instance.
            return;
        }
        setContentView(R.layout.activity_splash);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        ButterKnife.bind(this);
        getPermission();
    }


    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // All four permissions are checked again before going on; if any is missing, nothing
            // further happens here.
            if (AndPermission.hasPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                //需要的权限全部表示通过后执行
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 更新app
                        AppUpdate.update(SplashActivity.this, llContent);
                    }
                }, 2000);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            CommonUtil.showToast("为确保程序的正确运行，请您确定允许相关权限");
            // 用户拒绝权限，并且用户选择了下次不再提醒。如果需要再次提示给用户的话需要去到系统设置中对相应权限进行设置
            if (AndPermission.hasAlwaysDeniedPermission(SplashActivity.this, deniedPermissions)) {
                CommonUtil.showToast("程序所需权限被禁止，请到设置中开启");
            } else {
                //再次提示
                getPermission();
            }
        }
    };

    private void getPermission() {
        // Request code 100 is handed to the listener's callbacks, but neither callback checks it.
        AndPermission.with(this)
                .requestCode(100)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .callback(listener)
                .start();
    }


    @Override
    protected void onDestroy() {
        try {
            // All three conditions must hold before remove is called. Any exception is only
            // logged, so super.onDestroy still runs.
            if (AppUpdate.isUserDrive && AppUpdate.getDm() != null
                    && AppUpdate.DownloadID != 0) {
                AppUpdate.getDm().remove(AppUpdate.DownloadID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
