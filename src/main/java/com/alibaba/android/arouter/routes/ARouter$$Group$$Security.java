/*
 * Registers the security group's ten routes in the atlas: nine ACTIVITY routes covering reform
 * processes, security grades, inspections and their lists and details, plus one PROVIDER route for
 * ISecurityServiceImpl. All ten pass null parameters, priority -1 and extra Integer.MIN_VALUE.
 * Each key is the capitalized path, while RouteMeta stores the lowercase path and the group
 * "security". Because every key is distinct, the order of the puts has no effect on the final map,
 * but a key that another group also writes is overwritten by whichever loadInto runs last.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.libsecurity.include.ISecurityServiceImpl;
import com.selroria.libsecurity.ui.activity.AddReformProcessActivity;
import com.selroria.libsecurity.ui.activity.AddSecurityGradeActivity;
import com.selroria.libsecurity.ui.activity.GradeListActivity;
import com.selroria.libsecurity.ui.activity.OfflineAddSecurityInspectActivity;
import com.selroria.libsecurity.ui.activity.OnlineAddSecurityInspectActivity;
import com.selroria.libsecurity.ui.activity.ReformFormDetailActivity;
import com.selroria.libsecurity.ui.activity.ReformListActivity;
import com.selroria.libsecurity.ui.activity.SecurityInspectDetailActivity;
import com.selroria.libsecurity.ui.activity.SecurityListActivity;

import java.util.Map;

public class ARouter$$Group$$Security implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Security/AddReformProcessActivity", RouteMeta.build(RouteType.ACTIVITY, AddReformProcessActivity.class, "/security/addreformprocessactivity", "security", null, -1, Integer.MIN_VALUE));
    atlas.put("/Security/AddSecurityGradeActivity", RouteMeta.build(RouteType.ACTIVITY, AddSecurityGradeActivity.class, "/security/addsecuritygradeactivity", "security", null, -1, Integer.MIN_VALUE));
    atlas.put("/Security/GradeListActivity", RouteMeta.build(RouteType.ACTIVITY, GradeListActivity.class, "/security/gradelistactivity", "security", null, -1, Integer.MIN_VALUE));
    // The offline and online inspect routes are separate paths to separate classes. Choosing
    // between them is up to the caller, because nothing here selects one.
    atlas.put("/Security/OfflineAddSecurityInspectActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineAddSecurityInspectActivity.class, "/security/offlineaddsecurityinspectactivity", "security", null, -1, Integer.MIN_VALUE));
    atlas.put("/Security/OnlineAddSecurityInspectActivity", RouteMeta.build(RouteType.ACTIVITY, OnlineAddSecurityInspectActivity.class, "/security/onlineaddsecurityinspectactivity", "security", null, -1, Integer.MIN_VALUE));
    atlas.put("/Security/ReformFormDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReformFormDetailActivity.class, "/security/reformformdetailactivity", "security", null, -1, Integer.MIN_VALUE));
    atlas.put("/Security/ReformListActivity", RouteMeta.build(RouteType.ACTIVITY, ReformListActivity.class, "/security/reformlistactivity", "security", null, -1, Integer.MIN_VALUE));
    atlas.put("/Security/SecurityInspectDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SecurityInspectDetailActivity.class, "/security/securityinspectdetailactivity", "security", null, -1, Integer.MIN_VALUE));
    atlas.put("/Security/SecurityListActivity", RouteMeta.build(RouteType.ACTIVITY, SecurityListActivity.class, "/security/securitylistactivity", "security", null, -1, Integer.MIN_VALUE));
    // The service sits in the same group as the activities, so loading this group registers the
    // provider and every security activity together.
    atlas.put("/Security/SecurityService", RouteMeta.build(RouteType.PROVIDER, ISecurityServiceImpl.class, "/security/securityservice", "security", null, -1, Integer.MIN_VALUE));
  }
}
