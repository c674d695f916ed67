/*
 * Base for the drawing list pages. Each page shows a pull-to-refresh layout around a recycler
 * view, keeps the current filter and refresh flags for subclasses to read, and acts on the
 * download icon of a list item. CreateRootView inflates and binds the views, then hands off to the
 * subclass's initView. setFilterParam stores the filter and starts a refresh. clickDownloadBtn
 * uses the item's status to stop, restart or open the document.
 */
package com.selroria.drawings.ui.fragment;

import com.selroria.drawings.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.events.Common;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.selroria.mylubancommon.ui.view.RvWrapContentLinearLayoutManager;

public abstract class BaseDeptDrawingListFragment extends BVLazyLoadingFragment {

    protected RecyclerView mRvDwgList;
    protected MaterialRefreshLayout mMrlDwgList;
    /**
     * Both filter fields are written only by setFilterParam and are left for subclasses to read
     * when they load data.
     */
    protected Common.FilterParam filterParam;
    protected boolean isFiltered;
    /**
     * Only stored here, through setNeedRefresh; the host sets it on the page that is not showing
     * when the department changes.
     */
    protected boolean isNeedRefresh = false;
    /**
     * Starts true and is set back to true when filtering is switched off; nothing in this class
     * sets it to false.
     */
    protected boolean isInit = true;

    protected JobStateListener mJobStateListener;

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout params on the root element are not applied.
        View convertView = inflater.inflate(R.layout.fragment_dwg_list, null);
        // Binding runs before initView so subclasses find mRvDwgList and mMrlDwgList already
        // non-null.
        bindView(convertView);
        initView();
        return convertView;
    }

    private void bindView(View convertView){
        mMrlDwgList = convertView.findViewById(R.id.mrl_dwg_list);
        mRvDwgList = convertView.findViewById(R.id.rv_dwg_list);
        mRvDwgList.setLayoutManager(new RvWrapContentLinearLayoutManager(getActivity()));
    }

    protected abstract void initView();

    public void setFilterParam(Common.FilterParam filterParam, boolean isFiltered) {
        // Only a change from filtered to unfiltered resets isInit. For example, true then false
        // sets it; false then false or any change to true leaves it alone.
        if(this.isFiltered && !isFiltered){
            isInit = true;
        }
        this.isFiltered = isFiltered;
        this.filterParam = filterParam;
        // A refresh starts even when the parameters have not changed.
        startRefresh();
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    protected void startRefresh(){
        // The refresh layout is null until CreateRootView runs, so an earlier call starts no
        // refresh and none is queued.
        if(null != mMrlDwgList) {
            mMrlDwgList.autoRefresh();
        }
    }

    /**
     * 点击下载图标事件
     * @param docId
     */
    protected void clickDownloadBtn(DownloadRecord.PROJ_DOC_STATUS downloadStatus, String docId, String fileUuid, String fileExt, String projDocName){
        // The running task is found by docId and stopped by its taskId; with no matching record
        // nothing happens.
        if (downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING) {
            DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
            if (null != downloadItem) {
                ProjDocDownloadMgr.Instance().stopDownload(downloadItem.taskId);
            }
        } else if (downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD || downloadStatus ==  DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP) {
            DownloadRecord.ProjDocDownloadItem downloadItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(docId);
            if (null != downloadItem) {
                ProjDocDownloadMgr.Instance().restartDownload(downloadItem.taskId);
            }
        } else if(downloadStatus == DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST) {
            // The first try uses the bare name, and the second adds the extension. For example,
            // name "plan" and extension "pdf" gives "plan" first, then "plan.pdf".
            String filePath = ProjDocUtils.formatProjDocPath(fileUuid, projDocName);

            boolean openStatus = ProjDocUtils.openProjDoc(filePath, getActivity());
            if(!openStatus) {
                filePath = ProjDocUtils.formatProjDocPath(fileUuid, projDocName  + "." + fileExt);
                openStatus = ProjDocUtils.openProjDoc(filePath, getActivity());
            }

            // Both opens failed. The stored download row for this file UUID is deleted, so the
            // record no longer claims the file exists. Statuses not handled above do nothing.
            if(!openStatus) {
                Toast.makeText(getActivity(), "文件不存在！", Toast.LENGTH_SHORT).show();
                BVPhoneDBHelper phoneDBHelper = BVPhoneDBHelper.getInstance();
                ProjDocDownload downloadRecord = phoneDBHelper.getProjDocDownloadDao().queryBuilder().where(
                        ProjDocDownloadDao.Properties.FileUUID.eq(fileUuid)).unique();
                if (null != downloadRecord) {
                    phoneDBHelper.getProjDocDownloadDao().delete(downloadRecord);
                }
            }
        }
    }

    /**
     * Only stored here; subclasses decide when to report a job result through it.
     */
    public void setJobStateListener(JobStateListener jobStateListener) {
        mJobStateListener = jobStateListener;
    }

    public interface JobStateListener {
        void jobState(boolean isSuccess);
    }

}
