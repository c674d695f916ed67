/*
 * Persists ConsumptionHistory objects in the CONSUMPTION_HISTORY table through greenDAO's
 * AbstractDao. Properties, the CREATE TABLE column list, the bind indices in bindValues and the
 * cursor offsets in readEntity all follow one column order, _id through UNIT. Writes go entity →
 * getters → bindValues, reads go cursor → readEntity → constructor or setters, and a new row's id
 * comes back through updateKeyAfterInsert.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CONSUMPTION_HISTORY".
 */
public class ConsumptionHistoryDao extends AbstractDao<ConsumptionHistory, Long> {

    public static final String TABLENAME = "CONSUMPTION_HISTORY";

    /**
     * Properties of entity ConsumptionHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: it is read from cursor column offset + ordinal
         * and bound at index ordinal + 1. For example Name, ordinal 6, is read at offset + 6 and
         * bound at index 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EnterpriseId = new Property(1, Integer.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property Ppid = new Property(2, Integer.class, "ppid", false, "PPID");
        public final static Property ConsumptionType = new Property(3, Integer.class, "consumptionType", false, "CONSUMPTION_TYPE");
        public final static Property TemplateId = new Property(4, String.class, "templateId", false, "TEMPLATE_ID");
        public final static Property GroupOrder = new Property(5, Integer.class, "groupOrder", false, "GROUP_ORDER");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Unit = new Property(7, String.class, "unit", false, "UNIT");
    }


    public ConsumptionHistoryDao(DaoConfig config) {
        super(config);
    }

    public ConsumptionHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column other than _id has NOT NULL or a default, so every null field of an entity is
        // stored as SQL NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CONSUMPTION_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"ENTERPRISE_ID\" INTEGER," +
                "\"PPID\" INTEGER," +
                "\"CONSUMPTION_TYPE\" INTEGER," +
                "\"TEMPLATE_ID\" TEXT," +
                "\"GROUP_ORDER\" INTEGER," +
                "\"NAME\" TEXT," +
                "\"UNIT\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONSUMPTION_HISTORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ConsumptionHistory entity) {
        // Reset so that a null field is not filled with a value left from an earlier bind on the
        // same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves _id unbound; the AUTOINCREMENT key then supplies a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer enterpriseId = entity.getEnterpriseId();
        if (enterpriseId != null) {
            // Integer values are widened to long for bindLong; SQLite stores them in INTEGER
            // columns.
            stmt.bindLong(2, enterpriseId);
        }

        Integer ppid = entity.getPpid();
        if (ppid != null) {
            stmt.bindLong(3, ppid);
        }

        Integer consumptionType = entity.getConsumptionType();
        if (consumptionType != null) {
            stmt.bindLong(4, consumptionType);
        }

        String templateId = entity.getTemplateId();
        if (templateId != null) {
            // Strings are bound as text, matching the TEXT column types declared in createTable.
            stmt.bindString(5, templateId);
        }

        Integer groupOrder = entity.getGroupOrder();
        if (groupOrder != null) {
            stmt.bindLong(6, groupOrder);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(8, unit);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0 of the row; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ConsumptionHistory readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because getInt or getString on a NULL column
        // would not give null; this keeps unset fields null after a round trip.
        ConsumptionHistory entity = new ConsumptionHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // enterpriseId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ppid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // consumptionType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // templateId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // groupOrder
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // unit
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConsumptionHistory entity, int offset) {
        // Fills an existing object in place from the same columns, in the same order, as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnterpriseId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPpid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setConsumptionType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTemplateId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupOrder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnit(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ConsumptionHistory entity, long rowId) {
        // SQLite's rowid equals the _id value for this INTEGER PRIMARY KEY, so it is stored
        // directly as the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ConsumptionHistory entity) {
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
        // Returning true lets the framework update rows of this table as well as insert them.
        return true;
    }

}
