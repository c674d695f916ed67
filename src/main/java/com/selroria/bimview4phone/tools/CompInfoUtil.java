/*
 * Turns component attribute responses into ordered lists of display groups (CompInfoEntity) for a
 * property panel. handleCompInfo copies the fixed attribute groups and then, unless in part mode,
 * merges custom attributes. To merge, parseCustomAttr reshapes the raw tree, and handleCustomAttr
 * either inserts each custom row after the row its pv names inside a matching group, or appends a
 * new group. Custom group and row names carry a leading ※ mark, which splitSpecialChars strips
 * whenever they are compared with plain names. parseMultiCustomAttr builds groups for
 * multi-component attributes and refills the static nodeList, which setHasCustomAttrList later
 * reads (through getNodeList) to flag rows.
 */
package com.selroria.bimview4phone.tools;

import android.text.TextUtils;

import com.selroria.lubanmobile.utilities.Tool;
import com.selroria.mylubancommon.events.CompCustomInfo;
import com.selroria.mylubancommon.events.CompCustomInfoItem;
import com.selroria.mylubancommon.events.CompInfoEntity;
import com.selroria.mylubancommon.events.CompInfoEvent;
import com.selroria.mylubancommon.events.CompInfoItem;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.MultiCompInfoEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompInfoUtil {

    /**
     * Shared static map filled by parseMultiCustomAttr. Its key is the raw group ik joined
     * directly to the item ik, with no ※ mark: group "Door" and item "Width" give "DoorWidth". It
     * is cleared at the start of every parseMultiCustomAttr call, so it reflects only the latest
     * call.
     */
    private static Map<String, MultiCompInfoEvent.AttrMultiNode> nodeList = new HashMap<>();

    /**
     * 将构件属性组转换为属性列表，非部分模式下合并自定义属性
     * @param compInfoV2
     */
    public static List<CompInfoEntity> handleCompInfo(CompInfoEvent.CompInfoV2 compInfoV2, CompInfoEvent.CompInfoLocalParam localParam) {
        List<CompInfoEntity> compInfoEntityList = new ArrayList<>();
        // compInfoV2.attrGroups must be non-null, or the for-each throws NullPointerException; one
        // entity is produced per group, in input order.
        for (CompInfoEvent.CompAttrGroupVo attrGroupVo : compInfoV2.attrGroups) {
            CompInfoEntity compInfoEntity = new CompInfoEntity();
            compInfoEntity.mGroupName = attrGroupVo.groupName;
            String groupKey = attrGroupVo.groupKey;
            // A null key becomes "", because getIndex and handleCustomAttr call equals on mAZkey
            // without a null check.
            compInfoEntity.mAZkey = groupKey == null ? "" : groupKey;
            if (attrGroupVo.attrItems != null) {
                for (CompInfoEvent.CompAttrItemVo item : attrGroupVo.attrItems) {
                    CompInfoItem compInfoItem = new CompInfoItem();
                    compInfoItem.ik = item.name;
                    // Only the 基本信息 group's 构件名称 row falls back to the local component name. It
                    // does so only when the server value is empty and localParam was given; with a
                    // null localParam the empty value is kept.
                    if ("基本信息".equals(attrGroupVo.groupName) && "构件名称".equals(item.name)) {
                        if (TextUtils.isEmpty(item.value) && localParam != null) {
                            compInfoItem.iv = !TextUtils.isEmpty(localParam.compName) ? localParam.compName : "";
                        } else {
                            compInfoItem.iv = item.value;
                        }
                    } else {
                        compInfoItem.iv = item.value;
                    }
                    compInfoEntity.mItemList.add(compInfoItem);
                }
            }
            compInfoEntityList.add(compInfoEntity);
        }

        // Custom attributes are merged when there is no localParam or it is not in part mode; in
        // part mode the result holds only the fixed groups.
        if (localParam == null || !localParam.isPartMode) {
            if (compInfoV2.attr != null && compInfoV2.attr.subList != null) {
                handleCustomAttr(compInfoV2.attr.subList, compInfoEntityList);
            }
        }

        return compInfoEntityList;
    }

    /**
     * 处理自定义属性
     * @param customRawNodeList
     * @param compInfoEntityList 处理之前的属性
     */
    private static void handleCustomAttr(List<CompInfoEvent.AttrNode1_1> customRawNodeList,
                                        List<CompInfoEntity> compInfoEntityList) {
        // Each map holds at most one entry; a node without children gives an empty map, which the
        // inner loop simply skips.
        List<Map<String, CompCustomInfo>> customInfoNodeList = parseCustomAttr(customRawNodeList);
        for (Map<String, CompCustomInfo> temp : customInfoNodeList) {
            for (Map.Entry<String, CompCustomInfo> entry : temp.entrySet()) {
                CompCustomInfo customInfo = entry.getValue();
                // The name is compared without its ※ mark, so custom group "※Size" merges into an
                // existing plain "Size" group.
                if (isExist(compInfoEntityList, customInfo.mGroupName)) {
                    for(CompCustomInfoItem item : customInfo.mItemList) {
                        //没有cpk时按分组名称查找分组，插入到pv对应属性之后
                        if (item.cpk == null && customInfo.mAZkey == null) {
                            CompInfoItem compInfoItem = new CompInfoItem();
                            compInfoItem.ik = item.ik;
                            compInfoItem.iv = item.iv;
                            compInfoItem.type = item.type;
                            compInfoItem.docInfo = item.docInfo;

                            int index = getIndex(compInfoEntityList, customInfo.mGroupName, null);

                            // pvIndex starts at the last row, so an item whose pv matches no row
                            // is appended at the end. With no break, the last matching row wins.
                            // For example, rows [Length, Width] and pv "Length" give pvIndex 0 and
                            // insertion at 1; an empty group gives -1 and insertion at 0.
                            int pvIndex = compInfoEntityList.get(index).mItemList.size() - 1;

                            for (CompInfoItem child : compInfoEntityList.get(index).mItemList) {
                                if (splitSpecialChars(child.ik).equals(item.pv)) {
                                    pvIndex = compInfoEntityList.get(index).mItemList.indexOf(child);
                                }
                            }
                            compInfoEntityList.get(index).mItemList.add(pvIndex + 1, compInfoItem);

                        } else {
                            CompInfoItem compInfoItem = new CompInfoItem();
                            compInfoItem.ik = item.ik;
                            compInfoItem.iv = item.iv;
                            compInfoItem.type = item.type;
                            compInfoItem.docInfo = item.docInfo;

                            // Stays at the group found by name when no group carries the resolved
                            // key, or when the keyed group's name differs.
                            int index = getIndex(compInfoEntityList, customInfo.mGroupName, null);
                            for (CompInfoEntity entity : compInfoEntityList) {
                                String cpk;
                                // The item's own non-empty cpk takes precedence over the group
                                // key, and only the first group carrying that key is checked.
                                if (item.cpk != null && !item.cpk.equals("")) {
                                    cpk = item.cpk;
                                } else {
                                    cpk = customInfo.mAZkey;
                                }

                                if (entity.mAZkey.equals(cpk)) {
                                    int keyIndex = getIndex(compInfoEntityList, customInfo.mGroupName, cpk);
                                    if (keyIndex >= 0) {
                                        index = keyIndex;
                                    }
                                    break;
                                }
                            }

                            int pvIndex = compInfoEntityList.get(index).mItemList.size() - 1;

                            // Unlike the key-less branch, this search stops at the first matching
                            // row, so a repeated pv inserts after its first occurrence.
                            for (CompInfoItem child : compInfoEntityList.get(index).mItemList) {
                                if (splitSpecialChars(child.ik).equals(item.pv)) {
                                    pvIndex = compInfoEntityList.get(index).mItemList.indexOf(child);
                                    break;
                                }
                            }

                            compInfoEntityList.get(index).mItemList.add(pvIndex + 1, compInfoItem);

                        }
                    }

                } else {
                    //分组不存在时添加新组
                    CompInfoEntity compInfoEntity = new CompInfoEntity();
                    // Appended after every existing group, keeping the ※-prefixed name and the row
                    // order from parseCustomAttr; mAZkey is not assigned here.
                    compInfoEntity.mGroupName = customInfo.mGroupName;
                    for(CompCustomInfoItem item : customInfo.mItemList){
                        CompInfoItem compInfoItem = new CompInfoItem();
                        compInfoItem.ik = item.ik;
                        compInfoItem.iv = item.iv;
                        compInfoItem.type = item.type;
                        compInfoItem.docInfo = item.docInfo;
                        compInfoEntity.mItemList.add(compInfoItem);
                    }
                    compInfoEntityList.add(compInfoEntity);
                }
            }
        }
    }

    /**
     *
     * @param customRawNodeList
     * @return 一个pk，分组名称
     *
     */
    private static List<Map<String, CompCustomInfo>> parseCustomAttr(List<CompInfoEvent.AttrNode1_1> customRawNodeList) {
        // Produces one map per top-level node, in input order. The node's ik, with a ※ prefix,
        // becomes the group name and its cpk the group key. Each child becomes a ※-prefixed row
        // that keeps its own pv (the row to insert after) and cpk.
        List<Map<String, CompCustomInfo>> list = new ArrayList<>();
        for (CompInfoEvent.AttrNode1_1 node1 : customRawNodeList) {
            Map<String, CompCustomInfo> map = new HashMap<>();
            CompCustomInfo compCustomInfo= new CompCustomInfo();
            compCustomInfo.mGroupName = "※" + node1.ik;
            compCustomInfo.mAZkey = node1.cpk;
            if (node1.subList != null) {
                for (CompInfoEvent.AttrNode1_1 item : node1.subList) {
                    //文档类型
                    if(item.it == 1){
                        // A document row (it == 1) shows the attached file name after
                        // Tool.checkFileNameLength, or "" when docInfo is null; docInfo is kept on
                        // the row in both cases.
                        compCustomInfo.mItemList.add(constructCustomItem("※" + item.ik,
                                item.docInfo != null ? Tool.checkFileNameLength(item.docInfo.filename) : "", item.pv, item.cpk, item.it, item.docInfo));
                    } else {
                        compCustomInfo.mItemList.add(constructCustomItem("※" + item.ik,
                                item.iv, item.pv, item.cpk, item.it, item.docInfo));
                    }

                }
                // Only nodes with a subList are put; handleCustomAttr reads only the map values,
                // never this pv key.
                map.put(node1.pv, compCustomInfo);
            }
            list.add(map);
        }
        return list;
    }

    /**
     * Builds a plain display row; every call in parseMultiCustomAttr passes an empty pv.
     */
    private static CompInfoItem constructItem(String ik, String iv, String pv, int type, GetProjDocEvent.DocInfo docInfo){
        CompInfoItem compInfoItem = new CompInfoItem();
        compInfoItem.ik = ik;
        compInfoItem.iv = iv;
        compInfoItem.pv = pv;
        compInfoItem.type = type;
        compInfoItem.docInfo = docInfo;
        return compInfoItem;
    }

    /**
     * Like constructItem, but it also keeps cpk, which handleCustomAttr uses to choose the target
     * group.
     */
    private static CompCustomInfoItem constructCustomItem(String ik, String iv, String pv, String cpk, int type, GetProjDocEvent.DocInfo docInfo){
        CompCustomInfoItem compInfoItem = new CompCustomInfoItem();
        compInfoItem.ik = ik;
        compInfoItem.iv = iv;
        compInfoItem.pv = pv;
        compInfoItem.cpk = cpk;
        compInfoItem.type = type;
        compInfoItem.docInfo = docInfo;
        return compInfoItem;
    }

    /**
     * 解析自定义多属性
     */
    public static List<CompInfoEntity> parseMultiCustomAttr(MultiCompInfoEvent.AttrMultiNode result) {
        // Cleared first, so nodes from an earlier call never reach setHasCustomAttrList.
        nodeList.clear();
        List<CompInfoEntity> list = new ArrayList<>();
        if (result != null && result.subList != null && !result.subList.isEmpty()) {
                //属性，文档，子属性
                for (MultiCompInfoEvent.AttrMultiNode node1 : result.subList) {
                    // Each top-level node becomes one ※-prefixed group; a group that ends with no
                    // rows is dropped below.
                    CompInfoEntity compCustomInfo = new CompInfoEntity();
                    compCustomInfo.mGroupName = "※" + node1.ik;
                    if (node1.subList != null) {
                        for (MultiCompInfoEvent.AttrMultiNode item : node1.subList) {
                            // An item with no values produces neither a row nor a nodeList entry.
                            for (int i = 0; i < item.ivs.size(); i++) {

                                nodeList.put(node1.ik + item.ik, item);

                                // More than one value yields a single "*多种*" row on the first pass
                                // (i == 0). The inner loop looks only at the first value, taking
                                // type 2 if its it is 2 and 0 otherwise. The outer break then ends
                                // the per-value loop. For example, it values [2, 0] give one row
                                // of type 2, while [0, 2] give type 0.
                                if (item.ivs.size() > 1) {
                                    for (MultiCompInfoEvent.AttrVal attrVal : item.ivs) {
                                        if (attrVal.it == 2) {
                                            compCustomInfo.mItemList.add(constructItem("※" + item.ik, "*多种*", "",
                                                    attrVal.it, item.ivs.get(i).docInfo));
                                            break;
                                        } else {
                                            compCustomInfo.mItemList.add(constructItem("※" + item.ik, "*多种*", "",
                                                    0, item.ivs.get(i).docInfo));
                                            break;
                                        }
                                    }
                                    break;
                                }

                                //文档类型
                                if (item.ivs.get(i).it == 1) {
                                    // A single value is shown directly; for a document value (it
                                    // == 1) the file name is shown instead, or "" when docInfo is
                                    // null.
                                    compCustomInfo.mItemList.add(constructItem("※" + item.ik,
                                            item.ivs.get(i).docInfo != null ? Tool.checkFileNameLength(item.ivs.get(i).docInfo.filename) : "",
                                            "", item.ivs.get(i).it,
                                            item.ivs.get(i).docInfo));
                                } else {
                                    compCustomInfo.mItemList.add(constructItem("※" + item.ik,
                                            item.ivs.get(i).iv, "", item.ivs.get(i).it, item.ivs.get(i).docInfo));
                                }


                            }
                        }
                    }
                    if (!compCustomInfo.mItemList.isEmpty()) {
                        list.add(compCustomInfo);
                    }
                }
        }
        return list;
    }

    /**
     * @param list
     * @param things
     * @return 是否存在
     */
    private static boolean isExist(List<CompInfoEntity> list, String things) {
        // True when any group name equals the given name with its ※ mark removed; a group whose
        // own name still carries the mark never matches.
        for (CompInfoEntity info : list) {
            if (splitSpecialChars(things).equals(info.mGroupName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 去掉前缀※
     *
     * @param things
     * @return
     */
    public static String splitSpecialChars(String things) {
        // Returns the second segment of a split on ※: "※Wall" gives "Wall", "※A※B" gives "A", and
        // "X※Y" gives "Y". Text without the mark is returned unchanged.
        if(things.contains("※")) {
            return things.split("※")[1];
        } else {
            return things;
        }
    }

    private static int getIndex(List<CompInfoEntity> list, String things, String cpk) {
        // With a key, a group must match both the key and the mark-less name; with null, the name
        // alone. Returns the position of the first match, or -1.
        if (cpk != null) {
            for (CompInfoEntity info : list) {
                if (info.mAZkey.equals(cpk) && splitSpecialChars(things).equals(info.mGroupName)) {
                    return list.indexOf(info);
                }
            }
        } else {
            for (CompInfoEntity info : list) {
                if (splitSpecialChars(things).equals(info.mGroupName)) {
                    return list.indexOf(info);
                }
            }
        }
        return -1;
    }

    /**
     * Returns the shared map itself, so its contents change on the next parseMultiCustomAttr call.
     */
    public static Map<String, MultiCompInfoEvent.AttrMultiNode> getNodeList() {
        return nodeList;
    }

    /**
     * 将参数hasCustomAttrList设置为true来标记子属性
     * @param tmplList 模板列表
     * @param attrList 构建排序后的属性列表
     * @param nodeList 多值节点列表
     */
    public static void setHasCustomAttrList(List<CompInfoEvent.BVAttrTmplInfo> tmplList, List<CompInfoEntity> attrList,
                                            Map<String, MultiCompInfoEvent.AttrMultiNode> nodeList) {
        // Any null argument makes this a no-op.
        if(tmplList == null || attrList == null || nodeList == null) return;

        // First pass: in each group whose mark-less name equals a template group name, flag every
        // row named ※ plus one of that template's sub-attribute names.
        for (CompInfoEvent.BVAttrTmplInfo tmplInfo : tmplList) {
            for (CompInfoEntity valueInfo : attrList) {
                if (tmplInfo.attrGroupName.equals(splitSpecialChars(valueInfo.mGroupName))) {
                    if(tmplInfo.subAttrInfos != null) {
                        for (CompInfoEvent.BVSubAttrTemplateInfo subAttrInfo : tmplInfo.subAttrInfos) {
                            for(CompInfoItem item : valueInfo.mItemList) {
                                if(("※" + subAttrInfo.attrName).equals(item.ik)) {
                                    item.hasCustomAttrList = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Second pass: the key is rebuilt by stripping the mark from the group name joined to the
        // node ik ("※Door" + "Width" gives "DoorWidth"). Only nodes with several values flag
        // matching rows, and rows of type 2 stay unflagged.
        for(Map.Entry<String, MultiCompInfoEvent.AttrMultiNode> node : nodeList.entrySet()) {
            for (CompInfoEntity info : attrList) {
                if(node.getKey().equals(splitSpecialChars(info.mGroupName + node.getValue().ik))) {
                    if(node.getValue().ivs.size() > 1) {
                        for (CompInfoItem infoItem : info.mItemList) {
                            if(infoItem.ik.equals("※" + node.getValue().ik) && infoItem.type != 2){
                                infoItem.hasCustomAttrList = true;
                            }
                        }
                    }
                }
            }
        }
    }
}
