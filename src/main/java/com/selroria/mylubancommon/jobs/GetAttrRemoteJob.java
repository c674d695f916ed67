/*
 * Fetches a component's remote parameter attributes for a ppid and project type through a GET
 * whose path carries both values. doExecute reads both values from its GetAttrRemoteArg and
 * resolves the interface method from their runtime classes. It stores the typed body in attrRemote
 * only when the call succeeds.
 */
package com.selroria.mylubancommon.jobs;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CompInfoEvent;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取云端参数属性
 */
public class GetAttrRemoteJob extends LBBaseRestJob<CompInfoEvent.GetAttrRemoteResult> {

    public GetAttrRemoteJob(Object arg) {
        super(arg);
    }

    @Override
    protected CompInfoEvent.GetAttrRemoteResult doExecute(Object arg) throws Throwable {
        CompInfoEvent.GetAttrRemoteArg getAttrRemoteArg = (CompInfoEvent.GetAttrRemoteArg) arg;
        CompInfoEvent.GetAttrRemoteResult result = new CompInfoEvent.GetAttrRemoteResult();

        // getClass() is called on ppid and projtype to pick the method signature, so both must be
        // non-null here.
        LbRestMethod.MethodResponse restRes = LbRestMethodProxy
                .callMethodV2(GetAttrRemote.class,
                        LbRestMethod.getMethodEx(GetAttrRemote.class, "getRevitUserAttrs", getAttrRemoteArg.ppid.getClass(), getAttrRemoteArg.projtype.getClass()),
                        getAttrRemoteArg.ppid, getAttrRemoteArg.projtype);
        // The status is copied first; on failure attrRemote is left unset and callers must check
        // isSucc.
        result.fill(restRes);
        if (restRes.isSucc) {
            result.attrRemote = (CompInfoEvent.RevitUserAttrRemote) restRes.result;
        }
        return result;
    }

    public interface GetAttrRemote {
        @GET("rs/sl/comp/revitUserAttrs/{ppid}/{projtype}")
        Call<CompInfoEvent.RevitUserAttrRemote> getRevitUserAttrs(@Path("ppid") Integer ppid,
                                                                  @Path("projtype") String projtype
        ) throws Exception;
    }
}
