/*
 * Adds the co group's three routes to the atlas: CoService as a PROVIDER backed by ICoServiceImpl,
 * and ACTIVITY routes for ProcessListActivity and ProcessStatisticsActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libco.include.ICoServiceImpl;
import com.selroria.libco.ui.activity.ProcessListActivity;
import com.selroria.libco.ui.activity.ProcessStatisticsActivity;

import java.util.Map;

public class ARouter$$Group$$Co implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path and group are lowercase while the map key keeps the capitalized form, and a
    // lookup in atlas matches the key.
    atlas.put("/Co/CoService", RouteMeta.build(RouteType.PROVIDER, ICoServiceImpl.class, "/co/coservice", "co", null, -1, Integer.MIN_VALUE));
    atlas.put("/Co/ProcessListActivity", RouteMeta.build(RouteType.ACTIVITY, ProcessListActivity.class, "/co/processlistactivity", "co", null, -1, Integer.MIN_VALUE));
    atlas.put("/Co/ProcessStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, ProcessStatisticsActivity.class, "/co/processstatisticsactivity", "co", null, -1, Integer.MIN_VALUE));
  }
}
