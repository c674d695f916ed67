/*
 * Shows the patrol tasks recorded offline, uploads them as background jobs and opens them for
 * editing. CreateRootView builds the views and registers a local broadcast receiver; initData then
 * loads the stored points and, if the autoUpload argument was set, queues every one. Each queued
 * job's tag is kept in OfflineTaskCache.OfflineTaskJobTagMap under the point id, so clearing or
 * deleting a task can cancel its job. The upload result comes back as a local broadcast that
 * removes the item or marks it failed. A tap resolves the point through a QR-code lookup job and
 * then a detail job, and their EventBus results open AddPatrolActivity.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.chad.library2.adapter.base.listener.OnItemLongClickListener;
import com.selroria.bimview4phone.cache.OfflineTaskCache;
import com.selroria.bimview4phone.common.OfflineTaskJobManager;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.GetQRCodeInfoByUrlEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.jobs.AddPatrolJob;
import com.selroria.bimview4phone.jobs.GetCompInfoByUrlJob;
import com.selroria.bimview4phone.jobs.GetPatrolDetailJob;
import com.selroria.bimview4phone.logaspectj.PatrolGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.bimview4phone.tools.PatrolTool;
import com.selroria.bimview4phone.ui.activity.AddPatrolActivity;
import com.selroria.bimview4phone.ui.adapter.OfflineTaskAdapter;
import com.selroria.libmodulebridge.events.UpdateOfflineRecordEvent;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.OfflineTaskStatus;
import com.selroria.mylubancommon.database.PatrolOfflinePoint;
import com.selroria.mylubancommon.database.PatrolOfflinePointTask;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.path.android.jobqueue.CancelResult;
import com.path.android.jobqueue.TagConstraint;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 巡检离线任务
 */
public class OfflinePatrolFragment extends BVLazyLoadingFragment {

    /**
     * The points shown in the list; initData and refreshOfflineList replace it with a freshly
     * loaded list, which is also handed to the adapter.
     */
    private List<PatrolOfflinePoint> offlines = new ArrayList<>();

    /**
     * Holds the upload and clear buttons; updateUI hides it whenever offlines is empty.
     */
    private LinearLayout operateLlyt;
    private Button uploadBtn;
    private Button clearBtn;

    /**
     * Filled by bindView; offlineAdapter must exist before initData, refreshOfflineList or any
     * upload runs, since they all use it.
     */
    private RecyclerView offlineRv;
    private OfflineTaskAdapter offlineAdapter;

    /**
     * Both are created together in bindView and used in onDestroy to unregister the receiver.
     */
    private LocalBroadcastManager broadcastMgr;
    private OfflineInspectionReceiver receiver;

    /**
     * 是否在初始化完成后自动上传所有离线任务
     */
    private boolean autoUpload;

    /**
     * The flag is stored in the arguments bundle, not in a field, and initView reads it back into
     * autoUpload with a default of false.
     */
    public static OfflinePatrolFragment newInstance(boolean autoUpload) {
        OfflinePatrolFragment offlineInspectionFragment = new OfflinePatrolFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("OfflinePatrolFragment.offlineInspection.autoUpload", autoUpload);
        offlineInspectionFragment.setArguments(bundle);

        return offlineInspectionFragment;
    }

    /**
     * Receives the local "OfflinePatrolFragment.UPDATE_UI_BROADCAST" after an upload finishes; the
     * extras carry the success flag, the point id, an error message and an error code (-1 when
     * absent).
     */
    class OfflineInspectionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in bindView holds only this action, so the check guards
            // against any other intent reaching the receiver.
            if (intent.getAction().equals("OfflinePatrolFragment.UPDATE_UI_BROADCAST")) {
                boolean success = intent.getBooleanExtra("OfflinePatrolFragment.offlineInspectionSuccess", false);
                String id = intent.getStringExtra("OfflinePatrolFragment.offlineInspectionId");
                String errMsg = intent.getStringExtra("key_err_msg");
                int errorCode = intent.getIntExtra("key_err_code", -1);

                // With no id there is no way to find the row, so the broadcast is ignored.
                if (TextUtils.isEmpty(id)) {
                    return;
                }

                // A point already deleted or cleared returns -1 here, and its late result then
                // changes nothing.
                int index = getIndexById(id);
                if (index != -1) {
                    if (success) {
                        // 删除该巡检任务
                        offlineAdapter.remove(index);

                        updateUI();
                    } else {
                        // On failure the row stays in the list and only its status changes.
                        showToast(errMsg);

                        PatrolOfflinePoint offlinePoint = (PatrolOfflinePoint) offlineAdapter.getItem
                                (index);
                        // Only error code 1005 is written to storage as MARK_UNMATCH; any other
                        // error sets FAILED on the in-memory point alone, so a reload shows the
                        // stored status instead.
                        if (errorCode == 1005) {
                            offlinePoint.setStatus(OfflineTaskStatus.MARK_UNMATCH.valueOf());
                            BVPhoneTool.updatePatrolOfflinePointStatus(offlinePoint,
                                                                       OfflineTaskStatus.MARK_UNMATCH.valueOf());
                        } else {
                            offlinePoint.setStatus(OfflineTaskStatus.FAILED.valueOf());
                        }
                        // Redraws just this row so the adapter shows the new status.
                        offlineAdapter.notifyItemChanged(index);
                    }
                }
            }
        }
    }

    /**
     * broadcastMgr is null when the view was never built, because bindView is the only place it is
     * set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastMgr != null) {
            broadcastMgr.unregisterReceiver(receiver);
        }
    }

    /**
     * Returning true makes the base fragment register for EventBus, so the two onEventMainThread
     * methods below receive the job results.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * bindView must run before initView because initView attaches listeners to the buttons and
     * adapter that bindView creates.
     */
    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_patrol, null);
        bindView(view);
        initView();
        return view;
    }

    /**
     * autoUpload is read here, but it is set in initView, so this only behaves as intended after
     * CreateRootView has run.
     */
    @Override
    public void initData() {
        offlines = MylubanTool.getPatrolOfflinePoints();
        offlineAdapter.setNewData(offlines);
        operateLlyt.setVisibility((offlines.isEmpty() ? View.GONE : View.VISIBLE));

        // 自动上传
        if (autoUpload) {
            // Every loaded point is queued, whatever its status; the upload button, by contrast,
            // skips points already UPLOADING.
            for (PatrolOfflinePoint offlinePoint : offlines) {
                startSingleAddPatrolJob(offlinePoint);
            }
        }
    }

    /**
     * Finds the views, builds the adapter with an empty list and an empty view, and registers the
     * receiver.
     */
    private void bindView(View root) {
        // 操作区域
        operateLlyt = (LinearLayout) root.findViewById(R.id.llyt_offline_task_operate);
        uploadBtn = (Button) root.findViewById(R.id.btn_offline_task_upload);
        clearBtn = (Button) root.findViewById(R.id.btn_offline_task_clear);

        // 离线任务列表区域
        offlineRv = (RecyclerView) root.findViewById(R.id.rv_offline_task);
        offlineRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineAdapter = new OfflineTaskAdapter(R.layout.listitem_offline_task, new ArrayList());
        // 设置EmptyView
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.offline_empty_view,
                                                                    null);
        offlineAdapter.setEmptyView(emptyView);
        offlineRv.setAdapter(offlineAdapter);

        // 广播
        IntentFilter intentFilter = new IntentFilter();
        // The receiver is registered here and unregistered in onDestroy, so it lives for the
        // fragment's whole lifetime, not just while the view is shown.
        intentFilter.addAction("OfflinePatrolFragment.UPDATE_UI_BROADCAST");
        receiver = new OfflineInspectionReceiver();
        broadcastMgr = LocalBroadcastManager.getInstance(getActivity());
        broadcastMgr.registerReceiver(receiver, intentFilter);
    }

    /**
     * Reads the auto-upload flag and wires the two buttons and the item click and long-click
     * handlers.
     */
    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            autoUpload = bundle.getBoolean("OfflinePatrolFragment.offlineInspection.autoUpload", false);
        }

        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The log entry goes through collectLog, which passes it to the PatrolGroup
                // aspect.
                collectLog(BVLogService.Function.ONEKEY_UPLOAD.getName());
                for (PatrolOfflinePoint offlinePoint : offlines) {
                    // Points already UPLOADING are skipped so the same task is not queued twice;
                    // FAILED, FILE_MISSING and other points are retried.
                    if (offlinePoint.getStatus() != OfflineTaskStatus.UPLOADING.valueOf()) {
                        startSingleAddPatrolJob(offlinePoint);
                    }
                }
            }
        });

        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确认清空离线任务？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 取消所有正在上传的任务
                                for (PatrolOfflinePoint offlinePoint : offlines) {
                                    // Only UPLOADING points have a live job; their job tag is
                                    // looked up by point id and every job carrying it
                                    // (TagConstraint.ALL) is cancelled in the background with an
                                    // empty callback.
                                    if (offlinePoint.getStatus() == OfflineTaskStatus.UPLOADING.valueOf()) {
                                        OfflineTaskJobManager.instance().getOfflineTaskJobManager()
                                                .cancelJobsInBackground(new CancelResult
                                                                                .AsyncCancelCallback() {
                                                    @Override
                                                    public void onCancelled(CancelResult cancelResult) {

                                                    }
                                                }, TagConstraint.ALL, OfflineTaskCache
                                                                                        .instance()
                                                        .OfflineTaskJobTagMap
                                                        .get(offlinePoint.getId()));
                                        // Dropping the tag keeps the map in step with the jobs
                                        // that remain.
                                        OfflineTaskCache.instance().OfflineTaskJobTagMap.remove
                                                (offlinePoint.getId());
                                    }
                                }

                                // 一键清空
                                collectLog(BVLogService.Function.ONEKEY_CLEAR.getName());
                                // Storage is cleared first, then the in-memory list, so a later
                                // refreshOfflineList also comes back empty.
                                BVPhoneTool.deleteAllPatrolOfflinePoint();

                                offlines.clear();
                                offlineAdapter.notifyDataSetChanged();
                                updateUI();

                                // Tells other screens that the offline records changed.
                                EventBus.getDefault().post(new UpdateOfflineRecordEvent());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show().setCanceledOnTouchOutside(true);
            }
        });

        offlineAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped point is saved in point because the result handlers below build their
                // argument from it after the jobs finish.
                PatrolOfflinePoint patrolOfflinePoint = (PatrolOfflinePoint) adapter.getData().get(position);
                point = patrolOfflinePoint;

                // qrcodeRealIdMap caches the proxy id resolved for an rsPointId; with no entry,
                // GetCompInfoByUrlJob resolves it with type 2, and the GetQRCodeInfoByUrlResult
                // handler caches it and then starts the detail job.
                if (OfflineTaskCache.instance().qrcodeRealIdMap.get(patrolOfflinePoint.getRsPointId()) == null) {
                    GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlArg arg = new GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlArg(patrolOfflinePoint.getRsPointId(),
                                                                                                                           2);
                    startJobWithBusyIndicator(new GetCompInfoByUrlJob(arg), "请稍候...");
                } else {
                    PatrolEntity.RsPointParam rsPointParam = new PatrolEntity.RsPointParam();
                    rsPointParam.proxyId = OfflineTaskCache.instance().qrcodeRealIdMap.get(patrolOfflinePoint.getRsPointId());
                    startJobWithBusyIndicator(new GetPatrolDetailJob(rsPointParam), "请稍候...");
                }
            }
        });

        // Shows an action list for one task; uploading tasks get a different string array from the
        // others.
        offlineAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final PatrolOfflinePoint patrolOfflinePoint = (PatrolOfflinePoint) adapter.getData()
                        .get(position);
                // itemsId is final so the click listener can read the same array again and index
                // it with which.
                final int itemsId = patrolOfflinePoint.getStatus() == OfflineTaskStatus.UPLOADING
                        .valueOf() ? R.array.offline_inspection_operation2 : R.array
                        .offline_inspection_operation;
                new AlertDialog.Builder(getActivity())
                        .setItems(itemsId, new
                                          DialogInterface
                                          .OnClickListener() {

                                          @Override
                                          public void onClick(DialogInterface dialog, int which) {
                                              // The same array that supplied the items shown is
                                              // read again, so which indexes the list the user saw.
                                              String[] items = getResources().getStringArray(itemsId);
                                              String itemStr = items[which];
                                              // Actions are matched by their displayed text, so
                                              // the strings in the arrays must match these cases
                                              // exactly; any other item does nothing.
                                              switch (itemStr) {
                                                  case "立即上传":
                                                      collectLog(BVLogService.Function.UPLOAD_OFFLINE
                                                                         .getName());
                                                      startSingleAddPatrolJob(patrolOfflinePoint);
                                                      break;
                                                  case "删除任务":
                                                      collectLog(BVLogService.Function.DELETE_OFFLINE
                                                                         .getName());

                                                      // 删除正在上传的任务
                                                      if (patrolOfflinePoint.getStatus() ==
                                                              OfflineTaskStatus.UPLOADING
                                                                      .valueOf()) {
                                                          OfflineTaskJobManager.instance()
                                                                  .getOfflineTaskJobManager()
                                                                  .cancelJobsInBackground(new
                                                                                                  CancelResult.AsyncCancelCallback() {
                                                                      @Override
                                                                      public void onCancelled(
                                                                              CancelResult cancelResult) {

                                                                      }
                                                                  }, TagConstraint.ALL,
                                                                                          OfflineTaskCache.instance().OfflineTaskJobTagMap.get(patrolOfflinePoint.getId()));
                                                          OfflineTaskCache.instance().OfflineTaskJobTagMap.remove(patrolOfflinePoint.getId());
                                                      }
                                                      // The stored point is removed whether or not a job
                                                      // was running.
                                                      BVPhoneTool.deletePatrolOfflinePoint(patrolOfflinePoint);
                                                      // The index is looked up again by id, because rows
                                                      // can shift after the dialog opened; -1 means the
                                                      // point is already gone.
                                                      int index = getIndexById(patrolOfflinePoint.getId());
                                                      if (index != -1) {
                                                          offlineAdapter.remove(index);
                                                      }
                                                      updateUI();
                                                      break;
                                              }
                                          }
                                      }).show().setCanceledOnTouchOutside(true);
            }
        });
    }

    /**
     * Only the visibility of the button area depends on the list; the adapter itself shows the
     * empty view.
     */
    private void updateUI() {
        operateLlyt.setVisibility((offlines.isEmpty() ? View.GONE : View.VISIBLE));
    }

    /**
     * The point last tapped in the list; both result handlers pass it to makeArg, so a result
     * arriving after another tap uses the newer point.
     */
    private PatrolOfflinePoint point;

    /**
     * 单个离线任务上传
     */
    private void startSingleAddPatrolJob(PatrolOfflinePoint offlinePoint) {
        // checkPicArraysExist returns one picture array per task in task order, or null when the
        // task list is empty, a task has no pictures or any file is missing.
        ArrayList<String[]> picArrays = checkPicArraysExist(offlinePoint
                                                                    .getPatrolOfflinePointTaskList());
        // Missing pictures mark the point FILE_MISSING both in storage and in memory, and no job
        // is queued.
        if (picArrays == null || picArrays.isEmpty()) { // 图片缺失
            BVPhoneTool.updatePatrolOfflinePointStatus(offlinePoint, OfflineTaskStatus.FILE_MISSING
                    .valueOf());
            offlinePoint.setStatus(OfflineTaskStatus.FILE_MISSING.valueOf());
        } else { // 图片都存在
            AddPatrolEvent.Arg arg = new AddPatrolEvent.Arg();
            // isOffline is set here, and not in makeArg, so the job knows it is uploading a stored
            // offline task.
            arg.isOffline = true;
            arg.proxyId = offlinePoint.getRsPointId();
            arg.origin = 0;
            arg.clientCreateTime = offlinePoint.getLocalCreateTime();
            arg.isLaunchCo = false;
            arg.offlineTaskId = offlinePoint.getId();
            arg.address = offlinePoint.getAddress();
            arg.longitude = offlinePoint.getLongitude();
            arg.latitude = offlinePoint.getLatitude();
            List<PatrolEntity.RsLogDataLocal> rsLogDataList = new ArrayList<>();
            List<PatrolOfflinePointTask> patrolOfflinePointTaskList = offlinePoint
                    .getPatrolOfflinePointTaskList();
            for (PatrolOfflinePointTask task : patrolOfflinePointTaskList) {
                PatrolEntity.RsLogDataLocal rsLogDataLocal = new PatrolEntity.RsLogDataLocal();
                rsLogDataLocal.rsMarkId = task.getRsMarkId();
                rsLogDataLocal.result = task.getResult();
                rsLogDataLocal.remark = task.getRemark();
                rsLogDataLocal.photoInfos = new ArrayList<>();
                // indexOf returns the first equal task, which matches the loop position as long as
                // the tasks are distinct, and so picks that task's picture array; e.g. a second
                // task whose picsArray is "a.jpg,b.jpg" gets two attachments.
                int index = patrolOfflinePointTaskList.indexOf(task);
                String[] picArray = picArrays.get(index);
                for (String pic : picArray) {
                    AttachmentEntity.AttachmentInfo picAttachment = new AttachmentEntity.AttachmentInfo();
                    picAttachment.path = pic;
                    picAttachment.thumbPath = pic;
                    picAttachment.fileType = 1;
                    picAttachment.fileName = FileUtil.pickFileNameFromPath(pic);
                    picAttachment.fileSize = FileUtil.getFileSize(pic);
                    rsLogDataLocal.photoInfos.add(picAttachment);
                }
                rsLogDataList.add(rsLogDataLocal);
            }

            // The job is queued on the offline job manager in the background; its result comes
            // back through the UPDATE_UI_BROADCAST receiver.
            arg.RsLogDataList = rsLogDataList;
            AddPatrolJob addPatrolJob = new AddPatrolJob(arg);
            OfflineTaskJobManager.instance().getOfflineTaskJobManager().addJobInBackground
                    (addPatrolJob);
            // The tag is saved under the point id so the clear and delete actions can cancel this
            // exact job later.
            OfflineTaskCache.instance().OfflineTaskJobTagMap.put(offlinePoint.getId(),
                                                                 addPatrolJob.getTag());

            // The UPLOADING status is written to storage and memory, which makes the upload button
            // skip this point and gives it the other long-click menu.
            BVPhoneTool.updatePatrolOfflinePointStatus(offlinePoint, OfflineTaskStatus.UPLOADING
                    .valueOf());
            offlinePoint.setStatus(OfflineTaskStatus.UPLOADING.valueOf());
        }
        // getIndexById returns -1 when the point is not in offlines.
        offlineAdapter.notifyItemChanged(getIndexById(offlinePoint.getId()));
    }

    /**
     * Linear search by id in offlines; returns the first matching position, or -1 when the list is
     * null, empty or has no such id.
     */
    private int getIndexById(String id) {
        if (offlines == null || offlines.isEmpty()) {
            return -1;
        }

        // 找到具体哪个巡检任务
        int index = -1;
        for (int i = 0; i < offlines.size(); i++) {
            if (offlines.get(i).getId().equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 判断图片是否存在
     */
    private ArrayList<String[]> checkPicArraysExist(List<PatrolOfflinePointTask>
                                                            patrolOfflinePointTaskList) {
        // One entry is added per task, in task order, so callers can index the result by task
        // position.
        ArrayList<String[]> picArrays = new ArrayList<>();

        // An empty or null task list counts as missing pictures, and the caller then marks the
        // point FILE_MISSING.
        if (patrolOfflinePointTaskList == null || patrolOfflinePointTaskList.isEmpty()) {
            return null;
        }

        for (PatrolOfflinePointTask task : patrolOfflinePointTaskList) {
            String picArrayStr = task.getPicsArray();
            if (TextUtils.isEmpty(picArrayStr)) { // 证明有点位照片缺失
                return null;
            }
            // picsArray holds paths joined by commas; a string with no comma is one path, e.g.
            // "p.jpg" becomes a one-element array if the file exists.
            if (!picArrayStr.contains(",")) { // 只有一张照片
                if (FileUtil.isFileExist(picArrayStr)) {
                    String[] singlePicArray = new String[1];
                    singlePicArray[0] = picArrayStr;
                    picArrays.add(singlePicArray);
                } else {
                    return null;
                }
            } else {
                // Every path in the split must exist on disk; one missing file fails the whole
                // point, not just this task.
                String[] picArray = picArrayStr.split(",");
                for (String pic : picArray) {
                    if (!FileUtil.isFileExist(pic)) {
                        return null;
                    }
                }
                picArrays.add(picArray);
            }
        }

        return picArrays;
    }

    /**
     * 照片数组处理
     */
    private ArrayList<String[]> handlePicArrays(List<PatrolOfflinePointTask>
                                                        patrolOfflinePointTaskList) {
        // Same splitting as checkPicArraysExist, but no file is checked on disk, so a task with an
        // empty picsArray is the only thing that returns null.
        ArrayList<String[]> picArrays = new ArrayList<>();

        if (patrolOfflinePointTaskList == null || patrolOfflinePointTaskList.isEmpty()) {
            return null;
        }

        for (PatrolOfflinePointTask task : patrolOfflinePointTaskList) {
            String picArrayStr = task.getPicsArray();
            if (TextUtils.isEmpty(picArrayStr)) { // 证明有点位照片缺失
                return null;
            }
            // A single path becomes a one-element array; "a.jpg,b.jpg" becomes two entries.
            if (!picArrayStr.contains(",")) { // 只有一张照片
                String[] singlePicArray = new String[1];
                singlePicArray[0] = picArrayStr;
                picArrays.add(singlePicArray);
            } else {
                String[] picArray = picArrayStr.split(",");
                picArrays.add(picArray);
            }
        }

        return picArrays;
    }

    /**
     * Builds the argument used to open a stored point in AddPatrolActivity; unlike the upload path
     * it also copies rsMarkName and does not set isOffline. Returns null when handlePicArrays
     * finds no pictures.
     */
    private AddPatrolEvent.Arg makeArg(PatrolOfflinePoint patrolOfflinePoint){
        ArrayList<String[]> picArrays = handlePicArrays(patrolOfflinePoint.getPatrolOfflinePointTaskList());
        if (picArrays == null || picArrays.isEmpty()) { // 图片缺失
            return null;
        } else {
            AddPatrolEvent.Arg arg = new AddPatrolEvent.Arg();
            arg.proxyId = patrolOfflinePoint.getRsPointId();
            arg.origin = 0;
            arg.clientCreateTime = patrolOfflinePoint.getLocalCreateTime();
            arg.isLaunchCo = false;
            arg.offlineTaskId = patrolOfflinePoint.getId();
            arg.address = patrolOfflinePoint.getAddress();
            arg.longitude = patrolOfflinePoint.getLongitude();
            arg.latitude = patrolOfflinePoint.getLatitude();
            List<PatrolEntity.RsLogDataLocal> rsLogDataList = new ArrayList<>();
            List<PatrolOfflinePointTask> patrolOfflinePointTaskList = patrolOfflinePoint
                    .getPatrolOfflinePointTaskList();
            for (PatrolOfflinePointTask task : patrolOfflinePointTaskList) {
                PatrolEntity.RsLogDataLocal rsLogDataLocal = new PatrolEntity.RsLogDataLocal();
                rsLogDataLocal.rsMarkId = task.getRsMarkId();
                rsLogDataLocal.rsMarkName = task.getRsMarkName();
                rsLogDataLocal.result = task.getResult();
                rsLogDataLocal.remark = task.getRemark();
                rsLogDataLocal.photoInfos = new ArrayList<>();
                // The position found by indexOf selects the matching picture array, as in
                // startSingleAddPatrolJob.
                String[] picArray = picArrays.get(patrolOfflinePointTaskList.indexOf(task));
                for (String pic : picArray) {
                    AttachmentEntity.AttachmentInfo picAttachment = new AttachmentEntity.AttachmentInfo();
                    picAttachment.path = pic;
                    picAttachment.thumbPath = pic;
                    picAttachment.fileType = 1;
                    picAttachment.fileName = FileUtil.pickFileNameFromPath(pic);
                    picAttachment.fileSize = FileUtil.getFileSize(pic);
                    rsLogDataLocal.photoInfos.add(picAttachment);
                }
                rsLogDataList.add(rsLogDataLocal);
            }

            arg.RsLogDataList = rsLogDataList;

            return arg;
        }
    }

    /**
     * 刷新离线任务
     */
    public void refreshOfflineList() {
        // Reloads from storage and replaces both the list and the adapter data, so any in-memory
        // status not written back is lost.
        offlines = MylubanTool.getPatrolOfflinePoints();
        offlineAdapter.setNewData(offlines);
        updateUI();
    }

    /**
     * Handles the QR-code lookup started by a tap; type 2 marks lookups this fragment started.
     */
    public void onEventMainThread(GetQRCodeInfoByUrlEvent.GetQRCodeInfoByUrlResult result) {
        // On success the busy indicator from the tap stays visible, and the detail result handler
        // dismisses it once the second job finishes.
        if (result.isSucc && result.type == 2) {
            PatrolEntity.RsPointParam rsPointParam = new PatrolEntity.RsPointParam();
            rsPointParam.proxyId = result.qrCodeMaps.get("proxyid");

            OfflineTaskCache.instance().qrcodeRealIdMap.put(result.id, result
                    .qrCodeMaps.get("proxyid"));

            // Started without a busy indicator because the one from the tap is still showing.
            startJob(new GetPatrolDetailJob(rsPointParam));
        } else {
            // A success of another type also lands here, and then only the indicator is dismissed.
            dismissBusyIndicator();
            if (result.type == 2) {
                // Any failure except HTTP 500 still opens the task from local data, with mode 3; a
                // 500 only shows the server's error message.
                if (result.httpStatusCode != 500) { // 非500错误时,转为打开本地任务
                    AddPatrolEvent.Arg arg = makeArg(point);
                    if (arg == null) {
                        showToast("初始化参数失败");
                        return;
                    }

                    AddPatrolActivity.enter(getActivity(), arg, 3);
                } else {
                    showToast(result.getErrMsg());
                }
            }
        }
    }

    /**
     * Finishes the tap flow: on success the screen opens with the server's point name, description
     * and the marks that may be added, otherwise it falls back as the lookup handler does.
     */
    public void onEventMainThread(PatrolEntity.GetPatrolDetailResult result) {
        dismissBusyIndicator();
        if (result.isSucc && result.rsPointVO != null) {
            // PatrolTool picks which of the server's tasks can be added, and they are passed on as
            // canAddRsMarks.
            List<PatrolEntity.RsTaskBean> canAddRsMarks = PatrolTool.getCanAddRsMarks(result
                                                                                              .rsPointVO.rsTasks);

            AddPatrolEvent.Arg arg = makeArg(point);
            if (arg == null) {
                showToast("初始化参数失败");
                return;
            }

            arg.canAddRsMarks = canAddRsMarks;
            arg.patrolName = result.rsPointVO.pointName;
            arg.patrolDes = result.rsPointVO.remark;
            AddPatrolActivity.enter(getActivity(), arg, 3);
        } else {
            // The same rule as in the lookup handler: every non-500 failure opens the local copy
            // of point.
            if (result.httpStatusCode != 500) { // 非500错误时,转为打开本地任务
                AddPatrolEvent.Arg arg = makeArg(point);
                if (arg == null) {
                    showToast("初始化参数失败");
                    return;
                }
                AddPatrolActivity.enter(getActivity(), arg, 3);
            } else {
                showToast(result.getErrMsg());
            }
        }
    }

    /**
     * A static descriptor of the collectLog execution join point, built once when the class loads
     * and used on every collectLog call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Describes collectLog (its declaring class, its String parameter named function and its void
     * return) so the aspect can read the call's details.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("OfflinePatrolFragment.java", OfflinePatrolFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectLog",
                                                                              "com.selroria.bimview4phone.ui.fragment.OfflinePatrolFragment",
                                                                              "java.lang.String",
                                                                              "function", "", "void"),
                                    495);
    }

    // 采集日志
    private void collectLog(String function) {
        // Wraps this call and its argument in a join point and hands it to PatrolGroup's log5
        // advice, which does the actual logging.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, function);
        PatrolGroup.aspectOf().log5(makeJP, function);
    }


}
