/*
 * Shows photo thumbnails in a list and marks one of them as selected. The marked position lives in
 * a field set by the constructor and changed through updateSelectedPosition, which rebinds every
 * row. Each photo's type decides how its path is handed to the image loader.
 */
package com.selroria.mylubancommon.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class SelectedPhotoAdapter extends QuickAdapter<PhotoInfo> {
    private DisplayImageOptions options;
    /**
     * Adapter position of the marked photo; a value matching no row marks nothing.
     */
    private int position;

    public SelectedPhotoAdapter(int layoutResId, List<PhotoInfo> photoInfos, int position) {
        super(layoutResId, photoInfos);
        this.options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get40x40DefaultImage(), ProductUtil.get40x40DefaultImage());
        this.position = position;
    }

    public void updateSelectedPosition(int position) {
        this.position = position;
        // A full refresh is used because both the old and the new marked rows must be redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PhotoInfo photoInfo) {
        ImageView ivSelectedPhotoItem = baseViewHolder.getView(R.id.iv_selected_photo_item);

        // Type 1 passes the path as a plain string, type 2 wraps it in an ImagePath, and any other
        // type leaves the image view as it was.
        if (photoInfo.type == 1){
            ImageLoaderHelper.Instance().displayImage(photoInfo.path, ivSelectedPhotoItem, options);
        } else if (photoInfo.type == 2){
            ImageLoaderHelper.Instance().displayImage(new ImageLoaderHelper.ImagePath(photoInfo.path), ivSelectedPhotoItem, options);
        }

        // mark only the currently selected photo
        baseViewHolder.setVisible(R.id.view_selected_photo_item, position == baseViewHolder.getLayoutPosition() ? View.VISIBLE : View.INVISIBLE);

    }
}
