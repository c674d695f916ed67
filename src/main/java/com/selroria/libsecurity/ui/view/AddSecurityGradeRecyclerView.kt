/*
 * Turns the rows of an add-record form into a SecurityGradeEntity.AddSecurityGradeEntity and
 * decides whether leaving the form needs attention. Both methods scan the adapter's rows and match
 * them by name against the three companion constants. They only consider rows whose logicValue is
 * null. getAddGradeParam validates the rows and copies them into the entity. addBackPrompt checks
 * the same rows for anything the user has entered.
 */
package com.selroria.libsecurity.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.selroria.libco.ui.view.ProcessRecyclerView
import com.selroria.libmodulebridge.view.rich.RichAdapter
import com.selroria.libmodulebridge.view.rich.RichEntity.BaseRowItem
import com.selroria.libmodulebridge.view.rich.RichEntity.Relation
import com.selroria.libmodulebridge.view.rich.RichEntity.SingleText
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.mylubancommon.tools.ListUtil

/**
 * 描述：添加安全检查记录 rv
 *
 */
class AddSecurityGradeRecyclerView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) : ProcessRecyclerView(context!!, attrs, defStyle) {

    /**
     * Returns false at the first empty theme or duty-unit row, after showing the required hint for
     * that row, so fields later in the list are left unset. It returns true once every row has
     * been read.
     */
    fun getAddGradeParam(param: SecurityGradeEntity.AddSecurityGradeEntity): Boolean {
        param.deptId = deptId

        for (data in adapter.data) {
            if (data is BaseRowItem && data.logicValue == null) {
                if (THEME_SINGLETEXT_NAME == data.name) {
                    if (TextUtils.isEmpty((data as SingleText).content)) {
                        this.showRequiredHint(data.name)
                        return false
                    } else {
                        param.theme = data.content
                    }
                } else if (DUTYUNIT_SINGLETEXT_NAME == data.name) {
                    if (TextUtils.isEmpty((data as SingleText).content)) {
                        this.showRequiredHint(data.name)
                        return false
                    } else {
                        param.dutyUnit = data.content
                    }
                } else if (BINDBIM_RELATION_NAME == data.name) {
                    val bindType = (data as Relation).bindType
                    // A bindType of zero or less means nothing is linked, so the binding fields on
                    // param keep their previous values.
                    if (bindType > 0) {
                        param.bindType = bindType
                        param.ppid = data.ppid

                        // If the adapter is not a RichAdapter, or it has no relation view, binds
                        // is written as null while bindType and ppid are still set.
                        val bimView = (adapter as? RichAdapter)?.relationBimView
                        val binds = bimView?.relation?.binds
                        param.binds = binds
                    }
                }
            }
        }
        return true
    }

    /**
     * Returns false as soon as a theme or duty unit has text or a relation has bindType > 0. Only
     * when none of these three has input does it fall back to the parent's answer.
     */
    override fun addBackPrompt(): Boolean {
        val dataList = adapter.data
        // With no rows there is nothing to lose, so it returns true without asking the parent.
        if (ListUtil.isEmpty(dataList))
            return true

        for (data in dataList) {
            if (data is SingleText && THEME_SINGLETEXT_NAME == data.name && data.logicValue == null && !TextUtils.isEmpty(data.content))
                return false
            if (data is SingleText && DUTYUNIT_SINGLETEXT_NAME == data.name && data.logicValue == null && !TextUtils.isEmpty(data.content))
                return false
            if (data is Relation && BINDBIM_RELATION_NAME == data.name && data.logicValue == null && data.bindType > 0)
                return false
        }

        return super.addBackPrompt()
    }

    companion object {
        /**
         * These values are compared with each row's name, so they must match the labels the rows
         * are created with.
         */
        const val THEME_SINGLETEXT_NAME = "主题"
        const val DUTYUNIT_SINGLETEXT_NAME = "责任单位"
        const val BINDBIM_RELATION_NAME = "关联到"
    }
}
