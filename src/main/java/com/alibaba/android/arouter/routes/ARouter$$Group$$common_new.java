/*
 * Registers the six activity routes of the common_new group in the router's shared
 * path-to-RouteMeta map when loadInto is called. Each entry pairs a lookup path with the activity
 * class, its group name and a map from extra name to type code. The router uses these to start the
 * screen and fill its extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_common.business.doc.DocPreviewActivity;
import com.selroria.lib_common.business.doc.download.DocDownloadActivity;
import com.selroria.lib_common.business.flow_chart.FlowChartActivity;
import com.selroria.lib_common.ui.activity.BusinessWebActivity;
import com.selroria.lib_common.ui.activity.BusinessWebV2Activity;
import com.selroria.lib_common.ui.activity.ThirdWebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common_new implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In each parameter map the integer is the ordinal of ARouter's TypeKind, so 8 means
    // businessUrl is a String. The -1 is the route priority, and -2147483648 (Integer.MIN_VALUE)
    // is the extra flag field left unset.
    atlas.put("/common_new/BusinessWebActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessWebActivity.class, "/common_new/businesswebactivity", "common_new", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, -2147483648));
    atlas.put("/common_new/BusinessWebV2Activity", RouteMeta.build(RouteType.ACTIVITY, BusinessWebV2Activity.class, "/common_new/businesswebv2activity", "common_new", new HashMap<String, Integer>() {{put("businessUrl", 8); }}, -1, -2147483648));
    // Code 10 marks a Parcelable extra, so docDownloadParam must be passed as a Parcelable object
    // rather than as a string.
    atlas.put("/common_new/DocDownloadActivity", RouteMeta.build(RouteType.ACTIVITY, DocDownloadActivity.class, "/common_new/docdownloadactivity", "common_new", new HashMap<String, Integer>() {{put("docDownloadParam", 10); }}, -1, -2147483648));
    atlas.put("/common_new/DocPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, DocPreviewActivity.class, "/common_new/docpreviewactivity", "common_new", new HashMap<String, Integer>() {{put("docPreviewParam", 10); }}, -1, -2147483648));
    atlas.put("/common_new/FlowChartActivity", RouteMeta.build(RouteType.ACTIVITY, FlowChartActivity.class, "/common_new/flowchartactivity", "common_new", new HashMap<String, Integer>() {{put("processId", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/common_new/ThirdWebActivity", RouteMeta.build(RouteType.ACTIVITY, ThirdWebActivity.class, "/common_new/thirdwebactivity", "common_new", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
