/*
 * Lets the user pick images or videos from the device media store, browse them by folder, and
 * return the chosen items to the caller. initView reads the Parcelable configuration and starts a
 * CursorLoader filtered by MIME type. Each load result rebuilds mediaList (the grid's items),
 * mImageFloders (the folder popup, with an all-items folder at index 0) and, for photos,
 * mSelected, whose size drives leftCount and the counter on the finish button. Photo previews
 * exchange selections through the shared PhotoDataCache using request code 1. Videos without a
 * thumbnail get one from background tasks that report back through UpdateThumbnailsHandler by list
 * index.
 */
package com.selroria.lbcommon.ui.photos;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CloseUtils;
import com.selroria.lbcommon.R;
import com.selroria.lbcommon.application.LBCommonManager;
import com.selroria.lbcommon.ui.photos.ChoosePhotoConfiguration.ChooseType;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mobileui.activity.LbBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 照片选取器
 */
public class ChoosePhotoActivity extends LbBaseActivity
		implements ListImageDirPopupWindow.OnImageDirSelected,
		ChoosePhotoAdapter.ISelectPhotoCallback,
		LoaderManager.LoaderCallbacks<Cursor> {

	private RelativeLayout mBottomLy;
	private GridView mGirdView;
	private int mScreenHeight;
	private int leftCount = 0; // 可选张数
	/**
	 * -1 marks "not yet computed"; updateSelectedPhoto sets it once, on the first load.
	 */
	private int deltaCount = -1; // 进入照片选取器前的已选张数
	private int allCount; // 可选张数+已选张数（可选张数是进入照片选取器前的可选张数）
	private ImageView popArrowIv;
	private TextView finishTv;
	private ListImageDirPopupWindow mListImageDirPopupWindow;
	/**
	 * After initFolder, index 0 is the recent folder that holds every loaded item;
	 * UpdateThumbnailsHandler relies on that position.
	 */
	private List<ImageFloder> mImageFloders = new ArrayList<>();
	/**
	 * Items shown in the grid: every loaded item after a load, or only one folder's items after
	 * selected(); it is the list handed to the adapter.
	 */
	private List<MediaBean> mediaList = new ArrayList<>();
	/**
	 * Chosen items in the order they were tapped; finishSelect filters this list into the result.
	 */
	public List<MediaBean> mSelected = new LinkedList<>();
	private ChoosePhotoAdapter mAdapter;
	private ChoosePhotoConfiguration configuration;
	private TopBar topBar;
	/**
	 * Created only when some video lacks a thumbnail, so it may stay null for the activity's
	 * lifetime.
	 */
	private UpdateThumbnailsHandler updateHandler;
	/**
	 * Limits dismissing the busy indicator and the video-format toast to the first load; reloads
	 * after a cancelled preview skip both.
	 */
	private boolean isFirstLoad = true;

	@Override
	protected void bindView() {
		super.bindView();
		//状态栏透明
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		setContentView(R.layout.activity_choose_photo);
		mGirdView = (GridView) findViewById(R.id.id_gridView);
		popArrowIv = (ImageView) findViewById(R.id.pop_arrow);
		popArrowIv.setImageResource(PhotoStyleController.getStyleBean().arrowUpRes);
		mBottomLy = (RelativeLayout) findViewById(R.id.id_bottom_ly);
		mBottomLy.setBackgroundColor(PhotoStyleController.getStyleBean().bottomColorRes);
		topBar = (TopBar) findViewById(R.id.topbar_photo);
		finishTv = (TextView) findViewById(R.id.tv_confirm_choose);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the one previewCallback uses for the photo preview screen.
		if (requestCode == 1) {
			switch (resultCode) {
				case Activity.RESULT_OK:
					List<String> paths = new ArrayList<>();
					// The preview screen's final selection is read from PhotoDataCache and
					// replaces mSelected.
					for (PhotoInfo photoInfo : PhotoDataCache.instance().getSelectedList()) {
						paths.add(photoInfo.path);
					}
					// Existing beans are reused by localPath so their type and size survive; paths
					// outside the current mediaList become Image beans with size 0 and an empty
					// name.
					Map<String, MediaBean> mediaBeanMap = new HashMap<>();
					for (MediaBean mediaBean : mediaList) {
						mediaBeanMap.put(mediaBean.localPath, mediaBean);
					}
					mSelected.clear();
					for (String path : paths) {
						if (mediaBeanMap.containsKey(path)) {
							mSelected.add(mediaBeanMap.get(path));
						} else {
							mSelected.add(new MediaBean(MediaBean.Type.Image, path, 0, ""));
						}
					}
					// Confirming in the preview returns the result at once without coming back to
					// the grid.
					finishSelect();
					break;
				case Activity.RESULT_CANCELED:
					// Re-running loader 0 triggers updateSelectedPhoto, which picks up selection
					// changes made in the preview.
					getLoaderManager().restartLoader(0, null, this);
					break;
				default:
					break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared preview cache, and drops pending thumbnail messages so they cannot
		// reach views after destruction.
		PhotoDataCache.free();
		if (updateHandler != null) {
			updateHandler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	protected void initView() {
		super.initView();
		// initData must run first because it loads configuration and allCount, which the later
		// calls read.
		initData();
		initTopBar();
		initEvent();
		updateSelectBtn();
	}

	private void initTopBar() {
		TextView bottomTv = (TextView) findViewById(R.id.id_choose_dir);
		// Any chooseType other than PHOTO is labelled as video.
		bottomTv.setText(configuration.chooseType == ChooseType.PHOTO ? "相册照片" : "本地视频");
		String title = configuration.chooseType == ChooseType.PHOTO ? "选择照片" : "选择视频";
		topBar.initViews(PhotoStyleController.getStyleBean().topbarBackRes, -1, -1, title, PhotoStyleController.getStyleBean().topbarBgRes);
		topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {

			@Override
			public void onFirstBtnClick() {
				finish();
			}
		});
	}

	/**
	 * 从Activity跳转图片选择器
	 *
	 * @param activity
	 * @param configuration
	 * @param choosePhotoRequestCode
	 */
	public static void choosePhotoForResult(Activity activity, ChoosePhotoConfiguration configuration, int choosePhotoRequestCode) {
		final Intent intent = new Intent(activity, ChoosePhotoActivity.class);
		// The key must match the one initData passes to getParcelableExtra.
		intent.putExtra("configuration", configuration);
		activity.startActivityForResult(intent, choosePhotoRequestCode);
	}

	/**
	 * 从Fragment跳转图片选择器
	 *
	 * @param fragment
	 * @param configuration
	 * @param choosePhotoRequestCode
	 */
	public static void choosePhotoForResult(Fragment fragment, ChoosePhotoConfiguration configuration, int choosePhotoRequestCode) {
		final Intent intent = new Intent(fragment.getActivity(), ChoosePhotoActivity.class);
		intent.putExtra("configuration", configuration);
		fragment.startActivityForResult(intent, choosePhotoRequestCode);
	}

	/**
	 * 利用ContentProvider扫描手机中的图片
	 */
	private void initData() {
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		// The screen height is kept to size the folder popup at half the screen.
		mScreenHeight = outMetrics.heightPixels;

		configuration = getIntent().getParcelableExtra("configuration");
		leftCount = configuration.leftCount;
		// Example: leftCount 5 with currentSelectCount 3 gives allCount 8, and the button starts
		// at "完成(3/8)".
		allCount = leftCount + configuration.currentSelectCount;
		mAdapter = new ChoosePhotoAdapter(this, mediaList, R.layout.grid_item);
		mAdapter.setCallback(this);
		mGirdView.setAdapter(mAdapter);

		// Without mounted storage the loader never starts, the grid stays empty and no busy
		// indicator is shown.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
			return;
		}
		this.showBusyIndicator("正在加载...");
		// Loader id 0 is the same id restartLoader reuses after a cancelled preview.
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		CursorLoader cursorLoader = null;
		// Returns null when chooseType is neither PHOTO nor VIDEO.
		if (configuration.chooseType == ChooseType.PHOTO) {
			//获取所有照片
			String image_projection[] = new String[]{MediaStore.Images.Media._ID,
					MediaStore.Images.Media.DATA,
					MediaStore.Images.Media.SIZE,
					MediaStore.Images.Media.DISPLAY_NAME,
			};

			String selection = null;
			// One "mime_type=?" placeholder per entry, joined with " or ", with the array passed
			// as selectionArgs; e.g. two types give "mime_type=? or mime_type=?". A null array
			// applies no filter.
			if (configuration.imageType != null) {
				selection = "";
				for (int i = 0; i < configuration.imageType.length; i++) {
					if (i == configuration.imageType.length - 1) {
						selection += MediaStore.Images.Media.MIME_TYPE + "=?";
					} else {
						selection += MediaStore.Images.Media.MIME_TYPE + "=?" + " or ";
					}
				}
			}
			// Newest-modified first, so mediaList.get(0) and each folder's first item are the most
			// recent ones and serve as covers.
			cursorLoader = new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					image_projection, selection, configuration.imageType, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		} else if (configuration.chooseType == ChooseType.VIDEO) {
			//获取所有视频
			String video_projection[] = new String[]{MediaStore.Video.Media._ID,
					MediaStore.Video.Media.DATA,
					MediaStore.Video.Media.DURATION,
					MediaStore.Video.Media.SIZE,
					MediaStore.Video.Media.DISPLAY_NAME,
					MediaStore.Video.Media.DATE_MODIFIED,
			};

			String selection = null;
			if (configuration.videoType != null) {
				selection = "";
				for (int i = 0; i < configuration.videoType.length; i++) {
					if (i == configuration.videoType.length - 1) {
						selection += MediaStore.Video.Media.MIME_TYPE + "=?";
					} else {
						selection += MediaStore.Video.Media.MIME_TYPE + "=?" + " or ";
					}
				}
			}
			cursorLoader = new CursorLoader(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
					video_projection, selection, configuration.videoType, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		}
		return cursorLoader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// Both lists are rebuilt on every load, so a folder chosen earlier is dropped and the grid
		// shows all items again.
		mediaList.clear();
		mImageFloders.clear();
		//更新数据
		if (configuration.chooseType == ChooseType.PHOTO) {
			getAllPhotoInfo(data);
		} else if (configuration.chooseType == ChooseType.VIDEO) {
			getAllVideoInfos(data);
		}
		// Cleared only after the builders have run, so initAlbumUi still sees true during the
		// first load.
		isFirstLoad = false;

	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {

	}

	/**
	 * 获得资源路径文件夹对应的路径信息，构造成ImageFloders
	 *
	 * @param data
	 */
	private void getAllPhotoInfo(Cursor data) {
		// Maps each parent directory's absolute path to its items, in cursor order.
		Map<String, List<MediaBean>> allPhotosTemp = new HashMap<>();
		if (data != null) {
			while (data.moveToNext()) {
				data.getInt(data.getColumnIndex(MediaStore.Images.Media._ID));
				String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
				int size = data.getInt(data.getColumnIndex(MediaStore.Images.Media.SIZE));
				// Rows with no path or a non-positive size are left out of both the grid and the
				// folders.
				if (TextUtils.isEmpty(path) || size <= 0) {
					continue;
				}
				String displayName = data.getString(data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
				MediaBean mediaBean = new MediaBean(MediaBean.Type.Image, path, size, displayName);

				mediaList.add(mediaBean);
				//统计文件夹
				File parentFile = new File(path).getParentFile();
				String dirPath = parentFile.getAbsolutePath();
				if (allPhotosTemp.containsKey(dirPath)) {
					List<MediaBean> dirMedia = allPhotosTemp.get(dirPath);
					dirMedia.add(mediaBean);
					continue;
				} else {
					List<MediaBean> dirMedia = new ArrayList<>();
					dirMedia.add(mediaBean);
					allPhotosTemp.put(dirPath, dirMedia);
				}
			}
		}
		// Runs after mediaList is filled so saved selection paths can be matched to beans, and
		// before the UI refresh so the counter is current.
		updateSelectedPhoto();
		initFolder(allPhotosTemp);
		initAlbumUi();
	}

	/**
	 * 获得资源路径文件夹对应的路径信息，构造成ImageFloders
	 *
	 * @param data
	 */
	private void getAllVideoInfos(Cursor data) {
		/**
		 * 缓存无缩略图视频在列表中的角标与其id、路径，
		 * 遍历完成后异步创建缩略图，更新video.thumbPath
		 */
		HashMap<String, List<MediaBean>> allPhotosTemp = new HashMap<>();
		// Both maps are keyed by the index the bean is about to take in mediaList, i.e.
		// mediaList.size() before the add.
		Map<Integer, Integer> noHavaThumbnailsVideoId = new HashMap<>();
		Map<Integer, String> noHavaThumbnailsVideoPath = new HashMap<>();
		if (data != null) {
			while (data.moveToNext()) {
				int id = data.getInt(data.getColumnIndex(MediaStore.Video.Media._ID));
				String path = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));
				if (TextUtils.isEmpty(path)) {
					continue;
				}
				int duration = data.getInt(data.getColumnIndex(MediaStore.Video.Media.DURATION));
				long size = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
				// A negative store size falls back to the file length on disk; if that is still
				// zero or less, the video is skipped.
				if (size < 0) {
					LogUtil.e(BaseActivity.TAG, "this video size < 0 " + path);
					size = new File(path).length();
				}
				if (size <= 0) {
					continue;
				}
				String displayName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
				data.getLong(data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));

				//--------------------查询该视频的缩略图---------------------
				String[] params = {"_id", "_data"}; //存储的id和缩略图路径
				ContentResolver contentResolver = this.getContentResolver();
				// Looks up the store's thumbnail rows by VIDEO_ID; if there are several, the last
				// row's path wins.
				Cursor thumbCursor = contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, params,
						MediaStore.Video.Thumbnails.VIDEO_ID + "=?", new String[]{id + ""}, null);
				String thumbPath = null; //视频缩略图
				if (thumbCursor != null) {
					while (thumbCursor.moveToNext()) {
						thumbPath = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
					}
					if (thumbPath == null) {
						// Falls back to a PNG named after the media id in the app image cache, the
						// same name GetVideoThumbnailsThread writes, so thumbnails made in earlier
						// runs are reused.
						String targetThumbFilePath = LBCommonManager.getInstance().appImageCachePath + File.separator + id + ".png";
						if (FileUtil.isFileExist(targetThumbFilePath)) {
							thumbPath = targetThumbFilePath;
						} else {
							// 以即将加入mediaList的角标为键，供生成缩略图后更新对应条目
							noHavaThumbnailsVideoId.put(mediaList.size(), id);
							noHavaThumbnailsVideoPath.put(mediaList.size(), path);
						}
					}
					thumbCursor.close();
				}
				// thumbPath stays null if the thumbnail query returned no cursor or the video is
				// queued for generation; the handler fills the queued ones later.
				MediaBean mediaBean = new MediaBean(MediaBean.Type.Video, path, thumbPath, duration, size, displayName);
				mediaList.add(mediaBean);
				File parentFile = new File(path).getParentFile();
				String dirPath = parentFile.getAbsolutePath();
				if (allPhotosTemp.containsKey(dirPath)) {
					List<MediaBean> dirMedia = allPhotosTemp.get(dirPath);
					dirMedia.add(mediaBean);
					continue;
				} else {
					List<MediaBean> dirMedia = new ArrayList<>();
					dirMedia.add(mediaBean);
					allPhotosTemp.put(dirPath, dirMedia);
				}
			}

		}
		initFolder(allPhotosTemp);
		initAlbumUi();

		//---部分视频没有缩略图，异步生成缩略图---
		if (!(noHavaThumbnailsVideoId.size() == 0)) {
			if (updateHandler == null) {
				updateHandler = new UpdateThumbnailsHandler(this);
			}
			Set<Map.Entry<Integer, Integer>> entrySet = noHavaThumbnailsVideoId.entrySet();
			noHavaThumbnailsVideoPath.entrySet();
			for (Map.Entry<Integer, Integer> entry : entrySet) {
				GetVideoThumbnailsExecutor.execute(new GetVideoThumbnailsThread(this, getContentResolver(),
						entry.getKey(), entry.getValue(), noHavaThumbnailsVideoPath.get(entry.getKey())));
			}
		}
	}

	/**
	 * 将媒体文件按照文件夹统计，准备显示文件夹（ListDirPopupWindow上的文件夹列表）的数据
	 *
	 * @param allPhotosTemp
	 */
	private void initFolder(Map<String, List<MediaBean>> allPhotosTemp) {
		// With no items no folders are built, so the popup list stays empty.
		if (!(mediaList.size() == 0)) {
			Iterator<Map.Entry<String, List<MediaBean>>> it = allPhotosTemp.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, List<MediaBean>> entry = it.next();
				List<MediaBean> list = entry.getValue();
				ImageFloder imageFloder = new ImageFloder();
				imageFloder.dir = entry.getKey();
				imageFloder.name = new File(imageFloder.dir).getName();
				if (configuration.chooseType == ChooseType.PHOTO) {
					imageFloder.firstImagePath = list.get(0).localPath;  //imageFloderName的封面图
				} else if (configuration.chooseType == ChooseType.VIDEO) {
					// Video folder covers use the first item's thumbPath, which may still be null
					// until generation finishes.
					imageFloder.firstImagePath = list.get(0).thumbPath;
				}
				imageFloder.photos = list;
				imageFloder.count = list.size();

				String folder = imageFloder.name.toLowerCase();
				// Folders whose lowercased name contains one of these words go to the front; e.g.
				// "Camera" matches "camera". Other folders follow HashMap iteration order, which
				// is unspecified.
				if (folder.contains("camera") || folder.contains("dcim") || folder.contains("100andro")) {
					mImageFloders.add(0, imageFloder);
					continue;
				}
				mImageFloders.add(imageFloder);
			}

			// The recent folder is inserted at index 0 last, ahead of the camera folders, and
			// holds every item in mediaList order; the handler's index lookup depends on that.
			ImageFloder imageFloder = new ImageFloder();
			if (configuration.chooseType == ChooseType.PHOTO) {
				imageFloder.name = "最近照片";
				imageFloder.firstImagePath = mediaList.get(0).localPath; //“最近照片”文件夹的封面图
			} else if (configuration.chooseType == ChooseType.VIDEO) {
				imageFloder.name = "最近视频";
				imageFloder.firstImagePath = mediaList.get(0).thumbPath;
			}
            /*
            “最近照片”文件夹中的图片文件为所有图片文件
             */
			imageFloder.photos.addAll(mediaList);
			imageFloder.count = mediaList.size();
			mImageFloders.add(0, imageFloder);
		}
	}

	/**
	 * 初始化相册界面，首次加载视频时提示支持的格式
	 */
	private void initAlbumUi() {
		if (isFirstLoad) {
			dismissBusyIndicator();
			if (configuration.chooseType == ChooseType.VIDEO) {
				String type = "";
				if (configuration.videoType != null) {
					for (int i = 0; i < configuration.videoType.length; i++) {
						if (i == configuration.videoType.length - 1) {
							// Each MIME type is cut after its last slash and joined with "、"; e.g.
							// "video/mp4" and "video/3gpp" give "mp4、3gpp".
							type += (cutLastString(configuration.videoType[i]));
						} else {
							type += (cutLastString(configuration.videoType[i]) + "、");
						}
					}
				}
				Toast.makeText(this, "温馨提示：只支持上传" + type + "格式视频文件", Toast.LENGTH_LONG).show();
			}
		}
		// The popup is rebuilt on each load so it reflects the current folder list.
		initListDirPopupWindw();
		mAdapter.replaceAll(mediaList);
	}

	private void initListDirPopupWindw() {
		// Full width and half the screen height, measured in initData.
		mListImageDirPopupWindow = new ListImageDirPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (mScreenHeight * 0.5), mImageFloders, LayoutInflater.from(getApplicationContext()).
				inflate(R.layout.list_dir, null));

		mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			// 窗口关闭事件
			@Override
			public void onDismiss() {
				// Undoes the dimming and arrow change made when the popup is opened in initEvent.
				popArrowIv.setImageResource(PhotoStyleController.getStyleBean().arrowUpRes);
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1.0f;
				getWindow().setAttributes(lp);
			}
		});
		// 设置选择文件夹的回调
		mListImageDirPopupWindow.setOnImageDirSelected(this);
	}

	private void initEvent() {
		mBottomLy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popArrowIv.setImageResource(PhotoStyleController.getStyleBean().arrowDownRes);
				// 设置背景颜色变暗
				mListImageDirPopupWindow.showAsDropDown(mBottomLy, 0, 0);
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = .3f;
				getWindow().setAttributes(lp);
			}
		});

		finishTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finishSelect();
			}
		});

		float velocity = ViewConfiguration.getScrollFriction();
		// Six times the default scroll friction makes a fling on the grid stop sooner.
		mGirdView.setFriction(velocity * 6);
	}

	private void updateSelectBtn() {
		// Selected count = allCount - leftCount, which includes items chosen before entering; e.g.
		// allCount 8, leftCount 4 shows "完成(4/8)".
		finishTv.setText(String.format("完成(%d/%d)", allCount - leftCount, allCount));
	}

	@Override
	public void selectCallback(ImageView mImageView, ImageView mSelect, MediaBean item) {
		// While slots remain, a tap toggles the item; once leftCount is 0, only deselecting is
		// allowed and other taps show the limit toast.
		if (leftCount > 0) {
			if (mSelected.contains(item)) {
				mSelected.remove(item);
				mSelect.setImageResource(PhotoStyleController.getStyleBean().unSelectRes);
				mImageView.setColorFilter(null);
				leftCount++;
			} else {
				if (!checkVideoSize(item)) {
					// maxVideoSize is shown in megabytes by integer division; e.g. 52428800 bytes
					// shows 50.
					Toast.makeText(this, "最大只支持" + ((configuration.maxVideoSize / 1024 / 1024) + "M的视频文件"), Toast.LENGTH_SHORT).show();
					return;
				}
				mSelected.add(item);
				mSelect.setImageResource(PhotoStyleController.getStyleBean().selectRes);
				// A semi-transparent black filter darkens selected thumbnails; deselecting removes
				// it.
				mImageView.setColorFilter(Color.parseColor("#77000000"));
				leftCount--;
			}
			updateSelectBtn();
		} else {
			if (mSelected.contains(item)) {
				mSelected.remove(item);
				mSelect.setImageResource(PhotoStyleController.getStyleBean().unSelectRes);
				mImageView.setColorFilter(null);
				leftCount++;
				updateSelectBtn();
			} else {
				Toast.makeText(this, "最多只能选择" + allCount + "份附件", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void previewCallback(int position) {
		if (configuration.chooseType == ChooseType.PHOTO) {
			Intent intent = new Intent(this, configuration.previewTargetClass);
			// Both lists go to PhotoDataCache as paths tagged type 2; the preview's result comes
			// back through onActivityResult with request code 1.
			PhotoDataCache.instance().setPhotoList(pathToPhotos(mediaList, 2));
			PhotoDataCache.instance().setSelectedList(pathToPhotos(mSelected, 2));
			intent.putExtra("photo_position", position);
			intent.putExtra("selected_count", allCount - leftCount);
			intent.putExtra("all_count", allCount);
			startActivityForResult(intent, 1);
		} else if (configuration.chooseType == ChooseType.VIDEO) {

			// Videos are played in an external app through a FileProvider URI with temporary read
			// permission; if no app can play it, a toast is shown.
			String path = mediaList.get(position).localPath;
			Uri uri = FileProvider.getUriForFile(this, LBCommonManager.getInstance().providerAuthorities, new File(path));
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(uri, "video/*");
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "未找到可播放视频的应用", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void selected(ImageFloder floder) {//回调的作用是让选中的ImageFloder里的照片或视频显示出来
		List<MediaBean> photo = floder.photos;
		// An empty or null folder leaves the grid unchanged and the popup open.
		if (photo == null || photo.isEmpty()) {
			return;
		}
		// From here on, grid positions refer to this folder's items, not to the full list.
		mediaList.clear();
		mediaList.addAll(floder.photos);
		mListImageDirPopupWindow.dismiss();
		mAdapter.replaceAll(mediaList);
	}

	/**
	 * Only localPath and the given type are copied into each PhotoInfo.
	 */
	private List<PhotoInfo> pathToPhotos(List<MediaBean> mediaBeen, int type) {
		List<PhotoInfo> photoInfos = new ArrayList<>();
		for (MediaBean mediaBean : mediaBeen) {
			photoInfos.add(pathToPhoto(mediaBean.localPath, type));
		}
		return photoInfos;
	}

	private PhotoInfo pathToPhoto(String path, int type) {
		PhotoInfo photoInfo = new PhotoInfo();
		photoInfo.path = path;
		photoInfo.type = type;
		return photoInfo;
	}

	private boolean checkVideoSize(MediaBean item) {
		// Images always pass; a video passes when its byte size is at most maxVideoSize.
		return item.type != MediaBean.Type.Video || item.size <= configuration.maxVideoSize;
	}

	/**
	 * Returns the text after the last slash; null gives "", and a string without a slash comes
	 * back whole because lastIndexOf returns -1.
	 */
	public static String cutLastString(String str) {
		String value = "";
		if (str != null) {
			int index = str.lastIndexOf("/");
			value = str.substring(index + 1);
		}
		return value;
	}

	private void finishSelect() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();

		List<MediaBean> mSelectList = new ArrayList<>();
		// Images whose bounds cannot be decoded are dropped; videos are kept without checking.
		if (!(mSelected.isEmpty())) {
			//剔除已损坏图片
			for (MediaBean mediaBean : mSelected) {
				if (mediaBean.type == MediaBean.Type.Image) {
					//只解码尺寸，解码失败说明图片已损坏
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(mediaBean.localPath, options);
					// With inJustDecodeBounds, decodeFile leaves outWidth and outHeight at -1 when
					// the file cannot be decoded.
					if (options.outHeight != -1 && options.outWidth != -1) {
						mSelectList.add(mediaBean);
					}
				} else {
					mSelectList.add(mediaBean);
				}
			}

			if (mSelectList.isEmpty()) {
				Toast.makeText(this, "所选图片已损坏", Toast.LENGTH_SHORT).show();
			}
		}

		// RESULT_OK is returned even when the list is empty, e.g. nothing was chosen or every
		// image was damaged.
		bundle.putSerializable("select_media_data", (Serializable) mSelectList);
		intent.putExtra("select_media", bundle);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * 更新选中的图片列表
	 */
	private void updateSelectedPhoto() {
		// Only photos use the cached selection, and only when the cache holds one; cached paths
		// with no matching bean in mediaList are dropped.
		if (configuration.chooseType == ChooseType.PHOTO) {
			if (PhotoDataCache.instance().getSelectedList() != null) {
				List<String> paths = new ArrayList<>();
				for (PhotoInfo photoInfo : PhotoDataCache.instance().getSelectedList()) {
					paths.add(photoInfo.path);
				}
				mSelected.clear();
				for (MediaBean mediaBean : mediaList) {
					if (paths.contains(mediaBean.localPath)) {
						mSelected.add(mediaBean);
					}
				}
			}
		}
		// deltaCount counts items chosen before entering that are not in mSelected. Example:
		// allCount 8, currentSelectCount 3 and no cached selection give deltaCount 3 and leftCount
		// 5; a later reload with 2 matched items gives leftCount 3.
		if (deltaCount == -1) {
			deltaCount = configuration.currentSelectCount - mSelected.size();
		}
		leftCount = allCount - mSelected.size() - deltaCount;
		updateSelectBtn();
	}

	/**
	 * 视频创建缩略图线程
	 */
	private static class GetVideoThumbnailsThread extends Thread {

		/**
		 * A weak reference, so queued tasks do not keep a finished activity alive; the task is
		 * skipped if it has been collected.
		 */
		private WeakReference<ChoosePhotoActivity> reference;
		private ContentResolver contentResolver;
		private int viewPosition;
		private int noHavaThumbnailsVideoId;
		private String noHavaThumbnailsVideoPath;

		GetVideoThumbnailsThread(ChoosePhotoActivity activity, ContentResolver cr, int viewPosition, int noHavaThumbnailsVideoId, String noHavaThumbnailsVideoPath) {
			this.reference = new WeakReference<>(activity);
			this.contentResolver = cr;
			this.viewPosition = viewPosition;
			this.noHavaThumbnailsVideoId = noHavaThumbnailsVideoId;
			this.noHavaThumbnailsVideoPath = noHavaThumbnailsVideoPath;
		}

		@Override
		public void run() {
			ChoosePhotoActivity activity = reference.get();
			if (activity != null) {
				String thumbPath = null;

				// Runs on an executor thread; any failure, including a null bitmap from
				// createVideoThumbnail, lands in the catch, which closes the stream, deletes the
				// partial file and leaves thumbPath null.
				Bitmap videoThumbBitmap = ThumbnailUtils.createVideoThumbnail(this.noHavaThumbnailsVideoPath, MediaStore.Video.Thumbnails.MINI_KIND);
				//缩略图存储路径
				File videoThumbFile = new File(LBCommonManager.getInstance().appImageCachePath + File.separator + noHavaThumbnailsVideoId + ".png");
				FileOutputStream fileOutputStream = null;
				try {
					fileOutputStream = new FileOutputStream(videoThumbFile);
					videoThumbBitmap.compress(Bitmap.CompressFormat.PNG, 50, fileOutputStream);
					fileOutputStream.flush();
					fileOutputStream.close();
					thumbPath = videoThumbFile.getAbsolutePath();
				} catch (Exception e) {
					e.printStackTrace();
					CloseUtils.closeIOQuietly(fileOutputStream);
					videoThumbFile.delete();
				}
				// The list index travels as a string with the new path (null on failure), under
				// what = 101.
				String[] str = {"" + viewPosition, thumbPath};
				Message message = Message.obtain();
				message.what = 101;
				message.obj = str;
				// The handler was created in onLoadFinished, so the message is handled on that
				// thread's looper.
				activity.updateHandler.sendMessage(message);
			}
		}
	}

	/**
	 * 视频缩略图线程的Handler
	 */
	class UpdateThumbnailsHandler extends Handler {

		private WeakReference<ChoosePhotoActivity> reference;

		UpdateThumbnailsHandler(ChoosePhotoActivity activity) {
			reference = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			ChoosePhotoActivity activity = reference.get();
			if (activity != null) {
				switch (msg.what) {
					case 101://无缩略图视频创建缩略图成功
						String[] str = (String[]) msg.obj;
						if (str == null) {
							return;
						}
						if (str.length == 2 && str != null) {
							// A malformed index falls back to 0.
							int position = 0;
							try {
								position = Integer.parseInt(str[0]);
							} catch (NumberFormatException e) {
								e.printStackTrace();
							}
							// position indexes the full list, kept in the "recent" folder at index 0.
							MediaBean bean = activity.mImageFloders.get(0).photos.get(position);
							// thumbPath becomes null when generation failed.
							bean.thumbPath = str[1];
							// Looks the bean up in the visible list; if another folder is showing
							// and the bean is not in it, only the bean is updated and no cell is
							// redrawn.
							int index = activity.mediaList.indexOf(bean);
							if (index >= 0) {
								// Redraws only that grid cell with the new thumbnail path.
								activity.mAdapter.notifyItemChanged(activity.mGirdView, index, str[1]);
							}
						}
						break;
					default:
						break;
				}
			}
		}
	}
}
