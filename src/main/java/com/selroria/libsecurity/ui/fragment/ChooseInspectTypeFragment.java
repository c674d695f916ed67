/*
 * Shows a two-column grid of inspection types so the user can pick one and hand it back to the
 * calling activity. newInstance stores the module type and online flag in the fragment arguments,
 * and initViews reads them before startRefresh, so onRefresh sees both. Online,
 * GetInspectTypeListJob runs and its result arrives later through onEventMainThread. Offline, the
 * list comes straight from the SI or QI offline manager, chosen by module type. A tap returns the
 * chosen entity with result code 201 and closes the activity.
 */
package com.selroria.libsecurity.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.BaseViewHolder;
import com.cjj.MaterialRefreshLayout;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.GetInspectTypeListJob;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.ui.fragment.CommonRecyclerBaseFragment;

import java.util.List;

public class ChooseInspectTypeFragment extends CommonRecyclerBaseFragment<SecurityInspectEvent.InspectTypeEntity> {

    /**
     * Public key that is also used as the argument key for the online flag.
     */
    public static final String INTENT_KEY_ISONLINE = "ChooseInspectTypeFragment.isOnline";

    private static final String BUNDLE_KEY_MODULETYPE = "moduleType";

    private boolean isOnline;
    private String moduleType;

    public static ChooseInspectTypeFragment newInstance(Activity activity , String moduleType , boolean isOnline) {

        ChooseInspectTypeFragment fragment = new ChooseInspectTypeFragment();
        // The item layout and grid manager are set on the fragment before it is attached, so the
        // base fragment can use them when it builds its list.
        fragment.setListItemLayoutId(R.layout.rvitem_inspect_type_list);

        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        fragment.setLayoutManager(layoutManager);

        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_MODULETYPE, moduleType);
        args.putBoolean(INTENT_KEY_ISONLINE , isOnline);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();

        Bundle args = getArguments();
        if(args != null) {
            // With no arguments, isOnline stays false and moduleType null, which leads onRefresh
            // down the offline path.
            isOnline = args.getBoolean(INTENT_KEY_ISONLINE);
            moduleType = args.getString(BUNDLE_KEY_MODULETYPE);
        }

        startRefresh();
    }

    @Override protected void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

        if (isOnline){//online
            startGetInspectTypeJob();
        }else{//offline
            List<SecurityInspectEvent.InspectTypeEntity> data;

            // Only the exact security module name uses the SI cache; any other value, null
            // included, falls through to the QI manager.
            if (ModuleMgr.MODULE_TYPE.security.name().equals(moduleType)){
                data = SIOfflineResDataMgr.Instance().asyGetCheckTypeList();
            }else{
                data = QIOfflineResDataMgr.Instance().asyGetCheckTypeList();
            }

            setAdapterData(data, "暂无检查类型");
            // The offline branch fills the list in this call, so the refresh indicator is stopped
            // here rather than by an event.
            finishRefresh();
        }
    }

    @Override protected boolean shouldRegisterEventBus() {
        // Registration must be on, or onEventMainThread never receives the job result.
        return true;
    }

    /**
     * 获取检查类型列表
     */
    private void startGetInspectTypeJob() {
        GetInspectTypeListJob job = new GetInspectTypeListJob(moduleType);
        startJob(job);
    }

    public void onEventMainThread(SecurityInspectEvent.GetInspectTypeListResult result) {
        // The refresh indicator stops for both outcomes before the result is checked.
        finishRefresh();
        if (result.isSucc) {
            setAdapterData(result.typeList, "暂无检查类型");
        } else if (!result.isExceptionHandled) {
            showErrorMsg(result.getErrMsg());
        }
    }

    @Override protected void bindListItem(BaseViewHolder helper, SecurityInspectEvent.InspectTypeEntity item) {
        helper.setText(R.id.tv_name, item.name);
    }

    @Override protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SecurityInspectEvent.InspectTypeEntity item = (SecurityInspectEvent.InspectTypeEntity) adapter.getItem(position);

        Intent intent = new Intent();
        intent.putExtra("inspecttype", item);
        // The caller must read result code 201 and the "inspecttype" extra; both appear only here.
        requireActivity().setResult(201 , intent);
        requireActivity().finish();
    }
}
