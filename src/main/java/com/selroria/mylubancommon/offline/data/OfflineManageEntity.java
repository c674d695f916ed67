package com.selroria.mylubancommon.offline.data;

import java.io.Serializable;

/**
 * Entries of the offline management screen and the kinds of offline records.
 */
public class OfflineManageEntity {

    /**
     * The functions listed on the offline management screen, in list order; getIndex is the row.
     */
    public enum OFFLINE_FUNCTION_TYPE {
        OFFLINE_DATA_PACKAGE(0),
        OFFLINE_FILE(1),
        OFFLINE_TASK(2),
        OFFLINE_BIM(3);

        private final int index;

        OFFLINE_FUNCTION_TYPE(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    /** Kinds of records made offline, with their tab names. */
    public enum OFFLINE_RECORD_TYPE {
        OFFLINE_SECURITY_INSPECT("安全检查"),
        OFFLINE_QUALITY_INSPECT("质量检查"),
        OFFLINE_PATROL("巡检");

        private final String name;

        OFFLINE_RECORD_TYPE(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** One row: function, icon, text, optional second line and badge text (extraData). */
    public static class OfflineManageListItem implements Serializable {
        public OFFLINE_FUNCTION_TYPE functionType;
        public int iconResId;
        public String text;
        public String secondText;
        public String extraData;

        public OfflineManageListItem(OFFLINE_FUNCTION_TYPE functionType, int iconResId, String text) {
            this.functionType = functionType;
            this.iconResId = iconResId;
            this.text = text;
        }
    }
}
