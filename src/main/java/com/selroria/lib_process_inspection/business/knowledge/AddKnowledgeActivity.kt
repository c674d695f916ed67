/*
 * Screen for adding knowledge entries: the user picks a catalog from a dropdown, searches by
 * keyword, pages through results and toggles items, and the activity closes once the view model
 * reports a batch add succeeded. The view model supplies the data through LiveData, the adapter
 * shows the list and the popup shows the catalogs. The routed ids and appProcedureId go to the
 * view model first, then all observers are registered, then catalogs are requested.
 */
package com.selroria.lib_process_inspection.business.knowledge

import android.os.Bundle
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.databinding.ObservableBoolean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.KeyboardUtils
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.dp
import com.selroria.lib_basic.view.EmojiInputFilter
import com.selroria.lib_basic.view.VerticalDividerItemDecoration
import com.selroria.lib_common.business.knowledge.KnowledgeCatalogInfo
import com.selroria.lib_common.ktx.fillError
import com.selroria.lib_common.ktx.loadMoreComplete
import com.selroria.lib_common.ktx.loadMoreEnd
import com.selroria.lib_common.ktx.loadMoreFail
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.lib_common.ktx.setOnItemClickListenerEx
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.cache.PICache
import com.selroria.lib_process_inspection.databinding.ActivityAddKnowledgeBinding
import com.selroria.mylubancommon.ui.view.CommonListPopWin
import dagger.hilt.android.AndroidEntryPoint

/**
 * 新增知识
 *
 * @see KnowledgeAdapter
 */
@AndroidEntryPoint
class AddKnowledgeActivity : Hilt_AddKnowledgeActivity<ActivityAddKnowledgeBinding>() {

    ///////////////////////////////////////////////////////////////////////////
    // VARIABLE
    ///////////////////////////////////////////////////////////////////////////
    @Autowired lateinit var ids: ArrayList<String>
    @Autowired lateinit var appProcedureId: String
    val viewModel: AddKnowledgeViewModel by viewModels()

    ///////////////////////////////////////////////////////////////////////////
    // LIFE CYCLE
    ///////////////////////////////////////////////////////////////////////////
    override fun getLayoutId() = R.layout.activity_add_knowledge

    /**
     * ids and appProcedureId are lateinit, so if they have not been set before initData reads
     * them, an UninitializedPropertyAccessException is thrown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adapter = knowledgeAdapter
        binding.vm = viewModel
        binding.catalogPopWinShowing = isCatalogPopWinShowing
        with(binding.topBarAddKnowledge) { titleTv.text = "新增知识库" }
        binding.rvAddKnowledge.addItemDecoration(VerticalDividerItemDecoration(this, 8.dp))
        binding.tvCatalog.setOnClickListener {
            // The popup drops down under the tapped view, 2px lower. The showing flag is set here
            // and cleared only by the popup's dismiss listener.
            chooseCatalogPopWin.showAsDropDown(it, 0, 2)
            isCatalogPopWinShowing.set(true)
        }
        binding.edtSearch.filters = arrayOf<InputFilter>(EmojiInputFilter())
        // Returning false leaves the editor's default action handling in place. Actions other than
        // search are ignored.
        binding.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.setKeyword(v.text.toString())
                knowledgeAdapter.keyword = v.text.toString()
                v.clearFocus()
                KeyboardUtils.hideSoftInput(v)
            }
            false
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshKnowledgeLibrary() }
        // Retry requests the catalogs again, because a listError result is what puts statusView
        // into its error state.
        binding.statusView.setOnRetryListener { viewModel.getKnowledgeCatalogs() }
        viewModel.initData(ids,appProcedureId)
        viewModel.refreshing.observeNonNull { binding.refreshLayout.isRefreshing = it }
        viewModel.loading.observeNonNull {
            if (it) {
                // Dismissing the busy indicator through its listener cancels the view model's
                // loading jobs.
                showBusyIndicator(listener = { viewModel.cancelLoadingJobs() })
            } else
                dismissBusyIndicator()
        }
        viewModel.toastText.observeNonNull { showToast(it) }
        //知识库目录列表
        viewModel.listError.observeNonNull { binding.statusView.error(it) }
        viewModel.knowledgeCatalogs.observeNonNull {
            binding.statusView.success()
            chooseCatalogPopWin.setData(it)
        }
        //知识库列表
        viewModel.refreshKnowledgeLibraries.observeNonNull {//下拉刷新知识库列表
            knowledgeAdapter.setListWithEmptyView(it)
            // The code assumes pages of 20. A refresh that returns 13 items is treated as the only
            // page and closes load-more, while exactly 20 keeps it open.
            if(it.size<20){
                knowledgeAdapter.loadMoreEnd()
            }
        }
        viewModel.loadMoreKnowledgeLibraries.observeNullable {//上拉加载更多知识库列表
            // A null page marks a failed load and shows load-more's failure state. An empty page
            // adds nothing, is under 20 and ends paging.
            if (it != null){
                knowledgeAdapter.addData(it)
                knowledgeAdapter.loadMoreComplete()
                if(it.size<20){
                    knowledgeAdapter.loadMoreEnd()
                }
            } else knowledgeAdapter.loadMoreFail()
        }
        viewModel.fetchKnowledgeLibrariesError.observeNonNull {
            knowledgeAdapter.fillError(it) { viewModel.refreshKnowledgeLibrary() }
        }
        //批量保存知识库成功
        viewModel.batchAddSuccess.observeNonNull {
            // The cache flag is set before finish so the knowledge management screen can see that
            // it must reload.
            PICache.knowledgeManageNeedsToRefresh = true
            finish()
        }

        viewModel.getKnowledgeCatalogs()
    }

    ///////////////////////////////////////////////////////////////////////////
    // INNER METHOD
    ///////////////////////////////////////////////////////////////////////////
    private val isCatalogPopWinShowing = ObservableBoolean(false)

    /**
     * The lazy delegate is unsynchronised, so this popup must only be touched on the main thread.
     */
    private val chooseCatalogPopWin by lazy(LazyThreadSafetyMode.NONE) {
        // Catalogs with a null name are shown with an empty label.
        CommonListPopWin<KnowledgeCatalogInfo>(this, { it.name ?: "" })
            .apply {
                setOnItemClick {
                    viewModel.chooseKnowledgeCatalog(it)
                    this.dismiss()
                }
                setOnDismissListener { isCatalogPopWinShowing.set(false) }
            }
    }

    private val knowledgeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        KnowledgeAdapter(
            editable = true
        ).apply {
            // The tap is passed to both the view model and the adapter so that their selection
            // states stay in step.
            setOnItemClickListenerEx {
                viewModel.toggleKnowledgeItem(it)
                toggleKnowledgeItem(it)
            }
            // The next page is requested when the list is scrolled to within 2 items of its end.
            loadMoreModule.preLoadNumber = 2
            loadMoreModule.setOnLoadMoreListener { viewModel.loadMoreKnowledgeLibrary() }
        }
    }
}
