/*
 * Lets the user pick a feedback problem type from a pull-to-refresh list that can be pre-filled
 * from fragment arguments. When nothing was passed in, a pull refresh starts once the list header
 * is ready, and it runs GetFeedbackTypeListJob with 94. A successful result replaces the rows and
 * is broadcast locally under the action the host activity listens for, so its copy of the types
 * stays current. Tapping a row returns that type to the calling activity and closes it.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selroria.bimview4phone.R;
import com.selroria.lbcommon.ui.feedback.FeedbackEvent;
import com.selroria.lbcommon.ui.feedback.GetFeedbackTypeListJob;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mylubancommon.ui.fragment.CommonListBaseFragment;

import java.io.Serializable;
import java.util.List;

public class FeedbackTypeListFragment extends CommonListBaseFragment<FeedbackEvent.ProblemTypeInfo> {

    public static FeedbackTypeListFragment newInstance(List<FeedbackEvent.ProblemTypeInfo> problemTypeInfoList) {
        FeedbackTypeListFragment fragment = new FeedbackTypeListFragment();
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so callers must pass a serializable list
        // implementation; the key must match the one read in onCreate.
        bundle.putSerializable("FeedbackTypeListFragment.ProblemTypeInfoList", (Serializable) problemTypeInfoList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            List<FeedbackEvent.ProblemTypeInfo> problemTypeInfoList = (List<FeedbackEvent.ProblemTypeInfo>) bundle.getSerializable("FeedbackTypeListFragment.ProblemTypeInfoList");
            if (problemTypeInfoList != null) {
                // Pre-filling the backing data here lets the header callback skip the network
                // fetch.
                mData.addAll(problemTypeInfoList);
            }
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindViews(View parentView) {
        super.bindViews(parentView);

        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                // Refreshes automatically only when no types were supplied, so a pre-filled list
                // is shown as-is until the user pulls.
                if (mData == null || mData.isEmpty()) {
                    mListView.setRefreshing();
                }
            }
        });
    }

    @Override
    protected void onPullDownRefresh(PullToRefreshBase<ListView> refreshView) {
        startJob(new GetFeedbackTypeListJob(94));
    }

    @Override
    protected void bindListItem(BaseAdapterHelper helper, FeedbackEvent.ProblemTypeInfo item) {
        helper.setText(R.id.tv_common_list, item.typeName);
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Subtracts one because the clicked position counts the list's refresh header at index 0.
        FeedbackEvent.ProblemTypeInfo typeInfo = mAdapter.getData().get(position - 1);

        Intent intent = new Intent();
        // The chosen type goes back under the "choose_result" extra with result code 0, then the
        // host activity closes.
        intent.putExtra("choose_result", typeInfo);

        getActivity().setResult(0, intent);
        getActivity().finish();

    }

    public void onEventMainThread(FeedbackEvent.GetFeedbackTypeListResult event) {
        mListView.onRefreshComplete();

        if (event.isSucc) {
            // The rows are replaced wholesale and any earlier error view is cleared, so an empty
            // reply then shows only the configure-and-retry hint.
            mAdapter.replaceAll(event.typeList);

            mListView.clearErrorMsg();
            //列表为空
            if (event.typeList.isEmpty()) {
                mListView.setErrorMsg(R.drawable.hint_content_empty, "没有反馈类型，请联系管理员配置后重试", null);
            }

            //通知反馈类型更新
            LocalBroadcastManager broadcastMgr = LocalBroadcastManager.getInstance(getActivity());
            Intent intent = new Intent("FeedbackCommonActivity.updateTypeInfosBroadcast");
            intent.putExtra("FeedbackCommonActivity.updateTypeInfos", (Serializable) event.typeList);
            // Sends the full new list, not a diff; receivers must register for this exact action
            // string.
            broadcastMgr.sendBroadcast(intent);
        } else {

            if (!event.isExceptionHandled) {
                String errMsg = event.getErrMsg();
                // With no rows to show, an error view offers a retry that restarts the pull
                // refresh; when rows exist they stay visible and a toast reports the error.
                if (mData.isEmpty()) {

                    mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mListView.setErrorMsg(R.drawable.hint_net_error, errMsg, new PullToRefreshBase.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            mListView.setRefreshing();
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
