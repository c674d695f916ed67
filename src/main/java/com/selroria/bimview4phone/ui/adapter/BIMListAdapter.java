/*
 * Binds the project list, whose rows are project rows, an empty-search row and an error row, each
 * with its own layout. A project row shows a cover thumbnail loaded by file UUID, the project name
 * with the search keyword highlighted, the department, a type icon and an offline-download control
 * whose look depends on projectStatus. Tapping that control starts a download and records the
 * returned task id against the project's ppid in BimOfflineMgr. Download callbacks later call
 * updateItem with that task id; it finds the matching rows through the same map, rewrites their
 * status and progress, and rebinds them.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.MultiItemQuickAdapter;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.BimOfflineMgr;
import com.selroria.bimview4phone.events.ProjectEvent.ProjectInfo;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.view.ProgressView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class BIMListAdapter extends MultiItemQuickAdapter<ProjectInfo> {

    /**
     * Keyword highlighted in project names; it starts empty and a new value only shows on rows
     * bound after setKeyword.
     */
    private String keyword = "";
    /**
     * Display options shared by every cover load, using the 104x80 default image both while
     * loading and on failure.
     */
    private DisplayImageOptions options;

    public BIMListAdapter(List<ProjectInfo> data) {
        super(data);
        this.options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get104x80DefaultImage(), ProductUtil.get104x80DefaultImage());
        addItemType(ProjectInfo.TYPE_PROJECT, R.layout.listitem_all_project);

        // The empty and error types share one layout, and convert only changes its hint text.
        addItemType(ProjectInfo.TYPE_EMPTY, R.layout.listitem_all_project_empty_error);
        addItemType(ProjectInfo.TYPE_ERROR, R.layout.listitem_all_project_empty_error);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfo item) {

        // The view type decides the branch, so an item's type must match the layout registered for
        // it in the constructor.
        switch (helper.getItemViewType()) {
            case ProjectInfo.TYPE_PROJECT:

                final ImageView coverIv = helper.getView(R.id.iv_all_project_cover);
                LibBimCommonEvent.ProjectPicFileInfo picFileInfo = item.info.picFileInfo;
                if (picFileInfo != null) {
                    Common.ProjectBVMFileInfo smallFileInfo = picFileInfo.smallPicFileInfo;
                    if (smallFileInfo != null && !TextUtils.isEmpty(smallFileInfo.fileUUID)) {
                        // Scale type is switched from the listener: CENTER keeps the placeholder
                        // at its natural size while loading or after a failure or cancel, and
                        // CENTER_INSIDE fits a loaded bitmap into the view.
                        ImageLoaderHelper.Instance().displayImageListenerByUUID(smallFileInfo.fileUUID,
                                coverIv, options, new ImageLoadingListener() {

                                    @Override
                                    public void onLoadingStarted(String imageUri, View view) {
                                        coverIv.setScaleType(ImageView.ScaleType.CENTER);
                                    }

                                    @Override
                                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                        coverIv.setScaleType(ImageView.ScaleType.CENTER);
                                    }

                                    @Override
                                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                        coverIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    }

                                    @Override
                                    public void onLoadingCancelled(String imageUri, View view) {
                                        coverIv.setScaleType(ImageView.ScaleType.CENTER);
                                    }
                                });
                    } else {
                        // Without a small-picture UUID, or without picture info at all, the
                        // default image is set directly and no load is started.
                        coverIv.setImageResource(ProductUtil.get104x80DefaultImage());
                    }
                } else {
                    coverIv.setImageResource(ProductUtil.get104x80DefaultImage());
                }

                LibBimCommonEvent.ProjectBVMInfo info = item.info;
                Integer projModle = info.projModle;
                // projModle picks a suffix for the shown name, for example projName "Tower" with
                // projModle 1 shows "Tower.SG", with 2 "Tower.YS", and with null or any other
                // value just "Tower".
                if (projModle == null) {
                    String projectDefaultName = info.projName;
                    helper.setHTMLText(R.id.tv_all_project_name, projectDefaultName, keyword);
                } else {
                    switch (projModle) {
                        case 1:
                            String projectSGName = item.info.projName + ".SG";
                            helper.setHTMLText(R.id.tv_all_project_name, projectSGName, keyword);
                            break;
                        case 2:
                            String projectYSName = item.info.projName + ".YS";
                            helper.setHTMLText(R.id.tv_all_project_name, projectYSName, keyword);
                            break;
                        default:
                            String projectDefaultName = item.info.projName;
                            helper.setHTMLText(R.id.tv_all_project_name, projectDefaultName, keyword);
                            break;
                    }
                }
                helper.setText(R.id.tv_all_project_department_name, item.info.deptName);
                Integer projType = item.info.projType;

                // A null projType gets a fixed unmatched icon, since getProjectIcon takes a plain
                // int.
                if (projType == null) {
                    helper.setImageResource(R.id.iv_all_project_type, R.drawable.ic_project_type_unmatch);
                } else {
                    helper.setImageResource(R.id.iv_all_project_type, MylubanTool.getProjectIcon(projType));
                }

                final TextView offlineBIMTv = helper.getView(R.id.tv_offline_bim);
                final ProgressView downloadBIMPv = helper.getView(R.id.pv_download_bim);

                // 离线BIM点击事件
                offlineBIMTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The model file UUID is required, while the tree file UUID is passed as
                        // null when the project has no tree file.
                        final String taskId = BVPhoneTool.startDownloadLbgFile(item.info.modelInfo.fileUUID, item.info.treeFileInfo != null ? item.info.treeFileInfo.fileUUID : null);
                        // This task-to-ppid entry is what updateItem uses to find the row for each
                        // progress callback.
                        BimOfflineMgr.getInstance().taskIdPpidMap.put(taskId, item.info.ppid);
                        // The offline project built from this row's info is kept under the same
                        // task id.
                        BimOfflineMgr.getInstance().projectMap.put(taskId, BimOfflineMgr.getInstance().makeOfflineModelProjectFromAll(item.info));
                    }
                });

                // projectStatus drives the control: 0 hides everything, 1 offers download, 2 shows
                // the percentage and progress bar, 3 shows the offline-ready label, 4 the failure
                // label and 5 the paused label, and any other value hides both views.
                switch (item.info.projectStatus) {
                    case 0:
                        offlineBIMTv.setVisibility(View.GONE);
                        downloadBIMPv.setVisibility(View.GONE);
                        break;
                    case 1:
                        offlineBIMTv.setVisibility(View.VISIBLE);
                        offlineBIMTv.setText("下载");
                        downloadBIMPv.setVisibility(View.GONE);
                        break;
                    case 2:
                        offlineBIMTv.setVisibility(View.VISIBLE);
                        offlineBIMTv.setText(item.info.progress + "%");

                        downloadBIMPv.setVisibility(View.VISIBLE);
                        downloadBIMPv.setProgress(item.info.progress);

                        offlineBIMTv.setClickable(false);
                        break;
                    case 3:
                        offlineBIMTv.setVisibility(View.VISIBLE);
                        offlineBIMTv.setText("可离线查看");

                        downloadBIMPv.setVisibility(View.GONE);
                        offlineBIMTv.setClickable(false);
                        break;
                    case 4:
                        offlineBIMTv.setVisibility(View.VISIBLE);
                        offlineBIMTv.setText("下载失败");
                        downloadBIMPv.setVisibility(View.GONE);
                        break;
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

                break;
            case ProjectInfo.TYPE_EMPTY:
                helper.setText(R.id.tv_all_project_hint, "没有搜索到相应工程");
                break;
            case ProjectInfo.TYPE_ERROR:
                // A checkNetworkState result of -1 chooses the network-disabled text, and any
                // other result chooses the network-error text.
                helper.setText(R.id.tv_all_project_hint, HardwareUtil.checkNetworkState(mContext) == -1 ? LbString.network_disable : LbString.network_error);
                break;
            default:
                break;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Translates a download callback into row state and refreshes the matching rows.
     */
    public void updateItem(String taskId, int status, int progress) {

        // Progress must lie in 0..100 inclusive, and a null or empty task id is ignored.
        if (TextUtils.isEmpty(taskId) || progress > 100 || progress < 0)
            return;

        // Task ids that were not started from this list's control have no ppid and are dropped.
        Long ppid = BimOfflineMgr.getInstance().taskIdPpidMap.get(taskId);
        if (ppid == null) {
            return;
        }

        final List<ProjectInfo> list = getData();
        if (list != null) {
            // The loop does not stop at the first match, so every row whose ppid matches is
            // updated and refreshed.
            for (final ProjectInfo projectInfo : list) {

                if (projectInfo != null) {
                    if (projectInfo.info != null) {
                        if (ppid.equals(projectInfo.info.ppid)) {
                            // Callback status maps to projectStatus as 0 to 1 with progress reset
                            // to 0, 1 to 2 with the given progress, 2 to 3, 3 to 4, and anything
                            // else back to 1 with progress 0. For example status 1 with progress
                            // 40 shows "40%" and a bar at 40.
                            switch (status) {
                                case 0:
                                    projectInfo.info.projectStatus = 1;
                                    projectInfo.info.progress = 0;
                                    break;
                                case 1:
                                    projectInfo.info.projectStatus = 2;
                                    projectInfo.info.progress = progress;
                                    break;
                                case 2:
                                    projectInfo.info.projectStatus = 3;
                                    break;
                                case 3:
                                    projectInfo.info.projectStatus = 4;
                                    break;
                                default:
                                    projectInfo.info.projectStatus = 1;
                                    projectInfo.info.progress = 0;
                                    break;
                            }

                            // Adapter positions count header rows, so the header count is added to
                            // the data index; with one header, the data item at index 2 is
                            // position 3.
                            notifyItemChanged(list.indexOf(projectInfo) + getHeaderLayoutCount());
                        }
                    }
                }
            }
        }
    }
}
