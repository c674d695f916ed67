/*
 * Maps the ldn group's only path, "/LDN/LBWebDevActivity", to the LBWebDevActivity class as an
 * ACTIVITY route with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libldn.LBWebDevActivity;

import java.util.Map;

public class ARouter$$Group$$LDN implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map means RouteMeta holds no typed extras for this route.
    atlas.put("/LDN/LBWebDevActivity", RouteMeta.build(RouteType.ACTIVITY, LBWebDevActivity.class, "/ldn/lbwebdevactivity", "ldn", null, -1, Integer.MIN_VALUE));
  }
}
