/*
 * PagerAdapter that builds one page per PhotoInfo, with a zoomable image, a bottom sheet of
 * details and a cover that darkens while the sheet is expanded. Live pages and their
 * BottomSheetBehaviors are kept in SparseArrays keyed by position, so the activity can refill the
 * current page or collapse a sheet by index. getItemPosition uses currentPosition so that
 * notifyDataSetChanged rebuilds every page except the current one, which setCurrentPosition
 * refills in place. setContent picks between an error message, a spinner and the details for each
 * page.
 */
package com.selroria.libboss.ui.activity;

import com.selroria.libboss.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selroria.libboss.events.GetProgressPhotoInfoEvent;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import uk.co.senab.photoview.PhotoView;

/**
 * 照片预览界面 PagerAdapter
 */

public class PreviewPhotoDetailAdapter extends PagerAdapter {

    /**
     * The same list object the activity mutates; each instantiateItem reads its current state.
     */
    private List<GetProgressPhotoInfoEvent.PhotoInfo> photoInfos;
    private Context context;
    private DisplayImageOptions options;
    private Point rect;
    private OnPhotoClickListener listener;
    /**
     * Holds only pages that are alive; destroyItem removes their entries.
     */
    private SparseArray<BottomSheetBehavior> behaviors = new SparseArray<>();
    private SparseArray<View> views = new SparseArray<>();
    private int currentPosition;
    private OnRetryListener retryListener;

    public PreviewPhotoDetailAdapter(List<GetProgressPhotoInfoEvent.PhotoInfo> photoInfos, Context context, Point rect) {
        this.photoInfos = photoInfos;
        this.context = context;
        this.rect = rect;
        options = ImageLoaderHelper.MakeCommonDisplayOption(-1, -1);
    }

    public void setOnPhotoClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    @Override
    public int getCount() {
        return photoInfos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is its root view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.item_photo_detail, null);
        // The tag records the creation position, which getItemPosition compares with
        // currentPosition.
        view.setTag(position);
        views.put(position, view);
        final View cover = view.findViewById(R.id.cover);
        // The layout child must carry a BottomSheetBehavior, or BottomSheetBehavior.from throws
        // IllegalArgumentException.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((LinearLayout) view.findViewById(R.id.llyt_coordinator_child));
        behaviors.put(position, behavior);
        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        final LinearLayout arrowUpLlyt = (LinearLayout) view.findViewById(R.id.llyt_arrow_up);
        arrowUpLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrowUpLlyt.setVisibility(View.GONE);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        //监听滑动放背景背景透明渐暗
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Expanded fades the cover in over 50 ms and hides the arrow, collapsed does the
                // reverse; dragging and settling states change nothing.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    //变暗
                    cover.animate().alpha(1).setDuration(50).start();
                    arrowUpLlyt.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    //变亮
                    cover.animate().alpha(0).setDuration(50).start();
                    arrowUpLlyt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

        PhotoView photoView = (PhotoView) view.findViewById(R.id.image);
        photoView.setMaximumScale(20);
        container.addView(view);
        final GetProgressPhotoInfoEvent.PhotoInfo photo = photoInfos.get(position);
        setContent(view, photo);
        // The thumbnail is shown first only when both ids are present; the full image requested
        // next loads into the same PhotoView.
        if (!TextUtils.isEmpty(photo.thumbUuid) && !TextUtils.isEmpty(photo.attachmentId)) {
            ImageLoaderHelper.Instance().displayImage(photo.thumbUuid, photoView, options);
        }
        if (!TextUtils.isEmpty(photo.attachmentId)) {
            ImageLoaderHelper.Instance().displayImageListenerByUUID(photo.attachmentId, photoView, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // The long-press save is wired only after the full image loads, so a page that
                    // never loads it has no save action; returning false leaves the event
                    // unconsumed.
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (PreviewPhotoDetailAdapter.this.listener != null) {
                                listener.onLongClick(position);
                            }
                            return false;
                        }
                    });
                }

                @Override
                public void onLoadingCancelled(String s, View view) {
                }
            });
        } else {
            // Without an attachment id, a centred placeholder image is shown instead.
            photoView.setScaleType(ImageView.ScaleType.CENTER);
            photoView.setImageResource(ProductUtil.getWhiteDefaultImage());
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The map entries are cleared only if they still point at this view, so a newer page
        // already registered at the same position is not dropped.
        if (views.get(position) == object) {
            views.remove(position);
            behaviors.remove(position);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        //当前页保持不变，其余页重新创建
        return currentPosition == (int) ((View) object).getTag() ? POSITION_UNCHANGED : POSITION_NONE;
    }


    /**
     * 填充资源 不同网络异常处理
     */
    private void setContent(View view, final GetProgressPhotoInfoEvent.PhotoInfo photo) {
        final LinearLayout content = (LinearLayout) view.findViewById(R.id.content);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);

        final TextView messageTv = (TextView) view.findViewById(R.id.message);
        // An error takes priority over data; code 1006 shows the message only, and any other code
        // adds a retry prompt that shows the spinner and passes progressId to the retry listener.
        if (!TextUtils.isEmpty(photo.errMsg)) {
            content.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            messageTv.setVisibility(View.VISIBLE);
            if (photo.errCode == 1006) {
                messageTv.setText(photo.errMsg + "");
                messageTv.setClickable(false);
            } else {
                messageTv.setText(photo.errMsg + "\n点我重试");
                messageTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        messageTv.setVisibility(View.INVISIBLE);
                        if (PreviewPhotoDetailAdapter.this.retryListener != null) {
                            retryListener.onRetry(photo.progressId);
                        }
                    }
                });
            }
        } else if (TextUtils.isEmpty(photo.location)) {
            //数据尚未加载，显示进度
            content.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            messageTv.setVisibility(View.INVISIBLE);
        } else {
            content.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            messageTv.setVisibility(View.INVISIBLE);
            //位置
            TextView lcoation = (TextView) view.findViewById(R.id.tv_location);
            lcoation.setText(photo.location);

            //上传人
            TextView peopleNameTv = (TextView) view.findViewById(R.id.tv_people_name);
            // A real name R and an account P show as "R(P)"; either part is left out when it is
            // empty.
            peopleNameTv.setText(((TextUtils.isEmpty(photo.photoPeopleRealName)) ? "" : photo.photoPeopleRealName)
                    + (TextUtils.isEmpty(photo.photoPeople) ? "" : "(" + photo.photoPeople + ")"));

            //日期
            TextView dateTv = (TextView) view.findViewById(R.id.tv_date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE);
            // photoDate is converted with Long.valueOf and formatted as epoch milliseconds in
            // yyyy.MM.dd form; a value that is not numeric throws NumberFormatException.
            String photoDate = sdf.format(Long.valueOf(photo.photoDate));
            dateTv.setText(photoDate);

            //节点
            TextView keyNodeTv = (TextView) view.findViewById(R.id.tv_key_node);
            keyNodeTv.setText(photo.nodeName);

            //描述
            TextView photoDescribe = (TextView) view.findViewById(R.id.tv_photo_describe);
            photoDescribe.setText(photo.photoDesc);
        }
    }

    /**
     * Refills the kept page directly, because notifyDataSetChanged leaves it untouched; the page
     * at currentPosition must already be instantiated.
     */
    public void setCurrentPosition(int currentPosition, GetProgressPhotoInfoEvent.PhotoInfo photoInfo) {
        this.currentPosition = currentPosition;
        setContent(views.get(currentPosition), photoInfo);
    }

    /**
     * 延迟折叠指定页的底部面板
     */
    public void collapseBottomSheet(final int position) {
        // Skips pages that are not alive; the behavior is looked up again after 500 ms, because
        // the page may be destroyed in the meantime.
        if (behaviors.get(position) == null) return;
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                BottomSheetBehavior behavior = behaviors.get(position);
                if (behavior != null) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        }, 500);

    }

    public interface OnPhotoClickListener {

        /**
         * Receives the position of the page whose loaded image was long-pressed.
         */
        void onLongClick(int position);
    }

    public interface OnRetryListener {

        /**
         * Receives the progressId of the page whose error message was tapped.
         */
        void onRetry(String progressId);
    }


}
