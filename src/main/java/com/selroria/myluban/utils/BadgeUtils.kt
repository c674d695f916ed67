package com.selroria.myluban.utils

import android.content.Intent
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.mylubancommon.tools.ProductUtil

/**
 * Launcher icon badge: the sum of the workspace count and the unread message count, sent to the
 * launcher when the product turns desktop badges on.
 */
object BadgeUtils {
    private var workspaceCount = 0
    private var messageCount = 0

    fun setWorkspaceCount(count: Int) {
        workspaceCount = maxOf(count, 0)
        update()
    }

    fun setMessageCount(count: Int) {
        messageCount = maxOf(count, 0)
        update()
    }

    private fun update() {
        if (!ProductUtil.enableDesktopBadge()) return
        val context = ApplicationHolder.getContext() ?: return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            .putExtra("badge_count", workspaceCount + messageCount)
            .putExtra("badge_count_package_name", context.packageName)
            .putExtra("badge_count_class_name", launch?.component?.className)
        context.sendBroadcast(intent)
    }
}
