/*
 * Shows the user's project document download records as a list with a "downloading" section and a
 * "finished" section, and lets the user stop, restart, cancel, open, inspect or batch-delete them.
 * Records come from the ProjDocDownloadMgr singleton and are filtered by PageType (using each
 * record's downloadSource) and by an optional OfflineFilterParam. The fragment registers as a
 * download observer and as a local broadcast receiver in onCreate, and unregisters both in
 * onDestroy. Progress callbacks patch single rows, while resume, success, deletion, filter changes
 * and broadcasts rebuild the whole list through refreshLocalData. A detail request runs as a job,
 * and its result arrives on the event bus in onEventMainThread.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.entity.SectionEntity;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.activity.OfflineFileActivity;
import com.selroria.bimview4phone.ui.adapter.DownloadManageAdapter;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.FilterConditionCache;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.PdsDocEvent;
import com.selroria.mylubancommon.jobs.GetDocDetailInfoJob;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord.PROJ_DOC_STATUS;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord.ProjDocDownloadItem;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter clicks arrive through OnAdapterClickListener, and the manager's download events arrive
 * through IProjDocDownloadObserver; both lead into the same adapter data.
 */
public class DownloadManageFragment extends FileManageBaseFragment
        implements DownloadManageAdapter.OnAdapterClickListener, IProjDocDownloadObserver {

    /**
     * Initial search word from the arguments; it is handed to the adapter when the adapter is
     * built in initView.
     */
    private String keyWord;
    private boolean checkMode;
    /**
     * These three fields work together so that only one detail request or panel is active at a
     * time; they are cleared when a request fails or when the panel's closing animation ends.
     */
    private BvDocInfo mClickDocItem;
    private String mClickDocId;
    private boolean mDocViewisPlaying;
    private ProDocDetailView docDetailView;
    /**
     * Stays null until setFilterParam is called; while null, only the PageType filter applies.
     */
    private OfflineFilterParam mParam;

    private DownloadManageAdapter adapter;

    private Receiver receiver;
    private LocalBroadcastManager broadcastMgr;

    public enum PageType {
        DOC,
        DRAWING
    }
    /**
     * Decides which downloadSource values are listed and which activity counter receives the task
     * count; if it is null, neither happens.
     */
    private PageType mPageType;

    /**
     * The argument keys written here are the ones read back in onCreate, so both places must
     * change together.
     */
    public static DownloadManageFragment newInstance(String keyword, boolean checkMode, PageType pageType) {
        Bundle bundle = new Bundle();
        bundle.putString("arg1", keyword);
        bundle.putBoolean("arg2", checkMode);
        bundle.putSerializable("page_type", pageType);
        DownloadManageFragment fragment = new DownloadManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setFilterArg(String keyword) {
        this.keyWord = keyword;
        // Every full refresh in this class is preceded by this same manager call with -100.
        ProjDocDownloadMgr.Instance().initDownloadRecordEnterprise(-100);
        refreshLocalData();
    }

    /**
     * 设置过滤参数
     *
     * @param param
     */
    public void setFilterParam(OfflineFilterParam param) {
        // The parameter is always stored, but the list is rebuilt only once onCreateView has
        // created the adapter. Before that point, the stored value takes effect at the next
        // onResume.
        mParam = param;
        if ((adapter != null)) {
            ProjDocDownloadMgr.Instance().initDownloadRecordEnterprise(-100);
            refreshLocalData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeObserver in onDestroy; the manager is a singleton and would otherwise
        // keep calling a destroyed fragment.
        ProjDocDownloadMgr.Instance().addObserver(this);
        this.broadcastMgr = LocalBroadcastManager.getInstance(getActivity());
        this.receiver = new Receiver();
        // Paired with unregisterReceiver in onDestroy, which uses the same broadcastMgr instance.
        this.broadcastMgr.registerReceiver(receiver, new IntentFilter("dwg_file_update_notify"));

        // Arguments are read after registration, so keyWord, checkMode and mPageType are set
        // before onCreateView uses them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.keyWord = bundle.getString("arg1");
            this.checkMode = bundle.getBoolean("arg2");
            this.mPageType = (PageType) bundle.getSerializable("page_type");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt each time the fragment returns to the foreground, which is also
        // where it first gets its data.
        ProjDocDownloadMgr.Instance().initDownloadRecordEnterprise(-100);
        refreshLocalData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ProjDocDownloadMgr.Instance().removeObserver(this);
        this.broadcastMgr.unregisterReceiver(receiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_doc_manage, container, false);
        bindView(containerView);
        initView();
        return containerView;
    }

    /**
     * Fills view fields declared in FileManageBaseFragment; initEvent runs only after they are
     * assigned.
     */
    private void bindView(View containerView) {
        recyclerView = (RecyclerView) containerView.findViewById(R.id.rv_download);
        checkLnly = (LinearLayout) containerView.findViewById(R.id.include);
        allCancelTv = (TextView) containerView.findViewById(R.id.all_cancle_tv);
        allCheckTv = (TextView) containerView.findViewById(R.id.all_select_tv);
        deleteRlly = (RelativeLayout) containerView.findViewById(R.id.delete_select);
        emptyView = (LinearLayout) containerView.findViewById(R.id.view_empty);
        initEvent();
    }

    protected void initView() {
        ProjDocDownloadMgr.Instance().initDownloadRecordEnterprise(-100);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list, so the count sent to the activity just below is 0
        // until onResume rebuilds the data.
        adapter = new DownloadManageAdapter(R.layout.download_doc_list_item, R.layout.listitem_download_group, new ArrayList<DownloadGroup>(), this, getActivity(),keyWord);
        recyclerView.setAdapter(adapter);

        if (getActivity() != null && getActivity() instanceof OfflineFileActivity) {
            if (mPageType == PageType.DOC){
                ((OfflineFileActivity)getActivity()).setDownloadDocValue(getTaskCount());
            } else if (mPageType == PageType.DRAWING){
                ((OfflineFileActivity)getActivity()).setDownloadDrawingValue(getTaskCount());
            }
        }

        // A fragment created with checkMode true opens with row selection already on.
        if(checkMode) {
            enterCheckMode();
        }
    }

    /**
     * The downloading section (state 0) is placed before the finished section (state 1) in one
     * flat list.
     */
    private List<DownloadGroup> getDbDownlaodInfos() {
        // 0: downloading, 1: finished
        List<DownloadGroup> temp = getDbDownlaodInfos(0);
        temp.addAll(getDbDownlaodInfos(1));
        return temp;
    }

    /**
     * Each record has to pass every active filter in turn. When a record's field is null, most of
     * these filters let it through.
     */
    private List<DownloadGroup> getDbDownlaodInfos(int state) {
        List<ProjDocDownloadItem> temp = ProjDocDownloadMgr.Instance().getFileDownloadList(state);
        List<ProjDocDownloadItem> dbInfos = new ArrayList<ProjDocDownloadItem>();
        for(ProjDocDownloadItem info : temp) {
            //过滤，如果下载管理是 图档内容 就不显示非图档下载类型
            if (mPageType == PageType.DOC) {
                // For DOC pages, only records with downloadSource 1 or null are kept; DRAWING
                // pages keep every other value, and also null.
                if (info.downloadSource != null && info.downloadSource != 1) {
                    continue;
                }
            }
            //如果下载管理是 图纸管理 就不显示图档下载类型
            if (mPageType == PageType.DRAWING) {
                if (info.downloadSource != null && info.downloadSource == 1) {
                    continue;
                }
            }
            // The search is a case-insensitive substring match, so a search for "PLAN" keeps
            // "site_plan.dwg". The adapter's highlight word is set while the loop runs, which
            // means it is set only if at least one record reaches this check.
            if(mParam != null && !TextUtils.isEmpty(mParam.searchKey)) {
                if(info.FileName != null && !info.FileName.toLowerCase().contains(mParam.searchKey.toLowerCase())) {
                    continue;
                }
                adapter.setKeyWord(mParam.searchKey);
            }else {
                if(mParam != null){
                    adapter.setKeyWord(mParam.searchKey);
                }
            }
            if(mParam != null && !TextUtils.isEmpty(mParam.deptId)) {
                // A record with no deptId passes the department filter.
                if(info.deptId != null && !info.deptId.equals(mParam.deptId)) {
                    continue;
                }
            }
            if(mParam != null && !TextUtils.isEmpty(mParam.deptProject)) {
                // The project name must match exactly; a record with an empty ProjName is dropped
                // whenever this filter is set.
                if (TextUtils.isEmpty(info.ProjName) || !mParam.deptProject.equals(info.ProjName)) {
                    continue;
                }
            }
            // A value of -1 means the bound is unset. Otherwise completedTime is converted to
            // milliseconds and must lie within [startDate, endDate].
            if (mParam != null && mParam.startDate != -1) {
                if (DateUtil.getMsFromDate(info.completedTime) < mParam.startDate) {
                    continue;
                }
            }
            if (mParam != null && mParam.endDate != -1) {
                if (DateUtil.getMsFromDate(info.completedTime) > mParam.endDate) {
                    continue;
                }
            }
            dbInfos.add(info);
        }
        List<DownloadGroup> groups = new ArrayList<DownloadGroup>();
        // For example, three matching downloads give a header "正在下载(3)" followed by three item
        // rows, four entries in all; with no match, even the header is left out.
        if(!dbInfos.isEmpty()) {
            String sectionName = "";
            if (state == 0) {
                sectionName = String.format("正在下载(%s)", dbInfos.size());
            } else if (state == 1) {
                sectionName = String.format("下载完成(%s)", dbInfos.size());
            }
            groups.add(new DownloadGroup(true, sectionName));
            for(DownloadRecord.ProjDocDownloadItem item : dbInfos) {
                groups.add(new DownloadGroup(new BvDownloadFileBean(item)));
            }
        }
        return groups;
    }

    /**
     * After the data is replaced, the activity's counter for this page type is updated. An empty
     * result shows the empty view and also leaves check mode.
     */
    private void refreshLocalData() {
        adapter.setNewData(getDbDownlaodInfos());
        if (getActivity() != null && getActivity() instanceof OfflineFileActivity) {
            if (mPageType == PageType.DOC){
                ((OfflineFileActivity)getActivity()).setDownloadDocValue(getTaskCount());
            } else if (mPageType == PageType.DRAWING){
                ((OfflineFileActivity)getActivity()).setDownloadDrawingValue(getTaskCount());
            }
        }
        if (adapter.getData().isEmpty()) {
            showEmptyView(true, "你的下载列表为空哦~", R.drawable.hint_content_empty);
            //退出操作模式
            exitCheckMode();
        } else {
            showEmptyView(false, "", -1);
        }
    }

    /**
     * Each row is matched by looking up the manager's current record for the row's DocID and
     * comparing its taskId with the one reported. The loop does not stop at the first match, so
     * every row for that task is updated. Progress is taken from the manager's record.
     */
    private void updateItemStatus(String taskId, PROJ_DOC_STATUS status, int progress) {
        List<DownloadGroup> downloadGroups = adapter.getData();
        for (int i = 0; i < downloadGroups.size(); i++) {
            DownloadGroup item = downloadGroups.get(i);
            if (item.t != null) {
                ProjDocDownloadItem projDocDownload = item.t.projDocDownload;
                ProjDocDownloadItem docDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(projDocDownload.DocID);
                if (docDownloadItem != null && docDownloadItem.taskId.equals(taskId)) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    projDocDownload.fileStatus = PROJ_DOC_STATUS.valueOf(status.value());
                    projDocDownload.progress = docDownloadItem.progress;
                    //更新下载状态
                    adapter.setData(i, item);
                }
            }
        }
    }

    /**
     * Header entries have a null t and are skipped; the result follows list order.
     */
    public List<ProjDocDownloadItem> getSelectItems() {
        List<ProjDocDownloadItem> items = new ArrayList<ProjDocDownloadItem>();
        List<DownloadGroup> groups = adapter.getData();
        for(DownloadGroup group : groups) {
            if(group.t != null) {
                if(group.t.isCheck) {
                    items.add(group.t.projDocDownload);
                }
            }
        }
        return items;
    }

    /**
     * Counts only item rows of the filtered list, not headers, so it shows what this page lists
     * rather than every download.
     */
    private int getTaskCount() {
        int count = 0;
        List<DownloadGroup> groups = adapter.getData();
        for(DownloadGroup group : groups) {
            if (group.t != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * If the formatted path is missing, a second path is tried. When the path already contains
     * ".ext", that extension is stripped off. Otherwise ".ext" is appended. For example,
     * "plan.pdf" is retried without ".pdf".
     */
    private void openDoc(DownloadRecord.ProjDocDownloadItem doc) {
        String filePath = ProjDocUtils.formatProjDocPath(doc.FileUUID, doc.FileName);
        if (!FileUtil.isFileExist(filePath)) {
            if (filePath.contains("." + doc.FileExt)) {
                filePath = FileUtil.pickPrefixFromFileName(filePath);
            } else {
                filePath += "." + doc.FileExt;
            }
        }
        // When the file is still missing, the database row with the same FileUUID is deleted, so
        // the record disappears at the next full refresh.
        if (!FileUtil.isFileExist(filePath)) {
            Toast.makeText(getActivity(), "文件不存在！", Toast.LENGTH_SHORT).show();
            ProjDocDownload projDocDownload = BVPhoneDBHelper.getInstance().getProjDocDownloadDao().queryBuilder()
                    .where(ProjDocDownloadDao.Properties.FileUUID.eq(doc.FileUUID)).unique();
            if (projDocDownload != null) {
                BVPhoneDBHelper.getInstance().getProjDocDownloadDao().delete(projDocDownload);
            }
            return;
        }

        DocTool.openDoc(getActivity(), ProjDocDownloadItemConvertDocInfo(doc, filePath), doc.deptId);
    }

    /**
     * Builds the info DocTool needs from a download record. A null record gives an empty DocInfo;
     * a null ProjID becomes 0L and a null fileType becomes 1.
     */
    private GetProjDocEvent.DocInfo ProjDocDownloadItemConvertDocInfo(DownloadRecord.ProjDocDownloadItem item, String filePath) {
        GetProjDocEvent.DocInfo docInfo = new GetProjDocEvent.DocInfo();
        if (item == null) {
            return docInfo;
        }
        docInfo.docId = item.DocID;
        docInfo.ppid = item.ProjID != null ? item.ProjID : 0L;
        // The extension is appended only if the name does not already contain it: "plan" with
        // "pdf" becomes "plan.pdf", while "plan.pdf" stays the same.
        docInfo.filename = item.FileName.contains("." + item.FileExt) ? item.FileName : item.FileName + "." + item.FileExt;
        docInfo.enterpriseId = item.enterpriseId;
        docInfo.fileuuid = item.FileUUID;
        docInfo.extension = item.FileExt;
        docInfo.filesize = item.fileSize;
        docInfo.fileType = item.fileType != null ? item.fileType : 1;
        docInfo.docType = (int) item.DocType;
        docInfo.thumbnailUuid = item.thumbnailUuid;
        docInfo.weaveTime = item.weaveTime;
        docInfo.tags = item.docTagList;
        docInfo.modifyUser = item.UpdatePerson;
        return docInfo;
    }

    /**
     * Only turns on selection; the actual removal happens in deleteSelectItems.
     */
    public void batchRemove() {
        enterCheckMode();
    }

    /**
     * Restarts every listed task that is failed or stopped; the row statuses here are not changed
     * directly.
     */
    public void allStart() {
        List<DownloadGroup> groups = adapter.getData();
        if(groups != null && !groups.isEmpty()) {
            for(DownloadGroup group : groups) {
                if(group.t != null) {
                    if(group.t.projDocDownload.fileStatus == PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD
                            || group.t.projDocDownload.fileStatus == PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
                        ProjDocDownloadMgr.Instance().restartDownload(group.t.projDocDownload.taskId);
                    }
                }
            }
        }
    }

    /**
     * Stops every listed task whose status is downloading.
     */
    public void allStop() {
        List<DownloadGroup> groups = adapter.getData();
        if(groups != null && !groups.isEmpty()) {
            for(DownloadGroup group : groups) {
                if(group.t != null) {
                    if(group.t.projDocDownload.fileStatus == PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                        ProjDocDownloadMgr.Instance().stopDownload(group.t.projDocDownload.taskId);
                    }
                }
            }
        }
    }

    /**
     * The base class switches its check-mode views first, and then the adapter shows checkboxes;
     * exitCheckMode reverses this order.
     */
    @Override
    protected void enterCheckMode() {
        super.enterCheckMode();
        adapter.setCheckMode(true);
    }

    @Override
    public void exitCheckMode() {
        adapter.setCheckMode(false);
        super.exitCheckMode();
    }

    /**
     * All item rows are flagged, and then setNewData is called with the same list to redraw them
     * before the base class updates its select-all views.
     */
    @Override
    public void setAllCheck(boolean allCheck) {
        List<DownloadGroup> data = adapter.getData();
        if(data != null && !data.isEmpty()) {
            for(DownloadGroup group : data) {
                if(group.t != null) {
                    group.t.isCheck = allCheck;
                }
            }
            adapter.setNewData(data);
        }
        super.setAllCheck(allCheck);
    }

    /**
     * A second tap on the same document, or any tap while a detail panel is open or animating, is
     * ignored. Otherwise the document is remembered and the detail job is started.
     */
    @Override
    public void clickDetail(BvDocInfo item) {
        if (TextUtils.equals(mClickDocId, item.docId)) {
            return;
        }
        if (mDocViewisPlaying) {
            return;
        }
        mClickDocItem = item;
        mClickDocId = item.docId;
        GetDocDetailInfoJob job = new GetDocDetailInfoJob(mClickDocId);
        startJob(job);
    }

    /**
     * The event bus delivers this on the main thread because shouldRegisterEventBus returns true.
     * Any failure path clears the remembered document, so the next tap sends a new request.
     */
    public void onEventMainThread(PdsDocEvent.GetDocDetailInfoResult result) {
        if (result.isSucc) {
            PdsDocEvent.DocDetailInfo docDetail = result.docDetail;
            if (docDetail == null) {
                mClickDocItem = null;
                mClickDocId = null;
                showToast("获取资料详情失败");
                return;
            }
            ScreenUtil.hideKeyboard(getActivity());
            docDetailView =
                    new ProDocDetailView(getActivity(), (RelativeLayout) getActivity().findViewById(R.id.pro_navigation), docDetail);
            // The tags, weave time and relation type sections are hidden for items whose fileType
            // is set and is not 1.
            if (mClickDocItem != null && mClickDocItem.fileType != null && mClickDocItem.fileType != 1) {
                docDetailView.setShowTags(false);
                docDetailView.setShowWeaveTime(false);
                docDetailView.setShowRelType(false);
            }
            // open() returns whether the panel is showing; while it is true, clickDetail refuses
            // new requests until the animation listener below resets the state.
            mDocViewisPlaying = docDetailView.open();
            docDetailView.setAnimaEndListener(new ProDocDetailView.AnimaEnd() {
                @Override
                public void iAnimaEnd() {
                    mDocViewisPlaying = false;
                    mClickDocItem = null;
                    mClickDocId = null;
                }
            });
            if (!mDocViewisPlaying) {
                mClickDocItem = null;
                mClickDocId = null;
                showToast("获取资料详情失败");
            }
        } else {
            mClickDocItem = null;
            mClickDocId = null;
            showToast("获取资料详情失败");
        }
    }

    public ProDocDetailView getDocDetailView() {
        return docDetailView;
    }

    /**
     * The action depends on the row's status. A download in progress is stopped, and a failed or
     * stopped one is restarted. If the file exists, it is opened.
     */
    @Override
    public void clickDownload(ProjDocDownloadItem projDocInfo, BaseViewHolder helper) {

        String docID = projDocInfo.DocID;
        String fileUUID = projDocInfo.FileUUID;
        String fileExt = projDocInfo.FileExt;
        DownloadRecord.PROJ_DOC_STATUS downloadStatus = projDocInfo.fileStatus;
        String projDocName;

        // The name gets the extension added only when FileName has no suffix of its own.
        if (FileUtil.pickSuffixFromFileName(projDocInfo.FileName) != null) {
            projDocName = projDocInfo.FileName;
        } else {
            projDocName = projDocInfo.FileName + "." + fileExt;
        }

        if(downloadStatus == PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
            DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docID);
            if (downloadItem != null) ProjDocDownloadMgr.Instance().stopDownload(downloadItem.taskId);
        }else if(downloadStatus == PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD ||
                downloadStatus == PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docID);
            if (downloadItem != null) ProjDocDownloadMgr.Instance().restartDownload(downloadItem.taskId);
        }else if(downloadStatus == PROJ_DOC_STATUS.FILE_EXIST) {
            String filePath = ProjDocUtils.formatProjDocPath(fileUUID, projDocName);

            // If opening fails, the extension is appended once more and the open is tried again.
            // For example, "plan.pdf" is tried first, then "plan.pdf.pdf".
            boolean openStatus = ProjDocUtils.openProjDoc(filePath, getActivity());
            if(!openStatus) {
                filePath = ProjDocUtils.formatProjDocPath(fileUUID, projDocName + "." + fileExt);
                //再次check
                openStatus = ProjDocUtils.openProjDoc(filePath, getActivity());
            }
            // When neither path opens, the database row with this FileUUID is deleted and the list
            // is rebuilt so the row goes away.
            if( !openStatus){
                Toast.makeText(getActivity(), "文件不存在！", Toast.LENGTH_SHORT).show();
                ProjDocDownload projDocDownload = BVPhoneDBHelper.getInstance().getProjDocDownloadDao().queryBuilder().where(ProjDocDownloadDao.Properties.FileUUID.eq(fileUUID)).unique();
                if(projDocDownload!=null){
                    BVPhoneDBHelper.getInstance().getProjDocDownloadDao().delete(projDocDownload);
                }
                refreshLocalData();
            }
        }
    }

    /**
     * The list is rebuilt only when the manager still has a record for this DocID.
     */
    @Override
    public void clickCancel(ProjDocDownloadItem projDocDownload, BaseViewHolder helper) {
        DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(projDocDownload.DocID);
        if(downloadItem != null) {
            ProjDocDownloadMgr.Instance().deleteDownload(downloadItem.taskId);
            refreshLocalData();
        }
    }

    /**
     * OnStart and onProgress both mark the row as downloading; the progress shown is read from the
     * manager's record.
     */
    @Override
    public void OnStart(String taskId) {
        updateItemStatus(taskId, PROJ_DOC_STATUS.FILE_DOWNLOAD_ING, -2);
    }

    @Override
    public void onProgress(String taskId, int progress) {
        updateItemStatus(taskId, PROJ_DOC_STATUS.FILE_DOWNLOAD_ING, progress);
    }

    @Override
    public void OnStop(String taskId) {
        updateItemStatus(taskId, PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP, -1);
    }

    /**
     * Cancelling needs no row update here; clickCancel and deleteSelectItems rebuild the list on
     * their own.
     */
    @Override
    public void OnCancle(String taskId) {
    }

    @Override
    public void onFailed(String taskId, String errMsg) {
        // This exact message puts the row back to downloadable and removes the task; any other
        // error marks the row as failed.
        if(errMsg != null && errMsg.compareTo("Non Wify Network User Cancled Download") == 0) {
            updateItemStatus(taskId, PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD, -1);
            ProjDocDownloadMgr.Instance().deleteDownload(taskId);
        }else {
            updateItemStatus(taskId, PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD, -1);
        }
    }

    /**
     * A full rebuild moves the finished task from the downloading section to the finished one and
     * updates the header counts.
     */
    @Override
    public void onSuccess(String taskId) {
        refreshLocalData();
    }

    @Override
    public void onDownloadCountChanged(int count) {
    }

    /**
     * The selection is read before refreshLocalData, because the rebuild creates new beans with
     * isCheck false and the checks would be lost. Each selected item has its task deleted, and the
     * folder named by its FileUUID under the user's document directory is removed.
     */
    @Override
    public void deleteSelectItems() {
        super.deleteSelectItems();
        List<ProjDocDownloadItem> selectData = getSelectItems();

        if(selectData != null && !selectData.isEmpty()) {
            for(ProjDocDownloadItem item : selectData) {
                if(item != null) {
                    ProjDocDownloadMgr.Instance().deleteDownload(item.taskId);
                    FileUtil.deleteFolder(StorageHelper.getUserProDocDir() + "/" + item.FileUUID, true);
                }
            }
            refreshLocalData();

            //需要清除筛选状态 topView
            FilterConditionEvent.FilterResult filterResult = new FilterConditionEvent.FilterResult();
            filterResult.depId = "deptid";
            FilterConditionCache.instance().setDynamicGroups(filterResult, SType.OFFLINE_FILE_DRAWING);
            FilterConditionCache.instance().setDynamicGroups(filterResult, SType.OFFLINE_FILE_DOC);
        }
    }

    @Override
    protected int getCheckCount() {
        return getSelectItems().size();
    }

    /**
     * Returns false outside check mode. In check mode it is true only when no item row is
     * unchecked, which includes the case where there are no item rows.
     */
    @Override
    protected boolean isAllCheck() {
        if(!isCheckMode) {
            return false;
        }
        for(DownloadGroup group : adapter.getData()) {
            if(group.t != null) {
                if(!group.t.isCheck) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * position indexes the adapter data, which includes header entries. In check mode a tap
     * toggles the row; otherwise only rows whose status is FILE_EXIST are opened.
     */
    @Override
    protected void clickItem(int position) {
        DownloadGroup item = adapter.getData().get(position);
        if(isCheckMode) {
            item.t.isCheck = !item.t.isCheck;
            adapter.setData(position, item);
        }else {
            ProjDocDownloadItem doc = item.t.projDocDownload;
            if(doc.fileStatus == PROJ_DOC_STATUS.FILE_EXIST) {
                openDoc(doc);
            }
        }
        super.clickItem(position);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * A header entry carries only the section title, while an item entry carries a
     * BvDownloadFileBean in t. Code that walks the list tells them apart by checking t for null.
     */
    public static class DownloadGroup extends SectionEntity<BvDownloadFileBean> {

        public DownloadGroup(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public DownloadGroup(BvDownloadFileBean bvDownloadFileBean) {
            super(bvDownloadFileBean);
        }
    }

    /**
     * Pairs a download record with its selection flag; the flag starts false whenever the list is
     * rebuilt.
     */
    public static class BvDownloadFileBean {
        public ProjDocDownloadItem projDocDownload;
        public boolean isCheck;

        public BvDownloadFileBean(ProjDocDownloadItem projDocDownload) {
            this.projDocDownload = projDocDownload;
        }
    }

    /**
     * On the "dwg_file_update_notify" broadcast it runs the same rebuild as onResume.
     */
    class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("dwg_file_update_notify")) {
                ProjDocDownloadMgr.Instance().initDownloadRecordEnterprise(-100);
                refreshLocalData();
            }

        }
    }

    public boolean getIsChange() {
        return false;
    }

}
