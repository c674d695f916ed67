/*
 * Collects the plain data types used across login. LoginArg is what the caller passes in, and
 * LoginParam is a reduced copy of it with conversions both ways. GetEnterpriseListParam adds
 * device details from android.os.Build. Several result types extend LbRestMethod.MethodResponse so
 * the typed payload sits beside the call status. LoginRes, LoginInfo, CompanyInfo and
 * LoginStateEvent implement Serializable, so they can travel in intents; the logout and
 * enterprise-change broadcasts carry company data this way.
 */
package com.selroria.lbcommon.business.login;

import android.os.Build;

import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

public class LoginEvent {
    public static class ServerAddr {
        public String serverName;
        public String serverURL;
    }

    public static class LoginArg {
        public Integer productId;
        public String username;
        public String pwd;
        /**
         * Both pwd and password exist. Only password is copied by LoginParam.convert and by
         * GetEnterpriseListParam.
         */
        public String password;
        public String version;
        public boolean isLinkStartup;
        /**
         * 内网IP地址
         */
        public String innetIp;
        /**
         * 硬件特征码
         */
        public String hardwareCodes;
        /**
         * 移动设备系统
         */
        public String platform;
        /** 静默登录 */
        public boolean isSilentLogin = false;
        
        /**
         * 登录成功后跳转目标企业
         */
        public Integer targetCropId;
    }

    public static class LoginParam {
        public String username;
        public String password;
        public String version;
        /**
         * 内网IP地址
         */
        public String innetIp;
        /**
         * 硬件特征码
         */
        public String hardwareCodes;
        /**
         * 移动设备系统
         */
        public String platform;
        public Integer pid;

        /**
         * Copies from a LoginArg, with productId going into pid. pwd, isLinkStartup, isSilentLogin
         * and targetCropId are not carried over.
         */
        public void convert(LoginEvent.LoginArg loginArg)
        {
            username = loginArg.username;
            password = loginArg.password;
            version = loginArg.version;
            innetIp = loginArg.innetIp;
            hardwareCodes = loginArg.hardwareCodes;
            platform = loginArg.platform;
            pid = loginArg.productId;
        }

        /**
         * Builds a fresh LoginArg aimed at targetCropId. The int parameter is boxed, so the result
         * never has a null target. isSilentLogin starts false, and pwd and isLinkStartup keep
         * their defaults.
         */
        public LoginEvent.LoginArg convert(int targetCropId)
        {
            LoginEvent.LoginArg loginArg = new LoginEvent.LoginArg();
            loginArg.username = username;
            loginArg.password = password;
            loginArg.version = version;
            loginArg.innetIp = innetIp;
            loginArg.hardwareCodes = hardwareCodes;
            loginArg.platform = platform;
            loginArg.productId = pid;
            loginArg.targetCropId = targetCropId;
            return loginArg;
        }
    }

    public static class GetTokenParam {
        public String username;
        public String password;
        public String loginType;
    }

    /**
     * The token sits beside the status fields inherited from MethodResponse.
     */
    public static class GetTokenResult extends LbRestMethod.MethodResponse {
        public String token;
    }

    /**
     * Defaults describe a failed attempt: isSucc is false and errMsg is empty. isTargetCropExist
     * stays true unless login code clears it.
     */
    public static class LoginRes implements Serializable{
        public boolean isSucc = false;
        public LoginInfo result = null;
        public String errMsg = "";
        public CheckAppUpdateParam.CheckAppUpdateRes checkAppUpdateRes = null;
        public boolean isTargetCropExist = true;
    }


    public static class PasswordRegularResult extends LbRestMethod.MethodResponse {
        public PasswordRegular regular;
    }

    public static class PasswordRegular {
        public String regularExpression;
        public String tips;
    }

    /**
     * Filled by GetSubSystemUrlsJob.execute, which stores the same list it registers with
     * ServerAddrMgr.
     */
    public static class GetSubSystemUrlsResult extends LbRestMethod.MethodResponse {
        public List<SubSystemUrl> urls;
    }

    public static class SubSystemUrl {
        public String name;
        public String url;
    }

    public static class GetEnterpriseListParam extends CheckAppUpdateParam.CheckAppUpdatArg{
        public String token;
        public String systemVersion;//系统版本
        public String phoneModel;//手机型号
        public String innetIp;//内网IP地址
        public String hardwareCodes;//硬件特征码
        public String phoneCpu;//CPU

        /**
         * Fills the inherited update-check fields from the login argument, then adds device
         * details read from android.os.Build.
         */
        public GetEnterpriseListParam(LoginArg loginArg){
            userName = loginArg.username;
            password = loginArg.password;
            productId = loginArg.productId;
            clientVersion = loginArg.version;
            platform = loginArg.platform;
            systemVersion = Build.VERSION.RELEASE;
            // Joins the two parts with a space; a manufacturer "X" and model "Y" give "X Y".
            phoneModel = Build.MANUFACTURER + " " + Build.MODEL;
            innetIp = loginArg.innetIp;
            hardwareCodes = loginArg.hardwareCodes;
            StringBuilder cpuTypes = new StringBuilder();
            String[] cpuTypeArry = Build.SUPPORTED_ABIS;
            for (String cpuType:cpuTypeArry) {
                cpuTypes.append(cpuType).append(";");
            }
            // Drops the trailing ';'. For example, ABIs arm64-v8a and armeabi-v7a give
            // "arm64-v8a;armeabi-v7a".
            phoneCpu = cpuTypes.substring(0,cpuTypes.length()-1);
        }
    }

    /**
     * 用户信息
     */
    public static class LoginInfo  implements Serializable {
        public String userName;
        public String rolename;
        /**
         * token过期时间
         */
        public Integer sessionTimeout;
        /**
         * 公司列表
         */
        public List<CompanyInfo> companyList;

        /**
         * Labels userName as userId and leaves companyList out.
         */
        @Override
        public String toString() {
            return "userId = " + userName
                    + " sessionTimeout = " + sessionTimeout
                    + " rolename = " + rolename;
        }
    }

    public static class CompanyInfo implements Serializable{
        /**
         * epid is a primitive int, so when it is boxed into ChangeEnterpriseParam's Integer it is
         * never null.
         */
        public int epid;
        public String enterpriseName;
    }

    public static class LoginStateEvent implements Serializable{
        /**
         *  登录是否成功
         */
        public boolean loginSuccess;
        public String errMsg;
        /**
         * 检查app版本更新返回结果
         */
        public CheckAppUpdateParam.CheckAppUpdateRes checkAppUpdateRes;

        /**
         * SilentLoginMgr builds this event and posts it on EventBus. It passes its finished flag
         * as loginSuccess, not the result of the job.
         */
        public LoginStateEvent(boolean loginSuccess, String errMsg, CheckAppUpdateParam.CheckAppUpdateRes checkAppUpdateRes) {
            this.loginSuccess = loginSuccess;
            this.errMsg = errMsg;
            this.checkAppUpdateRes = checkAppUpdateRes;
        }
    }
}
