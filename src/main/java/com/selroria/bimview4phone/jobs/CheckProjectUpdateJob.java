/*
 * Asks the server which of a list of projects have updates and returns the update info for each
 * project. doExecute sends the ppids of the argument as a JSON list body. Here getMethod is given
 * the List.class parameter type directly, and callMethod is used rather than callMethodV2.
 */
package com.selroria.bimview4phone.jobs;

import com.selroria.bimview4phone.events.ProjectEvent;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class CheckProjectUpdateJob extends LBBaseRestJob<ProjectEvent.CheckProjectUpdateRes> {

	public CheckProjectUpdateJob(ProjectEvent.CheckProjectUpdateArg checkArg) {
		super(checkArg);
	}

	@Override
	protected ProjectEvent.CheckProjectUpdateRes doExecute(Object param) throws Throwable {
		ProjectEvent.CheckProjectUpdateArg checkArg = (ProjectEvent.CheckProjectUpdateArg) param;
		ProjectEvent.CheckProjectUpdateRes checkRes = new ProjectEvent.CheckProjectUpdateRes();

		LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMethod(CheckProjectUpdate.class,
				LbRestMethod.getMethod(CheckProjectUpdate.class, "checkProjUpdate", List.class), checkArg.ppids);
		checkRes.fill(netRes);
		// projectInfos is set only on success, from netRes.result, which is the
		// List<ProjectUpdateInfo> named in the Call type; on failure it is left unset.
		if (netRes.isSucc) {
			checkRes.projectInfos = (List<ProjectEvent.ProjectUpdateInfo>) netRes.result;
		}
		return checkRes;
	}

	public interface CheckProjectUpdate {

		@POST("rs/bvm/projectinfo/checkProjUpdate")
		Call<List<ProjectEvent.ProjectUpdateInfo>> checkProjUpdate(@Body List<Integer> list) throws Exception;
	}
}
