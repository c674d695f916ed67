/*
 * Registers the rn group's single PROVIDER route, mapping "/RN/RNService" to RNServiceImpl with no
 * parameters, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.RN.service.RNServiceImpl;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$RN implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/RN/RNService", RouteMeta.build(RouteType.PROVIDER, RNServiceImpl.class, "/rn/rnservice", "rn", null, -1, Integer.MIN_VALUE));
  }
}
