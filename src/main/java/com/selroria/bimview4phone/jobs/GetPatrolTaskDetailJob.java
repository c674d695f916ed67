/*
 * Fetches a patrol task's detail by its id string, which becomes the path segment of the LBBV
 * endpoint. doExecute casts its argument to String and delegates to the static
 * getPatrolTaskDetail. GetPatrolTaskInfoAndLogJob calls that method directly.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.GetPatrolTaskDetailEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.lang.reflect.Method;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 *  BV巡检单详情
 */
public class GetPatrolTaskDetailJob extends LBBaseRestJob<GetPatrolTaskDetailEvent> {

    @Override
    protected GetPatrolTaskDetailEvent doExecute(Object o) throws Throwable {
        // A non-String argument fails here with a ClassCastException.
        return getPatrolTaskDetail((String) o);
    }

    public static GetPatrolTaskDetailEvent getPatrolTaskDetail(String taskId) {
        GetPatrolTaskDetailEvent event = new GetPatrolTaskDetailEvent();

        Method method = LbRestMethod.getMethod(Rest.class, "rstask", taskId);
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(Rest.class, method, taskId);

        // fill copies the status, and event.result stays unset unless the call succeeded.
        event.fill(netRes);
        if (netRes.isSucc) {
            event.result = (GetPatrolTaskDetailEvent.RsTaskVO) netRes.result;
        }
        return event;
    }

    /**
     * The only constructor is protected and passes null to the base. Instances can only be made
     * from this package or a subclass.
     */
    protected GetPatrolTaskDetailJob() {
        super(null);
    }

    public interface Rest{

        @ServerName("LBBV")
        @GET("rs/bvm/routinginspectiontask/rstask/{id}")
        Call<GetPatrolTaskDetailEvent.RsTaskVO> rstask(@Path("id") String id) throws Exception;

    }
}
