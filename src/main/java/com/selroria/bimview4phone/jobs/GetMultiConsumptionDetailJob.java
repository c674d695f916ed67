/*
 * Loads consumption records for several projects and prepares them for display. doExecute posts
 * the param to multiQueryConsumeDetail. On success it gives every consumption item a fresh random
 * id and a plain-text quantity, then attaches a ProjInfo to each record, built from the record and
 * from the ProjInfo passed to the constructor.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.ProjInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取消耗记录（多个项目）
 */
public class GetMultiConsumptionDetailJob extends LBBaseRestJob<ConsumptionEntity.MultiConsumptionDetailResult> {
    /**
     * Optional project context that may be null; when it lacks a ppid, only its department fields
     * are reused.
     */
    private final ProjInfo projInfo;

    public GetMultiConsumptionDetailJob(ConsumptionEntity.MultiConsumptionDetailParam param, ProjInfo projInfo) {
        super(param);
        this.projInfo = projInfo;
    }

    /**
     * Unlike the other endpoints in these jobs, this one has no ServerName annotation.
     */
    public interface GetMultiConsumptionDetail {
        @POST("rs/bvm/consumption/multiQueryConsumeDetail")
        Call<List<ConsumptionEntity.ConsumptionDetail>> getMultiConsumptionDetail(@Body ConsumptionEntity.MultiConsumptionDetailParam param) throws Exception;
    }

    @Override
    protected ConsumptionEntity.MultiConsumptionDetailResult doExecute(Object param) throws Throwable {

        ConsumptionEntity.MultiConsumptionDetailResult consumptionResult = new ConsumptionEntity.MultiConsumptionDetailResult();
        LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethod(GetMultiConsumptionDetail.class, LbRestMethod.getMethod(GetMultiConsumptionDetail.class, "getMultiConsumptionDetail", param), (ConsumptionEntity.MultiConsumptionDetailParam) param);

        consumptionResult.fill(methodResponse);
        if (methodResponse.isSucc) {
            consumptionResult.consumptionDetails = (ArrayList<ConsumptionEntity.ConsumptionDetail>) methodResponse.result;

            List<ConsumptionEntity.ConsumptionDetail> consumptionDetails = consumptionResult.consumptionDetails;
            if (null != consumptionDetails) {
                for (ConsumptionEntity.ConsumptionDetail consumptionDetail : consumptionDetails) {

                    ArrayList<ConsumptionEntity.ConsumptionCustomItem> consumptionItemList = consumptionDetail.consumptionItemList;
                    if (null != consumptionItemList) {
                        for (ConsumptionEntity.ConsumptionCustomItem consumptionItem : consumptionItemList) {
                            // A new UUID is made on every run, so the same item gets a different
                            // id each time the records are loaded.
                            consumptionItem.consumptionId = UUID.randomUUID().toString();//为消耗信息生成GUID

                            // The pattern has no grouping, allows up to 11 fraction digits and
                            // drops trailing zeros, so a quantity of 12.50 gives "12.5" and 3.0
                            // gives "3".
                            DecimalFormat df=new DecimalFormat("###################.###########");
                            consumptionItem.quantityStr = df.format(consumptionItem.quantity);
                        }
                    }

                    if (null != projInfo) {
                        // A ProjInfo without a ppid acts as a department-only context: each record
                        // gets its own ProjInfo with that department plus the record's own ppid
                        // and project name.
                        if (null == projInfo.ppid) {
                            ProjInfo emptyProjInfo = new ProjInfo();
                            consumptionDetail.projInfo = emptyProjInfo;

                            emptyProjInfo.deptId = projInfo.deptId;
                            emptyProjInfo.deptName = projInfo.deptName;
                            emptyProjInfo.ppid = consumptionDetail.ppid;
                            emptyProjInfo.projName = consumptionDetail.projName;
                        } else {
                            // When a ppid is set, the same ProjInfo instance is shared by every
                            // record.
                            consumptionDetail.projInfo = projInfo;
                        }
                    } else {
                        // Without any context, each record gets a ProjInfo holding only its own
                        // ppid and project name.
                        ProjInfo emptyProjInfo = new ProjInfo();
                        consumptionDetail.projInfo = emptyProjInfo;
                        emptyProjInfo.ppid = consumptionDetail.ppid;
                        emptyProjInfo.projName = consumptionDetail.projName;
                    }
                }
            }
        }

        return consumptionResult;
    }
}
