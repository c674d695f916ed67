/*
 * Process-wide singleton holding the common library's start-up configuration. init copies the
 * product id and server address into SharedData, which also registers the per-service addresses.
 * It then points NewFunctionNavigationActivity at the login activity and keeps the provider
 * authorities and product type.
 */
package com.selroria.lbcommon.application;

import com.selroria.lbcommon.ui.guide.NewFunctionNavigationActivity;

public class LBCommonManager
{
	private static final LBCommonManager instance = new LBCommonManager();

	public String providerAuthorities;

	/**
	 * SAAS until init runs; init replaces it with whatever type it is given, null included.
	 */
	public ProductType productType = ProductType.SAAS;

	public static LBCommonManager getInstance()
	{
		return instance;
	}

	public void init(LBCommonInitData lbCommonInitData)
	{
		SharedData.Instance().setAppProductId(lbCommonInitData.appProductId);

		SharedData.Instance().setServerAddr(lbCommonInitData.serverAddr);
		NewFunctionNavigationActivity.setJumpActivity(lbCommonInitData.loginActivity);

		providerAuthorities = lbCommonInitData.providerAuthorities;
		productType = lbCommonInitData.type;
	}

	public static class LBCommonInitData
	{
		public int appProductId;

		public String serverAddr;

		public java.lang.Class<?> loginActivity;

		public String providerAuthorities;

		public ProductType type;

		public LBCommonInitData(int inAppProductId, String inServerAddr, Class<?> loginActivity, String providerAuthorities, ProductType inType)
		{
			appProductId = inAppProductId;
			serverAddr = inServerAddr;
			this.loginActivity = loginActivity;
			this.providerAuthorities = providerAuthorities;

			this.type = inType;
		}
	}

	/**
	 * Not set by init; it stays null until setAppImageCachePath is called.
	 */
	public String appImageCachePath;//图片缓存路径
	public void setAppImageCachePath(String appImageCachePath){
		this.appImageCachePath = appImageCachePath;
	}
}
