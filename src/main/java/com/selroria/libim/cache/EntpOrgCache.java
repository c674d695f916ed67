/*
 * Holds one process-wide organization tree built from the flat node list in entpOrgInfos. The
 * caller fills that list, then handleCache clears and rebuilds the lookup maps. It converts each
 * node to a company item and each member to a contact item keyed by userName, and links contacts
 * to their nodes. handleData then links every non-root node to its parent. clearCheck resets
 * selection state on the built items without rebuilding them.
 */
package com.selroria.libim.cache;

import android.text.TextUtils;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.mylubancommon.events.OrganizationEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum  EntpOrgCache {
    INSTANCE;
    /**
     * The raw input. handleCache sorts it in place, so EntpOrgInfo must be Comparable, and that
     * order decides the order of every child list.
     */
    public List<OrganizationEntity.EntpOrgInfo> entpOrgInfos = Collections.synchronizedList(new ArrayList<OrganizationEntity.EntpOrgInfo>());
    /**
     * Node id to the converted company item. It is filled only by handleCache and is what both
     * child and parent lists point to.
     */
    public ConcurrentHashMap<String, MultiItemEntity> entpOrgInfoMap = new ConcurrentHashMap<>();
    /**
     * 联系人和其对应的信息
     */
    public ConcurrentHashMap<String, MultiItemEntity> userMap = new ConcurrentHashMap<>();
    /**
     * 公司和其对应的孩子（部门加联系人）
     */
    public ConcurrentHashMap<String, List<MultiItemEntity>> nodeChildren = new ConcurrentHashMap<>();
    /**
     * 子节点和其角色，所属部门或所属综合组
     */
    public ConcurrentHashMap<String, List<MultiItemEntity>> nodeParents = new ConcurrentHashMap<>();
    /**
     * 根节点id
     */
    public String entpNodeId;

    /**
     * Clears only the input list. The maps and entpNodeId keep their contents until the next
     * handleCache.
     */
    public void free() {
        entpOrgInfos.clear();
    }

    /**
     * 清除选中状态
     */
    public void clearCheck() {
        if (userMap == null || entpOrgInfoMap == null) {
            return;
        }

        // Company items carry selection as a set of ids, so clearing it deselects everything below
        // that node.
        for (Map.Entry<String, MultiItemEntity> entry : entpOrgInfoMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            if (entry.getValue() instanceof OrganizationEntity.OrganizationCompany) {
                ((OrganizationEntity.OrganizationCompany) entry.getValue()).selectedIds.clear();
            }
        }

        for (Map.Entry<String, MultiItemEntity> entry : userMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            // Contacts are unchecked and re-enabled. These are the same objects held in
            // nodeChildren, so every node list shows the reset.
            if (entry.getValue() instanceof OrganizationEvent.OrganizationContact) {
                ((OrganizationEvent.OrganizationContact) entry.getValue()).check = false;
                ((OrganizationEvent.OrganizationContact) entry.getValue()).enable = true;
            }
        }
    }

    /**
     * Must run after entpOrgInfos is filled. An empty list leaves all four maps empty and
     * entpNodeId unchanged.
     */
    public void handleCache() {
        entpOrgInfoMap.clear();
        userMap.clear();
        nodeChildren.clear();
        nodeParents.clear();
        if (ListUtil.isEmpty(entpOrgInfos)) {
            return;
        }
        Collections.sort(entpOrgInfos);
        for (OrganizationEntity.EntpOrgInfo info : entpOrgInfos) {
            if (info == null) {
                continue;
            }
            // A node whose parentId equals its own id is the root. Its parentId is rewritten to
            // "root_id" on the input object before conversion, so handleData skips it. With
            // several such nodes, entpNodeId ends as the last in sorted order.
            if (TextUtils.equals(info.id, info.parentId)) {
                info.parentId = "root_id";
                entpNodeId = info.id;
            }
            entpOrgInfoMap.put(info.id, convertOrganizationCompany(info));
            if (ListUtil.isEmpty(info.users)) {
                continue;
            }
            for (OrganizationEntity.OrgContact contact : info.users) {
                if (contact == null) {
                    continue;
                }
                // A contact listed under several nodes is converted once. Every node's child list
                // then shares that one object, while nodeParents gathers each node that lists it.
                if (!userMap.containsKey(contact.userName)) {
                    userMap.put(contact.userName, convertOrganizationContact(contact));
                }

                // The item was just put above, so this check always holds, and the contact's
                // userName is added to that node's childrenIds.
                MultiItemEntity item = entpOrgInfoMap.get(info.id);
                if (item instanceof OrganizationEntity.OrganizationCompany) {
                    ((OrganizationEntity.OrganizationCompany) item).childrenIds.add(contact.userName);
                }

                List<MultiItemEntity> tmpChildren = nodeChildren.get(info.id);
                if (tmpChildren == null) {
                    tmpChildren = new ArrayList<>();
                    tmpChildren.add(userMap.get(contact.userName));
                    nodeChildren.put(info.id, tmpChildren);
                } else {
                    tmpChildren.add(userMap.get(contact.userName));
                }

                List<MultiItemEntity> tmpParents = nodeParents.get(contact.userName);
                if (tmpParents == null) {
                    tmpParents = new ArrayList<>();
                    tmpParents.add(entpOrgInfoMap.get(info.id));
                    nodeParents.put(contact.userName, tmpParents);
                } else {
                    tmpParents.add(entpOrgInfoMap.get(info.id));
                }
            }
        }
        // Runs after all contacts are linked, so in each node's childrenIds and child list its
        // contacts come before its sub-nodes.
        handleData();
    }

    /**
     * Appends without clearing, so it relies on handleCache having just cleared the maps. Calling
     * it again on its own would add duplicate links.
     */
    public void handleData() {
        for (OrganizationEntity.EntpOrgInfo info : entpOrgInfos) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals("root_id", info.parentId)) {
                continue;
            }

            // A parentId with no node in the map yields null. No childrenIds are added, but
            // nodeChildren still gets an entry under that id and nodeParents gets a null element.
            MultiItemEntity item = entpOrgInfoMap.get(info.parentId);
            if (item instanceof OrganizationEntity.OrganizationCompany) {
                ((OrganizationEntity.OrganizationCompany) item).childrenIds.add(info.id);
            }

            List<MultiItemEntity> tmpChildren = nodeChildren.get(info.parentId);
            if (tmpChildren == null) {
                tmpChildren = new ArrayList<>();
                tmpChildren.add(entpOrgInfoMap.get(info.id));
                nodeChildren.put(info.parentId, tmpChildren);
            } else {
                tmpChildren.add(entpOrgInfoMap.get(info.id));
            }

            List<MultiItemEntity> tmpParents = nodeParents.get(info.id);
            if (tmpParents == null) {
                tmpParents = new ArrayList<>();
                tmpParents.add(entpOrgInfoMap.get(info.parentId));
                nodeParents.put(info.id, tmpParents);
            } else {
                tmpParents.add(entpOrgInfoMap.get(info.parentId));
            }
        }
    }

    /**
     * Copies identity and ordering fields. For the root, parentId is already "root_id" here.
     */
    private OrganizationEntity.OrganizationCompany convertOrganizationCompany(OrganizationEntity.EntpOrgInfo info) {
        OrganizationEntity.OrganizationCompany org = new OrganizationEntity.OrganizationCompany();
        org.id = info.id;
        org.parentId = info.parentId;
        org.name = info.name;
        org.type = info.type;
        org.sortOrder = info.sortOrder;
        return org;
    }

    private OrganizationEvent.OrganizationContact convertOrganizationContact(OrganizationEntity.OrgContact info) {
        OrganizationEvent.OrganizationContact contact = new OrganizationEvent.OrganizationContact();
        contact.portraitUuid = info.portraitUuid;
        contact.realName = info.realName;
        contact.userName = info.userName;
        contact.sourceType = info.sourceType;
        return contact;
    }
}
