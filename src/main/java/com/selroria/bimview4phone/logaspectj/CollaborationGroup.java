/*
 * Logs collaboration and push actions. Each public entry point either picks a group and function
 * or passes the caller's values to one of several private builders. Each builder fills one
 * BVUserOperLog, sometimes with key/value extendInfos, and adds it to LogService. The instance
 * comes from aspectOf, backed by a static field set in the static initializer near the end of the
 * class. Several entry points share a name, so the parameter list decides which builder runs.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class CollaborationGroup {

	public static CollaborationGroup aspectOf() {
		// The field is declared further down, but the static initializer has already run before
		// any static method can be called.
		CollaborationGroup group = ajc$perSingletonInstance;
		if (group == null) {
			throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.CollaborationGroup", ajc$initFailureCause);
		}
		return group;
	}

	public void log(JoinPoint joinPoint, String cotype, boolean hasAWS, boolean hasDeadline, String attachType){
		// Builds a BIM_ADD_CO entry under the CREATE group with four extra fields.
		collectLog(cotype, hasAWS, hasDeadline, attachType);
	}

	public void log13(JoinPoint joinPoint){
		String group = BVLogService.convert(BVLogService.BigGroup.DEPT.getName(),
				BVLogService.Group.CO.getName());
		String function = BVLogService.Function.ADD_TROUBLE_PROBLEM.getName();
		// Two String arguments select the collectLog overload that sets only group and function.
		collectLog(group, function);
	}
	public void log(JoinPoint joinPoint,String funcName){
		String group = BVLogService.convert(BVLogService.BigGroup.DEPT.getName(),
				BVLogService.Group.CO.getName());
		// -1 tells myLubanCollectLog to leave out ppids, so log, log12 and log11 all produce the
		// same shape of entry.
		myLubanCollectLog(-1,group,funcName);
	}
	public void log12(JoinPoint joinPoint,String funcName){
		String group = BVLogService.convert(BVLogService.BigGroup.DEPT.getName(),
				BVLogService.Group.CO.getName());
		myLubanCollectLog(-1,group,funcName);
	}
	public void log11(JoinPoint joinPoint,String funcName){
		String group = BVLogService.convert(BVLogService.BigGroup.DEPT.getName(),
				BVLogService.Group.CO.getName());
		myLubanCollectLog(-1,group,funcName);
	}
	public void log2_1(JoinPoint joinPoint){
		// log2_1 and log2 both record the same PUSH entry.
		collectLog3();
	}
	public void log2(JoinPoint joinPoint){
		collectLog3();
	}
	public void log4(JoinPoint joinPoint,String funcName,boolean hasPic){
		// This log4 overload (String, boolean) goes to collectLog6, and the int overload below
		// goes to collectLog7.
		collectLog6(funcName,hasPic);
	}
	public void log4(JoinPoint joinPoint,int signature){
		collectLog7(signature);
	}
	public void log5(JoinPoint joinPoint,int optype){
		collectLog8(optype);
	}
	private void collectLog(String cotype, boolean hasAWS,
			boolean hasDeadline, String attachType) {
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList();
		logInfo.functionGroup = BVLogService.BigGroup.CREATE.getName();
		logInfo.function = BVLogService.Function.BIM_ADD_CO.getName();
		SendLogInfoEvent.LogBean logBean;
		// The loop adds exactly four beans in fixed order: COTYPE, HASSIGN, SETDEADLINE,
		// DOCSOURCE. Each case sets one of them; e.g. hasAWS true is stored under HASSIGN as
		// "true".
		for(int i=0;i<4;i++){
			logBean = new SendLogInfoEvent.LogBean();
			switch(i){
				case 0:
					logBean.key = BVLogService.Key.COTYPE.getKey();
					logBean.value = cotype;
					break;
				case 1:
					logBean.key = BVLogService.Key.HASSIGN.getKey();
					logBean.value = String.valueOf(hasAWS);
					break;
				case 2:
					logBean.key = BVLogService.Key.SETDEADLINE.getKey();
					logBean.value = String.valueOf(hasDeadline);
					break;
				case 3:
					logBean.key = BVLogService.Key.DOCSOURCE.getKey();
					logBean.value = attachType;
					break;
			}
			extendInfos.add(logBean);
		}
		logInfo.extendInfos = extendInfos;

		//加入日志管理队列
		LogService.getInstance().addLog(logInfo);
	}
	private void collectLog3() {
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		// The group is the PUSH sub-group name alone, not combined through convert.
		logInfo.functionGroup = BVLogService.Group.PUSH.getName();
		logInfo.function = BVLogService.Function.PUSH.getName();
		LogService.getInstance().addLog(logInfo);
	}
	private void collectLog6(String funcName, boolean hasPic) {
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList();
		logInfo.functionGroup = BVLogService.convert(BVLogService.BigGroup.DEPT.getName(),
				BVLogService.Group.CO.getName());
		logInfo.function = funcName;
		SendLogInfoEvent.LogBean logBean = new SendLogInfoEvent.LogBean();
		logBean.key = BVLogService.Key.HASPIC.getKey();

		// Gives the same text as String.valueOf(hasPic).
		if (hasPic) {
			logBean.value = "true";
		} else {
			logBean.value = "false";
		}
		extendInfos.add(logBean);
		logInfo.extendInfos = extendInfos;

		//加入日志管理队列
		LogService.getInstance().addLog(logInfo);
	}
	private void collectLog7(int signature) {
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList();
		// The group is CO alone, unlike collectLog6, which combines DEPT and CO.
		logInfo.functionGroup = BVLogService.Group.CO.getName();
		logInfo.function = BVLogService.Function.ADD_APPROVE.getName();
		SendLogInfoEvent.LogBean logBean = new SendLogInfoEvent.LogBean();
		logBean.key = BVLogService.Key.SIGNATURE.getKey();
		logBean.value = String.valueOf(signature);
		extendInfos.add(logBean);
		logInfo.extendInfos = extendInfos;
		LogService.getInstance().addLog(logInfo);
	}
	private void collectLog8(int optype) {
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList();
		logInfo.functionGroup = BVLogService.Group.CO.getName();
		// optype 0 logs LOCATION with no extra info. Any other value logs OPERA_CO and stores the
		// number under OPERATIONTYPE, e.g. 3 becomes "3".
		if (optype == 0) {
			logInfo.function = BVLogService.Function.LOCATION.getName();
		} else {
			logInfo.function = BVLogService.Function.OPERA_CO.getName();
			SendLogInfoEvent.LogBean logBean = new SendLogInfoEvent.LogBean();
			logBean.key = BVLogService.Key.OPERATIONTYPE.getKey();
			logBean.value = optype + "";
			extendInfos.add(logBean);
			logInfo.extendInfos = extendInfos;
		}
		LogService.getInstance().addLog(logInfo);
	}
	private void myLubanCollectLog(int ppid, String group,
			String funcName) {
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		logInfo.functionGroup = group;
		logInfo.function = funcName;
		// -1 means no project; any other value, including 0, is recorded as the only ppid.
		if (ppid != -1) {
			List<Integer> ppids = new ArrayList();
			ppids.add(ppid);
			logInfo.ppids=ppids;
		}
		LogService.getInstance().addLog(logInfo);
	}
	private void collectLog(String group, String function) {
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		logInfo.functionGroup = group;
		logInfo.function = function;
		LogService.getInstance().addLog(logInfo);
	}

	public static CollaborationGroup ajc$perSingletonInstance;

	// AspectJ singleton bootstrap
	static {
		// Neither static field has an initializer, so declaring them after this block does not
		// reset the values it sets; a failure is stored for aspectOf to report.
		try {
			ajc$postClinit();
		} catch (Throwable e) {
			CollaborationGroup.ajc$initFailureCause = e;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new CollaborationGroup();
	}

	private static Throwable ajc$initFailureCause;
}
