/*
 * Holds one list of FloorHandle objects and one CompInfoWrapper in a lazily created singleton. One
 * screen stores both with saveHandlList and another reads them back through the two getters.
 * free() drops the instance, so both getters return null until saveHandlList is called again.
 */
package com.selroria.bimview4phone.cache;

import com.selroria.bimview4phone.ui.fragment.CompInfoFragment;
import com.selroria.mylubancommon.events.Common;

import java.util.ArrayList;
import java.util.List;

public class CompCache {
	private static CompCache _instance;
	private ArrayList<Common.FloorHandle> handleList;
	private CompInfoFragment.CompInfoWrapper compInfoWrapper;

	public static CompCache instance() {
		if (_instance == null) {
			synchronized (CompCache.class) {
				if (_instance == null)
					_instance = new CompCache();
			}
		}
		return _instance;
	}

	public static void free() {
		if (_instance != null) {
			synchronized (CompCache.class) {
				_instance = null;
			}
		}
	}

	public List<Common.FloorHandle> getHandlList() {
		return handleList;
	}

	/**
	 * 获取构件
	 */
	public CompInfoFragment.CompInfoWrapper getcompInfoWrapper() {
		return compInfoWrapper;
	}

	/**
	 * Replaces both values together. The caller's list is kept by reference, so later changes to
	 * it show through getHandlList.
	 */
	public void saveHandlList(ArrayList<Common.FloorHandle> handlList, CompInfoFragment.CompInfoWrapper compInfoWrapper) {
		this.handleList = handlList;
		this.compInfoWrapper = compInfoWrapper;
	}



}
