/*
 * Retrofit API posting a DocPreviewParam body; the response arrives as a nullable string.
 */
package com.selroria.lib_common.business.doc

import retrofit2.http.Body
import retrofit2.http.POST

interface DocPreviewService {

    @POST("pdscommon/rs/fileaddress/viewUrl")
    suspend fun docPreview(@Body info: DocPreviewParam): String?

}
