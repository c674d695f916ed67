/*
 * Activity-result contract that opens ChooseElementForCreateActivity to pick a PersonCraft. The
 * caller's GetPersonCraftParam goes out in the intent, and the picked item comes back as a
 * Parcelable extra.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.selroria.lib_person.bean.GetPersonCraftParam
import com.selroria.lib_person.bean.PersonCraft

/**
 * @ClassName: ChoosePersonCraft
 */
internal class ChoosePersonCraft : ActivityResultContract<GetPersonCraftParam, PersonCraft?>() {

    /**
     * Sets the fixed type code 2005 and stores the param under personCraftParam, so the target
     * activity must read these exact keys.
     */
    override fun createIntent(context: Context, input: GetPersonCraftParam): Intent {
        return Intent(context, ChooseElementForCreateActivity::class.java).apply {
            this.putExtra("type", 2005)
            this.putExtra("personCraftParam", input)
        }
    }

    /**
     * Gives null for any result other than RESULT_OK, for a null intent, and for a missing
     * personCraft extra.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): PersonCraft? {
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.getParcelableExtra("personCraft")
            else -> null
        }
    }
}
