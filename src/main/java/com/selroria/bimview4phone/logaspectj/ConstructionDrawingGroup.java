/*
 * Logs actions in the construction-drawing area under the PROJ/CONSTRUCTION_DRAWING group. log4
 * passes only a function name to collectLog, which can also attach a project id and a FUNC code.
 * Each of those two is left out when given as -1. The singleton is set up in the static
 * initializer and returned by aspectOf.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class ConstructionDrawingGroup {
	public static ConstructionDrawingGroup ajc$perSingletonInstance;
	private static Throwable ajc$initFailureCause;

	// AspectJ singleton bootstrap
	static {
		try {
			// A failure while building the instance is stored, not thrown, so aspectOf can report
			// it with its cause.
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new ConstructionDrawingGroup();
	}

	public static ConstructionDrawingGroup aspectOf() {
		ConstructionDrawingGroup group = ajc$perSingletonInstance;
		if (group == null) {
			throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.ConstructionDrawingGroup", ajc$initFailureCause);
		}
		return group;
	}

	public void log4(JoinPoint joinPoint, String funcName){

		// Both numbers are -1, so entries from here carry neither ppids nor a FUNC value.
		collectLog(-1, funcName,-1);

	}

	private void collectLog(int ppid, String function, int func) {
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		logInfo.function = function;
		// -1 means no project; any other value, including 0, becomes the only ppid.
		if(ppid != -1){
			List<Integer> ppids = new ArrayList();
			ppids.add(ppid);
			logInfo.ppids = ppids;
		}
		logInfo.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
				BVLogService.Group.CONSTRUCTION_DRAWING.getName());
		// e.g. func 2 adds a FUNC bean with value "2"; with -1, extendInfos is not set.
		if (func != -1) {
			List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList();
			SendLogInfoEvent.LogBean logBean = new SendLogInfoEvent.LogBean();
			logBean.key = BVLogService.Key.FUNC.getKey();
			logBean.value = func + "";
			extendInfos.add(logBean);
			logInfo.extendInfos = extendInfos;
		}
		LogService.getInstance().addLog(logInfo);
	}

}
