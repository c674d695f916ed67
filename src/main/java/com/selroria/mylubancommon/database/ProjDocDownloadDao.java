/*
 * Maps ProjDocDownload objects to and from the PROJ_DOC_DOWNLOAD SQLite table through greenDAO's
 * AbstractDao, keyed by the text column DOC_ID. The 26 columns appear in one fixed order in four
 * places: the Properties ordinals, the CREATE TABLE list, the 1-based bind indexes in bindValues
 * and the cursor offsets in both readEntity methods. A column that is added or moved must
 * therefore change in all four places together. Writes flow from entity getters into a reused
 * SQLiteStatement, and reads flow from a Cursor into a new or existing entity. Entities attached
 * by a DAO built with a session receive that session.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PROJ_DOC_DOWNLOAD".
 */
public class ProjDocDownloadDao extends AbstractDao<ProjDocDownload, String> {

    /**
     * Table name exposed to the framework and callers; it must equal the quoted name that
     * createTable and dropTable spell out separately.
     */
    public static final String TABLENAME = "PROJ_DOC_DOWNLOAD";

    /**
     * Properties of entity ProjDocDownload.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (true). Each property binds at
         * index ordinal + 1 and reads from cursor column offset + ordinal, so for example FileSize
         * at ordinal 7 binds at 8 and reads offset + 7.
         */
        public final static Property DocID = new Property(0, String.class, "docID", true, "DOC_ID");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileExt = new Property(2, String.class, "fileExt", false, "FILE_EXT");
        /**
         * Integer properties are widened and bound with bindLong but read back with getInt; Long
         * properties such as FileSize, DownloadProgress and LastOpenTime use bindLong and getLong.
         */
        public final static Property DocType = new Property(3, Integer.class, "docType", false, "DOC_TYPE");
        public final static Property ProjID = new Property(4, Integer.class, "projID", false, "PROJ_ID");
        public final static Property FileUUID = new Property(5, String.class, "fileUUID", false, "FILE_UUID");
        public final static Property FileStatus = new Property(6, Integer.class, "fileStatus", false, "FILE_STATUS");
        public final static Property FileSize = new Property(7, Long.class, "fileSize", false, "FILE_SIZE");
        /**
         * CompletedTime, CompileTime and UpdateTime are stored as TEXT while LastOpenTime is an
         * INTEGER, so comparing or sorting them in queries follows text rules for the first three
         * and numeric rules for the last.
         */
        public final static Property CompletedTime = new Property(8, String.class, "completedTime", false, "COMPLETED_TIME");
        public final static Property DownloadProgress = new Property(9, Long.class, "downloadProgress", false, "DOWNLOAD_PROGRESS");
        public final static Property UpdatePerson = new Property(10, String.class, "updatePerson", false, "UPDATE_PERSON");
        public final static Property RelateInfo = new Property(11, Integer.class, "relateInfo", false, "RELATE_INFO");
        public final static Property CompileTime = new Property(12, String.class, "compileTime", false, "COMPILE_TIME");
        public final static Property UpdateTime = new Property(13, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property FileType = new Property(14, Integer.class, "fileType", false, "FILE_TYPE");
        public final static Property EnterpriseId = new Property(15, Integer.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property ThumbnailUuid = new Property(16, String.class, "thumbnailUuid", false, "THUMBNAIL_UUID");
        public final static Property LastOpenTime = new Property(17, Long.class, "lastOpenTime", false, "LAST_OPEN_TIME");
        public final static Property DeptId = new Property(18, String.class, "deptId", false, "DEPT_ID");
        public final static Property ProjName = new Property(19, String.class, "projName", false, "PROJ_NAME");
        public final static Property DownloadSource = new Property(20, Integer.class, "downloadSource", false, "DOWNLOAD_SOURCE");
        public final static Property DeptName = new Property(21, String.class, "deptName", false, "DEPT_NAME");
        public final static Property NodeType = new Property(22, Integer.class, "nodeType", false, "NODE_TYPE");
        public final static Property NodeId = new Property(23, String.class, "nodeId", false, "NODE_ID");
        public final static Property NodeName = new Property(24, String.class, "nodeName", false, "NODE_NAME");
        public final static Property RelName = new Property(25, String.class, "relName", false, "REL_NAME");
    }

    /**
     * Stays null when the config-only constructor is used, and attachEntity then passes null to
     * every entity it attaches.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached through this instance receive no session.
     */
    public ProjDocDownloadDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session so attachEntity can hand it to every entity this DAO attaches.
     */
    public ProjDocDownloadDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS and does nothing on an
        // existing table; with false it fails if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DOC_ID is TEXT PRIMARY KEY NOT NULL, so an entity with a null docID cannot be inserted:
        // bindValues leaves parameter 1 unbound, which SQLite treats as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJ_DOC_DOWNLOAD\" (" +
                "\"DOC_ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"FILE_NAME\" TEXT," +
                "\"FILE_EXT\" TEXT," +
                "\"DOC_TYPE\" INTEGER," +
                "\"PROJ_ID\" INTEGER," +
                "\"FILE_UUID\" TEXT," +
                "\"FILE_STATUS\" INTEGER," +
                "\"FILE_SIZE\" INTEGER," +
                "\"COMPLETED_TIME\" TEXT," +
                "\"DOWNLOAD_PROGRESS\" INTEGER," +
                "\"UPDATE_PERSON\" TEXT," +
                "\"RELATE_INFO\" INTEGER," +
                "\"COMPILE_TIME\" TEXT," +
                "\"UPDATE_TIME\" TEXT," +
                "\"FILE_TYPE\" INTEGER," +
                "\"ENTERPRISE_ID\" INTEGER," +
                "\"THUMBNAIL_UUID\" TEXT," +
                "\"LAST_OPEN_TIME\" INTEGER," +
                "\"DEPT_ID\" TEXT," +
                "\"PROJ_NAME\" TEXT," +
                "\"DOWNLOAD_SOURCE\" INTEGER," +
                "\"DEPT_NAME\" TEXT," +
                "\"NODE_TYPE\" INTEGER," +
                "\"NODE_ID\" TEXT," +
                "\"NODE_NAME\" TEXT," +
                "\"REL_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping removes every stored row; with ifExists false the statement fails when the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJ_DOC_DOWNLOAD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ProjDocDownload entity) {
        // The statement is reused across entities; clearing first makes each null field below go
        // in as NULL instead of keeping the previous entity's value at that index.
        stmt.clearBindings();

        // Each block binds only a non-null value, at index ordinal + 1; a skipped index stays NULL
        // after clearBindings.
        String docID = entity.getDocID();
        if (docID != null) {
            stmt.bindString(1, docID);
        }

        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }

        String fileExt = entity.getFileExt();
        if (fileExt != null) {
            stmt.bindString(3, fileExt);
        }

        // Integer and Long values are both widened to long and bound with bindLong.
        Integer docType = entity.getDocType();
        if (docType != null) {
            stmt.bindLong(4, docType);
        }

        Integer projID = entity.getProjID();
        if (projID != null) {
            stmt.bindLong(5, projID);
        }

        String fileUUID = entity.getFileUUID();
        if (fileUUID != null) {
            stmt.bindString(6, fileUUID);
        }

        Integer fileStatus = entity.getFileStatus();
        if (fileStatus != null) {
            stmt.bindLong(7, fileStatus);
        }

        // FILE_SIZE and DOWNLOAD_PROGRESS are both Long values stored in INTEGER columns, bound at
        // indexes 8 and 10.
        Long fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindLong(8, fileSize);
        }

        String completedTime = entity.getCompletedTime();
        if (completedTime != null) {
            stmt.bindString(9, completedTime);
        }

        Long downloadProgress = entity.getDownloadProgress();
        if (downloadProgress != null) {
            stmt.bindLong(10, downloadProgress);
        }

        String updatePerson = entity.getUpdatePerson();
        if (updatePerson != null) {
            stmt.bindString(11, updatePerson);
        }

        Integer relateInfo = entity.getRelateInfo();
        if (relateInfo != null) {
            stmt.bindLong(12, relateInfo);
        }

        String compileTime = entity.getCompileTime();
        if (compileTime != null) {
            stmt.bindString(13, compileTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }

        Integer fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindLong(15, fileType);
        }

        Integer enterpriseId = entity.getEnterpriseId();
        if (enterpriseId != null) {
            stmt.bindLong(16, enterpriseId);
        }

        String thumbnailUuid = entity.getThumbnailUuid();
        if (thumbnailUuid != null) {
            stmt.bindString(17, thumbnailUuid);
        }

        Long lastOpenTime = entity.getLastOpenTime();
        if (lastOpenTime != null) {
            stmt.bindLong(18, lastOpenTime);
        }

        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(19, deptId);
        }

        String projName = entity.getProjName();
        if (projName != null) {
            stmt.bindString(20, projName);
        }

        Integer downloadSource = entity.getDownloadSource();
        if (downloadSource != null) {
            stmt.bindLong(21, downloadSource);
        }

        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(22, deptName);
        }

        Integer nodeType = entity.getNodeType();
        if (nodeType != null) {
            stmt.bindLong(23, nodeType);
        }

        String nodeId = entity.getNodeId();
        if (nodeId != null) {
            stmt.bindString(24, nodeId);
        }

        String nodeName = entity.getNodeName();
        if (nodeName != null) {
            stmt.bindString(25, nodeName);
        }

        String relName = entity.getRelName();
        if (relName != null) {
            stmt.bindString(26, relName);
        }
    }

    /**
     * Runs the base attach step first, then hands the entity this DAO's session through
     * __setDaoSession; that session is null when the config-only constructor was used.
     */
    @Override
    protected void attachEntity(ProjDocDownload entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0; the offset lets the framework read this
        // entity's columns from the middle of a wider joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ProjDocDownload readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 26 consecutive columns starting at offset, and each SQL NULL
        // becomes a Java null rather than 0 or an empty string. For example, with offset 4 docID
        // comes from column 4 and relName from column 29.
        ProjDocDownload entity = new ProjDocDownload( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // docID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileExt
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // docType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // projID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileUUID
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // fileStatus
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // fileSize
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // completedTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // downloadProgress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updatePerson
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // relateInfo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // compileTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateTime
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // fileType
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // enterpriseId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // thumbnailUuid
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // lastOpenTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // deptId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // projName
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // downloadSource
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deptName
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // nodeType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // nodeId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // nodeName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // relName
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProjDocDownload entity, int offset) {
        // Overwrites every field of an existing entity in place, including docID, using the same
        // column order as the constructor path; this is the form the framework uses to refresh an
        // entity it already holds.
        entity.setDocID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileExt(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDocType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setProjID(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFileUUID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFileSize(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setCompletedTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDownloadProgress(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setUpdatePerson(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRelateInfo(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCompileTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFileType(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setEnterpriseId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setThumbnailUuid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastOpenTime(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setDeptId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProjName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDownloadSource(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setDeptName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setNodeType(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setNodeId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setNodeName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setRelName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ProjDocDownload entity, long rowId) {
        // The key is the caller-set DOC_ID, so the SQLite rowId is ignored and the entity is left
        // unchanged.
        return entity.getDocID();
    }

    /** @inheritdoc */
    @Override
    public String getKey(ProjDocDownload entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getDocID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true because the entity has a setter for every column, which the three-argument
        // readEntity relies on.
        return true;
    }

}
