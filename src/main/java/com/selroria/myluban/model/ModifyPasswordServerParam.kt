/*
 * Old and new password pair; @Keep protects it from code shrinking.
 */
package com.selroria.myluban.model

import androidx.annotation.Keep

@Keep
data class ModifyPasswordServerParam(
    /**
     * 旧密码，必需
     */
    val oldPassword: String,
    /**
     * 新密码，必需
     */
    val newPassword: String
)
