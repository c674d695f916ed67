/*
 * Shows a consumption-quantity list for either one project (when a ProjInfo is passed in the
 * arguments) or the current organization node, filtered by consumption type, a date range and
 * optional dynamic group filters. Every reload goes through startPullRefresh, which triggers the
 * refresh layout. Its listener builds a project or department request and starts a job, and the
 * GetConsumptionStatisticResult event handler ends the refresh and fills the adapter or shows an
 * error. The type popup, the date dialog callbacks, setFilterParam and a department change each
 * update the shared filter fields before calling startPullRefresh. Tapping a row opens a detail
 * screen that carries the same filters.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.ConsumptionCache;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.jobs.GetConsumptionInfoListJob;
import com.selroria.bimview4phone.jobs.GetDeptConsumptionJob;
import com.selroria.bimview4phone.logaspectj.ConsumptionGroup;
import com.selroria.bimview4phone.ui.activity.ChooseConsumptionTypeActivity;
import com.selroria.bimview4phone.ui.activity.MultiConsumptionDetailActivity;
import com.selroria.datepicker.DateSelectDialog;
import com.selroria.datepicker.WheelMainFragment.DateType;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.CircleBtn;
import com.selroria.mylubancommon.ui.view.CommonListPopWin;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements DateSelectListener so the date dialog reports the chosen range back through
 * onDateSelectComplete and onDismiss.
 */
public class ConsumeStatisticsFragment extends BVLazyLoadingFragment implements DateSelectDialog.DateSelectListener {
    private MaterialRefreshLayout consumptionMrl;
    private RecyclerView consumptionRv;
    private ConsumptionListAdapter consumptionListAdapter;

    private LinearLayout typeParent;
    private AppCompatTextView typeTv;
    private CommonListPopWin<ConsumptionEntity.ConsumptionType> typePopWin;
    /**
     * Selected type: its type code goes into requests, and its name goes into the label and the
     * detail params. It is set to the first cached type in initData.
     */
    private ConsumptionEntity.ConsumptionType currentConsumptionType;

    private LinearLayout timeParent;
    private AppCompatTextView timeTv;
    /**
     * The current filter range in epoch milliseconds. initData sets it to the current month, and
     * after that only a date selection that passes validation replaces it.
     */
    private long startDateMillis;
    private long endDateMillis;

    private CircleBtn addConsumeData;

    private ProjInfo projInfo;
    /**
     * Dynamic group filters from setFilterParam. They are sent with department requests and detail
     * params only, and are cleared on a department change.
     */
    private final ArrayList<Common.DynamicGroupParam> dynamicGroupParams = new ArrayList<>();

    /**
     * Read once when the fragment is constructed; refreshAfterChangeDept reads it again.
     */
    private OrgInfo deptInfo = MlShareData.Instance().getCurrentOrgInfo();
    /**
     * Last accepted date granularity, handed back to the dialog so it reopens in the same mode.
     */
    private DateType dateType = DateType.MONTH;
    /**
     * Holds the cache's own list object; initData needs it to contain at least one type because it
     * takes element 0.
     */
    private final List<ConsumptionEntity.ConsumptionType> consumeTypeList = ConsumptionCache.instance().consumptionTypeList;

    public static ConsumeStatisticsFragment newInstance() {
        return new ConsumeStatisticsFragment();
    }

    /**
     * The project is stored under a fixed key and read back in onCreate; its presence switches
     * every request and detail path to project mode.
     */
    public static ConsumeStatisticsFragment newInstance(ProjInfo projInfo) {
        ConsumeStatisticsFragment consumeStatisticsFragment = new ConsumeStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ConsumeStatisticsFragment.projInfo", projInfo);
        consumeStatisticsFragment.setArguments(bundle);
        return consumeStatisticsFragment;
    }

    /**
     * A null param or a null group list is ignored and the previous filters stay; otherwise the
     * filters are replaced and the list reloads.
     */
    public void setFilterParam(Common.FilterParam filterParam) {
        if (null == filterParam || filterParam.groupParamList == null) {
            return;
        }

        dynamicGroupParams.clear();
        dynamicGroupParams.addAll(filterParam.groupParamList);
        startPullRefresh();
    }

    /**
     * The department is read again even before the first load, so that the first load uses it.
     * After loading, the filters and old rows are dropped before reloading.
     */
    public void refreshAfterChangeDept() {
        deptInfo = MlShareData.Instance().getCurrentOrgInfo();
        if (!mLoaded) {
            return;
        }

        dynamicGroupParams.clear();
        consumptionListAdapter.setNewData(null);
        consumptionListAdapter.clearErrorMsg();
        
        startPullRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pending refresh flag set elsewhere is honoured once when the page becomes visible. It
        // is cleared even if startPullRefresh returned early because the page had not loaded yet.
        if (isVisibleToUser && RefreshMgr.instance().refreshConsumptionStatisticList) {
            startPullRefresh();
            RefreshMgr.instance().refreshConsumptionStatisticList = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    private void initArguments() {
        //初始化传参
        Bundle bundle = getArguments();
        if (bundle != null) {
            projInfo = (ProjInfo) bundle.getSerializable("ConsumeStatisticsFragment.projInfo");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same check as in setUserVisibleHint, for coming back to a page that is already visible.
        if (getUserVisibleHint() && RefreshMgr.instance().refreshConsumptionStatisticList) {
            startPullRefresh();
            RefreshMgr.instance().refreshConsumptionStatisticList = false;
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Needed for onEventMainThread to receive the request results.
        return true;
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_datastatistics, container, false);
        bindView(root);
        return root;
    }

    private void bindView(View root) {
        consumptionMrl = root.findViewById(R.id.mrl_consumption_statistics);
        consumptionRv = root.findViewById(R.id.rv_consumption_statistics);
        consumptionRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        typeParent = root.findViewById(R.id.parent_type);
        typeTv = root.findViewById(R.id.tv_type);

        timeParent = root.findViewById(R.id.parent_time);
        timeTv = root.findViewById(R.id.tv_time);

        addConsumeData = root.findViewById(R.id.iv_addData);
        // The click target is the inner ibtn_self view of the CircleBtn, not the CircleBtn itself.
        View ibtnSelf = addConsumeData.findViewById(R.id.ibtn_self);
        ibtnSelf.setOnClickListener(v -> ChooseConsumptionTypeActivity.enter(projInfo));
    }

    @Override
    public void initData() {
        //默认显示的消耗类型
        currentConsumptionType = consumeTypeList.get(0);

        //类型选择PopWindow
        typePopWin = new CommonListPopWin<>(requireContext(),
                type -> type.name,
                (type, aBoolean) -> null);
        typePopWin.setData(consumeTypeList);
        // Items are compared by identity, so a refresh runs only when a different list object is
        // picked. The label is still set and the popup closed on every pick, and a log entry is
        // made only in project mode.
        typePopWin.setOnItemClick(type -> {
            if (type != currentConsumptionType) {
                currentConsumptionType = type;
                startPullRefresh();
            }

            if (null != projInfo) {
                collectLog(projInfo.ppid, BVLogService.Function.TYPE_FILTER_CONSUMPTION.getName());
            }
            typeTv.setText(type.name);
            typePopWin.dismiss();
            return null;
        });
        // The arrow points up while the popup is shown and down when it closes.
        typePopWin.setOnShowChangedListener(show -> {
            updateArrow(typeTv, !show);
            return null;
        });

        //初始显示时间范围
        String initDateStr;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; //Calendar中月份是从0~11
        initDateStr = year + "年" + month + "月";
        // The label comes from Calendar, while the millisecond range comes from DateUtil's current
        // month; a Calendar month index of 2 is displayed as 3.
        Pair<Long, Long> timeStamp = DateUtil.getCurrentMonthTimeStamp();
        startDateMillis = timeStamp.first;
        endDateMillis = timeStamp.second;

        typeTv.setText(currentConsumptionType.name);
        typeParent.setOnClickListener(v -> typePopWin.showAsDropDown(typeParent));

        timeTv.setText(initDateStr);
        // The arrow flips up before the dialog opens, and onDismiss or onDateSelectComplete flips
        // it back down. The dialog is seeded with the current granularity and range.
        timeParent.setOnClickListener(v -> {
            updateArrow(timeTv, false);
            new DateSelectDialog.Builder(getChildFragmentManager())
                    .setDateType(dateType)
                    .isInit(true)
                    .setStartStamp(startDateMillis)
                    .setEndStamp(endDateMillis)
                    .setDateSelectListener(this)
                    .build();

            if (projInfo != null) {
                collectLog(projInfo.ppid, BVLogService.Function.TIME_FILTER_CONSUMPTION.getName());
            }
        });


        //初始化Adapter
        consumptionListAdapter = new ConsumptionListAdapter(R.layout.listitem_datastatistics, null);
        consumptionRv.setAdapter(consumptionListAdapter);
        // Logs the view, then opens the detail screen for the tapped row; a null item is ignored
        // there.
        consumptionListAdapter.setOnItemClickListener((adapter, view, position) -> {
            collectLog(BVLogService.Function.SEE_CONSUMPTION_DETAIL.getName());

            ConsumptionEntity.ConsumptionInfo item = adapter.getItem(position);
            enterMultiConsumptionDetailActivity(item);
        });

        // Fires for every refresh, including those started through autoRefresh in
        // startPullRefresh.
        consumptionMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //通过不同的页面进入，使用不同的接口
                if (null != projInfo) {
                    requestProjConsumptionList();
                } else {
                    requestDeptConsumptionList();
                }
            }
        });

        // First load; it does nothing unless mLoaded is already true.
        startPullRefresh();
    }

    /**
     * Department request: deptId, nodeId and nodeType from deptInfo, the type code, the range, the
     * shared group list and three fixed project type codes.
     */
    private void requestDeptConsumptionList() {
        ConsumptionEntity.GetDeptConsumptionStatisticParam arg = new ConsumptionEntity.GetDeptConsumptionStatisticParam();
        arg.deptId = deptInfo.getDeptId();
        arg.consumptionType = currentConsumptionType.type;
        arg.groups = dynamicGroupParams;
        arg.startDateMillis = startDateMillis;
        arg.endDateMillis = endDateMillis;
        arg.projType.add(1);
        arg.projType.add(3);
        arg.projType.add(4);

        arg.nodeId = deptInfo.getId();
        arg.nodeType = deptInfo.getNodeType();

        startJob(new GetDeptConsumptionJob(arg));
    }

    /**
     * The project request carries only the ppid, the type code and the range; group filters are
     * not sent.
     */
    private void requestProjConsumptionList() {
        ConsumptionEntity.GetProjConsumptionStatisticParam arg = new ConsumptionEntity.GetProjConsumptionStatisticParam();
        arg.ppId = projInfo.ppid;
        arg.consumptionType = currentConsumptionType.type;
        arg.startDateMillis = startDateMillis;
        arg.endDateMillis = endDateMillis;
        GetConsumptionInfoListJob job = new GetConsumptionInfoListJob(arg);
        startJob(job);
    }

    /**
     * All reloads go through here. It returns without effect before the lazy load or while the
     * views are missing; otherwise it scrolls to the top and lets the refresh layout fire
     * onRefresh.
     */
    public void startPullRefresh() {
        if (!mLoaded) {
            return;
        }
        if (consumptionMrl != null && consumptionRv != null && consumptionRv.getLayoutManager() != null) {
            consumptionRv.scrollToPosition(0);
            consumptionMrl.autoRefresh();
        }
    }

    /**
     * Ends the spinner first so it stops on every outcome. A successful empty result clears the
     * rows and shows the empty hint, and a non-empty one replaces them. The add button is visible
     * after success only in project mode, and a failure already marked as handled changes nothing
     * else.
     */
    public void onEventMainThread(ConsumptionEntity.GetConsumptionStatisticResult event) {
        consumptionMrl.finishRefresh();

        if (event.isSucc) {
            if (event.consumptionInfoList == null || event.consumptionInfoList.isEmpty()) {
                consumptionListAdapter.setNewData(null);
                consumptionListAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty,
                        "没有搜索到消耗量", null);
            } else {
                consumptionListAdapter.setNewData(event.consumptionInfoList);
            }

            //若项目不详情中的“消耗量”界面，则无添加消耗量权限
            addConsumeData.setVisibility(null != projInfo ? View.VISIBLE : View.GONE);
        } else if (!event.isExceptionHandled) {
            // With errCode 1001, a non-empty server message takes precedence over the fixed text;
            // any other code uses getErrMsg(). For example, errCode 1001 with an empty errMsg
            // shows the fixed text.
            String msg = event.errCode == 1001 ? (event.errMsg != null && !event.errMsg.isEmpty() ? event.errMsg : "无\"查看消耗量\"功能使用权限，请联系企业管理员") : event.getErrMsg();

            // A full-page error replaces an empty list, with a retry action only for codes other
            // than 1001. If rows are already shown they stay, and the message is shown as a toast.
            if (consumptionListAdapter.getData().isEmpty()) {
                if (event.errCode == 1001) {
                    consumptionListAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, msg,
                            null);
                } else {
                    consumptionListAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, msg,
                            this::startPullRefresh);
                }
                addConsumeData.setVisibility(View.GONE);
            } else {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDateSelectComplete(DateType dateType, String date, long newStartDateStamp, long newEndDateStamp) {
        // Month, season and year are checked by their start, so the current period passes even
        // though it ends in the future. Day and custom ranges are checked by their end. Both are
        // compared against the end of today.
        switch (dateType) {
            case MONTH:
            case SEASON:
            case YEAR:
                //月/季/年，取起始时间判断不可选择大于今天的时间
                if (newStartDateStamp > DateUtil.getCurrentDayEndTimeStamp()) {
                    Toast.makeText(getContext(), "不可选择大于今天的时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case DAY:
            case CUSTOM:
                //自定义起止时间，取结束时间判断不可选择大于今天的时间
                if (newEndDateStamp > DateUtil.getCurrentDayEndTimeStamp()) {
                    Toast.makeText(getContext(), "不可选择大于今天的时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            default:
                break;
        }

        //开始时间不能大于结束时间
        if (newStartDateStamp >= newEndDateStamp) {
            // Equal stamps are rejected too: a start of 1000 and an end of 1000 fails the >= test.
            Toast.makeText(getContext(), "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show();
            return;
        }

        // Granularity and label update even when the range is identical; only a changed start or
        // end triggers a reload.
        this.dateType = dateType;

        if (dateType == DateType.CUSTOM) {
            // Custom ranges show a fixed label instead of the dialog's date text.
            timeTv.setText("自定义");
        } else {
            timeTv.setText(date);
        }
        updateArrow(timeTv, true);

        if (newStartDateStamp != startDateMillis || newEndDateStamp != endDateMillis) {
            startDateMillis = newStartDateStamp;
            endDateMillis = newEndDateStamp;
            startPullRefresh();
        }
    }

    @Override
    public void onDismiss() {
        updateArrow(timeTv, true);
    }

    /**
     * Builds the detail params from the current filters. Project mode sends one group of type 105
     * keyed by the ppid. Department mode sends the dept id, the same three project type codes, the
     * shared group list itself and a ProjInfo built from deptInfo.
     */
    private void enterMultiConsumptionDetailActivity(ConsumptionEntity.ConsumptionInfo item) {
        if (item == null) {
            return;
        }

        ConsumptionEntity.MultiConsumptionDetailLocalParam param = new ConsumptionEntity.MultiConsumptionDetailLocalParam();
        if (projInfo != null) {
            param.groups = new ArrayList<>();
            Common.DynamicGroupParam groupItem = new Common.DynamicGroupParam();
            groupItem.type = 105;
            groupItem.value = new Common.DynamicItemParam();
            groupItem.value.key = String.valueOf(projInfo.ppid);
            param.groups.add(groupItem);

            param.projInfo = projInfo;
        } else {
            param.deptId = deptInfo.getDeptId();
            param.projType = new ArrayList<>();
            param.projType.add(1);
            param.projType.add(3);
            param.projType.add(4);
            param.groups = dynamicGroupParams;

            param.projInfo = new ProjInfo();
            param.projInfo.deptId = deptInfo.getDeptId();
            param.projInfo.deptName = deptInfo.getDeptName();
            // Section fields are filled only when the node is a section, using the node's own id
            // and name.
            if (deptInfo.isSection()) {
                param.projInfo.sectionId = deptInfo.getId();
                param.projInfo.sectionName = deptInfo.getName();
            }
        }

        param.consumptionType = currentConsumptionType.type;
        param.consumptionTypeName = currentConsumptionType.name;

        param.startDateMillis = startDateMillis;
        param.endDateMillis = endDateMillis;

        param.consumptionName = item.consumptionName;
        param.consumptionUnit = item.consumptionUnit;

        MultiConsumptionDetailActivity.enter(getActivity(), param);
    }

    /**
     * true shows the down arrow to the right of the text and false shows the up arrow; any other
     * compound drawables are removed.
     */
    private void updateArrow(AppCompatTextView tv, boolean down) {
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, down ? R.drawable.arrow_down_outline_grey : R.drawable.arrow_up_outline_grey, 0);
    }


    /**
     * 消耗量清单Adapter
     */
    private static class ConsumptionListAdapter extends QuickAdapter<ConsumptionEntity.ConsumptionInfo> {
        /**
         * Groups thousands and keeps up to three decimals without trailing zeros: 12345678 becomes
         * "12,345,678" (10 characters, so 13sp), and 1234.5 becomes "1,234.5" (14sp).
         */
        DecimalFormat df = new DecimalFormat("#,###.###");

        public ConsumptionListAdapter(int layoutResId, List<ConsumptionEntity.ConsumptionInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ConsumptionEntity.ConsumptionInfo item) {
            String format = df.format(item.quantity);

            TextView tvAmount = helper.getView(R.id.tv_amount);
            // Both branches set the size, because a recycled row would otherwise keep the size
            // from its previous item.
            if (format.length() >= 10) {
                //设置字体大小太大的话，显示不下完整的消耗量
                tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            } else {
                tvAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            tvAmount.setText(format);
            helper.setText(R.id.tv_name, item.consumptionName)
                    .setText(R.id.tv_unit, item.consumptionUnit);
        }
    }

    //******************ASPECTJ***************************
    //日志埋点的切面连接点
    private static JoinPoint.StaticPart collectLogPpidJoinPoint;
    private static JoinPoint.StaticPart collectLogJoinPoint;

    static {
        // Builds one static descriptor per collectLog overload, told apart by the parameter types
        // long:String and String.
        Factory factory = new Factory("ConsumeStatisticsFragment.java", ConsumeStatisticsFragment.class);
        collectLogPpidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.fragment.ConsumeStatisticsFragment", "long:java.lang.String",
                        "ppid:function", "", "void"), 435);
        collectLogJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.fragment.ConsumeStatisticsFragment", "java.lang.String",
                        "function", "", "void"), 438);
    }

    /**
     * Wraps the call as a join point, boxing ppid, and passes it along with the raw arguments to
     * the ConsumptionGroup aspect's log5. The method does nothing else.
     */
    private void collectLog(long ppid, String function) {
        JoinPoint point = Factory.makeJP(collectLogPpidJoinPoint, this, this, Conversions.longObject(ppid), function);
        ConsumptionGroup.aspectOf().log5(point, ppid, function);
    }

    /**
     * Same as the ppid overload but without a project id, and routed to log11.
     */
    private void collectLog(String function) {
        JoinPoint point = Factory.makeJP(collectLogJoinPoint, this, this, function);
        ConsumptionGroup.aspectOf().log11(point, function);
    }
    //******************ASPECTJ***************************
}
