/*
 * Activity-result contract that opens ChooseElementForCreateActivity to pick a
 * PersonPresenceStatus. It needs no input, so callers launch it with null.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.selroria.lib_person.bean.PersonPresenceStatus

/**
 * @ClassName: ChoosePersonPresenceStatus
 */
internal class ChoosePersonPresenceStatus : ActivityResultContract<Void?, PersonPresenceStatus?>() {

    /**
     * Only the type code 2008 is sent. The Void? input is ignored.
     */
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ChooseElementForCreateActivity::class.java).apply {
            this.putExtra("type", 2008)
        }
    }

    /**
     * Returns the personPresenceStatus Parcelable on RESULT_OK. Otherwise, or when the intent or
     * extra is absent, it returns null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PersonPresenceStatus? {
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.getParcelableExtra("personPresenceStatus")
            else -> null
        }
    }
}
