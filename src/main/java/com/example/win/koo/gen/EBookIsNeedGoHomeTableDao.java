/*
 * Maps a table of e-book rows, each with an auto-assigned id, an optional text book id and a
 * required true/false flag, to EBookIsNeedGoHomeTable objects for greenDAO. bindValues writes an
 * entity into statement parameters 1 to 3, and the two readEntity methods build or refresh an
 * entity from cursor columns starting at a given offset. After an insert the row id is copied into
 * the entity, which then has a key for updates and deletes.
 */
package com.example.win.koo.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.win.koo.tables.EBookIsNeedGoHomeTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EBOOK_IS_NEED_GO_HOME_TABLE".
*/
public class EBookIsNeedGoHomeTableDao extends AbstractDao<EBookIsNeedGoHomeTable, Long> {

    public static final String TABLENAME = "EBOOK_IS_NEED_GO_HOME_TABLE";

    /**
     * Properties of entity EBookIsNeedGoHomeTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column position relative to offset and one less than the bind index:
         * EBookId, ordinal 1, is read at offset + 1 and bound at parameter 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EBookId = new Property(1, String.class, "eBookId", false, "E_BOOK_ID");
        public final static Property IsNeedGoHome = new Property(2, boolean.class, "isNeedGoHome", false, "IS_NEED_GO_HOME");
    }


    public EBookIsNeedGoHomeTableDao(DaoConfig config) {
        super(config);
    }
    
    public EBookIsNeedGoHomeTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table already exists, so it can run
        // on every open.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EBOOK_IS_NEED_GO_HOME_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"E_BOOK_ID\" TEXT," + // 1: eBookId
                "\"IS_NEED_GO_HOME\" INTEGER NOT NULL );"); // 2: isNeedGoHome
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EBOOK_IS_NEED_GO_HOME_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EBookIsNeedGoHomeTable entity) {
        // Statements are reused across rows, so clearing stops a null field from keeping the
        // previous row's value; a skipped parameter then binds as SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eBookId = entity.getEBookId();
        if (eBookId != null) {
            stmt.bindString(2, eBookId);
        }
        // The flag is stored as 1 or 0 because the column is INTEGER NOT NULL.
        stmt.bindLong(3, entity.getIsNeedGoHome() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EBookIsNeedGoHomeTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eBookId = entity.getEBookId();
        if (eBookId != null) {
            stmt.bindString(2, eBookId);
        }
        stmt.bindLong(3, entity.getIsNeedGoHome() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EBookIsNeedGoHomeTable readEntity(Cursor cursor, int offset) {
        // Reads this entity's three columns from offset on, so it also works when they follow
        // other columns in a joined cursor; any nonzero flag reads as true.
        EBookIsNeedGoHomeTable entity = new EBookIsNeedGoHomeTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // eBookId
            cursor.getShort(offset + 2) != 0 // isNeedGoHome
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EBookIsNeedGoHomeTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsNeedGoHome(cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EBookIsNeedGoHomeTable entity, long rowId) {
        // Copies the row id SQLite assigned, for example 5, into the entity so hasKey becomes true
        // and later updates target row 5.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EBookIsNeedGoHomeTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EBookIsNeedGoHomeTable entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells greenDAO the entity's fields can be set after construction, which the in-place
        // readEntity relies on.
        return true;
    }
    
}
