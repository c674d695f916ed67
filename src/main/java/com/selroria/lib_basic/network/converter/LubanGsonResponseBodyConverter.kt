/*
 * Checks the server's envelope before turning a Retrofit response body into the declared type. The
 * body text is matched against isData, isResult or hasCodeMsg, parsed into ServerResponse or
 * ServerResultResponse, and a ServerErrorException carrying errMsg is thrown when isSuccessful is
 * false. Only the data branch consults needExceptionHandle and ExceptionHandler.
 */
package com.selroria.lib_basic.network.converter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.selroria.lib_basic.network.hasCodeMsg
import com.selroria.lib_basic.network.isData
import com.selroria.lib_basic.network.isResult
import com.selroria.lib_basic.network.needExceptionHandle
import com.selroria.lib_basic.network.exception.ExceptionHandler
import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_basic.network.response.ServerResponse
import com.selroria.lib_basic.network.response.ServerResultResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

class LubanGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val type: Type
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        // The body can be read only once, so this text is reused for both the envelope check and
        // the final parse.
        val json = value.string()

        // 如果存在 data 字段，则处理错误
        if (isData(json)) {
            // A syntax error or a null parse falls back to an empty ServerResponse whose code 0
            // fails isSuccessful, so unreadable text throws with the default message.
            val dataResponse = try {
                Gson().fromJson(json, ServerResponse::class.java)
            } catch (e: JsonSyntaxException) {
                null
            } ?: ServerResponse<Any>()

            if (!dataResponse.isSuccessful) {
                // The code goes to ExceptionHandler first, and the exception is built with
                // isExceptionHandled set to true.
                if (needExceptionHandle(dataResponse.code)) {
                    ExceptionHandler.handleException(dataResponse.code, dataResponse.errMsg)
                    throw ServerErrorException(dataResponse.errMsg, true)
                }
                throw ServerErrorException(dataResponse.errMsg)
            }
        }
        // 如果存在 result 字段，则处理错误
        else if (isResult(json)) {
            val resultResponse = try {
                Gson().fromJson(json, ServerResultResponse::class.java)
            } catch (e: JsonSyntaxException) {
                null
            } ?: ServerResultResponse<Any>()

            if (!resultResponse.isSuccessful) {
                throw ServerErrorException(resultResponse.errMsg)
            }
        }
        // 如果只存在 code, msg 字段，则处理错误
        else if (hasCodeMsg(json)) {
            val serverResponse = try {
                Gson().fromJson(json, ServerResponse::class.java)
            } catch (e: JsonSyntaxException) {
                null
            } ?: ServerResponse<Any>()

            if (!serverResponse.isSuccessful) {
                throw ServerErrorException(serverResponse.errMsg)
            }
        }

        // 正常情况，json 解析到实体类
        return if (type == String::class.java) {
            value.close()
            json as T // 直接返回 json 字符串
        } else {
            // The envelope parses use a fresh Gson, but the payload parse uses the injected gson,
            // so its registered adapters apply.
            val typeAdapter = gson.getAdapter(TypeToken.get(type))
            val result = typeAdapter.fromJson(json)
            value.close() // 关闭 ResponseBody
            return result as T?
        }
    }
}
