package com.selroria.libsecurity.cache

import com.selroria.libsecurity.jobparam.SecurityGradeEntity.GradeSheetTempEntity
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.SubentrySheetTempEntity

/**
 * 安全评分模板的内存缓存，按评分类型分组；切换账号或项目时由 free() 清空。
 */
object SecurityCache {

    /**
     * The object itself, so Kotlin callers can write SecurityCache.INSTANCE like Java ones.
     */
    val INSTANCE: SecurityCache
        get() = this

    /** 各类型最新的评分单模板：类型 -> 模板 */
    val newestGradeSheetTempMap = HashMap<Int?, GradeSheetTempEntity>()

    /** 按 id 取过的评分单模板：类型 -> (模板id -> 模板) */
    val gradeSheetTempMap = HashMap<Int?, HashMap<String?, GradeSheetTempEntity>>()

    /** 分项单模板：类型 -> (分项单id -> 模板) */
    val subentrySheetTempMap = HashMap<Int?, HashMap<String?, SubentrySheetTempEntity>>()

    fun free() {
        newestGradeSheetTempMap.clear()
        gradeSheetTempMap.clear()
        subentrySheetTempMap.clear()
    }
}
