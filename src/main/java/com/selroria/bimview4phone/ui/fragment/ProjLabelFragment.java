/*
 * Shows a project's or an organization's document folders and documents in a paged list. The user
 * can open folders, filter or search, open or download documents, and view a document's details.
 * Requests run as network jobs, and their results come back on the main thread through the
 * onEventMainThread handlers. Which request a refresh sends depends on the isSearchDocByFd,
 * isSearchRes and isMixSearch flags, and plv_state records whether the next result replaces the
 * list or extends it. Opening a folder pushes onto currNode, currentData and titleList together,
 * and the breadcrumb and back handlers pop them again. The fragment also observes the download
 * manager to update row states, and it reloads when it receives a local broadcast.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetProjDocEvent;
import com.selroria.bimview4phone.events.ProLabelEvent;
import com.selroria.bimview4phone.jobs.GetDocByDeptForlderJob;
import com.selroria.bimview4phone.jobs.GetDocPathListJob;
import com.selroria.bimview4phone.logaspectj.DocGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.activity.BVSearchActivity;
import com.selroria.bimview4phone.ui.activity.ProjDocActivity;
import com.selroria.bimview4phone.ui.activity.UpLoadDocActivity;
import com.selroria.bimview4phone.ui.adapter.DocTitleFolderAdapter;
import com.selroria.bimview4phone.ui.adapter.ProjDocLabelAdapter;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.DocTools;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.PdsDocEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.jobs.GetDocDetailInfoJob;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.tools.ViewUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.HorizontalListView;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.TagConstraint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves as the adapter's retry target (onNetRetry), as a download observer registered in
 * onCreate, and as the adapter's list click callback that handles download taps in
 * controlDownloadTask.
 */
public class ProjLabelFragment extends BVLazyLoadingFragment implements BaseQuickAdapter.OnRetryListener
        , IProjDocDownloadObserver, ProjDocLabelAdapter.IListClick {
    private ProjLabelFragment fragment;
    private MaterialRefreshLayout mRefreshMrl;
    private RecyclerView labelList;
    private RvWrapContentLinearLayoutManager labelListLayoutManager;
    private ProjDocLabelAdapter adapter;
    private boolean isSearchRes = false;
    private boolean isFilteredGroup;
    //判断标签的组合条件查询
    private boolean isMixSearch = false;
    /**
     * When true, a refresh or load-more fetches documents of the folder on top of currNode instead
     * of the folder tree or a search.
     */
    private boolean isSearchDocByFd = false;
    private boolean isSearchFolder = false;// 搜索内容包含 “文件夹”
    private String keyWord = "";
    private BVSearchActivity.DynamicGroupParamWrapper groupWrapper;
    /**
     * Stays -1 until onCreate reads the "ppid" argument. For project-scoped requests it is turned
     * into a string node id, for example 42 becomes "42".
     */
    private long ppid = -1;
    /**
     * listData is the list the adapter shows, and item click positions index into it. rootListData
     * keeps the top-level entries so the back-to-root button can restore them without a new
     * request.
     */
    private Stack<MultiItemEntity> listData, rootListData;
    /**
     * Each entry is a copy of listData taken just before a folder is opened, so popping the last
     * entry gives back the parent level's rows.
     */
    private Stack<Stack<MultiItemEntity>> currentData;  //多层次结构的数据
    private HorizontalListView titleListView;  //标题导航
    private Stack<String> titleList;
    private DocTitleFolderAdapter folderAdapter;
    /**
     * The top entry is the open folder. Its pathId drives getDocByFolder, and its subList supplies
     * the child folders shown above its documents.
     */
    private Stack<DocPathEntity.DocPathTreeBaseResult> currNode;   // 当前文件夹

    private TypeConversionListener conversionListener;  //监听List状态

    /**
     * Set to 1 or 2 by the refresh and load-more listeners before a request. The ProjDocRes
     * handler reads it to decide whether to replace or append rows and how to change
     * currentPageNum.
     */
    private int plv_state = 0; //0 初始状态，1刷新状态，2加载状态
    private BVSearchActivity.OnFilterFinishListener onFilterFinishListener;
    private LinearLayout titleLy;  //标题栏的对象

    private TextView backTootTv;  // 返回按钮

    private ProjInfo projInfo;
    private CircleBtn upLoadBt; //上传图纸的按钮
    private String lastTile;   // 当类型变化后保存下当前的标题
    private DocPathEntity.DocInfoPage docInfoPage;
    private DocPathEntity.GetDocListParam getDocListParam; // 筛选参数的缓存
    public String clickDocID = "";
    public boolean isPlaying = false;
    private ProDocDetailView docDetailView;
    private LocalBroadcastManager broadcastMgr;
    private Receiver receiver;
    private String value;    // taglist 节点的value
    private String labelName;

    /**
     * Comes from the latest tree or document-page result. When true, folderIsHasUploadPermission
     * allows every folder, and the value is also passed to the download permission check and to
     * DocTool when a document is opened.
     */
    private boolean mAllPathAuth;
    private boolean isFromMainPage; //是否来自主页

    //=======无网界面处理=======
    protected TextView mDocOffline;
    /**
     * Holds the tags of the most recent document search job. getJobTag uses only its first tag
     * when pending searches are cancelled.
     */
    private Set jobSet; //一级搜索的set
    private String projName;

    public static ProjLabelFragment newInstance(boolean isSearchDocByFd, int ppid, boolean isSearchRes, String keyword, String value, BVSearchActivity.DynamicGroupParamWrapper groupWrapper
            , boolean isMixSearch, String nodeName, String projName
    ) {
        // The keys must match the ones onCreate reads. This factory stores proj_name but not
        // is_from_mainpage, so the fragment reads that flag as false and uses project scope.
        Bundle args = new Bundle();
        args.putBoolean("is_searches", isSearchRes);
        args.putInt("ppid", ppid);
        args.putBoolean("getdoc_by_fd", isSearchDocByFd);
        args.putString("BVSearchActivity.keyword", keyword);
        //添加的tag
        args.putBoolean("label_is_mix", isMixSearch);
        args.putSerializable("BVSearchActivity.DynamicGroupParam", groupWrapper);
        args.putString("label_value", value);
        args.putString("label_name", nodeName);
        args.putString("proj_name",projName);
        ProjLabelFragment fragment = new ProjLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ProjLabelFragment newInstanceFromMainPage(boolean isFromMainPage, boolean isSearchDocByFd, int ppid, boolean isSearchRes, String keyword, String value, BVSearchActivity.DynamicGroupParamWrapper groupWrapper
            , boolean isMixSearch, String nodeName
    ) {
        // Unlike newInstance, this factory stores is_from_mainpage but no proj_name. projName
        // therefore stays null, and the offline-file entry opens in its mode without a project.
        Bundle args = new Bundle();
        args.putBoolean("is_searches", isSearchRes);
        args.putInt("ppid", ppid);
        args.putBoolean("getdoc_by_fd", isSearchDocByFd);
        args.putString("BVSearchActivity.keyword", keyword);
        //添加的tag
        args.putBoolean("label_is_mix", isMixSearch);
        args.putSerializable("BVSearchActivity.DynamicGroupParam", groupWrapper);
        args.putString("label_value", value);
        args.putString("label_name", nodeName);
        args.putBoolean("is_from_mainpage", isFromMainPage);
        ProjLabelFragment fragment = new ProjLabelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onFinish is called at the end of every document search result, whether it succeeded or
     * failed.
     */
    public void setOnFilterFinishListener(BVSearchActivity.OnFilterFinishListener onFilterFinishListener) {
        this.onFilterFinishListener = onFilterFinishListener;
    }

    public void setTypeConversionListener(TypeConversionListener typeConversion) {
        this.conversionListener = typeConversion;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the shared refresh flag was raised elsewhere, the base class's mLoaded
        // is set, and a folder is open. The flag is cleared in every case, so one raised flag
        // causes at most one reload here.
        if (RefreshMgr.instance().refreshDocList && mLoaded && isSearchDocByFd) {
            startRefreshList();
        }
        RefreshMgr.instance().refreshDocList = false;
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_proj_label, container, false);
        // bindView must run first: it creates the stacks and finds the views that initView hands
        // to the adapter and listeners.
        bindView(view);
        initView();
        return view;
    }

    @Override
    public void initData() {
        // The first load takes the same route as a user refresh, so the onRefresh listener picks
        // the request from the current flags.
        startRefreshList();
    }

    public void setFilterArg(List<Common.DynamicGroupParam> filterParams, String keyword) {
        // Copies the caller's group list into a new FilterParam and applies it as an active filter
        // through setFilterArgInDept. A null or empty list gives a keyword-only filter.
        keyWord = keyword;
        Common.FilterParam filterParam = new Common.FilterParam();
        filterParam.searchKey = keyword;
        List<Common.DynamicGroupParam> paramList = new ArrayList<>();
        filterParam.groupParamList = paramList;

        if (!ListUtil.isEmpty(filterParams)) {
            paramList.addAll(filterParams);
        }
        setFilterArgInDept(true, filterParam);
    }

    public void setFilterArgInDept(boolean isFiltered, Common.FilterParam filterParam) {
        // filterParam must not be null, because isHavaFilterGroup reads its group list. The result
        // is computed in both branches, and getDocByLabelMix reads it later to choose between a
        // folder-name search and a plain document search.
        isFilteredGroup = isHavaFilterGroup(filterParam);
        // A filtered call leaves folder mode and turns on mixed search, so the following refresh
        // calls getDocByLabelMix. An unfiltered call drops the keyword and resets the request to
        // its defaults, so the following refresh loads the folder tree.
        if (isFiltered) {
            convertFilterParam(filterParam);
            isSearchDocByFd = false;
            this.isSearchRes = true;
            this.isMixSearch = true;
        } else {
            keyWord = "";
            initDocListParam();
            this.isSearchRes = false;
            this.isMixSearch = false;
        }
        startRefreshList();
    }

    /**
     * 筛选参数是否有过滤条件，排除搜索关键字
     *
     * @param filterParam
     * @return
     */
    private boolean isHavaFilterGroup(Common.FilterParam filterParam) {
        // An empty group list means no filter, even for a CustomTimeFilterParam that carries
        // times, because this check runs before the time fields are looked at.
        if (ListUtil.isEmpty(filterParam.groupParamList)) {
            return false;
        }

        if (filterParam instanceof Common.CustomTimeFilterParam) {
            Common.CustomTimeFilterParam cFilterParam = (Common.CustomTimeFilterParam) filterParam;
            if (cFilterParam.startTime != null
                    || cFilterParam.endTime != null
                    || cFilterParam.startTime2 != null
                    || cFilterParam.endTime2 != null) {
                return true;
            }
        }

        // Null entries are skipped. Type 1001 counts only when its key differs from "1", the
        // fileType that initDocListParam sets. Types 405 and 1003 count when their key is
        // non-empty, and other types never count. For example, [1001 "1", 405 ""] gives false and
        // [1001 "2"] gives true.
        for (Common.DynamicGroupParam param : filterParam.groupParamList) {
            if (param == null) {
                continue;
            }
            if (param.type == 1001) {
                if (!"1".equals(param.value.key)) {
                    return true;
                }
            } else if (param.type == 405) {
                if (!TextUtils.isEmpty(param.value.key)) {
                    return true;
                }
            } else if (param.type == 1003) {
                if (!TextUtils.isEmpty(param.value.key)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 筛选参数转为请求参数
     *
     * @param filterParam
     */
    private void convertFilterParam(Common.FilterParam filterParam) {
        // The cached request is created only if it is missing; otherwise it is changed in place.
        // Fields that this call does not touch, such as a date range from an earlier filter, stay
        // as they were. A null filter clears only the keyword.
        if (getDocListParam == null) {
            getDocListParam = new DocPathEntity.GetDocListParam();
        }
        if (filterParam == null) {
            keyWord = "";
            return;
        }
        keyWord = filterParam.searchKey;
        // An empty keyword becomes a null docName, so the request carries no name condition.
        getDocListParam.docName = TextUtils.isEmpty(keyWord)
                ? null : filterParam.searchKey;
        if (ListUtil.isEmpty(filterParam.groupParamList)) {
            return;
        }
        // Tag ids from type 405 entries are collected here and written once after the loop. Only
        // non-empty keys are kept.
        List<String> tagIdList = new ArrayList<>();

        for (Common.DynamicGroupParam groupParam : filterParam.groupParamList) {
            if (groupParam == null) {
                continue;
            }
            if (groupParam.type == 1001) {
                try {
                    // A non-numeric key is logged, and the earlier fileType stays in place.
                    getDocListParam.fileType = Integer.parseInt(groupParam.value.key);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (groupParam.type == 405) {
                if (!TextUtils.isEmpty(groupParam.value.key)) {
                    tagIdList.add(groupParam.value.key);
                }
            } else if (groupParam.type == 10001) {// 自定义时间
                // The key must split on "#" into exactly three parts. Part 0 is ignored, and parts
                // 1 and 2 become the start and end, with the literal "null" meaning no bound. For
                // example, "a#100#null" sets start 100 and no end. Any other shape clears both
                // bounds.
                String[] t = groupParam.value.key.split("#");
                if (t.length == 3) {
                    getDocListParam.startDateOfModifytime = "null".equals(t[1]) ? null : Long.valueOf(Long.parseLong(t[1]));
                    getDocListParam.endDateOfModifytime = "null".equals(t[2]) ? null : Long.valueOf(Long.parseLong(t[2]));
                } else {
                    getDocListParam.startDateOfModifytime = null;
                    getDocListParam.endDateOfModifytime = null;
                }
            } else if (groupParam.type == 10002) {// 自定义时间
                // Uses the same three-part "#" format as type 10001, but fills the weave-time
                // range instead of the modify-time range.
                String[] t = groupParam.value.key.split("#");
                if (t.length == 3) {
                    getDocListParam.startDateOfWeavetime = "null".equals(t[1]) ? null : Long.valueOf(Long.parseLong(t[1]));
                    getDocListParam.endDateOfWeavetime = "null".equals(t[2]) ? null : Long.valueOf(Long.parseLong(t[2]));
                } else {
                    getDocListParam.startDateOfWeavetime = null;
                    getDocListParam.endDateOfWeavetime = null;
                }
            } else if (groupParam.type == 1003) {
                // compGroupIds is cleared for each 1003 entry, so only the three-part branch with
                // relType 5 leaves it set.
                getDocListParam.compGroupIds = null;
                // The key is split on "-" into two or three parts. Unlike the type 1001 case, a
                // non-numeric number part here throws NumberFormatException out of this method.
                String[] t = groupParam.value.key.split("-");
                if (t.length == 2) {
                    int relType = Integer.parseInt(t[0]);
                    int nodeType = Integer.parseInt(t[1]);
                    getDocListParam.relTypes = Collections.singletonList(relType);
                    DocPathEntity.DocOrgRelationParam orgRelationParam = new DocPathEntity.DocOrgRelationParam();
                    // With two parts the node is always the current scope: the organization with
                    // nodeType 1 from the main page, otherwise the project with nodeType 5 and
                    // ppid.
                    if (isFromMainPage) {
                        orgRelationParam.nodeType = 1;
                        orgRelationParam.nodeId = MlShareData.Instance().getCurrentOrgInfo().getId();
                    } else {
                        orgRelationParam.nodeType = 5;
                        orgRelationParam.nodeId = ppid + "";
                    }

                    // Children are included only for relType 2 through 5. For example, "3-1" gives
                    // relTypes [3] with containChild true, while "1-1" gives relTypes [1] with
                    // containChild false.
                    orgRelationParam.containChild = relType >= 2 && relType <= 5;
                    getDocListParam.docOrgRelationParam = orgRelationParam;

                } else if (t.length == 3) {
                    // With three parts, "relType-nodeType-nodeId" points at that node itself when
                    // nodeType is 2 through 5. For example, "1-3-abc" gives nodeType 3, nodeId
                    // "abc" and no children.
                    int relType = Integer.parseInt(t[0]);
                    int nodeType = Integer.parseInt(t[1]);
                    String nodeId = t[2];
                    if (nodeType >= 2 && nodeType <= 5) {
                        getDocListParam.relTypes = Collections.singletonList(relType);
                        DocPathEntity.DocOrgRelationParam orgRelationParam = new DocPathEntity.DocOrgRelationParam();
                        orgRelationParam.nodeType = nodeType;
                        orgRelationParam.nodeId = nodeId;
                        orgRelationParam.containChild = false;
                        getDocListParam.docOrgRelationParam = orgRelationParam;
                    } else if (relType == 5) {
                        getDocListParam.relTypes = Collections.singletonList(relType);
                        DocPathEntity.DocOrgRelationParam orgRelationParam = new DocPathEntity.DocOrgRelationParam();
                        orgRelationParam.nodeType = 1;
                        orgRelationParam.nodeId = MlShareData.Instance().getCurrentOrgInfo().getId();
                        orgRelationParam.containChild = true;
                        getDocListParam.docOrgRelationParam = orgRelationParam;
                        getDocListParam.compGroupIds = Collections.singletonList(nodeId);
                    }
                } else {
                    // For any other part count, the relation type filter is dropped and children
                    // are included on the org relation that is already cached.
                    getDocListParam.relTypes = null;
                    getDocListParam.docOrgRelationParam.containChild = true;
                }
            }
        }
        // An empty tag list is sent as null rather than as an empty list.
        getDocListParam.tagIdList = !ListUtil.isEmpty(tagIdList) ? tagIdList : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The download observer and the broadcast receiver are registered here and released in
        // onDestroy, so the two calls must stay paired.
        ProjDocDownloadMgr.Instance().addObserver(this);
        broadcastMgr = LocalBroadcastManager.getInstance(requireActivity());
        receiver = new Receiver();
        broadcastMgr.registerReceiver(receiver, new IntentFilter("dwg_file_update_notify"));
        Bundle bundle = getArguments();

        // When there are no arguments, the defaults stay in place: ppid -1, the flags false, and
        // keyWord as "".
        if (bundle != null) {
            ppid = bundle.getInt("ppid");
            isSearchRes = bundle.getBoolean("is_searches");
            isMixSearch = bundle.getBoolean("label_is_mix");
            keyWord = bundle.getString("BVSearchActivity.keyword");
            groupWrapper = (BVSearchActivity.DynamicGroupParamWrapper) bundle.getSerializable("BVSearchActivity.DynamicGroupParam");
            value = bundle.getString("label_value");
            labelName = bundle.getString("label_name");
            projName = bundle.getString("proj_name");
            isSearchDocByFd = bundle.getBoolean("getdoc_by_fd");
            isFromMainPage = bundle.getBoolean("is_from_mainpage");
        }

        // Loads the download records for the same scope the list uses, the current organization or
        // the project, so download states can be looked up by document id.
        if (isFromMainPage) {
            ProjDocDownloadMgr.Instance().initDownloadRecordDept(MlShareData.Instance().getCurrentOrgInfo().getId());
        } else {
            ProjDocDownloadMgr.Instance().initDownloadRecord(ppid);
        }


    }

    private void bindView(View view) {
        // Fresh stacks are created every time the view is built, so folder navigation starts again
        // at the root.
        rootListData = new Stack<>();
        listData = new Stack<>();
        currentData = new Stack<>();
        titleList = new Stack<>();
        currNode = new Stack<>();
        mRefreshMrl = view.findViewById(R.id.refreshLV);
        labelList = view.findViewById(R.id.proj_label_list);
        upLoadBt = view.findViewById(R.id.cbtn_up_doc);
        titleListView = view.findViewById(R.id.title_list);
        backTootTv = view.findViewById(R.id.back_root_tv);
        titleLy = view.findViewById(R.id.title_list_ly);
        mDocOffline = view.findViewById(R.id.tv_doc_offline);
    }

    private void initView() {
        // projInfo is null when the host intent has no "proj" extra. enterUpLoadDocActivity and
        // getDownloadParam then fall back to other sources.
        projInfo = (ProjInfo) requireActivity().getIntent().getSerializableExtra("proj");

        labelListLayoutManager = new RvWrapContentLinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL ,false);
        labelList.setLayoutManager(labelListLayoutManager);
        adapter = new ProjDocLabelAdapter(listData, getPair(listData));
        labelList.setAdapter(adapter);
        adapter.setIListClickListener(this);
        //初始化查询请求的参数
        initDocListParam();
        //为了统一请求，利用筛选操作
        Common.FilterParam filterParam = new Common.FilterParam();
        // Arguments from the factory (keyword and groups) go through the same conversion as later
        // filter changes, on top of the defaults that initDocListParam just set.
        filterParam.searchKey = keyWord;
        List<Common.DynamicGroupParam> paramList = new ArrayList<>();
        filterParam.groupParamList = paramList;

        if (groupWrapper != null && !ListUtil.isEmpty(groupWrapper.groups)) {
            paramList.addAll(groupWrapper.groups);
        }

        convertFilterParam(filterParam);

        mRefreshMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Sets refresh mode before dispatching. Folder mode reloads page 1 of the open
                // folder, browsing reloads the tree, and mixed search reloads page 1. A search
                // without mixed mode sends no request from here.
                plv_state = 1;
                if (isSearchDocByFd) {
                    if (!currNode.isEmpty()) {
                        //标签筛选后的获取资料
                        getDocByFolder(currNode.get(currNode.size() - 1).pathId, 1);
                    }
                } else {
                    if (!isSearchRes) {
                        //获取标签树的节点
                        getDocPathList();
                    } else if (isMixSearch) {
                        getDocByLabelMix(1);
                    }
                }
            }
        });
        adapter.setAutoLoadMoreSize(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for currentPageNum + 1 and only runs when rows are already shown.
                // The tree is never paged, so browsing mode has no branch here.
                plv_state = 2;
                if (isSearchDocByFd) {
                    if (!currNode.isEmpty() && !listData.isEmpty()) {
                        getDocByFolder(currNode.get(currNode.size() - 1).pathId, currentPageNum + 1);
                    }
                } else if (isSearchRes && !listData.isEmpty()) {
                    if (isMixSearch) {
                        getDocByLabelMix(currentPageNum + 1);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listData, which holds folders first and then documents.
                MultiItemEntity itemBean = listData.get(position);
                if (itemBean instanceof DocPathEntity.DocPathTreeBaseResult) { //点击Item为文件夹
                    if (conversionListener != null) {
                        conversionListener.setConversion(2,false,"");
                    }
                    DocPathEntity.DocPathTreeBaseResult labelBean = (DocPathEntity.DocPathTreeBaseResult)itemBean;
                    if (requireActivity() instanceof BVSearchActivity) {
                        ((BVSearchActivity)requireActivity()).setTitle(labelBean.pathName, false);
                    }
                    // Opening a folder pushes the node and a copy of the current rows. The copy is
                    // needed because listData is cleared next and is later refilled from
                    // currentData when the user goes back.
                    currNode.push(labelBean);
                    Stack<MultiItemEntity> list = new Stack<>();
                    for (MultiItemEntity bean : listData) {
                        list.add(bean);
                    }
                    currentData.add(list);
                    listData.clear();
                    adapter.notifyDataSetChanged();
                    if (conversionListener != null) {
                        conversionListener.setConversion(1,false,labelBean.pathName);
                    }
                    lastTile = labelBean.pathName;
                    // Switching to folder mode makes the refresh below fetch page 1 of the folder
                    // just pushed.
                    isSearchDocByFd = true;
                    titleList.add(labelBean.pathName);
                    folderAdapter.notifyDataSetChanged();
                    startRefreshList();
                } else if (itemBean instanceof DocPathEntity.PathDocInfo) {// 点击Item为资料
                    // The deptId comes from the latest document page, or null if no page has
                    // loaded yet.
                    DocTool.openDoc(requireActivity(),
                            DocTool.convertBvDocInfo((DocPathEntity.PathDocInfo)itemBean, docInfoPage, mAllPathAuth),
                            docInfoPage == null ? null : docInfoPage.deptId);
                }
            }
        });

        upLoadBt.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterUpLoadDocActivity();
            }
        });


        folderAdapter = new DocTitleFolderAdapter(requireActivity(), titleList);
        titleListView.setAdapter(folderAdapter);
        titleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicking breadcrumb position p pops size - p - 1 levels. For example, with three
                // levels and p = 0, the loop runs twice, leaving one title, one node and listData
                // set to the rows saved when the second folder was opened, which are the rows of
                // the first folder. Clicking the last title pops nothing.
                int tempCuListSize = currentData.size();
                for (int i = 1; i < ((tempCuListSize) - position); i++) {
                    titleList.pop();  // 将标题栈顶弹出
                    currNode.pop();// 将当前节点点掉
                    if (position != tempCuListSize - 1) { // 如果不是当前或的话就将指定的数据列表压入当前的数据列表
                        listData.clear();
                        listData.addAll(currentData.get(currentData.size() - 1));
                    }
                    currentData.pop(); // 将本次循环添加的数据站点点掉
                }
                if (mRefreshMrl.isRefreshing()) {
                    mRefreshMrl.finishRefresh();
                }
                // Cancels the pending search so that a late result cannot overwrite the rows just
                // restored.
                ApplicationHolder.getNetworkJobManager().cancelJobs(TagConstraint.ALL, getJobTag(jobSet));
                if (listData.isEmpty()) {
                    adapter.dataChange(listData, getPair(listData));
                    adapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到相应的资料信息", null);
                }else{
                    adapter.clearErrorMsg(); // 使用刷新就清除错误提示
                    adapter.dataChange(listData, getPair(listData));
                }
                // Fewer than 12 rows, the page size, means there is no further page. For example,
                // 7 restored rows end load-more.
                if (listData == null || listData.size() < 12) {
                    adapter.loadMoreEnd();
                }
                setTitle(titleList.get(titleList.size() - 1));
                folderAdapter.notifyDataSetChanged();
            }
        });
        backTootTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRefreshMrl.isRefreshing()) {
                    mRefreshMrl.finishRefresh();
                }
                titleLy.setVisibility(View.GONE);
                // Going back to the root cancels pending searches, empties the three navigation
                // stacks and shows rootListData again without a request.
                ApplicationHolder.getNetworkJobManager().cancelJobs(TagConstraint.ALL, getJobTag(jobSet));
                setTitle(requireActivity().getIntent().getStringExtra
                        ("com.luban.ProjNavigationActivity.title"));
                isSearchDocByFd = false;
                titleList.clear();
                currNode.clear();
                currentData.clear();
                listData.clear();
                listData.addAll(rootListData);
                adapter.dataChange(listData, getPair(listData));
                adapter.clearErrorMsg();
                if (listData == null || listData.size() < 12) {
                    adapter.loadMoreEnd();
                }
                folderAdapter.notifyDataSetChanged();
                if (requireActivity() instanceof BVSearchActivity) { //每次返回顶层需要，更改标题
                    ((BVSearchActivity)requireActivity()).setTitle("", true);
                }
            }
        });
        adapter.setDetailButtonClickListener(new ProjDocLabelAdapter.DetailButtonClickListener() {
            @Override
            public void onDetailClick(String docid, DocPathEntity.PathDocInfo projDocInfo) {
                // A repeat tap on the same doc is ignored until the panel's animation ends or the
                // detail request fails, which resets clickDocID. Taps are also ignored while isPlaying is true.
                if (!clickDocID.equals(docid) && !isPlaying) {//第二次点击才有效
                    clickDocID = docid;
                    clickDetailBtn(docid);
                }

            }
        });

        mDocOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when the bim service module cannot be found. The mode is 1 with
                // no project name and 2 with one.
                IBimService iBimService = GetModuleServiceTool.getBimService();
                if (iBimService != null && requireActivity() != null) {
                    if (TextUtils.isEmpty(projName)) {
                        iBimService.enterOfflineFileActivity(requireActivity(), 1, 0, null);
                    } else {
                        iBimService.enterOfflineFileActivity(requireActivity(), 2, 0, projName);
                    }
                }

            }
        });

    }

    //固定搜索项
    private void initDocListParam() {
        // Replaces the cached request with a new object, so every filter field set by earlier
        // conversions is dropped.
        getDocListParam = new DocPathEntity.GetDocListParam();
        getDocListParam.fileType = 1; //1全部 2子类
        getDocListParam.tagIdList = null;
        getDocListParam.sortColumn = "modifytime"; //排序列名
        getDocListParam.sortType = "desc";//排序类型
        getDocListParam.relTypes = null;//资料关系类型
        DocPathEntity.DocOrgRelationParam orgParam = new DocPathEntity.DocOrgRelationParam();
        // From the main page the scope is the current organization with children. Organization
        // types 4 and 6 use nodeType 4, and others use 1. Otherwise the scope is the project with
        // nodeType 5 and ppid.
        if (isFromMainPage) { //如果是主页
            int companyType = MlShareData.Instance().getCurrentOrgInfo().getType();
            if (companyType == 4 || companyType == 6) {
                orgParam.nodeType = 4;
            } else {
                orgParam.nodeType = 1;
            }
            orgParam.nodeId = MlShareData.Instance().getCurrentOrgInfo().getId();
            orgParam.containChild = true; //是否包含子集
        } else {
            orgParam.nodeType = 5;
            orgParam.nodeId = ppid + "";
            orgParam.containChild = true; //是否包含子集
        }

        getDocListParam.docOrgRelationParam = orgParam;
        //修改时间的区间
        getDocListParam.startDateOfModifytime = null; // 修改时间范围
        getDocListParam.endDateOfModifytime = null; // 修改结束时间
        // 完成时间的区间
        getDocListParam.startDateOfWeavetime = null;
        getDocListParam.endDateOfWeavetime = null;
    }

    public ProDocDetailView getDocDetailView() {
        return docDetailView;
    }

    /**
     * 点击获取资料详情
     */
    private void clickDetailBtn(final String docid) {
        // The result arrives in onEventMainThread(GetDocDetailInfoResult).
        Job detailInfoJob = new GetDocDetailInfoJob(docid);
        startJob(detailInfoJob);
    }

    /**
     * 获取资料详情成功
     */
    public void onEventMainThread(PdsDocEvent.GetDocDetailInfoResult res) {
        if (res.isSucc) {
            ScreenUtil.hideKeyboard(requireActivity());
            // Depends on the first child of the top activity's content view being a
            // RelativeLayout, which the detail panel is attached to.
            ViewGroup view = (ViewGroup) ApplicationHolder.Instance().getTopActivity()
                    .findViewById(android.R.id.content); // 界面的跟布局
            RelativeLayout llyt_root = (RelativeLayout) view.getChildAt(0);
            docDetailView = new ProDocDetailView(requireActivity(), llyt_root, res.docDetail);
            // open() reports whether the panel animation started. While it is true, further detail
            // taps are ignored, until iAnimaEnd clears it together with clickDocID.
            isPlaying = docDetailView.open();
            docDetailView.setAnimaEndListener(new ProDocDetailView.AnimaEnd() {
                @Override
                public void iAnimaEnd() {
                    isPlaying = false;
                    clickDocID = "";
                }
            });
            // If the panel did not open, clickDocID is reset so the same document can be tapped
            // again, and a failure toast is shown.
            if (!isPlaying) {
                clickDocID = "";
                showToast("获取资料详情失败");

            }
        } else {
            clickDocID = "";
            showToast("获取资料详情失败");
        }
    }

    private void enterUpLoadDocActivity(){
        Intent lubanOrg = new Intent(requireActivity(), UpLoadDocActivity.class);
        // Both type extras are set to 1, and "hasInitData" and "is_from_mainpage" are added
        // further down.
        lubanOrg.putExtra("type_key_on_new_intent", 1);
        lubanOrg.putExtra("type_key", 1);
        if (projInfo != null) {
            lubanOrg.putExtra("proj", projInfo);
            lubanOrg.putExtra("com.luban.ProjNavigationActivity.subtype", projInfo.subType);
            lubanOrg.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
            lubanOrg.putExtra("proj_ducid", projInfo.productId);
        } else {
            // Without projInfo, the project extras are copied from the host intent. The product id
            // falls back to 12 when the intent has none.
            lubanOrg.putExtra("com.luban.ProjNavigationActivity.subtype", requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.subtype"));
            lubanOrg.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity..modelfileuuid"));
            lubanOrg.putExtra("proj_ducid", requireActivity().getIntent().getIntExtra("proj_ducid", 12));
        }

        // Inside a folder, the upload needs that folder's upload permission, and the folder is
        // passed as the target. At the root no folder check is made.
        if(!currNode.isEmpty()){
            DocPathEntity.DocPathTreeBaseResult node = currNode.get(currNode.size()-1);
            if(!folderIsHasUploadPermission(node)){
                Toast.makeText(requireActivity(), "当前文件夹没有上传资料的权限！",Toast.LENGTH_LONG ).show();
                return;
            }
            lubanOrg.putExtra("uploadFolder",node);
        }

        // enter_type is 4 from the main page, 3 during a mixed search, and 2 otherwise.
        if (isFromMainPage) {
            lubanOrg.putExtra("enter_type", 4);
        } else {
            lubanOrg.putExtra("enter_type", isSearchRes && isMixSearch
                    ?  3 : 2);
        }

        lubanOrg.putExtra("hasInitData", 1);
        lubanOrg.putExtra("is_from_mainpage", isFromMainPage);
        startActivity(lubanOrg);
    }

    private boolean folderIsHasUploadPermission(DocPathEntity.DocPathTreeBaseResult node){
        // A page or tree that grants rights on all paths allows uploading anywhere. Otherwise a
        // null node or one with no auth statuses is refused.
        if(mAllPathAuth) return true;

        if(node == null || ListUtil.isEmpty(node.authStatuses)) return false;

        // Allowed as soon as any non-null status has authType 2. Null entries and null types are
        // skipped.
        for (DocTrendEntity.AuthStatusResult authStatus : node.authStatuses) {
            if (authStatus != null &&
                    authStatus.authType != null &&
                    authStatus.authType == 2) {
                return true;
            }
        }

        return false;
    }

    /**
     * 获取项目的标签树
     */
    private void getDocPathList() {
        // The result arrives in onEventMainThread(LabelListRes).
        DocPathEntity.GetDocPathTreeParam getParam = new DocPathEntity.GetDocPathTreeParam();
        if (isFromMainPage) {  //直接是部门的ID
            //如果是子公司
            OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
            getParam.nodeId = orgInfo.getId();
            // An organization that is a section uses nodeType 4, and other organizations use 1. A
            // project uses nodeType 5 with ppid.
            if (orgInfo.isSection()) {
                getParam.nodeType = 4;
            } else {
                getParam.nodeType = 1;
            }
        } else {
            getParam.nodeId = ppid + "";
            getParam.nodeType = 5;
        }
        Job labelListJob = new GetDocPathListJob(getParam);
        startJob(labelListJob);
    }

    /**
     * Changed only in the successful ProjDocRes branch: refresh sets 1 and load-more adds 1. A
     * failed load-more leaves it unchanged, so the retry asks for the same page. For example,
     * after page 2 loads, the next load-more asks for page 3.
     */
    private int currentPageNum = 1;  //当前已加载到第几页的资料


    /**
     * 当搜索项中包括文件夹名时, 只查询文件夹里的资料
     */
    private void getDocByLabelMix(int currentpage) {
        //判断是否是文件夹查询
        if (!TextUtils.isEmpty(keyWord) && !isFilteredGroup) {
            // A keyword with no real filter group is treated as a search that also matches folder
            // names, and that result's folderNodes are shown as rows.
            isSearchFolder = true;
        } else {
            isSearchFolder = false;
        }
        // Clearing pathIdList searches the whole scope instead of the last opened folder.
        getDocListParam.pathIdList = null;

        DocPathEntity.PageInfoBean pageInfo = new DocPathEntity.PageInfoBean();
        pageInfo.currentPage = currentpage;
        // The page size of 12 matches the "fewer than 12" checks that end load-more.
        pageInfo.pageSize = 12;
        getDocListParam.pageInfo = pageInfo;
        Job searchJob = new GetDocByDeptForlderJob(getDocListParam, isSearchFolder);
        startJob(searchJob);
        // Keeps the job's tags so that navigation can cancel this search if the user leaves the
        // level before it finishes.
        jobSet = searchJob.getTags();
    }

    private void getDocByFolder(String pathId, int currentpage) {
        // Narrows the cached request to this one folder. pathIdList stays set until
        // getDocByLabelMix clears it.
        isSearchFolder = false;
        List<String> pathIdList = new ArrayList<>();
        pathIdList.add(pathId);
        getDocListParam.pathIdList = pathIdList;

        DocPathEntity.PageInfoBean pageInfo = new DocPathEntity.PageInfoBean();
        pageInfo.currentPage = currentpage;
        pageInfo.pageSize = 12;
        getDocListParam.pageInfo = pageInfo;
        Job searchJob = new GetDocByDeptForlderJob(getDocListParam, isSearchFolder);
        startJob(searchJob);
        jobSet = searchJob.getTags();
    }

    /**
     * 动态组的文件搜索请求
     */
    public void onEventMainThread(GetProjDocEvent.ProjDocRes res) {
        // Both search kinds, by folder and mixed, report here. The pull indicator is stopped
        // first, whatever the outcome.
        if (mRefreshMrl.isRefreshing()) {
            mRefreshMrl.finishRefresh();
        }
        if (res.isSucc) {
            // Page tracking follows plv_state. Refresh restarts at page 1, and load-more moves
            // forward by one only once its page has arrived.
            if (plv_state == 1) {
                currentPageNum = 1;
            } else if (plv_state == 2) {//加载一页之后页码加1
                currentPageNum += 1;
            }
            mDocOffline.setVisibility(View.GONE);
            adapter.clearErrorMsg(); // 使用刷新就清除错误提示
            DocPathEntity.DocInfoPage rs = res.docInfoPage;

            docInfoPage = rs;
            // A null page is treated as no documents and no all-path rights.
            List<DocPathEntity.PathDocInfo> docInfoList = rs == null ? null : rs.docInfoList;

            mAllPathAuth = rs != null && rs.allPathAuth;

            // In folder mode, a refresh shows the open folder's child folders from its subList
            // first and then the page's documents. Load-more appends documents only.
            if (isSearchDocByFd) { //如果是文件查询
                if (plv_state == 1) {
                    listData.clear();
                    if (!currNode.isEmpty()) {
                        DocPathEntity.DocPathTreeBaseResult docPathTreeBaseResult = currNode.get(currNode.size() - 1);
                        if (docPathTreeBaseResult != null && !ListUtil.isEmpty(docPathTreeBaseResult.subList)) {
                            listData.addAll(docPathTreeBaseResult.subList);
                        }
                    }
                    if (!ListUtil.isEmpty(docInfoList)) {
                        listData.addAll(docInfoList);
                    }
                    // The breadcrumb bar is shown inside a folder, except on the main page.
                    if (!isFromMainPage) {
                        titleLy.setVisibility(View.VISIBLE);
                    }
                    if (listData.isEmpty()) {
                        adapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到相应的资料信息", null);
                    }
                    adapter.dataChange(listData, getPair(listData));
                } else if (plv_state == 2) {
                    adapter.loadMoreComplete();
                    // Appended rows go through addData. The positions passed are computed from
                    // listData as it is at this point.
                    Stack<MultiItemEntity> loadDataList = new Stack<>();
                    if (!ListUtil.isEmpty(docInfoList)) {
                        loadDataList.addAll(docInfoList);
                    }
                    adapter.addData(loadDataList, getPair(listData));
                }
                // A missing page or one with fewer than 12 documents is the last page.
                if (docInfoList == null || docInfoList.size() < 12) {
                    adapter.loadMoreEnd();
                }
            } else {
                if (plv_state == 1) {
                    listData.clear();
                    // A keyword-only mixed search rebuilds rootListData from the matched folders
                    // and documents, so that back-to-root shows this search result rather than the
                    // folder tree.
                    if (isMixSearch && isSearchFolder) {
                        rootListData.clear();
                        if (res.folderNodes != null && !res.folderNodes.isEmpty()) {
                            rootListData.addAll(res.folderNodes);
                            listData.addAll(res.folderNodes); //显示文件夹数据
                        }
                        if (!ListUtil.isEmpty(docInfoList)) {
                            rootListData.addAll(docInfoList);
                        }
                    }
                    if (!ListUtil.isEmpty(docInfoList)) {
                        listData.addAll(docInfoList); //显示为资料数据（二级搜索）
                    }
                    if (listData.isEmpty()) {
                        if (!isFromMainPage) {
                            titleLy.setVisibility(View.GONE);
                        }

                        adapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到相应的资料信息", null);
                    } else {
                        if (!isFromMainPage) {
                            // The bar is visible only while at least one folder has been opened.
                            titleLy.setVisibility(currentData.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    }
                    adapter.setKeyWord(keyWord);
                    adapter.dataChange(listData, getPair(listData));
                    if (listData == null || listData.size() < 12) {
                        adapter.loadMoreEnd();
                    }
                } else if (plv_state == 2) {
                    adapter.loadMoreComplete();
                    Stack<MultiItemEntity> loadDataList = new Stack<>();
                    if (!ListUtil.isEmpty(docInfoList)) {
                        // Pages loaded at the root are added to rootListData as well, so that
                        // back-to-root keeps them.
                        rootListData.addAll(docInfoList);
                        loadDataList.addAll(docInfoList);
                    }
                    adapter.addData(loadDataList, getPair(listData));
                    if (docInfoList == null || docInfoList.size() < 12) {
                        adapter.loadMoreEnd();
                    }
                }
                // The upload button is hidden inside the search activity and on the main page.
                if (requireActivity() instanceof BVSearchActivity || isFromMainPage) {
                    upLoadBt.setVisibility(View.GONE);
                } else {
                    upLoadBt.setVisibility(View.VISIBLE);
                }
            }

        } else if (!res.isExceptionHandled) {
            // Handles failures not already handled elsewhere. The offline hint is shown when
            // checkNetworkState returns -1 and hidden otherwise.
            if (HardwareUtil.checkNetworkState(requireActivity()) == -1) { // 如果没网
                mDocOffline.setVisibility(View.VISIBLE);
            } else {
                mDocOffline.setVisibility(View.GONE);
            }
            // Marks the load-more as failed so that the adapter can offer it again. currentPageNum
            // is left unchanged.
            if (plv_state == 2) {
                adapter.loadMoreFail();
            }
            // Error code 1005 hides upload and shows the server message, or a built-in one when
            // the message is empty.
            if (res.errCode == 1005) {
                upLoadBt.setVisibility(View.GONE);
                showErrorMsg((res.errMsg != null && !res.errMsg.isEmpty()) ? res.errMsg : "无当权限或内容不存在！\n详情请咨询企业管理员");
            } else {
                // With no rows, the error page is shown with this fragment as its retry listener,
                // so a retry runs onNetRetry and refreshes. When rows exist they are kept, and
                // only a toast is shown.
                if (this.listData.isEmpty()) {
                    if (!isFromMainPage) {
                        if (!isSearchDocByFd) {
                            titleLy.setVisibility(View.GONE);
                        } else {
                            titleLy.setVisibility(currentData.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    }

                    upLoadBt.setVisibility(View.GONE);
                    adapter.setErrorMsg(getContext(), R.drawable.hint_net_error, res.errMsg, this);
                } else {
                    if (!isFromMainPage) {
                        titleLy.setVisibility(currentData.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                    showToast(res.getErrMsg());
                }
            }
        }
        // Runs after every result, including ones that were already handled, so the search screen
        // can end its filtering state.
        if (onFilterFinishListener != null) {
            onFilterFinishListener.onFinish();
        }
    }

    /**
     * 请求的basefragment的标签树
     */
    public void onEventMainThread(ProLabelEvent.LabelListRes labelListRes) {
        // A successful tree load resets folder navigation: the tree nodes become both the shown
        // rows and the root rows.
        if (mRefreshMrl.isRefreshing()) {
            mRefreshMrl.finishRefresh();
        }
        if (labelListRes.isSucc) {
            mAllPathAuth = labelListRes.allPathAuth;
            mDocOffline.setVisibility(View.GONE);
            adapter.clearErrorMsg(); // 使用刷新就清除错误提示

            currNode.clear();
            currentData.clear();
            titleList.clear();
            listData.clear();
            rootListData.clear();
            if (!ListUtil.isEmpty(labelListRes.docPathList)) {
                listData.addAll(labelListRes.docPathList); //刷新数据
                rootListData.addAll(labelListRes.docPathList);
            }

            if (listData.isEmpty()) {
                adapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到相应的文件夹", null);
                if (!isFromMainPage) {
                    titleLy.setVisibility(View.GONE);
                }
            } else {
                if (!isFromMainPage) {
                    titleLy.setVisibility(currentData.isEmpty() ? View.GONE : View.VISIBLE);
                }
                adapter.clearErrorMsg();
            }
            adapter.setKeyWord(keyWord);
            adapter.dataChange(listData, getPair(listData));
            if (requireActivity() instanceof BVSearchActivity || isFromMainPage) {
                upLoadBt.setVisibility(View.GONE);
            } else {
                upLoadBt.setVisibility(View.VISIBLE);
            }
            // The tree comes back in one response, so load-more is always ended.
            adapter.loadMoreEnd();
        } else if (!labelListRes.isExceptionHandled) {
            if (HardwareUtil.checkNetworkState(requireActivity()) == -1) { // 如果没网
                mDocOffline.setVisibility(View.VISIBLE);
            } else {
                mDocOffline.setVisibility(View.GONE);
            }

            // Works like the 1005 branch of the document handler, but with its own fallback text.
            if (labelListRes.errCode == 1005) {
                upLoadBt.setVisibility(View.GONE);
                showErrorMsg((labelListRes.errMsg != null && !labelListRes.errMsg.isEmpty()) ?
                        labelListRes.errMsg : "无当前工程权限或工程不存在！\n详情请咨询企业管理员");
            } else {
                if (this.listData.isEmpty()) {
                    upLoadBt.setVisibility(View.GONE);
                    adapter.setErrorMsg(getContext(), R.drawable.hint_net_error, labelListRes.errMsg, this);
                } else {
                    showToast(labelListRes.getErrMsg());
                }
            }

        }
    }

    // 展示数据为空的情况
    private void showErrorMsg(String errorMsg) {
        // Rows already shown are kept, and the message goes to a toast. An empty list shows it as
        // the error page without retry.
        if (!listData.isEmpty()) {
            Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        } else {
            adapter.setErrorMsg(getContext(), R.drawable.hint_net_error, errorMsg, null);
        }
    }

    @Override
    public void onNetRetry() {
        // Retry goes through the same refresh path, so it repeats whatever request the current
        // flags select.
        startRefreshList();
    }

    /**
     * 得到当前队列数据的
     *
     * @return
     */
    public Stack<Stack<MultiItemEntity>> getCurrentData() {
        // Returns the live stack, so a caller can check the navigation depth before calling
        // upDataList.
        return currentData;
    }

    /**
     * 当返回的操作的时候刷新数据列表
     */
    public void upDataList() {
        // Pops one folder level. currentData must not be empty, because its last entry is read
        // without a check. Titles are handled separately by updataTitle.
        listData.clear();
        if (mRefreshMrl.isRefreshing()) {
            mRefreshMrl.finishRefresh();
        }
        // Cancels the search for the level being left so its result cannot replace the parent's
        // restored rows.
        ApplicationHolder.getNetworkJobManager().cancelJobs(TagConstraint.ALL, getJobTag(jobSet));
        List<MultiItemEntity> currentList = currentData.get(currentData.size() - 1);
        for (int i = 0; i < currentList.size(); i++) {
            listData.add(currentList.get(i));
        }
        currentData.remove(currentData.size() - 1);
        currNode.pop();
        // Back at the root, folder mode is switched off so the next refresh reloads the tree or
        // the search again.
        if (currentData.isEmpty()) {
            if (requireActivity() instanceof BVSearchActivity) {  //二级搜索处理
                ((BVSearchActivity)requireActivity()).setTitle("", true);
            }
            isSearchDocByFd = false;
            if (!isFromMainPage) {
                titleLy.setVisibility(View.GONE);
            }
        }
        adapter.clearErrorMsg();
        adapter.dataChange(listData, getPair(listData));
        if (listData == null || listData.size() < 12) {
            adapter.loadMoreEnd();
        }
    }

    private void setTitle(String title) {
        // The title goes to the host activity's own title UI. Other hosts are left unchanged.
        if (requireActivity() instanceof ProjDocActivity) {
            ((ProjDocActivity)requireActivity()).getTopBar().setTitle(title);
        } else if (requireActivity() instanceof BVSearchActivity) {
            ((BVSearchActivity)requireActivity()).setTitle(title, false);
        }
    }

    /**
     * 当返回的操作的时候刷新标题
     */
    public void updataTitle() {
        // With more than one title, shows the parent's title and drops the last one. With one or
        // none, restores the host's root title and clears the breadcrumb.
        if (!titleList.isEmpty() && titleList.size() > 1) {
            setTitle(titleList.get(titleList.size() - 2));
            titleList.remove(titleList.size() - 1);
            folderAdapter.notifyDataSetChanged();
        } else {
            if (requireActivity() instanceof ProjDocActivity) {
                ((ProjDocActivity)requireActivity()).getTopBar().initViews(R.drawable.topbar_back_selector
                        , R.drawable.topbar_downloaded_selector, R.drawable.topbar_search_selector
                        , requireActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.title"), R.drawable.topbar_bg2);
            } else if (requireActivity() instanceof BVSearchActivity) {
                ((BVSearchActivity)requireActivity()).setTitle("", true);
            }
            titleList.clear();
            folderAdapter.notifyDataSetChanged();
        }
    }

    /*********************************************
     * 文件数据，包括哪些文件可以下载哪些文件已经存在
     * ********************************************/

    @Override
    public void controlDownloadTask(DocPathEntity.PathDocInfo projDocInfo, final ImageView canclBtn) {  //处理文件的下载的请事件
        // Works from the document's stored download status: a downloadable document starts, a
        // running one stops, a failed or stopped one restarts, and an existing one opens.
        String targetFileUUID = projDocInfo.docid;
        DownloadRecord.PROJ_DOC_STATUS status;
        String fileUUID = projDocInfo.fileUuid;
        String fileType = projDocInfo.suffix;

        String filePath = "";
        // A suffix is added only when the name has none. For example, "plan" with suffix "dwg"
        // becomes "plan.dwg", while "plan.pdf" is kept as it is.
        String fileName = "";
        //检查文件格式，是否带有后缀
        if (!TextUtils.isEmpty(FileUtil.pickSuffixFromFileName(projDocInfo.docName))) {
            fileName = projDocInfo.docName;
        } else {
            fileName = projDocInfo.docName + "." + fileType;
        }

        // DWG files look up their status with the file uuid as well as the document id. Other
        // files use the document id alone.
        if (BVPhoneTool.isDwgFile(fileType)) {
            status = ProjDocUtils.getDwgFileStatus(1, targetFileUUID, fileUUID);
        } else {
            status = ProjDocUtils.getProjDocFileStatus(targetFileUUID);
        }
        // Without download rights the method returns before anything starts. checkDocPermission
        // gets mAllPathAuth and the document's own statuses.
        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) {
            //判断是否有下载权限
            if (!DocTools.checkDocPermission(requireActivity(),
                    mAllPathAuth,
                    projDocInfo.authStatuses,
                    DocPermissionType.DOC_AUTHTYPE_DOWNLOAD)) {
                return;
            }

            //开始下载
            String taskId = ProjDocDownloadMgr.Instance().startDownload(getDownloadParam(projDocInfo));
            // The download log call is made after every start attempt, whether or not a task id
            // was returned.
            collectLog2((int) ppid, 1);
            if (taskId != null) {
                canclBtn.setVisibility(View.VISIBLE);
                // Only a started task shows the cancel button. It slides in from 46 dp to its
                // place over 300 ms.
                ObjectAnimator.ofFloat(canclBtn, "translationX", ScreenUtil.dip2px(requireActivity(), 46), 0).setDuration(300).start();
            }
        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
            // Stops and restarts act on the task recorded for this document id.
            DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(targetFileUUID);
            ProjDocDownloadMgr.Instance().stopDownload(downloadItem.taskId);
        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD ||
                status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(targetFileUUID);
            ProjDocDownloadMgr.Instance().restartDownload(downloadItem.taskId);
        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
            // 打开本地图纸
            filePath = ProjDocUtils.formatProjDocPath(fileUUID, fileName);
            // Opens first by the formatted name, then with the suffix added once more, to cover
            // files stored under a doubled extension.
            boolean isOpen = ProjDocUtils.openProjDoc(filePath, requireActivity());
            if (!isOpen) {
                // 再尝试带后缀名的文件
                filePath = ProjDocUtils.formatProjDocPath(fileUUID, fileName + "." + fileType);
                isOpen = ProjDocUtils.openProjDoc(filePath, requireActivity());
            }
            // If neither path opens, the download record for this file uuid is deleted and the
            // list is reloaded, so the row goes back to its downloadable state.
            if (!isOpen) {
                Toast.makeText(requireActivity(), "文件不存在！", Toast.LENGTH_SHORT).show();
                // 删除失效的下载记录
                ProjDocDownload pd = BVPhoneDBHelper.getInstance().getProjDocDownloadDao().queryBuilder().
                        where(ProjDocDownloadDao.Properties.FileUUID.eq(fileUUID)).unique();
                BVPhoneDBHelper.getInstance().getProjDocDownloadDao().delete(pd);
                startRefreshList();
            }
        }
    }

    @Override
    public void OnStart(String taskId) {
        // A start and every progress tick both mark the row as downloading. The progress shown is
        // read from the download item inside updateItemStatus.
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING);
    }

    @Override
    public void onProgress(String taskId, int progress) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING);
    }

    @Override
    public void OnStop(String taskId) {
        // Only the row of the stopped task changes, and it then offers a restart.
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP);
    }

    @Override
    public void OnCancle(String taskId) {

    }

    @Override
    public void onFailed(String taskId, String errMsg) {
        // A failure whose message equals the "Non Wify" cancel text deletes the record and makes
        // the row downloadable again. Any other failure marks the row as failed so that a tap
        // restarts it.
        ViewUtil.showText(getContext(), "网络错误");
        if (errMsg != null && errMsg.compareTo("Non Wify Network User Cancled Download") == 0) {
            //删除这条下载信息
            ProjDocDownloadMgr.Instance().deleteDownload(taskId);
            updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD);
        } else {
            updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD);
        }

    }

    @Override
    public void onSuccess(String taskId) {
        ViewUtil.showText(getContext(), "资料下载成功");
        // The row changes to the existing-file state, which hides the cancel button, and a tap
        // then opens the file.
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST);
    }

    @Override
    public void onDownloadCountChanged(int count) {

    }

    //生成资料下载所需要的参数
    private DownloadRecord.ProjDocAttr getDownloadParam(DocPathEntity.PathDocInfo projDocInfo) {
        // In project scope with projInfo, the project's ppid and name go into the download
        // parameters. Otherwise only the document and the current page are used.
        DownloadRecord.ProjDocAttr downloadParam;
        if (!isFromMainPage && projInfo != null) {
            downloadParam = DocTools.getDownloadParam(projDocInfo, docInfoPage
                    , projInfo.ppid, projInfo.projName);
        } else {
            downloadParam = DocTools.getDownloadParam(projDocInfo, docInfoPage);
        }
        return downloadParam;
    }

    //显示数据的步骤
    protected void updateItemStatus(String taskID, DownloadRecord.PROJ_DOC_STATUS status)//当文件下载时需要更新一页
    {
        // Finds every shown document whose download record has this task id and updates its row in
        // place.
        for (int i = 0; i < listData.size(); ++i) {
            Object obj = listData.get(i);
            if (obj instanceof DocPathEntity.PathDocInfo) {
                DocPathEntity.PathDocInfo treeInfo = (DocPathEntity.PathDocInfo) obj;
                DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(treeInfo.docid);
                if (downloadItem != null && downloadItem.taskId.equals(taskID)) {
                    // Turns an adapter position into a child index by subtracting the first
                    // visible position. For example, with first visible 5, item 8 maps to child 3.
                    // Rows off screen give null and are skipped.
                    View childView = labelList.getChildAt(i - labelListLayoutManager.findFirstVisibleItemPosition());
                    if (childView != null) {
                        BaseViewHolder viewHolder = (BaseViewHolder)labelList.getChildViewHolder(childView);
                        adapter.updateFileStatus(viewHolder, status, downloadItem.progress);
                        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
                            viewHolder.setVisible(R.id.cancle_down_btn, View.INVISIBLE);
                        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD) {
                            viewHolder.setVisible( R.id.cancle_down_btn, View.VISIBLE);
                        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                            viewHolder.setVisible( R.id.cancle_down_btn, View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    public ProjLabelFragment getFragment() {
        return fragment;
    }


    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * 一个获得数据类型的小工具
     *
     * @param listData
     * @return Pair<Integer, Integer> first : 最后一个文件夹的位置  second: 最后一个资料的位置
     */
    private Pair<Integer, Integer> getPair(List<MultiItemEntity> listData) {
        // Returns the index of the last folder and of the last document, when folders come before
        // documents as the lists built here do. Entries that are DocPathTreeResult count as
        // folders, and everything else counts as a document.
        int folder = -1;
        int doc = -1;

        if (listData.isEmpty()) {
            return new Pair(folder, doc);
        }

        for (MultiItemEntity bean : listData) {
            if (bean instanceof DocPathEntity.DocPathTreeResult) {
                folder++;
            } else {
                doc++;
            }
        }

        // Example: two folders then three documents give folder 1 and doc 2, so the result is (1,
        // 2 + 1 + 1 = 4). An empty list gives (-1, -1).
        return new Pair(folder, doc + folder + 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the observer and the receiver registered in onCreate, so this fragment gets no
        // download or broadcast callbacks after it is destroyed.
        ProjDocDownloadMgr.Instance().removeObserver(this);
        broadcastMgr.unregisterReceiver(receiver);
    }

    //在筛选跳转时，
    public void addTitleList() {
        // Adds the title of the folder opened last back onto the breadcrumb. Nothing happens if no
        // folder has been opened since the fragment was created.
        if (lastTile != null) {
            titleList.add(lastTile);
            folderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void startRefreshList() {
        // All reloads come here. Nothing happens before the view exists, and otherwise the pull
        // layout's refresh leads to the onRefresh listener, which picks the request.
        if (mRefreshMrl != null)
            mRefreshMrl.autoRefresh();
    }

    /**
     * 切换部门时, 将唯一的筛选条件重置
     */
    public void refreshAfterChangeDept() {
        // Drops search, folder mode and every filter field, and empties the list before reloading,
        // so rows from the previous department are not shown while the new load runs.
        isSearchDocByFd = false;
        isSearchRes = false;
        isMixSearch = false;
        initDocListParam();
        keyWord = "";
        if (adapter != null) {
            adapter.setNewData(null);
            adapter.clearErrorMsg();
            adapter.setKeyWord("");
        }
        startRefreshList();
    }

    /**
     * Returns the first tag of the set, or "" when the set is null or empty.
     */
    private String getJobTag(Set jobSet) {
        String jobTag = "";
        if (jobSet != null && jobSet.size() > 0) {
            Iterator it = jobSet.iterator();
            if (it.hasNext()) {
                jobTag = (String)it.next();

            }
        }
        return jobTag;
    }

    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the list when the DWG update broadcast arrives, so the download states shown
            // are looked up again.
            if (intent.getAction().equals("dwg_file_update_notify")) {
                startRefreshList();
            }
        }
    }



    public interface TypeConversionListener {
        /**
         * The item click handler calls it with flag 2 and an empty title when a folder is opened,
         * then with flag 1 and the folder's name.
         */
        void setConversion(int flag, boolean isShow,String lableTile);
    }

    // 下载日志埋点的切点
    private static JoinPoint.StaticPart collectLog2JoinPoint;

    static {
        // The static join point must exist before collectLog2 first runs, so it is built when the
        // class loads.
        preClinit();
    }

    private static void preClinit() {
        // Builds an AspectJ static join point that describes collectLog2's signature: private, two
        // int parameters named ppid and type, returning void.
        Factory factory = new Factory("ProjLabelFragment.java", ProjLabelFragment.class);
        collectLog2JoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog2", "com.selroria.bimview4phone.ui.fragment.ProjLabelFragment",
                        "int:int", "ppid:type", "", "void"), 1380);
    }

    private void collectLog2(int ppid, int type) {
        // Wraps the call in a runtime join point that carries this fragment and the boxed
        // arguments, then passes it to the DocGroup aspect's log8 together with the raw values.
        JoinPoint joinPoint = Factory.makeJP(collectLog2JoinPoint, this, this, Conversions.intObject(ppid), Conversions.intObject(type));
        DocGroup.aspectOf().log8(joinPoint, ppid, type);
    }
}
