/*
 * Shared base for approval-process detail screens. It picks which action buttons the user sees
 * from the detail's role set and status, builds them into a bottom bar, and routes each tap to the
 * subclass through clickOperateTv. The action helpers either start a background job directly
 * (resubmit, delete, app-update check) or open another screen (opinion entry, back-node, cc or
 * transfer picker) filled from detailData. Job results arrive as EventBus events on the main
 * thread; each handler dismisses the busy indicator and hands success to an abstract hook. This
 * class never assigns mHistoryRv, mProcessDetailRv or detailData, so subclasses must set them
 * before these helpers run.
 */
package com.selroria.libco.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.AccountSetEvent;
import com.selroria.lbcommon.business.update.CheckAppUpdateJob;
import com.selroria.lbcommon.business.update.CheckAppUpdateParam;
import com.selroria.libco.R;
import com.selroria.libco.job.ProcessDeleteJob;
import com.selroria.libco.job.ProcessSubmitJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.adapter.ProcessHistoryAdapter;
import com.selroria.libco.ui.view.ProcessRecyclerView;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseProcessDetailActivity extends MyLubanBaseActivity {

    protected RecyclerView mHistoryRv;

    protected LinearLayout mOperateLlyt;

    protected ProcessRecyclerView mProcessDetailRv;

    /**
     * Supplies serialNum, formTaskId, deptId and the node ids to the action helpers, and each of
     * those helpers returns silently while it is null.
     */
    protected ProcessEntity.ProcessDetail detailData;

    /**
     * Must stay true, because the onEventMainThread handlers below only receive job results while
     * the activity is registered.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mProcessDetailRv != null) {
            mProcessDetailRv.onNewIntent(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mProcessDetailRv != null) {
            mProcessDetailRv.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that pressBack, not the default handling, decides whether the
        // screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pressBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void pressBack() {
        // back() returning false is treated as unsaved content, so the user is asked to confirm
        // discarding and exiting. Unlike the lifecycle forwards above, this needs mProcessDetailRv
        // to be set.
        if (!mProcessDetailRv.back()) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("本次内容未保存，放弃并退出？").setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
        } else {
            finish();
        }
    }

    /**
     * Role codes follow the inline comments: 1 is applicant, 2 is ordinary approver and 3 is
     * tracker. For example, roles [1] with status "backed" and startFlowNode true yield 再次提交 and
     * 删除. Roles [1,2] with "in-progress" yield 提交, 退回, 抄送, 撤销 and then 转交.
     */
    protected void setProcessOperate(ProcessEntity.ProcessDetail detail, RecyclerView historyRv, LinearLayout operateLlyt) {

        List<String> operateList = new ArrayList<>();

        // No roles, no status or "passed" means there is nothing to act on. In that case the bar
        // is hidden and the history list's bottom padding is removed.
        if (detail.approvalRoles == null || detail.approvalRoles.isEmpty() || TextUtils.isEmpty(detail.processStatus) || detail.processStatus.equals("passed")) {
            historyRv.setPadding(0, 0, 0, 0);
            operateLlyt.setVisibility(View.GONE);
            return;
        }

        // Reserves 56dp at the bottom of the history list so that the visible bar does not cover
        // its last rows.
        historyRv.setPadding(0, 0, 0, ScreenUtil.dip2px(this, 56));
        operateLlyt.setVisibility(View.VISIBLE);

        if (detail.approvalRoles.size() == 1) {//只有一个角色
            // For a lone applicant, any status other than in-progress, backed or canceled adds no
            // button, so the bar stays visible but empty.
            if (detail.approvalRoles.contains(1)) { //申请人
                //审批中或退回到非起始节点时可以撤销
                if (detail.processStatus.equals("in-progress") || (detail.processStatus.equals("backed") && !detail.startFlowNode)) {
                    operateList.add("撤销");
                } else if (detail.processStatus.equals("canceled") || (detail.processStatus.equals("backed") && detail.startFlowNode)) {
                    operateList.add("再次提交");
                    operateList.add("删除");
                }
            } else if (detail.approvalRoles.contains(2)) { //普通
                // A lone ordinary approver gets the same three actions whatever the status.
                operateList.add("提交");
                operateList.add("退回");
                operateList.add("抄送");
            } else if (detail.approvalRoles.contains(3)) {//跟踪人
                //跟踪人没有提交权限
                operateList.add("评论");
            } else {
                // A single role outside 1 to 3 is treated like having no roles.
                historyRv.setPadding(0, 0, 0, 0);
                operateLlyt.setVisibility(View.GONE);
                return;
            }
        } else if (detail.approvalRoles.size() == 2) { //有两个角色
            if (detail.approvalRoles.contains(1) && detail.approvalRoles.contains(2)) { //申请人&普通

                // Any status not listed in these cases adds nothing here, although 转交 may still be
                // appended below.
                switch (detail.processStatus) {
                    case "in-progress": //可以提交 可以退回  可以抄送  可以撤销  已撤销只能再次提交和删除
                        operateList.add("提交");
                        operateList.add("退回");
                        operateList.add("抄送");
                        operateList.add("撤销");
                        break;
                    case "canceled":
                        operateList.add("再次提交");
                        operateList.add("删除");
                        break;
                    case "backed": //已退回 退回给起始节点 需要可以重新提交和删除
                        if (detail.startFlowNode) {
                            operateList.add("再次提交");
                            operateList.add("删除");
                        } else {
                            operateList.add("提交");
                            operateList.add("退回");
                            operateList.add("抄送");
                            operateList.add("撤销");

                        }
                        break;
                }
            } else if (detail.approvalRoles.contains(2) && detail.approvalRoles.contains(3)) { //普通&跟踪人
                operateList.add("提交");
                operateList.add("退回");
                operateList.add("抄送");
            } else if (detail.approvalRoles.contains(1) && detail.approvalRoles.contains(3)) {//申请人&跟踪人
                // Here the start node or a canceled status allows resubmitting and deleting, and
                // any other status only allows revoking. Commenting is available in both branches.
                if (detail.startFlowNode || detail.processStatus.equals("canceled")) { //申请人，重新提交，删除
                    operateList.add("再次提交");
                    operateList.add("删除");
                    operateList.add("评论");
                } else {
                    //申请人撤销
                    operateList.add("撤销");
                    operateList.add("评论");
                }
            } else {
                historyRv.setPadding(0, 0, 0, 0);
                operateLlyt.setVisibility(View.GONE);
                return;
            }
        } else { //申请&普通&跟踪
            // Reached for three or more roles; which role codes they are is not checked.
            if (detail.startFlowNode || detail.processStatus.equals("canceled")) {
                operateList.add("再次提交");
                operateList.add("删除");
                operateList.add("评论");
            } else {
                operateList.add("提交");
                operateList.add("退回");
                operateList.add("抄送");
                operateList.add("撤销");
            }
        }

        //普通角色且不是起始节点才能转交
        if (!ListUtil.isEmpty(detail.approvalRoles) && detail.approvalRoles.contains(2) && !detail.startFlowNode) {
            // Appended after the role-based buttons, so it is always the rightmost button when
            // present.
            operateList.add("转交");
        }

        // Clears the buttons from any earlier call so that they do not pile up when the method
        // runs again.
        operateLlyt.removeAllViews();

        for (int i = 0; i < operateList.size(); i++) {

            // Each listener captures its own label. Subclasses dispatch on these exact strings, so
            // renaming a label here means changing clickOperateTv too.
            final String operation = operateList.get(i);

            TextView optTv = createOperateTv(operateList.get(i));

            optTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //子类实现
                    clickOperateTv(operation);
                }
            });

            //添加
            operateLlyt.addView(optTv);

            //如果不是最后一个，需要分割线
            if (i != operateList.size() - 1) {
                // Dividers go only between buttons, so n buttons get n-1 dividers.
                operateLlyt.addView(createOperateDivider());
            }
        }
    }

    protected void initHistoryRv(ProcessEntity.ProcessDetail detail) {
        // Returns without doing anything if the detail or the history view is missing.
        if (detail == null || mHistoryRv == null) {
            return;
        }

        //History
        mHistoryRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //取消滑动
                return false;
            }
        });

        ProcessHistoryAdapter adapter = new ProcessHistoryAdapter(R.layout.process_history_recycle_item, detail.comments, detail.processStatus);
        mHistoryRv.setAdapter(adapter);
    }

    /**
     * 提交
     */
    protected void clickSubmit() {
        // Nothing happens if the detail view yields no parameter. Otherwise the opinion screen
        // opens under request code 103. This method does not null-check mProcessDetailRv, unlike
        // clickResubmit.
        final ProcessEntity.ProcessSubmitLocalParam param = mProcessDetailRv.getSubmitLocalParam();
        if (param != null) {
            AddOpinionActivity.enterForResult(this, 103, AddOpinionActivity.PageType.COMMIT, param, null);
        }
    }

    protected void clickResubmit() {
        if (mProcessDetailRv == null) {
            return;
        }

        final ProcessEntity.ProcessSubmitLocalParam param = mProcessDetailRv.getSubmitLocalParam();

        if (param != null) {
            // Resubmitting skips the opinion screen and posts the submit job straight away. Its
            // outcome comes back through the ProcessSubmitResult handler.
            final ProcessSubmitJob job = new ProcessSubmitJob(param);
            startJobWithBusyIndicator(job, "正在提交...");
        }
    }

    public void onEventMainThread(final ProcessEntity.ProcessSubmitResult result) {

        // The busy indicator is dismissed first so that it closes on both success and failure.
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("提交成功");
            //提交成功，子类处理
            processSubmitSucc();
        } else {
            // Errors already handled elsewhere are not shown again as a toast.
            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }

    protected abstract void processSubmitSucc();

    /**
     * 删除流程
     */
    protected void clickDelete() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("确定要删除当前审批流程吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletion only starts after the user confirms. Cancelling or touching outside the
                // dialog does nothing.
                startProcessDeleteJob();
            }
        }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
    }

    private void startProcessDeleteJob() {
        if (detailData == null) {
            return;
        }

        // The delete job is keyed by the process serialNum alone.
        final ProcessDeleteJob job = new ProcessDeleteJob(detailData.serialNum);
        startJobWithBusyIndicator(job, "正在删除...");
    }

    public void onEventMainThread(final ProcessEntity.ProcessDeleteResult result) {

        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("删除成功");
            //删除成功，子类处理
            processDeleteSucc();
            //直接退回
            finish();
        } else {
            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }

    protected abstract void processDeleteSucc();


    protected void showAppUpdateDialog(String errMsg) {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage(errMsg)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Upgrading starts a version check. Declining instead closes this screen.
                        startCheckAppUpdateJob();
                    }
                })
                .setNegativeButton("暂不升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //退出当前
                        finish();
                    }
                })
                .show()
                .setCanceledOnTouchOutside(true);
    }

    private void startCheckAppUpdateJob() {
        final CheckAppUpdateParam.CheckAppUpdatArg arg = MylubanTool.makeCheckUpdateArg();
        final CheckAppUpdateJob job = new CheckAppUpdateJob(arg);
        startJobWithBusyIndicator(job, "正在检查版本更新");
    }

    public void onEventMainThread(final AccountSetEvent.CheckAppUpdateResV2 checkAppUpdateRes) {
        dismissBusyIndicator();

        if (checkAppUpdateRes.success) {
            // Stores whether an update exists, which is true exactly when the response carries
            // data, before deciding between upgrading and the "already latest" toast.
            SharedData.Instance().setAppUpGrade(checkAppUpdateRes.data != null);
            if (checkAppUpdateRes.data != null) {
                MylubanTool.doUpgrade(checkAppUpdateRes.data);
            } else {
                showToast("当前已是最新版本");
            }
        } else {
            // A failed check shows its message as a toast and leaves the screen open.
            showToast(checkAppUpdateRes.errMsg);
        }
    }

    /**
     * 撤销流程
     */
    protected void clickCancel(AddOpinionActivity.PageType pageType) {
        if (detailData == null) {
            return;
        }

        // The revoke itself is not sent here. The opinion screen gets the serialNum under request
        // code 102, and the outcome arrives as ProcessCancelResult.
        final ProcessEntity.LocalProcessCancelParam param = new ProcessEntity.LocalProcessCancelParam();
        param.serialNum = detailData.serialNum;

        AddOpinionActivity.enterForResult(this, 102, pageType, param, null);
    }

    public void onEventMainThread(final ProcessEntity.ProcessCancelResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("撤销成功");
            //子类处理
            cancelSucc();
        } else {
            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }

    protected abstract void cancelSucc();

    /**
     * 评论
     */
    protected void clickComment(AddOpinionActivity.PageType pageType) {
        if (detailData == null) {
            return;
        }

        final ProcessEntity.LocalProcessCommentParam localParam = new ProcessEntity.LocalProcessCommentParam();
        // Comments are addressed by formTaskId and go through the opinion screen under request
        // code 104.
        localParam.formTaskId = detailData.formTaskId;

        AddOpinionActivity.enterForResult(this, 104, pageType, localParam, null);
    }


    public void onEventMainThread(final ProcessEntity.ProcessCommentResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("提交成功");
            //由子类处理
            commentSucc();
        } else {
            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }

    protected abstract void commentSucc();

    /**
     * 退回
     */
    protected void clickBackProcess(final AddOpinionActivity.PageType pageType) {
        if (detailData == null) {
            return;
        }

        // The picker gets the current node id so that it can list only the earlier nodes.
        ChooseBackProcessNodeActivity.enter(this, detailData.serialNum, detailData.approvalTypeId, detailData.formTaskId, detailData.currentFlowNodeId, pageType);
    }

    /**
     * 抄送
     */
    protected void clickCopy(final AddOpinionActivity.PageType pageType) {
        if (detailData == null) {
            return;
        }
        // The cc picker needs the department and current node id and type to offer recipients.
        ChooseCcPersonActivity.enter(this, detailData.formTaskId, detailData.deptId, pageType, detailData.nodeId, detailData.nodeType);
    }

    /**
     * 转交
     */
    protected void clickTransfer(final AddOpinionActivity.PageType pageType) {
        if (detailData == null) {
            return;
        }

        // Transfer takes the same inputs as cc, plus serialNum.
        ChooseTransferPersonActivity.enter(this, detailData.formTaskId, detailData.serialNum, detailData.deptId, pageType, detailData.nodeId, detailData.nodeType);
    }

    /**
     * Receives the button label exactly as it was added in setProcessOperate.
     */
    protected abstract void clickOperateTv(String operation);

    protected TextView createOperateTv(String optName) {
        TextView tv = new TextView(this);
        // Zero width with weight 1 makes all buttons share the bar's width equally.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        tv.setGravity(Gravity.CENTER);
        tv.setText(optName);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setBackgroundResource(R.drawable.common_btn_selector);
        return tv;
    }

    protected View createOperateDivider() {
        View view = new View(this);
        // A 1px white line separates neighbouring buttons.
        view.setLayoutParams(new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(Color.WHITE);
        return view;
    }
}
