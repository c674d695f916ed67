/*
 * Request and result objects for fetching dynamic groups. DynamicGroupArg bundles four condition
 * objects, one each for project documents, project nodes, the Dwg argument and components, and
 * each of them is keyed by ppid. DynamicGroupResult answers with a separate Common.DynamicGroup
 * list for each of those, plus a general list and the ppid. DeptConsumptionArg and QueryFromBVToPC
 * carry department-level query options.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamicGroupEvent {
    public static class ProjDocConditionParam implements Serializable {
        public ProjDocConditionParam(Integer ppid, String projName) {
            this.ppid = ppid;
            this.projName = projName;
        }

        public Integer ppid;
        public String projName;
        /**
         * Not set by the constructor, so it stays false until assigned.
         */
        public boolean isSingleComp;
    }


    public static class ProNodeConditionParam implements Serializable {
        public Integer ppid;

        public ProNodeConditionParam(Integer ppid) {
            this.ppid = ppid;
        }
    }

    public static class DwgArg implements Serializable {
        public DwgArg(Integer ppid, Integer type){
            this.ppid = ppid;
            this.type = type;
        }
        public Integer ppid;
        public Integer type;
    }

    public static class CompConditionParam implements Serializable {
        public CompConditionParam(Integer ppid, Integer projType){
            this.ppid = ppid;
            this.projType  = projType;
        }
        public Integer ppid;
        public Integer projType;
    }

    public static class DynamicGroupResult extends LbRestMethod.MethodStatus {
        public List<Common.DynamicGroup> dynamicGroups;
        public List<Common.DynamicGroup> docDynamicGroups;
        public List<Common.DynamicGroup> nodeDynamicGroups;
        public List<Common.DynamicGroup> dwgDynamicGroups;
        public List<Common.DynamicGroup> compDynamicGroups;

        /**
         * Primitive, so it reads 0 until set, unlike the Integer ppid in the args.
         */
        public int ppid;
    }

    /**
     * Each field starts null and is assigned on its own.
     */
    public static class DynamicGroupArg{
        public ProjDocConditionParam proDocConditionParam;
        public ProNodeConditionParam proNodeConditionParam;
        public DwgArg dwgArg;
        public CompConditionParam compDynamicGroupParam;
    }

    public static class DeptConsumptionArg {
        /**
         * Sets four of the six fields; nodeType and nodeId stay null until assigned separately.
         */
        public DeptConsumptionArg(String deptId, ArrayList<Integer> projTypes, Integer ppid, Integer type) {
            this.deptId = deptId;
            this.projTypes = projTypes;
            this.ppid = ppid;
            this.type = type;
        }
        public String deptId;
        public ArrayList<Integer> projTypes;
        public Integer ppid;
        public Integer type;
        public Integer nodeType;
        public String nodeId;
    }

    public static class QueryFromBVToPC{
        /**
         * Boxed but initialised to false, so it reads false rather than null unless a caller
         * changes it.
         */
        public Boolean queryBvToPc = false;
        public String deptId;
    }
}
