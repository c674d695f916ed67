/*
 * Wraps an OrgView in a popup. Tapping the cover dismisses the popup. Org selections are forwarded
 * to the constructor callback, and this class does not call dismiss on a selection.
 */
package com.selroria.mylubancommon.ui.view

import android.content.Context
import android.view.LayoutInflater

import com.selroria.lib_basic.base.popwin.BasePopupWindow
import com.selroria.mylubancommon.cache.OrgInfo
import com.selroria.mylubancommon.databinding.PopwinSelectOrgItemBinding

/**
 * 选择组织架构节点 PopupWin
 *
 */
class SelectOrgItemPopWin
@JvmOverloads constructor(
    context: Context,
    includeEnterpriseNode: Boolean, /* 是否需要包含企业节点 */
    onOrgItemSelectedListener: (OrgInfo) -> Unit
) :  BasePopupWindow(){

    private val binding = PopwinSelectOrgItemBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root

        binding.viewCover.setOnClickListener {
            dismiss()
        }

        binding.orgView.run {
            setOnOrgItemSelectedListener {
                onOrgItemSelectedListener(it)
            }
            // Called after the listener is wired; it rebuilds the root list, adding the enterprise
            // node when requested.
            setIsIncludeEnterpriseNode(includeEnterpriseNode)
        }
    }

}
