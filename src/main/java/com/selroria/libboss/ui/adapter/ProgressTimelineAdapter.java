/*
 * Shows progress photos as a flat list mixing two view types: head rows carrying a section name,
 * and data rows each showing one photo. The type of each item picks its layout as registered in
 * the constructor. Head rows are registered with FullSpanUtil both when the adapter is attached
 * and when each holder is attached, so that headers fill the whole row rather than one cell. Data
 * rows size their image as a square from the screen size and load it by id, or show a default
 * image.
 */
package com.selroria.libboss.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.selroria.libboss.R;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public class ProgressTimelineAdapter extends MultiItemQuickAdapter<ProgressEntity.ProgressTimelineItemInfo> {

    public ProgressTimelineAdapter(List<ProgressEntity.ProgressTimelineItemInfo> data) {
        super(data);
        // Head and data items map to separate layouts. Item types that are not registered here
        // have no layout in this adapter.
        addItemType(ProgressEntity.ProgressTimelineItemInfo.TYPE_HEAD, R.layout.progress_timeline_head_item);
        addItemType(ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA, R.layout.progress_timeline_photo_item);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Passing TYPE_HEAD marks which view type gets the full span, and the data items keep a
        // single cell.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, ProgressEntity.ProgressTimelineItemInfo.TYPE_HEAD);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Repeated for each holder as it is attached, so headers also span fully when rows are
        // recycled.
        FullSpanUtil.onViewAttachedToWindow(holder, this, ProgressEntity.ProgressTimelineItemInfo.TYPE_HEAD);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgressEntity.ProgressTimelineItemInfo item) {
        // The switch has no default, so an item of any other type is left unbound.
        switch (helper.getItemViewType()) {
            case ProgressEntity.ProgressTimelineItemInfo.TYPE_HEAD:
                helper.setText(R.id.tv_progress_timeline_head, item.headName);
                break;
            case ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA:
                String uuid = "";
                // photoInfo may be null. The thumbnail id is preferred, then attachmentId, and
                // otherwise the id stays empty so the default image is used.
                if (item.photoInfo != null && !TextUtils.isEmpty(item.photoInfo.thumbUuid)) {
                    uuid = item.photoInfo.thumbUuid;
                } else if (item.photoInfo != null && !TextUtils.isEmpty(item.photoInfo.attachmentId)) {
                    uuid = item.photoInfo.attachmentId;
                }

                ImageView photoIv = helper.getView(R.id.iv_progress_timeline_photo);
                // The cast needs the photo view's parent in progress_timeline_photo_item to be a
                // LinearLayout.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) photoIv.getLayoutParams();
                // Uses the same square size as the photo grid: the first value of the screen size
                // minus 56dp, divided by four. Unlike that grid, the margins from the layout are
                // kept.
                lp.height = lp.width = (ScreenUtil.getScreenSize(ApplicationHolder.Instance().getTopActivity()).first
                        - ScreenUtil.dip2px(mContext, 56)) / 4;
                photoIv.setLayoutParams(lp);

                if (!TextUtils.isEmpty(uuid)) {
                    ImageLoaderHelper.Instance().displayImage(uuid, helper.getView(R.id.iv_progress_timeline_photo),
                            ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get70x70DefaultImage(), ProductUtil.get70x70DefaultImage()));
                } else {
                    helper.setImageResource(R.id.iv_progress_timeline_photo, ProductUtil.get70x70DefaultImage());
                }
                break;
        }
    }
}
