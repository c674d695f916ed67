/*
 * Screen for adding a new patrol record or editing an offline one, where `enterType` decides the
 * behaviour. Modes 1, 4 and 5 work online: they locate the device, allow picking a place on a map
 * and submit through `AddPatrolJob`. Mode 2 saves a new offline task and mode 3 re-saves an
 * existing offline task. `initView` reads the intent, fills `PatrolInfoListView` with one row per
 * mark and wires the buttons. Submission results come back through the two `onEventMainThread`
 * handlers. Those handlers either chain a project lookup into the add job, or finish the screen
 * and open the cooperation screen when the user asked for one.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.util.Pair;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.StringUtils;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.PatrolEpMarksCache;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.jobs.AddPatrolJob;
import com.selroria.bimview4phone.jobs.GetProjectInfoByPpidJob;
import com.selroria.bimview4phone.logaspectj.PatrolGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.ui.view.PatrolInfoListView;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_basic.ktx.PermissionKt;
import com.selroria.lib_common.business.map.LocationObserver;
import com.selroria.lib_common.business.map.MapLocation;
import com.selroria.libmodulebridge.events.SavePatrolCoEvent;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.database.PatrolOfflinePoint;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AddPatrolActivity extends MyLubanBaseActivity {

    /**
     * Static join point descriptors, built once in the static initializer, that the two logging
     * helpers pass to the `PatrolGroup` aspect.
     */
    private static JoinPoint.StaticPart collectLogPart;
    private static JoinPoint.StaticPart addLogPart;

    private LinearLayout rootView;
    private TopBar topbar;
    private PatrolInfoListView patrolInfoPLV;
    private Button addGroupBtn;
    private Button submitBtn;
    private LinearLayout llytOperatePatrol;
    /**
     * Mark names offered for selection in the list view; in edit mode they also decide whether a
     * saved row is still usable.
     */
    private List<String> rsMarkList;
    /**
     * Address from the most recent location fix, written only by the location callback.
     */
    private String addressName;

    /**
     * Replaced by the deserialized argument in `initData`; the default instance stays only when
     * the intent carries no extras.
     */
    private AddPatrolEvent.Arg argData = new AddPatrolEvent.Arg();
    /**
     * Stays 0 when no extras arrive, and 0 matches none of the handled modes below.
     */
    private int enterType;
    LocationObserver locationObserver;

    static {
        initJoinPoints();
    }

    // 日志切面使用的连接点信息
    private static void initJoinPoints() {
        // Each descriptor names a logging method with its parameter types and names, so the aspect
        // can inspect the call it receives.
        Factory factory = new Factory("AddPatrolActivity.java", AddPatrolActivity.class);
        collectLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "mylubanCollectLog",
                "com.selroria.bimview4phone.ui.activity.AddPatrolActivity", "long:java.lang.String", "ppid:function",
                "", "void"), 692);
        addLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.bimview4phone.ui.activity.AddPatrolActivity",
                "java.lang.String", "function", "", "void"), 695);
    }

    /**
     * The two bundle keys must match the ones `initData` reads; `argData` travels as a
     * Serializable, so the receiving screen works on a copy.
     */
    public static void enter(Activity context, AddPatrolEvent.Arg argData, int enterType) {
        Intent intent = new Intent(context, AddPatrolActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("AddPatrolActivity.addPatrolArg", argData);
        bundle.putInt("AddPatrolActivity.enterType", enterType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Keeps `onResume` from reopening the GPS settings prompt each time the user comes back from
     * the settings screen without enabling GPS.
     */
    private boolean isShowGPSSettingsDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Clears translucency and lets the window draw the system bar background, so the status
        // bar can take the top-bar colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.common_top_color));

        // Registered in `onCreate` because result launchers must exist before the activity starts.
        // A null result leaves the current address and coordinates untouched.
        mapLauncher = registerForActivityResult(new MapLocation(), result -> {
            if (result != null) {
                argData.address = result.getAddress();
                argData.latitude = result.getLatitude();
                argData.longitude = result.getLongitude();
                patrolInfoPLV.updateLocationName(result.getAddress());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the online modes need a location fix, so the GPS check is limited to them.
        if (enterType == 1
                || enterType == 4
                || enterType == 5) {
            if (!MylubanTool.isOpenGPS(this) && !isShowGPSSettingsDialog) {
                isShowGPSSettingsDialog = true;
                // Request code 301 is matched in `onActivityResult`, which restarts location once
                // the user returns.
                MylubanTool.showGPSSettingsDialog(this, 301);
            }
        }
    }

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_add_patrol);
        rootView = (LinearLayout) getViewById(R.id.root);
        topbar = (TopBar) getViewById(R.id.topbar);
        patrolInfoPLV = (PatrolInfoListView) getViewById(R.id.patrol_info_lv);
        addGroupBtn = (Button) getViewById(R.id.btn_add_group);
        submitBtn = (Button) getViewById(R.id.btn_submit);
        llytOperatePatrol = (LinearLayout) getViewById(R.id.llyt_operate_patrol);
    }

    /**
     * Returns early and leaves the field defaults when there is no intent or bundle. Otherwise
     * `enterType` is unboxed from the stored Integer.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        argData = (AddPatrolEvent.Arg) bundle.get("AddPatrolActivity.addPatrolArg");
        enterType = (Integer) bundle.get("AddPatrolActivity.enterType");
    }

    @Override
    protected void initView() {
        // Must run first: everything below reads `enterType` and `argData`.
        initData();

        topbar.initViews(R.drawable.topbar_back_selector, -1, -1, enterType == 3 ? "编辑巡检记录" : "添加巡检记录", R.drawable.topbar_bg2);
        topbar.hideTopView();
        topbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        List<PatrolEntity.RSMarkVoBase> epMarkList = PatrolEpMarksCache.instance().markListEpMap.get(SharedData.Instance().getCurEnterpriseId());
        // The add-group button starts enabled only in mode 2 with more than one cached enterprise
        // mark; afterwards the list view's `isCanAddChange` callback controls it.
        boolean isCanAdd = enterType == 2 && epMarkList != null && epMarkList.size() > 1;
        updateButtonEnable(isCanAdd);

        // enterType 为 2、3 时保存为离线任务
        if (enterType == 2
                || enterType == 3) {
            // This label also acts as the mode switch: the submit click handler compares the
            // button text against it to choose offline saving.
            submitBtn.setText("保存离线任务");
        }

        patrolInfoPLV.setPatrolInfoListViewListener(new PatrolInfoListView.PatrolInfoListViewListener() {
            @Override
            public void isCanAddChange(boolean isCanAdd) {
                updateButtonEnable(isCanAdd);
            }

            @Override
            public void onClickLocationLlyt() {

                // The map picker is offered only in the online modes; in offline modes a tap on
                // the location row does nothing.
                if (enterType == 1
                        || enterType == 4
                        || enterType == 5) {
                    mapLauncher.launch(null);
                    collectAddLog(BVLogService.Function.LOCATION_DETAIL_PATROL.getName());
                }
            }
        });


        // 初始化巡检项列表
        List<PatrolEntity.PatrolInfo> patrolInfoList;
        // For a new record, each entry in `canAddRsMarks` becomes one row with a fresh UUID; for
        // example, three entries give three rows. Without that list, a single row is prefilled
        // with the first cached enterprise mark, if any.
        if (enterType != 3) {
            patrolInfoList = new ArrayList<>();
            rsMarkList = new ArrayList<>();
            if (argData.canAddRsMarks != null) {
                for (PatrolEntity.RsTaskBean rsMark : argData.canAddRsMarks) {
                    rsMarkList.add(rsMark.rsMarkName);
                }
                for (PatrolEntity.RsTaskBean rsMark : argData.canAddRsMarks) {
                    PatrolEntity.PatrolInfo patrolInfo = new PatrolEntity.PatrolInfo();
                    patrolInfo.id = UUID.randomUUID().toString();
                    patrolInfo.markId = rsMark.rsMarkId;
                    patrolInfo.mark = rsMark.rsMarkName;
                    patrolInfoList.add(patrolInfo);
                }
            } else {
                rsMarkList.addAll(getMarks());
                PatrolEntity.PatrolInfo patrolInfo = new PatrolEntity.PatrolInfo();
                patrolInfo.id = UUID.randomUUID().toString();
                List<PatrolEntity.RSMarkVoBase> rsMarks = PatrolEpMarksCache.instance().markListEpMap.get(SharedData.Instance().getCurEnterpriseId());
                if (!ListUtil.isEmpty(rsMarks)) {
                    patrolInfo.markId = rsMarks.get(0).rsMarkId;
                    patrolInfo.mark = rsMarks.get(0).rsMarkName;
                }
                patrolInfoList.add(patrolInfo);
            }

            // Online modes show the passed name and description plus any address already located;
            // any other mode value skips `initData` here.
            switch (enterType) {
                case 1:
                case 4:
                case 5:
                    patrolInfoPLV.initData(1,
                            patrolInfoList,
                            rsMarkList,
                            argData.patrolName,
                            argData.patrolDes,
                            !TextUtils.isEmpty(addressName) ? addressName : "",
                            false);
                    break;

                case 2:
                    // Offline mode starts with empty name and description and the location-failure
                    // text, because no fix is expected.
                    patrolInfoPLV.initData(2,
                            patrolInfoList,
                            rsMarkList,
                            "", "",
                            "获取地理位置信息失败",
                            true);
                    break;
            }
        } else {
            // Edit mode rebuilds rows from the saved log list. A row is marked unusable when its
            // mark is null or no longer among the offered names.
            rsMarkList = new ArrayList<>();
            if (argData.canAddRsMarks != null) {
                for (PatrolEntity.RsTaskBean rsMark : argData.canAddRsMarks) {
                    rsMarkList.add(rsMark.rsMarkName);
                }
            } else {
                rsMarkList.addAll(getMarks());
            }

            patrolInfoList = new ArrayList<>();
            for (PatrolEntity.RsLogDataLocal rsLogLocal : argData.RsLogDataList) {
                PatrolEntity.PatrolInfo patrolInfo = new PatrolEntity.PatrolInfo();
                patrolInfo.id = UUID.randomUUID().toString();
                patrolInfo.markId = rsLogLocal.rsMarkId;
                patrolInfo.mark = rsLogLocal.rsMarkName;
                patrolInfo.remark = rsLogLocal.remark;
                patrolInfo.result = rsLogLocal.result;
                patrolInfo.photoInfos = rsLogLocal.photoInfos;
                patrolInfo.isUsable = patrolInfo.mark != null && rsMarkList.contains(patrolInfo.mark);
                patrolInfoList.add(patrolInfo);
            }

            // The last flag is true only when the saved record has no name.
            patrolInfoPLV.initData(2,
                    patrolInfoList,
                    rsMarkList,
                    argData.patrolName,
                    argData.patrolDes,
                    !TextUtils.isEmpty(argData.address) ? argData.address : "",
                    TextUtils.isEmpty(argData.patrolName));
        }

        addGroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加组
                patrolInfoPLV.addItem();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit attempt is logged before validation, with -1 standing in for the ppid
                // when no project info is present.
                mylubanCollectLog(argData != null && argData.projInfo != null ? argData.projInfo.ppid : -1
                        , BVLogService.Function.BIM_ADD_PATROL.getName());
                if (!patrolInfoPLV.checkArg()) return;

                // Branch order matters: offline saving wins, then online records with abnormal
                // items ask whether to start a cooperation, and everything else submits directly.
                if (submitBtn.getText().toString().equals("保存离线任务")) {
                    // 保存离线任务
                    saveOfflinePatrolTask();
                } else if ((enterType == 1
                        || enterType == 4
                        || enterType == 5)
                        && patrolInfoPLV.isContainAbnormalLog()) {
                    submitDialog();
                } else {
                    submitPatrolTask(false);
                }
            }
        });

        listenerKeyboardShow();

        if (enterType != 3) {
            // Denying location permission closes the screen; granting it starts positioning. Edit
            // mode skips this because it keeps the saved location.
            PermissionKt.requestLocation(this, true, () -> {
                finish();
                return null;
            }, () -> {
                initAMapLocation();
                return null;
            });
        }
    }


    /**
     * `mutate()` gives this button its own drawable state, so the alpha change (122 of 255 when
     * disabled) does not spread to other views sharing the drawable.
     */
    public void updateButtonEnable(boolean isEnable) {
        addGroupBtn.setEnabled(isEnable);
        if (isEnable) {
            addGroupBtn.getBackground().mutate().setAlpha(255);
        } else {
            addGroupBtn.getBackground().mutate().setAlpha(122);
        }
    }

    private void submitDialog() {
        // Item index 0 submits only and index 1 submits and launches a cooperation, so the order
        // of the string array must match these cases.
        String[] titleList = getResources().getStringArray(R.array.add_patrol_normal);

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("巡检异常，是否发起协作")
                .setItems(titleList, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // 添加
                                submitPatrolTask(false);
                                break;
                            case 1:
                                // 保存并发起协作
                                submitPatrolTask(true);
                                break;
                        }
                    }
                })
                .show();
        alertDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Fills the timestamp and rows into `argData` before any job reads it. With a cooperation, the
     * project is looked up first and the result handler starts `AddPatrolJob`. Both cancel
     * listeners do nothing.
     */
    private void submitPatrolTask(boolean isLaunchCo) {
        // 获取视图数据
        argData.isLaunchCo = isLaunchCo;
        argData.clientCreateTime = getSimulateCreateTime();
        argData.RsLogDataList = patrolInfoPLV.getRsLogDataLocalList();


        if (isLaunchCo && argData != null && argData.projInfo != null) {
            startJobWithBusyIndicator(new GetProjectInfoByPpidJob(argData.projInfo.ppid), "正在提交", new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {

                }
            });
            return;
        }
        startJobWithBusyIndicator(new AddPatrolJob(argData), "正在提交", new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301 comes from the GPS settings prompt; any other request code is passed to the list
        // view as a photo result.
        if (requestCode == 301) {
            if (enterType != 3) {
                locationObserver.startLocation();
            }
        } else {
            patrolInfoPLV.updatePhoto(requestCode, resultCode, data);
        }
    }

    /**
     * Assigned in `onCreate`; used only from the location row click in online modes.
     */
    ActivityResultLauncher<Void> mapLauncher = null;

    private void initAMapLocation() {
        // Prevents a second observer if the permission grant callback runs again.
        if (locationObserver != null) return;

        locationObserver = new LocationObserver(this, new LocationObserver.AddressLocationListener() {
            @Override
            public void address(BDLocation location) {
                // A null fix shows the failure text, tells the user to retry in open space, and
                // logs the failure.
                if (location == null) {
                    patrolInfoPLV.updateLocationName("获取地理位置信息失败");
                    showToast("定位失败，当前网络信号较差，请到空旷场地后重试");
                    collectAddLog(BVLogService.Function.LOCATION_FAIL_PATROL.getName());
                    return;
                }
                String address = location.getAddrStr();
                //设置地址信息
                if (enterType != 3) {
                    argData.latitude = location.getLatitude();
                    argData.longitude = location.getLongitude();
                    addressName = address;
                    argData.address = address;

                    // A fix without an address string still stores the coordinates, but the row
                    // shows the failure text.
                    if (StringUtils.isEmpty(address)) {
                        patrolInfoPLV.updateLocationName("获取地理位置信息失败");
                    } else {
                        patrolInfoPLV.updateLocationName(address);
                    }
                }
            }
        });
        locationObserver.startLocation();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean shouldHideKeyboard() {
        return true;
    }

    private void listenerKeyboardShow() {
        // For a 2400-pixel-high screen the threshold is 600: a drop in bottom of more than 600
        // counts as the keyboard opening, and a rise of the same size counts as it closing.
        int screenHeight = ScreenUtil.getScreenSize(this).second;
        // 阀值设置为屏幕高度的1/4
        final int keyHeight = screenHeight / 4;
        rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //  oldBottom：上一次底部的位置
                //  bottom：本次的底部位置（软件盘弹起后，bottom会变小，监控bottom的大小就可以知道键盘是否已经弹起）
                //  keyHeight：阀值
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                    // 隐藏操作按钮
                    llytOperatePatrol.setVisibility(View.GONE);
                    // Relayout lets the list take the space freed by the hidden button bar.
                    patrolInfoPLV.requestLayout();
                } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                    llytOperatePatrol.setVisibility(View.VISIBLE);
                    patrolInfoPLV.requestLayout();
                }
            }
        });
    }

    /**
     * Collects mark names from the current enterprise's cache, or returns an empty list when
     * nothing is cached.
     */
    private List<String> getMarks() {
        List<String> markVos = new ArrayList<>();
        List<PatrolEntity.RSMarkVoBase> rsMarks = PatrolEpMarksCache.instance().markListEpMap.get(SharedData.Instance().getCurEnterpriseId());
        if (!ListUtil.isEmpty(rsMarks)) {
            for (PatrolEntity.RSMarkVoBase markVo : rsMarks) {
                markVos.add(markVo.rsMarkName);
            }
        }
        return markVos;
    }

    /**
     * Mode 2 stores a new offline point with a server-aligned creation time and a placeholder
     * address when none was located. Mode 3 deletes the old point first, then saves a replacement
     * with the original creation time and returns to the offline record list. Other modes do
     * nothing here.
     */
    private void saveOfflinePatrolTask() {
        if (!patrolInfoPLV.checkArg()) return;

        if (enterType == 2) {
            PatrolEntity.RsLogParam rsLogParam = new PatrolEntity.RsLogParam();
            rsLogParam.proxyId = argData.proxyId;
            rsLogParam.origin = 0;
            rsLogParam.clientCreateTime = getSimulateCreateTime();
            // Coordinates are copied as they stand, whether they came from a location fix or still
            // hold their defaults.
            rsLogParam.address = !TextUtils.isEmpty(argData.address) ? argData.address : "离线巡检";
            rsLogParam.latitude = argData.latitude;
            rsLogParam.longitude = argData.longitude;

            // The returned id links the saved rows to the point just stored.
            String patrolOfflineId = BVPhoneTool.savePatrolOfflinePoint(rsLogParam);
            BVPhoneTool.savePatrolOfflinePointTask(patrolOfflineId, patrolInfoPLV.getRsLogDataLocalList());

            showToast("保存成功");
            finish();
        } else if (enterType == 3) {
            BVPhoneTool.deletePatrolOfflinePoint(new PatrolOfflinePoint(argData.offlineTaskId));

            PatrolEntity.RsLogParam rsLogParam = new PatrolEntity.RsLogParam();
            rsLogParam.proxyId = argData.proxyId;
            rsLogParam.origin = 0;
            rsLogParam.clientCreateTime = argData.clientCreateTime;
            rsLogParam.address = !TextUtils.isEmpty(argData.address) ? argData.address : "离线巡检";
            rsLogParam.latitude = argData.latitude;
            rsLogParam.longitude = argData.longitude;

            String patrolOfflineId = BVPhoneTool.savePatrolOfflinePoint(rsLogParam);
            BVPhoneTool.savePatrolOfflinePointTask(patrolOfflineId, patrolInfoPLV.getRsLogDataLocalList());

            showToast("保存成功");
            skipOfflineRecordActivity();
        }
    }

    private void skipOfflineRecordActivity() {
        // Clear-top plus single-top returns to an existing offline record screen instead of
        // stacking a new one.
        ARouter.getInstance().build("/Mine/OfflineRecordActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this);

        finish();
    }

    /**
     * Fails when the lookup failed or the project lacks a department id or name; the error toast
     * appears only if the error was not already handled. On success the busy indicator stays up
     * until the add result arrives.
     */
    public void onEventMainThread(GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult result) {
        if (!result.isSucc || result.projectCoInfo == null || TextUtils.isEmpty(result.projectCoInfo.deptId) || TextUtils.isEmpty(result.projectCoInfo.deptName)) {
            dismissBusyIndicator();
            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
            return;
        }
        // Sets `projInfo`, which the add handler reads for the ppid when launching the
        // cooperation.
        argData.projInfo = MylubanTool.convertProjInfo(result.projectCoInfo);
        startJob(new AddPatrolJob(argData));
    }

    /**
     * The busy indicator is dismissed and refresh flags are set before the success check, so other
     * screens reload even after a failed add. Mode 5 also refreshes the task detail screen.
     */
    public void onEventMainThread(AddPatrolEvent event) {
        dismissBusyIndicator();
        if (enterType == 1 || enterType == 4) {
            RefreshMgr.instance().refreshPatrolRecordFragment = true;
            RefreshMgr.instance().refreshPatrolDetailActivity = true;
        } else if (enterType == 5) {
            RefreshMgr.instance().refreshPatrolRecordFragment = true;
            RefreshMgr.instance().refreshPatrolDetailActivity = true;
            RefreshMgr.instance().refreshPatrolTaskDetailActivity = true;
        }
        if (event.isSucc) {
            if (event.isLaunchCo) {
                // The abnormal rows' remark and photos become the cooperation's content, together
                // with the new log ids returned by the server.
                Pair<String, List<AttachmentInfo>> abnormalLogData = patrolInfoPLV.getAbnormalLogData();
                argData.photoInfos = abnormalLogData.second;
                argData.remark = abnormalLogData.first;
                launchCo(argData.projInfo.ppid, event.result.nRsLogIds);
            } else {
                Toast.makeText(AddPatrolActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                if (enterType == 3 && !TextUtils.isEmpty(argData.offlineTaskId)) {
                    // 删除离线任务点
                    BVPhoneTool.deletePatrolOfflinePoint(new PatrolOfflinePoint(argData.offlineTaskId));
                }
            }
            finish();
        } else {
            showToast(event.errMsg);
        }
    }

    /**
     * Bundles the project id and log ids with `argData` for the cooperation screen in patrol mode.
     */
    private void launchCo(int ppid, List<String> logId) {
        SavePatrolCoEvent.RsLogCoParam rsLogCoParam = new SavePatrolCoEvent.RsLogCoParam();
        rsLogCoParam.ppId = ppid;
        rsLogCoParam.rsLogIds = logId;
        CreateCooperationActivity.enterActivityPatrol(this, CreateCooperationActivity.ENTER_TYPE_PATROL, argData, rsLogCoParam);
    }

    /**
     * Estimates server time as the server login time plus the time elapsed locally since login.
     * For example, server login 1,000,000, local login 900,000 and now 905,000 give 1,005,000. A
     * clock set back clamps the elapsed time to 0, and the plain device time is used when either
     * login time is 0.
     */
    private long getSimulateCreateTime() {
        if (SharedData.Instance().getLoginTimeLocal() == 0
                || SharedData.Instance().getLoginTimeServer() == 0) {
            return Calendar.getInstance().getTimeInMillis();
        }

        long localInterval = Calendar.getInstance().getTimeInMillis() - SharedData.Instance().getLoginTimeLocal();
        if (localInterval < 0) {
            localInterval = 0;
        }

        return SharedData.Instance().getLoginTimeServer() + localInterval;
    }

    /**
     * Wraps the arguments in a join point, boxing the ppid, and hands it to the aspect's `log6`
     * together with the raw values.
     */
    private void mylubanCollectLog(long ppid, String function) {
        JoinPoint point = Factory.makeJP(collectLogPart, this, this, Conversions.longObject(ppid), function);
        PatrolGroup.aspectOf().log6(point, ppid, function);
    }

    /**
     * Same as above for the single-argument `log7` logging entry.
     */
    private void collectAddLog(String function) {
        JoinPoint point = Factory.makeJP(addLogPart, this, this, function);
        PatrolGroup.aspectOf().log7(point, function);
    }
}
