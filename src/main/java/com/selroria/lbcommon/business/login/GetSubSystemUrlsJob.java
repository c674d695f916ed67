/*
 * Fetches the named subsystem base URLs from the auth server and registers each name-URL pair with
 * ServerAddrMgr. The static execute does all the work. The job's doExecute calls it, and LoginJob
 * runs it synchronously as its first login step.
 */
package com.selroria.lbcommon.business.login;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public class GetSubSystemUrlsJob extends LBBaseRestJob<LoginEvent.GetSubSystemUrlsResult> {

    public GetSubSystemUrlsJob()
    {
        super(null);
    }

    @Override
    protected LoginEvent.GetSubSystemUrlsResult doExecute(Object arg) throws Throwable {
        return execute();
    }

    public static LoginEvent.GetSubSystemUrlsResult execute()
    {
        LoginEvent.GetSubSystemUrlsResult result = new LoginEvent.GetSubSystemUrlsResult();
        Method method = LbRestMethod.getMethodEx(GetSubSystemUrls.class, "getSubSystemUrls");
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callDataMethod(GetSubSystemUrls.class, method);
        result.fill(netRes);
        if (netRes.isSucc)
        {
            // The cast relies on the result being the list type declared by getSubSystemUrls. A
            // null list is still stored in urls but registers nothing.
            List<LoginEvent.SubSystemUrl> urlList = (List<LoginEvent.SubSystemUrl>) netRes.result;
            result.urls = urlList;
            if (urlList != null)
            {
                for (LoginEvent.SubSystemUrl url:urlList) {
                    // Each entry is passed to ServerAddrMgr by its name and url, in list order.
                    ServerAddrMgr.Instance().add(url.name, url.url);
                }
            }
        }
        return result;
    }

    public interface GetSubSystemUrls{
        @ServerName("auth-server")
        @GET("subsystem/subsystem-urls")
        Call<List<LoginEvent.SubSystemUrl>> getSubSystemUrls() throws Exception;
    }
}
