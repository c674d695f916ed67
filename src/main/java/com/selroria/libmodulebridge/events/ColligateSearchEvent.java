/*
 * Groups the request and response holders for combined search. Parameter objects carry a keyword,
 * a search type and sometimes an epid, and results extend the REST status type with typed lists.
 * Mixed result lists hold MultiItemEntity rows, and each row class returns a fixed item type (1
 * for section titles, 4 for contacts) so a multi-type adapter can pick a layout per row.
 */
package com.selroria.libmodulebridge.events;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libmodulebridge.enums.MultipleSearchType;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.events.GetDeptsEvent;
import com.selroria.mylubancommon.events.LibBimCommonEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Describe：综合搜索
 */
public class ColligateSearchEvent {

    /**
     * 综合搜索参数
     */
    public static class ColligateSearchParam {
        public int searchType;
        public String keyWord;
    }

    /**
     * 综合搜索本地参数
     */
    public static class ColligateSearchLocalParam {
        /**
         * Same keyword and type as ColligateSearchParam plus epid, for the local search.
         */
        public int searchType;
        public String keyWord;
        public int epid;

    }

    /**
     * 综合搜索返回值
     */
    public static class ColligateSearchResult extends LbRestMethod.MethodStatus {
        /**
         * Section titles and entries of different kinds share this one list, and each element's
         * getItemType tells the adapter how to lay it out.
         */
        public List<MultiItemEntity> searchResult;
    }

    public static class ColligateSearchBean {

        public List<GetDeptsEvent.DeptEntityWeb> departmentInfoList;//项目列表
        public List<LibBimCommonEvent.ProjectBVMInfo> projectInfoList;//工程列表

    }

    /**
     * 单一分类搜索项列表（分页查询）
     */
    public static class SearchContactsParam {

        public String keyWord;//搜索关键字
        public Integer size;//每页大小
    }

    /**
     * 单一分类搜索项列表（分页查询）
     */
    public static class SearchContactsResult extends LbRestMethod.MethodStatus {
        public List<ContactsEntity> contactsList;
    }

    public static class ContactsEntity implements MultiItemEntity {

        /**
         * 联系人头像
         */
        public String portraitUuid;
        /**
         * 联系人昵称
         */
        public String userName;
        public String realName;
        /**
         * 1 自己创建的,2 通用的
         */
        public int sourceType;

        @Override
        public int getItemType() {
            // Fixed view type 4 marks contact rows and must differ from the other row types in the
            // same list, such as titles at 1 and groups at 6.
            return 4;
        }
    }


    /**
     * 单一分类搜索项列表（分页查询）
     */
    public static class SearchChatRecordParam {

        public int epid;//单位id
        public String searchKey;//搜索关键字
    }

    /**
     * 单一分类搜索项列表（分页查询）
     */
    public static class SearchChatRecordResult extends LbRestMethod.MethodStatus {
        public List<MultiItemEntity> chatRecordList;
    }

    public static class GetDeptListParam {

        public String searchKey;//搜索关键字
        public List<GetDeptsEvent.DeptEntityWeb> haveDeptList;//已经查询出来的项目信息
    }

    /**
     * 单一分类搜索项列表（分页查询）
     */
    public static class GetDeptListResult extends LbRestMethod.MethodStatus {
        /**
         * Starts as an empty list rather than null, so a result with no departments can be
         * iterated or appended to directly.
         */
        public List<GetDeptsEvent.DeptEntityWeb> departmentInfoList = new ArrayList<>();
    }


    /**
     * 我的群组
     */
    public static class GetGroupListResult extends LbRestMethod.MethodStatus {

        /**
         * Group rows report item type 6, so they can go straight into a mixed search list.
         */
        public List<IMEvent.GroupInfo> groupInfos;

    }

    /**
     * 搜索项
     */
    public static class SearchTypeItem {
        public String typeName;
    }

    /**
     * 搜索项
     */
    public static class SearchDataTitleItem implements MultiItemEntity {
        public String titleNmae;
        public MultipleSearchType searchType;
        public boolean isShowMoreView;

        public SearchDataTitleItem(String titleNmae, MultipleSearchType searchType, boolean isShowMoreView) {
            this.titleNmae = titleNmae;
            this.searchType = searchType;
            this.isShowMoreView = isShowMoreView;
        }

        @Override
        public int getItemType() {
            // Item type 1 marks section-title rows among the entity rows that follow them.
            return 1;
        }
    }
}
