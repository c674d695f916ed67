/*
 * An OkHttp interceptor that adds the shared Token to outgoing requests.
 */
package com.selroria.lbcommon.business.rest

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return with(Token) {
            // A blank token (empty or whitespace) sends the request unchanged.
            if (token.isNotBlank()) {
                val originRequest = chain.request()
                // header() replaces any access-token header already on the request.
                val newRequest: Request = originRequest.newBuilder()
                        .header("access-token", token)
                        .build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(chain.request())
            }
        }
    }

}
