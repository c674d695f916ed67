/*
 * Fetches all projects of one department by its id and caches them in DeptOrgCache. doExecute
 * sends a GET through the ML-center proxy. On success the raw list goes into the result, and a
 * converted copy replaces the cache entry for that dept id. The department info is echoed in the
 * result even on failure.
 */
package com.selroria.mylubancommon.jobs;

import androidx.annotation.Keep;

import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.cache.DeptOrgCache;
import com.selroria.mylubancommon.events.DeptOrgEntity;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class GetProjListByDeptIdJob extends LBBaseRestJob<GetProjListByDeptIdJob.GetProjListByDeptIdResult> {

  public GetProjListByDeptIdJob(DeptOrgEntity.DeptProjectInfo deptInfo) {
    super(deptInfo);
  }

  @Override
  protected GetProjListByDeptIdResult doExecute(Object o) throws Throwable {
    GetProjListByDeptIdResult result = new GetProjListByDeptIdResult();

    Class<GetProjListByDeptId> c = GetProjListByDeptId.class;
    DeptOrgEntity.DeptProjectInfo deptInfo = (DeptOrgEntity.DeptProjectInfo) o;
    // The method is found by its String parameter type, whereas other jobs pass the argument value
    // itself.
    Method m = LbRestMethod.getMethod(GetProjListByDeptId.class, "getProjListByDeptId", String.class);
    LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(c, m, deptInfo.id);
    result.fill(netRes);
    result.deptInfo = deptInfo;
    if (netRes.isSucc) {
      // Unchecked cast of the response body; if it is null, convert returns an empty list, and the
      // cache then gets an empty entry.
      result.projects = (List<BIMProjectItemVo>) netRes.result;

      DeptOrgCache.INSTANCE.deptProjectMap.put(deptInfo.id, convert(result.projects));
    }

    return result;
  }

  private List<DeptOrgEntity.DeptProjectInfo> convert(List<BIMProjectItemVo> serverList) {
    List<DeptOrgEntity.DeptProjectInfo> ret = new ArrayList<>();
    if (!ListUtil.isEmpty(serverList)) {
      for (BIMProjectItemVo item : serverList) {
        // Each item's ppid must be non-null, or toString throws NullPointerException and no cache
        // entry is written.
        ret.add(new DeptOrgEntity.DeptProjectInfo(item.ppid.toString(), item.projName, 2, item.projType));
      }
    }
    return ret;
  }

  public interface GetProjListByDeptId {
    @ServerName("pdscommon")
    @GET("rs/proj/listProj/{deptId}")
    Call<List<GetProjListByDeptIdJob.BIMProjectItemVo>> getProjListByDeptId(@Path("deptId") String deptId) throws Exception;
  }


  @Keep
  public static class BIMProjectItemVo {
    public String projModel;
    public String projName;
    public Integer projType;
    public Integer ppid;
  }

  /**
   * Carries the response status plus the requested department and the raw project list; projects
   * stays null when the call fails.
   */
  @Keep
  public static class GetProjListByDeptIdResult extends LbRestMethod.MethodResponse {
    public DeptOrgEntity.DeptProjectInfo deptInfo;
    public List<BIMProjectItemVo> projects;
  }
}
