/*
 * Copies the businessUrl string extra from the launching intent into SphereH5Activity when present
 * and only logs an error when it is absent. A target of any other type makes the cast throw
 * ClassCastException.
 */
package com.selroria.lib_security_quality.business.h5

import android.util.Log
import com.alibaba.android.arouter.facade.template.ISyringe

class `SphereH5Activity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as SphereH5Activity
        val businessUrl = substitute.intent.getStringExtra("businessUrl")
        if (businessUrl != null) {
            substitute.businessUrl = businessUrl
        } else {
            // Only logs; the lateinit field stays unset.
            Log.e("ARouter::", "The field 'businessUrl' is null, in class '" + SphereH5Activity::class.java.name + "!")
        }
    }
}
