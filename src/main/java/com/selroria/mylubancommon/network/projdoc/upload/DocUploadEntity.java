package com.selroria.mylubancommon.network.projdoc.upload;

import com.selroria.mylubancommon.database.DocUploadRecord;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.DocUploadEvent;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Document upload: file and status types, the queued items, the document data they are saved
 * with, and the pre-handling (compression) of photos and videos before upload.
 */
public class DocUploadEntity {

    /**
     * Kind of file uploaded. Stored by ordinal in DocUploadRecord.rawFileType; the thumb kinds
     * (2 and 5) upload a compressed copy with a thumbnail.
     */
    public enum DOC_TYPE {
        UNKNOWN,
        PHOTO_RAW,
        PHOTO_THUMB,
        DOC,
        VIDEO,
        VIDEO_THUMB
    }

    /**
     * Upload state of an item; stored by ordinal in DocUploadRecord.uploadStatus, and the upload
     * lists' adapters read the ordinals as numbers (5 is no state they show).
     */
    public enum DOC_UPLOAD_STATUS {
        WAITING,
        UPLOADING,
        SUCCESS,
        FAIL,
        COMPRESSING,
        UNUSED,
        COMPRESS_FAIL
    }

    /** What the document data of an item means; stored by ordinal. */
    public enum DOC_DATA_TYPE {
        BIND_TYPE
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** The document data saved with each upload item, as JSON: where the documents go. */
    public static class DocData implements Serializable {
        public String nodeId;
        public Integer nodeType;
        public Integer relType;
        public String pathId;
        public List<CollaborationEntity.CompBind> docCompBind;
        public List<String> tagList;
        public List<String> compGroupIds;
        public int uploadMode;
    }

    /** Builds the document data from the upload form. */
    public static DocData makeDocDataByUploadDocInfo(DocUploadEvent.UploadDocInfo uploadDocInfo, int uploadMode) {
        DocData docData = new DocData();
        docData.uploadMode = uploadMode;
        if (uploadDocInfo != null) {
            docData.nodeId = uploadDocInfo.nodeId;
            docData.nodeType = uploadDocInfo.nodeType;
            docData.relType = uploadDocInfo.relType;
            docData.pathId = uploadDocInfo.pathId;
            docData.docCompBind = uploadDocInfo.docCompBind;
            docData.tagList = uploadDocInfo.tagList;
            docData.compGroupIds = uploadDocInfo.compGroupIds;
        }
        return docData;
    }

    /** Rebuilds the upload form from saved document data; its file list is left empty. */
    public static DocUploadEvent.UploadDocInfo makeUploadDocInfoByDocData(DocData docData) {
        DocUploadEvent.UploadDocInfo uploadDocInfo = new DocUploadEvent.UploadDocInfo();
        if (docData != null) {
            uploadDocInfo.nodeId = docData.nodeId;
            uploadDocInfo.nodeType = docData.nodeType;
            uploadDocInfo.relType = docData.relType;
            uploadDocInfo.pathId = docData.pathId;
            uploadDocInfo.docCompBind = docData.docCompBind;
            if (docData.tagList != null) {
                uploadDocInfo.tagList = docData.tagList;
            }
            uploadDocInfo.compGroupIds = docData.compGroupIds;
        }
        return uploadDocInfo;
    }

    /** Files to upload together with their document data (JSON of DocData). */
    public static class DocUploadInfo implements Serializable {
        public List<DocUploadEvent.UploadFile> filePaths = new ArrayList<>();
        public String docData;
    }

    /**
     * An upload queue entry: the stored record plus the running task, its progress and the id
     * (onlyId, MD5 of raw path and document data id) that upload events are matched by.
     */
    public static class DocUploadItem extends DocUploadRecord implements Serializable {
        public String filePath;
        public long fileSize;
        public String onlyId;
        public long optTime;
        public String taskId;
        public String preTaskId;
        public String jobTag;
        public int progress;
        public int compressProgress;
        public boolean isCheck;
    }

    /** A file to pre-handle before upload, and its kind. */
    public static class FilePreHandleInfo implements Serializable {
        public String filePath;
        public DOC_TYPE fileType;
    }

    /** A photo to compress into a large copy and a thumbnail. */
    public static class FilePreHandleArg extends FilePreHandleInfo {
        public String bigFilePath;
        public String thumbFilePath;
    }

    /** A video to compress, with its cover and the paths of the compressed video and cover. */
    public static class VideoPreHandleArg extends FilePreHandleInfo {
        public String coverPath;
        public String thumbCoverPath;
        public String tempThumbCoverPath;
        public String thumbVideoPath;
    }

    /** Files and MD5s produced by pre-handling. */
    public static class FilePreHandleResult implements Serializable {
        public String filePath;
        public String bigFilePath;
        public String thumbFilePath;
        public String bigFileMD5;
        public String thumbFileMD5;
        public DOC_TYPE fileType;
    }
}
