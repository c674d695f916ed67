/*
 * Room opens the file through createOpenHelper. Its delegate creates, drops and validates the
 * OfflineForm table and the bookkeeping table that holds the schema identity hash. onOpen stores
 * the handle in mDatabase and starts the invalidation tracker, which watches OfflineForm.
 * Registered RoomDatabase callbacks are relayed on create, on open and on destructive migration.
 * clearAllTables empties the table, and offlineFormDao returns one lazily built DAO. No
 * auto-migrations or specs are declared.
 */
package com.selroria.lib_common.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.selroria.lib_common.database.dao.OfflineFormDao;
import com.selroria.lib_common.database.dao.OfflineFormDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase (schema version 3): one table, OfflineForm, with the columns
 * that OfflineFormDao_Impl reads and writes, keyed by `id`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until offlineFormDao first runs. It is volatile so the unlocked read there sees a fully
  // constructed DAO once it has been assigned.
  private volatile OfflineFormDao _offlineFormDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries the schema version that the SQLite helper compares with the file's
    // stored version to choose creation or upgrade. The same hash string is passed below as both
    // the identity hash and the legacy hash, and RoomOpenHelper checks it against
    // room_master_table on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes this a no-op on an existing table. Only id is NOT NULL and it is the
        // primary key, so every other column accepts null and no two rows can share an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineForm` (`id` TEXT NOT NULL, `epid` TEXT, `projectId` TEXT, `projectName` TEXT, `projectType` INTEGER, `sectionId` TEXT, `sectionName` TEXT, `categoryId` TEXT, `categoryName` TEXT, `catalogId` TEXT, `parentId` TEXT, `formName` TEXT, `formCode` TEXT, `catalogName` TEXT, `dataTemplateId` TEXT, `dataTemplateItemId` TEXT, `formTemplateId` TEXT, `formInstanceId` TEXT, `toFormInstanceId` TEXT, `toFormId` TEXT, `startBy` TEXT, `firstProcessNodeId` TEXT, `currentProcessNodeId` TEXT, `processTemplateId` TEXT, `processInstanceId` TEXT, `processNodeId` TEXT, `approveStatus` TEXT, `isMultiInstance` INTEGER, `isSelectInstance` INTEGER, `refType` INTEGER, `sort` INTEGER, `isSignInWholeProcess` INTEGER, `isSignInCurrProcessNode` INTEGER, `isOfflineLock` INTEGER, `offlineLockOperator` TEXT, `createBy` TEXT, `createAt` INTEGER, `updateBy` TEXT, `updateAt` INTEGER, `originType` INTEGER, `startDate` INTEGER, `finishDate` INTEGER, `isReqiredApprove` INTEGER, `fileId` TEXT, `extensions` TEXT, `size` TEXT, `md5` TEXT, `fileName` TEXT, `authvarue` INTEGER, `isSetLocationSign` INTEGER, `createTime` INTEGER, `updateTime` INTEGER, `status` INTEGER, `cacheUrl` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single bookkeeping row, so rerunning createAllTables
        // overwrites the stored hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a857250030d72da69f5b2cf26928c0e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only OfflineForm is dropped. room_master_table stays, and createAllTables rewrites its
        // row when the schema is rebuilt.
        db.execSQL("DROP TABLE IF EXISTS `OfflineForm`");
        // The field is read once and null-checked. With no callbacks registered, nothing is
        // notified.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // On a new file this runs after createAllTables, so callbacks see the table already in
        // place.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored before the tracker and the callbacks run, so any of them that use
        // this database already have a connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape of OfflineForm, sized for its 54 columns. Below it is compared with
        // what the file actually contains.
        final HashMap<String, TableInfo.Column> _columnsOfflineForm = new HashMap<String, TableInfo.Column>(54);
        // id alone is not-null and alone has primary-key position 1. Every other column has
        // position 0, meaning it is outside the key, and none has a default value.
        _columnsOfflineForm.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("epid", new TableInfo.Column("epid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("projectType", new TableInfo.Column("projectType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("sectionId", new TableInfo.Column("sectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("catalogId", new TableInfo.Column("catalogId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("formCode", new TableInfo.Column("formCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("catalogName", new TableInfo.Column("catalogName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("dataTemplateId", new TableInfo.Column("dataTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("dataTemplateItemId", new TableInfo.Column("dataTemplateItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("formTemplateId", new TableInfo.Column("formTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("formInstanceId", new TableInfo.Column("formInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("toFormInstanceId", new TableInfo.Column("toFormInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("toFormId", new TableInfo.Column("toFormId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("startBy", new TableInfo.Column("startBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("firstProcessNodeId", new TableInfo.Column("firstProcessNodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("currentProcessNodeId", new TableInfo.Column("currentProcessNodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("processTemplateId", new TableInfo.Column("processTemplateId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("processInstanceId", new TableInfo.Column("processInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("processNodeId", new TableInfo.Column("processNodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("approveStatus", new TableInfo.Column("approveStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("isMultiInstance", new TableInfo.Column("isMultiInstance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("isSelectInstance", new TableInfo.Column("isSelectInstance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("refType", new TableInfo.Column("refType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("isSignInWholeProcess", new TableInfo.Column("isSignInWholeProcess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("isSignInCurrProcessNode", new TableInfo.Column("isSignInCurrProcessNode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("isOfflineLock", new TableInfo.Column("isOfflineLock", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("offlineLockOperator", new TableInfo.Column("offlineLockOperator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("createBy", new TableInfo.Column("createBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("createAt", new TableInfo.Column("createAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("updateBy", new TableInfo.Column("updateBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("originType", new TableInfo.Column("originType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("finishDate", new TableInfo.Column("finishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("isReqiredApprove", new TableInfo.Column("isReqiredApprove", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("extensions", new TableInfo.Column("extensions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("authvarue", new TableInfo.Column("authvarue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("isSetLocationSign", new TableInfo.Column("isSetLocationSign", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineForm.put("cacheUrl", new TableInfo.Column("cacheUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineForm = new TableInfo("OfflineForm", _columnsOfflineForm, _foreignKeysOfflineForm, _indicesOfflineForm);
        // Reads the live table's columns, foreign keys and indices. A column that was added,
        // dropped, retyped or changed in nullability without a matching entity change makes the
        // two differ.
        final TableInfo _existingOfflineForm = TableInfo.read(db, "OfflineForm");
        // On a mismatch the result is invalid and carries both descriptions. For example, a file
        // whose OfflineForm lacks cacheUrl fails here, and RoomOpenHelper reports the error with
        // the expected and found schema.
        if (!_infoOfflineForm.equals(_existingOfflineForm)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineForm(com.selroria.lib_common.database.model.OfflineFormModel).\n"
                  + " Expected:\n" + _infoOfflineForm + "\n"
                  + " Found:\n" + _existingOfflineForm);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1a857250030d72da69f5b2cf26928c0e", "1a857250030d72da69f5b2cf26928c0e");
    // Packages the context, the file name and the RoomOpenHelper callback, so the builder's
    // factory decides how the file is physically opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables listed here notify observers. A write to a table that is not listed
    // refreshes no observable query.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfflineForm");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // delete, checkpoint and VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through the database's own transaction calls keeps invalidation tracking around the
      // delete. If the delete throws, success is never marked and the removal rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OfflineForm`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A FULL checkpoint moves committed WAL pages into the main file so that VACUUM can shrink
      // it. The cursor is closed at once because its rows are unused.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When a caller holds an outer transaction, the inner endTransaction leaves it open and
      // VACUUM is skipped, since SQLite rejects VACUUM inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes its implementation needs. Room checks them
    // against the converters given to the builder when it builds the database.
    _typeConvertersMap.put(OfflineFormDao.class, OfflineFormDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so every version step comes from migrations or fallback settings given to
    // the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OfflineFormDao offlineFormDao() {
    // Once the DAO exists, this returns without locking. The second null check under
    // synchronized(this) makes racing first callers share one OfflineFormDao_Impl.
    if (_offlineFormDao != null) {
      return _offlineFormDao;
    } else {
      synchronized(this) {
        if(_offlineFormDao == null) {
          _offlineFormDao = new OfflineFormDao_Impl(this);
        }
        return _offlineFormDao;
      }
    }
  }
}
