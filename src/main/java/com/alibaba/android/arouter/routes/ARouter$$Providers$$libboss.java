package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selroria.libboss.include.IBossServiceImpl;

import java.util.Map;

/**
 * Services of module libboss, keyed by the service interface's class name for
 * navigation(Class); each entry names the same path and group as its route.
 */
public class ARouter$$Providers$$libboss implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.selroria.libmodulebridge.module.service.IBossService", RouteMeta.build(RouteType.PROVIDER, IBossServiceImpl.class, "/Boss/BossService", "Boss", null, -1, -2147483648));
  }
}
