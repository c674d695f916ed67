/*
 * Maps OfflineResourceData beans to the OFFLINE_RESOURCE_DATA SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. The static createTable and dropTable manage the schema, and
 * the overridden hooks convert between bean and row: bindValues fills an insert or update
 * statement, readKey and readEntity read a cursor row, and updateKeyAfterInsert stores the
 * generated id. All of them depend on one shared column order, the ordinals in Properties, so the
 * CREATE TABLE column list, the bind indexes and the cursor offsets must be changed together.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_RESOURCE_DATA".
 */
public class OfflineResourceDataDao extends AbstractDao<OfflineResourceData, Long> {

    public static final String TABLENAME = "OFFLINE_RESOURCE_DATA";

    /**
     * Properties of entity OfflineResourceData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the position readKey and readEntity read the key from, and the true flag
         * marks this property as the primary key mapped to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RKey = new Property(1, String.class, "rKey", false, "R_KEY");
        public final static Property Text_data = new Property(2, String.class, "text_data", false, "TEXT_DATA");
        public final static Property Text_data_ver = new Property(3, Integer.class, "text_data_ver", false, "TEXT_DATA_VER");
        public final static Property Bin_data = new Property(4, byte[].class, "bin_data", false, "BIN_DATA");
        public final static Property Bin_data_ver = new Property(5, Integer.class, "bin_data_ver", false, "BIN_DATA_VER");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(7, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public OfflineResourceDataDao(DaoConfig config) {
        super(config);
    }

    public OfflineResourceDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting an entity whose id is null
        // leaves the column unbound and SQLite assigns a new, higher id that is not reused after
        // rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_RESOURCE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"R_KEY\" TEXT," +
                "\"TEXT_DATA\" TEXT," +
                "\"TEXT_DATA_VER\" INTEGER," +
                "\"BIN_DATA\" BLOB," +
                "\"BIN_DATA_VER\" INTEGER," +
                "\"CREATE_TIME\" TEXT," +
                "\"UPDATE_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing; with false, it
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_RESOURCE_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OfflineResourceData entity) {
        // The statement is reused across entities, so bindings are cleared first; otherwise a
        // column skipped below because its value is null would keep the value bound for the
        // previous entity instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // SQLite bind indexes start at 1, so each column is bound at its Properties ordinal
            // plus one: id at 1, updateTime at 8.
            stmt.bindLong(1, id);
        }

        String rKey = entity.getRKey();
        if (rKey != null) {
            stmt.bindString(2, rKey);
        }

        String text_data = entity.getText_data();
        if (text_data != null) {
            stmt.bindString(3, text_data);
        }

        Integer text_data_ver = entity.getText_data_ver();
        if (text_data_ver != null) {
            // The Integer version unboxes and widens to long for bindLong; SQLite stores it in the
            // INTEGER column.
            stmt.bindLong(4, text_data_ver);
        }

        byte[] bin_data = entity.getBin_data();
        if (bin_data != null) {
            // The byte array is bound as a BLOB, matching the BIN_DATA column type.
            stmt.bindBlob(5, bin_data);
        }

        Integer bin_data_ver = entity.getBin_data_ver();
        if (bin_data_ver != null) {
            stmt.bindLong(6, bin_data_ver);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(8, updateTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain query and
        // larger when other columns come first, so column n is read at offset + n.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public OfflineResourceData readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a NULL column as null; without it the Cursor getters would
        // return 0 or an empty value and an unset version would read as version 0.
        OfflineResourceData entity = new OfflineResourceData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text_data
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // text_data_ver
            cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4), // bin_data
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // bin_data_ver
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // updateTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfflineResourceData entity, int offset) {
        // Uses the same column mapping as the other readEntity but overwrites the fields of an
        // existing instance, id included, so the caller can refresh an object in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText_data(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setText_data_ver(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setBin_data(cursor.isNull(offset + 4) ? null : cursor.getBlob(offset + 4));
        entity.setBin_data_ver(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(OfflineResourceData entity, long rowId) {
        // rowId is what SQLite returned for the insert; with _id as INTEGER PRIMARY KEY it equals
        // the new key, so it is written into the entity and returned as that key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OfflineResourceData entity) {
        // A null entity yields a null key instead of a NullPointerException.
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
