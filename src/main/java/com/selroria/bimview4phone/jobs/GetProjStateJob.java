/*
 * Loads the stage tree of a project by ppid and shares it through CompStateFragment.stateTreeProj,
 * a map keyed by the ppid as a string. getProjStateTree can answer from that map without a
 * request, and after each request it either refreshes the entry or drops it.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetProjStateEvent;
import com.selroria.bimview4phone.ui.fragment.CompStateFragment;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @Description 获取工程当前阶段详情的任务类
 */
public class GetProjStateJob extends LBBaseRestJob<GetProjStateEvent> {
    /**
     * This field is static and every getProjStateTree call overwrites it. A job's doExecute
     * therefore uses the type from the most recent direct call, or 1 if there has been none.
     */
    public static int stateType = 1;

    public GetProjStateJob(Integer ppid) {
        super(ppid);
    }

    @Override
    protected GetProjStateEvent doExecute(Object in) throws Throwable {
        return getProjStateTree((Integer) in, stateType);
    }

    /**
     * 查询工程阶段详情
     *
     * @param ppid  工程id
     * @param type 状态类型，为0时优先使用缓存
     * @return 返回工程阶段详情
     */
    public static GetProjStateEvent getProjStateTree(Integer ppid, int type) {
        stateType = type;
        GetProjStateEvent result = new GetProjStateEvent();

        // Only type 0 with an existing entry skips the request. For ppid 42 the map key is "42".
        if (stateType == 0 && CompStateFragment.stateTreeProj.get(ppid + "") != null) {
            result.isSucc = true;
            result.result = CompStateFragment.stateTreeProj.get(ppid + "");
            return result;
        }

        Class clz = IGetProjState.class;
        Method method = LbRestMethod.getMethod(clz, "getProjStates", ppid);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(clz, method, ppid);
        result.fill(res);
        if (res.isSucc) {
            result.result = (GetProjStateEvent.ProjStateNode) res.result;
            CompStateFragment.stateTreeProj.put(ppid + "", result.result);
        } else {
            // An errCode of 1000 removes the cached tree for this ppid, so a later type 0 call
            // requests again instead of returning the stale tree.
            if (result.errCode == 1000 && CompStateFragment.stateTreeProj.get(ppid + "") != null) {
                CompStateFragment.stateTreeProj.remove(ppid + "");
            }
        }
        result.isExceptionHandled = false;

        return result;
    }

    // 获取阶段详情接口
    public interface IGetProjState {
        @POST("rs/sandtablestate/projStateTree/{ppid}")
        Call<GetProjStateEvent.ProjStateNode> getProjStates(@Path("ppid") Integer ppid) throws Exception;
    }
}
