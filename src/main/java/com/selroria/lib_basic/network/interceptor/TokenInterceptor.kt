/*
 * Adds the stored token as an access-token header on each request, replacing any existing header
 * of that name; a blank token leaves the request untouched.
 */
package com.selroria.lib_basic.network.interceptor

import com.selroria.lib_basic.network.Token
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        return if (Token.getToken().isNotBlank()) {
            val originRequest = chain.request()
            val newRequest = originRequest.newBuilder()
                .header("access-token", Token.getToken())
                .build()

            chain.proceed(newRequest)
        } else {
            chain.proceed(chain.request())
        }
    }
}
