/*
 * Caches dynamic filter groups by search type. Comp, doc, node, DWG and PDF-drawing groups sit in
 * separate maps keyed by ppid, while the dynamic groups are one list shared by all ppids. Data is
 * written through either setDynamicGroups overload and read back with getDynamicGroups using the
 * same type and ppid. Label groups are never stored and are built on each request. The single
 * instance lasts until free(), after which the next instance() call starts with empty maps.
 */
package com.selroria.bimview4phone.cache;

import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.DynamicGroupEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态标签数据
 */
public class FilterCache {

	/**
	 * Each map goes from ppid to its groups for one search type, and a put for a ppid that is
	 * already present replaces the earlier list.
	 */
	private Map<Integer, List<Common.DynamicGroup>> compListDynamicGroups = new HashMap<Integer, List<Common.DynamicGroup>>();
	private Map<Integer, List<Common.DynamicGroup>> docListDynamicGroups = new HashMap<Integer, List<Common.DynamicGroup>>();
	private Map<Integer, List<Common.DynamicGroup>> nodeListDynamicGroups = new HashMap<Integer, List<Common.DynamicGroup>>();

	/**
	 * This list is not keyed by ppid, so each SEARCH_DYNAMIC write overwrites the previous list
	 * for all ppids.
	 */
	private List<Common.DynamicGroup> DynamicGroups;
	private Map<Integer, List<Common.DynamicGroup>> dwgDynamicGroups = new HashMap<Integer, List<Common.DynamicGroup>>();
	private Map<Integer, List<Common.DynamicGroup>> pdfDrawingDynamicGroups = new HashMap<Integer, List<Common.DynamicGroup>>();

	/** singleton. */
	private static FilterCache _instance;

	/** free the instance. */
	public static void free() {
		if (_instance != null) {
			synchronized (FilterCache.class) {
				_instance = null;
			}
		}
	}

	/** Singleton. */
	public static FilterCache instance() {
		if (_instance == null) {
			synchronized (FilterCache.class) {
				if (_instance == null) {
					_instance = new FilterCache();
				}
			}
		}

		return _instance;
	}

	private FilterCache() {}

	/**
	 * Picks the list that matches type from the event result and stores it under its ppid. Any
	 * type without a case here, such as SEARCH_PDF_DRAWING, stores nothing.
	 */
	public void setDynamicGroups(DynamicGroupEvent.DynamicGroupResult dynamicGroup, Constants.SEARCH_TYPE type) {
		switch (type) {
			case SEARCH_COMP:
				compListDynamicGroups.put(dynamicGroup.ppid, dynamicGroup.compDynamicGroups);
				break;
			case SEARCH_DOC:
				docListDynamicGroups.put(dynamicGroup.ppid, dynamicGroup.docDynamicGroups);
				break;
			case SEARCH_NODE:
				nodeListDynamicGroups.put(dynamicGroup.ppid, dynamicGroup.nodeDynamicGroups);
				break;
			case SEARCH_DYNAMIC:
				DynamicGroups = dynamicGroup.dynamicGroups;
				break;
			case SEARCH_DWG:
				dwgDynamicGroups.put(dynamicGroup.ppid, dynamicGroup.dwgDynamicGroups);
				break;
		}
	}

	/**
	 * Only DWG and PDF-drawing groups can be stored through this overload, and other types are
	 * ignored.
	 */
	public void setDynamicGroups(Integer ppid, List<Common.DynamicGroup> dynamicGroup, Constants.SEARCH_TYPE type) {
		switch (type) {
			case SEARCH_DWG:
				dwgDynamicGroups.put(ppid, dynamicGroup);
				break;
			case SEARCH_PDF_DRAWING:
				pdfDrawingDynamicGroups.put(ppid, dynamicGroup);
				break;
		}
	}

	public List<Common.DynamicGroup> getDynamicGroups(Constants.SEARCH_TYPE type, int ppid) {

		// Comp, doc and node return null for an unknown ppid. DWG and PDF drawing get the same
		// null from Map.get, and SEARCH_DYNAMIC ignores ppid.
		switch (type) {
			case SEARCH_COMP:
				if (compListDynamicGroups.containsKey(ppid)) {
					return compListDynamicGroups.get(ppid);
				} else {
					return null;
				}
			case SEARCH_DOC:
				if (docListDynamicGroups.containsKey(ppid)) {
					return docListDynamicGroups.get(ppid);
				} else {
					return null;
				}
			case SEARCH_NODE:
				if (nodeListDynamicGroups.containsKey(ppid)) {
					return nodeListDynamicGroups.get(ppid);
				} else {
					return null;
				}
			case SEARCH_DYNAMIC:
				return DynamicGroups;
			case SEARCH_DWG:
				return dwgDynamicGroups.get(ppid);
			case SEARCH_PDF_DRAWING:
				return pdfDrawingDynamicGroups.get(ppid);
			case SEARCH_LABEL:
				return getLabelGroups();
			default:
				return null;
		}
	}

	//标签分组是写死的固定值
	public List<Common.DynamicGroup> getLabelGroups() {
		// A new list is built on every call, so callers can change the result without affecting
		// later calls. It holds one group whose three items carry keys "0", "1" and "2" in that
		// order.
		List<Common.DynamicGroup> LabelGroups = new ArrayList<Common.DynamicGroup>();
		Common.DynamicGroup dynamicGroup = new Common.DynamicGroup();
		dynamicGroup.name = "全部标签";
		dynamicGroup.type = 1000;
		List<Common.DynamicItem> dynamicItems = new ArrayList<Common.DynamicItem>();
		Common.DynamicItem allItem = new Common.DynamicItem();
		allItem.childList = null;
		allItem.name = "全部标签";
		allItem.key = "0";

		Common.DynamicItem folderItem = new Common.DynamicItem();
		folderItem.childList = null;
		folderItem.name = "文件夹";
		folderItem.key = "1";

		Common.DynamicItem tagItem = new Common.DynamicItem();
		tagItem.childList = null;
		tagItem.name = "标签";
		tagItem.key = "2";

		dynamicItems.add(allItem);
		dynamicItems.add(folderItem);
		dynamicItems.add(tagItem);
		dynamicGroup.list = dynamicItems;
		LabelGroups.add(dynamicGroup);

		return LabelGroups;
	}

}
