/*
 * Binds a list of inspection items to custom item views, giving each its number, the current show
 * mode and the module type, and relays item events to one host listener. The item view whose
 * attachment or subentry action was tapped last is kept in mClickItemView, so activity results and
 * picker results reach that view. A snapshot saved with saveOriginalData supports edit-mode change
 * detection and restoring. Add-mode detection instead asks DiffConfig whether any item differs
 * from a default. The adapter also derives pass state and the first failing item's text, appends
 * default items, and validates header and items before saving.
 */
package com.selroria.libsecurity.ui.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libmodulebridge.enums.CommonAddEditMode;
import com.selroria.libmodulebridge.events.RNSendMsgEvent;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.enums.InspectShowMode;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.view.SecurityInspectItemView;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ObjectUtil;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;

import java.util.ArrayList;
import java.util.List;

public class SecurityInspectListAdapter extends QuickAdapter<SecurityEntity.SecurityInspectItemEntity> {

    /**
     * Drives how every item view renders and which check checkModified uses; changing it through
     * setShowMode redraws all rows.
     */
    private InspectShowMode mShowMode;
    private OnEventListener mOnEventListener;
    /**
     * Item view that last started an attachment or subentry action. Results are routed to it until
     * another view replaces it, and it stays null until the first such tap.
     */
    private SecurityInspectItemView mClickItemView;
    /**
     * Snapshot from saveOriginalData, compared in edit mode and restored by recoverOriginalData;
     * it is null until saved.
     */
    private ArrayList<SecurityEntity.SecurityInspectItemEntity> mOriginalData;
    /**
     * Read only by editCheckModified to decide how attachments are compared; setting it does not
     * redraw.
     */
    private CommonAddEditMode mAddMode;
    /**
     * Module type string passed to DiffConfig and to item views; for the quality module,
     * getFirstSubentryContent reads option content instead of subentry content.
     */
    private String mModuleType;

    /**
     * 通过调整 ShowMode 控制显示模式
     */
    public SecurityInspectListAdapter(int layoutResId, List<SecurityEntity.SecurityInspectItemEntity> data,
                                      InspectShowMode showMode, String moduleType) {
        super(layoutResId, data);
        mShowMode = showMode;
        mModuleType = moduleType;
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        mOnEventListener = onEventListener;
    }

    public void setShowMode(InspectShowMode showMode) {
        mShowMode = showMode;
        notifyDataSetChanged();
    }

    public void setAddMode(CommonAddEditMode addMode) {
        mAddMode = addMode;
    }

    public void saveOriginalData(ArrayList<SecurityEntity.SecurityInspectItemEntity> entityList) {
        mOriginalData = ObjectUtil.clone(entityList);
    }

    /**
     * Forwards every result, whatever its code, to the last tapped item view; nothing happens
     * before any view has been tapped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mClickItemView != null) {
            mClickItemView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Show modes other than Add and Edit never report changes.
     */
    public boolean checkModified() {
        if (mShowMode == InspectShowMode.Add) {
            return addCheckModified();
        } else if (mShowMode == InspectShowMode.Edit) {
            return editCheckModified();
        }
        return false;
    }

    /**
     * Returns true when DiffConfig reports that any single item differs from a new item for this
     * module; an empty list counts as unchanged.
     */
    public boolean addCheckModified() {
        List<SecurityEntity.SecurityInspectItemEntity> data = getData();
        if (ListUtil.isEmpty(data)) {
            return false;
        }
        for (SecurityEntity.SecurityInspectItemEntity entity : data) {
            if (DiffConfig.checkItemAddModified(mModuleType, entity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares the snapshot and the current list index by index, and different sizes count as
     * modified (for example, 2 saved items against 3 now). For each pair, DiffConfig checks the
     * fields first. In offline or online edit mode, attachments are then compared by path. In any
     * other mode, including a null mode, an item that has any attachment list, even an empty one,
     * counts as modified.
     */
    public boolean editCheckModified() {
        List<SecurityEntity.SecurityInspectItemEntity> editData = getData();
        if (ListUtil.isEmpty(mOriginalData) && ListUtil.isEmpty(editData)) {
            return false;
        }
        int originalSize = mOriginalData == null ? 0 : mOriginalData.size();
        int editSize = editData == null ? 0 : editData.size();
        if (originalSize != editSize) {
            return true;
        }
        for (int i = 0; i < editSize; i++) {
            SecurityEntity.SecurityInspectItemEntity originalItem = mOriginalData.get(i);
            SecurityEntity.SecurityInspectItemEntity editItem = editData.get(i);
            if (DiffConfig.checkItemEditModified(mModuleType, originalItem, editItem)) {
                return true;
            }

            if (mAddMode != null && (mAddMode == CommonAddEditMode.MODE_OFFLINE_EDIT || mAddMode == CommonAddEditMode.MODE_ONLINE_EDIT)) {
                if (checkAttachmentsModified(originalItem.attachmentInfos, editItem.attachmentInfos))
                    return true;
            } else {
                if (editItem.attachmentInfos != null)
                    return true;
            }
        }
        return false;
    }

    /**
     * Both lists empty or null means unchanged. Otherwise sizes must match and paths must match in
     * the same order, so the same files in a different order count as modified. TextUtils.equals
     * treats two null paths as equal.
     */
    private boolean checkAttachmentsModified(List<AttachmentEntity.AttachmentInfo> originalAttachments, List<AttachmentEntity.AttachmentInfo> editAttachments) {
        if (ListUtil.isEmpty(originalAttachments) && ListUtil.isEmpty(editAttachments)) {
            return false;
        }
        int originalSize = originalAttachments == null ? 0 : originalAttachments.size();
        int editSize = editAttachments == null ? 0 : editAttachments.size();
        if (originalSize != editSize) {
            return true;
        }
        for (int j = 0; j < originalSize; j++) {
            AttachmentEntity.AttachmentInfo originalAttachment = originalAttachments.get(j);
            AttachmentEntity.AttachmentInfo editAttachment = editAttachments.get(j);
            if (!TextUtils.equals(originalAttachment.path, editAttachment.path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecurityEntity.SecurityInspectItemEntity item) {
        final SecurityInspectItemView itemView = helper.getView(R.id.itemview);
        // Header rows are subtracted so the first item is labelled group 1 whatever the headers.
        // This position is captured at bind time and reused by the delete handler.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount();
        itemView.setModuleType(mModuleType);
        itemView.setShowMode(mShowMode);
        itemView.setGroupName("检查项" + (position + 1));
        itemView.initData(item);
        itemView.setOnEventListener(new SecurityInspectItemView.OnEventListener() {
            @Override
            public void onPassTypeSelect(int checkResult) {
                if (mOnEventListener != null) {
                    mOnEventListener.onPassTypeSelect();
                }
            }

            @Override
            public void onClickDelete() {
                // Refuses to delete the last remaining item and asks for confirmation otherwise.
                if (getData().size() <= 1) {
                    Toast.makeText(mContext, "至少添加一组检查项内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                new AlertDialog.Builder(mContext).setTitle("提示")
                        .setMessage("确认删除该组检查项？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                List<SecurityEntity.SecurityInspectItemEntity> data = getData();
                                // The position captured at bind time is range-checked before
                                // removing, and the whole list is redrawn so the group numbers are
                                // renumbered. The host is notified after confirmation even if
                                // nothing was removed.
                                if (position >= 0 && position < data.size()) {
                                    data.remove(position);
                                    notifyDataSetChanged();
                                }
                                if (mOnEventListener != null) {
                                    mOnEventListener.onClickDelete();
                                }
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show()
                        .setCanceledOnTouchOutside(true);
            }

            @Override
            public void onClickAttachment() {
                // Only records the view; the attachment result later arrives through
                // onActivityResult.
                mClickItemView = itemView;
            }

            @Override
            public void onClickInspectSubentry() {
                // Recorded before notifying the host, so the picked result can be delivered
                // through setInspectOptionSelectResult or setQualityCheckSelectResult.
                mClickItemView = itemView;
                if (mOnEventListener != null) {
                    mOnEventListener.onClickInspectSubentry();
                }
            }

            @Override
            public void onClickLawsMore(String checkDescId) {
                if (mOnEventListener != null) {
                    mOnEventListener.onClickLawsMore(checkDescId);
                }
            }
        });
    }

    public void setInspectOptionSelectResult(RNSendMsgEvent.InspectOptionSelectParam param) {
        if (mClickItemView != null) {
            mClickItemView.setInspectOptionResult(param);
        }
    }

    public void setQualityCheckSelectResult(RNSendMsgEvent.QualityCheckSelectParam param) {
        if (mClickItemView != null) {
            mClickItemView.setQualityCheckResult(param);
        }
    }

    /**
     * checkResult 1 marks a failing item. The list passes only when it is non-empty and no item
     * has that value, so an empty list does not pass.
     */
    public boolean judgeIsPass() {
        List<SecurityEntity.SecurityInspectItemEntity> data = getData();
        if (data == null || data.isEmpty()) {
            return false;
        }
        for (SecurityEntity.SecurityInspectItemEntity entity : data) {
            if (entity.checkResult == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the text of the first item with checkResult 1, or an empty string when no item
     * fails. The quality module takes option content; other modules take subentry content.
     */
    public String getFirstSubentryContent() {
        String content = "";
        List<SecurityEntity.SecurityInspectItemEntity> data = getData();
        if (data != null && !data.isEmpty()) {
            for (SecurityEntity.SecurityInspectItemEntity entity : data) {
                if (entity.checkResult == 1) {
                    if (ModuleMgr.MODULE_TYPE.quality.name().equals(mModuleType)) {
                        content = entity.checkOptionContent;
                    } else {
                        content = entity.checkSubentryContent;
                    }
                    break;
                }
            }
        }
        return content;
    }

    /**
     * Appends a default item from DiffConfig. If the last visible row lies more than three rows
     * before the end, it first jumps to three rows before the end, so the smooth scroll only
     * animates the last few rows. When getData returns the live list, its size already counts the
     * new item: with 20 items and row 5 last visible, it jumps to 17 and then smooth-scrolls to
     * 20.
     */
    public void addSecurityInspectItem(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        List<SecurityEntity.SecurityInspectItemEntity> data = getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        SecurityEntity.SecurityInspectItemEntity item = DiffConfig.newDefaultCheckItem(mModuleType);
        addData(item);
        if (layoutManager.findLastVisibleItemPosition() < data.size() - 3) {
            recyclerView.scrollToPosition(data.size() - 3);
        }
        recyclerView.smoothScrollToPosition(data.size());
    }

    /**
     * Checks header fields in a fixed order: project, check type, optional category, inspector and
     * date. It stops at the first empty one and shows a toast. Only when the header passes must
     * every item pass DiffConfig's check for this module, stopping at the first failure. An empty
     * item list passes.
     */
    public boolean checkParam(SecurityEntity.SecurityInspectHeaderEntity headData, boolean isCheckProjCategory) {
        if (TextUtils.isEmpty(headData.deptId)) {
            showToast("【项目名称】不能为空");
            return false;
        } else if (headData.checkType == null) {
            showToast("【检查类型】不能为空");
            return false;
        } else if (isCheckProjCategory && headData.projCategory == null) {
            showToast("【工程类别】不能为空");
            return false;
        } else if (TextUtils.isEmpty(headData.inspcetPerson)) {
            showToast("【检查人】不能为空");
            return false;
        } else if (headData.checkDate == null) {
            showToast("【检查日期】不能为空");
            return false;
        } else if (!ListUtil.isEmpty(getData())) {
            for (SecurityEntity.SecurityInspectItemEntity entity : getData()) {
                if (!DiffConfig.checkItemParam(mModuleType, mContext, entity)) {
                    return false;
                }
            }
        }
        return true;
    }

    private void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces the list with a clone of the snapshot and redraws; this relies on saveOriginalData
     * having run first.
     */
    public void recoverOriginalData() {
        ArrayList<SecurityEntity.SecurityInspectItemEntity> clone = ObjectUtil.clone(mOriginalData);
        setNewData(clone);
    }

    /**
     * Host callbacks for item events. The adapter handles deletion itself and calls onClickDelete
     * only after the user confirms.
     */
    public interface OnEventListener {
        /**
         * 检查项 - 处理方式点击
         */
        void onPassTypeSelect();

        /**
         * 检查项-删除
         */
        void onClickDelete();

        /**
         * 检查子项-添加
         */
        void onClickInspectSubentry();

        /**
         * 点击查看更多法律法规
         */
        void onClickLawsMore(String checkDescId);
    }
}
