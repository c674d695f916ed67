/*
 * Shows the items the user follows in a pull-to-refresh list and reloads them with a job whose
 * result comes back on the event bus. initView points the refresh listener at
 * startGetMineAttentionJob and then calls startRefresh, so every load starts with autoRefresh
 * firing that listener. The handler for MineAttentionResult ends the refresh and fills the
 * adapter, empties it or shows an error. The adapter's callbacks either reload the list and flag
 * the home fragment, or unfollow a problem through the boss service, whose FollowProblemResult
 * also reloads. The shared RefreshMgr flag lets other screens ask for a reload on the next resume.
 */
package com.selroria.mine.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.module.service.IBossService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mine.R;
import com.selroria.mine.events.MineAttentionEvent;
import com.selroria.mine.job.GetMinAttentionJob;
import com.selroria.mine.ui.adapter.MineAttentionListAdapter;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.LibBossCommonEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;

/**
 * 类说明：关注页面
 */
public class MineAttentionActivity extends MyLubanBaseActivity {

    private TopBar mTopbar;
    private RecyclerView mMineAttentionRv;
    private MaterialRefreshLayout mRefresh;

    private MineAttentionListAdapter attentionListAdapter;

    @Override
    protected boolean shouldRegisterEventBus() {
        // Needed because job results only arrive through the onEventMainThread handlers below.
        return true;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_libmine_mineattention);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset only when a refresh actually starts, so a request made while mRefresh
        // is still null stays pending for a later resume.
        if (mRefresh != null && RefreshMgr.instance().refreshMineAttentionActivity) {
            mRefresh.autoRefresh();
            RefreshMgr.instance().refreshMineAttentionActivity = false;
        }

    }

    @Override
    protected void bindView() {
        super.bindView();
        mMineAttentionRv = (RecyclerView) findViewById(R.id.recyclerview);
        mTopbar = (TopBar) findViewById(R.id.topbar);
        mRefresh = (MaterialRefreshLayout) findViewById(R.id.refresh);
    }

    @Override
    protected void initView() {
        super.initView();
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "我的关注", R.drawable.topbar_bg2);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh and every autoRefresh call end up here, so this is the single
                // place where a list load starts.
                startGetMineAttentionJob();
            }
        });
        mMineAttentionRv.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows only come from the result event.
        attentionListAdapter = new MineAttentionListAdapter(R.layout.item_mineattention, new ArrayList<MineAttentionEvent.MineAttentionBean>());
        attentionListAdapter.setAdapterListener(new MineAttentionListAdapter.MineAttentionListAdapterListener() {
            @Override
            public void cancleAttention() {
                startRefresh();
                // Cancelling a follow also marks the home fragment as stale through the shared
                // RefreshMgr instance.
                RefreshMgr.instance().refreshHomeFragment = true;
            }

            @Override
            public void removeReform(LibBossCommonEvent.Problem problem) {
                startFollowProblemJob(problem);
            }
        });
        mMineAttentionRv.setAdapter(attentionListAdapter);
        // Starts no job directly: autoRefresh goes through the refresh listener, which starts the
        // job.
        startRefresh();

    }

    //关注问题
    private void startFollowProblemJob(LibBossCommonEvent.Problem problem){
        IBossService bossService = GetModuleServiceTool.getBossService();
        // When the bridge returns no boss service, the unfollow request is dropped without
        // feedback.
        if (null!=bossService){
            LBBaseRestJob job = bossService.getFollowProblemJob(false,problem.coid,false,problem.markerId);
            startJob(job);
        }
    }


    public void onEventMainThread(LibBossCommonEvent.FollowProblemResult result){
        if (result.isSucc){
            // The toast text depends on isFollow: false gives "整改取消关注成功".
            showToast("整改"+(result.isFollow?"关注成功":"取消关注成功"));
            startRefresh();
        }else{
            // Failures already marked as handled are not shown a second time.
            if(!result.isExceptionHandled){
                showToast(result.getErrMsg());
            }
        }
    }

    private void startGetMineAttentionJob() {
        GetMinAttentionJob job = new GetMinAttentionJob(null);
        startJob(job);
    }

    public void onEventMainThread(MineAttentionEvent.MineAttentionResult result) {
        // The refresh indicator stops first, whether the load succeeded or failed.
        finishRefresh();
        if (result.isSucc) {

            if(null!=result.attentionItemList&&!result.attentionItemList.isEmpty()){
                attentionListAdapter.setNewData(result.attentionItemList);
            }else{
                // A null list and an empty list are treated alike: rows from an earlier load are
                // cleared, then the empty hint is shown.
                attentionListAdapter.setNewData(new ArrayList<MineAttentionEvent.MineAttentionBean>());
                attentionListAdapter.setErrorMsg(this, R.drawable.hint_content_empty,"没有搜索到相应关注内容",null);
            }

        } else {
            if (!result.isExceptionHandled) {
                // With no rows on screen, the failure becomes a full error view whose retry
                // reloads. If rows are already shown, only a toast appears and the old list stays.
                if(attentionListAdapter.getData().isEmpty()){
                    attentionListAdapter.setErrorMsg(this, R.drawable.hint_net_error,result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            startRefresh();
                        }
                    });
                }else{
                    showToast(result.getErrMsg());
                }
            }
        }
    }

    private void startRefresh() {
        if (mRefresh != null) {
            mRefresh.autoRefresh();
        }
    }

    private void finishRefresh() {
        // A result that arrives while no refresh is running leaves the layout as it is.
        if (mRefresh != null && mRefresh.isRefreshing()) {
            mRefresh.finishRefresh();
        }
    }
}
