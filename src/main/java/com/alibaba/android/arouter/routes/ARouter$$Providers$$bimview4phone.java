package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selroria.bimview4phone.include.IBimServiceImpl;

import java.util.Map;

/**
 * Services of module bimview4phone, keyed by the service interface's class name for
 * navigation(Class); each entry names the same path and group as its route.
 */
public class ARouter$$Providers$$bimview4phone implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.selroria.libmodulebridge.module.service.IBimService", RouteMeta.build(RouteType.PROVIDER, IBimServiceImpl.class, "/BIM/BIMService", "BIM", null, -1, -2147483648));
    providers.put("com.selroria.lib_common.service.IBIMService", RouteMeta.build(RouteType.PROVIDER, IBimServiceImpl.class, "/BIM/BIMService", "BIM", null, -1, -2147483648));
  }
}
