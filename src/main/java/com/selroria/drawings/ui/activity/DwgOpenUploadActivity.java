/*
 * Adds saving to a drawing viewer: it uploads the edited drawing file and sends the moved
 * positions of cooperation markers back to the server. The top bar's third button and the exit
 * dialog both use surfaceView.isModify() and the isModifyFile and isModifyCoPoint flags to start
 * an upload job, a position-update job, or both. Results come back through EventBus main-thread
 * handlers. These reset the flags, clear the surface's modify record and, when finishAfterSave is
 * set, close the activity. New markers are placed when a cooperation item or process is added, and
 * a successful upload triggers a local broadcast when the activity is destroyed.
 */
package com.selroria.drawings.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selroria.drawings.R;
import com.selroria.drawings.common.DrawingDefine;
import com.selroria.drawings.job.EditDwgCoPosLocationJob;
import com.selroria.drawings.job.UploadDwgFileJob;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent;
import com.selroria.drawings.jobparam.UploadDwgFileEvent;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.events.DrawingEvent;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;
import com.selroria.mylubancommon.jobs.GetCooperationIdentifyJob;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;

public class DwgOpenUploadActivity extends DwgOpenActivity {

    /**
     * Puts the drawing in the extras as a Serializable under "key_dwgfile" and the edit switch
     * under "enable_edit", then starts the activity from the caller.
     */
    public static void enter(Activity activity, DwgFile dwgFile, boolean enableEdit) {
        Intent intent = new Intent(activity, DwgOpenUploadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_dwgfile", dwgFile);
        bundle.putBoolean("enable_edit", enableEdit);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Set just before a position-update job so that its success handler clears the surface's
     * modify record; the handler resets it after use.
     */
    private boolean isClearRecord;
    /**
     * Set only after a successful upload; onDestroy reads it to decide whether to send
     * "dwg_file_update_notify".
     */
    private boolean isDwgModifySucc;
    /**
     * Set by the exit dialog's save button. Each success handler that finishes the activity also
     * clears it, and saveAndUploadDwg clears it when the save is refused.
     */
    private boolean finishAfterSave;

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * Does nothing while no point is picked. Otherwise it records the process at dwgPoint in
     * processInfoMap and inserts a fixed, non-movable marker with the default colour. A duplicate
     * serial number replaces the old entry, so the map size, and with it the marker number, does
     * not grow.
     */
    private void addProcessFinish(String rstSerialNum, String rstName) {
        if (dwgPoint == null) {
            return;
        }
        DwgRelevanceCoEvent.DwgProcessInfo dwgProcessInfo = new DwgRelevanceCoEvent.DwgProcessInfo();
        dwgProcessInfo.serialNum = rstSerialNum;
        dwgProcessInfo.formName = rstName;
        dwgProcessInfo.xaxis = dwgPoint.x;
        dwgProcessInfo.yaxis = dwgPoint.y;
        dwgProcessInfo.zaxis = dwgPoint.z;
        // The entry goes in before the marker text is built because the text uses the new size;
        // for example, a third process gets formatMarkerText(3).
        processInfoMap.put(rstSerialNum, dwgProcessInfo);

        DrawingDefine.MakerPushpin marker = new DrawingDefine.MakerPushpin();
        marker.unique = rstSerialNum;
        marker.text = surfaceView.formatMarkerText(processInfoMap.size());
        marker.type = 2;
        marker.textRgb = new int[]{255, 255, 255};
        marker.makerRgb = new int[]{92, 88, 249};
        marker.enableMoved = false;
        marker.shapeType = 1;

        surfaceView.insertTempMarker(dwgPoint.x, dwgPoint.y, dwgPoint.z, true, false, true, marker);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            String coId = "";
            String coMarkerId = "";
            if (data != null) {
                coId = data.getStringExtra("coId");
                coMarkerId = data.getStringExtra("coMarkerId");
            }

            DwgRelevanceCoEvent.DwgCoInfo dwgCoInfo = new DwgRelevanceCoEvent.DwgCoInfo();
            dwgCoInfo.coid = coId;
            dwgCoInfo.xaxis = dwgPoint.x;
            dwgCoInfo.yaxis = dwgPoint.y;
            dwgCoInfo.zaxis = dwgPoint.z;
            coInfoMap.put(coId, dwgCoInfo);

            DrawingDefine.MakerPushpin marker = new DrawingDefine.MakerPushpin();
            marker.unique = coId;
            marker.text = surfaceView.formatMarkerText(coInfoMap.size());
            marker.type = 2;
            marker.textRgb = new int[]{255, 255, 255};

            // The marker colour comes from the cooperation identify list. When the request fails
            // or the list is empty, it falls back to the same default colour that process markers
            // use.
            GetCooperationIdentifyEvent event = GetCooperationIdentifyJob.reqData(false);
            if (event.isSucc) {
                if (event.identifyMap != null && !event.identifyMap.isEmpty()) {
                    // A non-empty coMarkerId must parse as an int here. When it is empty or no
                    // identifier matches, an empty color string is passed on.
                    GetCooperationIdentifyEvent.PicMarker picMarker = TextUtils.isEmpty(coMarkerId) ? null : event.identifyMap.get(Integer.parseInt(coMarkerId));
                    marker.makerRgb = DrawingTool.HexColorToRGB(picMarker != null ? picMarker.color : "");
                } else {
                    marker.makerRgb = new int[]{92, 88, 249};
                }
            } else {
                marker.makerRgb = new int[]{92, 88, 249};
            }

            // Cooperation markers are movable and use shapeType 0, unlike process markers. Their
            // moved positions are what startUpdateDwgCoPosLocationJob later collects.
            marker.enableMoved = true;
            marker.shapeType = 0;
            surfaceView.insertTempMarker(dwgPoint.x, dwgPoint.y, dwgPoint.z, true, false, true, marker);
            startGetDwgCoListJob(true, false, false);
        } else if (resultCode == 102) {
            if (data != null) {
                boolean isRefresh = data.getBooleanExtra("coIsRefresh", false);
                boolean isDeleted = data.getBooleanExtra("coIsDeleted", false);
                boolean isEdit = data.getBooleanExtra("coIsEdit", false);
                // A single reload covers both the refresh and the edit case, and isEdit is passed
                // through as the third argument.
                if (isRefresh || isEdit) {
                    startGetDwgCoListJob(true, false, isEdit);
                }
                if (isDeleted) {
                    surfaceView.deleteCurSelectMarker(true);
                    // The list is reloaded again only when an edit view was open and has now been
                    // closed.
                    if (dwgCoMarkerEditView != null) {
                        dwgCoMarkerEditView.dismiss();
                        dwgCoMarkerEditView = null;
                        startGetDwgCoListJob(false, false, false);
                    }
                }
            }
        } else if (resultCode == 104) {
            if (data != null) {
                boolean isDeleted = data.getBooleanExtra("processIsDeleted", false);
                if (isDeleted) {
                    surfaceView.deleteCurSelectMarker(true);
                    if (dwgCoMarkerEditView != null) {
                        dwgCoMarkerEditView.dismiss();
                        dwgCoMarkerEditView = null;
                    }
                }
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The open time is skipped only when both back-check flags are true.
        if (!isFromCoBackCheck || !isFromProcessBackCheck) {
            ProjDocDownloadMgr.Instance().updateLastOpenTime(new Date().getTime(), dwgFile.docId);
        }
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // When both kinds of change exist, the position update runs without a hint and the
                // upload shows its own busy indicator and toast. isClearRecord is set first so
                // that the position handler clears the record. When nothing is modified, the
                // button is just hidden.
                if (surfaceView.isModify()) {
                    if (isModifyFile && isModifyCoPoint) {
                        isClearRecord = true;
                        startUpdateDwgCoPosLocationJob(false);
                        saveAndUploadDwg();
                    } else if (isModifyFile) {
                        saveAndUploadDwg();
                    } else if (isModifyCoPoint) {
                        isClearRecord = true;
                        startUpdateDwgCoPosLocationJob(true);
                    }
                } else {
                    topBar.setThirdBtnUI(-1);
                }
            }
        });
    }

    private void saveAndUploadDwg() {
        // Saving is refused in LENGTH or AREA measuring mode. finishAfterSave is cleared so that a
        // later save does not close the activity unexpectedly.
        if (surfaceView.getMode() == DrawingDefine.Mode.LENGTH || surfaceView.getMode() == DrawingDefine.Mode.AREA) {
            showToast("请先退出测量模式，再保存图纸！");
            finishAfterSave = false;
            return;
        }
        // Open edit views are closed and the function bar is restored before uploading.
        if (dwgCoMarkerEditView != null) {
            dwgCoMarkerEditView.dismiss();
            dwgCoMarkerEditView = null;
        }
        if (dwgMarkerEditView != null) {
            dwgMarkerEditView.dismiss();
            dwgMarkerEditView = null;
        }
        editHintRlly.setVisibility(View.GONE);
        functionLnly.setVisibility(View.VISIBLE);
        uploadDwg(true, 0);//覆盖
    }

    /**
     * Only markers whose unique key is in coInfoMap are sent, so process markers are left out, and
     * markers without a point are skipped. When the surface has no markers, no job starts and no
     * result event follows. If no marker matches, a job still starts with an empty list.
     */
    public void startUpdateDwgCoPosLocationJob(boolean isHint) {
        ArrayList<DrawingDefine.MakerPushpin> allCoMakerAttrs = surfaceView.getAllMakerPushpinAttr();
        if (allCoMakerAttrs == null || allCoMakerAttrs.isEmpty()) {
            return;
        }
        DwgRelevanceCoEvent.EditDwgCoPosLocaParam param = new DwgRelevanceCoEvent.EditDwgCoPosLocaParam();
        ArrayList<DwgRelevanceCoEvent.CoLocationInfo> coLocInfos = new ArrayList<>();
        for (DrawingDefine.MakerPushpin makerInfo : allCoMakerAttrs) {
            if (makerInfo == null || makerInfo.dwgPoint == null) {
                continue;
            }
            if (!coInfoMap.containsKey(makerInfo.unique)) {
                continue;
            }
            DwgRelevanceCoEvent.CoLocationInfo coLocInfo = new DwgRelevanceCoEvent.CoLocationInfo(makerInfo.unique, makerInfo.dwgPoint.x, makerInfo.dwgPoint.y, makerInfo.dwgPoint.z);
            coLocInfos.add(coLocInfo);
        }
        param.coLocationInfos = coLocInfos;
        param.isHint = isHint;
        EditDwgCoPosLocationJob job = new EditDwgCoPosLocationJob(param);
        // isHint picks the busy indicator and is carried in the param, so the result handler knows
        // whether to show toasts and whether to finish.
        if (isHint) {
            startJobWithBusyIndicator(job, "正在保存图纸");
        } else {
            startJob(job);
        }
    }

    /**
     * When successful, the handler finishes the activity only for hinted results. In a combined
     * save, the silent position job leaves closing to the upload handler.
     */
    public void onEventMainThread(DwgRelevanceCoEvent.EditDwgCoPosLocaResult rst) {
        dismissBusyIndicator();
        if (rst.isSucc) {
            if (isClearRecord) {
                isClearRecord = false;
                surfaceView.clearModifyRecord();
            }
            isModifyCoPoint = false;
            topBar.setThirdBtnUI(-1);
            if (rst.isHint) {
                showToast("保存成功");
                if (finishAfterSave) {
                    finish();
                    finishAfterSave = false;
                }
            }
        } else {
            if (rst.isHint) {
                showToast("保存失败");
            }
        }
    }

    /**
     * The initial shouldCheckUpdate is overwritten below. No job starts when the drawing has no
     * file path, so no upload event follows.
     */
    private void uploadDwg(boolean shouldCheckUpdate, int saveType) {
        UploadDwgFileEvent.Param param = new UploadDwgFileEvent.Param();
        param.dwgFile = dwgFile;
        param.shouldCheckUpdate = true;
        param.surfaceView = surfaceView;
        param.uploadType = saveType;
        if (dwgFile == null || TextUtils.isEmpty(dwgFile.filePath)) {
            return;
        }
        param.shouldCheckUpdate = shouldCheckUpdate;
        UploadDwgFileJob job = new UploadDwgFileJob(param);
        startJobWithBusyIndicator(job, "正在保存图纸", null);
    }

    /**
     * On success, the new docId, uuid, md5 and path from the server are copied into dwgFile so
     * later uploads refer to the new version. On failure, the save button stays visible while
     * local changes exist.
     */
    public void onEventMainThread(UploadDwgFileEvent event) {
        dismissBusyIndicator();
        if (event.isSucc) {
            isModifyFile = false;
            showToast("上传成功");

            dwgFile.docId = event.docID;
            dwgFile.uuid = event.uuid;
            dwgFile.md5 = event.md5;
            dwgFile.filePath = event.filePath;

            topBar.setThirdBtnUI(-1);
            isDwgModifySucc = true;
            surfaceView.clearModifyRecord();
            RefreshMgr.instance().refreshMaterialsFragment = true;
            if (finishAfterSave) {
                finish();
                finishAfterSave = false;
            }
        } else {
            if (!TextUtils.isEmpty(event.errMsg)) {
                showToast(event.errMsg);
            }
            if (!event.localHasModify) {
                topBar.setThirdBtnUI(-1);
            }
            if (event.serverHasUpdate) {
                // Both choices retry with shouldCheckUpdate false, so the retry cannot raise this
                // conflict dialog again: 0 overwrites the server copy and 1 saves as a new file.
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("服务器存在该文件的最新版本")
                        .setNegativeButton("覆盖", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                uploadDwg(false, 0);
                            }
                        })
                        .setPositiveButton("另存为", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                uploadDwg(false, 1);
                            }
                        })
                        .show();
            }
        }

    }

    @Override
    protected void enterMarkerMode(final boolean markerMode) {
        super.enterMarkerMode(markerMode);
        // The top bar is changed on the UI thread, so callers on any thread can switch modes. In
        // marker mode the third button becomes "complete".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (markerMode) {
                    topBar.setThirdBtnUI(R.drawable.topbar_complete_selector);
                } else {
                    topBar.setThirdBtnUI(-1);
                }
            }
        });
    }

    @Override
    protected void checkExitActivity() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("图纸已修改，是否保存？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (surfaceView.isModify()) {
                            finishAfterSave = true;
                            if (isModifyFile && isModifyCoPoint) {
                                startUpdateDwgCoPosLocationJob(false);
                                saveAndUploadDwg();
                            } else if (isModifyFile) {
                                saveAndUploadDwg();
                            } else if (isModifyCoPoint) {
                                startUpdateDwgCoPosLocationJob(true);
                            }
                        }
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so that the onEventMainThread handlers only
        // receive events while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent only after a successful upload, so listeners are not told about unsaved drawings.
        if (isDwgModifySucc) {
            LocalBroadcastManager broadcastMgr = LocalBroadcastManager.getInstance(this);
            Intent intent = new Intent("dwg_file_update_notify");
            broadcastMgr.sendBroadcast(intent);
        }
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(DrawingEvent.DwgAddProcessResult processResult) {
        // Results for other documents, or any result while no drawing is loaded, are ignored by
        // comparing docId.
        if (processResult == null || dwgFile == null || !TextUtils.equals(dwgFile.docId, processResult.docId)) {
            return;
        }
        addProcessFinish(processResult.serialNum, processResult.processName);
    }
}
