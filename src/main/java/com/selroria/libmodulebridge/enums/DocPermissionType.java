/*
 * Maps the three document permission kinds to the integer codes 1 to 3 and a display label, read
 * back through getAuthType and getName.
 */
package com.selroria.libmodulebridge.enums;

/**
 * <p/>
 * Describe：文档权限控制类型
 */
public enum DocPermissionType {
    DOC_AUTHTYPE_PREVIEW(1, "预览"),
    DOC_AUTHTYPE_UPLOAD(2, "上传"),
    DOC_AUTHTYPE_DOWNLOAD(3, "下载");

    DocPermissionType(int authType, String name) {
        this.authType = authType;
        this.name = name;
    }

    private int authType;
    private String name;

    public int getAuthType() {
        return authType;
    }

    public String getName() {
        return name;
    }
}
