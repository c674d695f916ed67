/*
 * Stores patrol mark lists for each enterprise, keyed by the current enterprise id from SharedData
 * at the time of each write, together with a name-to-id lookup built from the same list.
 */
package com.selroria.bimview4phone.cache;

import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lbcommon.application.SharedData;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatrolEpMarksCache {

	private static PatrolEpMarksCache _instance;

	public Map<Integer, List<PatrolEntity.RSMarkVoBase>> markListEpMap;
	public Map<Integer, Map<String, String>> markNameEpMap;

	/**
	 * Singleton.
	 */
	public static PatrolEpMarksCache instance() {
		if (_instance == null) {
			synchronized (PatrolEpMarksCache.class) {
				if (_instance == null) {
					_instance = new PatrolEpMarksCache();
				}
			}
		}
		return _instance;
	}

	public PatrolEpMarksCache() {
		markListEpMap = Collections.synchronizedMap(new HashMap<Integer, List<PatrolEntity.RSMarkVoBase>>());
		markNameEpMap = Collections.synchronizedMap(new HashMap<Integer, Map<String, String>>());
	}

	/**
	 * A null result is ignored and leaves earlier data in place. Both maps are replaced for the
	 * current enterprise. If two marks share a name, the later mark's id wins in the lookup.
	 */
	public void addAllMarkList(List<PatrolEntity.RSMarkVoBase> result) {
		if (result == null)
			return;
		markListEpMap.put(SharedData.Instance().getCurEnterpriseId(), result);
		Map<String, String> markNameMap = new HashMap<>();
		for (PatrolEntity.RSMarkVoBase markVo : result) {
			markNameMap.put(markVo.rsMarkName, markVo.rsMarkId);
		}
		markNameEpMap.put(SharedData.Instance().getCurEnterpriseId(), markNameMap);
	}
}
