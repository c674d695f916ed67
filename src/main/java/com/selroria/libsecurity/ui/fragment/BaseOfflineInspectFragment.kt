/*
 * Base list screen for offline inspection records: subclasses supply how records are loaded,
 * deleted and opened, while this class inflates the layout, sets up the RecyclerView adapter and
 * the clear-all button, and keeps the empty state in sync. CreateRootView binds the views and then
 * calls initView, and initData calls refreshList to fill the adapter. Deleting one record goes
 * from a long-press menu to clearInspectRecord, and clearing all goes from a confirmation dialog
 * to clearAllInspectRecord. Both delete database rows through subclass hooks, update the adapter,
 * and post UpdateOfflineRecordEvent on the default EventBus.
 */
package com.selroria.libsecurity.ui.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selroria.libmodulebridge.events.UpdateOfflineRecordEvent
import com.selroria.libsecurity.R
import com.selroria.libsecurity.offline.OfflineSecurityInspectParam
import com.selroria.libsecurity.tools.DiffConfig
import com.selroria.libsecurity.ui.adapter.OfflineSecurityInspectListAdapter
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment

import de.greenrobot.event.EventBus

abstract class BaseOfflineInspectFragment : BVLazyLoadingFragment() {

    private var mListRv: RecyclerView? = null
    private var mClearAllBtn: Button? = null
    /**
     * Created in initView. Every later use goes through ?., so calls made before initView are
     * skipped.
     */
    private var mInspectListAdapter: OfflineSecurityInspectListAdapter? = null

    /**
     * Read when the adapter is built and when the clear-all prompt is written, so it must hold its
     * value by the time initView runs.
     */
    open var mModuleType: String? = null

    override fun CreateRootView(inflater: LayoutInflater?,
                                container: ViewGroup?,
                                savedInstanceState: Bundle?): View {
        val root: View = inflater!!.inflate(R.layout.fragment_offline_securityinspect, null)
        // bindView must run before initView, because initView uses mListRv and mClearAllBtn.
        bindView(root)
        initView()
        return root
    }

    private fun bindView(container: View) {
        mListRv = container.findViewById<View>(R.id.rv_offline_security_inspect) as RecyclerView?
        mClearAllBtn = container.findViewById<View>(R.id.btn_clear_all) as Button?
    }

    open fun initView() {
        mListRv?.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with an empty list, and refreshList replaces it later through
        // setNewData.
        mInspectListAdapter = OfflineSecurityInspectListAdapter(R.layout.rvitem_offline_securityinspect_list, ArrayList<OfflineSecurityInspectParam>(), mModuleType)
        // Looks up the clicked record in the adapter's current data and hands it to the subclass's
        // onClickItem.
        mInspectListAdapter?.setOnItemClickListener { _, _, position ->
            val item = mInspectListAdapter?.getItem(position)
            onClickItem(item)
        }
        mInspectListAdapter?.setOnItemLongClickListener { _, _, position ->
            onLongClickItem(position)
        }
        mListRv?.adapter = mInspectListAdapter

        // Only the positive button clears records; the negative button and tapping outside just
        // dismiss the dialog.
        mClearAllBtn?.setOnClickListener {
            AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("确认清空离线" + DiffConfig.getModuleTypeName(mModuleType) + "检查记录？")
                    .setPositiveButton("确定") { _, _ -> clearAllInspectRecord() }
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true)
        }
    }

    private fun onLongClickItem(position: Int) {
        // The selected entry's text is compared with this same string, so both must stay equal for
        // deletion to happen.
        val item = arrayOf<CharSequence>("删除记录")
        AlertDialog.Builder(activity)
                .setItems(item) { _, which ->
                    if ("删除记录" == item[which]) {
                        clearInspectRecord(position)
                    }
                }
                .show()
                .setCanceledOnTouchOutside(true)
    }

    private fun clearInspectRecord(position: Int) {
        // Returns without changes when the list is empty or the position is out of range, for
        // example position 3 in a three-item list.
        if (ListUtil.isEmpty(mInspectListAdapter?.data)) {
            return
        }
        if (position < 0 || position >= mInspectListAdapter?.data!!.size) {
            return
        }

        val data = mInspectListAdapter?.getItem(position)
        // The database row is deleted before the adapter row is removed.
        deleteDbRecrod(data)
        mInspectListAdapter?.remove(position)

        // After the last row is removed, the button is hidden and the empty hint is shown, the
        // same as refreshList does for an empty result.
        if (ListUtil.isEmpty(mInspectListAdapter?.data)) {
            mClearAllBtn?.visibility = View.GONE
            mInspectListAdapter?.setNewData(null)
            mInspectListAdapter?.setErrorMsg(activity, R.drawable.hint_data_empty, "离线记录为空", null)
        }

        // Posted after every single deletion so that listeners can update their offline record
        // state.
        EventBus.getDefault().post(UpdateOfflineRecordEvent())
    }

    private fun clearAllInspectRecord() {
        if (ListUtil.isEmpty(mInspectListAdapter?.data)) {
            return
        }

        // Collects the dbId of each record and skips null ones; for example, records with ids 5,
        // null and 8 give [5, 8].
        val idList = ArrayList<Long>()
        val dataList: List<OfflineSecurityInspectParam> = mInspectListAdapter?.data!!
        for (param in dataList) {
            if (param?.dbId != null) {
                idList.add(param.dbId)
            }
        }

        // If no ids were collected, nothing is deleted, the list is left unchanged and no event is
        // posted.
        if (!ListUtil.isEmpty(idList)) {
            deleteDbRecrodList(idList)

            mClearAllBtn?.visibility = View.GONE
            mInspectListAdapter?.setNewData(null)
            mInspectListAdapter?.setErrorMsg(activity, R.drawable.hint_data_empty, "离线记录为空", null)

            EventBus.getDefault().post(UpdateOfflineRecordEvent())
        }
    }

    override fun initData() {
        refreshList()
    }

    /**
     * An empty result hides the clear-all button and shows the empty hint; otherwise the button is
     * shown and the adapter's data is replaced.
     */
    fun refreshList() {
        val list = getRecordList()
        if (ListUtil.isEmpty(list)) {
            mClearAllBtn?.visibility = View.GONE
            mInspectListAdapter?.setNewData(null)
            mInspectListAdapter?.setErrorMsg(activity, R.drawable.hint_data_empty, "离线记录为空", null)
        } else {
            mClearAllBtn?.visibility = View.VISIBLE
            mInspectListAdapter?.setNewData(list)
        }
    }

    /**
     * Hooks that each subclass implements to read, delete and open records in its own store.
     */
    abstract fun getRecordList(): List<OfflineSecurityInspectParam>

    abstract fun deleteDbRecrod(item: OfflineSecurityInspectParam?)

    abstract fun deleteDbRecrodList(ids: ArrayList<Long>)

    abstract fun onClickItem(item: OfflineSecurityInspectParam?)
}
