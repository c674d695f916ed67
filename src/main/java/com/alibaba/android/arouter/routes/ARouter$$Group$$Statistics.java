/*
 * Registers one ACTIVITY route, "/Statistics/StatisticsActivity", in the statistics group. Its
 * destination class comes from the libsecurity package, like the praise group's list activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libsecurity.ui.activity.StatisticsActivity;

import java.util.Map;

public class ARouter$$Group$$Statistics implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared for this route.
    atlas.put("/Statistics/StatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, StatisticsActivity.class, "/statistics/statisticsactivity", "statistics", null, -1, Integer.MIN_VALUE));
  }
}
