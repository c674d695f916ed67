/*
 * Maps ProjDocTag link rows to the PROJ_DOC_TAG table, keyed by an autoincrement _id, with DOC_ID
 * and TAG_ID as text columns covered by a unique index. Each insert copies SQLite's new rowId back
 * into the entity. Entities attached by a DAO built with a session receive that session so they
 * can load their ProjTag. One lazily built, parameterised query lists all links for a given docID
 * and backs the to-many relation on ProjDocDownload.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.List;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

/**
 * DAO for table "PROJ_DOC_TAG".
 */
public class ProjDocTagDao extends AbstractDao<ProjDocTag, Long> {

    public static final String TABLENAME = "PROJ_DOC_TAG";

    /**
     * Properties of entity ProjDocTag.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DocID = new Property(1, String.class, "docID", false, "DOC_ID");
        public final static Property TagID = new Property(2, String.class, "tagID", false, "TAG_ID");
    }

    private DaoSession daoSession;

    /**
     * Built once on first use and then shared; each thread works on its own copy obtained through
     * forCurrentThread.
     */
    private Query<ProjDocTag> projDocDownload_ProjDocTagListQuery;

    public ProjDocTagDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session so attachEntity can pass it to each ProjDocTag, which needs it in
     * getProjdoc_tag.
     */
    public ProjDocTagDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused in the index statement below, so ifNotExists also guards index
        // creation.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a null id gets its
        // rowId from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJ_DOC_TAG\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"DOC_ID\" TEXT," +
                "\"TAG_ID\" TEXT);");
        // One row per (docID, tagID); insertOrReplace overwrites that row.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_PROJ_DOC_TAG_DOC_ID_TAG_ID ON PROJ_DOC_TAG (DOC_ID,TAG_ID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Drops the table; SQLite drops its unique index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJ_DOC_TAG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ProjDocTag entity) {
        // Clearing first makes a null id bind as NULL, which lets SQLite assign a new _id; without
        // it a reused statement would keep the previous entity's id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String docID = entity.getDocID();
        if (docID != null) {
            stmt.bindString(2, docID);
        }

        String tagID = entity.getTagID();
        if (tagID != null) {
            stmt.bindString(3, tagID);
        }
    }

    /**
     * Gives each attached link the session, without which getProjdoc_tag throws DaoException.
     */
    @Override
    protected void attachEntity(ProjDocTag entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read with getLong and boxed, or returned as null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ProjDocTag readEntity(Cursor cursor, int offset) {
        ProjDocTag entity = new ProjDocTag( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // docID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // tagID
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProjDocTag entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDocID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTagID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ProjDocTag entity, long rowId) {
        // Writes the new rowId into the entity so later update and delete calls find it by key;
        // for example, rowId 7 leaves getId() returning 7.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ProjDocTag entity) {
        // A null entity yields null.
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

    /** Internal query to resolve the "projDocTagList" to-many relationship of ProjDocDownload. The key is bound as a parameter. */
    public List<ProjDocTag> _queryProjDocDownload_ProjDocTagList(String docID) {
        // The lock guards only lazy construction; after that the built Query is shared.
        synchronized (this) {
            if (projDocDownload_ProjDocTagListQuery == null) {
                QueryBuilder<ProjDocTag> queryBuilder = queryBuilder();
                // eq(null) reserves parameter slot 0, and the real docID is filled in on each call
                // below.
                queryBuilder.where(Properties.DocID.eq(null));
                projDocDownload_ProjDocTagListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread instance, so setting the parameter here does not
        // disturb other threads using the same query.
        Query<ProjDocTag> query = projDocDownload_ProjDocTagListQuery.forCurrentThread();
        query.setParameter(0, docID);
        // Runs the query and returns every matching link, or an empty list when no row has this
        // docID.
        return query.list();
    }

}
