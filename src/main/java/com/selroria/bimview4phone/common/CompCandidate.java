/*
 * Groups a list of component attribute entries with the matching attribute values from
 * MultiCompInfoEvent as one candidate.
 */
package com.selroria.bimview4phone.common;

import com.selroria.mylubancommon.events.MultiCompInfoEvent;

import java.util.List;

public class CompCandidate {

    public List<CompAttrEntity> compAttrs;
    public List<MultiCompInfoEvent.AttrVal> attrVals;

}
