/*
 * Holds the request shapes and the reply for looking up resource consumption of several
 * components. A component can be selected in two ways: by name and class through
 * SearchCompRequestArg, or by model handle through ModelCompRequestArg. The reply holds a flat
 * list of CompConsumptionBean rows, each with a type code, a name, a unit and a quantity.
 */
package com.selroria.bimview4phone.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The list starts empty rather than null, so a reply with no rows can be iterated without a null
 * check.
 */
public class GetMultiCompConsumptionEvent extends LbRestMethod.MethodStatus {
    public List<CompConsumptionBean> compConsumptionList = new ArrayList<>();

    /**
     * Search by component name and class, limited to one floor unless allFloor is set.
     */
    public static class SearchCompRequestArg implements Serializable {
        public List<SearchCompParam> compParam;
        public String floor;
        public Integer ppid;
        public boolean allFloor;
    }

    /**
     * Lookup by model handle; each ModelCompParam names its own floor, so one request can span
     * floors.
     */
    public static class ModelCompRequestArg implements Serializable {
        public Integer ppId;
        public String projType;
        public List<ModelCompParam> handles;

    }

    public static class ModelCompParam implements Serializable {
        public String subClass;
        public String floor;
        public String handle;

    }

    public static class SearchCompParam implements Serializable {
        public String compName;
        public String compClass;
        public String subClass;

        /**
         * Parameter order is (name, subClass, compClass), but the fields are assigned in a
         * different order; callers must pass subClass second.
         */
        public SearchCompParam(String compName, String subClass, String compClass) {
            this.compName = compName;
            this.compClass = compClass;
            this.subClass = subClass;
        }
    }

    public static class CompConsumptionBean {
        public int consumptionType;  //  人材机类型
        public String consumptionName;
        public String consumptionUnit;
        public double quantity;

        public CompConsumptionBean(int consumptionType, String consumptionName, String consumptionUnit, double quantity) {
            this.consumptionType = consumptionType;
            this.consumptionName = consumptionName;
            this.consumptionUnit = consumptionUnit;
            this.quantity = quantity;
        }
    }

}
