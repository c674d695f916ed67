/*
 * Shows a model on a graph surface view, positioned at one of several saved viewports or drawing
 * nodes passed in the launching Intent, and lets the user pick components and open their details.
 * initView reads both lists, parses each viewport folder's JSON into camera attributes and
 * component handle values, and builds one combined name list in which viewports come first and
 * nodes after them. When the surface view finishes its first init, doDownLoadOrLoadFile resolves
 * the combined index. A viewport first fetches project info, which is cached per ppid; a node goes
 * straight to the cache-or-download step. startLoadFile then hands a LoadInfoV2 to the view. The
 * view's load and selection callbacks restore the camera, reset the pick mode and fan out
 * staggered bubbles whose clicks open the component information screen with a shared set of
 * extras.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selroria.bimview4phone.cache.CompCache;
import com.selroria.bimview4phone.jobs.GetProjectInfoByPpidJob;
import com.selroria.bimview4phone.ui.fragment.CompInfoFragment;
import com.selroria.bimview4phone.ui.view.CompConsumptionBubble;
import com.selroria.bimview4phone.ui.view.CompDocBubble;
import com.selroria.bimview4phone.ui.view.CompInfoAreaBubble;
import com.selroria.bimview4phone.ui.view.CompInfoBubble;
import com.selroria.bimview4phone.ui.view.CompMaterialsBubble;
import com.selroria.bimview4phone.ui.view.CompProblemBubble;
import com.selroria.bimview4phone.ui.view.CompStateAreaBubble;
import com.selroria.bimview4phone.ui.view.CompStateBubble;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mobileui.widget.ListPopupWindow;
import com.selroria.mylubancommon.commondata.GraphViewportEntity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.graph.BIMGraphSurfaceView;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.graph.GraphDefine.LoadInfoV2;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.graph.GraphHelper;
import com.selroria.mylubancommon.graph.GraphSurfaceView;
import com.selroria.mylubancommon.graph.IGraphFrameNotify;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.CompBaseBubble;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 *  三维模型视口预览页面
 */
public class GraphViewportActivity extends GraphBaseActivity implements IGraphFrameNotify {

    private TopBar topBar;// topBar
    private RelativeLayout parentLayout;
    private BIMGraphSurfaceView surfaceView;
    // 选择模式切换按钮
    private CircleBtn circleBtn;
    // 气泡遮罩层
    private View coverView;
    // 切换视口layout
    private RelativeLayout viewportRlyt;
    // 当前选择的视口名
    private TextView viewportTv;
    // 视口列表弹窗
    private ListPopupWindow popupWindow;
    // 弹出气泡时的遮罩层
    private View cover;

    /** 扇区信息 **/
    private CompInfoBubble compInfoBubble;
    /** 扇区模式状态 */
    private CompStateBubble compStateBubble;
    /** 扇区构件问题 */
    private CompProblemBubble compProblemBubble;
    /** 扇区构件文档 */
    private CompDocBubble compDocBubble;
    /** 扇区构件材料 */
    private CompMaterialsBubble compMaterialsBubble;
    /** 扇区构件消耗 */
    private CompConsumptionBubble compConsumptionBubble;
    /** 面选信息 */
    private CompInfoAreaBubble compInfoAreaBubble;
    /** 面选状态 */
    private CompStateAreaBubble compStateAreaBubble;

    // 视口参数列表
    private ArrayList<GraphViewportEntity.GraphViewportParam> viewportList;
    // 节点视口参数
    private ArrayList<GraphViewportEntity.GraphNodeParam> nodeList;

    /**
     * Set only when a load completes: taken from the cached project info for a viewport, 0 for a
     * node. The civil-project checks on it decide whether the materials bubble is shown and which
     * fragment the consumption bubble opens.
     */
    private int productId;// 项目类型id
    /**
     * Project info keyed by ppid and filled by onEventMainThread. Switching back to a viewport of
     * an already fetched project skips the network job, and makeCommonParam and
     * OnLoadGraphFileCompleted read their project data from here.
     */
    private SparseArray<GetProjectInfoByPpidEvent.ProjectCoInfo> projInfoArray = new SparseArray<GetProjectInfoByPpidEvent.ProjectCoInfo>();
    /**
     * Viewport names first, then node names, so a position in this list is the same combined index
     * that doDownLoadOrLoadFile splits between viewportList and nodeList.
     */
    private ArrayList<String> nameList = new ArrayList<String>();
    /**
     * Sent to surfaceView.setOperType and checked by the selection callbacks to choose between the
     * single-component bubbles and the area bubbles.
     */
    private int operateMode = 1;// 操作状态 1 点选模式 0 框选模式
    /**
     * Set by doDownLoadOrLoadFile before each load; startLoadFile, setDefaultViewPort,
     * OnLoadGraphFileCompleted and OnGraphSelectedChangedEnd all branch on it.
     */
    private int modelType = 1;// 模型类型 1 三维模型 2 平面图
    /**
     * Combined index over viewportList followed by nodeList, checked in initView against the total
     * count and changed only by the popup list.
     */
    private int index;// 当前选择的位置
    /**
     * Cleared after the first surface init callback, so later init notifications do not start
     * another load.
     */
    private boolean isNeedLoadGraph = true;// 是否需要加载模型文件

    /**
     * Builds the launch Intent on the current top activity. index counts across viewportArrayList
     * and then nodeArrayList, so with 3 viewports an index of 3 selects the first node. When the
     * top activity is a MyLubanBaseActivity, the launch goes through its startGraphActivity
     * instead of a plain startActivity.
     */
    public static void enter(String title, ArrayList<GraphViewportEntity.GraphViewportParam> viewportArrayList, ArrayList<GraphViewportEntity.GraphNodeParam> nodeArrayList, int index) {
        Activity context = ApplicationHolder.Instance().getTopActivity();
        Intent i = new Intent(context, GraphViewportActivity.class);
        i.putExtra(GraphViewportEntity.KEY_INTENT_TITLE, title);
        i.putExtra(GraphViewportEntity.KEY_INTENT_GRAPH_VIEWPORT_PARAM, viewportArrayList);
        i.putExtra(GraphViewportEntity.KEY_INTENT_GRAPH_NODE_PARAM, nodeArrayList);
        i.putExtra(GraphViewportEntity.KEY_INTENT_INDEX, index);
        if (context instanceof MyLubanBaseActivity) {
            ((MyLubanBaseActivity) context).startGraphActivity(i);
        } else {
            context.startActivity(i);
        }
    }


    /**
     * Registration is needed so that onEventMainThread receives the project info result posted for
     * GetProjectInfoByPpidJob.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * Inflates the layout, looks up the views and creates the popup list and all eight bubbles up
     * front, so the show and hide code can address every bubble without null checks in practice.
     * The two area bubbles reuse the icons and titles of the info and state bubbles.
     */
    @Override
    protected void bindView() {
        setContentView(R.layout.activity_graph_viewport);
        topBar = getViewById(R.id.topbar_graph_viewport);
        parentLayout = getViewById(R.id.rlyt_parent);
        surfaceView = getViewById(R.id.sv_viewport);
        circleBtn = getViewById(R.id.cbtn_comp_sel_mode);
        coverView = getViewById(R.id.ll_cover);
        viewportRlyt = getViewById(R.id.rlyt_change_viewport);
        viewportTv = getViewById(R.id.tv_change_viewport);
        cover = getViewById(R.id.v_cover);
        popupWindow = new ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 初始化气泡
        compInfoBubble = new CompInfoBubble(this, R.drawable.comp_info_bubble, getString(R.string.bubble_comp_info));
        compStateBubble = new CompStateBubble(this, R.drawable.comp_state_bubble, getString(R.string.bubble_comp_state));
        compProblemBubble = new CompProblemBubble(this, R.drawable.comp_problem_bubble, getString(R.string.bubble_comp_problem));
        compDocBubble = new CompDocBubble(this, R.drawable.comp_doc_bubble, getString(R.string.bubble_comp_doc));
        compMaterialsBubble = new CompMaterialsBubble(this, R.drawable.comp_materials_bubble, getString(R.string.bubble_comp_materials));
        compConsumptionBubble = new CompConsumptionBubble(this, R.drawable.comp_consumption_bubble, getString(R.string.bubble_comp_consumption));
        compInfoAreaBubble = new CompInfoAreaBubble(this, R.drawable.comp_info_bubble, getString(R.string.bubble_comp_info));
        compStateAreaBubble = new CompStateAreaBubble(this, R.drawable.comp_state_bubble, getString(R.string.bubble_comp_state));
    }

    /**
     * Validates the Intent data and wires every listener. close is called and setup stops when
     * both lists are empty or the index falls outside their combined size, so the rest of the
     * class can index the lists without further range checks.
     */
    @Override
    protected void initView() {
        super.initView();
        // Both extras are the serialized ArrayLists written by enter, hence the unchecked casts.
        viewportList = (ArrayList<GraphViewportEntity.GraphViewportParam>) getIntent().getSerializableExtra(GraphViewportEntity.KEY_INTENT_GRAPH_VIEWPORT_PARAM);
        nodeList = (ArrayList<GraphViewportEntity.GraphNodeParam>) getIntent().getSerializableExtra(GraphViewportEntity.KEY_INTENT_GRAPH_NODE_PARAM);
        if (ListUtil.isEmpty(viewportList) && ListUtil.isEmpty(nodeList)) {
            close("视口信息为空");
            return;
        }
        // count totals viewports plus nodes for the index check. For example, 2 viewports and 1
        // node give a count of 3 and valid indexes 0 to 2.
        int count = 0;
        if (!ListUtil.isEmpty(viewportList)) {
            for (GraphViewportEntity.GraphViewportParam param : viewportList) {
                // Fills param.attr and param.values from the viewport's folder before any load,
                // because startLoadFile, getProjectCoInfo and setViewport read them later.
                analyzeJsonFile(param);
                // Null names become empty strings, so nameList holds no nulls for the popup rows
                // or the label text.
                if (param.viewportName == null) {
                    param.viewportName = "";
                }
                nameList.add(param.viewportName);
                count += 1;
            }
        }
        if (!ListUtil.isEmpty(nodeList)) {
            for (GraphViewportEntity.GraphNodeParam nodeParam : nodeList) {
                if (nodeParam.nodeName == null) {
                    nodeParam.nodeName = "";
                }
                nameList.add(nodeParam.nodeName);
                count += 1;
            }
        }
        index = getIntent().getIntExtra(GraphViewportEntity.KEY_INTENT_INDEX, 0);
        if (index < 0 || index >= count) {
            close("视口参数异常");
            return;
        }
        String title = getIntent().getStringExtra(GraphViewportEntity.KEY_INTENT_TITLE);
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1,
                title, R.drawable.topbar_bg1);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                GraphViewportActivity.this.finish();
            }
        });
        viewportRlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the list of all viewport and node names anchored under the selector row.
                if (popupWindow != null && nameList != null) {
                    popupWindow.showPopupWindow(viewportRlyt, nameList);
                }
            }
        });
        viewportTv.setText("当前选择：" + nameList.get(index));
        popupWindow.setOnPopWindowListener(new ListPopupWindow.OnPopWindowListener() {
            @Override
            public void onListItemClick(View view, int position) {
                popupWindow.dismiss();
                // Picking the current entry only closes the list. Picking another entry first
                // waits on graph_WaitTouchEventCompleted, then updates index and the label and
                // starts the download or load of the new entry.
                if (index != position) {
                    surfaceView.graph_WaitTouchEventCompleted();
                    index = position;
                    viewportTv.setText("当前选择：" + nameList.get(index));
                    doDownLoadOrLoadFile();
                }
            }

            @Override
            public void onPopupWindowShow() {
                // The arrow flips up while the list is open. Any selection is cleared and the
                // bubbles are hidden, so no bubble stays over the model behind the list.
                viewportTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0);
                surfaceView.clearSelGraph();
                dismissBubble();
            }

            @Override
            public void onPopupWindowDismiss() {
                viewportTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
            }
        });
        // The app root storage directory is passed as the view's working location before any model
        // is loaded.
        surfaceView.setInitData(this, StorageHelper.getAppRootDir(), null);
        // The surface view is resized to fill its parent and made visible 150 ms after setup,
        // through the shared UI handler rather than right away.
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                surfaceView.setVisibility(View.VISIBLE);
            }
        }, 150);
        // The first init completion triggers the initial load for the starting index. The flag is
        // cleared afterwards either way, so later init notifications load nothing.
        surfaceView.setOnSurfaceViewInitCompletedListener(new BIMGraphSurfaceView.OnSurfaceViewInitCompletedListener() {
            @Override
            public void onInitCompleted() {
                if (isNeedLoadGraph) {
                    doDownLoadOrLoadFile();
                }
                isNeedLoadGraph = false;
            }
        });
        circleBtn.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isSingle is true when the current mode is 0, so each click toggles between 0 and
                // 1. The button then shows the icon of the other mode: the area icon while point
                // mode is active, which matches reset.
                boolean isSingle = operateMode != 1;
                operateMode = isSingle ? 1 : 0;
                surfaceView.setOperType(operateMode);
                circleBtn.findViewById(R.id.ibtn_self).setBackgroundResource(isSingle ?
                        R.drawable.ibtn_area_operate : R.drawable.ibtn_single_operate);
                // The touch-blocking cover and any open bubbles are cleared, because they belonged
                // to the previous mode's selection.
                cover.setVisibility(View.GONE);
                dismissBubble();
                showToast(isSingle ? "点选模式" : "框选模式");
            }
        });
        // While this cover is visible it consumes every touch, so the model cannot be touched
        // while the bubbles are animating in.
        cover.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        coverView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press on the bubble overlay hides the bubbles with animation and consumes the
                // press. Other actions return false and are not consumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        dismissBubbleHaveAnomation();
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * 初始化恢复默认视口按钮
     */
    private void initDefultViewPortBtn() {
        // Called after every load completes. It makes the restore button visible and sets its
        // click listener again, replacing the previous one.
        CircleBtn cbtn = getViewById(R.id.cbtn_defult_viewport);
        cbtn.setVisibility(View.VISIBLE);
        cbtn.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDefaultViewPort();
            }
        });
    }

    /**
     * Scans the files directly inside viewportFilePath, skipping subfolders, and reads each .json
     * file as GBK text with Gson. A file whose name prefix is compHandle appends component handle
     * values to param.values; any other JSON file sets param.attr from camera fields. A missing
     * path, a path that is not a directory or an empty folder leaves param unchanged.
     */
    private void analyzeJsonFile(GraphViewportEntity.GraphViewportParam param) {
        if (param == null || TextUtils.isEmpty(param.viewportFilePath)) {
            return;
        }
        // 解析视口及定位json文件
        File file = new File(param.viewportFilePath);
        if (!file.exists() || !file.isDirectory()) {
            return;
        }
        // listFiles returns null when the directory cannot be read, which is treated like an empty
        // folder.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                continue;
            }
            String type = FileUtil.pickSuffixFromFileName(f.getName());
            if ("json".equals(type)) {
                Reader reader = null;
                String filePrefix = FileUtil.pickPrefixFromFileName(f.getName());
                // The prefix is compared exactly, so the handle file must be named
                // compHandle.json. Every other JSON name is treated as camera data.
                if ("compHandle".equals(filePrefix)) { // 视口定位文件
                    try {
                        reader = new InputStreamReader(new FileInputStream(f.getPath()), "GBK");
                        GraphViewportEntity.ViewportCompHandle handle = new Gson().fromJson(reader, GraphViewportEntity.ViewportCompHandle.class);
                        // A file without a handle array is skipped. The continue runs inside the
                        // try, so the finally block still closes the reader.
                        if (handle == null || handle.compArray == null) {
                            continue;
                        }
                        for (GraphViewportEntity.ViewportFloorHandle h : handle.compArray) {
                            // A missing floor becomes an empty string, so the joined value still
                            // starts with the separator.
                            String floor = TextUtils.isEmpty(h.floor) ? "" : h.floor;
                            for (String handleStr : h.handles) {
                                GraphDefine.NValue nValue = new GraphDefine.NValue();
                                // Floor and handle are joined with "#$". For example, floor "F1"
                                // with handle "abc" gives "F1#$abc", and an empty handle gives
                                // "F1#$". Each handle adds one entry, so param.values grows with
                                // the total handle count across floors.
                                nValue.rawVal = floor + "#$" + (TextUtils.isEmpty(handleStr) ? "" : handleStr);
                                // Every handle value from this file gets type 6, and startLoadFile
                                // passes the list to the loader with listType 1.
                                nValue.type = 6;
                                param.values.add(nValue);
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }finally {
                        // The reader is closed whether parsing succeeds, skips the file or hits
                        // one of the caught IO exceptions. Those exceptions are only printed, and
                        // the loop moves on to the next file.
                        Tool.closeSilently(reader);
                    }
                } else {// 相机参数文件
                    try {
                        reader = new InputStreamReader(new FileInputStream(f.getPath()), "GBK");
                        GraphViewportEntity.ViewportCameraInfo c = new Gson().fromJson(reader, GraphViewportEntity.ViewportCameraInfo.class);
                        if (c == null || c.HoopsCaremaInfo == null) {
                            continue;
                        }
                        // Each camera file replaces attr with a fresh object. When a folder holds
                        // several non-compHandle JSON files, the one listed last wins, and
                        // listFiles does not guarantee any order.
                        param.attr = new GraphDefine.ViewPortAttr();
                        // The camera fields arrive as strings and are converted with
                        // Double.parseDouble. The field of view is followed by the eye position,
                        // the target point and the up vector.
                        param.attr.dFieldHeight = Double.parseDouble(c.HoopsCaremaInfo.FieldHeight);
                        param.attr.dFieldWidth = Double.parseDouble(c.HoopsCaremaInfo.FieldWidth);
                        param.attr.positionX = Double.parseDouble(c.HoopsCaremaInfo.PosX);
                        param.attr.positionY = Double.parseDouble(c.HoopsCaremaInfo.PosY);
                        param.attr.positionZ = Double.parseDouble(c.HoopsCaremaInfo.PosZ);
                        param.attr.targetX = Double.parseDouble(c.HoopsCaremaInfo.TargetX);
                        param.attr.targetY = Double.parseDouble(c.HoopsCaremaInfo.TargetY);
                        param.attr.targetZ = Double.parseDouble(c.HoopsCaremaInfo.TargetZ);
                        param.attr.upVectorX = Double.parseDouble(c.HoopsCaremaInfo.UVctX);
                        param.attr.upVectorY = Double.parseDouble(c.HoopsCaremaInfo.UVctY);
                        param.attr.upVectorZ = Double.parseDouble(c.HoopsCaremaInfo.UVctZ);
                        // The projection string is mapped to an integer code by getProjectionType.
                        param.attr.projectionType = getProjectionType(c.HoopsCaremaInfo.HoopsModel);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }  finally {
                        Tool.closeSilently(reader);
                    }
                }
            }
        }
    }

    /**
     * 获取投影方式
     *
     * @param HoopsModel
     * @return 0 :ZJ 1:TS 2:LS
     */
    private int getProjectionType(String HoopsModel) {
        // An empty or unrecognized string yields 0, the same value as "ZJ". For example, "TS"
        // gives 1 and "LS" gives 2.
        if (TextUtils.isEmpty(HoopsModel)) {
            return 0;
        }
        switch (HoopsModel) {
            case "ZJ":
                return 0;
            case "TS":
                return 1;
            case "LS":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Resolves the combined index to an entry. With no viewports, index is used directly on
     * nodeList; otherwise, indexes at or past viewportList.size() are shifted. For example, with 2
     * viewports, index 3 selects nodeList.get(1). modelType is set before the load starts, because
     * startLoadFile and the load callback branch on it.
     */
    private void doDownLoadOrLoadFile() {
        if (ListUtil.isEmpty(viewportList)) {
            GraphViewportEntity.GraphNodeParam param = nodeList.get(index);
            modelType = 2;
            downloadOrLoadNodeFile(param);
        } else {
            if (index < viewportList.size()) {
                GraphViewportEntity.GraphViewportParam param = viewportList.get(index);
                modelType = 1;
                getProjectCoInfo(param);
            } else {
                GraphViewportEntity.GraphNodeParam param = nodeList.get(index - viewportList.size());
                modelType = 2;
                downloadOrLoadNodeFile(param);
            }
        }

    }

    private void downloadOrLoadNodeFile(GraphViewportEntity.GraphNodeParam param) {
        // A missing node or one without a uuid closes the page, because there is no file to look
        // up or download.
        if (param == null || TextUtils.isEmpty(param.uuid)) {
            close("模型文件异常");
            return;
        }
        String graphFilePath = getLbgCacheFilePath(param.uuid);
        // A cached model file is loaded at once, with the first progress value shown as complete.
        // Otherwise a download of the uuid starts at zero load progress.
        if (FileUtil.isFileExist(graphFilePath)) {
            mProgress.setProgress(100);
            startLoadFile(graphFilePath);
        } else {
            mProgress.setLoadProgress(0);
            startDownFile(param.uuid);
        }
    }


    /**
     * 获取项目的信息
     */
    private void getProjectCoInfo(GraphViewportEntity.GraphViewportParam param) {
        // A viewport whose folder gave no compHandle values closes the page here, so such a
        // viewport never loads.
        if (param == null || ListUtil.isEmpty(param.values)) {
            close("模型文件异常");
            return;
        }
        // Project info not cached yet triggers an async job and a progress dialog. The flow
        // resumes in onEventMainThread when the job's result event arrives, while a cached entry
        // continues at once.
        if (projInfoArray.indexOfKey(param.ppid) < 0) {
            GetProjectInfoByPpidJob job = new GetProjectInfoByPpidJob(param.ppid);
            startJob(job);
            mProgress.setProgress(0);
            mProgress.setLoadProgress(0);
            mProgress.show();
        } else {
            GetProjectInfoByPpidEvent.ProjectCoInfo info = projInfoArray.get(param.ppid);
            downloadOrLoadViewportFile(info);
        }
    }

    private void downloadOrLoadViewportFile(GetProjectInfoByPpidEvent.ProjectCoInfo info) {
        // Cleared first, so a location tree uuid from a previously shown viewport does not carry
        // over to a project that has none.
        buweiFileUuid = null;
        // The tree file is only used when the project flags isExtractLocationTree as 1 and
        // actually provides tree file info.
        if (info.isExtractLocationTree != null && info.isExtractLocationTree == 1) {
            if (info.treeFileInfo != null) {
                buweiFileUuid = info.treeFileInfo.fileUUID;
            }
        }
        // Both the model and the optional tree file must be valid in the cache for a direct load;
        // otherwise only the model uuid is passed to startDownFile.
        if (GraphHelper.isGraphCacheFilesValid(info.modelInfo.fileUUID, buweiFileUuid)) {
            mProgress.setProgress(100);
            lbgFilePath = GraphHelper.getLbgCacheFilePath(info.modelInfo.fileUUID);
            startLoadFile(lbgFilePath);
        } else {
            mProgress.setLoadProgress(0);
            startDownFile(info.modelInfo.fileUUID);
        }
    }

    /**
     * A failed result, or one lacking a model file uuid, closes the page with the result's message
     * unless it reports its exception as already handled. In that case the method just returns.
     */
    public void onEventMainThread(GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult result) {
        if (!result.isSucc || result.projectCoInfo == null || result.projectCoInfo.modelInfo == null
                || TextUtils.isEmpty(result.projectCoInfo.modelInfo.fileUUID)) {
            if (!result.isExceptionHandled) {
                close(result.getErrMsg());
            }
            return;
        }
        // 缓存项目信息
        projInfoArray.put(result.projectCoInfo.ppid, result.projectCoInfo);
        downloadOrLoadViewportFile(result.projectCoInfo);
    }

    /**
     * 动画隐藏气泡
     */
    private void dismissBubbleHaveAnomation() {
        // Hides the overlay at once, then schedules each bubble's animated hide on the UI handler,
        // roughly in reverse of the order they were shown. Without a civil project: consumption at
        // 0 ms, doc at 40, problem at 100, state at 140, info at 180. With one, materials takes 40
        // and doc moves to 80. The area bubbles are scheduled at 0 and 40 in every case, whichever
        // mode produced the bubbles.
        coverView.setVisibility(View.GONE);
        if (compConsumptionBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compConsumptionBubble.hideBubbleHaveAnimation(parentLayout, surfaceView.getHeight());
                }
            }, 0);
        }
        // The materials bubble is shown only for civil projects, so its hide is scheduled only
        // then.
        if (compMaterialsBubble != null && MylubanTool.isCivilProject(productId)) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compMaterialsBubble.hideBubbleHaveAnimation(parentLayout, surfaceView.getHeight());
                }
            }, 40);
        }
        if (compDocBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compDocBubble.hideBubbleHaveAnimation(parentLayout, surfaceView.getHeight());
                }
            }, MylubanTool.isCivilProject(productId) ? 80 : 40);
        }
        if (compProblemBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compProblemBubble.hideBubbleHaveAnimation(parentLayout, surfaceView.getHeight());
                }
            }, 100);
        }
        if (compStateBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compStateBubble.hideBubbleHaveAnimation(parentLayout, surfaceView.getHeight());
                }
            }, 140);
        }
        if (compInfoBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compInfoBubble.hideBubbleHaveAnimation(parentLayout, surfaceView.getHeight());
                }
            }, 180);
        }
        if (compStateAreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compStateAreaBubble.hideBubbleHaveAnimation(parentLayout, surfaceView.getHeight());
                }
            }, 0);
        }
        if (compInfoAreaBubble != null) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    compInfoAreaBubble.hideBubbleHaveAnimation(parentLayout, surfaceView.getHeight());
                }
            }, 40);
        }
    }

    /**
     * Immediate, non-animated hide of the overlay and all eight bubbles. It is used when the list
     * opens, when the pick mode changes and when an area selection begins.
     */
    private void dismissBubble() {
        coverView.setVisibility(View.GONE);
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
        if (compInfoAreaBubble != null) {
            compInfoAreaBubble.hideBubble(parentLayout);
        }
        if (compStateAreaBubble != null) {
            compStateAreaBubble.hideBubble(parentLayout);
        }
    }

    private void reset() {
        // 操作状态重置为点选模式
        circleBtn.findViewById(R.id.ibtn_self).setBackgroundResource(R.drawable.ibtn_area_operate);
        operateMode = 1;
        surfaceView.setOperType(operateMode);
    }

    /**
     * Reads viewportList with index, so it is only valid while a viewport is shown. A viewport
     * folder with no camera file leaves attr null and the camera untouched.
     */
    private void setViewport() {
        if (viewportList.get(index).attr != null) {
            surfaceView.graph_SetViewPort(viewportList.get(index).attr);
        }
    }

    private void showCompName() {
        List<GraphDefine.CompInfo> selectedComps = surfaceView.getCurSelGraphCompInfo();
        // The toast is shown only for exactly one selected component; a null list, an empty list
        // or several components show nothing.
        if (selectedComps == null || selectedComps.size() != 1) {
            return;
        }
        showToast(selectedComps.get(0).compName);
    }

    /**
     * The base class receives the view bound in bindView rather than a newly created one.
     */
    @Override
    protected GraphSurfaceView createSurfaceView() {
        return surfaceView;
    }

    @Override
    protected void startLoadFile(String lbgFilePath) {
        // The path is checked again here, because a download completion may also call this method.
        File file = new File(lbgFilePath);
        if (!file.exists()) {
            close("模型文件异常");
            return;
        }
        // Marks the state as loading the model file and clears taskId before the asynchronous load
        // is requested.
        taskId = null;
        loadStatus = LOAD_STATUS.LOAD_LBG_FILE;
        GraphDefine.LoadInfoV2 loadInfo = new GraphDefine.LoadInfoV2();
        loadInfo.projFilePath = lbgFilePath;
        // For a viewport, the loader gets the config path for the tree uuid and a copy of the
        // viewport's handle values. loadMode is 3 with a tree uuid and 0 without one, and the pick
        // mode button is shown. A node loads with mode 2 and no value list, and hides the button,
        // since nodes show no bubbles.
        if (modelType == 1) {
            loadInfo.singleFloorName = "";
            loadInfo.cfgFilePath = GraphHelper.getModleCfgFileCachePath(buweiFileUuid);
            // A new ArrayList is built, so the loader works on its own list while param.values
            // keeps the parsed entries for later reloads.
            loadInfo.list = new ArrayList<>(viewportList.get(index).values);
            if (!TextUtils.isEmpty(buweiFileUuid)) {
                loadInfo.loadMode = 3;
            } else {
                loadInfo.loadMode = 0;
            }
            loadInfo.listType = 1;
            circleBtn.setVisibility(View.VISIBLE);
        } else if (modelType == 2) {
            loadInfo.singleFloorName = "";
            loadInfo.loadMode = 2;
            circleBtn.setVisibility(View.GONE);
        } else {
            close("模型文件异常");
            return;
        }
        surfaceView.asyLoadGraph(loadInfo);
    }

    @Override
    protected void onSingleTapConfirmedCallback(MotionEvent e) {

    }

    @Override
    protected void onDoubleTapCallback(MotionEvent e) {
        // Double tapping the model returns it to the default view of the current entry.
        setDefaultViewPort();
    }

    private void setDefaultViewPort() {
        // A viewport returns to its parsed camera. A node uses the view's camera view type 8.
        if (modelType == 1) {
            setViewport();
        } else {
            surfaceView.SetCameraViewType(8);
        }
    }

    @Override
    public BaseActivity getFrameActivity() {
        // Graph frame callbacks are tied to this activity.
        return this;
    }

    @Override
    public void OnLoadGraphFileBegin() {
        // The first progress value is shown as complete, load progress starts at zero, and the
        // dialog cannot be cancelled while the file loads.
        mProgress.setProgress(100);
        mProgress.setLoadProgress(0);
        mProgress.setCancelable(false);
        mProgress.show();
    }

    @Override
    public void OnLoadGraphFileProgress(int percent) {
        mProgress.setLoadProgress(percent);
    }

    /**
     * Marks the load finished, dismisses the progress and shows the restore button, whether or not
     * the load succeeded.
     */
    @Override
    public void OnLoadGraphFileCompleted(int errCode, GraphDefine.LoadResult loadResult) {
        loadStatus = LOAD_STATUS.LOAD_COMPLETED;
        mProgress.setLoadProgress(100);
        mProgress.dismiss();
        initDefultViewPortBtn();
        if (loadResult != null && loadResult.loadSuccess) {//加载成功
            if (loadResult.isEmptyProj) {
                close("当前节点为空");
            }
            // A viewport restores its camera, takes productId from the project info cached for its
            // ppid and returns to point mode. A node sets productId to 0.
            if (modelType == 1) {
                setViewport();
                productId = projInfoArray.get(viewportList.get(index).ppid).productId;
                reset();
            } else {
                productId = 0;
            }
            // Tells the consumption bubble whether the project is civil, using the productId just
            // set.
            compConsumptionBubble.setCityLanning(MylubanTool.isCivilProject(productId));
        } else {//加载失败
            // On failure, the view's last error code is turned into a message and the page closes.
            String errorMsg = GraphHelper.getLoadErrorMsg(surfaceView.graph_GetBIMViewerLastError());
            close(errorMsg);
        }
    }


    @Override
    public void OnGraphSelectedChangedBegin() {
        // Only area selection shows a busy indicator and hides the old bubbles at the start; point
        // selection does neither here.
        if (operateMode == 0) {
            showBusyIndicator("正在处理...");
            dismissBubble();
        }
    }

    @Override
    public void OnGraphSelectedChanged(Point beginPoint, long graphKey, boolean isSel) {

    }


    @Override
    public void OnGraphSelectedTooMany() {
        showToast("选择构件过多，请重新合理选择！");
    }

    @Override
    public void OnGraphSelectedChangedEnd(Point endPoint) {//选择构件结束
        // Dismissed in both modes, though only area mode showed it. Nodes stop here, so they get
        // no bubbles.
        dismissBusyIndicator();
        if (modelType == 2) {
            return;
        }
        // A final copy of the end point is captured by the delayed show runnables.
        final Point p = new Point(endPoint.x, endPoint.y);
        if (operateMode == 1) {//点选模式
            // Exactly one component: the touch cover and the overlay go up, the name is toasted
            // and the bubbles fan out 30 ms apart: info, state, problem, doc. Civil projects add
            // materials at 120 and consumption at 150; otherwise consumption comes at 120. The
            // listeners are attached after the shows are scheduled but before the posted runnables
            // run on the UI thread.
            if (surfaceView.getCurSelGraph().length == 1) {//选中单个构件
                cover.setVisibility(View.VISIBLE);
                // 选中单个构件时显示构件名
                showCompName();
                coverView.setVisibility(View.VISIBLE);
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compInfoBubble.showBubble(parentLayout, p, surfaceView.getWidth(), surfaceView.getHeight());
                    }
                }, 0);
                compInfoBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                    @Override
                    public void onBubbleClick() {
                        lookCompAttr();
                    }

                    @Override
                    public void onBubbleShow() {
                    }
                });
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compStateBubble.showBubble(parentLayout, p, surfaceView.getWidth(), surfaceView.getHeight());
                    }
                }, 30);
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compProblemBubble.showBubble(parentLayout, p, surfaceView.getWidth(), surfaceView.getHeight());
                    }
                }, 60);
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compDocBubble.showBubble(parentLayout, p, surfaceView.getWidth(), surfaceView.getHeight());
                    }
                }, 90);
                if (MylubanTool.isCivilProject(productId)) {
                    ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            compMaterialsBubble.showBubble(parentLayout, p, surfaceView.getWidth(), surfaceView.getHeight());
                        }
                    }, 120);
                    ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            compConsumptionBubble.showBubble(parentLayout, p, surfaceView.getWidth(), surfaceView.getHeight());
                        }
                    }, 150);
                } else {
                    ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            compConsumptionBubble.showBubble(parentLayout, p, surfaceView.getWidth(), surfaceView.getHeight());
                        }
                    }, 120);
                }
                compStateBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                    @Override
                    public void onBubbleClick() {
                        lookCompStatus();
                    }

                    @Override
                    public void onBubbleShow() {
                    }
                });
                compProblemBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                    @Override
                    public void onBubbleClick() {
                        lookCompProblemList();
                    }

                    @Override
                    public void onBubbleShow() {
                    }
                });
                compDocBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                    @Override
                    public void onBubbleClick() {
                        lookCompDocList();
                    }

                    @Override
                    public void onBubbleShow() {
                    }
                });
                if (MylubanTool.isCivilProject(productId)) {
                    compMaterialsBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                        @Override
                        public void onBubbleClick() {
                            lookCompMaterialsList();
                        }

                        @Override
                        public void onBubbleShow() {
                        }
                    });
                }
                // Consumption is the last bubble to appear, so its onBubbleShow is what lifts the
                // touch cover once the whole fan-out has shown.
                compConsumptionBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                    @Override
                    public void onBubbleClick() {
                        lookCompConsumption();
                    }

                    @Override
                    public void onBubbleShow() {
                        cover.setVisibility(View.GONE);
                    }
                });
            } else if (surfaceView.getCurSelGraph().length > 1) {// 选中多个构件
                // In point mode, a selection of several components is cleared instead of getting
                // bubbles.
                surfaceView.clearSelGraph();
                cover.setVisibility(View.GONE);
            } else {
                cover.setVisibility(View.GONE);
            }
        } else if (operateMode == 0) {//框选模式
            // Any area selection shows the info and state area bubbles 30 ms apart. The cover
            // lifts when the state area bubble, the later of the two, reports that it is shown.
            if (surfaceView.getCurSelGraph().length > 0) {
                cover.setVisibility(View.VISIBLE);
                coverView.setVisibility(View.VISIBLE);
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compInfoAreaBubble.showBubble(parentLayout, p, surfaceView.getWidth(), surfaceView.getHeight());
                    }
                }, 0);
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        compStateAreaBubble.showBubble(parentLayout, p, surfaceView.getWidth(), surfaceView.getHeight());
                    }
                }, 30);
                compInfoAreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                    @Override
                    public void onBubbleClick() {
                        lookCompAttr();
                    }

                    @Override
                    public void onBubbleShow() {
                    }
                });
                compStateAreaBubble.setOnBubbleOperateListener(new CompBaseBubble.OnBubbleOperateListener() {
                    @Override
                    public void onBubbleClick() {
                        lookCompStatus();
                    }

                    @Override
                    public void onBubbleShow() {
                        cover.setVisibility(View.GONE);
                    }
                });
            } else {
                cover.setVisibility(View.GONE);
            }
        } else {
            cover.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnGraphEvent(int type, int arg1, String arg2) {

    }

    @Override
    public void OnSufaceViewTouchEvent(MotionEvent motionEvent) {

    }

    @Override
    public void OnClickMaker(String makerUnique) {

    }

    /**
     * Opens component information on fragment 0 for any non-empty selection, flagging whether
     * exactly one component was picked.
     */
    protected void lookCompAttr() {
        List<GraphDefine.CompInfo> compInfoList = surfaceView.getCurSelGraphCompInfo();
        if (compInfoList == null || compInfoList.isEmpty())
            return;
        Intent intent = new Intent(this, CompInformationActivity.class);
        makeCommonParam(intent, compInfoList);
        intent.putExtra("com.luban.select.fragment", 0);
        intent.putExtra("com.luban.singlecomp", compInfoList.size() == 1);
        intent.putExtra("proj_ducid", productId);
        this.startActivity(intent);
    }

    /**
     * 查看构件当前状态
     */
    protected void lookCompStatus() {
        // Same as lookCompAttr, but opens fragment 1.
        List<GraphDefine.CompInfo> compInfoList = surfaceView.getCurSelGraphCompInfo();
        if (compInfoList == null || compInfoList.isEmpty())
            return;
        Intent intent = new Intent(this, CompInformationActivity.class);
        makeCommonParam(intent, compInfoList);
        intent.putExtra("com.luban.select.fragment", 1);
        intent.putExtra("com.luban.singlecomp", compInfoList.size() == 1);
        intent.putExtra("proj_ducid", productId);
        this.startActivity(intent);
    }

    /**
     * 查看构件问题
     */
    protected void lookCompProblemList() {
        List<GraphDefine.CompInfo> compInfoList = surfaceView.getCurSelGraphCompInfo();
        if (compInfoList == null || compInfoList.isEmpty())
            return;
        // Problems are only listed for a single component, so a multi-component selection opens
        // nothing.
        if (compInfoList.size() > 1)
            return;
        Intent intent = new Intent(this, CompInformationActivity.class);
        makeCommonParam(intent, compInfoList);
        intent.putExtra("com.luban.select.fragment", 2);
        intent.putExtra("com.luban.singlecomp", true);
        intent.putExtra("proj_ducid", productId);
        this.startActivity(intent);
    }

    /**
     * 查看构件文档
     */
    protected void lookCompDocList() {
        List<GraphDefine.CompInfo> compInfoList = surfaceView.getCurSelGraphCompInfo();
        if (compInfoList == null || compInfoList.isEmpty())
            return;
        // Documents are likewise single-component only and open fragment 3.
        if (compInfoList.size() > 1)
            return;
        Intent intent = new Intent(this, CompInformationActivity.class);
        makeCommonParam(intent, compInfoList);
        intent.putExtra("com.luban.singlecomp", true);
        intent.putExtra("com.luban.select.fragment", 3);
        intent.putExtra("proj_ducid", productId);
        this.startActivity(intent);
    }

    /**
     * 查看构件材料
     */
    protected void lookCompMaterialsList() {
        // Opens fragment 4; its bubble only exists for civil projects.
        List<GraphDefine.CompInfo> compInfoList = surfaceView.getCurSelGraphCompInfo();
        if (compInfoList == null || compInfoList.isEmpty())
            return;
        Intent intent = new Intent(this, CompInformationActivity.class);
        makeCommonParam(intent, compInfoList);
        intent.putExtra("com.luban.select.fragment", 4);
        intent.putExtra("com.luban.singlecomp", compInfoList.size() == 1);
        intent.putExtra("proj_ducid", productId);
        this.startActivity(intent);
    }

    /**
     * 查看构件消耗
     */
    protected void lookCompConsumption() {
        List<GraphDefine.CompInfo> compInfoList = surfaceView.getCurSelGraphCompInfo();
        if (compInfoList == null || compInfoList.isEmpty())
            return;
        Intent intent = new Intent(this, CompInformationActivity.class);
        makeCommonParam(intent, compInfoList);
        // Civil projects use fragment 5. Other projects use 4, the slot materials takes in civil
        // projects, since they show no materials bubble.
        if (MylubanTool.isCivilProject(productId)) {
            intent.putExtra("com.luban.select.fragment", 5);
        } else {
            intent.putExtra("com.luban.select.fragment", 4);
        }
        intent.putExtra("com.luban.singlecomp", compInfoList.size() == 1);
        intent.putExtra("proj_ducid", productId);
        this.startActivity(intent);
    }

    /**
     * Fills the extras shared by every component screen. Project info is looked up by the current
     * viewport's ppid, which holds because bubbles only appear for viewports. The floor and handle
     * of each selected component are saved to CompCache together with the full CompInfo list,
     * while only the first component travels in the Intent, next to a ProjInfo built from the
     * cached project info.
     */
    private void makeCommonParam(Intent intent, List<GraphDefine.CompInfo> compInfoList) {
        GetProjectInfoByPpidEvent.ProjectCoInfo info = projInfoArray.get(viewportList.get(index).ppid);
        intent.putExtra("com.luban.ppid", info.ppid);
        intent.putExtra("com.luban.subtype", info.subType);
        ArrayList<Common.FloorHandle> list = new ArrayList<Common.FloorHandle>();
        for (GraphDefine.CompInfo compInfo : compInfoList) {
            Common.FloorHandle floorHandle = new Common.FloorHandle();
            // Each component's guid becomes the handle, paired with its floor.
            floorHandle.handle = compInfo.guid;
            floorHandle.floor = compInfo.floor;
            list.add(floorHandle);
        }
        CompCache.instance().saveHandlList(list, new CompInfoFragment.CompInfoWrapper(compInfoList));
        GraphDefine.CompInfo compInfo = compInfoList.get(0);
        ProjInfo projInfo = new ProjInfo();
        projInfo.ppid = info.ppid;
        projInfo.projName = info.projName;
        projInfo.projType = info.projType;
        projInfo.deptId = info.deptId;
        projInfo.deptName = info.deptName;
        projInfo.subType = info.subType;
        projInfo.modelFileUuid = info.modelInfo.fileUUID;
        LibBimCommonEvent.FileInfo treeFileInfo = info.treeFileInfo;
        // The tree uuid is copied whenever tree file info exists, independent of
        // isExtractLocationTree, unlike in downloadOrLoadViewportFile.
        projInfo.buweiFileUuid = treeFileInfo != null ? treeFileInfo.fileUUID : null;
        projInfo.isExtractLocationTree = info.isExtractLocationTree;
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", projInfo.modelFileUuid);
        // 项目类型为2时不补充构件专业
        if (TextUtils.isEmpty(compInfo.path) && projInfo.projType.intValue() != 2) {
            MylubanTool.fillCompInfoMajor(projInfo.projType, compInfo);
        }
        intent.putExtra("compinfo", compInfo);
        intent.putExtra("projinfo", projInfo);
        // Every launch from this page passes enter type 1.
        intent.putExtra("com.luban.entertype", 1);
    }
}
