/*
 * Log labels for the disclosure module: three enums each carry one display name read through
 * getName, and convert joins a big-group name and a group name into one path string.
 */
package com.selroria.libdisclosure.common;

import android.text.TextUtils;

import com.selroria.lbcommon.userlog.LogService;

/**
 * 交底日志服务
 */
public class LbDisclosureLogService extends LogService {

    public enum BigGroup {
        DISCLOSURE_PAGE("交底");
        private final String groupName;

        BigGroup(String groupName) {
            this.groupName = groupName;
        }

        public String getName() {
            return groupName;
        }
    }

    public enum Group {
        DISCLOSURE("交底");

        private final String groupName;

        Group(String groupName) {
            this.groupName = groupName;
        }

        public String getName() {
            return groupName;
        }
    }

    public enum Function{
        DISCLOSURE_CONFIRM("交底确认");

        private final String functionName;

        Function(String functionName) {
            this.functionName = functionName;
        }

        public String getName() {
            return functionName;
        }
    }

    /**
     * Joins the two names with an arrow, e.g. convert("X", "Y") gives "X→Y"; a null or empty group
     * returns bigGroup unchanged.
     */
    public static String convert(String bigGroup, String group){
        if(TextUtils.isEmpty(group)){
            return bigGroup;
        }
        return bigGroup + "→" + group;
    }
}
