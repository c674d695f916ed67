/*
 * Keeps a shared map from subsystem name to URL, reached through the single lazily built instance,
 * written by saveSubSystemUrls and read by getSubSystemUrls.
 */
package com.selroria.lib_common.network.server

/**
 * 保存子系统的url地址
 */
class SubSystemUrlManager private constructor(){

    companion object {
        val instance: SubSystemUrlManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SubSystemUrlManager()
        }

        /**
         * H5的基础地址
         */
        const val KEY_H5_BASE_URL = "res-baseurl"

        /**
         * IMAP 服务地址
         */
        const val KEY_IMAP_SERVER = "LubanIMAPServer"
    }

    private val subSystemUrlMap by lazy {
        mutableMapOf<String, String>()
    }

    /**
     * 保存子系统的url信息，没有名称的项会被忽略
     */
    fun saveSubSystemUrls(urls: List<SubSystemUrl>) {
        // Each save replaces the whole map, so names missing from the new list stop resolving.
        subSystemUrlMap.clear()
        urls.forEach { 
            it.name?.let { key ->
                subSystemUrlMap[key] = it.url ?: ""
            }
        }
    }

    fun getSubSystemUrls(key: String): String {
        // Unknown names and names saved with a null URL both read back as an empty string.
        return subSystemUrlMap[key]?: ""
    }
}
