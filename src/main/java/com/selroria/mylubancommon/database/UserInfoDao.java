/*
 * Maps UserInfo to the USER_INFO table for greenDAO's AbstractDao. createTable and dropTable
 * manage the schema, bindValues writes an entity into a statement, and readKey and the two
 * readEntity methods rebuild keys and entities from cursor rows. Property ordinal n is cursor
 * offset + n and bind index n + 1, following the CREATE TABLE order. updateKeyAfterInsert copies
 * the generated row id into the entity.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO".
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, not ID, so queries should name it through this Property.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property ServerAddr = new Property(3, String.class, "serverAddr", false, "SERVER_ADDR");
        public final static Property UserIconFileID = new Property(4, String.class, "userIconFileID", false, "USER_ICON_FILE_ID");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }

    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL id on insert gets a fresh rowid, and
        // ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"USER_NAME\" TEXT," +
                "\"PASSWORD\" TEXT," +
                "\"SERVER_ADDR\" TEXT," +
                "\"USER_ICON_FILE_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // The reused statement is cleared first so a null field goes in as NULL rather than the
        // previous user's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }

        // The password string is bound exactly as the entity holds it; no transformation happens
        // here.
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }

        String serverAddr = entity.getServerAddr();
        if (serverAddr != null) {
            stmt.bindString(4, serverAddr);
        }

        String userIconFileID = entity.getUserIconFileID();
        if (userIconFileID != null) {
            stmt.bindString(5, userIconFileID);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a NULL column null; e.g. a row with no USER_ICON_FILE_ID gives
        // userIconFileID null.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // serverAddr
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // userIconFileID
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Refills an existing object in place, setting every field, so none keeps a value from
        // before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServerAddr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserIconFileID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // rowId equals the _id key because _id aliases the rowid; an insert returning 3 sets id to
        // 3.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(UserInfo entity) {
        // Null for a null entity and for one that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Allows the base class to run UPDATE statements for UserInfo rows.
        return true;
    }

}
