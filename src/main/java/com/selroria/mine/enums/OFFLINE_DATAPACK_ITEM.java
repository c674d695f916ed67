/*
 * Lists the offline data packages, each with a numeric type code, a display name and a fixed size
 * label; the size is a constant display string, not a measured value.
 */
package com.selroria.mine.enums;

/**
 * 描述清楚离线数据包的类型
 */
public enum OFFLINE_DATAPACK_ITEM {
    OFFLINE_SECURITY_INSPECT(1, "安全检查离线数据包", "1M"),
    OFFLINE_QUALITY_INSPECT(2, "质量检查离线数据包", "1M"),

    ;
    private int type;
    private String name;
    private String sizeStr;

    OFFLINE_DATAPACK_ITEM(int type, String name, String sizeStr) {
        this.type = type;
        this.name = name;
        this.sizeStr = sizeStr;
    }

    public int getType() {
        return this.type;
    }


    public String getName() {
        return name;
    }

    public String getSizeStr() {
        return sizeStr;
    }
}
