package com.selroria.lbcommon.business.rest;

/**
 * Reply envelope of the myluban web services: code, message and the payload in data.
 */
public class MlCommonRes {
    public int code;
    public String msg;
    public Object data;
}
