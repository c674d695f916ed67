/*
 * Combines two lookups into one result: first the component locating query from
 * GetCompHandleJob.requestCompHandle, then the list dimension query from GetTjQdDimJob.getTjQdDim,
 * which runs only when needQdDim is true. Both responses are filled into the same result object,
 * and a failed step returns at once with whatever fields earlier steps had set.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ComLocationEvent;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

/**
 * 1. 构件定位查询（GetCompHandleJob）
 * 2. 清单查询（GetTjQdDimJob）
 */
public class GetHandleAndQdDimJob extends LBBaseRestJob<ConsumptionEntity.GetHandleAndQdDimResult> {

    public GetHandleAndQdDimJob(ConsumptionEntity.GetHandleAndQdDimArg param) {
        super(param);
    }

    @Override
    protected ConsumptionEntity.GetHandleAndQdDimResult doExecute(Object param) throws Throwable {
        ConsumptionEntity.GetHandleAndQdDimArg arg = (ConsumptionEntity.GetHandleAndQdDimArg) param;
        ConsumptionEntity.GetHandleAndQdDimResult result = new ConsumptionEntity.GetHandleAndQdDimResult();

        LbRestMethod.MethodResponse methodResponse = GetCompHandleJob.requestCompHandle(arg.compHandleArg);
        result.fill(methodResponse);

        if (!methodResponse.isSucc) {
            return result;
        } else {
            result.compHandleResult = (ComLocationEvent.CompHandleResult) methodResponse.result;
            // Floor and component class come from the request argument, not the response.
            // compClass uses the first entry, so compNames must be non-empty.
            Common.FloorCompname floorCompname = arg.compHandleArg.floorCompname;
            result.floor = floorCompname.floor;
            result.compClass = floorCompname.compNames.get(0).compClass;
            if (!arg.needQdDim) {
                return result;
            }
        }

        ConsumptionEntity.GetQdDimResult qdDimResult = GetTjQdDimJob.getTjQdDim(arg.qdDimArg);
        // Passes the list query's outcome into the same result that already holds the locating
        // data.
        result.fill(qdDimResult);

        if (!qdDimResult.isSucc) {
            return result;
        } else {
            result.qdDimList = qdDimResult.qdDimList;
        }

        return result;
    }
}
