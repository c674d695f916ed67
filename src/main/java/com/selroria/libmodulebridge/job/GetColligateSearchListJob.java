/*
 * Runs a combined keyword search in one job and flattens it into a single list for a multi-type
 * adapter: a title item followed by at most three entries for each category that returned data.
 * Projects and departments come from one REST call, then contacts, the current user's IM groups
 * and chat records are fetched one after another, the last through the inherited searchChatRecord,
 * which fills mRecordList. The overall isSucc is true when any one of these sources reports
 * success, so a partial failure still yields the categories that worked.
 */
package com.selroria.libmodulebridge.job;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lbcommon.business.rest.LbRestMethodProxy;
import com.selroria.libmodulebridge.consts.ColligateSearchConstants;
import com.selroria.libmodulebridge.enums.MultipleSearchType;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.mylubancommon.tools.ListUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class GetColligateSearchListJob extends SearchChatRecordJob {
    /**
     * Retrofit endpoint whose single response carries both the project hits and the department
     * hits for the keyword and search type.
     */
    private interface Rest {
        @POST("rs/bvm/projectinfo/colligatesearch")
        Call<ColligateSearchEvent.ColligateSearchBean> getColligateSearchList(@Body ColligateSearchEvent.ColligateSearchParam param) throws
                Exception;
    }

    public GetColligateSearchListJob(ColligateSearchEvent.ColligateSearchLocalParam localParam) {
        super(localParam);
    }

    /**
     * The order of the blocks below fixes the category order in the list: projects, departments,
     * contacts, groups, chat records. A category with an empty list is skipped entirely, so a
     * title never appears without entries.
     */
    @Override
    protected ColligateSearchEvent.ColligateSearchResult doExecute(Object arg) throws Throwable {
        ColligateSearchEvent.ColligateSearchResult searchListReuslt = new ColligateSearchEvent.ColligateSearchResult();
        List<MultiItemEntity> resultList = new ArrayList<>();
        boolean isSucc = false;
        // arg is cast to the local parameter type, and only keyWord and searchType are copied into
        // the request body.
        ColligateSearchEvent.ColligateSearchLocalParam local = (ColligateSearchEvent.ColligateSearchLocalParam) arg;
        ColligateSearchEvent.ColligateSearchParam param = new ColligateSearchEvent.ColligateSearchParam();
        param.keyWord = local.keyWord;
        param.searchType = local.searchType;
        Method method = LbRestMethod.getMethodEx(Rest.class, "getColligateSearchList", ColligateSearchEvent.ColligateSearchParam.class);
        LbRestMethod.MethodResponse res = LbRestMethodProxy.callMethodV2(Rest.class, method, param);
        if (res.isSucc) {
            isSucc = true;

            ColligateSearchEvent.ColligateSearchBean searchRes = (ColligateSearchEvent.ColligateSearchBean) res.result;
            if (!ListUtil.isEmpty(searchRes.projectInfoList)) {
                // The last argument tells the title whether more entries exist than the three
                // shown. For example, 5 projects gives true and exactly 3 gives false.
                ColligateSearchEvent.SearchDataTitleItem groupItem = new ColligateSearchEvent.SearchDataTitleItem(ColligateSearchConstants.SEARCHTYPEGROUP_NAME_LIST[2], MultipleSearchType.PROJ, searchRes.projectInfoList.size() > 3);
                resultList.add(groupItem);
                addThreeDataToResultList(searchRes.projectInfoList, resultList);
            }

            if (!ListUtil.isEmpty(searchRes.departmentInfoList)) {
                ColligateSearchEvent.SearchDataTitleItem groupItem = new ColligateSearchEvent.SearchDataTitleItem
                        (ColligateSearchConstants.SEARCHTYPEGROUP_NAME_LIST[1],
                                MultipleSearchType.DEPT,
                                searchRes.departmentInfoList.size() > 3);
                resultList.add(groupItem);
                addThreeDataToResultList(searchRes.departmentInfoList, resultList);
            }
        }


        ColligateSearchEvent.SearchContactsParam searchContactsParam = new ColligateSearchEvent.SearchContactsParam();
        searchContactsParam.keyWord = local.keyWord;
        // Asking for four contacts is enough for the size() > 3 test below: four results mean at
        // least one more than the three displayed.
        searchContactsParam.size = 4;
        ColligateSearchEvent.SearchContactsResult contactsRes = SearchContactsJob.reqData(searchContactsParam);
        if (contactsRes.isSucc) {
            isSucc = true;

            if (!ListUtil.isEmpty(contactsRes.contactsList)) {
                ColligateSearchEvent.SearchDataTitleItem groupItem = new ColligateSearchEvent.SearchDataTitleItem(ColligateSearchConstants.SEARCHTYPEGROUP_NAME_LIST[3],
                        MultipleSearchType.CONTACTS,
                        contactsRes.contactsList.size() > 3);
                resultList.add(groupItem);
                addThreeDataToResultList(contactsRes.contactsList, resultList);
            }
        }


        // Group search filters the user's IM groups locally rather than making a REST call; see
        // SearchMyGroupListJob.reqData.
        ColligateSearchEvent.GetGroupListResult groupResult = SearchMyGroupListJob.reqData(local.keyWord);
        if (groupResult.isSucc) {
            isSucc = true;

            if (!ListUtil.isEmpty(groupResult.groupInfos)) {
                ColligateSearchEvent.SearchDataTitleItem groupItem = new ColligateSearchEvent.SearchDataTitleItem(ColligateSearchConstants.SEARCHTYPEGROUP_NAME_LIST[4],
                        MultipleSearchType.GROUP,
                        groupResult.groupInfos.size() > 3);
                resultList.add(groupItem);
                addThreeDataToResultList(groupResult.groupInfos, resultList);
            }
        }

        // Reuses the base class chat-record search. mSearchRecordIsSucc and mRecordList are only
        // meaningful after this call returns.
        searchChatRecord(local.keyWord);
        if (mSearchRecordIsSucc) {
            isSucc = true;
            if (!ListUtil.isEmpty(mRecordList)) {
                ColligateSearchEvent.SearchDataTitleItem groupItem = new ColligateSearchEvent.SearchDataTitleItem(ColligateSearchConstants.SEARCHTYPEGROUP_NAME_LIST[5],
                        MultipleSearchType.CHAT,
                        mRecordList.size() > 3);
                resultList.add(groupItem);
                addThreeDataToResultList(mRecordList, resultList);
            }
        }

        searchListReuslt.searchResult = resultList;
        searchListReuslt.isSucc = isSucc;

        return searchListReuslt;
    }

    /**
     * Appends at most the first three elements. A list of 2 items is added whole, a list of 5 adds
     * indexes 0 to 2, and an empty list adds nothing. addAll copies the element references, so
     * resultList does not stay tied to the subList view.
     */
    private void addThreeDataToResultList(List<? extends MultiItemEntity> dataList, List<MultiItemEntity> resultList) {
        if (ListUtil.isEmpty(dataList)) {
            return;
        }

        if (dataList.size() < 3) {
            resultList.addAll(dataList);
        } else {
            resultList.addAll(dataList.subList(0, 3));
        }
    }
}
