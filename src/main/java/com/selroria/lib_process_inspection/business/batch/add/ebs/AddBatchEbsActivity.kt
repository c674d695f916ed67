/*
 * onCreate wires the list, pull-to-refresh and every observer, and calls initData last. A tapped
 * WBS row goes to ChooseWbsAction. matchedBatch decides the path: an existing batch ends the
 * screen, while null asks the view model for a default name, which opens the name dialog. A
 * confirmed name goes to addBatch, and addedBatch ends the screen. Both endings go through
 * finishWith.
 */
package com.selroria.lib_process_inspection.business.batch.add.ebs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.Batch
import com.selroria.lib_process_inspection.data.ProcedureDetail
import com.selroria.lib_process_inspection.databinding.ActivityAddBatchEbsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * New batch for the chosen EBS node (PICache.chosenEbsTreeItem): the user picks the WBS the
 * components belong to. If a batch already matches, it is returned as is; otherwise the user
 * confirms a name and the batch is created. The batch goes back to the caller under "batch".
 */
@AndroidEntryPoint
class AddBatchEbsActivity : Hilt_AddBatchEbsActivity<ActivityAddBatchEbsBinding>() {

    /**
     * Internal rather than private, so code in this module that gets the activity, as
     * ChooseWbsAction does, can reach it.
     */
    internal val viewModel: AddBatchEbsViewModel by viewModels()

    private val wbsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        WbsAdapter().apply {
            val action = ChooseWbsAction(this@AddBatchEbsActivity)
            // The row is looked up at click time, so it matches the list set by the latest wbsList
            // post.
            setOnItemClickListener { _, _, position -> action(data[position]) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_add_batch_ebs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty ProcedureDetail, so initData never gets null.
        val procedureDetail: ProcedureDetail =
            intent.getParcelableExtra("procedureDetail") ?: ProcedureDetail()

        binding.topBarAddBatchEbs.titleTv.text = "新增检验批"
        binding.topBarAddBatchEbs.backBtn.setOnClickListener { finish() }
        binding.adapter = wbsAdapter
        binding.refreshAddBatchEbs.setOnRefreshListener { viewModel.getWbsByEbs() }

        with(viewModel) {
            // refreshing drives the pull-down spinner and loading drives the busy dialog; the two
            // are separate.
            refreshing.observeNonNull { binding.refreshAddBatchEbs.isRefreshing = it }
            loading.observeNonNull { if (it) showBusyIndicator() else dismissBusyIndicator() }
            toastText.observeNonNull { showToast(it) }
            listError.observeNonNull { showToast(it) }
            wbsList.observeNonNull { wbsAdapter.setList(it) }
            // Nullable on purpose: null means no batch matched, and it starts the naming step.
            matchedBatch.observeNullable {
                if (it != null) finishWith(it) else generateDefaultBatchName()
            }
            defaultBatchName.observeNonNull { showNameDialog(it) }
            addedBatch.observeNonNull { finishWith(it) }
            initData(procedureDetail)
        }
    }

    private fun showNameDialog(defaultName: String) {
        val editText = EditText(this).apply { setText(defaultName) }
        MaterialAlertDialogBuilder(this)
            .setTitle("检验批名称")
            .setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val name = editText.text?.toString()?.trim().orEmpty()
                // The dialog closes either way; a blank name only shows a toast, so no batch is
                // created.
                if (name.isEmpty()) showToast("请输入检验批名称") else viewModel.addBatch(name)
            }
            .show()
    }

    private fun finishWith(batch: Batch) {
        setResult(Activity.RESULT_OK, Intent().putExtra("batch", batch))
        finish()
    }
}
