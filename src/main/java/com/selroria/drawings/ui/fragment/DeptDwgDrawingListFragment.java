/*
 * Shows a paged list of DWG drawings, either for one project (list type 1, keyed by ppid) or for
 * the current organisation (list type 2). The list has a recently-opened section, rebuilt from the
 * local download database, and an all-drawings section fetched from the server 12 at a time.
 * Pull-to-refresh runs InitDwgListJob while isInit is set and GetDwgFileListJob otherwise;
 * load-more asks for the next page. Both results come back through the onEventMainThread handlers,
 * which read plv_state to tell a refresh from a load and then reset it. getDeptArg turns the
 * shared filterParam into request parameters. The fragment observes ProjDocDownloadMgr from
 * initData until onDestroy, so updateItemStatus can refresh row status and progress while
 * downloads run.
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

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.drawings.R;
import com.selroria.drawings.cache.DwgCache;
import com.selroria.drawings.job.CheckRecentlyDwgsUpdateJob;
import com.selroria.drawings.job.GetDwgFileListJob;
import com.selroria.drawings.job.InitDwgListJob;
import com.selroria.drawings.jobparam.CheckDwgUpdateEvent;
import com.selroria.drawings.jobparam.GetDwgFileListEvent;
import com.selroria.drawings.jobparam.InitDwgListEvent;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.drawings.ui.adapter.DwgListAdapter;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.libmodulebridge.tools.DocTools;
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
import com.selroria.mylubancommon.jobs.GetDocDetailInfoJob;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.util.ArrayList;
import java.util.List;

public class DeptDwgDrawingListFragment extends BaseDeptDrawingListFragment
        implements DwgListAdapter.OnAdapterClickListener, IProjDocDownloadObserver {
    /**
     * Holds both sections as MultiItemEntity rows: item type 1 is a MenuEntity section header and
     * item type 2 is a DwgEntity drawing, as the casts below rely on.
     */
    private DwgListAdapter dwgListAdapter;
    /**
     * Last page of the all-drawings section that was loaded successfully. Load-more requests
     * currentPageNum + 1, and the value only grows when a load succeeds, so a failed page is asked
     * for again on the next try.
     */
    private int currentPageNum = 1;
    /**
     * 1 scopes every request to the project in ppid, 2 to the current organisation; initView
     * overwrites the default from the arguments.
     */
    private int listType = 1;
    /**
     * Marks which request is in flight: REFRESH is set by the pull listener and LOAD by load-more.
     * Both event handlers branch on it and set it back to DEFAULT when they finish.
     */
    private Constants.REQUEST_STATUS plv_state = Constants.REQUEST_STATUS.DEFAULT;
    private ProDocDetailView docDetailView;
    /**
     * Taken from the last successful list event and passed to DocTools.checkDocPermission before
     * any download starts.
     */
    private boolean mAllPathAuth;
    /**
     * For an instance built by getDeptDrawingListInstance, the ppid key is absent, so
     * Bundle.getInt returns 0 here rather than leaving the field null.
     */
    private Integer ppid;

    /**
     * Builds the organisation-scoped list (type 2), which needs no ppid.
     */
    public static DeptDwgDrawingListFragment getDeptDrawingListInstance() {
        DeptDwgDrawingListFragment dwgDeptDrawingListFragment = new DeptDwgDrawingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("DWGDRAWINGLIST_TYPE", 2);
        dwgDeptDrawingListFragment.setArguments(bundle);
        return dwgDeptDrawingListFragment;
    }

    /**
     * Builds the project-scoped list (type 1). The boxed ppid is auto-unboxed by putInt, so it has
     * to be non-null.
     */
    public static DeptDwgDrawingListFragment getProjDrawingListInstance(Integer ppid) {
        DeptDwgDrawingListFragment dwgProjDrawingListFragment = new DeptDwgDrawingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("DWGDRAWINGLIST_TYPE", 1);
        bundle.putInt("DeptDwgDrawingListFragment.ppid", ppid);
        dwgProjDrawingListFragment.setArguments(bundle);
        return dwgProjDrawingListFragment;
    }

    /**
     * When the page becomes visible and the base class has flagged a pending refresh, clears the
     * filter and the rows and sets isInit. The refresh that follows then runs the full
     * InitDwgListJob instead of a plain page fetch. isNeedRefresh is cleared first, so this
     * happens once per flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isNeedRefresh) {
            this.filterParam = null;
            dwgListAdapter.setNewData(new ArrayList<MultiItemEntity>(0));
            dwgListAdapter.clearErrorMsg();
            isInit = true;
            isNeedRefresh = false;
            startRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while a filter is active or initial loading is pending. Otherwise, on every
        // resume, the recent section is rebuilt from the database, merged with the per-document
        // state kept in DwgCache, so files opened or updated elsewhere show up here.
        if (!isFiltered && !isInit) {
            List<GetDwgFileListEvent.DwgInfo> dwgInfos = new ArrayList<>();
            List<ProjDocDownload> dbDwgList = DrawingTool.loadRecentlyDwgDrawingFromDb(
                    MlShareData.Instance().getCurrentOrgInfo().getId(), ppid);
            for (ProjDocDownload dbInfo : dbDwgList) {
                dwgInfos.add(CheckRecentlyDwgsUpdateJob.convertDb2Info(dbInfo,
                        DwgCache.getInstance().getStateCache(dbInfo.getDocID())));
            }
            List<MultiItemEntity> tempAll = new ArrayList<>();
            tempAll.addAll(DrawingTool.createDwgEntitys(dwgInfos, DwgListAdapter.TYPE_INFO_RECENTLY));
            dwgListAdapter.updateRecentlyDwgs(tempAll);
            // A change recorded in DwgCache triggers one automatic refresh. The flag is then
            // cleared so that later resumes do not refresh again.
            if (DwgCache.getInstance().isDwgChange()) {
                mMrlDwgList.autoRefresh();
                DwgCache.getInstance().setDwgChange(false);
            }
        }
    }

    @Override
    protected void initView() {
        // Must run before initData, because listType and ppid decide which download records are
        // loaded and which job each request uses.
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("DWGDRAWINGLIST_TYPE");
            ppid = bundle.getInt("DeptDwgDrawingListFragment.ppid");
        }
        dwgListAdapter = new DwgListAdapter(new ArrayList<MultiItemEntity>(), getActivity(), this);
        mRvDwgList.setAdapter(dwgListAdapter);

        mMrlDwgList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                plv_state = Constants.REQUEST_STATUS.REFRESH;
                // The first refresh after creation or a reset builds an InitArg that pairs an
                // update-check argument, carrying the project id or the org id, with page 1 of the
                // list query. Later refreshes fetch only page 1 of the list.
                if (isInit) {
                    CheckDwgUpdateEvent.Arg checkUpdateArg = new CheckDwgUpdateEvent.Arg();
                    InitDwgListEvent.InitArg arg = null;
                    if (listType == 1) {
                        checkUpdateArg.ppid = ppid;
                        // getDeptArg(false, 1) asks for page 1 with project scope; the dept
                        // variant below passes true so relation filters resolve against the
                        // current organisation.
                        arg = new InitDwgListEvent.InitArg(checkUpdateArg, getDeptArg(false, 1));
                        arg.type = 1;
                    } else if (listType == 2) {
                        checkUpdateArg.deptId = MlShareData.Instance().getCurrentOrgInfo().getId();
                        arg = new InitDwgListEvent.InitArg(checkUpdateArg, getDeptArg(true, 1));
                        arg.type = 2;
                    }
                    startJob(new InitDwgListJob(arg));
                } else {
                    GetDwgFileListJob job = null;
                    if (listType == 1) {
                        job = new GetDwgFileListJob(getDeptArg(false, 1));
                    } else if (listType == 2) {
                        job = new GetDwgFileListJob(getDeptArg(true, 1));
                    }
                    startJob(job);
                }
            }
        });

        // Sets the adapter's auto-load-more threshold to 2.
        dwgListAdapter.setAutoLoadMoreSize(2);
        dwgListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is ignored until the init job has answered and cleared isInit, so
                // paging never starts from a list that has not been built yet.
                if (isInit) {
                    return;
                }
                plv_state = Constants.REQUEST_STATUS.LOAD;

                requestDwgFileList();
            }
        });
        // 点击事件监听
        dwgListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
                // Only drawing rows (type 2) react; section headers are ignored.
                if (entity.getItemType() == 2) {
                    DwgListAdapter.DwgEntity dwgEntity = (DwgListAdapter.DwgEntity) entity;
                    GetDwgFileListEvent.DwgInfo dwgInfo = dwgEntity.dwgInfo;

                    int infoType = dwgEntity.infoType;
                    // Recent rows depend on their server comparison: NORMAL opens or downloads,
                    // UPDATE asks whether to refresh the local copy, DELETE offers to remove a
                    // file the server no longer has. Rows in the all section always go through
                    // clickOpen.
                    if (infoType == DwgListAdapter.TYPE_INFO_RECENTLY) {
                        switch (dwgInfo.updateStatus) {
                            case NORMAL:
                                clickOpen(dwgEntity.infoType, dwgInfo, view);
                                break;
                            case UPDATE:
                                clickUpdate(dwgInfo, view);
                                break;
                            case DELETE:
                                clickDelete(dwgInfo, view);
                                break;
                            default:
                                break;
                        }
                    } else if (infoType == DwgListAdapter.TYPE_INFO_ALL) {
                        clickOpen(infoType, dwgInfo, view);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Registers for download callbacks and loads the existing download records for this scope
        // before the first refresh, so rows can show local status from the start. ppid.longValue()
        // needs a non-null ppid in the project case.
        ProjDocDownloadMgr.Instance().addObserver(this);
        if (listType == 1) {
            ProjDocDownloadMgr.Instance().initDownloadRecord(ppid.longValue());
        } else if (listType == 2) {
            ProjDocDownloadMgr.Instance()
                    .initDownloadRecordDept(MlShareData.Instance().getCurrentOrgInfo().getId());
        }
        startRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in initData, so download callbacks stop reaching this fragment
        // once it is destroyed.
        ProjDocDownloadMgr.Instance().removeObserver(this);
    }

    /**
     * Same reset as in setUserVisibleHint, but it starts the refresh through the layout's
     * autoRefresh and leaves isNeedRefresh untouched.
     */
    public void refreshAfterChangeDept() {
        this.filterParam = null;
        dwgListAdapter.setNewData(new ArrayList<MultiItemEntity>(0));
        dwgListAdapter.clearErrorMsg();
        isInit = true;
        mMrlDwgList.autoRefresh();
    }

    /**
     *
     * ==========================================Event==============================================
     *
     */
    public void onEventMainThread(InitDwgListEvent event) {
        // The refresh spinner is stopped whether the result succeeded or failed.
        if (mMrlDwgList.isRefreshing()) mMrlDwgList.finishRefresh();
        if (event.isSucc) {
            mAllPathAuth = event.allPathAuth;
            // The init result always counts as page 1, so the next load-more asks for page 2.
            currentPageNum = 1;// 设置当前的页数为1
            if (mJobStateListener != null) {
                mJobStateListener.jobState(true);
            }
            isInit = false;
            // Rows are replaced only when this result answers a pull refresh; in any other state
            // the success still clears isInit but leaves the list as it is.
            if (plv_state == Constants.REQUEST_STATUS.REFRESH) {
                dwgListAdapter.setNewData((List) event.result);
                // A full page is 12 rows (see pageSize in getDeptArg). For example, 7 entries in
                // the all section mean there is nothing further, so load-more is closed; exactly
                // 12 keeps it open.
                if (DrawingTool.getAllDwgDrawingInfos(event.result,
                        DwgListAdapter.TYPE_INFO_ALL).size() < 12) {
                    dwgListAdapter.loadMoreEnd();
                }
                if (dwgListAdapter.getData().isEmpty()) {
                    dwgListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到DWG图纸资料", null);
                }
            }
        } else {
            // On failure the listener still hears about the job: a network status of -1 reports
            // false, any other status reports true.
            int networkStatus = HardwareUtil.checkNetworkState(requireActivity());
            if (networkStatus == -1) {
                if (mJobStateListener != null) {
                    mJobStateListener.jobState(false);
                }
            } else {
                if (mJobStateListener != null) {
                    mJobStateListener.jobState(true);
                }
            }
            // When the job has not handled the error itself: a pending load is marked failed, a
            // non-empty list keeps its rows and shows a toast, and an empty list shows the error
            // hint with a retry that starts a new refresh.
            if (!event.isExceptionHandled) {
                if (plv_state == Constants.REQUEST_STATUS.LOAD) {
                    dwgListAdapter.loadMoreFail();
                }
                if (!dwgListAdapter.getData().isEmpty()) {
                    showToast(event.getErrMsg());
                } else {
                    dwgListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, event.errMsg,
                            new BaseQuickAdapter.OnRetryListener() {
                                @Override
                                public void onNetRetry() {
                                    mMrlDwgList.autoRefresh();
                                }
                            });
                }
            }
        }
        // Reset after every outcome, so a late or repeated event finds no refresh or load pending
        // and changes no rows.
        plv_state = Constants.REQUEST_STATUS.DEFAULT;
    }

    public void onEventMainThread(GetDwgFileListEvent event) {
        if (mMrlDwgList.isRefreshing()) {
            mMrlDwgList.finishRefresh();
        }
        if (event.isSucc) {
            mAllPathAuth = event.allPathAuth;
            if (mJobStateListener != null) {
                mJobStateListener.jobState(true);
            }
            // The search key goes to the adapter only while a filtered search is active; otherwise
            // it is cleared with an empty string.
            if (isFiltered && filterParam != null && filterParam.searchKey != null) {
                dwgListAdapter.setKeyword(filterParam.searchKey);
            } else {
                dwgListAdapter.setKeyword("");
            }
            List<MultiItemEntity> tempAll = new ArrayList<>();
            tempAll.addAll(DrawingTool.createDwgEntitys(event.dwgInfos, DwgListAdapter.TYPE_INFO_ALL));
            // A load appends the page and advances the page counter. A refresh resets the counter
            // to 1 and rebuilds the rows. A result arriving in DEFAULT state adds no rows.
            if (plv_state == Constants.REQUEST_STATUS.LOAD) {
                currentPageNum++;
                dwgListAdapter.loadMoreComplete();
                dwgListAdapter.addData(tempAll);
            } else if (plv_state == Constants.REQUEST_STATUS.REFRESH) {
                currentPageNum = 1;
                // Filtered results replace everything, including the recent section. An unfiltered
                // refresh keeps the recent header and recent rows already shown and replaces only
                // the all section.
                if (isFiltered) {
                    dwgListAdapter.setNewData(tempAll);
                } else {
                    List<MultiItemEntity> entityList = new ArrayList<>();
                    for (int i = 0; i < dwgListAdapter.getData().size(); i++) {
                        MultiItemEntity entity = dwgListAdapter.getData().get(i);
                        int itemType = entity.getItemType();
                        if (itemType == 1) {
                            DwgListAdapter.MenuEntity menuEntity = (DwgListAdapter.MenuEntity) entity;
                            if (menuEntity.menuType == DwgListAdapter.TYPE_INFO_RECENTLY) {
                                entityList.add(entity);
                            }
                        } else if (itemType == 2) {
                            DwgListAdapter.DwgEntity dwgEntity = (DwgListAdapter.DwgEntity) entity;
                            if (dwgEntity.infoType == DwgListAdapter.TYPE_INFO_RECENTLY) {
                                entityList.add(entity);
                            }
                        }
                    }
                    // The all-drawings header is added only when there are rows to follow it. For
                    // example, current rows [recent header, r1, all header, a1..a12] plus 5 new
                    // results become [recent header, r1, all header, b1..b5].
                    if (!tempAll.isEmpty()) {
                        entityList.add(new DwgListAdapter.MenuEntity(DwgListAdapter.TYPE_INFO_ALL, "全部图纸"));
                        entityList.addAll(tempAll);
                    }
                    dwgListAdapter.setNewData(entityList);
                }

                if (dwgListAdapter.getData().isEmpty()) {
                    dwgListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到图纸", null);
                }
            }

            // Fewer than 12 results on any successful page closes load-more, whether it was a
            // refresh or a load.
            if (event.dwgInfos.size() < 12) {
                dwgListAdapter.loadMoreEnd();

            }
        } else {
            int networkStatus = HardwareUtil.checkNetworkState(requireActivity());
            if (networkStatus == -1) {
                if (mJobStateListener != null) {
                    mJobStateListener.jobState(false);
                }
            } else {
                if (mJobStateListener != null) {
                    mJobStateListener.jobState(true);
                }
            }

            if (!event.isExceptionHandled) {
                if (plv_state == Constants.REQUEST_STATUS.LOAD) {
                    dwgListAdapter.loadMoreFail();
                }
                if (!dwgListAdapter.getData().isEmpty()) {
                    showToast(event.getErrMsg());
                } else {
                    dwgListAdapter
                            .setErrorMsg(getActivity(), R.drawable.hint_content_empty, event.errMsg,
                                    null);
                }
            }
        }
        // The same reset as at the end of the init handler, for the same reason.
        this.plv_state = Constants.REQUEST_STATUS.DEFAULT;
    }

    /**
     * Builds the list query for the given page from filterParam. Values are applied in order
     * (custom time range, page, then group filters), so a modified-time group filter overwrites a
     * custom range. Whenever no group filter sets a relation scope, the default scope from
     * getRelationParam is used.
     */
    private GetDwgFileListEvent.GetDwgListParam getDeptArg(boolean isDept, int pageNum) {
        GetDwgFileListEvent.GetDwgListParam param = new GetDwgFileListEvent.GetDwgListParam();
        if (filterParam instanceof Common.CustomTimeFilterParam) {
            Common.CustomTimeFilterParam cFilterParam = (Common.CustomTimeFilterParam) filterParam;
            param.startDateOfModifytime = cFilterParam.startTime;
            param.endDateOfModifytime = cFilterParam.endTime;
        }

        DocPathEntity.PageInfoBean pageInfo = new DocPathEntity.PageInfoBean();
        pageInfo.currentPage = pageNum;
        // Must stay in step with the "< 12" checks in both event handlers, which read a short page
        // as the end of the list.
        pageInfo.pageSize = 12;
        param.pageInfo = pageInfo;

        if (filterParam != null) {
            param.docName = filterParam.searchKey;

            if (!ListUtil.isEmpty(filterParam.groupParamList)) {
                for (Common.DynamicGroupParam groupParam : filterParam.groupParamList) {

                    if (groupParam.type == 1001) {// 关联
                        // The key is split on '-' into two or three parts. Any part read with
                        // Integer.parseInt that is not numeric throws NumberFormatException.
                        String[] typeList = groupParam.value.key.split("-");

                        if (typeList == null) {
                            continue;
                        }
                        // Two parts: the first is the relation type; the node is the current
                        // organisation (node type 4 for a section, 1 otherwise) or the project
                        // (node type 5 with ppid as text). The second part is parsed but not used.
                        if (typeList.length == 2) {
                            DocPathEntity.DocOrgRelationParam relationParam =
                                    new DocPathEntity.DocOrgRelationParam();
                            int relType = Integer.parseInt(typeList[0]);
                            int nodeType = Integer.parseInt(typeList[1]);
                            param.relType = relType;

                            if (isDept) {
                                OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
                                relationParam.nodeType = orgInfo.isSection() ? 4 : 1;
                                relationParam.nodeId = orgInfo.getId();
                            } else {
                                relationParam.nodeType = 5;
                                String nodeId = "";
                                if (ppid != null) {
                                    nodeId = ppid + "";
                                }
                                relationParam.nodeId = nodeId;
                            }

                            // Relation types 2 to 5 include child nodes. For example, key "3-1"
                            // gives relType 3 with containChild true, and "1-1" gives containChild
                            // false.
                            if (relType >= 2 && relType <= 5) {
                                relationParam.containChild = true;
                            } else {
                                relationParam.containChild = false;
                            }
                            param.docOrgRelationParam = relationParam;
                        } else if (typeList.length == 3) {
                            int relType = Integer.parseInt(typeList[0]);
                            int nodeType = Integer.parseInt(typeList[1]);
                            String nodeId = typeList[2];

                            if (nodeType >= 2 && nodeType <= 5) {
                                param.relType = null;
                                DocPathEntity.DocOrgRelationParam relationParam =
                                        new DocPathEntity.DocOrgRelationParam();
                                relationParam.nodeType = nodeType;
                                relationParam.nodeId = nodeId;
                                relationParam.containChild = false;
                                param.docOrgRelationParam = relationParam;
                            }
                        }
                    } else if (groupParam.type == 409) {
                        // Used only with a non-empty key, which becomes the single tree path of
                        // the component binding filter.
                        if (groupParam.value != null && !TextUtils.isEmpty(groupParam.value.key)) {
                            DocPathEntity.DocCompBindParam bindParam = new DocPathEntity.DocCompBindParam();
                            List<String> treePath = new ArrayList<>();
                            treePath.add(groupParam.value.key);
                            bindParam.treePaths = treePath;
                            param.docCompBindParam = bindParam;
                        }
                    } else if (groupParam.type == 404) {// 修改时间
                        // A null value or key is treated as an empty string, which falls through
                        // to the final branch and clears both bounds.
                        String timeV = groupParam.value == null ? "" : groupParam.value.key;
                        if (timeV == null) {
                            timeV = "";
                        }
                        long curTime = System.currentTimeMillis();
                        // Preset codes map to a window back from now: 301 gives 7 days, 302 gives
                        // 30 and 304 gives 180, each with no end bound. 305 gives everything older
                        // than 180 days, from 0 up to now minus 180 days.
                        if ("301".equals(timeV)) {
                            param.startDateOfModifytime = curTime - DateUtil.getDaysMillis(7);
                        } else if ("302".equals(timeV)) {
                            param.startDateOfModifytime = curTime - DateUtil.getDaysMillis(30);
                        } else if ("304".equals(timeV)) {
                            param.startDateOfModifytime = curTime - DateUtil.getDaysMillis(180);
                        } else if ("305".equals(timeV)) {
                            param.startDateOfModifytime = 0L;
                            param.endDateOfModifytime = curTime - DateUtil.getDaysMillis(180);
                        } else if (timeV.contains("#")) {
                            String[] dateStrList = timeV.split("#");
                            // The custom form needs exactly three '#'-separated parts; part 1 is
                            // the start and part 2 the end in milliseconds, and the literal "null"
                            // leaves a bound open. Because split drops trailing empty strings,
                            // "c#1000#" yields only two parts, so both bounds are cleared.
                            if (dateStrList.length == 3) {
                                param.startDateOfModifytime =
                                        "null".equals(dateStrList[1]) ? null : Long.valueOf(
                                                Long.parseLong(dateStrList[1]));
                                param.endDateOfModifytime =
                                        "null".equals(dateStrList[2]) ? null : Long.parseLong(dateStrList[2]);
                            } else {
                                param.startDateOfModifytime = null;
                                param.endDateOfModifytime = null;
                            }
                        } else {
                            param.startDateOfModifytime = null;
                            param.endDateOfModifytime = null;
                        }
                    }
                }
            }
            // Fallback when no relation group filter produced a scope, including a three-part key
            // whose node type was out of range.
            if (param.docOrgRelationParam == null) {
                param.docOrgRelationParam = getRelationParam();
            }
        } else {
            param.docOrgRelationParam = getRelationParam();
        }
        return param;
    }

    /**
     * Default scope for the whole list: the current organisation (node type 4 for a section, 1
     * otherwise) in type 2, or the project as node type 5 otherwise. It always includes child
     * nodes.
     */
    private DocPathEntity.DocOrgRelationParam getRelationParam() {
        DocPathEntity.DocOrgRelationParam param = new DocPathEntity.DocOrgRelationParam();
        if (listType == 2) {
            OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
            param.nodeType = orgInfo.isSection() ? 4 : 1;
            param.nodeId = orgInfo.getId();
        } else {
            param.nodeType = 5;
            String nodeId = "";
            if (ppid != null) {
                nodeId = ppid + "";
            }
            param.nodeId = nodeId;
        }
        param.containChild = true;
        return param;
    }

    /**
     * Asks for the page after currentPageNum with the filters that are active now; the counter
     * itself only moves when GetDwgFileListEvent reports success.
     */
    private void requestDwgFileList() {
        GetDwgFileListJob dwgJob = null;
        if (listType == 1) {
            dwgJob = new GetDwgFileListJob(getDeptArg(false, currentPageNum + 1));

        } else if (listType == 2) {
            dwgJob = new GetDwgFileListJob(getDeptArg(true, currentPageNum + 1));
        }
        startJob(dwgJob);
    }

    public ProDocDetailView getDocDetailView() {
        return docDetailView;
    }

    @Override
    public void clickDetail(GetDwgFileListEvent.DwgInfo dwgInfo) {
        // The result arrives in the PdsDocEvent.GetDocDetailInfoResult handler below.
        GetDocDetailInfoJob job = new GetDocDetailInfoJob(dwgInfo.docId);
        startJob(job);
    }

    public void onEventMainThread(PdsDocEvent.GetDocDetailInfoResult result) {
        // Hides the keyboard and opens a new detail view over the activity's llyt_root layout. The
        // view is kept in docDetailView so getDocDetailView can return the one currently shown.
        ScreenUtil.hideKeyboard(getActivity());

        RelativeLayout rll_parent = getActivity().findViewById(R.id.llyt_root);
        docDetailView = new ProDocDetailView(getActivity(), rll_parent, result.docDetail);
        docDetailView.setShowTags(false);
        docDetailView.open();
    }

    @Override
    public void clickDownload(int adapterType, GetDwgFileListEvent.DwgInfo dwgInfo, View v) {
        String docID = dwgInfo.docId;
        String fileUUID = dwgInfo.fileUUID;
        String fileExt = dwgInfo.extension;
        DownloadRecord.PROJ_DOC_STATUS downloadStatus =
                ProjDocUtils.getDwgFileStatus(adapterType, docID, fileUUID);
        String projDocName;
        // The display name gets the extension only when the file name has no suffix of its own;
        // for example "plan" with extension "dwg" becomes "plan.dwg".
        if (FileUtil.pickSuffixFromFileName(dwgInfo.fileName) != null) {
            projDocName = dwgInfo.fileName;
        } else {
            projDocName = dwgInfo.fileName + "." + dwgInfo.extension;
        }
        // A file that can be downloaded goes through clickOpen, which checks permission and starts
        // the download. Any other status is passed to clickDownloadBtn with the display name.
        if (downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) {// 没有下载
            clickOpen(adapterType, dwgInfo, v);
        } else {
            clickDownloadBtn(downloadStatus, docID, fileUUID, fileExt, projDocName);
        }
    }

    @Override
    public void clickCancel(GetDwgFileListEvent.DwgInfo dwgInfo, BaseViewHolder helper) {
        // Resets the row's controls first, when a view holder is given, and then deletes the
        // manager's task for the document, if it has one.
        if (helper != null) {
            helper.setVisible(com.selroria.drawings.R.id.cancle_down_btn, View.GONE);
            helper.setImageResource(com.selroria.drawings.R.id.file_status_ic,
                    com.selroria.drawings.R.drawable.download_alldoc_selector);
            helper.setVisible(com.selroria.drawings.R.id.doew, View.GONE);
        }
        DownloadRecord.ProjDocDownloadItem downloadItem =
                ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(dwgInfo.docId);
        if (downloadItem != null) {
            ProjDocDownloadMgr.Instance().deleteDownload(downloadItem.taskId);
        }
    }

    /**
     *
     * ========================================Action==========================================
     *
     */
    private void clickUpdate(final GetDwgFileListEvent.DwgInfo dwgInfo, final View view) {
        new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("服务器存在最新版本图纸文件，是否更新？")
                .setNegativeButton("直接打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DrawingTool.openLocalDwg(getActivity(), dwgInfo, listType, ppid);
                    }
                }).setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reDownloadDwgFile(dwgInfo, view);
            }
        }).show();
    }

    /**
     * Confirming deletes the local file for the document and removes its row from the adapter.
     */
    private void clickDelete(final GetDwgFileListEvent.DwgInfo dwgInfo, final View view) {
        new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("服务器找不到对应文件，是否删除？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ProjDocDownloadMgr.Instance().deleteExistFile(dwgInfo.docId);
                        dwgListAdapter.deleteItem(dwgInfo.docId);
                    }
                }).show();
    }

    private void reDownloadDwgFile(final GetDwgFileListEvent.DwgInfo dwgInfo, View view) {
        // Nothing happens without download permission for the document.
        if (!DocTools.checkDocPermission(getActivity(), mAllPathAuth, dwgInfo.authStatuses,
                DocPermissionType.DOC_AUTHTYPE_DOWNLOAD)) {
            return;
        }

        ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
        ProjDocDownload dwgItem =
                dao.queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(dwgInfo.docId)).unique();
        // Copies a positive last-open time from the stored download record into dwgInfo before the
        // download parameters are built from it.
        if (dwgItem != null && dwgItem.getLastOpenTime() != null && dwgItem.getLastOpenTime() > 0) {
            dwgInfo.lastOpenTime = dwgItem.getLastOpenTime();
        }
        String taskId = ProjDocDownloadMgr.Instance().startDownload(DrawingTool.getDownloadParam(dwgInfo));
        // A null task id means no download was started, so the cancel button stays hidden.
        // Otherwise it becomes visible and slides in from 46dp to the right over 300 ms.
        if (taskId != null) {
            ImageView canclBtn = view.findViewById(R.id.cancle_down_btn);
            canclBtn.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(canclBtn, "translationX", ScreenUtil.dip2px(getActivity(), 46), 0f)
                    .setDuration(300).start();
        }
    }

    private void clickOpen(int adapterType, GetDwgFileListEvent.DwgInfo dwgInfo, View view) {
        // A file already present is opened locally. Only FILE_ENABLE_DOWNLOAD starts a download,
        // with the same permission check, last-open-time copy and cancel-button animation as
        // reDownloadDwgFile. Every other status, such as a download in progress, does nothing.
        if (ProjDocUtils.getDwgFileStatus(adapterType, dwgInfo.docId,
                dwgInfo.fileUUID) == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
            DrawingTool.openLocalDwg(getActivity(), dwgInfo, listType, ppid);
        } else {
            DownloadRecord.PROJ_DOC_STATUS downloadStatus =
                    ProjDocUtils.getDwgFileStatus(adapterType, dwgInfo.docId, dwgInfo.fileUUID);
            if (downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) {

                if (!DocTools
                        .checkDocPermission(getActivity(), mAllPathAuth, dwgInfo.authStatuses,
                                DocPermissionType.DOC_AUTHTYPE_DOWNLOAD)) {
                    return;
                }

                ProjDocDownloadDao dao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
                ProjDocDownload dwgItem =
                        dao.queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(dwgInfo.docId))
                                .unique();
                if (dwgItem != null && dwgItem.getLastOpenTime() != null
                        && dwgItem.getLastOpenTime() > 0) {
                    dwgInfo.lastOpenTime = dwgItem.getLastOpenTime();
                }
                String taskId =
                        ProjDocDownloadMgr.Instance().startDownload(DrawingTool.getDownloadParam(dwgInfo));

                if (taskId != null) {
                    ImageView canclBtn = view.findViewById(R.id.cancle_down_btn);
                    canclBtn.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(canclBtn, "translationX", ScreenUtil.dip2px(getActivity(), 46), 0f)
                            .setDuration(300).start();
                }
            }
        }
    }

    /**
     * =====================================下载状态回调===============================================
     */
    private void updateItemStatus(String taskId, DownloadRecord.PROJ_DOC_STATUS status) {
        // Called from every download callback. For each drawing row whose document's manager
        // record carries this task id, it copies the new status and the manager's progress into
        // the row's DwgInfo and redraws it. The loop does not stop at the first match, so a
        // document shown in both sections updates in both.
        if (dwgListAdapter == null || dwgListAdapter.getData() == null
                || dwgListAdapter.getData().isEmpty()) {
            return;
        }
        List<MultiItemEntity> data = dwgListAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity.getItemType() == 2) {
                DwgListAdapter.DwgEntity dwgEntity = (DwgListAdapter.DwgEntity) multiItemEntity;
                GetDwgFileListEvent.DwgInfo item = dwgEntity.dwgInfo;
                DownloadRecord.ProjDocDownloadItem docDownloadItem =
                        ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(item.docId);
                if (docDownloadItem != null && docDownloadItem.taskId.equals(taskId)) {
                    item.status = status;
                    item.progress = docDownloadItem.progress;
                    // A finished download (FILE_EXIST at 100%) adopts the server file UUID if it
                    // was an update and marks the row NORMAL. It also drops the DwgCache state, so
                    // the recent section rebuilt in onResume does not bring the old state back.
                    if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST
                            && item.progress == 100) {
                        if (item.updateStatus == GetDwgFileListEvent.UpdateStatus.UPDATE && !TextUtils
                                .isEmpty(item.serverUuid)) {
                            item.fileUUID = item.serverUuid;
                        }
                        item.updateStatus = GetDwgFileListEvent.UpdateStatus.NORMAL;
                        DwgCache.getInstance().removeState(docDownloadItem.DocID);
                    }
                    dwgListAdapter.setData(i, dwgEntity);
                }
            }
        }
    }

    @Override
    public void OnStart(String taskId) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING);
    }

    @Override
    public void onProgress(String taskId, int progress) {
        // The progress argument is not used: updateItemStatus reads the progress from the
        // manager's record for the task.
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

    @Override
    public void onDownloadCountChanged(int waitCount) {}

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }
}
