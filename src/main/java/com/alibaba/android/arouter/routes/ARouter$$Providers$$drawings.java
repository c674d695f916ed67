package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.selroria.drawings.include.IDrawingServiceImpl;

import java.util.Map;

/**
 * Services of module drawings, keyed by the service interface's class name for
 * navigation(Class); each entry names the same path and group as its route.
 */
public class ARouter$$Providers$$drawings implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.selroria.libmodulebridge.module.service.IDrawingService", RouteMeta.build(RouteType.PROVIDER, IDrawingServiceImpl.class, "/Drawing/DrawingService", "Drawing", null, -1, -2147483648));
  }
}
