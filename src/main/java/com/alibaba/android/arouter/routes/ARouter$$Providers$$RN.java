package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.RN.service.RNServiceImpl;

import java.util.Map;

/**
 * Services of module RN, keyed by the service interface's class name for
 * navigation(Class); each entry names the same path and group as its route.
 */
public class ARouter$$Providers$$RN implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.selroria.mylubancommon.router.service.IRNService", RouteMeta.build(RouteType.PROVIDER, RNServiceImpl.class, "/RN/RNService", "RN", null, -1, -2147483648));
  }
}
