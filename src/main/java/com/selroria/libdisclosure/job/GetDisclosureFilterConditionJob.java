/*
 * Loads the disclosure list's filter options and turns them into dynamic groups for the shared
 * filter code. The server reply is cast to DiscFilterCondition, and on success two groups are
 * built: a start-time group whose item keys are computed from the current time, and a discloser
 * group listing each user. The result's depId is set from the current enterprise id.
 */
package com.selroria.libdisclosure.job;

import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libdisclosure.constants.DisclosureConstants;
import com.selroria.libdisclosure.events.DisclosureListEvent;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.tools.DateUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 交底列表获取筛选条件
 */
public class GetDisclosureFilterConditionJob extends GetFilterConditionJob {
    public GetDisclosureFilterConditionJob(Object request) {
        super(request);
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object request) throws Throwable {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();

        final Class<Rest> restClass = Rest.class;
        // The Rest method takes no parameters, so the lookup passes null and the call passes only
        // the class and method.
        Method method = LbRestMethod.getMethod(Rest.class, "getDiscFilterCondition", null);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMLCenterMethod(restClass, method);

        result.fill(res);
        if (result.isSucc){
            DisclosureListEvent.DiscFilterCondition discFilterCondition = (DisclosureListEvent.DiscFilterCondition) res.result;
            // Concatenating with an empty string turns the enterprise id into text.
            result.depId = SharedData.Instance().getCurEnterpriseId()+"";
            result.dynamicGroups = handleDynamicGroupList(discFilterCondition);
        }

        return result;
    }

    private List<Common.DynamicGroup> handleDynamicGroupList(DisclosureListEvent.DiscFilterCondition discFilterCondition) {
        List<Common.DynamicGroup> dynamicGroups = new ArrayList<>();
        // A null reply yields no groups at all, not even the start-time group.
        if (discFilterCondition == null){
            return dynamicGroups;
        }

        // 发起时间
        Common.DynamicGroup dynamicGroupType = new Common.DynamicGroup();
        // Tags this group with type 402; the discloser group below uses 403.
        dynamicGroupType.type = 402;
        dynamicGroupType.name = "发起时间";
        List<Common.DynamicItem> dynamicItemList = new ArrayList<>();
        List<String> startDateItemKeyList = getStartDateItemKeyList();
        // Labels and keys are paired by index; the size check drops any label that has no key, and
        // both lists hold five entries now.
        for (int index = 0; index < DisclosureConstants.DYNAMICGROUP_TYPE_STARTDATE_ITEMLIST.length; index++) {
            if (index < startDateItemKeyList.size()){
                dynamicItemList.add(new Common.DynamicItem(startDateItemKeyList.get(index), DisclosureConstants.DYNAMICGROUP_TYPE_STARTDATE_ITEMLIST[index]));
            }
        }
        dynamicGroupType.list = dynamicItemList;
        dynamicGroups.add(dynamicGroupType);

        // 交底人
        Common.DynamicGroup discloserGroup = new Common.DynamicGroup();
        discloserGroup.type = 403;
        discloserGroup.name = "交底人";
        List<Common.DynamicItem> discloserItemList = new ArrayList<>();
        // The first item has an empty key and the label 全部, ahead of all users.
        discloserItemList.add(new Common.DynamicItem("", "全部"));
        if (discFilterCondition.userList != null && !discFilterCondition.userList.isEmpty()){
            for (int i = 0; i < discFilterCondition.userList.size(); i++) {
                DisclosureListEvent.UserBean userBean = discFilterCondition.userList.get(i);
                String name;
                // The label falls back to username when realname is null or empty; the item key is
                // always username.
                if (TextUtils.isEmpty(userBean.realname)){
                    name = userBean.username;
                }else {
                    name = userBean.realname;
                }
                discloserItemList.add(new Common.DynamicItem(userBean.username, name));
            }
        }
        discloserGroup.list = discloserItemList;
        dynamicGroups.add(discloserGroup);

        return dynamicGroups;
    }

    private List<String> getStartDateItemKeyList(){
        List<String> startDateItemKeyList = new ArrayList<>();
        startDateItemKeyList.add("custom#null#null"); // 全部时间段
        // Keys are built from the clock when the job runs, so the ranges stay fixed until the
        // conditions are loaded again.
        long curTime = System.currentTimeMillis();
        long startTimeMillis = curTime - DateUtil.getDaysMillis(7);
        // Key format is custom#start#end in epoch milliseconds; at time T the week key is
        // custom#(T minus getDaysMillis(7))#T.
        startDateItemKeyList.add("custom#" + startTimeMillis + "#" + curTime);//最近一周
        startTimeMillis = curTime- DateUtil.getDaysMillis(30);
        startDateItemKeyList.add("custom#" + startTimeMillis + "#" + curTime);//最近一个月
        // Reuses the 30-day start computed just above, so this range runs from 0 up to where the
        // month range begins; placed before that reassignment it would end at the week boundary
        // instead.
        startDateItemKeyList.add("custom#0#" + startTimeMillis);//比一个月早
        // A bare custom key with no bounds, paired with the 自定义 label.
        startDateItemKeyList.add("custom"); // 自定义
        return startDateItemKeyList;
    }

    private interface Rest {
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/disclosure/task/query_condition_4_disclosure_task")
        Call<DisclosureListEvent.DiscFilterCondition> getDiscFilterCondition() throws Exception;
    }
}
