package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * Services of module lib_security_quality, keyed by the service interface's class name for
 * navigation(Class); this module routes no service, so the table is empty.
 */
public class ARouter$$Providers$$lib_security_quality implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
