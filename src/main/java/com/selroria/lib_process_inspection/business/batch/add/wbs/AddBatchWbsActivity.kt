/*
 * The layout binds the view model, the tree adapter and isProjectPopWinShowing. projectsUiState
 * fills the project dropdown, chooseProject takes the pick, and ebsUiState switches the status
 * view and the BIM tree. Ticks go to updateBIMNodeStatus. The top bar's 确定 calls matchBatch, and
 * addBatchUiState answers with a name dialog, a duplicate prompt or a final batch. Each accepted
 * batch leaves through finishWith with RESULT_OK.
 */
package com.selroria.lib_process_inspection.business.batch.add.wbs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.ObservableBoolean
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.ProjectInfoByWbs
import com.selroria.lib_process_inspection.databinding.ActivityAddBatchWbsBinding
import com.selroria.mylubancommon.ui.view.CommonListPopWin
import dagger.hilt.android.AndroidEntryPoint

/**
 * New batch for a WBS that is linked to EBS ("wbs", "procedureDetail" extras): the user picks the
 * model project and ticks BIM components in a tri-state tree, then confirms the batch name. A batch
 * that already matches the selection is offered instead. The batch goes back under "batch".
 */
@AndroidEntryPoint
class AddBatchWbsActivity : Hilt_AddBatchWbsActivity<ActivityAddBatchWbsBinding>() {

    private val viewModel: AddBatchWbsViewModel by viewModels()

    /**
     * Bound into the layout; true while the project dropdown is open and reset by the dropdown's
     * dismiss listener however it closes.
     */
    private val isProjectPopWinShowing = ObservableBoolean(false)

    /**
     * Built on first use: either a tap on the project field or a successful projectsUiState,
     * whichever comes first.
     */
    private val chooseProjectPopWin by lazy(LazyThreadSafetyMode.NONE) {
        CommonListPopWin<ProjectInfoByWbs>(this, bindContent = { it.name.orEmpty() }).apply {
            setOnItemClick {
                viewModel.chooseProject(it)
                // Dismissing also fires the dismiss listener, which clears isProjectPopWinShowing.
                dismiss()
            }
            setOnDismissListener { isProjectPopWinShowing.set(false) }
        }
    }

    private val bimAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BIMAdapter().apply {
            addChildClickViewIds(R.id.iv_select)
            // The check box ticks the node (and its children); the rest of the row expands it.
            setOnItemChildClickListener { _, _, position ->
                viewModel.updateBIMNodeStatus(data[position] as BIMNode)
                // Redraws every row, since a tick can change rows other than the tapped one, such
                // as its children.
                notifyDataSetChanged()
            }
            setOnItemClickListener { _, _, position -> expandOrCollapse(position) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_add_batch_wbs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        binding.adapter = bimAdapter
        binding.projectPopWinShowing = isProjectPopWinShowing
        binding.topBarAddBatchWbs.titleTv.text = "新增检验批"
        binding.topBarAddBatchWbs.backBtn.setOnClickListener { finish() }
        // Confirm first asks the view model to match the selection; a batch is created only after
        // the name dialog.
        binding.topBarAddBatchWbs.setMoreText("确定") { viewModel.matchBatch() }
        binding.tvChooseProject.setOnClickListener {
            chooseProjectPopWin.showAsDropDown(binding.tvChooseProject)
            isProjectPopWinShowing.set(true)
        }
        binding.statusView.setOnRetryListener { viewModel.retry() }

        with(viewModel) {
            loading.observeNonNull { if (it) showBusyIndicator() else dismissBusyIndicator() }
            toastText.observeNonNull { showToast(it) }
            projectsUiState.observeNonNull {
                // A project-list failure covers the page with an error; success only fills the
                // dropdown and leaves the status view as it is.
                when (it) {
                    is ProjectsUiState.Fail -> binding.statusView.error(it.msg)
                    is ProjectsUiState.Success -> chooseProjectPopWin.setData(it.projects)
                }
            }
            ebsUiState.observeNonNull {
                when (it) {
                    is EbsUiState.Fetching -> binding.statusView.loading()
                    is EbsUiState.Empty -> binding.statusView.empty("暂无可关联的构件")
                    is EbsUiState.NoEbs -> {
                        binding.statusView.success()
                        bimAdapter.setList(null)
                    }
                    is EbsUiState.Fail -> binding.statusView.error(it.msg)
                    is EbsUiState.Success -> {
                        binding.statusView.success()
                        bimAdapter.setList(it.ebsNodes)
                    }
                }
            }
            addBatchUiState.observeNonNull {
                when (it) {
                    is AddBatchUiState.EditName -> showNameDialog(it.defaultBatchName)
                    is AddBatchUiState.Duplicate -> showDuplicateDialog(it.batch)
                    is AddBatchUiState.Success -> finishWith(it.batch)
                }
            }
        }
    }

    private fun expandOrCollapse(position: Int) {
        val node = bimAdapter.data[position] as BIMNode
        // A leaf has nothing to show, so a row click on it does nothing.
        if (node.children.isEmpty()) return
        if (node.isExpanded) bimAdapter.collapse(position) else bimAdapter.expand(position)
    }

    private fun showNameDialog(defaultName: String) {
        val editText = EditText(this).apply { setText(defaultName) }
        MaterialAlertDialogBuilder(this)
            .setTitle("检验批名称")
            .setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val name = editText.text?.toString()?.trim().orEmpty()
                // Blank input shows a toast, and the dialog closes without creating a batch.
                if (name.isEmpty()) showToast("请输入检验批名称") else viewModel.addBatch(name)
            }
            .show()
    }

    /**
     * Cancel leaves the user on this screen; 使用 returns the existing batch in place of a new one.
     */
    private fun showDuplicateDialog(batch: Batch) {
        MaterialAlertDialogBuilder(this)
            .setTitle("提示")
            .setMessage("所选构件已存在检验批“${batch.name.orEmpty()}”，是否使用该检验批？")
            .setNegativeButton("取消", null)
            .setPositiveButton("使用") { _, _ -> finishWith(batch) }
            .show()
    }

    /**
     * Shared exit: the caller gets RESULT_OK and the batch under the same key the EBS screen uses.
     */
    private fun finishWith(batch: Batch) {
        setResult(Activity.RESULT_OK, Intent().putExtra("batch", batch))
        finish()
    }
}
