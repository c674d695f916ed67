/*
 * Lists the five states an offline data package can be in.
 */
package com.selroria.mylubancommon.enums;

public enum OFFLINE_DATAPACK_STATE {
    ENABLE_DOWNLOAD,HAS_UPDATE,DOWNLOADING,FAILD,EXIST
}
