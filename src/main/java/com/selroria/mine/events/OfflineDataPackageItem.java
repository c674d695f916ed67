/*
 * Describes one offline data package as shown in a list. The constructor sets only type, name and
 * size, so progress starts at 0 and state stays null until assigned.
 */
package com.selroria.mine.events;

import com.selroria.mine.enums.OFFLINE_DATAPACK_ITEM;
import com.selroria.mylubancommon.enums.OFFLINE_DATAPACK_STATE;

public class OfflineDataPackageItem {

    /// 类型
    public OFFLINE_DATAPACK_ITEM type;
    /// 类型用自然语言的描述
    public String name;
    /// 数据包大小
    public String sizeStr;
    /// 当前的进度
    public int progress;
    /// 当前的状态
    public OFFLINE_DATAPACK_STATE state;

    public OfflineDataPackageItem(OFFLINE_DATAPACK_ITEM type, String name, String sizeStr) {
        this.name = name;
        this.sizeStr = sizeStr;
        this.type = type;
    }
}
