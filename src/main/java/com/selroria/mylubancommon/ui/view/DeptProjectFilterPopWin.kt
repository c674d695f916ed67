/*
 * Shows a popup list of companies, departments and projects and lets the user step down into
 * departments one level at a time. Rows come from DeptOrgCache.deptProjectMap, keyed by parent id,
 * with "all" holding the top level. Tapping a department's next arrow shows its cached children
 * through next(). If the cache has no entry yet, it starts GetProjListByDeptIdJob and waits for
 * the result in onEventMainThread on a private EventBus. Tapping a row passes it to action and
 * dismisses the popup. The owner must call destroy to unregister the bus.
 */
package com.selroria.mylubancommon.ui.view

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.lib_common.ui.view.NavigationItem
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.mobileui.activity.LbBaseActivity
import com.selroria.mylubancommon.R
import com.selroria.mylubancommon.cache.DeptOrgCache
import com.selroria.mylubancommon.events.DeptOrgEntity
import com.selroria.mylubancommon.jobs.GetProjListByDeptIdJob
import com.selroria.mylubancommon.tools.MylubanTool

import de.greenrobot.event.EventBus

/**
 * 项目选择列表PopWin
 */
class DeptProjectFilterPopWin(private val context: Context,
                              action: (DeptOrgEntity.DeptProjectInfo) -> Unit) : FilterPopWin(context) {
    /**
     * Built here rather than using a shared bus, and handed to each job through setEventBus, so
     * job results come back to this popup.
     */
    private val eventBus: EventBus
    private val adapter: DeptProjectAdapter


    init {
        eventBus = EventBus.builder().build()
        // Registration starts in init and lasts until destroy is called.
        eventBus.register(this)

        DeptOrgCache.INSTANCE.initDeptProject()
        // The "all" key holds the top-level list shown when the popup opens.
        adapter = DeptProjectAdapter(R.layout.dept_project_filter_recycle_item, DeptOrgCache.INSTANCE.deptProjectMap["all"])
        binding.recyclerView.adapter = adapter
        // The !! assumes the clicked position still has a row in the adapter's data.
        adapter.setOnItemClickListener { _, _, position ->
            val itemData = adapter.getItem(position)
            action(itemData!!)
            dismiss()
        }
    }

    fun destroy() {
        eventBus.unregister(this)
    }

    inner class DeptProjectAdapter(layoutResId: Int, data: List<DeptOrgEntity.DeptProjectInfo>?) : QuickAdapter<DeptOrgEntity.DeptProjectInfo>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: DeptOrgEntity.DeptProjectInfo?) {
            // Null items are left unbound.
            item ?: return

            helper.getView<AppCompatTextView>(R.id.tv_dept_project_recycle_item_name).run {
                setCompoundDrawablesWithIntrinsicBounds(
                        itemId(item.type, item.projType), 0, 0, 0)
                text = item.name
            }


            // the "next" entry is hidden for non-departments and for departments known to have no children
            helper.setVisible(R.id.rlyt_dept_project_recycle_item_next,
                    if (item.type == 1 && DeptOrgCache.INSTANCE.deptProjectMap[item.id]?.isEmpty() != true) View.VISIBLE else View.GONE)
                    .setOnClickListener(R.id.rlyt_dept_project_recycle_item_next) { _ ->
                        if (DeptOrgCache.INSTANCE.deptProjectMap[item.id] == null) {
                            //请求，进入下一级。
                            with(GetProjListByDeptIdJob(item)) {
                                this.setEventBus(eventBus)
                                ApplicationHolder.getNetworkJobManager().addJobInBackground(this)
                                // The busy indicator appears only for an LbBaseActivity context
                                // and is removed in onEventMainThread.
                                if (context is LbBaseActivity) {
                                    (context as LbBaseActivity).showBusyIndicator("请稍候...")
                                }
                            }
                        } else {
                            next(item)
                        }
                    }
        }
    }

    /**
     * Type 0 and type 1 map to fixed drawables, type 2 gets its icon from projType, and any other
     * type returns -1.
     */
    private fun itemId(type: Int,
                       projType: Int): Int {
        return when (type) {
            0 -> R.drawable.icon_item_company
            1 -> R.drawable.icon_item_dept
            2 -> MylubanTool.getProjectIcon(projType)
            else -> -1
        }
    }

    /**
     * Adds the department's name and id to the breadcrumb navigator, then replaces the list with
     * that department's cached children.
     */
    private fun next(deptInfo: DeptOrgEntity.DeptProjectInfo) {
        binding.navigateView.addData(NavigationItem(deptInfo.name, deptInfo.id))

        // 处理结果
        adapter.setNewData(DeptOrgCache.INSTANCE.deptProjectMap[deptInfo.id])
    }

    /**
     * EventBus calls this on the main thread because the method is named onEventMainThread; the
     * busy indicator is dismissed first, whatever the outcome.
     */
    fun onEventMainThread(result: GetProjListByDeptIdJob.GetProjListByDeptIdResult) {
        if (context is LbBaseActivity) {
            (context as LbBaseActivity).dismissBusyIndicator()
        }
        if (result.isSucc) {
            val list = DeptOrgCache.INSTANCE.deptProjectMap[result.deptInfo.id]
            // The list counts as empty only when it exists and has zero entries.
            val isEmpty = list != null && list.isEmpty()
            if (!isEmpty) {
                next(result.deptInfo)
            } else {
                Toast.makeText(context, "子节点不存在", Toast.LENGTH_SHORT).show()
                // Rebinding re-runs the visibility check in convert, so the now-empty department's
                // next arrow becomes GONE.
                adapter.notifyDataSetChanged()
            }
        } else if (!result.isExceptionHandled) {
            Toast.makeText(context, result.errMsg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onNavigationClick(item: NavigationItem?) {
        // A null item resets the list to the top-level "all" entries.
        if (item == null) {
            adapter.setNewData(DeptOrgCache.INSTANCE.deptProjectMap["all"])
        }
    }

}
