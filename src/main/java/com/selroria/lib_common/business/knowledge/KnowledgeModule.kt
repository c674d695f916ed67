/*
 * Builds the KnowledgeApi implementation from a Retrofit instance the caller supplies.
 */
package com.selroria.lib_common.business.knowledge

import retrofit2.Retrofit

class KnowledgeModule {

  fun providerKnowledgeApi(retrofit: Retrofit) : KnowledgeApi {
    return retrofit.create(KnowledgeApi::class.java)
  }
}
