/*
 * Loads consumption data for components, groups it by consumption type name and shows it in an
 * expandable pull-to-refresh list. The factory methods put the entry type and one request argument
 * into the arguments bundle, and onCreate reads them back. The first time the page becomes
 * visible, a delayed pull refresh fires, and its pull-down listener starts a
 * GetCompConsumptionJob. The resulting GetMultiCompConsumptionEvent arrives on the main thread and
 * rebuilds the map the adapter was created with, or shows empty, error or toast feedback.
 * isOneLoad records that a response has arrived.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.GetMultiCompConsumptionEvent;
import com.selroria.bimview4phone.events.GetMultiCompConsumptionEvent.CompConsumptionBean;
import com.selroria.bimview4phone.jobs.GetCompConsumptionJob;
import com.selroria.bimview4phone.ui.adapter.CompConsumptionAdapter;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompConsumptionFragment extends BVBaseFragment {

    private PullToRefreshExpandableListView compConsumptionElv;

    private CompConsumptionAdapter compConsumptionAdapter;

    /**
     * Maps type names to beans and is owned by this fragment. The same instance is given to the
     * adapter at construction and on each successful response, and its insertion order is the
     * group order on screen.
     */
    private Map<String, List<CompConsumptionBean>> compConsumptionMap;

    private int enterType = 2;//1：模型构件列表 2：构件查询 默认从构件查询进入

    /**
     * Only the argument matching the factory used is stored: the search factory stores
     * searchCompRequestArg and the model factory stores modelCompRequestArg, so the other reads
     * back as null.
     */
    private GetMultiCompConsumptionEvent.SearchCompRequestArg searchEnterArg;
    private GetMultiCompConsumptionEvent.ModelCompRequestArg modelEnterArg;

    /**
     * 是否加载过数据
     */
    private boolean isOneLoad;

    public static CompConsumptionFragment newInstanceFromCompSearch(GetMultiCompConsumptionEvent.SearchCompRequestArg searchCompRequestArg){
        CompConsumptionFragment fragment = new CompConsumptionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CompConsumptionFragment.enterType",2);
        bundle.putSerializable("CompConsumptionFragment.searchCompRequestArg",searchCompRequestArg);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CompConsumptionFragment newInstanceFromModel(GetMultiCompConsumptionEvent.ModelCompRequestArg modelCompRequestArg){
        CompConsumptionFragment fragment = new CompConsumptionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CompConsumptionFragment.enterType",1);
        bundle.putSerializable("CompConsumptionFragment.modelCompRequestArg",modelCompRequestArg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // getInt without a default yields 0 if the key is absent, and
            // requestCompConsumptionList treats any value other than 1 like the search entry.
            enterType = bundle.getInt("CompConsumptionFragment.enterType");
            searchEnterArg = (GetMultiCompConsumptionEvent.SearchCompRequestArg) bundle.getSerializable("CompConsumptionFragment.searchCompRequestArg");
            modelEnterArg = (GetMultiCompConsumptionEvent.ModelCompRequestArg) bundle.getSerializable("CompConsumptionFragment.modelCompRequestArg");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Until the first response arrives, each time the page becomes visible a refresh is
        // scheduled 1000 ms later on the UI handler.
        if (isVisibleToUser && !isOneLoad) {
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPullRefresh();
                }
            },1000);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compconsumption,container,false);
        compConsumptionElv = (PullToRefreshExpandableListView) view.findViewById(R.id.elv_comp_consumption);
        initView();
        return view;
    }


    private void initView(){
        compConsumptionMap = new LinkedHashMap<>();

        compConsumptionElv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        compConsumptionAdapter = new CompConsumptionAdapter(getContext(),compConsumptionMap);
        compConsumptionElv.getRefreshableView().setAdapter(compConsumptionAdapter);
        //展开列表
        compConsumptionElv.getRefreshableView().expandGroup(0);

        compConsumptionElv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ExpandableListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                requestCompConsumptionList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> refreshView) {

            }
        });
    }

    /**
     * compConsumptionElv is null until onCreateView runs, so an earlier delayed call does nothing.
     * Setting the list refreshing leads to onPullDownToRefresh and so to the request.
     */
    public void startPullRefresh(){
        if (compConsumptionElv != null)
            compConsumptionElv.setRefreshing();
    }

    private void requestCompConsumptionList(){
        GetCompConsumptionJob getCompConsumptionJob;
        if (enterType == 2){
            getCompConsumptionJob = new GetCompConsumptionJob(searchEnterArg);
        } else if (enterType == 1){
            getCompConsumptionJob = new GetCompConsumptionJob(modelEnterArg);
        }  else {
            getCompConsumptionJob = new GetCompConsumptionJob(searchEnterArg);
        }
        startJob(getCompConsumptionJob);
    }

    public void onEventMainThread(GetMultiCompConsumptionEvent event){
        compConsumptionElv.onRefreshComplete();
        if (event.isSucc){
            compConsumptionElv.clearErrorMsg();
            List<CompConsumptionBean> consumptionInfoList;
            // A null list on success is treated as empty, so the map is cleared and the
            // empty-content hint is shown.
            if (event.compConsumptionList == null) {
                consumptionInfoList = new ArrayList<>();
            }else{
                consumptionInfoList = event.compConsumptionList;
            }
            convertData(consumptionInfoList);
            compConsumptionAdapter.setNewData(compConsumptionMap);
            if (consumptionInfoList.isEmpty()){
                compConsumptionElv.setErrorMsg(R.drawable.hint_content_empty,"暂无消耗量信息",null);
            }
        }else{
            if (!event.isExceptionHandled) {
                String errMsg;
                // For codes 1001 and 1005, a non-empty server message wins, and the fixed text is
                // used only when the message is null or empty. Every other code uses getErrMsg().
                if (event.errCode == 1001){
                    if (event.errMsg != null && !event.errMsg.isEmpty()){
                        errMsg = event.errMsg;
                    }else{
                        errMsg = "无\"查看消耗量\"功能使用权限，请联系企业管理员";
                    }
                }else if(event.errCode == 1005){
                    if (event.errMsg != null && !event.errMsg.isEmpty()){
                        errMsg = event.errMsg;
                    }else{
                        errMsg = "目前仅土建、钢筋支持消耗量查看";
                    }
                }else {
                    errMsg = event.getErrMsg();
                }

                // With nothing loaded, the error replaces the list: 1001 and 1005 get no retry
                // action, while other codes get a retry that starts the pull refresh again. If
                // groups are already shown they stay, and the error appears only as a toast.
                if (compConsumptionMap.size() == 0){
                    if (event.errCode == 1001 || event.errCode == 1005){
                        compConsumptionElv.setErrorMsg(R.drawable.hint_net_error, errMsg, null);
                    } else {
                        compConsumptionElv.setErrorMsg(R.drawable.hint_net_error, errMsg, new PullToRefreshBase.OnRetryListener() {
                            @Override
                            public void onNetRetry() {
                                startPullRefresh();
                            }
                        });
                    }
                }else{
                    Toast.makeText(getActivity(),errMsg,Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Also set after failures, so a failed first load is not retried automatically when the
        // page becomes visible again. Only a pull or the retry action reloads it.
        isOneLoad = true;
    }
    /**
     * 转换数据
     */
    private void convertData(List<CompConsumptionBean> list){
        // Clears and refills the same map instance rather than creating a new one, so the
        // adapter's reference stays valid. Beans are grouped by the name ConsumptionCache returns
        // for their consumptionType, in order of first appearance. For example, types named A, B,
        // A give group A with items 1 and 3, then group B with item 2.
        compConsumptionMap.clear();
        for(int i = 0;i < list.size();i ++){
            CompConsumptionBean compConsumption = list.get(i);
            String consumptionTypeName = ConsumptionCache.instance().getConsumptionTypeName(compConsumption.consumptionType);
            if (compConsumptionMap.containsKey(consumptionTypeName)){
                List<CompConsumptionBean> compConsumptioList = compConsumptionMap.get(consumptionTypeName);
                compConsumptioList.add(compConsumption);
            }else{
                List<CompConsumptionBean> compConsumptionList = new ArrayList<>();
                compConsumptionList.add(compConsumption);
                compConsumptionMap.put(consumptionTypeName,compConsumptionList);
            }
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }
}
