/*
 * Creates and drops the ten local greenDAO tables and hands out sessions over one database. The
 * constructor registers each DAO class, and newSession passes the shared database and daoConfigMap
 * to DaoSession. OpenHelper creates every table the first time the database is made.
 * DevOpenHelper, when the stored version differs, drops every table and recreates them empty.
 */
package com.example.win.koo.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;


/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to OpenHelper; raising it makes an existing database run
     * onUpgrade on its next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each table is created on its own with the same ifNotExists flag; none of the create
        // calls depends on another.
        AudioBookProgressTableDao.createTable(db, ifNotExists);
        EBookDownloadTableDao.createTable(db, ifNotExists);
        EBookIsNeedGoHomeTableDao.createTable(db, ifNotExists);
        NowPlayingAudioTableDao.createTable(db, ifNotExists);
        SampleAudioTableDao.createTable(db, ifNotExists);
        SearchAudioBookTableDao.createTable(db, ifNotExists);
        SearchCulturalIndustryTableDao.createTable(db, ifNotExists);
        SearchEBookTableDao.createTable(db, ifNotExists);
        SearchHistoryTableDao.createTable(db, ifNotExists);
        UserInfoTableDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Takes the same table list as createAllTables, so a table added to one list must also be
        // added to the other.
        AudioBookProgressTableDao.dropTable(db, ifExists);
        EBookDownloadTableDao.dropTable(db, ifExists);
        EBookIsNeedGoHomeTableDao.dropTable(db, ifExists);
        NowPlayingAudioTableDao.dropTable(db, ifExists);
        SampleAudioTableDao.dropTable(db, ifExists);
        SearchAudioBookTableDao.dropTable(db, ifExists);
        SearchCulturalIndustryTableDao.dropTable(db, ifExists);
        SearchEBookTableDao.dropTable(db, ifExists);
        SearchHistoryTableDao.dropTable(db, ifExists);
        UserInfoTableDao.dropTable(db, ifExists);
    }

    /**
     * Every DAO class is registered here so that DaoSession finds its config in daoConfigMap;
     * a class left out makes the DaoSession constructor fail.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AudioBookProgressTableDao.class);
        registerDaoClass(EBookDownloadTableDao.class);
        registerDaoClass(EBookIsNeedGoHomeTableDao.class);
        registerDaoClass(NowPlayingAudioTableDao.class);
        registerDaoClass(SampleAudioTableDao.class);
        registerDaoClass(SearchAudioBookTableDao.class);
        registerDaoClass(SearchCulturalIndustryTableDao.class);
        registerDaoClass(SearchEBookTableDao.class);
        registerDaoClass(SearchHistoryTableDao.class);
        registerDaoClass(UserInfoTableDao.class);
    }

    public DaoSession newSession() {
        // The Session scope caches entities loaded through this session, so the same row read
        // twice gives back the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the identity scope, for example one with no cache when each read
     * should give a fresh object.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} -
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The helper opens the named database at SCHEMA_VERSION, so the version is not passed
            // in from outside.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only on a new, empty database; if a table already
            // existed, the create would fail.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Passes true so that a table absent from the old database does not make the drop
            // fail; every stored row is lost.
            dropAllTables(db, true);
            // Rebuilds the full schema right after the drop, so the database reopens with every
            // table present but empty.
            onCreate(db);
        }
    }

}
