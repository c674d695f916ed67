package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of module libmodulebridge, keyed by group name (the first path segment) as ARouter
 * looks them up on the first navigation into the group.
 */
public class ARouter$$Root$$libmodulebridge implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_bridge", ARouter$$Group$$module_bridge.class);
  }
}
