/*
 * Drives a sectioned list of downloaded or downloadable project documents: header rows show a
 * group name, and item rows show the file name, a time, a thumbnail, a status icon with progress,
 * a cancel button and, in check mode, a check mark. Clicks on the detail, status and cancel views
 * are passed to OnAdapterClickListener with the row's download item. setCheckMode switches the
 * check marks on or off for every row by rebinding the whole list. The file name is coloured where
 * it matches keyWord.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.SectionQuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.fragment.DownloadManageFragment.BvDownloadFileBean;
import com.selroria.bimview4phone.ui.fragment.DownloadManageFragment.DownloadGroup;
import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord.ProjDocDownloadItem;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo;
import com.selroria.mylubancommon.ui.view.ProgressView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class DownloadManageAdapter extends SectionQuickAdapter<DownloadGroup> {


    /**
     * When true, every item row shows its check image, chosen from the item's isCheck flag.
     */
    private boolean isCheckMode;

    private OnAdapterClickListener listener;

    private Context context;
    /**
     * Matched case-insensitively against file names; null or empty disables the colouring.
     */
    private String keyWord;

    private DisplayImageOptions options;

    public interface OnAdapterClickListener {

        void clickDetail(BvDocInfo docInfo);

        void clickDownload(ProjDocDownloadItem projDocDownload, BaseViewHolder helper);

        void clickCancel(ProjDocDownloadItem projDocDownload, BaseViewHolder helper);

    }


    /**
     * The context is used to look up the highlight colour, and the default image is used as both
     * the loading and the failure image.
     */
    public DownloadManageAdapter(int layoutResId, int sectionHeadResId, List<DownloadGroup> data, OnAdapterClickListener listener, Context context, String keyWord) {
        super(layoutResId, sectionHeadResId, data);
        this.listener = listener;
        this.context = context;
        this.keyWord = keyWord;
        options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get40x40DefaultImage(), ProductUtil.get40x40DefaultImage());
    }


    @Override
    protected void convert(BaseViewHolder helper, DownloadGroup item) {
        BvDownloadFileBean bean = item.t;
        ProjDocDownloadItem projDocDownload = bean.projDocDownload;
        boolean isCheck = bean.isCheck;
        String filename = projDocDownload.FileName;
        String fileExt = projDocDownload.FileExt;
        // The status is read as its raw value and turned back into PROJ_DOC_STATUS with valueOf
        // where it is compared.
        Integer fileStatus = projDocDownload.fileStatus.value();
        int progress = projDocDownload.progress;
        String modify_time = projDocDownload.UpdateTime;
        String pigImage = projDocDownload.thumbnailUuid;
        String completedTime = projDocDownload.completedTime;
        //文件名无后缀时补上扩展名
        String pickSuffix = FileUtil.pickSuffixFromFileName(filename);
        // Adds the extension only when the name has none; for example "plan" with extension "dwg"
        // becomes "plan.dwg", while "plan.dwg" stays unchanged.
        if (pickSuffix == null && fileExt != null) {
            filename = filename + "." + fileExt;
        }
        setHTMLText(helper, filename);

        //修改时间
        if (DownloadRecord.PROJ_DOC_STATUS.valueOf(fileStatus) == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
            helper.setVisible(R.id.time_open, View.VISIBLE);
            helper.setVisible(R.id.doc_modify_time, View.INVISIBLE);
            if (completedTime != null) {
                helper.setText(R.id.time_open, DateUtil.RelativeDateFormat.convert(completedTime));
            } else {
                helper.setText(R.id.time_open, "");
            }
        } else {
            helper.setVisible(R.id.time_open, View.INVISIBLE);
            helper.setVisible(R.id.doc_modify_time, View.VISIBLE);
            helper.setText(R.id.doc_modify_time, modify_time);
        }

        //禁止点击状态下
        if (TextUtils.isEmpty(modify_time)) {
            helper.setAlpha(R.id.doc_detail_ic, 0.5f);
            helper.getView(R.id.doc_detail_ic).setEnabled(false);
        } else {
            helper.setAlpha(R.id.doc_detail_ic, 255);
            helper.getView(R.id.doc_detail_ic).setEnabled(true);

            helper.setOnClickListener(R.id.doc_detail_ic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickDetail(convertDbToBvInfo(projDocDownload));
                    }
                }
            });
        }

        //缩略图设置
        if (TextUtils.isEmpty(pigImage)) {
            if (!TextUtils.isEmpty(projDocDownload.FileUUID) && FormatUtil.isPicFile(fileExt)) {
                ImageLoaderHelper.Instance().displayImage(projDocDownload.FileUUID, (ImageView) helper.getView(R.id.proj_doc_ic), options);
            } else {
                helper.setImageResource(R.id.proj_doc_ic, FileFormatUtils.getCoFileFormatIconResourceId(fileExt));
            }
        } else {
            ImageLoaderHelper.Instance().displayImage(pigImage, (ImageView) helper.getView(R.id.proj_doc_ic), options);
        }


        updateFileStatus(helper, DownloadRecord.PROJ_DOC_STATUS.valueOf(fileStatus), progress);
        // Listeners are reattached on every bind so that they capture this row's download item and
        // holder, not those of a recycled row.
        helper.setOnClickListener(R.id.file_status_ic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickDownload(projDocDownload, helper);
                }
            }
        });

        helper.setOnClickListener(R.id.cancle_down_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickCancel(projDocDownload, helper);
                }
            }
        });

        //被选中后的操作
        if (isCheckMode) {
            helper.setVisible(R.id.iv_doc_check, View.VISIBLE);
            int checkImgeId;
            if (isCheck) {
                checkImgeId = R.drawable.comp_list_check;
            } else {
                checkImgeId = R.drawable.comp_list_uncheck;
            }
            helper.setImageResource(R.id.iv_doc_check, checkImgeId);
        } else {
            helper.setVisible(R.id.iv_doc_check, View.GONE);
        }


    }


    @Override
    protected void convertHead(BaseViewHolder helper, DownloadGroup item) {
        helper.setText(R.id.tv_group_name, item.header);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Colours only the first case-insensitive match: for "Plan.DWG" and keyword "dwg", the lowered
     * name is "plan.dwg", the match starts at 5, and the span covers 5 to 8. The text is set in
     * every branch, so a row with no match still shows its name.
     */
    private void setHTMLText(BaseViewHolder helper, String name) {

        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        if (keyWord != null && !keyWord.isEmpty()) {
            String projectNameTemp = name.toLowerCase();
            String keyWordTemp = keyWord.toLowerCase();
            if (projectNameTemp.contains(keyWordTemp)) {
                int begin = projectNameTemp.indexOf(keyWordTemp);
                int end = keyWordTemp.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.common_highlight_text_color));
                builder.setSpan(colorSpan, begin, begin + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.doc_name_txt, builder);
            } else {
                helper.setText(R.id.doc_name_txt, builder);
            }
        } else {
            helper.setText(R.id.doc_name_txt, builder);
        }
    }


    /**
     * A status not listed here leaves the icon unchanged, so a recycled row would keep its
     * previous image.
     */
    private void setFileStatusIc(ImageView view, DownloadRecord.PROJ_DOC_STATUS fileStatus) {

        switch (fileStatus) {
            case FILE_EXIST:
                view.setImageResource(R.drawable.project_open_selector2);
                break;
            case FILE_ENABLE_DOWNLOAD:
                view.setImageResource(R.drawable.download_alldoc_selector);
                break;
            case FILE_DOWNLOAD_ING:
                view.setImageResource(R.drawable.download_stop_selector);
                break;
            case FILE_DOWNLOAD_STOP:
                view.setImageResource(R.drawable.download_start_selector);
                break;
            case FILE_DOWNLOAD_FAILD:
                view.setImageResource(R.drawable.download_faild_selector);
                break;
        }
    }


    /**
     * Copies the download record field by field into a new BvDocInfo for the detail screen. ProjID
     * and deptId are copied only when non-null, so the target keeps its own default otherwise.
     */
    public static BvDocInfo convertDbToBvInfo(ProjDocDownloadItem projDocTemp) {
        BvDocInfo projDocInfo = new BvDocInfo();
        projDocInfo.extension = projDocTemp.FileExt;
        projDocInfo.filename = projDocTemp.FileName;
        projDocInfo.openTime = projDocTemp.completedTime;
        projDocInfo.filesize = projDocTemp.fileSize;
        projDocInfo.fileuuid = projDocTemp.FileUUID;
        projDocInfo.modifyUser = projDocTemp.UpdatePerson;
        projDocInfo.modifyTime = projDocTemp.UpdateTime;
        projDocInfo.docType = (int) projDocTemp.DocType;
        projDocInfo.docId = projDocTemp.DocID;
        if (projDocTemp.ProjID != null) {
            projDocInfo.ppid = projDocTemp.ProjID;
        }
        projDocInfo.projName = projDocTemp.ProjName;
        if (projDocTemp.deptId != null) {
            projDocInfo.deptId = projDocTemp.deptId;
        }
        projDocInfo.deptName = projDocTemp.deptName;
        projDocInfo.weaveTime = projDocTemp.weaveTime;
        projDocInfo.fileType = projDocTemp.fileType;
        projDocInfo.relType = projDocTemp.RelateInfo;
        projDocInfo.thumbnailUuid = projDocTemp.thumbnailUuid;
        projDocInfo.tags = projDocTemp.docTagList;
        projDocInfo.nodeId = projDocTemp.nodeId;
        projDocInfo.nodeType = projDocTemp.nodeType;
        projDocInfo.nodeName = projDocTemp.nodeName;
        projDocInfo.relName = projDocTemp.relName;


        return projDocInfo;
    }

    /**
     * The progress view is shown only while a download is running or stopped. The cancel button is
     * hidden only for finished files and files not yet downloaded, so it stays visible for failed
     * downloads too.
     */
    private void updateFileStatus(BaseViewHolder helper, DownloadRecord.PROJ_DOC_STATUS fileStatus, int progress) {
        setFileStatusIc((ImageView) helper.getView(R.id.file_status_ic), fileStatus);
        if (fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            helper.setVisible(R.id.doew, View.VISIBLE);
            ((ProgressView) helper.getView(R.id.doew)).setProgress(progress);
        } else {
            helper.setVisible(R.id.doew, View.INVISIBLE);
        }
        //取消下载按钮 不可见状态
        helper.getView(R.id.cancle_down_btn).setVisibility((fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST || fileStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * notifyDataSetChanged rebinds every row, which is what shows or hides the check images.
     */
    public void setCheckMode(boolean checkMode) {
        isCheckMode = checkMode;
        notifyDataSetChanged();
    }
}
