/*
 * Opens the database once through DevOpenHelper and caches the resulting session in a static field
 * for every later caller.
 */
package com.example.win.koo.util.greendao;

import com.example.win.koo.gen.DaoMaster;
import com.example.win.koo.gen.DaoSession;
import com.example.win.koo.util.CommonUtil;

/**
 * greenDAO 数据库帮助类：第一次取 DaoSession 时用应用的 Context 打开数据库（没有就建表），
 * 之后整个应用共用这一个 DaoSession。
 */
public class GreenDaoHelper {
    private static final String DB_NAME = "koo-db";

    private static DaoSession mDaoSession;

    /**
     * Synchronized so concurrent first calls cannot open the database twice; the application
     * context comes from CommonUtil.
     */
    public static synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(CommonUtil.getApplicationContext(), DB_NAME);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
            mDaoSession = daoMaster.newSession();
        }
        return mDaoSession;
    }
}
