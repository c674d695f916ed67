/*
 * Request params and result holders for completion quantity queries, in two shapes. The plain
 * shape nests ProjectQuantityCcVO over ProjectQuantityCcSccVO, and the AZ shape nests
 * ProjectQuantityAzVO over AzCcVO over AzCcSccVO. GetQualityParam's isAZ tells which request param
 * applies. GetQualityResult can hold either list plus a display list. QuantityLevel1 to
 * QuantityLevel3 form a three-level expandable tree: level 1 expands into level 2, level 2 into
 * level 3, and level 3 is a leaf.
 */
package com.selroria.bimview4phone.events;

import com.chad.library2.adapter.base.entity.AbstractExpandableItem;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QualityEntity {

    public static class QueryCcCompleteInfoParam{
        public Long startDateMillis;
        public Long endDateMillis;
        public Integer ppId;
        /**
         * Each entry is one zy/fl/cc triple naming a profession, category and code to include.
         */
        public List<QueryCcBasicParam> ccBasicList;

    }

    public static class QueryAzCcCompleteInfoParam{
        public Long startDateMillis;
        public Long endDateMillis;
        public Integer ppId;
        public List<QueryCcBasicParam> azCcBasicList;//	专业代码、分类编码及所包含的专业分类编码  空数组表示当前模型的所有专业、分类编码

    }

    /**
     * The only query param here marked Serializable; it also declares a concrete ArrayList rather
     * than a List.
     */
    public static class QuerySccCompleteInfoParam implements Serializable{
        public Long startDateMillis;
        public Long endDateMillis;
        public Integer ppId;
        public String scc;//	细化分类
        public ArrayList<QueryCcBasicParam> projectQuantityCcSccEx2;
    }

    /**
     * Used both in requests and in the Ex1 lists inside results, so one triple identifies a
     * classification in both directions.
     */
    public static class QueryCcBasicParam implements Serializable{
        public String fl;//	分类
        public String cc;//	分类编码
        public String zy;//	专业代码
    }

    public static class GetCompQualityResult extends LbRestMethod.MethodResponse {
        public List<ProjectQuantityFsCpVO> fsCpVOs;
    }

    public static class ProjectQuantityCcVO{
        public String name;//	分类名称
        public Integer fsCount;//	班组数
        public Integer ctFsCount;//	分班组数
        public Integer total;//	总完成量
        public ArrayList<ProjectQuantityCcSccVO> projectQuantityCcSccList;
    }

    public static class ProjectQuantityCcSccVO{
        public String scc;//	细化分类
        public Integer fsCount;//	班组数
        public Integer ctFsCount;//分班组数
        public Integer total;//总完成量
        /**
         * Carries the classification triples attached to this refined entry.
         */
        public ArrayList<QueryCcBasicParam> projectQuantityCcSccEx1;
    }

    public static class ProjectQuantityFsCpVO{
        public String cpName;//	班组名
        public Long finishDate;//	最近完成时间
        public Integer count;//	任务单量
    }

    public static class ProjectQuantityAzVO{
        public String name;//	专业代码名称
        public Integer fsCount;//	班组数
        public Integer ctFsCount;//	分班组数
        public Integer total;//	总完成量
        public ArrayList<ProjectQuantityAzCcVO> projectQuantityAzCcList;
    }

    public static class ProjectQuantityAzCcVO{
        public String name;//	分类名称
        public Integer fsCount;//	班组数
        public Integer ctFsCount;//	分班组数
        public Integer total;//	总任务完成量
        public ArrayList<ProjectQuantityAzCcSccVO> projectQuantityAzCcSccList;
    }

    public static class ProjectQuantityAzCcSccVO{
        public String scc;//	细化分类
        public Integer fsCount;//	班组数
        public Integer ctFsCount;//	分班组数
        public Integer total;//	总任务完成量
        public ArrayList<QueryCcBasicParam> projectQuantityAzCcSccEx1;//	其他所属分类的组合，用于从构件列表页面点击过来的场合

    }

    /**
     * isAZ tells which of param and azParam applies to the request.
     */
    public static class GetQualityParam{
        public boolean isAZ;
        public QueryCcCompleteInfoParam param;
        public QueryAzCcCompleteInfoParam azParam;
    }

    public static class GetQualityResult extends LbRestMethod.MethodResponse {
        public List<ProjectQuantityCcVO> ccList;
        public List<ProjectQuantityAzVO> azList;
        /**
         * Typed as MultiItemEntity so rows of different item types can sit in one list.
         */
        public List<MultiItemEntity> quantityList;

    }


    /**
     * Item-type values for the three tree levels; the adapter tells rows apart by them, so they
     * must stay distinct.
     */
    public static final int QUANTITY_LEVEL_1 = 0;
    public static final int QUANTITY_LEVEL_2 = 1;
    public static final int QUANTITY_LEVEL_3 = 2;

    /**
     * AbstractExpandableItem gives it a child list of QuantityLevel2 rows; getLevel returns 0 to
     * match its depth.
     */
    public static class QuantityLevel1 extends AbstractExpandableItem<QuantityLevel2> implements MultiItemEntity {

        public String name;//	分类名称
        public Integer fsCount;//	班组数
        public Integer ctFsCount;//	分班组数
        public Integer total;//	总完成量

        @Override
        public int getItemType() {
            return QUANTITY_LEVEL_1;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }

    /**
     * Adds a key field that level 1 lacks and expands into QuantityLevel3 children at level 1.
     */
    public static class QuantityLevel2 extends AbstractExpandableItem<QuantityLevel3> implements MultiItemEntity {

        public String key;
        public String name;//	分类名称
        public Integer fsCount;//	班组数
        public Integer ctFsCount;//	分班组数
        public Integer total;//	总完成量
        @Override
        public int getItemType() {
            return QUANTITY_LEVEL_2;
        }

        @Override
        public int getLevel() {
            return 1;
        }
    }

    /**
     * Does not extend AbstractExpandableItem, so it holds no children and defines no level.
     */
    public static class QuantityLevel3 implements MultiItemEntity{
        public String key;
        public String name;//	分类名称
        public Integer fsCount;//	班组数
        public Integer ctFsCount;//	分班组数
        public Integer total;//	总完成量
        @Override
        public int getItemType() {
            return QUANTITY_LEVEL_3;
        }
    }

}
