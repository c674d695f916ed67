/*
 * Lists a project's DWG drawings page by page through a pull-to-refresh list. A pull-down requests
 * the first page and replaces the adapter contents. A pull-up asks for the next page, using the
 * last item's modify time as a cursor, and appends the result. plvCurrentState records which pull
 * started a request so that onEventMainThread knows whether to replace or append. The result
 * handler sets the pull mode from the page size and shows errors. After every result, success or
 * failure, it sends a "dwg_search_finish" local broadcast.
 */
package com.selroria.drawings.ui.fragment;

import com.selroria.drawings.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.drawings.include.IDrawingServiceImpl;
import com.selroria.drawings.job.GetDwgFileListJob;
import com.selroria.drawings.jobparam.GetDwgFileListEvent;
import com.selroria.drawings.ui.adapter.AllDwgListAdapter;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.ui.view.CircleBtn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllDwgFileFragment extends DwgFileBaseFragment {
    private List<Common.DynamicGroupParam> groups;
    private String keyWord;
    private CircleBtn openModelIv;

    /**
     * initView reads these arguments back under the same three keys. groups must be a Serializable
     * List such as ArrayList, or the cast throws ClassCastException; null passes.
     */
    public static AllDwgFileFragment newInstance(ProjInfo projInfo, String keyWord, List<Common.DynamicGroupParam> groups) {
        AllDwgFileFragment fragment = new AllDwgFileFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("arg1", projInfo);
        bundle.putString("arg2", keyWord);
        bundle.putSerializable("arg3", (Serializable) groups);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * While it is still 0 a result neither replaces nor appends rows; it only updates the error
     * view and the open-model button.
     */
    private int plvCurrentState = 0; //0缺省状态 1：下拉 2:上拉

    @Override
    protected View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_all_dwg_list, null);
        dwgListLv = (PullToRefreshListView) view.findViewById(R.id.lv_dwg_list);
        openModelIv = (CircleBtn) view.findViewById(R.id.iv_open_model);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getArguments();
        projInfo = (ProjInfo) bundle.getSerializable("arg1");
        keyWord = bundle.getString("arg2");
        groups = (List<Common.DynamicGroupParam>) bundle.getSerializable("arg3");

        // Download records for this project are set up before the adapter is created and any rows
        // are bound.
        ProjDocDownloadMgr.Instance().initDownloadRecord((long) projInfo.ppid.intValue());

        adapter = new AllDwgListAdapter(getActivity(), R.layout.listitem_dwg_file, new ArrayList<GetDwgFileListEvent.DwgInfo>(), this, "", 1);
        dwgListLv.getRefreshableView().setAdapter(adapter);
        // The first load waits until the header is ready; setRefreshing then starts the pull-down
        // path.
        dwgListLv.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                dwgListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                dwgListLv.setRefreshing();
            }
        });

        dwgListLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                plvCurrentState = 1;
                requestDwgFileList(-1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                plvCurrentState = 2;
                List<GetDwgFileListEvent.DwgInfo> tempList = adapter.getData();
                // Pull-up is only enabled (BOTH) after a full page of 20 rows, so the list is not
                // empty when its last element is read here.
                requestDwgFileList(tempList.get(tempList.size() - 1).modifyTimeMills);
            }
        });

        openModelIv.findViewById(R.id.ibtn_self).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The project is read from this fragment's field, which initView sets from the
                // arguments.
                IDrawingServiceImpl.getInstance().enterProjModle(AllDwgFileFragment.this.projInfo);
            }
        });
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops this fragment from receiving download manager callbacks after it is destroyed.
        ProjDocDownloadMgr.Instance().removeObserver(this);
    }

    /**
     * Stores the new filters and forces a fresh first page. dwgListLv must already exist, so call
     * this only after createView.
     */
    public void setFilterArg(List<Common.DynamicGroupParam> groups, String keyword) {
        this.groups = groups;
        this.keyWord = keyword;
        dwgListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        dwgListLv.setRefreshing();
    }

    @Override
    public void onSuccess(String taskId) {
        super.onSuccess(taskId);
        // Reloads only for task ids listed in RecentlyOpenDwgFragment.taskIDs.
        if (RecentlyOpenDwgFragment.taskIDs.contains(taskId)) {
            dwgListLv.setRefreshing();
        }
    }

    private void requestDwgFileList(long modifyTime) {
        GetDwgFileListEvent.Arg arg = new GetDwgFileListEvent.Arg();
        arg.ppid = projInfo.ppid;
        arg.searchKey = keyWord;
        arg.groups = groups;
        // 20 is also the threshold onEventMainThread uses to decide whether another page may
        // follow.
        arg.pageSize = 20;
        arg.lastTime = modifyTime;
        // The first page (-1) sends count 0; later pages send a count that getModifyTimeCount
        // derives from the rows already loaded.
        arg.count = (modifyTime == -1) ? 0 : getModifyTimeCount(adapter.getData());

        GetDwgFileListJob job = new GetDwgFileListJob(arg);
        startJob(job);
    }

    public void onEventMainThread(GetDwgFileListEvent event) {
        // Stopped before any branch, so the indicator never keeps spinning after a result arrives.
        dwgListLv.onRefreshComplete();

        if (event.isSucc) {
            allAuthStatus = event.allPathAuth;
            openModelIv.setVisibility(View.VISIBLE);

            if (plvCurrentState == 1) {
                adapter.replaceAll(event.dwgInfos, keyWord);
                int currentCount = adapter.getCount();

                // With 0 rows the empty hint shows and pull-up stays off. With 1 to 19 rows this
                // was the last page. With 20 or more, BOTH enables pull-up.
                if (currentCount == 0) {
                    dwgListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    dwgListLv.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到DWG图纸资料", null);
                } else if (currentCount > 0 && currentCount < 20) {
                    dwgListLv.clearErrorMsg();
                    dwgListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    dwgListLv.clearErrorMsg();
                    dwgListLv.setMode(PullToRefreshBase.Mode.BOTH);
                }
            } else if (plvCurrentState == 2) {
                adapter.addAll(event.dwgInfos);
                // A short page ends paging. A page of exactly 20 leaves pull-up on, and the next
                // pull may return nothing.
                if (event.dwgInfos.size() < 20) {
                    dwgListLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
            }

        } else {
            openModelIv.setVisibility(View.GONE);

            // Nothing is shown here, because the error has already been handled elsewhere.
            if (event.isExceptionHandled) {
                //do nothing, the exception was already handled
            } else if (event.errCode == 1005) {
                // For error code 1005 a default message replaces an empty errMsg. It fills the
                // list area when nothing is loaded; otherwise it appears as a toast.
                String errMsg = (event.errMsg == null || event.errMsg.isEmpty()) ?
                        "无当前工程权限或工程不存在！\n详情请咨询企业管理员" :
                        event.errMsg;
                if (adapter.getData().isEmpty()) {
                    dwgListLv.setErrorMsg(R.drawable.hint_data_empty, errMsg, null);
                } else {
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                }
            } else {
                String errMsg = event.getErrMsg();
                // On an empty list the error view offers a retry that starts the pull-down path
                // again.
                if (adapter.getCount() == 0) {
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

        // Uses the current top activity as the context for the broadcast manager.
        LocalBroadcastManager broadcastMgr = LocalBroadcastManager.getInstance(ApplicationHolder.Instance().getTopActivity());
        Intent it = new Intent("dwg_search_finish");
        broadcastMgr.sendBroadcast(it);
    }
}
