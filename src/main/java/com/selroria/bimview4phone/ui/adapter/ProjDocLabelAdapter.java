/*
 * Shows a document-path listing that mixes type-0 document rows and type-1 folder rows. A document
 * row shows its name with keyword highlighting, its modified time and a thumbnail or file-format
 * icon. It also has a download control whose background and progress come from the current
 * download status. Taps on that control go to IListClick, a tap on the cancel button deletes the
 * download task, and a tap on the detail icon goes to DetailButtonClickListener. A folder row
 * shows its name, plus a divider only at the two positions held in mPosition, which dataChange and
 * addData replace along with the data. updateFileStatus refreshes one bound holder's download
 * state without a full rebind.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.ProgressView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;
import java.util.Stack;

public class ProjDocLabelAdapter extends MultiItemQuickAdapter<MultiItemEntity> {

    /**
     * Holds the two adapter positions whose folder rows show a divider. When null, no row shows a
     * divider.
     */
    private Pair<Integer, Integer> mPosition;
    private DisplayImageOptions options;
    private DetailButtonClickListener mDetailButtonClickListener;
    private IListClick iListClick;
    /**
     * Search term used for highlighting. When null or empty, names are drawn in their plain type
     * color. Set it before rows bind for it to take effect.
     */
    public String keyWord = "";

    public ProjDocLabelAdapter(List<MultiItemEntity> data, Pair<Integer, Integer> position) {
        super(data);
        this.mPosition = position;
        // Item type 0 is a document row and type 1 a folder row. These numbers must match what the
        // entities return from getItemType, because convert casts on them.
        addItemType(0, R.layout.download_doc_list_item);
        addItemType(1, R.layout.listitem_proj_doc_label);
        options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get40x40DefaultImage(), ProductUtil.get40x40DefaultImage());
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the data list fall back to the base adapter's type instead of
        // throwing from get.
        if (getData() == null || getData().isEmpty() || getData().size() <= position){
            return super.getItemViewType(position);
        }else {
            MultiItemEntity multiItemEntity = getData().get(position);
            return multiItemEntity.getItemType();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        final int REQUEST_STATE_FAILED = -1;
        // Captured at bind time and used only for the folder divider check.
        final int position = helper.getAdapterPosition();
        switch (item.getItemType()) {
            case 0:
                final DocPathEntity.PathDocInfo docInfo = (DocPathEntity.PathDocInfo) item;
                helper.setVisible(R.id.iv_doc_check, View.GONE);
                final String docId = docInfo.docid;
                Long updateTime = docInfo.updateTime;
                // A null update time leaves the field blank instead of formatting a date.
                helper.setText(R.id.doc_modify_time, ((updateTime == null) ? "" :DateUtil.getDateFromMs(updateTime, true)));
                setHTMLText((TextView) (helper.getView(R.id.doc_name_txt)), docInfo.docName,0);
                helper.setOnClickListener(R.id.doc_detail_ic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mDetailButtonClickListener != null) {
                            mDetailButtonClickListener.onDetailClick(docId, docInfo);
                        }
                    }
                });

                DownloadRecord.PROJ_DOC_STATUS useDownloadStatus;
                // DWG files get their status from a separate lookup that takes both the doc id and
                // the file uuid. All other files are looked up by doc id alone.
                if (BVPhoneTool.isDwgFile(docInfo.suffix)) {
                    useDownloadStatus = ProjDocUtils.getDwgFileStatus(1,docId,docInfo.fileUuid);
                } else {
                    useDownloadStatus = ProjDocUtils.getProjDocFileStatus(docId);
                }
                final DownloadRecord.PROJ_DOC_STATUS downloadStatus = useDownloadStatus;
                // The value stays -1 unless the status is downloading or stopped and a download
                // record exists. For example, a download stopped at 40 binds progress 40, while an
                // existing file binds -1.
                int tempProgress = REQUEST_STATE_FAILED;
                if (downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
                    DownloadRecord.ProjDocDownloadItem itemRecord = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
                    tempProgress = itemRecord != null ? itemRecord.progress : REQUEST_STATE_FAILED;
                }
                ImageView fileStatusIc = helper.getView(R.id.file_status_ic);
                setImagetStatu(fileStatusIc,downloadStatus);
                final ProgressView progressView = helper.getView(R.id.doew);
                progressView.setProgress(tempProgress);
                ImageView projDocIc = helper.getView(R.id.proj_doc_ic);
                if (TextUtils.isEmpty(docInfo.thumbnailUuid)) {
                    projDocIc.setImageResource(FileFormatUtils.getCoFileFormatIconResourceId(docInfo.suffix));
                } else {
                    ImageLoaderHelper.Instance().displayImage(docInfo.thumbnailUuid, projDocIc, options);
                }
                final ImageView canclBtn = helper.getView(R.id.cancle_down_btn);
                // The cancel button is hidden when the file already exists or has not been
                // started. It is shown for the downloading, stopped and failed states.
                canclBtn.setVisibility(downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST ||
                        downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD
                        ? View.INVISIBLE
                        :View.VISIBLE);
                canclBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The record is looked up at click time, because a download may have
                        // started after the row was bound.
                        DownloadRecord.ProjDocDownloadItem itemRecord = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
                        canclBtn.setVisibility(View.INVISIBLE);
                        progressView.setVisibility(View.INVISIBLE);
                        // The status icon is reset to the download background immediately, before
                        // the task is deleted. The row therefore looks idle even when no record is
                        // found.
                        helper.setBackgroundRes(R.id.file_status_ic, R.drawable.download_alldoc_selector);
                        if (itemRecord != null) {
                            ProjDocDownloadMgr.Instance().deleteDownload(itemRecord.taskId);
                        }
                    }
                });

                fileStatusIc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iListClick != null) {
                            // The cancel button is passed along so the listener can show or hide
                            // it as it starts or pauses the task.
                            iListClick.controlDownloadTask(docInfo, canclBtn);
                        }
                    }
                });
                break;
            case 1:
                final DocPathEntity.DocPathTreeBaseResult nodeBean = (DocPathEntity.DocPathTreeBaseResult) item;
                setHTMLText((TextView)(helper.getView(R.id.label_tv)),nodeBean.pathName,1);
                // The row's position is compared with both members of the pair. For example, the
                // pair (0, 5) puts a divider on folder rows 0 and 5 only.
                if (mPosition != null && (position == mPosition.first || position == mPosition.second)) {
                    helper.setVisible(R.id.item_diver, View.VISIBLE);
                } else {
                    helper.setVisible(R.id.item_diver, View.GONE);
                }
                helper.setImageResource(R.id.label_im, R.drawable.doc_folder_ic);

                break;
            default:
                break;
        }
    }

    /**
     * Updates one holder in place. The progress view is shown for the downloading state and hidden
     * for the exists and failed states. The enable-download and stopped states keep its current
     * visibility, and the progress value is set in every case.
     */
    public void updateFileStatus(BaseViewHolder helper, DownloadRecord.PROJ_DOC_STATUS status, int progress) {
        setImagetStatu((ImageView) helper.getView(R.id.file_status_ic), status);
        ProgressView progressView = helper.getView(R.id.doew);
        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
            progressView.setVisibility(View.VISIBLE);
        }
        progressView.setProgress(progress);
        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD) {
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    public void setDetailButtonClickListener(DetailButtonClickListener buttonClickListener) {
        mDetailButtonClickListener = buttonClickListener;
    }

    public interface DetailButtonClickListener {
        void onDetailClick(String id, DocPathEntity.PathDocInfo node);
    }

    public interface IListClick {
        void controlDownloadTask(DocPathEntity.PathDocInfo node,ImageView view);
    }

    public void setIListClickListener(IListClick mListener) {
        iListClick = mListener;
    }

    public void setKeyWord(String key){
        keyWord = key;
    }

    /**
     * 按关键字高亮显示名称
     */
    private void setHTMLText(TextView holder, String
            projectName,int type) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(projectName);
        // With no keyword, the whole name takes the type's color: black text for documents and the
        // main text color for folders.
        if (keyWord == null || keyWord.isEmpty()) {
            if (type ==0){
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_text_black_color)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else if (type == 1){
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_main_txt_color)), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.setText(spannable);
        } else {
            // Matching runs on lowercased copies and colors only the first match. For example,
            // "Plan-A" with key "a" lowercases to "plan-a", the first "a" is at index 2, and
            // characters [2, 3) are colored.
            String projectNameTemp = projectName.toLowerCase();
            String keyWordTemp = keyWord.toLowerCase();
            if (projectNameTemp.contains(keyWordTemp)) {
                int indexStart = projectNameTemp.indexOf(keyWordTemp);
                int indexEnd = keyWordTemp.length();
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_highlight_text_color)), indexStart, indexStart + indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.setText(spannable);
        }
        // After the text is set, the line settings come from a static helper shared with
        // AllProDocAdpter.
        AllProDocAdpter.setLines(holder);
    }

    /**
     * Maps each download status to a background drawable. Any status not listed leaves the current
     * background, which on a recycled view is the previous row's.
     */
    private void setImagetStatu(ImageView iamgeView, DownloadRecord.PROJ_DOC_STATUS downloadStatus) {
        switch (downloadStatus) {
            case FILE_EXIST:
                iamgeView.setBackground(mContext.getResources().getDrawable(R.drawable.project_open_selector2));
                break;
            case FILE_ENABLE_DOWNLOAD:
                iamgeView.setBackground(mContext.getResources().getDrawable(R.drawable.download_alldoc_selector));
                break;
            case FILE_DOWNLOAD_ING:
                iamgeView.setBackground(mContext.getResources().getDrawable(R.drawable.download_stop_selector));
                break;
            case FILE_DOWNLOAD_STOP:
                iamgeView.setBackground(mContext.getResources().getDrawable(R.drawable.download_start_selector));
                break;
            case FILE_DOWNLOAD_FAILD:
                iamgeView.setBackground(mContext.getResources().getDrawable(R.drawable.download_faild_selector));
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the whole list. The divider positions are updated first, so rows bound from the new
     * data already use them.
     */
    public void dataChange(Stack<MultiItemEntity> node, Pair<Integer, Integer> position) {
        mPosition = position;
        setNewData(node);
    }

    /**
     * Appends to the list. The divider positions are updated first, so the appended rows bind with
     * the new positions.
     */
    public void addData(Stack<MultiItemEntity> node, Pair<Integer, Integer> position) {
        mPosition = position;
        super.addData(node);
    }
}
