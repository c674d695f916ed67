package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "IMCONVERSATION_UNREAD_NUM_INFO".
 */
public class IMConversationUnreadNumInfoDao extends AbstractDao<IMConversationUnreadNumInfo, Long> {

    public static final String TABLENAME = "IMCONVERSATION_UNREAD_NUM_INFO";

    /**
     * Properties of entity IMConversationUnreadNumInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppKey = new Property(1, String.class, "appKey", false, "APP_KEY");
        public final static Property Epid = new Property(2, Integer.class, "epid", false, "EPID");
        public final static Property UnreadMessageCount = new Property(3, Integer.class, "unreadMessageCount", false, "UNREAD_MESSAGE_COUNT");
        public final static Property LatestSentTime = new Property(4, Long.class, "latestSentTime", false, "LATEST_SENT_TIME");
    }


    public IMConversationUnreadNumInfoDao(DaoConfig config) {
        super(config);
    }

    public IMConversationUnreadNumInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMCONVERSATION_UNREAD_NUM_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"APP_KEY\" TEXT," +
                "\"EPID\" INTEGER," +
                "\"UNREAD_MESSAGE_COUNT\" INTEGER," +
                "\"LATEST_SENT_TIME\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMCONVERSATION_UNREAD_NUM_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, IMConversationUnreadNumInfo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String appKey = entity.getAppKey();
        if (appKey != null) {
            stmt.bindString(2, appKey);
        }

        Integer epid = entity.getEpid();
        if (epid != null) {
            stmt.bindLong(3, epid);
        }

        Integer unreadMessageCount = entity.getUnreadMessageCount();
        if (unreadMessageCount != null) {
            stmt.bindLong(4, unreadMessageCount);
        }

        Long latestSentTime = entity.getLatestSentTime();
        if (latestSentTime != null) {
            stmt.bindLong(5, latestSentTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public IMConversationUnreadNumInfo readEntity(Cursor cursor, int offset) {
        IMConversationUnreadNumInfo entity = new IMConversationUnreadNumInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appKey
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // epid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // unreadMessageCount
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // latestSentTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IMConversationUnreadNumInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEpid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUnreadMessageCount(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLatestSentTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(IMConversationUnreadNumInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(IMConversationUnreadNumInfo entity) {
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
