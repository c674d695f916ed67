/*
 * Builds the OkHttp client used by the REST layer, with redirects disabled, a token-refresh
 * interceptor and, optionally, a fixed set of headers added to every request. The header list is
 * applied by an extra application interceptor, so it is added to the request before the network
 * interceptor sees it. TokenExpiredInterceptor proceeds with the request and peeks at the start of
 * the response body, parsing it as a ServerResponse. For codes 1002 and 1021 it refreshes the
 * token and resends the request once. Code 1007 goes to the exception handler.
 */
package com.selroria.lbcommon.business.rest;

import com.google.gson.Gson;
import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.UnifiedAuth.CasAuthMgr;
import com.selroria.lubanmobile.network.OkHttpClientMgr;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LbOKClient {
    private final OkHttpClient client;

    public LbOKClient() {
        OkHttpClient.Builder builder = OkHttpClientMgr.DefaultBuilder();
        // With redirects off, a 3xx response comes back to the caller as it is instead of being
        // followed.
        builder.followRedirects(false)
                .followSslRedirects(false)
                .addInterceptor(new TokenExpiredInterceptor())
                .addNetworkInterceptor(new TokenInterceptor());
        client = builder.build();
    }

    public LbOKClient(List<LbHeader> lbHeaders) {
        OkHttpClient.Builder builder = OkHttpClientMgr.DefaultBuilder();
        builder.followRedirects(false)
                .followSslRedirects(false)
                .addInterceptor(new TokenExpiredInterceptor())
                .addNetworkInterceptor(new TokenInterceptor())
                .addInterceptor(chain -> {
                    // addHeader appends, so a key already on the request gets a second value
                    // rather than being replaced; a null or empty list leaves the request
                    // unchanged.
                    Request.Builder builderR = chain.request().newBuilder();
                    if (lbHeaders != null && !lbHeaders.isEmpty()) {
                        for (LbHeader lbHeader : lbHeaders) {
                            builderR.addHeader(lbHeader.key, lbHeader.value);
                        }
                    }

                    Request request = builderR.build();
                    return chain.proceed(request);
                })
                .build();
        client = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static class LbHeader {
        public String key;
        public String value;

        public LbHeader (String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static class TokenExpiredInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            String requestUrl = request.url().toString();
            /**检查更新接口404时，去掉gateway/后重试**/
            if (requestUrl.contains("gateway/pdscommon/rs/common/clientupdate/checkAppUpdate") && response.code() == 404) {
                // OkHttp refuses a second proceed from an application interceptor while the
                // earlier response is still open, so it must be closed first.
                response.close();
                // replace drops every "gateway/" in the URL, e.g. ".../gateway/pdscommon/..."
                // becomes ".../pdscommon/...".
                request = request.newBuilder().url(requestUrl.replace("gateway/", "")).build();
                response = chain.proceed(request);
            }

            // peekBody copies at most 1024 bytes without consuming the real body, so the caller
            // can still read all of it; a longer JSON body is cut off and fails to parse.
            ResponseBody responseBody = response.peekBody(1024);
            String responseBodyStr = responseBody.string();
            // Any parse failure is swallowed, and so is the null Gson returns for an empty body;
            // in both cases the response is returned untouched.
            try {
                ServerResponse serverResponse = new Gson().fromJson(responseBodyStr, ServerResponse.class);
                switch(serverResponse.code) {
                    case 1002:
                    case 1021:
                        // token过期，刷新token后重试
                        boolean reLoginSuccess = CasAuthMgr.Instance().refreshToken();
                        if(reLoginSuccess) {
                            // The retry resends the last request sent once; if the refresh
                            // fails, the expired-token response is returned.
                            request = chain.request().newBuilder().url(request.url()).build();
                            response.close();
                            response = chain.proceed(request);
                        }
                        break;
                    // After the handler runs, the 1007 response is still returned to the caller.
                    case 1007:
                        LbExceptionHandler handler = new LbExceptionHandler();
                        handler.handleLoginInOtherPlace(serverResponse.msg);
                        break;
                }
            }catch (Exception e) {

            }
            return response;
        }

    }

}
