/*
 * Collects data for the overview screen: OverviewDataRes bundles problem additions, filter groups,
 * per-marker problem counts and output rows along with two flags, and OverviewCompData is one
 * display row made of a title, three text values and two int type codes.
 */
package com.selroria.libboss.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.util.List;
import java.util.Map;

public class OverviewDataParam {

    public static class OverviewDataRes extends LbRestMethod.MethodStatus {
        public List<ProblemEntity.ProblemAppend> appends;
        public List<ProblemEntity.DynamicGroup> groups;
        /** 产值中的分页数据判断 */
        public boolean limit;
        public boolean refreshOutput;
        public List<ProblemStats> problemStatsList;
        public List<SpecificOutputParam.NodeFundsInfo> outputDatas;
    }

    public static class OverviewCompData {

        public String titleName;
        public String itemDateOne;
        public String itemDateTwo;
        public String itemDateThree;
        public int proType;
        public int dataType;

        public OverviewCompData(String titleName, String itemDateOne, String itemDateTwo, String itemDateThree, int proType, int dataType) {
            this.titleName = titleName;
            this.itemDateOne = itemDateOne;
            this.itemDateTwo = itemDateTwo;
            this.itemDateThree = itemDateThree;
            this.proType = proType;
            this.dataType = dataType;
        }
    }

    /**
     * Inherits the marker id, name, color and type ids from ProblemFilter, so each set of counts
     * is tied to one marker.
     */
    public static class ProblemStats extends ProblemEntity.ProblemFilter {
        /** 分组下每一个问题项的统计 */
        public Map<String, Integer> statsMap;
    }
}
