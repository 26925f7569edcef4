/*
 * Runs the startup version check and the app self-update flow. update() asks the server through
 * HttpGo.checkUpdate. When no update is needed, or the request fails, it moves on with nextIntent.
 * Otherwise it shows the update popup, and asks for confirmation first when the device is not on
 * Wi-Fi. Confirming in the popup checks that the system download service is enabled, deletes any
 * earlier hgyd.apk in the public Download folder, enqueues the new package with DownloadManager
 * and stores the id in DownloadID. The static updatePopUp and isUserDrive are shared by the button
 * handlers and the dismiss listener, so a dismiss done by code is not treated as a user cancel.
 */
package com.example.win.koo.util.update;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.basic.lib.util.ActivityManager;
import com.basic.lib.view.BasicPopUpView;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.VersionUpdateAdapter;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CheckUpdateResponse;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.ui.LinkPageActivity;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.SpUtil;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * APP更新相关工具
 */

public class AppUpdate {
    /**
     * Built once at class load from the application context, so this class must not be touched
     * before CommonUtil can return that context; startDownload enqueues every request on this one
     * instance.
     */
    private static DownloadManager dm = (DownloadManager) CommonUtil.getApplicationContext().getSystemService(CommonUtil.getApplicationContext().DOWNLOAD_SERVICE);
    /**
     * Holds the id of the last download enqueued from delete(); it keeps its previous value (0
     * before any download) when no download was started.
     */
    public static long DownloadID;
    /**
     * The update popup currently in use; it stays null until downLoadApk first runs and is
     * replaced on each call.
     */
    private static BasicPopUpView updatePopUp;
    /**
     * downLoadApk resets this to true before showing the popup. Each handler that dismisses the
     * popup sets it to false first, so the dismiss listener then does nothing.
     */
    public static boolean isUserDrive = true;//用户主动关闭弹窗时为true，程序关闭弹窗时为false

    /**
     * Returns the same instance that startDownload enqueues on.
     */
    public static DownloadManager getDm() {
        return dm;
    }

    /**
     * Chooses between moving on, showing the update popup at once on Wi-Fi, or asking first on
     * other networks; mView is only passed through to anchor the popup.
     */
    public static void update(final Context context, final View mView) {//mView为主页父控件
        HttpGo.checkUpdate(new IResponse() {
            @Override
            public void onMyNetSuccess(String result) {
                if (context instanceof Activity && ((Activity) context).isFinishing()) {//启动页已关闭
                    return;
                }
                // Parses the JSON reply with the shared Gson instance; every field used below is
                // read from content.data.
                CheckUpdateResponse response = NetUtil.GsonInstance().fromJson(result, CheckUpdateResponse.class);
                if (response.getContent().getData().getVERSION_UPDATE() == 0) {//不需要更新
                    nextIntent(context);
                } else {
                    // Any non-zero FORCE_UPGRADE means a forced update; for example 0 gives
                    // optional, and 1 or 2 gives forced.
                    boolean isForce;
                    if (response.getContent().getData().getFORCE_UPGRADE() == 0) {
                        isForce = false;//不强制更新
                    } else {
                        isForce = true;//强制更新
                    }
                    // The server returns only a file path, which is appended to a fixed host
                    // prefix to form the download address.
                    final String updateUrl = "http://www.bookstore.example/upload/APP/" + response.getContent().getData().getDOWNLOAD_URL();//更新下载链接
                    String content = response.getContent().getData().getUPDATE_INTRODUCE();
                    // Copied into a final local so the anonymous dialog listener can read it;
                    // forceUpdate below does the same for isForce.
                    final String content_json = content;
                    if (CommonUtil.isWifi(context)) {
                        downLoadApk(isForce, context, updateUrl, content_json, mView, response.getContent().getData().getLATEST_VERSION());
                    } else {
                        final boolean forceUpdate = isForce;
                        CommonNoticeDialog noticeDialog = new CommonNoticeDialog(context);
                        // Touching outside must not close the dialog, so the user has to pick one
                        // of the two buttons.
                        noticeDialog.setCanceledOnTouchOutside(false);
                        noticeDialog.setTitleTxt("提示");
                        noticeDialog.setMsgTxt("检查到您的网络处于非wifi状态,下载新版本将消耗一定的流量,是否继续下载?");
                        noticeDialog.setCancelTxt("取消");
                        noticeDialog.setSureTxt("确定");
                        noticeDialog.setICommonDialog(new ICommonDialog() {
                            @Override
                            public void onSurePressed() {
                                // Confirming the data warning only shows the update popup; the
                                // download still waits for the popup's own confirm button.
                                downLoadApk(forceUpdate, context, updateUrl, content_json, mView, response.getContent().getData().getLATEST_VERSION());
                            }

                            @Override
                            public void onCancelPressed() {
                                if (forceUpdate) {//强制更新，取消程序失效，关闭程序
                                    // A declined forced update closes the splash screen without
                                    // moving on to any next page.
                                    ActivityManager.closeActivityByName("com.example.win.koo.ui.SplashActivity");
                                } else {
                                    //判断用户是否第一次安装
                                    nextIntent(context);
                                    // Set before dismiss so the popup's dismiss listener does not
                                    // run nextIntent a second time.
                                    isUserDrive = false;
                                    if (updatePopUp != null) {//此路径下更新弹窗可能尚未创建
                                        updatePopUp.dismiss();
                                    }
                                }
                            }
                        });
                        noticeDialog.show();
                    }
                }
            }

            @Override
            public void onMyNetError(Exception e) {
                if (context instanceof Activity && ((Activity) context).isFinishing()) {//启动页已关闭
                    return;
                }
                // A failed check is treated like "no update", so the network never blocks startup.
                nextIntent(context);
            }
        });


    }

    /**
     * @param isForce       是否强制更新
     * @param context       上下文对象
     * @param url           更新包链接
     * @param content_json  更新说明
     * @param mView         主页顶层View(用以popupwindow显示位置)
     * @param versionNumber 服务器返回的最新版本号
     */
    private static void downLoadApk(boolean isForce, final Context context, final String url, String content_json, final View mView, final String versionNumber) {
        // Update notes are split on CRLF into one list row per line; for example "a\r\nb" gives
        // the rows "a" and "b", while text separated only by \n stays a single row.
        String[] updates = content_json.split("\r\n");
        // Final copies so the anonymous listeners below can use them.
        final boolean isForce1 = isForce;
        final String content = content_json;
        final List<String> updateList = new ArrayList<>();
        for (String update : updates) {
            updateList.add(update);
        }
        //更新弹窗按钮事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves the whole popup layout, so the buttons are told apart by
                // view id.
                switch (v.getId()) {
                    case R.id.pvu_negative://取消，强制更新关闭程序，不强制关闭弹窗跳推荐
                        if (isForce1) {
                            ActivityManager.closeActivityByName("com.example.win.koo.ui.SplashActivity");
                        } else {
                            //判断用户是否第一次安装
                            nextIntent(context);
                            isUserDrive = false;
                            updatePopUp.dismiss();
                        }
                        break;
                    case R.id.pvu_positive://确定
                        // If the system download service is disabled, nothing happens and the
                        // popup stays open.
                        if (canDownload()) {
                            // The old package is removed first, and the download itself is started
                            // inside delete().
                            delete(new File(Environment.getExternalStorageDirectory() + "/Download/"), url, "晨光书苑更新", content);
                            // A forced update keeps the user on the current screen with a toast
                            // while the package downloads; an optional update moves on at once.
                            if (isForce1) {
                                CommonUtil.showToast("新版本正在下载中，请稍后");
                            } else {
                                nextIntent(context);
                            }
                            isUserDrive = false;
                            updatePopUp.dismiss();
                        }
                        break;
                }
            }
        };
        //初始化Popup
        isUserDrive = true;
        // The popup must exist before its inner views are looked up below.
        updatePopUp = new BasicPopUpView(context, R.layout.popup_version_update, onClickListener);
        //显示内容
        TextView tvVersionCode = (TextView) updatePopUp.getInsideViewById(R.id.tvVersionCode);
        // Shown with a "v" prefix; for example "2.1.0" becomes "v2.1.0".
        tvVersionCode.setText("v" + versionNumber);
        RecyclerView rvUpdate = (RecyclerView) updatePopUp.getInsideViewById(R.id.rvUpdate);
        rvUpdate.setLayoutManager(new LinearLayoutManager(context));
        VersionUpdateAdapter versionUpdateAdapter = new VersionUpdateAdapter(context);
        rvUpdate.setAdapter(versionUpdateAdapter);
        versionUpdateAdapter.freshData(updateList);
        //popup显示
        updatePopUp.show(mView);
        // Registered after show(). A dismiss not made by code closes the app for a forced update,
        // or moves on for an optional one.
        updatePopUp.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isUserDrive) {
                    if (isForce1) { //强制
                        ActivityManager.closeActivityByName("com.example.win.koo.ui.SplashActivity");
                    } else { //非强制
                        nextIntent(context);
                        updatePopUp.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 下载
     *
     * @param uri         下载路径
     * @param title       通知标题
     * @param description 通知信息
     * @return DownloadID 下载下标
     */
    public static long startDownload(String uri, String title, String description) {
        // Builds a DownloadManager request and returns the id the system assigns when it is
        // enqueued.
        DownloadManager.Request req = new DownloadManager.Request(
                Uri.parse(uri));
        // Mobile data is allowed as well as Wi-Fi; when reached from update(), the user has
        // already accepted the mobile-data warning.
        req.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_MOBILE
                        | DownloadManager.Request.NETWORK_WIFI);
        // The system notification is shown while downloading and stays after completion.
        req.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is always saved under the same name in the public Download directory, which is
        // the name delete() looks for.
        req.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, "hgyd.apk");
        req.setTitle(title);
        req.setDescription(description);
        // Marks the file as an Android package archive in the download record.
        req.setMimeType("application/vnd.android.package-archive");
        return dm.enqueue(req);
    }

    /**
     * 遍历Download目录，删除已经下载好的apk
     */
    private static void delete(File file, String url, String content_title, String content_json) {
        // Collects every entry named hgyd.apk, deletes each one that still exists, and starts the
        // download only when the deletion count equals the number found.
        List<File> needDeleteApkList = new ArrayList<File>();
        File[] files;
        files = file.listFiles();
        int deleteNum = 0;
        // When the path is not a directory, no download is started.
        if (file.isDirectory()) {
            for (File f : files) {
                if (f.getName().equals("hgyd.apk")) {
                    needDeleteApkList.add(f);
                }
            }
            for (File f : needDeleteApkList) {
                if (f.exists()) {
                    f.delete();
                    deleteNum++;
                }
            }
            // For example, with no old file both counts are 0, so the download starts right away.
            if (deleteNum == needDeleteApkList.size()) {//全部清楚，才开始apk下载
                DownloadID = startDownload(url, content_title, content_json);
            }
        }
    }

    /**
     * 查看系统下载管理器是否可用
     */
    public static boolean canDownload() {
        // Starts false, so any exception while querying the package manager (such as the provider
        // package not being found) reports the service as unavailable.
        boolean result = false;
        try {
            int state = CommonUtil.getApplicationContext().getPackageManager()
                    .getApplicationEnabledSetting(
                            "com.android.providers.downloads");
            // Any of the three disabled states means unavailable; the default and enabled states
            // pass.
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                result = false;
            } else {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    //判断跳转
    public static void nextIntent(Context activity) {
        // Any stored value other than "no", including the empty default, counts as a first launch
        // and goes to the link page. Later launches go to the market page. In both cases the
        // splash screen is closed after the next page is started.
        if (((String) SpUtil.get("isFirstInstall", "")).equals("no")) {//不是第一次安装
            Intent intent = new Intent(activity, MarketActivity.class);
            activity.startActivity(intent);
            ActivityManager.closeActivityByName("com.example.win.koo.ui.SplashActivity");
        } else {
            Intent intent = new Intent(activity, LinkPageActivity.class);
            activity.startActivity(intent);
            ActivityManager.closeActivityByName("com.example.win.koo.ui.SplashActivity");
            // Written only on the first-launch path, so the link page is shown once.
            SpUtil.set("isFirstInstall", "no");
        }
    }
}
