/*
 * Rewrites each CompInfo's path in place from MylubanTool's tree paths, joined by "☎"; listChange
 * maps a null list to an empty one.
 */
package com.selroria.mylubancommon.utils

import com.selroria.mylubancommon.graph.GraphDefine.CompInfo
import com.selroria.mylubancommon.tools.MylubanTool

object PathConvertUtil {

	fun listChange(compInfo: List<CompInfo>?):List<CompInfo>{
		if (compInfo != null) {
			val newList = mutableListOf<CompInfo>()
			for (compInfo_ in compInfo) {
				newList.add(change(compInfo_))
			}
			return newList
		}
		return listOf()
	}

	fun change(compInfo: CompInfo): CompInfo{
		compInfo.path = MylubanTool.compInfo2TreePaths(compInfo)?.filterNotNull()?.joinToString("☎")
		// Literal, case-sensitive replace: any "#$" left in the joined path also becomes the "☎"
		// separator.
		compInfo.path = compInfo.path?.replace("#$","☎",false)
		return  compInfo
	}
}
