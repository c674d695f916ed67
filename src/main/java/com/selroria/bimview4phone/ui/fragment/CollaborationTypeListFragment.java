/*
 * Shows a pull-to-refresh list of cooperation types and returns the tapped one to the calling
 * activity. Once the list header has initialised, the fragment starts refreshing itself. Each
 * pull-down launches a GetCooperationTypeJob. Its GetCooperationTypeEvent arrives on the main
 * thread through the event bus and either replaces the list or shows an error. The isRefresh flag
 * is shared between the request and the response handler.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.bimview4phone.jobs.GetCooperationTypeJob;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mylubancommon.ui.fragment.CommonListBaseFragment;

public class CollaborationTypeListFragment extends CommonListBaseFragment<GetCooperationTypeEvent.CoTypeVo>{

    /**
     * False only until the first response arrives, so only the first request is sent with
     * isRefresh false. Every later request, including one after a failure, sends true.
     */
    private boolean isRefresh = false;

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindViews(View containerView) {
        super.bindViews(containerView);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Refreshing waits until the header has finished initialising, which gives the automatic
        // first load when the fragment opens.
        mListView.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                mListView.setRefreshing();
            }
        });
    }

    @Override
    protected void onPullDownRefresh(PullToRefreshBase<ListView> refreshView) {
        GetCooperationTypeEvent.Param arg = new GetCooperationTypeEvent.Param();
        arg.isRefresh = isRefresh;
        GetCooperationTypeJob job = new GetCooperationTypeJob(arg);
        startJob(job);
    }

    @Override
    protected void bindListItem(BaseAdapterHelper baseAdapterHelper, GetCooperationTypeEvent.CoTypeVo coTypeVo) {
        baseAdapterHelper.setText(R.id.tv_common_list, coTypeVo.name);
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is the list position minus one, so the row at list position 1 maps to
        // data item 0.
        GetCooperationTypeEvent.CoTypeVo type = (GetCooperationTypeEvent.CoTypeVo) mAdapter.getData().get(position-1);
        Intent intent = new Intent();
        intent.putExtra("choose_result", type);
        getActivity().setResult(0, intent);
        getActivity().finish();

    }

    public void onEventMainThread(GetCooperationTypeEvent event){
        mListView.onRefreshComplete();
        if (event.isSucc){
            mListView.clearErrorMsg();
            mAdapter.replaceAll(event.result);
        }else {
            // When rows are already shown the error is passed with true, otherwise with false, so
            // a failed first load and a failed reload are presented differently.
            if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                showErrorMsg(event.errMsg, true);
            } else {
                showErrorMsg(event.errMsg, false);
            }
        }
        isRefresh = true;
    }
}
