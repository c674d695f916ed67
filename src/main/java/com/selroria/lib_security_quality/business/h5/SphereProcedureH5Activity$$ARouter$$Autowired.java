/*
 * Copies two int extras from the launching intent into SphereProcedureH5Activity, each defaulting
 * to the field's current value.
 */
package com.selroria.lib_security_quality.business.h5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the routed extras ppid and isExtractLocationTree of SphereProcedureH5Activity; a missing
 * extra keeps the field's current value (0).
 */
public class SphereProcedureH5Activity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws if target is not a SphereProcedureH5Activity.
        SphereProcedureH5Activity substitute = (SphereProcedureH5Activity) target;
        // Example: an intent without ppid leaves ppid at 0, and one carrying ppid 12 sets it to
        // 12.
        substitute.ppid = substitute.getIntent().getIntExtra("ppid", substitute.ppid);
        substitute.isExtractLocationTree = substitute.getIntent().getIntExtra("isExtractLocationTree", substitute.isExtractLocationTree);
    }
}
