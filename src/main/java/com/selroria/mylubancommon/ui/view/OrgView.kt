/*
 * Shows a drill-down list of organisation nodes from OrgCache, with a breadcrumb navigation bar
 * above it. The list starts at the children of OrgCache.rootOrgInfo. Tapping a type 1 node, or any
 * row's next arrow, calls next, which shows that node's children and pushes a breadcrumb. Tapping
 * any other node hands it to the selection listener. Tapping a breadcrumb reloads the list from
 * OrgCache.orgMap for that id, or reloads the root list for the root label.
 */
package com.selroria.mylubancommon.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lbcommon.application.SharedData
import com.selroria.lib_common.ktx.setOnItemChildClickListenerEx
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_common.ui.view.NavigationItem
import com.selroria.mylubancommon.R
import com.selroria.mylubancommon.cache.OrgCache
import com.selroria.mylubancommon.cache.OrgInfo
import com.selroria.mylubancommon.databinding.ViewOrgBinding

import kotlin.LazyThreadSafetyMode

/**
 * 组织架构布局
 */
class OrgView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<ViewOrgBinding>(
        LayoutInflater.from(context), R.layout.view_org, this, true
    )

    /**
     * Defaults to a no-op, so taps on non-company nodes do nothing until a listener is set.
     */
    private var onOrgItemSelectedListener: (OrgInfo) -> Unit = {}

    /**
     * Read only by getRootOrgList, so changing it through setIsIncludeEnterpriseNode also rebuilds
     * the list.
     */
    private var includeEnterpriseNode = false

    /**
     * First accessed by the binding assignment in init, so the first list is built while
     * includeEnterpriseNode is still false.
     */
    private val orgAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrgAdapter(getRootOrgList()).apply {
            setOnItemClickListenerEx {
                if (it.type == 1) {
                    // 公司节点点击条目直接下钻
                    next(it)
                } else {
                    onOrgItemSelectedListener(it)
                }
            }
            // Registers the next arrow so the child-click listener below fires for it; the arrow
            // drills down even for rows whose tap would select the node.
            addChildClickViewIds(R.id.iv_org_view_next)
            setOnItemChildClickListenerEx {
                next(it)
            }
        }
    }

    init {
        binding.navigateOrgView
            .rootText(SharedData.Instance().curEnterpriseName)
            // 组织架构导航标签点击事件
            .setOnItemClickListener {
                // A null item is the root label; other items look up their children by id in
                // OrgCache.orgMap, passing null to the adapter when the id has no entry.
                if (null == it) {
                    orgAdapter.setNewInstance(getRootOrgList())
                } else {
                    orgAdapter.setNewInstance(OrgCache.orgMap[it.id]?.toMutableList())
                }
            }
            .build()

        binding.adapter = orgAdapter
    }

    /**
     * 获取根节点Org列表数据
     * */
    private fun getRootOrgList(): MutableList<OrgInfo>? {
        // Children of the root are keyed by the root's id; a missing root or entry gives null, and
        // then no enterprise node is added either.
        val rootList: List<OrgInfo>? = OrgCache.orgMap[OrgCache.rootOrgInfo?.id]
        val retList = rootList?.toMutableList()
        if (null != retList && includeEnterpriseNode) {
            val firstItem = retList.firstOrNull()
            // Prepends the root unless the list already starts with a type 0 node, so the
            // enterprise is not listed twice; for example [A(type 1)] becomes [root, A], and an
            // empty list becomes [root].
            if (null == firstItem || firstItem.type != 0) {
                OrgCache.rootOrgInfo?.let {
                    retList.add(0, it)
                }
            }
        }

        return retList
    }

    fun setOnOrgItemSelectedListener(listener: (OrgInfo) -> Unit) {
        onOrgItemSelectedListener = listener
    }

    /**
     * 是否需要包含企业节点
     * */
    fun setIsIncludeEnterpriseNode(includeEnterpriseNode: Boolean) {
        this.includeEnterpriseNode = includeEnterpriseNode
        orgAdapter.setNewInstance(getRootOrgList())
    }

    /**
     * 下一级
     *
     */
    internal fun next(orgInfo: OrgInfo) {
        // Uses the node's own children list, whereas breadcrumb taps reload children from
        // OrgCache.orgMap.
        orgAdapter.setNewInstance(orgInfo.children)

        binding.navigateOrgView.addData(NavigationItem(orgInfo.name, orgInfo.id))
    }


    inner class OrgAdapter(data: MutableList<OrgInfo>?) : BaseQuickAdapter<OrgInfo, BaseViewHolder>(
        R.layout.rv_org_view_item, data
    ) {
        override fun convert(holder: BaseViewHolder, item: OrgInfo) {
            holder.getViewOrNull<AppCompatTextView>(R.id.tv_org_view_name)?.apply {
                text = item.name

                setCompoundDrawablesWithIntrinsicBounds(getDrawableStartResId(item.type), 0, 0, 0)
            }

            // The next arrow is hidden for enterprise (type 0) rows and for nodes with null or
            // empty children.
            holder.setGone(R.id.iv_org_view_next, item.type == 0 || item.children.isNullOrEmpty())
        }

        @DrawableRes
        private fun getDrawableStartResId(type: Int): Int {
            // Unknown types map to 0, which leaves the name without a start drawable.
            return when (type) {
                0 -> R.drawable.ic_org_enterprise
                1 -> R.drawable.ic_org_company
                2 -> R.drawable.ic_org_fangjian
                3 -> R.drawable.ic_org_jijian
                4 -> R.drawable.ic_org_section
                else -> 0
            }
        }

    }

}
