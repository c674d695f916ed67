/*
 * Pages through a problem's photos in a ViewPager, using one pre-inflated ImageView per PhotoInfo;
 * the views and infos are kept in two lists that share indexes. updateViewPager rebuilds both
 * lists. instantiateItem loads the image for a position into its stored view, attaches it to the
 * pager and sends taps to an optional OnClickPhotoListener, and destroyItem detaches the view
 * again.
 */
package com.selroria.libboss.ui.adapter;

import com.selroria.libboss.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.libboss.ui.activity.ProblemDetailActivity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class IssuePhotoAdapter extends PagerAdapter {

    /**
     * Index i of photoViews shows index i of photoInfos, and getCount reads this list, so the two
     * lists must keep the same length.
     */
    private List<ImageView> photoViews = new ArrayList<>();
    private List<PhotoInfo> photoInfos = new ArrayList<>();
    private LayoutInflater inflater;
    private DisplayImageOptions options;
    private OnClickPhotoListener clickPhotoListener;

    /**
     * The given elements are added to the adapter's own lists, so later changes to the caller's
     * lists do not reach the pager. The activity serves as the context for inflating views.
     */
    public IssuePhotoAdapter(List<ImageView> views, List<PhotoInfo> photoInfos, ProblemDetailActivity detailActivity) {
        int loadingDrawable = R.drawable.ic_detail_photo_loading;
        options = ImageLoaderHelper.MakeCommonDisplayOption(loadingDrawable, loadingDrawable);
        this.photoViews.addAll(views);
        this.photoInfos.addAll(photoInfos);
        inflater = LayoutInflater.from(detailActivity);
    }

    public void setClickPhotoListener(OnClickPhotoListener clickPhotoListener) {
        this.clickPhotoListener = clickPhotoListener;
    }

    /**
     *Update ViewPager Data
     * @param list
     */
    public void updateViewPager(List<PhotoInfo> list) {
        // photoInfos and photoViews are both replaced, one view per entry.
        photoInfos.clear();
        photoInfos.addAll(list);
        photoViews.clear();
        if (photoInfos != null && !photoInfos.isEmpty()) {
            for (int i = 0; i < photoInfos.size(); i++) {
                // The view is inflated without a parent so the pager can attach it in
                // instantiateItem; the tag keeps the image path on the view.
                ImageView imageView = (ImageView) inflater.inflate(R.layout.view_detail_photo, null);
                imageView.setTag(photoInfos.get(i).path);
                photoViews.add(imageView);
            }
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return photoViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container,  int position) {
        // The view is reused from photoViews rather than created here, and its image is loaded
        // again by path each time the page is instantiated.
        final ImageView img = photoViews.get(position);
        ImageLoaderHelper.Instance().displayImage(photoInfos.get(position).path,
                img, options);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing; otherwise the listener gets the tapped
                // position and the whole info list.
                if (clickPhotoListener != null) {
                    clickPhotoListener.clickPhoto(position, photoInfos);
                }
            }
        });
        container.addView(img);
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view,  Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    public interface OnClickPhotoListener {
        void clickPhoto(int position, List<PhotoInfo> photoInfos);
    }
}
