/*
 * Maps ModelCfg objects to and from the MODEL_CFG SQLite table for the greenDAO base class.
 * createTable also builds a unique index on MODEL_FILE_UUID and KEY, so SQLite rejects a plain
 * insert of a second row with the same pair. bindValues fills statement parameters 1 to 4 from the
 * four fields, and the readEntity forms read them back in the same column order.
 * updateKeyAfterInsert and getKey keep the object's id tied to its row.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MODEL_CFG".
 */
public class ModelCfgDao extends AbstractDao<ModelCfg, Long> {

    public static final String TABLENAME = "MODEL_CFG";

    /**
     * Properties of entity ModelCfg.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column positions here must match the CREATE TABLE order and the offsets in readEntity.
         * KEY is the column name used in the unique index.
         */
        public final static Property ModelFileUUID = new Property(1, String.class, "modelFileUUID", false, "MODEL_FILE_UUID");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Val = new Property(3, String.class, "val", false, "VAL");
    }


    public ModelCfgDao(DaoConfig config) {
        super(config);
    }

    public ModelCfgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The same constraint prefix is reused for the index, so with ifNotExists true both the
        // table and the index statement tolerate an existing object. SQLite treats NULLs in a
        // unique index as distinct, so rows whose MODEL_FILE_UUID or KEY is null never collide.
        db.execSQL("CREATE TABLE " + constraint + "\"MODEL_CFG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"MODEL_FILE_UUID\" TEXT," +
                "\"KEY\" TEXT," +
                "\"VAL\" TEXT);");
        // One row per (modelFileUUID, key); insertOrReplace overwrites that row.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MODEL_CFG_MODEL_FILE_UUID_KEY ON MODEL_CFG (MODEL_FILE_UUID,KEY);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also removes its unique index.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODEL_CFG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ModelCfg entity) {
        // Clearing bindings on the reused statement makes a null field, which is skipped below,
        // get written as NULL rather than as the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String modelFileUUID = entity.getModelFileUUID();
        if (modelFileUUID != null) {
            stmt.bindString(2, modelFileUUID);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }

        String val = entity.getVal();
        if (val != null) {
            stmt.bindString(4, val);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ModelCfg readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's four columns start. With offset 0, _id,
        // MODEL_FILE_UUID, KEY and VAL are read from columns 0 to 3, and each NULL becomes null.
        ModelCfg entity = new ModelCfg( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // modelFileUUID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // val
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ModelCfg entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModelFileUUID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVal(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ModelCfg entity, long rowId) {
        // _id is the INTEGER PRIMARY KEY, so the row id SQLite returns is the key stored on the
        // object.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ModelCfg entity) {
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
