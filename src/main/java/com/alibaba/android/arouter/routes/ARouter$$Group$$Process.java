/*
 * Registers two ACTIVITY routes in the process group, for AddProcessActivity and
 * ProcessDetailActivity, both taken from the libco package that the co group's routes also use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libco.ui.activity.AddProcessActivity;
import com.selroria.libco.ui.activity.ProcessDetailActivity;

import java.util.Map;

public class ARouter$$Group$$Process implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Process/AddProcessActivity", RouteMeta.build(RouteType.ACTIVITY, AddProcessActivity.class, "/process/addprocessactivity", "process", null, -1, Integer.MIN_VALUE));
    // Neither route declares parameters, so both pass a null parameter map.
    atlas.put("/Process/ProcessDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ProcessDetailActivity.class, "/process/processdetailactivity", "process", null, -1, Integer.MIN_VALUE));
  }
}
