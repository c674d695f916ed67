package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selroria.lib_person.include.IPersonServiceImpl;

import java.util.Map;

/**
 * Services of module lib_person, keyed by the service interface's class name for
 * navigation(Class); each entry names the same path and group as its route.
 */
public class ARouter$$Providers$$lib_person implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.selroria.lib_common.service.IPersonService", RouteMeta.build(RouteType.PROVIDER, IPersonServiceImpl.class, "/person/PersonServiceImpl", "person", null, -1, -2147483648));
  }
}
