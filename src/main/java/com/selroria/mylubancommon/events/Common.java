package com.selroria.mylubancommon.events;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entities shared by many requests: filter groups and the values chosen in them, component name
 * queries, paging and project picture files. Field names are sent to and read from the server as
 * they are.
 */
public class Common {

    /** A filter group offered by the server: its type, name and selectable items. */
    public static class DynamicGroup implements Serializable {
        public String name;
        public Integer type;
        public List<DynamicItem> list;
    }

    /** One selectable item of a filter group; childList holds its sub-items, if any. */
    public static class DynamicItem implements Serializable {
        public String key;
        public String name;
        public List<DynamicItem> childList;

        public DynamicItem() {
        }

        public DynamicItem(String key, String name) {
            this.key = key;
            this.name = name;
        }
    }

    /** The value chosen in one filter group. */
    public static class DynamicGroupParam implements Serializable {
        public Integer type;
        public DynamicItemParam value;
    }

    /** Key of a chosen item; child is the chosen sub-item, or null. */
    public static class DynamicItemParam implements Serializable {
        public String key;
        public DynamicItemParam child;
    }

    /** What a filter layout hands back: the search text and the value of every group. */
    public static class FilterParam implements Serializable {
        public String searchKey;
        public List<DynamicGroupParam> groupParamList;
    }

    /**
     * A filter result with the two time ranges (groups 10001 and 10002) taken out of the group
     * values; null bounds are open.
     */
    public static class CustomTimeFilterParam extends FilterParam {
        public Long startTime;
        public Long endTime;
        public Long startTime2;
        public Long endTime2;

        public CustomTimeFilterParam() {
        }

        public CustomTimeFilterParam(FilterParam filterParam) {
            if (filterParam != null) {
                this.searchKey = filterParam.searchKey;
                this.groupParamList = filterParam.groupParamList;
            }
        }
    }

    /** A component, by floor and handle. */
    public static class FloorHandle implements Serializable {
        public String floor;
        public String handle;

        public FloorHandle() {
        }

        public FloorHandle(String floor, String handle) {
            this.floor = floor;
            this.handle = handle;
        }
    }

    /** A component name with its sub class and class; null parts match every value. */
    public static class CompnameSubcompclass implements Serializable {
        public String compname;
        public String subcompclass;
        public String compClass;

        public CompnameSubcompclass() {
        }

        public CompnameSubcompclass(String compname, String subcompclass, String compClass) {
            this.compname = compname;
            this.subcompclass = subcompclass;
            this.compClass = compClass;
        }
    }

    /** Component names on one floor, or on all floors when allFloor is set. */
    public static class FloorCompname implements Serializable {
        public String floor;
        public Boolean allFloor;
        public List<CompnameSubcompclass> compNames = new ArrayList<>();
    }

    /** Page number (from 1) and page size of a paged request. */
    public static class BasicPage implements Serializable {
        public Integer currentPage;
        public Integer pageSize;

        public BasicPage() {
        }

        public BasicPage(Integer currentPage, Integer pageSize) {
            this.currentPage = currentPage;
            this.pageSize = pageSize;
        }
    }

    /** A component query of a project: search text and filter groups. */
    public static class CompnameParam implements Serializable {
        public Integer ppid;
        public String searchKey;
        public List<DynamicGroupParam> groups;
    }

    /** A component query by name and floor. */
    public static class CompnameResultParam extends CompnameParam {
        public Integer projType;
        public List<FloorCompname> floorCompnames;
    }

    /** A model or picture file of a project. */
    public static class ProjectBVMFileInfo implements Serializable {
        public String fileUUID;

        public ProjectBVMFileInfo() {
        }

        public ProjectBVMFileInfo(String fileUUID) {
            this.fileUUID = fileUUID;
        }
    }
}
