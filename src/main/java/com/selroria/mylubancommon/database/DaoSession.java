/*
 * Holds one greenDAO session over a single SQLiteDatabase, with a DAO for each of the 22 entity
 * types in the schema. For each DAO the constructor takes the shared DaoConfig from the map and
 * clones it, gives the clone an identity scope of the requested type, builds the DAO from that
 * clone and this session, and registers the DAO under its entity class. Because the scopes belong
 * to the clones, objects cached by one session are kept apart from those of any other session
 * built from the same map. Callers reach the DAOs through the getters, and clear() drops every
 * cached entity without touching the database.
 */
package com.selroria.mylubancommon.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Session of the schema in DaoMaster: holds one DAO per entity, each with its own copy of the
 * DAO configuration and identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, each a clone of the map entry; the DAO of the same name is built from
     * it, and clear() reaches that DAO's identity scope through it.
     */
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig fileInfoDaoConfig;
    private final DaoConfig dBInfoDaoConfig;
    private final DaoConfig recentlyOpenedProjectDaoConfig;
    private final DaoConfig keywordSearchDaoConfig;
    private final DaoConfig projTagDaoConfig;
    private final DaoConfig projDocTagDaoConfig;
    private final DaoConfig projDocDownloadDaoConfig;
    private final DaoConfig modelCfgDaoConfig;
    private final DaoConfig docUploadRecordDaoConfig;
    private final DaoConfig consumptionHistoryDaoConfig;
    private final DaoConfig patrolOfflinePointTaskDaoConfig;
    private final DaoConfig patrolOfflinePointDaoConfig;
    private final DaoConfig moduleDaoConfig;
    private final DaoConfig deptOrgInfoDaoConfig;
    private final DaoConfig offlineModelProjectDaoConfig;
    private final DaoConfig iMGroupInfoDaoConfig;
    private final DaoConfig iMConversationUnreadNumInfoDaoConfig;
    private final DaoConfig noticeInfoDaoConfig;
    private final DaoConfig offlineBusinessDataDaoConfig;
    private final DaoConfig offlineResourceDataDaoConfig;

    /**
     * DAOs are created once in the constructor and never replaced, so every getter call returns
     * the same instance for the life of the session.
     */
    private final UserInfoDao userInfoDao;
    private final CompanyDao companyDao;
    private final FileInfoDao fileInfoDao;
    private final DBInfoDao dBInfoDao;
    private final RecentlyOpenedProjectDao recentlyOpenedProjectDao;
    private final KeywordSearchDao keywordSearchDao;
    private final ProjTagDao projTagDao;
    private final ProjDocTagDao projDocTagDao;
    private final ProjDocDownloadDao projDocDownloadDao;
    private final ModelCfgDao modelCfgDao;
    private final DocUploadRecordDao docUploadRecordDao;
    private final ConsumptionHistoryDao consumptionHistoryDao;
    private final PatrolOfflinePointTaskDao patrolOfflinePointTaskDao;
    private final PatrolOfflinePointDao patrolOfflinePointDao;
    private final ModuleDao moduleDao;
    private final DeptOrgInfoDao deptOrgInfoDao;
    private final OfflineModelProjectDao offlineModelProjectDao;
    private final IMGroupInfoDao iMGroupInfoDao;
    private final IMConversationUnreadNumInfoDao iMConversationUnreadNumInfoDao;
    private final NoticeInfoDao noticeInfoDao;
    private final OfflineBusinessDataDao offlineBusinessDataDao;
    private final OfflineResourceDataDao offlineResourceDataDao;

    /**
     * daoConfigMap must hold an entry for every DAO class listed below. A missing entry makes get
     * return null, and the clone call then throws NullPointerException. type decides how entities
     * are cached per DAO, for example by weak or strong reference.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Passes the database to AbstractDaoSession, which registerDao and the session-level
        // operations work against.
        super(db);

        // Cloning keeps the shared config in the map unchanged, so initIdentityScope below gives
        // this session its own cache instead of one shared with other sessions.
        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);

        fileInfoDaoConfig = daoConfigMap.get(FileInfoDao.class).clone();
        fileInfoDaoConfig.initIdentityScope(type);

        dBInfoDaoConfig = daoConfigMap.get(DBInfoDao.class).clone();
        dBInfoDaoConfig.initIdentityScope(type);

        recentlyOpenedProjectDaoConfig = daoConfigMap.get(RecentlyOpenedProjectDao.class).clone();
        recentlyOpenedProjectDaoConfig.initIdentityScope(type);

        keywordSearchDaoConfig = daoConfigMap.get(KeywordSearchDao.class).clone();
        keywordSearchDaoConfig.initIdentityScope(type);

        projTagDaoConfig = daoConfigMap.get(ProjTagDao.class).clone();
        projTagDaoConfig.initIdentityScope(type);

        projDocTagDaoConfig = daoConfigMap.get(ProjDocTagDao.class).clone();
        projDocTagDaoConfig.initIdentityScope(type);

        projDocDownloadDaoConfig = daoConfigMap.get(ProjDocDownloadDao.class).clone();
        projDocDownloadDaoConfig.initIdentityScope(type);

        modelCfgDaoConfig = daoConfigMap.get(ModelCfgDao.class).clone();
        modelCfgDaoConfig.initIdentityScope(type);

        docUploadRecordDaoConfig = daoConfigMap.get(DocUploadRecordDao.class).clone();
        docUploadRecordDaoConfig.initIdentityScope(type);

        consumptionHistoryDaoConfig = daoConfigMap.get(ConsumptionHistoryDao.class).clone();
        consumptionHistoryDaoConfig.initIdentityScope(type);

        patrolOfflinePointTaskDaoConfig = daoConfigMap.get(PatrolOfflinePointTaskDao.class).clone();
        patrolOfflinePointTaskDaoConfig.initIdentityScope(type);

        patrolOfflinePointDaoConfig = daoConfigMap.get(PatrolOfflinePointDao.class).clone();
        patrolOfflinePointDaoConfig.initIdentityScope(type);

        moduleDaoConfig = daoConfigMap.get(ModuleDao.class).clone();
        moduleDaoConfig.initIdentityScope(type);

        deptOrgInfoDaoConfig = daoConfigMap.get(DeptOrgInfoDao.class).clone();
        deptOrgInfoDaoConfig.initIdentityScope(type);

        offlineModelProjectDaoConfig = daoConfigMap.get(OfflineModelProjectDao.class).clone();
        offlineModelProjectDaoConfig.initIdentityScope(type);

        iMGroupInfoDaoConfig = daoConfigMap.get(IMGroupInfoDao.class).clone();
        iMGroupInfoDaoConfig.initIdentityScope(type);

        iMConversationUnreadNumInfoDaoConfig = daoConfigMap.get(IMConversationUnreadNumInfoDao.class).clone();
        iMConversationUnreadNumInfoDaoConfig.initIdentityScope(type);

        noticeInfoDaoConfig = daoConfigMap.get(NoticeInfoDao.class).clone();
        noticeInfoDaoConfig.initIdentityScope(type);

        offlineBusinessDataDaoConfig = daoConfigMap.get(OfflineBusinessDataDao.class).clone();
        offlineBusinessDataDaoConfig.initIdentityScope(type);

        offlineResourceDataDaoConfig = daoConfigMap.get(OfflineResourceDataDao.class).clone();
        offlineResourceDataDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are cloned and scoped, because each DAO keeps the
        // config it is given. Passing this lets each DAO reach the session.
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        fileInfoDao = new FileInfoDao(fileInfoDaoConfig, this);
        dBInfoDao = new DBInfoDao(dBInfoDaoConfig, this);
        recentlyOpenedProjectDao = new RecentlyOpenedProjectDao(recentlyOpenedProjectDaoConfig, this);
        keywordSearchDao = new KeywordSearchDao(keywordSearchDaoConfig, this);
        projTagDao = new ProjTagDao(projTagDaoConfig, this);
        projDocTagDao = new ProjDocTagDao(projDocTagDaoConfig, this);
        projDocDownloadDao = new ProjDocDownloadDao(projDocDownloadDaoConfig, this);
        modelCfgDao = new ModelCfgDao(modelCfgDaoConfig, this);
        docUploadRecordDao = new DocUploadRecordDao(docUploadRecordDaoConfig, this);
        consumptionHistoryDao = new ConsumptionHistoryDao(consumptionHistoryDaoConfig, this);
        patrolOfflinePointTaskDao = new PatrolOfflinePointTaskDao(patrolOfflinePointTaskDaoConfig, this);
        patrolOfflinePointDao = new PatrolOfflinePointDao(patrolOfflinePointDaoConfig, this);
        moduleDao = new ModuleDao(moduleDaoConfig, this);
        deptOrgInfoDao = new DeptOrgInfoDao(deptOrgInfoDaoConfig, this);
        offlineModelProjectDao = new OfflineModelProjectDao(offlineModelProjectDaoConfig, this);
        iMGroupInfoDao = new IMGroupInfoDao(iMGroupInfoDaoConfig, this);
        iMConversationUnreadNumInfoDao = new IMConversationUnreadNumInfoDao(iMConversationUnreadNumInfoDaoConfig, this);
        noticeInfoDao = new NoticeInfoDao(noticeInfoDaoConfig, this);
        offlineBusinessDataDao = new OfflineBusinessDataDao(offlineBusinessDataDaoConfig, this);
        offlineResourceDataDao = new OfflineResourceDataDao(offlineResourceDataDaoConfig, this);

        // Registration maps each entity class to its DAO, so session-wide calls that take only an
        // entity, such as insert(entity), can find the right DAO. An entity class that was never
        // registered here cannot be handled that way.
        registerDao(UserInfo.class, userInfoDao);
        registerDao(Company.class, companyDao);
        registerDao(FileInfo.class, fileInfoDao);
        registerDao(DBInfo.class, dBInfoDao);
        registerDao(RecentlyOpenedProject.class, recentlyOpenedProjectDao);
        registerDao(KeywordSearch.class, keywordSearchDao);
        registerDao(ProjTag.class, projTagDao);
        registerDao(ProjDocTag.class, projDocTagDao);
        registerDao(ProjDocDownload.class, projDocDownloadDao);
        registerDao(ModelCfg.class, modelCfgDao);
        registerDao(DocUploadRecord.class, docUploadRecordDao);
        registerDao(ConsumptionHistory.class, consumptionHistoryDao);
        registerDao(PatrolOfflinePointTask.class, patrolOfflinePointTaskDao);
        registerDao(PatrolOfflinePoint.class, patrolOfflinePointDao);
        registerDao(Module.class, moduleDao);
        registerDao(DeptOrgInfo.class, deptOrgInfoDao);
        registerDao(OfflineModelProject.class, offlineModelProjectDao);
        registerDao(IMGroupInfo.class, iMGroupInfoDao);
        registerDao(IMConversationUnreadNumInfo.class, iMConversationUnreadNumInfoDao);
        registerDao(NoticeInfo.class, noticeInfoDao);
        registerDao(OfflineBusinessData.class, offlineBusinessDataDao);
        registerDao(OfflineResourceData.class, offlineResourceDataDao);
    }

    /** Empties the identity scope of every DAO, so entities are read again from the database. */
    public void clear() {
        // Each config's scope is cleared on its own, so a DAO left out of this list would keep
        // serving cached objects after clear().
        userInfoDaoConfig.getIdentityScope().clear();
        companyDaoConfig.getIdentityScope().clear();
        fileInfoDaoConfig.getIdentityScope().clear();
        dBInfoDaoConfig.getIdentityScope().clear();
        recentlyOpenedProjectDaoConfig.getIdentityScope().clear();
        keywordSearchDaoConfig.getIdentityScope().clear();
        projTagDaoConfig.getIdentityScope().clear();
        projDocTagDaoConfig.getIdentityScope().clear();
        projDocDownloadDaoConfig.getIdentityScope().clear();
        modelCfgDaoConfig.getIdentityScope().clear();
        docUploadRecordDaoConfig.getIdentityScope().clear();
        consumptionHistoryDaoConfig.getIdentityScope().clear();
        patrolOfflinePointTaskDaoConfig.getIdentityScope().clear();
        patrolOfflinePointDaoConfig.getIdentityScope().clear();
        moduleDaoConfig.getIdentityScope().clear();
        deptOrgInfoDaoConfig.getIdentityScope().clear();
        offlineModelProjectDaoConfig.getIdentityScope().clear();
        iMGroupInfoDaoConfig.getIdentityScope().clear();
        iMConversationUnreadNumInfoDaoConfig.getIdentityScope().clear();
        noticeInfoDaoConfig.getIdentityScope().clear();
        offlineBusinessDataDaoConfig.getIdentityScope().clear();
        offlineResourceDataDaoConfig.getIdentityScope().clear();
    }

    /**
     * Getters return the session's single instance of each DAO; they do no lookup or creation.
     */
    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public FileInfoDao getFileInfoDao() {
        return fileInfoDao;
    }

    public DBInfoDao getDBInfoDao() {
        return dBInfoDao;
    }

    public RecentlyOpenedProjectDao getRecentlyOpenedProjectDao() {
        return recentlyOpenedProjectDao;
    }

    public KeywordSearchDao getKeywordSearchDao() {
        return keywordSearchDao;
    }

    public ProjTagDao getProjTagDao() {
        return projTagDao;
    }

    public ProjDocTagDao getProjDocTagDao() {
        return projDocTagDao;
    }

    public ProjDocDownloadDao getProjDocDownloadDao() {
        return projDocDownloadDao;
    }

    public ModelCfgDao getModelCfgDao() {
        return modelCfgDao;
    }

    public DocUploadRecordDao getDocUploadRecordDao() {
        return docUploadRecordDao;
    }

    /**
     * Returns the ConsumptionHistoryDao built from this session's cloned config, so entities it
     * loads share this session's identity scope.
     */
    public ConsumptionHistoryDao getConsumptionHistoryDao() {
        return consumptionHistoryDao;
    }

    public PatrolOfflinePointTaskDao getPatrolOfflinePointTaskDao() {
        return patrolOfflinePointTaskDao;
    }

    public PatrolOfflinePointDao getPatrolOfflinePointDao() {
        return patrolOfflinePointDao;
    }

    public ModuleDao getModuleDao() {
        return moduleDao;
    }

    /**
     * Returns the DeptOrgInfoDao, whose String keys are also cached in this session's identity
     * scope.
     */
    public DeptOrgInfoDao getDeptOrgInfoDao() {
        return deptOrgInfoDao;
    }

    public OfflineModelProjectDao getOfflineModelProjectDao() {
        return offlineModelProjectDao;
    }

    public IMGroupInfoDao getIMGroupInfoDao() {
        return iMGroupInfoDao;
    }

    public IMConversationUnreadNumInfoDao getIMConversationUnreadNumInfoDao() {
        return iMConversationUnreadNumInfoDao;
    }

    public NoticeInfoDao getNoticeInfoDao() {
        return noticeInfoDao;
    }

    public OfflineBusinessDataDao getOfflineBusinessDataDao() {
        return offlineBusinessDataDao;
    }

    public OfflineResourceDataDao getOfflineResourceDataDao() {
        // Same pattern as the getters above; adding an entity means adding a config field, a DAO
        // field, the clone and scope steps, construction, registration, a clear() line and a
        // getter here.
        return offlineResourceDataDao;
    }

}
