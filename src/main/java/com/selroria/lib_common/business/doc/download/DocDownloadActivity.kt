/*
 * Shows the file described by docDownloadParam and downloads it through DocDownloadViewModel.
 * Pressing download hides the button, shows the progress group and resets the bar to 0. Progress
 * values update the bar and label. A local path opens the file by its extension and closes the
 * screen. A toast text or a cancel returns to the idle layout. Online preview routes to the
 * preview screen with the name and uuid instead.
 */
package com.selroria.lib_common.business.doc.download

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.openFile
import com.selroria.lib_basic.utils.formatSize
import com.selroria.lib_common.R
import com.selroria.lib_common.business.doc.DocPreviewParam
import com.selroria.lib_common.databinding.ActivityDocDownloadBinding
import com.selroria.lib_common.router.goDocPreview
import com.selroria.lib_common.utils.drawableResIdByFileName
import dagger.hilt.android.AndroidEntryPoint

/**
 * 文件下载：显示文件信息，下载完成后用本地应用打开，也可在线预览
 */
@AndroidEntryPoint
@Route(path = "/common_new/DocDownloadActivity")
class DocDownloadActivity : Hilt_DocDownloadActivity<ActivityDocDownloadBinding>() {

    /**
     * Resolved through getDefaultViewModelProviderFactory, which Hilt_DocDownloadActivity replaces
     * with the Hilt factory.
     */
    private val viewModel: DocDownloadViewModel by viewModels()

    /** 由ARouter注入 */
    @Autowired
    lateinit var docDownloadParam: DocDownloadParam

    override fun getLayoutId() = R.layout.activity_doc_download

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // This is the first read of the lateinit field. It throws if routing has not set it
            // before this point in onCreate.
            topBarDocDownload.titleTv.text = docDownloadParam.fileName
            ivDocType.setImageResource(drawableResIdByFileName(docDownloadParam.fileName))
            tvDocName.text = docDownloadParam.fileName
            tvDownloadInfo.text = formatSize(docDownloadParam.fileSize)
            groupDownloading.visibility = View.GONE
            tvDocDownload.setOnClickListener { startDownload() }
            tvCancelDownload.setOnClickListener {
                viewModel.cancelJobs()
                showIdle()
            }
            tvDocOnlinePreview.setOnClickListener {
                goDocPreview(DocPreviewParam(docDownloadParam.fileName, docDownloadParam.uuid))
            }
        }

        viewModel.downloadProgress.observe(this) {
            binding.progressDownload.progress = it
            // For a value of 40 the label reads 下载中…(40%), and the bar gets the same raw value.
            binding.tvDownloadInfo.text = "下载中…(${it}%)"
        }
        viewModel.localPath.observe(this) {
            showIdle()
            openFile(it, FileUtils.getFileExtension(it))
            finish()
        }
        viewModel.toastText.observe(this) {
            showIdle()
            showToast(it)
        }
    }

    private fun startDownload() {
        binding.tvDocDownload.visibility = View.GONE
        binding.groupDownloading.visibility = View.VISIBLE
        binding.progressDownload.progress = 0
        viewModel.downloadDoc(docDownloadParam)
    }

    /**
     * Cancel, toast and success all call this. It restores the button and puts the formatted size
     * back in the label that held the progress text.
     */
    private fun showIdle() {
        binding.groupDownloading.visibility = View.GONE
        binding.tvDocDownload.visibility = View.VISIBLE
        binding.tvDownloadInfo.text = formatSize(docDownloadParam.fileSize)
    }
}
