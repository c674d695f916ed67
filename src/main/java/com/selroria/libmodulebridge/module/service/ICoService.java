/*
 * Declares the CO module's entry points reached through ARouter: clearing its cache and opening
 * the process detail or new process screens, each with a variant for calls that come from a
 * drawing.
 */
package com.selroria.libmodulebridge.module.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.selroria.mylubancommon.events.AddDwgCoEvent;

public interface ICoService extends IProvider {
	/**
	 * 清除CO模块缓存数据
	 */
	void clearCache();

	/**
	 * 进入流程详情页
	 */
	void enterProcessDetailActivity(String processId, String processName);

	/**
	 * 图纸进入流程详情页
	 */
	void enterProcessDetailActivityFromDwg(String processId, String processName);

	/**
	 * 新建流程
	 */
	void enterAddProcess();

	/**
	 * 从图纸新建流程
	 */
	void enterAddProcessFromDrawing(AddDwgCoEvent.DrawingToOtherParam drawingParam);
}
