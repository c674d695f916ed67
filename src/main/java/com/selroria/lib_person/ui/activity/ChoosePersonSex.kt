/*
 * Activity-result contract that opens ChooseElementForCreateActivity to pick a sex. Unlike its
 * sibling contracts it is public and returns a plain String.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ChoosePersonSex : ActivityResultContract<Void?, String?>() {

    /**
     * Sends only type code 2009, with no input.
     */
    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ChooseElementForCreateActivity::class.java).apply {
            this.putExtra("type", 2009)
        }
    }

    /**
     * The answer is read with getStringExtra, not as a Parcelable, so it is null on any non-OK
     * result or absent extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.getStringExtra("personSex")
            else -> null
        }
    }
}
