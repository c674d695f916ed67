/*
 * Shows the material groups for one ppid/floor/handle key in an expandable list with
 * pull-to-refresh. The key comes from the Bundle built by newInstance and is read back in
 * onCreate. Every load goes through the refresh layout: its listener starts a GetMaterialsJob, and
 * the result returns as a MaterialsEvent on the main thread. The handler then fills the adapter or
 * shows a hint. The first load runs from initData, and later loads run from onResume whenever the
 * shared RefreshMgr flag is set.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.MaterialsEvent;
import com.selroria.bimview4phone.jobs.GetMaterialsJob;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.adapter.MaterialsAdapter;
import com.selroria.lib_common.ui.swipe.SwipeMenuRecyclerView;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;

import java.util.ArrayList;

public class MaterialsFragment extends BVLazyLoadingFragment implements MaterialsAdapter.OnPreViewDocListener{

    private MaterialRefreshLayout mMaterialRefreshLayout;
    private SwipeMenuRecyclerView mSwipeMenuRecyclerView;

    private MaterialsAdapter mMaterialsAdapter;

    /**
     * Copied from the arguments in onCreate and sent unchanged with every load request.
     */
    private int mPpid;
    private String mFloor, mHandle;

    /**
     * Fragment arguments are kept by the system when the fragment is recreated, so the key
     * survives and onCreate can read it back under these same names.
     */
    public static MaterialsFragment newInstance(int ppid, String floor, String handle) {

        Bundle args = new Bundle();
        args.putInt("ppid", ppid);
        args.putString("floor", floor);
        args.putString("handle", handle);

        MaterialsFragment fragment = new MaterialsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was built through newInstance, so the arguments exist.
        mPpid = getArguments().getInt("ppid");
        mFloor = getArguments().getString("floor");
        mHandle = getArguments().getString("handle");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checks the views are bound first, then clears the flag before refreshing so one request
        // from elsewhere causes exactly one reload.
        if (mMaterialRefreshLayout != null && RefreshMgr.instance().refreshMaterialsFragment) {
            RefreshMgr.instance().refreshMaterialsFragment = false;
            mMaterialRefreshLayout.autoRefresh();
        }
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_materials, container, false);
        // Must come before initView, which uses the refresh layout that bindView looks up.
        bindView(view);
        initView();
        return view;
    }

    private void bindView(View view) {
        mMaterialRefreshLayout = view.findViewById(R.id.mrl_refresh);
        mSwipeMenuRecyclerView = view.findViewById(R.id.smr_recyclerview);
        mSwipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mMaterialsAdapter = new MaterialsAdapter(new ArrayList<>());
        // Row preview taps come back to onPreviewDoc.
        mMaterialsAdapter.setmOnPreViewDocListene(this);
        mSwipeMenuRecyclerView.setAdapter(mMaterialsAdapter);
    }

    private boolean isOneLoad = true;

    private void initView() {
        mMaterialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // This is the only caller of getMaterialsData.
                getMaterialsData();
            }
        });
    }

    private void getMaterialsData() {
        MaterialsEvent.MaterialsParam param = new MaterialsEvent.MaterialsParam(mPpid, mFloor, mHandle);
        GetMaterialsJob job = new GetMaterialsJob(param);
        startJob(job);
    }

    /**
     * Runs on the main thread for each result event once the fragment is registered.
     */
    public void onEventMainThread(MaterialsEvent.MaterialsResult result) {
        // Stops the spinner whatever the outcome.
        if (mMaterialRefreshLayout.isRefreshing()) mMaterialRefreshLayout.finishRefresh();
        if (result.isSucc){
            if (result.groupEntities == null || result.groupEntities.isEmpty()){
                mMaterialsAdapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "暂无材料库信息", null);
                // Drops any rows from an earlier load.
                mMaterialsAdapter.setNewData(null);
            } else {
                mMaterialsAdapter.setNewData(result.groupEntities);
                // Opens the first group; adapter positions count headers, so with one header this
                // expands position 1.
                mMaterialsAdapter.expand(0 + mMaterialsAdapter.getHeaderLayoutCount(), true);
            }
        }else {
            // If the failure was already handled elsewhere, the current list stays as it is.
            if (!result.isExceptionHandled){
                String errorHint = TextUtils.isEmpty(result.errMsg) ? "网络错误" : result.errMsg;
                mMaterialsAdapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, errorHint, new BaseQuickAdapter.OnRetryListener(){
                    @Override
                    public void onNetRetry() {
                        // Retry reloads along the same path as a pull-to-refresh.
                        mMaterialRefreshLayout.autoRefresh();
                    }
                });
                mMaterialsAdapter.setNewData(null);
            }
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void initData() {
        isOneLoad = false;
        // Lazy first load, run when the base class decides the page should load.
        mMaterialRefreshLayout.autoRefresh();
    }

    @Override
    public void onPreviewDoc(GetProjDocEvent.DocInfo docInfo) {
        // Requires the host activity to be an LbBaseActivity.
        DocTool.openDoc((LbBaseActivity) getActivity(), docInfo);
    }
}
