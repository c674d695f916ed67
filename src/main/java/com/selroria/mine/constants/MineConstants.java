/*
 * Holds the fixed display data for the offline-management list. Item texts and icons are parallel
 * arrays matched by index, and a map adds an optional second line for each function type.
 */
package com.selroria.mine.constants;

import com.selroria.mine.R;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity;

import java.util.EnumMap;
import java.util.Map;

public class MineConstants {

    // 存放离线管理的list_item
    public static final String[] OFFLINE_MANAGE_LIST_TEXT_ARRAYS = new String[]{"离线数据包", "离线文件", "离线记录", "离线模型"};
    // 分别在`OFFLINE_MANAGE_LIST_TEXT_ARRAYS`的下一行，显示第二小行字符串说明
    public static final Map<OfflineManageEntity.OFFLINE_FUNCTION_TYPE, String> OFFLINE_MANAGE_ITEM_SECOND_NAME_MAP = new EnumMap<>(OfflineManageEntity.OFFLINE_FUNCTION_TYPE.class);
    static {
        // Only the data-package type gets a subtitle; EnumMap.get returns null for every other
        // type.
        OFFLINE_MANAGE_ITEM_SECOND_NAME_MAP.put(OfflineManageEntity.OFFLINE_FUNCTION_TYPE.OFFLINE_DATA_PACKAGE, "（使用离线功能必选）");
    }
    // 与`OFFLINE_MANAGE_LIST_TEXT_ARRAYS`对应，离线管理的icon
    public static final int[] OFFLINE_MANAGE_LIST_ICON_RESID_ARRAYS = new int[]{
            R.drawable.setting_file_manager_ic,
            R.drawable.setting_file_manager_ic,
            R.drawable.setting_offline_task_ic,
            R.drawable.setting_offline_bim_ic,
    };
}
