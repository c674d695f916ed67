/*
 * Retrofit service with two suspending calls, each wrapping its payload in ServerResponse.
 */
package com.selroria.lib_common.business.knowledge

import com.selroria.lib_basic.network.response.ServerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface KnowledgeApi {

  /**
   * Omitting type sends 1 in the {type} path segment.
   */
  @GET("iworks/knowledge/catalog/{type}")
  suspend fun getKnowledgeCatalogs(@Path("type") type: Int = 1): ServerResponse<List<KnowledgeCatalogInfo>>

  /**
   * The param object is sent as the request body.
   */
  @POST("iworks/knowledge/page-files")
  suspend fun pageKnowledgeLibrary(@Body param: PageKnowledgeLibraryParam): ServerResponse<PageKnowledgeLibraryResult>
}
