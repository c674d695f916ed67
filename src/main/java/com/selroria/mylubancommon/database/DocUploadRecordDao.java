package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "DOC_UPLOAD_RECORD".
 */
public class DocUploadRecordDao extends AbstractDao<DocUploadRecord, Long> {

    public static final String TABLENAME = "DOC_UPLOAD_RECORD";

    /**
     * Properties of entity DocUploadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RawFileName = new Property(1, String.class, "rawFileName", false, "RAW_FILE_NAME");
        public final static Property RawFilePath = new Property(2, String.class, "rawFilePath", false, "RAW_FILE_PATH");
        public final static Property RawFileMD5 = new Property(3, String.class, "rawFileMD5", false, "RAW_FILE_MD5");
        public final static Property RawFileUUID = new Property(4, String.class, "rawFileUUID", false, "RAW_FILE_UUID");
        public final static Property RawFileType = new Property(5, Integer.class, "rawFileType", false, "RAW_FILE_TYPE");
        public final static Property ThumbFilePath = new Property(6, String.class, "thumbFilePath", false, "THUMB_FILE_PATH");
        public final static Property ThumbFileMD5 = new Property(7, String.class, "thumbFileMD5", false, "THUMB_FILE_MD5");
        public final static Property ThumbFileUUID = new Property(8, String.class, "thumbFileUUID", false, "THUMB_FILE_UUID");
        public final static Property EnterpriseId = new Property(9, Integer.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property UploadStatus = new Property(10, Integer.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property DocDataType = new Property(11, Integer.class, "docDataType", false, "DOC_DATA_TYPE");
        public final static Property DocData = new Property(12, String.class, "docData", false, "DOC_DATA");
        public final static Property DocDataId = new Property(13, String.class, "docDataId", false, "DOC_DATA_ID");
        public final static Property UpdateTime = new Property(14, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property CompleteTime = new Property(15, String.class, "completeTime", false, "COMPLETE_TIME");
    }


    public DocUploadRecordDao(DaoConfig config) {
        super(config);
    }

    public DocUploadRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOC_UPLOAD_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"RAW_FILE_NAME\" TEXT," +
                "\"RAW_FILE_PATH\" TEXT," +
                "\"RAW_FILE_MD5\" TEXT," +
                "\"RAW_FILE_UUID\" TEXT," +
                "\"RAW_FILE_TYPE\" INTEGER," +
                "\"THUMB_FILE_PATH\" TEXT," +
                "\"THUMB_FILE_MD5\" TEXT," +
                "\"THUMB_FILE_UUID\" TEXT," +
                "\"ENTERPRISE_ID\" INTEGER," +
                "\"UPLOAD_STATUS\" INTEGER," +
                "\"DOC_DATA_TYPE\" INTEGER," +
                "\"DOC_DATA\" TEXT," +
                "\"DOC_DATA_ID\" TEXT," +
                "\"UPDATE_TIME\" TEXT," +
                "\"COMPLETE_TIME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOC_UPLOAD_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DocUploadRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String rawFileName = entity.getRawFileName();
        if (rawFileName != null) {
            stmt.bindString(2, rawFileName);
        }

        String rawFilePath = entity.getRawFilePath();
        if (rawFilePath != null) {
            stmt.bindString(3, rawFilePath);
        }

        String rawFileMD5 = entity.getRawFileMD5();
        if (rawFileMD5 != null) {
            stmt.bindString(4, rawFileMD5);
        }

        String rawFileUUID = entity.getRawFileUUID();
        if (rawFileUUID != null) {
            stmt.bindString(5, rawFileUUID);
        }

        Integer rawFileType = entity.getRawFileType();
        if (rawFileType != null) {
            stmt.bindLong(6, rawFileType);
        }

        String thumbFilePath = entity.getThumbFilePath();
        if (thumbFilePath != null) {
            stmt.bindString(7, thumbFilePath);
        }

        String thumbFileMD5 = entity.getThumbFileMD5();
        if (thumbFileMD5 != null) {
            stmt.bindString(8, thumbFileMD5);
        }

        String thumbFileUUID = entity.getThumbFileUUID();
        if (thumbFileUUID != null) {
            stmt.bindString(9, thumbFileUUID);
        }

        Integer enterpriseId = entity.getEnterpriseId();
        if (enterpriseId != null) {
            stmt.bindLong(10, enterpriseId);
        }

        Integer uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindLong(11, uploadStatus);
        }

        Integer docDataType = entity.getDocDataType();
        if (docDataType != null) {
            stmt.bindLong(12, docDataType);
        }

        String docData = entity.getDocData();
        if (docData != null) {
            stmt.bindString(13, docData);
        }

        String docDataId = entity.getDocDataId();
        if (docDataId != null) {
            stmt.bindString(14, docDataId);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(15, updateTime);
        }

        String completeTime = entity.getCompleteTime();
        if (completeTime != null) {
            stmt.bindString(16, completeTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public DocUploadRecord readEntity(Cursor cursor, int offset) {
        DocUploadRecord entity = new DocUploadRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rawFileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rawFilePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // rawFileMD5
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // rawFileUUID
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // rawFileType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbFilePath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // thumbFileMD5
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // thumbFileUUID
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // enterpriseId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // uploadStatus
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // docDataType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // docData
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // docDataId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // completeTime
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DocUploadRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRawFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRawFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRawFileMD5(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRawFileUUID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRawFileType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setThumbFilePath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setThumbFileMD5(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setThumbFileUUID(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEnterpriseId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUploadStatus(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setDocDataType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setDocData(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDocDataId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCompleteTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DocUploadRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(DocUploadRecord entity) {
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
