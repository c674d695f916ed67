/*
 * Read-only counterpart of the editable attachment adapter: binding shows the item's title, turns
 * editing off, and only handles opening attachments. Add, remove and rename callbacks are empty,
 * so the loaded list never changes from here. Opening dispatches on fileType: photos go to the
 * preview screen by their list position, documents to the BIM service, videos to the video
 * preview, and anything else to a generic file opener. No view or row is recorded in shared
 * fields.
 */
package com.selroria.libsecurity.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.libco.R;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.view.rich.RichAdapter;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import java.util.List;

public class PraiseDetailAdapter extends RichAdapter {

  public PraiseDetailAdapter(List<MultiItemEntity> data, SparseIntArray functionHolder) {
    super(data, functionHolder);
  }

  @Override
  protected void convertAttachment(BaseViewHolder helper, RichEntity.Attachment item) {
    final LBAttachmentView attachmentView = helper.getView(R.id.lbav_item);
    View headerView = attachmentView.getHeaderView();
    TextView name = headerView.findViewById(R.id.tv_title);
    name.setText(item.name);
    // Editing is turned off before the listener and data are set.
    attachmentView.setEditable(false);
    attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
      // No-op: this screen only views attachments.
      @Override public void onAdd() {

      }

      @Override public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
        // 1: photo, 2: doc, 4: video
        switch (item.fileType) {
          case 1:
            // The position is passed straight to the photo preview without mapping.
            attachmentView.enterPreviewPhotoActivity(position);
            break;
          case 2:
            // Only BvDocInfo documents open, and only when the BIM service exists; otherwise
            // nothing happens.
            if (item.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
              AddAttachBaseAdapter.BvDocInfo file = (AddAttachBaseAdapter.BvDocInfo) item.extData;
              IBimService service = GetModuleServiceTool.getBimService();
              if (service != null) {
                service.openDoc(file);
              }
            }
            break;
          case 4:
            if (!TextUtils.isEmpty(item.path)) {
              // Requires mContext to be an Activity, since it is cast for the video screen.
              PreviewVideoActivity.enter((Activity) mContext, item.path);
            } else {
              // A null or empty path shows a short toast instead of the preview.
              Toast.makeText(mContext, "视频文件异常", Toast.LENGTH_SHORT).show();
            }
            break;
          default:
            // Unknown file types fall back to opening the raw path.
            attachmentView.openFile(item.path);
            break;
        }
      }

      // Remove and rename do nothing, keeping the attachment list as loaded.
      @Override public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {

      }

      @Override public void onRename(AttachmentEntity.AttachmentInfo item, int position) {

      }
    });
    // Loaded last, replacing any attachments a recycled view still holds.
    attachmentView.replaceAttachment(item.attachmentList);
  }
}
