/*
 * Renders the approval history as a vertical timeline, one row per comment record. convert()
 * builds each row from several helpers. getProcessOperateResId picks the operation icon from
 * operationType, the row position and the processStatus given at construction. getExtraContent
 * builds the extra line for return, CC and transfer records, and initAttachment turns the record's
 * attachments into a read-only attachment list. Text or images that are opened go to
 * OpinionAllContentActivity or to the BIM module service.
 */
package com.selroria.libco.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libco.R;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.ui.activity.OpinionAllContentActivity;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo;
import com.selroria.mylubancommon.ui.view.TailTextView;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProcessHistoryAdapter extends QuickAdapter<ProcessEntity.ProcessComment> {

    private DisplayImageOptions options;
    /**
     * Fixed at construction and read only by getProcessOperateResId to decide whether a submit
     * record gets the pass icon.
     */
    private String processStatus;

    public ProcessHistoryAdapter(int layoutResId, List<ProcessEntity.ProcessComment> data, String processStatus) {
        super(layoutResId, data);
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
        this.processStatus = processStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProcessEntity.ProcessComment item) {
        // Type 9 rows hide the handler block. Every other type, including null, shows it again,
        // which is needed because rows are recycled.
        if (item.operationType != null && item.operationType == 9) {
            //系统抄送节点，不显示处理人
            helper.setVisible(R.id.llyt_user, View.GONE);
        } else {
            helper.setVisible(R.id.llyt_user, View.VISIBLE);
        }
        CircleImageView circleIv = helper.getView(R.id.civ_process_history_user_avatar);
        // With no commentator or no portraitUuid, the placeholder is set directly so a recycled
        // row does not keep another user's avatar.
        if (null != item.commentator && !TextUtils.isEmpty(item.commentator.portraitUuid)) {
            ImageLoaderHelper.Instance().displayImage(item.commentator.portraitUuid, circleIv, options);
        } else {
            circleIv.setImageResource(R.drawable.dyna_ph);
        }
        // The top connector is hidden on the first row and the bottom one on the last, so the
        // timeline line stops at both ends. For example, with 3 records, row 0 has no top line and
        // row 2 has no bottom line. The name falls back to userName when realName is empty, and it
        // is blank when there is no commentator. A null commentTime leaves the time empty.
        helper.setVisible(R.id.view_top, helper.getLayoutPosition() == 0 ? View.INVISIBLE : View.VISIBLE)
                .setVisible(R.id.view_bottom, helper.getLayoutPosition() == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE)
                .setText(R.id.tv_process_history_user_name, null != item.commentator ? TextUtils.isEmpty(item.commentator.realName) ? item.commentator.userName : item.commentator.realName : "")
                .setImageResource(R.id.iv_process_history_operate, getProcessOperateResId(item, helper.getLayoutPosition())).setText(R.id.tv_process_history_time, item.commentTime != null ? new SimpleDateFormat("yyyy.MM.dd    HH:mm:ss", Locale.CHINA).format(new Date(item.commentTime)) : "")
                .setVisible(R.id.tv_process_history_content, TextUtils.isEmpty(item.commentMsg) ? View.GONE : View.VISIBLE)
                .setText(R.id.tv_process_history_content, item.commentMsg);
        TailTextView contentTv = helper.getView(R.id.tv_process_history_content);
        // A new listener is attached on every bind so that it captures this row's item. The full
        // text opens on the current top activity, and nothing happens when there is none.
        contentTv.setOnTailClickListener(new TailTextView.OnTailClickListener() {
            @Override
            public void onClickTail() {
                Activity currentActivity = ApplicationHolder.Instance().getTopActivity();
                if (currentActivity != null) {
                    OpinionAllContentActivity.enter(currentActivity, item.commentMsg);
                }
            }
        });
        // The extra line is shown only when getExtraContent returns text, which is only for
        // operation types 6, 7, 9 and 10.
        String content = getExtraContent(item);
        if (TextUtils.isEmpty(content)) {
            helper.setVisible(R.id.tv_process_history_desc, View.GONE);
        } else {
            helper.setVisible(R.id.tv_process_history_desc, View.VISIBLE).setText(R.id.tv_process_history_desc, content);
        }
        final LBAttachmentView attachmentView = helper.getView(R.id.lbav_history);
        final List<ProcessEntity.GetApprovalAttachment> attachments = item.attachments;
        // Returning here is safe because attachment handling is the last step of the bind.
        if (attachments == null || attachments.isEmpty()) {
            attachmentView.setVisibility(View.GONE);
            return;
        }
        attachmentView.setVisibility(View.VISIBLE);
        // The attachment view's header is hidden because this list is display-only.
        View headerView = attachmentView.getHeaderView();
        headerView.setVisibility(View.GONE);
        initAttachment(attachmentView, item.attachments);
    }

    /**
     * Returns 0 when the item or operationType is null, or the type is not one listed below, so
     * the icon view gets no image.
     */
    private int getProcessOperateResId(ProcessEntity.ProcessComment item, int position) {
        int resID = 0;
        if (null != item && null != item.operationType) {

            switch (item.operationType) {
                case 1:
                    // A type 1 record in the first row gets the create icon, and a type 1 record
                    // further down gets the resubmit icon.
                    resID = position == 0 ? R.drawable.iv_process_operate_create : R.drawable.iv_process_operate_commit_again;
                    break;
                case 5:
                    // The pass icon needs both a "passed" process and this being the final submit.
                    // For example, with 5 rows and status "passed", a type 5 record at index 4
                    // gets it. If index 4 is a type 9 record, the one at index 3 gets it instead.
                    boolean isPass = !TextUtils.isEmpty(processStatus) && processStatus.equals("passed");
                    boolean isLastSubmit = false;
                    if (position == getData().size() - 1) {
                        isLastSubmit = true;
                    } else if (position == getData().size() - 2){
                        //当最后一条为系统抄送的流转记录时position == getData().size() - 2，也表示通过
                        isLastSubmit = Integer.valueOf(9).equals(getData().get(getData().size() - 1).operationType);
                    }
                    resID = isPass && isLastSubmit ? R.drawable.iv_process_operate_pass : R.drawable.iv_process_operate_commit;
                    break;
                case 6:
                    resID = R.drawable.iv_process_operate_back;
                    break;
                case 7:
                    resID = R.drawable.iv_process_operate_cc;
                    break;
                case 4:
                    resID = R.drawable.iv_process_operate_cancel;
                    break;
                case 8:
                    resID = R.drawable.iv_process_operate_comment;
                    break;
                case 10:
                    resID = R.drawable.iv_process_operate_transfer;
                    break;
                default:
                    break;
            }
        }

        return resID;
    }

    private String getExtraContent(ProcessEntity.ProcessComment item) {
        String desc = null;
        if (null != item && null != item.operationType) {
            // A type 6 record with an empty nextFlowNodeName gets no extra line.
            if (item.operationType == 6 && !TextUtils.isEmpty(item.nextFlowNodeName)) {
                desc = "退回至" + item.nextFlowNodeName;
            } else if (item.operationType == 7) {
                StringBuilder builder = new StringBuilder("抄送至：");
                nextReceiversAppendString(item.nextReceivers, builder);

                // substring over the whole length gives the same text as toString().
                desc = builder.substring(0, builder.length());
            } else if (item.operationType == 9) {
                StringBuilder builder = new StringBuilder("系统自动抄送至：");
                nextReceiversAppendString(item.nextReceivers, builder);

                desc = builder.substring(0, builder.length());
            } else if (item.operationType == 10 && item.transferToUser != null) {
                StringBuilder builder = new StringBuilder();
                if (item.transferFromUser != null) {
                    builder.append("将").append(TextUtils.isEmpty(item.transferFromUser.realName) ? item.transferFromUser.userName : item.transferFromUser.realName);
                }
                builder.append("转交给").append(TextUtils.isEmpty(item.transferToUser.realName) ? item.transferToUser.userName : item.transferToUser.realName);


                desc = builder.substring(0, builder.length());
            }
        }
        return desc;
    }

    /**
     * Appends receiver names, using realName or else userName, separated by ";". Null entries add
     * nothing. A null or empty list appends "无人员" instead.
     */
    private void nextReceiversAppendString(List<ProcessEntity.ApprovalUser> nextReceivers, StringBuilder builder) {
        if (builder == null) return;

        if (!ListUtil.isEmpty(nextReceivers)) {
            for (int i = 0; i < nextReceivers.size(); i++) {
                ProcessEntity.ApprovalUser user = nextReceivers.get(i);
                if (user != null) {
                    builder.append(TextUtils.isEmpty(user.realName) ? user.userName : user.realName);
                    if (i < nextReceivers.size() - 1) builder.append(";");
                }
            }
        } else {
            builder.append("无人员");
        }
    }

    /**
     * Converts each non-null attachment into an AttachmentInfo. A picture extension with a
     * thumbnail gives type 1, with extData holding the pair (uuid, thumbnailUuid). Anything else,
     * including a picture without a thumbnail, gives type 2 with a BvDocInfo.
     */
    private void initAttachment(final LBAttachmentView attachmentView, final List<ProcessEntity.GetApprovalAttachment> attachments) {
        if (attachments == null || attachments.isEmpty()) {
            return;
        }
        // The view is read-only here, and the add, remove and rename callbacks below do nothing.
        attachmentView.setEditable(false);

        List<AttachmentEntity.AttachmentInfo> attachmentList = new ArrayList<>();
        for (ProcessEntity.GetApprovalAttachment attachment : attachments) {
            if (attachment == null) continue;
            AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
            attachmentInfo.fileName = attachment.name;
            attachmentInfo.fileSize = attachment.size;
            boolean isPic = FormatUtil.isPicFile(attachment.extension);
            if (isPic && !TextUtils.isEmpty(attachment.thumbnailUuid)) {
                // 1: picture attachment
                attachmentInfo.fileType = 1;
                Pair<String, String> pair = new Pair<>(attachment.uuid, attachment.thumbnailUuid);
                attachmentInfo.extData = pair;
            } else {
                // 2: document attachment
                attachmentInfo.fileType = 2;
                BvDocInfo info = getBvDocInfo(attachment);
                attachmentInfo.extData = info;
            }
            attachmentList.add(attachmentInfo);
        }
        attachmentView.addAttachment(attachmentList);
        // onOpen relies on the fileType and extData set in the loop above.
        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onAdd() {
            }

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
                switch (item.fileType) {
                    case 1:
                        // Type 1 items are previewed in place, starting at the tapped position.
                        attachmentView.enterPreviewPhotoActivity(position);
                        break;
                    case 2:
                        if (item.extData instanceof BvDocInfo) {
                            BvDocInfo file = (BvDocInfo) item.extData;
                            // When the BIM service cannot be obtained, the tap on a document does
                            // nothing.
                            IBimService bimService = GetModuleServiceTool.getBimService();
                            if (null != bimService) {
                                bimService.openDoc(file);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {

            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo item, int position) {

            }
        });
    }

    /**
     * Copies the attachment's name, size, uuid and extension, and marks the document for preview.
     */
    private BvDocInfo getBvDocInfo(ProcessEntity.GetApprovalAttachment attachment) {
        BvDocInfo info = new BvDocInfo();
        info.extension = attachment.extension;
        info.filename = attachment.name;
        info.filesize = attachment.size;
        info.fileuuid = attachment.uuid;
        info.isPreview = true;
        return info;
    }
}
