/*
 * Declares a service, found through ARouter as an IProvider, that sets up React Native, builds a
 * root view for an activity, opens screens by route name, and passes host lifecycle calls and
 * string events to JavaScript.
 */
package com.selroria.mylubancommon.router.service;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IRNService extends IProvider {
	void initRNModule();

	ViewGroup getReactRootView(Activity activity, Bundle bundle);

	/**
	 * 通过模块RouteName 启动ReactNative
	 *
	 * @param routeName
	 */
	void enterRNWithRouteName(String routeName);

	/**
	 * 通过模块RouteName 启动ReactNative
	 *
	 * @param routeName
	 */
	void enterRNWithRouteName(String routeName, Bundle bundle);

	void onHostResume(Activity activity);

	void destoryRNView(Activity activity);

	void sendEventToJs(String eventName, String paramsMap);

	void enterAdvancedFormActivity(String type, String code, String objectId);
}
