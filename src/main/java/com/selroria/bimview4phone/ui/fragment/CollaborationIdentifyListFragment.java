/*
 * Lists collaboration markers so the user can pick one. A pull-down starts
 * GetCooperationIdentifyJob, and the result, arriving on the event bus, fills the list without
 * markers of type 1. The first load starts on its own once the pull header has initialised.
 * Tapping a row puts the chosen marker into an Intent under choose_result, sets it as the activity
 * result and closes the activity.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selroria.bimview4phone.R;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mylubancommon.events.GetCooperationIdentifyEvent;
import com.selroria.mylubancommon.jobs.GetCooperationIdentifyJob;
import com.selroria.mylubancommon.ui.fragment.CommonListBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据列表
 */
public class CollaborationIdentifyListFragment extends CommonListBaseFragment<GetCooperationIdentifyEvent.PicMarker> {

    /**
     * False for the first request and true after any result, success or failure, so only later
     * pull-downs ask the job for a refresh.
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
        GetCooperationIdentifyEvent.Param param = new GetCooperationIdentifyEvent.Param();
        param.isRefresh = isRefresh;
        GetCooperationIdentifyJob job = new GetCooperationIdentifyJob(param);
        startJob(job);
    }

    @Override
    protected void bindListItem(BaseAdapterHelper baseAdapterHelper, GetCooperationIdentifyEvent.PicMarker info) {
        baseAdapterHelper.setText(R.id.tv_cooperation_identify, info.name);
        // The marker's color string goes through Color.parseColor, which throws on a value it
        // cannot parse.
        baseAdapterHelper.setBackgroundColor(R.id.v_cooperation_identify, Color.parseColor(info.color));
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts one from position to get the data index, matching a list whose first row is a
        // header.
        GetCooperationIdentifyEvent.PicMarker identify = mAdapter.getData().get(position - 1);
        Intent data = new Intent();
        data.putExtra("choose_result", identify);
        getActivity().setResult(Activity.RESULT_CANCELED, data);
        getActivity().finish();
    }

    public void onEventMainThread(GetCooperationIdentifyEvent event) {
        // The spinner is stopped first, for success and failure alike.
        mListView.onRefreshComplete();
        if (event.isSucc) {
            mListView.clearErrorMsg();
            //过滤掉类型为1的批注
            List<GetCooperationIdentifyEvent.PicMarker> list = new ArrayList<>();
            for (GetCooperationIdentifyEvent.PicMarker marker : event.result) {
                if(marker.type != 1)
                    list.add(marker);
            }
            mAdapter.replaceAll(list);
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
