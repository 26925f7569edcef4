/*
 * Maps a fixed set of runtime permissions to Android manifest permission names and to Chinese
 * prompt texts for the user. It also wraps the grant check and the rationale check around those
 * names. getPermissions, isGranted and isShowPrompt all go through getName, so changing a mapping
 * there changes what each of them requests or checks.
 */
package com.example.win.koo.util.Permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public enum PermissionCode {
    READ_PHONE_STATE,
    ACCESS_FINE_LOCATION,
    CAMERA,
    CALL_PHONE,
    READ_EXTERNAL_STORAGE,
    WRITE_EXTERNAL_STORAGE;

    /**
     * A null code throws a NullPointerException at the switch. Every constant has a case, so the
     * empty default is returned only if a constant is added without a case.
     */
    public static String getName(PermissionCode code) {
        String name = "";
        switch (code) {
            case READ_PHONE_STATE:
                name = Manifest.permission.READ_PHONE_STATE;
                break;
            case ACCESS_FINE_LOCATION:
                name = Manifest.permission.ACCESS_FINE_LOCATION;
                break;
            case CAMERA:
                name = Manifest.permission.CAMERA;
                break;
            case CALL_PHONE:
                name = Manifest.permission.CALL_PHONE;
                break;
            case READ_EXTERNAL_STORAGE:
            // Both storage codes fall through to WRITE_EXTERNAL_STORAGE. A READ_EXTERNAL_STORAGE
            // check therefore actually tests the write permission.
            case WRITE_EXTERNAL_STORAGE:
                name = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                break;
        }
        return name;
    }

    /**
     * Wraps the single name in a one-element array, which is the form that
     * ActivityCompat.requestPermissions expects.
     */
    public static String[] getPermissions(PermissionCode code) {
        return new String[]{getName(code)};
    }

    public static String getPromptMsg(PermissionCode code) {
        String msg = "";
        switch (code) {
            case READ_PHONE_STATE:
                msg = "需要获取您的手机信息，用于登录时记录您的设备，请到权限设置中开启“手机”权限";
                break;
            case CAMERA:
                msg = "需要获取拍照权限，请到权限设置中开启“相机”权限";
                break;
            case READ_EXTERNAL_STORAGE:
            // Both storage codes share one prompt, which matches their shared permission name.
            case WRITE_EXTERNAL_STORAGE:
                msg = "需要获取读写权限，用于访问手机存储的文件，请到权限设置中开启“存储空间”权限";
                break;
            case ACCESS_FINE_LOCATION:
                msg = "需要获取定位权限，用于连接热点，请到权限设置中开启“位置信息”权限";
                break;
            case CALL_PHONE:
                msg = "需要拨打电话权限，请到权限设置中开启“电话”权限";
                break;
        }
        return msg;
    }

    public static boolean isGranted(Context context, PermissionCode code) {
        // Returns true only for PERMISSION_GRANTED, and any other result counts as not granted.
        return ContextCompat.checkSelfPermission(context, getName(code)) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isShowPrompt(Activity activity, PermissionCode code) {
        // On Android this is true after an earlier denial. It is false before the first request
        // and after the user chose not to be asked again, which tells a caller when only the
        // settings page can help.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, getName(code));
    }
}
