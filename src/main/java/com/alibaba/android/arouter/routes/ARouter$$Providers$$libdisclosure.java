package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selroria.libdisclosure.include.IDisclosureServiceImpl;

import java.util.Map;

/**
 * Services of module libdisclosure, keyed by the service interface's class name for
 * navigation(Class); each entry names the same path and group as its route.
 */
public class ARouter$$Providers$$libdisclosure implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.selroria.libmodulebridge.module.service.IDisclosureService", RouteMeta.build(RouteType.PROVIDER, IDisclosureServiceImpl.class, "/Disclosure/DisclosureService", "Disclosure", null, -1, -2147483648));
  }
}
