/*
 * Contract for a WebView's SDK service: it is initialised asynchronously from a URL, handles
 * request strings and exposes its JS bridge.
 */
package com.selroria.libldn.native_sdk;

public interface ISdkService {
  void cleanup();

  int getCode(String content);

  boolean onHandleRequest(String content);

  IJsBridge getJsBridge();

  interface IOpResultCallback {
    void onResponse(Protocol.Result result);
  }

  void asyInit(String originUrl, IOpResultCallback callback);
}
