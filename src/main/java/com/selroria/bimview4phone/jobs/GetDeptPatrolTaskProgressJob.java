/*
 * Produces per-day patrol task markers for a project or a department over a date range, using
 * PatrolTaskCache before it calls the server. When the arg has groups, the project id comes from
 * the first group of type 105 and the project cache is consulted. Otherwise the department cache,
 * keyed by nodeId, is consulted. On a cache miss the server returns only day timestamps; each one
 * becomes a day entry with taskTotal 1, and the list is stored in the project or department cache
 * depending on whether a project id was found.
 */
package com.selroria.bimview4phone.jobs;

import android.text.TextUtils;

import com.selroria.bimview4phone.cache.PatrolTaskCache;
import com.selroria.bimview4phone.events.GetPatrolTaskProgressEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetDeptPatrolTaskProgressJob extends LBBaseRestJob<GetPatrolTaskProgressEvent>
{
	public GetDeptPatrolTaskProgressJob(PatrolEntity.GetDeptPatrolTaskProgressParam arg)
	{
		super(arg);
	}

	@Override
	protected GetPatrolTaskProgressEvent doExecute(Object arg) throws Throwable
	{
		GetPatrolTaskProgressEvent result = new GetPatrolTaskProgressEvent();
				
		// A value of -1 means no project id was found, and it decides later which cache receives
		// the server result.
		int ppid = -1;
		PatrolEntity.GetDeptPatrolTaskProgressParam p = (PatrolEntity.GetDeptPatrolTaskProgressParam)arg;
		// Having non-empty groups selects the project path; otherwise the department path is
		// taken.
		if(((PatrolEntity.GetDeptPatrolTaskProgressParam)arg).arg != null && ((PatrolEntity.GetDeptPatrolTaskProgressParam)arg).arg.groups != null && !((PatrolEntity.GetDeptPatrolTaskProgressParam)arg).arg.groups.isEmpty())
		{
			for(int i = 0; i < p.arg.groups.size(); i++)
			{
				Common.DynamicGroupParam group = p.arg.groups.get(i);
				// a group of type 105 carries the project id in its key
				if(group.type == 105 && !TextUtils.isEmpty(group.value.key))
				{
					try
					{
						// For example, key "1024" gives ppid 1024, while a non-numeric key prints
						// the stack trace and leaves ppid at -1. In both cases the loop stops, so
						// only the first type-105 group with a non-empty key is used.
						ppid = Integer.parseInt(group.value.key);
					} catch (NumberFormatException e)
					{
						e.printStackTrace();
					}
					break;
				}
			}
			// On a cache hit the job returns success without a network call, wrapping the cached
			// list in a new RsTaskDayVO.
			if(PatrolTaskCache.instance().hasCache(ppid, p.arg.startDateMillis, p.arg.endDateMillis))
			{
				result.isSucc = true;
				GetPatrolTaskProgressEvent.RsTaskDayVO data = new GetPatrolTaskProgressEvent.RsTaskDayVO();
				data.rsPointDayDoneInfo = PatrolTaskCache.instance().getCache(ppid, p.arg.startDateMillis, p.arg.endDateMillis);
				result.result = data;
				return result;
			}
		}
		else
		{
			// The department cache is keyed by nodeId and the same start and end millis as the
			// project cache.
			if(PatrolTaskCache.instance().hasDeptCache(p.arg.nodeId, p.arg.startDateMillis, p.arg.endDateMillis))
			{
				result.isSucc = true;
				GetPatrolTaskProgressEvent.RsTaskDayVO data = new GetPatrolTaskProgressEvent.RsTaskDayVO();
				data.rsPointDayDoneInfo = PatrolTaskCache.instance().getDeptCache(p.arg.nodeId, p.arg.startDateMillis, p.arg.endDateMillis);
				result.result = data;
				return result;
			}
		}

		Method method = LbRestMethod.getMethodEx(GetPatrolTaskProgress.class, "getPatrolTaskProgress", p.arg.getClass());
		LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(GetPatrolTaskProgress.class, method, p.arg);
		result.fill(methodResponse);
		if (methodResponse.isSucc)
		{
			List<Long> timeMills = (List<Long>) methodResponse.result;
			GetPatrolTaskProgressEvent.RsTaskDayVO data = new GetPatrolTaskProgressEvent.RsTaskDayVO();
			List<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO> rsPointDayDoneInfo = new ArrayList<GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO>();
			// Each returned timestamp becomes one entry with taskTotal fixed at 1. For example,
			// [t1, t2] gives two entries with dateMills t1 and t2, each with a count of 1.
			for(long date : timeMills)
			{
				GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO pointDone = new GetPatrolTaskProgressEvent.RsPointDayDoneInfoVO();
				GetPatrolTaskProgressEvent.RsPointDayCountVO rsTaskDayCount = new GetPatrolTaskProgressEvent.RsPointDayCountVO();
				rsTaskDayCount.taskTotal = 1;
				pointDone.rsTaskDayCount = rsTaskDayCount;
				pointDone.dateMills = date;
				rsPointDayDoneInfo.add(pointDone);
			}
			data.rsPointDayDoneInfo = rsPointDayDoneInfo;
			result.result = data;
			// If ppid is still -1 (no groups, or no parseable type-105 key), the list is stored
			// under the department nodeId; otherwise it is stored under the project id. Nothing is
			// cached on failure.
			if(ppid == -1)
			{
				PatrolTaskCache.instance().addDeptCache(result.result.rsPointDayDoneInfo, p.arg.nodeId);
			}
			else
			{
				PatrolTaskCache.instance().addCache(result.result.rsPointDayDoneInfo, ppid);
			}			
		}
		return result;
	}
	
	public static interface GetPatrolTaskProgress
	{
	  @POST("rs/bvm/routinginspectiontask/countRsTaskDay")
	  public Call<List<Long>> getPatrolTaskProgress(@Body PatrolEntity.GetDeptPatrolTaskProgressArg arg) throws Exception;
	}
}
