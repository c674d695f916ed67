/*
 * Request and response shapes for a paged, searchable list of component groups for a ppid; the
 * response nests its items inside compGroupResult.
 */
package com.selroria.mylubancommon.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;

/**
 * 构件组
 */
public class CompGroupEntity {

    public static class GetCompGroupListParam {
        public Integer ppid;
        public String searchKey;
        /**
         * page and pageSize are boxed, so either can be left null.
         */
        public Integer page;
        public Integer pageSize;
    }

    public static class GetCompGroupListResult extends LbRestMethod.MethodResponse {

        public CompGroupResult compGroupResult;

    }

    public static class CompGroupResult {

        public List<CompGroupItem> compGroupShorts;

    }

    /**
     * Serializable, unlike the wrapper classes, so single items can be serialized on their own.
     */
    public static class CompGroupItem implements Serializable {
        public String compGroupId;
        public Long updateTime;
        public String name;
        public String attrValue;
        public Long finishTime;


    }
}
