/*
 * Registers the labour group's only route, an activity that receives businessUrl as a String extra
 * (type code 8), in the shared path map the router reads for this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_labour.business.attendance.AttendanceH5Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$labour implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/labour/AttendanceH5Activity", RouteMeta.build(RouteType.ACTIVITY, AttendanceH5Activity.class, "/labour/attendanceh5activity", "labour", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, -2147483648));
  }
}
