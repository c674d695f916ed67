/*
 * Carries the data for the output overview and its map. One result holds two money totals; another
 * holds department location records and map markers grouped under integer keys. Each marker pairs
 * a latitude, longitude and label with the departments shown at that spot. DeptLocationInfo keeps
 * coordinates as strings at province, city, county and site level, alongside ids, names, contact
 * details and dates given both as text and as timestamps.
 */
package com.selroria.libboss.events;

import com.selroria.lubanmobile.job.LbRestMethod;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Description: 产值概况
 */

public class OutPutGeneralEvent {

    public static class GetOutPutGeneralDataResult extends LbRestMethod.MethodStatus {
        public OutPutGeneralInfo outPutGeneralInfo;
    }

    public static class OutPutGeneralInfo {
        public double allPlanMoney;
        public double allFaceMoney;
    }

    public static class GetAllDeptLocationInfoResult extends LbRestMethod.MethodStatus {
        /**
         * Both markers and infoList are built from DeptLocationInfo records; each key maps to its
         * own list of markers.
         */
        public Map<Integer, List<OutPutMapMarkerInfo>> markers;
        public List<DeptLocationInfo> infoList;
    }

    public static class OutPutMapMarkerInfo {

        public double latitude;
        public double longitude;
        public String text;
        /** 组织列表 */
        public List<DeptLocationInfo> deptInfoList;

        /**
         * Leaves latitude and longitude at 0.0 and text and deptInfoList null.
         */
        public OutPutMapMarkerInfo() {
        }

        /**
         * deptInfoList is not set here and stays null until it is assigned.
         */
        public OutPutMapMarkerInfo(double inputLatitude, double inputLongitude, String inputText) {
            this.latitude = inputLatitude;
            this.longitude = inputLongitude;
            this.text = inputText;
        }
    }

    /**
     * Serializable so records can be written out with standard Java serialization; boxed fields
     * are null when a value is absent.
     */
    public static class DeptLocationInfo implements Serializable {
        /** 项目经理名称 */
        public String managerName;
        /** 市id */
        public Integer cityId;
        /** 省coor */
        public String proviceCoordinate;
        /** 状态id */
        public Integer status;
        /** 市名称 */
        public String cityName;
        /** 项目名称 */
        public String name;
        /** 开始日期 */
        public String startDateStr;
        /** 市coor */
        public String cityCoordinate;
        /** 开始日期(时间戳) */
        public Long startDate;
        /** 组织id */
        public String id;
        /** 部门logo uuid */
        public String logo;
        /** 联系电话 */
        public String mobile;
        /** 业务类型 */
        public Integer contractType;
        /** 公里数 */
        public String mileage;
        /** 完成日期（时间戳） */
        public Long endDate;
        /** 项目部logo处理过的urL */
        public String logoUrl;
        /** 位置coor */
        public String location;
        /** 管理面积 */
        public Double area;
        /** 县区coor */
        public String countyCoordinate;
        /** 结束日期 */
        public String endDateStr;
        /** 区/县id */
        public Integer countyId;
        /** 备注 */
        public String remarks;
        /** 项目id */
        public Integer epid;
        /** 上级组织id */
        public String parentId;
        /** 区/县名称 */
        public String countyName;
        /** 省id */
        public Integer provinceId;
        /** 项目状态 */
        public String statusName;
        /** 省名称 */
        public String provinceName;
    }

}
