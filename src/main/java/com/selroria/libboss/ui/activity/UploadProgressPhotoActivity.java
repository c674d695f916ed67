/*
 * Gathers a progress photo upload (project, node type, date, location, description and
 * attachments) into one UploadProgressPhotoLocalParam and submits it as an UploadProgressPhotoJob.
 * bindView creates the param from intent extras. initData wires listeners that copy each edit into
 * the param, loads node types so the first one is preselected, and sets the date to the start of
 * today. The node can be changed through SelectNodeActivity, whose pick arrives in
 * onActivityResult, and the date through onDateSelectComplete. validateParam gates submission, and
 * the upload result event either closes the screen and raises refresh flags or shows the error.
 */
package com.selroria.libboss.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.selroria.datepicker.WheelMainFragment;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libboss.cache.ProgressCache;
import com.selroria.libboss.events.NodeEvent;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.libboss.job.GetNodeJob;
import com.selroria.libboss.job.UploadProgressPhotoJob;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.ArrayList;

/**
 * desc: 上传进度照片
 */
public class UploadProgressPhotoActivity extends ProgressPhotoBaseActivity {

    /**
     * Single mutable holder for every form value; created in bindView before any listener can
     * write to it.
     */
    private ProgressEntity.UploadProgressPhotoLocalParam localParam;


    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected String getTopBarTitle() {
        return "上传进度照片";
    }

    @Override
    protected boolean shouldPromptNotSaved() {
        // Only location, description and attachments count as unsaved input; a chosen node, date
        // or project alone lets the screen close without a prompt.
        if (TextUtils.isEmpty(localParam.location) && TextUtils.isEmpty(localParam.photoDesc) &&
                (photoView.getAttachment() == null || photoView.getAttachment().isEmpty())) {
            return false;
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(UploadProgressPhotoActivity.this)
                    .setTitle("提示")
                    .setMessage("本次内容未保存，放弃并退出？")
                    .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setNegativeButton("取消", null).show();
            alertDialog.setCanceledOnTouchOutside(true);
            // Returns true once the prompt is shown; the screen finishes only if "放弃" is tapped.
            return true;
        }
    }

    @Override
    protected void bindView() {
        super.bindView();
        localParam = new ProgressEntity.UploadProgressPhotoLocalParam();
        localParam.deptId = getIntent().getStringExtra("deptId");
        // The long extra is narrowed to int. A missing extra gives 0, the value validateParam
        // treats as "no project chosen".
        localParam.ppid = (int) getIntent().getLongExtra("ppid", 0);
        projectTv.setText(getIntent().getStringExtra("projName"));
    }

    @Override
    protected void initData() {
        topBar.setTextBtnClickListener(new TopBar.OnTextBtnClickListener() {
            @Override
            public void onTextClick() {
                // Attachments are copied into the param only at submit time, after validation
                // passes.
                if (!validateParam())
                    return;

                localParam.attachments = (ArrayList) photoView.getAttachment();
                startJobWithBusyIndicator(new UploadProgressPhotoJob(localParam), "正在上传...");
            }
        });

        locationEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps location in sync on every edit; clearing the field stores "", which
                // TextUtils.isEmpty treats as empty.
                localParam.location = s.toString();
            }
        });

        descEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Description is kept in sync the same way as location; validateParam does not
                // require it.
                localParam.photoDesc = s.toString();
            }
        });

        projectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IBimService bimService = GetModuleServiceTool.getBimService();
                // When no BIM service is available, tapping the project does nothing.
                if (bimService != null) {
                    bimService.chooseProject(1, 4, localParam.deptId, null);
                }
            }
        });

        // Defaults to the start of today, and is set before timeTv displays it.
        localParam.photoDate = DateUtil.getCurrentDayStartTimeStamp();
        nodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectNodeActivity.enterForResult(UploadProgressPhotoActivity.this, localParam.deptId);
            }
        });
        timeTv.setText(DateUtil.getDateFromMs(localParam.photoDate, false));
        // Loads node types only so the first one can be preselected, as handled in the
        // GetNodeResult handler below.
        startJob(new GetNodeJob(new NodeEvent.ReqGetNodeParam(localParam.deptId)));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }

        // An intent without "ppid" resets the project to 0, so submission is blocked until a
        // project is set again.
        localParam.ppid = (int) intent.getLongExtra("ppid", 0);
    }

    @Override
    public void onDateSelectComplete(WheelMainFragment.DateType dateType, String showStr, long startDateMillis, long endDateMillis) {
        // Compares the chosen start with the current time. For example, picking tomorrow is
        // rejected and the previous date kept, while today's start-of-day passes.
        if (startDateMillis > System.currentTimeMillis()) {
            showToast("不能选择今天之后的时间");
            return;
        }

        localParam.photoDate = startDateMillis;
        timeTv.setText(DateUtil.getDateFromMs(startDateMillis, false));
    }

    private boolean validateParam() {
        // Checks run in order (parameters, then project, then required fields), and only the first
        // failing one shows its toast.
        if (localParam == null || TextUtils.isEmpty(localParam.deptId)) {
            showToast("参数异常");
            return false;
        }

        if (localParam.ppid == 0) {
            showToast("请先选择一个工程");
            return false;
        }

        if (TextUtils.isEmpty(localParam.location) || TextUtils.isEmpty(localParam.nodeId) || photoView.getAttachment() == null || photoView.getAttachment().isEmpty()) {
            showToast("必填内容与附件不能为空");
            return false;
        }

        return true;
    }



    public void onEventMainThread(ProgressEntity.UploadProgressPhotoResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            showToast("上传成功");
            finish();
            // All four refresh flags on RefreshMgr are raised after a successful upload.
            RefreshMgr.instance().refreshProgressNodeFragment = true;
            RefreshMgr.instance().refreshProgressProjectFragment = true;
            RefreshMgr.instance().refreshProgressTimelineFragment = true;
            RefreshMgr.instance().refreshProgressMineFragment = true;
        } else {
            if (result.isExceptionHandled)
                return;

            showToast(result.getErrMsg());
        }
    }



    public void onEventMainThread(NodeEvent.GetNodeResult result) {
        // An empty or failed result leaves nodeId unset, so validation fails until a node is
        // picked manually.
        if (result.isSucc && !result.nodeList.isEmpty()) {
            nodeTv.setText(result.nodeList.get(0).nodeTypeName);
            nodeTv.setTextColor(Color.parseColor("#333333"));
            localParam.nodeId = result.nodeList.get(0).nodeTypeId;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, not the request code; 101 is what SelectNodeActivity
        // sets when a row is tapped.
        if (resultCode == 101 && null != data) {
            NodeEvent.Node node = (NodeEvent.Node) data.getSerializableExtra("select_node");
            nodeTv.setText(node.nodeTypeName);
            nodeTv.setTextColor(Color.parseColor("#333333"));
            localParam.nodeId = node.nodeTypeId;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared node list in ProgressCache is cleared when this screen is destroyed.
        ProgressCache.instance().clearNodeList();
    }
}
