package com.selroria.lib_security_quality.business.h5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the routed extra businessUrl of IWorksSphereH5Activity (and of its subclasses, whose own
 * syringes handle only their own fields).
 */
public class IWorksSphereH5Activity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IWorksSphereH5Activity substitute = (IWorksSphereH5Activity) target;
        // A missing extra leaves the lateinit field unset; onCreate then fails on loading the page.
        substitute.businessUrl = substitute.getIntent().getExtras() == null
                ? substitute.businessUrl
                : substitute.getIntent().getExtras().getString("businessUrl", substitute.businessUrl);
    }
}
