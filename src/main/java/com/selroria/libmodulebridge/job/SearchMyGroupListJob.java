/*
 * Searches the current user's IM groups by name, locally: the full group list is fetched through
 * the IM service and filtered by a case-insensitive substring match. reqData is static so other
 * jobs can call it directly.
 */
package com.selroria.libmodulebridge.job;

import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchMyGroupListJob extends LBBaseRestJob<ColligateSearchEvent.GetGroupListResult> {
    public SearchMyGroupListJob(Object objEmpty) {
        super(objEmpty);
    }

    @Override
    protected ColligateSearchEvent.GetGroupListResult doExecute(Object arg) throws Throwable {
        String searchKey = (String) arg;
        return reqData(searchKey);
    }

    public static ColligateSearchEvent.GetGroupListResult reqData(String searchKey) {

        ColligateSearchEvent.GetGroupListResult result = new ColligateSearchEvent.GetGroupListResult();

        IIMService imService = GetModuleServiceTool.getIMService();
        // Without the IM service the result is returned without fill, so it holds only its
        // defaults.
        if (imService == null) {
            return result;
        }
        IMEvent.GetMyGroupsResult resultGroup = imService.reqMyGroupsJobData();

        result.fill(resultGroup);
        if (resultGroup.isSucc) {
            // If the fetch succeeds but returns no groups, groupInfos is not replaced.
            if (!ListUtil.isEmpty(resultGroup.groupInfos)) {
                List<IMEvent.GroupInfo> groupList = new ArrayList<>();
                for (IMEvent.GroupInfo groupInfo : resultGroup.groupInfos) {
                    if (groupInfo == null) {
                        continue;
                    }

                    if (isContainsKey(groupInfo.groupName, searchKey)) {
                        groupList.add(groupInfo);
                    }
                }

                result.groupInfos = groupList;
            }

        }


        return result;

    }

    /**
     * A null group name never matches. A null key matches every group, and so does an empty key,
     * because every string contains "". For example, "Site Team" with key "TEAM" matches because
     * both sides are lowercased.
     */
    private static boolean isContainsKey(String groupName, String searchKey) {
        if (groupName == null) {
            return false;
        }
        if (searchKey == null) {
            return true;
        }
        String lowerCaseGroupName = groupName.toLowerCase();
        String lowerCaseKey = searchKey.toLowerCase();
        return lowerCaseGroupName.contains(lowerCaseKey);
    }
}
