/*
 * Display labels for the start-date filter, paired by index with generated keys.
 */
package com.selroria.libdisclosure.constants;

public class DisclosureConstants {

    public static final String[] DYNAMICGROUP_TYPE_STARTDATE_ITEMLIST = new String[] { "全部时间段", "最近一周", "最近一月", "更早", "自定义" };
}
