/*
 * Wraps the Universal Image Loader singleton so images can be shown by fileUUID. init sets up a
 * disk cache whose file names are fileUUIDs, so getImagePath can check a fileUUID by building its
 * cache path directly. For images not yet on disk, getImagePath(List) asks the observer for
 * download URLs. Before loading, displayImageListener records a URL-to-fileUUID entry in urlKey,
 * so that FileUUIDFileNameGenerator saves the download under that fileUUID. All loading events
 * pass through one default listener, which forwards them to every registered listener.
 */
package com.selroria.lubanmobile.imagecache;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.MD5;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**  描述:图片加载的辅助类
 * 本地已有的图片以 fileUUID 命名存放在磁盘缓存中; 网络图片下载时, 通过url与fileUUID的映射以fileUUID作为缓存文件名.
 */
public class ImageLoaderHelper {

	/**
	 * Business-server callback that supplies download URLs. It is stored by a successful init and
	 * used only by getImagePath(List).
	 */
	public interface ImageLoaderObserver {


		public class ApplyDownloadUrlRes extends LbRestMethod.MethodStatus {
			/**
			 * 获得的下载URL
			 */
			public List<FileMetaInfo> fileInfoList;
		}


		/**
		 * 向业务服务器请求指定fileUUID的下载链接(HTTP链接)
		 * 该方法在后台线程中调用, 可作为耗时操作来处理.
		 * @param fileType 文件的类型
		 */
		ApplyDownloadUrlRes onApplyDownloadUrl(List<String> lstFileUUID, Integer fileType);
	}

	/**
	 * Either localImagePath is set, for a cached image, or downloadUrls is set, for a network
	 * image. displayImageListener prefers the local path when both are present.
	 */
	public static class ImagePath extends FileMetaInfo {

		/**
		 * 本地的图片地址
		 */
		public String localImagePath;

		public ImagePath() {}

		public ImagePath(String localImagePath) {
			this.localImagePath = localImagePath;
		}

		/**
		 * Copies the metadata and shares the same downloadUrls list. localImagePath stays null, so
		 * this path leads to a network load.
		 */
		public ImagePath(FileMetaInfo fi) {
			this.downloadUrls = fi.downloadUrls;
			this.fileMD5 = fi.fileMD5;
			this.fileSize = fi.fileSize;
			this.fileName = fi.fileName;
			this.fileUUID = fi.fileUUID;
			this.fileType = fi.fileType;
		}

	}

	public static class FileUUIDFileNameGenerator extends Md5FileNameGenerator {

		@Override
		public String generate(String imageUrl) {
			String value = null;
			final ImageDownloader.Scheme scheme = ImageDownloader.Scheme.ofUri(imageUrl);
			if (scheme == ImageDownloader.Scheme.FILE) {
				//如果是本地的文件，请确保格式一定是：fileUUID.xxx
				value = FileUtil.pickFileNameFromPath(imageUrl);
				value = FileUtil.pickPrefixFromFileName(value);
				if (value != null) {
					value = value.toLowerCase();
				}

				if (value != null) {
					Matcher matcher = LEGAL_KEY_PATTERN.matcher(value);
					if (!matcher.matches()) {
						value = null;
					}
				}
			} else if (scheme == ImageDownloader.Scheme.HTTP || scheme == ImageDownloader.Scheme.HTTPS) {
				//如果是网络连接，那么它一定是下载的图片
				final String key = MD5.stringMD5(imageUrl);
				final String uuid = ImageLoaderHelper.Instance().urlKey.get(key);
				if (uuid != null && !uuid.isEmpty()) {
					value = uuid;
				}
			}

			if (value == null || value.isEmpty()) {
				value = super.generate(imageUrl);
			}

			return value;
		}
	}

	private static class ApplyDownloadUrlFailException extends Exception {
	}

	/**
	 * A valid name is 1 to 64 lowercase letters, digits, underscores or hyphens.
	 */
	private static final Pattern	LEGAL_KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,64}");

	/**
	 * 实例
	 */
	private static ImageLoaderHelper	_instance = new ImageLoaderHelper();

	/**
	 * 获得单件
	 */
	public static ImageLoaderHelper Instance() {
		return _instance;
	}

	/**
	 * 当前设置的图片路径
	 */
	private String m_strCurrentImageDir;

	/**
	 * 业务服务端的回调
	 */
	private ImageLoaderObserver mObserver;

	/**
	 * Reinitialises only when the directory differs from the last one that set up successfully.
	 * The first call sets everything up, a repeat call with the same directory returns at once,
	 * and a new directory destroys the old loader first. The directory and observer are saved only
	 * after setup succeeds, so a failed call is tried again on the next call. strImageDir must not
	 * be null.
	 */
	public void init(String strImageDir, ImageLoaderObserver observer) {

		boolean bNeedInit = false;

		// 如果图片路径发生变化，那么一定要先释放资源, 并且重新初始化
		if (!strImageDir.equals(m_strCurrentImageDir)) {
			bNeedInit = true;
		}

		if (m_strCurrentImageDir != null && !strImageDir.equals(m_strCurrentImageDir)) {
			bNeedInit = true;
			// 彻底销毁旧的资源
			ImageLoader.getInstance().destroy();
		}

		if (!bNeedInit) {
			return;
		}

		try {
			lubanImageLoadingListener = new LubanImageLoadingListener();

			ImageLoader.getInstance().setDefaultLoadingListener(lubanImageLoadingListener);

			// The size limit is 50 * 1024 * 1024 = 52,428,800 bytes, and no reserve directory is
			// given.
			DiskCache diskCache = new LruDiskCache(new File(strImageDir), null,
				new FileUUIDFileNameGenerator(), 50 * 1024 * 1024, 0);

			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				ApplicationHolder.getContext()).diskCache(diskCache)
				.writeDebugLogs().build();
			ImageLoader.getInstance().init(config);

			m_strCurrentImageDir = strImageDir;

			mObserver = observer;

		} catch (Exception e) {
			LogUtil.d("ImageLoaderHelper", LogUtil.exception2String(e));
		}
	}



	/**
	 * Returns null for a null or empty list. Example: for [a, b, c] with only a cached, the
	 * observer is asked for [b, c], and the result holds a's local path followed by the network
	 * entries that have URLs. If the observer fails, its status is copied into methodStatus and
	 * only the local entries are returned. The observer runs on the calling thread.
	 */
	public List<ImagePath> getImagePath(List<String> lstFileUUID, Integer fileType, LbRestMethod.MethodStatus methodStatus){
		if(lstFileUUID == null || lstFileUUID.isEmpty()){
			return null;
		}
		Map<String, String> mapLocal = getLocalExistsImage(lstFileUUID); // 本地已经有图片的fileUUID
		List<String> lstNetFileUUID = new ArrayList<>();
		lstNetFileUUID.addAll(lstFileUUID);

		for(String fileUUID : mapLocal.keySet()){
			// remove drops only the first match, so a fileUUID listed twice is still sent to the
			// observer once.
			lstNetFileUUID.remove(fileUUID);
		}

		// 向业务服务器申请下载地址
		List<FileMetaInfo> fileInfoList = null;
		if(mObserver != null && !lstNetFileUUID.isEmpty()){
			ImageLoaderObserver.ApplyDownloadUrlRes netRes = mObserver.onApplyDownloadUrl(lstNetFileUUID, fileType);
			if(netRes.isSucc){
				fileInfoList = netRes.fileInfoList;
			}else{
				if(methodStatus != null){
					methodStatus.fill(netRes);
				}
			}
		}

		// 整理返回出参
		List<ImagePath> lst = new ArrayList<>();
		// 本地有图片
		for(String filePath : mapLocal.values()){
			ImagePath imagePath = new ImagePath(filePath);
			lst.add(imagePath);
		}

		// 本地无图片
		if(fileInfoList != null){
			for(FileMetaInfo fi : fileInfoList){
				if(fi.downloadUrls != null && !fi.downloadUrls.isEmpty()){
					lst.add(new ImagePath(fi));
				}
			}
		}

		return lst;
	}

	/**
	 * Shows a cached image at once. Otherwise it looks up the URL on a new thread with file type
	 * 1, then posts to the application's UI handler. That handler either displays the image or
	 * shows the fail image and reports a failure, using fileUUID as the image URI. No per-call
	 * listener is passed on.
	 */
	public void displayImage(String fileUUID, final ImageView imageView, final DisplayImageOptions options) {
		if (getImagePath(fileUUID) != null) {
			displayImage(makeImagePath(fileUUID, null), imageView, options);
		} else {
			new Thread(new Runnable() {
				@Override
				public void run() {
					List<String> lstFileUUID = new ArrayList<>();
					lstFileUUID.add(fileUUID);
					final List<ImagePath> lstImagePath = getImagePath(lstFileUUID, 1, null);
					ApplicationHolder.getUIHandler().post(new Runnable() {
						@Override
						public void run() {
							if(lstImagePath != null && !lstImagePath.isEmpty()){
								displayImageListener(lstImagePath.get(0), imageView, options, null);
							}else {
								if (options.shouldShowImageOnFail()) {
									imageView.setImageDrawable(options.getImageOnFail(ApplicationHolder.getContext().getResources()));
								}

								// 通知应用层， Url申请失败
								lubanImageLoadingListener.onLoadingFailed(fileUUID, imageView, new FailReason(FailReason.FailType.NETWORK_DENIED, new ApplyDownloadUrlFailException()));
							}
						}
					});
				}
			}).start();

			// The loading image stays on the view while the worker thread looks up the URL.
			if (options.shouldShowImageOnLoading()) {
				imageView.setImageDrawable(options.getImageOnLoading(ApplicationHolder.getContext().getResources()));
			}
		}
	}

	/**
	 * Follows the same flow as displayImage(String, ...), but passes listener to the loader when a
	 * URL is found. On the failure path, only the registered listeners are notified.
	 */
	public void displayImageListenerByUUID(final String fileUUID, final ImageView imageView,
										   final DisplayImageOptions options, final ImageLoadingListener listener) {
		if (getImagePath(fileUUID) != null) {
			displayImageListener(makeImagePath(fileUUID, null), imageView, options, listener);
		} else {
			new Thread(new Runnable() {
				@Override
				public void run() {
					List<String> lstFileUUID = new ArrayList<>();
					lstFileUUID.add(fileUUID);
					final List<ImagePath> lstImagePath = getImagePath(lstFileUUID, 1, null);
					ApplicationHolder.getUIHandler().post(new Runnable() {
						@Override
						public void run() {
							if(lstImagePath != null && !lstImagePath.isEmpty()){
								displayImageListener(lstImagePath.get(0), imageView, options, listener);
							}else {
								if (options.shouldShowImageOnFail()) {
									imageView.setImageDrawable(options.getImageOnFail(ApplicationHolder.getContext().getResources()));
								}

								lubanImageLoadingListener.onLoadingFailed(fileUUID, imageView, new FailReason(FailReason.FailType.NETWORK_DENIED, new ApplyDownloadUrlFailException()));
							}
						}
					});
				}
			}).start();

			if (options.shouldShowImageOnLoading()) {
				imageView.setImageDrawable(options.getImageOnLoading(ApplicationHolder.getContext().getResources()));
			}
		}
	}

	/**
	 * 加载图片
	 *
	 * @see #displayImageListener(ImagePath, ImageView, DisplayImageOptions, ImageLoadingListener)
	 */
	public void displayImage(ImagePath imagePath, ImageView imageView,
                             DisplayImageOptions options) {
		displayImageListener(imagePath, imageView, options, null);
	}

	/**
	 * 加载图片
	 */
	public void displayImageListener(ImagePath imagePath, ImageView imageView,
                                           DisplayImageOptions options, ImageLoadingListener loadingListener) {
		String url;

		// A local path takes priority and is wrapped as a file URI, which the name generator maps
		// back to its fileUUID.
		if (imagePath != null && imagePath.localImagePath != null
			&& !imagePath.localImagePath.isEmpty()) {
			url = ImageDownloader.Scheme.FILE.wrap(imagePath.localImagePath);
			ImageLoader.getInstance().displayImage(url, imageView, options, loadingListener);
		} else if (imagePath != null && imagePath.downloadUrls != null && !imagePath.downloadUrls.isEmpty()) {
			// 加载第一个链接
			url = imagePath.downloadUrls.get(0);
			// This must run before the load starts, so the generator finds the fileUUID when the
			// download is written to disk.
			registerUrlKey(url, imagePath.fileUUID);
			ImageLoader.getInstance().displayImage(url, imageView, options, loadingListener);
		} else {
			// 无法同时满足网络下载和本地加载，那么就显示不存在的东西
			if (m_nFileNotExistResourceId != -1) {
				imageView.setImageResource(m_nFileNotExistResourceId);
			}
		}
	}

	/**
	 * 生成ImagePath
	 *
	 * @param fileUUID
	 * 		文件ID, 如果本地存在该图片, 那么将加载本地图片, 不启动网络下载.
	 * @param downloadUrl
	 * 		 下载的URL, 此时,请确保fileUUID不为null
	 */
	public ImagePath makeImagePath(String fileUUID, String downloadUrl) {
		// Returns a local ImagePath when the cache holds fileUUID, otherwise a network ImagePath
		// built from downloadUrl, otherwise null. downloadUrl is ignored whenever the file is
		// cached.
		String filePath = null;
		if (fileUUID != null) {
			// 如果本地存在图片, 用本地图片，否则, 用下载的图片地址
			filePath = getImagePath(fileUUID);
		}

		if (filePath != null) {
			ImagePath imagePath = new ImagePath();
			imagePath.localImagePath = filePath;
			imagePath.fileUUID = fileUUID;

			return imagePath;
		}

		if(downloadUrl != null){
			ImagePath imagePath = new ImagePath();
			imagePath.downloadUrls = new ArrayList<>();
			imagePath.downloadUrls.add(downloadUrl);
			imagePath.fileUUID = fileUUID;

			return imagePath;
		}

		return null;
	}

	/**
	 * 获得图片路径
	 */
	public String getImagePath(String strFileUUID) {
		// Expects the cache file to be named by the lowercase fileUUID followed by ".0".
		// Lowercasing matches the generator and registerUrlKey. Needs init to have run.
		if (strFileUUID == null) {
			return null;
		}

		String strImageUri;
		StringBuilder SB_ImageUri = new StringBuilder();
		SB_ImageUri.append(ImageLoader.getInstance().getDiskCache().getDirectory().getPath())
			.append(File.separator);
		SB_ImageUri.append(strFileUUID.toLowerCase()).append(".0");

		strImageUri = SB_ImageUri.toString();
		if (FileUtil.isFileExist(strImageUri)) {
			return strImageUri;
		}

		return null;
	}

	public void registerImageLoadingListener(ImageLoadingListener listener) {
		// The contains check keeps a listener from being added twice.
		if (!setListener.contains(listener)) {
			setListener.add(listener);
		}
	}

	public void removeImageLoadingListener(ImageLoadingListener listener) {
		if (setListener.contains(listener)) {
			setListener.remove(listener);
		}
	}

	/**
	 * 设置文件不存在的占位图片资源ID， 如果本身图片不存在，就显示该资源
	 */
	public void setFileNotExistResourceId(int nResouce) {
		m_nFileNotExistResourceId = nResouce;
	}

	/**
	 * 制作一个本地图片的DisplayOption, 其中, 可以指定 loadingPicResId、 failPicResId
	 *
	 * @param loadingPicResId
	 * 		加载中的图片
	 * @param failPicResId
	 * 		加载失败的图片
	 */
	public static DisplayImageOptions MakeLocalImageDisplayOption(int loadingPicResId,
                                                                  int failPicResId) {
		// A value of -1 leaves the matching placeholder unset. These options cache in memory only,
		// not on disk, and RGB_565 uses 2 bytes per pixel instead of 4.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

		if (loadingPicResId != -1) {
			builder.showImageOnLoading(loadingPicResId);
		}

		if (failPicResId != -1) {
			builder.showImageOnFail(failPicResId);
		}

		return builder.cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public static DisplayImageOptions MakeCommonDisplayOption(int loadingPicResId, int failPicResId) {
		// Same as MakeLocalImageDisplayOption, but also writes downloads to the disk cache, where
		// they get fileUUID names, and applies EXIF orientation.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

		if (loadingPicResId != -1) {
			builder.showImageOnLoading(loadingPicResId);
		}

		if (failPicResId != -1) {
			builder.showImageOnFail(failPicResId);
		}

		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		builder.considerExifParams(true);
		builder.bitmapConfig(Bitmap.Config.RGB_565);
		return builder.build();
	}
	/**
	 * 图片不存在时，显示的资源ID
	 */
	private int m_nFileNotExistResourceId = -1;

	/**
	 * 默认的图片加载监听, 转发给所有注册的监听
	 */
	private LubanImageLoadingListener lubanImageLoadingListener;

	/**
	 * url的MD5 到 fileUUID 的映射
	 */
	private ConcurrentHashMap<String, String> urlKey = new ConcurrentHashMap<>();

	/**
	 * 关注图片下载的对象
	 */
	private CopyOnWriteArrayList<ImageLoadingListener> setListener = new CopyOnWriteArrayList<>();

	/**
	 * Protected, so instances come only from the eager singleton or from subclasses.
	 */
	protected ImageLoaderHelper() {
	}

	/**
	 * The key is the URL's MD5, the same value the generator computes. The fileUUID is lowercased
	 * to match the name that getImagePath(String) builds.
	 */
	protected void registerUrlKey(String uri, String fileUUID) {
		if (uri != null && fileUUID != null) {
			urlKey.put(MD5.stringMD5(uri), fileUUID.toLowerCase());
		}
	}

	/**
	 * 获得当前已经下载好的图片的fileUUID
	 */
	protected Map<String, String> getLocalExistsImage(List<String> lstFileUUID) {
		// Maps each input fileUUID, spelled as given, to its cached file path, and leaves out any
		// that are not cached. A null list gives an empty map.
		Map<String, String> map = new HashMap<>();
		if(lstFileUUID != null){
			for (String fileUUID : lstFileUUID) {
				String filePath = getImagePath(fileUUID);
				if (filePath != null) {
					map.put(fileUUID, filePath);
				}
			}
		}

		return map;
	}

	/* ---------------------- inner clazz --------------------------- */

	protected static class LubanImageLoadingListener implements ImageLoadingListener {

		@Override
		public void onLoadingStarted(String imageUri, View view) {
			// CopyOnWriteArrayList iterates over a snapshot, so listeners can be added or removed
			// during dispatch. The same holds for the three methods below.
			final CopyOnWriteArrayList<ImageLoadingListener> setListener = ImageLoaderHelper.Instance().setListener;
			for (ImageLoadingListener listener : setListener) {
				listener.onLoadingStarted(imageUri, view);
			}
		}

		@Override
		public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			final CopyOnWriteArrayList<ImageLoadingListener> setListener = ImageLoaderHelper.Instance().setListener;
			for (ImageLoadingListener listener : setListener) {
				listener.onLoadingFailed(imageUri, view, failReason);
			}
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			final CopyOnWriteArrayList<ImageLoadingListener> setListener = ImageLoaderHelper.Instance().setListener;
			for (ImageLoadingListener listener : setListener) {
				listener.onLoadingComplete(imageUri, view, loadedImage);
			}
		}

		@Override
		public void onLoadingCancelled(String imageUri, View view) {
			final CopyOnWriteArrayList<ImageLoadingListener> setListener = ImageLoaderHelper.Instance().setListener;
			for (ImageLoadingListener listener : setListener) {
				listener.onLoadingCancelled(imageUri, view);
			}
		}
	}
}
