/*
 * Hosts one project's patrol record list in a PatrolRecordFragment, under a top bar with back,
 * QR-scan and filter buttons. The project and task time arrive as bundle extras from enter.
 * bindView reads them and initView passes them to the fragment, after logging the visit through
 * the PatrolGroup aspect. The filter panel is built on the first filter tap and reused afterwards.
 * It feeds the chosen conditions to the fragment and switches the filter icon.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.jobs.GetPatrolFilterConditionJob;
import com.selroria.bimview4phone.logaspectj.PatrolGroup;
import com.selroria.bimview4phone.ui.fragment.PatrolRecordFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FilterMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.publics.SType;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.MyLubanFilterLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PatrolRecordActivity extends MyLubanBaseActivity {

    private TopBar topBar;
    private PatrolRecordFragment mPatrolFragment;
    private FilterMgr patrolFilterMgr;
    private ProjInfo projInfo;
    /**
     * Passed unchanged to the fragment. It is read with getLong, so an absent extra yields 0.
     */
    private Long taskTime;

    /**
     * Extras go under "arg1" and "arg2", the keys that bindView reads back.
     */
    public static void enter(Activity activity, ProjInfo projInfo, Long taskTime){
        Intent intent = new Intent(activity,PatrolRecordActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("arg1", projInfo);
        bundle.putLong("arg2", taskTime);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    @Override
    protected void bindView() {
        super.bindView();

        // Extras are read here, before initView, because initView uses projInfo for logging and
        // for creating the fragment.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            projInfo = (ProjInfo) bundle.getSerializable("arg1");
            taskTime = bundle.getLong("arg2");
        }

        setContentView(R.layout.activity_patrol_record);
        topBar = getViewById(R.id.topbar_patrol_record);
    }

    @Override
    protected void initView() {
        super.initView();
        // Logs the visit to the patrol list for this project before the UI is set up.
        collectLog(projInfo.ppid,BVLogService.Function.LOOK_PATROL.getName());

        topBar.initViews(R.drawable.topbar_back_selector, R.drawable.topbar_scan_selector_r, R.drawable.topbar_unfilter_selector2, "巡检", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {

            @Override
            public void onFirstBtnClick() {
                finish();
            }
                                          }
        );

        // Scanning is delegated to the BIM module service, and the tap does nothing when no such
        // service is available.
        topBar.setOnSecondBtnClickListener(new TopBar.OnSecondBtnClickListener() {
            @Override
            public void onSecondBtnClick() {
                //二维码扫描
                //启动扫描界面，此界面由BimService提供
                IBimService bimService = GetModuleServiceTool.getBimService();
                if (bimService != null) {
                    bimService.enterScanQR();
                }
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                showFilterPanel();
            }
        });

        // After a recreation, the fragment manager may already hold the fragment in flyt_content.
        // A new one is added only when none is found, so two fragments never stack there.
        FragmentManager fm = getSupportFragmentManager();
        mPatrolFragment = (PatrolRecordFragment) fm.findFragmentById(R.id.flyt_content);
        if (mPatrolFragment == null) {
            mPatrolFragment = PatrolRecordFragment.newInstance(projInfo,taskTime);
            fm.beginTransaction().add(R.id.flyt_content, mPatrolFragment).commit();
        }
    }

    /**
     * The first call builds the FilterMgr with default parameters (ids "-1", project scope), a
     * filter layout and the job that loads the conditions. Later calls reuse it, so earlier
     * choices persist. Every call opens the side bar.
     */
    private void showFilterPanel() {

        //首次筛选
        if ( patrolFilterMgr == null) {
            patrolFilterMgr = new FilterMgr(SType.PATROL);
            // Expects the root of the inflated layout to be a RelativeLayout, and the filter
            // layout is attached to it.
            RelativeLayout llyt = (RelativeLayout) ((ViewGroup) findViewById(android.R.id.content))
                    .getChildAt(0);
            MyLubanFilterLayout filterLayout = new MyLubanFilterLayout(PatrolRecordActivity.this,
                    llyt, SType.PATROL);
            patrolFilterMgr.setFilterLayout(filterLayout);

            FilterConditionEvent.PatrolFilterParam filterParam = new FilterConditionEvent.PatrolFilterParam();
            filterParam.deptId = "-1";
            filterParam.id = "-1";
            filterParam.isProj = true;
            patrolFilterMgr.setFilterParam(filterParam);

            GetPatrolFilterConditionJob getPatrolFilterConditionJob = new GetPatrolFilterConditionJob(filterParam);
            patrolFilterMgr.setGetFilterParamJob(getPatrolFilterConditionJob);

            // When filtering completes, the filter icon shows whether a filter is active, and the
            // new conditions go to the fragment if it exists.
            patrolFilterMgr.setFilterCompleteListener(new FilterMgr.OnFilterCompleteListener() {
                @Override
                public void onComplete(Common.FilterParam filterArg, boolean isFiltered) {
                    topBar.setThirdBtnUI(isFiltered ? R.drawable.topbar_filtered_selector2
                            : R.drawable.topbar_unfilter_selector2);

                    if (mPatrolFragment != null) {
                        mPatrolFragment.setFilterParam(filterArg);
                    }
                }
            });
        }

        patrolFilterMgr.openFilterSideBar();
    }

    /**
     * Static description of collectLog, built once when the class loads and shared by every call.
     */
    private static JoinPoint.StaticPart collectLogJoinPoint;

    static {
        preClinit();
    }

    /**
     * Creates the join-point factory for this class and describes collectLog by name, declaring
     * type, parameter types, parameter names and void return.
     */
    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PatrolRecordActivity.java",
                PatrolRecordActivity.class);

        collectLogJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "collectLog",
                "com.selroria.bimview4phone.ui.activity.PatrolRecordActivity", "long:java.lang.String", "ppid:function", "",
                "void"), 123);
    }

    /**
     * Boxes ppid for the join point and passes the join point and the raw arguments to the
     * PatrolGroup aspect's log method.
     */
    private void collectLog(long ppid, String function){
        JoinPoint joinPoint = Factory.makeJP(collectLogJoinPoint, this, this, Conversions.longObject(ppid), function);
        PatrolGroup.aspectOf().log(joinPoint, ppid, function);
    }
}
