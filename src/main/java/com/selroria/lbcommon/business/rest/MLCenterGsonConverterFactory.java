package com.selroria.lbcommon.business.rest;

/**
 * Reads MLCenter replies as {@link MLCenterResponse}, the declared type going into result.
 */
public class MLCenterGsonConverterFactory extends EnvelopeGsonConverterFactory {

    private MLCenterGsonConverterFactory() {
        super(MLCenterResponse.class, "result");
    }

    public static MLCenterGsonConverterFactory create() {
        return new MLCenterGsonConverterFactory();
    }

    @Override
    protected void setPayload(Object envelope, Object payload) {
        ((MLCenterResponse) envelope).result = payload;
    }
}
