/*
 * Static entry points that pick an LbRestMethod subclass per backend, give it the endpoint
 * ServerAddrMgr resolves for the service method, and run that Retrofit method by reflection. Every
 * subclass goes through LBRestMethod.run, which first calls checkLogin so the request waits for
 * silent login unless it is itself the login API. The waiting request object registers with
 * EventBus, and onEventMainThread later calls event_notify and re-resolves the endpoint. Each
 * doExecute builds a fresh LbOKClient and Retrofit instance with its own headers and converter. It
 * then copies that backend's response envelope into MethodResponse's isSucc, result, errCode and
 * errMsg. The entry points otherwise differ in the exception handler: default, with error display
 * off, or none.
 */
package com.selroria.lbcommon.business.rest;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.login.SilentLoginMgr;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lbcommon.exception.LbExceptionHandler;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.job.StringConverterFactory;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LbRestMethodProxy {

    /**
     * Uses a default LbExceptionHandler and the BV request path with the optional sdktoken header.
     */
    public static LbRestMethod.MethodResponse callMethod(Class<?> service, Method method, Object... methodParam) {
        LbRestMethod rm = new BVRestMethod(ServerAddrMgr.Instance().getRestEndpoint(method), new LbExceptionHandler());
        return rm.run(service, method, methodParam);
    }

    //与callMethod的区别是 callMethodV2 异常已处理，1000异常需要进行业务处理
    public static LbRestMethod.MethodResponse callMethodV2(Class<?> service, Method method, Object... methodParam) {
        LbExceptionHandler lbExceptionHandler = new LbExceptionHandler();
        lbExceptionHandler.setDisplayErrorMsg(false);
        LbRestMethod rm = new BVRestMethod(ServerAddrMgr.Instance().getRestEndpoint(method), lbExceptionHandler);
        LbRestMethod.MethodResponse res = rm.run(service, method, methodParam);
        // isExceptionHandled is cleared only when the last exception has infoCode 1000; for any
        // other exception the flag stays as run set it.
        if (res != null && rm.getLastException() != null && rm.getLastException().infoCode == 1000) {
            //1000业务需要自己判断
            res.isExceptionHandled = false;
        }
        return res;
    }

    public static LbRestMethod.MethodResponse callMethodWithoutHandleException(Class<?> service, Method method, Object... methodParam) {
        // With a null handler, exception handling is left to the caller.
        LbRestMethod rm = new BVRestMethod(ServerAddrMgr.Instance().getRestEndpoint(method), null);
        return rm.run(service, method, methodParam);
    }

    public static LbRestMethod.MethodResponse callMLWebMethod(Class<?> service, Method method, Object... methodParam) {
        // A null token means MlRestMethod adds no token header, only LBClient.
        return callMLWebMethodWithToken(service, method, null, methodParam);
    }

    public static LbRestMethod.MethodResponse callMLWebMethodWithToken(Class<?> service, Method method, String token, Object... methodParam) {
        LbRestMethod rm = new MlRestMethod(ServerAddrMgr.Instance().getRestEndpoint(method), new LbExceptionHandler(), token);
        return rm.run(service, method, methodParam);
    }

    public static LbRestMethod.MethodResponse callMLCenterMethod(Class<?> service, Method method, Object... methodParam) {
        // A null header list gives a request that carries just the sdktoken header when a token
        // exists.
        LbRestMethod rm = new MLCenterRestMethod(ServerAddrMgr.Instance().getRestEndpoint(method), new LbExceptionHandler(), null);
        return rm.run(service, method, methodParam);
    }

    public static LbRestMethod.MethodResponse callMLCenterMethodWithHeaders(Class<?> service, Method method, List<LbOKClient.LbHeader> headers, Object... methodParam) {
        LbRestMethod rm = new MLCenterRestMethod(ServerAddrMgr.Instance().getRestEndpoint(method), new LbExceptionHandler(), headers);
        return rm.run(service, method, methodParam);
    }

    public static LbRestMethod.MethodResponse callLubanMethod(Class<?> service, Method method, Object... methodParam) {
        LbRestMethod rm = new LubanMethod(ServerAddrMgr.Instance().getRestEndpoint(method), new LbExceptionHandler());
        return rm.run(service, method, methodParam);
    }

    public static LbRestMethod.MethodResponse callDataMethod(Class<?> service, Method method, Object... methodParam) {
        LbRestMethod rm = new DataRestMethod(ServerAddrMgr.Instance().getRestEndpoint(method), new LbExceptionHandler());
        return rm.run(service, method, methodParam);
    }

    private static void checkLogin(LbRestMethod lbRestMethod, Method method) {
        // The login API itself is excluded so the login request does not wait on login, and
        // nothing waits once login has finished.
        if (!SilentLoginMgr.Instance().isLoginAPI(ServerAddrMgr.Instance().getRestUrl(method))
                && !SilentLoginMgr.Instance().isLoginFinished()) {
            // A running login is only waited on; otherwise silentLogin starts it first. In both
            // branches the object registers before event_wait so the login event can reach
            // onEventMainThread.
            if (SilentLoginMgr.Instance().isLoginRunning()) {
                //无登录，等待登录
                EventBus.getDefault().register(lbRestMethod);
                SilentLoginMgr.Instance().event_wait();
            } else {
                SilentLoginMgr.Instance().silentLogin();
                EventBus.getDefault().register(lbRestMethod);
                SilentLoginMgr.Instance().event_wait();
            }
        }
    }

    static protected class LBRestMethod extends LbRestMethod {

        /**
         * Kept so onEventMainThread can resolve the endpoint again once login completes.
         */
        private Method method;

        public LBRestMethod(String endpointIn) {
            super(endpointIn);
        }

        public LBRestMethod(String endpointIn, com.selroria.lubanmobile.exception.LbExceptionHandler exceptionHandler) {
            super(endpointIn, exceptionHandler);
        }

        @Override
        public MethodResponse run(Class<?> service, Method method, Object... methodParam) {
            this.method = method;
            // Must precede super.run so the request goes out only after the login wait, using the
            // endpoint as set at that point.
            checkLogin(this, method);
            return super.run(service, method, methodParam);
        }

        /**
         * EventBus 2 delivers events to methods named onEventMainThread on the main thread.
         */
        public void onEventMainThread(LoginEvent.LoginStateEvent stateEvent) {
            if (stateEvent != null) {
                if (!stateEvent.loginSuccess) {
                    //登录失败，放行
                    CheckAppUpdateParam.CheckAppUpdateRes checkAppUpdateRes = stateEvent.checkAppUpdateRes;
                    if (checkAppUpdateRes != null && checkAppUpdateRes.forced) {
                        //有强制升级，拦截
                    } else if (LbString.network_disable.equals(stateEvent.errMsg)) {
                        SilentLoginMgr.Instance().event_notify();
                        setEndpoint(ServerAddrMgr.Instance().getRestEndpoint(method));
                    }
                } else {
                    SilentLoginMgr.Instance().event_notify();
                    setEndpoint(ServerAddrMgr.Instance().getRestEndpoint(method));
                }
            }
            // Unregistering on every event means each request object handles exactly one login
            // event.
            EventBus.getDefault().unregister(this);
        }
    }

    static public class BVRestMethod extends LBRestMethod {

        public BVRestMethod(String endpoint) {
            super(endpoint);
        }

        public BVRestMethod(String endpointIn, com.selroria.lubanmobile.exception.LbExceptionHandler exceptionHandler) {
            super(endpointIn, exceptionHandler);
        }

        @Override
        protected boolean doExecute(MethodResponse response, Class<?> service, Method method, Object... methodParam) throws Exception {
            // sdktoken is added only when the token is non-empty, so an empty token sends no
            // header at all.
            List<LbOKClient.LbHeader> headers = new ArrayList<>();
            if (!TextUtils.isEmpty(LDNTokenMgr.Instance().token)) {
                headers.add(new LbOKClient.LbHeader("sdktoken", LDNTokenMgr.Instance().token));
            }
            LbOKClient client = new LbOKClient(headers);
            // Retrofit asks converter factories in the order they were added, so the string
            // converter gets first chance at each type before Gson.
            final Retrofit restAdapter = new Retrofit.Builder()
                    .baseUrl(toRelativeURL(endpoint))
                    .client(client.getOkHttpClient())
                    .addConverterFactory(StringConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Object serviceObj = restAdapter.create(service);
            // A method with no parameters is invoked without the varargs array; the returned value
            // must be a Retrofit Call or the cast throws.
            Call call = method.getParameterTypes().length == 0
                    ? (Call) method.invoke(serviceObj)
                    : (Call) method.invoke(serviceObj, methodParam);
            Response netRes = call.execute();
            response.isSucc = netRes.isSuccessful();
            if (response.isSucc) {
                response.result = netRes.body();
            } else {
                // For non-2xx, doExecute returns the negation of what handleHttpException returns.
                return !handleHttpException(netRes, method, response);
            }

            return true;
        }
    }

    static public class MLCenterRestMethod extends LBRestMethod {

        /**
         * Extra caller headers, sent after sdktoken.
         */
        List<LbOKClient.LbHeader> headers;

        public MLCenterRestMethod(String endpointIn) {
            super(endpointIn);
        }

        public MLCenterRestMethod(String endpointIn, com.selroria.lubanmobile.exception.LbExceptionHandler exceptionHandler, List<LbOKClient.LbHeader> headers) {
            super(endpointIn, exceptionHandler);
            this.headers = headers;
        }

        @Override
        protected boolean doExecute(MethodResponse response, Class<?> service, Method method, Object... methodParam) throws Exception {
            // This local list shadows the field: sdktoken goes first, then the caller's headers
            // are appended.
            List<LbOKClient.LbHeader> headers = new ArrayList<>();
            if (!TextUtils.isEmpty(LDNTokenMgr.Instance().token)) {
                headers.add(new LbOKClient.LbHeader("sdktoken", LDNTokenMgr.Instance().token));
            }
            if (this.headers != null && !this.headers.isEmpty()) {
                headers.addAll(this.headers);
            }
            LbOKClient client = new LbOKClient(headers);
            final Retrofit restAdapter = new Retrofit.Builder()
                    .baseUrl(toRelativeURL(endpoint))
                    .client(client.getOkHttpClient())
                    .addConverterFactory(MLCenterGsonConverterFactory.create())
                    .build();
            Object serviceObj = restAdapter.create(service);
            Call call = method.getParameterTypes().length == 0
                    ? (Call) method.invoke(serviceObj)
                    : (Call) method.invoke(serviceObj, methodParam);
            Response netRes = call.execute();
            // Retrofit gives a null body for non-2xx responses, so the fields are filled only on
            // 2xx; errors are read from errorBody in handleHttpException.
            if (netRes != null
                    && netRes.body() != null) {
                MLCenterResponse myLubanRes = (MLCenterResponse) netRes.body();
                response.isSucc = myLubanRes.success;
                response.result = myLubanRes.result;
                response.errCode = myLubanRes.code;
                response.errMsg = myLubanRes.msg;
            }

            // Called for every response, including 2xx; the override returns false when isSucc is
            // already true.
            return !handleHttpException(netRes, method, response);
        }

        @Override
        public boolean handleHttpException(Response retrofitResponse, Method method, MethodResponse response) throws Exception {
            if (!response.isSucc) {
                if (retrofitResponse.code() == 500) {
                    //走正常异常流程
                    return super.handleHttpException(retrofitResponse, method, response);
                } else {
                    okhttp3.Response httpResponse = retrofitResponse.raw();
                    ResponseBody resBody = retrofitResponse.errorBody();
                    if (httpResponse == null) {
                        return false;
                    }
                    String content = null;
                    if (resBody != null) {
                        // string() consumes the error body, so it cannot be read again after this.
                        content = resBody.string();
                    }
                    if (TextUtils.isEmpty(content)) {
                        return false;   //未处理异常，退出
                    }
                    // Content that parses to a JSON null would make res null and throw on the next
                    // line, and that exception leaves doExecute.
                    MLCenterResponse res = new Gson().fromJson(content, MLCenterResponse.class);
                    response.isSucc = res.success;
                    response.result = res.result;
                    response.errCode = res.code;
                    response.errMsg = res.msg;
                    response.httpStatusCode = httpResponse.code();
                }

            }

            return false;
        }
    }

    static public class MlRestMethod extends LBRestMethod {

        private String tokenValue;

        public MlRestMethod(String endpointIn, com.selroria.lubanmobile.exception.LbExceptionHandler exceptionHandler, String tokenValue) {
            super(endpointIn, exceptionHandler);
            this.tokenValue = tokenValue;
        }

        @Override
        protected boolean doExecute(MethodResponse response, Class<?> service, Method method, Object... methodParam) throws Exception {
            // Locking on the class serializes every MlRestMethod request across threads, and the
            // lock is held for the whole network call.
            synchronized (MlRestMethod.class) {

                List<LbOKClient.LbHeader> headers = new ArrayList<>();
                // LBClient: mobile is always sent; the token header only when a token was given.
                headers.add(new LbOKClient.LbHeader("LBClient", "mobile"));
                if (tokenValue != null) {
                    headers.add(new LbOKClient.LbHeader("token", tokenValue));
                }

                LbOKClient client = new LbOKClient(headers);

                final Retrofit restAdapter = new Retrofit.Builder()
                        .baseUrl(toRelativeURL(endpoint))
                        .client(client.getOkHttpClient())
                        .addConverterFactory(MylubanGsonConverterFactory.create())
                        .build();
                Object serviceObj = restAdapter.create(service);
                Call call = method.getParameterTypes().length == 0
                        ? (Call) method.invoke(serviceObj)
                        : (Call) method.invoke(serviceObj, methodParam);
                Response netRes = call.execute();
                if (netRes != null
                        && netRes.body() != null) {
                    MlCommonRes myLubanRes = (MlCommonRes) netRes.body();
                    // This envelope counts code 1 as success, whereas LubanMethod uses 200.
                    response.isSucc = myLubanRes.code == 1;
                    response.result = myLubanRes.data;
                    response.errCode = myLubanRes.code;
                    response.errMsg = myLubanRes.msg;
                }
            }
            // Returns true whatever happened; a null body leaves the response fields as they were.
            return true;
        }
    }

    static public class LubanMethod extends LBRestMethod {

        public LubanMethod(String endpointIn, com.selroria.lubanmobile.exception.LbExceptionHandler exceptionHandler) {
            super(endpointIn, exceptionHandler);
        }

        @Override
        protected boolean doExecute(MethodResponse response, Class<?> service, Method method, Object... methodParam) throws Exception {
            // Uses a lock separate from MlRestMethod's, so the two kinds of request can run at the
            // same time.
            synchronized (LubanMethod.class) {

                // The no-argument client adds no extra headers, not even sdktoken.
                LbOKClient client = new LbOKClient();

                final Retrofit restAdapter = new Retrofit.Builder()
                        .baseUrl(toRelativeURL(endpoint))
                        .client(client.getOkHttpClient())
                        .addConverterFactory(MylubanGsonConverterFactory.create())
                        .build();
                Object serviceObj = restAdapter.create(service);
                Call call = method.getParameterTypes().length == 0
                        ? (Call) method.invoke(serviceObj)
                        : (Call) method.invoke(serviceObj, methodParam);
                Response netRes = call.execute();
                if (netRes != null
                        && netRes.body() != null) {
                    MlCommonRes myLubanRes = (MlCommonRes) netRes.body();
                    // Same envelope as MlRestMethod, but success here is code 200.
                    response.isSucc = myLubanRes.code == 200;
                    response.result = myLubanRes.data;
                    response.errCode = myLubanRes.code;
                    response.errMsg = myLubanRes.msg;
                }
            }
            return true;
        }
    }

    static public class DataRestMethod extends LBRestMethod {

        public DataRestMethod(String endpointIn, com.selroria.lubanmobile.exception.LbExceptionHandler exceptionHandler) {
            super(endpointIn, exceptionHandler);
        }

        @Override
        protected boolean doExecute(MethodResponse response, Class<?> service, Method method, Object... methodParam) throws Exception {
            // Unlike the two envelope variants above, these calls are not serialized.
            LbOKClient client = new LbOKClient();
            final Retrofit restAdapter = new Retrofit.Builder()
                    .baseUrl(toRelativeURL(endpoint))
                    .client(client.getOkHttpClient())
                    .addConverterFactory(DataGsonConverterFactory.create())
                    .build();
            Object serviceObj = restAdapter.create(service);
            Call call = method.getParameterTypes().length == 0
                    ? (Call) method.invoke(serviceObj)
                    : (Call) method.invoke(serviceObj, methodParam);
            Response netRes = call.execute();
            // Success needs both code 200 and success true, e.g. code 200 with success false gives
            // isSucc false.
            if (netRes.body() != null) {
                ServerResponse res = (ServerResponse) netRes.body();
                int code = res.code;
                response.isSucc = (code == 200 && res.success);
                response.result = res.data;
                response.errCode = res.code;
                response.errMsg = res.msg;
            }
            return true;
        }
    }

}
