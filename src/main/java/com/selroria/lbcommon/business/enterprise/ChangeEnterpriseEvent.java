/*
 * Holds the request and reply shapes for switching the current enterprise. ChangeEnterpriseParam
 * carries the target epid, and ChangeEnterpriseResult carries what the server returns for that
 * enterprise, with the user in EnterpriseUserInfo. The outer class extends
 * LbRestMethod.MethodStatus, so it can carry the call's status.
 */
package com.selroria.lbcommon.business.enterprise;

import com.selroria.lubanmobile.job.LbRestMethod;

public class ChangeEnterpriseEvent  extends LbRestMethod.MethodStatus {

    public static class ChangeEnterpriseParam {
        public Integer epid;//企业id

    }
    public static class ChangeEnterpriseResult {
        public Integer epid;
        public String authCodes;//所有功能权限码;号分割
        public EnterpriseUserInfo user;
        public String logoUrl;
        public String welcomeBackgroundUrl;
        public String platformName;//平台名称
        public String nameCn;
        public String nameEn;

        public String deployType;
        public Long systemCurrentTime;       //服务器时间
    }

    public static class EnterpriseUserInfo {
        public String username;
        public String realName;
        public String orgId;
        public String orgName;
        public String roleName;
        public String roleId;
        public Integer roleType;
        public Boolean admin;
    }

}
