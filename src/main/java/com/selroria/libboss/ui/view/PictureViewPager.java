/*
 * A ViewPager that sizes its own height to the image on screen. init records the screen width,
 * adds a page-change listener that blends the pager height between neighbouring pages while
 * scrolling, and registers an image-loading listener that turns each loaded bitmap into a
 * screen-width height capped at maxHeight. The first completed load sets firstImgHeight and
 * resizes the pager; later loads fill the page's slot in imgHeights. Heights live in imgHeights,
 * which stays null until setPicUUIDs runs. Touch dispatch keeps a MaterialRefreshLayout four
 * levels up from stealing horizontal swipes.
 */
package com.selroria.libboss.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.cjj.MaterialRefreshLayout;
import com.selroria.libboss.R;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.CircleImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

/**
 * 显示图片的Viewpager <br>
 * <br>
 * 
 * 1. 第一个出现的图片占满整个屏幕宽度，在onLoadingComplete回调中根据图片实际尺寸计算图片的高度。 </br>
 * 2. 在页滚动过程中，按前后两页图片的高度插值设置Viewpager的高度，防止滚动过程中跳动。 </br>
 * 3. 横向滑动时禁止父布局拦截touch事件，纵向滑动时交给父布局处理。 </br>
 */
public class PictureViewPager extends ViewPager {

	/**
	 * Registered with ImageLoaderHelper in init and removed again in onDetachedFromWindow.
	 */
	private ImageLoadingListener listener;


	/**
	 * 图片高度，索引为0的图片高度与其他图片是不一样的，是在onLoadingComplete中根据图片尺寸得到的
	 */
	private int[] imgHeights;

	/**
	 * 第一张图片的高度
	 */
	private int firstImgHeight;
	
	// 图片的uuid
	private List<String> picUUIDs;

	// 当前选中页的索引
	private int currentPage;
	
	// 屏幕宽度
	private int screenWidth;

	// 是否第一次进入
	private boolean firstEnter = true;

	/**
	 * startX and startY hold the ACTION_DOWN point; the offsets hold each move's distance from it.
	 */
	private float startX;
	private float leftOffset;
	private float startY;
	private float topOffset;

	// 默认高度
	private int defaultHeight;
	
	// 最大高度
	private int maxHeight;
	
	//自定义监听器
	private OnPicturePageChangeListener mOnPicturePageChangeListener;

	private final String LOG_TAG = "PictureViewPager";
	
	public PictureViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PictureViewPager);
		// getDimension returns pixels, truncated to int; both sizes fall back to 360dp converted
		// to pixels when the attribute is absent.
		defaultHeight = (int) ta.getDimension(R.styleable.PictureViewPager_default_height, ScreenUtil.dip2px(context, 360));
		maxHeight = (int) ta.getDimension(R.styleable.PictureViewPager_max_height, ScreenUtil.dip2px(context, 360));
		ta.recycle();
	}

	public int getFirstImgHeight() {
		return firstImgHeight;
	}

	public int getDefaultHeight() {
		return defaultHeight;
	}

	public void setDefaultHeight(int defaultHeight) {
		this.defaultHeight = defaultHeight;
	}

	public int getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public void setPicUUIDs(List<String> picUUIDs) {
		this.picUUIDs = picUUIDs;
		initImgHeights();
	}
	
	public void setOnPicturePageChangeListener(OnPicturePageChangeListener l) {
		this.mOnPicturePageChangeListener = l;
	}

	public void init(final Activity activity) {
		// Reference width for scaling bitmaps; it stays 0 until init runs.
		this.screenWidth = ScreenUtil.getScreenSize(activity).first;
		super.addOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				if (mOnPicturePageChangeListener != null) {
					mOnPicturePageChangeListener.onPageScrollStateChanged(state);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Returning on the last page keeps position + 1 inside the array; this early
				// return also skips forwarding onPageScrolled to the custom listener.
				if (imgHeights == null || position == imgHeights.length - 1)
					return;

				// Linear blend of the two pages' heights, with 0 entries replaced by
				// defaultHeight; for example 400 and 600 at offset 0.25 give 0.75*400 + 0.25*600 =
				// 450.
				int height = (int) ((1 - positionOffset) * (imgHeights[position] == 0 ? defaultHeight : imgHeights[position]) + positionOffset
						* (imgHeights[position + 1] == 0 ? defaultHeight : imgHeights[position + 1]));
				ViewGroup.LayoutParams layoutParams = getLayoutParams();
				layoutParams.height = height;
				setLayoutParams(layoutParams);
				if (mOnPicturePageChangeListener != null) {
					mOnPicturePageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
				}
			}

			@Override
			public void onPageSelected(final int position) {
				// Read later by the posted resize in onLoadingComplete.
				currentPage = position;
				if (mOnPicturePageChangeListener != null) {
					mOnPicturePageChangeListener.onPageSelected(position);
				}
			}

		});

		listener = new ImageLoadingListener() {

			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				if (firstEnter) {
					// Failure and cancel also start the postponed enter transition once, so the
					// activity's transition runs whether or not the first image loads.
					ActivityCompat.startPostponedEnterTransition(activity);
					firstEnter = false;
				}
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap bmp) {
				// Bitmaps 150px wide or narrower are shown centred without scaling, except in a
				// CircleImageView.
				if (bmp.getWidth() <= 150 && !(view instanceof CircleImageView))
					((ImageView) view).setScaleType(ImageView.ScaleType.CENTER);

				if (firstEnter) {
					ActivityCompat.startPostponedEnterTransition(activity);
					firstEnter = false;
					view.refreshDrawableState();
					view.requestLayout();
					// Width ratio to the screen; dividing the height by it scales the image to
					// full width, e.g. 540x720 on a 1080 screen gives ratio 0.5 and height 1440
					// before the maxHeight cap.
					float zhankaibi = (float) bmp.getWidth() / screenWidth;
					firstImgHeight = Math.min((int) (bmp.getHeight() / zhankaibi), maxHeight);// 索引为0的图高度，跟其他图高度是不一样的
					// Posted so the resize runs later from the view's message queue rather than
					// inside the load callback.
					post(new Runnable() {
						@Override
						public void run() {// 设置viewpager的高度
							ViewGroup.LayoutParams layoutParams = getLayoutParams();
							layoutParams.width = screenWidth;
							layoutParams.height = firstImgHeight;
							setLayoutParams(layoutParams);
							requestLayout();
						}
					});
				} else {
					if (picUUIDs == null || picUUIDs.isEmpty())
						return;

					float zhankaibi = (float) bmp.getWidth() / screenWidth;
					// The page is the first uuid whose lowercased form appears in the URI or that
					// equals the view's tag; with no match imgHeights is left as is, but the
					// current page's height is still applied.
					int position = -1;
					for (int i = 0; i < picUUIDs.size(); i++) {
						if (imageUri.contains(picUUIDs.get(i).toLowerCase()) || view.getTag() != null && view.getTag().equals(picUUIDs.get(i))) {
							position = i;
							break;
						}
					}
					if (position != -1)
						imgHeights[position] = Math.min((int) (bmp.getHeight() / zhankaibi), maxHeight);//最大高度设置
					post(new Runnable() {
						@Override
						public void run() {// 设置viewpager的高度
							ViewGroup.LayoutParams layoutParams = getLayoutParams();
							layoutParams.width = screenWidth;
							// Applies the current page's height, not the newly loaded one, so a
							// load for an off-screen page does not resize the visible pager.
							layoutParams.height = imgHeights[currentPage];
							setLayoutParams(layoutParams);
							requestLayout();
						}
					});
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				if (firstEnter) {
					ActivityCompat.startPostponedEnterTransition(activity);
					firstEnter = false;
				}
			}
		};
		ImageLoaderHelper.Instance().registerImageLoadingListener(listener);
	}

	private void initImgHeights() {
		// The array is built on the first call and rebuilt when the list size changes; otherwise
		// later calls keep it. picUUIDs must be
		// non-null and non-empty here, since index 0 is always written.
		if (imgHeights == null || imgHeights.length != picUUIDs.size()) {
			imgHeights = new int[picUUIDs.size()];
			// Index 0 takes the first image's measured height if its load already completed.
			imgHeights[0] = firstImgHeight == 0 ? defaultHeight : firstImgHeight;
			for (int i = 1; i < picUUIDs.size(); i++) {
				imgHeights[i] = defaultHeight;
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// listener is null when init was never called.
		if (listener != null) {
			ImageLoaderHelper.Instance().removeImageLoadingListener(listener);
		}
	}

	/**
	 * 向上第四层父布局应为MaterialRefreshLayout，横向滑动时禁止其拦截事件，纵向滑动时交给它处理
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only the fourth ancestor is checked; in any other layout an error is logged and the
		// event is dispatched without touch tracking.
		ViewParent ancestor1 = getParent();
		ViewParent ancestor2 = ancestor1.getParent();

		ViewParent ancestor3 = ancestor2.getParent();
		ViewParent ancestor4 = ancestor3.getParent();
		if (!(ancestor4 instanceof MaterialRefreshLayout)) {
			LogUtil.e(LOG_TAG, "获取父布局有误，请调整上面代码");
			return super.dispatchTouchEvent(ev);
		} else{
			// Disallowing interception on every event stops the refresh layout from taking
			// horizontal swipes; a move is handed back below when it is more vertical than
			// horizontal.
			ancestor4.requestDisallowInterceptTouchEvent(true);
		}
			
		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			startX = ev.getX();
			startY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			leftOffset = ev.getX() - startX;
			topOffset = ev.getY() - startY;
			// For example dx = 10 and dy = 30 count as vertical, so the refresh layout may
			// intercept and handle its pull.
			if (Math.abs(leftOffset) < Math.abs(topOffset))// 解决双重滑动冲突
				ancestor4.requestDisallowInterceptTouchEvent(false);
			break;
		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Receives the pager's page events after its own handling; onPageScrolled is not forwarded on
	 * the last page or before setPicUUIDs.
	 */
	public interface OnPicturePageChangeListener {
		void onPageScrollStateChanged(int state);
		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
		void onPageSelected(int position);
	}

}
