package com.selroria.lbcommon.business.rest;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson converter for services whose replies come wrapped in an envelope class. A method that
 * declares the envelope itself gets it as parsed; for any other declared type the envelope is
 * parsed and its payload field is read as that type. Request bodies are written with Gson.
 */
abstract class EnvelopeGsonConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();
    private final Class<?> envelopeClass;
    private final String payloadField;

    EnvelopeGsonConverterFactory(Class<?> envelopeClass, String payloadField) {
        this.envelopeClass = envelopeClass;
        this.payloadField = payloadField;
    }

    /**
     * Sets the parsed payload on the envelope.
     */
    protected abstract void setPayload(Object envelope, Object payload);

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (raw == envelopeClass) {
            return (Converter<ResponseBody, Object>) body -> {
                try {
                    return gson.fromJson(body.charStream(), type);
                } finally {
                    body.close();
                }
            };
        }
        return (Converter<ResponseBody, Object>) body -> {
            try {
                JsonElement element = JsonParser.parseReader(body.charStream());
                if (element == null || !element.isJsonObject()) {
                    return null;
                }
                JsonObject object = element.getAsJsonObject();
                JsonElement payload = object.remove(payloadField);
                Object envelope = gson.fromJson(object, envelopeClass);
                if (payload != null && !payload.isJsonNull()) {
                    setPayload(envelope, gson.fromJson(payload, type));
                }
                return envelope;
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
