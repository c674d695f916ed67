/*
 * Registers the things group's only route, ThingsMainActivity, with a parameter map that names
 * four expected extras and their type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_things.ui.activity.ThingsMainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Things implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // loginApi, moduleName and index share code 8 while showTopBar uses code 0, so showTopBar is
    // recorded with a different type from the other three.
    atlas.put("/Things/ThingsMainActivity", RouteMeta.build(RouteType.ACTIVITY, ThingsMainActivity.class, "/things/thingsmainactivity", "things", new HashMap<String, Integer>() {{put("loginApi", 8); put("showTopBar", 0); put("moduleName", 8); put("index", 8); }}, -1, Integer.MIN_VALUE));
  }
}
