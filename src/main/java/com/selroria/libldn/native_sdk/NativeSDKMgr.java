/*
 * Process-wide registry that maps keys to SdkServiceImpl objects, each built around a WebView.
 * register ignores a key that is already present, so the first WebView is kept. unRegister calls
 * cleanup before removing the entry.
 */
package com.selroria.libldn.native_sdk;

import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

public class NativeSDKMgr {

  protected static NativeSDKMgr _instance = new NativeSDKMgr();

  public static NativeSDKMgr instance() {
    return _instance;
  }

  Map<String, ISdkService> mapSdkService = new LinkedHashMap<>();

  public void register(String strKey, WebView webView) {
    if (!mapSdkService.containsKey(strKey)) {
      SdkServiceImpl sdkService = new SdkServiceImpl(webView);
      mapSdkService.put(strKey, sdkService);
    }
  }

  /**
   * An unknown key is a no-op.
   */
  public void unRegister(String strKey) {
    ISdkService BApi = mapSdkService.get(strKey);
    if (null == BApi) {
      return;
    }

    BApi.cleanup();
    mapSdkService.remove(strKey);
  }

  public ISdkService getSdkService(String strKey) {
    return mapSdkService.get(strKey);
  }
}
