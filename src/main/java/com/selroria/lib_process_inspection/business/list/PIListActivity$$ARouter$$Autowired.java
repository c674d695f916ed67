/*
 * Copies route arguments from the Intent that launched a PIListActivity into that activity's
 * fields when inject is called with it. The two data objects are read as parcelable extras, and
 * the procedure id is read as a string extra.
 */
package com.selroria.lib_process_inspection.business.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selroria.lib_process_inspection.data.ProcedureDetail;
import com.selroria.lib_process_inspection.data.WbsBasicInfo;

public class PIListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService.class);
        PIListActivity target = (PIListActivity) object;
        target.wbs = (WbsBasicInfo) target.getIntent().getParcelableExtra("wbs");
        target.procedureDetail = (ProcedureDetail) target.getIntent().getParcelableExtra("procedureDetail");
        // When the Intent carries no extras, or the key is missing, the field keeps its current
        // value, since that value is also the fallback passed to getString.
        target.lastProcedureId =
            null == target.getIntent().getExtras()
                ? target.lastProcedureId : target.getIntent().getExtras()
                .getString("lastProcedureId", target.lastProcedureId);
    }
}
