/*
 * Ties the 22 entity DAOs to one SQLite database. It registers each DAO class, offers helpers that
 * create or drop all their tables, and hands out DaoSession objects built from the registered
 * configurations. OpenHelper fixes the database version at SCHEMA_VERSION and creates every table
 * when the file is first made, leaving onUpgrade to subclasses. DevOpenHelper is one such
 * subclass; it upgrades by dropping and recreating all tables, which discards every stored row.
 */
package com.selroria.mylubancommon.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 12): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to SQLiteOpenHelper as the database version; opening a file stored at a lower version
     * triggers onUpgrade with that version and 12.
     */
    public static final int SCHEMA_VERSION = 12;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, each CREATE TABLE gets IF NOT EXISTS; with false, an existing
        // table makes the call throw.
        UserInfoDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        FileInfoDao.createTable(db, ifNotExists);
        DBInfoDao.createTable(db, ifNotExists);
        RecentlyOpenedProjectDao.createTable(db, ifNotExists);
        KeywordSearchDao.createTable(db, ifNotExists);
        ProjTagDao.createTable(db, ifNotExists);
        ProjDocTagDao.createTable(db, ifNotExists);
        ProjDocDownloadDao.createTable(db, ifNotExists);
        ModelCfgDao.createTable(db, ifNotExists);
        DocUploadRecordDao.createTable(db, ifNotExists);
        ConsumptionHistoryDao.createTable(db, ifNotExists);
        PatrolOfflinePointTaskDao.createTable(db, ifNotExists);
        PatrolOfflinePointDao.createTable(db, ifNotExists);
        ModuleDao.createTable(db, ifNotExists);
        DeptOrgInfoDao.createTable(db, ifNotExists);
        OfflineModelProjectDao.createTable(db, ifNotExists);
        IMGroupInfoDao.createTable(db, ifNotExists);
        IMConversationUnreadNumInfoDao.createTable(db, ifNotExists);
        NoticeInfoDao.createTable(db, ifNotExists);
        OfflineBusinessDataDao.createTable(db, ifNotExists);
        OfflineResourceDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true a missing table is skipped; with false, dropping a table that is not
        // there throws.
        UserInfoDao.dropTable(db, ifExists);
        CompanyDao.dropTable(db, ifExists);
        FileInfoDao.dropTable(db, ifExists);
        DBInfoDao.dropTable(db, ifExists);
        RecentlyOpenedProjectDao.dropTable(db, ifExists);
        KeywordSearchDao.dropTable(db, ifExists);
        ProjTagDao.dropTable(db, ifExists);
        ProjDocTagDao.dropTable(db, ifExists);
        ProjDocDownloadDao.dropTable(db, ifExists);
        ModelCfgDao.dropTable(db, ifExists);
        DocUploadRecordDao.dropTable(db, ifExists);
        ConsumptionHistoryDao.dropTable(db, ifExists);
        PatrolOfflinePointTaskDao.dropTable(db, ifExists);
        PatrolOfflinePointDao.dropTable(db, ifExists);
        ModuleDao.dropTable(db, ifExists);
        DeptOrgInfoDao.dropTable(db, ifExists);
        OfflineModelProjectDao.dropTable(db, ifExists);
        IMGroupInfoDao.dropTable(db, ifExists);
        IMConversationUnreadNumInfoDao.dropTable(db, ifExists);
        NoticeInfoDao.dropTable(db, ifExists);
        OfflineBusinessDataDao.dropTable(db, ifExists);
        OfflineResourceDataDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because SQLiteOpenHelper requires onUpgrade and this class does not supply one.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here: onCreate runs for a fresh database, and DevOpenHelper calls it
            // only after dropping every table, so none of the tables can exist yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // oldVersion is ignored: whatever the gap, all 22 tables are dropped. ifExists is
            // true, so a table missing from the old schema does not stop the drop.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Each registered class adds its configuration to daoConfigMap, which both newSession methods
     * pass on to DaoSession.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(FileInfoDao.class);
        registerDaoClass(DBInfoDao.class);
        registerDaoClass(RecentlyOpenedProjectDao.class);
        registerDaoClass(KeywordSearchDao.class);
        registerDaoClass(ProjTagDao.class);
        registerDaoClass(ProjDocTagDao.class);
        registerDaoClass(ProjDocDownloadDao.class);
        registerDaoClass(ModelCfgDao.class);
        registerDaoClass(DocUploadRecordDao.class);
        registerDaoClass(ConsumptionHistoryDao.class);
        registerDaoClass(PatrolOfflinePointTaskDao.class);
        registerDaoClass(PatrolOfflinePointDao.class);
        registerDaoClass(ModuleDao.class);
        registerDaoClass(DeptOrgInfoDao.class);
        registerDaoClass(OfflineModelProjectDao.class);
        registerDaoClass(IMGroupInfoDao.class);
        registerDaoClass(IMConversationUnreadNumInfoDao.class);
        registerDaoClass(NoticeInfoDao.class);
        registerDaoClass(OfflineBusinessDataDao.class);
        registerDaoClass(OfflineResourceDataDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session identity scope: within one DaoSession, loading the same key again returns the
        // same cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the identity scope, for example IdentityScopeType.None to get fresh
        // objects on every load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
