package com.selroria.mylubancommon.database;

/**
 * A downloaded file, keyed by its uuid: name, MD5 and size.
 */
public class FileInfo {

    private String fileUUID;
    private String fileName;
    private String fileMd5;
    private Long fileSize;

    public FileInfo() {
    }

    public FileInfo(String fileUUID) {
        this.fileUUID = fileUUID;
    }

    public FileInfo(String fileUUID, String fileName, String fileMd5, Long fileSize) {
        this.fileUUID = fileUUID;
        this.fileName = fileName;
        this.fileMd5 = fileMd5;
        this.fileSize = fileSize;
    }

    public String getFileUUID() {
        return fileUUID;
    }

    public void setFileUUID(String fileUUID) {
        this.fileUUID = fileUUID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

}
