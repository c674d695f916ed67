/*
 * Request and response shapes for per-node output (funds) figures under a parent node. Arg carries
 * the node type and the parent node id. SpecificOutputRes returns a flat NodeFundsInfo list and
 * MnodeFundsInfo lists grouped under Integer keys. MnodeFundsInfo adds a list item type and orders
 * itself by sortType, then by completion percentage in descending order, then by node name.
 */
package com.selroria.libboss.events;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lubanmobile.job.LbRestMethod;

import java.text.Collator;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SpecificOutputParam {

    public static class Arg {

        public Arg(Integer nodeType, String parNodeId) {
            this.nodeType = nodeType;
            this.parNodeId = parNodeId;
        }

        // 节点类型
        public Integer nodeType;
        // 所在父节点标识
        public String parNodeId;
    }

    /**
     * Extends MethodStatus rather than the MethodResponse used by the other result types.
     */
    public static class SpecificOutputRes extends LbRestMethod.MethodStatus {
        public Map<Integer, List<MnodeFundsInfo>> listMap;
        public String parNodeId;
        public List<NodeFundsInfo> resList;
    }

    public static class NodeFundsInfo {
        public double allFaceMoney;
        public double allPlanMoney;
        /**
         * compareTo reads the keys "childfaceOutput" and "childPlanOutput" here, so items being
         * sorted need both keys present; a missing value unboxes as null and throws.
         */
        public Map<String, Double> dataMap;
        public boolean hasChildren;
        public String nodeId;
        public String nodeName;
        public Integer nodeType;
        /**
         * Boxed field that compareTo subtracts, so it must be non-null on every item being sorted.
         */
        public Integer sortType;
        public List<NodeFundsMoney> funds;

    }

    /**
     * List row that is also comparable, so a list of these can be sorted with Collections.sort.
     */
    public static class MnodeFundsInfo extends NodeFundsInfo implements MultiItemEntity ,Comparable<MnodeFundsInfo> {
        public int itemType;

        public MnodeFundsInfo(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        // 先按 sortType 升序，再按产值完成百分比降序，最后按节点名称排序
        @Override
        public int compareTo(MnodeFundsInfo another) {
            // A negative difference puts this item first, giving ascending order by sortType.
            int data = this.sortType - another.sortType;
            if (data == 0) {
                long firstData = 0;
                // The percentage is computed only when both values are non-zero, which avoids
                // division by zero; otherwise it stays 0. For example, 45 / 60 * 100 = 75.0 is
                // formatted as "75", which parses to 75.
                if((this.dataMap.get("childfaceOutput")!= 0) && (this.dataMap.get("childPlanOutput")) != 0){
                    DecimalFormat decimalFormat = new DecimalFormat("######0");
                    firstData = Long.parseLong(decimalFormat.format(this.dataMap.get("childfaceOutput")/this.dataMap.get("childPlanOutput")*100));
                }
                long secondData = 0;
                if((another.dataMap.get("childfaceOutput")!= 0) && (another.dataMap.get("childPlanOutput")) != 0){
                    DecimalFormat decimalFormat = new DecimalFormat("######0");
                    secondData = Long.parseLong(decimalFormat.format(another.dataMap.get("childfaceOutput")/another.dataMap.get("childPlanOutput")*100));
                }
                // Flipping the sign puts higher percentages first: with 80 for this item and 50
                // for the other, resData is 30, the method returns -30 and this item sorts
                // earlier.
                long resData = firstData - secondData;
                if(resData == 0){
                    // Ties fall back to China-locale collation of nodeName, which orders Chinese
                    // names the way that locale's rules define.
                    return Collator.getInstance(Locale.CHINA).getCollationKey(this.nodeName).compareTo(Collator.getInstance(Locale.CHINA).getCollationKey(another.nodeName));
                }
                return  (int)-resData;
            }
            return data;
        }
    }

    /**
     * Actual and planned money for one time bucket, where timeType is a boxed Integer that may be
     * null.
     */
    public static class NodeFundsMoney {
        public double factMoney;
        public double planMoney;
        public Integer timeType;
    }
}
