/*
 * Shows the rectification overview list, which is reloaded by pulling to refresh and is refreshed
 * automatically on start. Each refresh runs GetOverviewDataJob with fixed arguments, and the
 * result is turned into ProblemAppendExtra rows whose priority-1 count comes from ProblemCache
 * instead of from the response. Tapping a row opens ProblemListActivity for that row's marker id
 * and records a usage log through collectAddLog. collectAddLog builds an AspectJ join point from a
 * static part that is prepared once when the class loads, and hands it to the BossGroup aspect.
 */
package com.selroria.libboss.ui.activity;

import com.selroria.libboss.R;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.common.LbBossLogService;
import com.selroria.libboss.events.OverviewDataParam;
import com.selroria.libboss.events.ProblemEntity;
import com.selroria.libboss.events.SpecificOutputParam;
import com.selroria.libboss.job.GetOverviewDataJob;
import com.selroria.libboss.logaspectj.BossGroup;
import com.selroria.libboss.ui.adapter.AttentionAdapter;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 整改总览界面
 *
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class RectificationGeneralActivity extends MyLubanBaseActivity {

    private TopBar topBar;
    private MaterialRefreshLayout attentionMrl;
    private RecyclerView attentionRv;

    private AttentionAdapter attentionAdapter;

    // Only the initial list handed to the adapter; later results replace the adapter data through
    // setNewData.
    private List<ProblemEntity.ProblemAppendExtra> appendExtras = new ArrayList<>();

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    protected void bindView() {
        super.bindView();
        // The layout is set before the lookups below, since getViewById needs the inflated views.
        this.setContentView(R.layout.activity_rectification_general);

        this.topBar = (TopBar) this.getViewById(R.id.topbar_attention);
        this.attentionMrl = (MaterialRefreshLayout) this.getViewById(R.id.mrl_attention);
        this.attentionRv = (RecyclerView) this.getViewById(R.id.recycler_attention);
        this.attentionRv.setLayoutManager(new LinearLayoutManager(this));
        this.attentionAdapter = new AttentionAdapter(R.layout.item_attention, appendExtras);
        this.attentionRv.setAdapter(attentionAdapter);
    }

    protected void initView() {
        super.initView();

        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "\u6574\u6539\u603b\u89c8", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                RectificationGeneralActivity.this.finish();
            }
        });

        attentionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RectificationGeneralActivity.this, ProblemListActivity.class);
                // Items are read as ProblemFilter to get the marker id for the next screen and the
                // marker name for the log entry.
                intent.putExtra("com.selroria.lbboss.constant.marker.id", ((ProblemEntity.ProblemFilter) adapter.getData().get(position)).markerid);
                RectificationGeneralActivity.this.startActivity(intent);
                // The function name is set on the shared PROBLEM value just before collectAddLog
                // reads it, so each tap overwrites the name that the previous tap set.
                LbBossLogService.Function item = LbBossLogService.Function.PROBLEM;
                item.setFunctionName(((ProblemEntity.ProblemFilter) adapter.getData().get(position)).markerName + "\u95ee\u9898");
                collectAddLog(LbBossLogService.Group.RECTIFICATION.getName(),item.getName());
            }
        });

        this.attentionMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Every refresh sends the same fixed arguments, so this screen always asks for the
                // same overview.
                startJob(new GetOverviewDataJob(new SpecificOutputParam.Arg(-2, "-1"), false));
            }
        });
        // Triggers onRefresh above, which performs the first load.
        attentionMrl.autoRefresh();
    }

    public void onEventMainThread(OverviewDataParam.OverviewDataRes result) {
        if (attentionMrl.isRefreshing()) {
            attentionMrl.finishRefresh();
        }
        if (result.isSucc) {
            // A limit flag in the response clears the cache's problemLimit flag; a false value
            // leaves it unchanged.
            if (result.limit) {
                ProblemCache.instance().problemLimit = false;
            }
            List<ProblemEntity.ProblemAppendExtra> attentionEntities = new ArrayList<>();
            for (ProblemEntity.ProblemAppend append : result.appends) {
                ProblemEntity.ProblemAppendExtra attentionEntity = new ProblemEntity.ProblemAppendExtra();
                attentionEntity.markerid = append.markerid;
                attentionEntity.markerName = append.markerName;
                attentionEntity.markerColor = append.markerColor;
                attentionEntity.typeIdList = append.typeIdList;
                attentionEntity.lastSearchTime = append.lastSearchTime;
                attentionEntity.priority1Append = append.priority1Append;
                // The count comes from the local cache per marker id, not from the response.
                attentionEntity.priority1Count = ProblemCache.instance().getPriority1Count(append.markerid);
                attentionEntities.add(attentionEntity);
            }
            // The whole list is replaced on every successful load.
            attentionAdapter.setNewData(attentionEntities);
        } else if (!result.isExceptionHandled) {
            // The error page with retry is shown only when no rows are on screen; otherwise the
            // rows stay and a toast shows the message.
            if (attentionAdapter.getData().isEmpty()) {
                attentionAdapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        attentionMrl.autoRefresh();
                    }
                });
            } else {
                Toast.makeText(this, result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Set once by the static initializer below and shared by all instances.
    private static JoinPoint.StaticPart collectAddLogJoinPoint;

    // Describes the execution of collectAddLog: modifier value 2 (private), its two String
    // parameters with their names, and a void return.
    private static void initJoinPoints() {
        Factory factory = new Factory("RectificationGeneralActivity.java", RectificationGeneralActivity.class);
        collectAddLogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectAddLog", "com.selroria.libboss.ui.activity.RectificationGeneralActivity", "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 151);
    }

    static {
        // Runs at class load, so the static part exists before any collectAddLog call.
        initJoinPoints();
    }



    // Builds a join point with this activity as both this and target and the two arguments, then
    // passes it together with the same arguments to the BossGroup aspect's log2; the method does
    // nothing else.
    private void collectAddLog(String functionGroup,String function) {
        JoinPoint log = Factory.makeJP(collectAddLogJoinPoint, this, this,functionGroup,function);
        BossGroup.aspectOf().log2(log,functionGroup,function);
    }
}
