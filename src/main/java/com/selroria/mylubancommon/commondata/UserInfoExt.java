/*
 * Adds public login-related fields to the UserInfo entity: last login timestamp, role and real
 * name, login key and an H5 URL.
 */
package com.selroria.mylubancommon.commondata;

import com.selroria.mylubancommon.database.UserInfo;

/**
 * Description 用户的相关扩展信息
 */

public class UserInfoExt extends UserInfo {

    public Long lastLoginTimestamp;    // 最后登录时间（时间戳）
    public String roleName;
    public String realName;
    public String loginKey;    // 云服务登录唯一Key

    public String h5Url;
}
