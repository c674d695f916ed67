/*
 * Object exposed to a WebView page through @JavascriptInterface methods. The page can report a
 * successful validation, which is forwarded to the callback if one is set, and can ask for the
 * server address stored under key "ac" in ServerAddrMgr.
 */
package com.selroria.myluban.commonui.view;

import android.webkit.JavascriptInterface;

import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;

public class RegisterActivityWebHost {
	private CallBack callBack;

	public RegisterActivityWebHost(CallBack cb) {
		this.callBack = cb;
	}

	@JavascriptInterface
	public void validateSuccess() {
		if (this.callBack != null) {
			this.callBack.validateSuccess();
		}
	}

	public interface CallBack {
		void validateSuccess();
	}

	@JavascriptInterface
	public String getHostUrl() {
		return ServerAddrMgr.Instance().get("ac");
	}
}
