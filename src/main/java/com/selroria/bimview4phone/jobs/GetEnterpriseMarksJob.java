/*
 * Fetches the enterprise's inspection marks from the LBBV server with no arguments. On success
 * with a non-null list, it returns the marks and adds them to PatrolEpMarksCache. The job param is
 * not used in the request.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.cache.PatrolEpMarksCache;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 获取企业的标记列表
 */
public class GetEnterpriseMarksJob extends LBBaseRestJob<PatrolEntity.GetEnterpriseMarksResult> {
    public GetEnterpriseMarksJob(Object param) {
        super(param);
    }

    @Override
    protected PatrolEntity.GetEnterpriseMarksResult doExecute(Object param) throws Throwable {
        PatrolEntity.GetEnterpriseMarksResult res = new PatrolEntity.GetEnterpriseMarksResult();
        // The method is resolved by name with a null argument, and the call below passes no
        // arguments.
        Method method = LbRestMethod.getMethod(GetEnterpriseMarks.class, "getEnterpriseMarks", null);
        LbRestMethod.MethodResponse wrappedMethodResponse = LbRestMethodProxy.callMethodV2(GetEnterpriseMarks.class,
                method);
        res.fill(wrappedMethodResponse);
        if(wrappedMethodResponse.isSucc){
            res.marks = (List) wrappedMethodResponse.result;
            // The cache is updated only when the call succeeds and returns a list.
            if(res.marks!= null) {
                PatrolEpMarksCache.instance().addAllMarkList(res.marks);
            }
        }

        return res;
    }

    /**
     * ServerName routes the request to the LBBV server.
     */
    public interface GetEnterpriseMarks {
        @GET("rs/bvm/routinginspectionpoint/enterprisersmarks")
        @ServerName("LBBV")
        Call<List<PatrolEntity.RSMarkVoBase>> getEnterpriseMarks() throws Exception;
    }
}
