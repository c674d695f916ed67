/*
 * Static helpers for patrol data: one reduces associated tasks to those with status 1, keeping a
 * single entry per mark id, and the other builds a floor label for a point depending on its
 * project type.
 */
package com.selroria.bimview4phone.tools;

import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.mylubancommon.tools.MylubanTool;

import java.util.ArrayList;
import java.util.List;

public class PatrolTool {

    /**
     * 去除重复的关联任务
     */
    public static List<PatrolEntity.RsTaskBean> getCanAddRsMarks(List<PatrolEntity.RsTaskBean> rsTasks){
        List<PatrolEntity.RsTaskBean> canAddRsMarks = new ArrayList<>();
        // A null or empty input returns a new empty list, never null.
        if(rsTasks == null || rsTasks.isEmpty()){
            return canAddRsMarks;
        }

        List<String> rsMarkIdList = new ArrayList<>();
        for(int i=0; i<rsTasks.size(); i++){
            PatrolEntity.RsTaskBean rsMarkVo = rsTasks.get(i);
            // Keeps the first occurrence of each rsMarkId in input order, so ids A, B, A all with
            // status 1 give A, B. The contains check on a list makes this quadratic in the input
            // size.
            if (rsMarkVo.rsMarkStatus == 1 && !rsMarkIdList.contains(rsMarkVo.rsMarkId)) {
                canAddRsMarks.add(rsMarkVo);
                rsMarkIdList.add(rsMarkVo.rsMarkId);
            }
        }
        return canAddRsMarks;
    }

    public static String getLocationDescribe(PatrolEntity.RsPointVO rsPointVO) {
        String locationDesc = "";
        // A null point yields the empty string rather than null.
        if (rsPointVO == null) {
            return locationDesc;
        }

        List<Integer> specialProjTypeList = new ArrayList<>();
        specialProjTypeList.add(1);
        specialProjTypeList.add(2);
        specialProjTypeList.add(3);
        specialProjTypeList.add(8);
        specialProjTypeList.add(9);

        // Civil projects, and project types outside 1, 2, 3, 8 and 9, use the floor text as is.
        // Other types get the 层 suffix, so a floor of "3" becomes "3层".
        if (MylubanTool.isCivilProject(rsPointVO.productId) || !specialProjTypeList.contains(rsPointVO.projType)) {
            locationDesc = rsPointVO.floor;
        } else {
            locationDesc = rsPointVO.floor + "层";
        }
        return locationDesc;
    }
}
