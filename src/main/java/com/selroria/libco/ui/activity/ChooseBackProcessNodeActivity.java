/*
 * Lets the user choose an earlier approval node to send the process back to. enter passes the
 * process identifiers in the Intent. initView reads them, builds the list and triggers a
 * pull-to-refresh, whose listener fetches the flow chart. The result handler lists only the nodes
 * before the current one, followed by an end marker. Tapping a node opens AddOpinionActivity with
 * a back parameter under request code 101, and an OK result from it closes this screen.
 */
package com.selroria.libco.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libco.R;
import com.selroria.libco.job.GetFlowChartListJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.adapter.FlowCharListAdapter;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 退回至某个节点
 */

public class ChooseBackProcessNodeActivity extends MyLubanBaseActivity {

    private MaterialRefreshLayout mMrlList;
    private RecyclerView mBackprocessNodeRv;
    private TopBar mTopbar;

    private String serialNum;

    private String approvalTypeId;

    private String formTaskId;

    /**
     * Serves both as the cut-off point when filtering the chart and as an input to the adapter.
     */
    private String curNodeId; //当前节点

    private FlowCharListAdapter backNodeListAdapter;

    private AddOpinionActivity.PageType pageType;

    /**
     * This starts the activity without asking for a result, so the caller's onActivityResult
     * receives nothing from it.
     */
    public static void enter(Activity activity, String serialNum, String approvalTypeId, String formTaskId, String currentFlowNodeId, AddOpinionActivity.PageType pageType) {
        final Intent intent = new Intent(activity, ChooseBackProcessNodeActivity.class);
        intent.putExtra("serialNum", serialNum);
        intent.putExtra("approvalTypeId", approvalTypeId);
        intent.putExtra("formTaskId", formTaskId);
        intent.putExtra("currentFlowNodeId", currentFlowNodeId);
        intent.putExtra("pageType", pageType);
        activity.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_choose_backprocessnode);

    }

    @Override
    protected void bindView() {
        mTopbar = (TopBar) findViewById(R.id.topbar);
        mMrlList = (MaterialRefreshLayout) findViewById(R.id.mrl_list);
        mBackprocessNodeRv = (RecyclerView) findViewById(R.id.rv_choose_backprocessnode);
    }

    @Override
    protected void initView() {
        final Intent intent = getIntent();
        if (intent != null) {
            serialNum = intent.getStringExtra("serialNum");
            approvalTypeId = intent.getStringExtra("approvalTypeId");
            formTaskId = intent.getStringExtra("formTaskId");
            curNodeId = intent.getStringExtra("currentFlowNodeId");
            // Passed unchanged to AddOpinionActivity when a node is chosen.
            pageType = (AddOpinionActivity.PageType) intent.getSerializableExtra("pageType");
        }

        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择退回至审批节点", R.drawable.topbar_bg2);

        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        mMrlList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // This listener is the only place the fetch job starts. Both the initial load and
                // the retry reach it through autoRefresh.
                startGetBackProcessNodeListJob();
            }
        });

        mBackprocessNodeRv.setLayoutManager(new RvWrapContentLinearLayoutManager(this));
        // The list starts empty and is filled by the result handler.
        backNodeListAdapter = new FlowCharListAdapter(new ArrayList<MultiItemEntity>(), curNodeId, true);
        backNodeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final MultiItemEntity nodeEntity = (MultiItemEntity) adapter.getItem(position);
                // Items that are not FlowChartNode instances, such as the end marker if it is not
                // one, ignore taps.
                if (nodeEntity instanceof ProcessEntity.FlowChartNode) {
                    // The tapped item is marked as selected before the opinion screen opens.
                    itemClickHandle(position);
                    final ProcessEntity.FlowChartNode node = (ProcessEntity.FlowChartNode) nodeEntity;
                    final ProcessEntity.LocalProcessBackParam localParam = new ProcessEntity.LocalProcessBackParam();
                    localParam.formTaskId = formTaskId;
                    localParam.flowNodeId = node.flowNodeId;
                    localParam.flowNodeName = node.flowNodeName;

                    AddOpinionActivity.enterForResult(ChooseBackProcessNodeActivity.this, 101, pageType, localParam, null);
                }
            }
        });
        mBackprocessNodeRv.setAdapter(backNodeListAdapter);

        // Triggered last so that the adapter exists before any result arrives.
        startRefresh();
    }

    private void startRefresh() {
        if (mMrlList != null) {
            mMrlList.autoRefresh();
        }
    }

    private void startGetBackProcessNodeListJob() {
        final ProcessEntity.GetFlowChartParam param = new ProcessEntity.GetFlowChartParam();
        param.serialNum = this.serialNum;
        param.approvalTypeId = approvalTypeId;

        final GetFlowChartListJob job = new GetFlowChartListJob(param);
        startJob(job);
    }

    public void onEventMainThread(final ProcessEntity.GetFlowChartResult result) {
        // Stops the refresh animation on every outcome.
        if (mMrlList.isRefreshing()) {
            mMrlList.finishRefresh();
        }

        if (result.isSucc) {
            if (result.chartList != null && !result.chartList.isEmpty()) {
                List<MultiItemEntity> entityList = new ArrayList<>();
                for (ProcessEntity.FlowChartNode node : result.chartList) {
                    // Copying stops at the current node. For example, a chart of A, B, C
                    // (current), D gives A and B. If the current node is missing, every node is
                    // kept. If it comes first, only the end marker remains.
                    if (TextUtils.equals(node.flowNodeId, curNodeId)) {
                        break;
                    }
                    node.isCanSelecte = true;
                    entityList.add(node);
                }
                // The end marker is appended even when no selectable node precedes it.
                entityList.add(new ProcessEntity.FlowChartEndNode(false));
                backNodeListAdapter.setNewData(entityList);
            } else {
                // An empty or null chart clears the list and shows the empty hint.
                backNodeListAdapter.setNewData(null);
                backNodeListAdapter.setErrorMsg(this, R.drawable.hint_content_empty, "暂无内容", null);
            }
        } else {
            if (!result.isExceptionHandled) {
                // For this error code the list is cleared and the message is shown with the
                // data-empty icon, without a retry action.
                if (result.errCode == 1032) {
                    backNodeListAdapter.setNewData(null);
                    backNodeListAdapter.setErrorMsg(this, R.drawable.hint_data_empty, result.getErrMsg(), null);
                } else {
                    // With no data on screen, the error view gets a retry that refreshes again.
                    // Otherwise the current list is kept and only a toast is shown.
                    if (backNodeListAdapter.getData().isEmpty()) {
                        backNodeListAdapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                            @Override
                            public void onNetRetry() {
                                startRefresh();
                            }
                        });
                    } else {
                        showToast(result.getErrMsg());
                    }
                }
            }
        }
    }

    private void itemClickHandle(int i) {
        // Ignores taps whose position falls outside the current data.
        if (backNodeListAdapter == null || backNodeListAdapter.getData() == null || i >= backNodeListAdapter.getData().size()) {
            return;
        }

        backNodeListAdapter.selectItem(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the opinion screen opened here closes this picker. A cancelled
        // opinion leaves it open for another choice.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 101) {
            //退回成功
            finish();
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Must stay true, or GetFlowChartResult events would never reach the handler above.
        return true;
    }

}
