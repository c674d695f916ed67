/*
 * Dashboard that lists output value figures and attention counts in one RecyclerView. A pull to
 * refresh, or the automatic refresh started in initView, runs GetOverviewDataJob. Each
 * OverviewDataRes event reaching onEventMainThread stops the spinner and then either rebuilds the
 * rows or reports the error. converData clears and refills overviewDatas, the list the adapter was
 * built on, and tags each row with a flag: 1 output header, 3 comparison row, 2 attention header,
 * 4 attention row. Sums are shown in units of ten thousand through two format helpers, and tapping
 * rows opens ChildOutputActivity or ProblemListActivity.
 */
package com.selroria.libboss.ui.activity;

import com.selroria.libboss.R;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libboss.cache.OutputCache;
import com.selroria.libboss.cache.ProblemCache;
import com.selroria.libboss.events.OverviewAdapterData;
import com.selroria.libboss.events.OverviewDataParam;
import com.selroria.libboss.events.SpecificOutputParam;
import com.selroria.libboss.job.GetOverviewDataJob;
import com.selroria.libboss.ui.adapter.OverviewAdapter;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BossGeneralActivity extends MyLubanBaseActivity {
    private MaterialRefreshLayout refreshLayout;
    private RecyclerView overviewRv;
    private TopBar topBar;
    private List<OverviewAdapterData> overviewDatas = new ArrayList<>();
    private OverviewAdapter adapter;
    private DecimalFormat df ;
    private List<OverviewDataParam.ProblemStats> problemStatsList = new ArrayList<>();

    /**
     * Must return true so this activity receives the OverviewDataRes events handled by
     * onEventMainThread.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_boss_general);
        // Groups digits in threes with no fraction digits, rounding half-even by default:
        // 1234567.8 formats as "1,234,568".
        df=new DecimalFormat("####,##0");

        topBar= (TopBar) getViewById(R.id.overview_topbar);
        refreshLayout= (MaterialRefreshLayout) getViewById(R.id.refresh_layout);
        overviewRv= (RecyclerView) getViewById(R.id.overview_content);
        overviewRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on overviewDatas, the same list converData later clears and
        // refills.
        adapter = new OverviewAdapter(R.layout.item_overview, R.layout.item_overview_head, overviewDatas);
        overviewRv.setAdapter(adapter);
    }



    @Override
    protected void initView() {
        super.initView();
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "看板总览", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        adapter.setAttentionOnclickListen(new OverviewAdapter.AttentionOnclickListen() {
            @Override
            public void showTimeTypeOutputFragment(int proType) {
                //当前默认所查看的是本月的
                Intent intent = new Intent(BossGeneralActivity.this, ChildOutputActivity.class);
                intent.putExtra("node_name", SharedData.Instance().getCurEnterpriseInfo().enterpriseName);
                // A proType of -1 is sent as time type 2; any other value passes through
                // unchanged.
                intent.putExtra("time_type", proType == -1?2:proType);
                intent.putExtra("activity_type", 1);
                startActivity(intent);
                switch (proType){
                    case 2:
                        break;
                    case 4:
                        break;
                    case 6:
                        break;

                }
            }

            @Override
            public void showAttentionFragment() {
                Intent intent=new Intent(BossGeneralActivity.this, ProblemListActivity.class);
                startActivity(intent);
            }

            @Override
            public void level1Onclick(int mTitId, int mLevelId) {
                // Passes the tapped marker id and level id to the problem list under these two
                // keys.
                Intent intent=new Intent(BossGeneralActivity.this, ProblemListActivity.class);
                intent.putExtra("com.selroria.lbboss.constant.marker.id",mTitId);
                intent.putExtra("com.selroria.lbboss.constant.level.id",mLevelId);
                startActivity(intent);
            }
        });

        //首页真正的init也在此
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Every refresh queues a new job with the fixed argument (-2, "-1"); the outcome
                // is handled as an OverviewDataRes event in onEventMainThread.
                startJob(new GetOverviewDataJob(new SpecificOutputParam.Arg(-2, "-1"), true));
            }
        });
        // Calls onRefresh right away, so the first load happens without the user pulling.
        refreshLayout.autoRefresh();
    }

    public void onEventMainThread(OverviewDataParam.OverviewDataRes res){
        // Runs before the success check, so the spinner stops whatever the outcome.
        refreshLayout.finishRefresh();
        if (res.isSucc) {
            if (res.limit){
                // When a successful response has limit set, the problem limit flag in ProblemCache
                // is cleared before the rows are rebuilt.
                ProblemCache.instance().problemLimit=false;
            }
            converData(res);
        }else{
            // Errors already marked as handled stay silent here.
            if (!res.isExceptionHandled) {
                // If no rows are shown yet, the adapter shows a full error view whose retry starts
                // another refresh; if rows exist, they stay and only a toast reports the error.
                if (overviewDatas.isEmpty()){
                    adapter.setErrorMsg(this, R.drawable.hint_net_error, LbString.network_disable, new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            refreshLayout.autoRefresh();
                        }});
                }else{
                    Toast.makeText(this, res.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    private void converData(OverviewDataParam.OverviewDataRes res) {
        // Formats completion rates; the percent formatter multiplies by 100 and appends the
        // percent sign.
        NumberFormat num=NumberFormat.getPercentInstance();
        num.setMinimumFractionDigits(0);
        // Rows are rebuilt from scratch on each response, so a section missing from the response
        // disappears from the list.
        overviewDatas.clear();

        List<SpecificOutputParam.NodeFundsInfo> outputDatas = res.outputDatas;
        if (outputDatas != null && !outputDatas.isEmpty()) {
            // The output data is stored under key "-2" in OutputCache before any totals are
            // computed.
            OutputCache.instance().addData("-2", res.outputDatas);
            //加入表头
            OverviewAdapterData overviewOutputHead=new OverviewAdapterData(true,"产值");
            overviewOutputHead.flag=1;
            overviewDatas.add(overviewOutputHead);

            double planMonthOutput = 0;
            double planSeasonOutput = 0;
            double planYearOutput = 0;
            double faceMonthOutput = 0;
            double faceSeasonOutput = 0;
            double faceYearOutput = 0;

            for (SpecificOutputParam.NodeFundsInfo nodeFundsInfo : res.outputDatas) {
                List<SpecificOutputParam.NodeFundsMoney> nodeFundsMoneyList = nodeFundsInfo.funds;
                if (nodeFundsMoneyList != null && !nodeFundsMoneyList.isEmpty()) {
                    for (SpecificOutputParam.NodeFundsMoney fundsMoney : nodeFundsInfo.funds) {
                        // Type 2 feeds the month totals, 4 the season and 6 the year; other types
                        // are ignored. For example, month entries planning 150000 and 100000 give
                        // planMonthOutput 250000, shown as "25" after division by 10000.
                        switch (fundsMoney.timeType) {
                            case 2:
                                planMonthOutput += fundsMoney.planMoney;
                                faceMonthOutput += fundsMoney.factMoney;
                                break;
                            case 4:
                                planSeasonOutput += fundsMoney.planMoney;
                                faceSeasonOutput += fundsMoney.factMoney;
                                break;
                            case 6:
                                planYearOutput += fundsMoney.planMoney;
                                faceYearOutput += fundsMoney.factMoney;
                                break;
                        }
                    }
                }
            }
            //计划产值
            OverviewDataParam.OverviewCompData planProductionData = new OverviewDataParam.OverviewCompData("计划产值",
                    double2String(planMonthOutput / 10000.0),double2String(planSeasonOutput / 10000.0),
            double2String(planYearOutput / 10000.0),0,0);
            OverviewAdapterData planProductionAdapterData=new OverviewAdapterData(planProductionData);
            planProductionAdapterData.flag=3;
            overviewDatas.add(planProductionAdapterData);
            //实际产值
            OverviewDataParam.OverviewCompData faceProductionData = new OverviewDataParam.OverviewCompData("实际产值",
                    double2String(faceMonthOutput / 10000.0),double2String(faceSeasonOutput / 10000.0),
                    double2String(faceYearOutput / 10000.0),0,0);
            OverviewAdapterData faceProductionAdapterData=new OverviewAdapterData(faceProductionData);
            faceProductionAdapterData.flag=3;
            overviewDatas.add(faceProductionAdapterData);
            //差额
            OverviewDataParam.OverviewCompData outputDifferenceData = new OverviewDataParam.OverviewCompData("进度偏差",
                    shortNumber((faceMonthOutput - planMonthOutput) / 10000.0), shortNumber((faceSeasonOutput - planSeasonOutput) / 10000.0),
                    shortNumber((faceYearOutput - planYearOutput) / 10000.0),0,1);
            // The deviation row is actual minus plan for each period, formatted by shortNumber so
            // a surplus gets a plus sign. For example, a fact of 300000 against a plan of 250000
            // in a month gives 5, shown as "+5".
            OverviewAdapterData outputDifferenceAdapterData=new OverviewAdapterData(outputDifferenceData);
            outputDifferenceAdapterData.flag=3;
            overviewDatas.add(outputDifferenceAdapterData);
            //总完成率
            String monthCompleteRate="0%";
            // A rate is computed only when both sums are nonzero, which avoids dividing by zero;
            // otherwise it stays "0%". An actual of 30000 against a plan of 40000 gives 0.75,
            // shown as "75%". Grouping commas are stripped, so 12.5 gives "1250%" rather than
            // "1,250%".
            if (faceMonthOutput!=0&&planMonthOutput!=0){
                monthCompleteRate =num.format((float) faceMonthOutput / planMonthOutput).replace(",","");
            }
            String seasonCompleteRate="0%";
            if (faceSeasonOutput!=0&&planSeasonOutput!=0){
                seasonCompleteRate=num.format((float) faceSeasonOutput / planSeasonOutput).replace(",", "");
            }
            String yearCompleteRate="0%";
            if (faceYearOutput!=0&&planYearOutput!=0){
                yearCompleteRate=num.format((float) faceYearOutput / planYearOutput).replace(",", "");
            }
            OverviewDataParam.OverviewCompData overCompleteRateData = new OverviewDataParam.OverviewCompData(
                    "总完成率",monthCompleteRate, seasonCompleteRate,yearCompleteRate,0,2);
            OverviewAdapterData overCompleteRateAdapterData=new OverviewAdapterData(overCompleteRateData);
            overCompleteRateAdapterData.flag=3;
            overviewDatas.add(overCompleteRateAdapterData);
        }

        List<OverviewDataParam.ProblemStats> problemStats = res.problemStatsList;
        if (problemStats != null && !problemStats.isEmpty()) {
            problemStatsList.clear();
            problemStatsList.addAll(res.problemStatsList);
            //表头加入
            OverviewAdapterData overviewAttentionAdapterData=new OverviewAdapterData(true,"关注");
            overviewAttentionAdapterData.flag = 2;
            overviewDatas.add(overviewAttentionAdapterData);
            //关注详情加入
            for (OverviewDataParam.ProblemStats problemStat : res.problemStatsList) {
                int firstLevel = 0;
                int secondLevel = 0;
                int thirdLevel = 0;
                Map<String, Integer> levelProblemNumber = problemStat.statsMap;
                if (levelProblemNumber != null) {
                    // Only keys "1", "2" and "3" are read, into the first, second and third level
                    // counts; absent levels stay 0 and other keys are ignored.
                    for (String key : levelProblemNumber.keySet()) {
                        switch (key) {
                            case "1":
                                firstLevel = problemStat.statsMap.get("1");
                                break;
                            case "2":
                                secondLevel = problemStat.statsMap.get("2");
                                break;
                            case "3":
                                thirdLevel = problemStat.statsMap.get("3");
                                break;
                        }
                    }
                }
                // Counts above 999 are capped for display, so 1200 shows as "999+" while 999 shows
                // as "999".
                OverviewDataParam.OverviewCompData attentionData = new OverviewDataParam.OverviewCompData(problemStat.markerName,
                        firstLevel > 999 ? "999+" : String.valueOf(firstLevel), secondLevel > 999 ? "999+" : String.valueOf(secondLevel),
                            thirdLevel > 999 ? "999+" : String.valueOf(thirdLevel), problemStat.markerid,0 );
                OverviewAdapterData attentionAdapterData=new OverviewAdapterData(attentionData);
                attentionAdapterData.flag = 4;
                overviewDatas.add(attentionAdapterData);
            }
            // Groups are passed to the adapter only when problem stats are present; otherwise this
            // method leaves them as they were.
            adapter.setGroups(res.groups);
        }
        // This runs even when both sections were empty, which leaves the list with no rows.
        adapter.setNewData(overviewDatas);
    }

    /**
     * Values strictly between -1 and 1, zero excluded, use the default-locale format with up to
     * four fraction digits so small amounts don't round to 0; for example, 0.0375 stays "0.0375".
     * Everything else, zero included, goes through df, so 12345.6 becomes "12,346".
     */
    private String double2String(double value) {
        if (Math.abs(value) < 1 && Math.abs(value) > 0) {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
            decimalFormat.setMaximumFractionDigits(4);
            return decimalFormat.format(value);
        }
        return df.format(value);
    }

    /**
     * Like double2String but signed for the deviation row. Values of 1 or more get a leading plus,
     * so 3.2 gives "+3". Small positive values keep up to four fraction digits. Zero and values of
     * -1 or less go through df with no plus.
     */
    private String shortNumber(double number) {
        if (Math.abs(number) < 1 && Math.abs(number) > 0) {
            if (number > 0) {
                DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
                decimalFormat.setMaximumFractionDigits(4);
                return decimalFormat.format(number);
            } else {
                BigDecimal decimal = new BigDecimal(number);
                double rounded = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                return "" + rounded;
            }
        }
        return number > 0? "+" + df.format(number) : df.format(number);
    }
}
