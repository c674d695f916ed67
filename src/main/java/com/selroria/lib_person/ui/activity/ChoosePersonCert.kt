/*
 * Launches ChooseElementForCreateActivity with type 2007, whose fragment needs no parameter, so
 * the input is ignored. On RESULT_OK the result is read from "personCert". Otherwise, including
 * when there is no intent, it is null.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.selroria.lib_person.bean.PersonCert

/**
 * 描述：选择持证情况
 */
class ChoosePersonCert : ActivityResultContract<Void?, PersonCert?>() {
    override fun parseResult(resultCode: Int, intent: Intent?): PersonCert? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.getParcelableExtra("personCert")
        } else {
            null
        }
    }

    override fun createIntent(context: Context, input: Void?): Intent {
        return Intent(context, ChooseElementForCreateActivity::class.java).apply {
            putExtra("type", 2007)
        }
    }

}
