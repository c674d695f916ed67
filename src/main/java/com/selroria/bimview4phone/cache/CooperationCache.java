/*
 * Keeps collaboration reference data in public synchronized collections on one lazily created
 * instance. This covers issue types, departments, priorities, rectification statuses, projects,
 * issue components, and issue categories keyed by string. There is no free() or reset, so the data
 * stays for the life of the process unless callers clear the collections.
 */
package com.selroria.bimview4phone.cache;

import com.selroria.bimview4phone.events.CollaborationEvent;
import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.bimview4phone.events.GetDeptListEvent;
import com.selroria.bimview4phone.events.GetPriorityListEvent;
import com.selroria.bimview4phone.events.GetProjByDeptEvent;
import com.selroria.mylubancommon.events.Common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CooperationCache {
	private static CooperationCache instance;

	/**
	 * Double-checked creation under the class lock. The class declares no constructor, so the
	 * default public one exists and `new CooperationCache()` elsewhere would give a separate,
	 * unshared object.
	 */
	public static CooperationCache instance() {
		if (instance == null) {
			synchronized (CooperationCache.class) {
				if (instance == null)
					instance = new CooperationCache();
			}
		}
		return instance;
	}

	/**
	 * synchronizedList makes single calls thread-safe, but iterating any of these lists needs a
	 * synchronized block on that list.
	 */
	public List<GetCooperationTypeEvent.CoTypeVo> types = Collections.synchronizedList(new ArrayList<GetCooperationTypeEvent.CoTypeVo>()); //类型列表
	public List<GetDeptListEvent.CoDeptIdName> deptInfos = Collections.synchronizedList(new ArrayList<GetDeptListEvent.CoDeptIdName>()); //部门信息
	public List<GetPriorityListEvent.CoPriorityInfo> priorityInfos = Collections.synchronizedList(new ArrayList<GetPriorityListEvent.CoPriorityInfo>()); //优先级列表
	public List<Common.DynamicItem> rectifyStatuses = Collections.synchronizedList(new ArrayList<Common.DynamicItem>()); //整改情况列表
	public List<GetProjByDeptEvent.ProjectInfo4BV> projects = Collections.synchronizedList(new ArrayList<GetProjByDeptEvent.ProjectInfo4BV>());//项目信息列表
	public List<CollaborationEvent.CoTroubleElement> coTroubleElements = Collections.synchronizedList(new ArrayList<CollaborationEvent.CoTroubleElement>());// 问题构件
	/**
	 * Only access to the map is synchronized; each value list is unsynchronized.
	 */
	public Map<String, List<CollaborationEvent.CoTroubleType>> coTroubleTypeMap = Collections.synchronizedMap(new HashMap<String, List<CollaborationEvent.CoTroubleType>>());// 问题类别
}
