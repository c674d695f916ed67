/*
 * Fetches a document's markup records with a GET to the "bimco" server, with coid and uuid in the
 * path. Both the job's doExecute and direct callers such as InitPDFInfoJob use the static request
 * method. That method resolves the Rest method by reflection, calls it through the proxy, and
 * copies the status and, on success, the list into a new event.
 */
package com.selroria.lbcommon.business.previewpdf;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetDocModifysJob extends LBBaseRestJob<GetDocModifysEvent> {

    public interface Rest {
        @ServerName("bimco")
        @GET("rs/co/docModifys/{coid}/{uuid}")
        Call<List<GetDocModifysEvent.CoDocModifyResult>> getDocModifys(@Path("coid") String coid, @Path("uuid") String uuid) throws Exception;
    }

    public GetDocModifysJob(Object arg) {
        super(arg);
    }

    @Override
    protected GetDocModifysEvent doExecute(Object arg) throws Throwable {
        // arg must be a GetDocModifysEvent.Arg, or the cast throws ClassCastException.
        GetDocModifysEvent.Arg ar = (GetDocModifysEvent.Arg) arg;
        return reqDocMidifys(ar);
    }

    public static GetDocModifysEvent reqDocMidifys(GetDocModifysEvent.Arg ar) {
        GetDocModifysEvent event = new GetDocModifysEvent();
        // The lookup uses the runtime classes of coid and uuid, so a null in either throws
        // NullPointerException before any request is made.
        Method method = LbRestMethod.getMethodEx(GetDocModifysJob.Rest.class, "getDocModifys", ar.coid.getClass(), ar.uuid.getClass());
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(GetDocModifysJob.Rest.class, method, ar.coid, ar.uuid);
        event.fill(res);
        if (event.isSucc) {
            event.result = (List<GetDocModifysEvent.CoDocModifyResult>) res.result;
        }
        return event;
    }
}
