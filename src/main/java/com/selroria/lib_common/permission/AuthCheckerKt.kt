/*
 * Extension that lets any Context call AuthChecker.check, using itself as the dialog context.
 */
@file:JvmName("AuthCheckerKt")

package com.selroria.lib_common.permission

import android.content.Context

fun Context.checkAuth(authCode: String, action: () -> Unit) {
    AuthChecker.check(this, authCode, action)
}
