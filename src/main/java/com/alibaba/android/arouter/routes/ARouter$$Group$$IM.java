/*
 * Registers the im group's only route, a PROVIDER entry mapping "/IM/IMService" to IIMServiceImpl
 * with no parameters, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libim.include.IIMServiceImpl;

import java.util.Map;

public class ARouter$$Group$$IM implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/IM/IMService", RouteMeta.build(RouteType.PROVIDER, IIMServiceImpl.class, "/im/imservice", "im", null, -1, Integer.MIN_VALUE));
  }
}
