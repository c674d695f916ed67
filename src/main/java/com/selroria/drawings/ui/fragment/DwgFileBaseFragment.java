/*
 * Shared base for drawing-list fragments. It wires list-row clicks (detail, download, cancel,
 * delete, open) to the download manager and the local document database, and mirrors download
 * progress back onto visible rows. Subclasses build the view in createView and must set dwgListLv,
 * adapter and projInfo before rows are clicked or download callbacks arrive, because the handlers
 * read them. initView registers a local broadcast receiver and a download observer, and onDestroy
 * unregisters both. A "dwg_file_update_notify" broadcast and several click paths call
 * dwgListLv.setRefreshing, which hands reloading to whatever refresh listener the subclass
 * installed.
 */
package com.selroria.drawings.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.drawings.R;
import com.selroria.drawings.jobparam.GetDwgFileListEvent;
import com.selroria.drawings.logaspectj.DrawingGroup;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.drawings.ui.adapter.AllDwgListAdapter;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.DocTools;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.ProDocDetailView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**图纸文件基类
 */
public abstract class DwgFileBaseFragment extends BVBaseFragment implements AllDwgListAdapter.OnAdapterClickListener, IProjDocDownloadObserver {

    // 日志切面的连接点描述
    private static JoinPoint.StaticPart collectLogStaticPart;

    static {
        // Static join point describing collectLog (private, int and String parameters, void). It
        // is built once at class load and reused by every collectLog call, so the logging aspect
        // receives the method signature.
        Factory factory = new Factory("DwgFileBaseFragment.java", DwgFileBaseFragment.class);
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.drawings.ui.fragment.DwgFileBaseFragment",
                        "int:java.lang.String", "ppid:function", "", "void"), 361);
    }

    /**
     * Current receiver, kept so that initView can unregister an earlier one and onDestroy can
     * unregister it.
     */
    private Receiver receiver;
    protected LocalBroadcastManager broadcastMgr;
    protected PullToRefreshListView dwgListLv;
    protected View rootView;
    protected AllDwgListAdapter adapter;
    protected ProjInfo projInfo;
    /**
     * Project-wide permission flag passed to DocTools.checkDocPermission along with each file's
     * own authStatuses; it stays false unless a subclass sets it.
     */
    protected boolean allAuthStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createView must run before initView, because initView and subclass overrides use the
        // views it finds, such as dwgListLv.
        rootView = createView(inflater);
        initView();
        return rootView;
    }

    protected abstract View createView(LayoutInflater inflater);

    protected void initView() {
        broadcastMgr = LocalBroadcastManager.getInstance(getActivity());
        // Unregistering any earlier receiver first keeps a recreated view from leaving two
        // receivers registered, which would refresh twice per broadcast.
        if (receiver != null) {
            broadcastMgr.unregisterReceiver(receiver);
        }
        receiver = new Receiver();
        broadcastMgr.registerReceiver(receiver, new IntentFilter("dwg_file_update_notify"));
        // Download callbacks (OnStart, onProgress, onSuccess and the rest) drive updateItemStatus;
        // the observer is removed again in onDestroy.
        ProjDocDownloadMgr.Instance().addObserver(this);
    }

    /**
     * 详情
     */
    private ProDocDetailView docDetailView;

    @Override
    public void clickDetail(GetDwgFileListEvent.DwgInfo dwgInfo) {
        IBimService bimService = GetModuleServiceTool.getBimService();
        // Without the bim service module, the detail panel is not opened and nothing is logged.
        if (null == bimService) {
            return;
        }

        ScreenUtil.hideKeyboard(getActivity());
        // The detail panel is attached to the activity's R.id.llyt_root container, so the hosting
        // activity layout must contain a RelativeLayout with that id.
        docDetailView = new ProDocDetailView(getActivity(), (RelativeLayout) getActivity().findViewById(R.id.llyt_root), DrawingTool.convertToBvInfo(dwgInfo));
        docDetailView.setShowTags(false);
        docDetailView.open();
        collectLog(projInfo.ppid, BVLogService.Function.DETAIL_DRAWING.getName());
    }

    @Override
    public void clickDownload(int type, GetDwgFileListEvent.DwgInfo dwgInfo, BaseAdapterHelper helper) {
        // Dispatches on the file's local download state: not downloaded starts a download through
        // clickOpen, downloading stops the task, failed or stopped restarts it, and present opens
        // the file.
        collectLog(projInfo.ppid, BVLogService.Function.DOWNLOAD_DRAWING.getName());
        String id = dwgInfo.docId;
        String fileUUID=dwgInfo.fileUUID;
        String extension=dwgInfo.extension;
        DownloadRecord.PROJ_DOC_STATUS status = ProjDocUtils.getDwgFileStatus(type, id,fileUUID);
        String fileName;
        // Appends the extension only when the name has no suffix; for example, "plan" with
        // extension "dwg" becomes "plan.dwg", while "plan.dwg" is kept as is.
        if(FileUtil.pickSuffixFromFileName(dwgInfo.fileName) != null){
            fileName = dwgInfo.fileName;
        }else {
            fileName = dwgInfo.fileName+"."+extension;
        }
        if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) {  //未下载
            clickOpen(type,dwgInfo,helper);
        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING ) {  //下载中
            // The downloading, failed and stopped branches look up the task by docId to get the
            // taskId the manager needs.
            DownloadRecord.ProjDocDownloadItem projDocDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(id);
            String taskId = projDocDownloadItem.taskId;
            ProjDocDownloadMgr.Instance().stopDownload(taskId);
        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD
                || status == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            DownloadRecord.ProjDocDownloadItem projDocDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(id);
            String taskId = projDocDownloadItem.taskId;
            ProjDocDownloadMgr.Instance().restartDownload(taskId);
        } else if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
            String pathName= ProjDocUtils.formatProjDocPath(fileUUID, fileName);
            // Tries the stored name first and, if that cannot be opened, the name with the
            // extension appended once more, for example "plan.dwg" and then "plan.dwg.dwg".
            boolean openSuccess=ProjDocUtils.openProjDoc(pathName,getActivity());
            if (!openSuccess){
                pathName= ProjDocUtils.formatProjDocPath(fileUUID, fileName+"."+extension);
                openSuccess=ProjDocUtils.openProjDoc(pathName,getActivity());
            }
            if(!openSuccess){
                // When neither path opens, the download record keyed by this fileUUID is removed
                // from the database after the toast.
                Toast.makeText(getActivity(), "文件不存在！", Toast.LENGTH_SHORT).show();
                ProjDocDownload projDocs=BVPhoneDBHelper.getInstance().getProjDocDownloadDao().queryBuilder().where(ProjDocDownloadDao.Properties.FileUUID.eq(fileUUID)).unique();
                if(projDocs!=null){
                    BVPhoneDBHelper.getInstance().getProjDocDownloadDao().delete(projDocs);
                }
            }
        }
    }

    @Override
    public void clickCancel(GetDwgFileListEvent.DwgInfo dwgInfo, BaseAdapterHelper helper) {
        // Resets the row to its not-downloaded look right away rather than waiting for a download
        // callback.
        helper.setVisible(R.id.cancle_down_btn, false);
        helper.setImageResource(R.id.file_status_ic, R.drawable.download_alldoc_selector);
        helper.setVisible(R.id.doew, false);

        //取消下载
        DownloadRecord.ProjDocDownloadItem projDocDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(dwgInfo.docId);
        if (projDocDownloadItem != null) {
            ProjDocDownloadMgr.Instance().deleteDownload(projDocDownloadItem.taskId);
        }
        // Starts a list refresh so rows reload their state after the task is deleted.
        dwgListLv.setRefreshing();
    }

    /**
     * Does nothing in the base; RecentlyOpenDwgFragment overrides it with an update dialog.
     */
    @Override
    public void clickUpdate(GetDwgFileListEvent.DwgInfo dwgInfo, BaseAdapterHelper helper) {

    }

    @Override
    public void clickDelete(final GetDwgFileListEvent.DwgInfo dwgInfo, BaseAdapterHelper helper) {
        //删除本地存在不存在的图纸
        new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("服务器找不到对应文件，是否删除？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        ProjDocDownloadMgr.Instance().deleteExistFile(dwgInfo.docId);
                        updateUi();
                    }
                })
                .show();
    }

    @Override
    public void clickOpen(int type, GetDwgFileListEvent.DwgInfo dwgInfo, BaseAdapterHelper helper) {
        //本地没有文件时开始下载
        if (ProjDocUtils.getDwgFileStatus(type, dwgInfo.docId,dwgInfo.fileUUID) != DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
            String id = dwgInfo.docId;
            DownloadRecord.PROJ_DOC_STATUS status = ProjDocUtils.getDwgFileStatus(type, id,dwgInfo.fileUUID);
            if (status == DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD) {  //未下载
                if (!DocTools.checkDocPermission(getActivity(), allAuthStatus, dwgInfo.authStatuses, DocPermissionType.DOC_AUTHTYPE_DOWNLOAD)) {
                    return;
                }

                ProjDocDownloadDao docDownloadDao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
                ProjDocDownload download = docDownloadDao.queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(dwgInfo.docId)).unique();

                // Carries a previously saved last-open time into dwgInfo, so the download
                // parameters built from it keep that value; a null or zero time is skipped.
                if (download != null && download.getLastOpenTime() != null && download.getLastOpenTime() > 0) {
                    dwgInfo.lastOpenTime = download.getLastOpenTime();
                }
                String taskId = ProjDocDownloadMgr.Instance().startDownload(DrawingTool.getDownloadParam(dwgInfo));
                // A null taskId means no download was started, so the cancel button stays as it
                // was.
                if (taskId != null) {
                    ImageView canclBtn = helper.getView(R.id.cancle_down_btn);

                    canclBtn.setVisibility(View.VISIBLE);
                    // Slides the cancel button in from 46dp to the right to its resting spot over
                    // 300 ms.
                    ObjectAnimator translationX = ObjectAnimator.ofFloat(canclBtn, "translationX", ScreenUtil.dip2px(getActivity(), 46), 0);
                    translationX.setDuration(300).start();
                }
            }
        }
    }
    /**
     * Hook called after a local file is deleted; empty here.
     */
    protected void updateUi() {
    }

    @Override
    public void OnStart(String taskId) {
        // Each download callback maps to a list state and goes through updateItemStatus; progress
        // ticks keep the state at downloading and pick up the percentage from the manager's
        // record.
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
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD);
    }

    @Override
    public void onFailed(String taskId, String msg) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD);
    }

    @Override
    public void onSuccess(String taskId) {
        updateItemStatus(taskId, DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST);
    }

    @Override
    public void onDownloadCountChanged(int count) {
    }

    /**
     * Scans every adapter row and matches the row whose docId has a download record with this
     * taskId. It stores the new state and progress on that row's data and repaints the row only if
     * it is on screen.
     */
    protected void updateItemStatus(String taskId, DownloadRecord.PROJ_DOC_STATUS status) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            GetDwgFileListEvent.DwgInfo dwgInfo = adapter.getData().get(i);
            DownloadRecord.ProjDocDownloadItem projDocDownloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(dwgInfo.docId);
            if (projDocDownloadItem != null && projDocDownloadItem.taskId.equals(taskId)) {
                dwgInfo.status = status;
                dwgInfo.progress = projDocDownloadItem.progress;
                ListView lv = dwgListLv.getRefreshableView();
                // Adapter item i is taken as list position i + 1, and its child index is that
                // minus the first visible position; for example, i = 3 with first visible position
                // 2 gives child 2. A null child means the row is off screen and only its data
                // changes.
                View v = lv.getChildAt(i + 1 - lv.getFirstVisiblePosition());
                if (v != null) {
                    // The row view's tag holds its BaseAdapterHelper, which updateFileStatus uses
                    // to redraw status and progress.
                    BaseAdapterHelper holder = (BaseAdapterHelper) v.getTag();
                    adapter.updateFileStatus(holder, status, projDocDownloadItem.progress);
                }
            }
        }
    }



    /**
     * 广播接收器
     */
    class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each matching broadcast starts a list refresh once the list view exists.
            if (intent.getAction().equals("dwg_file_update_notify")) {
                if (dwgListLv != null) {
                    dwgListLv.setRefreshing();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations from initView, so the destroyed fragment gets no more
        // broadcasts or download callbacks.
        broadcastMgr.unregisterReceiver(receiver);
        ProjDocDownloadMgr.Instance().removeObserver(this);
        // Clears the static re-download task list of RecentlyOpenDwgFragment whenever any fragment
        // of this type is destroyed.
        if(RecentlyOpenDwgFragment.taskIDs != null){
            RecentlyOpenDwgFragment.taskIDs.clear();
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    private void collectLog(int ppid, String function) {
        // Builds a runtime join point from the static part with this, ppid and the function name,
        // and passes it to DrawingGroup's aspect log2 to record the action.
        JoinPoint point = Factory.makeJP(collectLogStaticPart, this, this, Conversions.intObject(ppid), function);
        DrawingGroup.aspectOf().log2(point, ppid, function);
    }

    /**
     * Counts how many entries at the end of the list share the last entry's modifyTimeMills,
     * stopping at the first different one; the list must not be empty. For example, times 5, 7, 9,
     * 9, 9 give 3, and a single entry gives 1.
     */
    protected int getModifyTimeCount(List<GetDwgFileListEvent.DwgInfo> result) {
        long times = result.get(result.size() - 1).modifyTimeMills;
        int same_times = 1;
        int i = result.size();
        while(i>0 && (i-2)>=0){
            if(result.get(i-2).modifyTimeMills == times){
                same_times++;
            }else{
                break;
            }
            i--;
        }
        return same_times;
    }
}
