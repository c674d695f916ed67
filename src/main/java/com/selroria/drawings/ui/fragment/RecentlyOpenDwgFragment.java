/*
 * Recently-opened drawings tab built on DwgFileBaseFragment. A refresh runs
 * CheckRecentlyDwgsUpdateJob for the project. Refreshes start when the user pulls, when the header
 * is ready, when the tab becomes visible and after deletes. The resulting CheckDwgUpdateEvent
 * arrives in onEventMainThread, which replaces the list or shows an error. Choosing update on a
 * row starts a new download whose taskId is recorded in taskIDs, so its success callback triggers
 * another refresh.
 */
package com.selroria.drawings.ui.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.drawings.R;
import com.selroria.drawings.job.CheckRecentlyDwgsUpdateJob;
import com.selroria.drawings.jobparam.CheckDwgUpdateEvent;
import com.selroria.drawings.jobparam.GetDwgFileListEvent;
import com.selroria.drawings.tools.DrawingTool;
import com.selroria.drawings.ui.adapter.AllDwgListAdapter;
import com.selroria.libmodulebridge.enums.DocPermissionType;
import com.selroria.libmodulebridge.tools.DocTools;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最近
 */
public class RecentlyOpenDwgFragment extends DwgFileBaseFragment {
    /**
     * Task ids of downloads started from the update dialog. The list is static and public, so it
     * is shared across instances and cleared by DwgFileBaseFragment.onDestroy.
     */
    public static List<String> taskIDs = new ArrayList<>();
    //服务器的缓存数据
    private Map<String, GetDwgFileListEvent.DwgInfo> cacheServer = new HashMap<>();

    @Override
    protected View createView(LayoutInflater inflater) {
        // dwgListLv is set here because the base initView and the refresh listeners read it.
        View rootView = inflater.inflate(R.layout.fragment_recently_open_dwg, null);
        dwgListLv = (PullToRefreshListView) rootView.findViewById(R.id.lv_dwg_list);
        return rootView;
    }

    @Override
    protected void initView() {
        super.initView();
        // The project comes from the "arg1" fragment argument, which must hold a ProjInfo; its
        // ppid selects which download records the manager loads.
        projInfo = (ProjInfo) getArguments().getSerializable("arg1");
        ProjDocDownloadMgr.Instance().initDownloadRecord((long) projInfo.ppid.intValue());
        // Starts with an empty list; rows arrive from the check job's result.
        adapter = new AllDwgListAdapter(getActivity(), R.layout.listitem_dwg_file, new ArrayList<>(), RecentlyOpenDwgFragment.this, "",0);
        dwgListLv.getRefreshableView().setAdapter(adapter);

        // The first refresh starts when the pull header finishes its setup, so the job runs once
        // the list can show the refreshing state.
        dwgListLv.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                dwgListLv.setRefreshing();
            }
        });

        dwgListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {//刷新
                // Each refresh runs the check job for this project's ppid, and its outcome comes
                // back through onEventMainThread.
                CheckDwgUpdateEvent.Arg arg = new CheckDwgUpdateEvent.Arg();
                arg.ppid = projInfo.ppid;
                startJob(new CheckRecentlyDwgsUpdateJob(arg));
            }
        });
    }

    @Override
    protected void updateUi() {
        super.updateUi();
        // Reloads the list after a local file is deleted.
        dwgListLv.setRefreshing();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes each time the tab becomes visible, once the list view exists.
        if (isVisibleToUser && dwgListLv != null) {
            dwgListLv.setRefreshing();
        }
    }

    /**
     * 取消下载
     *
     * @param dwgInfo
     * @param helper
     */
    @Override
    public void clickCancel(GetDwgFileListEvent.DwgInfo dwgInfo, BaseAdapterHelper helper) {
        super.clickCancel(dwgInfo, helper);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(CheckDwgUpdateEvent event) {
        // Ends the refresh spinner first, whatever the outcome.
        dwgListLv.onRefreshComplete();
        if (event.isSucc) {
            // On success the server cache map is replaced with the event's copy, not merged into
            // it.
            cacheServer.clear();
            cacheServer.putAll(event.cacheServer);
            if (!event.result.isEmpty()) {
                dwgListLv.clearErrorMsg();
                adapter.replaceAll(event.result);
            } else {
                // An empty result shows the empty-content hint instead of a list.
                dwgListLv.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到图纸资料", null);
            }
        } else if (!event.isExceptionHandled) {
            // Errors already handled elsewhere are skipped. For code 1005 a default message is
            // used when none came back, and the message becomes a full-page hint on an empty list
            // or a toast over existing rows.
            if (event.errCode == 1005) {
                String errMsg;
                if (event.errMsg == null || event.errMsg.isEmpty()) {
                    errMsg = "无当前工程权限或工程不存在！\n详情请咨询企业管理员";
                } else {
                    errMsg = event.errMsg;
                }

                if (adapter.getData().isEmpty()) {
                    dwgListLv.setErrorMsg(R.drawable.hint_data_empty, errMsg, null);
                } else {
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                }
            } else {
                String errMsg = event.getErrMsg();
                if (adapter.getCount() == 0) {
                    // Other errors on an empty list show a network-error page whose retry starts a
                    // new refresh, with pull-from-start mode set on the list.
                    dwgListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    dwgListLv.setErrorMsg(R.drawable.hint_net_error, errMsg, new PullToRefreshBase.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            dwgListLv.setRefreshing();
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 更新
     *
     * @param dwgInfo
     * @param helper
     */
    @Override
    public void clickUpdate(final GetDwgFileListEvent.DwgInfo dwgInfo, final BaseAdapterHelper helper) {
        // Asks before downloading the newer server version; the "直接打开" button's listener does
        // nothing, so that choice only closes the dialog.
        new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("服务器存在最新版本图纸文件，是否更新？")
                .setNegativeButton("直接打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //下载
                        reDownloadDwgFile(dwgInfo, helper);
                    }
                })
                .show();
    }

    /**
     * 重新下载图纸
     *
     * @param dwgInfo
     * @param helper
     */
    private void reDownloadDwgFile(GetDwgFileListEvent.DwgInfo dwgInfo, BaseAdapterHelper helper) {
        // Uses the same permission check, last-open carry-over and cancel-button slide-in as
        // clickOpen, but without checking the local state first. It also records the taskId so
        // that onSuccess can refresh.
        if (!DocTools.checkDocPermission(getActivity(), allAuthStatus, dwgInfo.authStatuses, DocPermissionType.DOC_AUTHTYPE_DOWNLOAD)) {
            return;
        }

        ProjDocDownloadDao docDownloadDao = BVPhoneDBHelper.getInstance().getProjDocDownloadDao();
        ProjDocDownload download = docDownloadDao.queryBuilder().where(ProjDocDownloadDao.Properties.DocID.eq(dwgInfo.docId)).unique();

        if (download != null && download.getLastOpenTime() != null && download.getLastOpenTime() > 0) {
            dwgInfo.lastOpenTime = download.getLastOpenTime();
        }
        String taskId = ProjDocDownloadMgr.Instance().startDownload(DrawingTool.getDownloadParam(dwgInfo));
        taskIDs.add(taskId);


        if (taskId != null) {
            ImageView canclBtn = helper.getView(R.id.cancle_down_btn);

            canclBtn.setVisibility(View.VISIBLE);
            ObjectAnimator translationX = ObjectAnimator.ofFloat(canclBtn, "translationX", ScreenUtil.dip2px(getActivity(), 46), 0);
            translationX.setDuration(300).start();
        }
    }

    @Override
    public void onSuccess(String taskId) {
        super.onSuccess(taskId);
        // Only downloads started from the update dialog trigger a refresh on success; other
        // downloads just update their row through the base class.
        if(taskIDs.contains(taskId)){
            dwgListLv.setRefreshing();
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }
}
