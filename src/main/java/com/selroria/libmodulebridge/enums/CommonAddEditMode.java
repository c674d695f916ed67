package com.selroria.libmodulebridge.enums;

/**
 * Four modes, one for each pairing of add or edit with online or offline.
 */
public enum CommonAddEditMode {
    //在线添加
    MODE_ONLINE_ADD,
    //离线添加
    MODE_OFFLINE_ADD,
    //在线编辑
    MODE_ONLINE_EDIT,
    //离线编辑
    MODE_OFFLINE_EDIT
}
