/*
 * Registers the two SunPay H5 activities under the sunpay route group, which ARouter copies into
 * its route table when a path of that group is first looked up. Each entry ties its path to the
 * activity class and declares businessUrl as its one parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_sunpay.business.h5.SunPayCounterH5Activity;
import com.selroria.lib_sunpay.business.h5.SunPayH5Activity;

import java.util.HashMap;
import java.util.Map;

/** The SunPay pages ModuleMgr opens; each takes the page address as businessUrl. */
public class ARouter$$Group$$sunpay implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's mixed case while the RouteMeta stores a lower-cased copy, and
    // both entries declare identical parameters and trailing values.
    atlas.put("/sunpay/SunPayH5Activity", RouteMeta.build(RouteType.ACTIVITY, SunPayH5Activity.class, "/sunpay/sunpayh5activity", "sunpay", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, -2147483648));
    atlas.put("/sunpay/SunPayCounterH5Activity", RouteMeta.build(RouteType.ACTIVITY, SunPayCounterH5Activity.class, "/sunpay/sunpaycounterh5activity", "sunpay", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, -2147483648));
  }
}
