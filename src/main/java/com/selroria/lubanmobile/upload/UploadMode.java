/*
 * Upload strategies, each with a fixed integer code that value() returns, NOSET being -1.
 */
package com.selroria.lubanmobile.upload;

public enum UploadMode {
    NOSET(-1),
    HTTP_POST_MULPART(0),
    OSS_PUT(1),
    OSS_BP(2);

    private int value;

    UploadMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
