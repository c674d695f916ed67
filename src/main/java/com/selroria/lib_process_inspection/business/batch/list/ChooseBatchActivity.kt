/*
 * onCreate wires the top bar and the list, then observes ChooseBatchViewModel, whose LiveData
 * drive the refresh spinner, the busy indicator, toasts, the batch rows and the add-batch flow.
 * Adding starts in onAddClick. A WBS tree goes through preAddBatch and the AddBatchUiState it
 * produces, while an EBS tree opens the EBS add screen directly. Both add screens are started with
 * REQUEST_ADD_BATCH, and onActivityResult reloads the list when either returns RESULT_OK. Tapping
 * a row ends this screen and passes the chosen batch on.
 */
package com.selroria.lib_process_inspection.business.batch.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.routerAndFinish
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.data.BatchProportion
import com.selroria.lib_process_inspection.data.BatchSummary
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.data.TreeType
import com.selroria.lib_process_inspection.data.WbsBasicInfo
import com.selroria.lib_process_inspection.databinding.ActivityChooseBatchBinding
import com.selroria.lib_process_inspection.utils.joinComponentName
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择检验批: lists the batches of the procedure (WBS: those of the "wbs" extra; EBS: those of the
 * chosen EBS node) and opens the new inspection for the tapped one. The top-bar button adds a
 * batch: by name for a plain WBS, by picking BIM components when the WBS is linked to EBS, or by
 * picking a WBS in EBS mode.
 */
@AndroidEntryPoint
class ChooseBatchActivity : Hilt_ChooseBatchActivity<ActivityChooseBatchBinding>() {

    companion object {
        /**
         * Both add screens use this code; onActivityResult matches on it to tell their results
         * from any others.
         */
        private const val REQUEST_ADD_BATCH = 1
    }

    private val viewModel: ChooseBatchViewModel by viewModels()

    private val procedureDetail: ProcedureDetail by lazy(LazyThreadSafetyMode.NONE) {
        // A missing extra yields an empty ProcedureDetail instead of null, so the extras passed on
        // to later screens always carry an object.
        intent.getParcelableExtra("procedureDetail") ?: ProcedureDetail()
    }

    /**
     * Only given in WBS mode.
     */
    private val wbs: WbsBasicInfo? by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra("wbs")
    }

    private val batchAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChooseBatchAdapter().apply {
            // data is the adapter's current row list, which the batchProportionList observer
            // replaces through setList.
            setOnItemClickListener { _, _, position -> addInspection(data[position]) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_choose_batch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adapter = batchAdapter
        binding.topBarChooseBatchList.titleTv.text = "选择检验批"
        binding.topBarChooseBatchList.backBtn.setOnClickListener { finish() }
        binding.topBarChooseBatchList.setMoreText("新增") { onAddClick() }
        // Pull-to-refresh reloads the same list, and the refreshing observer below turns the
        // spinner on and off.
        binding.refreshLayout.setOnRefreshListener { viewModel.getAvailableBatchList() }

        with(viewModel) {
            refreshing.observeNonNull { binding.refreshLayout.isRefreshing = it }
            loading.observeNonNull { if (it) showBusyIndicator() else dismissBusyIndicator() }
            toastText.observeNonNull { showToast(it) }
            listError.observeNonNull { showToast(it) }
            batchProportionList.observeNonNull { batchAdapter.setList(it) }
            addBatchUiState.observeNonNull {
                // EditName asks the user for a name. WbsRelatedEbs hands naming to the WBS add
                // screen. Success reloads the list so the new batch appears.
                when (it) {
                    is AddBatchUiState.EditName -> showNameDialog(it.defaultBatchName)
                    is AddBatchUiState.WbsRelatedEbs ->
                        router("/process_inspection/AddBatchWbsActivity", REQUEST_ADD_BATCH) {
                            withParcelable("wbs", wbs)
                            withParcelable("procedureDetail", procedureDetail)
                        }
                    is AddBatchUiState.Success -> {
                        showToast("新增成功")
                        getAvailableBatchList()
                    }
                }
            }
            // The first load starts only after every observer is attached.
            getAvailableBatchList()
        }
    }

    private fun onAddClick() {
        // The mode comes from the shared PICache rather than from this screen's intent extras.
        when (PICache.treeType) {
            TreeType.WBS -> viewModel.preAddBatch()
            TreeType.EBS -> router("/process_inspection/AddBatchEbsActivity", REQUEST_ADD_BATCH) {
                withParcelable("procedureDetail", procedureDetail)
            }
        }
    }

    private fun showNameDialog(defaultName: String) {
        // The field starts with the name the view model suggests, and the user may edit or clear
        // it.
        val editText = EditText(this).apply { setText(defaultName) }
        MaterialAlertDialogBuilder(this)
            .setTitle("检验批名称")
            .setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val name = editText.text?.toString()?.trim().orEmpty()
                // Whitespace-only input trims to empty and is rejected with a toast. The dialog
                // still closes, so the user has to tap 新增 again.
                if (name.isEmpty()) showToast("请输入检验批名称") else viewModel.addBatch(name)
            }
            .show()
    }

    private fun addInspection(item: BatchProportion) {
        // A row without a batch does nothing when tapped.
        val batch = item.batch ?: return
        routerAndFinish("/process_inspection/AddInspectionActivity") {
            // In EBS mode wbs is null, so the batch's own WBS is sent. In WBS mode the screen's
            // WBS is used instead.
            withParcelable("wbs", wbs ?: batch.wbs)
            withParcelable("procedureDetail", procedureDetail)
            // A null id or name becomes an empty string, and joinComponentName joins the batch's
            // components into one display string.
            withParcelable(
                "batchSummary",
                BatchSummary(
                    batch.id.orEmpty(),
                    batch.name.orEmpty(),
                    joinComponentName(batch.components),
                    batch.ppId
                )
            )
            // A batch with no recorded proportion is sent as 0.0 inspected.
            withDouble("inspectedPercentage", item.totalProportion ?: 0.0)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new batch was created (or matched) on the add screen: reload the list.
        if (requestCode == REQUEST_ADD_BATCH && resultCode == Activity.RESULT_OK) {
            viewModel.getAvailableBatchList()
        }
    }
}
