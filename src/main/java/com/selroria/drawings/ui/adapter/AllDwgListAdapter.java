/*
 * Binds each DwgInfo row of a drawing list to its views: the name with the search keyword
 * highlighted, the modification time, a format icon, and a download-status icon with a progress
 * bar and a cancel button. The adapterType given at construction (1 for all drawings, 0 for
 * recent, per the field notes) is passed to the status lookup and decides what a tap on the row
 * does. Taps are forwarded to the OnAdapterClickListener with the row's DwgInfo; most also pass
 * the row's helper, so the owner can refresh that one row through updateFileStatus. replaceAll
 * swaps in a new keyword along with the data, so highlighting follows the latest search.
 */
package com.selroria.drawings.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroria.drawings.R;
import com.selroria.drawings.jobparam.GetDwgFileListEvent.DwgInfo;
import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.ProgressView;

import java.util.List;

/**
 * Description:
 * 全部DWG适配器
 */

public class AllDwgListAdapter extends QuickAdapter<DwgInfo> {
    //1，全部DWG
    //0，最近DWG
    private int adapterType;
    /**
     * Only used to resolve the highlight colour in setHTMLText.
     */
    private Context context;
    /**
     * Search text to highlight in file names; null or empty turns highlighting off.
     */
    private String keyWord;
    /**
     * May be null; every click handler checks it first, so with no listener the row's buttons do
     * nothing.
     */
    private OnAdapterClickListener listener;

    public AllDwgListAdapter(Context context, int layoutResId, List<DwgInfo> data, OnAdapterClickListener listener, String keyWord, int adapterType) {
        super(context, layoutResId, data);
        this.context = context;
        this.listener = listener;
        this.keyWord = keyWord;
        this.adapterType = adapterType;
    }

    /**
     * The keyword is stored before the data is replaced, so any rows bound from the new data
     * already use the new keyword.
     */
    public void replaceAll(List<DwgInfo> elem, String key) {
        keyWord = key;
        super.replaceAll(elem);
    }


    @Override
    protected void convert(BaseAdapterHelper helper, final DwgInfo dwgInfo) {
        final String docId = dwgInfo.docId;
        final String fileName = dwgInfo.fileName;
        final String fileExt = dwgInfo.extension;
        final String fileUUID = dwgInfo.fileUUID;
        // An empty formatted time is later used to disable the detail icon.
        final String updateTime = DateUtil.getDateFromMs(dwgInfo.modifyTimeMills, true);
        final String fileMD5 = dwgInfo.fileMD5;
        setHTMLText(helper, fileName);
        DownloadRecord.PROJ_DOC_STATUS status = null;
        // -1 stands for unknown progress. It is kept when the file is neither downloading nor
        // paused, or when the download manager has no record for this docId.
        int progress = -1;
        //确认文件状态
        status = ProjDocUtils.getDwgFileStatus(adapterType, dwgInfo.docId, dwgInfo.fileUUID);
        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            // Progress is looked up by docId alone, while the status above also used the list type
            // and fileUUID.
            DownloadRecord.ProjDocDownloadItem projDocDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
            progress = (projDocDownloadItem != null) ? projDocDownloadItem.progress : -1;
        }
        //修改文件列表ui
        updateFileStatus(helper, status, progress);
        // Both visibilities are set on every bind so a reused row view never keeps the state of an
        // earlier item.
        helper.setVisible(R.id.time_open, false);
        helper.setVisible(R.id.doc_modify_time, true);
        helper.setText(R.id.doc_modify_time, updateTime);
        // Without a modification time the detail icon is dimmed to half opacity and disabled, and
        // no detail click listener is attached.
        if (TextUtils.isEmpty(updateTime)) {
            helper.setAlpha(R.id.doc_detail_ic, 0.5f);
            helper.getView(R.id.doc_detail_ic).setEnabled(false);
        } else {
            helper.setAlpha(R.id.doc_detail_ic, 255f);
            helper.getView(R.id.doc_detail_ic).setEnabled(true);
            helper.setOnClickListener(R.id.doc_detail_ic, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.clickDetail(dwgInfo);
                    }
                }
            });
        }
        //文件格式icon
        helper.setImageResource(R.id.proj_doc_ic, FileFormatUtils.getCoFileFormatIconResourceId(fileExt));
        // adapterType is passed along so the listener knows which list the download was started
        // from.
        helper.setOnClickListener(R.id.file_status_ic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickDownload(adapterType, dwgInfo, helper);
                }
            }
        });
        helper.setOnClickListener(R.id.cancle_down_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickCancel(dwgInfo, helper);
                }
            }
        });
        // In the recent list the row's tap action follows updateStatus. NORMAL hides the tag and
        // opens the file, UPDATE shows "new" and asks the listener to update, and DELETE shows
        // "delete" and asks the listener to delete.
        if (adapterType == 0) {//最近DWG
            switch (dwgInfo.updateStatus) {
                case NORMAL://正常
                    helper.setVisible(R.id.tv_dwg_modify, false);
                    helper.setOnClickListener(R.id.rlly_dwg_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.clickOpen(adapterType, dwgInfo, helper);
                            }
                        }
                    });
                    break;
                case UPDATE://更新
                    helper.setVisible(R.id.tv_dwg_modify, true);
                    helper.setText(R.id.tv_dwg_modify, "new");
                    helper.setOnClickListener(R.id.rlly_dwg_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.clickUpdate(dwgInfo, helper);
                            }
                        }
                    });
                    break;
                case DELETE://删除
                    helper.setVisible(R.id.tv_dwg_modify, true);
                    helper.setText(R.id.tv_dwg_modify, "delete");
                    helper.setOnClickListener(R.id.rlly_dwg_list, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.clickDelete(dwgInfo, helper);
                            }
                        }
                    });
                    break;
            }
        } else if (adapterType == 1) {//所有DWG
            // In the all-drawings list a row tap always opens the file, whatever its updateStatus.
            RelativeLayout rlly_dwg_list = (RelativeLayout) helper.getView(R.id.rlly_dwg_list);
            rlly_dwg_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.clickOpen(adapterType, dwgInfo, helper);
                }
            });
        }
    }

    /**
     * Maps each download status to its selector drawable. A null view or status leaves the icon
     * unchanged, and a status with no case also keeps whatever image the reused view had.
     */
    private void setFileStatusIc(ImageView fileStatusView, DownloadRecord.PROJ_DOC_STATUS status) {
        if (fileStatusView == null || status == null) {
            return;
        }
        switch (status) {
            case FILE_EXIST://文件已存在
                fileStatusView.setImageResource(R.drawable.project_open_selector2);
                break;
            case FILE_ENABLE_DOWNLOAD://文件未下载
                fileStatusView.setImageResource(R.drawable.download_alldoc_selector);
                break;
            case FILE_DOWNLOAD_ING://文件正在下载
                fileStatusView.setImageResource(R.drawable.download_stop_selector);
                break;
            case FILE_DOWNLOAD_STOP://文件暂停下载
                fileStatusView.setImageResource(R.drawable.download_start_selector);
                break;
            case FILE_DOWNLOAD_FAILD://文件下载失败
                fileStatusView.setImageResource(R.drawable.download_faild_selector);
                break;
        }
    }

    /**
     * Public so the owner can refresh one row from the helper handed to a click callback. The
     * progress bar shows only while downloading or paused. The cancel button is hidden only for
     * FILE_EXIST and FILE_ENABLE_DOWNLOAD, so it stays visible for failed downloads and for a null
     * status. Example: FILE_DOWNLOAD_STOP with progress 40 gives the start icon, a bar at 40, and
     * a visible cancel button.
     */
    public void updateFileStatus(BaseAdapterHelper helper, DownloadRecord.PROJ_DOC_STATUS status, int progress) {
        setFileStatusIc((ImageView) helper.getView(R.id.file_status_ic), status);
        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            helper.setVisible(R.id.doew, true);
            ProgressView doew = (ProgressView) helper.getView(R.id.doew);
            doew.setProgress(progress);
        } else {
            helper.setVisible(R.id.doew, false);
        }
        helper.getView(R.id.cancle_down_btn).setVisibility(status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST || status == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The match ignores case by lowercasing both strings, and only the first occurrence is
     * coloured. Example: name "Floor-Plan.dwg" and keyword "plan" give index 6 and length 4, so
     * characters 6 to 10 of the original name ("Plan") get the highlight colour. With no match, or
     * no keyword, plain text is set.
     */
    private void setHTMLText(BaseAdapterHelper helper, String projectName) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(projectName);
        if (null == keyWord || keyWord.isEmpty()) {
            helper.setText(R.id.doc_name_txt, ssb.toString());
        } else {
            String projectNameTemp = projectName.toLowerCase();
            String keywordTemp = keyWord.toLowerCase();
            if (projectNameTemp.contains(keywordTemp)) {
                int start = projectNameTemp.indexOf(keywordTemp);
                int length = keywordTemp.length();
                ForegroundColorSpan blueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.common_highlight_text_color));
                ssb.setSpan(blueSpan, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView tv = (TextView) helper.getView(R.id.doc_name_txt);
                tv.setText(ssb);
            } else {
                helper.setText(R.id.doc_name_txt, ssb.toString());
            }
        }
    }

    /**
     * Row-level callbacks receive the helper so the receiver can redraw that row, for example
     * through updateFileStatus.
     */
    public interface OnAdapterClickListener {
        void clickOpen(int adapterType, DwgInfo dwgInfo, BaseAdapterHelper helper);

        void clickUpdate(DwgInfo dwgInfo, BaseAdapterHelper helper);

        void clickDelete(DwgInfo dwgInfo, BaseAdapterHelper helper);

        void clickDetail(DwgInfo dwgInfo);

        void clickDownload(int adapterType, DwgInfo dwgInfo, BaseAdapterHelper helper);

        void clickCancel(DwgInfo dwgInfo, BaseAdapterHelper helper);
    }
}
