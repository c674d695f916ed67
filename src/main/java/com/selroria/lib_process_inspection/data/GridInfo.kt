/*
 * Holds one grid record: project and section ids, the grid's id, path, name, handles, border line,
 * sort and audit fields. Every field is nullable, mutable and defaults to null, so a partly filled
 * object can be built with no arguments.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class GridInfo(
    /** 项目Id */
    var projectId: String? = null,
    /** section Id */
    var sectionId: String? = null,
    var ppid: String? = null,
    /** 网格 id */
    var id: String? = null,
    /** 网格 Path */
    var path: String? = null,
    /** 网格 name */
    var name: String? = null,
    /** 网格关联句柄 */
    var handle: String? = null,
    /** 网格关联句柄 */
    var originHandle: String? = null,
    var borderLine: String? = null,
    var isContainComp: Int? = null,
    var sort: Int? = null,
    var createAt: String? = null,
    var createBy: String? = null,
    var epid: Int? = null,
    var updateAt: String? = null,
    var updateBy: String? = null,
)
