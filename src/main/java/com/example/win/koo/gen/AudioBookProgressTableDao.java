/*
 * Maps AudioBookProgressTable objects to one SQLite table through greenDAO's AbstractDao, keyed by
 * a Long row id. createTable and dropTable manage the schema, and the bindValues overloads write
 * an entity's fields into insert or update statements by position. readKey and readEntity read
 * rows back by cursor offset, and updateKeyAfterInsert stores the generated row id on the inserted
 * object. The Property ordinals, the CREATE TABLE column order, the bind indices and the cursor
 * offsets all use one numbering, so a change to any of them must be made in every place.
 */
package com.example.win.koo.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.win.koo.tables.AudioBookProgressTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AUDIO_BOOK_PROGRESS_TABLE".
*/
public class AudioBookProgressTableDao extends AbstractDao<AudioBookProgressTable, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "AUDIO_BOOK_PROGRESS_TABLE";

    /**
     * Properties of entity AudioBookProgressTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 fix the CREATE TABLE column order and the cursor offsets; chapterPosition
         * and progress are primitives stored as NOT NULL integers.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AudioBookId = new Property(1, String.class, "audioBookId", false, "AUDIO_BOOK_ID");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterPosition = new Property(3, int.class, "chapterPosition", false, "CHAPTER_POSITION");
        public final static Property Progress = new Property(4, long.class, "progress", false, "PROGRESS");
    }


    public AudioBookProgressTableDao(DaoConfig config) {
        super(config);
    }
    
    public AudioBookProgressTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so running it against
        // a database that already has the table does nothing; with false, SQLite reports an error
        // in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AUDIO_BOOK_PROGRESS_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUDIO_BOOK_ID\" TEXT," + // 1: audioBookId
                "\"CHAPTER_ID\" TEXT," + // 2: chapterId
                "\"CHAPTER_POSITION\" INTEGER NOT NULL ," + // 3: chapterPosition
                "\"PROGRESS\" INTEGER NOT NULL );"); // 4: progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the SQL becomes DROP TABLE IF EXISTS, so dropping a table that is not
        // there does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AUDIO_BOOK_PROGRESS_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Parameter indices are ordinal + 1. Bindings are cleared first so a null field leaves its slot
     * as SQL NULL instead of reusing the previous entity's value; a null id lets AUTOINCREMENT
     * assign one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AudioBookProgressTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String audioBookId = entity.getAudioBookId();
        if (audioBookId != null) {
            stmt.bindString(2, audioBookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
        // The two primitive fields are bound unconditionally, which satisfies their NOT NULL
        // columns; for example, chapterPosition 3 goes to parameter 4 and progress 120000 goes to
        // parameter 5.
        stmt.bindLong(4, entity.getChapterPosition());
        stmt.bindLong(5, entity.getProgress());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AudioBookProgressTable entity) {
        // This overload binds exactly as the DatabaseStatement version does, so any change to one
        // must be copied to the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String audioBookId = entity.getAudioBookId();
        if (audioBookId != null) {
            stmt.bindString(2, audioBookId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
        stmt.bindLong(4, entity.getChapterPosition());
        stmt.bindLong(5, entity.getProgress());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets a query whose columns start later in the row read this entity; for
        // example, offset 5 reads _id from column 5 and progress from column 9.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AudioBookProgressTable readEntity(Cursor cursor, int offset) {
        AudioBookProgressTable entity = new AudioBookProgressTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // audioBookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
            cursor.getInt(offset + 3), // chapterPosition
            cursor.getLong(offset + 4) // progress
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AudioBookProgressTable entity, int offset) {
        // Every field is overwritten from the cursor, including with null, so a reused entity
        // keeps nothing from its earlier row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAudioBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterPosition(cursor.getInt(offset + 3));
        entity.setProgress(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AudioBookProgressTable entity, long rowId) {
        // The SQLite row id becomes the entity's id, so later updates or deletes of the same
        // object find its row; for example, an entity inserted with a null id and given rowId 7
        // then returns 7 from getId().
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AudioBookProgressTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AudioBookProgressTable entity) {
        // This is false for an entity that has not been inserted yet and was created with a null
        // id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
