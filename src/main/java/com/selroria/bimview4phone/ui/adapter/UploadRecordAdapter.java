/*
 * Binds a list of document upload records to list rows, each showing a cover image, name, size,
 * date, progress bar and status label. getView inflates or recycles a row, caches its child views
 * in a ViewHolder tag and hands all content to setData. updateView reuses setData to refresh one
 * visible row in place. Clicks on the status label and delete button, and touches on the content
 * area, go to a single OnOperateCallback. The adapter keeps the caller's list itself rather than a
 * copy, so changes to it appear on the next bind.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroria.bimview4phone.R;
import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.view.ProgressView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class UploadRecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Every position passed to getItem, setData, updateView and the callbacks is an index into
     * this list.
     */
    private List<DocUploadEntity.DocUploadItem> recordList;
    /**
     * Built once in the constructor, with the 40x40 default image passed for both arguments, and
     * reused for every row's cover.
     */
    private DisplayImageOptions options;
    /**
     * May stay null; each listener checks it first, so events are dropped until a callback is set.
     */
    private OnOperateCallback callback;
    private Context context;


    public UploadRecordAdapter(Context context, List<DocUploadEntity.DocUploadItem> list) {
        this.context = context;
        recordList = list;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get40x40DefaultImage(), ProductUtil.get40x40DefaultImage());

    }

    /**
     * Despite the name, this one callback also receives retry and touch events, and it replaces
     * any earlier callback.
     */
    public void setOnDeleteCallback(OnOperateCallback callback) {
        this.callback = callback;
    }


    /**
     * Holds one row's child views and is stored as the row's tag, so a recycled row skips the
     * findViewById lookups.
     */
    public class ViewHolder {
        TextView statusTv;
        ProgressView progressView;
        ImageView coverIv;
        TextView picNameTv;
        TextView picSizeTv;
        TextView picUploadTime;
        TextView deleteBt;
        FrameLayout content;
    }

    @Override
    public int getCount() {
        return recordList.size();
    }

    @Override
    public Object getItem(int position) {
        return recordList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Ids are plain positions, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_upload_record, null);
            holder = new ViewHolder();
            holder.coverIv = (ImageView) convertView.findViewById(R.id.iv_uploading_cover);
            holder.picNameTv = (TextView) convertView.findViewById(R.id.tv_pic_name);
            holder.picSizeTv = (TextView) convertView.findViewById(R.id.tv_pic_size);
            holder.picUploadTime = (TextView) convertView.findViewById(R.id.tv_upload_time);
            holder.progressView = (ProgressView) convertView.findViewById(R.id.upload_progress_view);
            holder.statusTv = (TextView) convertView.findViewById(R.id.upload_tv1);
            holder.deleteBt = (TextView) convertView.findViewById(R.id.delete_upload);
            holder.content = (FrameLayout) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            // A recycled row still shows its previous item until setData overwrites it.
            holder = (ViewHolder) convertView.getTag();
        }

        setData(holder, position);

        // Listeners are attached again on every bind, so a recycled row reports its current
        // position, not the one it was built for. The status is not checked here, so onRetry
        // receives clicks in every upload state.
        holder.statusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onRetry(position);
                }
            }
        });


        holder.deleteBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDelete(position);
                }
            }
        });

        // The callback's return value decides whether the touch is consumed. With no callback it
        // returns false, so the event still reaches other handlers.
        holder.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (callback != null) {
                    return callback.onContentTouch();
                }
                return false;
            }
        });


        return convertView;
    }

    /**
     * Every branch overwrites the fields it uses, because the holder may still show a previous
     * item. Upload statuses without a case here, such as 5, clear the status text and icon.
     */
    private void setData(ViewHolder holder, int position) {

        DocUploadEntity.DocUploadItem item = recordList.get(position);

        String path = null;

        // Videos show their thumbnail, everything else the raw file
        if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.VIDEO.ordinal() ||
                item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.VIDEO_THUMB.ordinal()) {
            path = item.getThumbFilePath();
        } else {
            path = item.getRawFilePath();
        }

        if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()) {
            String fileSuffix = FileUtil.pickSuffixFromFileName(FileUtil.pickFileNameFromPath(item.filePath));
            String uri = "drawable://" + String.valueOf(FileFormatUtils.getCoFileFormatIconResourceId(fileSuffix));
            ImageLoader.getInstance().displayImage(uri, holder.coverIv, options);
        } else {
            if (path != null) {
                ImageLoaderHelper.ImagePath imagePath = new ImageLoaderHelper.ImagePath();
                imagePath.localImagePath = path;
                ImageLoaderHelper.Instance().displayImage(imagePath, holder.coverIv, options);
            } else {
                // This sets the missing-file image on the shared ImageLoaderHelper instance before
                // a null path is displayed, so the row shows the 40x40 default.
                ImageLoaderHelper.Instance().setFileNotExistResourceId(ProductUtil.get40x40DefaultImage());
                ImageLoaderHelper.Instance().displayImage((ImageLoaderHelper.ImagePath) null, holder.coverIv, options);
            }

        }

        String dateTime = item.getUpdateTime();
        // Keeps only the text before the first whitespace, so "A B" shows "A", and a value without
        // whitespace is shown whole. The update time must not be null.
        String date = dateTime.split("\\s")[0];
        holder.picUploadTime.setText(date);

        holder.progressView.setProgress(item.progress);

        holder.picNameTv.setText(item.getRawFileName());
        // This size is the fallback. Statuses 0 to 4 overwrite it, and case 6 replaces it with a
        // label, so the default branch keeps this value.
        holder.picSizeTv.setText(FileUtil.formatSize(item.fileSize));

        // Status 0 shows the waiting label. Statuses 1 and 4 show progress, status 2 shows
        // success, and statuses 3 and 6 show retry with a failure icon.
        switch (item.getUploadStatus()) {
            case 0:
                holder.statusTv.setText("等待中");

                Drawable drawable_waiting = context.getResources().getDrawable(R.drawable.iv_file_status_waiting);

                // Shrinks the icon to two thirds of its minimum size using integer division. A
                // 40-pixel width becomes 40*2/3 = 26.
                drawable_waiting.setBounds(0, 0, drawable_waiting.getMinimumWidth() * 2 / 3, drawable_waiting.getMinimumHeight() * 2 / 3);
                holder.statusTv.setCompoundDrawables(null, null, drawable_waiting, null);
                // TextView takes this padding in pixels, so 24 is not scaled by screen density.
                holder.statusTv.setCompoundDrawablePadding(24);
                // For DOC items the size is read again from the file on disk at filePath instead
                // of the stored fileSize.
                if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()) {
                    holder.picSizeTv.setText(FileUtil.formatSize(FileUtil.getFileSize(item.filePath)));
                } else {
                    holder.picSizeTv.setText(FileUtil.formatSize(item.fileSize));
                }
                break;
            case 1:
                // While progress is still 0 the row shows the waiting label and icon instead of
                // "0%".
                if (item.progress == 0) {
                    holder.statusTv.setText("等待中");

                    Drawable drawable_wait = context.getResources().getDrawable(R.drawable.iv_file_status_waiting);

                    drawable_wait.setBounds(0, 0, drawable_wait.getMinimumWidth() * 2 / 3, drawable_wait.getMinimumHeight() * 2 / 3);
                    holder.statusTv.setCompoundDrawables(null, null, drawable_wait, null);
                    holder.statusTv.setCompoundDrawablePadding(24);

                } else {
                    // A progress of 37 shows "37%". The icon is cleared because the recycled row
                    // may still carry a waiting or retry icon.
                    holder.statusTv.setText(String.valueOf(item.progress) + "%");
                    holder.statusTv.setCompoundDrawables(null, null, null, null);
                }
                if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()) {
                    holder.picSizeTv.setText(FileUtil.formatSize(FileUtil.getFileSize(item.filePath)));
                } else {
                    holder.picSizeTv.setText(FileUtil.formatSize(item.fileSize));
                }
                break;
            // 上传成功
            case 2:
                holder.statusTv.setText("上传成功");
                holder.statusTv.setCompoundDrawables(null, null, null, null);
                if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()) {
                    holder.picSizeTv.setText(FileUtil.formatSize(FileUtil.getFileSize(item.filePath)));
                } else {
                    holder.picSizeTv.setText(FileUtil.formatSize(item.fileSize));
                }


                break;
            // 上传失败,重试
            case 3:
                holder.statusTv.setText("重试");

                Drawable drawable_retry = context.getResources().getDrawable(R.drawable.download_doc_faild);
                drawable_retry.setBounds(0, 0, drawable_retry.getMinimumWidth() * 2 / 3, drawable_retry.getMinimumHeight() * 2 / 3);
                holder.statusTv.setCompoundDrawables(null, null, drawable_retry, null);
                holder.statusTv.setCompoundDrawablePadding(24);
                if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()) {
                    holder.picSizeTv.setText(FileUtil.formatSize(FileUtil.getFileSize(item.filePath)));
                } else {
                    holder.picSizeTv.setText(FileUtil.formatSize(item.fileSize));
                }

                break;

            case 4:
                if (item.progress == 0) {
                    holder.statusTv.setText("等待中");

                    Drawable drawable_wait = context.getResources().getDrawable(R.drawable.iv_file_status_waiting);

                    drawable_wait.setBounds(0, 0, drawable_wait.getMinimumWidth() * 2 / 3, drawable_wait.getMinimumHeight() * 2 / 3);
                    holder.statusTv.setCompoundDrawables(null, null, drawable_wait, null);
                    holder.statusTv.setCompoundDrawablePadding(24);
                } else {
                    holder.statusTv.setText(String.valueOf(item.progress) + "%");
                    holder.statusTv.setCompoundDrawables(null, null, null, null);
                }

                // For raw file types 2 and 5 the size column shows the compressing label instead
                // of a size.
                if (item.getRawFileType().intValue() == 2 ||
                        item.getRawFileType().intValue() == 5) {
                    holder.picSizeTv.setText("压缩中");
                } else {
                    holder.picSizeTv.setText(FileUtil.formatSize(item.fileSize));
                }

                break;
            case 6:
                holder.statusTv.setText("重试");
                Drawable drawable_retry1 = context.getResources().getDrawable(R.drawable.download_doc_faild);
                drawable_retry1.setBounds(0, 0, drawable_retry1.getMinimumWidth() * 2 / 3, drawable_retry1.getMinimumHeight() * 2 / 3);
                holder.statusTv.setCompoundDrawables(null, null, drawable_retry1, null);
                holder.statusTv.setCompoundDrawablePadding(24);
                // The size column shows the compression-failed label, and the status label offers
                // retry.
                holder.picSizeTv.setText("压缩失败");
                break;
            default:
                // The size text is not touched here, so it keeps the fileSize value set before the
                // switch.
                holder.statusTv.setText("");
                holder.statusTv.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    /**
     * Receives row events. onContentTouch takes no position, and its result is returned straight
     * from the content area's touch listener.
     */
    public interface OnOperateCallback {
        void onDelete(int position);

        void onRetry(int position);

        boolean onContentTouch();
    }

    /**
     * Rebinds one row without notifyDataSetChanged. A null row, such as one scrolled out of view,
     * is skipped.
     */
    public void updateView(View rowView, int position) {
        if (rowView == null) {
            return;
        }
        // The row must come from getView, because only those rows carry a ViewHolder tag.
        ViewHolder holder = (ViewHolder) rowView.getTag();

        setData(holder, position);

        return;
    }

}
