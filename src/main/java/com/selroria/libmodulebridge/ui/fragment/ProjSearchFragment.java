/*
 * Paged project search. A new search asks the BIM module service for up to 12 projects with no
 * update time. Scrolling to the end asks for the next page, keyed by the last item's update time
 * and by how many trailing items share that time. The result handler uses the shared requestStatus
 * to decide whether the page replaces the list or is appended. A page shorter than 12 ends paging.
 * If the BIM service is not available, no request is made.
 */
package com.selroria.libmodulebridge.ui.fragment;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libmodulebridge.R;
import com.selroria.libmodulebridge.enums.MultipleSearchType;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjSearchFragment extends BaseColligateSearchFragment {


    @Override
    protected void initSearchList() {
        super.initSearchList();
        mSearchListAdapter.setAutoLoadMoreSize(2);
        // Paging is driven by the adapter: this listener runs when the user scrolls to the list's
        // end.
        mSearchListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // requestStatus is set before any check, so the result handler treats the next
                // project result as an appended page even when this call returns early.
                requestStatus = REQUEST_STATUS.LOADMORE;
                //loadmore责任供应者 不一定来自项目模块 根据type来
                if (ListUtil.isEmpty(mSearchListAdapter.getData())) {
                    return;
                }
                MultiItemEntity lastMultiItemEntity = mSearchListAdapter.getData().get(mSearchListAdapter.getData().size() - 1);

                // Only a project-type search whose last row is a project row can page; any other
                // case requests nothing.
                if (mSearchType == MultipleSearchType.PROJ) {
                    if (lastMultiItemEntity instanceof LibBimCommonEvent.ProjectBVMInfo) {
                        LibBimCommonEvent.ProjectBVMInfo item = (LibBimCommonEvent.ProjectBVMInfo) mSearchListAdapter.getData().get(mSearchListAdapter.getData().size() - 1);
                        startGetProjListJob(mSearchKey, item.updateTime);
                    }
                }
            }
        });

    }

    @Override
    protected void startGetSearchListJob(String key) {
        startGetProjListJob(key, null);
    }

    /**
     * Sends a project list request with an empty filter list and a page size of 12. With a null
     * updateTime it is a fresh search and the count is 0. Otherwise the count is the number of
     * trailing rows that share updateTime. For example, if the last three rows all have time T,
     * the request is (key, T, 12, 3).
     */
    private void startGetProjListJob(String key, final String updateTime) {
        IBimService service = GetModuleServiceTool.getBimService();
        if (service == null) return;

        List<Common.DynamicGroupParam> filterList = new ArrayList<>();

        //新请求时，updateTime应该为null 新的請求的count不传
        final LBBaseRestJob projListJob = service.getProjListJob(key, filterList, updateTime, 12,
                updateTime == null ? 0 : getProjListModifyTimeCount(updateTime));
        startJob(projListJob);
    }


    public void onEventMainThread(LibBimCommonEvent.ProjectSearchBVMResult evt) {
        finishRefresh();
        if (evt.isSucc) {
            // In a fresh search a non-empty page replaces the adapter data and clears any error.
            // An empty or null page clears the list and shows the empty-result hint.
            if (requestStatus == REQUEST_STATUS.DEFAULT) {
                if (evt.projectResult != null && evt.projectResult.infos != null && !evt.projectResult.infos.isEmpty()) {
                    mSearchListAdapter.clearErrorMsg();
                    List<MultiItemEntity> resultList = new ArrayList<>();
                    resultList.addAll(evt.projectResult.infos);
                    mSearchListAdapter.setNewData(resultList);
                } else {
                    mSearchListAdapter.setNewData(new ArrayList<MultiItemEntity>());
                    mSearchListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到相应工程", null);
                }
            } else if (requestStatus == REQUEST_STATUS.LOADMORE) {
                mSearchListAdapter.loadMoreComplete();
                if (evt.projectResult != null && evt.projectResult.infos != null && !evt.projectResult.infos.isEmpty()) {
                    List<MultiItemEntity> resultList = new ArrayList<>();
                    resultList.addAll(evt.projectResult.infos);
                    mSearchListAdapter.addData(resultList);
                }
            }

            //如果12个都有 就可以loadmore 否则END
            if (evt.projectResult == null || evt.projectResult.infos == null || evt.projectResult.infos.size() < 12) {
                mSearchListAdapter.loadMoreEnd();
            }

        } else {
            // In a fresh search that failed, an empty list shows the network error with a retry
            // that restarts the search for mSearchKey. A list that already has rows keeps them,
            // ends paging and shows a toast.
            if (requestStatus == REQUEST_STATUS.DEFAULT) {
                if (mSearchListAdapter.getData().isEmpty()) {
                    mSearchListAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, evt.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            startRefresh(mSearchKey);
                        }
                    });
                } else {
                    mSearchListAdapter.loadMoreEnd();
                    showToast(evt.errMsg);
                }
            } else if (requestStatus == REQUEST_STATUS.LOADMORE) {
                // A failed page is marked as failed in the adapter and the error is shown as a
                // toast.
                mSearchListAdapter.loadMoreFail();
                showToast(evt.getErrMsg());
            }
        }
    }


    // 统计列表末尾与最后一项更新时间相同的工程数
    private int getProjListModifyTimeCount(String lastItemModifyTime) {
        // The count starts at 1 for the last row itself and walks backwards from the
        // second-to-last row. It adds one for each project row whose updateTime equals the given
        // time and stops at the first project row that differs. Non-project rows are skipped
        // without stopping. Example: times A, B, B, B with time B: rows 2 and 1 match and row 0
        // stops the walk, giving 3. An empty or null list gives 0.
        if (mSearchListAdapter != null && mSearchListAdapter.getData() != null && !mSearchListAdapter.getData().isEmpty()) {
            int j = 1;
            for (int i = mSearchListAdapter.getData().size() ; i > 0; i--) {
                if (i - 2 >= 0) {
                    MultiItemEntity multiItemEntity = mSearchListAdapter.getData().get(i - 2);
                    if (multiItemEntity instanceof LibBimCommonEvent.ProjectBVMInfo) {
                        LibBimCommonEvent.ProjectBVMInfo projInfo = (LibBimCommonEvent.ProjectBVMInfo) multiItemEntity;

                        if (projInfo.updateTime.equals(lastItemModifyTime)){
                            j++;
                        } else {
                            break;
                        }
                    }
                }
            }
            return j;
        } else {
            return 0;
        }
    }
}
