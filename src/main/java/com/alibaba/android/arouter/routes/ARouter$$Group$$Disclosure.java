/*
 * Registers the disclosure group's page activity and its PROVIDER service implementation in the
 * atlas, each with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libdisclosure.include.IDisclosureServiceImpl;
import com.selroria.libdisclosure.ui.activity.DisclosurePageActivity;

import java.util.Map;

public class ARouter$$Group$$Disclosure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries share the group "disclosure", which RouteMeta carries alongside the lowercase
    // path.
    atlas.put("/Disclosure/DisclosurePageActivity", RouteMeta.build(RouteType.ACTIVITY, DisclosurePageActivity.class, "/disclosure/disclosurepageactivity", "disclosure", null, -1, Integer.MIN_VALUE));
    atlas.put("/Disclosure/DisclosureService", RouteMeta.build(RouteType.PROVIDER, IDisclosureServiceImpl.class, "/disclosure/disclosureservice", "disclosure", null, -1, Integer.MIN_VALUE));
  }
}
