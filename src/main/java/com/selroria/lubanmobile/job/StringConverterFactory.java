/*
 * Lets Retrofit service methods exchange raw text: a String return type gets the whole response
 * body read into one String, and a String body parameter is sent as UTF-8 plain text. Both factory
 * methods return null for every other type, which makes Retrofit ask the next registered factory,
 * so this factory has to be added before any factory that would also accept String.
 */
package com.selroria.lubanmobile.job;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter for String: a method declared to return String gets the raw body text, and a
 * String body is sent as plain text. Every other type is left to the next factory (Gson).
 */
public class StringConverterFactory extends Converter.Factory {
    /**
     * RequestBody.create encodes the string with the charset named in this type.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    private StringConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws java.io.IOException {
                    try {
                        return value.string();
                    } finally {
                        // Closing in finally releases the response body even when reading it
                        // throws.
                        value.close();
                    }
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) {
                    return RequestBody.create(MEDIA_TYPE, value);
                }
            };
        }
        return null;
    }
}
