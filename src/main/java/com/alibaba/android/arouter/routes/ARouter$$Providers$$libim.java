package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selroria.libim.include.IIMServiceImpl;

import java.util.Map;

/**
 * Services of module libim, keyed by the service interface's class name for
 * navigation(Class); each entry names the same path and group as its route.
 */
public class ARouter$$Providers$$libim implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.selroria.libmodulebridge.module.service.IIMService", RouteMeta.build(RouteType.PROVIDER, IIMServiceImpl.class, "/IM/IMService", "IM", null, -1, -2147483648));
  }
}
