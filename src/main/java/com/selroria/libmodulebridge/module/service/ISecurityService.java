/*
 * Declares the quality and safety module's services reached through ARouter: cache clearing,
 * inspection and reform screens, a reform submit job, offline quality and safety list fragments
 * with refresh and size queries, and asynchronous fetches. Each asy method returns void and takes
 * an android.os.Handler.Callback, which is the only channel the signature gives for its results.
 */
package com.selroria.libmodulebridge.module.service;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.selroria.libmodulebridge.events.ProcessCommonEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;

import java.util.List;

public interface ISecurityService extends IProvider {
	/**
	 * 清空质安数据缓存
	 */
	void clearSecurityCache();

	/**
	 * 进入巡检详情页
	 *
	 * */
	void enterInspectDetailActivity(Context context, String projId, String inspectId);

	/**
	 * 进入创建巡检
	 *
	 * */
	void enterCreateInspectActivity(String projId);

	/**
	 * 进入整改详情
	 */
	void enterReformDetailActivity(String reformId, String projId, String projName);

	/**
	 * 提交质安整改流程
	 *
	 */
	LBBaseRestJob getReformProcessSubmitJob(ProcessCommonEvent.LocalBaseApprovalOperParam localBaseApprovalOperParam);

	/**
	 * 	获取项目包参数
	 *
	 * */
	List<Integer> getProjectPackageParam();

	/**
	 * 获取质安检验项目
	 *
	 * */
	void asyGetSecurityCheckItems(Handler.Callback callback);

	/**
	 * 获取质安检验规范
	 *
	 * */
	void asyGetSecurityCheckRules(List<String> projCodeList, Handler.Callback callback);

	/**
	 * 获取离线质量列表页面
	 *
	 * */
	Fragment getOfflineQIListFragment();

	/**
	 * 刷新离线质量列表页面
	 *
	 * */
	void refreshOfflineQIList();

	/**
	 * 获取离线安全列表页面
	 *
	 * */
	Fragment getOfflineSIListFragment();

	/**
	 * 刷新离线安全列表页面
	 *
	 * */
	void refreshOfflineSIList();

	/**
	 * 获取离线质量列表数量
	 *
	 * */
	int getOfflineQIListSize();

	/**
	 * 获取离线安全列表数量
	 * */
	int getOfflineSIListSize();

	/**
	 * Takes project codes and a Handler.Callback, the same shape as asyGetSecurityCheckRules.
	 */
	void asyGetQualityReferencen(List<String> projCodeList, Handler.Callback callback);

	/**
	 * Callback-only, like asyGetSecurityCheckItems.
	 */
	void asyGetQualityCheckItems(Handler.Callback callback);
}
