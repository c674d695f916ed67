/*
 * Maps PatrolOfflinePointTask to PATROL_OFFLINE_POINT_TASK with an autoincrement Long key, using
 * the same Properties ordinals as the column order shared by CREATE TABLE, bindValues and the
 * cursor readers. It also serves the to-many side of PatrolOfflinePoint:
 * _queryPatrolOfflinePoint_PatrolOfflinePointTaskList builds one parameterised query on first use
 * and keeps it in a field, then for each call binds a parent id and lists the matching tasks.
 * PatrolOfflinePoint's lazy getter calls it and keeps the returned list on the parent until that
 * list is reset.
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
 * DAO for table "PATROL_OFFLINE_POINT_TASK".
 */
public class PatrolOfflinePointTaskDao extends AbstractDao<PatrolOfflinePointTask, Long> {

    public static final String TABLENAME = "PATROL_OFFLINE_POINT_TASK";

    /**
     * Properties of entity PatrolOfflinePointTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Holds the parent PatrolOfflinePoint's text id; the table has no FOREIGN KEY clause, so
         * the link exists only through the values written to this column.
         */
        public final static Property PatrolOfflineId = new Property(1, String.class, "patrolOfflineId", false, "PATROL_OFFLINE_ID");
        public final static Property RsMarkId = new Property(2, String.class, "rsMarkId", false, "RS_MARK_ID");
        public final static Property RsMarkName = new Property(3, String.class, "rsMarkName", false, "RS_MARK_NAME");
        public final static Property Result = new Property(4, Integer.class, "result", false, "RESULT");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        public final static Property PicsArray = new Property(6, String.class, "picsArray", false, "PICS_ARRAY");
    }

    /**
     * Built once, lazily, under the DAO's lock and then shared; each caller works on its own
     * per-thread copy from forCurrentThread.
     */
    private Query<PatrolOfflinePointTask> patrolOfflinePoint_PatrolOfflinePointTaskListQuery;

    public PatrolOfflinePointTaskDao(DaoConfig config) {
        super(config);
    }

    public PatrolOfflinePointTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A task inserted with a null id leaves _id unbound, so SQLite assigns the next id, which
        // updateKeyAfterInsert copies back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"PATROL_OFFLINE_POINT_TASK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"PATROL_OFFLINE_ID\" TEXT," +
                "\"RS_MARK_ID\" TEXT," +
                "\"RS_MARK_NAME\" TEXT," +
                "\"RESULT\" INTEGER," +
                "\"REMARK\" TEXT," +
                "\"PICS_ARRAY\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PATROL_OFFLINE_POINT_TASK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PatrolOfflinePointTask entity) {
        // The statement is reused, so old bindings are cleared and any field skipped below for
        // being null is written as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Index 1 binds _id; a null id leaves it NULL so that SQLite generates the key on
            // insert.
            stmt.bindLong(1, id);
        }

        String patrolOfflineId = entity.getPatrolOfflineId();
        if (patrolOfflineId != null) {
            // The parent id goes to index 2, its Properties ordinal plus one.
            stmt.bindString(2, patrolOfflineId);
        }

        String rsMarkId = entity.getRsMarkId();
        if (rsMarkId != null) {
            stmt.bindString(3, rsMarkId);
        }

        String rsMarkName = entity.getRsMarkName();
        if (rsMarkName != null) {
            stmt.bindString(4, rsMarkName);
        }

        Integer result = entity.getResult();
        if (result != null) {
            stmt.bindLong(5, result);
        }

        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }

        String picsArray = entity.getPicsArray();
        if (picsArray != null) {
            stmt.bindString(7, picsArray);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the Long key at offset + 0, where this entity's columns begin in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public PatrolOfflinePointTask readEntity(Cursor cursor, int offset) {
        // The isNull checks keep NULL columns as null rather than the 0 or empty value the Cursor
        // getters would return.
        PatrolOfflinePointTask entity = new PatrolOfflinePointTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // patrolOfflineId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // rsMarkId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // rsMarkName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // result
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // picsArray
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PatrolOfflinePointTask entity, int offset) {
        // Refreshes an existing instance field by field, id included, using the same column
        // offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatrolOfflineId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRsMarkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRsMarkName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResult(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPicsArray(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PatrolOfflinePointTask entity, long rowId) {
        // With _id as INTEGER PRIMARY KEY, SQLite's rowId is the new key, so it is stored in the
        // entity and returned.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(PatrolOfflinePointTask entity) {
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

    /** Internal query to resolve the "patrolOfflinePointTaskList" to-many relationship of PatrolOfflinePoint. The key is bound as a parameter. */
    public List<PatrolOfflinePointTask> _queryPatrolOfflinePoint_PatrolOfflinePointTaskList(String patrolOfflineId) {
        // Synchronising on the DAO makes the null check and the build run once even when two
        // threads arrive together; without it both could build a query and one would overwrite the
        // other's field.
        synchronized (this) {
            if (patrolOfflinePoint_PatrolOfflinePointTaskListQuery == null) {
                QueryBuilder<PatrolOfflinePointTask> queryBuilder = queryBuilder();
                // The null passed to eq is a placeholder: the built query has one parameter at
                // index 0, and its value is set on each call below.
                queryBuilder.where(Properties.PatrolOfflineId.eq(null));
                patrolOfflinePoint_PatrolOfflinePointTaskListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the query instance owned by the calling thread, so setting the
        // parameter here does not disturb another thread using the same cached query.
        Query<PatrolOfflinePointTask> query = patrolOfflinePoint_PatrolOfflinePointTaskListQuery.forCurrentThread();
        query.setParameter(0, patrolOfflineId);
        // Runs the query each time it is called and returns a new list of the tasks whose
        // PATROL_OFFLINE_ID equals the given parent id; a parent with no tasks gets an empty list.
        return query.list();
    }

}
