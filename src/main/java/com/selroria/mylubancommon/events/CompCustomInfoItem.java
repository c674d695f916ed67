package com.selroria.mylubancommon.events;

import java.io.Serializable;

/**
 * One custom component attribute: key, value, parent key (pv), parent group key (cpk), value
 * type and document.
 */
public class CompCustomInfoItem implements Serializable {
    public String ik;
    public String iv;
    public String pv;
    public String cpk;
    public int type;
    public GetProjDocEvent.DocInfo docInfo;
}
