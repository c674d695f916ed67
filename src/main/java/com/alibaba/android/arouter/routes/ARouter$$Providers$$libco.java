package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selroria.libco.include.ICoServiceImpl;

import java.util.Map;

/**
 * Services of module libco, keyed by the service interface's class name for
 * navigation(Class); each entry names the same path and group as its route.
 */
public class ARouter$$Providers$$libco implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.selroria.libmodulebridge.module.service.ICoService", RouteMeta.build(RouteType.PROVIDER, ICoServiceImpl.class, "/Co/CoService", "Co", null, -1, -2147483648));
  }
}
