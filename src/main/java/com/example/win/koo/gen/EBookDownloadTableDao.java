package com.example.win.koo.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.win.koo.tables.EBookDownloadTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EBOOK_DOWNLOAD_TABLE".
*/
public class EBookDownloadTableDao extends AbstractDao<EBookDownloadTable, Long> {

    /**
     * The name must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "EBOOK_DOWNLOAD_TABLE";

    /**
     * Properties of entity EBookDownloadTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 are the column order in createTable and the cursor offsets read below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EBookId = new Property(1, String.class, "eBookId", false, "E_BOOK_ID");
    }


    public EBookDownloadTableDao(DaoConfig config) {
        super(config);
    }
    
    public EBookDownloadTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EBOOK_DOWNLOAD_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"E_BOOK_ID\" TEXT);"); // 1: eBookId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EBOOK_DOWNLOAD_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indices are ordinal + 1. Bindings are cleared first so a null field leaves its slot
     * as SQL NULL instead of reusing the previous entity's value; a null id lets AUTOINCREMENT
     * assign one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EBookDownloadTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eBookId = entity.getEBookId();
        if (eBookId != null) {
            stmt.bindString(2, eBookId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EBookDownloadTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String eBookId = entity.getEBookId();
        if (eBookId != null) {
            stmt.bindString(2, eBookId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EBookDownloadTable readEntity(Cursor cursor, int offset) {
        EBookDownloadTable entity = new EBookDownloadTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // eBookId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EBookDownloadTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(EBookDownloadTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EBookDownloadTable entity) {
        // A null entity gives a null key, but hasKey below requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EBookDownloadTable entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
