/*
 * Holds one item's id, name, business type, parent id, path and path id, each nullable and null by
 * default.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class GetWbsByEbsItem(
        var businessType: String? = null,
        var id: String? = null,
        var name: String? = null,
        var parentId: String? = null,
        var path: String? = null,
        var pathId: String? = null)
