package com.selroria.lbcommon.ui.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.Token;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lubanmobile.application.ApplicationHolder;

import java.util.concurrent.FutureTask;

/**
 * WebView与JavaScript交互的<code>JavaScriptInterface</code>类。
 * 
 */

public class JSInterface
{
	private final WebView webView;

	public JSInterface(WebView webView)
	{
		this.webView = webView;
	}

	private boolean isOwnPage()
	{
		return isOwnPage(webView);
	}

	/**
	 * Whether the page that webView shows is one of the app's own servers' pages; only such a page
	 * gets the user's token and details, any other gets "".
	 */
	public static boolean isOwnPage(WebView webView)
	{
		// Bridge calls come on a background thread; the web view answers only on the main thread.
		FutureTask<String> url = new FutureTask<>(webView::getUrl);
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			url.run();
		} else
		{
			new Handler(Looper.getMainLooper()).post(url);
		}
		try
		{
			return ServerAddrMgr.Instance().isOwnUrl(url.get());
		} catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * 获取与服务器交互的token
	 */
	@JavascriptInterface
	public String getToken()
	{
		return isOwnPage() ? Token.INSTANCE.getToken() : "";
	}

	/**
	 * 获取与服务器交互的url路径
	 */
	@JavascriptInterface
	public String getBaseUrl()
	{
		return SharedData.Instance().getRestEndpoint();
	}
	
	/**
	 * 获取与服务器交互的H5资源路径
	 */
	@JavascriptInterface
	public String getH5BaseUrl()
	{
        return ServerAddrMgr.Instance().get("res-baseurl");
	}

	/**
	 * 获取当前用户所在企业id
	 */
	@JavascriptInterface
	public String getEnterpriseID()
	{
		return isOwnPage() ? "" + SharedData.Instance().getCurEnterpriseId() : "";
	}

	/**
	 * 获取当前用户所在企业的name
	 */
	@JavascriptInterface
	public String getEnterpriseName()
	{
		return isOwnPage() ? SharedData.Instance().getCurEnterpriseName() : "";
	}
	
	/**
	 * 获取当前用户名字
	 */
	@JavascriptInterface
	public String getUserName()
	{
		return isOwnPage() ? SharedData.Instance().getUserName() : "";
	}

	/**
	 * 关闭当前Activity
	 */
	@JavascriptInterface
	public void exit()
	{
		ApplicationHolder.Instance().getTopActivity().finish();
	}

}
