/*
 * Activity-result contract that opens ChooseElementForCreateActivity to pick a PersonPost. The
 * GetPersonPostParam rides along in the intent, and the chosen post returns as a Parcelable extra.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.selroria.lib_person.bean.GetPersonPostParam
import com.selroria.lib_person.bean.PersonPost

/**
 * @ClassName: ChoosePersonPost
 */
internal class ChoosePersonPost : ActivityResultContract<GetPersonPostParam, PersonPost?>() {

    /**
     * Sends type code 2003 plus the param under personPostParam, and the target activity has to
     * read these same keys.
     */
    override fun createIntent(context: Context, input: GetPersonPostParam): Intent {
        return Intent(context, ChooseElementForCreateActivity::class.java).apply {
            this.putExtra("type", 2003)
            this.putExtra("personPostParam", input)
        }
    }

    /**
     * Cancellation, any non-OK code, a null intent or a missing personPost extra all give null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PersonPost? {
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.getParcelableExtra("personPost")
            else -> null
        }
    }
}
