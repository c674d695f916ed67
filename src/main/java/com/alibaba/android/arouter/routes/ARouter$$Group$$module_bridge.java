/*
 * Registers one module_bridge route whose activity expects initParam as a Parcelable extra (type
 * code 10), so callers must supply an object rather than a plain string. loadInto writes the entry
 * into the router's shared path map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libmodulebridge.business.dept_section.DeptSectionDetailInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$module_bridge implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_bridge/DeptSectionDetailInfoActivity", RouteMeta.build(RouteType.ACTIVITY, DeptSectionDetailInfoActivity.class, "/module_bridge/deptsectiondetailinfoactivity", "module_bridge", new HashMap<String, Integer>() {{put("initParam", 10); }}, -1, -2147483648));
  }
}
