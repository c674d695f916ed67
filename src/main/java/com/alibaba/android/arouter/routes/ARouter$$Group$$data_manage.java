/*
 * Adds the four data_manage activity routes to the router's shared path map; three take typed
 * extras and one takes none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_data_manage.business.h5.AdvancedFormH5Activity;
import com.selroria.lib_data_manage.business.h5.DataManageH5Activity;
import com.selroria.lib_data_manage.business.h5.NormalFormH5Activity;
import com.selroria.lib_data_manage.business.offline.OfflineFormActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$data_manage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // supportDown has type code 0, a boolean, and formJson has code 8, a String. A query value for
    // supportDown is read as true or false rather than kept as text.
    atlas.put("/data_manage/AdvancedFormH5Activity", RouteMeta.build(RouteType.ACTIVITY, AdvancedFormH5Activity.class, "/data_manage/advancedformh5activity", "data_manage", new HashMap<String, Integer>() {{put("supportDown", 0); put("formJson", 8); }}, -1, -2147483648));
    atlas.put("/data_manage/DataManageH5Activity", RouteMeta.build(RouteType.ACTIVITY, DataManageH5Activity.class, "/data_manage/datamanageh5activity", "data_manage", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, -2147483648));
    atlas.put("/data_manage/NormalFormH5Activity", RouteMeta.build(RouteType.ACTIVITY, NormalFormH5Activity.class, "/data_manage/normalformh5activity", "data_manage", new HashMap<String, Integer>() {{put("formJson", 8); }}, -1, -2147483648));
    // A null parameter map declares no typed extras, so the router has no values to convert for
    // this screen.
    atlas.put("/data_manage/OfflineFormActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineFormActivity.class, "/data_manage/offlineformactivity", "data_manage", null, -1, -2147483648));
  }
}
