package com.selroria.myluban.repository

import com.selroria.lbcommon.application.SharedData
import com.selroria.mylubancommon.database.UserInfoDao
import com.selroria.mylubancommon.tools.SharedPreferencesHelper

class ModifyPasswordRepository(
    private val dao: UserInfoDao
) {

    fun hasLastLoginInfo(): Boolean {
        val password = SharedPreferencesHelper.getLastUserInfo()?.password
        if (password.isNullOrBlank()) {
            return false
        }
        return true
    }

    /**
     * The MD5 of the user's password, or the password itself when the record was saved before the
     * MD5 was. Null when no local record of the user exists; the server then checks the old
     * password alone.
     */
    fun getOldPassword(): String? {
        return dao.queryBuilder()
            .where(UserInfoDao.Properties.UserName.eq(SharedData.Instance().userName))
            .unique()?.password
    }

    /**
     * 上一次登录信息存储与 SharedPreferences 与数据库双份
     */
    fun updateUserInfo(newPasswordMd5: String) {
        val userInfo = SharedPreferencesHelper.getLastUserInfo() ?: return
        userInfo.password = newPasswordMd5
        SharedPreferencesHelper.setLastUserInfo(userInfo)

        val userInfoEntity = dao.queryBuilder()
            .where(UserInfoDao.Properties.UserName.eq(SharedData.Instance().userName))
            .unique() ?: return
        userInfoEntity.password = newPasswordMd5
        dao.update(userInfoEntity)
    }
}
