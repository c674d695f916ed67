package com.selroria.mylubancommon.events;

import java.io.Serializable;

/**
 * One component attribute as shown: key (ik), value (iv), parent key (pv), value type (0 text,
 * 1 document, 2 other) with its document, and whether it has custom sub-attributes.
 */
public class CompInfoItem implements Serializable {
    public String ik;
    public String iv;
    public String pv;
    public int type;
    public GetProjDocEvent.DocInfo docInfo;
    public boolean hasCustomAttrList;
}
