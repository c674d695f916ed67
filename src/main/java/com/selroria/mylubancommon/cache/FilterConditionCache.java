/*
 * Keeps per-module filter condition lists in memory in a lazily created shared instance.
 * setDynamicGroups takes a filter result and, by SType, stores its group list in one module map,
 * keyed either by the result's depId or by its id depending on the module; getDynamicGroups reads
 * back from the same map with one caller-supplied key. A PROJ result also feeds a derived list for
 * internal cost filtering, which is read with CONSUMPTION_PROJ. free() drops the instance, so all
 * stored conditions are lost and the next instance() starts with empty maps.
 */
package com.selroria.mylubancommon.cache;

import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.FilterConditionEvent;
import com.selroria.mylubancommon.publics.SType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 条件块筛选条件缓存
 */

public class FilterConditionCache {

    /**
     * Created by instance() on first use and set back to null by free().
     */
    private static FilterConditionCache _instance;

    /**
     * 将该类实现为单例模式
     */
    private FilterConditionCache() {
    }

    public static FilterConditionCache instance() {
        // Double-checked creation: the second null test inside the lock keeps two threads that
        // both passed the first test from building two objects.
        if (null == _instance) {
            synchronized (FilterConditionCache.class) {
                if (null == _instance) {
                    _instance = new FilterConditionCache();
                }
            }
        }
        return _instance;
    }

    /**
     * References already handed out still point at the old object; only later instance() calls get
     * a fresh, empty one.
     */
    public static void free() {
        if (null != _instance) {
            synchronized (FilterConditionCache.class) {
                _instance = null;
            }
        }
    }

    /**
     * BIM是否选择未关联专业
     */
    public boolean unassociatedDept = false;

    // 项目筛选条件
    private final Map<String, List<Common.DynamicGroup>> bimListDynamicGroups = new HashMap<>();
    // 协同筛选条件
    private final Map<String, List<Common.DynamicGroup>> collaborationListDynamicGroups = new HashMap<>();
    // 任务筛选条件
    private final Map<String, List<Common.DynamicGroup>> taskDynamicGroups = new HashMap<>();
    // 讨论筛选条件
    private final Map<String, List<Common.DynamicGroup>> bbsDynamicGroups = new HashMap<>();
    // 动态筛选条件
    private final Map<String, List<Common.DynamicGroup>> dynamicDynamicGroups = new HashMap<>();
    // 部门费用筛选条件
    private final Map<String, List<Common.DynamicGroup>> deptConsumptionDynamicGroups = new HashMap<>();
    // 部门费用统计筛选条件
    private final Map<String, List<Common.DynamicGroup>> deptConsumptionStatisticDynamicGroups = new HashMap<>();
    // 部门费用动态筛选条件
    private final Map<String, List<Common.DynamicGroup>> deptConsumptionDynamicDynamicGroups = new HashMap<>();
    // 内部费用筛选条件
    private final Map<String, List<Common.DynamicGroup>> consumptionProjDynamicGroups = new HashMap<>();
    // 资料筛选条件
    private final Map<String, List<Common.DynamicGroup>> docListDynamicGroups = new HashMap<>();
    // 巡查筛选条件
    private final Map<String, List<Common.DynamicGroup>> patrolDynamicGroups = new HashMap<>();
    // 图纸筛选条件
    private final Map<String, List<Common.DynamicGroup>> dwgDynamicGroups = new HashMap<>();
    // 巡检整改筛选条件
    private final Map<String, List<Common.DynamicGroup>> inspectDynamicGroups = new HashMap<>();
    // PDF筛选条件
    private final Map<String, List<Common.DynamicGroup>> pdfDrawingDynamicGroups = new HashMap<>();
    // 审批筛选条件
    private final Map<String, List<Common.DynamicGroup>> approvalDynamicGroups = new HashMap<>();

    // 交底筛选条件
    private final Map<String, List<Common.DynamicGroup>> disclosureDynamicGroups = new HashMap<>();
    // 离线:资料筛选条件
    private final Map<String, List<Common.DynamicGroup>> offlineFileDocDynamicGroups = new HashMap<>();
    // 离线:图纸筛选条件
    private final Map<String, List<Common.DynamicGroup>> offlineFileDrawingDynamicGroups = new HashMap<>();
    // 离线:bim筛选条件
    private final Map<String, List<Common.DynamicGroup>> offlineBIMDynamicGroups = new HashMap<>();

    // 安全:安全检查筛选条件
    private final Map<String, List<Common.DynamicGroup>> securityListDynamicGroups = new HashMap<>();
    // 安全:安全整改筛选条件
    private final Map<String, List<Common.DynamicGroup>> recityListDynamicGroups = new HashMap<>();
    // 通知筛选条件
    private final Map<String, List<Common.DynamicGroup>> noticeListDynamicGroups = new HashMap<>();
    // 表扬&投诉筛选条件
    private final Map<String, List<Common.DynamicGroup>> praiseListDynamicGroups = new HashMap<>();
    // 质量评定筛选条件
    private final Map<String, List<Common.DynamicGroup>> gradeListDynamicGroups = new HashMap<>();
    // 质量:质量检查筛选条件
    private final Map<String, List<Common.DynamicGroup>> qualityInspectListDynamicGroups = new HashMap<>();
    // 质量:质量整改筛选条件
    private final Map<String, List<Common.DynamicGroup>> qualityReformListDynamicGroups = new HashMap<>();

    /**
     * A put replaces any list already stored under the same key. SType values with no case here,
     * CONSUMPTION_PROJ among them, store nothing.
     */
    public void setDynamicGroups(FilterConditionEvent.FilterResult dynamicGroup, SType filterType) {
        switch (filterType) {
            case PROJ:
                // Keyed by depId; the derived internal cost list below uses the same depId, so
                // getDynamicGroups(CONSUMPTION_PROJ, depId) finds it.
                bimListDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups); // 普通BIM构件筛选

                // 内部费用筛选条件
                consumptionProjDynamicGroups.put(dynamicGroup.depId, handleConsumptionProjDynamicGroups(dynamicGroup.dynamicGroups));
                break;
            case CO:
                // CO, CONSUMPTION, both CONSUMPTION_DEPT types, DOC, PATROL, DWG and PDF_DRAWING
                // are keyed by the result's id; every other case uses depId, and readers must pass
                // the matching value.
                collaborationListDynamicGroups.put(dynamicGroup.id, dynamicGroup.dynamicGroups);
                break;
            case TASK:
                taskDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case BBS:
                bbsDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case DYNAMIC:
                dynamicDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case CONSUMPTION:
                deptConsumptionDynamicGroups.put(dynamicGroup.id, dynamicGroup.dynamicGroups);
                break;
            case CONSUMPTION_DEPT_STATISTIC:
                deptConsumptionStatisticDynamicGroups.put(dynamicGroup.id, dynamicGroup.dynamicGroups);
                break;
            case CONSUMPTION_DEPT_DYNAMIC:
                deptConsumptionDynamicDynamicGroups.put(dynamicGroup.id, dynamicGroup.dynamicGroups);
                break;
            case DOC:
                docListDynamicGroups.put(dynamicGroup.id, dynamicGroup.dynamicGroups);
                break;
            case PATROL:
                patrolDynamicGroups.put(dynamicGroup.id, dynamicGroup.dynamicGroups);
                break;
            case DWG:
                dwgDynamicGroups.put(dynamicGroup.id, dynamicGroup.dynamicGroups);
                break;
            case INSPECT:
                // INSPECT uses depId, unlike the id-keyed cases around it.
                inspectDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case PDF_DRAWING:
                pdfDrawingDynamicGroups.put(dynamicGroup.id, dynamicGroup.dynamicGroups);
                break;
            case APPROVAL:
                approvalDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;

            case DISCLOSURE:
                disclosureDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case OFFLINE_FILE_DOC:
                offlineFileDocDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case OFFLINE_FILE_DRAWING:
                offlineFileDrawingDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case OFFLINE_BIM:
                offlineBIMDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case SECURITY_INSPECT:
                securityListDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;

            case SECURITY_REFORM:
                recityListDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case NOTICE:
                noticeListDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case PRAISE:
                praiseListDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case GRADE:
                gradeListDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            case QUALITY_INSPECT:
                qualityInspectListDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;

            case QUALITY_REFORM:
                qualityReformListDynamicGroups.put(dynamicGroup.depId, dynamicGroup.dynamicGroups);
                break;
            // Unlisted types fall through here and leave every map unchanged.
            default:
                break;
        }
    }

    /**
     * Returns the stored list itself, or null when the type has no case or nothing is stored under
     * id, so callers must handle null.
     */
    public List<Common.DynamicGroup> getDynamicGroups(SType filterType, String id) {
        List<Common.DynamicGroup> dynamicGroupList = null;
        switch (filterType) {
            case PROJ:
                dynamicGroupList = bimListDynamicGroups.get(id);
                break;
            case CO:
                dynamicGroupList = collaborationListDynamicGroups.get(id);
                break;
            case TASK:
                dynamicGroupList = taskDynamicGroups.get(id);
                break;
            case BBS:
                dynamicGroupList = bbsDynamicGroups.get(id);
                break;
            case DYNAMIC:
                dynamicGroupList = dynamicDynamicGroups.get(id);
                break;
            case CONSUMPTION:
                dynamicGroupList = deptConsumptionDynamicGroups.get(id);
                break;
            case CONSUMPTION_DEPT_STATISTIC:
                dynamicGroupList = deptConsumptionStatisticDynamicGroups.get(id);
                break;
            case CONSUMPTION_DEPT_DYNAMIC:
                dynamicGroupList = deptConsumptionDynamicDynamicGroups.get(id);
                break;
            case DOC:
                dynamicGroupList = docListDynamicGroups.get(id);
                break;
            case PATROL:
                dynamicGroupList = patrolDynamicGroups.get(id);
                break;
            case DWG:
                dynamicGroupList = dwgDynamicGroups.get(id);
                break;
            case INSPECT:
                dynamicGroupList = inspectDynamicGroups.get(id);
                break;
            case PDF_DRAWING:
                dynamicGroupList = pdfDrawingDynamicGroups.get(id);
                break;
            case APPROVAL:
                dynamicGroupList = approvalDynamicGroups.get(id);
                break;
            case DISCLOSURE:
                dynamicGroupList = disclosureDynamicGroups.get(id);
                break;
            case OFFLINE_FILE_DOC:
                dynamicGroupList = offlineFileDocDynamicGroups.get(id);
                break;
            case OFFLINE_FILE_DRAWING:
                dynamicGroupList = offlineFileDrawingDynamicGroups.get(id);
                break;
            case OFFLINE_BIM:
                dynamicGroupList = offlineBIMDynamicGroups.get(id);
                break;

            case SECURITY_INSPECT:
                dynamicGroupList = securityListDynamicGroups.get(id);
                break;

            case SECURITY_REFORM:
                dynamicGroupList = recityListDynamicGroups.get(id);
                break;
            case NOTICE:
                dynamicGroupList = noticeListDynamicGroups.get(id);
                break;
            case PRAISE:
                dynamicGroupList = praiseListDynamicGroups.get(id);
                break;
            case GRADE:
                dynamicGroupList = gradeListDynamicGroups.get(id);
                break;
            case QUALITY_INSPECT:
                dynamicGroupList = qualityInspectListDynamicGroups.get(id);
                break;
            case QUALITY_REFORM:
                dynamicGroupList = qualityReformListDynamicGroups.get(id);
                break;
            // The only read path for the internal cost map, which is written by the PROJ case of
            // setDynamicGroups.
            case CONSUMPTION_PROJ:
                dynamicGroupList = consumptionProjDynamicGroups.get(id);
                break;

            default:
                break;
        }
        return dynamicGroupList;
    }

    /**
     * 处理内部费用专业筛选条件
     */
    private List<Common.DynamicGroup> handleConsumptionProjDynamicGroups(List<Common.DynamicGroup> dynamicGroups) {
        // Null or empty input returns an empty list, without the fixed group.
        List<Common.DynamicGroup> groups = new ArrayList<>();
        if (dynamicGroups == null || dynamicGroups.isEmpty()) {
            return groups;
        }
        // 去掉原有的专业分组, 以固定的专业分组替代
        for (Common.DynamicGroup group : dynamicGroups) {
            // Removes each incoming group of type 102, so the fixed group built below is the only
            // one of that type.
            if (!group.type.equals(102)) {
                groups.add(group);
            }
        }
        // Worked example: incoming groups of types 101, 102, 103 come out as the fixed 102 group,
        // then 101 and 103.
        Common.DynamicGroup group = new Common.DynamicGroup();
        group.type = 102;
        group.name = "专业";

        Common.DynamicItem item;
        List<Common.DynamicItem> items = new ArrayList<>();
        item = new Common.DynamicItem();
        // The first item has an empty key and the all-specialties label; the other three pair a
        // fixed key with a display name.
        item.key = "";
        item.name = "全部专业";
        item.childList = null;
        items.add(item);

        item = new Common.DynamicItem();
        item.key = "土建预算";
        item.name = "示例土建";
        item.childList = null;
        items.add(item);

        item = new Common.DynamicItem();
        item.key = "钢筋预算";
        item.name = "示例钢筋";
        item.childList = null;
        items.add(item);

        item = new Common.DynamicItem();
        item.key = "Revit";
        item.name = "Revit";
        item.childList = null;
        items.add(item);

        group.list = items;

        // Inserted at index 0, so the fixed group heads the returned list, ahead of the kept
        // groups in their original order.
        groups.add(0, group);

        return groups;
    }

}
