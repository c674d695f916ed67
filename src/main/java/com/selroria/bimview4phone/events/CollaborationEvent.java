/*
 * Request and response types for collaboration documents and hazard sources.
 * SearchCollaborationQueryParamMA carries the search filters, grouping and paging for documents
 * mapped to a model. SearchCollaborationResult answers it with a total and a list. Hazard types
 * come back as CoTroubleType rows that expand into CoTroubleContent rows for a list adapter with
 * several item types.
 */
package com.selroria.bimview4phone.events;

import com.chad.library2.adapter.base.entity.AbstractExpandableItem;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.Common;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 协同事件
 *
 */
public class CollaborationEvent {

    /**
     * 根据模型获取映射的协同单据
     */
    public static class SearchCollaborationResult extends LbRestMethod.MethodStatus {

        //协同实例
        public MyLubanAppCollaborationInfo info;
    }

    //根据模型获取映射的协同单据 请求
    public static class SearchCollaborationQueryParamMA {
        /**
         * Defaults to 0 when the caller sets no search type.
         */
        public Integer searchType = 0;    //搜索类型
        public String searchKey;    //搜索关键字
        public Integer count;   //最大单据数据
        public Integer ppid;

        //需要返回的数据：流转节点、当前节点
        public String nodeId;
        public Integer nodeType;
        public String deptId;

        //动态分组
        public List<Common.DynamicGroupParam> groups;

        public String floor;    //构件楼层

        //转移搜索
        public String handle; //构件id
        public Long modifyTime; //修改时间

        //是否从BV中查询
        public Boolean queryFromBV = false;

        /**
         * Page index counted from 0, so the first page is 0 rather than 1; it defaults to that
         * first page.
         */
        public Integer modifyTimeCount = 0; //页码 从0开始

        /**
         * Boxed and with no default, so it stays null unless set.
         */
        public Boolean onlyDept;//仅同层
    }

    //协同实例
    public static class MyLubanAppCollaborationInfo {
        public Integer total;
        public List<CollaborationEntity.BVCollaborationInfo> list;
    }

    /**
     * 获取协同危险源类型
     */
    public static class GetCoTroubleTypeListResult extends LbRestMethod.MethodStatus {
        public List<CoTroubleType> typeList;
    }

    /**
     * 危险源
     */
    public static class CoTroubleElement {
        public String id;
        public String name;

        public CoTroubleElement(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    //危险源类型
    public static class GetCoTroubleTypeListParam {
        public String  elementId;
        public boolean refresh;

        public GetCoTroubleTypeListParam(String elementId, boolean refresh) {
            this.elementId = elementId;
            this.refresh = refresh;
        }
    }

    /**
     * 获取协同危险源
     */
    public static class GetCoTroubleElementListResult extends LbRestMethod.MethodStatus {
        /**
         * Starts as an empty list, so a result always has a list to read even when no element is
         * added.
         */
        public List<CoTroubleElement> elementList = new ArrayList<>();
    }

    /**
     * Top-level row of the expandable list. getLevel returns 0 to mark the outer level, and
     * getItemType returns 0 to tell it apart from CoTroubleContent rows, which report 1.
     * dangerLibs is a separate field from the sub-items kept by AbstractExpandableItem, and
     * nothing here copies one into the other.
     */
    public static class CoTroubleType extends AbstractExpandableItem<CoTroubleContent> implements MultiItemEntity {

        public String                     dangerTypeId;
        public String                     dangerTypeName;
        public ArrayList<CoTroubleContent> dangerLibs;

        @Override
        public int getLevel() {
            return 0;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }

    public static class CoTroubleContent implements MultiItemEntity {

        public String id;
        public String description;
        public String content;

        /**
         * Type 1 differs from CoTroubleType's 0, so the adapter can give content rows their own
         * layout.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
