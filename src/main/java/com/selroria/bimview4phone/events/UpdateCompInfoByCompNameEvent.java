/*
 * Wraps a component update request. Arg holds a CompDetailUpdateParam, which extends
 * Common.CompnameResultParam with a sub type, a list of multi-attribute changes, a list of single
 * attribute-node changes and a singleCompnent flag. Res carries only the inherited status.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ModifyAttrEvent;
import com.selroria.mylubancommon.events.ModifySingleAttrEvent;

import java.util.List;

public class UpdateCompInfoByCompNameEvent {

    public static class Arg {
        public CompDetailUpdateParam param;
    }

    public static class CompDetailUpdateParam extends Common.CompnameResultParam{
        public String subType;//  实体子类型
        public List<ModifyAttrEvent.AttrModify> multiModify;
        public List<ModifySingleAttrEvent.AttrNodeModify> simpleModify;
        public boolean singleCompnent;
    }

    public static class Res extends LbRestMethod.MethodStatus {
    }

}
