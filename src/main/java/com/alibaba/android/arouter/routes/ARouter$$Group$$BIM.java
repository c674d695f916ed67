/*
 * Registers the two routes of the bim group in the caller's atlas map: a PROVIDER entry for
 * IBimServiceImpl and an ACTIVITY entry for UpLoadDocActivity, each keyed by its mixed-case path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.bimview4phone.include.IBimServiceImpl;
import com.selroria.bimview4phone.ui.activity.UpLoadDocActivity;

import java.util.Map;

public class ARouter$$Group$$BIM implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/BIM/BIMService", RouteMeta.build(RouteType.PROVIDER, IBimServiceImpl.class, "/bim/bimservice", "bim", null, -1, Integer.MIN_VALUE));
    // The map keys are Strings compared with equals, so a lookup must use this exact case,
    // "/BIM/UploadDoc", not the lowercase path stored inside RouteMeta.
    atlas.put("/BIM/UploadDoc", RouteMeta.build(RouteType.ACTIVITY, UpLoadDocActivity.class, "/bim/uploaddoc", "bim", null, -1, Integer.MIN_VALUE));
  }
}
