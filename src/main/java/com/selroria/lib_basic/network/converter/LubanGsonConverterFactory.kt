/*
 * Builds Retrofit converters around one Gson instance. Each response type is decoded by
 * LubanGsonResponseBodyConverter. Each request body is serialized with the Gson adapter for its
 * declared type and sent as UTF-8 JSON.
 */
package com.selroria.lib_basic.network.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson converter factory: replies go through [LubanGsonResponseBodyConverter], which turns an
 * unsuccessful code/msg envelope into a ServerErrorException; request bodies are written as JSON.
 */
class LubanGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        /**
         * The no-argument form uses a default Gson, so custom type adapters need the overload that
         * takes one.
         */
        fun create(): LubanGsonConverterFactory = create(Gson())

        fun create(gson: Gson): LubanGsonConverterFactory = LubanGsonConverterFactory(gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = LubanGsonResponseBodyConverter<Any>(gson, type)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // The adapter is looked up once here, outside the lambda, so each body conversion reuses
        // it. The cast below lets a value of that declared type be written through it.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<Any, RequestBody> { value ->
            @Suppress("UNCHECKED_CAST")
            (adapter as com.google.gson.TypeAdapter<Any>).toJson(value)
                .toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
