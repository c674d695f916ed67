package com.selroria.mylubancommon.network.projdoc.upload;

public class DocUploadEntity {

    public static class DocData implements java.io.Serializable {
    }

    public static class DocUploadInfo implements java.io.Serializable {
    }

    public static class DocUploadItem implements java.io.Serializable {
    }

    public static class FilePreHandleArg implements java.io.Serializable {
    }

    public static class FilePreHandleInfo implements java.io.Serializable {
    }

    public static class FilePreHandleResult implements java.io.Serializable {
    }

    public static class VideoPreHandleArg implements java.io.Serializable {
    }

    public enum DOC_DATA_TYPE {
    }

    public enum DOC_TYPE {
    }

    public enum DOC_UPLOAD_STATUS {
    }

}
