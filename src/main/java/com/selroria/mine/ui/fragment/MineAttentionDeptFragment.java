/*
 * Shows the departments the user follows, filtered by a search keyword, and lets a row's callback
 * unfollow a department. The initial list and keyword come from fragment arguments; when
 * isNeedLoad is set the list starts empty and a pull-to-refresh triggers GetMineAttentionDeptJob.
 * Job results arrive as event-bus callbacks on the main thread. mineAttentionDepts holds the full
 * list and the adapter holds either that same list or a filtered copy, so removals must touch both
 * without removing twice. The department and position being unfollowed are stored until the result
 * event arrives.
 */
package com.selroria.mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lib_common.ui.swipe.SwipeMenuRecyclerView;
import com.selroria.libmodulebridge.events.DeptsEvent;
import com.selroria.mine.R;
import com.selroria.mine.events.MineAttentionEvent;
import com.selroria.mine.job.GetMineAttentionDeptJob;
import com.selroria.mine.job.SetAttentionDeptJob;
import com.selroria.mine.ui.adapter.MineAttentionDeptListAdapter;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.LibMineCommonEvent;
import com.selroria.mylubancommon.ui.fragment.MyLubanSearchFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注部门列表，可搜索
 */
public class MineAttentionDeptFragment extends MyLubanSearchFragment {

    private SwipeMenuRecyclerView deptListSmRv;
    private MineAttentionDeptListAdapter deptListAdapter;
    /**
     * Full unfiltered list; the adapter's data may be this very object when no keyword is set.
     */
    private List<DeptsEvent.AttentionDepartment> mineAttentionDepts;
    private String keyWord;
    private MaterialRefreshLayout refreshLayout;
    private boolean isNeedLoad;

    /**
     * @param isNeedLoad            是否需要重新拉取列表
     * @param mineAttentionDeptList 关注的部门列表
     * @param keyword               关键字
     */
    public static MineAttentionDeptFragment newInstance(boolean isNeedLoad,
                                                        List<DeptsEvent.AttentionDepartment> mineAttentionDeptList,
                                                        String keyword) {

        MineAttentionDeptFragment fragment = new MineAttentionDeptFragment();
        Bundle args = new Bundle();
        args.putBoolean(MineAttentionDeptFragment.class.getSimpleName() + ".isNeedLoad", isNeedLoad);
        // The cast needs the caller's list to be Serializable at runtime, otherwise it throws
        // ClassCastException.
        args.putSerializable(MineAttentionDeptFragment.class.getSimpleName() + ".mineAttentionDepts",
                (Serializable) mineAttentionDeptList);
        args.putString(MineAttentionDeptFragment.class.getSimpleName() + ".keyword", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Registration is needed for the onEventMainThread handlers below to receive job results.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_libmine_mineattention_deptlist, container, false);
        bindView(rootView);
        initView();
        return rootView;
    }

    private void bindView(View rootView) {
        refreshLayout = rootView.findViewById(R.id.refresh);
        deptListSmRv = rootView.findViewById(R.id.content);
    }

    private void initView() {
        Bundle args = getArguments();
        if (null != args) {
            // A missing isNeedLoad argument reads as false, so the fragment then shows whatever
            // list was passed.
            isNeedLoad = args.getBoolean(MineAttentionDeptFragment.class.getSimpleName() + ".isNeedLoad");
            mineAttentionDepts = (List<DeptsEvent.AttentionDepartment>
                    ) args.getSerializable(MineAttentionDeptFragment.class.getSimpleName() + ".mineAttentionDepts");
            keyWord = args.getString(MineAttentionDeptFragment.class.getSimpleName() + ".keyword");
        }
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                startGetMineAttentionDeptJob();
            }
        });

        deptListSmRv.setLayoutManager(new LinearLayoutManager(getContext()));
        List<DeptsEvent.AttentionDepartment> deptList = null;
        // When loading is needed the adapter starts with an empty list and startRefresh below
        // fills it; otherwise the passed list is shown directly or filtered by the keyword.
        if (isNeedLoad) {
            deptList = new ArrayList<>();
        } else {
            if (TextUtils.isEmpty(keyWord)) {
                deptList = mineAttentionDepts;
            } else {
                deptList = filterAttentionDept(keyWord);
            }
        }
        deptListAdapter = new MineAttentionDeptListAdapter(R.layout.libmine_rvitem_dept, deptList,
                (layoutPosition, deptEntity) -> {
                    mSetAttentionDept = deptEntity;
                    mSetAttentionPosition = layoutPosition;
                    startSetAttentionJob(deptEntity.deptId, false);
                });
        deptListSmRv.setAdapter(deptListAdapter);
        if (isNeedLoad) {
            startRefresh();
        }
    }

    @Override
    public void setKeyword(String keyword) {
        super.setKeyword(keyword);
        keyWord = keyword;
        // Each call filters again from the full list, so narrowing and widening the keyword both
        // work.
        deptListAdapter.setNewData(filterAttentionDept(keyword));
    }

    /**
     * Returns a new empty list when there is no source, the source list itself when the keyword is
     * empty, and otherwise the entries whose name contains the keyword, case-sensitively. For
     * example, "工程" keeps "工程部" and skips entries with a null or empty name.
     */
    private List<DeptsEvent.AttentionDepartment> filterAttentionDept(String keyWord) {
        List<DeptsEvent.AttentionDepartment> deptList = new ArrayList<>();
        if (null == mineAttentionDepts || mineAttentionDepts.isEmpty()) {
            return deptList;
        }
        if (TextUtils.isEmpty(keyWord)) {
            return mineAttentionDepts;
        }
        DeptsEvent.AttentionDepartment dept;
        for (int i = 0; i < mineAttentionDepts.size(); i++) {
            dept = mineAttentionDepts.get(i);
            if (null == dept) {
                continue;
            }
            if (TextUtils.isEmpty(dept.deptName)) {
                continue;
            }
            if (dept.deptName.contains(keyWord)) {
                deptList.add(dept);
            }
        }
        return deptList;
    }

    private void startSetAttentionJob(String deptId, boolean isAttention) {
        List<String> deptList = new ArrayList<>();
        deptList.add(deptId);
        MineAttentionEvent.SetAttentionParam param =
                new MineAttentionEvent.SetAttentionParam(deptList, isAttention);
        SetAttentionDeptJob job = new SetAttentionDeptJob(param);
        startJob(job);
    }

    private void startGetMineAttentionDeptJob() {
        // The fetch job gets a null parameter.
        GetMineAttentionDeptJob job = new GetMineAttentionDeptJob(null);
        startJob(job);
    }

    //region 设置关注
    private DeptsEvent.AttentionDepartment mSetAttentionDept;
    /**
     * Only one pending request is tracked, so a second unfollow before the first result overwrites
     * these fields.
     */
    private int mSetAttentionPosition;

    public void onEventMainThread(LibMineCommonEvent.SetAttentionDeptResult result) {
        if (result.isSucc) {
            // 设置需要刷新我的关注项目/部门
            RefreshMgr.instance().refreshMineAttentionActivity = true;
            RefreshMgr.instance().refreshHomeFragment = true;

            List<DeptsEvent.AttentionDepartment> attentionDepts = deptListAdapter.getData();
            // The index is taken before removal so notifyItemRemoved can animate the right row.
            int layoutPosition = attentionDepts.indexOf(mSetAttentionDept);
            attentionDepts.remove(mSetAttentionDept);
            // When no keyword is set both references point to one list, so a second remove is
            // skipped.
            if (null != mineAttentionDepts && mineAttentionDepts != attentionDepts) {
                mineAttentionDepts.remove(mSetAttentionDept);
            }
            deptListAdapter.notifyItemRemoved(layoutPosition);

            Toast.makeText(getContext(), result.isAttention ? "关注成功" : "取消关注成功",
                    Toast.LENGTH_SHORT).show();
            // The empty message is shown once the last visible row is gone.
            if (attentionDepts.isEmpty()) {
                deptListAdapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到相应项目",
                        null);
            }
        } else if (!result.isExceptionHandled) {
            //  如果因为“部门不存在”设置关注失败，删除此部门
            if (result.errCode == 1005) {
                // Removal uses the stored position, not the stored object.
                removeNoExistDeptItem(mSetAttentionPosition, result.getErrMsg());
            } else {
                Toast.makeText(getContext(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * mSetDept is an index into the adapter data; the removed object is then also removed from the
     * full list when that is a separate list.
     */
    private void removeNoExistDeptItem(int mSetDept, String errMsg) {
        // 设置需要刷新我的关注项目/部门
        RefreshMgr.instance().refreshMineAttentionActivity = true;
        RefreshMgr.instance().refreshHomeFragment = true;

        DeptsEvent.AttentionDepartment removed = deptListAdapter.getData().remove(mSetDept);
        if (null != mineAttentionDepts && mineAttentionDepts != deptListAdapter.getData()) {
            mineAttentionDepts.remove(removed);
        }
        deptListAdapter.notifyItemRemoved(mSetDept);
        if (deptListAdapter.getData().isEmpty()) {
            deptListAdapter.setErrorMsg(getContext(), R.drawable.hint_content_empty, "没有搜索到相应项目",
                    null);
        }
        Toast.makeText(getContext(), errMsg + " 已移除", Toast.LENGTH_SHORT).show();
    }
    //endregion


    public void onEventMainThread(MineAttentionEvent.MineAttentionDeptResult result) {
        // The spinner is stopped whether the fetch succeeded or failed.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (result.isSucc) {
            // Once a fetch succeeds, the stored full list is replaced and the current keyword is
            // applied to it.
            isNeedLoad = false;
            mineAttentionDepts = result.mineAttentionDeptList;
            if (null == mineAttentionDepts || mineAttentionDepts.isEmpty()) {
                deptListAdapter.setNewData(new ArrayList<>());
                deptListAdapter.setErrorMsg(getContext(), R.drawable.hint_content_empty,
                        "没有搜索到相应项目", null);
            } else {
                List<DeptsEvent.AttentionDepartment> deptList = null;
                if (TextUtils.isEmpty(keyWord)) {
                    deptList = mineAttentionDepts;
                } else {
                    deptList = filterAttentionDept(keyWord);
                }
                deptListAdapter.setNewData(deptList);
            }
        } else if (!result.isExceptionHandled) {
            // With nothing shown, the error appears as a placeholder with a retry action;
            // otherwise the list stays and a toast shows the message.
            if (deptListAdapter.getData().isEmpty()) {
                deptListAdapter.setErrorMsg(getContext(), R.drawable.hint_net_error, result.getErrMsg(),
                        () -> startRefresh());
            } else {
                showToast(result.getErrMsg());
            }
        }
    }

    private void startRefresh() {
        // The layout exists only after onCreateView, so a call before then does nothing.
        if (null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }
}
