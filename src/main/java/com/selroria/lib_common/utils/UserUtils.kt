package com.selroria.lib_common.utils

/**
 * 格式化展示用户名
 * 强制使用应用内实名名称
 *
 * @param userName 用户名称(账号昵称)
 * @param realName 用户真实姓名(实名姓名)
 */
fun formatShowName(userName: String?, realName: String?): String {
    // A non-blank realName always wins; both blank gives "".
    return when {
        // 强制使用系统实名名称
        !realName.isNullOrBlank() -> realName
        !userName.isNullOrBlank() -> userName
        else -> ""
    }
}
