/*
 * Hosts the data-management web page and gives its script three calls: a zero status-bar height,
 * opening a form screen, and opening the offline form screen. Opening a form sets a flag, and the
 * next onResume calls the page's refreshData once and clears that flag.
 */
package com.selroria.lib_data_manage.business.h5

import android.webkit.JavascriptInterface
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_common.Constants
import com.selroria.lib_common.ui.activity.BaseH5Activity
import com.selroria.lib_common.ui.activity.BusinessWebActivity

class DataManageH5Activity : BusinessWebActivity() {

    override fun isH5InvokeLoadFinished(): Boolean {
        return true
    }

    /**
     * Decided once, when the activity is created: an https base URL sends forms to the advanced
     * screen with download support, and any other URL sends them to the normal screen.
     */
    private val isSupportLock = Constants.base_url.startsWith("https")

    override fun initJSInterface(): BaseH5Activity.DefaultJSInterface {
        return object : BaseH5Activity.DefaultJSInterface(){

            @JavascriptInterface
            override fun getStatusBarHeight(): String {
                return "0"
            }


            @JavascriptInterface
            fun openSeniorForm(params: String?){
                // Set before routing, so the page is refreshed when this activity resumes.
                shouldCallRefreshData = true
                if(isSupportLock){
                    this@DataManageH5Activity.router("/data_manage/AdvancedFormH5Activity") {
                        // A null params is passed on as an empty string.
                        withString("formJson", params ?: "")
                        withBoolean("supportDown", true)
                    }
                }else{
                    this@DataManageH5Activity.router("/data_manage/NormalFormH5Activity") {
                        withString("formJson", params ?: "")
                    }
                }
            }

            @JavascriptInterface
            fun offlineMain(){
                this@DataManageH5Activity.router("/data_manage/OfflineFormActivity")
            }
        }
    }

    private var shouldCallRefreshData = false

    override fun onResume() {
        super.onResume()
        if(shouldCallRefreshData){
            binding.webView.callJS("refreshData")
            // Cleared so that later resumes don't refresh again until another form is opened.
            shouldCallRefreshData = false
        }
    }
}
