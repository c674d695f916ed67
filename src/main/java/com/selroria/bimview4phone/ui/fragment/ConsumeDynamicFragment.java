/*
 * Shows a pull-to-refresh, paged list of consumption dynamics, scoped to either one project (when
 * created with a ProjInfo) or the current organisation node. A user or programmatic refresh sets
 * requestStatus, builds a GetConsumptionDynamicListParam and starts a job; the result arrives in
 * onEventMainThread, which branches on that same requestStatus to replace or append adapter data.
 * Filters, keyword and department are changed from outside through setFilterParam and
 * refreshAfterChangeDept, and each of them ends in startRefresh. Item clicks open the detail
 * screen and record a log point through collectLog.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.jobs.GetConsumptionDynamicListJob;
import com.selroria.bimview4phone.logaspectj.ConsumptionGroup;
import com.selroria.bimview4phone.ui.activity.ConsumptionDetailActivity;
import com.selroria.bimview4phone.ui.adapter.ConsumptionDynamicAdapter;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.Constants;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：消耗量动态列表
 */

public class ConsumeDynamicFragment extends BVLazyLoadingFragment {
    // 打点用的 collectLog 执行连接点
    private static final JoinPoint.StaticPart COLLECT_LOG_JOIN_POINT;

    static {
        // Builds, once per class, the static join-point description for collectLog (a private
        // method taking a long and a String and returning void) that collectLog passes to the
        // logging aspect.
        Factory factory = new Factory("ConsumeDynamicFragment.java", ConsumeDynamicFragment.class);
        COLLECT_LOG_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.fragment.ConsumeDynamicFragment", "long:java.lang.String",
                        "ppid:function", "", "void"), 304);
    }

    // 动态列表
    private MaterialRefreshLayout dynamicMrl;
    private RecyclerView dynamicRv;

    private ConsumptionDynamicAdapter dynamicAdapter;

    private OrgInfo deptInfo; // 组织信息
    private ProjInfo projInfo; // 项目信息
    private String keyWord; // 搜索关键词
    /**
     * Set by the refresh and load-more listeners just before each request, and read back by the
     * result handler to decide whether data is replaced or appended; only one request kind is
     * tracked at a time.
     */
    private Constants.REQUEST_STATUS requestStatus = Constants.REQUEST_STATUS.DEFAULT;// 当前请求状态
    private ArrayList<Common.DynamicGroupParam> filterGroups = new ArrayList<>();  // 筛选条件
    /**
     * Stays null unless the fragment was created with a ProjInfo, so the project filter is only
     * ever injected in project mode.
     */
    private Common.DynamicGroupParam projectDynamicGroupParam; // 当前项目筛选

    public ConsumeDynamicFragment() {
        // Captures the organisation selected at construction; refreshAfterChangeDept re-reads it
        // when the selection changes.
        deptInfo = MlShareData.Instance().getCurrentOrgInfo();
    }

    public static ConsumeDynamicFragment newInstance() {
        ConsumeDynamicFragment consumptionDynamicFragment = new ConsumeDynamicFragment();

        return consumptionDynamicFragment;
    }

    public static ConsumeDynamicFragment newInstance(ProjInfo projInfo) {
        ConsumeDynamicFragment consumptionDynamicFragment = new ConsumeDynamicFragment();

        Bundle bundle = new Bundle();
        // onCreate reads the project back from the arguments under this same key; in that case the
        // request is scoped by the project rather than by deptInfo.
        bundle.putSerializable("ConsumeDynamicFragment.ProjInfo", projInfo);
        consumptionDynamicFragment.setArguments(bundle);

        return consumptionDynamicFragment;
    }

    public void refreshAfterChangeDept() {
        // Re-read even before the first load, so that the first request made by initData already
        // uses the new organisation.
        deptInfo = MlShareData.Instance().getCurrentOrgInfo();

        if (!mLoaded) { // 未进行初始化
            return;
        }

        // Old filters and rows are dropped so results from the previous organisation neither
        // filter nor mix into the new list.
        filterGroups.clear();
        dynamicAdapter.setNewData(null);
        dynamicAdapter.clearErrorMsg();
        startRefresh();
    }

    public void setFilterParam(Common.FilterParam filterParam) {
        // A null parameter or group list is ignored entirely, so the keyword is not updated
        // either.
        if (null == filterParam || null == filterParam.groupParamList) {
            return;
        }

        filterGroups.clear();
        filterGroups.addAll(filterParam.groupParamList);
        keyWord = filterParam.searchKey;
        startRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (RefreshMgr.instance().refreshConsumptionDynamicList) {
                startRefresh();

                RefreshMgr.instance().refreshConsumptionDynamicList = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (RefreshMgr.instance().refreshConsumptionDynamicList) {
                startRefresh();

                RefreshMgr.instance().refreshConsumptionDynamicList = false;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        if (null == b) {
            return;
        }
        projInfo = (ProjInfo) b.getSerializable("ConsumeDynamicFragment.ProjInfo");
        if (null == projInfo) {
            return;
        }

        // Builds a filter group of type 105 keyed by the project's ppid;
        // requestConsumptionDynamicList appends it to filterGroups whenever it is missing.
        projectDynamicGroupParam = new Common.DynamicGroupParam();
        projectDynamicGroupParam.type = 105;
        projectDynamicGroupParam.value = new Common.DynamicItemParam();
        projectDynamicGroupParam.value.key = String.valueOf(projInfo.ppid);
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_consumption_dynamic, container, false);

        dynamicMrl = rootView.findViewById(R.id.mrl_consumption_dynamic);
        dynamicRv = rootView.findViewById(R.id.rv_consumption_dynamic);

        return rootView;
    }

    @Override
    public void initData() {
        // Runs after CreateRootView has found the views; it wires the adapter and listeners and
        // then triggers the first refresh.
        dynamicRv.setLayoutManager(new LinearLayoutManager(requireActivity()));
        dynamicAdapter = new ConsumptionDynamicAdapter(R.layout.listitem_consumption_dynamic, null);
        dynamicRv.setAdapter(dynamicAdapter);

        dynamicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ConsumptionEntity.ConsumptionDynamicInfo dynamicInfo = (ConsumptionEntity.ConsumptionDynamicInfo) adapter.getItem(position);
                // Passes projInfo, which may be null in organisation mode, together with the
                // tapped item; the log point is only recorded when a project is known.
                ConsumptionDetailActivity.enter(getActivity(), projInfo, deptInfo, dynamicInfo);

                // 打点
                if (null != projInfo) {
                    collectLog(projInfo.ppid, BVLogService.Function.DETAIL_CONSUMPTION.getName());
                }
            }
        });

        dynamicMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Each pull-down refresh, and each autoRefresh from startRefresh, lands here and
                // marks the response for replacement.
                requestStatus = Constants.REQUEST_STATUS.REFRESH;
                requestConsumptionDynamicList();
            }
        });

        // Asks the adapter to start a load-more while 2 items are still left before the end, so
        // the next page can be requested before the user reaches the bottom.
        dynamicAdapter.setAutoLoadMoreSize(2);
        dynamicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestStatus = Constants.REQUEST_STATUS.LOAD;
                requestConsumptionDynamicList();
            }
        });

        startRefresh();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    public void startRefresh() {
        // Returns silently until the views and layout manager exist, so external callers such as
        // setFilterParam may call it at any time; the first real refresh then comes from initData.
        if (!mLoaded || null == dynamicMrl || null == dynamicRv || null == dynamicRv.getLayoutManager()) {
            return;
        }
        dynamicRv.scrollToPosition(0);
        // Scrolls to the top first, then autoRefresh drives the refresh listener set in initData.
        dynamicMrl.autoRefresh();
    }

    /**************更多消耗量动态***************/
    private void requestConsumptionDynamicList() {
        // In project mode the request carries only the project's deptId plus the project filter
        // group; otherwise it carries the organisation's deptId, node id and node type.
        ConsumptionEntity.GetConsumptionDynamicListParam dynamicParam = new ConsumptionEntity.GetConsumptionDynamicListParam();
        if (null != projInfo) {
            dynamicParam.deptId = projInfo.deptId;

            // Uses contains so that repeated requests do not add the project filter twice, and so
            // that it is added again after setFilterParam or refreshAfterChangeDept has cleared
            // the list.
            if (!filterGroups.contains(projectDynamicGroupParam)) {
                filterGroups.add(projectDynamicGroupParam); // 指定当前项目
            }
        } else {
            dynamicParam.deptId = deptInfo.getDeptId();
            dynamicParam.nodeId = deptInfo.getId();
            dynamicParam.nodeType = deptInfo.getNodeType();
        }
        dynamicParam.keyWords = keyWord;
        dynamicParam.groups = filterGroups;
        // The 12 here must match the page-size check in onEventMainThread, which ends load-more
        // when fewer than 12 rows come back.
        dynamicParam.pageSize = 12;
        if (Constants.REQUEST_STATUS.LOAD == requestStatus) {
            // Load-more pages continue after the last row shown: lastTime is its updateTimeMills,
            // and count tells the server how many trailing rows share the last createTimeMills
            // (see getRepeatCreateTimeCount).
            dynamicParam.lastTime = dynamicAdapter.getData().get(dynamicAdapter.getData().size() - 1).updateTimeMills;
            dynamicParam.count = getRepeatCreateTimeCount();
        }
        GetConsumptionDynamicListJob dynamicListJob = new GetConsumptionDynamicListJob(dynamicParam);
        startJob(dynamicListJob);
    }

    public void onEventMainThread(ConsumptionEntity.GetConsumptionDynamicListResult event) {
        // The refresh indicator is stopped for every result, successful or not, refresh or
        // load-more.
        dynamicMrl.finishRefresh();

        if (event.isSucc) {
            dynamicAdapter.setKeyword(keyWord);

            if (Constants.REQUEST_STATUS.REFRESH == requestStatus) { //刷新
                // An empty refresh clears the rows and shows the empty-content hint in the list.
                if (event.consumptionDynamicList.isEmpty()) {
                    dynamicAdapter.setNewData(null);
                    dynamicAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "没有搜索到录入动态", null);
                } else {
                    dynamicAdapter.setNewData(event.consumptionDynamicList);
                }
            } else if (Constants.REQUEST_STATUS.LOAD == requestStatus) { // 加载更多
                dynamicAdapter.loadMoreComplete();
                // loadMoreComplete is called before appending so that the adapter's load-more
                // state is reset for the next page.
                dynamicAdapter.addData(event.consumptionDynamicList);
            }

            // A short page means there is nothing more to load; for example 7 rows marks the end,
            // while exactly 12 rows leaves load-more enabled.
            if(event.consumptionDynamicList.size() < 12) {
                dynamicAdapter.loadMoreEnd();
            }
        } else {
            if (!event.isExceptionHandled) {
                String errMsg = "";
                // For errCode 1001 a fixed message is used, unless the event carries its own
                // non-empty text; every other code uses getErrMsg.
                if (event.errCode == 1001) {
                    errMsg = "无\"查看消耗量\"功能使用权限，请联系企业管理员";
                    if (!TextUtils.isEmpty(event.errMsg)) {

                        errMsg = event.errMsg;
                    }
                } else {

                    errMsg = event.getErrMsg();
                }

                if (Constants.REQUEST_STATUS.REFRESH == requestStatus) {

                    // When a refresh fails with an empty list, the message is shown in the list
                    // itself; code 1001 shows it without a retry action, other errors offer retry
                    // through startRefresh. If rows are already shown, a toast is used instead.
                    if (dynamicAdapter.getData().isEmpty()) {
                        if (event.errCode == 1001) {

                            dynamicAdapter.setErrorMsg(getActivity(), R.drawable.hint_data_empty, errMsg, null);
                        } else {

                            dynamicAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, event.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                                @Override
                                public void onNetRetry() {
                                    startRefresh();
                                }
                            });
                        }

                    } else {
                        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                    }
                } else if (Constants.REQUEST_STATUS.LOAD == requestStatus) {

                    // A failed load-more marks the adapter as failed, so the user can trigger the
                    // same page again.
                    dynamicAdapter.loadMoreFail();
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // 列表末尾创建时间相同的动态个数
    private int getRepeatCreateTimeCount() {
        // Returns 0 when there are no rows; otherwise it counts backwards from the last row while
        // createTimeMills stays equal. For example, with createTimeMills 5,7,7,7 the last value is
        // 7, indexes 2 and 1 also match, and index 0 stops the loop, so the result is 3.
        if (null == dynamicAdapter || null == dynamicAdapter.getData() || dynamicAdapter.getData().isEmpty()) {
            return 0;
        }

        int duplicateCount = 1;
        long duplicateCreateTime = dynamicAdapter.getData().get(dynamicAdapter.getData().size() - 1).createTimeMills;
        int currentPos = dynamicAdapter.getData().size();

        while (currentPos > 0) {
            if (currentPos - 2 >= 0
                    && dynamicAdapter.getData().get(currentPos - 2).createTimeMills == duplicateCreateTime) {
                duplicateCount++;
            } else {
                break;
            }
            currentPos--;
        }

        return duplicateCount;
    }

    /**************************
     * 打点
     ******************************/

    private void collectLog(long ppid, String function) {
        // Packs this fragment, the boxed ppid and the function name into a join point and hands it
        // to the ConsumptionGroup aspect's log6 along with the raw values.
        JoinPoint point = Factory.makeJP(COLLECT_LOG_JOIN_POINT, this, this, Conversions.longObject(ppid), function);
        ConsumptionGroup.aspectOf().log6(point, ppid, function);
    }
}
