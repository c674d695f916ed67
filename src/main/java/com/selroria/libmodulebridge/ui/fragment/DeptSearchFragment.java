/*
 * Department search page: a search key starts a department search job, and the job's result event
 * arrives on the main thread. There the returned departments become the shared search list, or a
 * failure goes to the base class error handler. Setting up the list also installs the department
 * click handling.
 */
package com.selroria.libmodulebridge.ui.fragment;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.job.SearchDeptListJob;
import com.selroria.mylubancommon.events.GetDeptsEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class DeptSearchFragment extends BaseColligateSearchFragment {

    @Override
    protected void initSearchList() {
        super.initSearchList();
        setDeptViewClickListener();
    }

    @Override
    protected void startGetSearchListJob(String key) {
        ColligateSearchEvent.GetDeptListParam param = new ColligateSearchEvent.GetDeptListParam();
        // The key argument is not used here; the job reads the key held in mSearchKey, and no
        // existing department list is passed.
        param.searchKey = mSearchKey;
        param.haveDeptList = null;
        SearchDeptListJob job = new SearchDeptListJob(param);
        startJob(job);
    }

    public void onEventMainThread(final ColligateSearchEvent.GetDeptListResult evt) {
        finishRefresh();
        if (evt.isSucc) {
            List<GetDeptsEvent.DeptEntityWeb> contactsList = evt.departmentInfoList;

            List<MultiItemEntity> resultList = new ArrayList<>();

            // A null or empty result still reaches setSearchList as an empty list rather than
            // null.
            if (!ListUtil.isEmpty(contactsList)) {
                resultList.addAll(contactsList);
            }
            setSearchList(resultList);
        } else {
            handleErrorResult(evt);
        }

    }
}
