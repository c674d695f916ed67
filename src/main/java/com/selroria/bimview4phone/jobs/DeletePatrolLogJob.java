/*
 * Deletes one patrol log by id with an HTTP DELETE to rs/bvm/routinginspectionlog/rslog/{id} on
 * the "LBBV" server and returns a DeletePatrolLogEvent filled from the response.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Path;

/**
 * 删除巡查记录
 */
public class DeletePatrolLogJob extends LBBaseRestJob<PatrolEntity.DeletePatrolLogEvent> {

	public DeletePatrolLogJob(Object arg) {
		super(arg);
	}

	@Override
	protected PatrolEntity.DeletePatrolLogEvent doExecute(Object param) throws Throwable {
		PatrolEntity.DeletePatrolLogEvent result = new PatrolEntity.DeletePatrolLogEvent();

		// Here getMethodEx finds the method by its String parameter type, and param is cast to
		// String, so an argument of any other type fails with a ClassCastException before any
		// request is sent.
		LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(Rest.class,	LbRestMethod.getMethodEx(Rest.class, "deletePatrolLog", String.class), (String)param);
		result.fill(netRes);
		return result;
	}

	private interface Rest {

		@ServerName("LBBV")
		@DELETE("rs/bvm/routinginspectionlog/rslog/{id}")
		Call<ResponseBody> deletePatrolLog(@Path(value = "id") String patrolId) throws Exception;

	}
}
