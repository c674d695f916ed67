/*
 * Fills the router's shared path-to-RouteMeta map with the twenty-two activity routes of the
 * process_inspection group. Several keys differ from the class they open, such as MainActivity
 * opening PIMainActivity, so callers must route by the key string, not the class name. Each
 * parameter map gives every extra name a type code (3 int, 7 double, 8 String, 9 Serializable, 10
 * Parcelable), which the router uses to convert values. Four entries pass null and declare no
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selroria.lib_process_inspection.business.advanced_form.AdvancedFormH5Activity;
import com.selroria.lib_process_inspection.business.approval.ApprovalActivity;
import com.selroria.lib_process_inspection.business.batch.add.ebs.AddBatchEbsActivity;
import com.selroria.lib_process_inspection.business.batch.add.wbs.AddBatchWbsActivity;
import com.selroria.lib_process_inspection.business.batch.list.ChooseBatchActivity;
import com.selroria.lib_process_inspection.business.bim.ViewBIMActivity;
import com.selroria.lib_process_inspection.business.form.FormXmlActivity;
import com.selroria.lib_process_inspection.business.form.PIFormXmlVarGroupActivity;
import com.selroria.lib_process_inspection.business.form.PIFormXmlVarTitleActivity;
import com.selroria.lib_process_inspection.business.grid.GridGraphActivity;
import com.selroria.lib_process_inspection.business.inspection.add.AddInspectionActivity;
import com.selroria.lib_process_inspection.business.inspection.add.AddSupervisionInspectionActivity;
import com.selroria.lib_process_inspection.business.inspection.detail.InspectionDetailActivity;
import com.selroria.lib_process_inspection.business.inspection.detail.SupervisionInspectionDetailActivity;
import com.selroria.lib_process_inspection.business.inspection.edit.EditInspectionActivity;
import com.selroria.lib_process_inspection.business.knowledge.AddKnowledgeActivity;
import com.selroria.lib_process_inspection.business.knowledge.KnowledgeManageActivity;
import com.selroria.lib_process_inspection.business.list.PIListActivity;
import com.selroria.lib_process_inspection.business.main.PIMainActivity;
import com.selroria.lib_process_inspection.business.sign.SignatureH5Activity;
import com.selroria.lib_process_inspection.business.tree.ebs.PIEBSTreeActivity;
import com.selroria.lib_process_inspection.business.tree.wbs.PIWBSTreeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$process_inspection implements IRouteGroup {
  /**
   * Every entry here uses priority -1 and extra flag -2147483648 (Integer.MIN_VALUE), so no route
   * in this group is set apart by priority or flag bits.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // procedureDetail is declared with code 10 (Parcelable) here and in six other routes of this
    // group, and each of those screens expects the same extra name.
    atlas.put("/process_inspection/AddBatchEbsActivity", RouteMeta.build(RouteType.ACTIVITY, AddBatchEbsActivity.class, "/process_inspection/addbatchebsactivity", "process_inspection", new HashMap<String, Integer>() {{put("procedureDetail", 10); }}, -1, -2147483648));
    atlas.put("/process_inspection/AddBatchWbsActivity", RouteMeta.build(RouteType.ACTIVITY, AddBatchWbsActivity.class, "/process_inspection/addbatchwbsactivity", "process_inspection", new HashMap<String, Integer>() {{put("procedureDetail", 10); put("wbs", 10); }}, -1, -2147483648));
    // inspectedPercentage has code 7, a double, unlike the Parcelable procedureDetail, wbs and
    // batchSummary. A string query value for it is converted to a double.
    atlas.put("/process_inspection/AddInspectionActivity", RouteMeta.build(RouteType.ACTIVITY, AddInspectionActivity.class, "/process_inspection/addinspectionactivity", "process_inspection", new HashMap<String, Integer>() {{put("procedureDetail", 10); put("wbs", 10); put("batchSummary", 10); put("inspectedPercentage", 7); }}, -1, -2147483648));
    // ids has code 9, so the caller must pass an object implementing Serializable; appProcedureId
    // is a plain String.
    atlas.put("/process_inspection/AddKnowledgeActivity", RouteMeta.build(RouteType.ACTIVITY, AddKnowledgeActivity.class, "/process_inspection/addknowledgeactivity", "process_inspection", new HashMap<String, Integer>() {{put("ids", 9); put("appProcedureId", 8); }}, -1, -2147483648));
    atlas.put("/process_inspection/AddSupervisionInspectionActivity", RouteMeta.build(RouteType.ACTIVITY, AddSupervisionInspectionActivity.class, "/process_inspection/addsupervisioninspectionactivity", "process_inspection", new HashMap<String, Integer>() {{put("detail", 10); put("batchSummary", 10); put("inspectedPercentage", 7); }}, -1, -2147483648));
    // The key says AdvancedFormActivity but the class is this group's AdvancedFormH5Activity. That
    // class is different from the data_manage class with the same simple name, and only the path
    // tells them apart at lookup.
    atlas.put("/process_inspection/AdvancedFormActivity", RouteMeta.build(RouteType.ACTIVITY, AdvancedFormH5Activity.class, "/process_inspection/advancedformactivity", "process_inspection", new HashMap<String, Integer>() {{put("param", 10); }}, -1, -2147483648));
    // Both approval extras are Parcelable (code 10). The map records their types only, not whether
    // either one is required.
    atlas.put("/process_inspection/ApprovalActivity", RouteMeta.build(RouteType.ACTIVITY, ApprovalActivity.class, "/process_inspection/approvalactivity", "process_inspection", new HashMap<String, Integer>() {{put("approvalInfo", 10); put("approvalInspectionInfo", 10); }}, -1, -2147483648));
    atlas.put("/process_inspection/ChooseBatchActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseBatchActivity.class, "/process_inspection/choosebatchactivity", "process_inspection", new HashMap<String, Integer>() {{put("procedureDetail", 10); put("wbs", 10); }}, -1, -2147483648));
    // A null parameter map means the EBS tree screen is opened by path alone, with no typed extras
    // declared. ViewBIMActivity, MainActivity and WbsTreeActivity below work the same way.
    atlas.put("/process_inspection/EbsTreeActivity", RouteMeta.build(RouteType.ACTIVITY, PIEBSTreeActivity.class, "/process_inspection/ebstreeactivity", "process_inspection", null, -1, -2147483648));
    // This edit screen takes batchId as a String (code 8), while the add screens take batchSummary
    // as a Parcelable, so callers must build different extras for add and edit.
    atlas.put("/process_inspection/EditInspectionActivity", RouteMeta.build(RouteType.ACTIVITY, EditInspectionActivity.class, "/process_inspection/editinspectionactivity", "process_inspection", new HashMap<String, Integer>() {{put("procedureDetail", 10); put("detail", 10); put("batchId", 8); put("inspectedPercentage", 7); }}, -1, -2147483648));
    atlas.put("/process_inspection/FormXmlActivity", RouteMeta.build(RouteType.ACTIVITY, FormXmlActivity.class, "/process_inspection/formxmlactivity", "process_inspection", new HashMap<String, Integer>() {{put("initParam", 10); }}, -1, -2147483648));
    // Of these six extras only limit is an int (code 3); the others, including regExp and
    // inputType, are Strings (code 8).
    atlas.put("/process_inspection/FormXmlVarGroupActivity", RouteMeta.build(RouteType.ACTIVITY, PIFormXmlVarGroupActivity.class, "/process_inspection/formxmlvargroupactivity", "process_inspection", new HashMap<String, Integer>() {{put("name", 8); put("limit", 3); put("tip", 8); put("inputType", 8); put("value", 8); put("regExp", 8); }}, -1, -2147483648));
    // Here inputTypes and titles have code 9 (Serializable), whereas the group screen above takes
    // a single String inputType. The other four extras are Strings.
    atlas.put("/process_inspection/FormXmlVarTitleActivity", RouteMeta.build(RouteType.ACTIVITY, PIFormXmlVarTitleActivity.class, "/process_inspection/formxmlvartitleactivity", "process_inspection", new HashMap<String, Integer>() {{put("inputTypes", 9); put("name", 8); put("tip", 8); put("titles", 9); put("value", 8); put("regExp", 8); }}, -1, -2147483648));
    // Combines two Parcelables, procedureDetail and wbsTreeItem, with two Strings, wbsPath and
    // lastProcedureId.
    atlas.put("/process_inspection/GridGraphActivity", RouteMeta.build(RouteType.ACTIVITY, GridGraphActivity.class, "/process_inspection/gridgraphactivity", "process_inspection", new HashMap<String, Integer>() {{put("procedureDetail", 10); put("wbsTreeItem", 10); put("wbsPath", 8); put("lastProcedureId", 8); }}, -1, -2147483648));
    atlas.put("/process_inspection/InspectionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InspectionDetailActivity.class, "/process_inspection/inspectiondetailactivity", "process_inspection", new HashMap<String, Integer>() {{put("piId", 8); }}, -1, -2147483648));
    // The key InspectionListActivity opens PIListActivity. lastProcedureId is also declared on
    // GridGraphActivity, with the same String type.
    atlas.put("/process_inspection/InspectionListActivity", RouteMeta.build(RouteType.ACTIVITY, PIListActivity.class, "/process_inspection/inspectionlistactivity", "process_inspection", new HashMap<String, Integer>() {{put("procedureDetail", 10); put("wbs", 10); put("lastProcedureId", 8); }}, -1, -2147483648));
    atlas.put("/process_inspection/KnowledgeManageActivity", RouteMeta.build(RouteType.ACTIVITY, KnowledgeManageActivity.class, "/process_inspection/knowledgemanageactivity", "process_inspection", new HashMap<String, Integer>() {{put("appProcedureId", 8); }}, -1, -2147483648));
    // The key MainActivity resolves to PIMainActivity and declares no extras.
    atlas.put("/process_inspection/MainActivity", RouteMeta.build(RouteType.ACTIVITY, PIMainActivity.class, "/process_inspection/mainactivity", "process_inspection", null, -1, -2147483648));
    // processInspectionType has code 3, an int, so a URL query value such as 2 is converted to the
    // integer 2. businessUrl and fileId stay Strings.
    atlas.put("/process_inspection/SignH5Activity", RouteMeta.build(RouteType.ACTIVITY, SignatureH5Activity.class, "/process_inspection/signh5activity", "process_inspection", new HashMap<String, Integer>() {{put("businessUrl", 8); put("processInspectionType", 3); put("fileId", 8); }}, -1, -2147483648));
    // Detail screens are keyed by a String id: supervisionPiId here, and piId for
    // InspectionDetailActivity.
    atlas.put("/process_inspection/SupervisionInspectionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, SupervisionInspectionDetailActivity.class, "/process_inspection/supervisioninspectiondetailactivity", "process_inspection", new HashMap<String, Integer>() {{put("supervisionPiId", 8); }}, -1, -2147483648));
    atlas.put("/process_inspection/ViewBIMActivity", RouteMeta.build(RouteType.ACTIVITY, ViewBIMActivity.class, "/process_inspection/viewbimactivity", "process_inspection", null, -1, -2147483648));
    // The WBS tree key maps to PIWBSTreeActivity and, like the EBS tree entry, declares no extras.
    atlas.put("/process_inspection/WbsTreeActivity", RouteMeta.build(RouteType.ACTIVITY, PIWBSTreeActivity.class, "/process_inspection/wbstreeactivity", "process_inspection", null, -1, -2147483648));
  }
}
