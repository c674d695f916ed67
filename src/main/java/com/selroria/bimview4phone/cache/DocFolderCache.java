/*
 * Holds document folder trees and two label lists, one for projects and one for departments, in a
 * lazily created singleton. docPathTrees is a public synchronized list, while the two label lists
 * are private plain ArrayLists that setters replace outright. free() drops the instance, so the
 * next instance() starts with all three lists empty.
 */
package com.selroria.bimview4phone.cache;

import com.selroria.libmodulebridge.events.DocPathEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocFolderCache {
	public static DocFolderCache instance() {
		if (_instance == null) {
			synchronized (DocFolderCache.class) {
				if (_instance == null)
					_instance = new DocFolderCache();
			}
		}
		return _instance;
	}

	public static void free() {
		if (_instance != null) {
			synchronized (DocFolderCache.class) {
				_instance = null;
			}
		}
	}

	private static DocFolderCache _instance;
	
	public List<DocPathEntity.DocPathTreeBaseResult> docPathTrees = Collections.synchronizedList(new ArrayList<DocPathEntity.DocPathTreeBaseResult>());
	
	private List<DocPathEntity.DocPathTreeBaseResult> projLabels = new ArrayList<DocPathEntity.DocPathTreeBaseResult>();
	private List<DocPathEntity.DocPathTreeBaseResult> deptLabels = new ArrayList<DocPathEntity.DocPathTreeBaseResult>();
	
	public List<DocPathEntity.DocPathTreeBaseResult> getProjLabels() {
		return projLabels;
	}

	/**
	 * Keeps the caller's list by reference. Passing null makes getProjLabels return null.
	 */
	public void setProjLabels(List<DocPathEntity.DocPathTreeBaseResult> projLabels) {
		this.projLabels = projLabels;
	}

	public List<DocPathEntity.DocPathTreeBaseResult> getDeptLabels() {
		return deptLabels;
	}

	/**
	 * Despite the parameter name, this replaces deptLabels, keeping the caller's list by
	 * reference.
	 */
	public void setDeptLabels(List<DocPathEntity.DocPathTreeBaseResult> projLabels) {
		this.deptLabels = projLabels;
	}
	
}
