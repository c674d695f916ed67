/*
 * Shows a project's nodes in a pull-to-refresh list, loading them 12 at a time through
 * GetProjNodeListJob and the event bus. Pulling down sets plv_state to 1 and asks for the first
 * page. Pulling up sets it to 2 and asks for the next page, keyed by the last item's modify time
 * plus the number of trailing items sharing that time. onEventMainThread then replaces or appends
 * to nodeInfos depending on plv_state, and enables pull-up only after a full page arrives.
 * Instances built by newInstance take ppid, keyword and group filters from arguments; otherwise
 * ppid comes from the host activity's intent.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.bimview4phone.events.GetProjNodeListEvent;
import com.selroria.bimview4phone.jobs.GetProjNodeListJob;
import com.selroria.bimview4phone.ui.activity.BVSearchActivity;
import com.selroria.bimview4phone.ui.activity.GraphNodeDetailActivity;
import com.selroria.bimview4phone.ui.adapter.ProjNodeListAdapter;
import com.selroria.bimview4phone.ui.view.ProNodeDetail;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ProjNodeFragment extends BVBaseFragment implements PullToRefreshBase.OnRetryListener {
    protected ProjNodeListAdapter adapter;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * 进行下拉刷新、上提加载数据标识 用于区分下拉刷新、上提加载 默认为0 下拉刷新为1 上提加载为2
     */
    private int plv_state = 0;
    private boolean isSearch = false;

    private String keyword = "";
    /**
     * Created in initView and shared by reference with getNodeListArg.groups, so setFilterArg
     * changes it in place instead of replacing it.
     */
    public List<Common.DynamicGroupParam> dynamicGroupParams;
    private BVSearchActivity.DynamicGroupParamWrapper groupWrapper;
    private List<GetProjNodeListEvent.NodalPointBVMInfo> nodeInfos;
    private GetProjNodeListEvent.NodalPointSearchBVMParam getNodeListArg;
    private BVSearchActivity.OnFilterFinishListener onFilterFinishListener;
    private boolean isSearchMode;//是否是搜索模式
    private int ppid;

    public void setOnFilterFinishListener(BVSearchActivity.OnFilterFinishListener onFilterFinishListener) {
        this.onFilterFinishListener = onFilterFinishListener;
    }

    /**
     * Needs onCreateView to have run, because the list and pullToRefreshListView are created
     * there. A null group list keeps the current filters, while the keyword is always replaced.
     * setRefreshing fires the pull-down listener, which sends a fresh first-page request.
     */
    public void setFilterArg(List<Common.DynamicGroupParam> dynamicGroupList, String keyword) {
        if (dynamicGroupList != null) {
            dynamicGroupParams.clear();
            dynamicGroupParams.addAll(dynamicGroupList);
        }
        this.keyword = keyword;

        // Hides the pull-up footer until a new full page proves more data exists.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshListView.setRefreshing();
    }

    public static ProjNodeFragment newInstance(BVSearchActivity.DynamicGroupParamWrapper groupWrapper, String keyWord, int ppid) {
        ProjNodeFragment fragment = new ProjNodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BVSearchActivity.keyword", keyWord);
        bundle.putSerializable("BVSearchActivity.DynamicGroupParam", groupWrapper);
        bundle.putInt("ProjNodeFragment.ppid", ppid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("BVSearchActivity.keyword");
            groupWrapper = (BVSearchActivity.DynamicGroupParamWrapper) bundle.getSerializable("BVSearchActivity.DynamicGroupParam");
            // True whenever arguments exist, which covers every instance made by newInstance.
            isSearchMode = true;
            ppid = bundle.getInt("ProjNodeFragment.ppid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_proj_node_list, container, false);
        bindView(v);
        initView();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the refresh header is laid out; setRefreshing then fires
        // onPullDownToRefresh.
        pullToRefreshListView.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                pullToRefreshListView.setRefreshing();
            }
        });
    }

    private void bindView(View v) {
        if (!isSearchMode) {//非搜索模式时从页面参数取ppid
            // Falls back to -1 when the activity intent has no project id.
            ppid = getActivity().getIntent().getIntExtra("com.luban.ProjNavigationActivity.id", -1);
        }
        pullToRefreshListView = (PullToRefreshListView) v.findViewById(R.id.plv_node_list);
    }

    private void initView() {
        dynamicGroupParams = new ArrayList<>();
        if (groupWrapper != null && groupWrapper.groups != null) {
            dynamicGroupParams.addAll(groupWrapper.groups);
        }

        nodeInfos = new ArrayList<>();

        getNodeListArg = new GetProjNodeListEvent.NodalPointSearchBVMParam();

        adapter = new ProjNodeListAdapter(getActivity(), nodeInfos, getActivity().getIntent().getIntExtra("proj_ducid", 12));
        pullToRefreshListView.setAdapter(adapter);

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                plv_state = 1;
                requestProjNoteList(null);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                plv_state = 2;
                // An empty list has no last modify time to page from, so no request is sent.
                if (!nodeInfos.isEmpty()) {
                    String lastestModifytime = nodeInfos.get(nodeInfos.size() - 1).modifytime;
                    requestProjNoteList(lastestModifytime);
                }
            }
        });

        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LibBimCommonEvent.FileInfo nodeInfo = null;
                String nodeName = "";
                // Row positions include one leading header row from the pull-to-refresh list, so
                // the first node sits at position 1. An empty list sends a null node and an empty
                // name.
                int index = position - 1;
                if (nodeInfos != null && nodeInfos.size() > 0) {
                    nodeInfo = nodeInfos.get(index).modelInfo;
                    nodeName = nodeInfos.get(index).name;
                }
                Intent intent = new Intent(getActivity(), GraphNodeDetailActivity.class);
                intent.putExtra("luban.nodeinfo", nodeInfo);
                intent.putExtra("luban.nodename", nodeName);
                intent.putExtra("proj_ducid", getActivity().getIntent().getIntExtra("proj_ducid", 12));
                ((MyLubanBaseActivity) getActivity()).startGraphActivity(intent);
            }
        });
    }

    /**
     * A null modifytime means the first page, with modifyTimeCount 0. Otherwise the cursor is the
     * last item's time, and modifyTimeCount is how many loaded items at the tail share it. The
     * page size of 12 matches the threshold in setPushModel.
     */
    private void requestProjNoteList(String modifytime) {
        ScreenUtil.hideKeyboard(getActivity());

        // The same argument object is changed and reused for every request.
        getNodeListArg.ppid = ppid;
        getNodeListArg.groups = dynamicGroupParams;
        getNodeListArg.searchKey = keyword;
        getNodeListArg.count = 12;
        getNodeListArg.modifyTime = modifytime;
        getNodeListArg.modifyTimeCount = modifytime == null ? 0 : getModifyTimeCount();
        startJob(new GetProjNodeListJob(getNodeListArg));
    }

    /**
     * Runs on the main thread for each job result, and plv_state decides whether the list is
     * replaced or added to. Errors show a full-page hint only while the list is empty, and a toast
     * otherwise. Error code 1005 uses the empty-content image with no retry; other codes use the
     * network-error image with this fragment as the retry listener.
     */
    public void onEventMainThread(GetProjNodeListEvent.ProNodeInfoRes res) {
        if (pullToRefreshListView.isRefreshing()) pullToRefreshListView.onRefreshComplete();
        if (res.isSucc) {
            pullToRefreshListView.clearErrorMsg();
            if (plv_state == 1) { //下拉更新
                nodeInfos.clear();
                nodeInfos.addAll(res.proNodeInfos);
                if (nodeInfos.isEmpty()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START); //单向刷新 不显示footer
                    pullToRefreshListView.setErrorMsg(R.drawable.hint_content_empty, "没有搜索到节点信息", null);
                } else {
                    setPushModel(nodeInfos.size());
                    pullToRefreshListView.clearErrorMsg();
                }
                adapter.setKeyWord(keyword);
            } else if (plv_state == 2) { //上拉加载更多
                // Uses the size of the new page, not the whole list, so a short page such as 5
                // items turns off further pull-up.
                setPushModel(res.proNodeInfos.size());
                nodeInfos.addAll(res.proNodeInfos);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (!res.isExceptionHandled) {
                if (res.errCode == 1005) {
                    if (nodeInfos.isEmpty())
                        pullToRefreshListView.setErrorMsg(R.drawable.hint_content_empty, res.getErrMsg(), null);
                    else
                        Toast.makeText(getActivity(), res.getErrMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    if (nodeInfos.isEmpty())
                        pullToRefreshListView.setErrorMsg(R.drawable.hint_net_error, res.getErrMsg(), this);
                    else ((LbBaseActivity) getActivity()).showCenterToast(res.getErrMsg());
                }
            }
        }
        // Notified after every response, whether it succeeded or failed.
        if (onFilterFinishListener != null)
            onFilterFinishListener.onFinish();
    }

    // 统计末尾与最后一条修改时间相同的节点个数
    private int getModifyTimeCount() {
        // Requires a non-empty list, which holds because a non-null cursor comes from the last
        // item. For times [a, b, b, b]: i=4 sees b and count becomes 2, i=3 sees b and count
        // becomes 3, i=2 sees a and stops, so it returns 3.
        int count = 1;
        String modifyTime = nodeInfos.get(nodeInfos.size() - 1).modifytime;
        for (int i = nodeInfos.size(); i > 0; i--) {
            if (i - 2 < 0 || !nodeInfos.get(i - 2).modifytime.equals(modifyTime))
                break;
            count++;
        }
        return count;
    }

    public ProNodeDetail getDetail() {
        return adapter.getDetailNodePanel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fewer than 12 items means the server had no full page left, so only pull-down stays enabled;
     * 12 or more allows pull-up too.
     */
    private void setPushModel(int datasize) {
        // 设置上提模式
        if (datasize < 12) {
            //单项刷新模式 不显示footer
            pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else
            pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
    }

    /**
     * Called from the network-error hint; setRefreshing re-runs the pull-down request.
     */
    @Override
    public void onNetRetry() {
        pullToRefreshListView.setRefreshing();
    }
}
