/*
 * Loads the departments the user follows. With a network connection it asks the server through the
 * Rest interface. Without one it reads the followed departments of the current enterprise from the
 * local database and converts them to the same type. reqData is static and public, so other jobs
 * call it directly, and doExecute just returns its result.
 */
package com.selroria.mine.job;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libmodulebridge.events.DeptsEvent;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.NetworkUtil;
import com.selroria.mine.events.MineAttentionEvent;
import com.selroria.mylubancommon.database.DeptOrgInfo;
import com.selroria.mylubancommon.tools.MylubanDbUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public class GetMineAttentionDeptJob extends LBBaseRestJob<MineAttentionEvent.MineAttentionDeptResult> {

    public GetMineAttentionDeptJob(Object inData) {
        super(inData);
    }

    @Override
    protected MineAttentionEvent.MineAttentionDeptResult doExecute(Object inData) throws Throwable {
        return reqData();
    }

    public static MineAttentionEvent.MineAttentionDeptResult reqData() {
        MineAttentionEvent.MineAttentionDeptResult result = new MineAttentionEvent.MineAttentionDeptResult();
        // Only device connectivity is checked, not whether the server answers.
        boolean isOnline = NetworkUtil.isNetworkConnected(ApplicationHolder.getContext());
        if (isOnline) {
            Class restClass = Rest.class;
            Method method = LbRestMethod.getMethod(Rest.class, "getAttentionDepartments", null);
            LbRestMethod.MethodResponse methodResponse = LbRestMethodProxy.callMethodV2(restClass, method);
            result.fill(methodResponse);
            if (methodResponse.isSucc) {
                // The list is set only on success; on failure it stays null, so readers check
                // isSucc first.
                result.mineAttentionDeptList = (List<DeptsEvent.AttentionDepartment>) methodResponse.result;
            }
        } else {

            //获取当前企业的id
            int currentEpid = SharedData.Instance().getCurEnterpriseId();
            //查询当前企业下已关注的部门
            List<DeptOrgInfo> deptOrgInfoList = MylubanDbUtils.getAttentionDeptList(currentEpid);
            List<DeptsEvent.AttentionDepartment> deptResponse
                    = deptOrgInfoToAttentionDept(deptOrgInfoList);
            // Offline, success is set directly rather than filled from a response; no rows give an
            // empty list, not null.
            result.isSucc = true;
            result.mineAttentionDeptList = deptResponse;
        }
        return result;
    }

    private static List<DeptsEvent.AttentionDepartment> deptOrgInfoToAttentionDept(List<DeptOrgInfo> deptOrgInfoList) {
        // 先组合我关注的项目数据
        List<DeptsEvent.AttentionDepartment> department = new ArrayList<>();
        // Null or empty input returns the empty list, so the offline result is never null.
        if (deptOrgInfoList == null || deptOrgInfoList.isEmpty()) {
            return department;
        }

        for (DeptOrgInfo deptOrgInfo : deptOrgInfoList) {//DeptOrgInfo转换为Department
            // Null rows are skipped, so the output may be shorter than the input; for example, [a,
            // null, b] gives two departments.
            if (deptOrgInfo == null) {
                continue;
            }
            DeptsEvent.AttentionDepartment dept = new DeptsEvent.AttentionDepartment();
            // Fields map one to one: orgId becomes deptId and orgName becomes deptName, while
            // uuid, the auth and new flags and the attention time are copied as they are.
            dept.deptId = deptOrgInfo.getOrgId();
            dept.deptName = deptOrgInfo.getOrgName();
            dept.uuid = deptOrgInfo.getUuid();
            dept.hasAuth = deptOrgInfo.getHasAuth();
            dept.hasNew = deptOrgInfo.getHasNew();
            dept.attentionTime = deptOrgInfo.getAttentionTime();
            department.add(dept);
        }
        return department;
    }

    public interface Rest {
        // 获取【我关注的项目】列表的接口
        @ServerName("LBBV")
        @GET("rs/bvm/attentionDepartment/getAttentionDepartments")
        Call<List<DeptsEvent.AttentionDepartment>> getAttentionDepartments() throws Exception;
    }
}
