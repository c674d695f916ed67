package com.RN;

import com.facebook.react.modules.network.ReactCookieJarContainer;
import com.selroria.lubanmobile.network.OkHttpClientMgr;

import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;

/**
 * React's networking takes its cookies from this container, so JS requests and native OkHttp calls
 * share one cookie store.
 */
public class LBReactCookieJarContainer extends ReactCookieJarContainer {

  /**
   * Ignores the given jar and always uses the cookie manager shared with the app's OkHttp client.
   */
  @Override
  public void setCookieJar(CookieJar cookieJar) {
    super.setCookieJar(new JavaNetCookieJar(OkHttpClientMgr.Instance().getCookieManager()));
  }

}
