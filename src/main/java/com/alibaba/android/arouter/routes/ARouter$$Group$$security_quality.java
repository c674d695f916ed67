/*
 * Adds four security_quality activity routes to the router's shared path map. Each takes a String
 * businessUrl (code 8), and two of them also declare int or String extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_security_quality.business.h5.IWorksSphereH5Activity;
import com.selroria.lib_security_quality.business.h5.SphereAlarmH5Activity;
import com.selroria.lib_security_quality.business.h5.SphereH5Activity;
import com.selroria.lib_security_quality.business.h5.SphereProcedureH5Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$security_quality implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/security_quality/IWorksSphereH5Activity", RouteMeta.build(RouteType.ACTIVITY, IWorksSphereH5Activity.class, "/security_quality/iworkssphereh5activity", "security_quality", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, -2147483648));
    // type has code 3, an int, and json is a String. A query value of 1 for type becomes the int
    // 1, while json is passed through as text.
    atlas.put("/security_quality/SphereAlarmH5Activity", RouteMeta.build(RouteType.ACTIVITY, SphereAlarmH5Activity.class, "/security_quality/spherealarmh5activity", "security_quality", new HashMap<String, Integer>() {{put("businessUrl", 8); put("json", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/security_quality/SphereH5Activity", RouteMeta.build(RouteType.ACTIVITY, SphereH5Activity.class, "/security_quality/sphereh5activity", "security_quality", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, -2147483648));
    // isExtractLocationTree and ppid both have code 3 (int), not boolean. A flag-like value must
    // therefore be sent as a number such as 0 or 1 rather than as true or false.
    atlas.put("/security_quality/SphereProcedureH5Activity", RouteMeta.build(RouteType.ACTIVITY, SphereProcedureH5Activity.class, "/security_quality/sphereprocedureh5activity", "security_quality", new HashMap<String, Integer>() {{put("businessUrl", 8); put("isExtractLocationTree", 3); put("ppid", 3); }}, -1, -2147483648));
  }
}
