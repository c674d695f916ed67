/*
 * Pager adapter that shows each PhotoInfo in a zoomable PhotoView. A thumbnail is loaded first
 * when one is set, then the full image according to the photo's type. Type 1 loads by path through
 * ImageLoaderHelper, type 2 loads a local file through the universal image loader, and type 3
 * loads through an ImageLoaderHelper path built from the path and the download URL. For types 1
 * and 3 the adapter registers an ImageLoadingListener that forwards failure and completion to
 * OnPhotoLoadFinishListener. It keeps each such listener both in a flat list and keyed by its page
 * view. destroyItem unregisters a page's listener when the pager drops that page, and
 * removeImageListeners unregisters whatever listeners remain.
 */
package com.selroria.lbcommon.ui.previewphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PreviewPhotoCommonAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied, so getCount and instantiateItem read the caller's list as it
     * is at that moment.
     */
    protected final List<PhotoInfo> photos;
    protected DisplayImageOptions options;
    protected DefualtImgRes defualtImgRes;
    protected Context context;
    protected OnPhotoClickListener listener;
    protected OnPhotoLoadFinishListener onPhotoLoadFinishListener;
    protected Point rect;

    /**
     * Overwritten for every type 1 or type 3 page. It refers to the page being built only until
     * instantiateItem stores it in pageListeners.
     */
    private ImageLoadingListener imageLoadingListener;// 用于保存当前ImageLoadingListener
    private List<ImageLoadingListener> listeners = new ArrayList<>();// 用于保存ImageLoaderListener，方便退出activity时移除所有
    private Map<Object, ImageLoadingListener> pageListeners = new HashMap<>();// 每个页面对应的listener，当destroyItem时释放

    public PreviewPhotoCommonAdapter(List<PhotoInfo> photos, Context context, Point rect) {
        this.photos = photos;
        this.context = context;
        this.rect = rect;
        // All three resource ids are -1. They feed the display options and
        // setFileNotExistResourceId.
        defualtImgRes = new DefualtImgRes(-1, -1, -1);
        // 创建显示图片的options
        options = ImageLoaderHelper.MakeCommonDisplayOption(defualtImgRes.loadingImgRes,
                defualtImgRes.failedImgRes);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public void setOnPhotoLoadFinishListener(OnPhotoLoadFinishListener onPhotoLoadFinishListener) {
        this.onPhotoLoadFinishListener = onPhotoLoadFinishListener;
    }

    public void removeImageListeners() {
        // Unregisters every listener still held, including those for pages the pager never
        // destroyed.
        Iterator<ImageLoadingListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ImageLoadingListener listener = iterator.next();
            ImageLoaderHelper.Instance().removeImageLoadingListener(listener);
        }
        // Clearing the list means a second call unregisters nothing.
        listeners.clear();
    }

    /**
     * Holds the placeholder resource ids for loading, failed and missing images.
     */
    class DefualtImgRes {
        public int loadingImgRes;
        public int failedImgRes;
        public int notExistImgRes;

        public DefualtImgRes(int loadingImgRes, int failedImgRes, int notExistImgRes) {
            this.loadingImgRes = loadingImgRes;
            this.failedImgRes = failedImgRes;
            this.notExistImgRes = notExistImgRes;
        }
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the PhotoView that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // A new view is created for every page; views are not reused.
        final PhotoView photoView = new PhotoView(context);
        // Allows zooming up to twenty times.
        photoView.setMaximumScale(20f);
        container.addView(photoView);
        photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float v, float v1) {
                // position is the page index captured when the page was built.
                if (listener != null)
                    listener.onClick(position);
            }
        });

        final PhotoInfo photo = photos.get(position);
        int photoType = photo.type;
        String url = photo.path;
        // 加载之前显示缩率图
        if (!TextUtils.isEmpty(photo.thumbPath)) {
            // A colon marks an address that carries a scheme, such as http: or file:. The
            // universal loader takes those directly, while bare paths go through
            // ImageLoaderHelper.
            if (photo.thumbPath.contains(":")) { // 带scheme的地址
                ImageLoader.getInstance().displayImage(photo.thumbPath, photoView, options);
            } else {
                ImageLoaderHelper.Instance().displayImage(photo.thumbPath, photoView, options);
            }
        }

        if (photoType == 1) {
            // 设置默认不存在图片资源
            ImageLoaderHelper.Instance()
                    .setFileNotExistResourceId(defualtImgRes.notExistImgRes);
            ImageLoaderHelper.Instance().displayImage(url, photoView, options);
            // The listener captures photo, so onLoadFinish reports the photo belonging to this
            // page.
            imageLoadingListener = new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view,
                                            FailReason failReason) {
                    if (onPhotoLoadFinishListener != null) {
                        onPhotoLoadFinishListener.onLoadFail();
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (onPhotoLoadFinishListener != null) {
                        onPhotoLoadFinishListener.onLoadFinish(photo);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            };
            ImageLoaderHelper.Instance().registerImageLoadingListener(imageLoadingListener);
            // The listener is a new object on each call, so this check only guards against adding
            // the same instance twice.
            if (!listeners.contains(imageLoadingListener)) {
                listeners.add(imageLoadingListener);
            }

            // Returning true consumes the long press. Only types 1 and 3 get this handler; type 2
            // pages ignore long presses.
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onLongClick(position);
                    }
                    return true;
                }
            });
        } else if (photoType == 2) { // 本地文件图片
            // wrap adds the file scheme to the path so the universal loader reads the image from
            // disk.
            String imageUrl = ImageDownloader.Scheme.FILE.wrap(url);
            ImageLoader.getInstance().displayImage(imageUrl, photoView, options);
        } else if (photoType == 3) {// 网络图片
            // 设置默认不存在图片资源
            ImageLoaderHelper.Instance()
                    .setFileNotExistResourceId(defualtImgRes.notExistImgRes);
            ImageLoaderHelper.ImagePath imagePath = ImageLoaderHelper.Instance().makeImagePath(url,
                    photo.downURL);
            ImageLoaderHelper.Instance().displayImage(imagePath, photoView, options);

            imageLoadingListener = new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    if (onPhotoLoadFinishListener != null) {
                        onPhotoLoadFinishListener.onLoadFail();
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (onPhotoLoadFinishListener != null) {
                        onPhotoLoadFinishListener.onLoadFinish(photo);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            };
            ImageLoaderHelper.Instance().registerImageLoadingListener(imageLoadingListener);
            if (!listeners.contains(imageLoadingListener)) {
                listeners.add(imageLoadingListener);
            }

            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (listener != null) {
                        listener.onLongClick(position);
                    }
                    return true;
                }
            });
        }

        // Only types 1 and 3 created a listener during this call. For other types the field may
        // still hold an earlier page's listener, so those pages are not mapped.
        if (photoType == 1 || photoType == 3) {
            pageListeners.put(photoView, imageLoadingListener);
        }

        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The map is keyed by the view that instantiateItem returned, so this finds the page's own
        // listener. Type 2 and other unmapped pages give null.
        ImageLoadingListener pageListener = pageListeners.remove(object);
        if (pageListener != null) {
            ImageLoaderHelper.Instance().removeImageLoadingListener(pageListener);
            // Also dropped from the flat list, so removeImageListeners does not unregister it a
            // second time.
            listeners.remove(pageListener);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so changes to
        // photos appear.
        return POSITION_NONE;
    }


    /**
     * Implemented by the activity to learn when a type 1 or type 3 full image finishes loading or
     * fails.
     */
    public interface OnPhotoLoadFinishListener {

        public void onLoadFinish(PhotoInfo photo);

        public void onLoadFail();
    }

    /**
     * Receives the page index of a tap on any page, or of a long press on a type 1 or type 3 page.
     */
    public interface OnPhotoClickListener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
