/*
 * Lets the user pick a rectify status from a list and returns the choice to the host activity.
 * Once the list header is ready, a refresh starts; each pull-down runs GetRectifyStatusJob, and
 * the result, delivered through the event bus, replaces the list. Tapping a row puts the chosen
 * DynamicItem under "choose_result" and finishes the activity.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selroria.bimview4phone.events.AddUpdateEvent;
import com.selroria.bimview4phone.jobs.GetRectifyStatusJob;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.ui.fragment.CommonListBaseFragment;

public class RectifyStatusListFragment extends CommonListBaseFragment<Common.DynamicItem>{
    private boolean isRefresh;

    public RectifyStatusListFragment(){
        isRefresh = false;
    }

    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindViews(View contentView) {
        super.bindViews(contentView);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                mListView.setRefreshing();
            }
        });
    }

    @Override
    protected void bindListItem(BaseAdapterHelper helper, Common.DynamicItem data) {
        helper.setText(R.id.tv_common_list, data.name);
    }

    @Override
    protected void onPullDownRefresh(PullToRefreshBase<ListView> refreshView) {
        AddUpdateEvent.RectifyStatusArg arg = new AddUpdateEvent.RectifyStatusArg();
        // False only for the request sent before any result arrives; after that, every pull sends
        // true.
        arg.isRefresh = isRefresh;
        startJob(new GetRectifyStatusJob(arg));
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are offset by the list's header row.
        Common.DynamicItem status = mAdapter.getData().get(position-1);
        Intent data = new Intent();
        data.putExtra("choose_result", status);
        // The result is sent with RESULT_CANCELED, so the caller has to read the extra rather than
        // test for RESULT_OK.
        getActivity().setResult(Activity.RESULT_CANCELED, data);
        getActivity().finish();
    }

    public void onEventMainThread(AddUpdateEvent.RectifyStatusResult res) {
        // The refresh indicator stops even on failure, and the list keeps its previous items.
        mListView.onRefreshComplete();
        if (res.isSucc) {
            mAdapter.replaceAll(res.statuses);
        }
        isRefresh = true;
    }
}
