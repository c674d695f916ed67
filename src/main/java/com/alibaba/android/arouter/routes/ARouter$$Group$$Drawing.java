/*
 * Registers a single route in the drawing group: the PROVIDER entry "/Drawing/DrawingService",
 * backed by IDrawingServiceImpl. The group registers no ACTIVITY routes here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.drawings.include.IDrawingServiceImpl;

import java.util.Map;

public class ARouter$$Group$$Drawing implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling loadInto again puts an equal entry under the same key, replacing the first one.
    atlas.put("/Drawing/DrawingService", RouteMeta.build(RouteType.PROVIDER, IDrawingServiceImpl.class, "/drawing/drawingservice", "drawing", null, -1, Integer.MIN_VALUE));
  }
}
