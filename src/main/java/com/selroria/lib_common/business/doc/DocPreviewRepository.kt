/*
 * Forwards preview requests to the service and returns the answer unchanged, null included.
 */
package com.selroria.lib_common.business.doc

class DocPreviewRepository(private val service: DocPreviewService) {

    suspend fun docPreview(docPreviewParam: DocPreviewParam): String? {
        return service.docPreview(docPreviewParam)
    }

}
