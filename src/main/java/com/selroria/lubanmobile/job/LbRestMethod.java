/*
 * Turns a Retrofit interface method into a blocking call and folds the outcome into a
 * MethodResponse. run checks its input, then calls doExecute up to maxTryCount times. Each attempt
 * builds a Retrofit client for endpoint, invokes the reflected method on the generated proxy and
 * executes the returned Call. A failed HTTP status goes through handleHttpExceptionImpl, which for
 * status 500 parses the body into LbExceptionInfo, stores it in lastException and offers it to
 * exceptionHandler. lastException is instance state that each run overwrites.
 */
package com.selroria.lubanmobile.job;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.entity.LbExceptionInfo;
import com.selroria.lubanmobile.exception.LbExceptionHandler;
import com.selroria.lubanmobile.network.OkHttpClientMgr;
import com.selroria.lubanmobile.utilities.LogUtil;

import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *
 * 描述： 将一个Android 接口定义直接转换成一个网络调用方法，并运行，解析结果
 *
 */

public class LbRestMethod {
    /**
     * When false, parsed server exceptions are never offered to exceptionHandler, even when one is
     * set.
     */
    protected boolean enableHandleLbException;
    protected LbExceptionHandler exceptionHandler;
    protected String endpoint;
    protected int maxTryCount;
    protected final static String TAG = "RestMethod";
    /**
     * Cleared at the start of each attempt and read through getLastException after run returns; it
     * is null after a successful run and never null after a failed one.
     */
    protected LbExceptionInfo lastException;

    public LbRestMethod(String endpointIn) {
        init(endpointIn, null);
    }

    public LbRestMethod(String endpointIn, LbExceptionHandler handler) {
        init(endpointIn, handler);
    }

    public void enableHandleException(Boolean isEnable) {
        enableHandleLbException = isEnable;
    }

    public void init(String endpointIn, LbExceptionHandler handler) {
        enableHandleLbException = true;
        // Three attempts in total, counting the first.
        maxTryCount = 3;
        setExceptionHandler(handler);
        setEndpoint(endpointIn);
    }

    public boolean setExceptionHandler(LbExceptionHandler handler) {
        // A null handler is ignored and reported as false, leaving any earlier handler in place.
        if (handler == null) {
            return false;
        }
        exceptionHandler = handler;

        return true;
    }

    public boolean setEndpoint(String endpointIn) {
        endpoint = endpointIn;
        return true;
    }

    public LbExceptionInfo getLastException() {
        return lastException;
    }

    ///////////////////////////////////////////////////////////////////
    //运行接口定义方法

    /**
     * 方法执行状态
     */
    public static class MethodStatus {
        public boolean isExceptionHandled = false; //LB异常是否被处理
        public boolean isSucc = false; //方法执行状态
        public String errMsg = ""; //失败信息
        public int errCode = 0; //失败码
        public int httpStatusCode = HttpURLConnection.HTTP_OK; //http状态

        public void MethodStatus() {
            this.reset();
        }

        //重置状态信息
        public void reset() {
            isExceptionHandled = false;
            isSucc = false;
            errMsg = "";
            errCode = 0;
            httpStatusCode = HttpURLConnection.HTTP_OK;
        }

        //从另一个对消获取状态信息
        public void fill(MethodStatus res) {
            isExceptionHandled = res.isExceptionHandled;
            isSucc = res.isSucc;
            errMsg = res.errMsg;
            errCode = res.errCode;
            httpStatusCode = res.httpStatusCode;
        }

        //获取错误信息
        public String getErrMsg() {
            // A null or empty message falls back to the generic network_error text.
            if (errMsg == null || errMsg.isEmpty()) {
                return LbString.network_error;
            }

            return errMsg;

        }
    }

    public static class MethodResponse extends MethodStatus {
        public Object result;

        @Override
        public void reset() {
            super.reset();
            result = null;
        }
    }

    public MethodResponse run(Class<?> service, Object methodParam, Method method) {

        // Because methodParam is declared as a plain Object, the varargs overload receives it as
        // one argument wrapped in a single-element array.
        return run(service, method, methodParam);

    }

    public static MethodResponse callMethod(String endpoint, Class<?> service, Object methodParam, Method method) {
        // A fresh LbExceptionHandler is supplied, so exceptions parsed from a 500 response are
        // offered to it.
        LbRestMethod proxy = new LbRestMethod(endpoint, new LbExceptionHandler());
        return proxy.run(service, methodParam, method);
    }

    /**
     * 获取接口定义的method
     *
     * @param service
     * @param methodName
     * @param methodParam
     * @return
     */
    public static Method getMethod(Class<?> service, String methodName, Object methodParam) {

        Method m = null;
        try {
            if (methodParam != null) {
                // Looks up a public method whose single parameter type is exactly the runtime
                // class of methodParam; a parameter declared as a supertype or interface does not
                // match, and any lookup failure is swallowed and yields null.
                m = service.getMethod(methodName, methodParam.getClass());
            } else {
                m = service.getMethod(methodName);
            }
        } catch (Exception e) {
            e.toString();
        }
        if (m != null) {
            m.setAccessible(true);
        }
        return m;
    }

    public static Method getMethod(Class<?> service, String methodName, Class<?> paramClass) {

        Method m = null;
        try {
            if (paramClass != null) {
                m = service.getMethod(methodName, paramClass);
            } else {
                m = service.getMethod(methodName);
            }
        } catch (Exception e) {
            e.toString();
        }
        if (m != null) {
            // the jobs declare their Rest interfaces private to the job
            m.setAccessible(true);
        }
        return m;
    }

    public static Method getMethodEx(Class<?> service, String methodName, Class<?>... paramClass) {

        Method m = null;
        try {
            // An empty varargs list is not null, so this branch also covers no-argument methods;
            // only an explicit null array takes the other branch.
            if (paramClass != null) {
                m = service.getMethod(methodName, paramClass);
            } else {
                m = service.getMethod(methodName);
            }
        } catch (Exception e) {
            e.toString();
        }
        if (m != null) {
            // the jobs declare their Rest interfaces private to the job
            m.setAccessible(true);
        }
        return m;
    }

    /**
     * 转换 接口定义 ， 执行，解析结果
     *
     * @param service
     * @param method
     * @param methodParam
     * @return
     */
    public MethodResponse run(Class<?> service, Method method, Object... methodParam) {
        MethodResponse response = new MethodResponse();
        response.isSucc = false;
        response.errMsg = "";
        response.result = null;

        if (service == null || method == null) {
            LogUtil.e(TAG, "the input param of 'service' or 'method' is null！\n" + Log.getStackTraceString(new Throwable()));
            response.errMsg = "传入的service或method对象为空！";
            return response;
        }


        int tryCount = 0;
        // With maxTryCount 3, attempts run with tryCount 1, 2 and 3; if all three continue,
        // tryCount becomes 4 and the check below logs the limit, while a break on the third
        // attempt leaves it at 3.
        while (++tryCount <= maxTryCount) {
            try {
                // Clearing both at the top means only the last attempt's status and exception
                // survive the loop.
                response.reset();
                lastException = null;
                // false means exceptionHandler dealt with the HTTP error, and the call is
                // attempted again.
                if (!doExecute(response, service, method, methodParam)) {
                    continue;
                }

            } catch (ConnectException e) {
                LogUtil.e(TAG, method.getName() + " executed exception , reason:" + e.toString());
                response.errMsg = LbString.network_disable;
                // A connection failure is retried; a later attempt that gets further overwrites
                // this message.
                continue;
            } catch (Exception e) {
                LogUtil.e(TAG, method.getName() + " executed exception , reason:" + e.toString());
                // Any other exception ends the loop without a retry and keeps network_disable as
                // the message.
                response.errMsg = LbString.network_disable;

            }
            // Reached after a success, or after an HTTP error the handler did not take, so neither
            // is retried.
            break;
        }
        if (tryCount > maxTryCount) {
            LogUtil.e(TAG, "reach max retry count: " + maxTryCount);
        }

        if (!response.isSucc) {
            // An exception already recorded by the 500 parsing of the last attempt is kept.
            // Only when none exists is one built from errMsg.
            if (lastException == null) {
                // Failures without a parsed server body, such as connection errors or statuses
                // other than 500, get an LbExceptionInfo that carries only the message.
                lastException = new LbExceptionInfo();
                lastException.message = response.errMsg;
            }

        } else {
            LogUtil.d(TAG, method.getName() + " executed ok.");
        }

        return response;
    }


    /**
     * 执行Android接口定义，成功返回true，失败返回false
     *
     * @param response
     * @param service
     * @param method
     * @param methodParam
     * @return
     */
    protected boolean doExecute(MethodResponse response, Class<?> service, Method method, Object... methodParam)
            throws Exception {
        // A new Retrofit instance for each attempt uses the current endpoint and client; the
        // String converter is registered before Gson, so Retrofit consults it first.
        Retrofit restAdapter = new Retrofit.Builder()
                .baseUrl(toRelativeURL(endpoint))
                .client(OkHttpClientMgr.Instance().getOkHttpClient())
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Object api = restAdapter.create(service);
        Call call = null;
        // Methods with no parameters are invoked without methodParam, so any arguments passed are
        // ignored for them.
        if (method.getParameterTypes().length <= 0) {
            call = (Call) method.invoke(api);
        }
        else {
            call = (Call) method.invoke(api, methodParam);
        }
        // execute blocks the calling thread until a response arrives or an I/O error is thrown,
        // and run decides whether to retry.
        Response retrofitRes = call.execute();

        //成功或失败
        response.isSucc = retrofitRes.isSuccessful();

        if (response.isSucc) {
            response.result = retrofitRes.body();
        }
        else {
            // The inverted return tells run to repeat the attempt when the handler dealt with the
            // error, and to stop otherwise.
            if (handleHttpException(retrofitRes, method, response)) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    //处理本地Http异常情况
    public boolean handleHttpException(Response retrofitResponse, Method method, MethodResponse response)
            throws Exception {
        if (retrofitResponse == null || response == null) {
            return false;
        }
        okhttp3.Response httpResponse = retrofitResponse.raw();
        ResponseBody resBody = retrofitResponse.errorBody();

        return handleHttpExceptionImpl(httpResponse, resBody, method, response);
    }

    public boolean handleHttpExceptionImpl(okhttp3.Response httpResponse, ResponseBody resBody, Method method, MethodResponse response)
            throws Exception {

        if (httpResponse == null) {
            return false;
        }
        boolean retValue = false;


        int statusCode = httpResponse.code();
        // The HTTP reason phrase is the default message; it is replaced below for 500 bodies and
        // for every other status.
        response.errMsg = httpResponse.message();
        response.httpStatusCode = httpResponse.code();
        //针对错误码响应呢容进行解析
        String responseContent = resBody != null ? resBody.string() : "";
        LogUtil.e(TAG, "response of server:\n" + responseContent);
        //500时 为程序主动返回错误
        if (statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            try {
                LbExceptionInfo ex = new Gson().fromJson(responseContent, LbExceptionInfo.class);
                lastException = ex;
                int infoCode = ex.infoCode;
                // An infoCode of -1 swaps the server's message for the generic network_disable
                // text; any other code keeps the server's message.
                response.errMsg = (infoCode != -1) ? ex.message : LbString.network_disable;
                response.errCode = infoCode;
                // Only a handler that returns true makes retValue true; a body that fails to parse
                // is logged and leaves retValue false.
                if (enableHandleLbException && exceptionHandler != null && exceptionHandler.handleException(ex, response)) {
                    retValue = true;
                }
            } catch (Exception e) {
                LogUtil.e(TAG, "deserialize response of server to LbException object failed!\n" + e.getMessage());
            }
        }
        else {
            LogUtil.e(TAG, "unable to handle http status code: " + statusCode);
            response.errMsg = LbString.network_disable;
        }
        return retValue;

    }


    //获取字符串URL
    protected String toRelativeURL(String string) {
        return TextUtils.isEmpty(string) ? "" : (string.endsWith("/") ? string : string + "/");
    }
}
