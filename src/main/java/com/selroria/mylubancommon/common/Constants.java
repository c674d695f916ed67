package com.selroria.mylubancommon.common;

/**
 * Shared constants: list request states and search types.
 */
public class Constants {

    /**
     * Reordering these values changes their ordinal(), which affects any stored or compared ordinals.
     */
    public enum REQUEST_STATUS {
    	DEFAULT, REFRESH, LOAD
    }

    /**
     * Adding a value anywhere except the end shifts the ordinal() of every later value.
     */
    public enum SEARCH_TYPE {
        SEARCH_COMP,
        /** -- 搜索文档 */
        SEARCH_DOC,
        /** 搜索结点 */
        SEARCH_NODE,
        /** 搜索动态 */
        SEARCH_DYNAMIC,
        /** 搜索联系人 */
        SEARCH_CONTACTS,
        /** 搜索动态标签 */
        SEARCH_LABEL,
        /** 目录 */
        SEARCH_FOLDER,
        /** 动态中的dwg */
        SEARCH_DWG,
        /** pdf图纸 */
        SEARCH_PDF_DRAWING,
        /** 项目监控 */
        SEARCH_PROJ_MONITOR,
        //部门监控
        SEARCH_DEPT_MONITOR,
        //部门工作中跟踪
        SEARCH_MINEFOLLOW_DEPT
    }
}
