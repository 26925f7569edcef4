package com.example.win.koo.base;

import com.basic.lib.base.BasicApplication;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.List;

/**
 * 应用入口：记下全局 Context，打开 greenDAO 数据库，初始化文件下载器。
 */
public class BaseApplication extends BasicApplication {

    @Override
    public void basicInit() {
        // 全局 Context 最先设置，数据库和工具类都从 CommonUtil 取它
        CommonUtil.init(this);
        GreenDaoHelper.getDaoSession();
        FileDownloader.setup(this);
    }

    /**
     * 当前登录用户（用户表第一条），未登录返回 null
     */
    public static UserInfoTable getAppUser() {
        UserInfoTable userTable = null;
        List<UserInfoTable> userTableList = GreenDaoHelper.getDaoSession().loadAll(UserInfoTable.class);
        if (userTableList != null && userTableList.size() > 0) {
            userTable = userTableList.get(0);
        }
        return userTable;
    }
}
