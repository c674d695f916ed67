/*
 * Names four form actions: none, online save, download, offline save.
 */
package com.selroria.lib_data_manage.data

enum class Action {
    EMPTY,
    ONLINE_SAVE,
    DOWNLOAD,
    OFFLINE_SAVE,
}
