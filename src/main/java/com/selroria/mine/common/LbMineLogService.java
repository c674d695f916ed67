/*
 * Supplies the names used to label user-log entries for this module, on three levels: a top group,
 * a second-level group and a function. Each of the three enums wraps one display name that getName
 * returns. convert joins a top-level name and a second-level name into one label. The class
 * extends LogService and adds only these labels.
 */
package com.selroria.mine.common;

import android.text.TextUtils;

import com.selroria.lbcommon.userlog.LogService;

/**
 * 该类服务用户日志采集
 */

public class LbMineLogService extends LogService {

    /**
     * 功能
     */
    public enum Function {
        MY_ATTENTION_DEPT("我关注的项目"),
        MY_ATTENTION_RECTIFICATION("我关注的整改"),
        ;

        private final String functionName;

        Function(String functionName) {
            this.functionName = functionName;
        }

        public String getName() {
            return functionName;
        }
    }

    /**
     * 二级分组
     */
    public enum Group {
        MY_ATTENTION("我的关注"),
        ;
        private final String groupName;

        Group(String groupName) {
            this.groupName = groupName;
        }

        public String getName() {
            return groupName;
        }
    }

    /**
     * 一级分组，仅仅做了模块区分
     */
    public enum BigGroup {
        MY("我的"),
        ;
        private final String groupName;

        BigGroup(String groupName) {
            this.groupName = groupName;
        }

        public String getName() {
            return groupName;
        }
    }

    /**
     * 当有二级目录进行合并的时候，带箭头分割展示
     * 例如：opc→质量
     *
     * @param bigGroup 一级目录
     * @param group    二级目录
     * @return 返回一个没有箭头的一级目录或者带有箭头的二级目录
     */
    public static String convert(String bigGroup, String group) {
        // TextUtils.isEmpty treats both null and "" as empty, so convert("A", null) returns "A"
        // and convert("A", "B") returns "A→B".
        if (TextUtils.isEmpty(group)) {
            return bigGroup;
        } else {
            return bigGroup + "→" + group;
        }
    }
}
