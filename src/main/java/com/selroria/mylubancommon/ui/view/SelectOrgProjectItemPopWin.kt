/*
 * Wraps an OrgProjectView in a popup whose selection callback can be replaced after construction.
 * A selection passes the node and deptId to the current callback and then dismisses the popup,
 * while tapping the cover only dismisses.
 */
package com.selroria.mylubancommon.ui.view

import android.content.Context
import android.view.LayoutInflater

import com.selroria.lib_basic.base.popwin.BasePopupWindow
import com.selroria.mylubancommon.cache.OrgInfo
import com.selroria.mylubancommon.databinding.PopwinSelectOrgProjectItemBinding

/**
 * 选择组织架构、项目节点 PopupWin
 *
 */
class SelectOrgProjectItemPopWin @JvmOverloads constructor(context: Context) : BasePopupWindow() {

    /**
     * No-op until setOnOrgItemSelectedListener replaces it.
     */
    private var onOrgItemSelectedListener = fun(orgInfo: OrgInfo, deptId: String) {}

    private val binding = PopwinSelectOrgProjectItemBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root

        binding.viewCover.setOnClickListener {
            dismiss()
        }

        // The wrapper reads the field on each call, so a listener set after construction still
        // receives selections, before the popup is dismissed.
        binding.orgprojectView.setOnOrgItemSelectedListener { orgInfo, deptId ->
            onOrgItemSelectedListener(orgInfo, deptId)
            dismiss()
        }
    }

    fun setOnOrgItemSelectedListener(listener: (OrgInfo, String) -> Unit) {
        onOrgItemSelectedListener = listener
    }

    fun setChoosePattern(pattern: OrgProjectView.ChoosePattern) {
        binding.orgprojectView.choosePattern = pattern
    }
}
