package com.selroria.libsecurity.constants;

import com.selroria.libsecurity.R;

/**
 * 安全/质量检查用到的常量。同名前缀的 KEYLIST/ITEMLIST（以及 VALUES/NAME/RES_ID）按下标一一对应。
 */
public class SecurityConstants {

    /** 检查结果：下标即 checkResult 的值，0-合格，1-不合格 */
    public static final String[] ADD_SECURITYINSPECT_PASS_TYPES = {"合格", "不合格"};

    /** 风险等级的值（securityGrade），合格项固定存 1 */
    public static final int[] ADD_SECURITYINSPECT_SECURITYRANK_TYPES_VALUES = {1, 2, 3};
    /** 风险等级名称 */
    public static final String[] ADD_SECURITYINSPECT_SECURITYRANK_TYPES_NAME = {"一般", "较大", "重大"};
    /** 风险等级图标 */
    public static final int[] ADD_SECURITYINSPECT_SECURITYRANK_TYPES_RES_ID = {
            R.drawable.security_rank_general, R.drawable.security_rank_larger, R.drawable.security_rank_major};

    /** 筛选：检查结果（key 为 checkResult） */
    public static final String[] DYNAMICGROUP_TYPE_STATUS_KEYLIST = {"", "0", "1"};
    public static final String[] DYNAMICGROUP_TYPE_STATUS_ITEMLIST = {"全部", "合格", "不合格"};

    /** 筛选：安全级别（key 为 securityGrade） */
    public static final String[] DYNAMICGROUP_TYPE_LEVEL_KEYLIST = {"", "1", "2", "3"};
    public static final String[] DYNAMICGROUP_TYPE_LEVEL_ITEMLIST = {"全部", "一般", "较大", "重大"};
}
