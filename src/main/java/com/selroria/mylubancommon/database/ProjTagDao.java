/*
 * Maps ProjTag objects to the PROJ_TAG table, keyed by the text column TAG_ID, which callers must
 * set before inserting. This DAO keeps no session and attaches none to its entities, since ProjTag
 * has no relations to resolve. ProjDocTag reaches this DAO through the session's getProjTagDao and
 * loads tags from it by id.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "PROJ_TAG".
 */
public class ProjTagDao extends AbstractDao<ProjTag, String> {

    public static final String TABLENAME = "PROJ_TAG";

    /**
     * Properties of entity ProjTag.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property TagID = new Property(0, String.class, "tagID", true, "TAG_ID");
        public final static Property TagName = new Property(1, String.class, "tagName", false, "TAG_NAME");
    }


    public ProjTagDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is passed only to the base class and is not stored here.
     */
    public ProjTagDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TAG_ID is TEXT PRIMARY KEY NOT NULL, so a ProjTag with a null tagID cannot be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJ_TAG\" (" +
                "\"TAG_ID\" TEXT PRIMARY KEY NOT NULL," +
                "\"TAG_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJ_TAG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ProjTag entity) {
        // Clearing first keeps a null tagName from inheriting the previous entity's value at index
        // 2.
        stmt.clearBindings();

        String tagID = entity.getTagID();
        if (tagID != null) {
            stmt.bindString(1, tagID);
        }

        String tagName = entity.getTagName();
        if (tagName != null) {
            stmt.bindString(2, tagName);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key from offset + 0, the TAG_ID column that ProjDocTag.getProjdoc_tag looks up
        // through load.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ProjTag readEntity(Cursor cursor, int offset) {
        ProjTag entity = new ProjTag( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tagID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // tagName
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProjTag entity, int offset) {
        // Overwrites both fields of an existing ProjTag in place, in the same column order as the
        // constructor path.
        entity.setTagID(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTagName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ProjTag entity, long rowId) {
        // The key is the caller-set TAG_ID, so rowId is ignored and the entity is left unchanged.
        return entity.getTagID();
    }

    /** @inheritdoc */
    @Override
    public String getKey(ProjTag entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getTagID();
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
