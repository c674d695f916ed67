/*
 * Loads a building model file for one floor or the whole project into a BIM graph surface, lets
 * the user pick components by tap or box, and offers bubble menus that lead to detail, consumption
 * and camera screens. Startup data comes from Intent extras in bindView. Once the surface reports
 * it is ready, initData builds the component filter list, loadOrDownloadFile chooses between the
 * local cache and a download, and startLoadFile hands the filter to the surface. The surface then
 * reports progress, selection and marker taps back through the IGraphFrameNotify callbacks.
 * loadMode, listType, operateMode, isPartGraphMode and selectedQdDim are shared across these
 * steps, and GetAliasNodeHelper fetches floor aliases before the activity is launched.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.BimOfflineMgr;
import com.selroria.bimview4phone.cache.CompCache;
import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.bimview4phone.events.ComLocationEvent;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.events.ProLabelEvent;
import com.selroria.bimview4phone.jobs.GetConsumptionQuantityJob;
import com.selroria.bimview4phone.jobs.GetFloorClassAliasJob;
import com.selroria.bimview4phone.jobs.GetProjMonitorPointListJob;
import com.selroria.bimview4phone.jobs.GetRevitQdKeyJob;
import com.selroria.bimview4phone.jobs.GetTjQdDimJob;
import com.selroria.bimview4phone.logaspectj.LocationGroup;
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
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.common.DownloadReceiver;
import com.selroria.mylubancommon.database.OfflineModelProject;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.BIMGraphSurfaceView;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.graph.GraphHelper;
import com.selroria.mylubancommon.graph.GraphSurfaceView;
import com.selroria.mylubancommon.graph.IGraphFrameNotify;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ViewUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;
import com.selroria.mylubancommon.utils.PathConvertUtil;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.TagConstraint;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Passes itself to graphSurfaceView.setInitData in bindView, so the On... methods below are how
 * loading, selection and marker taps reach the screen.
 */
public class CompLocationActivity extends GraphBaseActivity implements IGraphFrameNotify {

    private TopBar topBar;

    /**
     * Read from the "startup_param" extra in bindView and never replaced afterwards. Almost every
     * method dereferences it and its projInfo without a null check, so a caller must always supply
     * both.
     */
    public static class StartupArg implements Serializable {

        /**
         * Keys the local lbg cache path and the download started by startDownFile, and is
         * forwarded to the detail screens as the model file uuid.
         */
        public String modelFileUUID;

        /**
         * 构件所在的楼层
         */
        public String floor;
        /**
         * Appears in the top bar title as "projName--floorName", is used as the single-floor name
         * for civil products in startLoadFile, and is sent as "aliasName" in makeCommomParam.
         */
        public String floorName;
        /**
         * 是否全楼层加载
         */
        public boolean allFloor;

        /**
         * Only its ppid is read here: for the download receiver, both log calls, the ARouter
         * navigation and the "com.luban.ppid" extra.
         */
        public Common.CompnameParam searchArg;
        /**
         * 构件名称
         */
        public List<Common.CompnameSubcompclass> compNames;
        /**
         * When non-empty, these handles replace compNames entirely as the load filter in initData.
         */
        public List<String> handles;

        /**
         * projType selects most branches below, for example the consumption flow, the tree type
         * and part-mode support. buweiFileUuid is nulled in bindView unless the location tree flag
         * is 1.
         */
        public ProjInfo projInfo;
        /**
         * 构件数量
         */
        public int compSum;

        /**
         * Forwarded unchanged as the "com.luban.subtype" extra of every detail screen.
         */
        public String subType;


        /**
         * A boxed value that is separate from the activity's own productId field read from
         * "proj_ducid". startLoadFile and most detail intents use this one, while the bubble
         * layout and lookCompMaterialsList use the field.
         */
        public Integer productId;
        /**
         * 部位过滤的路径
         */
        public List<List<String>> pathList;
    }

    /**
     * cancle() switches on this value to abort whichever phase is running. The shown code assigns
     * LOAD_LBG_FILE when a load starts, LOAD_COMPLETED when it finishes and CANCLE after closing.
     */
    protected enum LOAD_STATUS {
        UNKNOW,
        CANCLE,
        REQ_DOWNLOAD_URL,
        DOWNLOAD_LBG_FILE,
        LOAD_LBG_FILE,
        LOAD_COMPLETED
    }

    /**
     * Holds the floor or class alias tree from the "aliasList" extra after filterList has pruned
     * it. It is converted and handed to the surface once, in bindView.
     */
    private List<ProLabelEvent.Node> assList;

    /**
     * Acts as both the view and the createSurfaceView result, so the base class and this class
     * drive the same instance.
     */
    private BIMGraphSurfaceView graphSurfaceView;

    /**
     * Bubbles shown around a single tapped component. singleBubbleShow fans them out with
     * staggered delays, and each one routes its click to a look... method.
     */
    private CompInfoBubble compInfoBubble;
    private CompStateBubble compStateBubble;
    private CompProblemBubble compProblemBubble;
    private CompDocBubble compDocBubble;
    private CompMaterialsBubble compMaterialsBubble;
    private CompConsumptionBubble compConsumptionBubble;
    private CompProcedureH5Bubble compProcedureH5Bubble;

    /**
     * Bubbles for a box selection of several components. compH5AreaBubble shares the
     * single-selection class but is switched with setMulti before it is shown.
     */
    private CompInfoAreaBubble compInfoAreaBubble;
    private CompStateAreaBubble compStateAreaBubble;
    private CompConsumptionAreaBubble compConsumptionAreaBubble;
    private CompProcedureH5Bubble compH5AreaBubble;

    private RelativeLayout parentLayout;

    /**
     * Toggles operateMode between tap and box selection; checkOperateCbtn hides it in relation
     * mode for projType 4.
     */
    private CircleBtn compSelModeCbtn;

    /**
     * While visible it consumes every touch (see the listener set in initView), so the graph
     * cannot be panned or reselected while bubbles are up.
     */
    private View mCoverView;

    private StartupArg startupArg;

    /**
     * Starts as UNKNOW, so a back press before any load starts only closes the screen.
     */
    private LOAD_STATUS loadStatus = LOAD_STATUS.UNKNOW;
    /**
     * Overlay shown alongside the bubbles; a touch-down on it hides them all with animation.
     */
    private RelativeLayout mCoverLl;

    /**
     * Created lazily by controlGraphShow and reset to null after every reload from the second top
     * button, so the next open builds it against the freshly loaded graph.
     */
    private GraphShowControlLayout graphShowControlLayout;

    /**
     * Hosts the filter panel at the END edge; it is locked closed and opened only from code.
     */
    private DrawerLayout drawerLayout;

    /**
     * Starts at 1. initData sets 0 for whole-building loads and loadOrDownloadFile sets 3 when a
     * location tree file exists. The second top button cycles 1 to 0 to 1, and in mode 3 it flips
     * listType instead. The value travels into LoadInfoV2 on every load.
     */
    private int loadMode = 1;
    /**
     * Sent as LoadInfoV2.listType. initData sets 0 for whole-building loads and 1 otherwise, and
     * the second button toggles 1 and 2.
     */
    private int listType;

    private int operateMode = 1; //0-框选；1-点选

    /**
     * Filled once by initData and reused by every later startLoadFile. The isNeedLoadGraph guard
     * keeps initData from running twice and appending duplicate entries.
     */
    private ArrayList<GraphDefine.NValue> list = new ArrayList<>();

    /**
     * 从我的消耗量跳转进来需要额外关联列表
     */
    private boolean isRelation;
    /**
     * Forwarded to the add or edit consumption screen as
     * "ChooseCompTypeActivity.consumptionValue".
     */
    private String consumptionId;

    /**
     * Shown only for projType 4 or 5 by initPartGraphModeBtnState; each click flips
     * isPartGraphMode.
     */
    private CircleBtn partModeBtn;

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_comp_location);
    }

    /**
     * The surface's init-completed listener clears this after its first call, so later surface
     * re-inits do not rebuild the filter or reload the file.
     */
    private boolean isNeedLoadGraph = true;
    /**
     * Starts as the opposite of allFloor, is refreshed from the surface whenever the filter panel
     * closes, and is reapplied after every completed load so a reload keeps the axis state.
     */
    private boolean isShowAxis = false;

    /**
     * When set, the second top button is hidden and a selection only shows the component name,
     * with no bubbles.
     */
    private boolean isConsumptionEnter;
    /**
     * Defaults to true when the extra is missing; chooses AddConsumptionActivity over
     * ConsumptionEditActivity in finishSelectQdDim.
     */
    private boolean addOrEdit;
    /**
     * Read from "proj_ducid" with a default of 12, and passed to MylubanTool.isCivilProject for
     * the bubble layout and the civil-only branches.
     */
    private int productId;
    /**
     * Only the first completed load records the open-time log; every later completion clears it.
     */
    private boolean isFirstLoad;
    private long finishOpenTime;
    private long startOpenTime;
    /**
     * Set once the monitor list request succeeds, even with an empty list, so reloads reuse
     * monitorInfoList instead of asking the server again.
     */
    private boolean isGetMonitorPoint;
    private List<CameraMonitorEntity.MonitorPointInfo> monitorInfoList;

    /**
     * The order matters: startupArg must be read before isShowAxis and the location-tree check use
     * it, and the surface must get its init data before initView registers the init-completed
     * listener.
     */
    @Override
    protected void bindView() {
        super.bindView();
        isFirstLoad = true;
        assList = new ArrayList<>();
        // The extra is an unchecked cast to List<ProLabelEvent.Node>; filterList prunes it in
        // place before it is copied into assList.
        if (null != getIntent().getSerializableExtra("aliasList")) {
            assList.addAll(filterList((List<ProLabelEvent.Node>) getIntent().getSerializableExtra("aliasList")));
        }
        // Paired with finishOpenTime in OnLoadGraphFileCompleted to log how long the first load
        // took.
        startOpenTime = Tool.getNowTimeMs();
        startupArg = (StartupArg) getIntent().getSerializableExtra("startup_param");
        isShowAxis = !startupArg.allFloor;
        isRelation = getIntent().getBooleanExtra("isRelation", false);
        consumptionId = getIntent().getStringExtra("consumptionId");
        isConsumptionEnter = getIntent().getBooleanExtra("is_consumption_enter", false);
        addOrEdit = getIntent().getBooleanExtra("addOrEdit", true);
        // 12 is only the fallback when the launcher omitted "proj_ducid"; GetAliasNodeHelper reads
        // the same extra with the same default.
        productId = getIntent().getIntExtra("proj_ducid", 12);
        topBar = (TopBar) findViewById(R.id.comp_location_bar);
        mCoverView = findViewById(R.id.location_cover);
        graphSurfaceView = findViewById(R.id.gf_surfaceView);
        // The surface receives the app root directory and the converted alias list here, before
        // any load is requested.
        graphSurfaceView.setInitData(this, StorageHelper.getAppRootDir(), BVPhoneTool.converAlias(assList));
        parentLayout = getViewById(R.id.content_container);
        mCoverLl = getViewById(R.id.ll_cover);
        compSelModeCbtn = getViewById(R.id.cbtn_comp_sel_mode);
        partModeBtn = getViewById(R.id.cbtn_part_mode);

        compInfoBubble = new CompInfoBubble(this, R.drawable.comp_info_bubble, getString(R.string.bubble_comp_info));
        compStateBubble = new CompStateBubble(this, R.drawable.comp_state_bubble, getString(R.string.bubble_comp_state));
        compProblemBubble = new CompProblemBubble(this, R.drawable.comp_problem_bubble, getString(R.string.bubble_comp_problem));
        compDocBubble = new CompDocBubble(this, R.drawable.comp_doc_bubble, getString(R.string.bubble_comp_doc));
        compMaterialsBubble = new CompMaterialsBubble(this, R.drawable.comp_materials_bubble, getString(R.string.bubble_comp_materials));
        compConsumptionBubble = new CompConsumptionBubble(this, R.drawable.comp_consumption_bubble, getString(R.string.bubble_comp_consumption));
        compProcedureH5Bubble = new CompProcedureH5Bubble(this, R.drawable.comp_workflow_bubble, getString(R.string.bubble_comp_h5));

        compInfoAreaBubble = new CompInfoAreaBubble(this, R.drawable.comp_info_bubble, getString(R.string.bubble_comp_info));
        compStateAreaBubble = new CompStateAreaBubble(this, R.drawable.comp_state_bubble, getString(R.string.bubble_comp_state));
        compConsumptionAreaBubble = new CompConsumptionAreaBubble(this, R.drawable.comp_consumption_bubble, getString(R.string.bubble_comp_consumption));
        compH5AreaBubble = new CompProcedureH5Bubble(this, R.drawable.comp_workflow_bubble, getString(R.string.bubble_comp_h5));

        drawerLayout = (DrawerLayout) getViewById(R.id.drawer_comp_location_parent);
        // Posted 100 ms later on the UI handler, so the surface gets full-size layout params and
        // becomes visible only after bindView returns.
        ApplicationHolder.getUIHandler().postDelayed(() -> {
            graphSurfaceView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            graphSurfaceView.setVisibility(View.VISIBLE);
        }, 100);

        // The toast only informs the user; nothing in the shown code changes the load itself for
        // projType 9.
        if (startupArg.projInfo.projType == 9) {
            Toast.makeText(this, "为更好的加载体验，已关闭部分构件，可在过滤设置中开启", Toast.LENGTH_SHORT).show();
        }

        // If the location-tree flag is not exactly 1, the uuid is nulled so loadMode 3, the config
        // path and tree type 3 all treat the tree as absent. If the flag is 1 but the uuid is
        // empty, the screen closes with a message and the civil flags below are never set.
        if (startupArg.projInfo.isExtractLocationTree == null || startupArg.projInfo.isExtractLocationTree != 1) {
            startupArg.projInfo.buweiFileUuid = null;
        } else if (TextUtils.isEmpty(startupArg.projInfo.buweiFileUuid)) {
            close("部位树配置文件信息缺失");
            return;
        }

        // The civil-product flag changes which fields the consumption and procedure bubbles use.
        boolean isCityLanning = MylubanTool.isCivilProject(productId);
        compConsumptionBubble.setCityLanning(isCityLanning);
        compProcedureH5Bubble.setCivilProject(isCityLanning);
    }

    /**
     * Wires every button and touch handler, and defers the first load until the surface reports
     * that it is initialised.
     */
    @Override
    protected void initView() {
        super.initView();
        // 检查lbg文件是否已下载
        String localFilePath = getLbgCacheFilePath(startupArg.modelFileUUID);
        // A cached lbg file only presets lbgFilePath and the download progress here;
        // loadOrDownloadFile later re-checks the cache together with the location-tree file and
        // may still download.
        if (FileUtil.isFileExist(localFilePath)) {
            mProgress.setProgress(100);
            lbgFilePath = localFilePath;
        }

        // initData runs at most once, on the first init callback; see isNeedLoadGraph.
        graphSurfaceView.setOnSurfaceViewInitCompletedListener(() -> {
            if (isNeedLoadGraph) {
                initData();
            }
            isNeedLoadGraph = false;
        });

        // The null check only guards the title, because later handlers dereference startupArg
        // unconditionally.
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, startupArg == null ? "" : String.format("%s--%s",  startupArg.projInfo.projName, startupArg.floorName), R.drawable.topbar_bg1);
        // Back first closes an open filter drawer and only closes the screen when no drawer is
        // open, matching onKeyDown.
        topBar.setOnFirstBtnClickListener(() -> {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
            } else {
                close(null);
            }
        });
        // Reloads the same lbg file in another mode after hiding the bubbles. For example,
        // loadMode 1 becomes 0 with listType 2, the next press restores 1 with listType 1, and in
        // mode 3 listType alternates between 1 and 2. The button is hidden for whole-building,
        // consumption and relation entries, so it does nothing there.
        topBar.setOnSecondBtnClickListener(() -> {
            dismissAllBubble();
            if (loadMode == 3) {
                listType = listType==1?2:1;
                startLoadFile(lbgFilePath);
            } else if (loadMode == 1) {
                loadMode = 0;
                listType = 2;
                startLoadFile(lbgFilePath);
            }else {
                loadMode = 1;
                listType = 1;
                startLoadFile(lbgFilePath);
            }
            // Logged on every switch, and the filter panel is dropped so the next open rebuilds it
            // for the new load.
            collectLog2(startupArg.searchArg.ppid);
            graphShowControlLayout = null;
        });
        // In relation mode this button submits the current selection to the consumption flow;
        // otherwise it opens the filter drawer.
        topBar.setOnThirdBtnClickListener(() -> {
            if (isRelation) {
                List<GraphDefine.CompInfo> selComps = graphSurfaceView.getCurSelGraphCompInfo();
                if (selComps == null || selComps.isEmpty()) {
                    Toast.makeText(this, "请至少选择一个构件", Toast.LENGTH_SHORT).show();
                    return;
                }
                // projType 3 asks straight for the quantity of every selected component, with no
                // calculation-item step.
                if (startupArg.projInfo.projType == 3) {
                    List<ConsumptionEntity.ConsumptionRefModel> nodes = new ArrayList<>();
                    for (GraphDefine.CompInfo compInfo : graphSurfaceView.getCurSelGraphCompInfo()) {
                        ConsumptionEntity.ConsumptionRefModel refModel = new ConsumptionEntity.ConsumptionRefModel();
                        refModel.floor = compInfo.floor;
                        refModel.compclass = compInfo.bigCatalog;
                        refModel.subclass = compInfo.smallCatalog;
                        refModel.handle = compInfo.guid;
                        nodes.add(refModel);
                    }
                    startGetConsumptionQuantityJob(nodes);
                } else if (startupArg.projInfo.projType == 4) {
                    ConsumptionEntity.GetRevitQdKeyParam param = new ConsumptionEntity.GetRevitQdKeyParam();
                    ConsumptionEntity.GetRevitQdKeyArg arg = new ConsumptionEntity.GetRevitQdKeyArg();
                    arg.ppId = startupArg.projInfo.ppid;
                    arg.floor = selComps.get(0).floor;
                    arg.handle = selComps.get(0).guid;
                    arg.name = selComps.get(0).compName;
                    ArrayList<ConsumptionEntity.ConsumptionRefModel> nodes = new ArrayList<>();
                    for (GraphDefine.CompInfo compInfo : graphSurfaceView.getCurSelGraphCompInfo()) {
                        ConsumptionEntity.ConsumptionRefModel refModel = new ConsumptionEntity.ConsumptionRefModel();
                        refModel.floor = compInfo.floor;
                        refModel.compclass = compInfo.bigCatalog;
                        refModel.subclass = compInfo.smallCatalog;
                        refModel.handle = compInfo.guid;
                        nodes.add(refModel);
                    }
                    param.arg = arg;
                    param.consumptionRefModelList = nodes;
                    startGetRevitQdKeyJob(param);
                } else {
                    ConsumptionEntity.GetTjQdDimArg arg = new ConsumptionEntity.GetTjQdDimArg();
                    arg.ppId = startupArg.projInfo.ppid;
                    arg.floor = selComps.get(0).floor;
                    arg.compClass = selComps.get(0).bigCatalog;
                    arg.subCompClass = selComps.get(0).smallCatalog;
                    arg.attrName = selComps.get(0).compName;
                    startJobWithBusyIndicator(new GetTjQdDimJob(arg), "请稍候...");
                }
                return;
            }
            controlGraphShow();
        });
        // Flips between tap (1) and box (0) selection. From tap mode the target is box, which part
        // mode refuses with a toast. The button background shows the icon of the mode the user can
        // switch to next.
        compSelModeCbtn.findViewById(R.id.ibtn_self).setOnClickListener(v -> {
            boolean isWillbeSingleSelMode = operateMode != 1;
            if (isPartGraphMode && !isWillbeSingleSelMode) {
                Toast.makeText(this, "当前处于零件模式，不支持框选", Toast.LENGTH_SHORT).show();
                return;
            }
            operateMode = isWillbeSingleSelMode ? 1 : 0;
            graphSurfaceView.setOperType(operateMode);
            compSelModeCbtn.findViewById(R.id.ibtn_self).setBackgroundResource(isWillbeSingleSelMode ? R.drawable.ibtn_area_operate : R.drawable.ibtn_single_operate);
            mCoverView.setVisibility(View.GONE);
            dismissAllBubble();

            Toast.makeText(this, isWillbeSingleSelMode ? "点选模式" : "框选模式", Toast.LENGTH_SHORT).show();
        });

        // Returning true swallows every touch on the cover, so the graph underneath stays frozen
        // while bubbles are shown.
        mCoverView.setOnTouchListener((v, event) -> true);
        // Locked closed so a swipe cannot open the filter panel; only controlGraphShow opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer by any route, back press or edge tap included, also closes
                // the control layout so its close listener can update the top bar.
                graphShowControlLayout.close();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // A touch-down within 48 dp of the left screen edge closes an open drawer. Returning false
        // lets the event continue to the drawer's normal handling.
        drawerLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (event.getRawX() < ScreenUtil.dip2px(this, 48)) {
                        if (drawerLayout.isDrawerOpen(Gravity.END)) {
                            drawerLayout.closeDrawer(Gravity.END);
                        }
                    }
            }
            return false;
        });
        // Only ACTION_DOWN is consumed, which hides the bubbles with their staggered animation;
        // other actions pass through.
        mCoverLl.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //处理手指按下的操作
                    dismissAllBubbleHaveAnimation();
                    return true;
            }
            return false;
        });
    }

    /**
     * Made visible after every completed load, since the camera reset is only meaningful once a
     * graph is loaded.
     */
    private void initDefultViewPortBtn() {
        final CircleBtn defultViewPortCbtn = getViewById(R.id.cbtn_defult_viewport);
        defultViewPortCbtn.setVisibility(View.VISIBLE);
        defultViewPortCbtn.findViewById(R.id.ibtn_self).setOnClickListener(v -> {
            setDefaultViewPort();
        });
    }

    /**
     * Shared by the default-viewport button and the double-tap gesture.
     */
    private void setDefaultViewPort() {
        graphSurfaceView.SetCameraViewType(0);
    }

    /**
     * Stops the running phase first: network jobs tagged with taskId, the file download and its
     * observer, or the surface's own load. Then it closes the screen and marks the status as
     * cancelled.
     */
    @Override
    protected void cancle() {
        switch (loadStatus) {
            case REQ_DOWNLOAD_URL:
                ApplicationHolder.getNetworkJobManager().cancelJobsInBackground(null, TagConstraint.ALL, taskId);
                break;
            case DOWNLOAD_LBG_FILE:
                LbDownloadMgrProxy.getFileDownloadJobMgr().delJobObserver(this);
                LbDownloadMgrProxy.getFileDownloadJobMgr().cancelJob(taskId);
                break;
            case LOAD_LBG_FILE:
                graphSurfaceView.graph_CancleLoad();
                break;
        }
        close(null);
        loadStatus = LOAD_STATUS.CANCLE;
    }

    /**
     * Turns startupArg into the NValue filter list. When allFloor is set the list stays empty and
     * only loadMode and listType change. Otherwise explicit handles win over component names, and
     * location-tree paths are appended after either. loadOrDownloadFile runs last and may still
     * override loadMode.
     */
    protected void initData() {

        // A whole-building load uses loadMode 0 and listType 0 and skips every filter below,
        // including the location-tree paths.
        if (startupArg.allFloor) {
            loadMode = 0;
            listType = 0;
        } else {
            listType = 1;
            // Each handle becomes its own NValue of type 6 with the raw handle as its value.
            if (startupArg.handles != null && !startupArg.handles.isEmpty()) {
                for (String handle : startupArg.handles) {
                    GraphDefine.NValue value = new GraphDefine.NValue();
                    value.rawVal = handle;
                    value.type = 6;
                    list.add(value);
                }
            } else if (!ListUtil.isEmpty(startupArg.compNames)) {
                // The branches are tested in order and the first match wins, with parts joined by
                // "#$". For example, class "A", subclass "B" and name "C" miss the first two
                // branches because compname is set, and give "A#$B#$C" with type 4. An entry with
                // all three null matches nothing and is dropped.
                for (Common.CompnameSubcompclass compNameSubcompClass : startupArg.compNames) {
                    if (compNameSubcompClass.compClass != null && compNameSubcompClass.subcompclass == null && compNameSubcompClass.compname == null) {
                        GraphDefine.NValue value = new GraphDefine.NValue();
                        value.rawVal = compNameSubcompClass.compClass;
                        value.type = 2;
                        list.add(value);
                    } else if (compNameSubcompClass.compClass != null && compNameSubcompClass.subcompclass != null && compNameSubcompClass.compname == null) {
                        GraphDefine.NValue value = new GraphDefine.NValue();
                        value.rawVal = compNameSubcompClass.compClass + "#$" + compNameSubcompClass.subcompclass;
                        value.type = 3;
                        list.add(value);
                    } else if (compNameSubcompClass.compClass != null && compNameSubcompClass.subcompclass != null) {
                        GraphDefine.NValue value = new GraphDefine.NValue();
                        value.rawVal = compNameSubcompClass.compClass + "#$" + compNameSubcompClass.subcompclass + "#$" + compNameSubcompClass.compname;
                        value.type = 4;
                        list.add(value);
                    } else if (compNameSubcompClass.compClass == null && compNameSubcompClass.subcompclass != null && compNameSubcompClass.compname != null) {
                        GraphDefine.NValue value = new GraphDefine.NValue();
                        value.rawVal = compNameSubcompClass.subcompclass + "#$" + compNameSubcompClass.compname;
                        value.type = 5;
                        list.add(value);
                    } else if (TextUtils.isEmpty(compNameSubcompClass.compClass) && TextUtils.isEmpty(compNameSubcompClass.subcompclass) && compNameSubcompClass.compname != null) {
                        GraphDefine.NValue value = new GraphDefine.NValue();
                        value.rawVal = startupArg.floor + "#$" + compNameSubcompClass.compname;
                        value.type = 15;
                        list.add(value);
                    }
                }
            }
            // Path filters apply only when the location tree is enabled, that is when bindView
            // kept buweiFileUuid, and a path list was supplied.
            if (!TextUtils.isEmpty(startupArg.projInfo.buweiFileUuid) && !ListUtil.isEmpty(startupArg.pathList)) {
                // 在这里加部位树路径
                for (List<String> pathList : startupArg.pathList) {
                    StringBuilder buweiPath = new StringBuilder();
                    for (String path : pathList) {
                        buweiPath.append(path).append("#$");
                    }
                    GraphDefine.NValue value = new GraphDefine.NValue();
                    // Each segment is followed by "#$", and the trailing separator is cut off:
                    // ["1F", "Zone A"] builds "1F#$Zone A#$" and stores "1F#$Zone A" with type 14.
                    value.rawVal = buweiPath.substring(0, buweiPath.length() - "#$".length());
                    value.type = 14;
                    list.add(value);
                }
            }
        }
        loadOrDownloadFile();
    }

    /**
     * 加载或下载lbg文件
     */
    private void loadOrDownloadFile() {
        // A location tree forces loadMode 3, even after initData chose 0 for a whole-building
        // load, and copies the uuid into the base-class field.
        if (!TextUtils.isEmpty(startupArg.projInfo.buweiFileUuid)) {
            loadMode = 3;
            buweiFileUuid = startupArg.projInfo.buweiFileUuid;
        }
        mProgress.show();
        // The cache counts only when the model file and, if given, the location-tree file are both
        // valid; otherwise everything is fetched through startDownFile.
        if (GraphHelper.isGraphCacheFilesValid(startupArg.modelFileUUID, startupArg.projInfo.buweiFileUuid)) {
            mProgress.setProgress(100);
            lbgFilePath = GraphHelper.getLbgCacheFilePath(startupArg.modelFileUUID);
            startLoadFile(lbgFilePath);
        } else {
            startDownFile(startupArg.modelFileUUID);
        }
    }

    /**
     * After the base class starts the download, the project is recorded in BimOfflineMgr under
     * taskId, both as a ppid mapping and as an OfflineModelProject with status 3. This lets the
     * download machinery tie the task back to its project.
     */
    @Override
    protected void startDownFile(String modelFileUUID) {
        super.startDownFile(modelFileUUID);

        if (startupArg != null && startupArg.projInfo != null) {
            BimOfflineMgr.getInstance().taskIdPpidMap.put(taskId, Long.valueOf(startupArg.projInfo.ppid));
            OfflineModelProject project = new OfflineModelProject();
            project.setProjId(Long.valueOf(startupArg.projInfo.ppid));
            project.setProjName(startupArg.projInfo.projName);
            project.setEnterpriseId(SharedData.Instance().getCurEnterpriseId());
            project.setDeptId(startupArg.projInfo.deptId);
            project.setDeptName(startupArg.projInfo.deptName);
            project.setOriginalFileUUID(startupArg.projInfo.originalImageUUID);
            project.setThumbnailFileUUID(startupArg.projInfo.thumbImageUUID);
            project.setProjModel(startupArg.projInfo.projModel);
            project.setProjType(startupArg.projInfo.projType);
            project.setSubType(startupArg.projInfo.subType);
            project.setUpdateTime(startupArg.projInfo.updateTime);
            project.setProductId(productId);
            project.setModelFileUUID(modelFileUUID);
            project.setStatus(3);
            project.setBuweiFileUUID(startupArg.projInfo.buweiFileUuid);
            project.setIsExtractLocationTree(startupArg.projInfo.isExtractLocationTree);
            BimOfflineMgr.getInstance().projectMap.put(taskId, project);
        }
    }

    /**
     * Runs after every completed load. It sets the second button icon from loadMode and listType,
     * then hides that button for whole-building, consumption and relation entries. The third
     * button shows the unfiltered icon only when the tree has no hidden node and the axis is
     * enabled. Selection always falls back to tap mode here.
     */
    private void checkOperateCbtn() {
        switch (loadMode) {
            case 0:
                topBar.setSecondBtnUI(R.drawable.topbar_part_load_selector_c);
                break;
            case 1:
                topBar.setSecondBtnUI(listType == 1 ? R.drawable.topbar_single_floor_selector_c : R.drawable.topbar_part_load_selector_c);
                break;
            case 3:
                topBar.setSecondBtnUI(listType == 1 ? R.drawable.topbar_single_floor_selector_c : R.drawable.topbar_part_load_selector_c);
        }
        compSelModeCbtn.setVisibility(View.VISIBLE);
        topBar.setThirdBtnUI(!graphSurfaceView.treeHasInvisableNode(getTreeTypeByProjType())&&graphSurfaceView.graph_IsAxisVisableEnable() ?
                R.drawable.topbar_show_unfilter_selector_r : R.drawable.topbar_show_filtered_selector_r);
        operateMode = 1;
        graphSurfaceView.setOperType(operateMode);
        // 全楼加载和从消耗量进入时隐藏第二个按钮
        if (startupArg.allFloor || isConsumptionEnter){
            topBar.setSecondBtnUI(-1);
        }
        // Relation mode replaces the third button with a "complete" action, which the third-button
        // handler routes to the consumption jobs; projType 4 also loses box selection.
        if (isRelation) {
            topBar.setSecondBtnUI(-1);
            topBar.setThirdBtnUI(R.drawable.topbar_complete_selector);
            if (startupArg != null && startupArg.projInfo != null) {
                ProjInfo projInfo = startupArg.projInfo;
                if (projInfo.projType.equals(4)) {
                    compSelModeCbtn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps projType 2 to tree type 6, 5 to 8, and every other type to 5; the result is only used
     * to ask the surface about hidden tree nodes.
     */
    private int getTreeTypeByProjType() {
        switch (startupArg.projInfo.projType) {
            case 2:
                return 6;
            case 5:
                return 8;
        }
        return 5;
    }

    /**
     * The panel is built on first use and reused until a reload clears it. When a location tree
     * exists it is switched to tree type 3. Opening the drawer clears the selection and hides the
     * bubbles.
     */
    private void controlGraphShow() {
        if (graphShowControlLayout == null) {
            graphShowControlLayout = new GraphShowControlLayout(this, (RelativeLayout) findViewById(R.id.display_control_container), graphSurfaceView, startupArg.projInfo.projType, false);
            if (!TextUtils.isEmpty(startupArg.projInfo.buweiFileUuid)) {
                graphShowControlLayout.setTreeType(3);
            }
            graphShowControlLayout.setOnLayoutCloseListener(new GraphShowControlLayout.OnLayoutCloseListener() {
                @Override
                public void onClose(boolean isFilter, boolean isCancel) {
                    if (!isCancel) {
                        topBar.setThirdBtnUI(isFilter ? R.drawable.topbar_show_filtered_selector_r : R.drawable.topbar_show_unfilter_selector_r);
                    }
                    isShowAxis = graphSurfaceView.graph_IsAxisVisableEnable();
                    if (drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.closeDrawer(Gravity.END);
                    }
                }
            });
        }
        drawerLayout.openDrawer(Gravity.END);
        graphSurfaceView.clearSelGraph();
        dismissAllBubble();
    }

    /**
     * The base class works with the surface created from the layout rather than building one of
     * its own.
     */
    @Override
    protected GraphSurfaceView createSurfaceView() {
        return graphSurfaceView;
    }

    /**
     * Clearing taskId and setting LOAD_LBG_FILE means a back press now cancels the surface load
     * instead of a network job. Civil products, judged by startupArg.productId, load by floor
     * name; others use the floor code. The config path is derived from the location-tree uuid, and
     * the shared filter list is passed by reference.
     */
    @Override
    protected void startLoadFile(String lbgFilePath) {
        taskId = null;
        loadStatus = LOAD_STATUS.LOAD_LBG_FILE;

        String floor = "";
        if (MylubanTool.isCivilProject(startupArg.productId)) {
            floor = startupArg.floorName;
        } else {
            floor = startupArg.floor;
        }

        GraphDefine.LoadInfoV2 loadInfoV2 = new GraphDefine.LoadInfoV2();
        loadInfoV2.projFilePath = lbgFilePath;
        loadInfoV2.cfgFilePath = GraphHelper.getModleCfgFileCachePath(startupArg.projInfo.buweiFileUuid);
        loadInfoV2.singleFloorName = floor;
        loadInfoV2.list = list;
        loadInfoV2.loadMode = loadMode;
        loadInfoV2.listType = listType;

        graphSurfaceView.asyLoadGraph(loadInfoV2);
    }

    /**
     * A double tap resets the camera, just like the default-viewport button.
     */
    @Override
    protected void onDoubleTapCallback(MotionEvent e) {
        setDefaultViewPort();
    }

    /**
     * Left empty: taps are handled through the selection callbacks instead.
     */
    @Override
    protected void onSingleTapConfirmedCallback(MotionEvent e) {

    }

    /**
     * Replaced in each onStart and unregistered in the matching onStop.
     */
    private BroadcastReceiver br;

    /**
     * Registers a new DownloadReceiver for "com.luban.download" broadcasts, tied to this project's
     * ppid, every time the screen becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 每次进入都注册接收者
        br = new DownloadReceiver(1, startupArg.searchArg.ppid);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.luban.download");
        registerReceiver(br, filter);
    }

    /**
     * Unregistering errors are printed and swallowed, so a receiver that was never registered does
     * not crash onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            // 每次离开都注销接收者
            unregisterReceiver(br);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseActivity getFrameActivity() {
        return this;
    }

    /**
     * The bar's download part is pinned at 100 and its load part restarts at 0; it cannot be
     * dismissed while the surface loads.
     */
    @Override
    public void OnLoadGraphFileBegin() {
        mProgress.setProgress(100);
        mProgress.setLoadProgress(0);
        mProgress.setCancelable(false);
        mProgress.show();
    }

    /**
     * Forwards the surface's load percentage to the load part of the progress bar.
     */
    @Override
    public void OnLoadGraphFileProgress(int progress) {
        mProgress.setLoadProgress(progress);
    }

    /**
     * The order matters: the axis state and buttons are applied only once the graph exists. Camera
     * markers are added only when the surface returned a result, reusing the cached list once one
     * was fetched. A result of -1 closes the screen with the surface's last error. Only the first
     * completion is logged.
     */
    @Override
    public void OnLoadGraphFileCompleted(int result, GraphDefine.LoadResult sgdResult) {
        loadStatus = LOAD_STATUS.LOAD_COMPLETED;

        mProgress.setLoadProgress(100);
        mProgress.dismiss();

        graphSurfaceView.graph_EnableAxisVisable(isShowAxis);
        checkOperateCbtn();
        initDefultViewPortBtn();
        initPartGraphModeBtnState();

        // 没有图纸时，不打开监控相关功能
        if (sgdResult != null) {
            // 获取监控信息
            if (isGetMonitorPoint) {
                InsertCameraMakerList(monitorInfoList);
            } else {
                startGetProjMonitorPointListJob();
            }
        }
        if (result == -1) {
            String errorMsg = GraphHelper.getLoadErrorMsg(graphSurfaceView.graph_GetBIMViewerLastError());
            close(errorMsg);
        }
        finishOpenTime = Tool.getNowTimeMs();
        if (isFirstLoad) {
            collectLog(startupArg.searchArg.ppid, finishOpenTime, startOpenTime);
        }
        isFirstLoad = false;
    }

    /**
     * Box selection can take a while, so a busy indicator is shown; OnGraphSelectedChangedEnd
     * dismisses it.
     */
    @Override
    public void OnGraphSelectedChangedBegin() {
        if (operateMode == 0) {
            showBusyIndicator("正在处理...");
            dismissAllBubble();
        }
    }

    /**
     * Left empty: the selection is read from the surface once the change has ended.
     */
    @Override
    public void OnGraphSelectedChanged(Point p, long nCompCnt, boolean bSourceOnly) {

    }

    /**
     * The 10000 limit matches the one checkComponentSize enforces in checkCompSize before opening
     * detail screens.
     */
    @Override
    public void OnGraphSelectedTooMany() {
        showCenterToast(String.format("选中的图形构件不能超过%d", 10000));
    }

    /**
     * The point is copied because the bubbles use it after delays. In consumption and relation
     * entries only a tapped component's name is shown. In tap mode exactly one component opens the
     * bubbles, while several are cleared at once. In box mode any non-empty selection opens the
     * area bubbles; otherwise the cover is hidden.
     */
    @Override
    public void OnGraphSelectedChangedEnd(Point p) {
        // 复制一份点坐标供气泡显示使用
        final Point point = new Point(p.x, p.y);
        dismissBusyIndicator();
        if (isRelation || isConsumptionEnter) {
            if (operateMode == 1) {
                showCompName();
            }
            return;
        }
        if (operateMode == 1) {
            if (graphSurfaceView.getCurSelGraph().length == 1) {
                mCoverView.setVisibility(View.VISIBLE);
                dismissAllBubble();
                showCompName();
                mCoverLl.setVisibility(View.VISIBLE);
                singleBubbleShow(point);
            } else if (graphSurfaceView.getCurSelGraph().length > 1) {
                graphSurfaceView.clearSelGraph();
                dismissAllBubble();
                mCoverView.setVisibility(View.GONE);
            } else {
                mCoverView.setVisibility(View.GONE);
            }
        } else if (operateMode == 0 && graphSurfaceView.getCurSelGraph().length > 0) {
            mCoverView.setVisibility(View.VISIBLE);
            mCoverLl.setVisibility(View.VISIBLE);
            multiBubbleShow(point);
        } else {
            mCoverView.setVisibility(View.GONE);
        }
    }

    /**
     * 气泡显示
     *
     * @param point
     */
    private void multiBubbleShow(final Point point) {
        // Posts the four area bubbles at 0, 30, 60 and 60 ms so they fan out, and sets their click
        // handlers right after posting. The consumption and procedure bubbles hide the cover when
        // they appear, which lets touches reach the graph again.
        compH5AreaBubble.setMulti(operateMode==0);
        ApplicationHolder.getUIHandler().postDelayed(() -> compInfoAreaBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 0);
        ApplicationHolder.getUIHandler().postDelayed(() -> compStateAreaBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 30);
        ApplicationHolder.getUIHandler().postDelayed(() -> compConsumptionAreaBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 60);
        ApplicationHolder.getUIHandler().postDelayed(() -> compH5AreaBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 60);
        compInfoAreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
            }

            @Override
            public void onBubbleClick() {
                lookCompAttr();
            }
        });
        compStateAreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
            }

            @Override
            public void onBubbleClick() {
                lookCompStatus();
            }
        });
        compConsumptionAreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
                mCoverView.setVisibility(View.GONE);
            }

            @Override
            public void onBubbleClick() {
                lookCompConsumption();
            }
        });
        compH5AreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
                mCoverView.setVisibility(View.GONE);
            }

            @Override
            public void onBubbleClick() {
                lookProcedureH5();
            }
        });

    }

    /**
     * The info bubble always appears at 0 ms. In part mode it is the only one, and the cover is
     * dropped so the graph stays usable. Otherwise state, problem and doc follow at 30, 60 and 90
     * ms. Civil products add materials at 120, consumption at 150 and procedure at 180; other
     * products skip materials and show consumption at 120 and procedure at 150.
     */
    private void singleBubbleShow(final Point point) {
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                compInfoBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight());
            }
        }, 0);
        compInfoBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
                if (isPartGraphMode) {
                    mCoverView.setVisibility(View.GONE);
                    return;
                }
            }

            @Override
            public void onBubbleClick() {
                lookCompAttr();
            }
        });
        if (isPartGraphMode) {
            mCoverView.setVisibility(View.GONE);
            return;
        }
        ApplicationHolder.getUIHandler().postDelayed(() -> compStateBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 30);
        ApplicationHolder.getUIHandler().postDelayed(() -> compProblemBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 60);
        ApplicationHolder.getUIHandler().postDelayed(() -> compDocBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 90);
        if (MylubanTool.isCivilProject(productId)) {
            ApplicationHolder.getUIHandler().postDelayed(() -> compMaterialsBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 120);
            ApplicationHolder.getUIHandler().postDelayed(() -> compConsumptionBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 150);
            ApplicationHolder.getUIHandler().postDelayed(() -> compProcedureH5Bubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 180);
        } else {
            ApplicationHolder.getUIHandler().postDelayed(() -> compConsumptionBubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 120);
            ApplicationHolder.getUIHandler().postDelayed(() -> compProcedureH5Bubble.showBubble(parentLayout, point, graphSurfaceView.getWidth(), graphSurfaceView.getHeight()), 150);
        }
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
                // The bubble appears after a delay, so the selection may have been cleared in the
                // meantime; in that case every bubble is hidden instead of leaving a stray set.
                if (graphSurfaceView.getCurSelGraph().length == 0) {
                    dismissAllBubble();
                }
                mCoverView.setVisibility(View.GONE);
            }

            @Override
            public void onBubbleClick() {
                lookCompConsumption();
            }
        });
        compProcedureH5Bubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
            @Override
            public void onBubbleShow() {
                mCoverView.setVisibility(View.GONE);
            }

            @Override
            public void onBubbleClick() {
                lookProcedureH5();
            }
        });
    }

    /**
     * Left empty: generic graph events need no handling on this screen.
     */
    @Override
    public void OnGraphEvent(int nEventType, int nArg, String pAnsiStr) {

    }

    /**
     * Any finger-down on the graph hides the bubbles at once, before the surface processes the new
     * selection.
     */
    @Override
    public void OnSufaceViewTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                dismissAllBubble();
                break;
        }
    }

    /**
     * An empty or null selection shows the "empty selection" toast, and more than 10000
     * components, for example 10001, show the limit toast. Both return false so the caller skips
     * navigation.
     */
    protected boolean checkCompSize(List<GraphDefine.CompInfo> selComps) {
        if (selComps == null || selComps.isEmpty()) {
            showCenterToast(R.string.sel_graph_is_empty);
            return false;
        }
        if (selComps.size() > 10000) {
            showCenterToast(String.format("选中的图形构件不能超过%d", 10000));
            return false;
        }
        return true;
    }

    /**
     * 获取项目的摄像头集合
     **/
    private void startGetProjMonitorPointListJob() {
        // Only reached when the load produced a result and no list is cached; the job's answer
        // comes back through onEventMainThread(GetProjMonitorPointListResult).
        if (startupArg == null && startupArg.projInfo == null) {
            return;
        }
        GetProjMonitorPointListJob job = new GetProjMonitorPointListJob(startupArg.projInfo.ppid);
        startJob(job);
    }

    /**
     * A successful reply caches the list even when it is empty, so reloads do not ask again.
     * Failures are toasted only when the job has not already handled them.
     */
    public void onEventMainThread(CameraMonitorEntity.GetProjMonitorPointListResult result) {
        if (result.isSucc) {
            isGetMonitorPoint = true;
            monitorInfoList = result.monitorPointInfoList;
            if (monitorInfoList == null || monitorInfoList.isEmpty()) {
                return;
            }
            InsertCameraMakerList(monitorInfoList);
        } else {
            if (!result.isExceptionHandled) {
                showToast("获取监控信息失败");
            }
        }
    }

    /**
     * 插入标注
     */
    private void InsertCameraMakerList(List<CameraMonitorEntity.MonitorPointInfo> monitorInfoList) {
        // Markers are inserted only for monitor points on startupArg.floor, matched null-safely
        // with TextUtils.equals. Each point uses only its first camera, and points without one are
        // skipped.
        if (monitorInfoList == null || monitorInfoList.isEmpty()) {
            return;
        }

        // 得出相同楼层的标注信息列表
        List<CameraMonitorEntity.MonitorPointInfo> floorInfoList = new ArrayList<>();
        for (int i = 0; i < monitorInfoList.size(); i++) {
            CameraMonitorEntity.MonitorPointInfo monitorPointInfo = monitorInfoList.get(i);
            if (monitorPointInfo == null) {
                continue;
            }
            if (startupArg == null) {
                continue;
            }
            if (!TextUtils.equals(monitorPointInfo.floor, startupArg.floor)) {
                continue;
            }
            floorInfoList.add(monitorPointInfo);
        }
        if (floorInfoList.isEmpty()) {
            return;
        }

        String CameraDir = GraphHelper.getCameraDir(getAssets());
        for (int i = 0; i < floorInfoList.size(); i++) {
            CameraMonitorEntity.MonitorPointInfo monitorPoint = floorInfoList.get(i);
            if (monitorPoint == null) {
                continue;
            }
            if (ListUtil.isEmpty(monitorPoint.cameras)) {
                continue;
            }

            CameraMonitorEntity.CameraItem cameraItem = monitorPoint.cameras.get(0);
            if (cameraItem == null) {
                continue;
            }

            GraphDefine.CameraMakerAttr cameraMakerAttr = new GraphDefine.CameraMakerAttr();
            // The marker id is the first camera's key joined with its config id; OnClickMaker
            // rebuilds the same string to find the camera again.
            cameraMakerAttr.unique = monitorPoint.cameras.get(0).cameraKey + monitorPoint.cameras.get(0).configId;
            cameraMakerAttr.xAxis = monitorPoint.xaxis;
            cameraMakerAttr.yAxis = monitorPoint.yaxis;
            cameraMakerAttr.floor = monitorPoint.floor;
            cameraMakerAttr.floorLevelHeight = monitorPoint.level;
            cameraMakerAttr.text = monitorPoint.controlName;
            cameraMakerAttr.lev1CameraPicPath = CameraDir + File.separator + "monitoring_probe_lev1.png";
            cameraMakerAttr.lev2CameraPicPath = CameraDir + File.separator + "monitoring_probe_lev2.png";
            cameraMakerAttr.isHighlight = monitorPoint.isZoomReverseCheck;
            // The highlight flag is passed twice, and the last argument is true only for the final
            // index of floorInfoList.
            graphSurfaceView.graph_InsertCameraMaker(cameraMakerAttr, monitorPoint.isZoomReverseCheck, i == floorInfoList.size() - 1);
        }
    }

    //隐藏弹窗带动画
    private void dismissAllBubbleHaveAnimation() {
        // Hides the single bubbles roughly in reverse of their show order: procedure at 0,
        // consumption at 40, materials (civil only) at 80, doc at 120 for civil or 80 otherwise,
        // problem at 140, state at 180 and info at 220 ms. The area bubbles go at 0, 40, 80 and
        // 120 ms.
        mCoverLl.setVisibility(View.GONE);
        if (compProcedureH5Bubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compProcedureH5Bubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight());
                }
            }, 0);

        }
        if (compConsumptionBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compConsumptionBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight());

                }
            }, 40);
        }
        if (compMaterialsBubble != null && MylubanTool.isCivilProject(productId)) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compMaterialsBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight());
                }
            }, 80);
        }
        if (compDocBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compDocBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight());
                }
            }, MylubanTool.isCivilProject(productId) ? 120 : 80);
        }
        if (compProblemBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compProblemBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight());

                }
            }, 140);
        }
        if (compStateBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(() -> compStateBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight()),
                    180);
        }
        if (compInfoBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(() -> compInfoBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight()),
                    220);
        }
        if (compH5AreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(() -> compH5AreaBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight()), 0);
        }
        if (compConsumptionAreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(() -> compConsumptionAreaBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight()), 40);
        }
        if (compStateAreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(() -> compStateAreaBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight()), 80);
        }
        if (compInfoAreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(() -> compInfoAreaBubble.hideBubbleHaveAnimation(parentLayout, graphSurfaceView.getHeight()), 120);
        }
    }

    /**
     * Hides all eleven bubbles at once with no animation. Each one is null-checked, and materials
     * is hidden even when the product never shows it.
     */
    private void dismissAllBubble() {
        mCoverLl.setVisibility(View.GONE);
        if (compProcedureH5Bubble != null) {
            compProcedureH5Bubble.hideBubble(parentLayout);
        }
        if (compMaterialsBubble != null) {
            compMaterialsBubble.hideBubble(parentLayout);
        }
        if (compConsumptionBubble != null) {
            compConsumptionBubble.hideBubble(parentLayout);
        }
        if (compDocBubble != null) {
            compDocBubble.hideBubble(parentLayout);
        }
        if (compProblemBubble != null) {
            compProblemBubble.hideBubble(parentLayout);
        }
        if (compStateBubble != null) {
            compStateBubble.hideBubble(parentLayout);
        }
        if (compInfoBubble != null) {
            compInfoBubble.hideBubble(parentLayout);
        }
        if (compConsumptionAreaBubble != null) {
            compConsumptionAreaBubble.hideBubble(parentLayout);
        }
        if (compStateAreaBubble != null) {
            compStateAreaBubble.hideBubble(parentLayout);
        }
        if (compInfoAreaBubble != null) {
            compInfoAreaBubble.hideBubble(parentLayout);
        }
        if (compH5AreaBubble != null) {
            compH5AreaBubble.hideBubble(parentLayout);
        }
    }

    /**
     * Non-integrated projects (projType other than 2) have each selected component's major
     * overwritten in place. The shared BimBindCache list is cleared first so an earlier selection
     * cannot leak into the web page, which is then opened through ARouter; a missing location-tree
     * flag is sent as 0.
     */
    protected void lookProcedureH5() {
        List<GraphDefine.CompInfo> selComps = graphSurfaceView.getCurSelGraphCompInfo();
        if (ListUtil.isEmpty(selComps)) {
            return;
        }
        // 非综合项目将专业信息转成myluban的格式
        for (GraphDefine.CompInfo compInfo : selComps) {
            if (startupArg.projInfo.projType != 2) {
                compInfo.major = MylubanTool.mapMajor(startupArg.projInfo.projType);
            }
        }
        BimBindCache cache = BimBindCache.INSTANCE;
        cache.compInfoList.clear();
        cache.compInfoList.addAll(PathConvertUtil.INSTANCE.listChange(selComps));
        ARouter.getInstance()
                .build("/security_quality/SphereProcedureH5Activity")
                .withInt("ppid", startupArg.searchArg.ppid)
                .withInt("isExtractLocationTree", startupArg.projInfo.isExtractLocationTree == null ? 0 : startupArg.projInfo.isExtractLocationTree)
                .withString("businessUrl", H5Url.getSphereProcedure())
                .navigation(this);
    }

    /**
     * 构件定位至构件信息详情页
     */
    protected void lookCompAttr() {
        // Opens the detail screen on tab 0. It also passes the part-mode flag and whether exactly
        // one component is selected.
        List<GraphDefine.CompInfo> selComps = graphSurfaceView.getCurSelGraphCompInfo();
        if (selComps == null || selComps.isEmpty()) {
            return;
        }
        if (!checkCompSize(selComps)) {
            return;
        }
        Intent intent = new Intent(CompLocationActivity.this, CompInformationActivity.class);
        makeCommomParam(intent, selComps);
        intent.putExtra("com.luban.select.fragment", 0);
        intent.putExtra("com.luban.singlecomp", selComps.size() == 1);
        intent.putExtra("proj_ducid", startupArg.productId);
        intent.putExtra("graph_part_mode", isPartGraphMode);
        startActivity(intent);
    }

    /**
     * 构件定位至构件安全质量详情页
     */
    protected void lookCompStatus() {
        // Same as lookCompAttr but opens tab 1 and sends no part-mode flag.
        List<GraphDefine.CompInfo> selComps = graphSurfaceView.getCurSelGraphCompInfo();
        if (selComps == null || selComps.isEmpty()) {
            return;
        }
        if (!checkCompSize(selComps)) {
            return;
        }
        Intent intent = new Intent(this, CompInformationActivity.class);
        makeCommomParam(intent, selComps);
        intent.putExtra("com.luban.select.fragment", 1);
        intent.putExtra("com.luban.singlecomp", selComps.size() == 1);
        intent.putExtra("proj_ducid", startupArg.productId);
        startActivity(intent);
    }

    /**
     * 构件定位至问题详情页
     */
    protected void lookCompProblemList() {
        // checkCompSize already rejects an empty selection. Any selection of more than one
        // component returns silently, because this tab is single-component only.
        List<GraphDefine.CompInfo> selComps = graphSurfaceView.getCurSelGraphCompInfo();
        if (!checkCompSize(selComps)) {
            return;
        }
        if (selComps.size() > 1) {
            return;
        }
        Intent intent = new Intent(CompLocationActivity.this, CompInformationActivity.class);
        makeCommomParam(intent, selComps);
        intent.putExtra("com.luban.singlecomp", true);
        intent.putExtra("com.luban.select.fragment", 2);
        intent.putExtra("proj_ducid", startupArg.productId);
        startActivity(intent);
    }


    /**
     * 构件定位至文档详情页
     */
    protected void lookCompDocList() {
        // Single-component only, like the problem list, but opens tab 3.
        List<GraphDefine.CompInfo> selComps = graphSurfaceView.getCurSelGraphCompInfo();
        if (!checkCompSize(selComps)) {
            return;
        }
        if (selComps.size() > 1) {
            return;
        }
        Intent intent = new Intent(CompLocationActivity.this, CompInformationActivity.class);
        makeCommomParam(intent, selComps);
        intent.putExtra("com.luban.singlecomp", true);
        intent.putExtra("com.luban.select.fragment", 3);
        intent.putExtra("proj_ducid", startupArg.productId);
        startActivity(intent);
    }

    /**
     * 构件定位至材料详情页
     */
    protected void lookCompMaterialsList() {
        // This path skips the 10000 limit check and sends the activity's own productId, which
        // overrides the value makeCommomParam put under the same key.
        List<GraphDefine.CompInfo> selComps = graphSurfaceView.getCurSelGraphCompInfo();
        if (selComps == null || selComps.isEmpty()) {
            return;
        }
        Intent intent = new Intent(CompLocationActivity.this, CompInformationActivity.class);
        makeCommomParam(intent, selComps);
        intent.putExtra("com.luban.select.fragment", 4);
        intent.putExtra("com.luban.singlecomp", selComps.size() == 1);
        intent.putExtra("proj_ducid", productId);
        startActivity(intent);
    }

    /**
     * 构件定位至消耗量
     */
    protected void lookCompConsumption() {
        // Tab numbers depend on the product: civil products put materials on tab 4, so consumption
        // moves to tab 5, while other products show consumption on tab 4.
        List<GraphDefine.CompInfo> selComps = graphSurfaceView.getCurSelGraphCompInfo();
        if (selComps == null || selComps.isEmpty()) {
            return;
        }
        if (!checkCompSize(selComps)) {
            return;
        }
        Intent intent = new Intent(CompLocationActivity.this, CompInformationActivity.class);
        makeCommomParam(intent, selComps);
        if (MylubanTool.isCivilProject(productId)) {
            intent.putExtra("com.luban.select.fragment", 5);
        } else {
            intent.putExtra("com.luban.select.fragment", 4);
        }
        intent.putExtra("com.luban.singlecomp", selComps.size() == 1);
        intent.putExtra("proj_ducid", startupArg.productId);
        startActivity(intent);
    }

    /**
     * Saves every selected handle with its floor in CompCache, together with the full CompInfo
     * list, for the detail screen to read. Only the first component travels in the Intent. Its
     * major is filled in when it has no path and the project is not type 2. Callers that put
     * "proj_ducid" again afterwards replace the value set here.
     */
    private void makeCommomParam(Intent intent, List<GraphDefine.CompInfo> selComps) {
        intent.putExtra("com.luban.ppid", startupArg.searchArg.ppid);
        intent.putExtra("com.luban.subtype", startupArg.subType);
        ArrayList<Common.FloorHandle> handleList = new ArrayList<>();
        for (GraphDefine.CompInfo compInfo : selComps) {
            Common.FloorHandle handle = new Common.FloorHandle();
            handle.handle = compInfo.guid;
            handle.floor = compInfo.floor;
            handleList.add(handle);
        }
        CompCache.instance().saveHandlList(handleList, new CompInfoFragment.CompInfoWrapper(selComps));
        GraphDefine.CompInfo info = selComps.get(0);
        if (TextUtils.isEmpty(info.path) && startupArg.projInfo.projType != 2) {
            MylubanTool.fillCompInfoMajor(startupArg.projInfo.projType, info);
        }
        intent.putExtra("compinfo", info);
        intent.putExtra("projinfo", startupArg.projInfo);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", startupArg.modelFileUUID);
        intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", startupArg.projInfo.buweiFileUuid);
        intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", startupArg.projInfo.isExtractLocationTree);
        intent.putExtra("com.luban.entertype", 1);
        intent.putExtra("proj_ducid", startupArg.productId);
        intent.putExtra("aliasName", startupArg.floorName);
    }

    /**
     * Back is consumed only when double-back-to-exit is off: it closes the drawer if open,
     * otherwise cancels whatever phase is loading.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((KeyEvent.KEYCODE_BACK == keyCode) && (!isEnableDbClickBack2Exit())) {
            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END);
            } else {
                cancle();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取楼层别名后再启动图形页面
     */
    public static void mStartActivity(final MyLubanBaseActivity activity, long ppid, final Intent intent) {
        // Launches through the helper so the alias list can be attached before the graph screen
        // starts.
        GetAliasNodeHelper helper = new GetAliasNodeHelper(activity, ppid, intent);
        helper.getAliasList();
    }

    // public: EventBus calls its onEventMainThread by reflection, which a JVM refuses on a private class
    public static class GetAliasNodeHelper {
        /**
         * Each helper owns a private EventBus handed to its job, so only that job's result reaches
         * onEventMainThread.
         */
        private long ppid;
        private MyLubanBaseActivity activity;
        private Intent intent;
        protected EventBus eventBus;

        public GetAliasNodeHelper(MyLubanBaseActivity activity, long ppid, Intent intent) {
            this.ppid = ppid;
            this.activity = activity;
            this.intent = intent;
            this.eventBus = EventBus.builder().build();
        }

        /**
         * Civil products skip the alias request and start the graph screen at once. Otherwise the
         * helper registers before queuing the job, so the reply cannot arrive while it is still
         * unregistered. Cancelling the busy dialog unregisters it once the job cancel completes.
         */
        public void getAliasList() {
            if (MylubanTool.isCivilProject(intent.getIntExtra("proj_ducid", 12))) {
                activity.startGraphActivity(intent);
                return;
            }
            eventBus.register(this);
            final String tag = UUID.randomUUID().toString();
            GetFloorClassAliasJob getFloorClassAliasJob =
                    new GetFloorClassAliasJob((int) ppid);
            getFloorClassAliasJob.setEventBus(eventBus);
            ApplicationHolder.getNetworkJobManager().addJob(getFloorClassAliasJob);

            activity.showBusyIndicator("正在获取相关信息", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ApplicationHolder.mainThreadCallbackForCancledJob(ApplicationHolder.getNetworkJobManager(),
                            tag, new CancelResult.AsyncCancelCallback() {
                                @Override
                                public void onCancelled(CancelResult cancelResult) {
                                    eventBus.unregister(GetAliasNodeHelper.this);
                                }
                            });
                }
            });
        }

        /**
         * The graph screen opens whether or not the request succeeded; only on success does it get
         * the "aliasList" extra.
         */
        public void onEventMainThread(ComLocationEvent.GetFloorClassAliasRes res) {
            activity.dismissBusyIndicator();
            eventBus.unregister(this);
            if (res.isSucc) {
                intent.putExtra("aliasList", (Serializable) res.nodeList);
            }
            activity.startGraphActivity(intent);
        }
    }

    /**
     * 剔除掉没有别名的 只有国标 的构件树
     */
    private List<ProLabelEvent.Node> filterList(List<ProLabelEvent.Node> list){

        // Mutates and returns the same list. A null or empty input comes back as is.
        if (list == null || list.isEmpty()) {
            return list;
        }

        Iterator<ProLabelEvent.Node> iterator = list.iterator();
        while (iterator.hasNext()){

            ProLabelEvent.Node node = iterator.next();

            // Children are pruned first, so a parent whose children were all removed becomes a
            // leaf and is itself tested below.
            if (node.children != null && !node.children.isEmpty()){
                // 先递归查完子列表再查空节点 这样可以把所有的空节点全部剔除掉
                filterList(node.children);
            }
            // Nodes that still have children, or whose value differs from their name, are kept. A
            // leaf with value equal to name is removed: a parent with one such child loses it, and
            // is dropped too if its own value equals its name.
            if ((node.children != null && !node.children.isEmpty()) || (!node.value.equals(node.name)))
                continue;
            iterator.remove();
        }

        return list;
    }

    /**
     * Chosen by the auto-pick, the dialog or the key lookup, and read later by the quantity job
     * for projType 1 and by finishSelectQdDim.
     */
    private ConsumptionEntity.QdDim selectedQdDim;

    /**
     * An empty item list stops the flow with a toast. References are rebuilt from the selection as
     * it is when the reply arrives. A single item is picked automatically; two or more open the
     * chooser dialog.
     */
    public void onEventMainThread(ConsumptionEntity.GetQdDimResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            if (result.qdDimList == null || result.qdDimList.isEmpty()) {
                Toast.makeText(this, "所选构件无计算项目，不支持录入消耗量", Toast.LENGTH_SHORT).show();
                return;
            }
            List<ConsumptionEntity.ConsumptionRefModel> nodes = new ArrayList<>();
            for (GraphDefine.CompInfo compInfo : graphSurfaceView.getCurSelGraphCompInfo()) {
                ConsumptionEntity.ConsumptionRefModel refModel = new ConsumptionEntity.ConsumptionRefModel();
                refModel.floor = compInfo.floor;
                refModel.compclass = compInfo.bigCatalog;
                refModel.subclass = compInfo.smallCatalog;
                refModel.handle = compInfo.guid;
                nodes.add(refModel);
            }
            if (result.qdDimList.size() == 1) {
                selectedQdDim = result.qdDimList.get(0);
                startGetConsumptionQuantityJob(nodes);
                return;
            }
            showQdDimDialog(result.qdDimList, nodes);
        } else {
            if (!result.isExceptionHandled) {
                Toast.makeText(this, result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The first item starts checked and selected, so pressing OK without touching the list uses
     * it. With more than three items the list is capped at three 56 dp rows, with 12 dp side
     * margins. Tapping a row moves the single check mark and updates selectedQdDim.
     */
    private void showQdDimDialog(final ArrayList<ConsumptionEntity.QdDim> qdDimList, final List<ConsumptionEntity.ConsumptionRefModel> nodes) {
        View view = LayoutInflater.from(this).inflate(R.layout.list_qddim, null);
        ListView listView = view.findViewById(R.id.lv_qddim);
        qdDimList.get(0).isSelected = true;
        selectedQdDim = qdDimList.get(0);
        final QuickAdapter adapter = new QuickAdapter<ConsumptionEntity.QdDim>(this, R.layout.listitem_qddim, qdDimList) {
            @Override
            protected void convert(BaseAdapterHelper baseAdapterHelper, ConsumptionEntity.QdDim qdDim) {
                baseAdapterHelper.setText(R.id.tv_qddim_name, qdDim.formBak)
                        .setVisible(R.id.iv_qddim_check, qdDim.isSelected);
            }
        };
        listView.setAdapter(adapter);
        if (qdDimList.size() > 3) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 56 * 3));
            lp.setMargins(ScreenUtil.dip2px(this, 12), 0, ScreenUtil.dip2px(this, 12), 0);
            listView.setLayoutParams(lp);
        }
        new AlertDialog.Builder(this).setTitle("请选择计算项目").setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startGetConsumptionQuantityJob(nodes);
                    }
                }).setNegativeButton("取消", null)
                .show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ConsumptionEntity.QdDim qdDim : qdDimList) {
                    qdDim.isSelected = false;
                }
                qdDimList.get(position).isSelected = true;
                adapter.notifyDataSetChanged();
                selectedQdDim = qdDimList.get(position);
            }
        });
    }

    /**
     * CLEAR_TOP returns to an existing add or edit screen in the task instead of stacking a new
     * one. The references, relation type 2, the consumption id and the chosen item are all handed
     * over.
     */
    private void finishSelectQdDim(List<ConsumptionEntity.ConsumptionRefModel> nodes) {
        Intent intent;
        if (addOrEdit) {
            intent = new Intent(this, AddConsumptionActivity.class);
        } else {
            intent = new Intent(this, ConsumptionEditActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("AddConsumptionActivity.consumptionRefModel", (Serializable) nodes);
        intent.putExtra("AddConsumptionActivity.relationType", 2);
        intent.putExtra("ChooseCompTypeActivity.consumptionValue", consumptionId);
        intent.putExtra("AddConsumptionActivity.qdDim", selectedQdDim);
        startActivity(intent);
    }

    /**
     * One component gives relateType 3, more than one gives 2. Callers pass ArrayLists, which the
     * cast requires. Only projType 1 sends the chosen item's formula and key, so for that type
     * selectedQdDim must already be set.
     */
    private void startGetConsumptionQuantityJob(List<ConsumptionEntity.ConsumptionRefModel> nodes) {
        ConsumptionEntity.GetConsumptionQuantityArg arg = new ConsumptionEntity.GetConsumptionQuantityArg();
        arg.ppId = startupArg.projInfo.ppid;
        arg.relateType = nodes.size() == 1 ? 3 : 2;
        arg.consumptionRefModelList = (ArrayList<ConsumptionEntity.ConsumptionRefModel>) nodes;
        if (startupArg.projInfo.projType == 1) {
            arg.formBak = selectedQdDim.formBak;
            arg.projQdDimKey = selectedQdDim.projQdDimKey;
        }
        startJobWithBusyIndicator(new GetConsumptionQuantityJob(arg), "请稍候...");
    }

    /**
     * Success with a quantity above zero continues, using the reference list the reply echoes
     * back. A zero quantity shows a net-weight message for projType 3 and a zero-quantity message
     * for the others.
     */
    public void onEventMainThread(ConsumptionEntity.GetConsumptionQuantityResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            if (result.number.doubleValue() > 0) {
                finishSelectQdDim(result.arg.consumptionRefModelList);
            } else {
                if (startupArg.projInfo.projType == 3) {
                    Toast.makeText(this, "所选构件模型未做净重计算，请重新选择", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "所选构件模型工程量为0，请重新选择", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (!result.isExceptionHandled) {
                Toast.makeText(this, result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void startGetRevitQdKeyJob(ConsumptionEntity.GetRevitQdKeyParam param) {
        startJobWithBusyIndicator(new GetRevitQdKeyJob(param), "请稍候...");
    }

    /**
     * Only the first returned key is used, wrapped in a new QdDim with no formula; an empty key
     * list stops the flow with a toast.
     */
    public void onEventMainThread(ConsumptionEntity.GetRevitQdKeyResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            if (result.revitQdKeys != null && !result.revitQdKeys.isEmpty()) {
                selectedQdDim = new ConsumptionEntity.QdDim();
                selectedQdDim.projQdDimKey = result.revitQdKeys.get(0);
                finishSelectQdDim(result.param.consumptionRefModelList);
            } else {
                Toast.makeText(this, "所选构件模型未套用清单，请重新选择", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!result.isExceptionHandled) {
                Toast.makeText(this, result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 当选信息是一个的时候，toast显示构件名称
     */
    private void showCompName(){
        // Shows the name only when exactly one component is selected; larger or empty selections
        // show nothing.
        List<GraphDefine.CompInfo> compInfos = graphSurfaceView.getCurSelGraphCompInfo();
        if (compInfos != null && compInfos.size() == 1) {
            GraphDefine.CompInfo compInfo = compInfos.get(0);
            String compName = compInfo.compName;
            ViewUtil.showText(this,compName);
        }
    }

    /**
     * Static join point descriptions for the two logging methods, built once in the class
     * initializer.
     */
    private static JoinPoint.StaticPart collectLogPart;
    private static JoinPoint.StaticPart collectLog2Part;

    static {
        initLogJoinPoints();
    }

    // 日志切面的连接点描述
    private static void initLogJoinPoints() {
        // Each descriptor records the method's name, parameter types and parameter names, so the
        // LocationGroup aspect sees the call as a normal method execution.
        Factory factory = new Factory("CompLocationActivity.java", CompLocationActivity.class);
        collectLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.activity.CompLocationActivity",
                        "int:long:long", "ppid:finishOpenTime:startOpenTime", "", "void"), 1575);
        collectLog2Part = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog2",
                        "com.selroria.bimview4phone.ui.activity.CompLocationActivity", "int", "ppid", "", "void"), 1579);
    }

    /**
     * 收集日志
     */
    private void collectLog(int ppid, long finishOpenTime, long startOpenTime){
        // Boxes the three arguments into a JoinPoint and passes it, along with the raw values, to
        // the LocationGroup aspect.
        JoinPoint point = Factory.makeJP(collectLogPart, this, this,
                new Object[]{Conversions.intObject(ppid), Conversions.longObject(finishOpenTime),
                        Conversions.longObject(startOpenTime)});
        LocationGroup.aspectOf().log(point, ppid, finishOpenTime, startOpenTime);
    }

    /**
     * Reports a load-mode switch from the second top button to the same aspect, with only the
     * ppid.
     */
    private void collectLog2(int ppid){
        JoinPoint point = Factory.makeJP(collectLog2Part, this, this, Conversions.intObject(ppid));
        LocationGroup.aspectOf().log(point, ppid);
    }

    /**
     * Runs after every load. Relation mode returns before touching the button. Only projType 4 and
     * 5 show the part-mode button, and each load resets the surface to component mode.
     */
    protected void initPartGraphModeBtnState() {
        if (isRelation) {
            return; // 如果是消耗量页面，那么不显示零件构件模式按钮
        }
        boolean isSupportPartMode = startupArg.projInfo.projType == 4 || startupArg.projInfo.projType == 5;
        partModeBtn.setVisibility(isSupportPartMode ? View.VISIBLE : View.GONE);
        if (!isSupportPartMode) return;
        isPartGraphMode = false;
        graphSurfaceView.graph_EnableGeoGraphSelMode(isPartGraphMode);
        partModeBtn.findViewById(R.id.ibtn_self)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onPartModeBtnClick();
                    }
                });
    }

    /**
     * Switching modes clears the selection. Entering part mode from box selection forces tap mode,
     * because box selection is not supported there. The button icon shows the mode the next click
     * will enter.
     */
    protected void onPartModeBtnClick() {
        isPartGraphMode = !isPartGraphMode;
        graphSurfaceView.clearSelGraph();
        graphSurfaceView.graph_EnableGeoGraphSelMode(isPartGraphMode);
        if (isPartGraphMode && operateMode == 0) {
            graphSurfaceView.setOperType(1);
            operateMode = 1;
            compSelModeCbtn.findViewById(R.id.ibtn_self).setBackgroundResource(R.drawable.ibtn_area_operate);
            mCoverView.setVisibility(View.GONE);
        }
        partModeBtn.findViewById(R.id.ibtn_self).setBackgroundResource(isPartGraphMode ? R.drawable.ic_graph_comp_mode : R.drawable.ic_graph_part_mode);
        Toast.makeText(this, isPartGraphMode ? "零件模式" : "构件模式", Toast.LENGTH_SHORT).show();
        dismissAllBubble();
    }

    /**
     * Shared by the selection-mode toggle, the bubbles and lookCompAttr, which forwards it as
     * "graph_part_mode".
     */
    private boolean isPartGraphMode = false;

    /**
     * Finds the camera whose key plus config id equals the marker id, checking only each point's
     * first camera. If none matches, the detail screen still opens with empty ids and the default
     * platform type.
     */
    @Override
    public void OnClickMaker(String unicode) {
        if (startupArg == null) {
            return;
        }
        String videoId = "";
        String manufacturerId = "";
        String type = "萤石云";
        String name = "";
        if (monitorInfoList != null && !monitorInfoList.isEmpty()) {
            for (CameraMonitorEntity.MonitorPointInfo monitorInfo : monitorInfoList) {
                if (monitorInfo == null || ListUtil.isEmpty(monitorInfo.cameras)) {
                    continue;
                }
                CameraMonitorEntity.CameraItem cameraItem = monitorInfo.cameras.get(0);
                if (cameraItem == null) {
                    continue;
                }
                if (!unicode.equals(cameraItem.cameraKey + cameraItem.configId)) {
                    continue;
                }
                videoId = cameraItem.cameraKey;
                List<String> supportStreamList = cameraItem.supportStreamList;
                if (supportStreamList != null) {
                    if (supportStreamList.contains("rtsp") || cameraItem.supportStreamList.contains("RTSP")) {
                    }
                }
                name = monitorInfo.controlName;

                manufacturerId = cameraItem.configId;

                type = cameraItem.platformType;
                break;
            }
        }

        CameraMonitorEntity.MonitorInfo monitorInfo = new CameraMonitorEntity.MonitorInfo();
        monitorInfo.id = videoId;
        monitorInfo.name = name;
        monitorInfo.deptId = startupArg.projInfo.deptId;
        monitorInfo.manufacturerId = manufacturerId;
        monitorInfo.type = type;
        CameraMonitorDetail2Activity.enter(this, monitorInfo, startupArg.projInfo);
    }
}
