/*
 * Lists collaboration priorities so the user can pick one. A pull-down starts GetPriorityListJob,
 * and the result, arriving on the event bus, replaces the whole list. The first load starts on its
 * own once the pull header has initialised. Tapping a row puts the chosen priority into an Intent
 * under choose_result, sets it as the activity result and closes the activity.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetPriorityListEvent;
import com.selroria.bimview4phone.jobs.GetPriorityListJob;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mylubancommon.ui.fragment.CommonListBaseFragment;

/**
 * 数据列表
 */
public class CollaborationPriorityListFragment extends CommonListBaseFragment<GetPriorityListEvent.CoPriorityInfo> {

    /**
     * False for the first request and true after any result, so only later pull-downs ask the job
     * for a refresh.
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
        mListView.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                // Starts the first load automatically once the header is ready.
                mListView.setRefreshing();
            }
        });
    }

    @Override
    protected void onPullDownRefresh(PullToRefreshBase<ListView> refreshView) {
        GetPriorityListEvent.Param param = new GetPriorityListEvent.Param();
        param.isRefresh = isRefresh;
        GetPriorityListJob job = new GetPriorityListJob(param);
        startJob(job);
    }

    @Override
    protected void bindListItem(BaseAdapterHelper baseAdapterHelper, GetPriorityListEvent.CoPriorityInfo info) {
        baseAdapterHelper.setText(R.id.tv_common_list, info.name);
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts one from position to get the data index, matching a list whose first row is a
        // header.
        GetPriorityListEvent.CoPriorityInfo identify = mAdapter.getData().get(position - 1);
        Intent data = new Intent();
        data.putExtra("choose_result", identify);
        getActivity().setResult(Activity.RESULT_CANCELED, data);
        getActivity().finish();
    }

    public void onEventMainThread(GetPriorityListEvent event) {
        mListView.onRefreshComplete();
        if (event.isSucc) {
            mListView.clearErrorMsg();
            // Every item of the result is shown; nothing is filtered out.
            mAdapter.replaceAll(event.result);
        } else {
            if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                // The second argument tells showErrorMsg whether rows are already shown.
                showErrorMsg(event.errMsg, false);
            } else {
                showErrorMsg(event.errMsg, true);
            }
        }
        isRefresh = true;
    }
}
