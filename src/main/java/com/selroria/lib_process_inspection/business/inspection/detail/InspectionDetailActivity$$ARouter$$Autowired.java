package com.selroria.lib_process_inspection.business.inspection.detail;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class InspectionDetailActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object object) {
        InspectionDetailActivity target = (InspectionDetailActivity) object;
        // Keeps the current value when the intent has no extras or no "piId" key.
        target.piId =
            null == target.getIntent().getExtras()
                ? target.piId : target.getIntent().getExtras().getString("piId", target.piId);
    }
}
