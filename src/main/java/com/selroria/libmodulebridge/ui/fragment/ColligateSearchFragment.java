/*
 * Shows the mixed results page. It requests with search type 0, the keyword and the current
 * enterprise id, and also turns on dept row clicks. Success and failure events go through the base
 * list and error handling.
 */
package com.selroria.libmodulebridge.ui.fragment;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.job.GetColligateSearchListJob;

/**
 * 描述: 综合搜索 结果页
 */

public class ColligateSearchFragment extends BaseColligateSearchFragment{

    @Override
    protected void initSearchList() {
        // super runs first so the adapter exists before setDeptViewClickListener attaches its
        // listener to it.
        super.initSearchList();
        setDeptViewClickListener();
    }

    @Override
    protected void startGetSearchListJob(String searchKey) {
        ColligateSearchEvent.ColligateSearchLocalParam colligateSearchParam = new ColligateSearchEvent.ColligateSearchLocalParam();
        colligateSearchParam.searchType = 0;
        colligateSearchParam.keyWord = searchKey;
        colligateSearchParam.epid = SharedData.Instance().getCurEnterpriseId();

        GetColligateSearchListJob job = new GetColligateSearchListJob(colligateSearchParam);
        startJob(job);
    }

    public void onEventMainThread(ColligateSearchEvent.ColligateSearchResult result) {

        // Stops the spinner before both the success branch and the failure branch.
        finishRefresh();

        if (result.isSucc) {
            setSearchList(result.searchResult);
        } else {
            handleErrorResult(result);
        }
    }

}
