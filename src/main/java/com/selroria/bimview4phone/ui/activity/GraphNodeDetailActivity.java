/*
 * Shows the 3D model of one node in a drawer layout, reading the node's name and file uuid from
 * the launching Intent. Once the BIM surface view reports that it is initialised, the cached .lbg
 * file is loaded, or the base class download is started when no cached copy exists. The base
 * class's download handler then calls startLoadFile, and the IGraphFrameNotify load callbacks move
 * the loading dialog forward and switch the transparency seek bar off during loading and back on
 * afterwards. The top bar's third button opens an end drawer holding a GraphShowControlLayout that
 * is built on first use, and the back key closes that drawer before it closes the screen.
 */
package com.selroria.bimview4phone.ui.activity;

import android.content.Intent;
import android.graphics.Point;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.view.GraphShowControlLayout;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.graph.BIMGraphSurfaceView;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.graph.GraphHelper;
import com.selroria.mylubancommon.graph.GraphSurfaceView;
import com.selroria.mylubancommon.graph.IGraphFrameNotify;
import com.selroria.mylubancommon.storage.StorageHelper;

import java.io.File;

/**
 * 节点属性功能
 */
public class GraphNodeDetailActivity extends GraphBaseActivity
        implements IGraphFrameNotify {

    private String modelFileUUID;

    private String localFilePath;

    private BIMGraphSurfaceView graphNodeSurfaceView;

    private String nodeName;

    // 图形表面初始化完成后是否需要加载模型
    private boolean isNeedLoadGraph = true;

    private TopBar topBar;

    private SeekBar seekBar;

    private DrawerLayout drawerLayout;

    private LibBimCommonEvent.FileInfo nodeInfo;

    /**
     * 图形控制
     */
    private GraphShowControlLayout graphShowControlLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_graph_node_detail);
    }

    @Override
    protected void bindView() {
        super.bindView();
        graphNodeSurfaceView = (BIMGraphSurfaceView) findViewById(R.id.node_surfaceView);
        // The activity itself is passed in as the notify target, so the OnLoadGraphFile callbacks
        // below receive the surface's load events.
        graphNodeSurfaceView.setInitData(this, StorageHelper.getAppRootDir(), null);
        topBar = (TopBar) getViewById(R.id.topbar_node);
        seekBar = (SeekBar) getViewById(R.id.seekBar);
        // A range of 0 to 100 is the value range handed to graph_SetNodeModelTransparency.
        seekBar.setMax(100);
        drawerLayout = (DrawerLayout) getViewById(R.id.drawer_node_parent);

        // The surface view is given full-size layout params and made visible 150 ms after binding,
        // posted through the shared UI handler.
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                graphNodeSurfaceView.setLayoutParams(new
                        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                graphNodeSurfaceView.setVisibility(View.VISIBLE);
            }
        }, 150);
    }

    @Override
    protected void initView() {
        super.initView();

        getIntentData();
        // A cached model only marks the download stage as complete here; the load itself waits for
        // the surface-ready callback. An empty or null uuid closes with a message.
        if (modelFileUUID != null && !modelFileUUID.isEmpty()) {
            localFilePath = getLbgCacheFilePath(modelFileUUID);
            if (FileUtil.isFileExist(localFilePath)) {
                mProgress.setProgress(100);
            }
        } else {
            close("当前工程没有三维模型");
        }

        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_show_unfilter_selector_r, nodeName, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // The control layout is created once and reused; its close listener updates the
                // filter icon unless the user cancelled, and it closes the drawer.
                if (graphShowControlLayout == null) {
                    graphShowControlLayout = new GraphShowControlLayout(GraphNodeDetailActivity.this,
                            (RelativeLayout) findViewById(R.id.display_control_container),
                            graphNodeSurfaceView, 7, true);
                    graphShowControlLayout.setOnLayoutCloseListener(new GraphShowControlLayout.OnLayoutCloseListener() {
                        @Override
                        public void onClose(boolean isFilter, boolean isCancel) {
                            if (!isCancel) {
                                topBar.setThirdBtnUI(isFilter ? R.drawable.topbar_show_filtered_selector_r :
                                        R.drawable.topbar_show_unfilter_selector_r);
                            }

                            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                                drawerLayout.closeDrawer(Gravity.END);
                            }
                        }
                    });
                }
                // The drawer is locked closed to gestures, but a programmatic open like this one
                // still works, so this button is the only way to open it.
                drawerLayout.openDrawer(Gravity.END);

            }
        });
        graphNodeSurfaceView.setOnSurfaceViewInitCompletedListener(new BIMGraphSurfaceView.OnSurfaceViewInitCompletedListener() {
            @Override
            public void onInitCompleted() {

                if (isNeedLoadGraph) {
                    // The path is rebuilt because the callback can fire after initView. For
                    // example, if the cached file exists, the load starts directly with the
                    // download bar at 100; otherwise the base class downloads it and calls
                    // startLoadFile when finished.
                    localFilePath = getLbgCacheFilePath(modelFileUUID);
                    if (FileUtil.isFileExist(localFilePath)) {
                        mProgress.setProgress(100);
                        startLoadFile(localFilePath);
                    } else {
                        startDownFile(modelFileUUID);
                    }
                }
                isNeedLoadGraph = false;
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Keeps the latest value so that transparency is applied once, when the drag ends,
            // rather than on every step.
            int pro = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pro = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                graphNodeSurfaceView.graph_SetNodeModelTransparency(pro);
            }
        });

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
                graphShowControlLayout.close();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        drawerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // A touch that starts within 48 dp of the screen's left edge while the
                        // drawer is open closes it; returning false lets the event continue to the
                        // views below.
                        if (event.getRawX() < ScreenUtil.dip2px(GraphNodeDetailActivity.this, 48) && drawerLayout.isDrawerOpen(Gravity.END)) {
                            drawerLayout.closeDrawer(Gravity.END);
                        }
                        break;
                }
                return false;
            }
        });

    }

    @Override
    protected GraphSurfaceView createSurfaceView() {
        // graphNodeSurfaceView is assigned in bindView, so this must run after bindView or the
        // base class gets null.
        return graphNodeSurfaceView;
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            nodeName = intent.getStringExtra("luban.nodename");
            nodeInfo = (LibBimCommonEvent.FileInfo) intent.getSerializableExtra("luban.nodeinfo");
            modelFileUUID = nodeInfo.fileUUID;
        }
    }

    @Override
    protected void startLoadFile(String lbgFilePath) {
        File loadFile = new File(lbgFilePath);
        if (!loadFile.exists()) {
            Toast.makeText(this, "节点模型文件不存在！", Toast.LENGTH_SHORT).show();
        }
        // Clearing taskId makes any late download callback fail the tag check in the base class.
        taskId = null;

        // The LOAD_LBG_FILE status makes a cancel during loading call graph_CancleLoad instead of
        // cancelling a download.
        loadStatus = LOAD_STATUS.LOAD_LBG_FILE;
        GraphDefine.LoadInfoV2 loadInfoV2 = new GraphDefine.LoadInfoV2();
        loadInfoV2.projFilePath = lbgFilePath;
        loadInfoV2.singleFloorName = "";
        loadInfoV2.loadMode = 2;
        graphNodeSurfaceView.asyLoadGraph(loadInfoV2);
    }

    private void back() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            close(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed, so the drawer closes first and a second press closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BaseActivity getFrameActivity() {
        return this;
    }

    @Override
    public void OnLoadGraphFileBegin() {
        // During the load the dialog cannot be cancelled and the seek bar is hidden; the download
        // bar is pinned at 100 and the separate load bar starts from 0.
        seekBar.setVisibility(View.GONE);
        mProgress.setProgress(100);
        mProgress.setLoadProgress(0);
        mProgress.setCancelable(false);
        mProgress.show();
    }

    @Override
    public void OnLoadGraphFileProgress(int i) {
        mProgress.setLoadProgress(i);
    }

    @Override
    public void OnLoadGraphFileCompleted(int result, GraphDefine.LoadResult loadResult) {
        // The seek bar's current value is applied to the newly loaded model so it matches the
        // position shown when the bar reappears.
        graphNodeSurfaceView.graph_SetNodeModelTransparency(seekBar.getProgress());
        seekBar.setVisibility(View.VISIBLE);

        loadStatus = LOAD_STATUS.LOAD_COMPLETED;
        mProgress.setLoadProgress(100);
        mProgress.dismiss();

        // A null result or loadSuccess false closes the screen with the viewer's last error
        // message turned into text; a successful but empty project only shows a toast.
        if (loadResult != null && loadResult.loadSuccess) {
            if (loadResult.isEmptyProj) {// 空工程提示
                Toast.makeText(GraphNodeDetailActivity.this, "当前节点为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            String errorMsg = GraphHelper.getLoadErrorMsg(graphNodeSurfaceView.graph_GetBIMViewerLastError());
            close(errorMsg);
        }
    }

    @Override
    public void OnSufaceViewTouchEvent(MotionEvent motionEvent) {

    }

    @Override
    public void OnGraphSelectedChangedBegin() {

    }

    @Override
    public void OnGraphSelectedChanged(Point point, long l, boolean b) {

    }

    @Override
    public void OnGraphSelectedTooMany() {

    }

    @Override
    public void OnGraphSelectedChangedEnd(Point point) {

    }

    @Override
    public void OnGraphEvent(int tag, int level, String msg) {

    }

    @Override
    protected void onSingleTapConfirmedCallback(MotionEvent e) {
    }

    @Override
    protected void onDoubleTapCallback(MotionEvent e) {
        // Double taps reach here through the base class's gesture detector and change the camera
        // view type.
        graphNodeSurfaceView.SetCameraViewType(8);
    }

    @Override
    public void OnClickMaker(String makerUnique) {

    }
}
