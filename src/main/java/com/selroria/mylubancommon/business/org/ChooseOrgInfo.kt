/*
 * Launches the org picker screen with no input and turns its reply into an OrgInfo read from the
 * "orgInfo" extra, the key ChooseOrgInfoActivity writes.
 */
package com.selroria.mylubancommon.business.org

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.selroria.mylubancommon.cache.OrgInfo

/**
 * Utils:选择项目或者部门的ActivityResultContract
 */
class ChooseOrgInfo : ActivityResultContract<Void?, OrgInfo?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ChooseOrgInfoActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): OrgInfo? {
        // A cancelled pick or a reply without an intent yields null.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableExtra("orgInfo")
        } else {
            null
        }
    }
}
