/*
 * Loads local image files into ImageViews off the UI thread, backed by an LRU memory cache.
 * loadImage tags the view with the path and serves a cached bitmap directly. Otherwise it decodes,
 * downsizes and rotates the file on a thread pool. OnLoadCompleted posts the result through a
 * Handler and applies it only if the view still carries that tag, so a reused view ignores older
 * results.
 */
package com.selroria.lubanmobile.imagecache;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.LruCache;
import android.widget.ImageView;

import com.selroria.lubanmobile.utilities.GraphicsUtil;
import com.selroria.lubanmobile.utilities.HardwareUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 目的：采用LRU缓存
 */
public class SDCardImageLoader {
	private static final String TAG = SDCardImageLoader.class.getSimpleName();

	public static class ImageItem {
		public int imageId_loading=-1;
		public int imageId_loadfaild = -1;
		public String imagePath;
		public ImageView imageView;
		public int targetWidth;
		public int targetHeight;

		public ImageItem(String imagePath, ImageView imageView, int targetWidth, int targetHeight) {
			this.imagePath = imagePath;
			this.imageView = imageView;
			this.targetWidth= targetWidth;
			this.targetHeight= targetHeight;
		}
	}

	public interface Callback {
		public void OnLoadStart(ImageItem item);
	}

	protected ExecutorService executorService;
	protected LruCache<String, Bitmap> imageCache;
	/**
	 * Bound to the Looper of the thread that constructs the loader, so posted view updates run on
	 * that thread.
	 */
	protected Handler handler = new Handler();
	protected int imageId_loading=-1;
	protected int imageId_loadfaild=-1;

	/**
	 * 构造函数
	 */
	public SDCardImageLoader() {
		init();
	}

	/**
	 * 设置图片加载中或加载失败时显示的图片资源ID
	 *
	 * @param imageId_loading
	 * @param imageId_loadfaild
	 */
	public void setLoadImageId(int imageId_loading, int imageId_loadfaild) {
		this.imageId_loading = imageId_loading;
		this.imageId_loadfaild = imageId_loadfaild;
	}

	/**
	 * 加载图片
	 *
	 * @param imagePath
	 * @param imageView
	 */
	public void loadImage(String imagePath, ImageView imageView,int targetWidth, int targetHeight) {
		loadImage(new ImageItem(imagePath, imageView, targetWidth, targetHeight), null);
	}

	/**
	 * 加载图片
	 *
	 * @param imageItem
	 */
	public void loadImage(final ImageItem imageItem, Callback callback) {
		// The tag marks the latest request for this view, and OnLoadCompleted drops results for
		// any older path.
		imageItem.imageView.setTag(imageItem.imagePath);
		Bitmap cacheBitmap = imageCache.get(imageItem.imagePath);
		if (cacheBitmap != null) {
			OnLoadCompleted(imageItem, cacheBitmap, callback);
			return;
		}

		executorService.submit(new Runnable() {
			public void run() {
				Bitmap newBitmap = GraphicsUtil.compressPicture(imageItem.imagePath, imageItem.targetWidth, imageItem.targetHeight);
				if (newBitmap != null) {
					newBitmap = overturnImg(imageItem.imagePath, newBitmap);
					imageCache.put(imageItem.imagePath, newBitmap);
				}
				// Also called when the bitmap is null, so a failed decode shows the fail image.
				OnLoadCompleted(imageItem, newBitmap, null);
			}
		});

		// 缓存中没有该图片，显示加载中
		if (callback != null) {
			callback.OnLoadStart(imageItem);
		} else {
			// The item's own resource takes priority. If it is -1, the loader default is used, and
			// if that is also -1, nothing is shown.
			int resId = imageItem.imageId_loading != -1 ? imageItem.imageId_loading : imageId_loading;
			if (resId != -1) {
				imageItem.imageView.setImageResource(resId);
			}
		}
	}

	/**
	 * 用于完成加载// 异步多线程加载
	 *
	 * @param imageItem
	 * @param bitmap
	 */
	public void OnLoadCompleted(final ImageItem imageItem, final Bitmap bitmap, Callback callback) {
		handler.post(new Runnable() {
			public void run() {
				if (imageItem.imageView.getTag().equals(imageItem.imagePath)) {
					if (bitmap != null) {
						imageItem.imageView.setImageBitmap(bitmap);
					}
					else {
						int resId = imageItem.imageId_loadfaild != -1 ? imageItem.imageId_loadfaild : imageId_loadfaild;
						if (resId != -1) {
							imageItem.imageView
									.setImageResource(resId);
						}
					}
				}
			}
		});
	}

	/**
	 * 初始化
	 */
	public void init() {
		// 初始化线程池
		executorService = Executors.newFixedThreadPool(HardwareUtil.getNumberOfCPUCores() > 2 ? HardwareUtil
				.getNumberOfCPUCores() / 2 : 1);

		// 初始化缓存
		int Capacity = (int) Runtime.getRuntime().maxMemory() / 8;
		// The pool has half the cores when there are more than 2 (8 cores give 4 threads),
		// otherwise 1 thread. The cap is in bytes: maxMemory is cast to int and then divided by 8,
		// so 268,435,456 / 8 = 33,554,432.
		imageCache = new LruCache<String, Bitmap>(Capacity) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				// Counts bytes per bitmap. Example: 1000 x 800 pixels at 4 bytes each gives a row
				// of 4000 bytes, so 4000 * 800 = 3,200,000 bytes.
				return value.getRowBytes() * value.getHeight();
			}
		};
	}

	/**
	 * Rotates by the degree read from the picture before it is cached. The unrotated bitmap is
	 * recycled, so nothing else may hold a reference to it.
	 */
	private Bitmap overturnImg(String imagePath, Bitmap bitmap) {
		int degree = GraphicsUtil.readPictureDegree(imagePath);
		if (degree > 0) {
			Bitmap retBitmap = GraphicsUtil.OverturnBitmap(bitmap, degree);
			bitmap.recycle();
			bitmap = retBitmap;
		}
		return bitmap;
	}
}
