/*
 * Searches departments by key and merges the hits with departments the caller already has,
 * dropping hits whose deptId is already present. The existing departments keep their order and
 * come first.
 */
package com.selroria.libmodulebridge.job;

import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.events.GetDeptsEvent;

import java.util.ArrayList;
import java.util.List;

public class SearchDeptListJob extends LBBaseRestJob<ColligateSearchEvent.GetDeptListResult> {
    public SearchDeptListJob(Object arg) {
        super(arg);
    }

    @Override
    protected ColligateSearchEvent.GetDeptListResult doExecute(Object arg) throws Throwable {
        ColligateSearchEvent.GetDeptListParam localParam = (ColligateSearchEvent.GetDeptListParam) arg;

        // Collects the deptIds of the non-null existing departments for the duplicate test below.
        List<String> haveDeptIdList = new ArrayList<>();//已存在列表
        List<GetDeptsEvent.DeptEntityWeb> haveDeptList = localParam.haveDeptList;
        if (haveDeptList != null && !haveDeptList.isEmpty()) {
            for (int i = 0; i < localParam.haveDeptList.size(); ++i) {
                GetDeptsEvent.DeptEntityWeb deptEntityWeb = localParam.haveDeptList.get(i);
                if (deptEntityWeb != null) {
                    haveDeptIdList.add(deptEntityWeb.deptId);
                }
            }
        }


        // The search itself is delegated to GetDeptsJob.reqSearchData. Its result object is
        // returned, with at most departmentInfoList replaced.
        ColligateSearchEvent.GetDeptListResult searchRes = GetDeptsJob.reqSearchData(localParam.searchKey);


        List<GetDeptsEvent.DeptEntityWeb> resList = searchRes.departmentInfoList;
        // The merge runs only when there are existing ids and search hits. For example, existing
        // [A, B] with hits [B, C] gives [A, B, C]. With no existing departments the hits are
        // returned untouched.
        if (!haveDeptIdList.isEmpty() && resList != null && !resList.isEmpty()) {
            List<GetDeptsEvent.DeptEntityWeb> newList = new ArrayList<>();
            if(localParam.haveDeptList != null && !localParam.haveDeptList.isEmpty()) {
                newList.addAll(localParam.haveDeptList);
            }
            for (GetDeptsEvent.DeptEntityWeb bean : resList) {
                // List.contains scans linearly, so each hit costs one pass over the existing ids.
                // Duplicates among the hits themselves are kept.
                if (!haveDeptIdList.contains(bean.deptId)) {
                    newList.add(bean);
                }
            }

            searchRes.departmentInfoList = newList;
        }

        return searchRes;
    }
}
