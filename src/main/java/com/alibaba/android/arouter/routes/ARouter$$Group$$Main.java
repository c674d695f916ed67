/*
 * Registers the main group: MainActivity and ModifyPasswordActivity as plain ACTIVITY routes,
 * IMylubanServiceImpl as the PROVIDER at "/Main/MainService", and WorkbenchH5Activity with one
 * declared parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.myluban.include.IMylubanServiceImpl;
import com.selroria.myluban.main.MainActivity;
import com.selroria.myluban.ui.activity.ModifyPasswordActivity;
import com.selroria.myluban.workbench.WorkbenchH5Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/Main/MainService", RouteMeta.build(RouteType.PROVIDER, IMylubanServiceImpl.class, "/main/mainservice", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/Main/ModifyPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyPasswordActivity.class, "/main/modifypasswordactivity", "main", null, -1, Integer.MIN_VALUE));
    // Only this route declares a parameter, businessUrl with type code 8, the same name and code
    // that the lbim FormListActivity route uses. Its map is rebuilt as a fresh anonymous HashMap
    // on each call.
    atlas.put("/Main/WorkbenchH5Activity", RouteMeta.build(RouteType.ACTIVITY, WorkbenchH5Activity.class, "/main/workbenchh5activity", "main", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
