package com.selroria.lib_process_inspection.business.watermark

/**
 * 首次进入采集初始化相关数据
 */
data class PhotoInitData(var leastCollectCount: Int = 0, var collectRemark: String = "")
