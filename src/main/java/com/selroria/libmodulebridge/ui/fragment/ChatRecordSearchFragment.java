/*
 * Searches chat records. It builds a local param from the keyword and the current enterprise id
 * and starts SearchChatRecordJob. When the result event arrives it stops the spinner and either
 * shows the results or passes the failure to the base error handling.
 */
package com.selroria.libmodulebridge.ui.fragment;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.job.SearchChatRecordJob;

/**
 * 描述: 综合搜索结果 聊天记录 页
 */

public class ChatRecordSearchFragment extends BaseColligateSearchFragment{

    @Override
    protected void startGetSearchListJob(String searchKey) {
        ColligateSearchEvent.ColligateSearchLocalParam colligateSearchParam = new ColligateSearchEvent.ColligateSearchLocalParam();
        colligateSearchParam.keyWord = searchKey;
        colligateSearchParam.epid = SharedData.Instance().getCurEnterpriseId();

        SearchChatRecordJob job = new SearchChatRecordJob(colligateSearchParam);
        startJob(job);
    }

    public void onEventMainThread(ColligateSearchEvent.ColligateSearchResult result) {
        // Runs first so the spinner stops on both success and failure.
        finishRefresh();

        if (result.isSucc) {
            setSearchList(result.searchResult);
        } else {
            handleErrorResult(result);
        }
    }

}
