/*
 * Shows keyword search results in a pull-to-refresh list and holds the shared flow that each
 * search-type subclass plugs into. onCreateView binds the views, reads the type and key from the
 * arguments, builds the list and calls startRefresh. The refresh listener then calls startSearch,
 * which passes the key to the abstract startGetSearchListJob. Each subclass handles its own result
 * event by calling finishRefresh and then setSearchList or handleErrorResult. Subclasses that call
 * setDeptViewClickListener also get attention toggling for dept rows. The mDeptEntity field links
 * the tapped row to the SetAttentionDeptResult event that arrives later.
 */
package com.selroria.libmodulebridge.ui.fragment;

import com.selroria.libmodulebridge.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lib_common.business.dept_section.DeptSectionDetailInfoInitParam;
import com.selroria.lib_common.ui.swipe.SwipeMenuRecyclerView;
import com.selroria.libmodulebridge.enums.MultipleSearchType;
import com.selroria.libmodulebridge.module.service.IMineService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.ui.activity.ColligateSearchSingleTypeActivity;
import com.selroria.libmodulebridge.ui.adapter.ColligateSearchListAdapter;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.job.LbRestMethod;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgCache;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.GetDeptsEvent;
import com.selroria.mylubancommon.events.LibMineCommonEvent;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 综合搜索结果 列表 基类
 *      该基类用于处理 单个搜索类型界面和综合搜索界面的公共交互
 */
public abstract class BaseColligateSearchFragment extends BVBaseFragment {

    /**
     * Both pull-to-refresh and autoRefresh on this layout end in startSearch, so every request
     * goes through that one method.
     */
    protected MaterialRefreshLayout mSearchListMrl;
    protected SwipeMenuRecyclerView mSearchListRv;
    protected ColligateSearchListAdapter mSearchListAdapter;

    /**
     * Read from the "searchType" argument; it stays null when the fragment has no arguments.
     */
    protected MultipleSearchType mSearchType;
    /**
     * Changed by startRefresh and startSearch, and read again by the more-view click and the error
     * retry, so both reuse the latest key.
     */
    protected String mSearchKey; //搜索关键字

    protected enum REQUEST_STATUS {
        DEFAULT,    //默认请求
        LOADMORE,   //加载更多数据
    }
    /**
     * startSearch sets this to DEFAULT before each new request.
     */
    protected REQUEST_STATUS requestStatus;

    /**
     * Set only by setDeptViewClickListener; lets fragments that never turned on dept clicks ignore
     * attention results meant for another page.
     */
    private boolean haveDeptViewClickListener;

    /**
     * Opting into the event bus is what lets the onEventMainThread methods here and in subclasses
     * receive job results.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_colligatesearch_base, container, false);

        // bindView must run first, because initView uses both views.
        bindView(root);
        initView();
        return root;
    }

    private void bindView(View view) {
        mSearchListMrl = (MaterialRefreshLayout) view.findViewById(R.id.mrl_searchList);
        mSearchListRv = (SwipeMenuRecyclerView) view.findViewById(R.id.rv_searchList);
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSearchType = (MultipleSearchType) bundle.getSerializable("searchType");
            mSearchKey = bundle.getString("searchKey");
        }

        // The search key is read when the refresh fires, not when the listener is set, so later
        // key changes are used.
        mSearchListMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                startSearch(mSearchKey);
            }
        });
        initSearchList();

        // Called after initSearchList so the adapter exists before the refresh listener reaches
        // startSearch, which uses it.
        startRefresh(mSearchKey);
    }

    /**
     * 初始化搜索结果列表
     */
    protected void initSearchList() {
        //recyclerview 设置
        RvWrapContentLinearLayoutManager serachDataListLayoutMg = new RvWrapContentLinearLayoutManager(
                getActivity(), RecyclerView.VERTICAL, false);
        mSearchListRv.setLayoutManager(serachDataListLayoutMg);
        // Starts empty; setSearchList replaces the whole data set on each result.
        mSearchListAdapter = new ColligateSearchListAdapter(new ArrayList<MultiItemEntity>());

        mSearchListRv.setAdapter(mSearchListAdapter);

        mSearchListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the soft keyboard as soon as the user starts dragging the results.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ScreenUtil.hideKeyboard(getActivity());
                }
            }
        });

        mSearchListAdapter.setItemClickListenerEvent();
        mSearchListAdapter.setOnMoreViewClickListener(new ColligateSearchListAdapter.OnMoreViewClickListener() {
            @Override
            public void onMoreViewClick(MultipleSearchType searchType) {
                ScreenUtil.hideKeyboard(getActivity());
                // The more-view click opens the single-type screen for that type with the current
                // key.
                ColligateSearchSingleTypeActivity.enter(getActivity(), searchType, mSearchKey);
            }
        });
    }

    /**
     * 外部开放开始刷新方法
     */
    public void startRefresh(String searchKey) {
        mSearchKey = searchKey;
        // The key is saved even before onCreateView has run; the refresh starts only once the
        // layout exists, and initView starts it then with the saved key.
        if (mSearchListMrl != null) {
            mSearchListMrl.autoRefresh();
        }
    }

    /**
     * 完成刷新
     */
    protected void finishRefresh() {
        // Result handlers call this on success and on failure; the check avoids ending a refresh
        // that is not showing.
        if (mSearchListMrl.isRefreshing()) {
            mSearchListMrl.finishRefresh();
        }
    }

    /**
     * 外部开放的请求方法
     */
    public void startSearch(String searchKey) {
        mSearchKey = searchKey;

        // A null or empty key stops the spinner and sends no request, so the list keeps what it
        // showed before.
        if (TextUtils.isEmpty(mSearchKey)) {
            finishRefresh();
            return;
        }

        requestStatus = REQUEST_STATUS.DEFAULT;
        // The adapter gets the keyword before the request, so results that arrive later are shown
        // against the same key.
        mSearchListAdapter.setKeyWord(mSearchKey);
        startGetSearchListJob(mSearchKey);
    }

    /**
     * 具体获取搜索数据列表请求方法
     */
    abstract protected void startGetSearchListJob(String searchKey);


    /**
     * 设置搜索结果列表
     */
    protected void setSearchList(List<MultiItemEntity> resultList) {
        // A null or empty result clears the list and shows the empty hint with no retry listener,
        // unlike the network error page.
        if (ListUtil.isEmpty(resultList)) {
            mSearchListAdapter.setNewData(new ArrayList<MultiItemEntity>());
            mSearchListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到相应结果", null);
        } else {
            mSearchListAdapter.clearErrorMsg();
            mSearchListAdapter.setNewData(resultList);
        }

    }

    /**
     * 设置节点结果 条码点击事件 监听器
     */
    protected void setDeptViewClickListener() {
        // Set before the listener is attached so that onEventMainThread starts handling attention
        // results for this fragment.
        haveDeptViewClickListener = true;
        mSearchListAdapter.setOnDeptViewClickListener(new ColligateSearchListAdapter.OnDeptViewClickListener() {

            @Override
            public void onAttentionClick(GetDeptsEvent.DeptEntityWeb deptEntity) {
                clickDeptAttention(deptEntity);
            }

            @Override
            public void onDeptItemClick(GetDeptsEvent.DeptEntityWeb deptEntity) {
                clickDeptItem(deptEntity);
            }

            @Override
            public void lookDeptInfo(GetDeptsEvent.DeptEntityWeb deptEntity) {

                // A null entity is ignored with no message.
                if (null == deptEntity) return;

                int type = deptEntity.deptDataType;

                // Only data types 1 to 3 open the detail screen, which gets the dept id and the
                // type. For example, type 2 navigates and type 0 or 4 shows the not-supported
                // toast.
                if (type >= 1 && type <= 3) {

                    ARouter.getInstance()
                            .build("/module_bridge/DeptSectionDetailInfoActivity")
                            .withParcelable(
                                    "initParam",
                                    new DeptSectionDetailInfoInitParam(deptEntity.deptId,
                                            type))
                            .navigation(requireActivity());
                } else {
                    ToastUtils.showShort("暂不支持该节点类型");
                }
            }
        });
    }

    protected void handleErrorResult(LbRestMethod.MethodStatus result) {
        // Returns early when the error was already handled elsewhere or the list was never built.
        if (result.isExceptionHandled) {
            return;
        }
        if (mSearchListAdapter == null) {
            return;
        }

        String errMsg = result.getErrMsg();
        // With nothing on screen the error page is shown with a retry. When results already exist,
        // only a toast is shown so those rows stay visible.
        if (mSearchListAdapter.getData().isEmpty()) {
            mSearchListAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error,
                    errMsg, new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            //重试方法
                            ScreenUtil.hideKeyboard(getActivity());
                            // Retry goes through startRefresh so the spinner shows, and it is
                            // skipped when there is no key.
                            if (!TextUtils.isEmpty(mSearchKey)) startRefresh(mSearchKey);
                        }
                    });
        } else {
            showToast(errMsg);
        }
    }

    //=========================节点 点击事件处理 BEGIN================================
    protected GetDeptsEvent.DeptEntityWeb mDeptEntity;
    protected void clickDeptAttention(GetDeptsEvent.DeptEntityWeb deptEntity) {
        this.mDeptEntity = deptEntity;
        List<String> deptIds = new ArrayList<>();
        deptIds.add(deptEntity.deptId);
        IMineService mineService = GetModuleServiceTool.getMineService();
        // Without a mine service no request is sent and the user gets no feedback.
        if (mineService != null) {
            // Requests the opposite of the row's current state: a followed dept is unfollowed and
            // a dept not followed is followed. The local flag changes only when the result
            // succeeds.
            LBBaseRestJob job = mineService.getSetAttentionDeptsJob(deptIds,!deptEntity.attention);
            startJob(job);
        }

    }
    public void onEventMainThread(LibMineCommonEvent.SetAttentionDeptResult result) {
        // Ignored unless this fragment turned on dept clicks, since every registered fragment gets
        // the same event.
        if(!haveDeptViewClickListener) return;
        if(result.isSucc){
            // Marks the home page to refresh, because the set of followed depts has changed.
            RefreshMgr.instance().refreshHomeFragment = true;
            if(this.mDeptEntity != null){
                this.mDeptEntity.attention = !this.mDeptEntity.attention;
                // The adapter position is the header count plus the entity's index in the data.
                // For example, 1 header and index 3 gives position 4.
                mSearchListAdapter.notifyItemChanged(mSearchListAdapter.getHeaderLayoutCount() + mSearchListAdapter.getData()
                        .indexOf(mDeptEntity));
                showToast(mDeptEntity.attention ? "关注成功" : "取消关注成功");
            }
        }else {
            showToast(result.getErrMsg());
            // Every failure shows its message. For codes 1001 and 1005 the row is also removed
            // from the list, if it is still there.
            if(result.errCode == 1001 || result.errCode == 1005){
                // Without a remembered entity the index is -1, so nothing is removed.
                int index = mDeptEntity != null ? mSearchListAdapter.getData().indexOf(this.mDeptEntity) : -1;
                if(index >= 0){
                    mSearchListAdapter.remove(index);
                }
            }
        }
    }

    protected void clickDeptItem(GetDeptsEvent.DeptEntityWeb deptEntity) {
        // With no main-page module available the user only gets a toast. Otherwise the dept's
        // cached org becomes the current org before the main screen opens.
        if (ModuleMgr.getInstance().getAvailableBaseMainPageModules().isEmpty()) {
            showToast("模块授权丢失，请联系管理员");
        } else {
            MlShareData.Instance().setCurrentOrgInfo((OrgInfo) OrgCache.INSTANCE.getOrgInfoMap().get(deptEntity.deptId));

            ARouter.getInstance().build("/Main/MainActivity").navigation();
        }
    }
    //============================================END===========================================

}
