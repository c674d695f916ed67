package com.selroria.libmodulebridge.consts;

/**
 * 综合搜索 names. Both lists follow the order of MultipleSearchType.
 */
public class ColligateSearchConstants {

    /**
     * Tab titles of the search result page, one per MultipleSearchType, indexed by ordinal.
     */
    public static final String[] SEARCHTYPEGROUP_NAME_LIST = {"全部", "项目", "工程", "联系人", "群组", "聊天记录"};

    /**
     * Search types offered before a search starts: MultipleSearchType.values() from index 1 on
     * (item i stands for values()[i + 1]).
     */
    public static final String[] SEARCHTYPE_NAME_LIST = {"项目", "工程", "联系人", "群组", "聊天记录"};
}
