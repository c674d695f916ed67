/*
 * Feeds a two-level list of header rows (MenuEntity, item type 1) and drawing rows (DwgEntity,
 * item type 2), each tagged TYPE_INFO_RECENTLY or TYPE_INFO_ALL, so a recent section and an
 * all-drawings section share one adapter. updateRecentlyDwgs rebuilds the recent section at the
 * top of the list. deleteItem removes a document's rows, then drops any header left with no rows
 * under it, and falls back to an empty-state message when nothing remains. convert binds each
 * drawing row's name, time, icons and download state, and uses the entity's infoType both for the
 * status lookup and to decide whether the update tag shows.
 */
package com.selroria.drawings.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.chad.library2.adapter.base.entity.AbstractExpandableItem;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.drawings.R;
import com.selroria.drawings.jobparam.GetDwgFileListEvent.DwgInfo;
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

public class DwgListAdapter extends MultiItemQuickAdapter<MultiItemEntity> {
    /**
     * These values are stored in MenuEntity.menuType and DwgEntity.infoType to tell the two
     * sections apart.
     */
    public static int TYPE_INFO_RECENTLY = 0;
    public static int TYPE_INFO_ALL = 1;
    private OnAdapterClickListener listener;
    private List<MultiItemEntity> recentlyCache = new ArrayList<>();
    /**
     * Read on each bind; setKeyword only stores it, so already-bound rows change only when they
     * are bound again.
     */
    private String keyWord;
    private Context context;

    /**
     * The type ids 1 and 2 must match the values returned by MenuEntity.getItemType and
     * DwgEntity.getItemType.
     */
    public DwgListAdapter(List<MultiItemEntity> data, Context context, OnAdapterClickListener listener) {
        super(data);
        this.context = context;
        this.listener = listener;
        // 1: menu item, 2: dwg file item
        addItemType(1, R.layout.listitem_menu_dwg);
        addItemType(2, R.layout.listitem_dwg_file);
    }

    public void setKeyword(String key) {
        keyWord = key;
    }

    /**
     * Walks backwards so each removal never shifts an index still to be visited, and removes both
     * the recent header and all recent rows. The new rows are inserted at 0 and the header is then
     * inserted at 0 in front of them, so the header ends up on top. An empty tempAll leaves no
     * recent section at all. Each entity passed in should already carry infoType
     * TYPE_INFO_RECENTLY, because the next call removes rows only by that tag.
     */
    public void updateRecentlyDwgs(List<MultiItemEntity> tempAll) {
        for (int i = getData().size() - 1; i > -1; i--) {
            MultiItemEntity entity = getData().get(i);
            if (entity.getItemType() == 1) {
                MenuEntity menuEntity = (MenuEntity) entity;
                if (menuEntity.menuType == TYPE_INFO_RECENTLY) {
                    remove(i);
                }
            }
            if (entity.getItemType() == 2) {
                DwgEntity dwgEntity = (DwgEntity) entity;
                if (dwgEntity.infoType == TYPE_INFO_RECENTLY) {
                    remove(i);
                }
            }
        }
        if (!tempAll.isEmpty()) {
            addData(0, tempAll);
            addData(0, new MenuEntity(TYPE_INFO_RECENTLY, "最近打开"));
        }

    }

    /**
     * Removes every drawing row with this docId from both sections, again walking backwards so
     * removals are safe. Each drawing row's dwgInfo.docId must be non-null for the equals call.
     */
    public void deleteItem(String docId) {
        for (int i = getData().size() - 1; i > -1; i--) {
            MultiItemEntity entity = getData().get(i);
            if (entity.getItemType() == 2) {
                DwgEntity dwgEntity = (DwgEntity) entity;
                if (dwgEntity.dwgInfo.docId.equals(docId)) {
                    remove(i);
                }
            }
        }
        // The recent header is looked for only at index 0, which holds as long as
        // updateRecentlyDwgs placed the recent section first.
        List<DwgInfo> recentlyList = DrawingTool.getAllDwgDrawingInfos(getData(), TYPE_INFO_RECENTLY);
        if (recentlyList.size() == 0 && !getData().isEmpty()) {
            MultiItemEntity entity = getData().get(0);
            if (entity.getItemType() == 1) {
                MenuEntity dwgEntity = (MenuEntity) entity;
                if (dwgEntity.menuType == TYPE_INFO_RECENTLY) {
                    remove(0);
                }
            }
        }

        // The all-drawings header is searched across the whole list, since its position depends on
        // how large the recent section is.
        List<DwgInfo> allList = DrawingTool.getAllDwgDrawingInfos(getData(), TYPE_INFO_ALL);
        if (allList.isEmpty()) {
            for (int i = getData().size() - 1; i > -1; i--) {
                MultiItemEntity entity = getData().get(i);
                if (entity.getItemType() == 1) {
                    MenuEntity dwgEntity = (MenuEntity) entity;
                    if (dwgEntity.menuType == TYPE_INFO_ALL) {
                        remove(i);
                    }
                }
            }
        }
        // Once no rows or headers are left, the data is reset to a fresh list and the
        // empty-content hint is shown.
        if (getData() == null || getData().isEmpty()) {
            setNewData(new ArrayList<MultiItemEntity>());
            setErrorMsg(context, R.drawable.hint_content_empty, "没有搜索到DWG图纸资料", null);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 1:
                MenuEntity menuEntity = (MenuEntity) item;
                helper.setText(R.id.tv_menu_dwg, menuEntity.menuName);
                break;
            case 2:
                final DwgEntity dwgEntity = (DwgEntity) item;
                final DwgInfo dwgInfo = dwgEntity.dwgInfo;
                final String docId = dwgInfo.docId;
                String fileName = dwgInfo.fileName;
                // The extension is removed only when the name contains "." plus this record's
                // extension. Other names are shown unchanged.
                if (!TextUtils.isEmpty(fileName) && fileName.contains("." + dwgInfo.extension)) {
                    fileName = FileUtil.pickPrefixFromFileName(fileName);
                }
                final String fileExt = dwgInfo.extension;
                final String updateTime = DateUtil.getDateFromMs(dwgInfo.modifyTimeMills, true);

                helper.setHTMLText(R.id.doc_name_txt, fileName, keyWord);
                DownloadRecord.PROJ_DOC_STATUS status = null;
                int progress = -1;
                //确认文件状态
                status = ProjDocUtils.getDwgFileStatus(dwgEntity.infoType, dwgInfo.docId, dwgInfo.fileUUID);
                if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
                    DownloadRecord.ProjDocDownloadItem projDocDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
                    progress = (projDocDownloadItem != null) ? projDocDownloadItem.progress : -1;
                }
                //修改文件列表ui
                updateFileStatus(helper, status, progress);
                helper.setVisible(R.id.time_open, View.GONE);
                helper.setVisible(R.id.doc_modify_time, View.VISIBLE);
                helper.setText(R.id.doc_modify_time, updateTime);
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

                // This callback hands over the row's convert view rather than the holder.
                helper.setOnClickListener(R.id.file_status_ic, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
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
                // Only recent rows show the "new" or "delete" tag. All-drawings rows hide it
                // explicitly because a reused holder may still show a tag from an earlier recent
                // row.
                if (dwgEntity.infoType == TYPE_INFO_RECENTLY) {
                    switch (dwgInfo.updateStatus) {
                        case NORMAL://正常
                            helper.setVisible(R.id.tv_dwg_modify, View.GONE);
                            break;
                        case UPDATE://更新
                            helper.setVisible(R.id.tv_dwg_modify, View.VISIBLE);
                            helper.setText(R.id.tv_dwg_modify, "new");
                            break;
                        case DELETE://删除
                            helper.setVisible(R.id.tv_dwg_modify, View.VISIBLE);
                            helper.setText(R.id.tv_dwg_modify, "delete");
                            break;
                    }
                } else {
                    helper.setVisible(R.id.tv_dwg_modify, View.GONE);
                }
                break;
        }
    }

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
     * Same rule as the click callbacks expect. Icon, progress bar and cancel button all follow the
     * status. The bar is made INVISIBLE, so it keeps its layout space, and it shows only while
     * downloading or paused. Cancel is hidden only for FILE_EXIST and FILE_ENABLE_DOWNLOAD.
     */
    public void updateFileStatus(BaseViewHolder helper, DownloadRecord.PROJ_DOC_STATUS status, int progress) {
        setFileStatusIc((ImageView) helper.getView(R.id.file_status_ic), status);
        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            helper.setVisible(R.id.doew, View.VISIBLE);
            ProgressView doew = (ProgressView) helper.getView(R.id.doew);
            doew.setProgress(progress);
        } else {
            helper.setVisible(R.id.doew, View.INVISIBLE);
        }
        helper.getView(R.id.cancle_down_btn).setVisibility(status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST || status == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD ? View.INVISIBLE : View.VISIBLE);
    }

    public interface OnAdapterClickListener {
        void clickDetail(DwgInfo dwgInfo);

        void clickDownload(int infoType, DwgInfo dwgInfo, View convertView);

        void clickCancel(DwgInfo dwgInfo, BaseViewHolder helper);
    }

    /**
     * Section header at level 0 with item type 1. setExpanded ignores its argument and always
     * passes true, so a header can never be collapsed through this method.
     */
    public static class MenuEntity extends AbstractExpandableItem<DwgEntity> implements MultiItemEntity {
        public int menuType;
        public String menuName;
        public MenuEntity() {
        }

        public MenuEntity(int menuType, String menuName) {
            this.menuType = menuType;
            this.menuName = menuName;
        }

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        @Override
        public void setExpanded(boolean expanded) {
            super.setExpanded(true);
        }
    }

    /**
     * Drawing row with item type 2. infoType is not set by the constructor and defaults to 0,
     * which is TYPE_INFO_RECENTLY, so rows meant for the all-drawings section must have it set to
     * TYPE_INFO_ALL by the caller.
     */
    public static class DwgEntity implements MultiItemEntity {
        public DwgInfo dwgInfo;
        public int infoType;
        public DwgEntity(DwgInfo dwgInfo) {
            this.dwgInfo = dwgInfo;
        }

        @Override
        public int getItemType() {
            return 2;
        }
    }
}
