package com.selroria.libldn.native_sdk;

import android.text.TextUtils;
import android.webkit.WebView;

import com.selroria.lubanmobile.utilities.LogUtil;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Web 端 -- Native 端服务接口实现类
 */
public class SdkServiceImpl implements ISdkService, IJsBridge.JsBridgeNotify {

    /**
     * js 的桥接类
     */
    protected IJsBridge jsBridge;
    /**
     * Null until asyInit runs. A completion reported before then is dropped in onInitCompleted.
     */
    protected IOpResultCallback initCompletedCallback;
    protected String intiPageData;

    public SdkServiceImpl(WebView wb) {
        jsBridge = new JsBridgeImpl(wb, this);
    }

    @Override
    public void asyInit(String intiPageData, IOpResultCallback cb) {
        this.intiPageData = intiPageData;
        this.initCompletedCallback = cb;
    }

    @Override
    public int getCode(String url) {
        if (!isLdnScheme(url)) {
            return -1;
        }

        Map<String, String> urlParams = parseUrlParams(url);

        // fc
        if (!urlParams.containsKey("fc") || TextUtils.isEmpty(urlParams.get("fc"))) {
            return -1;
        }

        int fc;
        try {
            fc = Integer.valueOf(urlParams.get("fc"));
        } catch (NumberFormatException e) {
            return -1;
        }

        return fc;
    }

    @Override
    public boolean onHandleRequest(String url) {
        if (!isLdnScheme(url)) {
            return false;
        }

        /**
         * mldn://fc=%d&sn=%d&pver=%d&param=%s
         */
        // 解析url 参数
        Map<String, String> urlParams = parseUrlParams(url);

        // fc
        int fc = -1;
        // The defaults fc -1 and rver 0 both fail checkResDataValid, so fc and pver must be
        // present. sn may be absent and then stays -1.
        int sn = -1;
        int rver = 0;
        try {
            if (urlParams.containsKey("fc") && !TextUtils.isEmpty(urlParams.get("fc"))) {
                fc = Integer.valueOf(urlParams.get("fc"));
            }
            // sn
            if (urlParams.containsKey("sn") && !TextUtils.isEmpty(urlParams.get("sn"))) {
                sn = Integer.valueOf(urlParams.get("sn"));
            }
            // rver
            if (urlParams.containsKey("pver") && !TextUtils.isEmpty(urlParams.get("pver"))) {
                // The URL key is "pver", but its value is carried on as rver.
                rver = Integer.valueOf(urlParams.get("pver"));
            }
        } catch (NumberFormatException e) {
            LogUtil.e("LDN_TAG", "parse failed");
            return false;
        }

        // 解码
        String rdata = "";
        String paramEncode = urlParams.get("param");
        // A missing "param" key reaches the decoder as null. The catch turns any exception here
        // into false.
        try {
            rdata = URLDecoder.decode(paramEncode, "UTF-8");
        } catch (Exception e) {
            LogUtil.e("LDN_TAG", "decode failed");
            return false;
        }


        boolean isValid = checkResDataValid(fc, sn, rver, rdata);
        if (!isValid) {
            LogUtil.e("LDN_TAG", "resData is invalid");
            return false;
        }

        jsBridge.onHandleRequest(fc, sn, rver, rdata);

        return true;
    }


    protected boolean isLdnScheme(String url) {
        if (TextUtils.isEmpty(url) || !url.toLowerCase().startsWith("mldn://")) {
            return false;
        }
        return true;
    }

    protected Map<String, String> parseUrlParams(String url) {
        Map<String, String> urlParams = new HashMap<String, String>();
        String[] strArr = url.split("://");
        if (strArr.length > 1 && !TextUtils.isEmpty(strArr[1])) {
            strArr = strArr[1].split("&");
            for (int i = 0; i < strArr.length; i++) {
                String[] keyValue = strArr[i].split("=");
                if (keyValue.length > 1) {
                    urlParams.put(keyValue[0], keyValue[1]);
                }
            }
        }
        return urlParams;
    }

    /**
     * sn is not checked, so -1 passes.
     */
    boolean checkResDataValid(int fc, int sn, int rver, String rdata) {
        if (fc < 0) {
            return false;
        }

        if (rver <= 0) {
            return false;
        }
        if (rdata == null) {
            return false;
        }

        return true;
    }


    @Override
    public IJsBridge getJsBridge() {
        return jsBridge;
    }

    @Override
    public void cleanup() {
        // After this runs, getJsBridge returns null.
        jsBridge.destroy();
        jsBridge = null;
    }

    @Override
    public String getInitPageData() {
        return intiPageData;
    }

    @Override
    public void onInitCompleted(Protocol.Result result) {
        if(initCompletedCallback != null){
            initCompletedCallback.onResponse(result);
        }
    }
}
