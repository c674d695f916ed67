package com.selroria.bimview4phone.constants;

/**
 * Function:巡检常量
 *
 */

public class PatrolConstants {
    /**
     * 巡检模块日期类型 0：全部；1：最近一周；2：最近一月；3：更早；4：自定义 "全部时间段","最近一周","最近一月","更早","自定义"
     */
    public static final String[] DYNAMICGROUP_TYPE_STARTDATE_ITEMLIST = {"全部时间段", "最近一周", "最近一月", "更早", "自定义"};
}
