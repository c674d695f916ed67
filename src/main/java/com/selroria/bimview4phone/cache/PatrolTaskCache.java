/*
 * Caches daily patrol progress counts in two parallel stores, one keyed by int ppid and one by a
 * department id string. Each maps the millisecond timestamp of a day to that day's count. Callers
 * check a date range with hasCache or hasDeptCache, read the matching days with getCache or
 * getDeptCache, add fetched days with addCache or addDeptCache, and patch single days with the
 * update methods. Range checks step one day at a time from startTime, so stored keys must fall on
 * the same day boundaries as the queried start. clear() empties both stores.
 */
package com.selroria.bimview4phone.cache;

import com.selroria.bimview4phone.events.GetPatrolTaskProgressEvent;
import com.selroria.bimview4phone.events.PatrolEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PatrolTaskCache {
	private static PatrolTaskCache instance;
	/**
	 * The status labels follow the same order as the keys put into patrolResultMap, which maps
	 * each label to its result code.
	 */
	public static final String[] patrolResultNames = {"全部状态", "正常", "异常",};

	private PatrolTaskCache() {
		initPatrolResultData();
	}

	private Map<String, Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO>> deptProgressCache =
			new ConcurrentHashMap<String, Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO>>();
	private Map<Integer, Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO>> progressCache =
			new ConcurrentHashMap<Integer, Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO>>();

	public Map<String, Integer> patrolResultMap = new HashMap<String, Integer>();

	private void initPatrolResultData() {
		patrolResultMap.put("全部状态", PatrolEntity.PATROL_RESULT_CODE_ALL);
		patrolResultMap.put("正常", PatrolEntity.PATROL_RESULT_CODE_NORMAL);
		patrolResultMap.put("异常", PatrolEntity.PATROL_RESULT_CODE_ABNORMAL);
	}

	/** Singleton. */
	public static PatrolTaskCache instance() {
		if (instance == null) {
			synchronized (CompCache.class) {
				if (instance == null) {
					instance = new PatrolTaskCache();
				}
			}
		}
		return instance;
	}

	/**
	 * Merges into the existing day map for ppid and overwrites days that are already present. The
	 * map is only stored inside the loop, so an empty dataList for a ppid with no map stores
	 * nothing.
	 */
	public void addCache(final List<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO> dataList, int ppid) {
		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = progressCache.get(ppid);
		if (map == null) {
			map = new HashMap<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO>();
		}
		for (GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO data : dataList) {
			map.put(data.dateMills, data.rsTaskDayCount);
			progressCache.put(ppid, map);
		}
	}

	public void addDeptCache(final List<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO> dataList, String deptId) {
		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = deptProgressCache.get(deptId);
		if (map == null) {
			// A LinkedHashMap keeps insertion order, so getDeptCache returns days in the order
			// they were first added. The ppid store uses a HashMap, which has no such order.
			map = new LinkedHashMap<>();
		}

		for (GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO data : dataList) {
			map.put(data.dateMills, data.rsTaskDayCount);
			deptProgressCache.put(deptId, map);
		}
	}


	/**
	 * Returns true only when every day from startTime to endTime has a key. Example: startTime 0
	 * and endTime 172800000 check keys 0, 86400000 and 172800000. If startTime is after endTime,
	 * the loop does not run and any existing map gives true.
	 */
	public boolean hasCache(int id, long startTime, long endTime) {
		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = progressCache.get(id);
		if (map != null) {
			// 按天（86400000 毫秒）逐日检查
			for (long time = startTime; time <= endTime; time += 86400000L) {
				if (!map.containsKey(time)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public boolean hasDeptCache(String data, long startTime, long endTime) {

		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = deptProgressCache.get(data);
		if (map != null) {
			for (long time = startTime; time <= endTime; time += 86400000L) {
				if (!map.containsKey(time)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public List<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO> getCache(int id, long startTime, long endTime) {

		List<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO> temp = new ArrayList<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO>();
		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = progressCache.get(id);
		// Null means nothing is cached for id. An empty list means a map exists but no day falls
		// in the range. Both bounds are inclusive.
		if (map == null) {
			return null;
		}
		for (Map.Entry<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> entry : map.entrySet()) {
			if (entry.getKey() >= startTime && entry.getKey() <= endTime) {
				temp.add(new GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO(entry.getKey(), entry.getValue()));
			}
		}
		return temp;
	}

	public List<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO> getDeptCache(String id, long startTime, long endTime) {

		//TODO 考虑没有全填满缓存的情况
		List<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO> temp = new ArrayList<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO>();
		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = deptProgressCache.get(id);
		if (map == null) {
			return null;
		}
		for (Map.Entry<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> entry : map.entrySet()) {
			if (entry.getKey() >= startTime && entry.getKey() <= endTime) {
				temp.add(new GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO(entry.getKey(), entry.getValue()));
			}
		}
		return temp;
	}

	public GetPatrolTaskProgressEvent.RsPointDayCountVO getCache(int id, long time) {
		GetPatrolTaskProgressEvent.RsPointDayCountVO count = null;
		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = progressCache.get(id);
		if (map != null) {
			count = map.get(time);
		}
		return count;
	}

	public GetPatrolTaskProgressEvent.RsPointDayCountVO getDeptCache(String id, long time) {
		GetPatrolTaskProgressEvent.RsPointDayCountVO count = null;
		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = deptProgressCache.get(id);
		if (map != null) {
			count = map.get(time);
		}
		return count;
	}

	/**
	 * This only patches an existing map, so if id has no map yet, the count is dropped.
	 */
	public void updateCache(int id, Long time, GetPatrolTaskProgressEvent.RsPointDayCountVO dayCount) {
		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = progressCache.get(id);
		if (map != null) {
			map.put(time, dayCount);
		}
	}

	public void updateDeptCache(String id, Long time, GetPatrolTaskProgressEvent.RsPointDayCountVO dayCount) {
		Map<Long, GetPatrolTaskProgressEvent.RsPointDayCountVO> map = deptProgressCache.get(id);
		if (map != null) {
			map.put(time, dayCount);
		}
	}

	public void clear() {
		deptProgressCache.clear();
		progressCache.clear();
	}
}
