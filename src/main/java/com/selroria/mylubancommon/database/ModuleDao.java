/*
 * Maps Module objects to and from the 21-column MODULE SQLite table for the greenDAO base class,
 * which calls these methods during inserts, updates and loads. The column order is fixed in four
 * places that must agree: the Property positions, the CREATE TABLE text, the parameter indexes in
 * bindValues, and the cursor offsets in both readEntity forms. Boolean fields pass through as 1 or
 * 0 integers and Integer fields as longs. After an insert, updateKeyAfterInsert stores the row id
 * on the object, and getKey hands it back for later updates and deletes.
 */
package com.selroria.mylubancommon.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MODULE".
 */
public class ModuleDao extends AbstractDao<Module, Long> {

    public static final String TABLENAME = "MODULE";

    /**
     * Properties of entity Module.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its position n: the cursor column is offset+n in
         * readEntity and the statement parameter is n+1 in bindValues. So Extension, at position
         * 20, is bound as parameter 21.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EnterpriseId = new Property(1, Integer.class, "enterpriseId", false, "ENTERPRISE_ID");
        public final static Property ModuleId = new Property(2, String.class, "moduleId", false, "MODULE_ID");
        public final static Property Type = new Property(3, Integer.class, "type", false, "TYPE");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property IconUuid = new Property(5, String.class, "iconUuid", false, "ICON_UUID");
        /**
         * The Boolean properties map to INTEGER columns that hold 1 for true, 0 for false, or
         * NULL.
         */
        public final static Property IsNew = new Property(6, Boolean.class, "isNew", false, "IS_NEW");
        public final static Property IsShow = new Property(7, Boolean.class, "isShow", false, "IS_SHOW");
        public final static Property HasPermission = new Property(8, Boolean.class, "hasPermission", false, "HAS_PERMISSION");
        public final static Property IsParent = new Property(9, Boolean.class, "isParent", false, "IS_PARENT");
        /**
         * ORDER is an SQL keyword, which is why the column name is quoted in createTable. Any
         * hand-written SQL naming this column has to quote it the same way.
         */
        public final static Property Order = new Property(10, Integer.class, "order", false, "ORDER");
        public final static Property NeedPromptRemoved = new Property(11, Boolean.class, "needPromptRemoved", false, "NEED_PROMPT_REMOVED");
        public final static Property ModuleType = new Property(12, Integer.class, "moduleType", false, "MODULE_TYPE");
        public final static Property Url = new Property(13, String.class, "url", false, "URL");
        public final static Property ParentName = new Property(14, String.class, "parentName", false, "PARENT_NAME");
        public final static Property ServerOrder = new Property(15, Integer.class, "serverOrder", false, "SERVER_ORDER");
        public final static Property ParentServerOrder = new Property(16, Integer.class, "parentServerOrder", false, "PARENT_SERVER_ORDER");
        public final static Property LoginApi = new Property(17, String.class, "loginApi", false, "LOGIN_API");
        public final static Property ErrorCode = new Property(18, Integer.class, "errorCode", false, "ERROR_CODE");
        public final static Property ErrorDetail = new Property(19, String.class, "errorDetail", false, "ERROR_DETAIL");
        public final static Property Extension = new Property(20, String.class, "extension", false, "EXTENSION");
    }


    public ModuleDao(DaoConfig config) {
        super(config);
    }

    public ModuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing if MODULE already exists. An existing
        // table with different columns is left as it is and would not match this class's column
        // order.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every name is double-quoted, which keeps ORDER usable as a column name. No NOT NULL or
        // UNIQUE constraints are declared, so any field may be NULL and duplicate moduleId rows
        // are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"MODULE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," +
                "\"ENTERPRISE_ID\" INTEGER," +
                "\"MODULE_ID\" TEXT," +
                "\"TYPE\" INTEGER," +
                "\"NAME\" TEXT," +
                "\"ICON_UUID\" TEXT," +
                "\"IS_NEW\" INTEGER," +
                "\"IS_SHOW\" INTEGER," +
                "\"HAS_PERMISSION\" INTEGER," +
                "\"IS_PARENT\" INTEGER," +
                "\"ORDER\" INTEGER," +
                "\"NEED_PROMPT_REMOVED\" INTEGER," +
                "\"MODULE_TYPE\" INTEGER," +
                "\"URL\" TEXT," +
                "\"PARENT_NAME\" TEXT," +
                "\"SERVER_ORDER\" INTEGER," +
                "\"PARENT_SERVER_ORDER\" INTEGER," +
                "\"LOGIN_API\" TEXT," +
                "\"ERROR_CODE\" INTEGER," +
                "\"ERROR_DETAIL\" TEXT," +
                "\"EXTENSION\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODULE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Module entity) {
        // The statement is reused for many entities. Clearing first makes a null field, skipped by
        // the checks below, land as NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so an insert gets a new _id from
            // AUTOINCREMENT. A non-null id is written as given.
            stmt.bindLong(1, id);
        }

        Integer enterpriseId = entity.getEnterpriseId();
        if (enterpriseId != null) {
            // Integer values are widened to long for bindLong, and readEntity narrows them back
            // with getInt.
            stmt.bindLong(2, enterpriseId);
        }

        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(3, moduleId);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(4, type);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String iconUuid = entity.getIconUuid();
        if (iconUuid != null) {
            stmt.bindString(6, iconUuid);
        }

        Boolean isNew = entity.getIsNew();
        if (isNew != null) {
            // Booleans are stored as 1 for true and 0 for false, and readEntity turns any nonzero
            // value back into true.
            stmt.bindLong(7, isNew ? 1L: 0L);
        }

        Boolean isShow = entity.getIsShow();
        if (isShow != null) {
            stmt.bindLong(8, isShow ? 1L: 0L);
        }

        Boolean hasPermission = entity.getHasPermission();
        if (hasPermission != null) {
            stmt.bindLong(9, hasPermission ? 1L: 0L);
        }

        Boolean isParent = entity.getIsParent();
        if (isParent != null) {
            stmt.bindLong(10, isParent ? 1L: 0L);
        }

        Integer order = entity.getOrder();
        if (order != null) {
            // order goes to the column quoted as ORDER as parameter 11, matching Property position
            // 10.
            stmt.bindLong(11, order);
        }

        Boolean needPromptRemoved = entity.getNeedPromptRemoved();
        if (needPromptRemoved != null) {
            stmt.bindLong(12, needPromptRemoved ? 1L: 0L);
        }

        Integer moduleType = entity.getModuleType();
        if (moduleType != null) {
            stmt.bindLong(13, moduleType);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(14, url);
        }

        String parentName = entity.getParentName();
        if (parentName != null) {
            stmt.bindString(15, parentName);
        }

        Integer serverOrder = entity.getServerOrder();
        if (serverOrder != null) {
            // serverOrder and parentServerOrder are bound as parameters 16 and 17. The DAO stores
            // them but never compares or sorts by them.
            stmt.bindLong(16, serverOrder);
        }

        Integer parentServerOrder = entity.getParentServerOrder();
        if (parentServerOrder != null) {
            stmt.bindLong(17, parentServerOrder);
        }

        String loginApi = entity.getLoginApi();
        if (loginApi != null) {
            stmt.bindString(18, loginApi);
        }

        Integer errorCode = entity.getErrorCode();
        if (errorCode != null) {
            stmt.bindLong(19, errorCode);
        }

        String errorDetail = entity.getErrorDetail();
        if (errorDetail != null) {
            stmt.bindString(20, errorDetail);
        }

        String extension = entity.getExtension();
        if (extension != null) {
            // extension is the last of the 21 parameters. A field added after it has to take the
            // same next position here, in createTable, in Properties and in both readEntity forms.
            stmt.bindString(21, extension);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the _id column at offset is read, and a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Module readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, so NULL becomes null instead of
        // whatever getInt, getShort or getString return for NULL. With offset 5, for example, _id
        // comes from column 5, isNew from column 11 and extension from column 25.
        Module entity = new Module( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // enterpriseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // moduleId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconUuid
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isNew
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isShow
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // hasPermission
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isParent
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // order
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // needPromptRemoved
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // moduleType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // url
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // parentName
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // serverOrder
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // parentServerOrder
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // loginApi
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // errorCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // errorDetail
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // extension
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Module entity, int offset) {
        // Unlike the other readEntity, this reuses the given instance and overwrites all 21
        // fields. A field whose column is NULL is reset to null rather than kept.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEnterpriseId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setModuleId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconUuid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // getShort(...) != 0 makes 1 true and 0 false, and any other nonzero integer in the column
        // also reads as true.
        entity.setIsNew(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setIsShow(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setHasPermission(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setIsParent(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setOrder(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setNeedPromptRemoved(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setModuleType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setParentName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setServerOrder(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setParentServerOrder(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setLoginApi(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setErrorCode(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setErrorDetail(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setExtension(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Module entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, so SQLite's row id is the _id value. Writing it
        // back keeps the object tied to the row it was inserted as.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Module entity) {
        // A null entity yields null instead of throwing, and so does an entity whose id was never
        // set by an insert or a load.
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
