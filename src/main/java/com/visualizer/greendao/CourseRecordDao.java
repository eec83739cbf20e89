/*
 * Maps CourseRecord objects to rows of the COURSE_RECORD table for greenDAO. Properties assigns
 * each field its column index and name. The same order (id, title, coverUrl, date, author,
 * tagName, courseTime) is used by createTable, bindValues and readEntity, so a new field must go
 * at the same position in all four. The key is the string id, so after an insert the key is taken
 * from the entity rather than from SQLite's row id.
 */
package com.visualizer.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_RECORD", in the form greenDAO's generator gives.
 */
public class CourseRecordDao extends AbstractDao<CourseRecord, String> {

    public static final String TABLENAME = "COURSE_RECORD";

    /**
     * Properties of entity CourseRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 and the true flag mark id as the primary-key column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property CoverUrl = new Property(2, String.class, "coverUrl", false, "COVER_URL");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Author = new Property(4, String.class, "author", false, "AUTHOR");
        public final static Property TagName = new Property(5, String.class, "tagName", false, "TAG_NAME");
        public final static Property CourseTime = new Property(6, String.class, "courseTime", false, "COURSE_TIME");
    }

    public CourseRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, an existing table is left in place instead of causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Property indices, because readEntity reads columns
        // by position.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_RECORD\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"COVER_URL\" TEXT," + // 2: coverUrl
                "\"DATE\" TEXT," + // 3: date
                "\"AUTHOR\" TEXT," + // 4: author
                "\"TAG_NAME\" TEXT," + // 5: tagName
                "\"COURSE_TIME\" TEXT);"); // 6: courseTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseRecord entity) {
        // Bindings are cleared first because the statement is reused between entities; a null
        // field is then left unbound, which SQLite treats as NULL.
        stmt.clearBindings();
        String[] values = {entity.getId(), entity.getTitle(), entity.getCoverUrl(), entity.getDate(),
                entity.getAuthor(), entity.getTagName(), entity.getCourseTime()};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                // Statement parameters are numbered from 1, so values[0], the id, binds to
                // parameter 1.
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseRecord entity) {
        // The raw SQLiteStatement is wrapped so that both overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and the key is its first
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CourseRecord readEntity(Cursor cursor, int offset) {
        CourseRecord entity = new CourseRecord();
        // Delegates to the filling overload so that both overloads build the object the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CourseRecord entity, int offset) {
        // Each column is read at offset plus its Property index, and a NULL column becomes a null
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoverUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTagName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCourseTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final String updateKeyAfterInsert(CourseRecord entity, long rowId) {
        // The key is the entity's own text id; rowId is not used.
        return entity.getId();
    }

    @Override
    public String getKey(CourseRecord entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CourseRecord entity) {
        // The entity must be non-null here; the result is true only when its id has been set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table by key.
        return true;
    }
}
