/*
 * Lists the component groups for one ppid in a paged, searchable recycler list, and on tap opens
 * the upload-document route with the chosen group. The shared param object carries ppid, search
 * key and page. Refresh, load-more and the search action all send it through GetCompGroupListJob,
 * and the GetCompGroupListResult handler updates the list or undoes the page step on failure.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.cjj.MaterialRefreshLayout;
import com.selroria.bimview4phone.jobs.GetCompGroupListJob;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.events.CompGroupEntity;
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment;

public class CompGroupFragment extends CommonRecyclerBaseFragment<CompGroupEntity.CompGroupItem> {

    /**
     * Created in onCreate only when arguments exist. Its page size of 20 matches setRequestNum(20)
     * in newInstance.
     */
    private CompGroupEntity.GetCompGroupListParam param;

    public static CompGroupFragment newInstance(int ppid){
        CompGroupFragment compGroupFragment = new CompGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CompGroupFragment.ppid", ppid);
        compGroupFragment.setArguments(bundle);
        compGroupFragment.setRequestNum(20);
        return compGroupFragment;
    }

    @Override
    protected boolean shouldLoadMore() {
        return true;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            param = new CompGroupEntity.GetCompGroupListParam();
            param.ppid = bundle.getInt("CompGroupFragment.ppid", 0);
            param.pageSize = 20;
            param.searchKey = "";
        }
    }

    @Override
    protected void bindViews(View containerView) {
        super.bindViews(containerView);
        startRefresh();
        searchLayout.setVisibility(View.VISIBLE);
        // A search action stores the current text as searchKey, refreshes from page 1 and removes
        // focus from the input. Returning false leaves the editor's own handling of the action in
        // place.
        searchLayout.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                param.searchKey = searchLayout.getText();
                startRefresh();
                searchLayout.getEditText().clearFocus();
            }
            return false;
        });
    }

    @Override
    protected void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        startGetCompGroupListJob();
    }


    @Override
    protected void loadMore() {
        startGetCompGroupListJob();
    }

    @Override
    protected void bindListItem(BaseViewHolder helper, CompGroupEntity.CompGroupItem compGroupItem) {
        // Highlights the text currently in the search box, which may differ from the searchKey
        // last sent if the user has typed since.
        helper.setHTMLText(R.id.tv_common_list, compGroupItem.name, searchLayout.getText());
    }


    @Override
    protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CompGroupEntity.CompGroupItem compGroupItem = (CompGroupEntity.CompGroupItem) adapter.getItem(position);
        ARouter.getInstance().build("/BIM/UploadDoc")
                .withInt("type_key_on_new_intent", 8)
                .withSerializable("key_on_new_intent_comp_group", compGroupItem)
                .withInt("key_on_new_intent_ppid", param.ppid)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(requireActivity());
    }

    /**
     * Refresh resets page to 1 and load-more advances it by one. Any other request status resends
     * the current page.
     */
    private void startGetCompGroupListJob() {
        if (requestStatus == Constants.REQUEST_STATUS.REFRESH) {
            param.page = 1;
        } else if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
            param.page++;
        }
        startJob(new GetCompGroupListJob(param));
    }


    public void onEventMainThread(CompGroupEntity.GetCompGroupListResult result) {
        finishRefresh();
        if (result.isSucc) {
            setAdapterData(result.compGroupResult.compGroupShorts, "暂无构件组列表");
        } else {
            if (!result.isExceptionHandled) {
                // A failed load-more steps the page back. If loading page 3 fails, the page
                // returns to 2, and the next load asks for page 3 again.
                if (requestStatus == Constants.REQUEST_STATUS.LOAD) {
                    param.page--;
                }
                showErrorMsg(result.getErrMsg());
            }
        }
    }


}
