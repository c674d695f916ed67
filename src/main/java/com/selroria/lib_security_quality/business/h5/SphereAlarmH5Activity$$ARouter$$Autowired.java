/*
 * Copies launch extras into a SphereAlarmH5Activity when ARouter injects it. The int extra "type"
 * and the string extra "json" each keep the field's current value when absent.
 */
package com.selroria.lib_security_quality.business.h5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SphereAlarmH5Activity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SphereAlarmH5Activity substitute = (SphereAlarmH5Activity) target;

        // getIntExtra falls back to the field itself, so with no "type" extra it stays 0.
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
        // The lateinit field is read directly so an unset value stays unset instead of throwing
        substitute.json = substitute.getIntent().getExtras() == null
                ? substitute.json
                : substitute.getIntent().getExtras().getString("json", substitute.json);
    }
}
