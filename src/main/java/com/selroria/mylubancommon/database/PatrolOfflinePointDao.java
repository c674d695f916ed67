/*
 * Maps PatrolOfflinePoint to the PATROL_OFFLINE_POINT table, keyed by a String ID that the caller
 * supplies rather than one SQLite generates. Like the other DAOs it converts between entity and
 * row with bindValues and readEntity, using the column ordinals in Properties. It also keeps the
 * DaoSession it was built with and gives it to every entity it attaches, which lets
 * PatrolOfflinePoint load its task list lazily. Entities handled by a DAO built with the
 * one-argument constructor get a null session and throw DaoException when their task list is first
 * read.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PATROL_OFFLINE_POINT".
 */
public class PatrolOfflinePointDao extends AbstractDao<PatrolOfflinePoint, String> {

    public static final String TABLENAME = "PATROL_OFFLINE_POINT";

    /**
     * Properties of entity PatrolOfflinePoint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named "ID", not "_id", and holds text, so its value never comes from
         * SQLite's row id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property EnterpriseId = new Property(1, Integer.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property RsPointId = new Property(2, String.class, "rsPointId", false, "RS_POINT_ID");
        public final static Property LocalCreateTime = new Property(3, Long.class, "localCreateTime", false, "LOCAL_CREATE_TIME");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Longitude = new Property(6, Double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(7, Double.class, "latitude", false, "LATITUDE");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attached entities cannot resolve relations.
     */
    private DaoSession daoSession;


    public PatrolOfflinePointDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is passed to the superclass and also kept here, because attachEntity needs it to
     * give each entity access to the other DAOs.
     */
    public PatrolOfflinePointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose id is null fails with a
        // constraint error instead of getting a generated key, and a second plain insert with an
        // id that already exists violates the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"PATROL_OFFLINE_POINT\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"ENTERPRISE_ID\" INTEGER," +
                "\"RS_POINT_ID\" TEXT," +
                "\"LOCAL_CREATE_TIME\" INTEGER," +
                "\"STATUS\" INTEGER," +
                "\"ADDRESS\" TEXT," +
                "\"LONGITUDE\" REAL," +
                "\"LATITUDE\" REAL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, the IF EXISTS clause makes the drop a no-op when the table is
        // absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PATROL_OFFLINE_POINT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PatrolOfflinePoint entity) {
        // Clears what the previous entity bound on this shared statement, so a field skipped below
        // for being null is written as NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Binding index 1 is the text key; its value must be set by the caller before insert,
            // since nothing here generates it.
            stmt.bindString(1, id);
        }

        Integer enterpriseId = entity.getEnterpriseId();
        if (enterpriseId != null) {
            stmt.bindLong(2, enterpriseId);
        }

        String rsPointId = entity.getRsPointId();
        if (rsPointId != null) {
            stmt.bindString(3, rsPointId);
        }

        Long localCreateTime = entity.getLocalCreateTime();
        if (localCreateTime != null) {
            // The Long creation time and, below, the Integer enterprise id and status are all
            // bound with bindLong into INTEGER columns.
            stmt.bindLong(4, localCreateTime);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            // The Double coordinates bind as REAL, matching the LONGITUDE and LATITUDE column
            // types; a null one is left as NULL rather than 0.0.
            stmt.bindDouble(7, longitude);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(8, latitude);
        }
    }

    @Override
    protected void attachEntity(PatrolOfflinePoint entity) {
        // AbstractDao calls this hook when it attaches an entity; after the superclass step, the
        // stored session is injected so the entity's getPatrolOfflinePointTaskList can reach
        // PatrolOfflinePointTaskDao.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the String key at offset + 0; a NULL cell gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public PatrolOfflinePoint readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL columns as null, so a point saved without coordinates comes
        // back with null longitude and latitude rather than 0.0.
        PatrolOfflinePoint entity = new PatrolOfflinePoint( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // enterpriseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rsPointId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // localCreateTime
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7) // latitude
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PatrolOfflinePoint entity, int offset) {
        // Overwrites every field of an existing instance in the same column order, including the
        // id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEnterpriseId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRsPointId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocalCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLongitude(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setLatitude(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
     }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(PatrolOfflinePoint entity, long rowId) {
        // The key is the caller-set text id, so the SQLite rowId is ignored and the entity's own
        // id is returned unchanged.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(PatrolOfflinePoint entity) {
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
