/*
 * Maps KeywordSearch objects to and from the KEYWORD_SEARCH SQLite table under the greenDAO base
 * class, which calls these methods during inserts, updates and loads. bindValues writes the five
 * fields to statement parameters 1 to 5, and both readEntity forms read cursor columns offset to
 * offset+4 in the same order. updateKeyAfterInsert stores the new row id on the object, and getKey
 * returns it so later updates and deletes target that row.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "KEYWORD_SEARCH".
 */
public class KeywordSearchDao extends AbstractDao<KeywordSearch, Long> {

    public static final String TABLENAME = "KEYWORD_SEARCH";

    /**
     * Properties of entity KeywordSearch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Property positions 0 to 4 match both the column order in createTable and the cursor
         * offsets in readEntity. Reordering one without the others would misread columns.
         */
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property SearchType = new Property(2, Integer.class, "searchType", false, "SEARCH_TYPE");
        public final static Property HitCount = new Property(3, Integer.class, "hitCount", false, "HIT_COUNT");
        public final static Property LastSearchTime = new Property(4, String.class, "lastSearchTime", false, "LAST_SEARCH_TIME");
    }


    public KeywordSearchDao(DaoConfig config) {
        super(config);
    }

    public KeywordSearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // No index or uniqueness constraint is created, so the same keyword and search type can be
        // stored in several rows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"KEYWORD_SEARCH\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"KEYWORD\" TEXT," +
                "\"SEARCH_TYPE\" INTEGER," +
                "\"HIT_COUNT\" INTEGER," +
                "\"LAST_SEARCH_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KEYWORD_SEARCH\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, KeywordSearch entity) {
        // Clearing first matters because the statement is reused. A null field is skipped below
        // and must end up as NULL, not as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String keyword = entity.getKeyword();
        if (keyword != null) {
            stmt.bindString(2, keyword);
        }

        Integer searchType = entity.getSearchType();
        if (searchType != null) {
            // Integer values are widened and bound as 64-bit longs, and they are read back with
            // getInt.
            stmt.bindLong(3, searchType);
        }

        Integer hitCount = entity.getHitCount();
        if (hitCount != null) {
            stmt.bindLong(4, hitCount);
        }

        String lastSearchTime = entity.getLastSearchTime();
        if (lastSearchTime != null) {
            stmt.bindString(5, lastSearchTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public KeywordSearch readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so NULL maps to null rather than to whatever
        // getInt or getString return for it. With offset 2, keyword is read from column 3 and
        // lastSearchTime from column 6.
        KeywordSearch entity = new KeywordSearch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // keyword
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // searchType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // hitCount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // lastSearchTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KeywordSearch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKeyword(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSearchType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setHitCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLastSearchTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(KeywordSearch entity, long rowId) {
        // SQLite's row id equals the INTEGER PRIMARY KEY _id, so this value is the stored key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(KeywordSearch entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
