package com.example.win.koo.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.win.koo.tables.NowPlayingAudioTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NOW_PLAYING_AUDIO_TABLE".
*/
public class NowPlayingAudioTableDao extends AbstractDao<NowPlayingAudioTable, Long> {

    /**
     * The name must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "NOW_PLAYING_AUDIO_TABLE";

    /**
     * Properties of entity NowPlayingAudioTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 are the column order in createTable and the cursor offsets read below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AudioId = new Property(1, String.class, "audioId", false, "AUDIO_ID");
    }


    public NowPlayingAudioTableDao(DaoConfig config) {
        super(config);
    }
    
    public NowPlayingAudioTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept and no error is raised.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOW_PLAYING_AUDIO_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUDIO_ID\" TEXT);"); // 1: audioId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOW_PLAYING_AUDIO_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indices are ordinal + 1. Bindings are cleared first so a null field leaves its slot
     * as SQL NULL instead of reusing the previous entity's value; a null id lets AUTOINCREMENT
     * assign one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NowPlayingAudioTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(2, audioId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload; keep both in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NowPlayingAudioTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String audioId = entity.getAudioId();
        if (audioId != null) {
            stmt.bindString(2, audioId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NowPlayingAudioTable readEntity(Cursor cursor, int offset) {
        NowPlayingAudioTable entity = new NowPlayingAudioTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // audioId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NowPlayingAudioTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAudioId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NowPlayingAudioTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NowPlayingAudioTable entity) {
        // A null entity gives a null key, but hasKey below requires a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NowPlayingAudioTable entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
