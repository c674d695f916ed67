/*
 * Shows a paged, pull-to-refresh list of BIM projects with an optional header of up to three
 * recently opened projects, and serves two modes: browsing, where a tap opens the project and
 * records it as recent, and relate mode, where a tap hands the chosen project to another screen
 * picked by relateType and selectType. Refresh and load-more build a search parameter from the
 * keyword, the group filters and the organisation node, then start a GetProjectJob. The result
 * comes back through an onEventMainThread handler, and requestStatus decides whether the page
 * replaces or extends the list. Recent projects are read from and written to a local database and
 * rechecked with a CheckProjectUpdateJob. Download callbacks are passed through a Handler so both
 * adapters can update item progress.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ProjectEvent;
import com.selroria.bimview4phone.jobs.CheckProjectUpdateJob;
import com.selroria.bimview4phone.jobs.GetProjectJob;
import com.selroria.bimview4phone.logaspectj.BIMListGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.activity.AddConsumptionActivity;
import com.selroria.bimview4phone.ui.activity.ChooseBuweiCompTypeActivity;
import com.selroria.bimview4phone.ui.activity.ChooseCompGroupActivity;
import com.selroria.bimview4phone.ui.activity.ChooseCompTypeActivity;
import com.selroria.bimview4phone.ui.activity.CreateCooperationActivity;
import com.selroria.bimview4phone.ui.activity.OfflineBIMActivity;
import com.selroria.bimview4phone.ui.activity.ProjNavigationActivity;
import com.selroria.bimview4phone.ui.activity.SGDGraphActivity;
import com.selroria.bimview4phone.ui.activity.UpLoadDocActivity;
import com.selroria.bimview4phone.ui.adapter.BIMListAdapter;
import com.selroria.bimview4phone.ui.adapter.RecentlyBIMListAdapter;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.libmodulebridge.module.service.ISecurityService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.RecentlyOpenedProject;
import com.selroria.mylubancommon.database.RecentlyOpenedProjectDao;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.GraphHelper;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.TipView;

import de.greenrobot.dao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Also registered as a download observer from onCreate to onDestroy, so download progress for
 * listed projects reaches the item views.
 */
public class BIMListFragment extends BVLazyLoadingFragment implements HttpDownloader.HttpDownloaderObserver {

    // Join point describing the execution of collectLog, passed to the BIMListGroup aspect
    private static JoinPoint.StaticPart collectLogStaticPart;

    static {
        // Built once per class load and reused by every collectLog call, so each call only has to
        // create the runtime join point.
        Factory factory = new Factory("BIMListFragment.java", BIMListFragment.class);
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.fragment.BIMListFragment",
                        "java.lang.String", "lookRecently", "", "void"), 992);
    }

    private BIMListAdapter bimListAdapter;
    private RecentlyBIMListAdapter recentlyBIMListAdapter;
    private RecyclerView bimListRv;
    private MaterialRefreshLayout bimListMrl;
    private LinearLayoutManager layoutManager;
    private TextView bimOfflineTv;
    private LinearLayout recentlyHeader;
    /**
     * Set just before each search job starts and read by the result handler. REFRESH replaces the
     * list, LOAD appends to it, and DEFAULT makes a result change nothing in the list.
     */
    private REQUEST_STATUS requestStatus = REQUEST_STATUS.DEFAULT;
    /**
     * This same list object is handed to recentlyBIMListAdapter, so changing it and then calling
     * notify updates the header directly. It holds at most three entries, the newest first.
     */
    private ArrayList<LibBimCommonEvent.RecentlyProjectBVMInfo> recentlyProjects = new ArrayList<>();
    private RecyclerView recentlyRv;
    /**
     * Set when a filter is applied, and cleared by the next refresh result after that result shows
     * the match-count tip.
     */
    private boolean needShowTip;

    private TipView tipTv;
    private OrgInfo currentOrgInfo;
    private String keyword = "";
    private boolean isFiltered;
    /**
     * After any rebuild, the first entry is the department group made by
     * makeDeptDynamicGroupParams; filter or major groups follow it.
     */
    private List<Common.DynamicGroupParam> dynamicGroupParams = new ArrayList<>();
    private String deptId;
    /**
     * True only for instances built by the argument-taking newInstance. It switches off the recent
     * header, project opening and recent tracking.
     */
    private boolean isRelate;
    private int selectType;
    private int relateType;
    private String sectionId;
    /**
     * Created in bindViews with the looper of the thread that runs it, so download callbacks
     * posted here are handled on that thread.
     */
    private Handler handler;

    /**
     * Has no arguments, so onCreate leaves isRelate false and the fragment opens in browse mode.
     */
    public static BIMListFragment newInstance() {
        return new BIMListFragment();
    }

    /**
     * Always marks the instance as relate mode. deptId, when not empty, overrides the current
     * organisation's department in the department group filter. sectionId, when not empty, limits
     * the search to that node.
     */
    public static BIMListFragment newInstance(int relateType, int selectType, String deptId, String sectionId) {
        BIMListFragment fragment = new BIMListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BIMListFragment.deptId", deptId);
        bundle.putBoolean("BIMListFragment.isRelate", true);
        bundle.putInt("BIMListFragment.RelateType", relateType);
        bundle.putInt("BIMListFragment.selectType", selectType);
        bundle.putString("BIMListFragment.sectionId", sectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs the views to be bound already, because it uses layoutManager, bimListMrl and
     * bimListAdapter. A null param or a null group list returns before any state changes.
     */
    public void setFilterParam(Common.FilterParam param, boolean isFiltered) {
        if (param == null || param.groupParamList == null) {
            return;
        }
        this.keyword = param.searchKey;
        this.isFiltered = isFiltered;
        // The list is cleared and the department group is added again before the filter groups, so
        // the department filter always comes first and is never doubled.
        dynamicGroupParams.clear();
        makeDeptDynamicGroupParams();
        dynamicGroupParams.addAll(param.groupParamList);
        layoutManager.scrollToPosition(0);
        // autoRefresh fires the refresh listener, which starts a REFRESH job that uses the keyword
        // and groups set above.
        bimListMrl.autoRefresh();

        // The recent header and the count tip exist only in browse mode. A filtered search hides
        // the header and arms the tip; clearing the filter shows the header again only if there is
        // something to show.
        if (!isRelate) {
            if (isFiltered) {
                needShowTip = true;
                bimListAdapter.removeHeaderView(recentlyHeader);
            } else {
                if (bimListAdapter.getHeaderLayoutCount() == 0 && !recentlyProjects.isEmpty()) {
                    bimListAdapter.addHeaderView(recentlyHeader);
                }
            }
        }
    }

    /**
     * Called after the current organisation changes. It resets the keyword, builds the department
     * filter again from the new organisation, empties the list and starts a fresh search.
     */
    public void refreshAfterChangeDept() {
        keyword = "";

        dynamicGroupParams.clear();
        makeDeptDynamicGroupParams();
        bimListAdapter.setNewData(null);
        bimListAdapter.clearErrorMsg();
        bimListMrl.autoRefresh();
        bimOfflineTv.setVisibility(View.GONE);

        // initRecentlyOpenProjects replaces the list only when its query returns rows. Clearing
        // the list first makes an organisation with no history end up with an empty header list,
        // not the previous organisation's entries.
        recentlyProjects.clear();
        initRecentlyOpenProjects();

        if (recentlyProjects.isEmpty()) {
            if (bimListAdapter.getHeaderLayoutCount() != 0) {
                bimListAdapter.removeHeaderView(recentlyHeader);
            }
        } else {
            if (bimListAdapter.getHeaderLayoutCount() == 0) {
                bimListAdapter.addHeaderView(recentlyHeader);
            }
            // The header adapter shares recentlyProjects, so a notify is enough to show the
            // reloaded rows.
            recentlyBIMListAdapter.notifyDataSetChanged();
        }
        // Asks the server about the reloaded recent projects. Nothing is sent when the list is
        // empty.
        checkUpdateRecentlyProject();
    }

    /**
     * Returning true asks the base class to register this fragment on the event bus, which is how
     * the two onEventMainThread handlers receive job results.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with delJobObserver in onDestroy. Without that removal, the download manager
        // would keep calling back into a destroyed fragment.
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: isRelate false, selectType 0 and
        // deptId null. selectType must be set here before bindViews reads it.
        if (bundle != null) {
            deptId = bundle.getString("BIMListFragment.deptId");
            isRelate = bundle.getBoolean("BIMListFragment.isRelate", false);
            relateType = bundle.getInt("BIMListFragment.RelateType");
            selectType = bundle.getInt("BIMListFragment.selectType");
            sectionId = bundle.getString("BIMListFragment.sectionId");
        }
    }

    /**
     * Inflates the layout, finds the views and creates the main adapter and Handler, then attaches
     * the listeners. The order matters because initViews uses the adapter that bindViews creates.
     */
    @Override
    public View CreateRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View containerView = inflater.inflate(R.layout.fragment_bim_list, container, false);
        bindViews(containerView);
        initViews();
        return containerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
    }

    /**
     * In relate mode the recent header is never built, so recentlyHeader and
     * recentlyBIMListAdapter stay null. That is why the download Handler checks the recent adapter
     * for null.
     */
    @Override
    public void initData() {
        if (!isRelate) {
            initRecentlyHeader();
            if (!recentlyProjects.isEmpty()) {
                bimListAdapter.addHeaderView(recentlyHeader);
            }

            checkUpdateRecentlyProject();
        }

        // Loads the first page through the refresh listener: REFRESH status and no updateTime
        // cursor.
        bimListMrl.autoRefresh();
    }

    private void bindViews(View view) {
        bimListMrl = (MaterialRefreshLayout) view.findViewById(R.id.mrl_bim_list);
        bimListRv = (RecyclerView) view.findViewById(R.id.rv_bim_list);
        bimOfflineTv = (TextView) view.findViewById(R.id.tv_bim_offline);
        // The tip view is created in code, not inflated, because it is added as a list header for
        // a short time only after a filtered refresh.
        tipTv = new TipView(getActivity());

        layoutManager = new LinearLayoutManager(getActivity());
        bimListRv.setLayoutManager(layoutManager);
        bimListRv.setItemAnimator(null);

        bimListAdapter = new BIMListAdapter(new ArrayList<ProjectEvent.ProjectInfo>());
        bimListRv.setAdapter(bimListAdapter);

        // The first group list holds the department filter, plus three fixed major filters when
        // selectType is 3.
        makeDeptDynamicGroupParams();

        if (selectType == 3) {
            makeMajorDynamicGroupParams();
        }

        // Handler(Callback) binds to the current thread's looper. This fragment's download
        // callbacks send messages here, and HandlerCallback forwards them to the adapters.
        handler = new Handler(new HandlerCallback());
    }

    private void initViews() {
        bimListMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestStatus = REQUEST_STATUS.REFRESH;
                // A null updateTime means the request has no cursor and modifyTimeCount is 0, so
                // the server returns the first page.
                startGetBIMListJob(null);
            }
        });

        bimListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Rows are ProjectInfo wrappers. Only TYPE_PROJECT rows carry project info;
                // placeholder rows have a null info.
                final ProjectEvent.ProjectInfo project = (ProjectEvent.ProjectInfo) adapter.getItem(position);

                switch (project.type) {
                    case ProjectEvent.ProjectInfo.TYPE_PROJECT:
                        // The return skips the LOOK_PROJ log below, so picks made in relate mode
                        // are not logged.
                        if (isRelate) {
                            selectProject(project.info);
                            return;
                        } else {
                            // The project is opened, then its database row is written right away,
                            // while the in-memory header is updated after 500 ms on the UI
                            // handler.
                            enterProject(project.info);
                            saveRecentlyProject(project.info);

                            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    updateRecentlyProjects(project.info);
                                }
                            }, 500);
                        }
                        break;
                    case ProjectEvent.ProjectInfo.TYPE_ERROR:
                        // Tapping the TYPE_ERROR placeholder row, shown when a refresh fails while
                        // recent projects exist, retries the search. Other row types only reach
                        // the logging call.
                        bimListMrl.autoRefresh();
                        break;
                }
                collectLog(BVLogService.Function.LOOK_PROJ.getName());
            }
        });

        bimListAdapter.setAutoLoadMoreSize(4);
        bimListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestStatus = REQUEST_STATUS.LOAD;
                // Uses the last row's updateTime as the paging cursor. getModifyTimeCount then
                // adds how many trailing rows share that timestamp.
                startGetBIMListJob(bimListAdapter.getData().get(bimListAdapter.getData().size() - 1).info.updateTime);
            }
        });

        bimOfflineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the offline project list for the id of the organisation current at tap
                // time.
                OfflineBIMActivity.enter(requireActivity(), MlShareData.Instance().getCurrentOrgInfo().getId());
            }
        });
    }


    /**
     * Reads at most three recent projects for the current enterprise and department, and for the
     * section too when the current organisation is a section, newest lastOpenTime first. On a
     * query exception, or when there are no rows, recentlyProjects is left as it was.
     */
    private void initRecentlyOpenProjects() {
        List<RecentlyOpenedProject> result = null;
        try {
            RecentlyOpenedProjectDao recentlyDao = BVPhoneDBHelper.getInstance().getRecentlyOpenedProjectDao();
            Integer enterpriseId = SharedData.Instance().getCurEnterpriseId();
            OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
            // This local variable hides the deptId field, so the query always uses the current
            // organisation's department, never the deptId argument.
            String deptId = orgInfo.getDeptId();
            QueryBuilder<RecentlyOpenedProject> builder = recentlyDao.queryBuilder()
                    .where(RecentlyOpenedProjectDao.Properties.EnterpriseId.eq(enterpriseId))
                    .where(RecentlyOpenedProjectDao.Properties.DeptId.eq(deptId));
            if (orgInfo.isSection()) {
                builder.where(RecentlyOpenedProjectDao.Properties.SectionId.eq(orgInfo.getId()));
            }
            // The limit of 3 matches the cap that updateRecentlyProjects keeps in memory.
            result = builder.orderDesc(RecentlyOpenedProjectDao.Properties.LastOpenTime).limit(3).list();
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
        if (result != null && !result.isEmpty()) {
            recentlyProjects.clear();
            for (RecentlyOpenedProject po : result) {
                LibBimCommonEvent.RecentlyProjectBVMInfo bvmInfo = new LibBimCommonEvent.RecentlyProjectBVMInfo();
                bvmInfo.ppid = po.getProjId();
                bvmInfo.deptId = po.getDeptId();
                bvmInfo.deptName = po.getDeptName();

                bvmInfo.projName = po.getProjName();
                bvmInfo.modelFileUUID = po.getModelFileUUID();
                bvmInfo.projModle = po.getProjMoldel();
                bvmInfo.projType = po.getProjType();
                bvmInfo.subType = po.getSubType();
                bvmInfo.productId = po.getProductId();
                // Preset so that stored status codes other than 0, 1 and 3 keep this value after
                // the switch below.
                bvmInfo.status = LibBimCommonEvent.PROJECT_STATUS.UNKNOWN_OR_UPDATE;
                bvmInfo.updateTime = po.getUpdateTime();
                bvmInfo.bigPicFileInfo = new Common.ProjectBVMFileInfo(po.getOriginalFileUUID());
                bvmInfo.smallPicFileInfo = new Common.ProjectBVMFileInfo(po.getThumbnailFileUUID());
                bvmInfo.lastOpenTime = po.getLastOpenTime();

                // projectStatus is 3 when the cached graph file for the model UUID exists on disk
                // and 1 otherwise. The search result handler uses the same values.
                if (FileUtil.isFileExist(GraphHelper.getLbgCacheFilePath(bvmInfo.modelFileUUID))) {
                    bvmInfo.projectStatus = 3;
                } else {
                    bvmInfo.projectStatus = 1;
                }

                bvmInfo.buweiTreeFileUUID = po.getBuweiFileUUID();
                bvmInfo.isExtractLocationTree = po.getIsExtractLocationTree();
                bvmInfo.sectionId = po.getSectionId();
                bvmInfo.sectionName = po.getSectionName();
                Integer status = po.getStatus();
                // A null stored status is treated as 3. For example, null maps to
                // UNKNOWN_OR_UPDATE, 1 to NO_PERMISSION and 0 to DELETED.
                switch (null == status ? 3 : status) {
                    case 3:
                        bvmInfo.status = LibBimCommonEvent.PROJECT_STATUS.UNKNOWN_OR_UPDATE;
                        break;
                    case 1:
                        bvmInfo.status = LibBimCommonEvent.PROJECT_STATUS.NO_PERMISSION;
                        break;
                    case 0:
                        bvmInfo.status = LibBimCommonEvent.PROJECT_STATUS.DELETED;
                        break;
                    default:
                        break;
                }
                recentlyProjects.add(bvmInfo);
            }
        }
    }

    private void initRecentlyHeader() {
        // Inflated with a null parent because it becomes a header of the main list adapter, not a
        // child of a container.
        recentlyHeader = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.header_recently_bim_list, null);
        recentlyRv = (RecyclerView) recentlyHeader.findViewById(R.id.rv_recently_bim_list);
        recentlyRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        recentlyRv.setItemAnimator(null);

        // Filled before the adapter is created, so the adapter starts with the stored rows.
        initRecentlyOpenProjects();

        recentlyBIMListAdapter = new RecentlyBIMListAdapter(R.layout.listitem_all_project, recentlyProjects);
        recentlyRv.setAdapter(recentlyBIMListAdapter);

        recentlyBIMListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final LibBimCommonEvent.RecentlyProjectBVMInfo item = (LibBimCommonEvent.RecentlyProjectBVMInfo) adapter.getItem(position);
                // Only an UNKNOWN_OR_UPDATE project opens. Deleted or no-permission projects show
                // a prompt that removes them from history.
                switch (item.status) {
                    case UNKNOWN_OR_UPDATE:
                        enterProject(item);
                        updateLastOpenTime(item);
                        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Reloads from the database after updateLastOpenTime wrote the new
                                // time, so the descending lastOpenTime order moves the opened
                                // project to the top.
                                initRecentlyOpenProjects();
                                recentlyBIMListAdapter.notifyDataSetChanged();
                            }
                        }, 500);
                        break;
                    case DELETED:
                    case NO_PERMISSION:
                        showPromptBox(item);
                        break;
                    default:
                        break;
                }
                collectLog(BVLogService.Function.LOOK_RECENTLY.getName());
            }
        });
    }

    /**
     * The title and extras are the same as in the recent-project overload. Java picks which
     * convertProjInfo overload runs from the argument's static type.
     */
    private void enterProject(LibBimCommonEvent.ProjectBVMInfo info) {
        Intent intent = new Intent(getActivity(), ProjNavigationActivity.class);
        intent.putExtra("com.luban.ProjNavigationActivity.title", MylubanTool.formatProjectTitle(info.projName, info.projModle));
        intent.putExtra("ProjNavigationActivity.projInfo", MylubanTool.convertProjInfo(info));
        startActivity(intent);
    }

    private void enterProject(LibBimCommonEvent.RecentlyProjectBVMInfo info) {
        Intent intent = new Intent(getActivity(), ProjNavigationActivity.class);
        intent.putExtra("com.luban.ProjNavigationActivity.title", MylubanTool.formatProjectTitle(info.projName, info.projModle));
        intent.putExtra("ProjNavigationActivity.projInfo", MylubanTool.convertProjInfo(info));
        startActivity(intent);
    }

    /**
     * Also refreshes currentOrgInfo, which startGetBIMListJob reads for the search node in browse
     * mode. The new group is appended, so callers clear the list first. The deptId argument wins
     * when it is not empty; otherwise the organisation's department is used.
     */
    private void makeDeptDynamicGroupParams() {
        currentOrgInfo = MlShareData.Instance().getCurrentOrgInfo();

        Common.DynamicGroupParam dynamicGroupParam = new Common.DynamicGroupParam();
        dynamicGroupParam.type = 101;
        Common.DynamicItemParam dynamicItemParam = new Common.DynamicItemParam();
        dynamicItemParam.key = TextUtils.isEmpty(this.deptId) ? currentOrgInfo.getDeptId() : this.deptId;
        dynamicItemParam.child = null;
        dynamicGroupParam.value = dynamicItemParam;
        dynamicGroupParams.add(dynamicGroupParam);
    }

    /**
     * Appends three type 102 groups with fixed keys. Only bindViews calls this, and only when
     * selectType is 3.
     */
    private void makeMajorDynamicGroupParams() {
        Common.DynamicGroupParam dynamicGroupParam = new Common.DynamicGroupParam();
        Common.DynamicItemParam dynamicItemParam = new Common.DynamicItemParam();
        dynamicGroupParam.type = 102;
        dynamicItemParam.key = "土建预算";
        dynamicItemParam.child = null;
        dynamicGroupParam.value = dynamicItemParam;
        dynamicGroupParams.add(dynamicGroupParam);

        dynamicGroupParam = new Common.DynamicGroupParam();
        dynamicItemParam = new Common.DynamicItemParam();
        dynamicGroupParam.type = 102;
        dynamicItemParam.key = "钢筋预算";
        dynamicItemParam.child = null;
        dynamicGroupParam.value = dynamicItemParam;
        dynamicGroupParams.add(dynamicGroupParam);

        dynamicGroupParam = new Common.DynamicGroupParam();
        dynamicItemParam = new Common.DynamicItemParam();
        dynamicGroupParam.type = 102;
        dynamicItemParam.key = "Revit";
        dynamicItemParam.child = null;
        dynamicGroupParam.value = dynamicItemParam;
        dynamicGroupParams.add(dynamicGroupParam);
    }

    /**
     * Counts how many rows at the end of the list share the last row's updateTime, the last row
     * included. An empty or missing list gives 0. Example: updateTimes [a, b, b, b] give 3,
     * because the loop steps back past the indexes 2 and 1 and stops at index 0.
     */
    private int getModifyTimeCount() {
        if (bimListAdapter == null || bimListAdapter.getData() == null || bimListAdapter.getData().isEmpty()) {
            return 0;
        }
        int counter = 0;
        String updateTime = bimListAdapter.getData().get(bimListAdapter.getData().size() - 1).info.updateTime;
        int size = bimListAdapter.getData().size();
        while (size > 0) {
            counter++;
            // The size - 2 >= 0 guard stops the scan at the first row, so a list whose rows all
            // share one time returns its size.
            if (size - 2 >= 0 && bimListAdapter.getData().get(size - 2).info.updateTime.equals(updateTime)) {
                size--;
            } else {
                break;
            }
        }
        return counter;
    }

    private String getNowTime() {
        // A new formatter on each call avoids sharing a SimpleDateFormat. The fields are
        // fixed-width with the most significant first, so string order matches time order, which
        // the orderDesc on LastOpenTime depends on.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);
        Date nowTime = new Date();
        return df.format(nowTime);
    }

    /**
     * Statuses other than DELETED and NO_PERMISSION leave the message empty. Only the positive
     * button removes the project; touching outside just closes the dialog.
     */
    public void showPromptBox(final LibBimCommonEvent.RecentlyProjectBVMInfo info) {
        String errMsg = "";
        switch (info.status) {
            case DELETED:
                errMsg = "该工程已被企业管理员删除";
                break;
            case NO_PERMISSION:
                errMsg = "无当前工程使用权限\n详情请咨询企业管理员";
                break;
        }

        new AlertDialog.Builder(getActivity()).setTitle("打开失败")
                .setMessage(errMsg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeRecentlyOpenedProject(info.ppid);
                    }
                }).show()
                .setCanceledOnTouchOutside(true);
    }

    /**
     * Linear search with Long.equals, so callers must pass a Long. Returns -1 when the project is
     * not in the list.
     */
    private int getIndexByProjectID(Long ppid) {
        int index = -1;
        for (int i = 0; i < recentlyProjects.size(); i++) {
            if (recentlyProjects.get(i).ppid.equals(ppid)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Moves the project to the front of a list capped at three. Example: [A, B, C] opening D drops
     * C and gives [D, A, B], while opening B removes it from index 1 and gives [B, A, C].
     */
    private void updateRecentlyProjects(LibBimCommonEvent.ProjectBVMInfo info) {
        int index = getIndexByProjectID(info.ppid);
        if (index == -1) {
            if (recentlyProjects.size() >= 3) {
                recentlyProjects.remove(recentlyProjects.size() - 1);
            }
        } else {
            recentlyProjects.remove(index);
        }

        LibBimCommonEvent.RecentlyProjectBVMInfo recentlyProjectBVMInfo = new LibBimCommonEvent.RecentlyProjectBVMInfo();
        recentlyProjectBVMInfo.ppid = info.ppid;
        recentlyProjectBVMInfo.deptId = info.deptId;
        recentlyProjectBVMInfo.deptName = info.deptName;
        recentlyProjectBVMInfo.projName = info.projName;
        if (null != info.modelInfo) {
            recentlyProjectBVMInfo.modelFileUUID = info.modelInfo.fileUUID;
        }
        recentlyProjectBVMInfo.projModle = info.projModle;
        recentlyProjectBVMInfo.projType = info.projType;
        recentlyProjectBVMInfo.subType = info.subType;
        recentlyProjectBVMInfo.productId = info.productId;
        recentlyProjectBVMInfo.status = LibBimCommonEvent.PROJECT_STATUS.UNKNOWN_OR_UPDATE;
        recentlyProjectBVMInfo.updateTime = info.updateTime;

        LibBimCommonEvent.ProjectPicFileInfo fileInfo = info.picFileInfo;
        if (null != fileInfo) {
            Common.ProjectBVMFileInfo bigPicFileInfo = fileInfo.bigPicFileInfo;
            if (null != bigPicFileInfo) {
                recentlyProjectBVMInfo.bigPicFileInfo = bigPicFileInfo;
            }
        }

        if (null != fileInfo) {
            Common.ProjectBVMFileInfo smallPicFileInfo = fileInfo.smallPicFileInfo;
            if (null != smallPicFileInfo) {
                recentlyProjectBVMInfo.smallPicFileInfo = smallPicFileInfo;
            }
        }

        recentlyProjectBVMInfo.lastOpenTime = getNowTime();

        if (FileUtil.isFileExist(GraphHelper.getLbgCacheFilePath(recentlyProjectBVMInfo.modelFileUUID))) {
            recentlyProjectBVMInfo.projectStatus = 3;
        } else {
            recentlyProjectBVMInfo.projectStatus = 1;
        }
        // The object is inserted before its remaining fields are set. That works because the list
        // holds the same reference, and the notify at the end redraws after every field is filled.
        recentlyProjects.add(0, recentlyProjectBVMInfo);

        if (null != info.treeFileInfo) {
            recentlyProjectBVMInfo.buweiTreeFileUUID = info.treeFileInfo.fileUUID;
        }
        recentlyProjectBVMInfo.isExtractLocationTree = info.isExtractLocationTree;

        LibBimCommonEvent.PathInfo pathInfo = info.getSection();
        if (pathInfo != null) {
            recentlyProjectBVMInfo.sectionId = pathInfo.nodeId;
            recentlyProjectBVMInfo.sectionName = pathInfo.nodeName;
        }

        // A filtered list keeps the header hidden, matching setFilterParam.
        if (bimListAdapter.getHeaderLayoutCount() == 0 && !isFiltered) {
            bimListAdapter.addHeaderView(recentlyHeader);
        }
        recentlyBIMListAdapter.notifyDataSetChanged();
    }

    /**
     * Picks a target screen from relateType and then selectType. relateType values other than 1,
     * 2, 3 and 6 do nothing.
     */
    private void selectProject(LibBimCommonEvent.ProjectBVMInfo info) {
        switch (relateType) {
            case 1:
                if (selectType == 4) {//上传手机照片
                    ARouter.getInstance()
                            .build("/Boss/UploadProgressPhotoActivity")
                            .withString("projName", info.projName)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .withLong("ppid", info.ppid)
                            .navigation(getActivity());
                } else if (selectType == 5) {//编辑照片
                    ARouter.getInstance()
                            .build("/Boss/EditProgressPhotoActivity")
                            .withString("projName", info.projName)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .withLong("ppid", info.ppid)
                            .navigation(getActivity());
                } else if (selectType == 6) {//新增流程
                    // The routes for selectType 6 to 13 are first given the chosen project through
                    // the BimBindCache singleton.
                    setBimBindListCache(info);
                    startOriginalActivity("/Process/AddProcessActivity");
                } else if (selectType == 7) {//流程详情
                    setBimBindListCache(info);
                    ARouter.getInstance()
                            .build("/Process/ProcessDetailActivity")
                            .withInt("relateType", 1)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(getActivity());
                } else if (selectType == 8) {
                    setBimBindListCache(info);
                    ARouter.getInstance()
                            .build("/LDN/LBWebDevActivity")
                            .withInt("relateType", 1)
                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .navigation(getActivity());
                } else if (selectType == 9) {//增加安全检查
                    setBimBindListCache(info);
                    startOriginalActivity("/Security/OnlineAddSecurityInspectActivity");
                } else if (selectType == 10) {//安全检查详情
                    setBimBindListCache(info);
                    startOriginalActivity("/Security/SecurityInspectDetailActivity");
                } else if (selectType == 11) {//新建整改单
                    setBimBindListCache(info);
                    startOriginalActivity("/Security/AddReformProcessActivity");
                } else if (selectType == 12) {//整改单详情
                    setBimBindListCache(info);
                    startOriginalActivity("/Security/ReformFormDetailActivity");

                } else if (selectType == 13) {
                    setBimBindListCache(info);
                    startOriginalActivity("/Security/AddSecurityGradeActivity");
                }

                // Only selectType 1, 2 and 3 reach the intent code. Every other value breaks in
                // the else, so intent is never used while null.
                Intent intent = null;
                if (selectType == 1) {//新建协同
                    intent = new Intent(getActivity(), CreateCooperationActivity.class);
                } else if (selectType == 2) {//上传文档
                    intent = new Intent(getActivity(), UpLoadDocActivity.class);
                } else if (selectType == 3) {//新增消耗量
                    intent = new Intent(getActivity(), AddConsumptionActivity.class);
                    if (MylubanTool.isExtractLocationTree(info)) {
                        // Projects with an extracted location tree get a toast and break before
                        // any activity is started.
                        showToast("暂不支持revit基建部位树工程");
                        break;
                    }
                } else {
                    break;
                }

                intent.putExtra("type_key_on_new_intent", 1);
                intent.putExtra("type_key", 1);
                ProjInfo proj = new ProjInfo();
                proj.deptId = info.deptId;
                // intValue narrows the Long ppid to int for ProjInfo.
                proj.ppid = info.ppid.intValue();
                proj.projType = info.projType;
                proj.projName = info.projName;
                proj.deptName = info.deptName;
                proj.subType = info.subType;
                proj.modelFileUuid = null != info.modelInfo ? info.modelInfo.fileUUID : null;
                intent.putExtra("proj", proj);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case 2:
                Intent intentBV = new Intent(getActivity(), SGDGraphActivity.class);
                intentBV.putExtra("select_comp", true);
                intentBV.putExtra("com.luban.ProjNavigationActivity.projname", info.projName);
                intentBV.putExtra("com.luban.ProjNavigationActivity.id", info.ppid);
                intentBV.putExtra("com.luban.ProjNavigationActivity.type", info.projType);
                intentBV.putExtra("com.luban.ProjNavigationActivity.subtype", info.subType);
                intentBV.putExtra("com.luban.ProjNavigationActivity..modelfileuuid",
                        null != info.modelInfo ? info.modelInfo.fileUUID : null);
                intentBV.putExtra("hey_deptid", info.deptId);
                intentBV.putExtra("proj_deptname", info.deptName);
                if (null != info.treeFileInfo && !TextUtils.isEmpty(info.treeFileInfo.fileUUID)) {
                    intentBV.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", info.treeFileInfo.fileUUID);
                }
                intentBV.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", info.isExtractLocationTree);
                intentBV.putExtra("select_type", selectType);
                // Assumes the hosting activity is a MyLubanBaseActivity; the cast throws
                // otherwise.
                MyLubanBaseActivity activity = (MyLubanBaseActivity) getActivity();
                intentBV.putExtra("proj_ducid", info.productId);
                SGDGraphActivity.startActivity(activity, info.ppid.intValue(), intentBV);
                break;
            case 3:
                ProjInfo projInfo = MylubanTool.convertProjInfo(info);
                if (MylubanTool.isExtractLocationTree(info)) {
                    ChooseBuweiCompTypeActivity.enter(requireActivity(), projInfo, selectType);
                } else {
                    // The non-tree path expects the host to be an LbBaseActivity, because of the
                    // cast.
                    ChooseCompTypeActivity.getProjCompTypes((LbBaseActivity) getActivity(), projInfo, selectType);
                }
                break;
            case 6:
                ChooseCompGroupActivity.enter(requireActivity(), info.ppid.intValue());
                break;
        }
    }

    /**
     * Replaces the whole content of the shared cache, so afterward it holds exactly this one
     * project.
     */
    private void setBimBindListCache(LibBimCommonEvent.ProjectBVMInfo info) {
        ArrayList<CollaborationEntity.BimBind> bimListModelNewCaches = new ArrayList<>();
        CollaborationEntity.BimBind bimListModelNew = new CollaborationEntity.BimBind();
        bimListModelNew.ppid = info.ppid.intValue();
        bimListModelNew.projType = info.projType;
        bimListModelNew.projName = info.projName;
        bimListModelNewCaches.add(bimListModelNew);

        BimBindCache cache = BimBindCache.INSTANCE;
        cache.bimBindList.clear();
        cache.bimBindList.addAll(bimListModelNewCaches);
    }

    /**
     * Every route opened here gets relateType 1 and FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void startOriginalActivity(String path) {
        ARouter.getInstance()
                .build(path)
                .withInt("relateType", 1)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(getActivity());
    }

    /**
     * Package types are asked for only when selectType is 13 in relate mode and the security
     * service exists. Otherwise the search is sent with null package types.
     */
    private List<Integer> getProjectPackageTypes() {

        if (isRelate && selectType == 13) {

            ISecurityService service = GetModuleServiceTool.getSecurityService();
            if (service != null) {
                return service.getProjectPackageParam();
            }
        }

        return null;
    }

    /**
     * Builds the database row for an opened project, using empty strings for missing picture,
     * model and tree UUIDs and status 3. insertOrReplace overwrites an existing row with the same
     * key, the same key that load and deleteByKey use with ppid. Exceptions are logged and
     * swallowed.
     */
    private void saveRecentlyProject(LibBimCommonEvent.ProjectBVMInfo info) {
        try {
            RecentlyOpenedProject po = new RecentlyOpenedProject();
            po.setProjId(info.ppid);
            po.setDeptId(info.deptId);
            po.setEnterpriseId(SharedData.Instance().getCurEnterpriseId());
            po.setProjName(info.projName);
            po.setUpdateTime(info.updateTime);
            po.setProjMoldel(info.projModle);
            po.setProjType(info.projType);
            po.setSubType(info.subType);

            String originalId = "";
            LibBimCommonEvent.ProjectPicFileInfo picInfo = info.picFileInfo;
            if (null != picInfo) {
                Common.ProjectBVMFileInfo bigPicInfo = picInfo.bigPicFileInfo;
                if (null != bigPicInfo) {
                    originalId = bigPicInfo.fileUUID;
                }
            }
            po.setOriginalFileUUID(originalId);

            String thumbId = "";
            LibBimCommonEvent.ProjectPicFileInfo infoPicInfo = info.picFileInfo;
            if (null != infoPicInfo) {
                Common.ProjectBVMFileInfo smallPicInfo = infoPicInfo.smallPicFileInfo;
                if (null != smallPicInfo) {
                    thumbId = smallPicInfo.fileUUID;
                }
            }
            po.setThumbnailFileUUID(thumbId);

            po.setLastOpenTime(getNowTime());
            String modelFileId = "";
            LibBimCommonEvent.FileInfo modelFileInfo = info.modelInfo;
            if (null != modelFileInfo) {
                modelFileId = modelFileInfo.fileUUID;
            }
            po.setModelFileUUID(modelFileId);
            po.setDeptName(info.deptName);
            po.setProductId(info.productId);
            po.setStatus(3);
            String buweiTreeFileId = "";
            LibBimCommonEvent.FileInfo treeFileInfo = info.treeFileInfo;
            if (null != treeFileInfo) {
                buweiTreeFileId = treeFileInfo.fileUUID;
            }
            po.setBuweiFileUUID(buweiTreeFileId);
            po.setIsExtractLocationTree(info.isExtractLocationTree);

            LibBimCommonEvent.PathInfo pathInfo = info.getSection();
            if (pathInfo != null) {
                po.setSectionId(pathInfo.nodeId);
                po.setSectionName(pathInfo.nodeName);
            }

            RecentlyOpenedProjectDao recentlyDao = BVPhoneDBHelper.getInstance().getRecentlyOpenedProjectDao();
            recentlyDao.insertOrReplace(po);
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Deletes the database row first and then the in-memory entry. The database error is logged
     * and does not stop the list update.
     */
    private void removeRecentlyOpenedProject(Long ppid) {
        try {
            RecentlyOpenedProjectDao recentlyDao = BVPhoneDBHelper.getInstance().getRecentlyOpenedProjectDao();
            recentlyDao.deleteByKey(ppid);
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
        int index = getIndexByProjectID(ppid);
        if (index != -1) {
            recentlyBIMListAdapter.notifyItemRemoved(index);
            recentlyProjects.remove(index);
            // The recent adapter's data is recentlyProjects itself, so it is empty after the last
            // entry is removed, and the header is then dropped.
            if (recentlyBIMListAdapter.getData().isEmpty()) {
                recentlyProjects.clear();
                bimListAdapter.removeHeaderView(recentlyHeader);
            }
            // A single row with null info is a placeholder. It is replaced with the full
            // empty-result message.
            if (bimListAdapter.getData().size() == 1 && bimListAdapter.getData().get(0).info == null) {
                bimListAdapter.setNewData(null);
                bimListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到相应工程", null);
            }
        }
    }

    /**
     * Times have one-second precision, so a reopen within the same second skips the database
     * write. item.lastOpenTime must not be null. A missing database row only updates the in-memory
     * time.
     */
    private void updateLastOpenTime(final LibBimCommonEvent.RecentlyProjectBVMInfo item) {
        String nowTime = getNowTime();
        if (item.lastOpenTime.equals(nowTime)) {
            return;
        }
        item.lastOpenTime = nowTime;
        try {
            RecentlyOpenedProjectDao recentlyDao = BVPhoneDBHelper.getInstance().getRecentlyOpenedProjectDao();
            RecentlyOpenedProject po = recentlyDao.load(item.ppid);
            if (null != po) {
                po.setLastOpenTime(item.lastOpenTime);
                recentlyDao.update(po);
            }
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    private void startGetBIMListJob(String updateTime) {
        ProjectEvent.ProjectSearchBVMParam param = new ProjectEvent.ProjectSearchBVMParam();
        param.searchKey = keyword;
        param.groups = dynamicGroupParams;
        param.beginUpdateTime = updateTime;
        // The page size of 12 pairs with the check in the result handler: a page shorter than 12
        // ends load-more.
        param.count = 12;
        param.modifyTimeCount = null == updateTime ? 0 : getModifyTimeCount();
        param.packageTypes = getProjectPackageTypes();
        // Relate mode limits the search to a node only when a sectionId was given, and then uses
        // node type 3. Browse mode always uses the current organisation's node.
        if (isRelate) {
            if (!TextUtils.isEmpty(sectionId)) {
                param.nodeId = sectionId;
                param.nodeType = 3;
            }
        } else {
            param.nodeId = currentOrgInfo.getId();
            param.nodeType = currentOrgInfo.getNodeType();
        }
        startJob(new GetProjectJob(param));
    }

    /**
     * Every result first stops the refresh spinner. On success each project gets projectStatus 3
     * if its model graph file is cached, 1 if not, and 0 when it has no model info.
     */
    public void onEventMainThread(LibBimCommonEvent.ProjectSearchBVMResult result) {
        if (bimListMrl.isRefreshing()) {
            bimListMrl.finishRefresh();
        }

        if (result.isSucc && result.projectResult != null) {
            bimOfflineTv.setVisibility(View.GONE);
            for (LibBimCommonEvent.ProjectBVMInfo info : result.projectResult.infos) {
                if (null != info.modelInfo) {
                    if (FileUtil.isFileExist(GraphHelper.getLbgCacheFilePath(info.modelInfo.fileUUID))) {
                        info.projectStatus = 3;
                    } else {
                        info.projectStatus = 1;
                    }
                } else {
                    info.projectStatus = 0;
                }
            }

            // A refresh replaces the list. When a filter was just applied, the match count is
            // shown for 2 seconds as a temporary header.
            if (requestStatus == REQUEST_STATUS.REFRESH) {
                if (needShowTip) {
                    needShowTip = false;
                    // The count is the total that the result reports, not the number of rows on
                    // this page.
                    tipTv.setText("共找到" + result.projectResult.count + "条结果");
                    bimListAdapter.addHeaderView(tipTv);

                    ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bimListAdapter.removeHeaderView(tipTv);
                        }
                    }, 2000);
                }

                bimListAdapter.setKeyword(keyword);
                if (result.projectResult.infos.isEmpty()) {
                    // An empty result with recent projects and no filter keeps a TYPE_EMPTY row,
                    // so the header stays visible; otherwise the full-screen empty message is
                    // shown. In relate mode recentlyProjects is always empty, so the message is
                    // always used there.
                    if (recentlyProjects.isEmpty() || isFiltered) {
                        bimListAdapter.setNewData(null);
                        bimListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到相应工程", null);
                    } else {
                        ArrayList<ProjectEvent.ProjectInfo> projects = new ArrayList<>();
                        projects.add(new ProjectEvent.ProjectInfo(ProjectEvent.ProjectInfo.TYPE_EMPTY, null));
                        bimListAdapter.setNewData(projects);
                    }
                } else {
                    ArrayList<ProjectEvent.ProjectInfo> projects = new ArrayList<>();
                    for (LibBimCommonEvent.ProjectBVMInfo info : result.projectResult.infos) {
                        projects.add(new ProjectEvent.ProjectInfo(ProjectEvent.ProjectInfo.TYPE_PROJECT, info));
                    }
                    bimListAdapter.setNewData(projects);
                }

                // For example, a page of 7 rows ends load-more, while 12 rows leave it open for
                // the next cursor request.
                if (result.projectResult.infos.size() < 12) {
                    bimListAdapter.loadMoreEnd();
                }
            } else if (requestStatus == REQUEST_STATUS.LOAD) {
                bimListAdapter.loadMoreComplete();
                ArrayList<ProjectEvent.ProjectInfo> infos = new ArrayList<>();
                for (LibBimCommonEvent.ProjectBVMInfo info : result.projectResult.infos) {
                    infos.add(new ProjectEvent.ProjectInfo(ProjectEvent.ProjectInfo.TYPE_PROJECT, info));
                }
                bimListAdapter.addData(infos);
                if (result.projectResult.infos.size() < 12) {
                    bimListAdapter.loadMoreEnd();
                }
            }
        } else {
            // The offline link appears only in browse mode and when the network check returns -1.
            if (!isRelate && HardwareUtil.checkNetworkState(requireActivity()) == -1) {
                bimOfflineTv.setVisibility(View.VISIBLE);
            } else {
                bimOfflineTv.setVisibility(View.GONE);
            }

            // Failures that the job already handled change nothing further here.
            if (!result.isExceptionHandled) {
                if (requestStatus == REQUEST_STATUS.REFRESH) {
                    // With no recent header, an empty list gets an error view whose retry
                    // refreshes again, and a list that already has rows keeps them and shows a
                    // toast.
                    if (recentlyProjects.isEmpty()) {
                        if (bimListAdapter.getData().isEmpty()) {
                            bimListAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                                @Override
                                public void onNetRetry() {
                                    bimListMrl.autoRefresh();
                                }
                            });
                        } else {
                            Toast.makeText(getActivity(), result.errMsg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // With a recent header, an empty list gets a tappable TYPE_ERROR row and
                        // load-more is closed. A toast appears only if the first row is a real
                        // project, not a placeholder.
                        if (bimListAdapter.getData().isEmpty()) {
                            ArrayList<ProjectEvent.ProjectInfo> projects = new ArrayList<>();
                            projects.add(new ProjectEvent.ProjectInfo(ProjectEvent.ProjectInfo.TYPE_ERROR, null));
                            bimListAdapter.setNewData(projects);
                            bimListAdapter.loadMoreEnd();
                        } else if (bimListAdapter.getData().get(0).info != null) {
                            Toast.makeText(getActivity(), result.errMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (requestStatus == REQUEST_STATUS.LOAD) {
                    // A failed page marks load-more as failed so the adapter can offer it again,
                    // and the rows already shown stay.
                    bimListAdapter.loadMoreFail();
                    Toast.makeText(getActivity(), result.errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Converts each ppid to int through its decimal text; a value outside the int range would
     * throw NumberFormatException. No job starts for an empty history.
     */
    private void checkUpdateRecentlyProject() {
        List<Integer> ppids = new ArrayList<>();
        for (LibBimCommonEvent.RecentlyProjectBVMInfo info : recentlyProjects) {
            ppids.add(Integer.parseInt(info.ppid + ""));
        }
        if (!ppids.isEmpty()) {
            ProjectEvent.CheckProjectUpdateArg arg = new ProjectEvent.CheckProjectUpdateArg();
            arg.ppids = ppids;
            startJob(new CheckProjectUpdateJob(arg));
        }
    }

    /**
     * Failed checks are ignored. Projects no longer in the header are skipped, and status codes
     * other than 0, 1 and 3 keep the item's current status.
     */
    public void onEventMainThread(ProjectEvent.CheckProjectUpdateRes result) {
        if (result.isSucc) {
            List<ProjectEvent.ProjectUpdateInfo> infos = result.projectInfos;
            for (ProjectEvent.ProjectUpdateInfo info : infos) {
                // longValue turns the id into a Long for getIndexByProjectID, whose Long.equals
                // would not match an Integer.
                int index = getIndexByProjectID(info.ppid.longValue());
                int status = info.ppStatus;
                if (index == -1) {
                    continue;
                }
                LibBimCommonEvent.RecentlyProjectBVMInfo item = recentlyProjects.get(index);
                switch (status) {
                    case 3:
                        item.status = LibBimCommonEvent.PROJECT_STATUS.UNKNOWN_OR_UPDATE;
                        break;
                    case 1:
                        item.status = LibBimCommonEvent.PROJECT_STATUS.NO_PERMISSION;
                        break;
                    case 0:
                        item.status = LibBimCommonEvent.PROJECT_STATUS.DELETED;
                        break;
                    default:
                        break;
                }

                BVPhoneTool.updateProject(info);
                item.subType = info.subtype;
                if (null != info.modelInfo) {
                    item.modelFileUUID = info.modelInfo.fileUUID;
                }

                LibBimCommonEvent.ProjectPicFileInfo fileInfo = info.picFileInfo;
                if (null != fileInfo) {
                    // Both pictures are copied as they are, including null members, unlike
                    // updateRecentlyProjects, which keeps the existing picture when one is null.
                    item.bigPicFileInfo = fileInfo.bigPicFileInfo;
                    item.smallPicFileInfo = fileInfo.smallPicFileInfo;
                }

                if (null != info.treeFileInfo) {
                    item.buweiTreeFileUUID = info.treeFileInfo.fileUUID;
                }
                item.isExtractLocationTree = info.isExtractLocationTree;
            }
            // A single notify after the loop redraws all updated header rows.
            recentlyBIMListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the runtime join point with this fragment as both this and target and the function
     * name as its only argument, then passes it to the aspect's log1.
     */
    private void collectLog(String function) {
        JoinPoint point = Factory.makeJP(collectLogStaticPart, this, this, function);
        BIMListGroup.aspectOf().log1(point, function);
    }

    @Override
    public void onApplyDownloadSuccess(String s, FileMetaInfo fileMetaInfo) {

    }

    /**
     * Progress messages use what 1 and the percent in arg1. The key string goes in obj, and the
     * adapters match it in updateItem.
     */
    @Override
    public void onProgress(String s, int i) {
        Message message = new Message();
        message.what = 1;
        message.obj = s;
        message.arg1 = i;
        handler.sendMessage(message);
    }

    /**
     * Success uses what 2 and forces the progress to 100.
     */
    @Override
    public void onSuccess(String s, FileInfo fileInfo) {
        Message message = new Message();
        message.what = 2;
        message.obj = s;
        message.arg1 = 100;
        handler.sendMessage(message);
    }

    /**
     * Failure uses what 3 and resets the progress to 0. The error text in s1 is not passed on.
     */
    @Override
    public void onFailed(String s, String s1) {
        Message message = new Message();
        message.what = 3;
        message.obj = s;
        message.arg1 = 0;
        handler.sendMessage(message);
    }

    @Override
    public void onCancel(String s) {

    }

    /**
     * DEFAULT holds only until the first refresh, and a result that arrives while it is set leaves
     * the list untouched.
     */
    private enum REQUEST_STATUS {
        DEFAULT,
        REFRESH,
        LOAD,
    }

    /**
     * Messages with a null or empty key are dropped. Each adapter is checked for null because the
     * recent adapter is never created in relate mode. Returning true marks the message as handled.
     */
    protected class HandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            if (!TextUtils.isEmpty((String) message.obj)) {
                if(null != bimListAdapter){
                    bimListAdapter.updateItem((String) message.obj, message.what, message.arg1);
                }

                if(null != recentlyBIMListAdapter){
                    recentlyBIMListAdapter.updateItem((String) message.obj, message.what, message.arg1);
                }

            }

            return true;
        }
    }

}
