/*
 * Records account-related user operations in the shared log queue. The single instance is created
 * in the static initializer and handed out by aspectOf. Each entry point delegates to collectLog,
 * which builds one BVUserOperLog under the ACCOUNT group and adds it to LogService. Only a
 * CLEAR_CACHE entry carries an extra key/value with the cache size.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class AccountGroup {
	public static AccountGroup ajc$perSingletonInstance;
	private static Throwable ajc$initFailureCause;

	// AspectJ singleton bootstrap
	static {
		// A failure while building the instance is stored rather than thrown, so class loading
		// still completes and the error surfaces later through aspectOf.
		try {
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new AccountGroup();
	}

	public static AccountGroup aspectOf() {
		AccountGroup group = ajc$perSingletonInstance;
		if (group == null) {
			// The instance is null only when static setup threw; the saved cause is attached to
			// this exception.
			throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.AccountGroup", ajc$initFailureCause);
		}
		return group;
	}

	public void log2(JoinPoint joinPoint,String funcName,long cacheSize){
		collectLog(funcName,cacheSize);
	}
	public void log3(JoinPoint joinPoint,String funcName,long cacheSize){
		collectLog(funcName,cacheSize);
	}
	public void log4(JoinPoint joinPoint){
		String funcName = BVLogService.Function.COMMIT_FEEDBACK.getName();
		// -1 is harmless here because collectLog writes cacheSize only for CLEAR_CACHE entries.
		long cacheSize = -1;
		collectLog(funcName,cacheSize);
	}

	private void collectLog(String funcName, long cacheSize) {
		List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList();
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		logInfo.function = funcName;
		// ppids stays null: account operations are not tied to a project.
		logInfo.ppids = null;
		if(funcName.equals(BVLogService.Function.CLEAR_CACHE.getName())){
			SendLogInfoEvent.LogBean cacheSizeBean = new SendLogInfoEvent.LogBean();
			cacheSizeBean.key = BVLogService.Key.CACHESIZE.getKey();
			// The size is turned into text as is, e.g. 2048 becomes "2048".
			cacheSizeBean.value = cacheSize + "";
			extendInfos.add(cacheSizeBean);
			// For any other function, extendInfos keeps whatever default the log bean has.
			logInfo.extendInfos = extendInfos;
		}
		logInfo.functionGroup = BVLogService.BigGroup.ACCOUNT.getName();
		LogService.getInstance().addLog(logInfo);
	}
}
