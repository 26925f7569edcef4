/*
 * Helpers for Android runtime permissions: a grant check that depends on the Android version, a
 * request call, and a dialog that sends the user to this app's system settings page. The request
 * and settings helpers cast the Context to Activity, so callers must pass an Activity.
 */
package com.example.win.koo.util.Permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;

public class PermissionUtil {

    public  static boolean checkPermission(Context context, String permissionStr) {
        boolean hasPermission = false;
        // Runtime permissions exist from API 23 (M). Below that, permissions come with install, so
        // the method returns true and only logs the raw check.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context,permissionStr)) {
                hasPermission = true;
                Log.i("jys-checkPermission","PERMISSION_GRANTED"+ ContextCompat.checkSelfPermission(context,permissionStr));
            }else {//注意权限被拒绝了走这里
                hasPermission = false;
                Log.i("jys-checkPermission","PERMISSION_DENIED"+ ContextCompat.checkSelfPermission(context,permissionStr));
            }
        }else {
            hasPermission = true;
            Log.i("checkPermission","M以下"+ ContextCompat.checkSelfPermission(context,permissionStr));
        }

        return hasPermission;
    }


    /**
     * index is the request code. The result comes back to the activity's
     * onRequestPermissionsResult with that same code.
     */
    public static void startRequestPermision(int index,String[] permissionStr,Context context){
        ActivityCompat.requestPermissions((Activity) context,
                permissionStr, index);
    }


    /**
     * setCancelable(false) means only the two buttons close the dialog. The positive button opens
     * the settings page, and the negative button just cancels the dialog.
     */
    public static void showTipGoSetting(String reuqestPerminssion,Context context){
        new AlertDialog.Builder(context)
                .setTitle(reuqestPerminssion)
                .setMessage("请在-应用设置-权限-中，允许APP使用该权限来测试")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goToAppSetting(context);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Builds a "package:<this app's package>" URI so the details-settings action opens this app's
     * own page. The result returns to the activity's onActivityResult with request code 123.
     */
    public static void goToAppSetting(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        ((Activity)context).startActivityForResult(intent, 123);
    }

}
