/*
 * Wires the knowledge screen to KnowledgeManageViewModel. onCreate reads the procedure id, binds
 * the view model and adapter, routes both buttons to the view model, and observes its streams to
 * drive toasts, the busy indicator, the status view, button labels, the list and navigation.
 * load() shows a loading state and requests the library. onResume reloads once whenever the shared
 * PICache flag was raised elsewhere.
 */
package com.selroria.lib_process_inspection.business.knowledge

import android.os.Bundle
import androidx.activity.viewModels
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_common.constant.PageStatus
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.databinding.ActivityKnowledgeManageBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Knowledge-base items linked to an inspection ("appProcedureId" extra). In detail mode the main
 * button adds items (AddKnowledgeActivity); in edit mode the user ticks items and deletes them.
 */
@AndroidEntryPoint
class KnowledgeManageActivity : Hilt_KnowledgeManageActivity<ActivityKnowledgeManageBinding>() {

    private val viewModel: KnowledgeManageViewModel by viewModels()

    /**
     * The adapter is touched only from UI callbacks and onCreate, so it needs no lazy
     * synchronisation.
     */
    private val knowledgeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        KnowledgeAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (!editable) return@setOnItemClickListener
                val item = data[position]
                // The item is toggled in both the view model and the adapter so their selection
                // states stay in step. Dropping either call lets them diverge.
                viewModel.toggleKnowledgeItem(item)
                toggleKnowledgeItem(item)
            }
        }
    }

    /**
     * Assigned in onCreate before load() or the route callback can read it. Reading it earlier
     * would throw.
     */
    private lateinit var appProcedureId: String

    override fun getLayoutId(): Int = R.layout.activity_knowledge_manage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string instead of null, so later uses never see null.
        appProcedureId = intent.getStringExtra("appProcedureId").orEmpty()

        binding.vm = viewModel
        binding.adapter = knowledgeAdapter
        binding.topBarKnowledgeManage.titleTv.text = "引用知识库"
        binding.topBarKnowledgeManage.backBtn.setOnClickListener { finish() }
        binding.tvMain.setOnClickListener { viewModel.onMainBtnClick() }
        binding.tvSecondary.setOnClickListener { viewModel.onSecondaryBtnClick() }
        // A retry reruns the same load with the stored appProcedureId.
        binding.statusView.setOnRetryListener { load() }

        with(viewModel) {
            toastText.observeNonNull { showToast(it) }
            listError.observeNonNull { binding.statusView.error(it) }
            loading.observeNonNull { if (it) showBusyIndicator() else dismissBusyIndicator() }
            // Example: the Edit status sets the labels to 删除/取消 and enables selection; any other
            // status shows 添加/编辑 and disables it.
            pageStatus.observeNonNull {
                val editing = it == PageStatus.Edit
                binding.tvMain.text = if (editing) "删除" else "添加"
                binding.tvSecondary.text = if (editing) "取消" else "编辑"
                knowledgeAdapter.editable = editing
            }
            piKnowledgeItemList.observeNonNull {
                // The adapter receives the list even when it is empty; only the status view
                // differs.
                if (it.isEmpty()) binding.statusView.empty("暂无知识库") else binding.statusView.success()
                knowledgeAdapter.setList(it)
            }
            gotoAddKnowledge.observeNonNull { ids ->
                router("/process_inspection/AddKnowledgeActivity") {
                    // Copied into an ArrayList because withStringArrayList takes that type.
                    withStringArrayList("ids", ArrayList(ids))
                    withString("appProcedureId", appProcedureId)
                }
            }
        }
        // Called after the observers are set up, so results from the first request reach the bound
        // views.
        load()
    }

    override fun onResume() {
        super.onResume()
        // Set by AddKnowledgeActivity after it linked new items.
        if (PICache.knowledgeManageNeedsToRefresh) {
            // The flag is cleared before reloading, so one raised flag causes exactly one reload.
            PICache.knowledgeManageNeedsToRefresh = false
            load()
        }
    }

    private fun load() {
        // The loading state stays until the listError or piKnowledgeItemList observer replaces it
        // with an error, empty or success state.
        binding.statusView.loading()
        viewModel.getKnowledgeLibrary(appProcedureId)
    }
}
