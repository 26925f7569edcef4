/*
 * Maps a table of sample-audio playback state, holding an auto-assigned id, a true/false flag, two
 * int and two long counters and an optional text audio book id, to SampleAudioTable objects for
 * greenDAO. Writes go through bindValues, which fills parameters 1 to 7 in column order. Reads go
 * through readEntity, which takes columns offset to offset + 6 in that same order. The insert path
 * copies the new row id into the entity so it has a key for later updates.
 */
package com.example.win.koo.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.win.koo.tables.SampleAudioTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAMPLE_AUDIO_TABLE".
*/
public class SampleAudioTableDao extends AbstractDao<SampleAudioTable, Long> {

    public static final String TABLENAME = "SAMPLE_AUDIO_TABLE";

    /**
     * Properties of entity SampleAudioTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read at column offset + n and bound at parameter n + 1; AudioBookId,
         * ordinal 6, is read at offset + 6 and bound at parameter 7. Adding a column means
         * changing this list, createTable, both bindValues and both readEntity methods in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsSampleAudio = new Property(1, boolean.class, "isSampleAudio", false, "IS_SAMPLE_AUDIO");
        public final static Property SampleAudioChapterLength = new Property(2, int.class, "sampleAudioChapterLength", false, "SAMPLE_AUDIO_CHAPTER_LENGTH");
        public final static Property SampleAudioChapterTime = new Property(3, long.class, "sampleAudioChapterTime", false, "SAMPLE_AUDIO_CHAPTER_TIME");
        public final static Property SampleProgress = new Property(4, long.class, "sampleProgress", false, "SAMPLE_PROGRESS");
        public final static Property SampleChapter = new Property(5, int.class, "sampleChapter", false, "SAMPLE_CHAPTER");
        public final static Property AudioBookId = new Property(6, String.class, "audioBookId", false, "AUDIO_BOOK_ID");
    }


    public SampleAudioTableDao(DaoConfig config) {
        super(config);
    }
    
    public SampleAudioTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Besides the key, only AUDIO_BOOK_ID may be NULL; the other columns are NOT NULL because
        // their Java fields are primitives and always hold a value.
        db.execSQL("CREATE TABLE " + constraint + "\"SAMPLE_AUDIO_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_SAMPLE_AUDIO\" INTEGER NOT NULL ," + // 1: isSampleAudio
                "\"SAMPLE_AUDIO_CHAPTER_LENGTH\" INTEGER NOT NULL ," + // 2: sampleAudioChapterLength
                "\"SAMPLE_AUDIO_CHAPTER_TIME\" INTEGER NOT NULL ," + // 3: sampleAudioChapterTime
                "\"SAMPLE_PROGRESS\" INTEGER NOT NULL ," + // 4: sampleProgress
                "\"SAMPLE_CHAPTER\" INTEGER NOT NULL ," + // 5: sampleChapter
                "\"AUDIO_BOOK_ID\" TEXT);"); // 6: audioBookId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping removes every stored row; with ifExists the call does not fail when the table
        // is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAMPLE_AUDIO_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SampleAudioTable entity) {
        // Statements are reused across rows, so clearing stops an unbound book id from keeping the
        // previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound and becomes NULL, so SQLite assigns the next AUTOINCREMENT
        // value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // True is stored as 1L and false as 0L; readEntity turns any nonzero value back into true.
        stmt.bindLong(2, entity.getIsSampleAudio() ? 1L: 0L);
        // The int fields widen to long for binding and are read back with getInt, so a stored 7
        // comes back as 7.
        stmt.bindLong(3, entity.getSampleAudioChapterLength());
        stmt.bindLong(4, entity.getSampleAudioChapterTime());
        stmt.bindLong(5, entity.getSampleProgress());
        stmt.bindLong(6, entity.getSampleChapter());
 
        // A null book id is left unbound and stored as NULL, not as an empty string.
        String audioBookId = entity.getAudioBookId();
        if (audioBookId != null) {
            stmt.bindString(7, audioBookId);
        }
    }

    /**
     * Same bindings for the platform SQLiteStatement; both overloads must stay identical or rows
     * written through one path would differ from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SampleAudioTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsSampleAudio() ? 1L: 0L);
        stmt.bindLong(3, entity.getSampleAudioChapterLength());
        stmt.bindLong(4, entity.getSampleAudioChapterTime());
        stmt.bindLong(5, entity.getSampleProgress());
        stmt.bindLong(6, entity.getSampleChapter());
 
        String audioBookId = entity.getAudioBookId();
        if (audioBookId != null) {
            stmt.bindString(7, audioBookId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SampleAudioTable readEntity(Cursor cursor, int offset) {
        // Builds a new entity in column order; only id and audioBookId can come back null, and
        // every other field takes the primitive value read from its column.
        SampleAudioTable entity = new SampleAudioTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isSampleAudio
            cursor.getInt(offset + 2), // sampleAudioChapterLength
            cursor.getLong(offset + 3), // sampleAudioChapterTime
            cursor.getLong(offset + 4), // sampleProgress
            cursor.getInt(offset + 5), // sampleChapter
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // audioBookId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SampleAudioTable entity, int offset) {
        // Refreshes an existing object in place, so references already held elsewhere see the
        // reloaded values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIsSampleAudio(cursor.getShort(offset + 1) != 0);
        entity.setSampleAudioChapterLength(cursor.getInt(offset + 2));
        entity.setSampleAudioChapterTime(cursor.getLong(offset + 3));
        entity.setSampleProgress(cursor.getLong(offset + 4));
        entity.setSampleChapter(cursor.getInt(offset + 5));
        entity.setAudioBookId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SampleAudioTable entity, long rowId) {
        // Stores the row id from the insert, for example 12, so the entity now has a key and a
        // later update writes to row 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SampleAudioTable entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SampleAudioTable entity) {
        // A key is present only once the id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
