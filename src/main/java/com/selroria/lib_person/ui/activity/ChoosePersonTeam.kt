/*
 * Activity-result contract that opens ChooseElementForCreateActivity to pick a PersonTeam. The
 * GetPersonTeamParam goes out in the intent, and the chosen team returns as a Parcelable extra.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.selroria.lib_person.bean.GetPersonTeamParam
import com.selroria.lib_person.bean.PersonTeam

/**
 * @ClassName: ChoosePersonTeam
 */
internal class ChoosePersonTeam : ActivityResultContract<GetPersonTeamParam, PersonTeam?>() {

    /**
     * Sets type code 2004 and puts the param under personTeamParam. Both keys must match what the
     * target activity reads.
     */
    override fun createIntent(context: Context, input: GetPersonTeamParam): Intent {
        return Intent(context, ChooseElementForCreateActivity::class.java).apply {
            this.putExtra("type", 2004)
            this.putExtra("personTeamParam", input)
        }
    }

    /**
     * Returns null unless the result is RESULT_OK and the intent carries a personTeam extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PersonTeam? {
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.getParcelableExtra("personTeam")
            else -> null
        }
    }
}
