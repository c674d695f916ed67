/*
 * Binds each offline model project to a row showing a selection check icon, a cover image fetched
 * by thumbnail UUID, the display name with the search keyword highlighted, the department, a
 * project type icon and a status overlay. setCheck switches selection mode and refreshes every
 * row. Which items are checked is not stored here; each bind asks the hosting OfflineBIMActivity
 * for its selected list, so that activity owns the selection. setKeyword only stores the keyword,
 * so the highlight changes when rows are next bound.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.activity.OfflineBIMActivity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.database.OfflineModelProject;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class OfflineBIMAdapter extends QuickAdapter<OfflineModelProject> {

    private String keyword;
    private boolean check;
    /**
     * Built once per adapter, with the 104x80 default image passed as both arguments to the
     * display option factory.
     */
    private DisplayImageOptions options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get104x80DefaultImage(), ProductUtil.get104x80DefaultImage());

    public OfflineBIMAdapter(int layoutResId, List<OfflineModelProject> data) {
        super(layoutResId, data);
    }

    /**
     * Calls notifyDataSetChanged so every visible row shows or hides its check icon straight away.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list; the caller must trigger a rebind for the new keyword to show.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(final BaseViewHolder helper, OfflineModelProject item) {

        final ImageView idCheckIv = helper.getView(R.id.iv_bim_check);
        idCheckIv.setVisibility(check ? View.VISIBLE : View.GONE);

        // The checked state depends on the activity's list containing this item, which uses the
        // item's equals. Under any other host the icon image is not set here.
        if (mContext instanceof OfflineBIMActivity) {
            List<OfflineModelProject> list = ((OfflineBIMActivity) mContext).getSelectedList();
            if (list.contains(item)) {
                idCheckIv.setImageResource(R.drawable.comp_list_check);
            } else {
                idCheckIv.setImageResource(R.drawable.comp_list_uncheck);
            }
        }

        final ImageView idCoverIv = helper.getView(R.id.iv_all_project_cover);//封面

        // A null or empty thumbnail UUID skips the loader and shows the default image directly.
        if (!TextUtils.isEmpty(item.getThumbnailFileUUID())) {

            ImageLoaderHelper.Instance().displayImageListenerByUUID(item.getThumbnailFileUUID(), idCoverIv, options, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // CENTER keeps the placeholder shown at its own size in the middle while
                    // loading, and after failure or cancel. Only a successful load switches to
                    // CENTER_INSIDE, which fits the whole bitmap inside the view.
                    idCoverIv.setScaleType(ImageView.ScaleType.CENTER);//为了使加载中的icon在ImageView中间
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    idCoverIv.setScaleType(ImageView.ScaleType.CENTER);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    idCoverIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    idCoverIv.setScaleType(ImageView.ScaleType.CENTER);
                }
            });
        } else {
            idCoverIv.setImageResource(ProductUtil.get104x80DefaultImage());
        }

        // The null check comes first because switching on a null Integer would throw during
        // unboxing. Model 1 appends ".SG" and model 2 appends ".YS", so "Tower" with model 2 shows
        // as "Tower.YS"; any other model shows the bare name.
        String projName;
        if (item.getProjModel() == null) {
            projName = item.getProjName();
        } else {
            switch (item.getProjModel()) {
                case 1:
                    projName = item.getProjName() + ".SG";
                    break;
                case 2:
                    projName = item.getProjName() + ".YS";
                    break;
                default:
                    projName = item.getProjName();
                    break;
            }
        }

        // setHTMLText receives the keyword so the matching part of the name is highlighted.
        helper.setHTMLText(R.id.tv_all_project_name, projName, keyword);//名字
        helper.setText(R.id.tv_all_project_department_name, item.getDeptName());

        // A null project type shows the unmatched-type icon; otherwise MylubanTool maps the type
        // to its icon.
        if (item.getProjType() == null) {
            helper.setImageResource(R.id.iv_all_project_type, R.drawable.ic_project_type_unmatch);
        } else {
            helper.setImageResource(R.id.iv_all_project_type, MylubanTool.getProjectIcon(item.getProjType()));
        }

        //状态
        if (item.getStatus() == null) {
            // Status null, or any value other than 0 and 1, hides the cover overlay. Status 0
            // shows it with file_del_ic and status 1 with file_no_permission_ic. Every branch sets
            // visibility because recycled rows keep the last state.
            helper.setVisible(R.id.rlyt_cover, View.GONE);
        } else if (item.getStatus() == 0) {
            helper.setVisible(R.id.rlyt_cover, View.VISIBLE);
            helper.setImageResource(R.id.iv_cover_status, R.drawable.file_del_ic);
        } else if (item.getStatus() == 1) {
            helper.setVisible(R.id.rlyt_cover, View.VISIBLE);
            helper.setImageResource(R.id.iv_cover_status, R.drawable.file_no_permission_ic);
        } else {
            helper.setVisible(R.id.rlyt_cover, View.GONE);
        }
    }
}
