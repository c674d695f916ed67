/*
 * Lists the user's saved contact groups and opens a group conversation when one is tapped. Loading
 * runs through the pull-to-refresh layout. initView triggers an automatic refresh, and the refresh
 * listener starts a GetContactGroupsJob. The job's result arrives later in onEventMainThread,
 * which stops the spinner and either fills the adapter or shows an empty or error view. The
 * adapter is created without data in bindView, so bindView must run before initView uses it.
 */
package com.selroria.libim.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libim.R;
import com.selroria.libim.include.IIMServiceImpl;
import com.selroria.libim.job.GetContactGroupsJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.ui.adapter.MyGroupsAdapter;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import io.rong.imlib.model.Conversation;

public class MyGroupsActivity extends MyLubanBaseActivity {

  private TopBar topBar;
  private MaterialRefreshLayout refreshLayout;
  private RecyclerView recyclerView;
  private MyGroupsAdapter adapter;

  @Override
  protected boolean shouldRegisterEventBus() {
    return true;
  }

  @Override
  protected void bindView() {
    super.bindView();
    setContentView(R.layout.activity_my_groups);

    topBar = (TopBar) findViewById(R.id.topbar_my_groups);
    refreshLayout = (MaterialRefreshLayout) findViewById(R.id.mrl_my_groups);
    recyclerView = (RecyclerView) findViewById(R.id.rv_my_groups);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Starts with null data, so rows appear only once a GetContactGroupsJob result is delivered.
    adapter = new MyGroupsAdapter(R.layout.listitem_multiplesearch_group, null);
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void initView() {
    super.initView();

    topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "群组", R.drawable.topbar_bg2);
    topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
      @Override
      public void onFirstBtnClick() {
        finish();
      }
    });

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The rows are the group entries passed to setNewData from the job result, which is why
        // the cast to GroupInfo holds.
        IMEvent.GroupInfo groupInfo = (IMEvent.GroupInfo) adapter.getItem(position);
        IIMServiceImpl.getInstance().startConversation(MyGroupsActivity.this, Conversation.ConversationType.GROUP,
                groupInfo.groupId, groupInfo.groupName);
        // Closes the list after opening the conversation, so going back from the conversation
        // skips this screen.
        finish();
      }
    });

    refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
      @Override
      public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        GetContactGroupsJob job = new GetContactGroupsJob();
        startJob(job);
      }
    });
    // Fires the listener above once on open, so the first load takes the same path as a manual
    // pull.
    refreshLayout.autoRefresh();
  }


  public void onEventMainThread(IMEntity.GetContactGroupsResult data) {
    // Stops the spinner before any branch, so it ends on success, on empty and on failure alike.
    refreshLayout.finishRefresh();

    if (data.isSucc) {
      if (ListUtil.isEmpty(data.groups)) {
        // Clears the old rows before showing the empty hint, so a refresh that returns no groups
        // leaves no stale entries.
        adapter.setNewData(null);
        adapter.setErrorMsg(this, R.drawable.hint_content_empty,
                "你可以通过群聊中的\"保存到通讯录\"选项，将其保存到这里",null);
        return;
      }
      adapter.setNewData(data.groups);
    } else {
      if (!data.isExceptionHandled) {
        // With nothing on screen, the error goes into the list as a view whose retry re-runs
        // autoRefresh. With rows already shown, the rows are kept and the error is only toasted.
        if (adapter.getData().isEmpty()) {
          adapter.setErrorMsg(this, R.drawable.hint_net_error, data.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
            @Override
            public void onNetRetry() {
              refreshLayout.autoRefresh();
            }
          });
        } else {
          showToast(data.getErrMsg());
        }
      }
    }
  }
}
