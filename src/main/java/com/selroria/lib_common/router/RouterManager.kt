/*
 * Extension functions that let any Activity open shared screens through routes or Intents. Most
 * hand a route path and extras to router. Photo preview instead starts its Activity with an
 * explicit Intent and cached data, and the flow chart H5 entry builds a URL for the business web
 * route. Document download relies on StorageHelper having been initialized.
 */
package com.selroria.lib_common.router

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_basic.ktx.openFile
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.media.PhotoDataCache
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_common.H5Url
import com.selroria.lib_common.business.doc.DocPreviewParam
import com.selroria.lib_common.business.doc.download.DocDownloadParam
import com.selroria.lib_common.business.flow_chart.FlowChartInitParam
import com.selroria.lib_common.media.PreviewPhotoActivity
import com.selroria.lib_common.storage.StorageHelper

/******************** ↓处理路由相关↓ ********************/

fun Activity.goDocPreview(docPreviewParam: DocPreviewParam) {
    router("/common_new/DocPreviewActivity") {
        this.withParcelable("docPreviewParam", docPreviewParam)
    }
}

fun Activity.goDocDownload(docDownloadParam: DocDownloadParam) {
    // generateDocPath also creates the containing folder, even when the file itself is absent.
    val finalFilePath = StorageHelper.generateDocPath(docDownloadParam.uuid, docDownloadParam.fileName)
    // An existing file opens locally by its extension; only a missing one routes to the download
    // screen.
    if (FileUtils.isFileExists(finalFilePath)) {
        openFile(finalFilePath, FileUtils.getFileExtension(finalFilePath))
    } else {
        router("/common_new/DocDownloadActivity") {
            this.withParcelable("docDownloadParam", docDownloadParam)
        }
    }
}

fun Activity.goPhotoPreview(photos: List<PreviewBean>, position: Int) {
    // The list travels through the PhotoDataCache singleton rather than the Intent, so it is set
    // before starting; each call replaces it.
    PhotoDataCache.getInstance().photoList = photos
    startActivity(Intent(this, PreviewPhotoActivity::class.java).apply {
        putExtra("PreviewPhotoBaseActivity.index", position)
    })
}

fun Activity.goFlowChart(flowChartInitParam: FlowChartInitParam) {
    router("/common_new/FlowChartActivity") {
        // A null title or processId falls back to a default, so both extras are always set.
        this.withString("title", flowChartInitParam.title ?: "流程图")
        this.withString("processId", flowChartInitParam.processId ?: "")
    }
}

fun Activity.goBusinessWebV2(businessUrl: String) {
    router("/common_new/BusinessWebV2Activity") {
        this.withString("businessUrl", businessUrl)
    }
}

// 前往流程图 H5 页面
fun Activity.goFlowChartH5(processInstanceId: String) {
    // For processInstanceId "42" the URL is H5Url.flowchart followed by "?processInstanceId=42".
    val businessUrl = H5Url.flowchart + "?processInstanceId=$processInstanceId"
    goBusinessWebV2(businessUrl)
}

/******************** ↑处理路由相关↑ ********************/
