package com.selroria.lbcommon.business.rest;

/**
 * Reply envelope of the data services: code (200 on success), success flag, message and the
 * payload in data.
 */
public class ServerResponse<T> {
    public int code;
    public boolean success;
    public String msg;
    public T data;
}
