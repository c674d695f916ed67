/*
 * Lists project categories so the user can pick one and return it to the calling activity with
 * RESULT_OK. The module type and online flag travel in the fragment arguments and are read in
 * initViews before startRefresh. Online refresh starts GetProjectCategoryJob, and the list is
 * filled when GetProjectCategoryResult arrives on the main thread. Offline refresh reads the
 * category list from the SI or QI offline manager and finishes the refresh at once.
 */
package com.selroria.libsecurity.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.cjj.MaterialRefreshLayout;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.GetProjectCategoryJob;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.GetProjectCategoryResult;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent.ProjCategory;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment;

import java.util.List;

public class ChooseProjectCategoryFragment extends CommonRecyclerBaseFragment<ProjCategory> {

    /**
     * Keys carry the class name as a prefix, so they cannot clash with other entries in the same
     * Bundle.
     */
    private static final String KEY_MODULE_TYPE = "ChooseProjectCategoryFragment.moduleType";
    private static final String KEY_IS_ONLINE = "ChooseProjectCategoryFragment.isOnline";

    private boolean isOnline;
    private String moduleType;

    public static ChooseProjectCategoryFragment newInstance(String moduleType, boolean isOnline) {
        Bundle args = new Bundle();

        ChooseProjectCategoryFragment fragment = new ChooseProjectCategoryFragment();
        args.putString(KEY_MODULE_TYPE, moduleType);
        args.putBoolean(KEY_IS_ONLINE, isOnline);

        fragment.setArguments(args);
        return fragment;
    }
    @Override protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override protected void initViews() {
        super.initViews();

        Bundle args = getArguments();
        if (args != null) {
            moduleType = args.getString(KEY_MODULE_TYPE);
            // Missing arguments leave isOnline false and moduleType null, so the refresh goes
            // offline and uses the QI manager.
            isOnline = args.getBoolean(KEY_IS_ONLINE);
        }

        // Runs only after the fields are set, because onRefresh branches on both of them.
        startRefresh();
    }

    @Override protected void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

        if(isOnline) {// online
            startJob(new GetProjectCategoryJob(moduleType));
        } else {// offline
            List<ProjCategory> list;

            // A module type that is not exactly the security name reads from QIOfflineResDataMgr.
            if (ModuleMgr.MODULE_TYPE.security.name().equals(moduleType)){
                list = SIOfflineResDataMgr.Instance().asyGetProjCategoryList();
            }else{
                list = QIOfflineResDataMgr.Instance().asyGetProjCategoryList();
            }

            setAdapterData(list, "暂无工程类别");
            // No event follows the offline load, so the indicator is stopped here.
            finishRefresh();
        }
    }

    /**
     * Stops the refresh first, then shows the categories on success, or an error message only if
     * no earlier handler dealt with the failure.
     */
    public void onEventMainThread(GetProjectCategoryResult result) {
        finishRefresh();
        if (result.isSucc) {
            setAdapterData(result.categoryList, "暂无工程类别");
        } else if (!result.isExceptionHandled) {
            showErrorMsg(result.getErrMsg());
        }
    }

    @Override protected void bindListItem(BaseViewHolder helper, ProjCategory projCategory) {
        helper.setText(R.id.tv_common_list, projCategory.name);
    }

    @Override protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjCategory item = (ProjCategory) adapter.getItem(position);

        Intent intent = new Intent();
        // The extra key names another activity; the caller must read this exact string to get the
        // category.
        intent.putExtra("ChooseInspectTypeActivity.projectCategory" , item);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }
}
