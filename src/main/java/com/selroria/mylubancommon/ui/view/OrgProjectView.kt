/*
 * Shows an organisation tree as a drill-down list with a breadcrumb bar, starting from the cached
 * root node and its first-level children. Tapping a row's arrow opens that node's children, either
 * from the local org map or, for types 2 and 4 whose children are not yet loaded, through a
 * background job whose result comes back on a private EventBus to onEventMainThread. Tapping a row
 * passes the node and a derived department id to the listener, except under NoSupportCompany,
 * where a type 1 node is opened instead. Breadcrumb taps reset the list to the root or to that
 * node's stored children.
 */
package com.selroria.mylubancommon.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lbcommon.application.SharedData
import com.selroria.lib_common.business.project.ProjectPageParam
import com.selroria.lib_common.ui.view.NavigationItem
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.mobileui.activity.LbBaseActivity
import com.selroria.mobileui.listener.LBRestPBOnCancelListener
import com.selroria.mylubancommon.R
import com.selroria.mylubancommon.cache.OrgCache
import com.selroria.mylubancommon.cache.OrgInfo
import com.selroria.mylubancommon.databinding.ViewOrgProjectBinding
import com.selroria.mylubancommon.events.DeptOrgEntity
import com.selroria.mylubancommon.jobs.GetDeptOrgList2Job
import com.selroria.mylubancommon.jobs.GetJiJianDeptOrgListJob
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.tools.MylubanTool
import com.selroria.mylubancommon.tools.ObjectUtil
import com.path.android.jobqueue.Job
import de.greenrobot.event.EventBus

class OrgProjectView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<ViewOrgProjectBinding>(
        LayoutInflater.from(context),
        R.layout.view_org_project,
        this,
        true
    )

    /**
     * Maps a parent node id to its child nodes. It is the source for the root list and for
     * breadcrumb navigation, and it is handed to both loader jobs.
     */
    private var orgProjectMap = HashMap<String, List<OrgInfo>>()

    /**
     * Every node opened through next, keyed by id, so getDeptId can climb from a node to its
     * parent.
     */
    private var clickedOrgInfoMap: HashMap<String, OrgInfo> = HashMap()
    /**
     * 项目选择类型
     */
    enum class ChoosePattern {
        //可选择企业，分公司，项目
        SupportAllNode,

        //不可选择分公司
        NoSupportCompany,
    }

    private val orgAdapter: OrgProjectAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrgProjectAdapter(getRootNodeList()).also { adapter ->
            adapter.setOnItemClickListener { adapter, view, position ->
                val orgItem = adapter.getItem(position) as OrgInfo
                // Under NoSupportCompany, a type 1 row cannot be chosen. Tapping it drills into
                // its children instead.
                if (choosePattern == ChoosePattern.NoSupportCompany) {
                    if (orgItem.type == 1) {
                        next(orgItem)
                    } else {
                        onOrgItemSelectedListener(orgItem, getDeptId(orgItem))
                    }
                } else {
                    onOrgItemSelectedListener(orgItem, getDeptId(orgItem))
                }
            }
            adapter.addChildClickViewIds(R.id.iv_org_view_next)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                val orgInfo = adapter.getItem(position) as OrgInfo
                // Null children means the node has not been loaded yet. Types 2 and 4 then fetch
                // from the network, and any other type opens as an empty list.
                when (orgInfo.children) {
                    null -> {
                        when (orgInfo.type) {
                            2 -> loadFangJianChildNode(orgInfo)
                            4 -> loadJiJianDeptChildNode(orgInfo)
                            else ->
                                next(orgInfo)

                        }
                    }
                    else -> {
                        next(orgInfo)
                    }
                }

            }
        }
    }

    var choosePattern: ChoosePattern = ChoosePattern.SupportAllNode
    /**
     * Climbs the opened parents until it finds a department. Example: a non-dept node whose parent
     * P has isDept true returns P's id. It returns "" at type 0 or 1, or when a parent was never
     * opened through next.
     */
    private fun getDeptId(orgItem: OrgInfo?): String {
        if (orgItem == null
            || orgItem.type == 0
            || orgItem.type == 1) {
            return ""
        }
        return when (orgItem.isDept) {
            true -> orgItem.id
            false -> getDeptId(clickedOrgInfoMap.get(orgItem.parentId))
        }
    }

    /**
     * The list holds the cached root, if there is one, followed by the root's first-level children
     * from the local map.
     */
    private fun getRootNodeList(): MutableList<OrgInfo> {
        val orgInfoList: MutableList<OrgInfo> = ArrayList()
        if (OrgCache.rootOrgInfo != null) {
            orgInfoList.add(OrgCache.rootOrgInfo!!)
        }
        val listFirstChild = orgProjectMap.get(OrgCache.rootOrgInfo?.id)
        if (!ListUtil.isEmpty(listFirstChild)) {
            orgInfoList.addAll(listFirstChild!!)
        }

        return orgInfoList
    }


    init {

        // Uses the copy from ObjectUtil.clone, not the cached map instance, and the loader jobs
        // are given this local map.
        orgProjectMap = ObjectUtil.clone(OrgCache.orgProjectMap) as HashMap<String, List<OrgInfo>>


        binding.navigateOrgView.rootText(SharedData.Instance().getCurEnterpriseName())
            .setOnItemClickListener() {
                // A null item means the root was tapped. Otherwise the list shows that node's
                // stored children, and a node with no entry in the map yields null.
                orgAdapter.setNewInstance(
                    when(it) {
                        null ->
                            getRootNodeList()
                        else -> {
                            orgProjectMap.get(it?.id)?.toMutableList()
                        }
                    }
                )
            }
            .build()
        binding.adapter = orgAdapter
    }

    /**
     * Created and registered only on the first remote load, shared by both loaders, and
     * unregistered and cleared when the view leaves the window.
     */
    private var eventBus: EventBus? = null
    /**
     * 当前view回收时取消事件订阅
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBus?.unregister(this)
        eventBus = null
    }


    /**
     * Gets the chosen node and the department id that getDeptId derives for it.
     */
    private var onOrgItemSelectedListener:(OrgInfo,String)->Unit = {_,_ ->}

    fun setOnOrgItemSelectedListener(listener:(OrgInfo,String)->Unit) {
        onOrgItemSelectedListener = listener
    }

    /**
     * The node is recorded first so that getDeptId can later resolve it as a parent. Then the list
     * shows its children and a breadcrumb entry is added.
     */
    private fun next(orgInfo: OrgInfo) {
        clickedOrgInfoMap.put(orgInfo.id, orgInfo)
        orgAdapter.setNewInstance(orgInfo.children)
        binding.navigateOrgView.addData(NavigationItem(orgInfo.name, orgInfo.id))
    }

    /**
     * 加载房间下的子节点
     */
    private fun loadFangJianChildNode(item: OrgInfo) {
        val job = GetDeptOrgList2Job(
            DeptOrgEntity.GetDeptOrgList2Param(item, orgProjectMap)
        )
        // Registers this view only once, however many loads run.
        if (eventBus == null) {
            eventBus = EventBus.builder().build()
            eventBus?.register(this)
        }
        job.setEventBus(eventBus)
        startJob(job)
    }


    /**
     * Queues the job on the network job manager and shows a busy indicator whose cancel listener
     * receives the job. The indicator appears on the top activity, but only when this view's own
     * context is an LbBaseActivity.
     */
    private fun startJob(job: Job) {
        ApplicationHolder.getNetworkJobManager().addJobInBackground(job)
        if (this.context is LbBaseActivity) {
            (ApplicationHolder.Instance().topActivity as LbBaseActivity).showBusyIndicator(
                "正在获取...",
                LBRestPBOnCancelListener(job)
            )
        }
    }

    /**
     * 展开房间子节点
     */
    fun onEventMainThread(result: DeptOrgEntity.GetDeptOrgListResult) {
        if (this.context is LbBaseActivity) {
            (ApplicationHolder.Instance().topActivity as LbBaseActivity).dismissBusyIndicator()
        }

        // On an empty result it toasts "子节点不存在" (child node does not exist) and rebinds the rows,
        // so convert re-reads each node's children and hides the expand arrow when they are now an
        // empty list.
        if (result.isSucc) {
            if (result.isEmpty) {
                Toast.makeText(context, "子节点不存在", Toast.LENGTH_SHORT).show()
                orgAdapter.notifyDataSetChanged()
            } else {
                val orgInfo = result.orgInfo
                next(orgInfo)
            }
        } else if (!result.isExceptionHandled) {
            Toast.makeText(context, result.errMsg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadJiJianDeptChildNode(item:OrgInfo) {
        // Page 1 with a page size of Int.MAX_VALUE asks for all rows in a single page. nodeId is
        // the parent of the tapped item, and filterNodeIds limits the query to the tapped item's
        // id.
        val projectPageParam = ProjectPageParam().apply {
            pageNum = 1
            pageSize = Int.MAX_VALUE
            nodeId = item.parentId
            nodeType = 2
            filterNodeIds = listOf(item.id)
        }

        val job = GetJiJianDeptOrgListJob(
            DeptOrgEntity.GetJiJianDeptOrgParam(projectPageParam, item, orgProjectMap)
        )
        if (eventBus == null) {
            eventBus = EventBus.builder().build()
            eventBus?.register(this)
        }
        job.setEventBus(eventBus)
        startJob(job)
    }
    /**
     * Same flow as the room result handler, but it opens the clicked item returned with the
     * result.
     */
    fun onEventMainThread(result: DeptOrgEntity.GetJiJianDeptOrgListResult) {
        if (this.context is LbBaseActivity) {
            (ApplicationHolder.Instance().topActivity as LbBaseActivity).dismissBusyIndicator()
        }

        if (result.isSucc) {
            if (result.isEmpty) {
                Toast.makeText(context, "子节点不存在", Toast.LENGTH_SHORT).show()
                orgAdapter.notifyDataSetChanged()
            } else {
                next(result.clickOrgInfoItem)
            }
        } else if (!result.isExceptionHandled) {
            Toast.makeText(context, result.errMsg, Toast.LENGTH_SHORT).show()
        }
    }

    inner class OrgProjectAdapter(data: MutableList<OrgInfo>) :
        BaseQuickAdapter<OrgInfo, BaseViewHolder>(R.layout.rv_org_view_item, data) {

        override fun convert(holder: BaseViewHolder, item: OrgInfo) {
            holder.getViewOrNull<AppCompatTextView>(R.id.tv_org_view_name)?.let { tvOrgName ->
                tvOrgName.text = item.name
                tvOrgName.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawableStartResId(item.type, item.projType ?: 0),
                    0, 0, 0
                )
            }
            // The expand arrow is hidden for type 0. For types 2 and 4, null children (not loaded)
            // keep it visible and only an empty list hides it. Other types hide it whenever
            // ListUtil.isEmpty reports their children as empty.
            holder.setGone(
                R.id.iv_org_view_next,
                when (item.type) {

                    0 ->
                        true
                    // 子节点未加载时仍显示展开按钮
                    2,
                    4
                    ->
                        item.children?.isEmpty() ?: false
                    else -> ListUtil.isEmpty(item.children)

                }
            )
        }

        /**
         * Types 4 and 6 share the section icon, and type 9 takes its icon from the project type,
         * with 0 used when projType is null. Any other type, such as 5, returns 0, which leaves
         * the row with no start drawable.
         */
        private fun getDrawableStartResId(type: Int, projType: Int): Int {
            return when (type) {
                0 ->
                    R.drawable.ic_org_enterprise
                1 ->
                    R.drawable.ic_org_company
                2 ->
                    R.drawable.ic_org_fangjian
                3 ->
                    R.drawable.ic_org_jijian
                4 ->
                    R.drawable.ic_org_section
                6 ->
                    R.drawable.ic_org_section
                7 ->
                    R.drawable.ic_org_single
                8 ->
                    R.drawable.ic_org_unit
                9 ->
                    MylubanTool.getProjectIcon(projType)
                else -> 0
            }
        }

    }
}
