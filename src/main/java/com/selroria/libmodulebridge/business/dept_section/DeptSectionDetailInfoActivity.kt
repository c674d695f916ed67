/*
 * Shows the detail screen for a project or section. onCreate binds the views, sets the title from
 * initParam.type, wires pull-to-refresh to the view model, and observes its streams to fill the
 * row list and two read-only attachment views. Loading starts once at the end of onCreate and
 * again on each pull. The refreshing stream drives the spinner, and both error streams appear as
 * toasts.
 */
package com.selroria.libmodulebridge.business.dept_section

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.selroria.lib_common.business.dept_section.DeptSectionDetailInfoInitParam
import com.selroria.lib_common.widget.TopBar
import com.selroria.libmodulebridge.R
import com.selroria.libmodulebridge.view.rich.view.AttachmentView
import dagger.hilt.android.AndroidEntryPoint

/**
 * 项目 / 标段详情 ("/module_bridge/DeptSectionDetailInfoActivity"): the detail rows of a project
 * (type 1 房建, 2 基建) or a section (type 3), with its pictures and files below them.
 */
@AndroidEntryPoint
class DeptSectionDetailInfoActivity : Hilt_DeptSectionDetailInfoActivity() {

    private val viewModel: DeptSectionDetailInfoViewModel by viewModels()

    /**
     * Filled from the "initParam" extra by the ARouter injection in BaseActivity.onCreate.
     */
    @Autowired
    lateinit var initParam: DeptSectionDetailInfoInitParam

    /**
     * Lazy without locking; it is first touched in onCreate, when it is attached to the list.
     */
    private val detailInfoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DeptSectionDetailInfoAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay first: initParam is injected here and read below by the title and both load
        // calls.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dept_section_detail_info)

        val topBar = ActivityCompat.requireViewById<TopBar>(this, R.id.top_bar_dept_section_detail_info)
        val refreshLayout = ActivityCompat.requireViewById<SwipeRefreshLayout>(this, R.id.refresh_dept_section_detail_info)
        val detailInfoRv = ActivityCompat.requireViewById<RecyclerView>(this, R.id.rv_content)
        val attachmentPic = ActivityCompat.requireViewById<AttachmentView>(this, R.id.attachment_pic)
        val attachmentFile = ActivityCompat.requireViewById<AttachmentView>(this, R.id.attachment_file)

        // Type 3 gets the section title; types 1 and 2, and any other value, get the project
        // title.
        topBar.titleTv.text = if (initParam.type == 3) "标段详情" else "项目详情"
        topBar.moreGone()

        detailInfoRv.layoutManager = LinearLayoutManager(this)
        detailInfoRv.adapter = detailInfoAdapter

        // Read-only: the attachments can be opened but not added, removed or renamed.
        attachmentPic.setEditable(false)
        attachmentFile.setEditable(false)

        // Reloads with the same initParam; no new parameters are read.
        refreshLayout.setOnRefreshListener {
            viewModel.getDeptDetailInfo(initParam)
        }

        viewModel.let {
            it.refreshing.observeNonNull { isRefreshing ->
                refreshLayout.isRefreshing = isRefreshing
            }
            it.toastText.observeNonNull { text -> showToast(text) }
            it.listError.observeNonNull { error -> showToast(error) }
            // Unlike the other streams, a null value is passed straight to setList.
            it.detailInfoPair.observeNullable { list ->
                detailInfoAdapter.setList(list)
            }
            it.detailAttachmentPics.observeNonNull { pics ->
                attachmentPic.visibility = if (pics.isEmpty()) View.GONE else View.VISIBLE
                // An empty list hides the view but is still passed to initData.
                attachmentPic.initData(pics)
            }
            it.detailAttachmentFiles.observeNonNull { files ->
                attachmentFile.visibility = if (files.isEmpty()) View.GONE else View.VISIBLE
                attachmentFile.initData(files)
            }
        }

        // This is the initial load; later loads come only from pull-to-refresh.
        viewModel.getDeptDetailInfo(initParam)
    }
}
