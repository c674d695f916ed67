/*
 * Fetches the lists of dynamic filter groups for one search screen, choosing the endpoint and the
 * result field from the search type given at construction. doExecute casts its argument to a
 * DynamicGroupArg, takes the sub-parameter that the search type needs and hands it to one of three
 * helpers. Component, node and trend searches share getDynamicGroupByObject, which looks up a
 * GetDynamicGroup method by name. Document searches reuse the GetDocFilterConditionJob endpoint
 * and converter, and drawing searches send two path values. Each helper builds a fresh
 * DynamicGroupResult and fills it from the network response.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.DocConditionEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.DynamicGroupEvent;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class DynamicGroupJob extends LBBaseRestJob<DynamicGroupEvent.DynamicGroupResult> {

    /**
     * Read both in doExecute, to pick the endpoint, and in getDynamicGroupByObject, to pick which
     * list field of the result receives the response.
     */
    private Constants.SEARCH_TYPE searchType;

    public DynamicGroupJob(Object mParam, Constants.SEARCH_TYPE searchType) {
        super(mParam);
        this.searchType = searchType;
    }

    @Override
    protected DynamicGroupEvent.DynamicGroupResult doExecute(Object mParam) throws Throwable {

        DynamicGroupEvent.DynamicGroupArg arg = (DynamicGroupEvent.DynamicGroupArg) mParam;

        // Any search type without a case here falls through to the null return below.
        switch (searchType) {
            case SEARCH_COMP: {
                return getDynamicGroupByObject(arg.compDynamicGroupParam, "getCompSearchCondition");
            }
            case SEARCH_NODE: {
                // The node search sends only the ppid, so the helper later sees an Integer and
                // copies it into result.ppid.
                return getDynamicGroupByObject(arg.proNodeConditionParam.ppid, "getNodalPointCondition");
            }
            case SEARCH_DOC: {
                return getDocDynamicGroup((Integer) arg.proDocConditionParam.ppid);
            }
            case SEARCH_DWG: {
                return getDwgDynamicGroup(arg.dwgArg.ppid, arg.dwgArg.type);
            }
            case SEARCH_DYNAMIC: {
                // The trend endpoint takes no argument, so null is passed both for the method
                // lookup and for the call, and no ppid is set on the result.
                return getDynamicGroupByObject(null, "getTrendCondition");
            }
        }

        return null;
    }

    /**
     * The request goes through GetDocFilterConditionJob's interface, and its converter turns the
     * DocFilterCondition into a list of groups. On failure only fill(netRes) touches the result,
     * so no ppid and no list are set.
     */
    private DynamicGroupEvent.DynamicGroupResult getDocDynamicGroup(Integer mParam) {

        DynamicGroupEvent.DynamicGroupResult result = new DynamicGroupEvent.DynamicGroupResult();

        DocConditionEvent.DocConditionParam docConditionParam = new DocConditionEvent.DocConditionParam();
        // The same param object is both sent and passed to convertDynamicGroup, so the converter
        // sees the ppid that was requested.
        docConditionParam.ppid = mParam;

        LbRestMethod.MethodResponse netRes =
                LbRestMethodProxy.callMethod(
                        GetDocFilterConditionJob.GetDocFilterCondition.class,
                        LbRestMethod.getMethod(GetDocFilterConditionJob.GetDocFilterCondition.class, "getDocCondition", docConditionParam),
                        docConditionParam);

        result.fill(netRes);

        if (netRes.isSucc) {
            DocConditionEvent.DocFilterCondition docFilterCondition = (DocConditionEvent.DocFilterCondition) netRes.result;
            result.docDynamicGroups = GetDocFilterConditionJob.convertDynamicGroup(docFilterCondition, docConditionParam);
            result.ppid = mParam;
        }

        return result;
    }

    /**
     * methodName must match a method declared in GetDynamicGroup, because the method is found by
     * name at run time. ppid is copied only when mParam has the expected runtime type: a
     * CompConditionParam for components, an Integer for nodes.
     */
    private DynamicGroupEvent.DynamicGroupResult getDynamicGroupByObject(Object mParam, final String methodName) {

        DynamicGroupEvent.DynamicGroupResult result = new DynamicGroupEvent.DynamicGroupResult();

        LbRestMethod.MethodResponse netRes =
                LbRestMethodProxy.callMethod(
                        GetDynamicGroup.class,
                        LbRestMethod.getMethod(GetDynamicGroup.class, methodName, mParam),
                        mParam);

        result.fill(netRes);

        if (netRes.isSucc) {

            switch (searchType) {
                case SEARCH_COMP: {
                    result.compDynamicGroups = (List<Common.DynamicGroup>) netRes.result;
                    if (mParam instanceof DynamicGroupEvent.CompConditionParam) {
                        result.ppid = ((DynamicGroupEvent.CompConditionParam) mParam).ppid;
                    }
                    break;
                }
                case SEARCH_NODE: {
                    result.nodeDynamicGroups = (List<Common.DynamicGroup>) netRes.result;
                    if (mParam instanceof Integer) {
                        result.ppid = (Integer) mParam;
                    }
                    break;
                }
                case SEARCH_DOC: {
                    result.docDynamicGroups = (List<Common.DynamicGroup>) netRes.result;
                    if (mParam instanceof Integer) {
                        result.ppid = (Integer) mParam;
                    }
                    break;
                }
                case SEARCH_DYNAMIC: {
                    result.dynamicGroups = (List<Common.DynamicGroup>) netRes.result;
                    break;
                }
            }

        } else {

            // Falls back to a fixed message when the server gives none, so callers always have
            // non-empty error text to show on failure.
            if (netRes.errMsg == null || netRes.errMsg.isEmpty()) {
                result.errMsg = "获取筛选列表失败";
            } else {
                result.errMsg = netRes.errMsg;
            }
        }

        return result;
    }

    /**
     * getMethodEx is given both parameter types explicitly because this endpoint takes two path
     * values instead of one body object. The int arguments are boxed to match Integer.class.
     */
    private DynamicGroupEvent.DynamicGroupResult getDwgDynamicGroup(int ppId, int type) {

        DynamicGroupEvent.DynamicGroupResult result = new DynamicGroupEvent.DynamicGroupResult();

        LbRestMethod.MethodResponse netRes =
                LbRestMethodProxy.callMethod(
                        GetDynamicGroup.class,
                        LbRestMethod.getMethodEx(GetDynamicGroup.class, "getDwgCondition", Integer.class, Integer.class),
                        ppId, type);

        result.fill(netRes);

        // The flag is read from the result after fill, not from netRes as the other helpers do.
        if (result.isSucc) {
            result.ppid = ppId;
            result.dwgDynamicGroups = (List<Common.DynamicGroup>) netRes.result;
        } else {
            if (netRes.errMsg == null || netRes.errMsg.isEmpty()) {
                result.errMsg = "获取筛选列表失败";
            } else {
                result.errMsg = netRes.errMsg;
            }
        }

        return result;
    }

    /**
     * Retrofit endpoints used by the helpers above. Their Java method names are looked up as
     * strings, so renaming one breaks the lookup without a compile error.
     */
    public interface GetDynamicGroup {

        /**
         * Only this endpoint carries a ServerName, so it is routed to a different server from the
         * other calls here.
         */
        @GET("rs/trends/trendCondition")
        @ServerName("bimco")
        Call<List<Common.DynamicGroup>> getTrendCondition() throws Exception;

        @GET("rs/pds/docinfos/dynamiccondition/{ppId}/{type}")
        Call<List<Common.DynamicGroup>> getDwgCondition(@Path("ppId") Integer ppId, @Path("type") Integer type) throws Exception;

        @POST("rs/bvm/nodalpoint/getNodalPointCondition/{ppid}")
        Call<List<Common.DynamicGroup>> getNodalPointCondition(@Path("ppid") Integer ppid) throws Exception;

        @POST("rs/bvm/compnameSearch/searchCompCondition")
        Call<List<Common.DynamicGroup>> getCompSearchCondition(@Body DynamicGroupEvent.CompConditionParam param) throws Exception;

        @POST("rs/bvm/docinfo/docInfoCondition/{ppid}")
        Call<List<Common.DynamicGroup>> getDocInfoCondition(@Path("ppid") Integer ppid) throws Exception;

    }
}
