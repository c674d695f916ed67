package com.selroria.lbcommon.tools

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.selroria.lubanmobile.application.ApplicationHolder
import java.io.IOException

// 所有密码保存及修改 都转换为调用此处方法
object SecuritySp {
    private const val VPN_PWD = "vpn_pwd"
    private const val LAST_USER_PWD = "last_user_pwd"
    private const val IWORKS_PREF_NAME = "iWorks_pref"

    /**
     * 描  述：安全sp初始化
     */
    fun securitySp(): SharedPreferences {
        // A new instance is created on every call, so callers should not cache the Editor across
        // calls.
        try {
            val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            return EncryptedSharedPreferences
                .create(
                    IWORKS_PREF_NAME,
                    masterKey,
                    ApplicationHolder.getContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
        } catch (e: IOException) {
            // On IOException the plain private file with the same name is returned, so callers
            // always get a SharedPreferences.
            e.printStackTrace()
        }
        return ApplicationHolder.getContext().getSharedPreferences(IWORKS_PREF_NAME, Context.MODE_PRIVATE)
    }

    fun setSecurityPwd(pwd: String) {
        // apply() writes asynchronously, so an immediate read from a new instance sees the
        // in-memory value.
        val sp = securitySp()
        // The password is only written to the encrypted preferences, never to the plain file.
        if (sp !is EncryptedSharedPreferences) return
        sp.edit().putString(VPN_PWD, pwd).apply()
    }

    fun getSecurityPwd(): String? {
        // Returns "" rather than null when no password has been saved.
        return securitySp().getString(VPN_PWD, "")
    }

    /**
     * The last logged-in user's saved password; like the security password it is written only to
     * the encrypted preferences.
     */
    fun setLastUserPwd(pwd: String?) {
        val sp = securitySp()
        if (sp !is EncryptedSharedPreferences) return
        sp.edit().putString(LAST_USER_PWD, pwd).apply()
    }

    /** Null when no password has been saved. */
    fun getLastUserPwd(): String? {
        return securitySp().getString(LAST_USER_PWD, null)
    }

}
