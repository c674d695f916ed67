/*
 * Shows the to-do list web page and gives it a JavaScript interface for opening the flow chart
 * screen. On each resume it calls the page's previewCallback.
 */
package com.selroria.lib_lbim.business.todo

import android.webkit.JavascriptInterface

import com.selroria.lib_basic.ktx.router
import com.selroria.lib_common.ui.activity.BaseH5Activity
import com.selroria.lib_common.ui.activity.BusinessWebActivity

class TodoListActivity : BusinessWebActivity() {

    override fun initJSInterface(): BaseH5Activity.DefaultJSInterface {
        return TodoListJSInterface()
    }

    /**
     * 查看流程图
     */
    private inner class TodoListJSInterface : BaseH5Activity.DefaultJSInterface() {

        /**
         * Called from the page's JavaScript; routes to the flow chart screen and passes the
         * instance id and form name as string arguments.
         */
        @JavascriptInterface
        fun viewFlowChart(instanceId:String,formName:String) {
            router("/LBIM/FlowChartActivity"){
                withString("instanceId", instanceId)
                withString("formName", formName)
            }
        }

    }

    /**
     * 回调网页的 previewCallback
     */
    override fun onResume() {
        super.onResume()
        binding.webView.callJS("previewCallback")
    }
}
