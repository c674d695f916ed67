/*
 * Shows a locally stored drawing file on a DrawingSurfaceView and adds editing on top of it: layer
 * and layout switching, text markers, length and area measuring, and pushpins that start a
 * collaboration or an approval process at a chosen point. Loading runs on a worker thread. It then
 * starts two background jobs whose results arrive in the onEventMainThread handlers, which fill
 * coInfoMap and processInfoMap and place the pushpins on the drawing. The surface view reports
 * user actions back through the IDrawingNotify callbacks, and the current DrawingDefine.Mode
 * decides what a tap or a back press does. Creating a collaboration or process first fetches the
 * node path once, caches it in mDwgPathInfo, then hands a screenshot and the point to another
 * module.
 */
package com.selroria.drawings.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selroria.drawings.R;
import com.selroria.drawings.common.DrawingDefine;
import com.selroria.drawings.common.DrawingDefine.DwgPoint;
import com.selroria.drawings.common.DrawingDefine.Layer;
import com.selroria.drawings.common.DrawingDefine.Layout;
import com.selroria.drawings.common.DrawingDefine.MakerPushpin;
import com.selroria.drawings.common.DrawingDefine.MakerText;
import com.selroria.drawings.common.DrawingDefine.MeasureInfo;
import com.selroria.drawings.common.IDrawingNotify;
import com.selroria.drawings.include.IDrawingServiceImpl;
import com.selroria.drawings.job.GetDrawingProcessListJob;
import com.selroria.drawings.job.GetDwgCoListJob;
import com.selroria.drawings.job.GetDwgRelationNodeAllPathJob;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.DwgCoInfo;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.DwgProcessInfo;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetDrawingProcessListLocalParam;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetDwgCoListParam;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetDwgRelationNodeAllPathParam;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent.GetDwgRelationNodeAllPathResult;
import com.selroria.drawings.logaspectj.DrawingGroup;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.drawings.ui.adapter.DwgPopwindowAdapter;
import com.selroria.drawings.ui.view.DrawingSurfaceView;
import com.selroria.drawings.ui.view.DwgCoMarkerEditView;
import com.selroria.drawings.ui.view.DwgMarkerDialog;
import com.selroria.drawings.ui.view.DwgMarkerEditView;
import com.selroria.drawings.ui.view.DwgMeasureLayout;
import com.selroria.drawings.ui.view.DwgPopwindow;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.module.service.ICoService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.commondata.MyLubanBugLog.DwgMissFontBugRecord;
import com.selroria.mylubancommon.commondata.MyLubanBugLog.DwgMissFontException;
import com.selroria.mylubancommon.events.AddDwgCoEvent.DrawingToOtherParam;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent.PicMarker;
import com.selroria.mylubancommon.events.LibBimCommonEvent.NodeIdType;
import com.selroria.mylubancommon.events.LibBimCommonEvent.PathInfo;
import com.selroria.mylubancommon.jobs.GetCooperationIdentifyJob;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ViewUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图纸预览
 */
public class DwgOpenActivity extends MyLubanBaseActivity implements DwgPopwindowAdapter.OnOptionSelectListener, IDrawingNotify {

    //collectLog 的切面连接点
    private static JoinPoint.StaticPart collectLogJoinPoint;

    static {
        // Runs once when the class is loaded, so collectLogJoinPoint is already built before any
        // collectLog call uses it.
        initJoinPoints();
    }

    /**
     * The order matters: onFunctionSelect compares the picked text against fixed indexes 0 to 4,
     * and getEnableFunction removes the first three entries when editing is off.
     */
    protected static final String[] DWG_FUNCTIONS = {"新建审批", "新建协作", "文字标注", "测量长度", "测量面积"};

    protected DwgFile dwgFile;

    protected TopBar topBar;
    protected DrawingSurfaceView surfaceView;
    private TextView layerTv, layoutTv, functionTv, exitHintTv, editHintTv;
    private ImageView enterFullIv, exitFullIv;
    protected LinearLayout functionLnly;
    protected RelativeLayout editHintRlly;
    private DwgMeasureLayout dwgMeasureLayout;

    private DwgPopwindow popwindow;
    private ProgressDialog mPd;

    /**
     * Starts as true, so if the intent has no extras at all, editing stays enabled; bindView
     * overwrites it only when extras exist.
     */
    private boolean enableEdit = true;
    /**
     * Id given to the synthetic "全部" (all layers) entry in the layer popup; onLayerSelect tells
     * that entry apart from real layers by this id, so no real layer may carry the same value.
     */
    private long allLayerId = -564616L;//全部图层的构造标签

    /**
     * 图纸文件有修改
     */
    protected boolean isModifyFile;
    protected boolean isModifyCoPoint;// 协作关联处有更新
    //从协作详情返回时的定位
    protected boolean isFromCoBackCheck = false;
    /**
     * Together with isFromCoBackCheck, decides whether the first result of the matching job pans
     * to locationX/Y/Z.
     */
    protected boolean isFromProcessBackCheck = false;

    /**
     * Target position for panAndZoom after returning from a collaboration or process detail;
     * Bundle.getDouble yields 0.0 when the extra is absent.
     */
    private double locationX = 0.0;
    private double locationY = 0.0;
    private double locationZ = 0.0;
    /**
     * Passed with the marker list to insertCoMarkerList; processId plays the same role for
     * insertProcessMarkerList. Both are null when the extra is absent.
     */
    private String coId;
    private String processId;

    protected DwgMarkerEditView dwgMarkerEditView;
    protected DwgCoMarkerEditView dwgCoMarkerEditView;

    //协作信息集合
    protected Map<String, DwgCoInfo> coInfoMap = new LinkedHashMap<>();
    //流程相关信息
    protected Map<String, DwgProcessInfo> processInfoMap = new LinkedHashMap<>();

    /**
     * 当前选中图钉对应的协作或流程标识
     */
    protected String curSelectCoEntityCoId;

    //协作模块需要的参数
    protected DwgPoint dwgPoint;
    /**
     * Node path used to fill deptName, nodeId and nodeType when creating a collaboration or
     * process; null until the first successful path job, after which createCo and createProcess
     * skip the job.
     */
    private PathInfo mDwgPathInfo;

    /**
     * Builds the static join-point description for collectLog once, with its parameter types and
     * names, so each collectLog call only has to wrap the current arguments around it.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DwgOpenActivity.java", DwgOpenActivity.class);
        collectLogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.drawings.ui.activity.DwgOpenActivity",
                        "int:java.lang.String:int", "ppid:function:extra", "", "void"), 1090);
    }

    @Override
    protected void bindView() {
        // Reads the intent extras before setContentView, because the top bar title and the edit
        // flag below depend on dwgFile.
        super.bindView();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dwgFile = (DwgFile) extras.getSerializable("key_dwgfile");
            // Editing requires the enable_edit extra and, when a file is given, a non-empty docId.
            // For example, a DwgFile with an empty docId gives false even if enable_edit is true,
            // and a null dwgFile passes the first test and relies on the extra alone.
            enableEdit = (dwgFile == null || !TextUtils.isEmpty(dwgFile.docId)) && extras.getBoolean("enable_edit");
            isFromCoBackCheck = extras.getBoolean("from_co_backcheck");
            isFromProcessBackCheck = extras.getBoolean("from_process_backcheck");
            locationX = extras.getDouble("key_dwg_point_x");
            locationY = extras.getDouble("key_dwg_point_y");
            locationZ = extras.getDouble("key_dwg_point_z");
            coId = extras.getString("key_dwg_coid");
            processId = extras.getString("key_dwg_processId");
        }
        setContentView(R.layout.activity_dwg_open);
        topBar = getViewById(R.id.topbar);
        // Falls back to an empty title when no file was passed.
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, dwgFile != null ? dwgFile.docName : "", R.drawable.topbar_bg1);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                // The top-bar back button goes through the same backCheck as the system back key,
                // so leaving an active mode takes one press and leaving the screen a further one.
                if (backCheck()) {
                    finish();
                }
            }
        });

        surfaceView = getViewById(R.id.surface_drawing);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The surface view needs the app and user document directories and the screen density
        // before anything is loaded into it.
        surfaceView.initDrawing(
                StorageHelper.getAppRootDir(),
                StorageHelper.getUserProDocDir(),
                metrics.densityDpi);
        functionLnly = getViewById(R.id.lnly_funtion);
        layerTv = getViewById(R.id.tv_layer);
        layoutTv = getViewById(R.id.tv_layout);
        functionTv = getViewById(R.id.tv_function);

        dwgMeasureLayout = getViewById(R.id.dwg_measure_layout);
        editHintRlly = getViewById(R.id.rlly_edit_hint);
        editHintTv = getViewById(R.id.tv_edit_hint);
        exitHintTv = getViewById(R.id.tv_exit_hint);
        enterFullIv = getViewById(R.id.iv_enter_full_screen);
        exitFullIv = getViewById(R.id.iv_exit_full_screen);

        //测量层退出监听
        dwgMeasureLayout.setOnExitListener(new DwgMeasureLayout.OnExitListener() {

            @Override
            public void onExit() {
                // Leaving measure mode puts back the bottom function bar and the full-screen
                // button that onFunctionSelect hid.
                surfaceView.exitMeasureMode();
                editHintTv.setText("");
                editHintRlly.setVisibility(View.GONE);
                enterFullIv.setVisibility(View.VISIBLE);
                functionLnly.setVisibility(View.VISIBLE);
            }
        });
        layerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionWindow(v, DwgPopwindow.TYPE.LAYER);
                // Logging reads dwgFile.ppid, so these listeners assume a file was passed in the
                // extras.
                collectLog(dwgFile.ppid, BVLogService.Function.LAYER_DRAWING.getName(), -1);
            }
        });
        layoutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionWindow(v, DwgPopwindow.TYPE.LAYOUT);
                collectLog(dwgFile.ppid, BVLogService.Function.LAYOUT_DRAWING.getName(), -1);
            }
        });
        functionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Measuring and marker functions are only offered in model space; in a paper
                // layout the popup is not opened at all.
                if (!surfaceView.isModelLayoutActive()) {
                    showToast("当前处于布局空间，功能不可用");
                    return;
                }

                showOptionWindow(v, DwgPopwindow.TYPE.FUNCTION);
            }
        });
        //退出图钉选取模式
        exitHintTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels pushpin or marker selection, restores the bars, then hands
                // enterMarkerMode whether the drawing now differs from the file.
                surfaceView.setMode(DrawingDefine.Mode.NONE);
                toggleSelectPosMode(false);
                if (surfaceView.isModify()) {
                    enterMarkerMode(true);//图纸有修改，则可以编辑
                } else {
                    enterMarkerMode(false);
                }
            }
        });
        //进入全屏模式
        enterFullIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterFullScreen(true);
            }
        });
        //退出全屏模式
        exitFullIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterFullScreen(false);
            }
        });
        // Loading starts at the end of bindView, after every view it touches has been looked up.
        startLoadLocalDwg();

    }

    /**
     * Loads dwgFile.filePath off the UI thread, then continues on the UI thread. On success it
     * starts the co and process jobs when editing is enabled, leaving mPd open for their handlers
     * to close; otherwise it closes mPd itself. A missing file only shows a message and the screen
     * stays open.
     */
    private void startLoadLocalDwg() {

        if (dwgFile != null && FileUtil.isFileExist(dwgFile.filePath)) {

            // Showing a dialog on an activity that is already finishing is skipped; later code
            // checks mPd for null before dismissing.
            if (!isFinishing())
                mPd = ProgressDialog.show(this, "", "加载中", true, false);

            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Final so the UI-thread Runnable below can read it; waitUpdateCompleted is
                    // only awaited after a successful load, so a failed load reports back at once.
                    final boolean loadState = surfaceView.load(dwgFile.filePath, DwgOpenActivity.this);
                    if (loadState) {
                        surfaceView.waitUpdateCompleted();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // onLoad and the missing-font report run on the UI thread, after the
                            // worker has finished loading.
                            if (loadState) {
                                surfaceView.onLoad();
                                reportMissFontToBugly();
                                //加载关联的协作和流程信息
                                if (enableEdit) {
                                    // Both jobs pass isFirst = true, so each result inserts its
                                    // pushpins once; both handlers dismiss mPd, so whichever
                                    // finishes first closes the dialog.
                                    startGetDwgCoListJob(false, true, false);
                                    startGetDwgProcessListJob(false, true);
                                } else if (mPd != null)
                                    mPd.dismiss();
                            } else {
                                if (mPd != null)
                                    mPd.dismiss();
                                showToast("图纸加载失败");
                                // A failed load closes the screen after the message, since there
                                // is nothing to show.
                                finish();
                            }
                        }
                    });


                }
            }).

                    start();
        } else {
            // The file is checked before any thread or dialog is created, so this branch leaves no
            // dialog open.
            ViewUtil.showText(this, "文件不存在，图纸加载失败");
        }
    }

    /**
     * 获取协作信息
     *
     * @param isShowProgress
     */
    protected void startGetDwgCoListJob(boolean isShowProgress, boolean isFirst, boolean isEdited) {
        // Without a file there is no docId to query, so no job is started and no result will
        // arrive.
        if (dwgFile == null) {
            return;
        }
        GetDwgCoListParam param = new GetDwgCoListParam();
        param.docId = dwgFile.docId;
        //当前是否为第一次获取数据
        param.isFirst = isFirst;
        //当前是否是从协作详情返回
        param.isEdited = isEdited;
        param.type = 1;

        GetDwgCoListJob job = new GetDwgCoListJob(param);
        // Passing true shows a busy indicator with the text "更新中..."; the result handler always
        // calls dismissBusyIndicator either way.
        if (isShowProgress) {
            startJobWithBusyIndicator(job, "更新中...");
        } else {
            startJob(job);
        }

    }

    /**
     * Handles the collaboration list. Every non-null entry is stored in coInfoMap by coid; a coid
     * seen again replaces the stored value but keeps its original place in the LinkedHashMap. Only
     * a first fetch places pushpins, and an edited fetch re-syncs the pushpin the user last
     * opened.
     */
    public void onEventMainThread(DwgRelevanceCoEvent.GetDwgCoListResult result) {

        dismissBusyIndicator();
        // An empty or failed result skips the map update and pushpin work, but the back-check pan
        // and the dialog dismissal below still run.
        if (result.isSucc && result.dwgRelevanceCo != null
                && result.dwgRelevanceCo.list != null && !result.dwgRelevanceCo.list.isEmpty()) {
            for (DwgCoInfo coInfo : result.dwgRelevanceCo.list) {
                if (coInfo == null) {
                    continue;
                }
                coInfoMap.put(coInfo.coid, coInfo);
            }
            if (result.isFirst) {
                // Sorted only when the pushpins are inserted, so they are placed in the list's
                // natural order; coInfoMap already holds the unsorted order.
                Collections.sort(result.dwgRelevanceCo.list);
                surfaceView.insertCoMarkerList(result.dwgRelevanceCo.list, coId);
            }

            //判断是否从协作详情返回
            if (result.isEdited) {
                // Finds the entry whose coid matches curSelectCoEntityCoId, set when the user
                // tapped a pushpin in onCoPushpinMarkerPitch, and stops at the first match.
                for (DwgCoInfo coInfo : result.dwgRelevanceCo.list) {
                    if (coInfo == null) {
                        continue;
                    }
                    if (TextUtils.equals(coInfo.coid, curSelectCoEntityCoId)) {
                        //从协作详情返回的相应协作
                        //需要同步到文件的协作序号信息
                        MakerPushpin makerPushpinAttr = surfaceView.getCurMakerPushpinAttr();
                        // Rebuilds the selected pushpin with the same unique id and text, type 2
                        // and white text, so the file copy follows the updated collaboration.
                        if (makerPushpinAttr != null) {
                            MakerPushpin makerPushpin = new MakerPushpin();
                            makerPushpin.unique = makerPushpinAttr.unique;
                            makerPushpin.text = makerPushpinAttr.text;
                            makerPushpin.type = 2;
                            makerPushpin.textRgb = new int[]{255, 255, 255};
                            // Color comes from the identify map keyed by the entry's markerId;
                            // when the lookup fails, or the key is missing and HexColorToRGB gets
                            // an empty string, a fallback color is used.
                            GetCooperationIdentifyEvent identifyEvent = GetCooperationIdentifyJob.reqData(false);
                            if (identifyEvent.isSucc && identifyEvent.identifyMap != null && !identifyEvent.identifyMap.isEmpty()) {
                                PicMarker picMarker = identifyEvent.identifyMap.get(coInfo.markerId);
                                makerPushpin.makerRgb = DrawingTool.HexColorToRGB(picMarker != null ? picMarker.color : "");
                            } else {
                                makerPushpin.makerRgb = new int[]{92, 88, 249};
                            }
                            surfaceView.setMakerPushpin(makerPushpinAttr.id, makerPushpin);
                        }
                        // Only one pushpin can match the selected id, so the loop ends after it.
                        break;
                    }
                }
            }
        }
        //从协作详情界面返回时定位到对应的协作所在
        if (result.isFirst && isFromCoBackCheck) {
            // Runs on the first result even when the list was empty, so returning from a
            // collaboration always pans to the saved position.
            surfaceView.panAndZoom(locationX, locationY, locationZ);
        }
        // Closes the load dialog that startLoadLocalDwg left open.
        if (mPd != null)
            mPd.dismiss();
    }

    /**
     * 获取流程信息
     *
     * @param isShowProgress
     */
    protected void startGetDwgProcessListJob(boolean isShowProgress, boolean isFirst) {

        // Mirrors startGetDwgCoListJob: no file means no request; the drawing id is the file's
        // docId with drawing type 1.
        if (dwgFile == null)
            return;
        GetDrawingProcessListLocalParam param = new GetDrawingProcessListLocalParam();
        param.drawingId = dwgFile.docId;
        //图纸类型
        param.drawingType = 1;
        param.isFirst = isFirst;

        GetDrawingProcessListJob job = new GetDrawingProcessListJob(param);
        if (isShowProgress) {
            startJobWithBusyIndicator(job, "更新中...");
        } else {
            startJob(job);
        }
    }

    /**
     * Handles the process list: each non-null entry is stored in processInfoMap by serialNum, and
     * only a first fetch places the pushpins, together with processId.
     */
    public void onEventMainThread(DwgRelevanceCoEvent.GetDwgProcessListResult result) {

        dismissBusyIndicator();
        if (result.isSucc && result.processInfoList != null && !result.processInfoList.isEmpty()) {
            //显示流程到图纸
            for (DwgProcessInfo processInfo : result.processInfoList) {
                if (processInfo == null) {
                    continue;
                }
                // Keyed by serialNum, so onCoPushpinMarkerPitch can look a tapped pushpin up by
                // the same identify string it uses for coInfoMap.
                processInfoMap.put(processInfo.serialNum, processInfo);
            }
            if (result.isFirst) {
                surfaceView.insertProcessMarkerList(result.processInfoList, processId);
            }
        }
        // Like the co handler, this pans even when no process came back, as long as this is the
        // first fetch and the screen was opened from a process.
        if (result.isFirst && isFromProcessBackCheck) {
            surfaceView.panAndZoom(locationX, locationY, locationZ);
        }
        if (mPd != null)
            mPd.dismiss();
    }

    @Override
    protected void initView() {
        super.initView();
        // Records one "look at drawing" log entry when a file is present.
        if (dwgFile != null) {
            collectLog(dwgFile.ppid, BVLogService.Function.LOOK_DRAWING.getName(), -1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The load dialog may still be open if the screen is closed before the jobs return, so it
        // is closed here before the surface view is released.
        if (mPd != null)
            mPd.dismiss();
        surfaceView.onDestroy();
    }

    /**
     * A new popup is built on every call; the layer case returns early with a message when the
     * drawing has no layers, before anything is shown.
     */
    private void showOptionWindow(View v, DwgPopwindow.TYPE type) {
        popwindow = new DwgPopwindow(this, this);
        switch (type) {
            case LAYER:
                ArrayList<Layer> layers = surfaceView.getLayers();
                if (layers == null || layers.isEmpty()) {
                    ViewUtil.showText(this, "该图纸无图层");
                    return;
                } else {
                    // Synthetic first row standing for all layers; it is shown as visible when at
                    // least one real layer is visible and hidden only when every layer is hidden.
                    Layer layer = new Layer();
                    layer.id = allLayerId;
                    layer.color = 0xffffffff;
                    layer.name = "全部";
                    layer.locked = false;
                    layer.visible = false;
                    for (Layer tLayer : layers) {
                        if (tLayer.visible) {
                            layer.visible = true;
                            break;
                        }
                    }
                    // Inserted at index 0 of the list returned by getLayers, so it appears above
                    // the real layers.
                    layers.add(0, layer);
                    popwindow.showLayers(v, layers);
                }

                break;
            case LAYOUT:
                popwindow.showLayouts(v, surfaceView.getLayouts());
                break;
            case FUNCTION:
                popwindow.showFunctions(v, getEnableFunction());
                break;
        }
    }

    //图层选择
    @Override
    public void onLayerSelect(Layer item, int position) {
        //选择不同图层时，编辑框要消失
        if (dwgMarkerEditView != null) {
            dwgMarkerEditView.dismiss();
            dwgMarkerEditView = null;
        }
        if (dwgCoMarkerEditView != null) {
            dwgCoMarkerEditView.dismiss();
            dwgCoMarkerEditView = null;
        }
        // The synthetic entry applies its visibility to every real layer. For example, with
        // item.visible false and layers A visible and B hidden, only A is changed and a single
        // refresh follows.
        if (item.id == allLayerId) {
            boolean isUpdate = false;
            ArrayList<Layer> layers = surfaceView.getLayers();
            if (layers != null && !layers.isEmpty()) {
                for (int i = 0; i < layers.size(); i++) {
                    Layer tLayer = layers.get(i);
                    if (tLayer.id != allLayerId) {
                        // Only layers whose visibility differs from the wanted state are touched;
                        // the batch calls pass false and a single refresh() follows only if
                        // something changed, whereas the single-layer path passes true.
                        if (tLayer.visible == !item.visible) {
                            isUpdate = true;
                            surfaceView.setLayerVisible(tLayer.id, item.visible, false);
                        }
                    }
                }
                if (isUpdate) {
                    surfaceView.refresh();
                }
            }

        } else {
            // Any other row changes just that layer.
            surfaceView.setLayerVisible(item.id, item.visible, true);
        }

    }

    //布局选择
    @Override
    public void onLayoutSelect(Layout item) {
        //选择不同布局时，编辑框要消失
        if (dwgMarkerEditView != null) {
            dwgMarkerEditView.dismiss();
            dwgMarkerEditView = null;
        }
        if (dwgCoMarkerEditView != null) {
            dwgCoMarkerEditView.dismiss();
            dwgCoMarkerEditView = null;
        }
        // Any open marker popup is closed first, because its screen position belongs to the layout
        // being left.
        surfaceView.setLayoutActive(item.id);
    }

    // 功能选择
    @Override
    public void onFunctionSelect(String item) {

        // Branches compare the chosen text with DWG_FUNCTIONS entries, so renaming an entry there
        // changes which branch runs; text not found matches no branch and does nothing.
        if (item.equals(DWG_FUNCTIONS[0])) {//新建审批
            if (dwgMarkerEditView != null) {
                dwgMarkerEditView.dismiss();
                dwgMarkerEditView = null;
            }
            surfaceView.setMode(DrawingDefine.Mode.PROCESS_PUSHPIN_MARKER);
            editHintRlly.setVisibility(View.VISIBLE);
            exitHintTv.setVisibility(View.VISIBLE);
            enterFullIv.setVisibility(View.GONE);
            functionLnly.setVisibility(View.GONE);
            editHintTv.setText("请选择一个点");

            collectLog(dwgFile.ppid, BVLogService.Function.LAUNCH_PROCESS.getName(), -1);

        } else if (item.equals(DWG_FUNCTIONS[1])) {//新建协作
            // Creating a collaboration needs either the "新建协作" or the "管理协作" permission; with
            // neither, the permission dialog is shown and the mode is left unchanged.
            if (!FunctionPermissionCheck.getInstance().checkFunctionPermission("新建协作") && !FunctionPermissionCheck.getInstance().checkFunctionPermission("管理协作")) {
                FunctionPermissionCheck.getInstance().showPermissionDialog(this, "新建协作");
                return;
            }
            if (dwgMarkerEditView != null) {
                dwgMarkerEditView.dismiss();
                dwgMarkerEditView = null;
            }
            surfaceView.setMode(DrawingDefine.Mode.CO_PUSHPIN_MARKER);
            editHintRlly.setVisibility(View.VISIBLE);
            exitHintTv.setVisibility(View.VISIBLE);
            enterFullIv.setVisibility(View.GONE);
            functionLnly.setVisibility(View.GONE);
            editHintTv.setText("请选择一个点");

            collectLog(dwgFile.ppid, BVLogService.Function.LAUNCH_CO.getName(), -1);
        } else if (item.equals(DWG_FUNCTIONS[2])) {//文字标注
            // Text markers need the "上传资料" permission; when the check fails, the method returns
            // without entering marker mode.
            if (!FunctionPermissionCheck.getInstance().checkPermission(this, "上传资料")) {

                return;
            }
            surfaceView.setMode(DrawingDefine.Mode.MARKER);
            editHintRlly.setVisibility(View.VISIBLE);
            exitHintTv.setVisibility(View.VISIBLE);
            enterFullIv.setVisibility(View.GONE);
            functionLnly.setVisibility(View.GONE);
            editHintTv.setText("请选择一个点");
            enterMarkerMode(true);

            // The extra value logged distinguishes the function: 0 for text markers, 1 for length,
            // 2 for area.
            collectLog(dwgFile.ppid, BVLogService.Function.FUNCTION_DRAWING.getName(), 0);
        } else if (item.equals(DWG_FUNCTIONS[3])) {//测量长度
            if (dwgMarkerEditView != null) {
                dwgMarkerEditView.dismiss();
                dwgMarkerEditView = null;
            }
            if (dwgCoMarkerEditView != null) {
                dwgCoMarkerEditView.dismiss();
                dwgCoMarkerEditView = null;
            }

            // Measuring hides the exit hint button; measure mode is left through the measure
            // layout's exit listener or through backCheck.
            surfaceView.setMode(DrawingDefine.Mode.LENGTH);
            editHintRlly.setVisibility(View.VISIBLE);
            exitHintTv.setVisibility(View.GONE);
            editHintTv.setText("指定第一点");
            enterFullIv.setVisibility(View.GONE);
            // Mode 1 starts a length measurement with both values at zero; area below uses mode 2,
            // the same values onMeasureInfoChanged switches on.
            MeasureInfo info = new MeasureInfo(1, 0, 0, null);
            dwgMeasureLayout.setMeasureValue(info);
            functionLnly.setVisibility(View.GONE);

            collectLog(dwgFile.ppid, BVLogService.Function.FUNCTION_DRAWING.getName(), 1);
        } else if (item.equals(DWG_FUNCTIONS[4])) {//测量面积
            if (dwgMarkerEditView != null) {
                dwgMarkerEditView.dismiss();
                dwgMarkerEditView = null;
            }
            if (dwgCoMarkerEditView != null) {
                dwgCoMarkerEditView.dismiss();
                dwgCoMarkerEditView = null;
            }
            surfaceView.setMode(DrawingDefine.Mode.AREA);

            editHintRlly.setVisibility(View.VISIBLE);
            exitHintTv.setVisibility(View.GONE);
            editHintTv.setText("指定第一点");
            enterFullIv.setVisibility(View.GONE);
            MeasureInfo info = new MeasureInfo(2, 0, 0, null);
            dwgMeasureLayout.setMeasureValue(info);
            functionLnly.setVisibility(View.GONE);

            collectLog(dwgFile.ppid, BVLogService.Function.FUNCTION_DRAWING.getName(), 2);
        }
    }

    /**
     * 测量信息绘制变化调用
     *
     * @param info
     */
    @Override
    public void onMeasureInfoChanged(DrawingDefine.MeasureInfo info) {
        // The hint follows the measuring state: with both values zero the user is asked for the
        // next point; otherwise length (mode 1) asks for a new first point and area (mode 2) asks
        // for another point. For example, a length info with v1 = 12.5 resets the hint to "指定第一点".
        if (info == null) {
            return;
        }
        editHintRlly.setVisibility(View.VISIBLE);
        enterFullIv.setVisibility(View.GONE);
        if (info.v1 == 0 && info.v2 == 0) {
            editHintTv.setText("指定下一点");
        } else {
            switch (info.mode) {
                case 1:
                    editHintTv.setText("指定第一点");
                    break;
                case 2:
                    editHintTv.setText("指定下一点");
                    break;
            }
        }
        dwgMeasureLayout.setMeasureValue(info);
    }

    /**
     * 显示点击标注图钉后的弹框
     *
     * @param info
     * @param isHandlePush
     */
    @Override
    public void onMarkerPitch(final DrawingDefine.MakerText info, final boolean isHandlePush, final Point downPoint) {
        // Posted to the UI thread, so the popup can be built whichever thread the surface view
        // calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The edit popup is created on demand and set to null after each dismissal, so a
                // later tap builds a fresh one.
                if (dwgMarkerEditView == null) {
                    dwgMarkerEditView = new DwgMarkerEditView(DwgOpenActivity.this);
                }
                // A press shows the edit/delete popup at the touch point inside the root layout;
                // any other call just closes it.
                if (isHandlePush) {
                    RelativeLayout rlly = findViewById(R.id.root);
                    dwgMarkerEditView.show(info, rlly, downPoint, new DwgMarkerEditView.OnClickFunctionListener() {

                        @Override
                        public void editMarker(MakerText info) {
                            new DwgMarkerDialog.MarkerDialogBuilder(DwgOpenActivity.this)
                                    .setConfirmListener(new DwgMarkerDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirmClick(MakerText info) {
                                            // A null result from the dialog means nothing to save;
                                            // the popup stays open.
                                            if (info == null) {
                                                return;
                                            }
                                            isModifyFile = true;
                                            enterMarkerMode(true);
                                            // The marker is updated by the id carried in the
                                            // dialog's result, and the file is flagged as changed
                                            // before the popup is closed.
                                            surfaceView.setMarkerText(info.id, info);
                                            dwgMarkerEditView.dismiss();
                                            dwgMarkerEditView = null;
                                        }

                                        @Override
                                        public void onCancelClick() {
                                            //退出标注模式
                                            if (surfaceView.getMode() == DrawingDefine.Mode.MARKER) {
                                                surfaceView.setMode(DrawingDefine.Mode.NONE);
                                            }
                                        }
                                    })
                                    .show(info);

                        }

                        @Override
                        public void deleteMarker(MakerText info) {
                            // Deleting also counts as a file change; the true argument is passed
                            // to the surface view's delete.
                            isModifyFile = true;
                            enterMarkerMode(true);
                            surfaceView.delete(info.id, true);
                            dwgMarkerEditView.dismiss();
                            dwgMarkerEditView = null;
                        }
                    });
                } else {
                    // Dismissal assumes the popup exists, which the block above guarantees by
                    // creating it when null.
                    dwgMarkerEditView.dismiss();
                    dwgMarkerEditView = null;
                }
            }
        });

    }

    //已插入一个标注
    @Override
    public void onInsertMarker(MakerText makerText) {
        // The flag is set on the calling thread before the UI work is posted; a null marker leaves
        // it unchanged.
        if (makerText != null)
            isModifyFile = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Marker mode is left after one insertion, the bars come back, and enterMarkerMode
                // learns whether the drawing now differs from the file.
                if (surfaceView.getMode() == DrawingDefine.Mode.MARKER) {
                    surfaceView.setMode(DrawingDefine.Mode.NONE);
                }
                editHintRlly.setVisibility(View.GONE);
                functionLnly.setVisibility(View.VISIBLE);
                //有修改，则确定图纸已经被修改
                if (surfaceView.isModify()) {
                    enterMarkerMode(true);
                } else {
                    enterMarkerMode(false);
                }
            }
        });

    }

    /**
     * Moving a text marker changes the file itself, so isModifyFile is set.
     */
    @Override
    public void onMarkerMove() {
        enterMarkerMode(true);
        isModifyFile = true;
    }


    /**
     * Moving a collaboration pushpin sets isModifyCoPoint rather than isModifyFile.
     */
    @Override
    public void onCoPushpinMarkerMove(DwgPoint dwgPoint) {
        enterMarkerMode(true);
        isModifyCoPoint = true;
    }

    @Override
    public void onInsertCoPushpinMarker(final DwgPoint dwgPoint) {

        // Runs on the UI thread because it shows UI and starts the create flow.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                editHintRlly.setVisibility(View.GONE);
                functionLnly.setVisibility(View.VISIBLE);
                // The mode is read before it is reset to NONE below; resetting first would make
                // neither create branch run.
                if (surfaceView.getMode() == DrawingDefine.Mode.CO_PUSHPIN_MARKER) {
                    //跳转到创建协作界面
                    createCo(dwgPoint);
                } else if (surfaceView.getMode() == DrawingDefine.Mode.PROCESS_PUSHPIN_MARKER) {
                    createProcess(dwgPoint);
                }
                //退出标注模式
                surfaceView.setMode(DrawingDefine.Mode.NONE);
            }
        });
    }

    @Override
    public void onCoPushpinMarkerPitch(final String identify, final boolean isHandlePush, final Point downPoint) {

        // Decides whether the tapped pushpin is a collaboration or a process by looking up
        // identify in coInfoMap first, then processInfoMap; an id found in both is treated as a
        // collaboration, and one found in neither shows nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dwgCoMarkerEditView == null) {
                    dwgCoMarkerEditView = new DwgCoMarkerEditView(DwgOpenActivity.this);
                }
                if (isHandlePush) {
                    if (coInfoMap.containsKey(identify)) {
                        // Stores the tapped id in curSelectCoEntityCoId before converting it, so a
                        // later edited co-list result can find this pushpin again.
                        CollaborationEntity.BVCollaborationInfo coInfo = getCurCoInfo(curSelectCoEntityCoId = identify);
                        if (coInfo == null) {
                            return;
                        }
                        showToast(coInfo.name);
                        RelativeLayout rlly = findViewById(R.id.root);
                        dwgCoMarkerEditView.show(rlly, downPoint, new DwgCoMarkerEditView.OnClickFunctionListener() {
                            @Override
                            public void lookCo() {
                                // "Look" opens the collaboration detail with the converted entity
                                // built by getCurCoInfo.
                                IDrawingServiceImpl.getInstance().enterCoDetail(coInfo);
                            }

                            @Override
                            public void addCo() {
                                // Same permission rule as the "新建协作" menu entry.
                                if (!FunctionPermissionCheck.getInstance().checkFunctionPermission("新建协作") && !FunctionPermissionCheck.getInstance().checkFunctionPermission("管理协作")) {
                                    FunctionPermissionCheck.getInstance().showPermissionDialog(DwgOpenActivity.this, "新建协作");
                                    return;
                                }
                                MakerPushpin makerPushpinAttr = surfaceView.getCurMakerPushpinAttr();
                                if (makerPushpinAttr != null) {
                                    // "Add" creates another item next to the tapped pushpin rather
                                    // than on top of it, using getAgainInsertMarkerPos.
                                    DwgPoint againInsertPos = getAgainInsertMarkerPos(makerPushpinAttr.dwgPoint);
                                    createCo(againInsertPos);
                                }
                            }
                        });
                    } else if (processInfoMap.containsKey(identify)) {
                        //流程
                        DwgProcessInfo processInfo = processInfoMap.get(curSelectCoEntityCoId = identify);
                        // The process branch keys on serialNum, matching how processInfoMap was
                        // filled.
                        if (processInfo == null) {
                            return;
                        }
                        showToast(processInfo.formName);
                        RelativeLayout rlly = findViewById(R.id.root);
                        dwgCoMarkerEditView.show(rlly, downPoint, new DwgCoMarkerEditView.OnClickFunctionListener() {
                            @Override
                            public void lookCo() {
                                // The co module service may be absent; in that case the tap does
                                // nothing.
                                ICoService coService = GetModuleServiceTool.getCoService();
                                if (coService != null) {
                                    coService.enterProcessDetailActivityFromDwg(processInfo.serialNum, processInfo.formName);
                                }
                            }

                            @Override
                            public void addCo() {
                                //跳转到创建流程界面
                                MakerPushpin makerPushpinAttr = surfaceView.getCurMakerPushpinAttr();
                                if (makerPushpinAttr != null) {
                                    DwgPoint againInsertPos = getAgainInsertMarkerPos(makerPushpinAttr.dwgPoint);
                                    createProcess(againInsertPos);
                                }

                            }
                        });
                    }

                } else {
                    // A non-press call closes the popup and drops it, so the next tap builds a new
                    // one.
                    dwgCoMarkerEditView.dismiss();
                    dwgCoMarkerEditView = null;
                }
            }
        });

    }

    /**
     * 在原图钉附近按随机角度选取新坐标
     *
     * @return
     */
    private DwgPoint getAgainInsertMarkerPos(DwgPoint dwgPoint) {
        // Picks a random angle r in [0, 360) and moves the point by offset along it. All four
        // branches reduce to x + offset·cos r and y − offset·sin r. For example, with offset 30
        // and r = 30, x grows by about 25.98 and y drops by 15.
        double oldx = dwgPoint.x;
        double oldy = dwgPoint.y;
        double newx = 0, newy = 0;
        //随机角度
        double r = 360 * Math.random();
        // Offset is 10dp converted to screen pixels for this device, then added directly to the
        // drawing coordinates.
        int offset = ScreenUtil.dip2px(this, 10);//偏移10dp距离
        // Math.random() is below 1, so r never reaches 360; the last branch's upper bound is
        // inclusive anyway.
        if (r >= 0 && r < 90) {
            newx = oldx + (float) (offset * Math.cos(r * Math.PI / 180));
            newy = oldy - (float) (offset * Math.sin(r * Math.PI / 180));
        } else if (r >= 90 && r < 180) {
            newx = oldx - (float) (offset * Math.cos((180 - r) * Math.PI / 180));
            newy = oldy - (float) (offset * Math.sin((180 - r) * Math.PI / 180));
        } else if (r >= 180 && r < 270) {
            newx = oldx - (float) (offset * Math.cos((r - 180) * Math.PI / 180));
            newy = oldy + (float) (offset * Math.sin((r - 180) * Math.PI / 180));
        } else if (r >= 270 && r <= 360) {
            newx = oldx + (float) (offset * Math.cos((360 - r) * Math.PI / 180));
            newy = oldy + (float) (offset * Math.sin((360 - r) * Math.PI / 180));
        }
        // Only x and y are set on the new point; z is whatever DwgPoint holds by default.
        DwgPoint newDwgPoint = new DwgPoint();
        newDwgPoint.x = newx;
        newDwgPoint.y = newy;

        return newDwgPoint;
    }


    /**
     * 创建协作，尚无节点路径信息时先获取路径
     */
    private void createCo(final DwgPoint dwgPoint) {
        // The path is fetched only once; createType 1 tells the path result handler to continue
        // with reallyCreateCo.
        if (mDwgPathInfo == null) {
            startAllPathJob(dwgPoint, 1);
        } else {
            reallyCreateCo(dwgPoint);
        }


    }

    /**
     * 真正进入创建协作
     *
     * @param dwgPoint
     */
    private void reallyCreateCo(DwgPoint dwgPoint) {
        // A null point aborts silently; the point is kept in the dwgPoint field for use after the
        // create screen.
        if (dwgPoint == null) {
            return;
        }
        this.dwgPoint = dwgPoint;

        DrawingToOtherParam param = new DrawingToOtherParam();
        if (mDwgPathInfo != null) {
            param.deptName = mDwgPathInfo.nodeName;
            param.nodeId = mDwgPathInfo.nodeId;
            param.nodeType = mDwgPathInfo.nodeType;
        }
        param.ppid = dwgFile.ppid;
        param.docId = dwgFile.docId;
        param.x = dwgPoint.x;
        param.y = dwgPoint.y;
        param.z = dwgPoint.z;

        // Screenshot name uses the current time in milliseconds, so repeated creations write
        // separate files.
        String screenShotPicPath = StorageHelper.getUserImageDir() + "/screenshot-" + System.currentTimeMillis() + ".png";
        boolean isSuccess = surfaceView.screenshot(screenShotPicPath);
        // If the screenshot fails, the collaboration is still created, just without a photo
        // attachment.
        if (isSuccess) {
            List<AttachmentInfo> attachmentInfoList = new ArrayList<>();
            AttachmentInfo tmpInfo = new AttachmentInfo();
            tmpInfo.path = screenShotPicPath;
            tmpInfo.thumbPath = screenShotPicPath;
            tmpInfo.fileType = 1;
            tmpInfo.fileName = FileUtil.pickFileNameFromPath(screenShotPicPath);
            tmpInfo.fileSize = FileUtil.getFileSize(screenShotPicPath);
            attachmentInfoList.add(tmpInfo);
            param.photoInfos = attachmentInfoList;
        }

        // Hands the filled parameters to the drawing service, which opens the create screen.
        IDrawingServiceImpl.getInstance().enterCreateCooperate(param);
    }

    /**
     * 创建流程
     */
    private void createProcess(final DwgPoint dwgPoint) {
        // Same lazy path fetch as createCo, but createType 2 routes the result to
        // reallyCreateProcess.
        if (mDwgPathInfo == null) {
            startAllPathJob(dwgPoint, 2);
        } else {
            reallyCreateProcess(dwgPoint);
        }
    }

    /**
     * 真正进入创建流程
     *
     * @param dwgPoint
     */
    private void reallyCreateProcess(DwgPoint dwgPoint) {
        if (dwgPoint == null) {
            return;
        }
        this.dwgPoint = dwgPoint;
        DrawingToOtherParam param = new DrawingToOtherParam();
        if (mDwgPathInfo != null) {
            param.deptName = mDwgPathInfo.nodeName;
            param.nodeId = mDwgPathInfo.nodeId;
            param.nodeType = mDwgPathInfo.nodeType;
        }
        param.ppid = dwgFile.ppid;
        param.docId = dwgFile.docId;
        // Unlike a collaboration, a process also carries the drawing's file name and sourceType 1.
        param.fileName = dwgFile.docName;
        param.x = dwgPoint.x;
        param.y = dwgPoint.y;
        param.z = dwgPoint.z;
        param.sourceType = 1;
        String screenShotPicPath = StorageHelper.getUserImageDir() + "/screenshot-" + System.currentTimeMillis() + ".png";
        boolean isSuccess = surfaceView.screenshot(screenShotPicPath);
        if (isSuccess) {
            List<AttachmentInfo> attachmentInfoList = new ArrayList<>();
            AttachmentInfo tmpInfo = new AttachmentInfo();
            tmpInfo.path = screenShotPicPath;
            tmpInfo.thumbPath = screenShotPicPath;
            tmpInfo.fileType = 1;
            tmpInfo.fileName = FileUtil.pickFileNameFromPath(screenShotPicPath);
            tmpInfo.fileSize = FileUtil.getFileSize(screenShotPicPath);
            attachmentInfoList.add(tmpInfo);
            param.photoInfos = attachmentInfoList;
        }

        // Without the co module service no create screen opens, though the screenshot was already
        // taken.
        ICoService coService = GetModuleServiceTool.getCoService();
        if (coService != null) {
            coService.enterAddProcessFromDrawing(param);
        }
    }

    private void startAllPathJob(final DwgPoint dwgPoint, int createType) {
        // Queries the path for the drawing's single node. Drawing node types 1 to 5 map to query
        // types 2, 5, 4, 3 and 6; for example nodeType 3 is sent as 4. Any other value leaves
        // nodeType at NodeIdType's default.
        NodeIdType nodeIdType = new NodeIdType();
        nodeIdType.nodeIds = Collections.singletonList(dwgFile.nodeId);
        //图纸节点类型转换为路径查询的节点类型
        if (dwgFile.nodeType == 1) {
            nodeIdType.nodeType = 2;
        } else if (dwgFile.nodeType == 2) {
            nodeIdType.nodeType = 5;
        } else if (dwgFile.nodeType == 3) {
            nodeIdType.nodeType = 4;
        } else if (dwgFile.nodeType == 4) {
            nodeIdType.nodeType = 3;
        } else if (dwgFile.nodeType == 5) {
            nodeIdType.nodeType = 6;
        }
        // The point and createType travel inside the job parameters, so the result handler knows
        // where and what to create.
        GetDwgRelationNodeAllPathParam param = new GetDwgRelationNodeAllPathParam(nodeIdType, dwgPoint, createType);
        startJobWithBusyIndicator(new GetDwgRelationNodeAllPathJob(param), "加载中...");
    }

    public void onEventMainThread(GetDwgRelationNodeAllPathResult result) {

        dismissBusyIndicator();

        // Success without a path does nothing; failure shows the error only if it was not already
        // handled.
        if (result.isSucc) {
            if (result.pathInfo != null) {
                // Cached so later creates skip the path job and go straight to the real create
                // step.
                mDwgPathInfo = result.pathInfo;
                if (result.createType == 1) {
                    reallyCreateCo(result.dwgPoint);
                } else if (result.createType == 2) {
                    reallyCreateProcess(result.dwgPoint);
                }
            }
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    private CollaborationEntity.BVCollaborationInfo getCurCoInfo(String identify) {
        // Returns null when the id is unknown.
        if (coInfoMap == null || coInfoMap.get(identify) == null) {
            return null;
        }
        CollaborationEntity.BVCollaborationInfo curCoInfo = null;
        DwgCoInfo coInfo = coInfoMap.get(identify);
        // The stored entry must carry the same coid as the key, or null is returned.
        if (coInfo != null && coInfo.coid != null && coInfo.coid.equals(identify)) {
            curCoInfo = new CollaborationEntity.BVCollaborationInfo();
            curCoInfo.coid = coInfo.coid;
            curCoInfo.isRead = coInfo.isRead;
            curCoInfo.markerId = coInfo.markerId;
            curCoInfo.name = coInfo.name;
            curCoInfo.status = coInfo.status;
            curCoInfo.typeId = coInfo.typeId;
            curCoInfo.updateTime = coInfo.updateTime;
            curCoInfo.url = coInfo.url;
            //是否是协作人
            curCoInfo.isCollaborator = coInfo.isCollaborator;
            // A null isSign is stored as 0.
            curCoInfo.isSign = coInfo.isSign != null ? coInfo.isSign : 0;
            curCoInfo.thumbnailUuid = coInfo.thumbnailUuid;
        }
        return curCoInfo;
    }

    @Override
    public void onBackPressed() {

        // When backCheck consumes the press, the activity stays and only the current mode is
        // exited.
        if (!backCheck()) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * 回退检查，当前状态是否可以安全返回
     */
    private boolean backCheck() {

        // Restores the hint bar, full-screen button and function bar first, whatever the mode.
        toggleSelectPosMode(false);

        final DrawingDefine.Mode type = surfaceView.getMode();
        // Measuring modes are exited and the press is consumed.
        if (type == DrawingDefine.Mode.LENGTH || type == DrawingDefine.Mode.AREA) {
            surfaceView.exitMeasureMode();
            editHintTv.setText("");
            dwgMeasureLayout.exitMeasure();
            return false;
        }

        // Each pushpin or marker mode is reset to NONE and the press is consumed, so the user
        // stays on the drawing.
        if (type == DrawingDefine.Mode.MARKER) {
            //退出标注模式
            surfaceView.setMode(DrawingDefine.Mode.NONE);

            //有修改，则确定图纸已经被修改
            if (surfaceView.isModify()) {
                enterMarkerMode(true);
            } else {
                enterMarkerMode(false);
            }

            return false;
        } else if (type == DrawingDefine.Mode.CO_PUSHPIN_MARKER) {
            //退出标注模式
            surfaceView.setMode(DrawingDefine.Mode.NONE);
            if (surfaceView.isModify()) {
                enterMarkerMode(true);
            } else {
                enterMarkerMode(false);
            }

            return false;
        } else if (type == DrawingDefine.Mode.PROCESS_PUSHPIN_MARKER) {
            //退出标注模式
            surfaceView.setMode(DrawingDefine.Mode.NONE);
            if (surfaceView.isModify()) {
                enterMarkerMode(true);
            } else {
                enterMarkerMode(false);
            }

            return false;
        }

        // In NONE mode, unsaved drawing changes open a confirm dialog and the press is consumed;
        // with no changes the screen may close.
        if (surfaceView.isModify()) {
            checkExitActivity();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 图纸修改退出提示
     */
    protected void checkExitActivity() {
        // The negative button has no listener, so it only closes the dialog; the positive one
        // finishes the activity without saving.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("本地图纸有修改，确定退出吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
    }

    /**
     * Only false has an effect: it hides the hint bar and shows the full-screen button and
     * function bar again.
     */
    private void toggleSelectPosMode(boolean hasSelectPos) {
        if (!hasSelectPos) {
            editHintRlly.setVisibility(View.GONE);
            enterFullIv.setVisibility(View.VISIBLE);
            functionLnly.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing here; being protected, it can be overridden in a subclass to react to whether
     * the drawing now differs from the file.
     */
    protected void enterMarkerMode(boolean isDrawingModify) {
    }

    /**
     * 是否进入全屏模式
     *
     * @param isEnterFull
     */
    private void enterFullScreen(boolean isEnterFull) {
        // Full screen hides the top bar and function bar and swaps which of the two toggle icons
        // is visible.
        if (isEnterFull) {
            exitFullIv.setVisibility(View.VISIBLE);
            enterFullIv.setVisibility(View.GONE);
            topBar.setVisibility(View.GONE);
            functionLnly.setVisibility(View.GONE);
        } else {
            exitFullIv.setVisibility(View.GONE);
            enterFullIv.setVisibility(View.VISIBLE);
            topBar.setVisibility(View.VISIBLE);
            functionLnly.setVisibility(View.VISIBLE);
        }

    }

    private List<String> getEnableFunction() {

        // A fresh copy of the array each call, so removing entries never touches DWG_FUNCTIONS.
        List<String> functions = new ArrayList<>(Arrays.asList(DWG_FUNCTIONS));

        //不可编辑时去掉前三项功能
        if (!enableEdit) {
            // Removing index 0 three times drops approvals, collaborations and text markers,
            // leaving only the two measure entries.
            if (functions.size() == DWG_FUNCTIONS.length) {
                functions.remove(0);
                functions.remove(0);
                functions.remove(0);
            }
        }

        return functions;
    }

    private void reportMissFontToBugly() {

        // Reports fonts the drawing needs but the device lacks; nothing is sent when the list is
        // null or empty.
        if (surfaceView == null) {
            return;
        }
        ArrayList<String> fontNameList = surfaceView.getMissFontNameList();
        if (fontNameList == null || fontNameList.isEmpty()) {
            return;
        }

        // Names are joined with a trailing separator; for example ["A", "B"] becomes "A;B;".
        String missFontNameString = "";
        for (String fontName : fontNameList) {
            missFontNameString += fontName + ";";
        }
        DwgMissFontBugRecord bugRecord = new DwgMissFontBugRecord(
                SharedData.Instance().getUserName(),
                SharedData.Instance().getCurEnterpriseId(),
                dwgFile != null ? dwgFile.docId : "",
                dwgFile != null ? dwgFile.docName : "",
                missFontNameString);
        // The record holds the user, enterprise, document id, document name and the font list,
        // serialized to JSON.
        String bugJson = new Gson().toJson(bugRecord);
        // Sent to Bugly as a caught exception, so the report is posted without crashing the app.
        CrashReport.postCatchedException(new DwgMissFontException(bugJson));
    }

    /**
     * log收集
     *
     * @param ppid     项目ppid
     * @param function 模块名称
     * @param extra    附加参数
     */
    private void collectLog(final int ppid, final String function, final int extra) {
        //交给日志切面记录
        JoinPoint point = Factory.makeJP(collectLogJoinPoint, this, this,
                new Object[]{Conversions.intObject(ppid), function, Conversions.intObject(extra)});
        // Builds a join point from the static part prepared in initJoinPoints, boxing the int
        // arguments, and passes it to the aspect's log3 together with the raw values.
        DrawingGroup.aspectOf().log3(point, ppid, function, extra);
    }
}
