/*
 * Shows a paged, checkable list of document folders and documents, scoped either to a project or
 * to a department node. It lets the user open folders, tick documents, and hand the final choice
 * back to the host activity. Every load goes through the MaterialRefreshLayout: a pull calls
 * getDocPathList for the top folder tree, or getDocByLabelMix or getDocByFolder for filtered or
 * folder-scoped pages, and the onEventMainThread handlers refill listData and give it to the
 * adapter. Opening a folder pushes onto currNode, titleList and currentData together, and going
 * back pops them together. The fragment also observes the shared download manager, so it can
 * start, stop, resume or open a document's file and redraw the row of a running task.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.activity.BVSearchActivity;
import com.selroria.bimview4phone.ui.activity.ChooseDocActivity;
import com.selroria.bimview4phone.ui.activity.ProjDocActivity;
import com.selroria.bimview4phone.ui.activity.UpLoadDocActivity;
import com.selroria.bimview4phone.ui.adapter.DocTitleFolderAdapter;
import com.selroria.bimview4phone.ui.adapter.ProjSelectDocAdapter;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.events.DocPathEntity;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.libmodulebridge.tools.DocTools;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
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
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.tools.ViewUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.HorizontalListView;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;
import com.path.android.jobqueue.TagConstraint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * A lazy-loading fragment that is the adapter's list-click and check listener, the retry listener
 * for the error view, and an observer of download task events. It registers with the download
 * manager in onCreate and unregisters in onDestroy.
 */
public class ProjSelectDocFragment extends BVLazyLoadingFragment
        implements BaseQuickAdapter.OnRetryListener, IProjDocDownloadObserver
        , ProjSelectDocAdapter.IListClick, ProjSelectDocAdapter.OnCheckListener {


    /**
     * This is static, so every instance shares it and it outlives the fragment. getSelectedDocList
     * only appends to it, and finishChooseDoc returns it as the delete list.
     */
    public static List<String> delUuids = new ArrayList<>();

    /**
     * Listens on the local broadcast manager for ACTION_FILE_UPDATE and answers with a
     * pull-to-refresh. It is registered in onCreate and unregistered in onDestroy.
     */
    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Any other action is ignored.
            if (action.equals(ACTION_FILE_UPDATE)){
                startRefreshList();
            }

        }
    }

    /**
     * UUIDs of documents that were already edited. Unticking one of these asks for confirmation in
     * onChecked. The list is filled from the editUuid argument and returned under key_edit_uuid.
     */
    private List<String> editUuid = new ArrayList<>();
    /**
     * Request body for paged document queries. initDocListParam resets it to defaults and
     * convertFilterParam overlays filter choices on it. getDocByLabelMix and getDocByFolder change
     * only pathIdList and pageInfo before each request, so filter fields carry over between them.
     */
    private DocPathEntity.GetDocListParam getDocListParam;
    /**
     * isSearchDocByFd is true while inside a folder and sends refresh and load-more to
     * getDocByFolder. Outside a folder, isSearchRes false loads the folder tree, and isSearchRes
     * with isMixSearch runs a filtered paged search. isSearchFolder is decided per request in
     * getDocByLabelMix.
     */
    private boolean isSearchRes = false, isMixSearch = false, isSearchDocByFd = false, isSearchFolder = false;
    /**
     * Copied from the folder list result. It is passed to download permission checks, to opened
     * documents and to converted selections.
     */
    private boolean allPathAuth;
    private ProDocDetailView docDetailView;
    private DocPathEntity.DocInfoPage docInfoPage;
    /**
     * Id of the document whose detail is loading or showing. A second tap on the same id is
     * ignored until this is reset to empty, which happens on failure or when the detail animation
     * ends.
     */
    private String clickDocID = "";
    /**
     * True while the detail view animation runs; new detail requests are refused until the
     * animation end listener clears it.
     */
    private boolean isPlaying = false;
    private ProjInfo projInfo;
    private BVSearchActivity.OnFilterFinishListener onFilterFinishListener;

    public ProDocDetailView getDocDetailView() {
        return docDetailView;
    }

    /**
     * Active filter groups. The list is created in initView, so setFilterArgInDept relies on the
     * view having been built first.
     */
    public List<Common.DynamicGroupParam> dynamicGroupParams;
    /**
     * Filter groups passed in the arguments; initView copies them into dynamicGroupParams.
     */
    private BVSearchActivity.DynamicGroupParamWrapper groupWrapper;
    /**
     * Set by setFilterArgInDept. When true, a keyword search in getDocByLabelMix is not turned
     * into a folder search.
     */
    private boolean isFilteredGroup;

    private static final String ACTION_FILE_UPDATE = "dwg_file_update_notify";
    private Receiver receiver;
    private LocalBroadcastManager broadcastMgr;
    /**
     * With isFromMainPage, queries are scoped to a department node. When nodeType is null the
     * scope is deptId with node type 1; otherwise it is nodeId with the type from
     * convertRelationNodeType. Without isFromMainPage the scope is ppid with node type 5.
     */
    private boolean isFromMainPage;
    private String deptId;
    private String nodeId;
    private Integer nodeType;

    /**
     * Documents picked so far, in the form returned to the caller. onCreate replaces this list
     * with the one passed in the arguments, and it is kept in step with selectDocUuidList by
     * onChecked and removeSelectDocs.
     */
    public List<AddAttachBaseAdapter.BvDocInfo> selectDocs = new ArrayList<>();
    /**
     * Page last loaded. A successful pull refresh resets it to 1 and a successful load-more
     * increments it, so the next load-more asks for this value plus one.
     */
    private int currentPageNum = 1;
    /**
     * UUIDs of the ticked documents. initDocsSelectState uses it to restore ticks after every
     * reload.
     */
    public List<String> selectDocUuidList = new ArrayList<>();

    /**
     * Builds arguments for the main-page selection case: the search, mix and folder flags are
     * false, the keyword is empty, there is no filter group, and is_from_mainpage is true.
     * selectDocs and editUuid are stored as Serializable, so the lists passed in must be
     * serializable. A null nodeType means the department itself is the scope.
     */
    public static ProjSelectDocFragment newInstance(int ppid, List<AddAttachBaseAdapter.BvDocInfo> selectDocs, List<String> editUuid, String deptId, String nodeId, Integer nodeType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_searches", false);
        bundle.putInt("ppid", ppid);
        bundle.putBoolean("getdoc_by_fd", false);
        bundle.putString("BVSearchActivity.keyword", "");
        bundle.putBoolean("label_is_mix", false);
        bundle.putSerializable("BVSearchActivity.DynamicGroupParam", null);
        bundle.putString("label_value", null);
        bundle.putString("label_name", "");
        bundle.putBoolean("is_from_mainpage", true);
        bundle.putSerializable("select_docs", (Serializable) selectDocs);
        bundle.putSerializable("editUuid", (Serializable) editUuid);
        bundle.putString("dept_id", deptId);
        bundle.putString("nodeId", nodeId);
        bundle.putSerializable("nodeType", nodeType);
        ProjSelectDocFragment lf = new ProjSelectDocFragment();
        lf.setArguments(bundle);
        return lf;
    }

    /**
     * Consumes the shared refreshDocList flag once. It is cleared before refreshing, so later
     * resumes do not repeat the refresh until something sets the flag again.
     */
    public void onResume() {
        super.onResume();
        if (RefreshMgr.instance().refreshDocList) {
            RefreshMgr.instance().refreshDocList = false;

            startRefreshList();
        }
    }

    /**
     * bindView must run before initView, because initView uses the views and navigation stacks
     * that bindView creates.
     */
    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_proj_label, container, false);

        bindView(view);

        initView();

        return view;
    }

    /**
     * The first load takes the same pull-to-refresh path as a manual refresh, so the refresh
     * listener picks the request.
     */
    @Override
    public void initData() {
        startRefreshList();
    }

    /**
     * Applies or clears a filter from the search screen, then refreshes. Applying replaces
     * dynamicGroupParams, overlays the filter onto getDocListParam and leaves folder mode.
     * Clearing empties the keyword and groups and rebuilds getDocListParam from defaults.
     * filterParam must be non-null here, because isHavaFilterGroup reads it before any null check.
     */
    public void setFilterArgInDept(boolean isFilteredResult, Common.FilterParam filterParam) {
        isFilteredGroup = isHavaFilterGroup(filterParam);
        if (isFilteredResult) {
            //筛选
            dynamicGroupParams.clear();
            if (filterParam != null) {
                dynamicGroupParams.addAll(filterParam.groupParamList);

                convertFilterParam(filterParam);
            }
            isSearchDocByFd = false;
            // These flags send the next refresh and load-more to getDocByLabelMix.
            isSearchRes = true;
            isMixSearch = true;
        } else {
            //重置筛选条件
            dynamicGroupParams.clear();
            keyWord = "";

            // Rebuilds the query from defaults, so tags, file type, relation and date bounds from
            // the previous filter are all dropped.
            initDocListParam();

            isSearchRes = false;
            isMixSearch = false;
        }

        startRefreshList();
    }

    /**
     * Reports whether the filter narrows results beyond the keyword: any custom time bound, a type
     * 1001 group whose key is not "1", or a type 405 or 1003 group with a non-empty key. An empty
     * group list returns false even when time bounds are set, because that check comes first. For
     * example, a single 1001 group with key "1" and no times gives false.
     */
    private boolean isHavaFilterGroup(Common.FilterParam filterParam) {
        if (ListUtil.isEmpty(filterParam.groupParamList)){
            return false;
        }

        if (filterParam instanceof Common.CustomTimeFilterParam) {
            Common.CustomTimeFilterParam cFilterParam = (Common.CustomTimeFilterParam) filterParam;
            if (cFilterParam.startTime != null || cFilterParam.endTime != null
                    || cFilterParam.startTime2 != null || cFilterParam.endTime2 != null) {
                return true;
            }
        }

        for (Common.DynamicGroupParam dynamicGroupParam : filterParam.groupParamList) {
            if (dynamicGroupParam == null) {
                continue;
            }
            if (dynamicGroupParam.type == 1001) {
                if (!"1".equals(dynamicGroupParam.value.key)) {//过滤资料类型
                    return true;
                }
            } else if (dynamicGroupParam.type == 405) {//标签筛选
                if (!TextUtils.isEmpty(dynamicGroupParam.value.key)) {
                    return true;
                }
            } else if (dynamicGroupParam.type == 1003) {
                if (!TextUtils.isEmpty(dynamicGroupParam.value.key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Maps the stored nodeType to the relation node type used in requests. Null gives 1, 3 gives
     * 4, 6 gives 5, and any other value falls back to 1. For example, nodeType 6 yields 5 and
     * nodeType 2 yields 1.
     */
    private int convertRelationNodeType() {
        if (nodeType==null){
            return 1;
        }else {
            int type = 1;
            switch (nodeType) {
                case 3:
                    type = 4;
                    break;
                case 6:
                    type = 5;
                    break;
            }
            return type;
        }
    }

    /**
     * Writes filter choices into getDocListParam without clearing fields the filter does not
     * mention, so values from an earlier filter stay unless initDocListParam has run. The keyword
     * becomes docName, or null when it is empty. Tag keys from type 405 groups are collected into
     * tagIdList.
     */
    private void convertFilterParam(Common.FilterParam filterParam) {
        if (getDocListParam == null) {
            getDocListParam = new DocPathEntity.GetDocListParam();
        }
        if (filterParam == null) {
            keyWord = "";
            return;
        }
        keyWord = filterParam.searchKey;
        getDocListParam.docName = TextUtils.isEmpty(keyWord) ? null : filterParam.searchKey;
        // With no groups the method returns before tagIdList is written, so a previous tag list is
        // kept.
        if (ListUtil.isEmpty(filterParam.groupParamList)) {
            return;
        }
        List<String> dynamicGroupValues = new ArrayList();
        for (Common.DynamicGroupParam dynamicGroupParam : filterParam.groupParamList) {
            if (dynamicGroupParam == null) {
                continue;
            }
            // A non-numeric key is caught and leaves fileType as it was.
            if (dynamicGroupParam.type == 1001) {
                try {
                    getDocListParam.fileType = Integer.parseInt(dynamicGroupParam.value.key);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (dynamicGroupParam.type == 405) {
                if (!TextUtils.isEmpty(dynamicGroupParam.value.key)) {
                    //标签筛选
                    dynamicGroupValues.add(dynamicGroupParam.value.key);
                }
            } else if (dynamicGroupParam.type == 10001) {
                // Time groups copy bounds only when the filter is a CustomTimeFilterParam. Type
                // 10001 sets the modify-time range and type 10002 sets the weave-time range.
                if (filterParam instanceof Common.CustomTimeFilterParam) {
                    getDocListParam.startDateOfModifytime = ((Common.CustomTimeFilterParam) filterParam).startTime;
                    getDocListParam.endDateOfModifytime = ((Common.CustomTimeFilterParam) filterParam).endTime;
                }
            } else if (dynamicGroupParam.type == 10002) {
                if (filterParam instanceof Common.CustomTimeFilterParam) {
                    getDocListParam.startDateOfWeavetime = ((Common.CustomTimeFilterParam) filterParam).startTime2;
                    getDocListParam.endDateOfWeavetime = ((Common.CustomTimeFilterParam) filterParam).endTime2;
                }
            } else if (dynamicGroupParam.type == 1003) {
                // Type 1003 keys are split on dashes and handled by part count. compGroupIds is
                // cleared first, and only the three-part form with relType 5 sets it again.
                getDocListParam.compGroupIds = null;
                String[] arr = dynamicGroupParam.value.key.split("-");
                // Two parts: only the first part is read, as the relation type, and the scope is
                // the page's own. For example, "3-x" uses relType 3 with children included,
                // because 3 lies in 2..5.
                if (arr.length==2){
                    int keyRelType = Integer.parseInt(arr[0]);//relType 参数
                    getDocListParam.relTypes= Collections.singletonList(keyRelType);
                    DocPathEntity.DocOrgRelationParam docOrgRelationParam = new DocPathEntity.DocOrgRelationParam();
                    if (isFromMainPage) {
                        if (nodeType==null){
                            docOrgRelationParam.nodeId = deptId;
                            docOrgRelationParam.nodeType = 1;
                        }else {
                            docOrgRelationParam.nodeId = nodeId;
                            docOrgRelationParam.nodeType = convertRelationNodeType();
                        }

                    } else {
                        docOrgRelationParam.nodeId = "" + ppid;
                        docOrgRelationParam.nodeType = 5;
                    }
                    // Children are included only for relation types 2 through 5. For example,
                    // relType 1 gives false and relType 5 gives true.
                    docOrgRelationParam.containChild = keyRelType >= 2&&keyRelType<=5;
                    getDocListParam.docOrgRelationParam = docOrgRelationParam;
                }else if (arr.length == 3) {
                    int keyRelType = Integer.parseInt(arr[0]);//relType 参数
                    int keyNodeType = Integer.parseInt(arr[1]);//nodeType 参数
                    String id = arr[2];
                    // Node types 2 to 5 point at an explicit node. Otherwise relType 5 keeps the
                    // department scope with children and narrows by the id as a component group.
                    // Any other combination leaves relTypes and the relation param as they were.
                    if (keyNodeType >= 2 && keyNodeType <= 5) {
                        getDocListParam.relTypes= Collections.singletonList(keyRelType);
                        DocPathEntity.DocOrgRelationParam docOrgRelationParam = new DocPathEntity.DocOrgRelationParam();
                        docOrgRelationParam.nodeId = id;
                        docOrgRelationParam.nodeType = keyNodeType;
                        docOrgRelationParam.containChild = false;
                        getDocListParam.docOrgRelationParam = docOrgRelationParam;
                    } else if (keyRelType == 5) {
                        getDocListParam.relTypes= Collections.singletonList(keyRelType);
                        DocPathEntity.DocOrgRelationParam docOrgRelationParam = new DocPathEntity.DocOrgRelationParam();
                        // This branch picks deptId or nodeId by nodeType alone, without checking
                        // isFromMainPage.
                        if (nodeType==null){
                            docOrgRelationParam.nodeType = 1;
                            docOrgRelationParam.nodeId = deptId;
                        }else {
                            docOrgRelationParam.nodeId = nodeId;
                            docOrgRelationParam.nodeType = convertRelationNodeType();
                        }

                        docOrgRelationParam.containChild = true;
                        getDocListParam.docOrgRelationParam = docOrgRelationParam;
                        getDocListParam.compGroupIds = Collections.singletonList(id);
                    }
                } else {
                    // Any other part count sets only the page scope with children; relTypes is
                    // left unchanged.
                    DocPathEntity.DocOrgRelationParam docOrgRelationParam = new DocPathEntity.DocOrgRelationParam();
                    if (isFromMainPage) {
                        if (nodeType==null){
                            docOrgRelationParam.nodeId = deptId;
                            docOrgRelationParam.nodeType = 1;
                        }else {
                            docOrgRelationParam.nodeId = nodeId;
                            docOrgRelationParam.nodeType = convertRelationNodeType();
                        }

                    } else {
                        docOrgRelationParam.nodeId = "" + ppid;
                        docOrgRelationParam.nodeType = 5;
                    }
                    docOrgRelationParam.containChild = true;
                    getDocListParam.docOrgRelationParam = docOrgRelationParam;
                }
            }
        }
        // A null tagIdList sends no tag condition, rather than an empty one.
        getDocListParam.tagIdList = !(ListUtil.isEmpty(dynamicGroupValues)) ? dynamicGroupValues : null;
    }

    //项目-工程-资料库 搜索
    private String keyWord = "";
    /**
     * Project id from the arguments, -1 until onCreate reads it. When not on the main page it is
     * used as the node id with node type 5.
     */
    private long ppid = -1;
    private String value;

    private String labelName;

    /**
     * Registers as download observer and as the file-update receiver before reading arguments;
     * onDestroy undoes both. Each incoming selected document's uuid goes into both the working
     * selection and originalDocsUuidList, the baseline that finishChooseDoc compares against.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProjDocDownloadMgr.Instance().addObserver(this);

        broadcastMgr = LocalBroadcastManager.getInstance(getActivity());

        receiver = new Receiver();
        broadcastMgr.registerReceiver(receiver, new IntentFilter(ACTION_FILE_UPDATE));

        Bundle args = getArguments();
        if (args != null) {
            ppid = args.getInt("ppid");
            isSearchRes = args.getBoolean("is_searches");
            isMixSearch = args.getBoolean("label_is_mix");
            keyWord = args.getString("BVSearchActivity.keyword");
            groupWrapper = (BVSearchActivity.DynamicGroupParamWrapper) args.getSerializable("BVSearchActivity.DynamicGroupParam");
            value = args.getString("label_value");
            labelName = args.getString("label_name");
            isSearchDocByFd = args.getBoolean("getdoc_by_fd");

            isFromMainPage = args.getBoolean("is_from_mainpage");
            deptId = args.getString("dept_id");
            nodeId=args.getString("nodeId");
            // A missing argument gives null, which the scope logic treats as the department
            // itself.
            nodeType=(Integer) args.getSerializable("nodeType");
            // Replaces the field's initial empty list. A missing argument leaves it null, and the
            // loop below is skipped.
            selectDocs = (List<AddAttachBaseAdapter.BvDocInfo>) args.getSerializable("select_docs");
            editUuid.clear();
            if (selectDocs != null)
                for (AddAttachBaseAdapter.BvDocInfo doc : selectDocs) {
                    selectDocUuidList.add(doc.fileuuid);
                    originalDocsUuidList.add(doc.fileuuid);
                }
            // Bundle returns null here when the stored list is not an ArrayList, and then nothing
            // is added.
            if (args.getStringArrayList("editUuid") != null) {
                editUuid.addAll(args.getStringArrayList("editUuid"));
            }
        }
        // Loads download records for the department or for the project, so later status lookups by
        // doc id see this scope.
        if (isFromMainPage) {

            ProjDocDownloadMgr.Instance().initDownloadRecordDept(deptId);

        } else {

            ProjDocDownloadMgr.Instance().initDownloadRecord(ppid);

        }

    }

    /**
     * Creates the navigation stacks afresh for each root view and looks up the views. initView
     * depends on both.
     */
    private void bindView(View root) {

        rootListData = new Stack<>();
        listData = new Stack<>();
        currentData = new Stack<>();
        titleList = new Stack<>();
        currNode = new Stack<>();

        mRefreshMrl = root.findViewById(R.id.refreshLV);

        labelList = root.findViewById(R.id.proj_label_list);
        upLoadBt = root.findViewById(R.id.cbtn_up_doc);

        titleListView = root.findViewById(R.id.title_list);
        backTootTv = root.findViewById(R.id.back_root_tv);

        titleLy = root.findViewById(R.id.title_list_ly);

    }

    /**
     * Top-level items that the back-to-root link restores. After a folder search this holds
     * folders and documents, including documents appended by load-more.
     */
    private Stack<MultiItemEntity> rootListData;

    /**
     * Items currently shown. Positions passed in by the adapter listeners index into this list, so
     * it must match what the adapter displays.
     */
    private Stack<MultiItemEntity> listData;

    private ProjSelectDocAdapter adapter;

    private String lastTile;

    /**
     * 只是用来记住上一页，非常重要
     */
    private Stack<Stack<MultiItemEntity>> currentData;
    /*****
     * 构建一个记录node的栈，用来记录是否有上传权限，因为node是有权限数组的数据
     */
    private Stack<DocPathEntity.DocPathTreeBaseResult> currNode;

    private RecyclerView labelList;

    private RvWrapContentLinearLayoutManager labelListLayoutManager;

    private ProjLabelFragment.TypeConversionListener typeConversion;

    private MaterialRefreshLayout mRefreshMrl;

    private CircleBtn upLoadBt;
    //项目资料标题
    private HorizontalListView titleListView;
    //用来显示返回根路径
    private TextView backTootTv;

    /**
     * Breadcrumb row. Outside the main page it is shown only while inside a folder, which is when
     * currentData is non-empty.
     */
    private LinearLayout titleLy;

    /**
     * Folder names for the breadcrumb, shared with folderAdapter, with one entry per element of
     * currNode.
     */
    private Stack<String> titleList;

    private DocTitleFolderAdapter folderAdapter;

    /**
     * Which load is pending: 1 for pull refresh, 2 for load-more, and 0 before any. The result
     * handlers use it to decide whether to replace or append.
     */
    private int plv_state = 0;

    /**
     * UUIDs selected when the screen opened; getSelectedDocList diffs the current selection
     * against them.
     */
    public List<String> originalDocsUuidList = new ArrayList<>();

    /**
     * Tags of the last paged document job. Navigation cancels that job by the first tag, through
     * getJobTag.
     */
    private Set jobSet;

    /**
     * Returning true opts into event bus registration, which the onEventMainThread handlers need.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * Wires the adapter, the refresh and load-more listeners, item clicks, the breadcrumb and the
     * detail button. initDocListParam runs here, after the arguments are read, so scope defaults
     * are set before the first refresh.
     */
    private void initView() {
        projInfo = (ProjInfo) getActivity().getIntent().getSerializableExtra("proj");
        dynamicGroupParams = new ArrayList<>();
        if (groupWrapper != null && groupWrapper.groups != null) {
            dynamicGroupParams.addAll(groupWrapper.groups);
        }
        labelListLayoutManager = new RvWrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        labelList.setLayoutManager(labelListLayoutManager);
        adapter = new ProjSelectDocAdapter(listData, getPair(listData));
        labelList.setAdapter(adapter);
        adapter.setIListClickListener(this);
        adapter.setOnCheckListener(this);


        initDocListParam();

        // A pull sets plv_state to 1 and picks the request: the current folder when inside one,
        // the folder tree when not searching, or page 1 of the mixed search. A search that is not
        // mixed starts no request.
        mRefreshMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                plv_state = 1;

                if (isSearchDocByFd) {
                    if (!currNode.isEmpty()) {
                        getDocByFolder(currNode.get(currNode.size() - 1).pathId, 1);
                    }
                } else {
                    if (!isSearchRes) {
                        getDocPathList();
                    } else if (isMixSearch) {
                        getDocByLabelMix(1);
                    }
                }
            }


        });

        adapter.setAutoLoadMoreSize(2);
        // Load-more applies only to paged document queries and asks for currentPageNum + 1. The
        // folder tree has no load-more; its handler ends load-more at once.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                plv_state = 2;

                if (isSearchDocByFd) {
                    if (!currNode.isEmpty() && !listData.isEmpty()) {
                        getDocByFolder(currNode.get(currNode.size() - 1).pathId, currentPageNum + 1);
                    }
                } else {
                    if (isSearchRes) {
                        if (!listData.isEmpty()) {
                            if (isMixSearch) {
                                getDocByLabelMix(currentPageNum + 1);
                            }
                        }
                    }
                }
            }
        });

        // Tapping a folder snapshots listData onto currentData, pushes the folder onto currNode
        // and its name onto titleList, clears the list and switches to folder mode before
        // refreshing, so the refresh queries the new folder. Tapping a document opens it directly,
        // with the dept id from the last page info.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity itemBean = listData.get(position);

                if (itemBean instanceof DocPathEntity.DocPathTreeBaseResult) {
                    if (typeConversion != null) {
                        typeConversion.setConversion(2, false, "");
                    }
                    DocPathEntity.DocPathTreeBaseResult labelBean = (DocPathEntity.DocPathTreeBaseResult) itemBean;
                    if (getActivity() instanceof BVSearchActivity) {
                        ((BVSearchActivity) getActivity()).setTitle(labelBean.pathName, false);
                    }
                    currNode.push(labelBean);

                    // The copy is needed because listData is cleared and refilled in place right
                    // after this.
                    Stack<MultiItemEntity> list = new Stack();
                    for (MultiItemEntity bean : listData) {
                        list.add(bean);
                    }
                    currentData.add(list);

                    listData.clear();

                    adapter.notifyDataSetChanged();

                    if (typeConversion != null) {
                        //獲取標題
                        typeConversion.setConversion(1, false, labelBean.pathName);
                    }
                    //記録上一個標題
                    lastTile = labelBean.pathName;
                    //說明是用法得到的 不通過資料包得到
                    isSearchDocByFd = true;
                    //标题
                    titleList.add(labelBean.pathName);
                    folderAdapter.notifyDataSetChanged();
                    // This relies on isSearchDocByFd and currNode set above, so the refresh loads
                    // page 1 of this folder.
                    startRefreshList();
                } else if (itemBean instanceof DocPathEntity.PathDocInfo) {

                    DocTool.openDoc(getActivity(),
                            DocTool.convertBvDocInfo((DocPathEntity.PathDocInfo) itemBean, docInfoPage, allPathAuth),
                            docInfoPage == null ? null : docInfoPage.deptId);
                }
            }
        });


        // The click goes to the inner button inside the CircleBtn; the upload checks are in
        // enterUpLoadDocActivity.
        upLoadBt.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterUpLoadDocActivity();
            }
        });

        // The adapter reads titleList, so every push or pop on it is followed by
        // notifyDataSetChanged.
        folderAdapter = new DocTitleFolderAdapter(getActivity(), titleList);
        titleListView.setAdapter(folderAdapter);
        // Tapping breadcrumb entry position pops back to that folder. The loop runs size - 1 -
        // position times and restores listData from each snapshot it pops. For example, with three
        // snapshots and a tap on position 0 it pops twice and ends showing the first folder's
        // content, with one title left.
        titleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int tempCuListSize = currentData.size();
                for (int i = 1; i < tempCuListSize - position; i++) {
                    //清除当前的标题
                    titleList.pop();
                    //清除当前的目录
                    currNode.pop();

                    if (position != tempCuListSize - 1) {
                        listData.clear();
                        listData.addAll(currentData.get(currentData.size() - 1));
                    }
                    currentData.pop();
                }

                if (mRefreshMrl.isRefreshing()) {
                    mRefreshMrl.finishRefresh();
                }

                //取消网络联网请求
                ApplicationHolder.getNetworkJobManager().cancelJobs(TagConstraint.ALL, getJobTag(jobSet));
                // An empty list shows the empty hint; otherwise the restored items get their ticks
                // reapplied from selectDocUuidList.
                if (listData.isEmpty()) {
                    adapter.dataChange(listData, getPair(listData));
                    adapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到相应的资料信息", null);
                } else {
                    adapter.clearErrorMsg();
                    adapter.dataChange(listData, getPair(listData));
                    initDocsSelectState();
                }
                //加载完必须显示出来，不然是盲操作
                if (listData == null || listData.size() < 12) {
                    adapter.loadMoreEnd();
                }
                // At least one title is left here, because the loop never pops the tapped entry.
                setTitle(titleList.get(titleList.size() - 1));
                folderAdapter.notifyDataSetChanged();
            }
        });
        // Returns to the top level. It clears all navigation stacks, restores rootListData, leaves
        // folder mode and takes the title from the activity intent.
        backTootTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRefreshMrl.isRefreshing()) {
                    mRefreshMrl.finishRefresh();
                }
                titleLy.setVisibility(View.GONE);
                //取消网络联网请求

                ApplicationHolder.getNetworkJobManager().cancelJobs(TagConstraint.ALL, getJobTag(jobSet));

                setTitle(getActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.title"));

                isSearchDocByFd = false;
                titleList.clear();
                currNode.clear();
                currentData.clear();
                listData.clear();
                listData.addAll(rootListData);
                adapter.dataChange(listData, getPair(listData));
                initDocsSelectState();
                adapter.clearErrorMsg();
                //加载完必须显示出来，不然是盲操作
                if (listData == null || listData.size() < 12) {
                    adapter.loadMoreEnd();
                }
                folderAdapter.notifyDataSetChanged();
                if (getActivity() instanceof BVSearchActivity) {
                    ((BVSearchActivity) getActivity()).setTitle("", true);
                }
            }
        });

        // Ignores a repeated tap on the same document, and any tap while a detail animation is
        // playing.
        adapter.setDetailButtonClickListener(new ProjSelectDocAdapter.DetailButtonClickListener() {
            @Override
            public void onDetailClick(String docId, DocPathEntity.PathDocInfo projDocInfo) {

                if (clickDocID.equals(docId)) {
                    return;
                }

                if (isPlaying) {
                    return;
                }

                clickDocID = docId;
                clickDocDetailBtn(docId);
            }
        });
    }

    /**
     * Starts a detail job for the given document id with a busy indicator; the
     * GetDocDetailInfoResult handler dismisses that indicator.
     */
    private void clickDocDetailBtn(String projId) {

        GetDocDetailInfoJob getDocDetailInfoJob = new GetDocDetailInfoJob(projId);
        startJobWithBusyIndicator(getDocDetailInfoJob, "正在加载中...", null);
    }

    /**
     * On success, builds a ProDocDetailView over the first child of the activity's content view,
     * which is cast to RelativeLayout, so the host layout needs one as its root. If open() returns
     * false, that counts as a failure and clickDocID is reset.
     */
    public void onEventMainThread(PdsDocEvent.GetDocDetailInfoResult result) {

        dismissBusyIndicator();
        if (!result.isSucc) {
            clickDocID = "";
        }

        if (result.isSucc) {
            ViewGroup viewGroup = (ViewGroup) requireActivity().findViewById(android.R.id.content);
            RelativeLayout llytRoot = (RelativeLayout) viewGroup.getChildAt(0);

            docDetailView = new ProDocDetailView(getActivity(), llytRoot, result.docDetail);
            isPlaying = docDetailView.open();
            docDetailView.setAnimaEndListener(new ProDocDetailView.AnimaEnd() {
                @Override
                public void iAnimaEnd() {
                    isPlaying = false;
                    clickDocID = "";
                }
            });

            if (!isPlaying) {
                clickDocID = "";
                showToast("获取资料详情失败");
            }

        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    /**
     * Default query: file type 1, newest modified first, and no tags, relation types or date
     * bounds, scoped to the page with children included. pathIdList and pageInfo are left for the
     * request methods to fill.
     */
    private void initDocListParam() {
        getDocListParam = new DocPathEntity.GetDocListParam();
        getDocListParam.fileType = 1;
        getDocListParam.tagIdList = null;
        getDocListParam.sortColumn = "modifytime";
        getDocListParam.sortType = "desc";
        getDocListParam.relTypes = null;
        DocPathEntity.DocOrgRelationParam relationParam = new DocPathEntity.DocOrgRelationParam();
        if (isFromMainPage) {
            if (nodeType==null){
                relationParam.nodeId = deptId;
                relationParam.nodeType = 1;
            }else {
                relationParam.nodeId = nodeId;
                relationParam.nodeType = convertRelationNodeType();
            }
            relationParam.containChild = true;
        } else {
            relationParam.nodeType = 5;
            relationParam.nodeId = "" + ppid;
            relationParam.containChild = true;
        }
        getDocListParam.docOrgRelationParam = relationParam;
        getDocListParam.startDateOfModifytime = null;
        getDocListParam.endDateOfModifytime = null;
        getDocListParam.startDateOfWeavetime = null;
        getDocListParam.endDateOfWeavetime = null;
    }

    /**
     * Passes the project and the activity's extras on to the upload screen. Inside a folder it
     * needs upload permission on the top folder and passes that folder as uploadFolder; without
     * permission it stops with a toast. enter_type is 4 from the main page, 3 for a mixed search
     * result, and 2 otherwise.
     */
    public void enterUpLoadDocActivity() {
        Intent intent = new Intent(getActivity(), UpLoadDocActivity.class);
        intent.putExtra("type_key_on_new_intent", 1);
        intent.putExtra("type_key", 1);
        if (projInfo != null)
            intent.putExtra("proj", projInfo);
        intent.putExtra("com.luban.ProjNavigationActivity.subtype", getActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity.subtype"));
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", getActivity().getIntent().getStringExtra("com.luban.ProjNavigationActivity..modelfileuuid"));
        intent.putExtra("proj_ducid", getActivity().getIntent().getIntExtra("proj_ducid", 12));

        if (!currNode.isEmpty())

        {
            DocPathEntity.DocPathTreeBaseResult node = currNode.get(currNode.size() - 1);

            if (!folderIsHasUploadPermission(node)) {
                Toast.makeText(getActivity(), "当前文件夹没有上传资料的权限！", Toast.LENGTH_LONG).show();
                return;
            }
            intent.putExtra("uploadFolder", node);

        }
        if (isFromMainPage) {
            intent.putExtra("enter_type", 4);
        } else {
            intent.putExtra("enter_type", isSearchRes && isMixSearch ? 3 : 2);
        }
        intent.putExtra("hasInitData", 1);

        intent.putExtra("is_from_mainpage", isFromMainPage);
        startActivity(intent);
    }

    /**
     * 检查 当前文件夹是否有上传权限
     */
    private boolean folderIsHasUploadPermission(DocPathEntity.DocPathTreeBaseResult node) {
        // Permission is granted only when some auth status has authType 2. A null node or an empty
        // status list denies it.
        if (node == null || ListUtil.isEmpty(node.authStatuses)) {
            return false;
        }

        for (DocTrendEntity.AuthStatusResult status : node.authStatuses) {
            // 2: 上传，上传文档权限
            if (status != null && status.authType != null)
                if (status.authType == 2) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Requests the folder tree, using the same scope rules as initDocListParam.
     */
    private void getDocPathList() {
        DocPathEntity.GetDocPathTreeParam pathEntity = new DocPathEntity.GetDocPathTreeParam();
        if (isFromMainPage) {
            if (nodeType==null){
                pathEntity.nodeId = deptId;
                pathEntity.nodeType = 1;
            }else {
                pathEntity.nodeId = nodeId;
                pathEntity.nodeType = convertRelationNodeType();
            }

        } else {
            pathEntity.nodeId = "" + ppid;
            pathEntity.nodeType = 5;
        }

        GetDocPathListJob job = new GetDocPathListJob(pathEntity);
        startJob(job);
    }

    // 通过mix来搜索
    private void getDocByLabelMix(int mixCurrentPage) {
        // A keyword with no narrowing filter group makes this a folder search. Its result replaces
        // rootListData with the returned folders and documents.
        if (!TextUtils.isEmpty(keyWord) && !isFilteredGroup){
            isSearchFolder = true;
        }else {
            isSearchFolder = false;
        }
        // Clears any folder restriction left by getDocByFolder, because both methods share
        // getDocListParam.
        getDocListParam.pathIdList = null;
        DocPathEntity.PageInfoBean pageInfoBean = new DocPathEntity.PageInfoBean();
        pageInfoBean.currentPage = mixCurrentPage;
        pageInfoBean.pageSize = 12;
        getDocListParam.pageInfo = pageInfoBean;


        GetDocByDeptForlderJob job = new GetDocByDeptForlderJob(getDocListParam, isSearchFolder);
        startJob(job);
        // Remembered so that navigation can cancel this request.
        jobSet = job.getTags();
    }

    // 通过资料路径来搜索
    private void getDocByFolder(String parentId, int mixCurrentPage) {
        // Folder pages are never folder searches. The shared getDocListParam is reused with
        // pathIdList set to just this folder, so active filter fields still apply.
        isSearchFolder = false;
        List<String> pathId = new ArrayList<>();
        pathId.add(parentId);
        getDocListParam.pathIdList = pathId;
        DocPathEntity.PageInfoBean pageInfoBean = new DocPathEntity.PageInfoBean();
        pageInfoBean.currentPage = mixCurrentPage;
        pageInfoBean.pageSize = 12;
        getDocListParam.pageInfo = pageInfoBean;
        GetDocByDeptForlderJob job = new GetDocByDeptForlderJob(getDocListParam, isSearchFolder);
        startJob(job);
        jobSet = job.getTags();
    }

    /**
     * Applies a paged document result. plv_state decides between replacing (1) and appending (2),
     * and a successful result adjusts currentPageNum first. In folder mode a refresh shows the
     * folder's subfolders and then its documents. Outside folder mode a refresh shows documents,
     * plus the returned folders for a folder search, which also become the new root list. On
     * failure a load-more is marked failed, and the error appears in the empty list or as a toast
     * when items are already shown.
     */
    public void onEventMainThread(final GetProjDocEvent.ProjDocRes res) {
        if (mRefreshMrl.isRefreshing()) {
            mRefreshMrl.finishRefresh();
        }
        if (res.isSucc) {

            if (plv_state == 1) {
                currentPageNum = 1;//重置当前页码
            } else if (plv_state == 2) {
                currentPageNum++;
            }

            adapter.clearErrorMsg();

            // Kept for opening documents and for building download parameters, both of which read
            // this last page's info.
            docInfoPage = res.docInfoPage;
            List<DocPathEntity.PathDocInfo> docInfoList = docInfoPage == null ? null : docInfoPage.docInfoList;

            if (isSearchDocByFd) {
                if (plv_state == 1) {
                    listData.clear();
                    if (!currNode.isEmpty()) {
                        DocPathEntity.DocPathTreeBaseResult currentNode = currNode.get(currNode.size() - 1);
                        if (currentNode != null && !ListUtil.isEmpty(currentNode.subList)) {
                            listData.addAll(currentNode.subList);
                        }
                    }
                    if (!ListUtil.isEmpty(docInfoList)) {
                        listData.addAll(docInfoList);
                    }
                    if (!isFromMainPage) {
                        titleLy.setVisibility(View.VISIBLE);
                    }
                    if (listData.isEmpty()) {
                        adapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到相应的资料信息", null);
                    }
                    adapter.dataChange(listData, getPair(listData));
                    initDocsSelectState();
                } else if (plv_state == 2) {
                    adapter.loadMoreComplete();
                    // A new local stack holds only the new page, while the counts passed to the
                    // adapter come from the full this.listData.
                    Stack<MultiItemEntity> listData = new Stack<>();
                    if (!ListUtil.isEmpty(docInfoList)) {
                        listData.addAll(docInfoList);
                    }
                    adapter.addData(listData, getPair(this.listData));
                }
                // A page shorter than 12 ends load-more. For example, 7 documents on page 2 means
                // page 3 is never requested.
                if (docInfoList == null || docInfoList.size() < 12) {
                    adapter.loadMoreEnd();
                }
            } else {

                if (plv_state == 1) {
                    listData.clear();

                    // Only a folder search rebuilds the root list; other searches keep the
                    // previous root contents.
                    if ((isMixSearch && isSearchFolder)) {
                        rootListData.clear();
                        if (res.folderNodes != null && !res.folderNodes.isEmpty()) {
                            rootListData.addAll(res.folderNodes);
                            listData.addAll(res.folderNodes);
                        }
                        if (!ListUtil.isEmpty(docInfoList)) {
                            rootListData.addAll(docInfoList);
                        }
                    }



                    if (!ListUtil.isEmpty(docInfoList)) {
                        listData.addAll(docInfoList);
                    }
                    if (listData.isEmpty()) {
                        if (isFromMainPage){

                        }else {
                            titleLy.setVisibility(View.GONE);
                        }
                        adapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到相应的资料信息", null);

                    } else {
                        if (isFromMainPage) {

                        } else {
                            titleLy.setVisibility(currentData.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    }
                    adapter.setKeyWord(keyWord);

                    adapter.dataChange(listData, getPair(listData));
                    initDocsSelectState();
                    if (listData == null || listData.size() < 12) {
                        adapter.loadMoreEnd();
                    }

                } else if (plv_state == 2) {
                    adapter.loadMoreComplete();

                    Stack<MultiItemEntity> listData = new Stack<>();
                    if (!ListUtil.isEmpty(docInfoList)) {
                        // Appended documents also go into rootListData, so returning to the root
                        // keeps the pages already loaded.
                        rootListData.addAll(docInfoList);
                        listData.addAll(docInfoList);
                    }
                    adapter.addData(listData, getPair(this.listData));

                    if (docInfoList == null || docInfoList.size() < 12) {
                        adapter.loadMoreEnd();
                    }
                }

                // Upload is offered only outside the search activity and the main page.
                if (getActivity() instanceof BVSearchActivity || isFromMainPage) {
                    upLoadBt.setVisibility(View.GONE);
                } else {
                    upLoadBt.setVisibility(View.VISIBLE);
                }
            }

        } else if (!res.isExceptionHandled) {
            // Marks the pending load-more as failed, so the adapter stops waiting for more items.
            if (plv_state == 2) {
                adapter.loadMoreFail();
            }


            if (res.errCode == 1005) {
                upLoadBt.setVisibility(View.GONE);
                String errMsg = "";
                if (res.errMsg == null || res.errMsg.isEmpty()) {
                    errMsg = "无当权限或内容不存在！\n详情请咨询企业管理员";
                } else {
                    errMsg = res.errMsg;
                }
                showErrorMsg(errMsg);
            } else {
                // With nothing on screen the error view gets this fragment as retry listener, so
                // onNetRetry can refresh; otherwise the items stay and a toast shows.
                if (listData.isEmpty()) {
                    if (!isFromMainPage) {
                        if (!isSearchDocByFd)
                            titleLy.setVisibility(View.GONE);
                        else {
                            //说明已经被用户点击了文件夹进入了目录 titleLy 默认隐藏 为了显示出来 所以做了一个判断
                            titleLy.setVisibility(currentData.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                    }
                    //tag 标签上传按钮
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

        if (onFilterFinishListener != null) {
            onFilterFinishListener.onFinish();
        }
    }

    /**
     * Replaces both the shown list and the root list with the folder tree and records allPathAuth.
     * It always ends load-more, because the tree is not paged.
     */
    public void onEventMainThread(final ProLabelEvent.LabelListRes res) {

        if (mRefreshMrl.isRefreshing()) {
            mRefreshMrl.finishRefresh();
        }

        if (res.isSucc) {
            allPathAuth = res.allPathAuth;
            adapter.clearErrorMsg();
            listData.clear();
            rootListData.clear();

            if (!ListUtil.isEmpty(res.docPathList)) {
                listData.addAll(res.docPathList);
                rootListData.addAll(res.docPathList);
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
            initDocsSelectState();

            if (getActivity() instanceof BVSearchActivity || isFromMainPage) {
                upLoadBt.setVisibility(View.GONE);
            } else {
                upLoadBt.setVisibility(View.VISIBLE);
            }
            adapter.loadMoreEnd();
        } else if (!res.isExceptionHandled) {

            if (res.errCode == 1005) {
                upLoadBt.setVisibility(View.GONE);
                String errMsg = "";
                if (res.errMsg == null || res.errMsg.isEmpty()) {
                    errMsg = "无当前工程权限或工程不存在！\n详情请咨询企业管理员";
                } else {
                    errMsg = res.errMsg;
                }

                showErrorMsg(errMsg);
            } else {
                if (listData.isEmpty()) {

                    upLoadBt.setVisibility(View.GONE);
                    adapter.setErrorMsg(getContext(), R.drawable.hint_net_error, res.errMsg, this);

                } else {
                    showToast(res.getErrMsg());
                }
            }

        }
    }

    /**
     * Keeps existing items on screen and shows a toast. Only an empty list shows the error view,
     * which has no retry listener.
     */
    private void showErrorMsg(String errMsg) {
        if (!listData.isEmpty()) {
            Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
        } else {
            adapter.setErrorMsg(getContext(), R.drawable.hint_net_error, errMsg, null);
        }
    }


    /**
     * Retrying from the error view takes the same pull-to-refresh path as the first load.
     */
    @Override
    public void onNetRetry() {
        startRefreshList();
    }

    /**
     * Returns the index of the last folder and the index of the last item, assuming folders come
     * first, as the handlers add them. firstType counts folders from -1, and lastNum works out to
     * total - 1. For example, 2 folders and 3 documents give (1, 4). No folders and 3 documents
     * give (-1, 2), and an empty list gives (-1, -1).
     */
    private Pair<Integer, Integer> getPair(List<MultiItemEntity> list) {
        int firstType = -1;
        int secondType = -1;

        if (list.isEmpty()) {
            return new Pair<>(firstType, secondType);
        }

        for (MultiItemEntity entity : list) {
            if (entity instanceof DocPathEntity.DocPathTreeBaseResult) {
                firstType++;
            } else {
                secondType++;
            }
        }
        int lastNum = firstType + secondType + 1;
        return new Pair<>(firstType, lastNum);
    }

    //    初始化选中状态
    private void initDocsSelectState() {
        // Item type 0 marks a document. Its tick is set from selectDocUuidList, so ticks survive
        // reloads and navigation. The cast assumes every item of type 0 is a PathDocInfo.
        for (MultiItemEntity docInfo : listData) {
            if (docInfo.getItemType() == 0) {
                DocPathEntity.PathDocInfo pathDocInfo = ((DocPathEntity.PathDocInfo) docInfo);
                if (selectDocUuidList.contains(pathDocInfo.fileUuid)) {
                    pathDocInfo.isChecked = true;
                } else {
                    pathDocInfo.isChecked = false;
                }
            }
        }
    }


    /**
     * Callers can check that this is non-empty before calling upDataList, which needs at least one
     * snapshot.
     */
    public Stack<Stack<MultiItemEntity>> getCurrentData() {
        return currentData;
    }

    /**
     * 1. 更新列表数据
     * 2. 判断是否有头标的显示隐藏
     */
    public void upDataList(boolean isRefreshList) {
        // Steps back one folder level. It restores the newest snapshot, pops currNode and
        // titleList together, and leaves folder mode when it reaches the root. The pending job is
        // cancelled first so that a late result does not overwrite the restored list.
        listData.clear();
        if (mRefreshMrl.isRefreshing()) {
            mRefreshMrl.finishRefresh();
        }
        //取消联网请求
        ApplicationHolder.getNetworkJobManager().cancelJobs(TagConstraint.ALL, getJobTag(jobSet));
        //使用最后一个存储的数值 进行更新
        List<MultiItemEntity> currentList = currentData.get(currentData.size() - 1);
        for (int i = 0; i < currentList.size(); i++) {
            listData.add(currentList.get(i));
        }
        currentData.remove(currentData.size() - 1);
        currNode.pop();
        titleList.pop();
        folderAdapter.notifyDataSetChanged();
        if (currentData.isEmpty()) {

            if (getActivity() instanceof BVSearchActivity) {
                ((BVSearchActivity) getActivity()).setTitle("", true);
            }
            isSearchDocByFd = false;
            if (!isFromMainPage) {
                titleLy.setVisibility(View.GONE);
            }
        }
        adapter.clearErrorMsg();
        adapter.dataChange(listData, getPair(listData));

        initDocsSelectState();
        if (listData == null || listData.size() < 12) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Only ProjDocActivity and BVSearchActivity hosts show the title; with other hosts this does
     * nothing.
     */
    private void setTitle(String title) {
        if (getActivity() instanceof ProjDocActivity) {
            ((ProjDocActivity) getActivity()).getTopBar().setTitle(title);
        } else if (getActivity() instanceof BVSearchActivity) {
            ((BVSearchActivity) getActivity()).setTitle(title, false);
        }
    }

    /**
     * Acts on the document's current download state. It starts a download when one is allowed and
     * permitted, stops a running one, restarts a failed or stopped one, or opens an existing file.
     * The suffix is added to the name only when docName has none; for example, "plan" with suffix
     * "pdf" becomes "plan.pdf". If opening fails, it is retried once with "plan.pdf.pdf". If both
     * fail, the stored download record is deleted and the list refreshed.
     */
    @Override
    public void controlDownloadTask(DocPathEntity.PathDocInfo docInfo, ImageView canclBtn) {
        String docId = docInfo.docid;
        String fileUuid = docInfo.fileUuid;
        String suffix = docInfo.suffix;

        String name;
        if (!TextUtils.isEmpty(FileUtil.pickSuffixFromFileName(docInfo.docName))) {
            name = docInfo.docName;
        } else {
            name = docInfo.docName + "." + suffix;
        }
        DownloadRecord.PROJ_DOC_STATUS downLoadStatus;
        // DWG files and other files have their status looked up differently; the DWG check takes
        // the file uuid as well as the doc id.
        if (BVPhoneTool.isDwgFile(suffix))

        {
            downLoadStatus = ProjDocUtils.getDwgFileStatus(1, docId, fileUuid);
        } else

        {
            downLoadStatus = ProjDocUtils.getProjDocFileStatus(docId);
        }


        if (downLoadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD)

        {
            // The permission check returns false to stop the download when the path or document
            // lacks the download auth type.
            if (!DocTools.checkDocPermission(
                    getActivity(),
                    allPathAuth,
                    docInfo.authStatuses,
                    DocPermissionType.DOC_AUTHTYPE_DOWNLOAD)) {
                return;
            }

            String taskId = ProjDocDownloadMgr.Instance().startDownload(getDownloadParam(docInfo));

            collectLog2((int) ppid, 1);

            // A null task id means no download was started, so the cancel button stays hidden.
            if (taskId != null) {

                canclBtn.setVisibility(View.VISIBLE);


                // Slides the cancel button in from 46 dp to the right, over 300 ms.
                ObjectAnimator.ofFloat(canclBtn, "translationX", new float[]{(float) ScreenUtil.dip2px(getActivity(), 46.0f), 0})
                        .setDuration(300).start();

            }
        } else if (downLoadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING)
            {
            // A running or stopped download has a record for this doc id, and its task id drives
            // stop and restart.
            DownloadRecord.ProjDocDownloadItem item = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);

            ProjDocDownloadMgr.Instance().stopDownload(item.taskId);
        } else if (downLoadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD ||
                downLoadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP)
            {
            //表示手机端还有这个文档
            DownloadRecord.ProjDocDownloadItem item = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);

            ProjDocDownloadMgr.Instance().restartDownload(item.taskId);
        } else if (downLoadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST)
            {
//          跳转到别的页面
            boolean open = true;
            String filePath = ProjDocUtils.formatProjDocPath(fileUuid, name);
            open = ProjDocUtils.openProjDoc(filePath, getActivity());
            if (!open) {
                filePath = ProjDocUtils.formatProjDocPath(fileUuid, name + "." + suffix);
                open = ProjDocUtils.openProjDoc(filePath, getActivity());
            }
            if (!open) {
                Toast.makeText(getActivity(), "文件不存在！", Toast.LENGTH_SHORT).show();

                ProjDocDownload entity = BVPhoneDBHelper.getInstance().getProjDocDownloadDao()
                        .queryBuilder().where(ProjDocDownloadDao.Properties.FileUUID.eq(fileUuid)).unique();
                BVPhoneDBHelper.getInstance().getProjDocDownloadDao().delete(entity);

                startRefreshList();
            }
        }
    }

    private void collectLog2(int projId, int Type) {
    }

    /**
     * Toggles the document at this position. Ticking is refused when the host ChooseDocActivity
     * reports no selections left. Unticking an edited document waits for the dialog: the confirm
     * action removes and unticks it there, and the early return skips the shared toggle at the
     * end. All other paths update both selection lists, tell checkListener the new count and flip
     * isChecked.
     */
    @Override
    public void onChecked(int position, View item) {
        MultiItemEntity temp = listData.get(position);

        if (!(temp instanceof DocPathEntity.PathDocInfo)) {
            return;
        }
        DocPathEntity.PathDocInfo selectedDoc = (DocPathEntity.PathDocInfo) temp;
        ImageView img = (ImageView) item;
        if (!selectedDoc.isChecked) {//勾选
            if (getActivity() != null && getActivity() instanceof ChooseDocActivity)
                if (((ChooseDocActivity) getActivity()).getLeftCount() == 0) {//大于最大勾选文件数，不允许勾选

                    showToast(getResources().getString(R.string.select_file_over));
                    return;
                }
            selectDocs.add(convertToBvDocInfo(selectedDoc));
            selectDocUuidList.add(selectedDoc.fileUuid);
            if (checkListener != null)
                checkListener.onCheckCallback(selectDocUuidList.size(), true);
        } else {//取消
            if (editUuid.contains(selectedDoc.fileUuid)) {
                new android.app.AlertDialog.Builder(getActivity())
                        .setTitle("是否确定?")
                        .setMessage("当前文档内容已编辑，删除后不可还原，确定删除?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectDocUuidList.remove(selectedDoc.fileUuid);
                        removeSelectDocs(selectedDoc.fileUuid);
                        if (checkListener != null)
                            checkListener.onCheckCallback(selectDocUuidList.size(), false);
                        selectedDoc.isChecked = false;
                        adapter.notifyItemChanged(position);
                    }
                }).show();
                return;
            } else {
                selectDocUuidList.remove(selectedDoc.fileUuid);
                removeSelectDocs(selectedDoc.fileUuid);
            }
            if (checkListener != null)
                checkListener.onCheckCallback(selectDocUuidList.size(), false);
        }
        // Flipping here matches both branches above, because each one has already updated the
        // selection lists for the new state.
        selectedDoc.isChecked = !selectedDoc.isChecked;
        adapter.notifyItemChanged(position);
    }

    /**
     * Removes the first entry with this uuid. The break right after the remove stops the for-each
     * loop before its iterator could throw ConcurrentModificationException.
     */
    private void removeSelectDocs(String uuid) {
        for (AddAttachBaseAdapter.BvDocInfo bvDocInfo : selectDocs) {
            if (TextUtils.equals(uuid, bvDocInfo.fileuuid)) {
                selectDocs.remove(bvDocInfo);
                break;
            }
        }
    }

    /**
     * Copies the fields the caller keeps. Times are turned into date strings by DateUtil, and auth
     * statuses are reduced to their authType values, empty when there are none.
     */
    private AddAttachBaseAdapter.BvDocInfo convertToBvDocInfo(DocPathEntity.PathDocInfo pathDocInfo) {
        AddAttachBaseAdapter.BvDocInfo bvDocInfo = new AddAttachBaseAdapter.BvDocInfo();
        bvDocInfo.docId = pathDocInfo.docid;
        bvDocInfo.fileuuid = pathDocInfo.fileUuid;
        bvDocInfo.filename = pathDocInfo.docName;
        bvDocInfo.filesize = pathDocInfo.fileSize;
        bvDocInfo.fileMd5 = pathDocInfo.fileMd5;
        bvDocInfo.extension = pathDocInfo.suffix;
        bvDocInfo.thumbnailUuid = pathDocInfo.thumbnailUuid;
        bvDocInfo.docType = pathDocInfo.docType;
        bvDocInfo.modifyTime = DateUtil.getDateFromMs(pathDocInfo.updateTime, true);
        bvDocInfo.weaveTime = DateUtil.getDateFromMs(pathDocInfo.weaveTime, true);
        bvDocInfo.modifyUser = pathDocInfo.updater;
        bvDocInfo.tags = pathDocInfo.tagInfoList;
        bvDocInfo.nodeType = pathDocInfo.nodeType;
        bvDocInfo.nodeId = pathDocInfo.nodeId;
        bvDocInfo.relType = pathDocInfo.relType;
        bvDocInfo.nodeName = pathDocInfo.relTypeStr;
        bvDocInfo.isPreview = pathDocInfo.previewable;
        List<Integer> authStatuses = new ArrayList<>();
        if (!ListUtil.isEmpty(pathDocInfo.authStatuses)) {
            for (DocTrendEntity.AuthStatusResult status : pathDocInfo.authStatuses) {
                authStatuses.add(status.authType);
            }
        }
        bvDocInfo.authStatuses = authStatuses;
        bvDocInfo.allPathAuth = allPathAuth;
        return bvDocInfo;
    }

    /**
     * Lets the host follow the number of selected documents each time a tick changes.
     */
    public interface onCheckListener {
        void onCheckCallback(int sizeSelected, boolean isSelected);
    }

    public onCheckListener checkListener;

    public void setOnCheckListener(onCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Returns the selected documents, the removed uuids and the edited uuids with result code 3,
     * then closes the activity. getSelectedDocList must run first so that delUuids includes the
     * uuids unticked on this visit.
     */
    public void finishChooseDoc() {
        getSelectedDocList();
        Intent intent = new Intent();
        intent.putExtra(ChooseDocActivity.KEY_ADD_DOC, (Serializable) (selectDocs));
        intent.putExtra(ChooseDocActivity.KEY_DELETE_DOC, (Serializable) delUuids);
        intent.putExtra("key_edit_uuid", (Serializable) (editUuid));
        getActivity().setResult(3, intent);
        getActivity().finish();
    }

    /**
     * Collects original uuids that are no longer selected. For example, original {a, b} and
     * selected {b, c} give delete {a}; c is new and goes back in selectDocs instead.
     */
    private void getSelectedDocList() {
        List<String> deleteUuids = new ArrayList<>();
        for (String uuid : originalDocsUuidList) {
            if (!selectDocUuidList.contains(uuid)) {
                deleteUuids.add(uuid);
            }
        }

        delUuids.addAll(deleteUuids);
    }

    /**
     * Both start and progress mark the row as downloading; updateItemStatus reads the progress
     * value from the download record.
     */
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

    }

    /**
     * The user-cancelled-on-mobile-network message deletes the task and returns the row to
     * downloadable; any other failure marks the row as failed. The network error notice is shown
     * in both cases.
     */
    @Override
    public void onFailed(String taskId, String errMsg) {
        Context context = getContext();
        ViewUtil.showText(context, "网络错误");

        if (errMsg != null && errMsg.compareTo("Non Wify Network User Cancled Download") == 0) {
            ProjDocDownloadMgr.Instance().deleteDownload(taskId);
            updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD);
        } else {
            updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD);
        }
    }

    @Override
    public void onDownloadCountChanged(int waitingJobNum) {

    }


    /**
     * Marks the row as existing, which hides its cancel button in updateItemStatus.
     */
    @Override
    public void onSuccess(String taskId) {
        Context context = getContext();
        ViewUtil.showText(context, "资料下载成功");

        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST);
    }

    private DownloadRecord.ProjDocAttr getDownloadParam(DocPathEntity.PathDocInfo docInfo) {
        return DocTools.getDownloadParam(docInfo,docInfoPage);
    }

    /**
     * Finds the document whose download record has this task id and redraws only its visible row.
     * The child index is the item index minus the first visible position; for example, item 7 with
     * item 4 first visible maps to child 3. Rows that are off screen give null and are skipped.
     * The cancel button hides when the file exists and shows while downloading or after a failure.
     */
    protected void updateItemStatus(String taskId, DownloadRecord.PROJ_DOC_STATUS status) {
        for (int i = 0; i < listData.size(); i++) {
            Object obj = listData.get(i);

            if (obj instanceof DocPathEntity.PathDocInfo) {
                DownloadRecord.ProjDocDownloadItem fileDownloadInfoByDocId = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(((DocPathEntity.PathDocInfo) obj).docid);
                if (fileDownloadInfoByDocId == null) {
                    continue;
                }
                if (fileDownloadInfoByDocId.taskId.equals(taskId)) {
                    View view = labelList.getChildAt(i - labelListLayoutManager.findFirstVisibleItemPosition());
                    if (view != null) {
                        BaseViewHolder holder = (BaseViewHolder) labelList.getChildViewHolder(view);
                        adapter.updateFileStatus(holder, status, fileDownloadInfoByDocId.progress);
                        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
                            holder.setVisible(R.id.cancle_down_btn, View.INVISIBLE);
                        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD) {
                            holder.setVisible(R.id.cancle_down_btn, View.VISIBLE);
                        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
                            holder.setVisible(R.id.cancle_down_btn, View.VISIBLE);
                        }
                    }
                }
            }
        }

    }

    /**
     * Undoes the observer and receiver registrations made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ProjDocDownloadMgr.Instance().removeObserver(this);

        broadcastMgr.unregisterReceiver(receiver);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Every refresh goes through autoRefresh, so the pull listener chooses the request. Before
     * bindView the layout is null and the call does nothing.
     */
    public void startRefreshList() {
        if (mRefreshMrl != null) {
            mRefreshMrl.autoRefresh();
        }
    }


    /**
     * Returns the first tag of the last job, or an empty string when no paged job has run yet.
     */
    private String getJobTag(Set jobSet) {
        if (jobSet != null && jobSet.size() > 0) {
            return (String) jobSet.iterator().next();
        }
        return "";

    }

}
