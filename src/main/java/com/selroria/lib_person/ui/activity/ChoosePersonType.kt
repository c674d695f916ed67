/*
 * Activity-result contract that opens ChooseElementForCreateActivity to pick a PersonType. The
 * caller passes an Int, and the chosen PersonType comes back.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.selroria.lib_person.bean.PersonType

/**
 * @ClassName: ChoosePersonType
 */
internal class ChoosePersonType : ActivityResultContract<Int, PersonType?>() {

    /**
     * The Int input and the returned PersonType share the key personType. Only the value types
     * differ: an Int going out, a Parcelable coming back.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(context, ChooseElementForCreateActivity::class.java).apply {
            this.putExtra("type", 2001)
            this.putExtra("personType", input)
        }
    }

    /**
     * Gives null when the result is not RESULT_OK or the extra is missing.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PersonType? {
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.getParcelableExtra("personType")
            else -> null
        }
    }
}
