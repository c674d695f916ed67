package com.selroria.lib_data_manage.business.h5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the routed extra formJson (String) of NormalFormH5Activity; a missing extra keeps the
 * field's current value.
 */
public class NormalFormH5Activity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NormalFormH5Activity substitute = (NormalFormH5Activity) target;
        // The lateinit field is read directly, so without the extra it stays unset instead of
        // throwing here.
        substitute.formJson = substitute.getIntent().getExtras() == null
                ? substitute.formJson
                : substitute.getIntent().getExtras().getString("formJson", substitute.formJson);
    }
}
