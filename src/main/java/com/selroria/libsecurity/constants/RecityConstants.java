package com.selroria.libsecurity.constants;

/**
 * 整改单筛选用到的常量。KEYLIST 与 ITEMLIST 按下标一一对应。
 */
public class RecityConstants {

    /** 整改状态（key 为 reformStatus）：1-待整改，2-整改中，3-已整改 */
    public static final String[] DYNAMICGROUP_TYPE_STATUS_KEYLIST = {"", "1", "2", "3"};
    public static final String[] DYNAMICGROUP_TYPE_STATUS_ITEMLIST = {"全部", "待整改", "整改中", "已整改"};

    /** 逾期状态（key 为 expireStatus）：0-未逾期，1-已逾期 */
    public static final String[] DYNAMICGROUP_TYPE_OVERDUE_KEYLIST = {"", "0", "1"};
    public static final String[] DYNAMICGROUP_TYPE_OVERDUE_ITEMLIST = {"全部", "未逾期", "已逾期"};
}
