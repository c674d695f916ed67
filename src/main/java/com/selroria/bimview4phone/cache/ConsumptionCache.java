/*
 * Supplies the four consumption types with their display names, plus a name and a unit attribute
 * list for each type, from a lazily created singleton. The constructor fills consumptionTypeList
 * and consumptionTypeArray with the same four entries in the same order. It also puts an empty
 * list under keys 1 to 4 in both nameMap and unitMap. getConsumptionTypeName reads names back from
 * consumptionTypeArray. free() discards the instance, so the next instance() rebuilds the tables
 * with empty attribute lists.
 */
package com.selroria.bimview4phone.cache;

import android.util.SparseArray;

import com.selroria.bimview4phone.events.ConsumptionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumptionCache {
	private static ConsumptionCache _instance;

	public static ConsumptionCache instance() {
		if (_instance == null) {
			synchronized (ConsumptionCache.class) {
				if (_instance == null)
					_instance = new ConsumptionCache();
			}
		}
		return _instance;
	}

	public static void free() {
		if (_instance != null) {
			synchronized (ConsumptionCache.class) {
				_instance = null;
			}
		}
	}
	
	private ConsumptionCache() {
		initConsumptionTypeList();
		initNameAndUnitMap();
	}

	public List<ConsumptionEntity.ConsumptionType> consumptionTypeList;
	/**
	 * Only the map operations are synchronized; the lists stored as values are plain ArrayLists.
	 */
	public Map<Integer, List<ConsumptionEntity.ConsumptionAttr>> nameMap = Collections.synchronizedMap(new HashMap<Integer, List<ConsumptionEntity.ConsumptionAttr>>());
	public Map<Integer, List<ConsumptionEntity.ConsumptionAttr>> unitMap = Collections.synchronizedMap(new HashMap<Integer, List<ConsumptionEntity.ConsumptionAttr>>());
	
	public SparseArray<String> consumptionTypeArray;
	
	/**
	 * Returns null for any type outside 1 to 4 without touching the array. Inside that range, it
	 * returns the name stored under that key, or null if none of the four type constants has that
	 * value. For example, 0 gives null.
	 */
	public String getConsumptionTypeName(final int type) {
		String _type = null;
		if ((type >= 1 && type <= 4) && consumptionTypeArray != null) {
			_type = consumptionTypeArray.get(type);
		}
		return _type;
	}
	
	/**
	 * Each type goes into the list and is also put into the sparse array under its type constant,
	 * so list order and name lookup cover the same entries.
	 */
	private void initConsumptionTypeList() {
		this.consumptionTypeList = new ArrayList<ConsumptionEntity.ConsumptionType>();
		consumptionTypeArray = new SparseArray<String>();
		
		ConsumptionEntity.ConsumptionType labor = new ConsumptionEntity.ConsumptionType();
		labor.type = ConsumptionEntity.CONSUMPTION_TYPE_ARTIFICIAL_ID;
		labor.name = "人工";
		this.consumptionTypeList.add(labor);
		consumptionTypeArray.put(labor.type, labor.name);

		ConsumptionEntity.ConsumptionType material = new ConsumptionEntity.ConsumptionType();
		material.type = ConsumptionEntity.CONSUMPTION_TYPE_MATERIAL_ID;
		material.name = "材料";
		this.consumptionTypeList.add(material);
		consumptionTypeArray.put(material.type, material.name);
		
		ConsumptionEntity.ConsumptionType machineryLease = new ConsumptionEntity.ConsumptionType();
		machineryLease.type = ConsumptionEntity.CONSUMPTION_TYPE_MECHANICAL_LEASING_ID;
		machineryLease.name = "机械（租赁）";
		this.consumptionTypeList.add(machineryLease);
		consumptionTypeArray.put(machineryLease.type, machineryLease.name);
		
		ConsumptionEntity.ConsumptionType machineryDepreciation = new ConsumptionEntity.ConsumptionType();
		machineryDepreciation.type = ConsumptionEntity.CONSUMPTION_TYPE_MECHANICAL_DEPRECIATION_ID;
		machineryDepreciation.name = "机械（折旧）";
		this.consumptionTypeList.add(machineryDepreciation);
		consumptionTypeArray.put(machineryDepreciation.type, machineryDepreciation.name);
	}

	/**
	 * Keys 1 to 4 are fixed here, matching the range getConsumptionTypeName accepts. A get on any
	 * of these keys returns a list, not null, until a caller removes it.
	 */
	private void initNameAndUnitMap() {
		nameMap.put(1, new ArrayList<ConsumptionEntity.ConsumptionAttr>());
		nameMap.put(2, new ArrayList<ConsumptionEntity.ConsumptionAttr>());
		nameMap.put(3, new ArrayList<ConsumptionEntity.ConsumptionAttr>());
		nameMap.put(4, new ArrayList<ConsumptionEntity.ConsumptionAttr>());

		unitMap.put(1, new ArrayList<ConsumptionEntity.ConsumptionAttr>());
		unitMap.put(2, new ArrayList<ConsumptionEntity.ConsumptionAttr>());
		unitMap.put(3, new ArrayList<ConsumptionEntity.ConsumptionAttr>());
		unitMap.put(4, new ArrayList<ConsumptionEntity.ConsumptionAttr>());
	}

}
