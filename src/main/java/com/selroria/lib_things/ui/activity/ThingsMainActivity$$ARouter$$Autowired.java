/*
 * Copies intent extras into a ThingsMainActivity when inject is called with that activity. The
 * three string fields are read from the extras bundle only when it exists, and a missing key
 * leaves the field's current value as its default. The boolean is read through the intent, which
 * falls back to the current value when the extra is absent.
 */
package com.selroria.lib_things.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThingsMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a ThingsMainActivity makes this cast throw ClassCastException.
    ThingsMainActivity substitute = (ThingsMainActivity) target;
    substitute.index = substitute.getIntent().getExtras() == null ? substitute.index : substitute.getIntent().getExtras().getString("index", substitute.index);
    substitute.loginApi = substitute.getIntent().getExtras() == null ? substitute.loginApi : substitute.getIntent().getExtras().getString("loginApi", substitute.loginApi);
    substitute.moduleName = substitute.getIntent().getExtras() == null ? substitute.moduleName : substitute.getIntent().getExtras().getString("moduleName", substitute.moduleName);
    // No null check is needed here, because getBooleanExtra returns the default when the intent
    // has no extras.
    substitute.showTopBar = substitute.getIntent().getBooleanExtra("showTopBar", substitute.showTopBar);
  }
}
