/*
 * Holds one process-wide cache, created lazily through a holder object, that maps approval type
 * names to their first pinyin letters.
 */
package com.selroria.libco.cache

import java.util.HashMap

/**
 * 审批类型相关本地缓存数据
 */
class ProcessTypeCache private constructor() {

    private object ProcessTypeCacheHolder {
        val holder = ProcessTypeCache()
    }

    companion object {
        val instance: ProcessTypeCache
            get() = ProcessTypeCacheHolder.holder
    }

    ///审批类型拼音首字母Map
    val processTypeNamePinyinMap = HashMap<String, Char>()
}
