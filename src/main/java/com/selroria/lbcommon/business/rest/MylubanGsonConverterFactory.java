package com.selroria.lbcommon.business.rest;

/**
 * Reads myluban web replies as {@link MlCommonRes}, the declared type going into data.
 */
public class MylubanGsonConverterFactory extends EnvelopeGsonConverterFactory {

    private MylubanGsonConverterFactory() {
        super(MlCommonRes.class, "data");
    }

    public static MylubanGsonConverterFactory create() {
        return new MylubanGsonConverterFactory();
    }

    @Override
    protected void setPayload(Object envelope, Object payload) {
        ((MlCommonRes) envelope).data = payload;
    }
}
