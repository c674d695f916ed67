/*
 * Lists the combined-search categories, each built with an integer value from 0 to 5 and a label,
 * of which only the label has a getter.
 */
package com.selroria.libmodulebridge.enums;

/**
 * <p/>
 * Describe：综合搜索-模块种类
 */
public enum MultipleSearchType {
    All(0, "全部"),
    DEPT(1, "项目"),
    PROJ(2, "工程"),
    CONTACTS(3, "联系人"),
    GROUP(4, "群组"),
    CHAT(5, "聊天记录");

    MultipleSearchType(int value, String name) {
        this.value = value;
        this.name = name;
    }

    private int value;
    private String name;

    public String getName() {
        return name;
    }
}
