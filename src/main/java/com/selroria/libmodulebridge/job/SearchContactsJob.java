/*
 * Searches contacts by user name through a REST endpoint on the LBBV server. The static reqData
 * does the work so another job can run it inline, as the combined search does, while doExecute
 * only casts its argument and delegates.
 */
package com.selroria.libmodulebridge.job;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class SearchContactsJob extends LBBaseRestJob<ColligateSearchEvent.SearchContactsResult> {

    private interface SearchContacts {
        @ServerName("LBBV")
        @POST("rs/bvm/projectinfo/usernameSearch")
        Call<List<ColligateSearchEvent.ContactsEntity>> searchContacts(@Body ColligateSearchEvent.SearchContactsParam param) throws Exception;
    }

    public SearchContactsJob(Object obj) {
        super(obj);
    }

    @Override
    protected ColligateSearchEvent.SearchContactsResult doExecute(Object arg) throws Throwable {
        ColligateSearchEvent.SearchContactsParam param = (ColligateSearchEvent.SearchContactsParam) arg;
        return reqData(param);
    }

    /**
     * Builds the result, fills it from the proxy response, and assigns contactsList only when
     * result.isSucc is true after fill. On failure the list is left unset.
     */
    public static ColligateSearchEvent.SearchContactsResult reqData(ColligateSearchEvent.SearchContactsParam param) {
        ColligateSearchEvent.SearchContactsResult result = new ColligateSearchEvent.SearchContactsResult();
        Method method = LbRestMethod.getMethodEx(SearchContacts.class, "searchContacts", ColligateSearchEvent.SearchContactsParam.class);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(SearchContacts.class, method, param);
        result.fill(res);
        if (result.isSucc) {
            // Raw cast of the proxy result to the element type declared by the endpoint.
            result.contactsList = (List) res.result;
        }

        return result;
    }
}
