/*
 * Activity-result contract that opens ChoosePersonSectionActivity, not the shared chooser, to pick
 * a PersonSection. The GetPersonSectionParam travels in the intent and the pick comes back as a
 * Parcelable extra.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.selroria.lib_person.bean.GetPersonSectionParam
import com.selroria.lib_person.bean.PersonSection

/**
 * @ClassName: ChoosePersonSection
 */
internal class ChoosePersonSection : ActivityResultContract<GetPersonSectionParam, PersonSection?>() {

    /**
     * No type code is set here. Only the param goes out, under personSectionParam.
     */
    override fun createIntent(context: Context, input: GetPersonSectionParam): Intent {
        return Intent(context, ChoosePersonSectionActivity::class.java).apply {
            this.putExtra("personSectionParam", input)
        }
    }

    /**
     * Yields the personSection extra only on RESULT_OK. Every other outcome, including a null
     * intent, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PersonSection? {
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.getParcelableExtra("personSection")
            else -> null
        }
    }
}
