/*
 * Photo entry parsed from Dart's photoList maps; @Keep keeps field names intact for Gson.
 */
package com.selroria.lib_common.flutter

import androidx.annotation.Keep

@Keep
data class FlutterPhotoInfo(
	var path: String? = null,		//大图路径
	var thumbPath:String?=null,		//缩略图路径
	var name:String?=null
)
