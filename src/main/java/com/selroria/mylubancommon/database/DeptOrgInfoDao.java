/*
 * Persists DeptOrgInfo objects in the DEPT_ORG_INFO table through greenDAO's AbstractDao, keyed by
 * a caller-supplied String ID rather than a generated number. Properties, the CREATE TABLE column
 * list, the bind indices and the cursor offsets follow one column order, ID through
 * DEPT_DATA_TYPE. The three Boolean fields are stored as INTEGER 1 or 0 and read back by testing
 * for nonzero. Because the key comes from the entity, updateKeyAfterInsert ignores the SQLite row
 * id.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DEPT_ORG_INFO".
 */
public class DeptOrgInfoDao extends AbstractDao<DeptOrgInfo, String> {

    public static final String TABLENAME = "DEPT_ORG_INFO";

    /**
     * Properties of entity DeptOrgInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Unlike the Long-keyed DAOs, the key column is named "ID", not "_id", and holds text.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Epid = new Property(1, Integer.class, "epid", false, "EPID");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property OrgId = new Property(3, String.class, "orgId", false, "ORG_ID");
        public final static Property OrgName = new Property(4, String.class, "orgName", false, "ORG_NAME");
        public final static Property ParentId = new Property(5, String.class, "parentId", false, "PARENT_ID");
        public final static Property Uuid = new Property(6, String.class, "uuid", false, "UUID");
        /**
         * Boolean properties map to INTEGER columns; the conversion happens in bindValues and
         * readEntity, not in SQLite.
         */
        public final static Property HasAuth = new Property(7, Boolean.class, "hasAuth", false, "HAS_AUTH");
        public final static Property HasNew = new Property(8, Boolean.class, "hasNew", false, "HAS_NEW");
        public final static Property Attention = new Property(9, Boolean.class, "attention", false, "ATTENTION");
        public final static Property AttentionTime = new Property(10, Long.class, "attentionTime", false, "ATTENTION_TIME");
        public final static Property DeptDataType = new Property(11, Integer.class, "deptDataType", false, "DEPT_DATA_TYPE");
    }


    public DeptOrgInfoDao(DaoConfig config) {
        super(config);
    }

    public DeptOrgInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL with no default, so an insert whose entity has a null id
        // fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"DEPT_ORG_INFO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"EPID\" INTEGER," +
                "\"TYPE\" INTEGER," +
                "\"ORG_ID\" TEXT," +
                "\"ORG_NAME\" TEXT," +
                "\"PARENT_ID\" TEXT," +
                "\"UUID\" TEXT," +
                "\"HAS_AUTH\" INTEGER," +
                "\"HAS_NEW\" INTEGER," +
                "\"ATTENTION\" INTEGER," +
                "\"ATTENTION_TIME\" INTEGER," +
                "\"DEPT_DATA_TYPE\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPT_ORG_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DeptOrgInfo entity) {
        // Clears earlier bindings so each null field is bound as NULL and not left with a previous
        // row's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Only a non-null id is bound. An entity with a null id leaves index 1 as NULL, which
            // the NOT NULL key then rejects.
            stmt.bindString(1, id);
        }

        Integer epid = entity.getEpid();
        if (epid != null) {
            stmt.bindLong(2, epid);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(4, orgId);
        }

        String orgName = entity.getOrgName();
        if (orgName != null) {
            stmt.bindString(5, orgName);
        }

        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(6, parentId);
        }

        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(7, uuid);
        }

        Boolean hasAuth = entity.getHasAuth();
        if (hasAuth != null) {
            // true is stored as 1 and false as 0; a null Boolean is skipped and stored as NULL,
            // keeping true, false and unset distinct.
            stmt.bindLong(8, hasAuth ? 1L: 0L);
        }

        Boolean hasNew = entity.getHasNew();
        if (hasNew != null) {
            stmt.bindLong(9, hasNew ? 1L: 0L);
        }

        Boolean attention = entity.getAttention();
        if (attention != null) {
            stmt.bindLong(10, attention ? 1L: 0L);
        }

        Long attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            // attentionTime is a Long and is bound as is, without narrowing.
            stmt.bindLong(11, attentionTime);
        }

        Integer deptDataType = entity.getDeptDataType();
        if (deptDataType != null) {
            stmt.bindLong(12, deptDataType);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a String from column offset + 0; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DeptOrgInfo readEntity(Cursor cursor, int offset) {
        // Boolean columns are read with getShort(...) != 0, so any nonzero stored value, such as
        // 2, reads as true and only 0 reads as false. NULL is checked first and stays null.
        DeptOrgInfo entity = new DeptOrgInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // epid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orgId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orgName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // parentId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // uuid
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // hasAuth
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // hasNew
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // attention
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // attentionTime
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // deptDataType
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeptOrgInfo entity, int offset) {
        // Fills an existing object in place with the same column order and NULL handling as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEpid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setOrgId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrgName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHasAuth(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setHasNew(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setAttention(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setAttentionTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setDeptDataType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(DeptOrgInfo entity, long rowId) {
        // rowId is not used: the key is the String id already set on the entity, and it is
        // returned as is.
        return entity.getId();
    }

    /** @inheritdoc */
    @Override
    public String getKey(DeptOrgInfo entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // true lets the framework update existing rows, matched on the String ID, as well as
        // insert new ones.
        return true;
    }

}
