/*
 * Binds one row per progress group: the group name, a "more" control, and a horizontally scrolling
 * strip of that group's photos. Each bind gives the nested RecyclerView a new horizontal
 * LinearLayoutManager and a new PhotoAdapter over the group's photoList. Both the "more" click and
 * the photo clicks go to one optional OnItemOperateClickListener, which is read at click time. A
 * photo click passes the inner adapter, view and position but not the group, so the listener has
 * to find the photo through that adapter.
 */
package com.selroria.libboss.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.libboss.R;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.tools.ProductUtil;

import java.util.List;

public class ProgressTypeAdapter extends QuickAdapter<ProgressEntity.ProgressTypeItemInfo> {

    /**
     * While this is null, clicks on "more" and on photos are silently ignored.
     */
    private OnItemOperateClickListener listener;

    public ProgressTypeAdapter(int layoutResId, List<ProgressEntity.ProgressTypeItemInfo> data) {
        super(layoutResId, data);
    }

    public void setOnItemOperateClickListener(OnItemOperateClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProgressEntity.ProgressTypeItemInfo item) {
        helper.setText(R.id.tv_progress_group_name, item.groupName);

        RecyclerView photoRv = helper.getView(R.id.rv_progress_item);
        // A recycled row is given a new layout manager and adapter on each bind, so photos from
        // its earlier group do not linger.
        photoRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // With nested scrolling off, the strip does not pass scrolls on to any parent.
        photoRv.setNestedScrollingEnabled(false);
        PhotoAdapter adapter = new PhotoAdapter(R.layout.progress_type_photo_recycle_item, item.photoList);
        photoRv.setAdapter(adapter);

        TextView moreTv = helper.getView(R.id.tv_progress_group_more);
        moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is looked up at click time, so it stays correct after rows
                    // above it are inserted or removed.
                    listener.onMoreClick(item, helper.getLayoutPosition());
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The adapter passed here is the inner PhotoAdapter, and the position indexes
                    // this group's photoList. The group item is not forwarded.
                    listener.onPhotoClick(adapter, view, position);
                }
            }
        });
    }

    public interface OnItemOperateClickListener {
        /**
         * Receives the group and its current position in the outer list.
         */
        void onMoreClick(ProgressEntity.ProgressTypeItemInfo item, int pos);

        /**
         * Receives the inner photo adapter, the view that was clicked, and the photo's position
         * within that group.
         */
        void onPhotoClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * Binds a single photo cell in a group's horizontal strip. Cell size comes from the item
     * layout, and no size is computed here.
     */
    class PhotoAdapter extends QuickAdapter<ProgressEntity.ProgressPhotoInfo> {

        private PhotoAdapter(int layoutResId, List<ProgressEntity.ProgressPhotoInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProgressEntity.ProgressPhotoInfo item) {
            // The thumbnail id comes first and attachmentId second. When both are empty, the 70x70
            // default image is set directly instead of loading anything.
            String uuid = "";
            if (!TextUtils.isEmpty(item.thumbUuid)) {
                uuid = item.thumbUuid;
            } else if (!TextUtils.isEmpty(item.attachmentId)) {
                uuid = item.attachmentId;
            }

            if (!TextUtils.isEmpty(uuid)) {
                // The default image is used both while loading and on failure, so a failed load
                // looks the same as a photo with no id.
                ImageLoaderHelper.Instance().displayImage(uuid, helper.getView(R.id.iv_progress_photo_item),
                        ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get70x70DefaultImage(), ProductUtil.get70x70DefaultImage()));
            } else {
                helper.setImageResource(R.id.iv_progress_photo_item, ProductUtil.get70x70DefaultImage());
            }

            // The last photo has no divider after it
            helper.setVisible(R.id.view_divider, helper.getLayoutPosition() == mData.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
