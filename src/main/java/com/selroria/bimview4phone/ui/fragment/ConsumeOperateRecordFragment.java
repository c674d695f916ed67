/*
 * Shows the operation history of one consumption record as a timeline list, seeded from a list
 * passed in the arguments and refetched on pull-down by a job keyed by csId. getInstance stores
 * the id and list in the arguments; onCreate restores them, and CreateRootView builds the adapter
 * and pull listener through initPlv. The job's event replaces the rows on success or shows an
 * empty or error hint; updateDate lets a parent push new rows once the view exists. The inner
 * adapter renders each row's avatar, operator, action text and GMT+8 date and time, and hides the
 * timeline connectors at the ends.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.GetConsumptionOperationEvent;
import com.selroria.bimview4phone.jobs.GetConsumptionOperationJob;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ConsumeOperateRecordFragment extends BVLazyLoadingFragment {
    /**
     * The record id sent with every refetch; it comes only from the arguments, so it is null if
     * the fragment was created without getInstance.
     */
    private String csId;

    private PullToRefreshListView operateRecordPlv;

    private OperateRecordAdapter operateRecordAdapter;

    private List<GetConsumptionOperationEvent.ConsumptionOperationInfo> operateRecordList;

    public static ConsumeOperateRecordFragment getInstance(String csId, List<GetConsumptionOperationEvent.ConsumptionOperationInfo> operateRecordList) {
        ConsumeOperateRecordFragment recordFragment = new ConsumeOperateRecordFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ConsumeOperateRecordFragment.csId", csId);
        // The list is stored through a cast to Serializable, so the caller must pass a List
        // implementation that really is Serializable.
        bundle.putSerializable("ConsumeOperateRecordFragment.operateRecordList", (Serializable) operateRecordList);
        recordFragment.setArguments(bundle);

        return recordFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (null != b) {
            csId = b.getString("ConsumeOperateRecordFragment.csId");
            // Unchecked cast of the restored list; it stays null when no arguments were set, and
            // initPlv then replaces it with an empty list.
            operateRecordList = (List<GetConsumptionOperationEvent.ConsumptionOperationInfo>) b.getSerializable("ConsumeOperateRecordFragment.operateRecordList");
        }
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_consumedetail_consumeoperaterecord, container, false);

        operateRecordPlv = (PullToRefreshListView) rootView.findViewById(R.id.plv_consumeoperaterecord);

        // The adapter is created here, during view creation, so updateDate and the event handler
        // only work after the view has been built.
        initPlv();
        return rootView;
    }

    @Override
    public void initData() {

    }

    private void initPlv() {
        if (null == operateRecordList) {
            operateRecordList = new ArrayList<>();
        }

        operateRecordAdapter = new OperateRecordAdapter(getContext(), R.layout.listitem_consumeoperaterecord, operateRecordList);

        operateRecordPlv.setAdapter(operateRecordAdapter);
        // Only pull-down is enabled, so the empty pull-up callback below is never reached through
        // the gesture.
        operateRecordPlv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        operateRecordPlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestConsumpOperationDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    public void updateDate(List<GetConsumptionOperationEvent.ConsumptionOperationInfo> operateRecordList) {
        // Calls made before the view exists are dropped rather than queued.
        if (null != operateRecordAdapter) {
            operateRecordAdapter.replaceAll(operateRecordList);
        }
    }

    // 获取操作记录
    public void requestConsumpOperationDetail() {
        GetConsumptionOperationJob getConsumptionOperationJob = new GetConsumptionOperationJob(csId);
        startJob(getConsumptionOperationJob);
    }

    public void onEventMainThread(GetConsumptionOperationEvent event) {
        // The pull indicator is stopped first for every result, including failures.
        operateRecordPlv.onRefreshComplete();
        if(event.isSucc){
            operateRecordPlv.clearErrorMsg();
            // A successful but empty or null result keeps the previous rows and overlays an
            // empty-content hint with a retry action.
            if (null != event.consumpOperationInfoList && event.consumpOperationInfoList.size() > 0) {
                operateRecordList.clear();
                operateRecordList.addAll(event.consumpOperationInfoList);

                operateRecordAdapter.replaceAll(operateRecordList);

            }else{
                operateRecordPlv.setErrorMsg(R.drawable.hint_content_empty, "没有查询到消耗量数据", new PullToRefreshBase.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        requestConsumpOperationDetail();
                    }
                });
            }
        }else {
            if (!event.isExceptionHandled) {
                String errMsg="";

                // Code 1001 prefers the server's own message and falls back to a fixed permission
                // text; other codes use getErrMsg.
                if(event.errCode==1001)
                {
                    if(event.errMsg!=null&& !event.errMsg.isEmpty())
                    {
                        errMsg=event.errMsg;
                    }else
                    {

                        errMsg = "无\"查看消耗量\"功能使用权限，请联系企业管理员";
                    }

                }else
                {
                    errMsg= event.getErrMsg();
                }

                // The error is shown inside the list with a retry action only when no rows are
                // displayed; otherwise it appears as a short toast so the existing rows stay
                // visible.
                if(operateRecordAdapter.getData().isEmpty())
                {
                    operateRecordPlv.setErrorMsg(R.drawable.hint_net_error, errMsg, new PullToRefreshBase.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            requestConsumpOperationDetail();
                        }
                    });
                }else
                {
                    Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * Row adapter for the timeline; its constructor also sets the shared ImageLoaderHelper
     * placeholder for missing files, which affects that helper beyond this list.
     */
    class OperateRecordAdapter extends QuickAdapter<GetConsumptionOperationEvent.ConsumptionOperationInfo> {
        private DisplayImageOptions options;

        public OperateRecordAdapter(Context context, int layoutResId, List<GetConsumptionOperationEvent.ConsumptionOperationInfo> data) {
            super(context, layoutResId, data);

            options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
            ImageLoaderHelper.Instance().setFileNotExistResourceId(R.drawable.dyna_ph);
        }

        @Override
        protected void convert(BaseAdapterHelper helper, GetConsumptionOperationEvent.ConsumptionOperationInfo item){
            CircleImageView civ_operationTypeIcon = (CircleImageView) helper.getView(R.id.civ_operationTypeIcon);
            // The avatar is loaded by the item's uuid, with the placeholder used while loading and
            // when the load fails.
            ImageLoaderHelper.Instance().displayImage(item.uuid, civ_operationTypeIcon, options);

            // 操作人
            String operator = item.realname;
            // Falls back to username when realname is null or empty.
            if (null == operator || operator.isEmpty()) {
                operator = item.username;
            }

            // 操作描述
            String describeStr = item.operationType == 0 ? "录入了本组消耗量" : "编辑了本组消耗量";

            helper.setText(R.id.tv_operater, operator)
                    .setText(R.id.tv_describe, describeStr)
                    .setText(R.id.tv_date, getDateStrFromTimeStamp(item.createTimeMills))
                    .setText(R.id.tv_time, getTimeStrFromTimeStamp(item.createTimeMills))
                    .setVisible(R.id.topVerticalLine, helper.getPosition() != 0)
                    .setVisible(R.id.bottomVerticalLine, helper.getPosition() != getData().size() - 1);
        }

        // 获取日期
        public String getDateStrFromTimeStamp(long timeStamp) {
            Date dat = new Date(timeStamp);
            // Dates are always formatted in GMT+8 whatever the device time zone; for example
            // timestamp 0 gives 1970.01.01 here and 08:00:00 in getTimeStrFromTimeStamp.
            SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");
            TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
            df.setTimeZone(timeZone);
            String timeStr = df.format(dat.getTime());

            return timeStr;
        }

        // 获取时间
        public String getTimeStrFromTimeStamp(long timeStamp) {
            Date dat = new Date(timeStamp);
            // A new formatter is built for each call, so no SimpleDateFormat instance is shared
            // between rows.
            SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
            TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
            df.setTimeZone(timeZone);
            String timeStr = df.format(dat.getTime());

            return timeStr;
        }
    }
}
