/*
 * Brings an older local database up to the current schema through a chain of version steps.
 * doUpgrade builds one handler per target version from 2 to 12 and runs them in ascending order;
 * all of them share the same database and the same old and new version numbers. Each handler uses
 * those numbers to decide whether its version lies in the range being crossed. If it does, the
 * handler changes the table structure first and then the data. A failed step stops the chain and
 * becomes a RuntimeException.
 */
package com.selroria.mylubancommon.database;

import android.database.sqlite.SQLiteDatabase;

import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * db更新
 */
public class DBUpgradeMgr {
    private final static String LOG_TAG = "DBUpgradeMgr";

    /**
     * Returns false to report a failed step; doUpgrade then stops and throws.
     */
    public static interface IUpgradeDBHandler {
        boolean upgrade();
    }

    /**
     * Subclasses set currentVersion to the version they produce right after calling super. If one
     * does not, the -1 left by this constructor makes upgrade() skip that step every time.
     */
    public abstract static class UpgradeDBBase implements IUpgradeDBHandler {
        protected SQLiteDatabase db;
        protected int startVersion;
        protected int endVersion;
        protected int currentVersion;

        public UpgradeDBBase(SQLiteDatabase db, int startVersion, int endVersion) {
            currentVersion = -1;
            this.db = db;
            this.startVersion = startVersion;
            this.endVersion = endVersion;
        }

        @Override
        public boolean upgrade() {
            // A step runs only when startVersion < currentVersion <= endVersion. Going from 9 to
            // 12 runs versions 10, 11 and 12. Version 9 is skipped because that database already
            // has it, and versions 2 through 8 are skipped as older.
            if (currentVersion <= startVersion || currentVersion > endVersion) {
                return true;
            }

            boolean bUpgradeDBOK = true;
            // updateDbData is called only when updateDbStruct returned true, so a data step can
            // rely on its own structure changes being in place.
            if (!updateDbStruct()) {
                bUpgradeDBOK = false;
            }
            else {
                if (!updateDbData()) {
                    bUpgradeDBOK = false;
                }
            }

            return bUpgradeDBOK;
        }

        public abstract boolean updateDbStruct();
        public abstract boolean updateDbData();
    }

    public DBUpgradeMgr() {
    }

    /**
     * The list order is the execution order, and later steps build on earlier ones: starting from
     * version 4, step 5 creates the offline resource table and step 7 then drops and recreates it.
     * The last step's version, 12, equals DaoMaster.SCHEMA_VERSION; a new schema version needs a
     * new handler appended here.
     */
    public static void doUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        List<IUpgradeDBHandler> upgradeHandlerList = new ArrayList<IUpgradeDBHandler>();
        upgradeHandlerList.add(new UpgradeDVersion2(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion3(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion4(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion5(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion6(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion7(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion8(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion9(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion10(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion11(db, oldVersion, newVersion));
        upgradeHandlerList.add(new UpgradeDVersion12(db, oldVersion, newVersion));

        boolean bUpgradeDBOK = true;
        for (IUpgradeDBHandler handler: upgradeHandlerList) {
            if (!handler.upgrade()) {
                bUpgradeDBOK = false;
                break;
            }
        }

        // Every handler shown returns true from both steps, so a failure reaches the caller as an
        // exception thrown by execSQL or a DAO call, not through this flag.
        if (!bUpgradeDBOK) {
            throw new RuntimeException("upgrade database faild !");
        }
    }

    public static class UpgradeDVersion2 extends UpgradeDBBase {
        public UpgradeDVersion2(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 2;
        }

        @Override
        public boolean updateDbStruct() {
            // The true argument creates the table only if it is missing, so an existing table does
            // not abort the step.
            IMGroupInfoDao.createTable(db, true);
            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }

    public static class UpgradeDVersion3 extends UpgradeDBBase {
        public UpgradeDVersion3(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 3;
        }

        @Override
        public boolean updateDbStruct() {
            IMConversationUnreadNumInfoDao.createTable(db, true);
            NoticeInfoDao.createTable(db, true);
            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }

    public static class UpgradeDVersion4 extends UpgradeDBBase {
        public UpgradeDVersion4(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 4;
        }

        @Override
        public boolean updateDbStruct() {
            // 新增三个字段，需要与ModuleDao保持一致
            db.execSQL("alter table MODULE add PARENT_NAME");
            // SQLite accepts a column added without a type, and rows already in MODULE read NULL
            // for it. ALTER TABLE ADD has no if-missing form, so running this step on a database
            // that already has the column throws.
            db.execSQL("alter table MODULE add SERVER_ORDER");
            db.execSQL("alter table MODULE add PARENT_SERVER_ORDER");
            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }

    public static class UpgradeDVersion5 extends UpgradeDBBase {
        public UpgradeDVersion5(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 5;
        }

        @Override
        public boolean updateDbStruct() {
            // 增加离线数据表
            OfflineBusinessDataDao.createTable(db, true);
            OfflineResourceDataDao.createTable(db, true);

            // 新增二个字段，需要与RecentlyOpenedProjectDao、OfflineModelProjectDao保持一致
            db.execSQL("alter table RECENTLY_OPENED_PROJECT add BUWEI_FILE_UUID");
            db.execSQL("alter table RECENTLY_OPENED_PROJECT add IS_EXTRACT_LOCATION_TREE");

            db.execSQL("alter table OFFLINE_MODEL_PROJECT add BUWEI_FILE_UUID");
            db.execSQL("alter table OFFLINE_MODEL_PROJECT add IS_EXTRACT_LOCATION_TREE");

            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }

    public static class UpgradeDVersion6 extends UpgradeDBBase {
        public UpgradeDVersion6(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 6;
        }

        @Override
        public boolean updateDbStruct() {
            // Dropping and recreating these four tables removes every row they held, so they start
            // empty after the upgrade.
            ProjTagDao.dropTable(db, true);
            ProjTagDao.createTable(db, true);

            ProjDocTagDao.dropTable(db, true);
            ProjDocTagDao.createTable(db, true);

            ProjDocDownloadDao.dropTable(db, true);
            ProjDocDownloadDao.createTable(db, true);

            DocUploadRecordDao.dropTable(db, true);
            DocUploadRecordDao.createTable(db, true);

            // Rewrites one stored MODULE_ID value to another in place; rows with any other id are
            // untouched.
            db.execSQL("update MODULE set MODULE_ID = 'd21d98a3eee4b75f907417b240b47d42' where MODULE_ID = '7c948114e1bcce1af0cffa6bf71b3ad1'");

            return true;
        }

        /**
         * The document cache is cleared in the data step, which runs only after the table rebuild
         * above has returned true.
         */
        @Override
        public boolean updateDbData() {
            // 删除用户项目文档缓存
            FileUtil.deleteFolder(StorageHelper.getUserProDocDir(), false);

            return true;
        }
    }

    public static class UpgradeDVersion7 extends UpgradeDBBase {
        public UpgradeDVersion7(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 7;
        }

        @Override
        public boolean updateDbStruct() {
            // Recreating the table leaves it empty, even when step 5 created it earlier in the
            // same upgrade.
            OfflineResourceDataDao.dropTable(db, true);
            OfflineResourceDataDao.createTable(db, true);
            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }

    public static class UpgradeDVersion8 extends UpgradeDBBase {
        public UpgradeDVersion8(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 8;
        }

        @Override
        public boolean updateDbStruct() {
            // This step changes no tables. It only clears the saved login info, and it skips even
            // that when ProductUtil reports the cloud type.
            if (!ProductUtil.isCloudType()) {
                SharedPreferencesHelper.clearLoginInfo();
            }

            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }

    public static class UpgradeDVersion9 extends UpgradeDBBase {
        public UpgradeDVersion9(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 9;
        }

        @Override
        public boolean updateDbStruct() {
            // Adds a type-less LOGIN_API column; existing MODULE rows read NULL in it.
            db.execSQL("alter table MODULE add LOGIN_API");

            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }

    public static class UpgradeDVersion10 extends UpgradeDBBase {
        public UpgradeDVersion10(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 10;
        }

        @Override
        public boolean updateDbStruct() {
            db.execSQL("alter table MODULE add ERROR_CODE");
            db.execSQL("alter table MODULE add ERROR_DETAIL");

            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }

    public static class UpgradeDVersion11 extends UpgradeDBBase {
        public UpgradeDVersion11(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 11;
        }

        @Override
        public boolean updateDbStruct() {
            // Each table is dropped and recreated from its DAO's definition, so every row is lost.
            // The two columns that version 5 added by ALTER to the last two tables exist
            // afterwards only as the DAO defines them.
            DeptOrgInfoDao.dropTable(db, true);
            DeptOrgInfoDao.createTable(db, true);

            RecentlyOpenedProjectDao.dropTable(db, true);
            RecentlyOpenedProjectDao.createTable(db, true);

            OfflineModelProjectDao.dropTable(db, true);
            OfflineModelProjectDao.createTable(db, true);

            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }

    public static class UpgradeDVersion12 extends UpgradeDBBase {
        public UpgradeDVersion12(SQLiteDatabase db, int startVersion, int endVersion) {
            super(db, startVersion, endVersion);
            currentVersion = 12;
        }

        @Override
        public boolean updateDbStruct() {
            db.execSQL("alter table MODULE add EXTENSION");

            return true;
        }

        @Override
        public boolean updateDbData() {
            return true;
        }
    }
}
