/*
 * Maps OfflineModelProject onto the OFFLINE_MODEL_PROJECT table for greenDAO's AbstractDao base,
 * with projId as the primary key. The static createTable and dropTable manage the schema, and
 * bindValues writes all 19 fields into a prepared statement. readKey and both readEntity methods
 * rebuild objects from a cursor row. Properties ordinals, cursor offsets and bind indexes (ordinal
 * plus one) all follow the same 19-column order, so these methods have to change together.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_MODEL_PROJECT".
 */
public class OfflineModelProjectDao extends AbstractDao<OfflineModelProject, Long> {

    public static final String TABLENAME = "OFFLINE_MODEL_PROJECT";

    /**
     * Properties of entity OfflineModelProject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Unlike the other tables, the key column is PROJ_ID rather than "_id". This is the only
         * property in this class flagged as a primary key.
         */
        public final static Property ProjId = new Property(0, Long.class, "projId", true, "PROJ_ID");
        public final static Property EnterpriseId = new Property(1, Integer.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property DeptId = new Property(2, String.class, "deptId", false, "DEPT_ID");
        public final static Property DeptName = new Property(3, String.class, "deptName", false, "DEPT_NAME");
        public final static Property ProjName = new Property(4, String.class, "projName", false, "PROJ_NAME");
        /**
         * PROJ_MODEL, PROJ_TYPE, PRODUCT_ID and STATUS are plain INTEGER columns, and this DAO
         * stores whatever number the entity holds.
         */
        public final static Property ProjModel = new Property(5, Integer.class, "projModel", false, "PROJ_MODEL");
        public final static Property ProjType = new Property(6, Integer.class, "projType", false, "PROJ_TYPE");
        public final static Property SubType = new Property(7, String.class, "subType", false, "SUB_TYPE");
        public final static Property ProductId = new Property(8, Integer.class, "productId", false, "PRODUCT_ID");
        /**
         * UPDATE_TIME is TEXT, so ordering a query by it compares strings character by character,
         * not as times.
         */
        public final static Property UpdateTime = new Property(9, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property OriginalFileUUID = new Property(10, String.class, "originalFileUUID", false, "ORIGINAL_FILE_UUID");
        public final static Property ThumbnailFileUUID = new Property(11, String.class, "thumbnailFileUUID", false, "THUMBNAIL_FILE_UUID");
        public final static Property ModelFileUUID = new Property(12, String.class, "modelFileUUID", false, "MODEL_FILE_UUID");
        public final static Property Status = new Property(13, Integer.class, "status", false, "STATUS");
        public final static Property BuweiFileUUID = new Property(14, String.class, "buweiFileUUID", false, "BUWEI_FILE_UUID");
        public final static Property IsExtractLocationTree = new Property(15, Integer.class, "isExtractLocationTree", false, "IS_EXTRACT_LOCATION_TREE");
        public final static Property SectionId = new Property(16, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(17, String.class, "sectionName", false, "SECTION_NAME");
        /**
         * Last ordinal, 18. Its bind index is 19, and the table has 19 columns in total.
         */
        public final static Property DownloadTime = new Property(18, Long.class, "downloadTime", false, "DOWNLOAD_TIME");
    }


    public OfflineModelProjectDao(DaoConfig config) {
        super(config);
    }

    public OfflineModelProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, the plain CREATE TABLE fails if the table already exists. With
        // true, that case does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because PROJ_ID is INTEGER PRIMARY KEY, it stands for the SQLite row id. AUTOINCREMENT
        // keeps the id of a deleted row from being handed out again to rows inserted without a
        // projId.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_MODEL_PROJECT\" (" +
                "\"PROJ_ID\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"ENTERPRISE_ID\" INTEGER," +
                "\"DEPT_ID\" TEXT," +
                "\"DEPT_NAME\" TEXT," +
                "\"PROJ_NAME\" TEXT," +
                "\"PROJ_MODEL\" INTEGER," +
                "\"PROJ_TYPE\" INTEGER," +
                "\"SUB_TYPE\" TEXT," +
                "\"PRODUCT_ID\" INTEGER," +
                "\"UPDATE_TIME\" TEXT," +
                "\"ORIGINAL_FILE_UUID\" TEXT," +
                "\"THUMBNAIL_FILE_UUID\" TEXT," +
                "\"MODEL_FILE_UUID\" TEXT," +
                "\"STATUS\" INTEGER," +
                "\"BUWEI_FILE_UUID\" TEXT," +
                "\"IS_EXTRACT_LOCATION_TREE\" INTEGER," +
                "\"SECTION_ID\" TEXT," +
                "\"SECTION_NAME\" TEXT," +
                "\"DOWNLOAD_TIME\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Passing ifExists true turns a missing table into a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_MODEL_PROJECT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OfflineModelProject entity) {
        // Clearing first means a null field left unbound below is written as NULL, not as a value
        // from a previous entity bound to the same statement.
        stmt.clearBindings();

        // A null projId is left unbound, so the insert stores NULL in PROJ_ID and SQLite assigns a
        // new key. A plain insert with a projId that is already present violates the primary key.
        Long projId = entity.getProjId();
        if (projId != null) {
            stmt.bindLong(1, projId);
        }

        Integer enterpriseId = entity.getEnterpriseId();
        if (enterpriseId != null) {
            // Integer fields are widened to long for bindLong. readEntity reads them back with
            // getInt, which holds any value that came from an Integer.
            stmt.bindLong(2, enterpriseId);
        }

        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(3, deptId);
        }

        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(4, deptName);
        }

        String projName = entity.getProjName();
        if (projName != null) {
            stmt.bindString(5, projName);
        }

        Integer projModel = entity.getProjModel();
        if (projModel != null) {
            stmt.bindLong(6, projModel);
        }

        Integer projType = entity.getProjType();
        if (projType != null) {
            stmt.bindLong(7, projType);
        }

        String subType = entity.getSubType();
        if (subType != null) {
            stmt.bindString(8, subType);
        }

        Integer productId = entity.getProductId();
        if (productId != null) {
            stmt.bindLong(9, productId);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(10, updateTime);
        }

        String originalFileUUID = entity.getOriginalFileUUID();
        if (originalFileUUID != null) {
            stmt.bindString(11, originalFileUUID);
        }

        String thumbnailFileUUID = entity.getThumbnailFileUUID();
        if (thumbnailFileUUID != null) {
            stmt.bindString(12, thumbnailFileUUID);
        }

        String modelFileUUID = entity.getModelFileUUID();
        if (modelFileUUID != null) {
            stmt.bindString(13, modelFileUUID);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }

        String buweiFileUUID = entity.getBuweiFileUUID();
        if (buweiFileUUID != null) {
            stmt.bindString(15, buweiFileUUID);
        }

        Integer isExtractLocationTree = entity.getIsExtractLocationTree();
        if (isExtractLocationTree != null) {
            // Bound as its plain integer value, so 2 is stored as 2 and read back as 2, with no
            // collapse to a boolean.
            stmt.bindLong(16, isExtractLocationTree);
        }

        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(17, sectionId);
        }

        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(18, sectionName);
        }

        Long downloadTime = entity.getDownloadTime();
        if (downloadTime != null) {
            // Bound as a long, matching the getLong read at offset 18.
            stmt.bindLong(19, downloadTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the first selected column, PROJ_ID, so callers can get the key without
        // building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public OfflineModelProject readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. With offset 0, projId comes from
        // column 0 and downloadTime from column 18. A query with two leading columns from
        // elsewhere would pass offset 2.
        OfflineModelProject entity = new OfflineModelProject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // projId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // enterpriseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deptId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deptName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // projName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // projModel
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // projType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subType
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // productId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // updateTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // originalFileUUID
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // thumbnailFileUUID
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // modelFileUUID
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // buweiFileUUID
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // isExtractLocationTree
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sectionId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // sectionName
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18) // downloadTime
        );
        // Each call builds a new object, so each row read gives its own instance.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfflineModelProject entity, int offset) {
        // Overwrites every field of an existing object, including the key, with the same mapping
        // as the constructor-based readEntity.
        entity.setProjId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnterpriseId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDeptId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeptName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProjName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProjModel(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setProjType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSubType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProductId(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUpdateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOriginalFileUUID(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setThumbnailFileUUID(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setModelFileUUID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // isNull is checked first so that a NULL status becomes null. Otherwise the result would
        // be whatever getInt returns for NULL, which the Cursor contract leaves to the
        // implementation.
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setBuweiFileUUID(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsExtractLocationTree(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSectionId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSectionName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // downloadTime is the last column, at offset 18. Reading it with getLong keeps values
        // beyond the int range.
        entity.setDownloadTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(OfflineModelProject entity, long rowId) {
        // For an explicit projId, SQLite returns that same value as the row id, so inserting
        // projId 42 leaves 42 in place. For a null projId, this is where the generated key reaches
        // the entity.
        entity.setProjId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(OfflineModelProject entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getProjId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true reports that entities of this type can be modified in place.
        // updateKeyAfterInsert and the three-argument readEntity do this through the setters.
        return true;
    }

}
