/*
 * Logs attribute-panel views and attribute edits for a project. log feeds collectLog, which tags
 * the entry with the project id and, for EDIT_ATTR, the usage time mlv - ml5. log2 feeds
 * collectLog2, which maps a panel position and a component-or-model type onto a function name and
 * a group. Both add one BVUserOperLog to LogService, and the instance is the static singleton
 * returned by aspectOf.
 */
package com.selroria.bimview4phone.logaspectj;

import com.selroria.lbcommon.userlog.LogService;
import com.selroria.lbcommon.userlog.SendLogInfoEvent;
import com.selroria.mylubancommon.common.BVLogService;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;

public class AttrGroup {
	public static AttrGroup ajc$perSingletonInstance;
	private static Throwable ajc$initFailureCause;

	// AspectJ singleton bootstrap
	static {
		// A failure while building the instance is stored, not thrown, and reported later by
		// aspectOf.
		try {
			ajc$postClinit();
		} catch (Throwable e) {
			ajc$initFailureCause = e;
		}
	}

	private static void ajc$postClinit() {
		ajc$perSingletonInstance = new AttrGroup();
	}

	public static AttrGroup aspectOf() {
		AttrGroup group = ajc$perSingletonInstance;
		if (group == null) {
			throw new NoAspectBoundException("com.selroria.bimview4phone.logaspectj.AttrGroup", ajc$initFailureCause);
		}
		return group;
	}

	public void log(JoinPoint joinPoint,String funcName,boolean result,long ppid,long mlv,long ml5){
		collectLog(funcName,result,ppid,mlv,ml5);
	}
	public void log2(JoinPoint joinPoint,int ppid,int position,int type){
		collectLog2(ppid, position, type);
	}

	private void collectLog(String funcName, boolean result, long ppid, long mlv, long ml5) {
		List<Integer> ppids = new ArrayList();
		List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList();
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		logInfo.function = funcName;
		// ppid is narrowed from long to int, so values above Integer.MAX_VALUE wrap.
		ppids.add((int)ppid);
		logInfo.ppids=ppids;
		// COMP_ATTR_EXPAN gets no extra info. Every other function gets one bean, and only
		// EDIT_ATTR fills in its key and value.
		if(!funcName.equals(BVLogService.Function.COMP_ATTR_EXPAN.getName())){
			SendLogInfoEvent.LogBean logBean = new SendLogInfoEvent.LogBean();
			if(funcName.equals(BVLogService.Function.EDIT_ATTR.getName())){
				logBean.key = BVLogService.Key.USAGETIME.getKey();
				// e.g. mlv 15000 and ml5 12000 give "3000".
				logBean.value = Long.toString((mlv - ml5));
			}
			extendInfos.add(logBean);
			logInfo.extendInfos = extendInfos;
		}
		// Every entry from collectLog falls under PROJ/MODEL, whatever its function.
		logInfo.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
				BVLogService.Group.MODEL.getName());
		LogService.getInstance().addLog(logInfo);
	}
	private void collectLog2(int ppid, int position, int type) {
		List<Integer> ppids = new ArrayList();
		List<SendLogInfoEvent.LogBean> extendInfos = new ArrayList();
		SendLogInfoEvent.BVUserOperLog logInfo = new SendLogInfoEvent.BVUserOperLog();
		// Position picks the panel and type picks component (0) or model (1); e.g. position 1,
		// type 1 gives LOOK_MODEL_STATE. Positions 2 and 3 name a function only for models, and
		// position 4 or any unlisted value leaves function unset.
		switch(position){
			case 0://属性
				if(type == 0){//部件属性
					logInfo.function = BVLogService.Function.LOOK_COMP_ATTR.getName();
				}else if(type == 1){//模型属性
					logInfo.function = BVLogService.Function.LOOK_MODEL_ATTR.getName();
				}
				break;
			case 1://状态
				if(type == 0){
					logInfo.function = BVLogService.Function.LOOK_COMP_STATE.getName();
				}else if(type == 1){
					logInfo.function = BVLogService.Function.LOOK_MODEL_STATE.getName();
				}
				break;
			case 2://协作
				if(type == 1){//模型
					logInfo.function = BVLogService.Function.LOOK_MODEL_CO.getName();
				}
				break;
			case 3://文档
				if(type == 1){//模型
					logInfo.function = BVLogService.Function.LOOK_MODEL_DOC.getName();
				}
				break;
			case 5:
				if(type == 0){
					logInfo.function = BVLogService.Function.LOOK_COMP_CONSUMER.getName();
				}else if(type == 1){
					logInfo.function = BVLogService.Function.LOOK_MODEL_COMSU.getName();
				}
				break;
			default:
				break;
		}
		ppids.add(ppid);
		logInfo.ppids = ppids;

		// A type other than 0 or 1 leaves functionGroup unset, though the entry is still queued.
		if(type == 0){//部件
			logInfo.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
					BVLogService.Group.COMP.getName());
		}else if(type == 1){//模型
			logInfo.functionGroup = BVLogService.convert(BVLogService.BigGroup.PROJ.getName(),
					BVLogService.Group.MODEL.getName());
		}
		//加入日志管理队列
		LogService.getInstance().addLog(logInfo);

	}
}
