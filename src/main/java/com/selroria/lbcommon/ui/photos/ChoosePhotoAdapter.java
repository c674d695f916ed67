/*
 * Grid adapter for the photo and video picker. It binds each MediaBean cell and reports taps to an
 * ISelectPhotoCallback. convert fully rebinds a recycled cell: it resets the select icon, shows or
 * hides the video duration overlay, loads or clears the cover, clears the tint and rewires both
 * click listeners. Only after that does it mark the cell as selected when the hosting
 * ChoosePhotoActivity's mSelected list contains the item. Selection state lives in that activity;
 * the adapter only reads it.
 */
package com.selroria.lbcommon.ui.photos;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.lbcommon.R;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.List;

public class ChoosePhotoAdapter extends QuickAdapter<MediaBean> {


    private ChoosePhotoActivity activity;

    public ISelectPhotoCallback callback;

    private DisplayImageOptions options;

    public ChoosePhotoAdapter(Context context, List<MediaBean> mDatas, int itemLayoutId) {
        super(context, itemLayoutId, mDatas);
        // The context must be a ChoosePhotoActivity, because convert reads its mSelected list.
        activity = (ChoosePhotoActivity) context;
        // Both the loading image and the failure image use the same small placeholder drawable.
        options = ImageLoaderHelper.MakeLocalImageDisplayOption(R.drawable.download_faild_small, R.drawable.download_faild_small);
    }

    @Override
    protected void convert(final BaseAdapterHelper helper, final MediaBean item) {

        // The select icon is reset to unselected first because cells are recycled. The selected
        // state is reapplied at the end of convert.
        helper.setImageResource(R.id.id_item_select, PhotoStyleController.getStyleBean().unSelectRes);
        final ImageView mImageView = (ImageView) helper.getView(R.id.id_item_image);
        final ImageView mSelect = (ImageView) helper.getView(R.id.id_item_select);

        final RelativeLayout rllyVideo = (RelativeLayout) helper.getView(R.id.rlly_video);
        if (item.type == MediaBean.Type.Video) {
            rllyVideo.setVisibility(View.VISIBLE);
            TextView durationTv = (TextView) rllyVideo.findViewById(R.id.tv_duration);
            durationTv.setText(Tool.convertTime2Str(item.duration));
        } else {
            rllyVideo.setVisibility(View.GONE);
        }


        // Images show their own file and videos show their frame thumbnail. With a null path the
        // image view is cleared until a thumbnail arrives.
        String coverPath = item.type == MediaBean.Type.Image ? item.localPath : item.thumbPath;
        if (coverPath != null) {
            ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(coverPath), mImageView, options);
        } else {
            ImageLoader.getInstance().cancelDisplayTask(mImageView);
            mImageView.setImageDrawable(null);
        }
        // Clears any dimming left from a previously selected item in this recycled cell.
        mImageView.setColorFilter(null);
        mSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.selectCallback(mImageView, mSelect, item);
                }
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Reports the cell's current adapter position, read at tap time rather than at
                    // bind time.
                    callback.previewCallback(helper.getPosition());
                }
            }
        });
        // contains uses MediaBean.equals, which compares localPath only, so a different instance
        // for the same file still counts as selected.
        if (activity.mSelected.contains(item)) {
            mSelect.setImageResource(PhotoStyleController.getStyleBean().selectRes);
            // #77000000 is black at alpha 0x77, which dims the selected cover.
            mImageView.setColorFilter(Color.parseColor("#77000000"));
        }

    }

    /**
     * 刷新单条item数据
     *
     * @param item
     */
    public void notifyItemChanged(GridView gridview, int pos, String item) {
        // Turns an adapter position into a child index. With first visible position 12 and pos 15,
        // the offset is 3. getChildAt returns null for an offset outside the visible children, so
        // an off-screen item is skipped.
        int visiblePos = gridview.getFirstVisiblePosition();
        int offset = pos - visiblePos;

        View view = gridview.getChildAt(offset);
        if (view == null) return;
        ImageView mImageView = (ImageView) view.findViewById(R.id.id_item_image);
        // Only reloads the cover image from the given file path; a null path leaves the cell
        // unchanged.
        if (item != null) {
            ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(item), mImageView, options);
        }
    }

    public void setCallback(ISelectPhotoCallback callback) {
        this.callback = callback;
    }

    /**
     * selectCallback receives the tapped cell's image and select views so the listener can restyle
     * them; previewCallback receives only the position.
     */
    public interface ISelectPhotoCallback {
        void selectCallback(ImageView imageView, ImageView mSelect, MediaBean item);

        void previewCallback(int pos);
    }

}
