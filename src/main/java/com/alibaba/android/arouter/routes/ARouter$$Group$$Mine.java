/*
 * Loads the mine group's five routes into the atlas: four ACTIVITY routes for the account, follow
 * and two offline activities, and one PROVIDER for IMineServiceImpl. Every entry passes null
 * parameters, -1 and Integer.MIN_VALUE, so the routes differ only in path, type and destination
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.mine.include.IMineServiceImpl;
import com.selroria.mine.ui.activity.MineAccountActivity;
import com.selroria.mine.ui.activity.MineAttentionActivity;
import com.selroria.mine.ui.activity.OfflineManageActivity;
import com.selroria.mine.ui.activity.OfflineRecordActivity;

import java.util.Map;

public class ARouter$$Group$$Mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Mine/MineAccountActivity", RouteMeta.build(RouteType.ACTIVITY, MineAccountActivity.class, "/mine/mineaccountactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The path says MineFollowActivity while the destination class is MineAttentionActivity, so
    // navigation must use the path, and renaming either side does not change the other.
    atlas.put("/Mine/MineFollowActivity", RouteMeta.build(RouteType.ACTIVITY, MineAttentionActivity.class, "/mine/minefollowactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/MineService", RouteMeta.build(RouteType.PROVIDER, IMineServiceImpl.class, "/mine/mineservice", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/OfflineManageActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineManageActivity.class, "/mine/offlinemanageactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/Mine/OfflineRecordActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineRecordActivity.class, "/mine/offlinerecordactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
