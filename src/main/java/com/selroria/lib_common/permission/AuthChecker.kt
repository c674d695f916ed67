/*
 * Keeps the permission codes granted to the current user and gates actions on them. setAuthCodes
 * replaces the whole set, hasAuth tests membership, and check either runs the given action or
 * shows a refusal dialog that names the permission through authMap. Until setAuthCodes is called
 * the set is empty, so every check is refused.
 */
package com.selroria.lib_common.permission

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object AuthChecker {
    val authCodes: HashSet<String> = HashSet()

    /**
     * Display names shown in the refusal dialog; a code with no entry here gets an empty name.
     */
    private val authMap = hashMapOf(
        AUTH_CODE_PI_ADD to "新增报验",
        AUTH_CODE_PI_GENERATE_FORM to "生成表单",
        AUTH_CODE_PI_EDIT_CONSTRUCTION_XML to "编辑数据(自检)",
        AUTH_CODE_PI_EDIT_SUPERVISION_XML to "编辑数据(抽验)",
        AUTH_CODE_PI_EDIT_CONSTRUCTION to "编辑",
        AUTH_CODE_PI_ADD_SUPERVISION to "发起抽验",
        AUTH_CODE_PI_APPROVAL to "发起审批",
        AUTH_CODE_PI_DELETE_CONSTRUCTION to "删除(自检)",
        AUTH_CODE_PI_DELETE_SUPERVISION to "删除(抽验)",
        AUTH_CODE_PI_RESET to "重置报验",
        AUTH_CODE_PI_AUTO_CONSTRUCTION to "质检自动建表(自检)",
        AUTH_CODE_PI_AUTO_SUPERVISION to "质检自动建表(抽验)",
        AUTH_CODE_PI_SIGN_CONSTRUCTION to "签名签章(自检)",
        AUTH_CODE_PI_SIGN_SUPERVISION to "签名签章(抽验)",

        AUTH_CODE_PERSON_PERSONNEL_INFORMATION_VIEW to "查看人员信息",
        AUTH_CODE_PERSON_EDUCATION_EXAMINATION_VIEW to "查看教育考试",
        AUTH_CODE_PERSON_SAFETY_ASSESSMENT_VIEW to "查看安全考核",
        AUTH_CODE_PERSON_SAFETY_ASSESSMENT_ADD to "新增安全考核",
        AUTH_CODE_PERSON_SAFETY_ASSESSMENT_EDIT to "编辑安全考核",
        AUTH_CODE_PERSON_SAFETY_ASSESSMENT_DELETE to "删除安全考核",
        AUTH_CODE_PERSON_SAFETY_ASSESSMENT_CERTIFICATE_VIEW to "证书查看",
        AUTH_CODE_PERSON_SAFETY_ASSESSMENT_PRIVACY_VIEW to "身份证查看",
        AUTH_CODE_PERSON_SAFETY_EXAM_ADD to "生成试卷",
        AUTH_CODE_PERSON_SAFETY_EXAM_VIEW to "查看考试试卷",
    )

    @JvmStatic
    fun setAuthCodes(authCodes: Set<String>) {
        // Clearing first means codes missing from the new set are revoked rather than kept.
        AuthChecker.authCodes.clear()
        AuthChecker.authCodes.addAll(authCodes)
    }

    fun check(context: Context, authCode: String, action: () -> Unit) {
        if (hasAuth(authCode)) {
            action()
        } else {
            // The button has no listener, so confirming only closes the dialog; touching outside
            // closes it too.
            MaterialAlertDialogBuilder(context).setTitle("提示").setMessage("无“${getAuthName(authCode)}”功能使用权限，请联系企业管理员")
                .setPositiveButton("确定", null).show().setCanceledOnTouchOutside(true)
        }
    }

    fun hasAuth(authCode: String): Boolean {
        return authCodes.contains(authCode)
    }

    private fun getAuthName(authCode: String): String {
        return authMap[authCode] ?: ""
    }
}
