/*
 * Start-up setup done once in basicInit, plus a static user lookup that any class can call without
 * an activity or fragment.
 */
package com.example.win.koo.base;

import android.app.PendingIntent;
import android.content.Intent;

import com.basic.lib.base.BasicApplication;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.service.PlayerBroadcastReceiver;
import com.liulishuo.filedownloader.FileDownloader;
import com.lzx.musiclibrary.manager.MusicManager;

import java.util.List;

/**
 * 应用入口：记下全局 Context，打开 greenDAO 数据库，初始化文件下载器，设置播放通知栏。
 */
public class BaseApplication extends BasicApplication {

    @Override
    public void basicInit() {
        // 全局 Context 最先设置，数据库和工具类都从 CommonUtil 取它
        CommonUtil.init(this);
        // Called for its side effect of opening the database; the returned session is discarded.
        GreenDaoHelper.getDaoSession();
        FileDownloader.setup(this);
        // 通知栏：点开进入播放页，按钮交给 PlayerBroadcastReceiver
        MusicManager.get().setNotification(this, AudioPlayActivity.class, playerIntent(0, "com.example.win.koo.pauseorplay"),
                playerIntent(1, "com.example.win.koo.prev"), playerIntent(2, "com.example.win.koo.next"));
    }

    /**
     * Builds an explicit broadcast to PlayerBroadcastReceiver; distinct request codes and actions
     * keep the three PendingIntents from replacing one another, and FLAG_IMMUTABLE means whoever
     * fires them cannot fill in extra data.
     */
    private PendingIntent playerIntent(int requestCode, String action) {
        Intent intent = new Intent(action).setClass(this, PlayerBroadcastReceiver.class);
        return PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 当前登录用户（用户表第一条），未登录返回 null
     */
    public static UserInfoTable getAppUser() {
        // Same first-row query as BaseActivity.getUser_2 and BaseFragment.getUser, reading the
        // table on each call.
        UserInfoTable userTable = null;
        List<UserInfoTable> userTableList = GreenDaoHelper.getDaoSession().loadAll(UserInfoTable.class);
        if (userTableList != null && userTableList.size() > 0) {
            userTable = userTableList.get(0);
        }
        return userTable;
    }
}
