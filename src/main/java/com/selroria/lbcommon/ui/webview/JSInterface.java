package com.selroria.lbcommon.ui.webview;

import android.webkit.JavascriptInterface;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.Token;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lubanmobile.application.ApplicationHolder;

/**
 * WebView与JavaScript交互的<code>JavaScriptInterface</code>类。
 * 
 */

public class JSInterface
{

	/**
	 * 获取与服务器交互的token
	 */
	@JavascriptInterface
	public String getToken()
	{
		return Token.INSTANCE.getToken();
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
		return "" + SharedData.Instance().getCurEnterpriseId();
	}

	/**
	 * 获取当前用户所在企业的name
	 */
	@JavascriptInterface
	public String getEnterpriseName()
	{
		return SharedData.Instance().getCurEnterpriseName();
	}
	
	/**
	 * 获取当前用户名字
	 */
	@JavascriptInterface
	public String getUserName()
	{
		return SharedData.Instance().getUserName();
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
