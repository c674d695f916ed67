/*
 * Holds one downloaded project document row as a mutable bean and, once given a DaoSession,
 * resolves two relations from its fields. getProjDocFile loads the FileInfo whose key equals
 * fileUUID and caches it with the key it was loaded for, so a changed fileUUID leads to a reload
 * on the next call. getProjDocTagList loads the ProjDocTag rows matched by docID and keeps that
 * list until resetProjDocTagList clears it. __setDaoSession must have run, normally when the DAO
 * attaches the entity; otherwise the first call of either getter throws DaoException.
 */
package com.selroria.mylubancommon.database;

import de.greenrobot.dao.DaoException;

/**
 * A project document downloaded (or being downloaded) to this device, keyed by its document id. Its file row is found by fileUUID, its tags by docID.
 */
public class ProjDocDownload {

    /**
     * The key of this entity; getProjDocTagList uses it to find the related tags.
     */
    private String docID;
    private String fileName;
    private String fileExt;
    private Integer docType;
    private Integer projID;
    /**
     * The key of the FileInfo that getProjDocFile returns; changing it makes the next
     * getProjDocFile call load again.
     */
    private String fileUUID;
    private Integer fileStatus;
    private Long fileSize;
    private String completedTime;
    private Long downloadProgress;
    private String updatePerson;
    private Integer relateInfo;
    private String compileTime;
    private String updateTime;
    private Integer fileType;
    private Integer enterpriseId;
    private String thumbnailUuid;
    private Long lastOpenTime;
    private String deptId;
    private String projName;
    private Integer downloadSource;
    private String deptName;
    private Integer nodeType;
    private String nodeId;
    private String nodeName;
    private String relName;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ProjDocDownloadDao myDao;

    /**
     * The cached FileInfo; it is null both before resolving and when fileUUID is null or no
     * FileInfo matches, which is why the resolved key is tracked separately.
     */
    private FileInfo projDocFile;
    /**
     * The fileUUID value projDocFile was loaded for; null means not yet resolved, and it also
     * stays null after resolving a null fileUUID, so each such call repeats the check and caches
     * null again.
     */
    private String projDocFile__resolvedKey;

    /**
     * The cached tag list; null means not loaded yet or reset.
     */
    private java.util.List<ProjDocTag> projDocTagList;


    public ProjDocDownload() {
    }

    /**
     * Sets only the key; every other field stays null.
     */
    public ProjDocDownload(String docID) {
        this.docID = docID;
    }

    /**
     * Assigns all 26 fields from the arguments in declaration order; every one is boxed or a
     * String, so any of them may be null.
     */
    public ProjDocDownload(String docID, String fileName, String fileExt, Integer docType, Integer projID, String fileUUID, Integer fileStatus, Long fileSize, String completedTime, Long downloadProgress, String updatePerson, Integer relateInfo, String compileTime, String updateTime, Integer fileType, Integer enterpriseId, String thumbnailUuid, Long lastOpenTime, String deptId, String projName, Integer downloadSource, String deptName, Integer nodeType, String nodeId, String nodeName, String relName) {
        this.docID = docID;
        this.fileName = fileName;
        this.fileExt = fileExt;
        this.docType = docType;
        this.projID = projID;
        this.fileUUID = fileUUID;
        this.fileStatus = fileStatus;
        this.fileSize = fileSize;
        this.completedTime = completedTime;
        this.downloadProgress = downloadProgress;
        this.updatePerson = updatePerson;
        this.relateInfo = relateInfo;
        this.compileTime = compileTime;
        this.updateTime = updateTime;
        this.fileType = fileType;
        this.enterpriseId = enterpriseId;
        this.thumbnailUuid = thumbnailUuid;
        this.lastOpenTime = lastOpenTime;
        this.deptId = deptId;
        this.projName = projName;
        this.downloadSource = downloadSource;
        this.deptName = deptName;
        this.nodeType = nodeType;
        this.nodeId = nodeId;
        this.nodeName = nodeName;
        this.relName = relName;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session used by the relation getters; myDao is derived from it and becomes
        // null when null is passed, which detaches the entity.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getProjDocDownloadDao() : null;
    }

    public String getDocID() {
        return docID;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public Integer getProjID() {
        return projID;
    }

    public void setProjID(Integer projID) {
        this.projID = projID;
    }

    public String getFileUUID() {
        return fileUUID;
    }

    public void setFileUUID(String fileUUID) {
        this.fileUUID = fileUUID;
    }

    public Integer getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(Integer fileStatus) {
        this.fileStatus = fileStatus;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public Long getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(Long downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public Integer getRelateInfo() {
        return relateInfo;
    }

    public void setRelateInfo(Integer relateInfo) {
        this.relateInfo = relateInfo;
    }

    public String getCompileTime() {
        return compileTime;
    }

    public void setCompileTime(String compileTime) {
        this.compileTime = compileTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getThumbnailUuid() {
        return thumbnailUuid;
    }

    public void setThumbnailUuid(String thumbnailUuid) {
        this.thumbnailUuid = thumbnailUuid;
    }

    public Long getLastOpenTime() {
        return lastOpenTime;
    }

    public void setLastOpenTime(Long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public Integer getDownloadSource() {
        return downloadSource;
    }

    public void setDownloadSource(Integer downloadSource) {
        this.downloadSource = downloadSource;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Integer getNodeType() {
        return nodeType;
    }

    public void setNodeType(Integer nodeType) {
        this.nodeType = nodeType;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getRelName() {
        return relName;
    }

    public void setRelName(String relName) {
        this.relName = relName;
    }

    /** To-one relationship, resolved on first access (FileInfo by fileUUID). */
    public FileInfo getProjDocFile() {
        // Reads fileUUID once into a local, so the comparison, the load and the recorded key all
        // use the same value even if the field is set meanwhile.
        String __key = this.fileUUID;
        // Reloads when nothing has been resolved or when fileUUID differs from the last loaded
        // key: after resolving for "A", a call to setFileUUID("B") makes the keys differ, so the
        // next call loads "B".
        if (projDocFile__resolvedKey == null || !projDocFile__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FileInfoDao targetDao = daoSession.getFileInfoDao();
            // A null fileUUID skips the lookup and caches null; load also gives null when no
            // FileInfo has that key.
            FileInfo projDocFileNew = __key == null ? null : targetDao.load(__key);
            // The object and its key are assigned as a pair under the entity lock; unlike the
            // to-many getter, a newly loaded result always replaces the cached one, because the
            // key may have changed.
            synchronized (this) {
                projDocFile = projDocFileNew;
                projDocFile__resolvedKey = __key;
            }
        }
        return projDocFile;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public java.util.List<ProjDocTag> getProjDocTagList() {
        // Queries only while the cache is null, so later calls return the same list even if tag
        // rows change, until resetProjDocTagList is called.
        if (projDocTagList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ProjDocTagDao targetDao = daoSession.getProjDocTagDao();
            // The query runs outside the lock, so two threads may both query; the second null
            // check inside the lock keeps the first stored list and drops the other.
            java.util.List<ProjDocTag> projDocTagListNew = targetDao._queryProjDocDownload_ProjDocTagList(docID);
            synchronized (this) {
                if(projDocTagList == null) {
                    projDocTagList = projDocTagListNew;
                }
            }
        }
        return projDocTagList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetProjDocTagList() {
        // Setting null makes the next getProjDocTagList call query again; a list a caller already
        // holds is left as it was.
        projDocTagList = null;
    }

}
