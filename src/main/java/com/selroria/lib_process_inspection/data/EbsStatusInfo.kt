/*
 * Holds one component's status record; every field is nullable and defaults to null, so an
 * instance can be built with no arguments.
 */
package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

@Keep
data class EbsStatusInfo (
    var componentId: String?= null,
    var componentName: String?= null,
    var componentPath: String?= null,
    var type: Int?= null,
    var componentTypeAlias: String?= null,
    var finishTime: String?= null,
    var id: String?= null,
    var ppId: Int?= null,
    var startTime: String?= null,
    var  status: Int?= null,
)
