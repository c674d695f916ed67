package com.selroria.lbcommon.business.rest;

/**
 * Reply envelope of the MLCenter services: success flag, code, message and the payload in result.
 */
public class MLCenterResponse {
    public boolean success;
    public int code;
    public String msg;
    public Object result;
}
