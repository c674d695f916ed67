/*
 * Registers the notice group's list activity and its PROVIDER service in the atlas, keyed by
 * capitalized paths that differ in case from the lowercase path and group stored in each
 * RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.notice.include.INoticeServiceImpl;
import com.selroria.notice.ui.activity.NoticeListActivity;

import java.util.Map;

public class ARouter$$Group$$Notice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Notice/NoticeListActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeListActivity.class, "/notice/noticelistactivity", "notice", null, -1, Integer.MIN_VALUE));
    // The two keys are distinct, so the order of these puts does not affect the resulting map.
    atlas.put("/Notice/NoticeService", RouteMeta.build(RouteType.PROVIDER, INoticeServiceImpl.class, "/notice/noticeservice", "notice", null, -1, Integer.MIN_VALUE));
  }
}
