/*
 * Copies the title and processId string extras from the launching intent into FlowChartActivity.
 * Each is checked on its own, so a missing title is logged and processId is still copied. A
 * missing value is only logged, and nothing is assigned for it.
 */
package com.selroria.lib_common.business.flow_chart

import android.util.Log
import com.alibaba.android.arouter.facade.template.ISyringe

class `FlowChartActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as FlowChartActivity
        val title = substitute.intent.getStringExtra("title")
        if (title != null) {
            substitute.title = title
        } else {
            Log.e("ARouter::", "The field 'title' is null, in class '" + FlowChartActivity::class.java.name + "!")
        }
        val processId = substitute.intent.getStringExtra("processId")
        if (processId != null) {
            substitute.processId = processId
        } else {
            Log.e("ARouter::", "The field 'processId' is null, in class '" + FlowChartActivity::class.java.name + "!")
        }
    }
}
