/*
 * Registers one ACTIVITY route, "/Praise/PraiseListActivity", in the praise group. It points at a
 * class from the libsecurity package rather than a praise-named package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libsecurity.ui.activity.PraiseListActivity;

import java.util.Map;

public class ARouter$$Group$$Praise implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameters are declared, so RouteMeta gets null for its parameter map.
    atlas.put("/Praise/PraiseListActivity", RouteMeta.build(RouteType.ACTIVITY, PraiseListActivity.class, "/praise/praiselistactivity", "praise", null, -1, Integer.MIN_VALUE));
  }
}
