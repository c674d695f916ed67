package com.selroria.mylubancommon.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The logged-in user's local database. init opens (or creates) one database file per user id and
 * makes it the current one; older schema versions are brought up to date step by step by
 * DBUpgradeMgr. getInstance returns the current one, or null before the first init.
 */
public class BVPhoneDBHelper {
    private static BVPhoneDBHelper instance;

    private final SQLiteDatabase db;
    private final DaoSession daoSession;

    /** Opens the user's database, upgrading it when its stored schema version is older. */
    private static class UpgradeOpenHelper extends DaoMaster.OpenHelper {
        UpgradeOpenHelper(Context context, String name) {
            super(context, name, null);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            DBUpgradeMgr.doUpgrade(db, oldVersion, newVersion);
        }
    }

    private BVPhoneDBHelper(Context context, String userId) {
        db = new UpgradeOpenHelper(context, userId + ".db").getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    /**
     * Switches to the database of userId (a hash of the user name and server), closing the
     * previous user's database.
     */
    public static synchronized void init(Context context, String userId) {
        if (instance != null) {
            instance.db.close();
        }
        instance = new BVPhoneDBHelper(context.getApplicationContext(), userId);
    }

    public static synchronized BVPhoneDBHelper getInstance() {
        return instance;
    }

    public SQLiteDatabase getDataBase() {
        return db;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public KeywordSearchDao getKeywordSearchDaoDao() {
        return daoSession.getKeywordSearchDao();
    }

    public UserInfoDao getUserInfoDao() {
        return daoSession.getUserInfoDao();
    }

    public FileInfoDao getFileInfoDao() {
        return daoSession.getFileInfoDao();
    }

    public RecentlyOpenedProjectDao getRecentlyOpenedProjectDao() {
        return daoSession.getRecentlyOpenedProjectDao();
    }

    public ProjTagDao getProjTagDao() {
        return daoSession.getProjTagDao();
    }

    public ProjDocTagDao getProjDocTagDao() {
        return daoSession.getProjDocTagDao();
    }

    public ProjDocDownloadDao getProjDocDownloadDao() {
        return daoSession.getProjDocDownloadDao();
    }

    public ModelCfgDao getModelCfgDao() {
        return daoSession.getModelCfgDao();
    }

    public DocUploadRecordDao getDocUploadRecordDao() {
        return daoSession.getDocUploadRecordDao();
    }

    public ConsumptionHistoryDao getConsumptionHistoryDao() {
        return daoSession.getConsumptionHistoryDao();
    }

    public PatrolOfflinePointTaskDao getPatrolOfflinePointTaskDao() {
        return daoSession.getPatrolOfflinePointTaskDao();
    }

    public PatrolOfflinePointDao getPatrolOfflinePointDao() {
        return daoSession.getPatrolOfflinePointDao();
    }

    public ModuleDao getModuleDao() {
        return daoSession.getModuleDao();
    }

    public DeptOrgInfoDao getDeptOrgInfoDao() {
        return daoSession.getDeptOrgInfoDao();
    }

    public OfflineModelProjectDao getOfflineModelProjectDao() {
        return daoSession.getOfflineModelProjectDao();
    }

    public IMGroupInfoDao getIMGroupInfoDao() {
        return daoSession.getIMGroupInfoDao();
    }

    public IMConversationUnreadNumInfoDao getIMConversationUnreadNumInfoDao() {
        return daoSession.getIMConversationUnreadNumInfoDao();
    }

    public NoticeInfoDao getNoticeInfoDao() {
        return daoSession.getNoticeInfoDao();
    }

    public OfflineBusinessDataDao getOfflineBusinessDataDao() {
        return daoSession.getOfflineBusinessDataDao();
    }

    public OfflineResourceDataDao getOfflineResourceDataDao() {
        return daoSession.getOfflineResourceDataDao();
    }
}
