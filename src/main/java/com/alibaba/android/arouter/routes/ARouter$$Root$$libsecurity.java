package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of module libsecurity, keyed by group name (the first path segment) as ARouter
 * looks them up on the first navigation into the group.
 */
public class ARouter$$Root$$libsecurity implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Praise", ARouter$$Group$$Praise.class);
    routes.put("Security", ARouter$$Group$$Security.class);
    routes.put("Statistics", ARouter$$Group$$Statistics.class);
  }
}
