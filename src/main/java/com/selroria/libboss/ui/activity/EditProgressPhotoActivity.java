/*
 * Edits an existing progress photo record that arrives as the serialized "initArg" extra. Its
 * fields fill the project, location, node, date and description views and seed localParam, and
 * later edits in those views are written back into localParam. Attachments already on the record
 * are shown in the photo view with a null path and their attachment id as extData. Saving
 * validates the input, rebuilds the attachment list from the photo view, and starts the update job
 * only when something differs from the original record. The job's result event closes the screen
 * and sets refresh flags for several progress views.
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
import com.selroria.libboss.events.GetProgressPhotoInfoEvent;
import com.selroria.libboss.events.NodeEvent;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.libboss.job.UpdateProgressPhotoJob;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 编辑进度照片页
 */

public class EditProgressPhotoActivity extends ProgressPhotoBaseActivity {
    /**
     * Pending edit that is handed to UpdateProgressPhotoJob; it starts as a copy of the original
     * record's fields.
     */
    private ProgressEntity.UpdateProgressPhotoLocalParam localParam;
    /**
     * Original record from the intent, kept so the change checks can compare it against
     * localParam.
     */
    private GetProgressPhotoInfoEvent.ReponseResult result;
    /**
     * Maps each original attachment id to its record entry, so photos that the view still shows
     * without a local path can be rebuilt into edit params.
     */
    private HashMap<String, GetProgressPhotoInfoEvent.AttachmentParam> photoMap = new HashMap<>();

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected String getTopBarTitle() {
        return "编辑进度照片";
    }

    @Override
    protected boolean shouldPromptNotSaved() {
        // Attachments are rebuilt first so photoHasChange sees what the view currently shows; only
        // location, description and photos are compared here, not project, node or date.
        updateLocalParamAttachments();
        if (!result.location.equals(localParam.location) || !result.photoDesc.equals(localParam.photoDesc) || photoHasChange()) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("本次内容未保存，放弃并退出？")
                    .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
            dialog.setCanceledOnTouchOutside(true);
            // True means a confirmation dialog is now showing; false means nothing differs and no
            // prompt is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void bindView() {
        super.bindView();
        result = (GetProgressPhotoInfoEvent.ReponseResult) getIntent().getSerializableExtra("initArg");
        // finish only schedules closing, so the method goes on and still creates localParam.
        if (result == null) {
            showToast("初始化数据失败");
            finish();
        }
        localParam = new ProgressEntity.UpdateProgressPhotoLocalParam();
    }

    @Override
    protected void initData() {
        // This local shadows the field, and every read of result in this method uses the local.
        GetProgressPhotoInfoEvent.ReponseResult result = (GetProgressPhotoInfoEvent.ReponseResult) getIntent().getSerializableExtra("initArg");
        localParam.progressId = getIntent().getStringExtra("progressId");
        localParam.deptId = getIntent().getStringExtra("deptId");
        localParam.ppid = result.ppid;
        projectTv.setText(result.projName);
        projectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IBimService service = GetModuleServiceTool.getBimService();
                if (service != null) {
                    // The chosen project comes back through onNewIntent as the "ppid" extra.
                    service.chooseProject(1, 5, localParam.deptId, null);
                }
            }
        });
        // A null location becomes an empty string so the later equals and isEmpty checks always
        // have a string.
        if (result.location == null) {
            result.location = "";
        }
        localParam.location = result.location;
        locationEdt.setText(result.location);
        locationEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps localParam.location in step with every edit of the field.
                localParam.location = s.toString();
            }
        });
        localParam.nodeId = result.nodeId;
        nodeTv.setText(result.nodeName);
        nodeTv.setTextColor(Color.parseColor("#333333"));
        localParam.photoDate = result.photoDate;
        timeTv.setText(DateUtil.getDateFromMs(result.photoDate, false));
        if (result.photoDesc == null) {
            result.photoDesc = "";
        }
        localParam.photoDesc = result.photoDesc;
        descEdt.setText(result.photoDesc);
        descEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps localParam.photoDesc in step with every edit of the field.
                localParam.photoDesc = s.toString();
            }
        });
        nodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked node comes back through onActivityResult.
                SelectNodeActivity.enterForResult(EditProgressPhotoActivity.this, localParam.deptId);
            }
        });
        List<AttachmentEntity.AttachmentInfo> attachmentInfoList = new ArrayList<>();
        for (GetProgressPhotoInfoEvent.AttachmentParam param : result.attachments) {
            AttachmentEntity.AttachmentInfo info = new AttachmentEntity.AttachmentInfo();
            // A null path marks an already uploaded photo; updateLocalParamAttachments uses it
            // together with the id in extData to find the original.
            info.path = null;
            info.thumbPath = null;
            info.fileName = param.fileName;
            info.fileSize = param.fileSize;
            info.fileType = 1;
            info.extData = param.attachmentId;
            attachmentInfoList.add(info);
            photoMap.put(param.attachmentId, param);
            // Local attachments begin as copies of the originals in the same order, because
            // photoHasChange compares the two lists index by index.
            localParam.attachments.add(new ProgressEntity.AttachmentEditParam(param));
        }
        photoView.addAttachment(attachmentInfoList);
        topBar.setTextBtnClickListener(new TopBar.OnTextBtnClickListener() {
            @Override
            public void onTextClick() {
                // Order matters: validate, sync the attachments from the view, then compare; if
                // nothing changed the screen just closes with no upload.
                if (validateParam()) {
                    updateLocalParamAttachments();
                    if (paramHasChange()) {
                        startJobWithBusyIndicator(new UpdateProgressPhotoJob(localParam), "正在上传...");
                    } else {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // ppid arrives as a long and is cast to int; a missing extra gives 0, which validateParam
        // rejects as no project chosen.
        localParam.ppid = (int) intent.getLongExtra("ppid", 0);
    }

    @Override
    public void onDateSelectComplete(WheelMainFragment.DateType type, String showStr, long fromMs, long toMs) {
        // A date later than now is rejected and photoDate keeps its previous value.
        if (fromMs > System.currentTimeMillis()) {
            showToast("不能选择今天之后的时间");
            return;
        }
        localParam.photoDate = fromMs;
        timeTv.setText(DateUtil.getDateFromMs(fromMs, false));
    }

    private boolean validateParam() {
        // Checks run in order and the first failure shows its toast and returns false; a ppid of 0
        // counts as no project selected.
        if (localParam == null || TextUtils.isEmpty(localParam.deptId)) {
            showToast("参数异常");
            return false;
        } else if (localParam.ppid == 0) {
            showToast("请先选择一个工程");
            return false;
        } else if (TextUtils.isEmpty(localParam.location) || TextUtils.isEmpty(localParam.nodeId) || photoView.getAttachment() == null || photoView.getAttachment().isEmpty()) {
            showToast("必填内容与附件不能为空");
            return false;
        }
        return true;
    }

    private boolean paramHasChange() {
        // Any single difference is enough: with every other field equal, a photoDate that moved by
        // one day still returns true and triggers the upload.
        return result.ppid != localParam.ppid || !result.location.equals(localParam.location) || !result.nodeId.equals(localParam.nodeId) || result.photoDate != localParam.photoDate || !result.photoDesc.equals(localParam.photoDesc) || photoHasChange();
    }

    private boolean photoHasChange() {
        // A different count means a photo was added or removed.
        if (result.attachments.size() != localParam.attachments.size()) {
            return true;
        }
        for (int i=0;i<result.attachments.size();i++) {
            GetProgressPhotoInfoEvent.AttachmentParam param = result.attachments.get(i);
            ProgressEntity.AttachmentEditParam localAttachment = localParam.attachments.get(i);
            // A local file path marks a newly added photo, and a different name at the same index
            // means a reorder or replacement; for example, originals [a, b] shown as [b, a] differ
            // at index 0 and return true.
            if (!TextUtils.isEmpty(localAttachment.localFilePath) || !localAttachment.fileName.equals(param.fileName)) {
                return true;
            }
        }
        return false;
    }

    private void updateLocalParamAttachments() {
        // The list is cleared and rebuilt from the view on each call, so repeated calls give the
        // same result.
        localParam.attachments.clear();
        for (AttachmentEntity.AttachmentInfo info : photoView.getAttachment()) {
            if (info.path == null) {
                // Already uploaded photo: it is rebuilt from the original entry found by the id in
                // extData, then takes the name currently shown.
                ProgressEntity.AttachmentEditParam param = new ProgressEntity.AttachmentEditParam(photoMap.get((String) info.extData));
                param.fileName = info.fileName;
                localParam.attachments.add(param);
            } else {
                // A photo with a local path is new and is built from the view's attachment info.
                localParam.attachments.add(new ProgressEntity.AttachmentEditParam(info));
            }
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ProgressEntity.UpdateProgressPhotoResult result) {
        // Closes the busy indicator that was opened when the job started from the save button.
        dismissBusyIndicator();
        if (result.isSucc) {
            showToast("编辑成功");
            finish();
            // These flags are set so that the listed progress views reload when they are shown
            // again.
            RefreshMgr.instance().refreshProgressNodeFragment = true;
            RefreshMgr.instance().refreshProgressProjectFragment = true;
            RefreshMgr.instance().refreshProgressTimelineFragment = true;
            RefreshMgr.instance().refreshProgressMineFragment = true;
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 together with data carries a selected node; any other result leaves
        // the node unchanged.
        if (resultCode == 101 && data != null) {
            NodeEvent.Node node = (NodeEvent.Node) data.getSerializableExtra("select_node");
            nodeTv.setText(node.nodeTypeName);
            localParam.nodeId = node.nodeTypeId;
        }
    }
}
