package com.selroria.lib_process_inspection.business.list;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PIListFragment$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object object) {
        PIListFragment target = (PIListFragment) object;
        // Fields keep their current values when the fragment has no arguments or lacks a key.
        if (target.getArguments() == null) {
            return;
        }
        target.processInspectionType = target.getArguments().getInt("processInspectionType", target.processInspectionType);
        target.centerProcedureId = target.getArguments().getString("centerProcedureId", target.centerProcedureId);
        target.wbsId = target.getArguments().getString("wbsId", target.wbsId);
    }
}
