/*
 * Offline upload task states, each pairing an int code, read back through valueOf(), with a
 * Chinese label.
 */
package com.selroria.mylubancommon.common;

public enum OfflineTaskStatus {

    DEFAULT(0, "初始状态"), UPLOADING(1, "上传中"), FAILED(2, "上传失败"), FILE_MISSING(3, "文件丢失"), MARK_UNMATCH(4, "类型不匹配");

    private int value;
    private String name;

    OfflineTaskStatus(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int valueOf() {
        return value;
    }


}
