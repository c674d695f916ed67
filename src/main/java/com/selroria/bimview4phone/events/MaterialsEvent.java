/*
 * Holds request and response shapes for a component's materials, and the list items built from
 * them. MaterialsParam names the project, floor and handle. The response carries attribute
 * templates and a MaterialsAttr tree. MaterialsResult holds a mixed list of group items and child
 * items for an expandable list, where groups report item type 1 and level 0 and children report
 * item type 2.
 */
package com.selroria.bimview4phone.events;

import com.chad.library2.adapter.base.entity.AbstractExpandableItem;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.ArrayList;
import java.util.List;

//代办或事务查询材料列表事件

public class MaterialsEvent {

    /**
     * The int field holds a boxed Integer argument, so passing null makes auto-unboxing throw
     * NullPointerException.
     */
    public static class MaterialsParam {
        public int ppid;
        public String floor;
        public String handle;

        public MaterialsParam(Integer ppid, String floor, String handle) {
            this.ppid = ppid;
            this.floor = floor;
            this.handle = handle;
        }

    }

    /**
     * Raw response: the attribute templates and the attribute tree are kept separate here.
     */
    public static class MaterialsResponseEntity {

        public List<MaterialsTmpl> attrTmplList;
        public MaterialsAttr attr;


    }

    public static class MaterialsTmpl {

        public String attrGroupName;
        public List<SubAttrInfo> subAttrInfos;


    }

    public static class SubAttrInfo {
        public String attrName;
        public List<String> attrValues;
    }

    /**
     * Recursive attribute node: subList holds child nodes, and docInfo can attach a document.
     */
    public static class MaterialsAttr {
        public String iv;
        /**
         * Starts at 0.
         */
        public int it = 0;
        public String pv;
        public String ik;

        public ArrayList<MaterialsAttr> subList;
        /**
         * Fully qualified because this package has its own GetProjDocEvent class, so the short
         * name would resolve to that one.
         */
        public com.selroria.mylubancommon.events.GetProjDocEvent.DocInfo docInfo;

        public String cpk;
    }


    /**
     * Groups and children sit in one flat list; the adapter tells them apart by item type.
     */
    public static class MaterialsResult extends LbRestMethod.MethodStatus {
        public List<MultiItemEntity> groupEntities;
    }


    /**
     * Expandable header holding MaterialsChildEntity items through the library base class.
     */
    public static class MaterialsGroupEntity extends AbstractExpandableItem<MaterialsChildEntity> implements MultiItemEntity {

        public String mGroupName;

        public MaterialsGroupEntity(String groupName) {
            this.mGroupName = groupName;
        }

        @Override
        public int getItemType() {
            // Returns 1, which must differ from the child's 2 so the adapter can pick a different
            // layout.
            return 1;
        }

        @Override
        public int getLevel() {
            // Level 0 places every group at the top of the expand hierarchy.
            return 0;
        }
    }

    /**
     * A leaf row; it is not expandable, so it has no level.
     */
    public static class MaterialsChildEntity implements
            MultiItemEntity {

        public com.selroria.mylubancommon.events.GetProjDocEvent.DocInfo docInfo;


        public String name;
        public String value;

        @Override
        public int getItemType() {
            // Returns 2 so the adapter can tell these rows from groups, which return 1.
            return 2;
        }
    }

}
