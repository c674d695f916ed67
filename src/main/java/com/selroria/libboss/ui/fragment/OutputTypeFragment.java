/*
 * Shows one time range's list of child nodes under a parent node and filters that list by name.
 * getInstance puts the time-type code, parent id and node type into the arguments, and onCreate
 * reads them back. A refresh starts a GetOutTypeDataJob built only from the node type and parent
 * id. Its result event stores the rows in OutputCache under the parent id, then asks the host
 * activity's OutPutFragment to refresh all tabs. Each tab copies its own time type's rows out of
 * the cache and applies the current keyword.
 */
package com.selroria.libboss.ui.fragment;

import com.selroria.libboss.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.libboss.cache.OutputCache;
import com.selroria.libboss.events.SpecificOutputParam;
import com.selroria.libboss.job.GetOutTypeDataJob;
import com.selroria.libboss.ui.activity.ChildOutputActivity;
import com.selroria.libboss.ui.adapter.OutputTypeAdapter;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.mobileui.fragment.LbBaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OutputTypeFragment extends LbBaseFragment {

    /**
     * The adapter holds this same list, so it is refilled in place and never replaced.
     */
    private List<SpecificOutputParam.MnodeFundsInfo> data = new ArrayList<>();

    private RecyclerView recyclerView;

    public MaterialRefreshLayout refreshLayout;

    private OutputTypeAdapter adapter;

    private int timeType = 2;

    private String parNodeId = "-1";

    private int nodeType;

    private String keyword = "";

    public static OutputTypeFragment getInstance(int timeType, String parNodeId, int nodeType) {
        OutputTypeFragment fragment = new OutputTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("timeType", timeType);
        bundle.putString("parNodeId", parNodeId);
        bundle.putInt("nodeType", nodeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setKeyword(String keyword) {
        // Does nothing before bindView has created the adapter, and in that case the keyword is
        // not stored either.
        if (adapter == null || keyword == null) {
            return;
        }
        this.keyword = keyword;
        Map<Integer, List<SpecificOutputParam.MnodeFundsInfo>> mapData = OutputCache.instance().getMapData(parNodeId);
        // Filters a fresh copy of the cached rows, so a shorter keyword brings back rows that a
        // longer one removed; if the cache has no rows for this time type, the current list is
        // passed on as it is.
        if (mapData != null && !mapData.isEmpty() && mapData.get(timeType) != null && !mapData.get(timeType).isEmpty()) {
            data.clear();
            data.addAll(mapData.get(timeType));
            Iterator<SpecificOutputParam.MnodeFundsInfo> iterator = data.iterator();
            while (iterator.hasNext()) {
                SpecificOutputParam.MnodeFundsInfo mnodeFundsInfo = iterator.next();
                // Matching is a case-sensitive substring test, and rows with a null name are kept;
                // for example, keyword "A" over "A1", "B2" and a null name keeps "A1" and the null
                // row.
                if (mnodeFundsInfo.nodeName != null && !mnodeFundsInfo.nodeName.contains(keyword)) {
                    iterator.remove();
                }
            }
        }
        adapter.setKeyword(keyword, data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //读取参数
        Bundle bundle = getArguments();
        // With no arguments, the field defaults stay in place: time type 2 and parent "-1".
        if (bundle != null) {
            timeType = bundle.getInt("timeType");
            parNodeId = bundle.getString("parNodeId");
            nodeType = bundle.getInt("nodeType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_output_type, container, false);
        initView(view);
        bindView();
        return view;
    }

    private void initView(View contentView) {
        refreshLayout = (MaterialRefreshLayout) contentView.findViewById(R.id.refresh_output_rl);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.output_type_rv);

        //当前选中的时间类型自动刷新
        if (timeType == getActivity().getIntent().getIntExtra("time_type", 2)) {
            refreshLayout.autoRefresh();
        }
    }

    private void bindView() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
               startJob(new GetOutTypeDataJob(new SpecificOutputParam.Arg(nodeType, parNodeId)));
            }
        });

        adapter = new OutputTypeAdapter(data, timeType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        //初始化点击事件  跳转到子节点界面
        adapter.setContinueOnclickListener(new OutputTypeAdapter.ContinueOnclickListener() {
            @Override
            public void continueClick(SpecificOutputParam.MnodeFundsInfo mnodeFundsInfo) {
                Intent intent = new Intent(getActivity(), ChildOutputActivity.class);
                intent.putExtra("par_node_id", mnodeFundsInfo.nodeId);
                intent.putExtra("node_type_id", mnodeFundsInfo.nodeType);
                intent.putExtra("node_name", mnodeFundsInfo.nodeName);
                // Passing this tab's time type makes the child screen open on the same time range.
                intent.putExtra("time_type", timeType);
                intent.putExtra("activity_type", 2);
                startActivity(intent);
            }
        });

    }


    public void onEventMainThread(SpecificOutputParam.SpecificOutputRes event) {
        // Only the instance that started the job receives this event (each fragment has its own
        // bus). It stops its spinner here.
        refreshLayout.finishRefresh();
        // The cast assumes the host is a ChildOutputActivity, whose OutPutFragment then refreshes
        // every tab from the cache, this tab included.
        if (event.isSucc) {
            //进行数据保存
            OutputCache.instance().addData(parNodeId, event.resList);
            ((ChildOutputActivity) getActivity()).getFragment().upData();
        } else if (!event.isExceptionHandled) {
            //无数据时显示网络错误页，否则提示错误信息
            if (data.isEmpty()) {
                // With nothing on screen, an error page is shown whose retry button starts the
                // refresh again; with rows already shown, they stay and a toast shows the error.
                adapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, LbString.network_disable, new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        refreshLayout.autoRefresh();
                    }
                });
            } else {
                Toast.makeText(getActivity(), event.errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Returning true makes the base fragment register this instance, so onEventMainThread
        // receives job results.
        return true;
    }


    //本地数据刷新
    public void upData() {
        Map<Integer, List<SpecificOutputParam.MnodeFundsInfo>> mapData = OutputCache.instance().getMapData(parNodeId);
        if (mapData != null && !mapData.isEmpty() && mapData.get(timeType) != null && !mapData.get(timeType).isEmpty()) {
            //如果数据不为空
            data.clear();
            data.addAll(mapData.get(timeType));
            adapter.setNewData(data);
            // The current keyword is applied again so a refresh does not undo the user's filter.
            setKeyword(keyword);
        } else {
            // With no cached rows, the list is emptied and the "no output found" hint is shown
            // without a retry button.
            adapter.setNewData(null);
            adapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到产值", null);
        }
    }

}
