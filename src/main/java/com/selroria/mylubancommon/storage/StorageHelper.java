/*
 * Resolves the app's storage root once and caches it in static fields, then builds a per-user tree
 * under it. The root prefers the external app-specific files directory and falls back to internal
 * storage. Calls must run in order: initAPPStorage (which calls initStorage and
 * initUserRootStorage), then initUserDir for each user. Until initUserDir has run, the per-user
 * directory getters return null. Every path is built by joining strings with File.separator.
 */
package com.selroria.mylubancommon.storage;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.LogUtil;

import java.io.File;

public class StorageHelper {

	private static String appRootPath;		// app角度的存储根目录
	private static String userRootPath;		// 用户角度的存储根目录
	private static String userCachePath;	// 当前用户目录

	/**
	 * 初始化缓存目录，返回根目录的全路径
	 *
	 * @param context
	 * @return
	 */
	public static String initStorage(Context context) {
		// After the first success the cached root is returned, so later calls skip the media check
		// and keep the same root even if storage state changes.
		if (appRootPath != null && !appRootPath.isEmpty()) {
			return appRootPath;
		}
		String rootPath = null;
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File external = context.getExternalFilesDir(null);
				// An existing directory is used as it is; otherwise mkdirs must succeed, or
				// rootPath stays null and the internal fallback below applies.
				if (external.exists() && external.isDirectory()) {
					rootPath = external.getAbsolutePath();
				} else if (external.mkdirs()) {
					rootPath = external.getAbsolutePath();
				}
			} else {
				LogUtil.w("zt", "SDCARD NOT MOUNTED !");
			}
		} catch (Exception e) {
			// Any failure here is swallowed, including a NullPointerException from a null external
			// directory, so the internal fallback can still run.
			e.printStackTrace();
		}
		if (rootPath == null) {
			File internal = context.getFilesDir();
			rootPath = internal.getAbsolutePath();
		}
		appRootPath = rootPath;
		return rootPath;
	}

	public static void initUserRootStorage(String root) {
		userRootPath = makeDirectoryExist(root + File.separator + "userdata");
	}

	/**
	 * app角度的存储根目录
	 * 
	 * @return
	 */
	public static String getAppRootDir() {
		return appRootPath;
	}

	/**
	 * 用户角度的存储根目录
	 * 
	 * @return
	 */
	public static String getUserRootDir() {
		return userRootPath;
	}

	/**
	 * 初始化用户目录
	 * 
	 * @param userName
	 * @return 之前使用过的那个path
	 */
	public static String initUserDir(String userName) {
		String ret = userCachePath;
		// Built from userRootPath, so initUserRootStorage must have run first. The new path is
		// stored before the subdirectories are made, because getUserImageDir and the other getters
		// read userCachePath.
		userCachePath = makeDirectoryExist(userRootPath + File.separator + userName);
		// 在换用户的时候创建用户子目录，这样就不需要单独调用方法来创建了
		makeDirectoryExist(getUserImageDir());
		makeDirectoryExist(getUserProFileDir());
		makeDirectoryExist(getUserProDocDir());
		return ret;
	}

	/**
	 * 用户根目录
	 * 
	 * @return
	 */
	public static String getUserDir() {
		return userCachePath;
	}

	/**
	 * 用户头像
	 * 
	 * @return
	 */
	public static String getUserIconFilePath() {
		return userCachePath + File.separator + "userpic.jpg";
	}

	/**
	 * 图片存储目录
	 * 
	 * @return
	 */
	public static String getUserImageDir() {
		if (userCachePath == null) {
			return null;
		} else {
			return userCachePath + File.separator + "imagecache";
		}
	}

	/**
	 * 文件存储目录
	 * 
	 * @return
	 */
	public static String getUserProFileDir() {
		if (userCachePath == null) {
			return null;
		} else {
			return userCachePath + File.separator + "projectfile";
		}
	}

	/**
	 * 用户项目专用文档目录
	 * 
	 * @return
	 */
	public static String getUserProDocDir() {
		if (userCachePath == null) {
			return null;
		} else {
			return userCachePath + File.separator + "projectDocs";
		}
	}

	/**
	 * 阿里云可靠断点存储目录
	 * 
	 * @return
	 */
	public static String getOssResumableDir() {
		if (userCachePath == null) {
			return null;
		} else {
			return userCachePath + File.separator + "oss_record";
		}
	}

	/**
	 * 建立缓存目录
	 * 
	 * @param cacheDirPath
	 * @return 缓存目录的全路径
	 */
	protected static String makeDirectoryExist(String cacheDirPath) {
		// Returns the given path whether or not mkdirs succeeds. It returns null only when an
		// exception is caught, such as the NullPointerException that new File throws for a null
		// path.
		String ret = null;
		try {
			File cacheDir = new File(cacheDirPath);
			if (!cacheDir.exists() || !cacheDir.isDirectory()) {
				cacheDir.mkdirs();
			}
			ret = cacheDirPath;
		} catch (Exception e) {
			LogUtil.e("StorageHelper", LogUtil.exception2String(e));
		}
		return ret;
	}

	/**
	 * Runs at startup with the application context. It resolves the root, points log files at it
	 * and creates the userdata root. A null root shows a toast and kills the app instead.
	 */
	public static void initAPPStorage() {
		String path = StorageHelper.initStorage(ApplicationHolder.Instance().getApplication());
		if (path == null) {
			Toast.makeText(ApplicationHolder.Instance().getApplication(), "init rootPath fail !", Toast.LENGTH_SHORT).show();
			HardwareUtil.killApp(false);
		} else {
			LogUtil.setLogFileRoot(path);
			StorageHelper.initUserRootStorage(path);
		}
	}
}
