/*
 * Binds a two-type list of project documents: type 1 rows are folder path labels, and type 0 rows
 * are document entries with a check box, a detail button, a thumbnail and download controls. For
 * each document row, convert gets the download state from ProjDocUtils, picks the status icon
 * through setImagetStatu, and fills the progress view from the ProjDocDownloadMgr record. Clicks
 * go to three optional listeners set by the host; each is null-checked, so a click with no
 * listener set does nothing. The keyword colours the first case-insensitive match in each name,
 * and the divider Pair is replaced together with the data in dataChange and addData.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.graphics.drawable.Drawable;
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

public class ProjSelectDocAdapter extends MultiItemQuickAdapter<MultiItemEntity> {


    /**
     * A null or empty value turns highlighting off; setHTMLText reads this field on every bind.
     */
    public String keyWord = "";
    private IListClick iListClick;

    private OnCheckListener listener;

    private DetailButtonClickListener mDetailButtonClickListener;

    /**
     * The first and second values are the adapter positions of the label rows that show the
     * divider; convert compares them with the holder's adapter position.
     */
    private Pair<Integer, Integer> mPosition;

    public String clickDocID="";
    public boolean isPlaying=false;

    private DisplayImageOptions options ;


    /**
     * Registers one layout for type 0 and one for type 1; position must be non-null because
     * convert reads its fields for label rows.
     */
    public ProjSelectDocAdapter(List<MultiItemEntity> listData, Pair<Integer, Integer> position) {
        super(listData);
        mPosition = position;
        addItemType(0, R.layout.download_doc_list_item);
        addItemType(1, R.layout.listitem_proj_doc_label);

        // The same default image is used as the loading placeholder and as the failure image for
        // thumbnails.
        options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get40x40DefaultImage(),
                ProductUtil.get40x40DefaultImage());
    }

    @Override
    protected void convert( BaseViewHolder helper,  MultiItemEntity item) {
        // Captured at bind time, so the check callback reports the position from the last bind,
        // not the position at the moment of the click.
        final int position = helper.getAdapterPosition();
        switch (item.getItemType()) {
            case 1:
                final DocPathEntity.DocPathTreeBaseResult nodeBean = (DocPathEntity.DocPathTreeBaseResult) item;
                setHTMLText((TextView) helper.getView(R.id.label_tv), nodeBean.pathName, 1);
                // For example, with a pair of (0, 5), the label rows at positions 0 and 5 show the
                // divider and every other label row hides it.
                if (position == mPosition.first || position == mPosition.second) {
                    helper.setVisible(R.id.item_diver, View.VISIBLE);
                } else {
                    helper.setVisible(R.id.item_diver, View.GONE);
                }

                helper.setImageResource(R.id.label_im, R.drawable.doc_folder_ic);

                break;
            case 0:
                final DocPathEntity.PathDocInfo docInfo = (DocPathEntity.PathDocInfo) item;
                final String docId = docInfo.docid;
                String modifyTime ;
                Long updateTime = docInfo.updateTime;
                // A null update time leaves the modification text empty instead of formatting it.
                if(updateTime == null)
                    modifyTime = "";
                else
                    modifyTime =  DateUtil.getDateFromMs(updateTime, true);
                helper.setText(R.id.doc_modify_time, modifyTime);
               setHTMLText((TextView) helper.getView(R.id.doc_name_txt), docInfo.docName, 0);
                helper.setOnClickListener(R.id.doc_detail_ic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      if(mDetailButtonClickListener!=null){
                          mDetailButtonClickListener.onDetailClick(docId,docInfo);
                      }
                    }
                });

                // The icon only mirrors docInfo.isChecked; the click handler below leaves the flag
                // unchanged and only reports the position and the view.
                int checkImgeId = docInfo.isChecked ? R.drawable.comp_list_check : R.drawable.comp_list_uncheck;
                final int iv_doc_check = R.id.iv_doc_check;
                helper.setImageResource(iv_doc_check, checkImgeId);
                helper.setOnClickListener(iv_doc_check, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener!=null){
                            // The listener is attached to the check view itself, and findViewById
                            // returns the view itself when its id matches, so checkIv is the
                            // tapped icon.
                            View checkIv = view.findViewById(iv_doc_check);
                            listener.onChecked(position,checkIv);
                        }
                    }
                });

                final ImageView fileStatusIc = helper.getView(R.id.file_status_ic);
                DownloadRecord.PROJ_DOC_STATUS status = null;
                // DWG files are looked up by docId and fileUuid; all other files are looked up by
                // docId alone.
                if(BVPhoneTool.isDwgFile(docInfo.suffix)){
                    status  =  ProjDocUtils.getDwgFileStatus(1, docId, docInfo.fileUuid);
                }else {
                    status  = ProjDocUtils.getProjDocFileStatus(docId);
                }
                // Stays -1 unless the file is downloading or stopped and the manager still holds a
                // record for docId.
                int propress = -1;
                if(status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING
                        || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
                    DownloadRecord.ProjDocDownloadItem fdItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
                    propress = fdItem != null ? fdItem.progress : -1;
                }


                setImagetStatu(fileStatusIc, status);

                ProgressView progressView  = helper.getView(R.id.doew);
                progressView.setProgress(propress);
                ImageView projDocIc = helper.getView(R.id.proj_doc_ic);
                // With no thumbnail id, the icon is chosen from the file suffix instead of being
                // loaded.
                if (TextUtils.isEmpty(docInfo.thumbnailUuid)) {
                    projDocIc.setImageResource(FileFormatUtils.getCoFileFormatIconResourceId(docInfo.suffix));
                } else {
                    ImageLoaderHelper.Instance().displayImage(docInfo.thumbnailUuid, projDocIc,options);
                }
                final ImageView canclBtn = helper.getView(R.id.cancle_down_btn);
                // Hidden while keeping its layout space when the file exists or can be downloaded;
                // visible for every other state, including null.
                canclBtn.setVisibility(status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST
                        || status == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD  ? View.INVISIBLE : View.VISIBLE);
                canclBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The record is looked up at click time. The UI is reset to the "can
                        // download" look before the task is deleted, and deletion happens only
                        // when a record exists.
                        DownloadRecord.ProjDocDownloadItem fdItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
                        view.setVisibility(View.INVISIBLE);
                        progressView.setVisibility(View.INVISIBLE);
                        helper.setBackgroundRes(R.id.file_status_ic, R.drawable.download_alldoc_selector);
                        if(fdItem != null)
                            ProjDocDownloadMgr.Instance().deleteDownload(fdItem.taskId);
                    }
                });

                // Passes the document and this row's cancel button to the host, which controls the
                // download task.
                fileStatusIc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iListClick != null)
                            iListClick.controlDownloadTask(docInfo, canclBtn);
                    }
                });
                break;
        }
    }

    public void setOnCheckListener(OnCheckListener listener){
        this.listener=listener;
    }
    /**
     * Reads the type directly from getData() at the raw position; when the list is empty or the
     * position is past its end, the super class decides.
     */
    @Override
    public int getItemViewType(int position) {
        if (getData() == null || getData().isEmpty() ||getData().size()<=position) {
            return super.getItemViewType(position);
        }
        MultiItemEntity item = getData().get(position);
        return item.getItemType();
    }



    /**
     * Refreshes one bound row's icon and progress without a full rebind. The progress view is
     * shown only for FILE_DOWNLOAD_ING, hidden for FILE_EXIST and FILE_DOWNLOAD_FAILD, and left as
     * it is for other states, while the progress value is always written.
     */
    public  void updateFileStatus(BaseViewHolder holder, DownloadRecord.PROJ_DOC_STATUS status, int propress) {
        ImageView fileStatusIc = holder.getView(R.id.file_status_ic);
            setImagetStatu(fileStatusIc, status);
        ProgressView progressView  = holder.getView(R.id.doew);

            if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                    progressView.setVisibility(View.VISIBLE);
            }

            progressView.setProgress(propress);
            if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST
                    || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD) {

                progressView.setVisibility(View.INVISIBLE);
            }


    }



    public  void setDetailButtonClickListener(DetailButtonClickListener mDetailButtonClickListener){
        this.mDetailButtonClickListener=mDetailButtonClickListener;
    }

    public  void setIListClickListener(IListClick iListClick) {
        this.iListClick = iListClick;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Document names (itemType 0) and label names (itemType 1) get different base colours when no
     * keyword is set; with a keyword, only the matched range is coloured.
     */
    private void setHTMLText(TextView holder, String name, int itemType) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(name);
        if (keyWord == null || keyWord.isEmpty()) {
            if (itemType == 0) {
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_text_black_color)), //设置颜色
                        0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置范围
            } else if (itemType == 1) {
                //设置颜色
                spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_main_txt_color)),
                        0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置范围

            }
            holder.setText(spannable);
        } else {

            // Both strings are lowercased so the match ignores case, and only the first occurrence
            // is coloured. For example, the name "Plan_A.dwg" with the keyword "a" gives indexOf
            // 2, so the span covers 2 to 3, which is the "a" in "Plan".
            String projectNameTemp = name.toLowerCase();
            String keyWordTemp = keyWord.toLowerCase();

            if (projectNameTemp.contains(keyWordTemp)) {
                int i = projectNameTemp.indexOf(keyWordTemp);
                int length = keyWordTemp.length();
                spannable.setSpan(
                        new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_highlight_text_color)),
                        i, i + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }

            holder.setText(spannable);
        }

        AllProDocAdpter.setLines(holder);
    }

    /**
     * Each known status maps to one background selector; status must be non-null because a switch
     * on a null enum throws NullPointerException.
     */
    private void setImagetStatu(ImageView view, DownloadRecord.PROJ_DOC_STATUS status) {
        switch (status) {
            case  FILE_EXIST:
                setBackgroundProxy(view, mContext.getResources().getDrawable(R.drawable.project_open_selector2));
                break;
            case FILE_ENABLE_DOWNLOAD:
                setBackgroundProxy(view, mContext.getResources().getDrawable(R.drawable.download_alldoc_selector));
                break;

            case FILE_DOWNLOAD_ING:
                setBackgroundProxy(view, mContext.getResources().getDrawable(R.drawable.download_stop_selector));
                break;
            case FILE_DOWNLOAD_STOP:
                setBackgroundProxy(view, mContext.getResources().getDrawable(R.drawable.download_start_selector));
                break;
            case FILE_DOWNLOAD_FAILD:
                setBackgroundProxy(view, mContext.getResources().getDrawable(R.drawable.download_faild_selector));
                break;
            default:
                break;
        }
    }


    /**
     * All status backgrounds pass through this protected method, so a subclass can change how they
     * are applied.
     */
    protected void setBackgroundProxy(ImageView view, Drawable drawable) {
        view.setBackground(drawable);
    }


    /**
     * Replaces the data and the divider positions.
     */
    public void dataChange(Stack<MultiItemEntity> listData, Pair<Integer, Integer> pair) {
        // The pair is assigned before the data, so rows bound after the change read the new
        // divider positions.
        mPosition = pair;
        this.setNewData(listData);
    }

    /**
     * Appends data and updates the divider positions.
     */
    public void addData(Stack<MultiItemEntity> newData, Pair<Integer, Integer> pair) {
        // The pair is assigned before the rows are appended, for the same reason as in dataChange.
        mPosition = pair;
        super.addData(newData);
    }


    /**
     * Called when the status icon of a document row is tapped.
     */
    public interface IListClick {
        void controlDownloadTask(DocPathEntity.PathDocInfo docInfo, ImageView btnCancel);
    }


    /**
     * Called when the check icon is tapped, with the bind-time position and the icon view.
     */
    public interface OnCheckListener{
        void onChecked(int position,View view);
    }




    /**
     * Called when the detail icon is tapped, with the document's id and its info.
     */
    public  interface DetailButtonClickListener{
        void onDetailClick( String docId, DocPathEntity.PathDocInfo docInfo);
    }
}
