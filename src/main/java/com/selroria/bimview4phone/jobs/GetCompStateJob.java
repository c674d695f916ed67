/*
 * Fetches component states for a project, either by a component-name query or by a list of floor
 * handles, after first checking that the project's state tree exists. doExecute calls
 * GetProjStateJob.getProjStateTree, and only when that succeeds with a node name other than the
 * empty string does it pick one of two REST interfaces by isCompname and post the request. An
 * optional third call refreshes the show-time flag. The event records whether a tree was found,
 * the state list and any error, and a tree error code of 1007 returns at once, marked as handled.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetCompStateEvent;
import com.selroria.bimview4phone.events.GetProjStateEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class GetCompStateJob extends LBBaseRestJob<GetCompStateEvent> {
    private Integer ppid;
    private boolean isCompname;//参数一样时区别两个重载方法
    /**
     * When true and the state request succeeds, doExecute asks the server for the show-time flag
     * instead of using rawShowTime.
     */
    private boolean isRefrshTime;
    /**
     * Used as the event's isShowTime when refresh is off or the state request failed.
     */
    private boolean rawShowTime;


    public GetCompStateJob(
            Integer ppid,
            Common.CompnameResultParam param,
            boolean isRefrshTime,
            boolean rawShowTime) {
        super(param);
        isCompname = true;
        this.ppid = ppid;
        this.isRefrshTime = isRefrshTime;
        this.rawShowTime = rawShowTime;
    }

    public GetCompStateJob(
            Integer ppid,
            List<Common.FloorHandle> param,
            boolean isRefrshTime,
            boolean rawShowTime) {
        super(param);
        isCompname = false;
        this.ppid = ppid;
        this.isRefrshTime = isRefrshTime;
        this.rawShowTime = rawShowTime;
    }

    @Override
    protected GetCompStateEvent doExecute(Object param) throws Throwable {
        GetCompStateEvent ret = new GetCompStateEvent();
        // The tree lookup for ppid runs first, and its outcome decides whether any component-state
        // request is made at all.
        GetProjStateEvent getTreeEvent = GetProjStateJob.getProjStateTree(ppid, 0);
        if(getTreeEvent.isSucc) {
            // A null result or an empty node name means no usable tree; that branch still reports
            // success, but with isGetTree false and the lookup's message.
            if(getTreeEvent.result != null && !"".equals(getTreeEvent.result.nodeName)) {
                ret.isGetTree = true;
                Method method;
                LbRestMethod.MethodResponse response;
                if(isCompname) {
                    final Class<ICompStateByCompname> clazz = ICompStateByCompname.class;
                    method = LbRestMethod.getMethod(clazz, "getCompStateByCompname", param);
                    response= LbRestMethodProxy.callMethodV2(clazz, method, param);
                }else {
                    final Class<ICompStateByHandle> clazz = ICompStateByHandle.class;
                    // ppid becomes the path segment and param becomes the body of
                    // getCompStateByHandle.
                    method = LbRestMethod.getMethodEx(clazz, "getCompStateByHandle", ppid.getClass(), param.getClass());
                    response= LbRestMethodProxy.callMethodV2(clazz, method, ppid, param);
                }

                // Refresh happens only after a successful state fetch; if the duration call then
                // fails, isShowTime keeps the event's default and rawShowTime is not applied.
                if(response.isSucc && isRefrshTime) {
                    final Class<GetIsShowTimeToSV> clazz = GetIsShowTimeToSV.class;
                    method = LbRestMethod.getMethod(clazz, "getProjDurationAccuracy", ppid);
                    LbRestMethod.MethodResponse durationResponse = LbRestMethodProxy.callMethodV2(clazz, method, ppid);
                    if(durationResponse.isSucc)
                        ret.isShowTime = (Boolean)(durationResponse.result);
                }else {
                    ret.isShowTime = rawShowTime;
                }
                // The event is filled from the state response alone, so the duration call's
                // outcome never changes isSucc.
                ret.fill(response);
                if(response.isSucc) {
                    ret.result = (List<GetCompStateEvent.CompStateInfo>) response.result;
                    // An empty list still counts as success but carries a message that the
                    // component has no defined states.
                    if(ret.result.isEmpty())
                        ret.errMsg = "当前构件没有定义状态";
                }
            }else {
                ret.isSucc = true;
                ret.errMsg = getTreeEvent.errMsg;
                ret.isGetTree = false;
            }
        }else {
            // Code 1007 returns early with isExceptionHandled true, skipping the reset below;
            // unlike the other error branch, its errCode is not copied into the event.
            if(getTreeEvent.errCode == 1007) {
                ret.isSucc = false;
                ret.errMsg = getTreeEvent.errMsg;
                ret.isExceptionHandled = true;
                ret.isGetTree = false;
                return ret;
            }else {
                ret.errCode = getTreeEvent.errCode;
                ret.isSucc = false;
                ret.errMsg = getTreeEvent.errMsg;
                ret.isGetTree = false;
            }
        }

        // Every path except the 1007 case ends here, so only that case leaves the event marked as
        // handled.
        ret.isExceptionHandled = false;
        return ret;
    }

    public static interface ICompStateByCompname {
        @POST("rs/sandtablestate/getCompStateByCompname")
        Call<List<GetCompStateEvent.CompStateInfo>> getCompStateByCompname(@Body Common.CompnameResultParam param);
    }
    public static interface ICompStateByHandle {
        /**
         * ppid fills the {ppid} segment and the floor handle list is sent as the request body.
         */
        @POST("rs/sandtablestate/getCompStateByHandle/{ppid}")
        Call<List<GetCompStateEvent.CompStateInfo>> getCompStateByHandle(
                @Path("ppid") Integer ppid,
                @Body ArrayList<Common.FloorHandle> param);
    }
    public static interface GetIsShowTimeToSV {
        /**
         * The Boolean returned here is cast by doExecute into the event's isShowTime.
         */
        @GET("rs/sandtablestate/projDurationAccuracy/{ppid}")
        Call<Boolean> getProjDurationAccuracy(
                @Path("ppid") Integer ppid) throws Exception;
    }

}
