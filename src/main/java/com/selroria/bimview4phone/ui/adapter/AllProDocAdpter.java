/*
 * Binds project document entries to list rows showing the name with the search keyword
 * highlighted, the modify time, a thumbnail or format icon, a detail button, and a download status
 * button with a progress bar and a cancel button. Each row's status is looked up as it binds, and
 * the status decides the status icon's background, the progress value and whether the cancel
 * button shows. updateFileStatus refreshes an already bound row's icon and progress without
 * rebinding it. Taps on the status and detail buttons go to listeners the caller sets, while the
 * cancel button deletes the download task itself.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.ProgressView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AllProDocAdpter extends QuickAdapter<DocPathEntity.PathDocInfo> {

    /**
     * Empty means no highlight; a new value from setKeyWord applies from the next bind.
     */
    private String keyWord = "";
    /**
     * Selects the status source in convert: true reads docIsHaveToDB, false checks the download
     * state.
     */
    private boolean isArl;
    public String clickDocID = "";


    public AllProDocAdpter(int layoutResId, List<DocPathEntity.PathDocInfo> data, boolean isArl) {
        super(layoutResId, data);
        this.isArl = isArl;
        // Built once and reused for every thumbnail load in convert, with the same default image
        // passed for both arguments.
        options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get104x80DefaultImage(), ProductUtil.get104x80DefaultImage());
    }

    @Override
    protected void convert(BaseViewHolder helper, final DocPathEntity.PathDocInfo projDocInfo) {
        String fileName = FileUtil.pickSuffixFromFileName(projDocInfo.docName);
        String fileExt = projDocInfo.suffix;
        // The suffix is appended only when pickSuffixFromFileName returns null and the entry has a
        // suffix; e.g. docName "plan" with suffix "dwg" then shows as "plan.dwg".
        String projDocName = (fileName == null && fileExt != null) ?
                (projDocInfo.docName + "." + fileExt)
                : projDocInfo.docName;
        final String docID = projDocInfo.docid;
        final List<String> docTags = new ArrayList<String>();
        // Tag names are collected only when tagInfoList is non-null and non-empty, then ordered by
        // sortListForLength.
        if (projDocInfo.tagInfoList != null && !projDocInfo.tagInfoList.isEmpty())
            for (GetProjDocEvent.DocTag tag : projDocInfo.tagInfoList) {
                docTags.add(tag.tagName);
            }
        setHTMLText(helper, projDocName);
        ProjDocUtils.sortListForLength(docTags);
        helper.setText(R.id.doc_modify_time, DateUtil.getDateFromMs(projDocInfo.updateTime, true));
        DownloadRecord.PROJ_DOC_STATUS statu = null;
        int progress = -1;
        ImageView detailImg = helper.getView(R.id.doc_detail_ic);
        // With no update time the detail button is dimmed to half alpha and disabled; otherwise
        // full opacity and enabled are restored, because recycled rows may carry the dimmed state.
        if (projDocInfo.updateTime == null) {
            detailImg.setAlpha(0.5f);
            detailImg.setEnabled(false);
        } else {
            detailImg.setImageAlpha(255);
            detailImg.setAlpha(1f);
            detailImg.setEnabled(true);
        }
        helper.setVisible(R.id.time_open, View.GONE);
        helper.setVisible(R.id.doc_modify_time, View.VISIBLE);
        helper.setOnClickListener(R.id.doc_detail_ic, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mDetailButtonClickListener != null) {
                    mDetailButtonClickListener.onDetailClick(docID, projDocInfo);
                }

            }
        });
        if (!isArl) {
            // Without isArl, DWG files get their status from getDwgFileStatus and all other files
            // from getProjDocFileStatus.
            if (BVPhoneTool.isDwgFile(projDocInfo.suffix))
                statu = ProjDocUtils.getDwgFileStatus(1, projDocInfo.docid, projDocInfo.fileUuid);
            else
                statu = ProjDocUtils.getProjDocFileStatus(projDocInfo.docid);
        } else
            statu = ProjDocUtils.docIsHaveToDB(projDocInfo.docid);

        // Progress is read only for running or stopped downloads, and it stays -1 when the manager
        // has no record or the status is anything else.
        if (statu == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || statu == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            DownloadRecord.ProjDocDownloadItem projDocDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docID);
            progress = projDocDownloadItem != null ? projDocDownloadItem.progress : -1;
        }
        ImageView imageView = helper.getView(R.id.file_status_ic);
        setImagetStatu(imageView, statu);
        final ProgressView progressView = helper.getView(R.id.doew);
        progressView.setProgress(progress);
        final ImageView projDocIc = helper.getView(R.id.proj_doc_ic);
        // An empty thumbnail uuid falls back to the icon for the file extension.
        if (TextUtils.isEmpty(projDocInfo.thumbnailUuid))
            projDocIc.setImageResource(FileFormatUtils.getCoFileFormatIconResourceId(fileExt));
        else
            ImageLoaderHelper.Instance().displayImage(projDocInfo.thumbnailUuid, projDocIc, options);
        ImageView canclBtn = helper.getView(R.id.cancle_down_btn);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // iListClick must be set through setIListClickListener before the user taps the
                // status icon.
                iListClick.controlDownloadTask(projDocInfo, canclBtn);
            }
        });
        // The cancel button is hidden when the file exists or can be downloaded, and visible for
        // every other status.
        canclBtn.setVisibility(statu == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST || statu == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD ? View.INVISIBLE : View.VISIBLE);
        canclBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the row to the downloadable look first, then deletes the manager's task
                // for this docID if one exists.
                view.setVisibility(View.INVISIBLE);
                progressView.setVisibility(View.INVISIBLE);
                imageView.setBackgroundResource(R.drawable.download_alldoc_selector);
                DownloadRecord.ProjDocDownloadItem projDocDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docID);
                if (projDocDownloadItem != null) {
                    ProjDocDownloadMgr.Instance().deleteDownload(projDocDownloadItem.taskId);
                }
            }
        });
        ImageView checkImg = (ImageView) helper.getView(R.id.iv_doc_check);
        // The check box is hidden on every bind.
        checkImg.setVisibility(View.GONE);
    }

    /**
     * Progress is always applied, but the progress view is shown only while downloading and hidden
     * on exist or failure; for other statuses its visibility is left as it was.
     */
    public void updateFileStatus(BaseViewHolder helper, DownloadRecord.PROJ_DOC_STATUS statu, int progress) {
        ImageView imageView = helper.getView(R.id.file_status_ic);
        ProgressView progressView = helper.getView(R.id.doew);
        setImagetStatu(imageView, statu);
        if (statu == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING)
            progressView.setVisibility(View.VISIBLE);
        progressView.setProgress(progress);
        if (statu == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST || statu == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD) {
            progressView.setVisibility(View.INVISIBLE);
        }
    }

    public void setIListClickListener(IListClick iListClick) {
        this.iListClick = iListClick;
    }

    public interface IListClick {
        /**
         * Receives the tapped document and the row's cancel button.
         */
        void controlDownloadTask(DocPathEntity.PathDocInfo docItem, ImageView imageView);
    }

    private IListClick iListClick;

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Shows the document name, highlighting the search keyword.
     *
     * @param name 图纸名词
     */
    private void setHTMLText(BaseViewHolder holder, String name) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
        TextView projDocNameTxt = holder.getView(R.id.doc_name_txt);
        if (keyWord != null && !keyWord.isEmpty()) {
            // Matching ignores case, and only the first occurrence is coloured; e.g. "Floor Plan"
            // with keyword "plan" colours indices 6 to 10.
            String projectNameTemp = name.toLowerCase();
            String keyWordTemp = keyWord.toLowerCase();
            if (projectNameTemp.contains(keyWordTemp)) {
                int index = projectNameTemp.indexOf(keyWordTemp);
                int len = keyWordTemp.length();
                spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_highlight_text_color)), index, index + len, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                projDocNameTxt.setText(spannableStringBuilder);
            } else {
                projDocNameTxt.setText(spannableStringBuilder);
            }
        } else {
            projDocNameTxt.setText(spannableStringBuilder);
        }
        // Layout-based shortening runs on every bind, after the text is set.
        setLines(projDocNameTxt);

    }

    private DetailButtonClickListener mDetailButtonClickListener;


    public interface DetailButtonClickListener {
        public void onDetailClick(String docId, DocPathEntity.PathDocInfo projDocInfo);
    }

    private DisplayImageOptions options;

    public void setDetailButtonClickListener(DetailButtonClickListener detailButtonClickListener) {
        this.mDetailButtonClickListener = detailButtonClickListener;
    }

    /**
     * Maps each status to a background selector; for any unlisted status the background is left
     * unchanged.
     */
    public void setImagetStatu(ImageView imageView, DownloadRecord.PROJ_DOC_STATUS filestatus) {

        switch (filestatus) {
            case FILE_EXIST:
                setBackgroundProxy(imageView, mContext.getResources().getDrawable(R.drawable.project_open_selector2));
                break;
            case FILE_ENABLE_DOWNLOAD:
                setBackgroundProxy(imageView, mContext.getResources().getDrawable(R.drawable.download_alldoc_selector));
                break;
            case FILE_DOWNLOAD_ING:
                setBackgroundProxy(imageView, mContext.getResources().getDrawable(R.drawable.download_stop_selector));
                break;
            case FILE_DOWNLOAD_STOP:
                setBackgroundProxy(imageView, mContext.getResources().getDrawable(R.drawable.download_start_selector));
                break;
            case FILE_DOWNLOAD_FAILD:
                setBackgroundProxy(imageView, mContext.getResources().getDrawable(R.drawable.download_faild_selector));
                break;
            default:
                break;
        }
    }

    /**
     * Protected so a subclass can change how the status background is applied.
     */
    protected void setBackgroundProxy(ImageView view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Formats milliseconds in GMT+8 regardless of device zone; e.g. 0 gives "1970-01-01 08:00".
     */
    public static String getDateFromMs(long ms) {
        Date dat = new Date(ms);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT+8"));
        return format.format(Long.valueOf(dat.getTime()));
    }


    /**
     * Shortens text of more than three lines to its first two lines, an ellipsis and its end.
     */
    public static void setLines(final TextView tv) {
        final ViewTreeObserver vto = tv.getViewTreeObserver();
        // The line count is only known once layout is done, so the check waits for the pre-draw
        // pass.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                final ViewTreeObserver obs = tv.getViewTreeObserver();
                // Removed first so the shortening runs once per setLines call, even though setText
                // below triggers a new layout.
                obs.removeOnPreDrawListener(this);
                int lineCount = tv.getLineCount();
                if (lineCount > 3) {
                    int textLength = tv.getText().length();
                    int lineEndFirst = tv.getLayout().getLineEnd(0);
                    int lineStartSecond = tv.getLayout().getLineEnd(1);
                    int lineEndOneEx = tv.getLayout().getLineEnd(lineCount - 2);
                    int lineStartOneEx = tv.getLayout().getLineStart(lineCount - 1);
                    int lineEndOneE = tv.getLayout().getLineEnd(lineCount - 1);
                    int lenth = lineEndOneE - lineStartOneEx;
                    // The tail is widened to at least 20 characters; e.g. a last line of 12
                    // characters moves its start 8 characters back into the line before.
                    if (lenth < 20) {
                        lineEndOneEx = lineEndOneEx - (20 - lenth);
                    }
                    // lineStartSecond is the end of the second line, and three characters are
                    // dropped there to make room for the "...".
                    String lineone = tv.getText().toString().substring(0, lineStartSecond - 3);
                    String linetwo = tv.getText().toString().substring(lineEndOneEx, lineEndOneE);
                    String text = lineone + "..." + linetwo;
                    tv.setText(text);
                }
                // Returning true lets the current frame draw.
                return true;
            }
        });
    }
}
