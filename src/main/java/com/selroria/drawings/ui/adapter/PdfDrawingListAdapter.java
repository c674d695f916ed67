/*
 * Shows a mixed list of section headers (item type 1) and PDF drawing rows (item type 2). Header
 * menuType and row infoType split the rows into two groups: 0 for the recently opened group and 1
 * for the search group. updateRecentlyDwgs rebuilds the recent group at the top of the list.
 * deleteItem removes rows by pdfId and then drops the header of any group left empty. convert
 * binds each row: it highlights the name with keyWord, looks up download status and progress, and
 * passes icon clicks to the OnAdapterClickListener.
 */
package com.selroria.drawings.ui.adapter;

import com.selroria.drawings.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.AbstractExpandableItem;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.drawings.jobparam.PdfDrawingEvent;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.lbcommon.tools.FileFormatUtils;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

public class PdfDrawingListAdapter extends MultiItemQuickAdapter<MultiItemEntity> {

    /**
     * May be null; every click handler in convert checks it before calling it.
     */
    private OnAdapterClickListener listener;
    private Context context;
    /**
     * Passed to setHTMLText for each row name and stays null until setKeyword is called, so call
     * setKeyword before rows are bound.
     */
    private String keyWord;

    public interface OnAdapterClickListener {
        void clickDetail(PdfDrawingEvent.PdfDrawingEntity dwgInfo);

        void clickCancel(PdfDrawingEvent.PdfDrawingEntity tempInfo, BaseViewHolder helper);

        void clickDownload(int infoType, PdfDrawingEvent.PdfDrawingEntity tempInfo, View convertView);

    }

    /**
     * The type numbers 1 and 2 must match the values returned by MenuEntity.getItemType and
     * DwgEntity.getItemType, or rows will not find their layout.
     */
    public PdfDrawingListAdapter(List<MultiItemEntity> data, Context context, OnAdapterClickListener listener) {
        super(data);
        this.context = context;
        this.listener = listener;
        addItemType(1, R.layout.listitem_menu_dwg);
        addItemType(2, R.layout.listitem_dwg_file);
    }

    public void setKeyword(String keyword) {
        this.keyWord = keyword;
    }

    /**
     * Replaces the whole recent group: every type-0 header and row is removed first. If tempAll is
     * null or empty, the list is left with no recent group at all.
     */
    public void updateRecentlyDwgs(List<MultiItemEntity> tempAll) {
        List<MultiItemEntity> items = getData();
        if (items != null && !items.isEmpty()) {
            // Walks backwards so that remove(i) only shifts elements that have already been
            // visited.
            for (int i = items.size() - 1; i > -1; i--) {
                MultiItemEntity item = items.get(i);
                if (item.getItemType() == 1) {
                    MenuEntity menuEntity = (MenuEntity) item;
                    if (menuEntity.menuType == 0) { //去掉最近打开
                        remove(i);
                    }
                }

                if (item.getItemType() == 2) {
                    DwgEntity dwgEntity = (DwgEntity) item;
                    if (dwgEntity.infoType == 0) {
                        remove(i);
                    }
                }
            }
        }

        if (tempAll != null && !tempAll.isEmpty()) {
            // Rows go in first and the header second, both at index 0, so the header lands above
            // them. For example, [H1, S] with tempAll [R1, R2] becomes [R1, R2, H1, S] and then
            // [H0, R1, R2, H1, S].
            addData(0, tempAll);
            addData(0, new MenuEntity(0, "最近打开"));
        }
    }

    public void deleteItem(String pdfId) {

        for (int i = getData().size() - 1; i > -1; i--) {
            MultiItemEntity item = getData().get(i);

            if (item.getItemType() == 2) {
                DwgEntity dwgEntity = (DwgEntity) item;
                // pdfId is turned into text by concatenation, so a null pdfId becomes "null".
                // Every matching row in both groups is removed.
                if (TextUtils.equals(dwgEntity.dwgInfo.pdfId + "", pdfId)) {
                    remove(i);
                }
            }
        }

        List<PdfDrawingEvent.PdfDrawingEntity> historyList = DrawingTool.getAllPdfDrawingInfos(getData(), 0);
        // The recent header is removed only when it sits at index 0, which is where
        // updateRecentlyDwgs puts it.
        if (historyList.isEmpty() && !getData().isEmpty()) {
            MultiItemEntity item = getData().get(0);
            if (item.getItemType() == 1) {
                MenuEntity dwgEntity = (MenuEntity) item;
                if (dwgEntity.menuType == 0) {
                    remove(0);
                }
            }
        }

        // Uses the same helper with type 1, so the search header goes once no search rows remain.
        List<PdfDrawingEvent.PdfDrawingEntity> serviceList = DrawingTool.getAllPdfDrawingInfos(getData(), 1);
        if (serviceList.isEmpty()) {
            for (int i = getData().size() - 1; i > -1; i--) {
                MultiItemEntity item = getData().get(i);
                if (item.getItemType() == 1) {
                    MenuEntity menuEntity = (MenuEntity) item;
                    if (menuEntity.menuType == 1) {
                        remove(i);
                    }
                }
            }
        }

        // An emptied list is reset and shows the "no PDF drawings" hint in its place.
        if (getData() == null || getData().isEmpty()) {
            setNewData(new ArrayList<>());
            setErrorMsg(context, R.drawable.hint_content_empty, "没有搜索到PDF图纸", null);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                MenuEntity menuEntity = (MenuEntity) item;
                helper.setText(R.id.tv_menu_dwg, menuEntity.menuName);
                break;

            case 2:
                DwgEntity dwgEntity = (DwgEntity) item;

                final PdfDrawingEvent.PdfDrawingEntity dwgInfo = dwgEntity.dwgInfo;
                // A null pdfId gives an empty docId, which is then used for both the status lookup
                // and the download record lookup.
                String docId = (dwgInfo.pdfId != null) ? dwgInfo.pdfId + "" : "";
                String filename = dwgInfo.pdfName;

                // The name is swapped for FileUtil.pickPrefixFromFileName only when it contains
                // ".pdf" or ".PDF" exactly, so a mixed-case ".Pdf" keeps the full name.
                if (!TextUtils.isEmpty(dwgInfo.pdfName) && (dwgInfo.pdfName.contains(".pdf") || dwgInfo.pdfName.contains(".PDF"))) {
                    filename = FileUtil.pickPrefixFromFileName(dwgInfo.pdfName);
                }

                helper.setHTMLText(R.id.doc_name_txt, filename, keyWord);

                final DownloadRecord.PROJ_DOC_STATUS status = ProjDocUtils.getDwgFileStatus(dwgEntity.infoType, docId, dwgInfo.pdfKey);
                // Stays -1 unless the file is downloading or paused and the download manager has a
                // record for docId.
                int progress = -1;
                if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
                    DownloadRecord.ProjDocDownloadItem projDocDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
                    progress = (projDocDownloadItem != null) ? projDocDownloadItem.progress : -1;
                }
                updateFileStatus(helper, status, progress);

                String lastTime = DateUtil.getDateFromMs(dwgInfo.modifyTime, true);

                helper.setVisible(R.id.time_open, View.GONE);
                helper.setVisible(R.id.doc_modify_time, View.VISIBLE);
                helper.setText(R.id.doc_modify_time, lastTime);

                // With no formatted time the detail icon is dimmed and disabled, and no new click
                // listener is attached to it.
                if (TextUtils.isEmpty(lastTime)) {
                    helper.setAlpha(R.id.doc_detail_ic, 0.5f);
                    helper.getView(R.id.doc_detail_ic).setEnabled(false);
                } else {
                    helper.setAlpha(R.id.doc_detail_ic, 255f);
                    helper.getView(R.id.doc_detail_ic).setEnabled(true);
                    helper.setOnClickListener(R.id.doc_detail_ic, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.clickDetail(dwgInfo);
                            }
                        }
                    });
                }

                // Every row uses the PDF format icon whatever the file name says.
                int icRes = FileFormatUtils.getCoFileFormatIconResourceId("pdf");
                helper.setImageResource(R.id.proj_doc_ic, icRes);

                helper.setOnClickListener(R.id.file_status_ic, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // Passes the row's convert view so the listener can refresh that row,
                            // for example through updateFileStatus.
                            listener.clickDownload(dwgEntity.infoType, dwgInfo, helper.getConvertView());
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

                //只有最近打开才显示删除状态
                if (dwgEntity.infoType != 0) {
                    helper.setVisible(R.id.tv_dwg_modify, View.GONE);
                } else {
                    // Only recent rows reach this point, and only DELETE makes the label visible.
                    switch (dwgInfo.updateStatus) {
                        case NORMAL:
                            helper.setVisible(R.id.tv_dwg_modify, View.GONE);
                            break;
                        case DELETE:
                            helper.setVisible(R.id.tv_dwg_modify, View.VISIBLE);
                            helper.setText(R.id.tv_dwg_modify, "delete");
                            break;
                    }
                }

                break;
        }
    }

    /**
     * Returns the search-group drawings, picked with the same type 1 selector that deleteItem
     * uses.
     */
    public List<PdfDrawingEvent.PdfDrawingEntity> getAllDwgInfos() {
        return DrawingTool.getAllPdfDrawingInfos(getData(), 1);
    }

    /**
     * Does nothing when either argument is null; a status with no case here leaves the current
     * image in place.
     */
    private void setFileStatusIc(ImageView statusIv, DownloadRecord.PROJ_DOC_STATUS status) {
        if (statusIv == null || status == null)
            return;

        switch (status) {
            case FILE_EXIST:
                statusIv.setImageResource(R.drawable.project_open_selector2);
                break;

            case FILE_ENABLE_DOWNLOAD:
                statusIv.setImageResource(R.drawable.download_alldoc_selector);
                break;

            case FILE_DOWNLOAD_ING:
                statusIv.setImageResource(R.drawable.download_stop_selector);
                break;

            case FILE_DOWNLOAD_STOP:
                statusIv.setImageResource(R.drawable.download_start_selector);
                break;

            case FILE_DOWNLOAD_FAILD:
                statusIv.setImageResource(R.drawable.download_faild_selector);
                break;
        }
    }

    /**
     * Public so a listener can refresh one row's icon, progress bar and cancel button without
     * rebinding the whole row.
     */
    public void updateFileStatus(BaseViewHolder helper, DownloadRecord.PROJ_DOC_STATUS status, int progress) {
        ImageView statusIv = (ImageView) helper.getView(R.id.file_status_ic);
        setFileStatusIc(statusIv, status);

        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            helper.setVisible(R.id.doew, View.VISIBLE);
            ProgressView progressView = (ProgressView) helper.getView(R.id.doew);
            progressView.setProgress(progress);
        } else {
            // INVISIBLE rather than GONE keeps the row's layout unchanged when the bar hides.
            helper.setVisible(R.id.doew, View.INVISIBLE);
        }
        // The cancel button shows for every status except FILE_EXIST and FILE_ENABLE_DOWNLOAD, so
        // it also shows for a failed download and for a null status.
        helper.getView(R.id.cancle_down_btn).setVisibility(status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST || status == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD ? View.INVISIBLE : View.VISIBLE);
    }

    //menu entity
    public static class MenuEntity extends AbstractExpandableItem<DwgEntity> implements MultiItemEntity {
        public int menuType; //0: 最近打开  1: 服务图纸搜索
        public String menuName;

        public MenuEntity() {
        }

        public MenuEntity(int type, String name) {
            this.menuType = type;
            this.menuName = name;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        /**
         * Ignores the argument and always expands, so headers can never be collapsed.
         */
        @Override
        public void setExpanded(boolean expanded) {
            super.setExpanded(true);
        }
    }

    //dwg entity
    public static class DwgEntity implements MultiItemEntity {
        public PdfDrawingEvent.PdfDrawingEntity dwgInfo;
        /**
         * The constructor does not set this, so a new DwgEntity counts as recent (0) until the
         * caller sets it to 1.
         */
        public int infoType; //0: 最近打开  1: 服务搜索

        public DwgEntity(PdfDrawingEvent.PdfDrawingEntity dwgInfo) {
            this.dwgInfo = dwgInfo;
        }

        @Override
        public int getItemType() {
            return 2;
        }
    }
}
