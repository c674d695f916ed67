/*
 * Holds two process-wide String-to-String maps that callers read and write directly. Each is
 * wrapped with Collections.synchronizedMap, so single get and put calls from different threads are
 * serialized. free() drops the instance, and the next instance() call starts with empty maps.
 */
package com.selroria.bimview4phone.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class OfflineTaskCache {
	public Map<String, String> OfflineTaskJobTagMap;
	public Map<String, String> qrcodeRealIdMap;

	/** singleton. */
	private static OfflineTaskCache _instance;

	/** free the instance. */
	public static void free() {
		if (_instance != null) {
			synchronized (OfflineTaskCache.class) {
				_instance = null;
			}
		}
	}

	/** Singleton. */
	public static OfflineTaskCache instance() {
		if (_instance == null) {
			synchronized (OfflineTaskCache.class) {
				if (_instance == null) {
					_instance = new OfflineTaskCache();
				}
			}
		}
		return _instance;
	}

	public OfflineTaskCache() {
		OfflineTaskJobTagMap = Collections.synchronizedMap(new HashMap<String, String>());
		qrcodeRealIdMap = Collections.synchronizedMap(new HashMap<String, String>());
	}

}
