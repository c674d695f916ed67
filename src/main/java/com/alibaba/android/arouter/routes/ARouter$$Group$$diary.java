/*
 * Registers the diary group's single route in the router's shared path map; its activity takes one
 * String extra, businessUrl (type code 8).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_diary.business.h5.DiaryH5Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$diary implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/diary/DiaryH5Activity", RouteMeta.build(RouteType.ACTIVITY, DiaryH5Activity.class, "/diary/diaryh5activity", "diary", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, -2147483648));
  }
}
