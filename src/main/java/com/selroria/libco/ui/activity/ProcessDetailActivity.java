/*
 * Shows one approval's details, its history and its operation buttons, and reloads them whenever
 * the approval changes. bindView reads the name, serial number and operate flag from the intent,
 * then finds the views, including the detail, history and operation containers held by the base
 * class. initView wires the title bar, the pull-to-refresh that starts GetProcessDetailJob for the
 * serial number, and the soft keyboard listener, then triggers the first load. The load result is
 * handled in onEventMainThread, which stores detailData, fills the list through initData and
 * switches between the content and the error views. Reloads come from three sources: success
 * callbacks of the base class's operations, the shared RefreshMgr flag checked in onResume, and OK
 * results from child screens. Each reloads by scrolling to the top and calling autoRefresh, and
 * several also queue approval list tabs for refresh in RefreshMgr.
 */
package com.selroria.libco.ui.activity;

import com.selroria.libco.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_basic.network.ErrorCode;
import com.selroria.libco.job.GetProcessDetailJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.jobparam.ProcessEvent;
import com.selroria.libco.logaspectj.CoGroup;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.tools.SoftKeyboardListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 审批详情
 */
public class ProcessDetailActivity extends BaseProcessDetailActivity {

    /**
     * 审批名称
     */
    private static final String EXTRA_PROCESS_NAME = "ProcessDetailActivity.processName";
    /**
     * 审批编号
     */
    private static final String EXTRA_SERIAL_NUM = "ProcessDetailActivity.serialNum";
    /**
     * 审批是否能操作
     */
    private static final String EXTRA_IS_ENABLE_OPERATE = "ProcessDetailActivity.isEnableOperate";

    /**
     * Rejects an empty serial number with a toast and starts nothing, since the detail request is
     * keyed on it; isEnableOperate decides whether operation buttons are built after loading.
     */
    public static void enter(Activity activity, String processName, String serialNum, boolean isEnableOperate) {
        if (TextUtils.isEmpty(serialNum)) {
            Toast.makeText(activity, "审批编号异常！", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, ProcessDetailActivity.class);
        intent.putExtra(EXTRA_PROCESS_NAME, processName);
        intent.putExtra(EXTRA_SERIAL_NUM, serialNum);
        intent.putExtra(EXTRA_IS_ENABLE_OPERATE, isEnableOperate);
        activity.startActivity(intent);
    }

    /**
     * Starts the screen for a result with request code 1 and omits the operate flag, so bindView's
     * default of true applies and operations are shown.
     */
    public static void enterFromDwg(Activity activity, String processName, String serialNum) {
        if (TextUtils.isEmpty(serialNum)) {
            Toast.makeText(activity, "审批编号异常！", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, ProcessDetailActivity.class);
        intent.putExtra(EXTRA_PROCESS_NAME, processName);
        intent.putExtra(EXTRA_SERIAL_NUM, serialNum);
        activity.startActivityForResult(intent, 1);
    }

    private String name;
    private String serialNum;
    /**
     * 审批是否能操作
     */
    private boolean isEnableOperate;

    private TopBar topBar;
    private MaterialRefreshLayout refreshLayout;
    private LinearLayout parentLlyt;
    private NestedScrollView scrollView;
    private LinearLayout errorView;

    // 软键盘是否显示
    private boolean keyboardShow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent status must be cleared and system bar background drawing enabled for
        // setStatusBarColor to take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.common_top_color));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared only once a refresh actually starts, so if refreshLayout is not yet
        // bound the request survives until a later resume.
        if (RefreshMgr.instance().refreshProcessDetailActivity) {
            if(refreshLayout != null) {
                scrollView.fullScroll(View.FOCUS_UP);
                refreshLayout.autoRefresh();
                RefreshMgr.instance().refreshProcessDetailActivity = false;
            }
        }
    }

    @Override
    protected void bindView() {
        super.bindView();

        setContentView(R.layout.activity_process_detail);

        name = getIntent().getStringExtra(EXTRA_PROCESS_NAME);
        serialNum = getIntent().getStringExtra(EXTRA_SERIAL_NUM);
        // A missing operate flag defaults to true, so operations are allowed unless the caller
        // explicitly passes false.
        isEnableOperate = getIntent().getBooleanExtra(EXTRA_IS_ENABLE_OPERATE, true);

        topBar = getViewById(R.id.topbar_process_detail);
        refreshLayout = getViewById(R.id.mrl_process_detail);
        parentLlyt = getViewById(R.id.llyt_parent);
        scrollView = getViewById(R.id.nsv_process_detail);
        mProcessDetailRv = getViewById(R.id.rrv_process_detail);
        mHistoryRv = getViewById(R.id.rv_process_history);
        mOperateLlyt = getViewById(R.id.llyt_process_detail_operate);
        errorView = getViewById(R.id.error_view);
    }

    @Override
    protected void initView() {
        super.initView();

        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, name, R.drawable.topbar_bg2);
        topBar.hideTopView();
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                pressBack();
            }
        });
        topBar.setTextBtnContent("查看流程图");
        topBar.setTextBtnClickListener(new TopBar.OnTextBtnClickListener() {
            @Override
            public void onTextClick() {
                skipFlowChart();
            }
        });

        // Each pull or autoRefresh starts a new detail job for the serial number read in bindView;
        // the result handler onEventMainThread ends the refresh animation.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                startJob(new GetProcessDetailJob(serialNum));
            }
        });
        // The initial load goes through autoRefresh, so the first fetch and every later reload
        // share one path.
        refreshLayout.autoRefresh();

        mProcessDetailRv.setBimSelectType(7);

        // 监听软键盘显隐
        SoftKeyboardListener.instance().setOnSoftKeyboardChangeListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int height) {
                mOperateLlyt.setVisibility(View.GONE);
                keyboardShow = true;
            }

            @Override
            public void onKeyboardHide(int height) {
                // keyboardShow is cleared first so the 500 ms focus task can tell whether the
                // keyboard reopened. The bar reappears after 100 ms, and focus moves to the parent
                // only if the keyboard is still hidden at 500 ms. For example, if the keyboard
                // reopens at 300 ms, focus stays in the edited field.
                keyboardShow = false;
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mOperateLlyt.setVisibility(View.VISIBLE);
                    }
                }, 100);

                // 取消焦点
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!keyboardShow) {
                            View view = ProcessDetailActivity.this.getCurrentFocus();
                            // Moving focus to the parent layout takes it away from whichever input
                            // held it; this is skipped when the parent already has focus.
                            if (!parentLlyt.equals(view)) {
                                // 让父布局抢占焦点
                                parentLlyt.requestFocus();
                                parentLlyt.setFocusable(true);
                                parentLlyt.setFocusableInTouchMode(true);
                            }
                        }
                    }
                }, 500);
            }
        });
    }

    private void skipFlowChart() {
        // detailData is null before the first successful load and after results that clear it in
        // onEventMainThread, so the flow chart button does nothing then.
        if(detailData == null) {
            return;
        }

        ProcessEvent.GetFlowCharForwardUrlParam param = new ProcessEvent.GetFlowCharForwardUrlParam(detailData.approvalTypeId, detailData.serialNum);
        FlowCharWebActivity.enter(this, param);
        collectFlowChartLog(BVLogService.Function.LOOK_FLOWCHART.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from child screens with request codes 102, 103 or 104 reload the detail;
        // other codes and cancellations leave the screen as is.
        if (resultCode != RESULT_OK) return;

        if (requestCode == 103
                || requestCode == 102
                || requestCode == 104) {
            scrollView.fullScroll(View.FOCUS_UP);
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 初始化审批信息
     *
     * @param detailData 详情
     */
    private boolean initData(ProcessEntity.ProcessDetail detailData) {
        // The list always starts with fixed read-only header rows: a project group, the project
        // picker, the approval type, the serial number, then a details group. initDataForDetail
        // then receives this list together with componentJsonsForApp.
        List<MultiItemEntity> contents = new ArrayList<>();

        RichEntity.GroupName firstGroupName = new RichEntity.GroupName("项目");
        contents.add(firstGroupName);

        RichEntity.SelectList projectSelectList = new RichEntity.SelectList();
        projectSelectList.name = "项目名称";
        String nodeName;
        // nodeType为3时，名称=dept>node
        if (detailData.nodeType == 3) {
            // Missing parts become empty strings, e.g. deptName "A" with no nodeName yields "A>".
            String deptName = "";
            if (!TextUtils.isEmpty(detailData.deptName)) {
                deptName = detailData.deptName;
            }
            String nodeNameStr = "";
            if (!TextUtils.isEmpty(detailData.nodeName)) {
                nodeNameStr = detailData.nodeName;
            }
            nodeName = deptName + ">" + nodeNameStr;
        } else {
            nodeName = detailData.nodeName;
        }
        // A null or empty name or id is passed as an empty string, so the project row never
        // receives null.
        OrgInfo projectOrgInfo = new OrgInfo(!TextUtils.isEmpty(nodeName) ? nodeName : "",
                !TextUtils.isEmpty(detailData.nodeId) ? detailData.nodeId : "", "", 2, 0, null, null);
        projectSelectList.data = projectOrgInfo;
        projectSelectList.isEdit = false;
        contents.add(projectSelectList);

        RichEntity.SingleText typeSingleText = new RichEntity.SingleText();
        typeSingleText.name = "审批类型";
        typeSingleText.content = detailData.approvalTypeName;
        typeSingleText.isEdit = false;
        contents.add(typeSingleText);

        RichEntity.SingleText numberSingleText = new RichEntity.SingleText();
        numberSingleText.name = "审批编号";
        numberSingleText.content = detailData.serialNum;
        numberSingleText.isEdit = false;
        contents.add(numberSingleText);

        RichEntity.GroupName thirdGroupName = new RichEntity.GroupName("详情");
        contents.add(thirdGroupName);

        // A false return from initDataForDetail is treated as content this app version cannot
        // render. The user is asked to update, and the caller hides the detail and the operations.
        if (!mProcessDetailRv.initDataForDetail(contents, detailData.componentJsonsForApp, detailData)) {
            showAppUpdateDialog("审批功能升级，请下载最新版本");
            return false;
        }
        return true;
    }

    @Override
    protected void clickOperateTv(String operate) {
        // Dispatches on the operate text, so these strings must match the text passed in; unknown
        // values are ignored. Of these cases, only revocation, send back, copy and comment call
        // collectOperateLog here.
        switch (operate) {
            case "再次提交":
                clickResubmit();
                break;
            case "提交":
                clickSubmit();
                break;
            case "删除":
                clickDelete();
                break;
            case "撤销":
                clickCancel(AddOpinionActivity.PageType.REVOCATION);
                collectOperateLog(BVLogService.Function.APPROVE_REVOCATION.getName());
                break;
            case "退回":
                clickBackProcess(AddOpinionActivity.PageType.SEND_BACK);
                collectOperateLog(BVLogService.Function.APPROVE_BACK.getName());
                break;
            case "抄送":
                clickCopy(AddOpinionActivity.PageType.CC);
                collectOperateLog(BVLogService.Function.APPROVE_COPYTO.getName());
                break;
            case "评论":
                clickComment(AddOpinionActivity.PageType.COMMENT);
                collectOperateLog(BVLogService.Function.APPROVE_COMMENT.getName());
                break;
            case "转交":
                clickTransfer(AddOpinionActivity.PageType.TRANSFER);
                break;
            default:
                break;
        }
    }

    @Override
    protected void processSubmitSucc() {
        // 刷新审批列表
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(0);
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(1);
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(2);

        // After queuing list tabs 0 to 2, the screen scrolls to the top and reloads, so the
        // updated state and buttons are shown.
        scrollView.fullScroll(View.FOCUS_UP);
        refreshLayout.autoRefresh();
    }

    @Override
    protected void processDeleteSucc() {
        // 刷新审批列表
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(0);
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(1);
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(2);

        // Deletion does not reload the approval; instead result code 104 with processIsDeleted is
        // returned to a caller that started this screen for a result.
        Intent intent = new Intent();
        intent.putExtra("processIsDeleted", true);
        setResult(104, intent);
    }

    @Override
    protected void cancelSucc() {
        // 刷新审批列表
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(0);
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(1);
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(2);

        scrollView.fullScroll(View.FOCUS_UP);
        refreshLayout.autoRefresh();
    }

    @Override
    protected void commentSucc() {
        // 刷新审批列表
        RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(3);

        // A comment queues only list tab 3, unlike submit and cancel, which queue tabs 0 to 2.
        scrollView.fullScroll(View.FOCUS_UP);
        refreshLayout.autoRefresh();
    }

    /**
     * The refresh animation is stopped first, whatever the outcome; the branches below then decide
     * between content, an empty hint, an error view or a toast.
     */
    public void onEventMainThread(ProcessEntity.GetProcessDetailResult result) {
        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();

        if (result.isSucc) {
            // A success without a detail clears detailData and replaces the content and the
            // operations with an empty-content hint that has no retry button.
            if (result.detail == null) {
                detailData = null;
                scrollView.setVisibility(View.GONE);
                mOperateLlyt.setVisibility(View.GONE);

                errorView.setVisibility(View.VISIBLE);
                ImageView errorViewIv = errorView.findViewById(R.id.error_view_image);
                TextView errorViewTv = errorView.findViewById(R.id.error_view_text);
                Button errorViewRetryBtn = errorView.findViewById(R.id.error_view_retry_btn);
                errorViewIv.setImageResource(R.drawable.hint_content_empty);
                errorViewTv.setText(result.getErrMsg());
                errorViewRetryBtn.setVisibility(View.GONE);
            } else {
                detailData = result.detail;
                // History is built even when initData fails. The operation bar is built only when
                // isEnableOperate is true, and it is hidden again when initData failed.
                boolean isShow = initData(result.detail);
                initHistoryRv(result.detail);
                // 是否能操作审批
                if (isEnableOperate) {
                    setProcessOperate(result.detail, mHistoryRv, mOperateLlyt);
                }
                scrollView.setVisibility(isShow ? View.VISIBLE : View.GONE);
                errorView.setVisibility(View.GONE);
                if (!isShow) {
                    mOperateLlyt.setVisibility(View.GONE);
                }
            }
        } else if (!result.isExceptionHandled) {
            // Failures with isExceptionHandled set get no further handling here apart from the
            // stopped refresh.
            if (result.errCode == ErrorCode.VERSION_INVALID) {
                showAppUpdateDialog(result.errMsg);
            } else if (result.errCode == 1032) {
                detailData = null;
                mOperateLlyt.removeAllViews();

                errorView.setVisibility(View.VISIBLE);
                ImageView errorViewIv = errorView.findViewById(R.id.error_view_image);
                TextView errorViewTv = errorView.findViewById(R.id.error_view_text);
                Button errorViewRetryBtn = errorView.findViewById(R.id.error_view_retry_btn);
                errorViewIv.setImageResource(R.drawable.hint_data_empty);
                errorViewTv.setText(result.getErrMsg());
                errorViewRetryBtn.setVisibility(View.GONE);

                // 刷新审批列表
                RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(0);
                RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(1);
                RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(2);
                RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(3);
            } else {
                // Other failures show a retry screen only when nothing has loaded yet; with
                // earlier data on screen, only a toast appears and the stale content stays.
                if (detailData == null) {
                    errorView.setVisibility(View.VISIBLE);
                    ImageView errorViewIv = errorView.findViewById(R.id.error_view_image);
                    TextView errorViewTv = errorView.findViewById(R.id.error_view_text);
                    Button errorViewRetryBtn = errorView.findViewById(R.id.error_view_retry_btn);
                    errorViewIv.setImageResource(R.drawable.hint_net_error);
                    errorViewTv.setText(result.getErrMsg());
                    errorViewRetryBtn.setVisibility(View.VISIBLE);
                    errorViewRetryBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry hides the error view and reloads through autoRefresh, the same
                            // path as a pull.
                            errorView.setVisibility(View.GONE);
                            refreshLayout.autoRefresh();
                        }
                    });
                } else {
                    showToast(result.getErrMsg());
                }
            }
        }
    }

    // 日志切面所用的连接点
    private static final Factory LOG_JOIN_POINT_FACTORY = new Factory("ProcessDetailActivity.java", ProcessDetailActivity.class);

    /**
     * The static part describes collectOperateLog to the log aspect. collectOperateLog builds a
     * join point with this activity as both this and target and the function name as its argument,
     * then calls the aspect's log4 directly.
     */
    private static final JoinPoint.StaticPart OPERATE_LOG_POINT = LOG_JOIN_POINT_FACTORY.makeSJP("method-execution", LOG_JOIN_POINT_FACTORY.makeMethodSig("2", "collectOperateLog", "com.selroria.libco.ui.activity.ProcessDetailActivity", "java.lang.String", "function", "", "void"), 421);
    private void collectOperateLog(String function) {
        JoinPoint joinPoint = Factory.makeJP(OPERATE_LOG_POINT,this,this,function);

        CoGroup.aspectOf().log4(joinPoint, function);
    }

    /**
     * The flow chart log uses the same scheme but is routed to log3; both static parts come from
     * the shared factory above.
     */
    private static final JoinPoint.StaticPart FLOW_CHART_LOG_POINT = LOG_JOIN_POINT_FACTORY.makeSJP("method-execution", LOG_JOIN_POINT_FACTORY.makeMethodSig("2", "collectFlowChartLog", "com.selroria.libco.ui.activity.ProcessDetailActivity", "java.lang.String", "function", "", "void"), 424);
    private void collectFlowChartLog(String function) {
        JoinPoint joinPoint = Factory.makeJP(FLOW_CHART_LOG_POINT,this,this,function);

        CoGroup.aspectOf().log3(joinPoint, function);
    }
}
