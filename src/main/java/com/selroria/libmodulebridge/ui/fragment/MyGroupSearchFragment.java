/*
 * Group search page: the search key starts a group search job, and its result event arrives on the
 * main thread. There any returned groups are passed to the base class as one list, or the failure
 * goes to the base error handler.
 */
package com.selroria.libmodulebridge.ui.fragment;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.job.SearchMyGroupListJob;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的群组搜索
 */

public class MyGroupSearchFragment extends BaseColligateSearchFragment {

    @Override
    protected void startGetSearchListJob(String key) {
        SearchMyGroupListJob job = new SearchMyGroupListJob(key);
        startJob(job);
    }

    public void onEventMainThread(final ColligateSearchEvent.GetGroupListResult evt) {
        finishRefresh();
        if (evt.isSucc) {
            List<IMEvent.GroupInfo> contactsList = evt.groupInfos;

            List<MultiItemEntity> resultList = new ArrayList<>();

            // A null or empty group list still reaches setSearchList as an empty non-null list.
            if (!ListUtil.isEmpty(contactsList)) {
                resultList.addAll(contactsList);
            }
            setSearchList(resultList);

        } else {
            handleErrorResult(evt);
        }

    }
}
