/*
 * Searches contacts by keyword alone, with no enterprise id in the param. The contacts from the
 * result event are copied into a MultiItemEntity list before the base class shows them, and
 * failures go to the base error handling.
 */
package com.selroria.libmodulebridge.ui.fragment;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.job.SearchContactsJob;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 综合搜索结果 联系人页
 */

public class ContactsSearchFragment extends BaseColligateSearchFragment{

    @Override
    protected void startGetSearchListJob(String searchKey) {
        ColligateSearchEvent.SearchContactsParam searchParam = new ColligateSearchEvent.SearchContactsParam();
        searchParam.keyWord = searchKey;

        SearchContactsJob job = new SearchContactsJob(searchParam);
        startJob(job);
    }

    public void onEventMainThread(ColligateSearchEvent.SearchContactsResult result) {

        // Stops the spinner before the result is checked, so it stops on failures too.
        finishRefresh();

        if (result.isSucc) {
            List<ColligateSearchEvent.ContactsEntity> contactsList = result.contactsList;

            // A List of ContactsEntity is not a List of MultiItemEntity in Java generics, so the
            // rows are copied into a new list. A null or empty contacts list leaves it empty, and
            // setSearchList then shows the empty hint.
            List<MultiItemEntity> resultList = new ArrayList<>();
            if(!ListUtil.isEmpty(contactsList)){
                resultList.addAll(contactsList);
            }
            setSearchList(resultList);
        } else {
            handleErrorResult(result);
        }
    }

}
