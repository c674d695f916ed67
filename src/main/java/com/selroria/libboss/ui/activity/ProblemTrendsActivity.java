/*
 * Shows the operation history of one problem, identified by its coid. enter packs the coid and an
 * entry type into the intent. initView reads them and sets up the list, and autoRefresh fires the
 * refresh listener, which starts GetProblemTrendsJob. The result comes back on the event bus to
 * onEventMainThread, which fills the adapter or reports the error; for a deleted problem, the
 * entry type picks the screen to return to.
 */
package com.selroria.libboss.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libboss.R;
import com.selroria.libboss.events.GetProblemTrendsParam;
import com.selroria.libboss.job.GetProblemTrendsJob;
import com.selroria.libboss.ui.adapter.ProblemTrendsAdapter;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题动态页面
 */

public class ProblemTrendsActivity extends MyLubanBaseActivity {

    private String coid;
    /**
     * Chooses the exit path for a deleted problem: 1 goes back to the list, 2 or 4 to the detail
     * screen, 3 just finishes; any other value takes no action.
     */
    private int enterType;

    private MaterialRefreshLayout refreshLayout;
    private RecyclerView problemTrendsRv;
    private TopBar topbar;

    /**
     * Handed to the adapter when it is created; later results replace the adapter's data through
     * setNewData.
     */
    private List<GetProblemTrendsParam.OperationInfo> result = new ArrayList<>();
    private ProblemTrendsAdapter adapter;

    @Override
    protected void bindView() {

        super.bindView();
        setContentView(R.layout.activity_problem_trends);
        refreshLayout = findViewById(R.id.mrly_refresh);
        problemTrendsRv = findViewById(R.id.rv_problem_trends);

        topbar = getViewById(R.id.topbar);
        topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "问题动态", R.drawable.topbar_bg2);
        topbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {

                ProblemTrendsActivity.this.finish();
            }
        });
    }

    @Override
    protected void initView() {

        // initData must run before initEvent, because initEvent ends with autoRefresh, which
        // starts a request that uses coid.
        super.initView();
        initData();
        initEvent();
    }

    public static void enter(Activity activity, String coid, int enterType) {

        Intent intent = new Intent(activity, ProblemTrendsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.selroria.lbboss.constant.problem.coid", coid);
        bundle.putInt("com.selroria.lbboss.constant.problem.entertype", enterType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The keys must match the ones written in enter.
        coid = bundle.getString("com.selroria.lbboss.constant.problem.coid");
        enterType = bundle.getInt("com.selroria.lbboss.constant.problem.entertype");
    }

    private void initEvent() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {

                getDataFromServer();

            }
        });

        problemTrendsRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProblemTrendsAdapter(R.layout.listitem_problem_trends, result);
        problemTrendsRv.setAdapter(adapter);

        // Triggers onRefresh, so the first load goes through the same path as a pull-to-refresh.
        refreshLayout.autoRefresh();

    }

    private void getDataFromServer() {

        GetProblemTrendsParam.Arg arg = new GetProblemTrendsParam.Arg(coid);
        startJob(new GetProblemTrendsJob(arg));
    }

    public void onEventMainThread(GetProblemTrendsParam param) {
        // Stops the refresh spinner for both success and failure.
        refreshLayout.finishRefresh();
        if (param.isSucc) {
            adapter.setNewData(param.result);
            if (adapter.getData().isEmpty()) {
                Toast.makeText(ProblemTrendsActivity.this, "问题动态为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!param.isExceptionHandled) {
                if (param.errCode == 1017) {
                    // 1017 问题已经被删除了
                    if (enterType == 1) {
                        // Returns to the existing ProblemListActivity via CLEAR_TOP, then tells
                        // the registered listener the problem was removed so the list refreshes.
                        Toast.makeText(ProblemTrendsActivity.this, param.errMsg, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(this, ProblemListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        if (ProblemDetailActivity.onProblemErrorListener != null) {
                            ProblemDetailActivity.onProblemErrorListener.onProblemError(true, coid);
                        }
                    } else if (enterType == 2 ||
                            enterType == 4) {
                        // Returns to the detail screen with the error message passed in an extra.
                        Intent intent = new Intent(this, ProblemDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("com.selroria.lbboss.constant.problem.error", param.getErrMsg());
                        startActivity(intent);
                    } else if (enterType == 3) {
                        Toast.makeText(ProblemTrendsActivity.this, param.getErrMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    // With nothing shown yet, the adapter's error view offers a retry that
                    // triggers autoRefresh again. When data is already shown, a toast is used so
                    // the existing list stays visible.
                    if (adapter.getData().isEmpty()) {
                        adapter.setErrorMsg(this, R.drawable.hint_net_error, param.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                            @Override
                            public void onNetRetry() {
                                refreshLayout.autoRefresh();
                            }
                        });
                    } else {
                        Toast.makeText(ProblemTrendsActivity.this, param.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

}
