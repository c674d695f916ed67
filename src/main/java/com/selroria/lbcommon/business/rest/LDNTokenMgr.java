package com.selroria.lbcommon.business.rest;

/**
 * Holds the SDK token that REST calls send as the "sdktoken" header while it is set.
 */
public class LDNTokenMgr {

    private static final LDNTokenMgr _instance = new LDNTokenMgr();

    public volatile String token;

    private LDNTokenMgr() {
    }

    public static LDNTokenMgr Instance() {
        return _instance;
    }
}
