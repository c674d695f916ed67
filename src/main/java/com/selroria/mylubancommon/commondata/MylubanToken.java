package com.selroria.mylubancommon.commondata;

/**
 * The project and enterprise a request is made for, sent as JSON in the request token.
 */
public class MylubanToken {
    public String projId;
    public String epid;

    public MylubanToken(String projId, String epid) {
        this.projId = projId;
        this.epid = epid;
    }
}
