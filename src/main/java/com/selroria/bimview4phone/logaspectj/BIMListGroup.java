/*
 * Logs actions on the BIM list. log1 files the function under the fixed DEPT/BIM group, while log2
 * takes the group from the caller. Both go through collectLog, which builds a BVUserOperLog
 * holding only group and function and adds it to LogService. The singleton is set in the static
 * initializer and returned by aspectOf.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class BIMListGroup {
	public static BIMListGroup ajc$perSingletonInstance;
	private static Throwable ajc$initFailureCause;

	// AspectJ singleton bootstrap
	static {
		try {
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new BIMListGroup();
	}

	public static BIMListGroup aspectOf() {
		BIMListGroup group = ajc$perSingletonInstance;
		if (group == null) {
			throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.BIMListGroup", ajc$initFailureCause);
		}
		return group;
	}

	public void log1(JoinPoint joinPoint, String function){
		// convert joins the top-level DEPT name with the BIM sub-group name into one group string.
		final String group = BVLogService.convert(BVLogService.BigGroup.DEPT.getName(),
				BVLogService.Group.BIM.getName());
		collectLog(group,function);
	}
	public void log2(JoinPoint joinPoint, String group, String function){
		collectLog(group,function);
	}

	private void collectLog(String group, String function) {
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		// No ppids or extendInfos are set, so these entries carry only group and function.
		logInfo.functionGroup = group;
		logInfo.function = function;
		LogService.getInstance().addLog(logInfo);

	}

}
