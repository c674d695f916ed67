/*
 * Renders the editable attachment item of a rich form and wires the attachment view's callbacks.
 * Binding fills the header title and the required marker, passes the item's limit to the view,
 * installs the add/open/remove/rename listener and finally loads the item's attachment list.
 * Before opening the camera, album, document picker or photo editor, the listener records the view
 * and its row in the inherited attachmentView and clickPosition fields. Opening dispatches on
 * fileType to the photo editor, the BIM document service, the video preview screen, or a generic
 * file opener.
 */
package com.selroria.libsecurity.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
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
import com.selroria.mylubancommon.ui.view.attachment.LBPhotoView;

import java.util.List;

public class AddSecurityPraiseAdapter extends RichAdapter {

  public AddSecurityPraiseAdapter(List<MultiItemEntity> data, SparseIntArray functionHolder) {
    super(data, functionHolder);
  }

  @Override
  protected void convertAttachmentEdit(final BaseViewHolder helper, RichEntity.Attachment item) {
    final LBAttachmentView attachmentView = helper.getView(R.id.lbav_item);
    View headerView = attachmentView.getHeaderView();
    TextView name = headerView.findViewById(R.id.tv_title);
    name.setText(item.name);
    TextView asterisk = headerView.findViewById(R.id.tv_asterisk);
    // INVISIBLE rather than GONE keeps the asterisk's space, so the title does not shift between
    // required and optional items.
    asterisk.setVisibility(item.required ? View.VISIBLE : View.INVISIBLE);

    attachmentView.setMaxNum(item.maxNum);
    attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
      @Override public void onAdd() {
        // These inherited fields are shared by all rows, so each add overwrites them with the row
        // just tapped; getLayoutPosition gives the row's current position even if rows moved after
        // binding.
        AddSecurityPraiseAdapter.this.attachmentView = attachmentView;
        clickPosition = helper.getLayoutPosition();
        attachmentView.showActionDialog(new LBPhotoView.OnItemClickListener() {
          @Override public void onItemClick(DialogInterface dialog, int which) {
            // which is the index of the chosen dialog entry: 0 opens the custom camera, 1 the
            // album, 2 local documents, and any other index does nothing.
            switch (which) {
              case 0:
                attachmentView.enterCustomCamera();
                break;
              case 1:
                attachmentView.enterAlbum();
                break;
              case 2:
                attachmentView.enterLocalDoc();
                break;
              default:
                break;
            }
          }
        });
      }

      @Override public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
        // Records the view and row just as onAdd does, before any branch below starts another
        // screen.
        AddSecurityPraiseAdapter.this.attachmentView = attachmentView;
        clickPosition = helper.getLayoutPosition();
        // 1: photo, 2: doc, 4: video
        switch (item.fileType) {
          case 1:
            // Unlike the read-only detail adapter, the list position is first mapped with
            // getPositionInPhoto before the photo editor is opened.
            attachmentView.enterPreviewPhotoEdit(getPositionInPhoto(attachmentView, position));
            break;
          case 2:
            // Only documents whose extData is a BvDocInfo are opened, and only when the BIM
            // service is available; otherwise the tap does nothing.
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
              // mContext is cast to Activity, so the adapter must be created with an Activity
              // context for video preview to work.
              PreviewVideoActivity.enter((Activity) mContext, item.path);
            } else {
              // A null or empty path shows a short toast instead of starting the preview.
              Toast.makeText(mContext, "视频文件异常", Toast.LENGTH_SHORT).show();
            }
            break;
          default:
            // Any other fileType falls back to opening the raw path.
            attachmentView.openFile(item.path);
            break;
        }
      }

      @Override public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {
        // Removal uses the position the view reports, not the recorded clickPosition.
        attachmentView.removeAttachment(position);
      }

      @Override public void onRename(AttachmentEntity.AttachmentInfo item, int position) {
        if (item.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
          AddAttachBaseAdapter.BvDocInfo file = (AddAttachBaseAdapter.BvDocInfo) item.extData;
          // Copies the edited name back into the document info so it matches what the view shows;
          // attachments without BvDocInfo keep the rename only in the view.
          file.filename = item.fileName;
        }
      }
    });
    // Loaded after the listener is installed, replacing whatever a recycled view held before.
    attachmentView.replaceAttachment(item.attachmentList);
  }
}
