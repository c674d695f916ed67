/*
 * Constants and data objects for uploading documents. UploadDocInfo says where a document goes,
 * through node id and type, relation type, path, tags and component bindings, and carries per-file
 * FileInfo metadata. UploadDocArg pairs it with a DocUploadEntity.DocUploadItem. UploadDocResult
 * returns that item with a list of entries, each pairing a fileUuid with a docId.
 * UploadDocLocalInfo keeps the local UploadFile list alongside an UploadDocInfo.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocUploadEvent {
    /**
     * Relation-type codes. DOC_REL_TYPE_PROJECT and DOC_REL_TYPE_ORG both equal 1, so a stored
     * value of 1 cannot tell the two apart, and 4 is not used.
     */
    public static final int DOC_REL_TYPE_DEPT = 0;
    public static final int DOC_REL_TYPE_PROJECT = 1;
    public static final int DOC_REL_TYPE_ORG = 1;
    public static final int DOC_REL_TYPE_COMP = 2;
    public static final int DOC_REL_TYPE_COMP_TYPE = 3;
    public static final int DOC_REL_TYPE_COMP_GROUP = 5;

    /**
     * Node-type codes 1 to 5 form a separate set from the relation codes above, so the same number
     * carries a different name in each set.
     */
    public static final int DOC_NODE_TYPE_DEPT = 1;
    public static final int DOC_NODE_TYPE_UNIT_PROJECT = 2;
    public static final int DOC_NODE_TYPE_SINGLE_PROJECT = 3;
    public static final int DOC_NODE_TYPE_TENDERS = 4;
    public static final int DOC_NODE_TYPE_PROJECT = 5;

    public static class UploadDocArg {
        public DocUploadEntity.DocUploadItem uploadItem;
        public UploadDocInfo uploadDocInfo;
    }

    public static class UploadDocResult extends LbRestMethod.MethodStatus {
        public DocUploadEntity.DocUploadItem uploadItem;
        public List<UploadDocInfoResult> serverResult;
    }

    public static class UploadDocInfoResult {
        public String fileUuid;
        public String docId;
    }

    public static class UploadDocLocalInfo {
        public List<UploadFile> uploadFileList;
        public UploadDocInfo uploadDocInfo;
        /**
         * Starts at 2 unless a caller assigns another value.
         */
        public int uploadMode = 2;
    }

    public static class UploadDocInfo {
        public String nodeId;
        public Integer nodeType;
        public Integer relType;
        public String pathId;

        public Long weavetime;
        public List<FileInfo> fileInfos;
        public List<CollaborationEntity.CompBind> docCompBind;
        public List<String> tagList;
        public List<String> compGroupIds;

        /**
         * Only tagList starts as an empty list, so tags can be added at once; fileInfos,
         * docCompBind and compGroupIds stay null until assigned.
         */
        public UploadDocInfo() {
            tagList = new ArrayList<>();
        }
    }

    public static class FileInfo {
        public String fileMd5;
        public Long nfileSize;
        public String strFileExt;
        public String strFileName;
        public String strUUId;
        public String docid;

        public String thumbnailUuid;
        public String thumbnailMd5;
        public Long thumbnailSize;
    }

    public static class UploadFile implements Serializable {
        public String coverPath;
        public String fileName;
        public String localPath;
        public DocUploadEntity.DOC_TYPE fileType;

        /**
         * coverPath stays null with this constructor; the four-argument form sets it.
         */
        public UploadFile(String fileName, String localPath, DocUploadEntity.DOC_TYPE fileType) {
            this.fileName = fileName;
            this.localPath = localPath;
            this.fileType = fileType;
        }

        public UploadFile(String fileName, String localPath, String coverPath, DocUploadEntity.DOC_TYPE fileType) {
            this.fileName = fileName;
            this.localPath = localPath;
            this.coverPath = coverPath;
            this.fileType = fileType;
        }
    }
}
