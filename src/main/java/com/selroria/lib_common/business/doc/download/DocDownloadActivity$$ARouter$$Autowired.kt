/*
 * Copies the parcelable extra stored under the key docDownloadParam from the launching intent into
 * the activity's field. The cast makes any target other than a DocDownloadActivity, including
 * null, throw.
 */
package com.selroria.lib_common.business.doc.download

import android.util.Log
import com.alibaba.android.arouter.facade.template.ISyringe

class `DocDownloadActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as DocDownloadActivity
        val docDownloadParam = substitute.intent.getParcelableExtra<DocDownloadParam>("docDownloadParam")
        if (docDownloadParam != null) {
            substitute.docDownloadParam = docDownloadParam
        } else {
            // Only logs; the lateinit field stays unset.
            Log.e("ARouter::", "The field 'docDownloadParam' is null, in class '" + DocDownloadActivity::class.java.name + "!")
        }
    }
}
