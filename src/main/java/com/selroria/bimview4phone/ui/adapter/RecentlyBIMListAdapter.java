/*
 * Binds recently opened projects, showing the cover, a name suffixed by model type, the
 * department, a type icon, an overlay for deleted or no-permission projects, and an
 * offline-download label. projectStatus selects the label text and whether the progress bar shows:
 * 0 hides both, 1 is pending, 2 is downloading, 3 is done, 4 is failed and 5 is paused. Tapping
 * the label starts a download through BVPhoneTool and records both the task's ppid and its offline
 * project in BimOfflineMgr under the returned task id. updateItem later resolves that task id back
 * to a ppid, rewrites the matching rows' status and progress, and rebinds only those rows.
 */
package com.selroria.bimview4phone.ui.adapter;

import com.selroria.bimview4phone.R;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.bimview4phone.cache.BimOfflineMgr;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.view.ProgressView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class RecentlyBIMListAdapter extends QuickAdapter<LibBimCommonEvent.RecentlyProjectBVMInfo> {

  /**
   * One default image serves as both the loading placeholder and the failure image.
   */
  private DisplayImageOptions options = ImageLoaderHelper.MakeCommonDisplayOption(
          ProductUtil.get104x80DefaultImage(), ProductUtil.get104x80DefaultImage());

  public RecentlyBIMListAdapter(int layoutResId,  List<LibBimCommonEvent.RecentlyProjectBVMInfo> data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, final LibBimCommonEvent.RecentlyProjectBVMInfo item) {
    final ImageView coverIv = helper.getView(R.id.iv_all_project_cover);
    if(item.smallPicFileInfo != null && !TextUtils.isEmpty(item.smallPicFileInfo.fileUUID)) {
      // CENTER is used for the placeholder cases (start, failure, cancel) so the default image is
      // not scaled; CENTER_INSIDE applies only once a real bitmap has loaded.
      ImageLoaderHelper.Instance().displayImageListenerByUUID(item.smallPicFileInfo.fileUUID, coverIv, options, new ImageLoadingListener() {
        @Override public void onLoadingStarted(String imageUri, View view) {
          coverIv.setScaleType(ImageView.ScaleType.CENTER);
        }

        @Override public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
          coverIv.setScaleType(ImageView.ScaleType.CENTER);
        }

        @Override public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
          coverIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        @Override public void onLoadingCancelled(String imageUri, View view) {
          coverIv.setScaleType(ImageView.ScaleType.CENTER);
        }
      });
    } else {
      coverIv.setImageResource(ProductUtil.get104x80DefaultImage());
    }
    final TextView projectNameTv = helper.getView(R.id.tv_all_project_name);
    // projModle 1 appends ".SG" and 2 appends ".YS"; null or any other value shows the plain name.
    // For example, "Tower" with 1 is shown as "Tower.SG".
    if (item.projModle == null) {
      projectNameTv.setText(item.projName);
    } else {
      switch (item.projModle) {
        case 1:
          String projectSGName = item.projName + ".SG";
          projectNameTv.setText(projectSGName);
          break;
        case 2:
          String projectYSName = item.projName + ".YS";
          projectNameTv.setText(projectYSName);
          break;
        default:
          String projectDefaultName = item.projName;
          projectNameTv.setText(projectDefaultName);
          break;
      }
    }
    helper.setText(R.id.tv_all_project_department_name, item.deptName);
    // A null project type gets the "unmatched" icon instead of a lookup.
    if (item.projType == null) {
      helper.setImageResource(R.id.iv_all_project_type, R.drawable.ic_project_type_unmatch);
    } else {
      helper.setImageResource(R.id.iv_all_project_type, MylubanTool.getProjectIcon(item.projType));
    }
    // Only DELETED and NO_PERMISSION show the overlay; every other status hides it, so a recycled
    // row does not keep a stale overlay.
    if (item.status == LibBimCommonEvent.PROJECT_STATUS.DELETED) {
      helper.setVisible(R.id.rlyt_cover, View.VISIBLE);
      helper.setImageResource(R.id.iv_cover_status, R.drawable.file_del_ic);
    } else if (item.status == LibBimCommonEvent.PROJECT_STATUS.NO_PERMISSION) {
      helper.setVisible(R.id.rlyt_cover, View.VISIBLE);
      helper.setImageResource(R.id.iv_cover_status, R.drawable.file_no_permission_ic);
    } else {
      helper.setVisible(R.id.rlyt_cover, View.GONE);
    }
    final TextView offlineBIMTv = helper.getView(R.id.tv_offline_bim);
    final ProgressView downloadBIMPv = helper.getView(R.id.pv_download_bim);
    // Set on every bind, and setOnClickListener makes the view clickable again, so a recycled row
    // disabled in state 2 or 3 can be tapped again in states 1, 4 and 5.
    offlineBIMTv.setOnClickListener(new View.OnClickListener() {
       @Override public void onClick(View v) {
         String taskId =
             BVPhoneTool.startDownloadLbgFile(item.modelFileUUID, item.buweiTreeFileUUID);
         // Both maps are keyed by the returned task id before any progress arrives, so updateItem
         // can resolve later callbacks to this project.
         BimOfflineMgr.getInstance().taskIdPpidMap.put(taskId, item.ppid);
         BimOfflineMgr.getInstance().projectMap.put(taskId, BimOfflineMgr.getInstance().makeOfflineModelProjectFromRecent(item));
       }
     }
    );
    switch (item.projectStatus) {
      case 0:
        offlineBIMTv.setVisibility(View.GONE);
        downloadBIMPv.setVisibility(View.GONE);
        break;
      // 待下载
      case 1:
        offlineBIMTv.setVisibility(View.VISIBLE);
        offlineBIMTv.setText("下载");
        downloadBIMPv.setVisibility(View.GONE);
        break;
      // 下载中
      case 2:
        offlineBIMTv.setVisibility(View.VISIBLE);
        // For example, a progress of 45 shows "45%" on the label and the same value on the
        // progress bar.
        offlineBIMTv.setText(item.progress + "%");
        downloadBIMPv.setVisibility(View.VISIBLE);
        downloadBIMPv.setProgress(item.progress);
        offlineBIMTv.setClickable(false);
        break;
      // 下载完成
      case 3:
        offlineBIMTv.setVisibility(View.VISIBLE);
        offlineBIMTv.setText("可离线查看");
        downloadBIMPv.setVisibility(View.GONE);
        offlineBIMTv.setClickable(false);
        break;
      // 下载失败
      case 4:
        offlineBIMTv.setVisibility(View.VISIBLE);
        offlineBIMTv.setText("下载失败");
        downloadBIMPv.setVisibility(View.GONE);
        break;
      // 暂停
      case 5:
        offlineBIMTv.setVisibility(View.VISIBLE);
        offlineBIMTv.setText("暂停");
        downloadBIMPv.setVisibility(View.GONE);
        break;
      default:
        offlineBIMTv.setVisibility(View.GONE);
        downloadBIMPv.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Returns early for a null or empty task id, a progress outside 0 to 100, or a task id with no
   * recorded ppid.
   */
  public void updateItem(String taskId, int status, int progress) {
    if (taskId == null
      || taskId.length() <= 0 || progress < 0 || progress > 100) {
      return;
    }

    Long ppid = null;
    if ((ppid = BimOfflineMgr.getInstance().taskIdPpidMap.get(taskId)) == null) {
      return;
    }

    List<LibBimCommonEvent.RecentlyProjectBVMInfo> list = getData();
    if (list != null) {
      for (LibBimCommonEvent.RecentlyProjectBVMInfo info : list) {
        if (info == null) {
          continue;
        }

        // Every row with the matching ppid is updated, because the loop does not stop after the
        // first match.
        if (info.ppid.equals(ppid)) {
          // Status 1 stores the progress and marks the row as downloading (2), status 2 marks it
          // done (3), status 3 marks it failed (4), and any other value resets it to pending (1)
          // with a progress of 0.
          switch (status) {
            case 1:
              info.progress = progress;
              info.projectStatus = 2;
              break;
            case 2:
              info.projectStatus = 3;
              break;
            case 3:
              info.projectStatus = 4;
              break;
            default:
              info.progress = 0;
              info.projectStatus = 1;
              break;
          }

          // The header count is added because notifyItemChanged expects adapter positions, not
          // data indexes.
          notifyItemChanged((list.indexOf(info)) + getHeaderLayoutCount());
        }
      }
    }
  }
}
