/*
 * Reports whether any handle in a list of network resource handles has an upgrade available,
 * either through the job or by calling the static reqData directly.
 */
package com.selroria.mylubancommon.offline.data;

import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.offline.data.IFace.InnerFace;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

/**
 * 业务：资料是否更新检测
 */
public class CheckUpdateJob extends LBBaseRestJob<CheckUpdateJob.CheckUpdateRes> {


    public CheckUpdateJob(CheckUpdateParam params) {
        super(params);
    }

    @Override
    protected CheckUpdateRes doExecute(Object param) throws Throwable {

        return reqData((CheckUpdateParam) param);
    }

    public static CheckUpdateRes reqData(CheckUpdateParam param) throws Throwable {

        CheckUpdateRes res = new CheckUpdateRes();
        if (param == null || ListUtil.isEmpty(param.handles)) {
            return res;
        }
        // Stops at the first handle whose checkUpgrade returns true, so later handles are not
        // queried; null handles are skipped, and an empty list leaves hasUpdateData false.
        for (InnerFace.INetResDataHandle resHandle : param.handles) {
            if (resHandle != null && resHandle.checkUpgrade()) {
                res.hasUpdateData = true;
                break;
            }
        }
        return res;
    }


    public static class CheckUpdateRes extends LbRestMethod.MethodResponse {
        public boolean hasUpdateData = false;
    }

    public static class CheckUpdateParam {
        public List<InnerFace.INetResDataHandle> handles;
    }
}
