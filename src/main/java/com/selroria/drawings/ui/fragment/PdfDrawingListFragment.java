/*
 * Shows a paged, filterable list of PDF drawings, either for one project (type 1, scoped by ppid
 * through a dynamic group of type 410) or for the current organisation node (type 2).
 * Pull-to-refresh and load-more both go through requestpdfDrawingList, which starts a
 * GetPdfDrawingListJob; its result comes back through onEventMainThread, which replaces or appends
 * adapter data depending on plv_state. Tapping a row opens the PDF reader when the file is already
 * on the device and otherwise starts a download. Download callbacks from ProjDocDownloadMgr update
 * the row whose pdfKey equals the task id, from initData until onDestroy.
 */
package com.selroria.drawings.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.drawings.R;
import com.selroria.drawings.cache.DwgCache;
import com.selroria.drawings.job.GetPdfDrawingListJob;
import com.selroria.drawings.job.GetRecentlyPdfDrawingJob;
import com.selroria.drawings.jobparam.PdfDrawingEvent;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.drawings.ui.activity.PDFDrawingReadActivity;
import com.selroria.drawings.ui.adapter.DwgListAdapter;
import com.selroria.drawings.ui.adapter.PdfDrawingListAdapter;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.PdsDocEvent;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述：PDF图纸Fragment
 */
public class PdfDrawingListFragment extends BaseDeptDrawingListFragment implements IProjDocDownloadObserver {

    /**
     * Created in initView; setUserVisibleHint, setFilterParam and refreshAfterChangeDept use it
     * without a null check, so they must not run before initView.
     */
    private PdfDrawingListAdapter pdfDrawingListAdapter;
    //文档详情
    private ProDocDetailView docDetailView;
    //加载状态
    private Constants.REQUEST_STATUS plv_state;
    // PDF图纸的类型：1 项目，2 部门
    private int listType = 1;
    /**
     * Read with Bundle.getInt, which gives 0 when the key is absent, so a department instance
     * holds 0 here rather than null once arguments are read.
     */
    private Integer ppid;
    /**
     * Only the project factory stores it, so Bundle.getString leaves it null for a department
     * instance.
     */
    private String deptId;

    /**
     * Stores only the list type; the department and node ids are read from the current OrgInfo
     * each time a request is built.
     */
    public static PdfDrawingListFragment getDeptDrawingListInstance() {
        PdfDrawingListFragment fragment = new PdfDrawingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PDFDRAWINGLIST_TYPE", 2);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * ppid is unboxed by putInt, so a null ppid throws a NullPointerException here.
     */
    public static PdfDrawingListFragment getProjDrawingListInstance(String depId, Integer ppid) {
        PdfDrawingListFragment fragment = new PdfDrawingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PDFDRAWINGLIST_TYPE", 1);
        bundle.putInt("PdfDrawingListFragment.ppid", ppid);
        bundle.putString("PdfDrawingListFragment.deptId", depId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isNeedRefresh is cleared before startRefresh so the reset (filter, rows, error view,
        // init flag) happens once per request for it.
        if (isVisibleToUser && isNeedRefresh) {
            filterParam = null;
            pdfDrawingListAdapter.setNewData(new ArrayList<>());
            pdfDrawingListAdapter.clearErrorMsg();
            isInit = true;
            isNeedRefresh = false;
            startRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while a filter is applied or the first page is still loading; otherwise the
        // recently-opened section is rebuilt from the local database on every resume.
        if ((!isFiltered && !isInit)) {
            OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
            // Only node type 2 rebuilds the section; for any other node type the recent rows stay
            // as they were.
            if (orgInfo.getNodeType() == 2) {
                List<PdfDrawingEvent.PdfDrawingEntity> entityList = new ArrayList<>();
                // 刷新最近打开分页
                List<ProjDocDownload> dbPdfList = DrawingTool.loadRecentlyPdfDrawingFromDb(orgInfo.getDeptId(), ppid, orgInfo.getNodeType(), orgInfo.getId());
                if (!ListUtil.isEmpty(dbPdfList)) {
                    for (ProjDocDownload dbInfo : dbPdfList) {
                        // Each database row is merged with the cached drawing state stored for its
                        // DocID.
                        entityList.add(GetRecentlyPdfDrawingJob.convertDb2Info(dbInfo, DwgCache.getInstance().getPdfDrawingStateCache(dbInfo.getDocID())));
                    }
                }
                List<MultiItemEntity> tempAll = new ArrayList<>();
                tempAll.addAll(DrawingTool.createPdfDrawingEntitys(entityList, DwgListAdapter.TYPE_INFO_RECENTLY));
                // When the adapter has not been created, the rebuilt list is discarded.
                if (pdfDrawingListAdapter != null) {
                    pdfDrawingListAdapter.updateRecentlyDwgs(tempAll);
                }
            }
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void setFilterParam(Common.FilterParam filterParam, boolean isFiltered) {
        // The keyword is handed to the adapter before the base class stores the filter; a null
        // filter clears it to an empty string.
        pdfDrawingListAdapter.setKeyword(filterParam == null ? "" : filterParam.searchKey);
        super.setFilterParam(filterParam, isFiltered);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("PDFDRAWINGLIST_TYPE");
            ppid = bundle.getInt("PdfDrawingListFragment.ppid");
            deptId = bundle.getString("PdfDrawingListFragment.deptId");
        }
        mMrlDwgList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // REFRESH makes the result replace the list; a null lastTime requests the first
                // page, and the isInit field is passed through.
                plv_state = Constants.REQUEST_STATUS.REFRESH;
                requestpdfDrawingList(isInit, null);
            }

        });
        // 适配器
        pdfDrawingListAdapter = new PdfDrawingListAdapter(new ArrayList<>(), getActivity(), new PdfDrawingListAdapter.OnAdapterClickListener() {
            @Override
            public void clickDetail(PdfDrawingEvent.PdfDrawingEntity dwgInfo) {
                // Without the BIM service the detail click does nothing.
                IBimService bimService = GetModuleServiceTool.getBimService();
                if (bimService == null) {
                    return;
                }
                ScreenUtil.hideKeyboard(getActivity());
                // The panel is attached to the activity's llyt_root layout and kept in
                // docDetailView so getDocDetailView can return it.
                docDetailView = new ProDocDetailView(getActivity(), (RelativeLayout) getActivity().findViewById(R.id.llyt_root), convertDbToBvInfo(dwgInfo));
                docDetailView.setShowTags(false);
                docDetailView.setShowWeaveTime(false);
                docDetailView.setShowRelType(false);
                docDetailView.open();
            }

            @Override
            public void clickDownload(int adapterType, PdfDrawingEvent.PdfDrawingEntity dwgInfo, View itemView) {
                // Entries without a pdfKey cannot be located as files, so the click is ignored.
                if (dwgInfo == null
                        || TextUtils.isEmpty(dwgInfo.pdfKey)
                        ) {
                    return;

                }
                // An entry without pdfId is looked up with an empty id here, whereas clickOpen
                // uses null in the same case.
                String id = "";
                if (dwgInfo.pdfId != null) {
                    id = "" + dwgInfo.pdfId;
                }
                String fileUUid = dwgInfo.pdfKey;
                String fileForm = "pdf";
                DownloadRecord.PROJ_DOC_STATUS downloadStatus = ProjDocUtils.getDwgFileStatus(adapterType, id, fileUUid);
                // A ".pdf" suffix is added only when FileUtil finds no suffix, e.g. "Plan" becomes
                // "Plan.pdf" while "Plan.pdf" is kept.
                String fileName = (FileUtil.pickSuffixFromFileName(dwgInfo.pdfName) != null) ? dwgInfo.pdfName : dwgInfo.pdfName + "." + fileForm;
                // A file that can be downloaded goes through clickOpen, which starts the task and
                // animates the cancel button; every other status is handled by clickDownloadBtn.
                if (downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) { //可下载
                    clickOpen(adapterType, dwgInfo, itemView);
                } else {
                    clickDownloadBtn(downloadStatus, id, fileUUid, fileForm, fileName);
                }
            }

            @Override
            public void clickCancel(PdfDrawingEvent.PdfDrawingEntity dwgInfo, BaseViewHolder helper) {
                // The row is reset to its downloadable look at once, even when no download task is
                // found below.
                if (helper != null) {
                    helper.setVisible(R.id.cancle_down_btn, View.GONE);
                    helper.setImageResource(R.id.file_status_ic, R.drawable.download_alldoc_selector);
                    helper.setVisible(R.id.doew, View.GONE);
                }
                // The task is found by the drawing's id as a string; with no matching task only
                // the row's appearance changes.
                DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(dwgInfo.pdfId != null ? "" + dwgInfo.pdfId.intValue() : "");
                if (downloadItem != null) {
                    ProjDocDownloadMgr.Instance().deleteDownload(downloadItem.taskId);
                }
            }
        });
        mRvDwgList.setAdapter(pdfDrawingListAdapter);
        // The adapter asks for more data when the list gets within this many items of its end.
        pdfDrawingListAdapter.setAutoLoadMoreSize(2);
        pdfDrawingListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The modifyTime of the last loaded drawing is the paging cursor; with no drawings
                // loaded the cursor is null and the request becomes a first-page request whose
                // rows are still appended.
                plv_state = Constants.REQUEST_STATUS.LOAD;
                List<PdfDrawingEvent.PdfDrawingEntity> list = pdfDrawingListAdapter.getAllDwgInfos();
                requestpdfDrawingList(false, list.isEmpty() ? null : list.get(list.size() - 1).modifyTime);
            }
        });
        // 条目点击事件
        pdfDrawingListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Only items of type 2 carry a drawing; taps on any other item type are ignored.
                MultiItemEntity multiItemEntity = (MultiItemEntity) quickAdapter.getData().get(position);
                if (multiItemEntity.getItemType() != 2) {
                    return;
                }
                PdfDrawingListAdapter.DwgEntity dwgEntity = (PdfDrawingListAdapter.DwgEntity) multiItemEntity;
                PdfDrawingEvent.PdfDrawingEntity dwgInfo = dwgEntity.dwgInfo;
                int infoType = dwgEntity.infoType;
                // In the recently-opened section a NORMAL entry opens, a DELETE entry offers
                // removal and other states do nothing; entries in the full list always go to
                // clickOpen.
                if (infoType == DwgListAdapter.TYPE_INFO_RECENTLY) {
                    switch (dwgInfo.updateStatus) {
                        case NORMAL:
                            clickOpen(dwgEntity.infoType, dwgInfo, view);
                            break;
                        case DELETE:
                            clickDelete(dwgInfo);
                            break;
                        default:
                            break;
                    }
                } else if (infoType == DwgListAdapter.TYPE_INFO_ALL) {
                    clickOpen(infoType, dwgInfo, view);
                }
            }
        });
    }

    public ProDocDetailView getDocDetailView() {
        return docDetailView;
    }

    // 点击打开
    // 1、若下载完成，直接打开。
    // 2、若未下载完成，不在下载队列里，点击下载, 在下载队列里，不重复响应
    private void clickOpen(int adapterType, PdfDrawingEvent.PdfDrawingEntity dwgInfo, View itemView) {
        if (dwgInfo == null
                || TextUtils.isEmpty(dwgInfo.pdfKey)
                ) {
            Toast.makeText(getActivity(), "文件异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // A file already on the device opens straight in the reader without touching the download
        // manager.
        if ( // 打开
                ProjDocUtils.getDwgFileStatus(adapterType, dwgInfo.pdfId == null ? null : ("" + dwgInfo.pdfId), dwgInfo.pdfKey) == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST
                ) {
            PDFDrawingReadActivity.enter(getActivity(), dwgInfo, true);
        } else { //下载
            // The status is queried again; only FILE_ENABLE_DOWNLOAD starts a task, so a drawing
            // that is already queued or downloading gets no second task.
            String id = dwgInfo.pdfId != null ? "" + dwgInfo.pdfId : null;
            DownloadRecord.PROJ_DOC_STATUS downloadStatus = ProjDocUtils.getDwgFileStatus(adapterType, id, dwgInfo.pdfKey);
            if (downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) {
                //获取数据库中记录的上次打开时间
                ProjDocDownloadDao projDocDownloadDao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
                // unique() expects at most one record per DocID; the stored last-open time is
                // copied onto the entity before the download parameters are built from it.
                ProjDocDownload dwgItem = projDocDownloadDao.queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(id)).unique();
                // Only a positive stored time replaces the entity's value.
                if (dwgItem != null && dwgItem.getLastOpenTime() != null && dwgItem.getLastOpenTime() > 0) {
                    dwgInfo.lastOpenTime = dwgItem.getLastOpenTime();
                }
                String taskId = ProjDocDownloadMgr.Instance().startDownload(DrawingTool.getDownloadParam(dwgInfo));
                // 开启下载任务时，取消按钮平显
                if (taskId != null) {
                    ImageView canclBtn = itemView.findViewById(R.id.cancle_down_btn);
                    canclBtn.setVisibility(View.VISIBLE);
                    // Slides the cancel button in from 46dp to the right to its place over 300 ms.
                    ObjectAnimator anim = ObjectAnimator.ofFloat(canclBtn, "translationX", ScreenUtil.dip2px(getActivity(), 46), 0f);
                    anim.setDuration(300);
                    anim.start();

                }

            }
        }
    }

    private void clickDelete(PdfDrawingEvent.PdfDrawingEntity dwgInfo) {
        // No negative button is set; dismissing the dialog leaves the entry and its file in place.
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("服务器找不到对应文件，是否删除？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The local file and the adapter row are both removed by the same string
                        // id; a null pdfId turns into the text "null" here.
                        ProjDocDownloadMgr.Instance().deleteExistFile(dwgInfo.pdfId + "");
                        pdfDrawingListAdapter.deleteItem(dwgInfo.pdfId + "");
                    }
                })
                .show();
    }

    /**
     * A null entity yields an empty DocDetailInfo; otherwise the node type is fixed at 5 and
     * nodeId is the ppid as text, or empty when ppid is null.
     */
    public PdsDocEvent.DocDetailInfo convertDbToBvInfo(PdfDrawingEvent.PdfDrawingEntity projDocTemp) {
        PdsDocEvent.DocDetailInfo projDocInfo = new PdsDocEvent.DocDetailInfo();
        if (projDocTemp == null) {
            return projDocInfo;
        }
        projDocInfo.docid = projDocTemp.pdfId + "";
        projDocInfo.suffix = "pdf";
        projDocInfo.docName = projDocTemp.pdfName;
        projDocInfo.fileSize = projDocTemp.pdfSize;
        projDocInfo.fileUuid = projDocTemp.pdfKey;
        projDocInfo.updater = projDocTemp.modifyUser;
        projDocInfo.updateTime = projDocTemp.modifyTime;
        projDocInfo.nodeId = projDocTemp.ppid != null ? "" + projDocTemp.ppid.intValue() : "";
        projDocInfo.nodeType = 5;
        projDocInfo.nodeName = projDocTemp.projName;
        return projDocInfo;
    }

    /**
     * 初始化或加载分页
     */
    private void requestpdfDrawingList(boolean isInit, Long lastTime) {
        PdfDrawingEvent.GetPdfDrawingArg arg = new PdfDrawingEvent.GetPdfDrawingArg();
        arg.isInit = isInit;
        // 组装参数
        PdfDrawingEvent.GetPdfDrawingParam param = new PdfDrawingEvent.GetPdfDrawingParam();
        // For a project list the project is passed as a dynamic group of type 410 keyed by ppid,
        // with an empty key when ppid is null.
        if (listType == 1) { //项目图纸列表
            arg.ppid = ppid;
            param.deptId = deptId;
            if (param.groups == null) {
                param.groups = new ArrayList<>();
            }
            Common.DynamicGroupParam groupParam = new Common.DynamicGroupParam();
            groupParam.type = 410;
            Common.DynamicItemParam itemParam = new Common.DynamicItemParam();
            itemParam.key = null == ppid ? "" : ppid.toString();
            groupParam.value = itemParam;
            param.groups.add(groupParam);
        } else if (listType == 2) { //部门图纸列表
            // For a department list the ids are taken from the organisation selected when the
            // request is built.
            OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
            param.deptId = orgInfo.getDeptId();
            param.nodeId = orgInfo.getId();
            param.nodeType = orgInfo.getNodeType();
        }
        // The search key is sent only when it is non-empty, and only filter groups with a
        // non-empty value key are appended after any project group.
        if (filterParam != null) { // 只在搜索时传搜索关键字
            if (!TextUtils.isEmpty(filterParam.searchKey)) {
                param.searchKey = filterParam.searchKey;
            }
            if (filterParam.groupParamList != null && !filterParam.groupParamList.isEmpty()) {
                for (int i = 0; i < filterParam.groupParamList.size(); i++) {
                    Common.DynamicGroupParam groupParam = filterParam.groupParamList.get(i);
                    if (groupParam != null && groupParam.value != null && !TextUtils.isEmpty(groupParam.value.key)) {
                        if (param.groups == null) {
                            param.groups = new ArrayList<>();
                        }
                        param.groups.add(groupParam);
                    }
                }
            }
        }
        // The page size 12 matches the fewer-than-12 checks in onEventMainThread that end
        // load-more.
        param.pageSize = 12;
        param.lastTime = lastTime;
        // On a load-more request the count tells the job how many loaded drawings share the cursor
        // timestamp, computed by getModifyTimeCount; a first-page request sends 0.
        param.count = lastTime == null ? 0 : getModifyTimeCount(pdfDrawingListAdapter.getAllDwgInfos());
        arg.param = param;
        arg.isFiltered = isFiltered;
        // The request counts as load-more exactly when a cursor time is given.
        arg.isLoadMore = !(lastTime == null);
        GetPdfDrawingListJob job = new GetPdfDrawingListJob(arg);
        startJob(job);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PdfDrawingEvent.GetPdfDrawingResult result) {
        // The refresh spinner is stopped for both success and failure.
        if (mMrlDwgList.isRefreshing()) {
            mMrlDwgList.finishRefresh();
        }
        if (result.isSucc) {
            if (mJobStateListener != null) {
                mJobStateListener.jobState(true);
            }
            // Clearing isInit lets onResume rebuild the recently-opened section again.
            isInit = false;
            if (plv_state == Constants.REQUEST_STATUS.REFRESH) {
                // An empty refresh result empties the list and shows the empty hint instead of
                // rows.
                if (result.pdfDrawingList.isEmpty()) {
                    // 空状态
                    pdfDrawingListAdapter.setNewData(new ArrayList<>());
                    pdfDrawingListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty,
                            "没有搜索到PDF图纸", null);
                } else {
                    pdfDrawingListAdapter.setNewData(result.pdfDrawingList);
                    // Only the entries DrawingTool extracts for TYPE_INFO_ALL decide whether more
                    // pages exist; fewer than 12 stops load-more.
                    List<PdfDrawingEvent.PdfDrawingEntity> dwgAllList = DrawingTool.getAllPdfDrawingInfos(result.pdfDrawingList, DwgListAdapter.TYPE_INFO_ALL);
                    if (dwgAllList.size() < 12) {
                        pdfDrawingListAdapter.loadMoreEnd();
                    }
                }
            } else if (plv_state == Constants.REQUEST_STATUS.LOAD) {
                pdfDrawingListAdapter.loadMoreComplete();
                if (!result.pdfDrawingList.isEmpty()) {
                    pdfDrawingListAdapter.addData(result.pdfDrawingList);
                }
                // A load-more page is judged by its raw size: fewer than 12 entries means the last
                // page was reached.
                if (result.pdfDrawingList.size() < 12) {
                    pdfDrawingListAdapter.loadMoreEnd();
                }
            }
        } else {
            // The listener is told false only when checkNetworkState returns -1; any other failure
            // still reports true.
            if (HardwareUtil.checkNetworkState(requireActivity()) == -1) {
                if (mJobStateListener != null) {
                    mJobStateListener.jobState(false);
                }
            } else {
                if (mJobStateListener != null) {
                    mJobStateListener.jobState(true);
                }
            }
            // Failures already marked as handled by the job change nothing else in the list.
            if (!result.isExceptionHandled) {
                if (plv_state == Constants.REQUEST_STATUS.REFRESH) {
                    // With no rows loaded the failure replaces the list with an error view whose
                    // retry restarts the refresh; with rows already shown they stay, load-more
                    // ends and a toast shows the message.
                    if (pdfDrawingListAdapter.getData().isEmpty()) {
                        pdfDrawingListAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                            @Override
                            public void onNetRetry() {
                                startRefresh();
                            }
                        });
                    } else {
                        pdfDrawingListAdapter.loadMoreEnd();
                        Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else if (plv_state == Constants.REQUEST_STATUS.LOAD) {
                    // loadMoreFail leaves the footer in its failed state so the page can be
                    // requested again.
                    pdfDrawingListAdapter.loadMoreFail();
                    Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 获取下一页结果集的起始时间关联的固定时间戳的数据个数
     */
    private int getModifyTimeCount(List<PdfDrawingEvent.PdfDrawingEntity> dwgInfos) {
        // Walks back from the last drawing while the one before it has the same modifyTime; e.g.
        // times 5,4,3,3,3 give updateTime 3, indices 3 and 2 match and index 1 stops the loop,
        // returning 3.
        if (dwgInfos == null || dwgInfos.isEmpty()) {
            return 0;
        }
        long updateTime = dwgInfos.get(dwgInfos.size() - 1).modifyTime;
        int sameTimes = 1;
        //-------------同一时间戳数据判断 -------------//
        for (int i = dwgInfos.size(); i > 0; i--) {
            if (i - 2 < 0) {
                break;
            }
            if (dwgInfos.get(i - 2).modifyTime == updateTime) {
                sameTimes++;
            } else {
                break;
            }
        }
        return sameTimes;
    }

    /**
     * 切换部门后应该刷新数据
     */
    public void refreshAfterChangeDept() {
        // Same reset as a pending refresh in setUserVisibleHint, but isNeedRefresh is left
        // unchanged.
        filterParam = null;
        pdfDrawingListAdapter.setNewData(new ArrayList<>());
        pdfDrawingListAdapter.clearErrorMsg();
        isInit = true;
        startRefresh();
    }

    @Override
    public void initData() {
        // Registered here and removed in onDestroy, so download callbacks reach this fragment for
        // that whole span.
        ProjDocDownloadMgr.Instance().addObserver(this);
        if (listType == 1) { //项目图纸列表
            // The project's download records are loaded only when ppid is non-null.
            if (ppid != null) {
                ProjDocDownloadMgr.Instance().initDownloadRecord(ppid.longValue());
            }
        } else if (listType == 2) { //部门图纸列表

            // The department list loads records for the node id of the current organisation.
            ProjDocDownloadMgr.Instance().initDownloadRecordDept(MlShareData.Instance().getCurrentOrgInfo().getId());
        }
        startRefresh();
    }

    @Override
    public void onDownloadCountChanged(int allCount) {

    }

    private void updateItemStatus(String taskId, DownloadRecord.PROJ_DOC_STATUS status) {
        // With no adapter or no rows there is nothing to update.
        if (pdfDrawingListAdapter == null || pdfDrawingListAdapter.getData() == null || pdfDrawingListAdapter.getData().isEmpty()) {
            return;
        }
        List<MultiItemEntity> datas = pdfDrawingListAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            MultiItemEntity multiItemEntity = datas.get(i);
            if (multiItemEntity.getItemType() != 2) {
                continue;
            }
            PdfDrawingListAdapter.DwgEntity dwgEntity = (PdfDrawingListAdapter.DwgEntity) multiItemEntity;
            PdfDrawingEvent.PdfDrawingEntity dwg = dwgEntity.dwgInfo;
            // The download record is looked up for every drawing row before its key is compared,
            // by the same string id used elsewhere.
            DownloadRecord.ProjDocDownloadItem docDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(dwg.pdfId != null ? "" + dwg.pdfId.intValue() : "");
            // A task id is matched against the drawing's pdfKey; only the first matching row is
            // updated before returning.
            if (TextUtils.equals(dwg.pdfKey, taskId)) {
                dwg.status = status;
                // Progress comes from the manager's record, or -1 when no record exists.
                dwg.progress = docDownloadItem != null ? docDownloadItem.progress : -1;
                // A finished download at 100 percent marks the entry NORMAL, so a tap on it in the
                // recently-opened section opens it instead of offering deletion.
                if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST && dwg.progress == 100) {
                    dwg.updateStatus = PdfDrawingEvent.UpdateStatus.NORMAL;
                }
                // setData replaces row i with the same entity so the adapter redraws that row.
                pdfDrawingListAdapter.setData(i, dwgEntity);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ProjDocDownloadMgr.Instance().removeObserver(this);
    }

    @Override
    public void OnStart(String taskId) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING);
    }

    @Override
    public void onProgress(String taskId, int progress) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING);
    }

    @Override
    public void OnStop(String taskId) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP);
    }

    @Override
    public void OnCancle(String taskId) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD);
    }

    @Override
    public void onFailed(String taskId, String errMsg) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD);
    }

    @Override
    public void onSuccess(String taskId) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST);
    }


}
