/*
 * Maps UserInfoTable objects to an eight-column SQLite table through greenDAO's AbstractDao. The
 * table has an autoincrement _id key, five nullable text columns and two NOT NULL integer columns.
 * The static createTable and dropTable run DDL on a supplied Database. The instance methods are
 * hooks the base class calls to bind entity fields into insert and update statements, to rebuild
 * entities from cursor rows, and to store the new row id after an insert. The column order in
 * createTable, statement indices 1 to 8 and cursor offsets 0 to 7 must all agree, so adding or
 * moving a column means editing each of them together.
 */
package com.example.win.koo.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.win.koo.tables.UserInfoTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO_TABLE".
*/
public class UserInfoTableDao extends AbstractDao<UserInfoTable, Long> {

    /**
     * createTable and dropTable repeat this name as literal SQL rather than using the constant, so
     * a rename has to touch all three.
     */
    public static final String TABLENAME = "USER_INFO_TABLE";

    /**
     * Properties of entity UserInfoTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 fix the CREATE TABLE column order and the cursor offsets. Column names are
         * derived from the field names, so a field that already has underscores gets doubled ones
         * (MD5_USER_ID becomes MD5__USER__ID); FOLLOW and customerType are NOT NULL integers.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MD5_USER_ID = new Property(1, String.class, "MD5_USER_ID", false, "MD5__USER__ID");
        public final static Property USER_NAME = new Property(2, String.class, "USER_NAME", false, "USER__NAME");
        public final static Property NICKNAME = new Property(3, String.class, "NICKNAME", false, "NICKNAME");
        public final static Property HEAD_IMG_URL = new Property(4, String.class, "HEAD_IMG_URL", false, "HEAD__IMG__URL");
        /**
         * A primitive int has no null state, which matches the NOT NULL column.
         */
        public final static Property FOLLOW = new Property(5, int.class, "FOLLOW", false, "FOLLOW");
        /**
         * This field has an underscore, yet its column is USER_ID with no doubling, so build
         * queries from these Property objects rather than deriving column names by hand.
         */
        public final static Property User_id = new Property(6, String.class, "user_id", false, "USER_ID");
        public final static Property CustomerType = new Property(7, int.class, "customerType", false, "CUSTOMER_TYPE");
    }


    public UserInfoTableDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, SQLite raises an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MD5__USER__ID\" TEXT," + // 1: MD5_USER_ID
                "\"USER__NAME\" TEXT," + // 2: USER_NAME
                "\"NICKNAME\" TEXT," + // 3: NICKNAME
                "\"HEAD__IMG__URL\" TEXT," + // 4: HEAD_IMG_URL
                "\"FOLLOW\" INTEGER NOT NULL ," + // 5: FOLLOW
                "\"USER_ID\" TEXT," + // 6: user_id
                "\"CUSTOMER_TYPE\" INTEGER NOT NULL );"); // 7: customerType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indices are ordinal + 1. Bindings are cleared first so a null field leaves its slot
     * as SQL NULL instead of reusing the previous entity's value; a null id lets AUTOINCREMENT
     * assign one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String MD5_USER_ID = entity.getMD5_USER_ID();
        if (MD5_USER_ID != null) {
            // Indices are ordinal + 1. MD5_USER_ID has ordinal 1, so it binds to placeholder 2,
            // and so on up to CUSTOMER_TYPE at 8.
            stmt.bindString(2, MD5_USER_ID);
        }
 
        String USER_NAME = entity.getUSER_NAME();
        if (USER_NAME != null) {
            stmt.bindString(3, USER_NAME);
        }
 
        String NICKNAME = entity.getNICKNAME();
        if (NICKNAME != null) {
            stmt.bindString(4, NICKNAME);
        }
 
        String HEAD_IMG_URL = entity.getHEAD_IMG_URL();
        if (HEAD_IMG_URL != null) {
            stmt.bindString(5, HEAD_IMG_URL);
        }
        // Bound with no null check because the value is a primitive int. Every insert therefore
        // supplies FOLLOW and meets its NOT NULL constraint.
        stmt.bindLong(6, entity.getFOLLOW());
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(7, user_id);
        }
        // Placeholder 8 is the last column, CUSTOMER_TYPE. Like FOLLOW, it is always bound.
        stmt.bindLong(8, entity.getCustomerType());
    }

    /**
     * Mirrors the DatabaseStatement overload on the platform SQLiteStatement. Any change to the
     * binding order has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String MD5_USER_ID = entity.getMD5_USER_ID();
        if (MD5_USER_ID != null) {
            stmt.bindString(2, MD5_USER_ID);
        }
 
        String USER_NAME = entity.getUSER_NAME();
        if (USER_NAME != null) {
            stmt.bindString(3, USER_NAME);
        }
 
        String NICKNAME = entity.getNICKNAME();
        if (NICKNAME != null) {
            stmt.bindString(4, NICKNAME);
        }
 
        String HEAD_IMG_URL = entity.getHEAD_IMG_URL();
        if (HEAD_IMG_URL != null) {
            stmt.bindString(5, HEAD_IMG_URL);
        }
        stmt.bindLong(6, entity.getFOLLOW());
 
        String user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindString(7, user_id);
        }
        stmt.bindLong(8, entity.getCustomerType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset. Offset is 0 for a plain row and larger when these eight
        // columns follow others in the same cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfoTable readEntity(Cursor cursor, int offset) {
        // Passes all eight columns to the constructor in ordinal order. The two int columns are
        // read with getInt and no isNull check, because the schema forbids NULL there.
        UserInfoTable entity = new UserInfoTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // MD5_USER_ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // USER_NAME
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NICKNAME
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // HEAD_IMG_URL
            cursor.getInt(offset + 5), // FOLLOW
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // user_id
            cursor.getInt(offset + 7) // customerType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfoTable entity, int offset) {
        // Overwrites every field of an existing object in place. Text columns that are NULL set
        // null, and the two int columns go through getInt directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMD5_USER_ID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUSER_NAME(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNICKNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHEAD_IMG_URL(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFOLLOW(cursor.getInt(offset + 5));
        entity.setUser_id(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustomerType(cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserInfoTable entity, long rowId) {
        // rowId is SQLite's rowid, which equals _id for an INTEGER PRIMARY KEY column, so the
        // entity now holds its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfoTable entity) {
        // A null entity yields null here, whereas hasKey would throw on it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoTable entity) {
        // True once an id exists, whether set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao issue UPDATE statements for UserInfoTable rows.
        return true;
    }
    
}
