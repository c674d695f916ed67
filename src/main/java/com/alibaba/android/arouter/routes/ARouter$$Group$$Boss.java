/*
 * Fills the caller's atlas map with the five routes of the boss group: one PROVIDER entry for
 * IBossServiceImpl and four ACTIVITY entries, so that a path such as "/Boss/BossService" resolves
 * to its RouteMeta. Map.put replaces any entry already stored under the same key, so a path reused
 * by another group would overwrite the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libboss.include.IBossServiceImpl;
import com.selroria.libboss.ui.activity.BossGeneralActivity;
import com.selroria.libboss.ui.activity.EditProgressPhotoActivity;
import com.selroria.libboss.ui.activity.RectificationGeneralActivity;
import com.selroria.libboss.ui.activity.UploadProgressPhotoActivity;

import java.util.Map;

public class ARouter$$Group$$Boss implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two arguments, -1 and Integer.MIN_VALUE, fill RouteMeta's priority and extra
    // fields, and null means the route declares no typed parameters.
    atlas.put("/Boss/BossGeneralActivity", RouteMeta.build(RouteType.ACTIVITY, BossGeneralActivity.class, "/boss/bossgeneralactivity", "boss", null, -1, Integer.MIN_VALUE));
    atlas.put("/Boss/BossService", RouteMeta.build(RouteType.PROVIDER, IBossServiceImpl.class, "/boss/bossservice", "boss", null, -1, Integer.MIN_VALUE));
    atlas.put("/Boss/EditProgressPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, EditProgressPhotoActivity.class, "/boss/editprogressphotoactivity", "boss", null, -1, Integer.MIN_VALUE));
    atlas.put("/Boss/RectificationGeneralActivity", RouteMeta.build(RouteType.ACTIVITY, RectificationGeneralActivity.class, "/boss/rectificationgeneralactivity", "boss", null, -1, Integer.MIN_VALUE));
    atlas.put("/Boss/UploadProgressPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, UploadProgressPhotoActivity.class, "/boss/uploadprogressphotoactivity", "boss", null, -1, Integer.MIN_VALUE));
  }
}
