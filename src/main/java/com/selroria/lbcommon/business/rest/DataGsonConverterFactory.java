package com.selroria.lbcommon.business.rest;

/**
 * Reads data service replies as {@link ServerResponse}, the declared type going into data.
 */
public class DataGsonConverterFactory extends EnvelopeGsonConverterFactory {

    private DataGsonConverterFactory() {
        super(ServerResponse.class, "data");
    }

    public static DataGsonConverterFactory create() {
        return new DataGsonConverterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setPayload(Object envelope, Object payload) {
        ((ServerResponse<Object>) envelope).data = payload;
    }
}
