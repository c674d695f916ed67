package com.selroria.mylubancommon.database;

/**
 * A file queued for upload with the document data it is bound to, and its upload state.
 */
public class DocUploadRecord {

    private Long id;
    private String rawFileName;
    private String rawFilePath;
    private String rawFileMD5;
    private String rawFileUUID;
    private Integer rawFileType;
    private String thumbFilePath;
    private String thumbFileMD5;
    private String thumbFileUUID;
    private Integer enterpriseId;
    private Integer uploadStatus;
    private Integer docDataType;
    private String docData;
    private String docDataId;
    private String updateTime;
    private String completeTime;

    public DocUploadRecord() {
    }

    public DocUploadRecord(Long id) {
        this.id = id;
    }

    public DocUploadRecord(Long id, String rawFileName, String rawFilePath, String rawFileMD5, String rawFileUUID, Integer rawFileType, String thumbFilePath, String thumbFileMD5, String thumbFileUUID, Integer enterpriseId, Integer uploadStatus, Integer docDataType, String docData, String docDataId, String updateTime, String completeTime) {
        this.id = id;
        this.rawFileName = rawFileName;
        this.rawFilePath = rawFilePath;
        this.rawFileMD5 = rawFileMD5;
        this.rawFileUUID = rawFileUUID;
        this.rawFileType = rawFileType;
        this.thumbFilePath = thumbFilePath;
        this.thumbFileMD5 = thumbFileMD5;
        this.thumbFileUUID = thumbFileUUID;
        this.enterpriseId = enterpriseId;
        this.uploadStatus = uploadStatus;
        this.docDataType = docDataType;
        this.docData = docData;
        this.docDataId = docDataId;
        this.updateTime = updateTime;
        this.completeTime = completeTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRawFileName() {
        return rawFileName;
    }

    public void setRawFileName(String rawFileName) {
        this.rawFileName = rawFileName;
    }

    public String getRawFilePath() {
        return rawFilePath;
    }

    public void setRawFilePath(String rawFilePath) {
        this.rawFilePath = rawFilePath;
    }

    public String getRawFileMD5() {
        return rawFileMD5;
    }

    public void setRawFileMD5(String rawFileMD5) {
        this.rawFileMD5 = rawFileMD5;
    }

    public String getRawFileUUID() {
        return rawFileUUID;
    }

    public void setRawFileUUID(String rawFileUUID) {
        this.rawFileUUID = rawFileUUID;
    }

    public Integer getRawFileType() {
        return rawFileType;
    }

    public void setRawFileType(Integer rawFileType) {
        this.rawFileType = rawFileType;
    }

    public String getThumbFilePath() {
        return thumbFilePath;
    }

    public void setThumbFilePath(String thumbFilePath) {
        this.thumbFilePath = thumbFilePath;
    }

    public String getThumbFileMD5() {
        return thumbFileMD5;
    }

    public void setThumbFileMD5(String thumbFileMD5) {
        this.thumbFileMD5 = thumbFileMD5;
    }

    public String getThumbFileUUID() {
        return thumbFileUUID;
    }

    public void setThumbFileUUID(String thumbFileUUID) {
        this.thumbFileUUID = thumbFileUUID;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public Integer getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public Integer getDocDataType() {
        return docDataType;
    }

    public void setDocDataType(Integer docDataType) {
        this.docDataType = docDataType;
    }

    public String getDocData() {
        return docData;
    }

    public void setDocData(String docData) {
        this.docData = docData;
    }

    public String getDocDataId() {
        return docDataId;
    }

    public void setDocDataId(String docDataId) {
        this.docDataId = docDataId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

}
