/*
 * Shows locally stored offline forms, filtered by project, section and category, and lets the user
 * open, delete one or delete many of them. Filter choice cascades: a project list emission picks
 * the first project and requests categories, the category emission derives sections and categories
 * and picks the first of each, and only then is the form list requested with all four filter
 * values. The filter ids and currentFormList are shared state that the observers and popups read
 * and rewrite. Removed or invalidated forms have their cached data cleared through a hidden
 * WebView page, and a list emptied this way restarts the cascade from the project list.
 */
package com.selroria.lib_data_manage.business.offline

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroria.lib_basic.base.activity.BaseVBActivity
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.json
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_basic.widget.BaseWebView
import com.selroria.lib_common.Constants
import com.selroria.lib_common.business.form.QueryFromReq
import com.selroria.lib_common.database.model.OfflineFormModel
import com.selroria.lib_common.widget.JSInterface
import com.selroria.lib_data_manage.R
import com.selroria.lib_data_manage.data.FromModel
import com.selroria.lib_data_manage.data.OfflineBean
import com.selroria.lib_data_manage.databinding.ActivityOfflineFormBinding
import com.selroria.lubanmobile.utilities.LogUtil
import com.selroria.mylubancommon.ui.view.CommonListPopWin
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class OfflineFormActivity : Hilt_OfflineFormActivity<ActivityOfflineFormBinding>() {

    /**
     * Obtained through the viewModels delegate, so the same instance outlives configuration
     * changes and its LiveData replays the last value to the new observers.
     */
    val viewModel by viewModels<OfflineFormViewModel>()

    /**
     * Built on first access; LazyThreadSafetyMode.NONE skips locking, so it must only be touched
     * from the main thread, as every caller here is.
     */
    private val projectPopWin: CommonListPopWin<OfflineBean> by lazy(LazyThreadSafetyMode.NONE) {
        // Row binder: type 1 and type 2 projects get their own leading icons, and any other type
        // gets R.drawable.none.
        CommonListPopWin<OfflineBean>(this) { textView, offlineBean ->
            val offsetId = when (offlineBean.type) {
                1 -> {
                    R.drawable.ic_org_fangjian
                }
                2 -> {
                    R.drawable.ic_org_jijian
                }
                else -> {
                    R.drawable.none
                }
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(offsetId, 0, 0, 0)
            textView.compoundDrawablePadding = getDp(8)
            textView.text = offlineBean.value
        }.apply {
            // Picking a different project resets projectId and type and reloads categories, and
            // the category observer then resets sectionId and categoryId. Picking the current
            // project only closes the popup.
            setOnItemClick {
                if (it.id != projectId) {
                    type = it.type
                    projectId = it.id
                    viewModel.loadCategoryList(projectId, type)
                    binding.tvOfflineProject.text = "项目: ${it.value}"
                }
                dismiss()
            }
            // Flips the arrow on the project label while the popup is open.
            setOnShowChangedListener {
                binding.tvOfflineProject.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (it) R.drawable.arrow_up_tree else R.drawable.arrow_down_tree,
                    0
                )
            }
        }
    }

    private val selectionPopWin: CommonListPopWin<OfflineBean> by lazy(LazyThreadSafetyMode.NONE) {
        CommonListPopWin<OfflineBean>(this) { textView, offlineBean ->
            textView.text = offlineBean.value
        }.apply {
            // A new section keeps project, type and category and reloads the forms with all four
            // values; choosing the current section only dismisses.
            setOnItemClick {
                if (it.id != sectionId) {
                    sectionId = it.id
                    viewModel.loadOfflineFormList(projectId, type, sectionId, categoryId)
                    binding.tvOfflineSection.text = "标段: ${it.value}"
                }
                dismiss()
            }
            setOnShowChangedListener {
                binding.tvOfflineSection.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (it) R.drawable.arrow_up_choose else R.drawable.arrow_down_choose,
                    0
                )
            }
        }
    }

    private val categoryPopWin: CommonListPopWin<OfflineBean> by lazy(LazyThreadSafetyMode.NONE) {
        CommonListPopWin<OfflineBean>(this) { textView, offlineBean ->
            textView.text = offlineBean.value
        }.apply {
            // Same as the section popup, but replaces categoryId before reloading the forms.
            setOnItemClick {
                if (it.id != categoryId) {
                    categoryId = it.id
                    viewModel.loadOfflineFormList(projectId, type, sectionId, categoryId)
                    binding.tvOfflineCategory.text = "类别: ${it.value}"
                }
                dismiss()
            }
            setOnShowChangedListener {
                binding.tvOfflineCategory.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (it) R.drawable.arrow_up_choose else R.drawable.arrow_down_choose,
                    0
                )
            }
        }
    }


    /**
     * Current filter state. Each load call sends all four values, so these must be updated before
     * the call, as the popup handlers do.
     */
    private var projectId: String = ""
    private var type: Int = 1
    private var sectionId: String = ""
    private var categoryId: String = ""
    /**
     * Rebuilt from scratch on every loadCategories emission and then handed to the matching popup.
     */
    val sectionList: MutableList<OfflineBean> = arrayListOf()
    val categoryList: MutableList<OfflineBean> = arrayListOf()

    /**
     * Holds the rows being shown; every removal path and every form-list emission edits this list
     * before handing it to the adapter.
     */
    var currentFormList: MutableList<OfflineFormModel> = arrayListOf()

    override fun getViewBinding(): ActivityOfflineFormBinding {
        return ActivityOfflineFormBinding.inflate(layoutInflater)
    }


    /**
     * Built on first use with currentFormList as its data. In multi-select mode a tap toggles the
     * row's selected flag; otherwise it opens the form page.
     */
    val offlineAdapter: OfflineAdapter by lazy {
        OfflineAdapter(currentFormList).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as OfflineFormModel
                if (offlineAdapter.isMultiMode) {
                    item.selected = !item.selected
                    offlineAdapter.notifyItemChanged(position)
                } else {
                    router("/data_manage/AdvancedFormH5Activity") {
                        // Serializes a FromModel whose req carries the row's id as bid and its
                        // instance and template ids, with null ids sent as empty strings, plus the
                        // row itself as data.
                        withString("formJson", FromModel().run {
                            req = QueryFromReq().apply {
                                bid = item.id
                                id = item.formInstanceId ?: ""
                                tid = item.formTemplateId ?: ""
                                type = 1
                            }
                            data = item
                            return@run json(this)
                        })
                        withBoolean("supportDown", false)
                    }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.topBarOfflineForm.titleTv.setText("离线列表")
        // Dismissing first means showAsDropDown is never called on a window already showing; an
        // empty list leaves the dropdown closed.
        binding.tvOfflineProject.setOnClickListener {
            if (projectPopWin.isShowing) {
                projectPopWin.dismiss()
            }
            if (projectPopWin.getList().size > 0) {
                projectPopWin.showAsDropDown(binding.tvOfflineProject)
            }
        }
        binding.tvOfflineSection.setOnClickListener {
            if (selectionPopWin.isShowing) {
                selectionPopWin.dismiss()
            }
            if (selectionPopWin.getList().size > 0) {
                selectionPopWin.showAsDropDown(binding.tvOfflineSection)
            }
        }
        binding.tvOfflineCategory.setOnClickListener {
            if (categoryPopWin.isShowing) {
                categoryPopWin.dismiss()
            }
            if (categoryPopWin.getList().size > 0) {
                categoryPopWin.showAsDropDown(binding.tvOfflineCategory)
            }
        }
        binding.tvDelete.setOnClickListener {
            // Deletes only rows flagged selected; with none selected it just shows a toast and
            // stays in multi-select mode.
            val deleteList = offlineAdapter.data.filter {
                it.selected
            }
            if (deleteList.isEmpty()) {
                showToast("请先选择要删除的数据")
            } else {
                viewModel.unLockAndDeleteList(deleteList)
                offlineAdapter.isMultiMode = false
                binding.tvDelete.gone()
            }
        }

        // Single-row removal from the adapter goes through the ViewModel, and the result arrives
        // via deleteModel.
        offlineAdapter.onRemoveListener = {
            viewModel.unLockAndDelete(it)
        }
        // The first long press enters multi-select with the pressed row already selected and
        // redraws all rows. Once in that mode it returns false, leaving the press unconsumed.
        offlineAdapter.setOnItemLongClickListener { _, _, position ->
            return@setOnItemLongClickListener if (offlineAdapter.isMultiMode) {
                false
            } else {
                binding.tvDelete.visible()
                offlineAdapter.data[position].selected = true
                offlineAdapter.isMultiMode = true
                offlineAdapter.notifyDataSetChanged()
                true
            }
        }
        binding.rvOffline.run {
            layoutManager = LinearLayoutManager(this@OfflineFormActivity)
            adapter = offlineAdapter
            itemAnimator
        }

        binding.tvOfflineProject.text = "项目:"
        binding.statusView.gone()
        // Creates the hidden tool WebView and loads its page before any deletion can ask it to
        // clear cached data.
        toolWebView()
        viewModel.run {
            loadOverFromList()
            // Any finished delete reloads from the project level, so the filters and list are
            // rebuilt.
            deleteOver.observeNonNull {
                loadProjects()
            }
            loading.observe(this@OfflineFormActivity) {
                if (it) showBusyIndicator()
                else dismissBusyIndicator()
            }
            // Defaults to the first project, e.g. a list [P1 (type 2), P2] sets projectId to P1's
            // id and type to 2, then requests its categories. An empty or null list clears the
            // other two popups, hides all three filters and shows the empty state.
            loadProjects.observe(this@OfflineFormActivity) {
                projectPopWin.clearData()
                if (it != null && it.isNotEmpty()) {
                    projectId = it[0].id
                    type = it[0].type
                    viewModel.loadCategoryList(projectId, type)
                    binding.tvOfflineProject.text = "项目: ${it[0].value}"
                    projectPopWin.setData(it)
                    binding.tvOfflineProject.visible()
                    binding.statusView.gone()
                } else {
                    selectionPopWin.clearData()
                    categoryPopWin.clearData()
                    binding.tvOfflineProject.gone()
                    binding.tvOfflineSection.gone()
                    binding.tvOfflineCategory.gone()
                    binding.statusView.empty("暂无离线资料数据")
                }
            }
            loadCategories.observe(this@OfflineFormActivity) {
                sectionList.clear()
                categoryList.clear()
                selectionPopWin.clearData()
                categoryPopWin.clearData()
                // A null list counts as zero, so the it!! below is only reached when the list is
                // non-null.
                val count = it?.size ?: 0
                if (count > 0) {
                    binding.tvOfflineSection.visible()
                    binding.tvOfflineCategory.visible()
                    it!!.forEach { offlineFormModel ->
                        if (!offlineFormModel.sectionId.isNullOrEmpty())
                            OfflineBean(
                                offlineFormModel.sectionId ?: "",
                                offlineFormModel.sectionName ?: ""
                            ).apply {
                                if (!sectionList.contains(this))
                                    sectionList.add(this)
                            }
                        if (!offlineFormModel.categoryId.isNullOrEmpty())
                            OfflineBean(
                                offlineFormModel.categoryId ?: "",
                                offlineFormModel.categoryName ?: ""
                            ).apply {
                                if (!categoryList.contains(this)) {
                                    categoryList.add(this)
                                }
                            }
                    }
                    // With no section found, sectionId becomes "" and the tab is hidden, so the
                    // form request below is sent with an empty section.
                    if (sectionList.size > 0) {
                        sectionId = sectionList[0].id
                        binding.tvOfflineSection.text = "标段: ${sectionList[0].value}"
                        selectionPopWin.setData(sectionList)
                    } else {
                        sectionId = ""
                        binding.tvOfflineSection.gone()
                    }
                    if (categoryList.size > 0) {
                        categoryId = categoryList[0].id
                        binding.tvOfflineCategory.text = "类别: ${categoryList[0].value}"
                        categoryPopWin.setData(categoryList)
                    } else {
                        categoryId = ""
                        binding.tvOfflineCategory.gone()
                    }
                    // Forms are requested only after the project, section and category ids have
                    // all been settled.
                    viewModel.loadOfflineFormList(projectId, type, sectionId, categoryId)
                } else {
                    binding.tvOfflineSection.gone()
                    binding.tvOfflineCategory.gone()
                }
            }
            // Batch delete result: clears each row's cache, drops the rows from the shown list,
            // and if none remain reloads projects, which may end in the empty state.
            deleteModelList.observeNonNull {
                if (it?.isNotEmpty() == true) {
                    it.forEach { data ->
                        data.cacheUrl?.let { url ->
                            deleteCache(url)
                        }
                    }
                    currentFormList.removeAll(it)
                    if (currentFormList.isNotEmpty()) {
                        offlineAdapter.setList(currentFormList)
                    } else {
                        viewModel.loadProjects()
                    }

                }
            }
            // Single delete result, handled the same way as the batch result.
            deleteModel.observeNonNull { item ->
                item.cacheUrl?.let { url ->
                    deleteCache(url)
                }
                currentFormList.remove(item)
                if (currentFormList.isNotEmpty()) {
                    offlineAdapter.setList(currentFormList)
                } else {
                    viewModel.loadProjects()
                }
            }
            // On the first non-empty load the adapter is not updated here; queryLockStatus is
            // handed the list instead and checkLoaded turns true. Later loads are shown directly.
            offlineFormList.observe(this@OfflineFormActivity) {
                currentFormList.clear()
                if (it != null && it.isNotEmpty()) {
                    currentFormList.addAll(it)
                    if (checkLoaded) {
                        offlineAdapter.setList(currentFormList)
                    } else {
                        viewModel.queryLockStatus(currentFormList)
                        checkLoaded = true
                    }

                    binding.statusView.gone()
                } else {
                    binding.tvOfflineSection.gone()
                    binding.tvOfflineCategory.gone()
                    binding.statusView.empty("暂无离线资料数据")
                }
            }


            listError.observeNonNull {
                showToast(it)
            }
            // A non-null list holds forms to drop: their caches are cleared, they leave the shown
            // list, and a toast reports the count, e.g. two forms give a message containing 2. A
            // null value just shows currentFormList as it is.
            fromListStatus.observe(this@OfflineFormActivity) {
                if (it != null) {
                    it.forEach { data ->
                        data.cacheUrl?.let { url ->
                            deleteCache(url)
                        }
                    }
                    currentFormList.removeAll(it)
                    showToast("已自动删除${it.size}张已失效表单")
                    if (currentFormList.isNotEmpty()) {
                        offlineAdapter.setList(currentFormList)
                    } else {
                        viewModel.loadProjects()
                    }
                } else {
                    offlineAdapter.setList(currentFormList)
                }
            }
        }
    }

    /**
     * Stays false until a non-empty form list has gone through queryLockStatus. While false,
     * onResume skips reloading, so the first resume after onCreate does not start a second load.
     */
    var checkLoaded = false
    override fun onResume() {
        super.onResume()
        if (checkLoaded) {
            viewModel.loadProjects()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back leaves multi-select mode and hides the delete button instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && offlineAdapter.isMultiMode) {
            offlineAdapter.isMultiMode = false
            offlineAdapter.notifyDataSetChanged()
            binding.tvDelete.gone()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A full-width WebView two pixels tall, constrained below the list and added to the root
     * layout when first accessed. It is only used to run the utility page's scripts.
     */
    private val toolWebView by lazy {
        BaseWebView(this, null).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 2
            ).also {
                it.topToBottom = R.id.rv_offline
            }
            binding.root.addView(this)
        }
    }

    private fun toolWebView() {
        // The interface is registered before loadUrl, because an added JavaScript interface only
        // becomes visible to pages loaded after it.
        toolWebView.addJavascriptInterface(ToolsJSInterface(), "NativeMethod")
        toolWebView.loadUrl("${Constants.h5_base_url}/form/utils.html")
        // Setting a WebViewClient keeps page navigation inside this WebView instead of handing
        // URLs to another app.
        toolWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
    }

    private fun deleteCache(url: String) {
        LogUtil.d(tag, "deleteCache url = $url")
        // Posting queues the script call on the WebView's thread, after any pending layout or load
        // work.
        toolWebView.post {
            toolWebView.callJS("appInformDelete", url)
        }
    }

    private fun checkUrls(urls: String) {
        LogUtil.d(tag, "urls = $urls")
        toolWebView.post {
            toolWebView.callJS("appInformCheckUrls", urls)
        }
    }

    inner class ToolsJSInterface : JSInterface(toolWebView) {

        @JavascriptInterface
        fun deleteResult(res: String) {
            LogUtil.d(this@OfflineFormActivity.tag, "deleteResult res = $res")
        }

        @JavascriptInterface
        fun checkUrlsResult(urls: String) {

        }

    }
}
