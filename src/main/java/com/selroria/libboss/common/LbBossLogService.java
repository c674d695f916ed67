/*
 * Defines the labels used when logging user actions: three enums map constants to Chinese display
 * names for a top-level category, a module group and a function point within a module. convert
 * builds the category path string from a category name and an optional group name. Function is the
 * one enum whose name can be changed at run time.
 */
package com.selroria.libboss.common;

import android.text.TextUtils;

import com.selroria.lbcommon.userlog.LogService;

/**
 * 埋点规则： 大分类-模块分组（-功能点） [模块]-[功能]
 * 功能点表示的是模块里面的一些具体的功能项，不是整个点击动作。
 */
public class LbBossLogService extends LogService {

    public enum BigGroup {
        MY("我的");

        private final String groupName;

        BigGroup(String groupName) {
            this.groupName = groupName;
        }

        public String getName() {
            return groupName;
        }
    }

    public enum Group {
        SPECTACULARS("看板"),
        RECTIFICATION("整改"),
        OUTPUT("产值"),
        MY_ATTENTION("我的关注"),
        PROGRESS("进度"),
        ;

        private final String groupName;

        Group(String groupName) {
            this.groupName = groupName;
        }

        public String getName() {
            return groupName;
        }
    }

    public enum Function {
        RECTIFICATION_DETAIL("查看详情（整改）"),
        OUTPUT_DETAIL("查看详情（产值）"),
        PROBLEM("问题"),
        FILTER("筛选"),
        RELATED_PERSON_DIALING("相关人拨号"),
        MY_ATTENTION_RECTIFICATION("我关注的整改"),
        OUTPUT_MAP_OPERATION("地图操作"),
        OUTPUT_VIEW_DETAILS("查看详情"),
        OUTPUT_CURRENT_MONTH("本月"),
        OUTPUT_CURRENT_SEASON("本季"),
        OUTPUT_CURRENT_YEAR("本年"),
        OUTPUT_LAST_MONTH("上月"),
        OUTPUT_LAST_SEASON("上季"),
        OUTPUT_LAST_YEAR("上年"),
        PROGRESS_DEPT("项目部"),
        PROGRESS_UPLOAD_PHOTO("上传图片"),
        PROGRESS_ADD_NODE("添加节点类型"),
        PROGRESS_DELETE_NODE("删除节点类型"),
        PROGRESS_EDIT_PHOTO("我的上传-编辑"),
        PROGRESS_DELETE_PHOTO("我的上传-删除"),
        ;

        Function(String functionName) {
            this.functionName = functionName;
        }

        private String functionName;

        /**
         * Enum constants are single shared instances, so this rename is seen by every later
         * getName call on that constant anywhere in the process.
         */
        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public String getName() {
            return functionName;
        }
    }

    public static String convert(String bigGroup, String group) {
        // TextUtils.isEmpty treats null and "" alike, so either returns bigGroup alone;
        // convert("我的", "看板") gives "我的→看板", while convert("我的", null) gives "我的".
        return TextUtils.isEmpty(group) ? bigGroup : bigGroup + "→" + group;
    }


}
