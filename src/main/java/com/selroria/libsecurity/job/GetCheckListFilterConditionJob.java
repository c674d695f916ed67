/*
 * Builds the filter groups for a check-item list of one module type, starting from conditions
 * returned by a GET endpoint. getFilterConditiondoExecute sends moduleType as the {type} path
 * value. On success it hands the response to handleDynamicGroupList, which assembles groups in a
 * fixed order. The order is check type, check result, the common time groups, security level
 * (security module only), then examiner. hasLookP decides whether examiner choices come from the
 * server or are limited to the signed-in user.
 */
package com.selroria.libsecurity.job;

import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.lbcommon.network.UnifiedAuth.ServerName;
import com.selroria.libsecurity.constants.SecurityConstants;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.jobs.GetFilterConditionJob;
import com.selroria.mylubancommon.module.ModuleMgr;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 获取有条件过滤的筛选条件
 */
public class GetCheckListFilterConditionJob extends GetFilterConditionJob {

    /**
     * When false, the examiner group offers only the all entry and the current user from
     * SharedData, and the server's examiner list is ignored.
     */
    private boolean hasLookP;
    /**
     * Used both as the {type} path value of the request and to decide whether the security-level
     * group is added.
     */
    private String moduleType;

    public GetCheckListFilterConditionJob(Object param, boolean hasLookP, String moduleType) {
        super(param);
        this.hasLookP = hasLookP;
        this.moduleType = moduleType;
    }

    @Override
    protected FilterConditionEvent.FilterResult getFilterConditiondoExecute(Object param) {
        FilterConditionEvent.FilterResult result = new FilterConditionEvent.FilterResult();
        // Looked up by name with a single String parameter, matching the Rest interface. This
        // string must change if that method is renamed.
        LbRestMethod.MethodResponse netRes = LbRestMethodProxy.callMLCenterMethod(Rest.class, LbRestMethod.getMethod(Rest.class, "getSecurityFilterCondition", String.class), moduleType);
        result.fill(netRes);
        if (result.isSucc) {
            SecurityEntity.SecurityFilterCondition filterCondition = (SecurityEntity.SecurityFilterCondition) netRes.result;
            result.dynamicGroups = handleDynamicGroupList(filterCondition);
            // The enterprise id becomes a String by concatenation with an empty string. It is only
            // set on success.
            result.depId = SharedData.Instance().curEnterpriseId + "";
        }
        return result;
    }

    private List<Common.DynamicGroup>  handleDynamicGroupList(SecurityEntity.SecurityFilterCondition filterCondition) {
        List<Common.DynamicGroup> groupList = new ArrayList<>();
        // A null condition yields an empty list, so not even the all entries appear.
        if (filterCondition == null) {
            return groupList;
        }

        //检查类型
        Common.DynamicGroup checkTypeGroup = new Common.DynamicGroup();
        checkTypeGroup.type = 1001;
        checkTypeGroup.name = "检查类型";
        List<Common.DynamicItem> checkTypeItems = new ArrayList<>();
        // The empty key placed first stands for no restriction on check type. Server entries
        // follow in response order.
        checkTypeItems.add(new Common.DynamicItem("", "全部"));
        List<SecurityEntity.CheckTypeConditionBean> checkTypeCondition = filterCondition.checkTypeCondition;
        if (checkTypeCondition != null && !checkTypeCondition.isEmpty()) {
            for (int i = 0; i < filterCondition.checkTypeCondition.size(); i++) {
                // Each value is turned into a String with + "". For example, value 3 with name X
                // becomes key "3" and label X.
                checkTypeItems.add(new Common.DynamicItem(filterCondition.checkTypeCondition.get(i).value + "", filterCondition.checkTypeCondition.get(i).name));
            }
        }
        checkTypeGroup.list = checkTypeItems;
        groupList.add(checkTypeGroup);

        //检查结果
        Common.DynamicGroup checkResultGroup = new Common.DynamicGroup();
        checkResultGroup.type = 1002;
        checkResultGroup.name = "检查结果";
        List<Common.DynamicItem> checkResultItems = new ArrayList<>();
        // Keys and labels come from two parallel constant arrays indexed together. The loop is
        // bounded by the key array's length, so a shorter label array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0, count = SecurityConstants.DYNAMICGROUP_TYPE_STATUS_KEYLIST.length; i < count; ++i) {
            checkResultItems.add(new Common.DynamicItem(SecurityConstants.DYNAMICGROUP_TYPE_STATUS_KEYLIST[i], SecurityConstants.DYNAMICGROUP_TYPE_STATUS_ITEMLIST[i]));
        }
        checkResultGroup.list = checkResultItems;
        groupList.add(checkResultGroup);

        //检查时间
        groupList.addAll(makeCommonTimeDynamicGroup("检查时间", FilterConditionEvent.COMMON_KEY_TIME_1,
                FilterConditionEvent.COMMON_TIME_ITEM_LIST));

        // TextUtils.equals compares with null allowed, and a null moduleType never equals the enum
        // name, so the security-level group is then skipped.
        if (TextUtils.equals(moduleType, ModuleMgr.MODULE_TYPE.security.name())) {
            //安全级别
            Common.DynamicGroup securityLevelGroup = new Common.DynamicGroup();
            securityLevelGroup.type = 1005;
            securityLevelGroup.name = "安全级别";
            List<Common.DynamicItem> securityLevelItems = new ArrayList<>();
            // Same parallel-array rule as the check-result group: the label array must be at least
            // as long as the key array.
            for (int i = 0, count = SecurityConstants.DYNAMICGROUP_TYPE_LEVEL_KEYLIST.length; i < count; ++i) {
                securityLevelItems.add(new Common.DynamicItem(SecurityConstants.DYNAMICGROUP_TYPE_LEVEL_KEYLIST[i], SecurityConstants.DYNAMICGROUP_TYPE_LEVEL_ITEMLIST[i]));
            }
            securityLevelGroup.list = securityLevelItems;
            groupList.add(securityLevelGroup);
        }

        //按检查人员
        Common.DynamicGroup examinerGroup = new Common.DynamicGroup();
        examinerGroup.type = 1006;
        examinerGroup.name = "按检查人员";
        List<Common.DynamicItem> examinerItems = new ArrayList<>();
        examinerItems.add(new Common.DynamicItem("", "全部"));
        // With hasLookP true, an absent or empty examiner list leaves only the all entry.
        if (hasLookP) {
            List<SecurityEntity.ExaminerConditionBean> examinerCondition = filterCondition.examinerCondition;
            if (examinerCondition != null && !examinerCondition.isEmpty()) {
                for (int i = 0; i < filterCondition.examinerCondition.size(); i++) {
                    SecurityEntity.ExaminerConditionBean userBean = filterCondition.examinerCondition.get(i);
                    String showName;
                    // A null or empty realName falls back to userName for the label, while the key
                    // is always userName. For example, an empty realName with userName u01 gives
                    // key u01 and label u01.
                    if (TextUtils.isEmpty(userBean.realName)) {
                        showName = userBean.userName;
                    } else {
                        showName = userBean.realName;
                    }
                    examinerItems.add(new Common.DynamicItem(userBean.userName, showName));
                }
            }
        } else {
            // The current user becomes the only examiner choice besides the all entry, with key
            // and label both read from SharedData.
            Common.DynamicItem item = new Common.DynamicItem();
            item.key = SharedData.Instance().getUserName();
            item.name = SharedData.Instance().getRealName();
            examinerItems.add(item);
        }
        examinerGroup.list = examinerItems;
        groupList.add(examinerGroup);
        // The caller receives three or four groups plus whatever the time helper added, depending
        // on moduleType.
        return groupList;
    }

    /**
     * 供rest使用
     */
    private interface Rest {
        //        获得查看条目列表筛选条件
        @ServerName("BuilderCommonBusinessdata")
        @GET("rs/check/{type}/checkFilterCondition")
        Call<SecurityEntity.SecurityFilterCondition> getSecurityFilterCondition(@Path("type") String type) throws Exception;
    }

}
