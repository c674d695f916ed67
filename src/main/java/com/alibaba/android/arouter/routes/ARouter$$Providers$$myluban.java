package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selroria.myluban.include.IMylubanServiceImpl;

import java.util.Map;

/**
 * Services of module myluban, keyed by the service interface's class name for
 * navigation(Class); each entry names the same path and group as its route.
 */
public class ARouter$$Providers$$myluban implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.selroria.libmodulebridge.module.service.IMylubanService", RouteMeta.build(RouteType.PROVIDER, IMylubanServiceImpl.class, "/Main/MainService", "Main", null, -1, -2147483648));
  }
}
