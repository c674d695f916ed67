/*
 * Holds one shared synchronized list of tag info. setTagCaches replaces the list's contents in
 * place instead of swapping the list, so code holding tagCaches sees the new entries. free() drops
 * the instance, and the next instance() starts empty.
 */
package com.selroria.bimview4phone.cache;

import com.selroria.bimview4phone.events.DocTagEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TagCache {

	private static TagCache instance;
	public List<DocTagEntity.TagInfo> tagCaches = Collections.synchronizedList(new ArrayList<DocTagEntity.TagInfo>());

	/** Singleton. */
	public static TagCache instance() {
		if (instance == null) {
			synchronized (TagCache.class) {
				if (instance == null) {
					instance = new TagCache();
				}
			}
		}
		return instance;
	}

	public void setTagCaches(List<DocTagEntity.TagInfo> tagCacheList) {
		tagCaches.clear();
		tagCaches.addAll(tagCacheList);
	}

	/** free the instance. */
	public static void free() {
		if (instance != null) {
			synchronized (CompCache.class) {
				instance = null;
			}
		}
	}
}
