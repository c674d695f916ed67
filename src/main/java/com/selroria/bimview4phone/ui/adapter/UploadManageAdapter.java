/*
 * Binds DocUploadItem upload records to list rows, each showing a cover image, a date, a name, a
 * size, a progress bar and a status label. convert calls setData for the content, then shows or
 * hides a check icon according to the adapter-wide check mode; setCheckMode changes that mode and
 * applies it to all rows at once. setData picks the cover by file type, then fills the status
 * label, its side icon and the size text from the upload status and progress. Retry taps on failed
 * rows go to the OnAdapterClickListener with the item and the holder's position at the moment of
 * the tap.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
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

public class UploadManageAdapter extends QuickAdapter<DocUploadEntity.DocUploadItem> {

    /**
     * Off until setCheckMode(true) is called; while it is on, every row shows a check icon whose
     * image follows item.isCheck.
     */
    private boolean isCheckMode;
    private Context context;
    /**
     * May be null; both retry clicks check it before use.
     */
    private OnAdapterClickListener listener;
    private DisplayImageOptions options;

    public interface OnAdapterClickListener {
        public abstract void clickOnRetry(DocUploadEntity.DocUploadItem item, int position);
    }

    public UploadManageAdapter(int layoutResId, List<DocUploadEntity.DocUploadItem> datas, Context context, OnAdapterClickListener listener) {
        super(layoutResId, datas);
        this.context = context;
        this.listener = listener;
        // Built once and shared by every cover load, with the 40x40 default image given for both
        // image arguments.
        this.options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get40x40DefaultImage(), ProductUtil.get40x40DefaultImage());

    }

    @Override
    protected void convert(BaseViewHolder helper, final DocUploadEntity.DocUploadItem item) {
        setData(helper, item);
        // Applied on every bind, so a recycled row does not keep its check icon after check mode
        // is turned off.
        if (isCheckMode) {
            helper.setVisible(R.id.iv_doc_check, View.VISIBLE);
            helper.setImageResource(R.id.iv_doc_check, item.isCheck ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck);
        } else {
            helper.setVisible(R.id.iv_doc_check, View.GONE);
        }
    }

    private void setData(BaseViewHolder helper, final DocUploadEntity.DocUploadItem item) {
        String path;
        // Video and video-thumbnail items show their thumbnail file and all others their raw file
        // path; rawFileType is compared with the DOC_TYPE ordinals.
        if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.VIDEO.ordinal() ||
                item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.VIDEO_THUMB.ordinal()) {
            path = item.getThumbFilePath();
        } else {
            path = item.getRawFilePath();
        }
        // Document items ignore that path and show an icon for their file format instead.
        if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()) {
            // The suffix comes from filePath, not from the raw or thumbnail path chosen above.
            String suffix = FileUtil.pickSuffixFromFileName(FileUtil.
                    pickFileNameFromPath(item.filePath));
            int iconPass = FileFormatUtils.getCoFileFormatIconResourceId(suffix);
            String imageResourcePath = "drawable://" + iconPass;
            ImageLoader.getInstance().displayImage(imageResourcePath, (ImageView) helper.getView(R.id.iv_uploading_cover), options);
        } else {
            if (path != null) {
                ImageLoaderHelper.ImagePath myImagePath = new ImageLoaderHelper.ImagePath();
                myImagePath.localImagePath = path;
                ImageLoaderHelper.Instance().displayImage(myImagePath, (ImageView) helper.getView(R.id.iv_uploading_cover), options);
            } else {
                // With no path, the loader's not-found resource is set to the default image before
                // a null path is displayed.
                ImageLoaderHelper.Instance().setFileNotExistResourceId(ProductUtil.get40x40DefaultImage());
                ImageLoaderHelper.Instance().displayImage((ImageLoaderHelper.ImagePath) null, (ImageView) helper.getView(R.id.iv_uploading_cover), options);

            }
        }
        // Keeps only the text before the first whitespace, so "a b" shows "a".
        helper.setText(R.id.tv_upload_time, item.getUpdateTime().split("\\s")[0]);
        ProgressView progressView = ((ProgressView) helper.getView(R.id.upload_progress_view));
        progressView.setProgress(item.progress);
        helper.setText(R.id.tv_pic_name, item.getRawFileName());
        // Default size text; each status case rewrites it, and unmatched statuses keep this value.
        helper.setText(R.id.tv_pic_size, FileUtil.formatSize(item.fileSize));
        final TextView tv = (TextView) helper.getView(R.id.upload_tv1);
        // Clears any retry listener a recycled view may still carry from an earlier failed item.
        tv.setOnClickListener(null);
        // Status values without a case leave the label's text and icon as the recycled view
        // last had them.
        switch (item.getUploadStatus()) {
            case 0:
                tv.setText("等待中");
                Drawable drawableLeft = context.getResources().getDrawable(R.drawable.iv_file_status_waiting);
                // setCompoundDrawables draws with the bounds set here, so the icon is scaled to
                // two thirds of its minimum size; with integer math a 36 by 36 icon becomes 24 by
                // 24.
                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth() * 2 / 3, drawableLeft.getMinimumHeight() * 2 / 3);
                tv.setCompoundDrawables(null, null, drawableLeft, null);
                tv.setCompoundDrawablePadding(24);
                if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()){
                    // For documents the size is read from the file on disk at filePath instead of
                    // the stored fileSize.
                    helper.setText(R.id.tv_pic_size, FileUtil.formatSize(FileUtil.getFileSize(item.filePath)));

                }else {
                    helper.setText(R.id.tv_pic_size, FileUtil.formatSize(item.fileSize));
                }
                break;
            case 1:
                // Status 1 with no progress yet looks the same as status 0.
                if (item.progress == 0) {
                    tv.setText("等待中");
                    Drawable drawable = context.getResources().getDrawable(R.drawable.iv_file_status_waiting);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth() * 2 / 3, drawable.getMinimumHeight() * 2 / 3);
                    tv.setCompoundDrawables(null, null, drawable, null);
                    tv.setCompoundDrawablePadding(24);
                    if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()){
                        helper.setText(R.id.tv_pic_size, FileUtil.formatSize(FileUtil.getFileSize(item.filePath)));

                    }else {
                        helper.setText(R.id.tv_pic_size, FileUtil.formatSize(item.fileSize));
                    }
                } else {
                    // Progress is shown as a whole percent, so 42 gives "42%", and the side icon
                    // is removed.
                    tv.setText(String.valueOf(item.progress) + "%");
                    tv.setCompoundDrawables(null, null, null, null);
                    if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()){
                        helper.setText(R.id.tv_pic_size, FileUtil.formatSize(FileUtil.getFileSize(item.filePath)));

                    }else {
                        helper.setText(R.id.tv_pic_size, FileUtil.formatSize(item.fileSize));
                    }
                }
                break;
            case 2:
                tv.setText("上传成功");
                tv.setCompoundDrawables(null, null, null, null);
                if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()){
                    helper.setText(R.id.tv_pic_size, FileUtil.formatSize(FileUtil.getFileSize(item.filePath)));

                }else {
                    helper.setText(R.id.tv_pic_size, FileUtil.formatSize(item.fileSize));
                }
                break;
            case 3:
                tv.setText("重试");
                Drawable drawableDown = context.getResources().getDrawable(R.drawable.download_doc_faild);
                drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth() * 2 / 3, drawableDown.getMinimumHeight() * 2 / 3);
                tv.setCompoundDrawables(null, null, drawableDown, null);
                tv.setCompoundDrawablePadding(24);
                if (item.getRawFileType().intValue() == DocUploadEntity.DOC_TYPE.DOC.ordinal()){
                    helper.setText(R.id.tv_pic_size, FileUtil.formatSize(FileUtil.getFileSize(item.filePath)));

                }else {
                    helper.setText(R.id.tv_pic_size, FileUtil.formatSize(item.fileSize));
                }
                // Click listeners are set only for statuses 3 and 6. Any earlier one is cleared
                // before the switch.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The position is read when the label is tapped, not at bind time, so
                            // it follows rows that have moved since.
                            listener.clickOnRetry(item, helper.getAdapterPosition());
                        }
                    }
                });
                break;
            case 4:
                if (item.progress == 0) {
                    tv.setText("等待中");
                    Drawable zipDrawable = context.getResources().getDrawable(R.drawable.iv_file_status_waiting);
                    zipDrawable.setBounds(0, 0, zipDrawable.getMinimumWidth() * 2 / 3, zipDrawable.getMinimumHeight() * 2 / 3);
                    tv.setCompoundDrawables(null, null, zipDrawable, null);
                    tv.setCompoundDrawablePadding(24);
                } else {
                    tv.setText(String.valueOf(item.progress) + "%");
                    tv.setCompoundDrawables(null, null, null, null);
                }
                // Raw types 2 and 5 show a fixed text in place of the size while in this status;
                // all other types show fileSize.
                if (item.getRawFileType().intValue() != 2 &&
                        item.getRawFileType().intValue() != 5) {
                    helper.setText(R.id.tv_pic_size, FileUtil.formatSize(item.fileSize));
                } else {
                    helper.setText(R.id.tv_pic_size, "压缩中");
                }
                break;
            case 6:
                tv.setText("重试");
                Drawable zipDrawable = context.getResources().getDrawable(R.drawable.download_doc_faild);
                zipDrawable.setBounds(0, 0, zipDrawable.getMinimumWidth() * 2 / 3, zipDrawable.getMinimumHeight() * 2 / 3);
                tv.setCompoundDrawables(null, null, zipDrawable, null);
                tv.setCompoundDrawablePadding(24);
                // The size slot shows a fixed failure text instead of a size.
                helper.setText(R.id.tv_pic_size, "压缩失败");
                // Same retry hand-off as status 3, with this item and the position at the time of
                // the tap.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.clickOnRetry(item, helper.getAdapterPosition());
                        }
                    }
                });
                break;
        }
    }

    public void setCheckMode(boolean isCheckMode) {
        this.isCheckMode = isCheckMode;
        // Rebinds all rows so each convert call applies the new mode.
        notifyDataSetChanged();
    }
}
