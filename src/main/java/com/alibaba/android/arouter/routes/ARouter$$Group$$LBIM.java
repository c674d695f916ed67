/*
 * Registers the lbim group's three ACTIVITY routes, each built with a parameter map that pairs the
 * name of every expected extra with an integer type code that RouteMeta keeps for the route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_lbim.business.approval.ApprovalActivity;
import com.selroria.lib_lbim.business.todo.FlowChartActivity;
import com.selroria.lib_lbim.business.todo.TodoListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$LBIM implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace HashMap is an anonymous subclass built anew on every loadInto call, and
    // instanceId here uses code 8, the same code that formName and businessUrl use below.
    atlas.put("/LBIM/ApprovalActivity", RouteMeta.build(RouteType.ACTIVITY, ApprovalActivity.class, "/lbim/approvalactivity", "lbim", new HashMap<String, Integer>() {{put("instanceId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/LBIM/FlowChartActivity", RouteMeta.build(RouteType.ACTIVITY, FlowChartActivity.class, "/lbim/flowchartactivity", "lbim", new HashMap<String, Integer>() {{put("instanceId", 8); put("formName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/LBIM/FormListActivity", RouteMeta.build(RouteType.ACTIVITY, TodoListActivity.class, "/lbim/formlistactivity", "lbim", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
