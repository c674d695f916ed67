/*
 * Loads the person group's seven routes into the router's shared path map. Six are activities; the
 * seventh is a PROVIDER entry, which the router resolves to a service object instead of opening as
 * a screen. Entries with a null parameter map declare no typed extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_person.include.IPersonServiceImpl;
import com.selroria.lib_person.ui.activity.ChooseOperatorActivity;
import com.selroria.lib_person.ui.activity.EditPersonBaseInfoActivity;
import com.selroria.lib_person.ui.activity.EditPersonOtherInfoActivity;
import com.selroria.lib_person.ui.activity.EditPersonWorkInfoActivity;
import com.selroria.lib_person.ui.activity.PersonManagerMainActivity;
import com.selroria.lib_person.ui.activity.PersonRewardOrPunishmentActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$person implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // personTree has type code 10 (Parcelable), and partId and deptId have code 8 (String). The
    // three edit screens below each take a single Parcelable personInfo.
    atlas.put("/person/ChooseOperatorActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseOperatorActivity.class, "/person/chooseoperatoractivity", "person", new HashMap<String, Integer>() {{put("personTree", 10); put("partId", 8); put("deptId", 8); }}, -1, -2147483648));
    atlas.put("/person/EditPersonBaseInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditPersonBaseInfoActivity.class, "/person/editpersonbaseinfoactivity", "person", new HashMap<String, Integer>() {{put("personInfo", 10); }}, -1, -2147483648));
    atlas.put("/person/EditPersonOtherInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditPersonOtherInfoActivity.class, "/person/editpersonotherinfoactivity", "person", new HashMap<String, Integer>() {{put("personInfo", 10); }}, -1, -2147483648));
    atlas.put("/person/EditPersonWorkInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditPersonWorkInfoActivity.class, "/person/editpersonworkinfoactivity", "person", new HashMap<String, Integer>() {{put("personInfo", 10); }}, -1, -2147483648));
    // This entry and the next declare no parameters, so the router has no typed extras to convert
    // for them.
    atlas.put("/person/PersonManagerMainActivity", RouteMeta.build(RouteType.ACTIVITY, PersonManagerMainActivity.class, "/person/personmanagermainactivity", "person", null, -1, -2147483648));
    atlas.put("/person/PersonRewardOrPunishmentActivity", RouteMeta.build(RouteType.ACTIVITY, PersonRewardOrPunishmentActivity.class, "/person/personrewardorpunishmentactivity", "person", null, -1, -2147483648));
    // The key ends in PersonServiceImpl but the class is IPersonServiceImpl. Lookups go by the
    // key, so callers must use this exact path.
    atlas.put("/person/PersonServiceImpl", RouteMeta.build(RouteType.PROVIDER, IPersonServiceImpl.class, "/person/personserviceimpl", "person", null, -1, -2147483648));
  }
}
