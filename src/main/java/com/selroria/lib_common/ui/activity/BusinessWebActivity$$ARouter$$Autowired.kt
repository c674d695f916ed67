/*
 * Fills BusinessWebActivity.businessUrl from the intent's businessUrl string extra when ARouter
 * injects into the activity.
 */
package com.selroria.lib_common.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.template.ISyringe

class `BusinessWebActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        // A null target, or any target that is not a BusinessWebActivity, makes this cast throw.
        val substitute = target as BusinessWebActivity
        val businessUrl = substitute.intent.getStringExtra("businessUrl")
        if (businessUrl != null) {
            substitute.businessUrl = businessUrl
        } else {
            // Only logs; the lateinit field stays unset.
            Log.e("ARouter::", "The field 'businessUrl' is null, in class '" + BusinessWebActivity::class.java.name + "!")
        }
    }
}
