/*
 * Builds the OkHttpClient and the Retrofit instance that wraps it. providerOKHttpClient has to run
 * first, because providerRetrofit takes its result. Each call builds a new instance, so callers
 * decide whether to reuse them.
 */
package com.selroria.lib_basic.network

import com.selroria.lbcommon.application.SharedData
import com.selroria.lbcommon.business.rest.LbOKClient
import com.selroria.lib_basic.network.converter.LubanGsonConverterFactory
import com.selroria.lib_basic.network.interceptor.ChangeBaseUrlInterceptor
import com.selroria.lib_basic.network.interceptor.TokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/*OkHttpClient拦截器:
    ChangeBaseUrlInterceptor: 切换域名拦截器
    TokenExpiredInterceptor(LbOKClient): Token过期拦截器
    TokenInterceptor: Token拦截器
    拦截器顺序影响执行顺序,注意一下

okhttp执行顺序:
    okhttp最外层的拦截器是application interceptor
    最里层是network interceptor
*/

/**
 * App网络请求相关配置
 * @Field [providerOKHttpClient]方法创建OKHttpClient实例
 * @Field [providerRetrofit]依赖于[OkHttpClient]实例创建具体Retrofit对象
 * @Field [providerRetrofit]创建Retrofit实例,使用[Gson]支持,并设置baseUrl等
 * **/
object NetworkModule {
    /**OkHttp支持,具体见类上方注释**/
    fun providerOKHttpClient(): OkHttpClient {
        // Connecting may take at most 10 seconds, writing 60 and reading 600, and callTimeout also
        // caps the whole call at 600. With both redirect flags off, 3xx responses reach the caller
        // unchanged. ChangeBaseUrlInterceptor runs before the token-expired interceptor, and
        // TokenInterceptor sees the request only after a connection exists.
        return OkHttpClient.Builder()
            //设置call超时时间
            .callTimeout(600, TimeUnit.SECONDS)
            //连接,超时时间
            .connectTimeout(10, TimeUnit.SECONDS)
            //读取超时时间
            .readTimeout(600, TimeUnit.SECONDS)
            //写入超时时间
            .writeTimeout(60, TimeUnit.SECONDS)
            //禁止okHttp重定向
            .followRedirects(false)
            //禁止ssl okHttp的重定向
            .followSslRedirects(false)
            //添加拦截器
            .addInterceptor(ChangeBaseUrlInterceptor())
            // token过期拦截器
            .addInterceptor(LbOKClient.TokenExpiredInterceptor())
            // token拦截器
            .addNetworkInterceptor(TokenInterceptor())
            //构建OkHttpClient对象
            .build()
    }

    /**
     * Retrofit实例配置
     * 1. 配置[OkHttpClient]实例支持
     * 2. 配置BaseUrl
     * 3. 配置[Gson]实例支持
     */
    fun providerRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            //设置ok客户端
            .client(client)
            //设置baseUrl
            .baseUrl("${SharedData.Instance().restEndpoint}/")
            //转化器,以Json形式,将Gson
            .addConverterFactory(LubanGsonConverterFactory.create())
            .build()
    }
}
