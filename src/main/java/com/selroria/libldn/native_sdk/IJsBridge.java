/*
 * Contract for the native side of the page bridge. Requests arrive through onHandleRequest and
 * packets leave asynchronously through asySendPacket. JsBridgeNotify and OnGetTokenListener carry
 * outcomes back to callers.
 */
package com.selroria.libldn.native_sdk;

import android.webkit.ValueCallback;

public interface IJsBridge {

  interface JsBridgeNotify {
    String getInitPageData();

    void onInitCompleted(Protocol.Result resJson);
  }

  void destroy();

  void onHandleRequest(int fc, int sn, int rver, String rdata);

  interface OnGetTokenListener {
    void onGetToken(String token);
  }

  void asySendPacket(String strPacket, ValueCallback<Protocol.Result> callback);

  void getToken(OnGetTokenListener listener);
}
