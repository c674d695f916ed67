/*
 * Launches ChooseElementForCreateActivity with type 2006 and puts the input under
 * "personAreaParam", the key that initFragment reads for that code. The result is the "personArea"
 * Parcelable on RESULT_OK. A cancel or a missing intent gives null.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.selroria.lib_person.bean.GetPersonAreaParam
import com.selroria.lib_person.bean.PersonArea

/**
 * 描述：选择工作区域
 */
class ChoosePersonArea : ActivityResultContract<GetPersonAreaParam, PersonArea?>() {
    override fun parseResult(resultCode: Int, intent: Intent?): PersonArea? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableExtra("personArea")
        } else {
            null
        }
    }

    override fun createIntent(context: Context, input: GetPersonAreaParam): Intent {
        return Intent(context, ChooseElementForCreateActivity::class.java).apply {
            putExtra("type", 2006)
            putExtra("personAreaParam", input)
        }
    }

}
