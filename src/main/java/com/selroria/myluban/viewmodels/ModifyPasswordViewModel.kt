/*
 * Backs a change-password form: bound fields hold the typed old, new and confirm passwords,
 * focus-loss callbacks set per-field error flags, and submit sends the request. submit first
 * reruns the three field checks. It then stops at the first failure among a local old-password
 * match, the server-supplied password regex, and new-versus-confirm equality, and posts that
 * message to toastText. When all checks pass, a coroutine sends MD5 hashes of both passwords to
 * ModifyPasswordService and drives loadingStatus around the call. On success it sets modifyStatus
 * and stores the new hash locally if last-login info exists.
 */
package com.selroria.myluban.viewmodels

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.RegexUtils
import com.selroria.lbcommon.application.SharedData
import com.selroria.lubanmobile.utilities.MD5
import com.selroria.myluban.api.ModifyPasswordService
import com.selroria.myluban.model.ModifyPasswordParam
import com.selroria.myluban.model.ModifyPasswordServerParam
import com.selroria.myluban.repository.ModifyPasswordRepository
import com.selroria.mylubancommon.database.BVPhoneDBHelper

import kotlinx.coroutines.launch

class ModifyPasswordViewModel : ViewModel() {
    private val repository: ModifyPasswordRepository
    private val modifyPasswordParam: ModifyPasswordParam
    private val confirmNewPassword: ObservableField<String>
    private val newPasswordHint: String
    private val oldPasswordErrorShow: ObservableBoolean
    private val newPasswordErrorShow: ObservableBoolean
    private val confirmNewPasswordErrorShow: ObservableBoolean

    /**
     * Posted true only after the server accepts the change.
     */
    private val _modifyStatus: MutableLiveData<Boolean>
    val modifyStatus: LiveData<Boolean> get() = _modifyStatus

    private val _loadingStatus = MutableLiveData<Boolean>(false)
    val loadingStatus: LiveData<Boolean> get() = _loadingStatus

    /**
     * Starts empty; each validation failure, server error message or exception text is posted
     * here.
     */
    private val _toastText = MutableLiveData("")
    val toastText: LiveData<String> get() = _toastText

    init {
        val userInfoDao = BVPhoneDBHelper.getInstance().userInfoDao
        repository = ModifyPasswordRepository(userInfoDao)
        modifyPasswordParam = ModifyPasswordParam()
        confirmNewPassword = ObservableField("")
        // The hint comes from the server's password-rule tips, with a default prompt when the tips
        // are null.
        newPasswordHint = SharedData.Instance().passwordRegular.tips ?: "请输入新密码"
        oldPasswordErrorShow = ObservableBoolean(false)
        newPasswordErrorShow = ObservableBoolean(false)
        confirmNewPasswordErrorShow = ObservableBoolean(false)
        _modifyStatus = MutableLiveData(false)

    }

    fun getModifyPasswordParam(): ModifyPasswordParam {
        return modifyPasswordParam
    }

    fun getConfirmNewPassword(): ObservableField<String> {
        return confirmNewPassword
    }

    fun getNewPasswordHint(): String {
        return newPasswordHint
    }

    fun getOldPasswordErrorShow(): ObservableBoolean {
        return oldPasswordErrorShow
    }

    fun getNewPasswordErrorShow(): ObservableBoolean {
        return newPasswordErrorShow
    }

    fun getConfirmNewPasswordErrorShow(): ObservableBoolean {
        return confirmNewPasswordErrorShow
    }

    fun submit(view: View) {
        // Refreshes each error flag as if its field had just lost focus, so errors show even on
        // non-blank fields the user never left.
        verifyOldPassword(false)
        verifyNewPassword(false)
        verifyConfirmNewPassword(false)
        val oldPassword = repository.getOldPassword()
        // A null stored password skips this check, so the old password is compared only when a
        // local copy exists.
        if (oldPassword != null && !isOldPassword(oldPassword)) {
            _toastText.postValue("原始密码不正确")
            return
        }
        // A null or blank server regex lets any new password pass this step.
        if (!SharedData.Instance().passwordRegular.regularExpression.isNullOrBlank() &&
            !RegexUtils.isMatch(
                SharedData.Instance().passwordRegular.regularExpression,
                modifyPasswordParam.newPasswordText
            )
        ) {
            _toastText.postValue("新密码输入格式不正确")
            return
        }
        // Example: new password "abc123" with confirmation "abc12" stops here with the mismatch
        // message.
        if (modifyPasswordParam.newPasswordText != confirmNewPassword.get()) {
            _toastText.postValue("新密码输入不一致")
            return
        }
        //修改密码请求


        viewModelScope.launch {
            try {
                // Posted from the coroutine so observers can show a loading state until the
                // request returns or throws.
                _loadingStatus.postValue(true)

                // The server receives MD5 hashes, not the typed text.
                val oldPasswordMD5 = MD5.stringMD5(modifyPasswordParam.oldPasswordText)
                val newPasswordMD5 = MD5.stringMD5(modifyPasswordParam.newPasswordText)
                val modifyPasswordServerParam = ModifyPasswordServerParam(
                    oldPassword = oldPasswordMD5,
                    newPassword = newPasswordMD5
                )
                // A suspending call in viewModelScope, so it is cancelled if the ViewModel is
                // cleared.
                val result = ModifyPasswordService.create()
                    .modifyPassword(modifyPasswordServerParam)
                _loadingStatus.postValue(false)
                if (result.success) {
                    _modifyStatus.postValue(true)
                    // Keeps the stored password in step with the server so a later old-password
                    // check compares against the new hash. It is skipped when no saved login
                    // exists.
                    if (repository.hasLastLoginInfo()) {
                        // 更新db信息
                        repository.updateUserInfo(modifyPasswordServerParam.newPassword)
                    }
                } else {
                    _toastText.postValue(result.msg)
                }
            } catch (e: Exception) {
                // Any exception, such as a network failure, clears loading and shows the
                // exception's string as the toast.
                _loadingStatus.postValue(false)
                _toastText.postValue(e.toString())
            }
        }


    }

    fun verifyOldPassword(hasFocus: Boolean) {
        // Runs only on focus loss; gaining focus leaves the previous error state.
        if (hasFocus) return
        // Blank input leaves the flag unchanged, so an earlier error stays until non-blank text is
        // checked.
        if (!modifyPasswordParam.oldPasswordText.isBlank()) {
            //验证原始密码
            oldPasswordErrorShow.set(!isOldPassword(repository.getOldPassword()))
        }
    }

    /** Whether the saved password is the typed old password's MD5, or that password itself when saved before. */
    private fun isOldPassword(saved: String?): Boolean {
        val typed = modifyPasswordParam.oldPasswordText
        return saved == MD5.stringMD5(typed) || saved == typed
    }

    fun verifyNewPassword(hasFocus: Boolean) {
        if (hasFocus) return
        if (!modifyPasswordParam.newPasswordText.isBlank()) {
            // 通过服务器返回的正则表达式进行密码匹配
            if (SharedData.Instance().passwordRegular.regularExpression != null) {
                newPasswordErrorShow.set(
                    !RegexUtils.isMatch(
                        SharedData.Instance().passwordRegular.regularExpression,
                        modifyPasswordParam.newPasswordText
                    )
                )
            }
        }
    }

    fun verifyConfirmNewPassword(hasFocus: Boolean) {
        if (hasFocus) return
        if (!confirmNewPassword.get().isNullOrBlank()) {
            // Compares against the current new password. If the new password is edited later, this
            // flag updates only when the confirm field loses focus again or submit runs.
            confirmNewPasswordErrorShow.set(modifyPasswordParam.newPasswordText != confirmNewPassword.get())
        }
    }
}
