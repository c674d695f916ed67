/*
 * Binds each of the user's own progress entries: a header with its update time, edit and delete
 * buttons, and a four-column grid of its photos. All three actions go to one optional
 * OnProgressMineItemClickListener, which is read at click time, so it can be set before or after
 * items are bound. Each bind gives the nested RecyclerView a new GridLayoutManager and a new
 * PhotoAdapter over the entry's photoList. PhotoAdapter sizes each photo as a square from the
 * screen size, and drops the bottom margin on the last row.
 */
package com.selroria.libboss.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.libboss.R;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.ProductUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProgressMineAdapter extends QuickAdapter<ProgressEntity.ProgressMineInfo> {

    /**
     * Stays null until setOnProgressMineItemClickListener is called, and while it is null every
     * click in this adapter is ignored.
     */
    private OnProgressMineItemClickListener listener;

    public ProgressMineAdapter(int layoutResId, List<ProgressEntity.ProgressMineInfo> data) {
        super(layoutResId, data);
    }

    public void setOnProgressMineItemClickListener(OnProgressMineItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProgressEntity.ProgressMineInfo item) {
        // updateTime is treated as epoch milliseconds by Date. The pattern gives year, month, day,
        // hour and minute with Chinese unit characters.
        helper.setText(R.id.tv_progress_mine_head, "更新时间：" + new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINESE).format(new Date(item.updateTime)));

        TextView editTv = helper.getView(R.id.tv_progress_mine_edit);
        editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens, not when the row is bound, so
                    // it follows rows that moved after binding.
                    listener.onEditClick(item, helper.getLayoutPosition());
                }
            }
        });

        TextView deleteTv = helper.getView(R.id.tv_progress_mine_delete);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(item, helper.getLayoutPosition());
                }
            }
        });

        RecyclerView photoRv = helper.getView(R.id.rv_progress_mine_item);
        // A recycled row gets a new layout manager and a new adapter on each bind, so photos from
        // its previous entry never carry over.
        photoRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        photoRv.setNestedScrollingEnabled(false);
        PhotoAdapter adapter = new PhotoAdapter(R.layout.progress_timeline_photo_item, item.photoList);
        photoRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // This position indexes the entry's photoList, not the outer list. The entry
                    // itself is passed so the listener knows which row's photo was tapped.
                    listener.onPhotoClick(item, position);
                }
            }
        });
    }

    public interface OnProgressMineItemClickListener {
        void onEditClick(ProgressEntity.ProgressMineInfo item, int pos);

        void onDeleteClick(ProgressEntity.ProgressMineInfo item, int pos);

        void onPhotoClick(ProgressEntity.ProgressMineInfo item, int pos);
    }

    /**
     * Lays out one photo cell of the grid, using the same item layout as the timeline's data rows.
     */
    class PhotoAdapter extends QuickAdapter<ProgressEntity.ProgressPhotoInfo> {

        private PhotoAdapter(int layoutResId, List<ProgressEntity.ProgressPhotoInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProgressEntity.ProgressPhotoInfo item) {
            // The thumbnail id is preferred and attachmentId is the fallback. If both are empty
            // the default image is shown further down.
            String uuid = "";
            if (!TextUtils.isEmpty(item.thumbUuid)) {
                uuid = item.thumbUuid;
            } else if (!TextUtils.isEmpty(item.attachmentId)) {
                uuid = item.attachmentId;
            }

            ImageView photoIv = helper.getView(R.id.iv_progress_timeline_photo);
            // The cast needs the image view's parent in this item layout to be a LinearLayout, or
            // a ClassCastException is thrown.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) photoIv.getLayoutParams();
            // The first value of the screen size, minus 56dp, is split across four columns. For
            // example, 1080px minus 168px for 56dp gives 912 / 4 = 228px on each side.
            lp.height = lp.width = (ScreenUtil.getScreenSize(ApplicationHolder.Instance().getTopActivity()).first
                    - ScreenUtil.dip2px(mContext, 56)) / 4;
            // Items in the last grid row of four get no bottom margin
            int lineCount = mData.size() % 4 == 0 ? (mData.size() / 4) : (mData.size() / 4 + 1);
            // lineCount is the size rounded up to whole rows of four. With 6 photos, lineCount is
            // 2, so positions 4 and 5 count as the last row. With 8 photos, positions 4 to 7 do.
            boolean isLastLine = helper.getLayoutPosition() >= (lineCount - 1) * 4 && helper.getLayoutPosition() < mData.size();
            lp.bottomMargin = isLastLine ? 0 : ScreenUtil.dip2px(mContext, 8);
            photoIv.setLayoutParams(lp);

            // Both the loading and the failure image are the 70x70 default, so a broken id looks
            // the same as a missing one.
            if (!TextUtils.isEmpty(uuid)) {
                ImageLoaderHelper.Instance().displayImage(uuid, photoIv,
                        ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get70x70DefaultImage(), ProductUtil.get70x70DefaultImage()));
            } else {
                helper.setImageResource(R.id.iv_progress_timeline_photo, ProductUtil.get70x70DefaultImage());
            }
        }
    }
}
