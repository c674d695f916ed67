/*
 * Shows notice type codes as a choice list, with each code labelled by formatNoticeType. Tapping
 * one returns the code in the "type" extra with RESULT_OK and closes the screen. enter() launches
 * it for a result.
 */
package com.selroria.notice.ui.activity

import android.app.Activity
import android.content.Intent
import com.selroria.mylubancommon.ui.activity.CommonChooseActivity
import com.selroria.notice.tools.formatNoticeType

/**
 * 选择公告类型
 */
class ChooseNoticeTypeActivity: CommonChooseActivity<Int>() {
    private val theme: String = "主题类型"
    override fun bindItem(t: Int): String {
        return formatNoticeType(t)
    }

    override fun onItemClick(t: Int) {
        val intent = Intent()
        intent.putExtra("type", t)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getTheme_2(): String {
        return theme
    }

    override fun initData(): List<Int> {
       // Codes 0, 1 and 2 are the only choices, shown in this order.
       return mutableListOf(0, 1, 2)
    }

    companion object{
        fun enter(activity: Activity){
            // The caller must match request code AddNoticeActivity.REQ_CHOOSE_NOTICE_TYPE.
            activity.startActivityForResult(Intent(activity,ChooseNoticeTypeActivity::class.java),AddNoticeActivity.REQ_CHOOSE_NOTICE_TYPE)
        }
    }
}
