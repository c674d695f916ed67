/*
 * Builds the followed-items summary from three calls run in order: the problem filter from the
 * boss service, the followed departments, then the followed problems. After each call, fill copies
 * that call's status into the result. Any failure returns at once, so attentionItemList stays null
 * and sections already built are dropped. A section is added only when its list is non-empty.
 */
package com.selroria.mine.job;

import com.selroria.libmodulebridge.module.service.IBossService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mine.events.MineAttentionEvent;
import com.selroria.mylubancommon.events.LibBossCommonEvent;

import java.util.ArrayList;
import java.util.List;

public class GetMinAttentionJob extends LBBaseRestJob<MineAttentionEvent.MineAttentionResult> {

    public GetMinAttentionJob(Object inData) {
        super(inData);
    }

    @Override
    protected MineAttentionEvent.MineAttentionResult doExecute(Object inData) throws Throwable {
        MineAttentionEvent.MineAttentionResult result = new MineAttentionEvent.MineAttentionResult();
        List<MineAttentionEvent.MineAttentionBean> attentionBeanList = new ArrayList<>();

        IBossService bossService = GetModuleServiceTool.getBossService();

        // Without a boss service the result is returned untouched, with default status and no item
        // list.
        if (bossService == null) {
            return result;
        }
        // Only the status of this response is used; its data is not read here.
        LbRestMethod.MethodResponse methodResponse = bossService.getProblemFilter();
        result.fill(methodResponse);
        if (!methodResponse.isSucc) {
            return result;
        }
        //项目
        MineAttentionEvent.MineAttentionDeptResult deptResult = GetMineAttentionDeptJob.reqData();
        result.fill(deptResult);
        if (!deptResult.isSucc) {
            return result;
        }
        if (deptResult.mineAttentionDeptList != null && !deptResult.mineAttentionDeptList.isEmpty()) {
            MineAttentionEvent.MineAttentionBean deptBean = new MineAttentionEvent.MineAttentionBean();
            deptBean.attentionItemName ="我关注的项目";
            deptBean.attentionType = MineAttentionEvent.AttentionType.DEPT;
            deptBean.isLoadSucc = true;
            deptBean.attentionList = new ArrayList<>();
            deptBean.attentionList.addAll(deptResult.mineAttentionDeptList);
            // For departments the count is the list size; for example, three followed departments
            // give 3.
            deptBean.attentionListNum =   deptResult.mineAttentionDeptList.size();
            attentionBeanList.add(deptBean);
        }

        //我关注的整改：查询我关注的协同问题
        LibBossCommonEvent.GetProblemListResult binglianResult = bossService.getMineAttentionGroblemListJob();
        result.fill(binglianResult);
        if (!binglianResult.isSucc) {
            return result;
        }
        //协同问题列表
        LibBossCommonEvent.ProblemListResult problemListResult = binglianResult.result;
        if (problemListResult != null) {
            List<LibBossCommonEvent.Problem> problemList = problemListResult.problemList;

            if (problemList != null && !problemList.isEmpty()) {
                MineAttentionEvent.MineAttentionBean binglianBean = new MineAttentionEvent.MineAttentionBean();
                binglianBean.attentionItemName ="我关注的整改";
                binglianBean.attentionType = MineAttentionEvent.AttentionType.REFORM;
                binglianBean.isLoadSucc = true;
                binglianBean.attentionList = new ArrayList<>();
                binglianBean.attentionList.addAll(binglianResult.result.problemList);
                // For problems the count is the server's total, which can be larger than the
                // number of problems in this list; total must be non-null here.
                binglianBean.attentionListNum = problemListResult == null ? 0 : problemListResult.total.intValue();
                attentionBeanList.add(binglianBean);
            }
        }

        result.attentionItemList = attentionBeanList;
        return result;
    }


}
