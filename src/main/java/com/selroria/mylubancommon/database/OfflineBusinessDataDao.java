/*
 * Maps OfflineBusinessData onto the OFFLINE_BUSINESS_DATA table for greenDAO's AbstractDao base.
 * The static createTable and dropTable manage the schema, and bindValues copies an entity into a
 * prepared insert or update statement. readKey and both readEntity methods rebuild objects from a
 * cursor row starting at a given offset. All of them use one column order (id, type, jsonRecord,
 * rVer, extra_field, createTime, updateTime), so adding or moving a column means changing every
 * one of these methods together.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_BUSINESS_DATA".
 */
public class OfflineBusinessDataDao extends AbstractDao<OfflineBusinessData, Long> {

    public static final String TABLENAME = "OFFLINE_BUSINESS_DATA";

    /**
     * Properties of entity OfflineBusinessData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It equals the cursor offset that readEntity
         * uses and is one less than the bind index in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property JsonRecord = new Property(2, String.class, "jsonRecord", false, "JSON_RECORD");
        public final static Property RVer = new Property(3, Integer.class, "rVer", false, "R_VER");
        public final static Property Extra_field = new Property(4, String.class, "extra_field", false, "EXTRA_FIELD");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(6, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public OfflineBusinessDataDao(DaoConfig config) {
        super(config);
    }

    public OfflineBusinessDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // An empty constraint produces a plain CREATE TABLE, which fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_BUSINESS_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"TYPE\" INTEGER," +
                "\"JSON_RECORD\" TEXT," +
                "\"R_VER\" INTEGER," +
                "\"EXTRA_FIELD\" TEXT," +
                "\"CREATE_TIME\" TEXT," +
                "\"UPDATE_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_BUSINESS_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OfflineBusinessData entity) {
        // Clearing first means a null field skipped below is stored as NULL rather than as a value
        // left from an earlier binding. For example, a null id leaves index 1 unbound, so
        // AUTOINCREMENT assigns the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer type = entity.getType();
        if (type != null) {
            // The Integer is widened to long for binding, and readEntity reads it back with
            // getInt.
            stmt.bindLong(2, type);
        }

        String jsonRecord = entity.getJsonRecord();
        if (jsonRecord != null) {
            stmt.bindString(3, jsonRecord);
        }

        Integer rVer = entity.getRVer();
        if (rVer != null) {
            stmt.bindLong(4, rVer);
        }

        String extra_field = entity.getExtra_field();
        if (extra_field != null) {
            stmt.bindString(5, extra_field);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(7, updateTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first selected column, so offset + 0 holds the _id value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public OfflineBusinessData readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so a query with other columns ahead of these can
        // pass a non-zero offset. For example, offset 3 reads id at column 3 and updateTime at
        // column 9.
        OfflineBusinessData entity = new OfflineBusinessData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // jsonRecord
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // rVer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // extra_field
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // updateTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfflineBusinessData entity, int offset) {
        // Fills an existing object in place, using the same column mapping as the
        // constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setJsonRecord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRVer(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setExtra_field(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(OfflineBusinessData entity, long rowId) {
        // rowId is what SQLite returned for the insert. Storing it on the entity lets getKey find
        // the row afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OfflineBusinessData entity) {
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
