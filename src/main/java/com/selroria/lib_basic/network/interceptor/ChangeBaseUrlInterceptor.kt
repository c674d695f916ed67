package com.selroria.lib_basic.network.interceptor

import com.selroria.lbcommon.application.SharedData
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 动态路由 interceptor
 *
 * 将请求路径中 gateway 之后的 Path 路径段拼接到 SharedData 中的动态 BaseUrl 后
 *
 * 如果请求头 urlType 为 stable 表示使用固定 BaseUrl
 */
class ChangeBaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // 新 BaseUrl (动态)
        val newBaseUrlStr = SharedData.Instance().getRestEndpoint()
        // If the dynamic endpoint is not a valid URL, the request is sent unchanged.
        val newBaseUrl = newBaseUrlStr.toHttpUrlOrNull() ?: return chain.proceed(chain.request())

        val originalRequest = chain.request()

        // 如果是 stable 也就是固定使用本身的 baseURL (请求头 urlType 为 stable 表示使用固定的)
        // BaseUrl 两种情况：不带 gateway 路径段与带 gateway 路径段
        originalRequest.headers["urlType"]?.let {
            if (it == "stable") {
                // The marker header is removed so it never reaches the server.
                val newRequest = originalRequest.newBuilder().removeHeader("urlType").build()
                return chain.proceed(newRequest)
            }
        }

        val originalUrl = originalRequest.url

        // 原请求的 Path 路径段
        val dynamicBaseUrlPathSegments = originalUrl.pathSegments.toMutableList()
        // 原 BaseUrl 拼接全路径后，取出的 gateway 后到不包括 gateway 的后所有 Path 路径段
        var path: List<String> = dynamicBaseUrlPathSegments

        var gatewayIndex: Int
        // Without a gateway segment the whole original path is appended to the new base.
        if (dynamicBaseUrlPathSegments.contains("gateway")) {
            // takeoff-fms-web/gateway/perm/menu/getUserMenuList -> [perm/menu/getUserMenuList]
            gatewayIndex = dynamicBaseUrlPathSegments.indexOf("gateway")
            path = dynamicBaseUrlPathSegments.drop(gatewayIndex + 1)
        }

        val newBaseUrlPathSegments = newBaseUrl.pathSegments.filter { !it.isNullOrBlank() }.toMutableList()
        // 拼接新的 BaseUrl
        newBaseUrlPathSegments.addAll(path)

        // 新 URL
        val builder = originalUrl.newBuilder()
            .scheme(newBaseUrl.scheme)
            .host(newBaseUrl.host)
            .port(newBaseUrl.port)
        // Clears every original path segment before the new ones are added.
        for (i in originalUrl.pathSegments.indices) {
            builder.removePathSegment(0)
        }
        builder.addPathSegments(newBaseUrlPathSegments.joinToString("/"))

        val request = originalRequest.newBuilder().url(builder.build()).build()

        return chain.proceed(request)
    }
}
