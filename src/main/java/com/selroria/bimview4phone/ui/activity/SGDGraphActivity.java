/*
 * Shows a building model in a BIMGraphSurfaceView, lets the user pick a floor, enter SGD regions
 * and select components, and opens detail, document, consumption and H5 screens for the selection.
 * bindView reads the launch extras and calls initData, which shows the progress dialog. Once the
 * surface view reports init completed, doDownLoadOrLoadFile either loads the cached model file or
 * starts a download. Download callbacks post Messages to handler, whose success branch calls
 * startLoadFile, and the IGraphFrameNotify callbacks then set graphMode, the top-bar buttons and
 * any monitor markers. Selection callbacks show staggered bubbles whose clicks launch other
 * screens. GetAliasNodeHelper can fetch floor aliases for civil projects before the activity
 * starts.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.BimOfflineMgr;
import com.selroria.bimview4phone.cache.CompCache;
import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.bimview4phone.events.ComLocationEvent;
import com.selroria.bimview4phone.events.ProLabelEvent;
import com.selroria.bimview4phone.jobs.GetFloorClassAliasJob;
import com.selroria.bimview4phone.jobs.GetProjMonitorPointListJob;
import com.selroria.bimview4phone.logaspectj.LoadZoomGraphGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.fragment.CompInfoFragment;
import com.selroria.bimview4phone.ui.view.CompConsumptionAreaBubble;
import com.selroria.bimview4phone.ui.view.CompConsumptionBubble;
import com.selroria.bimview4phone.ui.view.CompDocBubble;
import com.selroria.bimview4phone.ui.view.CompInfoAreaBubble;
import com.selroria.bimview4phone.ui.view.CompInfoBubble;
import com.selroria.bimview4phone.ui.view.CompMaterialsBubble;
import com.selroria.bimview4phone.ui.view.CompProblemBubble;
import com.selroria.bimview4phone.ui.view.CompProcedureH5Bubble;
import com.selroria.bimview4phone.ui.view.CompStateAreaBubble;
import com.selroria.bimview4phone.ui.view.CompStateBubble;
import com.selroria.bimview4phone.ui.view.GraphShowControlLayout;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.network.download.LbDownloadMgrProxy;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_common.H5Url;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.download.HttpDownloader;
import com.selroria.lubanmobile.entity.FileInfo;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.entity.FileMetaInfo;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mobileui.widget.BusyIndicator;
import com.selroria.mobileui.widget.ListPopupWindow;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.DownloadReceiver;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ModelCfg;
import com.selroria.mylubancommon.database.ModelCfgDao;
import com.selroria.mylubancommon.database.OfflineModelProject;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.BIMGraphSurfaceView;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.graph.GraphHelper;
import com.selroria.mylubancommon.graph.GraphLoadingDialog;
import com.selroria.mylubancommon.graph.GraphSurfaceView;
import com.selroria.mylubancommon.graph.IGraphFrameNotify;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.tools.ViewUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;
import com.selroria.mylubancommon.utils.PathConvertUtil;
import com.path.android.jobqueue.CancelResult;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Receives model load, selection, touch and marker callbacks from the surface view through
 * IGraphFrameNotify, and file download progress through HttpDownloaderObserver; both paths meet in
 * startLoadFile.
 */
public class SGDGraphActivity extends MyLubanBaseActivity
        implements IGraphFrameNotify, HttpDownloader.HttpDownloaderObserver {
    /**
     * Stays -1 until bindView reads the project id extra; it is then used in every log call, in
     * the download bookkeeping maps and in the monitor point job.
     */
    private       int              ppid                   = -1;
    /**
     * Counts OnLoadGraphFileBegin calls. The first load reuses the dialog that initData already
     * showed, and each later load (floor change or mode switch) shows the dialog again.
     */
    private       int              loadCount              = 0;
    private       int              projType;
    private       int              projModle;
    /**
     * 1 is single (point) selection and 0 is box selection. The value is passed to setOperType,
     * and checkOperateCbtn resets it to 1 after every mode change.
     */
    private       int              operateMode            = 1;
    /**
     * Graph load mode sent in each LoadInfoV2. startLoadFile sets it to 0 for the whole floor in
     * select or civil cases, 1 for monitor entry, and 3 whenever a bwTreeCfgFileUUID is present.
     * loadAnotherGraphMode toggles only between 0 and 1.
     */
    private       int              loadMode;
    /**
     * Floor names returned by the graph for the loaded file. The list is cleared and refilled in
     * startLoadFile and is what the floor popup displays.
     */
    private       List<String>     floorList;
    /**
     * Path of the cached model file for modelFileUUID; each reload request passes it as
     * projFilePath.
     */
    private       String           localFilePath;
    private       boolean          clickMonitorMarker;
    /**
     * Refreshed from every non-empty load result. back() and checkOperateCbtn read it to decide
     * whether SGD region navigation is offered.
     */
    private       boolean          hasSGDRegion;  //判断当前楼层是否有SGD
    /**
     * Makes the surface-view init callback start the download or load only the first time, even if
     * init completes again later.
     */
    private       boolean          isNeedLoadGraph        = true;
    /**
     * Set when the downloader accepts the request. On failure, the handler closes silently if this
     * is still false and shows an error toast otherwise.
     */
    private       boolean          isApplyDownloadSuccess = false;
    /**
     * Axis visibility read back after the filter drawer closes and reapplied after every load, so
     * it survives floor changes.
     */
    private       boolean          isShowAxis             = false;
    /**
     * Tells cancle() whether to detach from the downloader or cancel the graph load.
     */
    private       LOAD_STATUS      loadStatus;
    private       DrawerLayout     drawerLayout;
    private CompInfoBubble        compInfoBubble;
    private CompStateBubble       compStateBubble;
    private CompProblemBubble     compProblemBubble;
    private CompDocBubble         compDocBubble;
    private CompMaterialsBubble   compMaterialsBubble;
    private CompConsumptionBubble compConsumptionBubble;
    private CompProcedureH5Bubble compProcedureH5Bubble;
    private CompInfoAreaBubble        compInfoAreaBubble;
    private CompStateAreaBubble       compStateAreaBubble;
    private CompConsumptionAreaBubble compConsumptionAreaBubble;
    private CompProcedureH5Bubble     compH5AreaBubble;
    private CircleBtn             compSelModeCbtn;
    private CircleBtn             partModeBtn;
    /**
     * Built lazily in controlGraphShow and set to null on a floor change, so the next open builds
     * a fresh layout for the new floor.
     */
    private GraphShowControlLayout graphShowControlLayout;

    /**
     * When visible, it swallows every touch (its listener returns true) so the graph cannot be
     * operated while bubbles are up.
     */
    private View coverV;

    /**
     * True after a successful monitor point job, so later loads reuse infoList instead of fetching
     * again.
     */
    private boolean  isGetMonitorPoint;
    private String   projName;
    private String   subType;
    private String   deptId;
    private String   deptName;
    private String   modelFileUUID;
    private String   originalImageUUID;
    private String   thumbImageUUID;
    private String   updateTime;
    private String   bwTreeCfgFileUUID;
    /**
     * Only the value 1 keeps bwTreeCfgFileUUID; any other value clears it in bindView.
     */
    private Integer  isExtractLocationTree;
    /**
     * Defaults to 12 when the extra is missing. It decides isCivilProject, which changes floor
     * naming, bubbles and load mode.
     */
    private Integer  productId;
    private TopBar   topBar;
    private TextView floorChoiceTv;
    private ImageView          floorChoiceIv;
    private LinearLayout       floorChoiceLl;
    private ListPopupWindow    floorChoicePopWin;
    /**
     * Stays null until the first load completes. Its ordinal is logged, so it also feeds the
     * statistics.
     */
    private GRAPH_MODE         graphMode;

    /**
     * Name of the floor being shown. For civil projects it may hold an alias; saveFloor converts
     * it back with getRawVal before storing.
     */
    private String                              currentFloor;
    /**
     * Id returned for the model download. Download callbacks ignore any url that differs from it,
     * and startLoadFile sets it to null.
     */
    private String                              taskId;
    /**
     * DownloadReceiver registered in onStart and unregistered in onStop.
     */
    private BroadcastReceiver                   br;
    private GraphLoadingDialog                  mProgress;
    /**
     * Created in initData without an explicit Looper, so it runs messages on the thread that
     * called initData.
     */
    private Handler                             handler;
    /**
     * startLoadTime and endLoadTime bracket the attempt to enter an SGD region in the single-tap
     * handler and are passed to the graph logs.
     */
    private   long                                startLoadTime;
    private   long                                endLoadTime;
    /**
     * The one surface view for every graph operation; it is freed in onDestroy.
     */
    private   BIMGraphSurfaceView                 sgdRegionSurfaceView;
    /**
     * Filled from GetProjMonitorPointListResult. It is used for markers and for marker clicks only
     * when no list came in the intent.
     */
    private   List<CameraMonitorEntity.MonitorPointInfo> infoList;// 拿到的监控数据表
    private   List<CameraMonitorEntity.MonitorPointInfo> monitorInfoList;// 拿到的监控数据表
    /**
     * Overlay shown with the bubbles; touching it hides them with animation.
     */
    private   RelativeLayout                             mCoverLl;
    /**
     * Set from the camera monitor extra in startLoadFile. Like lookModelEnter, it enables camera
     * markers after a load.
     */
    private   boolean                                    monitorEnter;
    private   boolean                                    lookModelEnter;
    private   RelativeLayout                             parentLayout;
    private   String                                     sectionId;
    private   String                                     sectionName;
    /**
     * Component picking mode. The second top-bar button then opens the filter, and the third one
     * completes the choice through finishChooseComp.
     */
    private   boolean                                    isSelectCompMode;
    /**
     * 1 only when launched through enter(). initDefBtn shows the button that finishes the activity
     * only for this value.
     */
    private   int                                        enterType;
    /**
     * Alias nodes from the launch intent after filterList. getAlisName and getRawVal map floor
     * names through the top level of this list.
     */
    private   List<ProLabelEvent.Node> assList;
    /**
     * startTime is reset at each load begin and finishTime at each load end; both are passed to
     * collectGraphLog.
     */
    private   long                     startTime;
    private   long                     finishTime;

    /**
     * Patrol entry: a selection only shows the component name, with no bubbles.
     */
    private boolean isPatrolEnter = false;
    /**
     * Part mode selects geometry instead of components. It disables box selection and limits
     * single selection to the info bubble.
     */
    private boolean isPartGraphMode = false;

    /**
     * What codes of Messages sent to handler from the download callbacks and processed in
     * HandlerCallback.
     */
    private static final int                 handleMsg_progress   = 1;
    private static final int                 handleMsg_downlaod   = 2;
    private static final int                 handleMsg_downlaod_e = 3;
    /**
     * Static join point descriptions filled once by initJoinPoints and used to build a JoinPoint
     * on each collectGraphLog or collectLog call.
     */
    private static  JoinPoint.StaticPart collectGraphLogPoint;
    private static  JoinPoint.StaticPart collectLogPoint;

    static {
        // Runs once when the class loads, so both static parts exist before any log call.
        initJoinPoints();
    }

    /**
     * Builds method-execution static parts whose signatures list the parameter types and names of
     * collectGraphLog and collectLog, so the aspect sees their arguments by name.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SGDGraphActivity.java", SGDGraphActivity.class);
        collectGraphLogPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("2", "collectGraphLog", "com.selroria.bimview4phone.ui.activity.SGDGraphActivity",
                "int:int:int:java.lang.String:java.lang.String:boolean:int:long:long:long:long", "ppid:function:type:floor:buildName:isSucc:graphMode:startTime:finishTime:startLoadTime:endLoadTime", "", "void"), 2368);
        collectLogPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.activity.SGDGraphActivity", "int:java.lang.String", "ppid:function", "", "void"), 2371);
    }


    /**
     * Copies the project fields into extras and launches through startActivity, which may first
     * fetch floor aliases. key_enter_type 1 makes initDefBtn show the button that finishes the
     * activity.
     */
    public static void enter(MyLubanBaseActivity activity, ProjInfo projInfo) {
        Intent intent = new Intent(activity, SGDGraphActivity.class);
        intent.putExtra("com.luban.ProjNavigationActivity.projname", projInfo.projName);
        intent.putExtra("com.luban.ProjNavigationActivity.id",       projInfo.ppid);
        intent.putExtra("com.luban.ProjNavigationActivity.type",     projInfo.projType);
        intent.putExtra("com.luban.ProjNavigationActivity.subtype",  projInfo.subType);
        intent.putExtra("hey_deptid",                                projInfo.deptId);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
        // Put only when present. Otherwise bindView reads null and, when isExtractLocationTree is
        // 1, closes because the config is missing.
        if (!TextUtils.isEmpty(projInfo.buweiFileUuid)) {
            intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", projInfo.buweiFileUuid);
        }
        intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", projInfo.isExtractLocationTree);
        intent.putExtra("proj_deptname",      projInfo.deptName);
        intent.putExtra("proj_ducid",         projInfo.productId);
        intent.putExtra("key_enter_type", 1);
        // Goes through the alias helper, not Context.startActivity, so civil projects get their
        // aliasList extra first.
        startActivity(activity, projInfo.ppid, intent);
    }

    /**
     * 自控点击进入
     */
    public static void enterFromMonitor(MyLubanBaseActivity activity, ProjInfo projInfo, String floor, List<CameraMonitorEntity.MonitorPointInfo> monitorPointInfoList) {
        // Same extras as enter() except key_enter_type, plus the monitor flag, the floor and the
        // point list. enterType stays -1, and startLoadFile opens the given floor with loadMode 1.
        Intent intent = new Intent(activity, SGDGraphActivity.class);
        intent.putExtra("com.luban.ProjNavigationActivity.projname", projInfo.projName);
        intent.putExtra("com.luban.ProjNavigationActivity.id",       projInfo.ppid);
        intent.putExtra("com.luban.ProjNavigationActivity.type",     projInfo.projType);
        intent.putExtra("com.luban.ProjNavigationActivity.subtype",  projInfo.subType);
        intent.putExtra("hey_deptid",                                projInfo.deptId);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
        if (!TextUtils.isEmpty(projInfo.buweiFileUuid)) {
            intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", projInfo.buweiFileUuid);
        }
        intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", projInfo.isExtractLocationTree);
        intent.putExtra("proj_deptname",      projInfo.deptName);
        intent.putExtra("proj_ducid",         projInfo.productId);
        intent.putExtra("is_camera_monitor_enter", true);// 是否自控点击跳入模型
        intent.putExtra("model_floor", floor);
        // The cast needs a Serializable List implementation such as ArrayList; bindView reads it
        // back as monitorInfoList.
        intent.putExtra("is_camera_monitor_pointinfolist", (Serializable) monitorPointInfoList);// 自控列表
        startActivity(activity, projInfo.ppid, intent);
    }


    /**
     * Must run after bindView has read modelFileUUID. Without a model it closes the activity;
     * otherwise it shows the dialog that the first graph load reuses.
     */
    protected void initData() {
        loadStatus = LOAD_STATUS.UNKNOW;
        handler = new Handler(new HandlerCallback());
        floorList = new ArrayList<String>();
        operateMode = 1;
        // close() tolerates mProgress being null here, because showDialog has not run yet.
        if ((modelFileUUID == null) || (modelFileUUID.isEmpty())) {
            close("当前工程没有三维模型");
        } else {
            showDialog();
            localFilePath = GraphHelper.getLbgCacheFilePath(modelFileUUID);
            // The download part of the dialog shows 100 at once when the model file is already
            // cached.
            if (FileUtil.isFileExist(localFilePath)) {
                mProgress.setProgress(100);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the observer stops later download callbacks from reaching a destroyed
        // activity.
        sgdRegionSurfaceView.freeGraph();
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled by back(), which may only close the drawer or leave an SGD region
        // instead of finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sgdgraph);
    }

    /**
     * Reads all launch extras, wires the views and creates the bubbles, then calls initData.
     * Aliases must be filtered before setInitData receives them, and modelFileUUID must be read
     * before initData checks it.
     */
    @Override
    protected void bindView() {
        lookModelEnter = getIntent().getBooleanExtra("is_proj_navigation_enter",false);
        assList = new ArrayList<>();
        // aliasList is present only when GetAliasNodeHelper fetched it for a civil project;
        // filterList first drops leaf nodes whose alias equals their name.
        if (getIntent().getSerializableExtra("aliasList") != null) {
            assList.addAll(filterList((List<ProLabelEvent.Node>)getIntent().getSerializableExtra("aliasList")));
        }
        startTime = Tool.getNowTimeMs();
        sgdRegionSurfaceView = getViewById(R.id.gf_surfaceView);
        // The surface view gets this activity as its notify target, the app root directory and the
        // converted alias list before any load is requested.
        sgdRegionSurfaceView.setInitData(this, StorageHelper.getAppRootDir(),BVPhoneTool.converAlias(assList));
        // Double tap resets the camera and single tap enters an SGD region; see
        // CustomGestureDetector.
        sgdRegionSurfaceView.setGestureDetector(new GestureDetector(this,new CustomGestureDetector()));
        parentLayout = getViewById(R.id.content_container);
        mCoverLl = getViewById(R.id.ll_cover);
        topBar = getViewById(R.id.topbar_model);
        floorChoiceTv = getViewById(R.id.tv_floor_current);
        floorChoiceIv = getViewById(R.id.iv_floor_choice);
        floorChoiceLl = getViewById(R.id.ll_floor_choice);
        floorChoicePopWin = new ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                                               ViewGroup.LayoutParams.WRAP_CONTENT);
        compSelModeCbtn = getViewById(R.id.cbtn_comp_sel_mode);
        partModeBtn = getViewById(R.id.cbtn_part_mode);
        drawerLayout = getViewById(R.id.drawer_sgd_parent);
        coverV = getViewById(R.id.v_cover);

        // Two sets of bubbles share icons and titles: the single-selection set used by
        // singleSelectModeShow and the area set (from compInfoAreaBubble on) used by
        // multiSelectModeShow.
        compInfoBubble = new CompInfoBubble(this, R.drawable.comp_info_bubble,
                                            getString(R.string.bubble_comp_info));
        compStateBubble = new CompStateBubble(this, R.drawable.comp_state_bubble,
                                              getString(R.string.bubble_comp_state));

        compProblemBubble = new CompProblemBubble(this, R.drawable.comp_problem_bubble,
                                                  getString(R.string.bubble_comp_problem));
        compDocBubble = new CompDocBubble(this, R.drawable.comp_doc_bubble,
                                          getString(R.string.bubble_comp_doc));
        compMaterialsBubble = new CompMaterialsBubble(this,
                R.drawable.comp_materials_bubble, getString(R.string.bubble_comp_materials));
        compConsumptionBubble = new CompConsumptionBubble(this, R.drawable.comp_consumption_bubble,
                                                          getString(R.string.bubble_comp_consumption));
        compProcedureH5Bubble = new CompProcedureH5Bubble(this, R.drawable.comp_workflow_bubble,
                                                          getString(R.string.bubble_comp_h5));

        compInfoAreaBubble = new CompInfoAreaBubble(this, R.drawable.comp_info_bubble,
                                                    getString(R.string.bubble_comp_info));
        compStateAreaBubble = new CompStateAreaBubble(this, R.drawable.comp_state_bubble,
                                                      getString(R.string.bubble_comp_state));
        compConsumptionAreaBubble = new CompConsumptionAreaBubble(this, R.drawable.comp_consumption_bubble,
                                                                  getString(R.string.bubble_comp_consumption));
        compH5AreaBubble = new CompProcedureH5Bubble(this, R.drawable.comp_workflow_bubble,
                                                     getString(R.string.bubble_comp_h5));

        // -1 when absent; the value is used as is for logs, jobs and the offline record.
        ppid = getIntent().getIntExtra("com.luban.ProjNavigationActivity.id", -1);
        projName = getIntent().getStringExtra("com.luban.ProjNavigationActivity.projname");
        projType = getIntent().getIntExtra("com.luban.ProjNavigationActivity.type", 1);
        deptId = getIntent().getStringExtra("hey_deptid");
        deptName = getIntent().getStringExtra("proj_deptname");
        sectionId = getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionId");
        sectionName = getIntent().getStringExtra("com.luban.ProjNavigationActivity.sectionName");
        subType = getIntent().getStringExtra("com.luban.ProjNavigationActivity.subtype");
        // Default 12 matches the default used in GetAliasNodeHelper and in the offline project
        // record.
        productId = getIntent().getIntExtra("proj_ducid", 12);

        projModle = getIntent().getIntExtra("com.luban.ProjNavigationActivity.projModle", 0);
        originalImageUUID = getIntent().getStringExtra("com.luban.ProjNavigationActivity.originalImage");
        thumbImageUUID = getIntent().getStringExtra("com.luban.ProjNavigationActivity.thumbImage");
        updateTime = getIntent().getStringExtra("com.luban.ProjNavigationActivity.updateTime");
        bwTreeCfgFileUUID = getIntent().getStringExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid");
        // Example: isExtractLocationTree 0 clears the config UUID, so loads use the floor list and
        // no tree config. A value of 1 with an empty UUID closes the activity and returns before
        // modelFileUUID is read, so initData never runs.
        isExtractLocationTree = getIntent().getIntExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", 0);
        if (isExtractLocationTree != 1) bwTreeCfgFileUUID = null;
        else if (TextUtils.isEmpty(bwTreeCfgFileUUID)) {
            close("部位树配置文件信息缺失");
            return;
        }

        // -1 unless enter() set 1; only 1 shows the finish button in initDefBtn.
        enterType = getIntent().getIntExtra("key_enter_type", -1);

        monitorInfoList =
                (List<CameraMonitorEntity.MonitorPointInfo>) getIntent().getSerializableExtra(
                        "is_camera_monitor_pointinfolist");

        // Read just before initData, which closes the activity when this is null or empty.
        modelFileUUID = getIntent().getStringExtra("com.luban.ProjNavigationActivity..modelfileuuid");
        isSelectCompMode = getIntent().getBooleanExtra("select_comp", false);
        isPatrolEnter = getIntent().getBooleanExtra("is_patrol_enter", false);
        // Starting value; startLoadFile may override it according to the entry path, the civil
        // flag and the tree config.
        loadMode = 1;
        initData();
        // 延迟显示图形视图
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sgdRegionSurfaceView.setLayoutParams(
                        new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                sgdRegionSurfaceView.setVisibility(View.VISIBLE);
            }
        }, 150);

        // Project type 9 only shows a notice when opened; nothing else here depends on it.
        if(projType == 9){
            Toast.makeText(this, "为更好的加载体验，已关闭部分构件，可在过滤设置中开启", Toast.LENGTH_SHORT).show();
        }
        // Both bubbles get the civil flag once, here, rather than on each show.
        compConsumptionBubble.setCityLanning(MylubanTool.isCivilProject(productId));
        compProcedureH5Bubble.setCivilProject(MylubanTool.isCivilProject(productId));
    }

    /**
     * Wires the top bar, floor popup, selection-mode button, drawer and overlays. Top-bar buttons
     * change meaning with isSelectCompMode and graphMode, matching the icons set in
     * checkOperateCbtn.
     */
    @Override
    protected void initView() {
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1,
                         projName, R.drawable.topbar_bg1);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });
        // In select mode the second button shows the filter icon, so it opens the filter;
        // otherwise it is the SGD load-mode toggle.
        topBar.setOnSecondBtnClickListener(new TopBar.OnSecondBtnClickListener() {
            @Override
            public void onSecondBtnClick() {
                if (isSelectCompMode) controlGraphShow();
                else changeGraphLoadMode();
            }
        });
        // The third button completes a selection in select mode, toggles the load mode while in
        // SGD_REGION_MODE, and opens the filter in other modes.
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                if (isSelectCompMode) {
                    finishChooseComp();
                } else if (graphMode == GRAPH_MODE.SGD_REGION_MODE) {
                    changeGraphLoadMode();
                } else {
                    controlGraphShow();
                }
            }
        });

        // The first load waits for the surface view to finish init; isNeedLoadGraph then goes
        // false so later init calls do nothing.
        sgdRegionSurfaceView.setOnSurfaceViewInitCompletedListener(
                new BIMGraphSurfaceView.OnSurfaceViewInitCompletedListener() {
                    @Override
                    public void onInitCompleted() {
                        if (isNeedLoadGraph) doDownLoadOrLoadFile();
                        isNeedLoadGraph = false;
                    }
                });
        floorChoiceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // floorList is empty until startLoadFile fills it, so early taps show an empty
                // popup.
                if ((floorChoicePopWin != null) && (floorList != null)) {
                    floorChoicePopWin.showPopupWindow(floorChoiceLl, floorList);
                }
            }
        });
        floorChoicePopWin.setOnPopWindowListener(new ListPopupWindow.OnPopWindowListener() {
            @Override
            public void onListItemClick(View view, int position) {
                collectLog(ppid, BVLogService.Function.CHANGE_FLOOR.getName());
                floorChoicePopWin.dismiss();
                // Choosing the floor already shown does nothing. currentFloor is set by
                // startLoadFile before the list gets any entries, so it is non-null here.
                if (!currentFloor.equals(floorList.get(position))) {
                    // Pending touch work on the view finishes before a new load replaces the
                    // graph.
                    sgdRegionSurfaceView.graph_WaitTouchEventCompleted();
                    GraphDefine.LoadInfoV2 li = new GraphDefine.LoadInfoV2();
                    li.projFilePath = localFilePath;
                    li.cfgFilePath = GraphHelper.getModleCfgFileCachePath(bwTreeCfgFileUUID);
                    li.singleFloorName = floorList.get(position);
                    // A copy of the shared nValueList, so later changes to the cache do not alter
                    // this request.
                    li.list = new ArrayList<>(BimBindCache.INSTANCE.nValueList);
                    li.loadMode = loadMode;
                    li.listType = 0;
                    sgdRegionSurfaceView.asyLoadGraph(li);
                    currentFloor = floorList.get(position);
                    setCurrentFloorText();
                    // The filter layout belongs to the old floor; controlGraphShow builds a new
                    // one on next use.
                    graphShowControlLayout = null;
                }
            }

            @Override
            public void onPopupWindowShow() {
                // While the floor list is open, the selection is cleared and the bubbles are
                // hidden so none point at old components.
                floorChoiceIv.setImageResource(R.drawable.arrow_up);
                sgdRegionSurfaceView.clearSelGraph();
                dismissAllBubble();
            }

            @Override
            public void onPopupWindowDismiss() {
                floorChoiceIv.setImageResource(R.drawable.arrow_down);
            }
        });
        compSelModeCbtn.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between modes. Example: from operateMode 1 the flag is false, so it
                // switches to box mode 0 unless part mode blocks it with a toast; from 0 it
                // returns to 1.
                boolean isWillbeSingleSelMode = operateMode != 1;
                if (isPartGraphMode && !isWillbeSingleSelMode) {
                    Toast.makeText(SGDGraphActivity.this, "当前处于零件模式，不支持框选", Toast.LENGTH_SHORT).show();
                    return;
                }
                operateMode = isWillbeSingleSelMode ? 1 : 0;
                collectLog(ppid, isWillbeSingleSelMode ?
                        BVLogService.Function.SINGLE_CILCK.getName()
                        : BVLogService.Function.MUTIL_CLICK.getName());
                sgdRegionSurfaceView.setOperType(operateMode);
                // The icon is the area one while in single mode and the single one while in box
                // mode, the same pairing onPartModeBtnClick uses.
                compSelModeCbtn.findViewById(R.id.ibtn_self)
                               .setBackgroundResource(isWillbeSingleSelMode ? R.drawable.ibtn_area_operate
                                        : R.drawable.ibtn_single_operate);
                coverV.setVisibility(View.GONE);
                dismissAllBubble();
                Toast.makeText(SGDGraphActivity.this, isWillbeSingleSelMode ? "点选模式" : "框选模式",
                               Toast.LENGTH_SHORT).show();
            }
        });
        // Returning true consumes every touch while the cover is visible.
        coverV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // Locked closed, so only controlGraphShow opens the drawer, by code; a swipe cannot.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View arg0) {
                // Closing the drawer by any path also closes the filter layout, which fires its
                // close listener.
                if (graphShowControlLayout != null) graphShowControlLayout.close();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // A touch-down within 48 dp of the left screen edge (about 144 px at density 3) closes an
        // open end drawer. It returns false so the touch still reaches other handlers.
        drawerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        float x = motionEvent.getRawX();
                        if (x < ScreenUtil.dip2px(SGDGraphActivity.this, 48.0F)) {
                            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                                drawerLayout.closeDrawer(Gravity.END);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // Each drag of the graph is logged as a graph operation.
        sgdRegionSurfaceView.setDragListener(new GraphSurfaceView.OnDragListener() {
            @Override
            public void onDrag() {
                collectLog(ppid, BVLogService.Function.OPERT_GRAPH.getName());
            }
        });
        //选择模型蒙层
        mCoverLl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN is consumed and hides the bubbles with animation; other actions
                // pass through.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //关闭所有气泡
                        dismissAllBubbleHaveAnimation();
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * 切换加载模式
     */
    private void changeGraphLoadMode() {
        // Bubbles are hidden first because the reload replaces the components they point at.
        dismissAllBubble();
        // On first use a dialog explains the switch, and the load runs only from its button. The
        // flag is cleared when the dialog is shown, so dismissing it another way skips the switch
        // and the dialog never appears again.
        if(SharedPreferencesHelper.getIsFirstClickGraphLoadModeBtn()){
            new AlertDialog.Builder(this).setTitle("提示").setMessage("切换加载整层三维模型，再次点击可切换至按施工段加载模型")
                    .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadAnotherGraphMode();
                        }
                    }).show().setCanceledOnTouchOutside(false);
            SharedPreferencesHelper.setIsFirstClickGraphLoadModeBtn(false);
        }else {
            loadAnotherGraphMode();
        }
    }

    /**
     * Rebuilds the load request for the current floor with the toggled mode.
     */
    private void loadAnotherGraphMode(){
        // Only 0 and 1 swap. A loadMode of 3, set when a tree config exists, stays 3, so the
        // reload uses the same mode.
        if (loadMode == 1) {
            loadMode = 0;
        } else if (loadMode == 0) {
            loadMode = 1;
        }
        GraphDefine.LoadInfoV2 li = new GraphDefine.LoadInfoV2();
        li.projFilePath = localFilePath;
        li.cfgFilePath = GraphHelper.getModleCfgFileCachePath(bwTreeCfgFileUUID);
        li.singleFloorName = currentFloor;
        li.list = new ArrayList<>(BimBindCache.INSTANCE.nValueList);
        li.loadMode = loadMode;
        li.listType = 0;
        sgdRegionSurfaceView.asyLoadGraph(li);
    }

    /**
     * 控制图层显示
     */
    private void controlGraphShow() {
        // Outside COMP_OPERATE_MODE the call does nothing.
        if (graphMode == GRAPH_MODE.COMP_OPERATE_MODE) {
            if (graphShowControlLayout == null) {
                graphShowControlLayout = new GraphShowControlLayout(this,
                        (RelativeLayout) findViewById(R.id.display_control_container),
                        sgdRegionSurfaceView, projType, false);
                // Tree type 9 with a config UUID, as in getTreeTypeByProjType.
                if (bwTreeCfgFileUUID != null && !bwTreeCfgFileUUID.isEmpty()) {
                    graphShowControlLayout.setTreeType(9);
                }
                graphShowControlLayout.setOnLayoutCloseListener(new GraphShowControlLayout.OnLayoutCloseListener() {
                    @Override
                    public void onClose(boolean isFilter, boolean isCancel) {
                        // Unless cancelled, the filter icon is updated on whichever button opened
                        // the filter in this mode: the second in select mode, the third otherwise.
                        if (!isCancel) {
                            if (isSelectCompMode) {
                                topBar.setSecondBtnUI(isFilter ?
                                        R.drawable.topbar_show_filtered_selector_r :
                                        R.drawable.topbar_show_unfilter_selector_r);
                            } else {
                                topBar.setThirdBtnUI(isFilter ?
                                        R.drawable.topbar_show_filtered_selector_r :
                                        R.drawable.topbar_show_unfilter_selector_r);
                            }
                        }
                        // The axis state chosen in the layout is kept so OnLoadGraphFileCompleted
                        // can restore it after the next load.
                        isShowAxis = sgdRegionSurfaceView.graph_IsAxisVisableEnable();
                        if (drawerLayout.isDrawerOpen(Gravity.END)) drawerLayout.closeDrawer(Gravity.END);
                    }
                });
            }
            drawerLayout.openDrawer(Gravity.END);
            sgdRegionSurfaceView.clearSelGraph();
            dismissAllBubble();
            // Logged with function code 4 when the filter opens; the axis checkbox below logs code
            // 5.
            collectGraphLog(ppid,
                    4, -1, null, null, false, -1, -1,
                    -1, -1, -1);
            // 轴网点击监听
            graphShowControlLayout.getAxisShowCb().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    collectGraphLog(ppid,
                            5, -1, null, null, false, -1, -1, -1, -1, -1);
                }
            });
        }
    }

    /**
     * 设置当前楼层
     */
    private void setCurrentFloorText() {
        // Civil projects show the floor name as is. Project types 1 to 3 append the floor suffix;
        // for example floor "3" with projType 1 shows the prefix, "3" and the suffix.
        floorChoiceTv.setVisibility(View.VISIBLE);
        floorChoiceIv.setVisibility(View.VISIBLE);
        if (MylubanTool.isCivilProject(productId)) {
            floorChoiceTv.setText("当前选择：" + currentFloor);
        } else {
            floorChoiceTv.setText("当前选择：" + currentFloor +
                                  (projType == 1 ||
                                   projType == 2 ||
                                   projType == 3 ? "层" : "")
            );
        }
    }

    /**
     * 显示下载图形dialog
     */
    private void showDialog() {
        // Full-screen loading dialog. Cancelling it runs cancle(), which ends the activity.
        mProgress = new GraphLoadingDialog(this);
        Window win = mProgress.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
        mProgress.setProgress(0);
        // Cancelable at first; OnLoadGraphFileBegin makes reloads non-cancelable.
        mProgress.setCancelable(true);
        mProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancle();
            }
        });
        mProgress.show();
    }

    /**
     * 取消加载模型
     */
    protected void cancle() {
        // Undoes the stage in progress: during a download it only stops listening; during a load
        // it asks the view to cancel. Other states just close.
        switch (loadStatus) {
            case DOWNLOAD_LBG_FILE: {
                LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
            }
            break;
            case LOAD_LBG_FILE: {
                sgdRegionSurfaceView.graph_CancleLoad();
            }
            break;
            default:
                break;
        }
        // loadStatus is set to CANCLE after close, and finish has already been requested by then.
        close(null);
        loadStatus = LOAD_STATUS.CANCLE;
    }

    /**
     * 关闭页面，errMsg非空时提示
     * 
     * @param errMsg
     */
    protected void close(String errMsg) {
        // Called with null for a quiet exit or with a message to toast.
        if ((mProgress != null) && mProgress.isShowing()) {
            mProgress.dismiss();
        }
        if ((errMsg != null) && (!errMsg.isEmpty())) {
            Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
        }
        // The floor is persisted before finishing so the next open starts on it.
        saveFloor();
        // Lets pending touch handling on the graph finish before the activity finishes.
        sgdRegionSurfaceView.graph_WaitTouchEventCompleted();
        finish();
    }

    /**
     * Steps back one level: first the drawer, then out of an SGD region to the region view, and
     * only then closes.
     */
    private void back() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        }
        else if (graphMode == GRAPH_MODE.COMP_OPERATE_MODE && hasSGDRegion && loadMode != 0) {
            // Leaving a region is possible only when the floor has SGD regions and loadMode is not
            // 0, the same condition under which the load entered SGD_REGION_MODE.
            sgdRegionSurfaceView.graph_ExitSGDRegionShowMode();
            graphMode = GRAPH_MODE.SGD_REGION_MODE;
            checkOperateCbtn(graphMode);
            dismissAllBubble();
            topBar.setTitle(projName);
            floorChoiceLl.setVisibility(View.VISIBLE);
        } else {
            close(null);
        }
    }

    /**
     * 下载文件或者本地图形文件
     */
    protected void doDownLoadOrLoadFile() {
        // Loads directly only when both the model file and the tree config, if any, are cached;
        // otherwise it downloads the model, and onSuccess fetches the config.
        if (GraphHelper.isGraphCacheFilesValid(modelFileUUID, bwTreeCfgFileUUID)) {
            mProgress.setProgress(100);
            localFilePath = GraphHelper.getLbgCacheFilePath(modelFileUUID);
            startLoadFile(localFilePath);
        } else {
            startDownFile(modelFileUUID);
        }
    }

    private void saveFloor() {
        // Nothing is saved without a model UUID or before a floor was chosen.
        if ((modelFileUUID == null) || (modelFileUUID.isEmpty()) || (currentFloor == null)) {
            return;
        }
        try {
            ModelCfgDao modelCfgDao = BVPhoneDBHelper.getInstance().getModelCfgDao();
            ModelCfg modelCfg = new ModelCfg();
            modelCfg.setModelFileUUID(modelFileUUID);
            modelCfg.setKey("lastOpenFloorName");
            // Civil aliases are turned back to raw names so getFloor's value can match the graph's
            // floor list.
            modelCfg.setVal(getRawVal(currentFloor));
            modelCfgDao.insertOrReplace(modelCfg);
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
    }

    /**
     * Returns the saved raw floor name, or "" when none is stored or the database throws.
     */
    private String getFloor() {
        String floor = "";
        try {
            ModelCfgDao modelCfgDao = BVPhoneDBHelper.getInstance().getModelCfgDao();
            // The query matches both the model UUID and the key, so there is at most one row per
            // model.
            ModelCfg modelCfg = modelCfgDao.queryBuilder().where(ModelCfgDao.Properties.ModelFileUUID.eq(modelFileUUID)).where(ModelCfgDao.Properties.Key.eq("lastOpenFloorName")).unique();
            if ((modelCfg != null) && (modelCfg.getKey().equals("lastOpenFloorName"))) {
                floor = (modelCfg.getVal() == null) ? "" : modelCfg.getVal();
            }
        } catch (Exception e) {
            LogUtil.e("zt", LogUtil.exception2String(e));
        }
        return floor;
    }

    /**
     * 下载文件
     * 
     * @param modelFileUUID
     */
    protected void startDownFile(String modelFileUUID) {
        // The observer is added before the download starts so no callback for the new taskId is
        // missed.
        this.modelFileUUID = modelFileUUID;
        FileKeyInfo fileKeyInfo = new FileKeyInfo();
        fileKeyInfo.fileUUID = modelFileUUID;
        loadStatus = LOAD_STATUS.DOWNLOAD_LBG_FILE;
        LbDownloadMgrProxy.getFileDownloadJobMgr().addJobObserver(this);
        // The returned id is the url that later callbacks are compared against.
        taskId = MylubanTool.startDownloadWithCheckFileSize(fileKeyInfo, GraphHelper.getLbgCacheFilePath(modelFileUUID), "模型文件", true);
        // Maps the task to the project and, below, to an offline project record with status 3,
        // both kept in BimOfflineMgr.
        BimOfflineMgr.getInstance().taskIdPpidMap.put(taskId, (long)ppid);
        OfflineModelProject offlineModelProject = new OfflineModelProject();
        offlineModelProject.setProjId((long) ppid);
        offlineModelProject.setProjName(projName);
        offlineModelProject.setEnterpriseId(SharedData.Instance().getCurEnterpriseId());
        offlineModelProject.setDeptId(deptId);
        offlineModelProject.setDeptName(deptName);
        offlineModelProject.setOriginalFileUUID(originalImageUUID);
        offlineModelProject.setThumbnailFileUUID(thumbImageUUID);
        offlineModelProject.setProjModel(projModle);
        offlineModelProject.setProjType(projType);
        offlineModelProject.setSubType(subType);
        offlineModelProject.setUpdateTime(updateTime);
        offlineModelProject.setProductId(productId == null ? 12 : productId);
        offlineModelProject.setModelFileUUID(modelFileUUID);
        // productId falls back to 12 here as well, in case the field is null.
        offlineModelProject.setStatus(3);
        offlineModelProject.setBuweiFileUUID(bwTreeCfgFileUUID);
        offlineModelProject.setIsExtractLocationTree(isExtractLocationTree);
        offlineModelProject.setSectionId(sectionId);
        offlineModelProject.setSectionName(sectionName);
        BimOfflineMgr.getInstance().projectMap.put(taskId, offlineModelProject);
    }

    /**
     * 加载文件
     * 
     * @param filePath
     */
    protected void startLoadFile(String filePath) {
        // Reads the floors, picks the start floor and load mode, then asks the view to load
        // asynchronously; OnLoadGraphFileBegin and OnLoadGraphFileCompleted follow.
        taskId = null;
        loadStatus = LOAD_STATUS.LOAD_LBG_FILE;
        // Cleared before filling, so a reload does not duplicate floors.
        floorList.clear();
        GraphDefine.GetFloorResult result = null;
        String bwfCfgPath = GraphHelper.getModleCfgFileCachePath(bwTreeCfgFileUUID);
        // With a tree config the floor names come from the config; otherwise they come from the
        // model file itself.
        if (bwfCfgPath != null && !bwfCfgPath.isEmpty()) {
            result = sgdRegionSurfaceView.graph_GetBuWeiNameList(bwfCfgPath);
        } else {
            result = sgdRegionSurfaceView.graph_GetFoorNameList(filePath);
        }
        // A failed or missing result closes the activity with the viewer's last error message.
        if ((result == null) || (!result.success)) {
            close(GraphHelper.getLoadErrorMsg(sgdRegionSurfaceView.graph_GetBIMViewerLastError()));
            return;
        }
        List<String> floorList = result.floorList;
        if ((floorList == null) || (floorList.isEmpty())) {
            close("获取楼层信息为空！");
            return;
        }
        this.floorList.addAll(floorList);
        // A saved floor no longer in the list is treated as none.
        String currentFloor = getFloor();
        if (!this.floorList.contains(currentFloor)) {
            currentFloor = "";
        }
        // Civil example: no saved floor gives the first list entry; a saved raw name is shown by
        // its alias when assList has one.
        if (MylubanTool.isCivilProject(productId)) {
            if (currentFloor.isEmpty()) {
                this.currentFloor = this.floorList.get(0);
            } else {
                this.currentFloor = getAlisName(currentFloor);
            }
        } else {
            // Non-civil fallback order: the saved floor, then "1" if listed, then the first entry.
            currentFloor = this.floorList.contains(currentFloor) ? currentFloor : (this.floorList.contains("1") ? "1" : this.floorList.get(0));
            this.currentFloor = currentFloor;
        }
        // An explicit floor extra wins over the saved one and selects whole-floor loading (mode
        // 0).
        if (getIntent().getStringExtra("model_floor") != null) {
            currentFloor = getIntent().getStringExtra("model_floor");
            if (getIntent().getBooleanExtra("is_codetail_enter", false) && MylubanTool.isCivilProject(productId)) {
                currentFloor = getAlisName(currentFloor);
            }
            this.currentFloor = currentFloor;
            loadMode = 0;
        }
        // enterFromMonitor sets both extras, so this runs after the block above and its loadMode
        // of 1 replaces 0.
        if (getIntent().hasExtra("is_camera_monitor_enter")) {
            monitorEnter = getIntent().getBooleanExtra("is_camera_monitor_enter", false);
            currentFloor = getIntent().getStringExtra("model_floor");
            if (MylubanTool.isCivilProject(productId)) {
                currentFloor = getAlisName(currentFloor);
            }
            this.currentFloor = currentFloor;
            loadMode = 1;
        }
        //如果是选择构件触发,默认打开整层模型
        if (isSelectCompMode || MylubanTool.isCivilProject(productId)) {
            // Select mode and civil projects force mode 0 regardless of the entry path.
            loadMode = 0;
        }
        // Applied last, so a tree config always loads with mode 3. Example: a civil project
        // entered from a monitor goes 1 then 0, and 3 if a config exists.
        if (bwTreeCfgFileUUID != null && !bwTreeCfgFileUUID.isEmpty()) {
            loadMode = 3;
        }
        GraphDefine.LoadInfoV2 li = new GraphDefine.LoadInfoV2();
        li.projFilePath = filePath;
        li.cfgFilePath = GraphHelper.getModleCfgFileCachePath(bwTreeCfgFileUUID);
        // Carries the chosen name, which may be an alias for civil projects.
        li.singleFloorName = this.currentFloor;
        li.list = new ArrayList<>(BimBindCache.INSTANCE.nValueList);
        li.loadMode = loadMode;
        li.listType = 0;
        sgdRegionSurfaceView.asyLoadGraph(li);
        setCurrentFloorText();
    }

    /**
     * 带动画隐藏所有气泡
     */
    private void dismissAllBubbleHaveAnimation(){
        // Hides the bubbles in the reverse of their show order. Single: H5 0 ms, consumption 40,
        // materials 80 (civil only), doc 120 or 80, problem 140 or 120, state 180, info 220. Area:
        // H5 0, consumption 40, state 80, info 120.
        mCoverLl.setVisibility(View.GONE);
        // Each hide runs later on the UI handler and reads the surface height at that moment.
        if(compProcedureH5Bubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compProcedureH5Bubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, 0);
        }
        if (compConsumptionBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compConsumptionBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, 40);
        }
        // The materials bubble is shown only for civil projects, so it is hidden with animation
        // only then; doc and problem shift later to leave its 80 ms slot.
        if (compMaterialsBubble != null && MylubanTool.isCivilProject(productId)) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compMaterialsBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, 80);
        }
        if (compDocBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compDocBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, MylubanTool.isCivilProject(productId) ? 120 : 80);
        }
        if (compProblemBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compProblemBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, MylubanTool.isCivilProject(productId) ? 140 : 120);
        }
        if (compStateBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compStateBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, 180);
        }
        if (compInfoBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compInfoBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, 220);
        }

        // Area bubbles follow the same reversed order as multiSelectModeShow's 0, 30, 60 and 90 ms
        // schedule.
        if(compH5AreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compH5AreaBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, 0);
        }
        if (compConsumptionAreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compConsumptionAreaBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, 40);
        }
        if (compStateAreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compStateAreaBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, 80);
        }
        if (compInfoAreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compInfoAreaBubble.hideBubbleHaveAnimation(parentLayout, sgdRegionSurfaceView.getHeight());
                }
            }, 120);
        }

    }

    /**
     * 处理气泡
     */
    private void dismissAllBubble() {
        // Immediate version without animation, used before reloads, mode switches and touches on
        // the graph.
        mCoverLl.setVisibility(View.GONE);
        if (compInfoBubble != null) {
            compInfoBubble.hideBubble(parentLayout);
        }
        if (compStateBubble != null) {
            compStateBubble.hideBubble(parentLayout);
        }
        if (compProblemBubble != null) {
            compProblemBubble.hideBubble(parentLayout);
        }
        if (compDocBubble != null) {
            compDocBubble.hideBubble(parentLayout);
        }
        if (compMaterialsBubble != null) {
            compMaterialsBubble.hideBubble(parentLayout);
        }
        if (compConsumptionBubble != null) {
            compConsumptionBubble.hideBubble(parentLayout);
        }
        if (compProcedureH5Bubble != null) {
            compProcedureH5Bubble.hideBubble(parentLayout);
        }
        if (compInfoAreaBubble != null) {
            compInfoAreaBubble.hideBubble(parentLayout);
        }
        if (compStateAreaBubble != null) {
            compStateAreaBubble.hideBubble(parentLayout);
        }
        if (compConsumptionAreaBubble != null) {
            compConsumptionAreaBubble.hideBubble(parentLayout);
        }
        if (compH5AreaBubble != null) {
            compH5AreaBubble.hideBubble(parentLayout);
        }
    }

    /**
     * Sets the selection-mode button and the two top-bar icons for the given mode, then always
     * goes back to single selection.
     */
    private void checkOperateCbtn(GRAPH_MODE mode) {
        switch (mode) {
            case EMPTY_FLOOR_MODE: {
                compSelModeCbtn.setVisibility(View.GONE);
                BVPhoneTool.showTwoCirclesInCbtn(compSelModeCbtn,View.GONE);
                // -1 hides the button image; an empty floor offers neither SGD nor filter buttons.
                topBar.setSecondBtnUI(-1);
                topBar.setThirdBtnUI(-1);
            }
            break;
            case SGD_REGION_MODE: {
                compSelModeCbtn.setVisibility(View.GONE);
                BVPhoneTool.showTwoCirclesInCbtn(compSelModeCbtn, View.GONE);
                topBar.setSecondBtnUI(-1);
                topBar.setThirdBtnUI(R.drawable.topbar_sgd_selector2);
            }
            break;
            case COMP_OPERATE_MODE: {
                compSelModeCbtn.setVisibility(View.VISIBLE);
                // The filter icon shows the unfiltered state only when the tree has no hidden node
                // and the axis is enabled; otherwise it shows the filtered one.
                if (isSelectCompMode) {
                    topBar.setSecondBtnUI((!sgdRegionSurfaceView.treeHasInvisableNode(
                            getTreeTypeByProjType())) &&
                                          sgdRegionSurfaceView.graph_IsAxisVisableEnable() ?
                            R.drawable.topbar_show_unfilter_selector_c :
                            R.drawable.topbar_show_filtered_selector_c);
                    topBar.setThirdBtnUI(R.drawable.topbar_complete_selector);
                } else {
                    // The SGD toggle appears only when the floor has regions and the project is
                    // not civil.
                    topBar.setSecondBtnUI(hasSGDRegion && !MylubanTool.isCivilProject(productId) ?
                            R.drawable.topbar_sgd_selector1 : -1);
                    topBar.setThirdBtnUI((!sgdRegionSurfaceView.treeHasInvisableNode(
                            getTreeTypeByProjType())) &&
                                         sgdRegionSurfaceView.graph_IsAxisVisableEnable() ?
                            R.drawable.topbar_show_unfilter_selector_r :
                            R.drawable.topbar_show_filtered_selector_r);
                }
            }
            break;
        }
        // The reset to single selection also reaches the view, so box selection never carries over
        // a mode change.
        operateMode = 1;
        sgdRegionSurfaceView.setOperType(operateMode);
    }

    /**
     * Example: with no tree config, projType 2 gives 6, 5 gives 8 and any other type gives 5; a
     * config UUID always gives 9.
     */
    private int getTreeTypeByProjType() {
        if (bwTreeCfgFileUUID != null && !bwTreeCfgFileUUID.isEmpty()) {
            return 9;
        }
        switch (projType) {
            case 2:
                return 6;
            case 5:
                return 8;
            default:
                return 5;
        }
    }

    /* 查看工序H5 */
    protected void lookProcedureH5() {
        List<GraphDefine.CompInfo> listCompInfo=sgdRegionSurfaceView.getCurSelGraphCompInfo();
        if(ListUtil.isEmpty(listCompInfo)){
            return;
        }

        // Every type other than 2 gets its major set from the project type before the list is
        // cached.
        for (GraphDefine.CompInfo compInfo : listCompInfo) {
            if(projType != 2)
            compInfo.major = MylubanTool.mapMajor(projType);
        }
        // The H5 screen reads the selection from this shared cache, which is replaced here.
        BimBindCache.INSTANCE.compInfoList.clear();
        BimBindCache.INSTANCE.compInfoList.addAll(PathConvertUtil.INSTANCE.listChange(listCompInfo));

        // Opened by router path with the project id, the tree flag (0 when null) and the procedure
        // URL.
        ARouter.getInstance().build("/security_quality/SphereProcedureH5Activity")
                .withInt("ppid", ppid)
                .withInt("isExtractLocationTree",
                        isExtractLocationTree == null ? 0 : isExtractLocationTree)
                .withString("businessUrl", H5Url.getSphereProcedure())
                .navigation(this);
    }

    /* 查看构件属性 */
    protected void lookCompAttr() {
        // The detail launchers below differ only in the tab index 0 to 5 and in the
        // single-component rule; each returns when nothing is selected.
        List<GraphDefine.CompInfo> listCompInfo = sgdRegionSurfaceView.getCurSelGraphCompInfo();
        if (listCompInfo == null || listCompInfo.isEmpty()) {
            return;
        }
        Intent i = new Intent(this, CompInformationActivity.class);
        makeCommonParam(i,listCompInfo);
        i.putExtra("com.luban.select.fragment", 0);
        // The single-component flag is true for a selection of exactly one.
        i.putExtra("com.luban.singlecomp",listCompInfo.size() == 1);
        i.putExtra("proj_ducid", productId);
        // Only the attribute view is told about part mode, since part mode shows no other bubble.
        i.putExtra("graph_part_mode", isPartGraphMode);
        startActivity(i);
    }

    /* 查看构件状态 */
    protected void lookCompStatus() {
        List<GraphDefine.CompInfo> listCompInfo = sgdRegionSurfaceView.getCurSelGraphCompInfo();
        if (listCompInfo == null || listCompInfo.isEmpty()) {
            return;
        }

        Intent i = new Intent(this, CompInformationActivity.class);
        makeCommonParam(i, listCompInfo);
        i.putExtra("com.luban.select.fragment", 1);
        i.putExtra("com.luban.singlecomp", listCompInfo.size() == 1);
        i.putExtra("proj_ducid", productId);
        startActivity(i);
    }

    /* 查看构件问题单列表 */
    protected void lookCompProblemList() {
        // Problems and documents are offered for exactly one component; a larger selection returns
        // without opening anything.
        List<GraphDefine.CompInfo> listCompInfo = sgdRegionSurfaceView.getCurSelGraphCompInfo();
        if (listCompInfo == null || listCompInfo.isEmpty()) {
            return;
        }
        if (listCompInfo.size() > 1) { //问题单只有一个构件时可用
            return;
        }
        Intent i = new Intent(this, CompInformationActivity.class);
        makeCommonParam(i, listCompInfo);
        i.putExtra("com.luban.select.fragment", 2);
        i.putExtra("com.luban.singlecomp", true);
        i.putExtra("proj_ducid", productId);
        startActivity(i);
    }

    /* 查看构件文档列表 */
    protected void lookCompDocList() {
        // A larger selection returns without opening anything, as in lookCompProblemList.
        List<GraphDefine.CompInfo> listCompInfo = sgdRegionSurfaceView.getCurSelGraphCompInfo();
        if (listCompInfo == null || listCompInfo.isEmpty()) {
            return;
        }
        if (listCompInfo.size() > 1) { //构件文档只有一个构件时可用
            return;
        }
        Intent i = new Intent(this, CompInformationActivity.class);
        makeCommonParam(i, listCompInfo);
        i.putExtra("com.luban.singlecomp", true);
        i.putExtra("com.luban.select.fragment", 3);
        i.putExtra("proj_ducid", productId);
        startActivity(i);
    }

    /* 查看构件物料 */
    protected void lookCompMaterialsList() {
        // Reached only for civil projects, because only then is the materials bubble shown and
        // given a listener.
        List<GraphDefine.CompInfo> listCompInfo = sgdRegionSurfaceView.getCurSelGraphCompInfo();
        if (listCompInfo == null || listCompInfo.isEmpty()) {
            return;
        }
        Intent i = new Intent(this, CompInformationActivity.class);
        makeCommonParam(i, listCompInfo);
        i.putExtra("com.luban.select.fragment", 4);
        i.putExtra("com.luban.singlecomp", listCompInfo.size() == 1);
        i.putExtra("proj_ducid", productId);
        startActivity(i);
    }

    /* 查看构件消耗 */
    protected void lookCompConsumption() {
        List<GraphDefine.CompInfo> listCompInfo = sgdRegionSurfaceView.getCurSelGraphCompInfo();
        if (listCompInfo == null || listCompInfo.isEmpty()) {
            return;
        }
        Intent i = new Intent(this, CompInformationActivity.class);
        makeCommonParam(i, listCompInfo);
        // Civil projects use tab 5 and others tab 4, the index civil projects use for materials,
        // which non-civil projects never show.
        if (MylubanTool.isCivilProject(productId)) {
            i.putExtra("com.luban.select.fragment", 5);
        } else {
            i.putExtra("com.luban.select.fragment", 4);
        }
        i.putExtra("com.luban.singlecomp", listCompInfo.size() == 1);
        i.putExtra("proj_ducid", productId);
        startActivity(i);
    }

    /**
     * Needs a non-empty list; every caller returns earlier on empty. Stores the handles and the
     * wrapped list in CompCache and passes the first component with a ProjInfo.
     */
    private void makeCommonParam(Intent i, List<GraphDefine.CompInfo> listCompInfo) {
        i.putExtra("com.luban.ppid", ppid);
        i.putExtra("com.luban.subtype", subType);
        // One handle and floor pair per selected component, in selection order.
        ArrayList<Common.FloorHandle> floorHandleList = new ArrayList<>();
        for (GraphDefine.CompInfo compInfo : listCompInfo) {
            Common.FloorHandle temp = new Common.FloorHandle();
            temp.handle = compInfo.guid;
            temp.floor = compInfo.floor;
            floorHandleList.add(temp);
        }
        CompCache.instance().saveHandlList(floorHandleList,
                new CompInfoFragment.CompInfoWrapper(listCompInfo));

        // Only the first component is passed in the intent; the full selection travels through
        // CompCache.
        GraphDefine.CompInfo compInfo = listCompInfo.get(0);
        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = ppid;
        projInfo.projName = this.projName;
        projInfo.projType = this.projType;
        projInfo.deptId = this.deptId;
        projInfo.deptName = this.deptName;
        projInfo.subType = this.subType;
        projInfo.modelFileUuid = this.modelFileUUID;
        projInfo.buweiFileUuid = bwTreeCfgFileUUID;
        projInfo.isExtractLocationTree = isExtractLocationTree;
        projInfo.sectionId = sectionId;
        projInfo.sectionName = sectionName;
        i.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
        // When the first component has no path and projType is not 2, its major is filled in place
        // before it is put in the intent.
        if (TextUtils.isEmpty(compInfo.path) && projType != 2) {
            MylubanTool.fillCompInfoMajor(projType, compInfo);
        }
        i.putExtra("compinfo", compInfo);
        i.putExtra("projinfo", projInfo);
        // The floor name as displayed, which may be a civil alias.
        i.putExtra("aliasName", currentFloor);
        i.putExtra("com.luban.entertype", 1);
    }

    /**
     * Camera view type 8 in component mode and 0 otherwise; double tap and the default-view button
     * both use it.
     */
    private void setDefaultViewPort() {
        if (graphMode == GRAPH_MODE.COMP_OPERATE_MODE) {
            sgdRegionSurfaceView.SetCameraViewType(8);
        } else {
            sgdRegionSurfaceView.SetCameraViewType(0);
        }
    }

    //region HttpDownloaderObserver
    @Override
    public void onApplyDownloadSuccess(String url, FileMetaInfo downloadInfo) {
        // Only recorded; the handler's failure branch reads it.
        isApplyDownloadSuccess = true;
    }

    @Override
    public void onProgress(String url, int progress) {
        // Callbacks for other download jobs are ignored by comparing url with taskId.
        if (!url.equals(taskId)) {
            return;
        }

        // Progress goes through handler so the dialog is updated on the handler's thread.
        Message msg = new Message();
        msg.what = handleMsg_progress;
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    /**
     * Returns true when no config is needed or it is already cached. Otherwise it downloads
     * synchronously on the calling thread, and any Throwable gives false.
     */
    public static boolean downloadGraphCfgFile(String bwTreeCfgFileUUID) {
        if (bwTreeCfgFileUUID == null || bwTreeCfgFileUUID.isEmpty()) {
            return true;
        }
        String cfgFilePath = GraphHelper.getModleCfgFileCachePath(bwTreeCfgFileUUID);
        // An existing config file is reused without checking its content.
        if (FileUtil.isFileExist(cfgFilePath)) {
            return true;
        }

        FileKeyInfo fileKeyInfo = new FileKeyInfo();
        fileKeyInfo.fileUUID = bwTreeCfgFileUUID;
        boolean isSucc = false;
        try {
            isSucc = MylubanTool.syncDownloadWithCheckFileSize(fileKeyInfo, cfgFilePath, "模型配置文件", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return isSucc;
    }

    @Override
    public void onSuccess(String url, FileInfo fileInfo) {
        if (!url.equals(taskId)) {
            return;
        }

        // Detaching first means no further callbacks arrive while the config is fetched.
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
        // The config download runs inside this callback; its failure is reported like a model
        // download failure.
        boolean isSucc = downloadGraphCfgFile(bwTreeCfgFileUUID);
        if (!isSucc) {
            Message msg = new Message();
            msg.what = handleMsg_downlaod_e;
            msg.obj = "模型配置文件下载失败";
            handler.sendMessage(msg);
            return;
        }

        Message msg = new Message();
        msg.what = handleMsg_downlaod;
        msg.obj = fileInfo;
        handler.sendMessage(msg);
    }

    @Override
    public void onCancel(String url) {

    }

    @Override
    public void onFailed(String url, String errMsg) {
        if (!url.equals(taskId)) {
            return;
        }

        // Detaches, then hands the message to handler, which decides between a silent close and a
        // toast.
        LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
        Message msg = new Message();
        msg.what = handleMsg_downlaod_e;
        msg.obj = errMsg;
        handler.sendMessage(msg);
    }
    //endregion

    //region IGraphFrameNotify
    @Override
    public BaseActivity getFrameActivity() {
        // The surface view gets this activity as its host.
        return this;
    }

    /**
     * Example: the first load finds loadCount 0 and keeps the dialog from initData. Every later
     * load shows the dialog again with the download bar full and cancelling disabled.
     */
    @Override
    public void OnLoadGraphFileBegin() {
        startTime = Tool.getNowTimeMs();
        if (loadCount > 0) {
            mProgress.setProgress(100);
            mProgress.setLoadProgress(0);
            mProgress.setCancelable(false);
            mProgress.show();
        }
        loadCount++;
    }

    @Override
    public void OnLoadGraphFileProgress(int progress) {
        // Sets the load part of the dialog; the download part is driven by handleMsg_progress.
        mProgress.setLoadProgress(progress);
    }

    @Override
    public void OnLoadGraphFileCompleted(int result, GraphDefine.LoadResult rslt) {
        // Sets status and dismisses the dialog first, and sets up the default-view buttons even if
        // the load failed.
        loadStatus = LOAD_STATUS.LOAD_COMPLETED;
        mProgress.setLoadProgress(100);
        mProgress.dismiss();
        boolean isSucc = true;
        finishTime = Tool.getNowTimeMs();
        initDefBtn();

        if (rslt != null) {
            // A failed load closes the activity; the failure is logged only if the previous mode
            // was component mode, and the early return avoids logging twice.
            if (!rslt.loadSuccess) {
                close(GraphHelper.getLoadErrorMsg(sgdRegionSurfaceView.graph_GetBIMViewerLastError()));
                isSucc = false;
                if (graphMode == GRAPH_MODE.COMP_OPERATE_MODE) {
                    collectGraphLog(ppid,
                            1, -1, currentFloor, null,
                            isSucc, graphMode.ordinal(), startTime, finishTime, startLoadTime, endLoadTime);
                }
                return;
            } else {
                // Restores the axis choice made in the filter before this reload.
                sgdRegionSurfaceView.graph_EnableAxisVisable(isShowAxis);
                // An empty floor sets the buttons for EMPTY_FLOOR_MODE but leaves graphMode as it
                // was, or sets EMPTY_FLOOR_MODE when no mode was set yet.
                if (rslt.isEmptyProj) {
                    if (graphMode == null) graphMode = GRAPH_MODE.EMPTY_FLOOR_MODE;
                    Toast.makeText(SGDGraphActivity.this, "当前楼层构件为空", Toast.LENGTH_SHORT).show();
                    checkOperateCbtn(GRAPH_MODE.EMPTY_FLOOR_MODE);
                } else {
                    // Example: a floor with regions loaded in mode 1 or 3 starts in
                    // SGD_REGION_MODE; in mode 0 it starts in COMP_OPERATE_MODE even with regions.
                    hasSGDRegion = rslt.hasSGDRegion;
                    if (hasSGDRegion && loadMode != 0) {
                        graphMode = GRAPH_MODE.SGD_REGION_MODE;
                    } else {
                        graphMode = GRAPH_MODE.COMP_OPERATE_MODE;
                    }
                    checkOperateCbtn(graphMode);
                }
                // Resets the title that entering a region extended, and shows the floor picker
                // again.
                topBar.setTitle(projName);
                floorChoiceLl.setVisibility(View.VISIBLE);

                //零件模式初始化
                initPartGraphModeBtnState();

                //如果有监控列表信息，直接插入定位图标
                if (lookModelEnter || monitorEnter) {
                    // Marker source order: the list from the intent, then an earlier job result,
                    // then a new job whose result arrives in onEventMainThread.
                    if (monitorInfoList != null && !monitorInfoList.isEmpty()) {
                        InsertCameraMakerList(monitorInfoList);
                    } else if (isGetMonitorPoint) {
                        InsertCameraMakerList(infoList);
                    } else {
                        startGetProjMonitorPointListJob();
                    }
                }
            }
        } else {
            // A null result is treated as a load failure.
            close(GraphHelper.getLoadErrorMsg(sgdRegionSurfaceView.graph_GetBIMViewerLastError()));
            isSucc = false;
        }

        // Logs successful loads only when they end in component mode.
        if (graphMode == GRAPH_MODE.COMP_OPERATE_MODE) {
            collectGraphLog(ppid, 1, -1,
                    currentFloor, null, isSucc, graphMode.ordinal(), startTime, finishTime, startLoadTime, endLoadTime
                    );
        }
    }

    // 初始化默认视角按钮和返回图纸列表按钮
    private void initDefBtn(){

        // Runs after every load, so the click listeners are set again each time.
        CircleBtn interfacesCircleBtn = getViewById(R.id.cbtn_defult_viewport);
            interfacesCircleBtn.setVisibility(View.VISIBLE);
            interfacesCircleBtn.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setDefaultViewPort();
                }
            });
        // Shown only for entry type 1, where it simply finishes the activity.
        CircleBtn reserveCircleBtn = getViewById(R.id.iv_enter_dwglist);
        if(enterType == 1){
            reserveCircleBtn.setVisibility(View.VISIBLE);
            reserveCircleBtn.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }else {
            reserveCircleBtn.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // A new DownloadReceiver for this project is registered on each start.
        br = new DownloadReceiver(2, ppid);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.luban.download");
        registerReceiver(br, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregistering can throw if registration did not happen; the exception is only printed.
        try {
            unregisterReceiver(br);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnGraphSelectedChangedBegin() {
        // Only box selection shows a busy indicator and clears bubbles, because selecting a region
        // may take time.
        if (operateMode == 0) {
            showBusyIndicator("正在处理...");
            dismissAllBubble();
        }
    }

    @Override
    public void OnGraphSelectedChanged(Point p, long lgId, boolean isMultiSel) {}

    @Override
    public void OnGraphSelectedTooMany() {
        Toast.makeText(this, "选择构件过多，请重新合理选择！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnGraphSelectedChangedEnd(Point p) {
        // Always clears the indicator, even though only box selection showed it.
        dismissBusyIndicator();
        // Patrol entry only shows the name of a single component and ignores modes.
        if (isPatrolEnter) {
            showCompName();
            return;
        }

        // A marker click sets this flag, so the selection-end that follows it is skipped once and
        // the flag is cleared.
        if (clickMonitorMarker) {
            clickMonitorMarker = !clickMonitorMarker;
            return;
        }
        // Only COMP_OPERATE_MODE reacts; selections in the other modes show nothing.
        switch (graphMode) {
            case COMP_OPERATE_MODE: {
                // A copy of the touch point, captured by the delayed show runnables.
                final Point point = new Point(p.x, p.y);
                if (isSelectCompMode) {
                    showCompName();
                    return;
                }

                if (operateMode == 1) {
                    // In single mode, exactly one component shows the bubbles. More than one is
                    // cleared, and none hides the cover.
                    if ((sgdRegionSurfaceView.getCurSelGraph().length == 1)) {
                        coverV.setVisibility(View.VISIBLE);
                        showCompName();
                        mCoverLl.setVisibility(View.VISIBLE);
                        singleSelectModeShow(isPartGraphMode, point);
                    } else if (sgdRegionSurfaceView.getCurSelGraph().length > 1) {
                        sgdRegionSurfaceView.clearSelGraph();
                        coverV.setVisibility(View.GONE);
                    } else {
                        // Empty single selection: only the touch cover is removed.
                        coverV.setVisibility(View.GONE);
                    }
                } else if ((operateMode == 0) && (sgdRegionSurfaceView.getCurSelGraph().length > 0)) {
                    coverV.setVisibility(View.VISIBLE);
                    mCoverLl.setVisibility(View.VISIBLE);
                    multiSelectModeShow(point);
                } else {
                    coverV.setVisibility(View.GONE);
                }
            }
            break;
        }
    }

    private void multiSelectModeShow(final Point point) {
        // Called only from the box-selection branch, so this always passes true.
        compH5AreaBubble.setMulti(operateMode == 0);
        // Area bubbles appear 30 ms apart: info, state, consumption, then H5.
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                compInfoAreaBubble.showBubble(parentLayout, point,
                        sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
            }
        }, 0);

        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                compStateAreaBubble.showBubble(parentLayout, point,
                        sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
            }
        }, 30);

        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                compConsumptionAreaBubble.showBubble(parentLayout, point,
                        sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
            }
        }, 60);

        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                compH5AreaBubble.showBubble(parentLayout, point,
                        sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
            }
        }, 90);


        // Listeners are replaced on every show, so each one acts on the current selection.
        compInfoAreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
            }

            @Override
            public void onBubbleClick() {
                lookCompAttr();
                // Function code 3 with type 1 for attributes and type 2 for state, along with the
                // mode ordinal and load times.
                collectGraphLog(ppid,
                        3,
                        1, null, null,
                        false, graphMode.ordinal(), startTime, finishTime, startLoadTime, endLoadTime);
            }
        });
        compStateAreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
            }

            @Override
            public void onBubbleClick() {
                lookCompStatus();
                collectGraphLog(ppid,
                        3,
                        2,
                        null, null, false, graphMode.ordinal(), startTime, finishTime, startLoadTime, endLoadTime);
            }
        });
        compConsumptionAreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
                // Once the consumption or H5 bubble is shown, the touch cover is removed.
                coverV.setVisibility(View.GONE);
            }

            @Override
            public void onBubbleClick() {
                lookCompConsumption();
            }
        });

        compH5AreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
                coverV.setVisibility(View.GONE);
            }

            @Override
            public void onBubbleClick() {
                lookProcedureH5();
            }
        });

    }

    /**
     * Shows the single-selection bubbles 30 ms apart, starting with info; part mode stops after
     * the info bubble.
     */
    private void singleSelectModeShow(boolean isPartGraphMode, final Point point) {
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                compInfoBubble.showBubble(parentLayout, point,
                        sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
            }
        }, 0);
        compInfoBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
            }

            @Override
            public void onBubbleClick() {
                lookCompAttr();
            }
        });
        // In part mode the cover is removed at once, since no other bubble follows.
        if (isPartGraphMode) {
            coverV.setVisibility(View.GONE);
        } else {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compStateBubble.showBubble(parentLayout, point,
                            sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
                }
            }, 30);
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compProblemBubble.showBubble(parentLayout, point,
                            sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
                }
            }, 60);
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compDocBubble.showBubble(parentLayout, point,
                            sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
                }
            }, 90);
            // Civil projects add materials at 120 ms, which moves consumption to 150 and H5 to
            // 180; otherwise consumption and H5 are at 120 and 150.
            if (MylubanTool.isCivilProject(productId)) {
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compMaterialsBubble.showBubble(parentLayout, point,
                                sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
                    }
                }, 120);
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compConsumptionBubble.showBubble(parentLayout, point,
                                sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
                    }
                }, 150);

                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compProcedureH5Bubble.showBubble(parentLayout, point,
                                sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
                    }
                }, 180);
            } else {
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compConsumptionBubble.showBubble(parentLayout, point,
                                sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
                    }
                }, 120);

                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compProcedureH5Bubble.showBubble(parentLayout, point,
                                sgdRegionSurfaceView.getWidth(), sgdRegionSurfaceView.getHeight());
                    }
                }, 150);
            }
            // Each bubble's click opens the matching detail launcher. Problems and docs act only
            // for a single selection, which holds here because this path requires exactly one.
            compStateBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                @Override
                public void onBubbleShow() {
                }

                @Override
                public void onBubbleClick() {
                    lookCompStatus();
                }
            });
            compProblemBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                @Override
                public void onBubbleShow() {
                }

                @Override
                public void onBubbleClick() {
                    lookCompProblemList();
                }
            });
            compDocBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                @Override
                public void onBubbleShow() {
                }

                @Override
                public void onBubbleClick() {
                    lookCompDocList();
                }
            });
            if (MylubanTool.isCivilProject(productId)) {
                compMaterialsBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                    @Override
                    public void onBubbleShow() {
                    }

                    @Override
                    public void onBubbleClick() {
                        lookCompMaterialsList();
                    }
                });
            }
            compConsumptionBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                @Override
                public void onBubbleShow() {
                    coverV.setVisibility(View.GONE);
                }

                @Override
                public void onBubbleClick() {
                    lookCompConsumption();
                }
            });

            compProcedureH5Bubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                @Override
                public void onBubbleShow() {
                    coverV.setVisibility(View.GONE);
                }

                @Override
                public void onBubbleClick() {
                    lookProcedureH5();
                }
            });
        }
    }

    @Override
    public void OnGraphEvent(int event, int data, String dataStr) {
    }

    @Override
    public void OnSufaceViewTouchEvent(MotionEvent e) {
        // Any finger down on the graph hides the bubbles immediately.
        int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                dismissAllBubble();
                break;

        }
    }

    //endregion

    private void finishChooseComp() {
        // Sends the selected components to the screen named by select_type (default 1). Routes 6
        // to 15 go through BimBindCache, and any other value starts a screen with the list in the
        // intent.
        int selectType = this.getIntent().getIntExtra("select_type", 1);
        List<GraphDefine.CompInfo> list = sgdRegionSurfaceView.getCurSelGraphCompInfo();
        if (list == null || list.isEmpty()) {
            Toast.makeText(this, "请选择需要关联的构件", Toast.LENGTH_SHORT).show();
            return;
        }

        // The major is cleared for every type other than 2 before caching, so the spec of each
        // bind record is null for those projects.
        if (projType != 2) {
            for (GraphDefine.CompInfo compInfo : list) {
                compInfo.major = null;
            }
        }


        // Types 6, 7 and 8 fill the bind cache and route by path; 7 and 8 also reuse an existing
        // top instance.
        if (selectType == 6) {
            setBimBindListCache(list);
            ARouter.getInstance().build("/Process/AddProcessActivity").withInt("relateType", 2).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(SGDGraphActivity.this);
        }else if(selectType == 7){
            setBimBindListCache(list);
            ARouter.getInstance().build("/Process/ProcessDetailActivity")
                    .withInt("relateType", 2).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation(SGDGraphActivity.this);
        }else if(selectType == 8) {
            setBimBindListCache(list);
            ARouter.getInstance().build("/LDN/LBWebDevActivity").withInt("relateType", 2).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(SGDGraphActivity.this);
        }else if (selectType == 9){
            // Types 9 to 15 share startOriginalActivity and differ only in the router path.
            startOriginalActivity(list, "/Security/OnlineAddSecurityInspectActivity");
        }else if (selectType == 14){
            startOriginalActivity(list, "/Security/OfflineAddSecurityInspectActivity");
        }else if (selectType == 10){
            startOriginalActivity(list, "/Security/SecurityInspectDetailActivity");
        }else if (selectType == 11){
            startOriginalActivity(list, "/Security/AddReformProcessActivity");
        }else if (selectType == 12){
            startOriginalActivity(list, "/Security/ReformFormDetailActivity");
        }else if(selectType == 13) {
            startOriginalActivity(list, "/Security/AddSecurityGradeActivity");
        }else if(selectType == 15) {
            startOriginalActivity(list, "/security_quality/IWorksSphereH5Activity");
        }else {
            // Type 1 opens CreateCooperationActivity and any other unmatched type opens
            // UpLoadDocActivity, both with the list and project in the intent.
            Intent intent = new Intent(this, selectType == 1 ? CreateCooperationActivity.class : UpLoadDocActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("type_key_on_new_intent", 1); // 数据通过intent传递
            intent.putExtra("type_key", 2);
            // The list returned by the view goes into the intent directly, so it must be
            // Serializable.
            intent.putExtra("comp", (Serializable) list);

            ProjInfo projInfo = new ProjInfo();
            projInfo.ppid = ppid;
            projInfo.projType = this.projType;
            projInfo.projName = this.projName;
            projInfo.deptId = this.deptId;
            projInfo.deptName = this.deptName;
            projInfo.subType = this.subType;
            projInfo.modelFileUuid = this.modelFileUUID;
            projInfo.buweiFileUuid = this.bwTreeCfgFileUUID;
            projInfo.isExtractLocationTree = this.isExtractLocationTree;
            projInfo.updateTime = this.updateTime;
            projInfo.projModel = this.projModle;
            projInfo.productId = this.productId;
            intent.putExtra("proj", projInfo);
            startActivity(intent);
        }
    }

    /**
     * Fills the bind cache, then opens the given router path with relateType 2 and
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void startOriginalActivity(List<GraphDefine.CompInfo> list, String originalProblemBill) {
        setBimBindListCache(list);
        ARouter.getInstance().build(originalProblemBill).withInt("relateType", 2).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(SGDGraphActivity.this);
    }

    /**
     * Builds one bind record per component and replaces the cache contents, so the target screen
     * sees only this selection.
     */
    private void setBimBindListCache(List<GraphDefine.CompInfo> list) {
        int selectType = this.getIntent().getIntExtra("select_type", 1);
        List<CollaborationEntity.BimBind> bimBindList = new ArrayList<>();
        for (GraphDefine.CompInfo compInfo : list) {
            CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
            bimBind.ppid = ppid;
            bimBind.projName = projName;
            bimBind.projType = projType;
            bimBind.floor = compInfo.floor;
            bimBind.compClass = compInfo.bigCatalog;
            bimBind.subClass = compInfo.smallCatalog;
            bimBind.spec = compInfo.major;
            bimBind.handle = compInfo.guid;
            bimBind.attrname = compInfo.compName;
            // Type 15 builds tree paths from the component info; all other types build them from
            // its path.
            if (selectType == 15) {
                bimBind.treePaths = MylubanTool.compInfo2TreePaths(compInfo);
            } else {
                bimBind.treePaths = MylubanTool.compInfoPath2TreePaths(compInfo);
            }
            bimBindList.add(bimBind);
        }
        BimBindCache.INSTANCE.bimBindList.clear();
        BimBindCache.INSTANCE.bimBindList.addAll(bimBindList);
    }

    // 获取楼层别名后再启动页面
    public static void startActivity(Activity activity, int ppid, Intent intent) {
        // Every launch of this activity goes through the helper, which may wait for a network job
        // before starting.
        GetAliasNodeHelper helper = new GetAliasNodeHelper(activity, ppid, intent);
        helper.getAliasList();
    }

    /**
     * Uses its own EventBus, so only the alias job it posts can deliver GetFloorClassAliasRes to
     * it.
     */
    public static class GetAliasNodeHelper {
        private final int ppid;
        private final Activity activity;
        private final Intent intent;
        private final BusyIndicator busyIndicator;
        private final EventBus eventBus;

        public GetAliasNodeHelper(Activity activity, int ppid, Intent intent) {
            this.ppid = ppid;
            this.activity = activity;
            this.intent = intent;
            // A private bus is built for each helper; it is registered only for civil projects.
            this.eventBus = EventBus.builder().build();
            this.busyIndicator = new BusyIndicator(activity);
        }

        public void getAliasList() {
            // Non-civil projects launch at once without aliases, after closing existing graph
            // screens.
            if (!MylubanTool.isCivilProject(intent.getIntExtra("proj_ducid", 12))) {
                intent.putExtra("com.luban.ProjNavigationActivity.id", ppid);
                removeAllGraphActivity();
                activity.startActivity(intent);
                return;
            }

            // Registered before the job is queued so the result cannot arrive before the
            // subscriber exists.
            eventBus.register(this);
            final String tag = UUID.randomUUID().toString();
            GetFloorClassAliasJob job = new GetFloorClassAliasJob(ppid);
            job.setEventBus(eventBus);
            ApplicationHolder.getNetworkJobManager().addJobInBackground(job);

            // Cancelling the busy indicator asks the job manager to cancel by tag and unregisters
            // the helper when that completes.
            this.busyIndicator.show("正在获取相关信息",
                    dialog -> ApplicationHolder.mainThreadCallbackForCancledJob(ApplicationHolder.getNetworkJobManager(), tag,
                            new CancelResult.AsyncCancelCallback() {
                                @Override
                                public void onCancelled(CancelResult cancelResult) {
                                    eventBus.unregister(GetAliasNodeHelper.this);
                                }
                            }));
        }

        /**
         * Runs on the main thread for the job result and always launches, with aliases only when
         * the job succeeded.
         */
        public void onEventMainThread(ComLocationEvent.GetFloorClassAliasRes res) {
            busyIndicator.dismiss();
            eventBus.unregister(this);
            if (res.isSucc) {
                intent.putExtra("aliasList", (Serializable) res.nodeList);
                intent.putExtra("com.luban.ProjNavigationActivity.id", ppid);
            }

            // Graph screens already open are finished first, so only one graph screen stays in the
            // stack.
            removeAllGraphActivity();
            activity.startActivity(intent);
        }

        /**
         * Finishes every running activity whose local class name contains one of the listed screen
         * names.
         */
        private void removeAllGraphActivity() {
            Collection<Activity> activityList = ActivityUtils.getActivityList();
            for (Activity runningActivity : activityList) {
                String localClassName = runningActivity.getLocalClassName();
                if (!TextUtils.isEmpty(localClassName) &&
                    localClassName.contains("SGDGraphActivity") ||
                    localClassName.contains("GraphNodeDetailActivity") ||
                    localClassName.contains("CompLocationActivity") ||
                    localClassName.contains("GraphViewportActivity")
                    ) {
                    runningActivity.finish();
                }
            }
        }
    }

    //region handler
    protected class HandlerCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs on the handler's thread and turns download callbacks into dialog updates or the
            // start of loading.
            switch (msg.what) {
                case handleMsg_progress:
                    mProgress.setProgress(msg.arg1);
                    break;

                case handleMsg_downlaod:
                    FileInfo fileInfo = (FileInfo) msg.obj;
                    // The model is loaded from the final path reported by the downloader, which
                    // can differ from localFilePath.
                    mProgress.setProgress(100);
                    startLoadFile(fileInfo.finalFileName);
                    break;

                case handleMsg_downlaod_e:
                    String failMsg = (String) msg.obj;
                    // A user cancel on a non-Wi-Fi network, or a failure before the download was
                    // accepted, closes silently; other failures show a toast.
                    if ((failMsg != null && failMsg.equals("Non Wify Network User Cancled Download")) ||
                        (!isApplyDownloadSuccess)) {
                        close(null);
                    } else {
                        close("图形文件下载失败啦！");
                    }
                    break;

                default:
                    break;
            }
            return true;
        }
    }
    //endregion

    //region Gesture
    protected class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * Double tap resets the camera in any mode; a confirmed single tap acts only in
         * SGD_REGION_MODE.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) { //双击
            setDefaultViewPort();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) { //SGDRegion
            if (graphMode == GRAPH_MODE.SGD_REGION_MODE) {
                // A handle of 0 means the tap hit no region, and the tap goes to the default
                // handling.
                long sgdHanle = sgdRegionSurfaceView.graph_HitTestSGDRegion((int) e.getX(), (int) e.getY());
                if (sgdHanle != 0) {
                    startLoadTime = Tool.getNowTimeMs();
                    // The time around this call is logged as the region load time, whether it
                    // succeeds or not.
                    GraphDefine.EnterSGDRegionShowModeResult result = sgdRegionSurfaceView.graph_EnterSGDRegionShowMode(sgdHanle);
                    if ((result != null) && result.success) {
                        endLoadTime = Tool.getNowTimeMs();
                        floorChoiceLl.setVisibility(View.GONE);
                        graphMode = GRAPH_MODE.COMP_OPERATE_MODE;
                        checkOperateCbtn(graphMode);
                        // Example: project "A", floor "2", projType 1 and region "R" give "A--2",
                        // the floor suffix, then "R"; projType 4 omits the suffix.
                        topBar.setTitle(projName + "--" + currentFloor +
                                        (projType == 4
                                                ? "" : "层") + result.sgdRegionName);
                        return true;
                    }else {
                        endLoadTime = Tool.getNowTimeMs();
                    }
                }
            }
            return super.onSingleTapConfirmed(e);
        }
    }
    //endregion

    //region Enum
    protected enum GRAPH_MODE {
        /**
         * Ordinals go into the load and click logs, so reordering these constants changes the
         * logged values.
         */
        EMPTY_FLOOR_MODE,
        SGD_REGION_MODE,
        COMP_OPERATE_MODE
    }

    /**
     * cancle() uses DOWNLOAD_LBG_FILE and LOAD_LBG_FILE; the other values are only recorded.
     */
    protected enum LOAD_STATUS {
        UNKNOW,
        CANCLE,
        DOWNLOAD_LBG_FILE,
        LOAD_LBG_FILE,
        LOAD_COMPLETED,
    }
    //endregion

    @Override
    protected boolean shouldRegisterEventBus() {
        // Lets the base activity register this activity, so the monitor point result reaches
        // onEventMainThread.
        return true;
    }

    /**
     * Runs through the base activity's startJob; its result comes back as
     * GetProjMonitorPointListResult.
     */
    private void startGetProjMonitorPointListJob() {
        GetProjMonitorPointListJob job = new GetProjMonitorPointListJob(ppid);
        startJob(job);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(CameraMonitorEntity.GetProjMonitorPointListResult event) {
        // A success marks the points as fetched even when the list is empty, so later loads do not
        // fetch again.
        if (event.isSucc) {
            isGetMonitorPoint = true;
            infoList = event.monitorPointInfoList;
            // 如果监控列表信息为空，直接返回
            if (infoList == null || infoList.isEmpty()) {
                return;
            }
            InsertCameraMakerList(infoList);
        } else {
            // A failure already handled elsewhere shows no second toast.
            if (!event.isExceptionHandled) {
                showToast("获取监控信息失败");
            }
        }
    }


    /**
     *  插入当前楼层的相机图标
     */
    private void InsertCameraMakerList(List<CameraMonitorEntity.MonitorPointInfo> infoList) {
        // Adds markers only for points on currentFloor. Each marker key is the first camera's key
        // followed by its config id, the same value OnClickMaker matches.
        if (infoList == null || infoList.isEmpty()) {
            return;
        }

        // Floors are compared with TextUtils.equals, which accepts nulls.
        List<CameraMonitorEntity.MonitorPointInfo> floorInfoList = new ArrayList<>();
        for (int i = 0; i < infoList.size(); i++) {
            CameraMonitorEntity.MonitorPointInfo info = infoList.get(i);
            if (info == null) continue;
            if (TextUtils.equals(info.floor, currentFloor)) {
                floorInfoList.add(info);
            }
        }
        if (floorInfoList.isEmpty())  return;
        // Both marker images are taken from the camera directory under the app assets.
        String cameraPath = GraphHelper.getCameraDir(getAssets());
        for (int i = 0; i < floorInfoList.size(); i++) {
            CameraMonitorEntity.MonitorPointInfo info = floorInfoList.get(i);
            if (info == null || ListUtil.isEmpty(info.cameras)) continue;
            if (info.cameras.get(0) == null) continue;
            GraphDefine.CameraMakerAttr cMakerAttr = new GraphDefine.CameraMakerAttr();
            cMakerAttr.unique = info.cameras.get(0).cameraKey + info.cameras.get(0).configId;
            cMakerAttr.xAxis = info.xaxis;
            cMakerAttr.yAxis = info.yaxis;
            cMakerAttr.floor = info.floor;
            cMakerAttr.floorLevelHeight = info.level;
            cMakerAttr.text = info.controlName;
            cMakerAttr.lev1CameraPicPath = cameraPath + File.separator + "monitoring_probe_lev1.png";
            cMakerAttr.lev2CameraPicPath = cameraPath + File.separator + "monitoring_probe_lev2.png";
            cMakerAttr.isHighlight = info.isZoomReverseCheck;
            // The third argument is true only for the last index of the floor list.
            sgdRegionSurfaceView.graph_InsertCameraMaker(cMakerAttr, cMakerAttr.isHighlight, i == floorInfoList.size() - 1);
        }
    }

    // 递归移除没有子节点且别名与原名相同的节点
    private List<ProLabelEvent.Node> filterList(List<ProLabelEvent.Node> list) {
        // Works in place and recursively, children first, so a parent whose children all get
        // removed is judged as a leaf. Example: node "1F"/"1F" with child "A"/"A" loses the child,
        // then is removed itself. The list must support Iterator.remove.
        if (list == null || list.isEmpty()) {
            return list;
        }

        Iterator<ProLabelEvent.Node> it = list.iterator();
        ProLabelEvent.Node node = null;
        while (it.hasNext()) {
            node = it.next();
            // Children are filtered before the parent is checked, so this order is what allows
            // emptied parents to be removed.
            if (node.children != null &&
                !node.children.isEmpty()) {
                filterList(node.children);
            }

            if(node.children == null ||
                node.children.isEmpty()){
                if(node.value.equals(node.name)){
                    it.remove();
                }
            }
        }
        return list;
    }

    // 根据名称匹配别名，没有则返回原名
    private String getAlisName(String val) {
        // Only top-level nodes are searched; the first whose name matches gives its value,
        // otherwise the input comes back.
        if (!assList.isEmpty()) for (ProLabelEvent.Node temp : assList) {
            if (temp.name.equals(val)) {
                return temp.value;
            }
        }
        return val;
    }

    // 根据别名取原名
    private String getRawVal(String val) {
        // Non-civil projects have no aliases, so names pass through unchanged.
        if (!MylubanTool.isCivilProject(productId)) {
            return val;
        }
        // The reverse of getAlisName: the first node whose value matches gives its name.
        if (!assList.isEmpty()) for (ProLabelEvent.Node temp : assList) {
            if (val.equals(temp.value)) {
                return temp.name;
            }
        }
        return val;
    }

    // 点击监控点图标进入监控详情
    @Override
    public void OnClickMaker(String makerUnique) {
        // Setting the flag makes OnGraphSelectedChangedEnd skip the selection event that comes
        // with the marker tap.
        clickMonitorMarker = true;

        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = ppid;
        projInfo.projName = projName;
        projInfo.projType = projType;
        projInfo.projName = projName;
        projInfo.deptId = deptId;
        projInfo.deptName = deptName;
        projInfo.productId = productId;
        projInfo.subType = subType;

        String id = "";
        String name = "";
        String manufacturerId = "";
        String type = "萤石云";

        // Looks up the camera first in the intent list, then in the fetched list, by the same key
        // InsertCameraMakerList built. With no match, id, name and manufacturer stay empty and the
        // platform type keeps its default.
        if (!(monitorInfoList == null || monitorInfoList.isEmpty())) {
            for (CameraMonitorEntity.MonitorPointInfo monitorPointInfo : monitorInfoList) {
                if (monitorPointInfo == null || ListUtil.isEmpty(monitorPointInfo.cameras))  continue;
                CameraMonitorEntity.CameraItem item = monitorPointInfo.cameras.get(0);
                if (item == null) continue;
                if (makerUnique.equals(item.cameraKey + item.configId)) {
                    id = item.cameraKey;
                    List<String> list = item.supportStreamList;

                    if (list == null || list.contains("rtsp") || item.supportStreamList.contains("RTSP")) {
                    }
                    name = monitorPointInfo.controlName;
                    manufacturerId = item.configId;
                    type = item.platformType;
                    break;
                }
            }
        } else if (!(infoList == null || infoList.isEmpty())) {
            for (CameraMonitorEntity.MonitorPointInfo monitorPointInfo : infoList) {
                if (monitorPointInfo == null || ListUtil.isEmpty(monitorPointInfo.cameras))  continue;
                CameraMonitorEntity.CameraItem item = monitorPointInfo.cameras.get(0);
                if (item == null) continue;
                if (makerUnique.equals(item.cameraKey + item.configId)) {
                    id = item.cameraKey;
                    List<String> list = item.supportStreamList;

                    if (list == null || list.contains("rtsp") || item.supportStreamList.contains("RTSP")) {
                    }
                    name = monitorPointInfo.controlName;
                    manufacturerId = item.configId;
                    type = item.platformType;
                    break;
                }
            }
        }

        // The detail screen receives whatever was found together with a ProjInfo built from this
        // activity's fields.
        CameraMonitorEntity.MonitorInfo m = new CameraMonitorEntity.MonitorInfo();
        m.id = id;
        m.name = name;
        m.deptId = deptId;
        m.manufacturerId = manufacturerId;
        m.type = type;

        CameraMonitorDetail2Activity.enter(this, m, projInfo);
    }

    protected void initPartGraphModeBtnState() {
        // Only project types 4 and 5 support part mode; the button is hidden for all others.
        boolean isSuportPartMode = projType == 4 || projType == 5;
        partModeBtn.setVisibility(isSuportPartMode ? View.VISIBLE : View.GONE);
        if (!isSuportPartMode) {
            return;
        }

        // Each completed load returns to component mode.
        isPartGraphMode = false;
        sgdRegionSurfaceView.clearSelGraph();
        sgdRegionSurfaceView.graph_EnableGeoGraphSelMode(isPartGraphMode);
        partModeBtn.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPartModeBtnClick();
            }
        });
    }

    protected void onPartModeBtnClick() {
        // Entering part mode while in box selection forces single selection and its icon, because
        // part mode supports no box selection.
        isPartGraphMode = !isPartGraphMode;
        sgdRegionSurfaceView.clearSelGraph();
        sgdRegionSurfaceView.graph_EnableGeoGraphSelMode(isPartGraphMode);
        if (isPartGraphMode && operateMode == 0) {
            sgdRegionSurfaceView.setOperType(1);
            operateMode = 1;
            compSelModeCbtn.findViewById(R.id.ibtn_self)
                    .setBackgroundResource(R.drawable.ibtn_area_operate);
            coverV.setVisibility(View.GONE);
        }

        partModeBtn.findViewById(R.id.ibtn_self).setBackgroundResource(
                isPartGraphMode ? R.drawable.ic_graph_part_mode : R.drawable.ic_graph_comp_mode);
        Toast.makeText(this, isPartGraphMode ? "零件模式" : "构件模式", Toast.LENGTH_SHORT).show();
        dismissAllBubble();
    }


    /**
     * Shows a name only when exactly one component is selected.
     */
    private void showCompName() {
        List<GraphDefine.CompInfo> list = sgdRegionSurfaceView.getCurSelGraphCompInfo();
        if(list == null || list.size() != 1){
            return;
        }
        String compName = list.get(0).compName;
        ViewUtil.showText(SGDGraphActivity.this,compName);
    }


    //region aspectj
    //统计部分的
    private void collectGraphLog(int ppid, int function, int type, String floor,
            String buildName, boolean isSucc, int graphMode, long startTime, long finishTime,
                                 long startLoadTime, long endLoadTime) {
        // Boxes each argument into a JoinPoint built from collectGraphLogPoint and calls
        // LoadZoomGraphGroup's log with the JoinPoint and the raw values.
        JoinPoint joinPoint = Factory.makeJP(collectGraphLogPoint, this,
                this, new Object[]{
                            Conversions.intObject(ppid), Conversions.intObject(function), Conversions.intObject(type),
                floor, buildName, Conversions.booleanObject(isSucc), Conversions.intObject(graphMode), Conversions.longObject(startTime), Conversions.longObject(finishTime),
                        Conversions.longObject(startLoadTime), Conversions.longObject(endLoadTime)
        });
        LoadZoomGraphGroup.aspectOf()
                .log(joinPoint, ppid, function, type, floor, buildName, isSucc, graphMode, startTime, finishTime, startLoadTime, endLoadTime);
    }

    /**
     * Same as collectGraphLog for the two-argument form, using collectLogPoint.
     */
    private void collectLog(int ppid, String function) {
        JoinPoint joinPoint = Factory.makeJP(collectLogPoint, this,
                this, Conversions.intObject(ppid), function);
        LoadZoomGraphGroup.aspectOf().log(joinPoint, ppid, function);
    }
    //endregion
}
