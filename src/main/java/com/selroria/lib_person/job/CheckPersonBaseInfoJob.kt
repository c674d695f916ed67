/*
 * Checks whether a person's code, phone number and ID card number are already taken, with one GET
 * request for each field that is not blank, always in that order. Each request finds its Retrofit
 * method by reflection through LbRestMethod.getMethodEx and runs it through
 * LbRestMethodProxy.callDataMethod. Every step writes into one shared result through fill. The job
 * stops at the first failed request or at the first field the server reports as existing, so later
 * fields go unchecked. If all three fields are blank, no request is made.
 */
package com.selroria.lib_person.job

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.CheckPersonParam
import com.selroria.lib_person.bean.CheckPersonResult
import com.selroria.lubanmobile.job.LBBaseRestJob
import com.selroria.lubanmobile.job.LbRestMethod

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

class CheckPersonBaseInfoJob(param: CheckPersonParam) : LBBaseRestJob<CheckPersonResult>(param) {

    /**
     * obj must be a CheckPersonParam; any other type throws ClassCastException here.
     */
    override fun doExecute(obj: Any?): CheckPersonResult {
        val result = CheckPersonResult()
        val param = obj as CheckPersonParam
        // A null or blank code skips this check with no request.
        if (!param.code.isNullOrBlank()) {
            // The class list must match checkPersonCode's parameters in order, an Int and then
            // four Strings, or the method lookup fails.
            val method = LbRestMethod.getMethodEx(
                CheckPersonCode::class.java,
                "checkPersonCode",
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java
            )
            // The arguments are passed in the same order as the declared parameters: buildType,
            // deptId, partId, personId and the value being checked.
            val res = LbRestMethodProxy.callDataMethod(
                CheckPersonCode::class.java,
                method,
                param.buildType,
                param.deptId,
                param.partId,
                param.personId,
                param.code
            )
            result.fill(res)
            // If the request or server fails, the job returns at once with the state fill copied,
            // and the phone and ID card checks do not run.
            if (!result.isSucc) {
                return result
            }
            // A true response means the code is taken, giving isSucc false and the message "person
            // number already exists". A null or non-Boolean response counts as not taken.
            if ((res.result as? Boolean) ?: false) {
                result.isSucc = false
                result.errMsg = "人员编号已存在"
                return result
            }
        }
        // The phone check runs only after the code check passed or was skipped, and only when the
        // phone is not blank.
        if (!param.phone.isNullOrBlank()) {
            val method = LbRestMethod.getMethodEx(
                CheckPersonPhone::class.java,
                "checkPersonPhone",
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java
            )
            val res = LbRestMethodProxy.callDataMethod(
                CheckPersonPhone::class.java,
                method,
                param.buildType,
                param.deptId,
                param.partId,
                param.personId,
                param.phone
            )
            result.fill(res)
            if (!result.isSucc) {
                return result
            }
            // A true response gives the message "phone number already exists"; any other response
            // lets the ID card check proceed.
            if ((res.result as? Boolean) ?: false) {
                result.isSucc = false
                result.errMsg = "手机号码已存在"
                return result
            }
        }
        // The ID card check runs last, with the same failure and early-return rules as the two
        // checks above.
        if (!param.idCard.isNullOrBlank()) {
            val method = LbRestMethod.getMethodEx(
                CheckPersonIdCard::class.java,
                "checkPersonIdCard",
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java
            )
            val res = LbRestMethodProxy.callDataMethod(
                CheckPersonIdCard::class.java,
                method,
                param.buildType,
                param.deptId,
                param.partId,
                param.personId,
                param.idCard
            )
            result.fill(res)
            if (!result.isSucc) {
                return result
            }
            // A true response gives the message "ID card number already exists".
            if ((res.result as? Boolean) ?: false) {
                result.isSucc = false
                result.errMsg = "身份证号已存在"
                return result
            }
        }

        // Reached when every non-blank field passed. If all fields were blank, the result is
        // returned as it was constructed.
        return result
    }

    /**
     * 校验人员编号
     */
    interface CheckPersonCode {

        /**
         * All three endpoints take the same four scope arguments plus the value under test, and
         * answer with a Boolean.
         */
        @ServerName("LubanSphere")
        @GET("personmgr/person/check-code-exist/v2")
        fun checkPersonCode(
            @Query("buildType") buildType: Int,
            @Query("deptId") deptId: String?,
            @Query("partId") partId: String?,
            @Query("personId") personId: String?,
            @Query("code") code: String?
        ): Call<Boolean>
    }

    /**
     * 校验身份证号码
     */
    interface CheckPersonIdCard {

        @ServerName("LubanSphere")
        @GET("personmgr/person/checkIdcardExist/v2")
        fun checkPersonIdCard(
            @Query("buildType") buildType: Int,
            @Query("deptId") deptId: String?,
            @Query("partId") partId: String?,
            @Query("personId") personId: String?,
            @Query("idCard") idCard: String?
        ): Call<Boolean>
    }

    /**
     * 校验联系电话
     */
    interface CheckPersonPhone {

        @ServerName("LubanSphere")
        @GET("personmgr/person/check-phone-exist/v2")
        fun checkPersonPhone(
            @Query("buildType") buildType: Int,
            @Query("deptId") deptId: String?,
            @Query("partId") partId: String?,
            @Query("personId") personId: String?,
            @Query("phone") phone: String?
        ): Call<Boolean>
    }
}
