/*
 * Maps IMGroupInfo objects to and from the IMGROUP_INFO SQLite table for the greenDAO base class,
 * which drives these calls. createTable and dropTable run the DDL. bindValues copies an object's
 * six fields into statement parameters 1 to 6, and both readEntity forms copy cursor columns back
 * in the same order. After an insert, updateKeyAfterInsert writes the new row id into the object,
 * so getKey returns it for later updates and deletes.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "IMGROUP_INFO".
 */
public class IMGroupInfoDao extends AbstractDao<IMGroupInfo, Long> {

    public static final String TABLENAME = "IMGROUP_INFO";

    /**
     * Properties of entity IMGroupInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position. It equals the cursor offset used in
         * readEntity and is one less than the parameter index in bindValues. Only Id is marked as
         * the primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppKey = new Property(1, String.class, "appKey", false, "APP_KEY");
        public final static Property GroupId = new Property(2, String.class, "groupId", false, "GROUP_ID");
        public final static Property GroupName = new Property(3, String.class, "groupName", false, "GROUP_NAME");
        public final static Property Epid = new Property(4, Integer.class, "epid", false, "EPID");
        public final static Property EpName = new Property(5, String.class, "epName", false, "EP_NAME");
    }


    public IMGroupInfoDao(DaoConfig config) {
        super(config);
    }

    public IMGroupInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMGROUP_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"APP_KEY\" TEXT," +
                "\"GROUP_ID\" TEXT," +
                "\"GROUP_NAME\" TEXT," +
                "\"EPID\" INTEGER," +
                "\"EP_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMGROUP_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, IMGroupInfo entity) {
        // The statement is reused across entities, so old values are cleared first. Any field
        // skipped below because it is null then stays unbound and is stored as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(2, appKey);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(3, groupId);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(4, groupName);
        }

        Integer epid = entity.getEpid();
        if (epid != null) {
            stmt.bindLong(5, epid);
        }

        String epName = entity.getEpName();
        if (epName != null) {
            stmt.bindString(6, epName);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public IMGroupInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row: with offset 3, id comes
        // from column 3 and epName from column 8. Each column is tested for NULL first, so a
        // missing value becomes null instead of whatever getLong, getInt or getString return for
        // NULL.
        IMGroupInfo entity = new IMGroupInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // epid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // epName
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IMGroupInfo entity, int offset) {
        // Overwrites every field of the given instance from the row, setting a field to null
        // wherever its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEpid(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setEpName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(IMGroupInfo entity, long rowId) {
        // Because _id is declared INTEGER PRIMARY KEY, SQLite's row id is the _id value. Storing
        // rowId here keeps the object matched to its row.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(IMGroupInfo entity) {
        // A null entity gives a null key instead of an exception, and an entity that was never
        // inserted also gives null.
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
