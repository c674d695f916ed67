/*
 * Displays an enterprise's organization tree as a drill-down list, with a horizontal breadcrumb
 * bar and a keyword search over the cached companies and users. A pull-to-refresh starts
 * GetEntpOrgListJob, and its result comes back through onEventMainThread, which re-renders through
 * setSearchKeyWord. All lists are read from the shared EntpOrgCache maps. Tapping a company that
 * has children appends it to the breadcrumb adapter and shows its children. Tapping a breadcrumb
 * cuts the trail after it, and tapping the root label clears the trail. Pull-to-refresh is
 * disabled while a non-root company's children are shown.
 */
package com.selroria.libim.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libim.cache.EntpOrgCache;
import com.selroria.libim.job.GetEntpOrgListJob;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.libim.ui.activity.UserDetailActivity;
import com.selroria.libim.ui.adapter.OrganizationListAdapter;
import com.selroria.libim.ui.adapter.OrganizationNavigationAdapter;
import com.selroria.mylubancommon.events.OrganizationEvent;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;
import com.selroria.mylubancommon.ui.view.CommonSearchLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrganizationListFragment extends BVBaseFragment {

    private CommonSearchLayout searchLayout;
    private MaterialRefreshLayout refreshLayout;

    protected RecyclerView contentRv;
    protected OrganizationListAdapter mAdapter;

    private RecyclerView mHorizontalRv;
    private LinearLayout mHorizontalLl;
    private TextView mRootNodeTv;
    protected OrganizationNavigationAdapter mHorizontalRvAdapter;
    /**
     * Starts empty, so the first successful load shows the root node's children rather than search
     * results; it also decides what a root-label tap restores.
     */
    private String keyword = "";

    /**
     * True only until the first refresh; it is passed as useCache, so only the initial load asks
     * for cached data.
     */
    private boolean isFirst = true;

    public static OrganizationListFragment newInstance() {
        return new OrganizationListFragment();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.selroria.libim.R.layout.fragment_organization_list, container, false);
        // Must run before initView, which dereferences every view found here.
        bindView(view);
        initView();
        return view;
    }

    private void bindView(View view) {
        searchLayout = (CommonSearchLayout) view.findViewById(com.selroria.libim.R.id.csl_organization_list);
        mHorizontalRv = (RecyclerView) view.findViewById(com.selroria.libim.R.id.rv_horizontal);
        mRootNodeTv = (TextView) view.findViewById(com.selroria.libim.R.id.iv_root_node);
        refreshLayout = (MaterialRefreshLayout) view.findViewById(com.selroria.libim.R.id.mrl_organizationlist_organ);
        mHorizontalLl = (LinearLayout) view.findViewById(com.selroria.libim.R.id.ll_horizontal);
        contentRv = (RecyclerView) view.findViewById(com.selroria.libim.R.id.rv_organizationlist_organ);
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHorizontalRv.setLayoutManager(linearLayoutManager);
        // Starts with no data; an empty breadcrumb list means the root level is showing.
        mHorizontalRvAdapter = new OrganizationNavigationAdapter(com.selroria.libim.R.layout.item_horizontal_list, null);
        mHorizontalRv.setAdapter(mHorizontalRvAdapter);

        contentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        initContactAdapter();

        // Root icon only, with no trailing arrow, marks that no breadcrumb entries exist.
        mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(com.selroria.mylubancommon.R.drawable.root_node, 0, 0, 0);

        addListener();

        // Fires the refresh listener registered in addListener, so addListener has to come first;
        // this first call passes isFirst as true.
        refreshLayout.autoRefresh();
    }

    /**
     * An override must still assign mAdapter, because addListener attaches the item click listener
     * to it right after.
     */
    protected void initContactAdapter() {
        mAdapter = new OrganizationListAdapter(null);
        contentRv.setAdapter(mAdapter);
    }

    private void addListener() {
        searchLayout.setHint("请输入组织名称、姓名");
        searchLayout.setTextWatcher(new CommonSearchLayout.SimpleTextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-filters synchronously from the cache and resets the
                // breadcrumb trail.
                setSearchKeyWord(s.toString());
            }
        });


        mHorizontalRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrganizationEntity.OrganizationCompany company = (OrganizationEntity.OrganizationCompany) adapter.getItem(position);
                // Keeps the tapped crumb and drops everything after it: with crumbs [A, B, C],
                // tapping B (position 1) gives sum 3 > 2, so subList(2, 3) is cleared, leaving [A,
                // B]. Tapping the last crumb removes nothing.
                int sum = mHorizontalRvAdapter.getItemCount();
                if (sum > position + 1) {
                    mHorizontalRvAdapter.getData().subList(position + 1, sum).clear();
                }

                mHorizontalRvAdapter.notifyDataSetChanged();
                mAdapter.setNewData(getCurrentListByOrgId(company.id));
                // The trailing arrow on the root label shows that at least one crumb remains.
                mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(com.selroria.libim.R.drawable.root_node, 0,
                        com.selroria.libim.R.drawable.arrow_right_nor_output, 0);
            }
        });


        mRootNodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(com.selroria.mylubancommon.R.drawable.root_node, 0, 0, 0);
                refreshLayout.setEnabled(true);
                // The root tap returns to whatever the root level currently means: the root's
                // children without a keyword, or the search matches with one.
                if (TextUtils.isEmpty(keyword)) {
                    mAdapter.setNewData(getCurrentListByOrgId(EntpOrgCache.INSTANCE.entpNodeId));
                } else {
                    mAdapter.setNewData(getCurrentListByKeyWord(keyword));
                }
                mHorizontalRvAdapter.setNewData(null);
            }
        });
        mHorizontalRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is on the breadcrumb bar, contentRv's ancestors are told not to
                // intercept, so a horizontal swipe is not taken as a vertical scroll or pull.
                // ACTION_UP releases this. Returning false lets the bar still handle the touch
                // itself.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    contentRv.requestDisallowInterceptTouchEvent(false);
                } else {
                    contentRv.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The flag is cleared after use, so every later pull passes useCache as false.
                getNetworkData(SharedData.Instance().getCurEnterpriseId(), isFirst);
                isFirst = false;
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                // Type 0 is a company and type 1 is a contact; any other type does nothing.
                switch (entity.getItemType()) {
                    case 0:
                        OrganizationEntity.OrganizationCompany company = (OrganizationEntity.OrganizationCompany) entity;
                        // Leaf companies, with a null or empty child list, do nothing. Because of
                        // this, no crumb is ever added for a company without children.
                        if (ListUtil.isEmpty(EntpOrgCache.INSTANCE.nodeChildren.get(company.id))) {
                            return;
                        }
                        adapter.setNewData(getCurrentListByOrgId(company.id));
                        mHorizontalRvAdapter.addData(company);
                        mHorizontalRvAdapter.notifyDataSetChanged();
                        // Keeps the newest crumb in view when the trail is wider than the bar.
                        mHorizontalRv.scrollToPosition(mHorizontalRvAdapter.getData().size() - 1);
                        mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(com.selroria.libim.R.drawable.root_node, 0,
                                com.selroria.libim.R.drawable.arrow_right_nor_output, 0);
                        break;
                    case 1:
                        onContactClick((OrganizationEvent.OrganizationContact) entity);
                        break;
                }
            }
        });
    }

    /**
     * Any keyword change drops the breadcrumb trail and re-enables refresh. An empty keyword shows
     * the root's children. Otherwise the matches are shown, or, if there are none, an empty-state
     * message appears and the breadcrumb row is hidden.
     */
    public void setSearchKeyWord(String keyword) {
        mRootNodeTv.setCompoundDrawablesWithIntrinsicBounds(com.selroria.libim.R.drawable.root_node, 0, 0, 0);
        refreshLayout.setEnabled(true);
        mHorizontalRvAdapter.setNewData(null);
        if (TextUtils.isEmpty(keyword)) {
            mHorizontalLl.setVisibility(View.VISIBLE);
            this.keyword = keyword;
            mAdapter.setKeyword(keyword);
            mAdapter.setNewData(getCurrentListByOrgId(EntpOrgCache.INSTANCE.entpNodeId));
        } else {
            this.keyword = keyword;
            mAdapter.setKeyword(keyword);
            List<MultiItemEntity> result = getCurrentListByKeyWord(keyword);
            if (result.isEmpty()) {
                mAdapter.setNewData(null);
                mHorizontalLl.setVisibility(View.GONE);
                mAdapter.setErrorMsg(getActivity(), com.selroria.libim.R.drawable.hint_content_empty, "没有搜索到相关人员、组织", null);
            } else {
                mHorizontalLl.setVisibility(View.VISIBLE);
                mAdapter.setNewData(result);
            }
        }
    }

    private List<MultiItemEntity> getCurrentListByOrgId(String id) {
        // Refresh is enabled only when the id is the root node.
        refreshLayout.setEnabled(id.equals(EntpOrgCache.INSTANCE.entpNodeId));
        // The id must have a child list in nodeChildren; the tap handler checks this before
        // drilling down.
        List<MultiItemEntity> tempData = EntpOrgCache.INSTANCE.nodeChildren.get(id);
        // Sorts the cached list itself in place, ascending by item type, so companies (0) come
        // before contacts (1); for example [contact, company] becomes [company, contact].
        Collections.sort(tempData, new Comparator<MultiItemEntity>() {
            public int compare(MultiItemEntity arg0, MultiItemEntity arg1) {
                return arg0.getItemType() - arg1.getItemType();
            }
        });
        return tempData;
    }

    /**
     * Matching is a case-insensitive substring test. Companies come first, excluding the root
     * node, followed by contacts whose userName or realName matches. Within each group the order
     * follows the map's iteration order.
     */
    private List<MultiItemEntity> getCurrentListByKeyWord(String keyword) {
        List<MultiItemEntity> tempData = new ArrayList<>();

        Set<Map.Entry<String, MultiItemEntity>> orgSet = EntpOrgCache.INSTANCE.entpOrgInfoMap.entrySet();
        for (Map.Entry<String, MultiItemEntity> entry : orgSet) {
            MultiItemEntity entity = entry.getValue();
            if (entity instanceof OrganizationEntity.OrganizationCompany) {
                // 排除根节点
                if (!TextUtils.equals(((OrganizationEntity.OrganizationCompany) entity).id, EntpOrgCache.INSTANCE.entpNodeId)) {
                    if (((OrganizationEntity.OrganizationCompany) entity).name.toLowerCase().contains(keyword.toLowerCase())) {
                        tempData.add(entity);
                    }
                }
            }
        }

        Set<Map.Entry<String, MultiItemEntity>> entries = EntpOrgCache.INSTANCE.userMap.entrySet();
        for (Map.Entry<String, MultiItemEntity> entry : entries) {
            MultiItemEntity entity = entry.getValue();
            if (entity instanceof OrganizationEvent.OrganizationContact) {
                if (((OrganizationEvent.OrganizationContact) entity).userName.toLowerCase().contains(keyword.toLowerCase())
                        || (((OrganizationEvent.OrganizationContact) entity).realName.toLowerCase().contains(keyword.toLowerCase()))) {
                    tempData.add(entity);
                }
            }
        }
        return tempData;
    }

    protected void onContactClick(OrganizationEvent.OrganizationContact contactInfo) {
        // Opens the detail screen keyed by the contact's userName within the current enterprise.
        UserDetailActivity.enter(requireActivity(), contactInfo.userName, null, SharedData.Instance().curEnterpriseId);
    }

    /**
     * Only starts the job; the outcome arrives later in onEventMainThread.
     */
    protected void getNetworkData(Integer epid, boolean useCache) {
        OrganizationEntity.GetEntpOrgListParam param = new OrganizationEntity.GetEntpOrgListParam(epid, useCache);
        GetEntpOrgListJob job = new GetEntpOrgListJob(param);
        startJob(job);
    }

    public void onEventMainThread(OrganizationEntity.GetEntpOrgListResult result) {
        // Stops the refresh spinner on every outcome, including errors that are otherwise ignored.
        refreshLayout.finishRefresh();
        if (result.isSucc) {
            // A successful load with no users shows the empty state with the result's message.
            if (result.epOrgUsers.isEmpty()) {
                mHorizontalLl.setVisibility(View.GONE);
                mAdapter.setNewData(null);
                mAdapter.setErrorMsg(getActivity(), com.selroria.libim.R.drawable.hint_content_empty, result.getErrMsg(), null);
            } else {
                mHorizontalLl.setVisibility(View.VISIBLE);
                // Re-renders with the current keyword kept, so an active search survives a
                // refresh, but the breadcrumb trail is reset.
                setSearchKeyWord(keyword);
            }
        } else {
            // Failures marked isExceptionHandled, or with errCode 1000, are ignored here apart
            // from stopping the spinner.
            if (!result.isExceptionHandled && result.errCode != 1000) {
                // With nothing on screen, a full-page error is shown with a retry that pulls again
                // through autoRefresh, now with useCache false.
                if (mAdapter.getData().isEmpty()) {
                    mHorizontalLl.setVisibility(View.GONE);
                    mAdapter.setErrorMsg(getActivity(), com.selroria.libim.R.drawable.hint_net_error, result.getErrMsg(),
                            new BaseQuickAdapter.OnRetryListener() {
                                @Override
                                public void onNetRetry() {
                                    refreshLayout.autoRefresh();
                                }
                            });
                } else {
                    // With data already shown, the stale list stays and a toast is shown. It
                    // prefers the raw errMsg field and falls back to getErrMsg() when that field
                    // is null or empty.
                    String errMsg = result.errMsg;
                    if (errMsg != null && !errMsg.isEmpty()) {
                        showToast(result.errMsg);
                    } else {
                        showToast(result.getErrMsg());
                    }
                }
            }
        }
    }
}
