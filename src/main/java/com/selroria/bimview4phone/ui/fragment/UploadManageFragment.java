/*
 * Lists the pending document uploads held by the upload manager singleton, keeps each row in step
 * with upload events, and lets the user retry failed rows or cancel a checked selection. The
 * fragment registers as an observer in onCreate and unregisters in onDestroy. Each manager
 * callback finds its item in recordList by task id, compression task id or an MD5 key, then
 * updates the item's status and progress and redraws that row. Compression progress fills roughly
 * 0 to 70 and upload progress the rest, and a finished row is removed. Check mode, inherited from
 * the base class, drives multi-select and deletion.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.network.projdoc.upload.DocUploadMgr;
import com.selroria.bimview4phone.network.projdoc.upload.IDocUploadObserver;
import com.selroria.bimview4phone.ui.adapter.UploadManageAdapter;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class UploadManageFragment extends FileManageBaseFragment implements IDocUploadObserver, UploadManageAdapter.OnAdapterClickListener {
    /**
     * Rows shown in the list. refreshLocal(true) rebuilds it from the manager; otherwise the
     * callbacks change it in place and sortUploadList reorders it.
     */
    private List<DocUploadEntity.DocUploadItem> recordList = new ArrayList<>();
    private UploadManageAdapter adapter;

    public static UploadManageFragment newInstance() {
        Bundle args = new Bundle();
        UploadManageFragment fragment = new UploadManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeObserver in onDestroy so the manager stops calling back once the
        // fragment is destroyed.
        DocUploadMgr.getInstance().addObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DocUploadMgr.getInstance().removeObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_manage, null);
        // bindView must run before initView, since initView uses recyclerView; it calls initEvent
        // only after every view field is assigned.
        bindView(view);
        initView();
        return view;
    }

    private void bindView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_content);
        checkLnly = (LinearLayout) view.findViewById(R.id.include);
        allCancelTv = (TextView) view.findViewById(R.id.all_cancle_tv);
        allCheckTv = (TextView) view.findViewById(R.id.all_select_tv);
        deleteRlly = (RelativeLayout) view.findViewById(R.id.delete_select);
        emptyView = (LinearLayout) view.findViewById(R.id.view_empty);
        initEvent();
    }

    protected void initView() {
        adapter = new UploadManageAdapter(R.layout.listitem_upload_manage, recordList, getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Loads the manager's current list only once the adapter exists, because refreshLocal
        // dereferences adapter.
        refreshLocal(true);
    }

    private List<DocUploadEntity.DocUploadItem> getUploadList() {
        return DocUploadMgr.getInstance().getUploadList();
    }

    /**
     * With isRefresh true, recordList is replaced by the manager's current list. With false, the
     * current contents are kept, as after a sort or a local removal, and only rebound. Either way
     * the count is updated, the empty view toggled, and an empty list also leaves check mode.
     */
    private void refreshLocal(boolean isRefresh){
        if (isRefresh) {
            recordList.clear();
            recordList.addAll(getUploadList());
        }
        adapter.setNewData(recordList);
        uploadCountNotify(adapter.getData().size());
        if (adapter.getData().isEmpty()) {
            showEmptyView(true, "你的上传列表为空哦~", R.drawable.hint_content_empty);
            exitCheckMode();
        } else {
            showEmptyView(false, "", -1);
        }
    }

    private void retryUpload(DocUploadEntity.DocUploadItem item, int position) {
        // Only FAIL and COMPRESS_FAIL items can be retried; for any other status the call does
        // nothing.
        if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()
                || item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.COMPRESS_FAIL.ordinal()) {
            // Retry needs the raw file on disk, and for types 2 and 5 its thumbnail too; if one is
            // gone, the upload is cancelled and the row dropped.
            if (!FileUtil.isFileExist(item.getRawFilePath()) || ((item.getRawFileType() == 2 || item.getRawFileType() == 5)
                    && !FileUtil.isFileExist(item.getThumbFilePath()))) {
                Toast.makeText(getActivity(), "文件被删除！", Toast.LENGTH_SHORT).show();
                // The contains check skips an item already dropped from the list, so cancelUpload
                // runs at most once for it here.
                if (recordList.contains(item)) {
                    DocUploadMgr.getInstance().cancelUpload(item);
                    recordList.remove(item);
                    refreshLocal(false);
                }
                return;
            }
            DocUploadMgr.getInstance().restartUpload(item);
            // The status becomes WAITING locally right after restartUpload, and the row at
            // position is redrawn without waiting for a callback.
            item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.WAITING.ordinal());
            adapter.setData(position, item);
        }
    }

    /**
     * Walks adapter data, not recordList, collecting rows whose isCheck flag is set; the result is
     * an empty list when nothing is checked.
     */
    public List<DocUploadEntity.DocUploadItem> getSelectItems() {
        List<DocUploadEntity.DocUploadItem> selectItems = new ArrayList<>();
        for (DocUploadEntity.DocUploadItem item : adapter.getData()) {
            if (item.isCheck) {
                selectItems.add(item);
            }
        }
        return selectItems;
    }


    /**
     * The manager's id is compared with MD5 of the raw file path joined with the doc data id. The
     * first non-FAIL match gets the task id, size, an operation time and progress scaled by 0.9,
     * so 50 gives 45. The list is re-sorted and rebound even when nothing matched.
     */
    @Override
    public void onStart(String taskId, String id, long length, int progress) {
        for (DocUploadEntity.DocUploadItem item : recordList) {
            if (id.equals(MD5.stringMD5(item.getRawFilePath() + item.getDocDataId()))) {
                if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    continue;
                }
                item.taskId = taskId;
                item.fileSize = length;
                item.progress = (int) (progress * 0.9);
                item.optTime = System.currentTimeMillis();
                break;
            }
        }
        UploadRecordFragment.sortUploadList(recordList);
        refreshLocal(false);
    }

    @Override
    public void onProgress(String taskId, int progress) {
        for (int i = 0; i < recordList.size(); i++) {
            DocUploadEntity.DocUploadItem item = recordList.get(i);
            if (taskId.equals(item.taskId)) {
                if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    continue;
                }
                // A reported 100 shows a random 95 to 99, leaving 100 for onSuccess. Below 100 the
                // value is scaled by 0.95, and VIDEO_THUMB items are mapped again into 70 to 98:
                // 40 gives 38, then 81.
                if (progress >= 100) {
                    item.progress = new Random().nextInt(5) + 95;
                } else {
                    item.progress = (int) (progress * 0.95);
                    if(item.getRawFileType() == DocUploadEntity.DOC_TYPE.VIDEO_THUMB.ordinal()) {
                        item.progress = (int) (item.progress*0.3+70);
                    }
                }
                item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.UPLOADING.ordinal());
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Rows above the first visible position are not redrawn, though their fields are
                // still updated. If nothing is visible the call returns -1 and the row is always
                // redrawn.
                if (i - firstVisiblePosition >= 0) {
                    adapter.setData(i, item);
                }
                break;
            }
        }
    }

    /**
     * A match needs both the task id and the doc data id. The row is redrawn as SUCCESS at 100,
     * then removed from the adapter by index. The empty view and count are recomputed from adapter
     * data, without leaving check mode.
     */
    @Override
    public void onSuccess(String taskId, String datId) {
        for (int i = 0; i < recordList.size(); i++) {
            DocUploadEntity.DocUploadItem item = recordList.get(i);
            if (taskId.equals(item.taskId) && datId.equals(item.getDocDataId())) {
                if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    continue;
                }
                item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS.ordinal());
                item.progress = 100;
                adapter.setData(i, item);
                adapter.remove(i);
                break;
            }
        }
        if (adapter.getData().isEmpty()) {
            showEmptyView(true, "你的上传列表为空哦~", R.drawable.hint_content_empty);
        } else {
            showEmptyView(false, "", -1);
        }
        uploadCountNotify(adapter.getData().size());

    }

    /**
     * Unlike the other callbacks, an item already in FAIL is matched again here. Its failure time
     * becomes optTime for sorting, and the message is shown even when no item matched.
     */
    @Override
    public void onFail(String taskId, String datId, String msg) {
        for (DocUploadEntity.DocUploadItem item : recordList) {
            if (taskId.equals(item.taskId) && datId.equals(item.getDocDataId())) {
                item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal());
                item.progress = 0;
                item.optTime = System.currentTimeMillis();
                break;
            }
        }
        UploadRecordFragment.sortUploadList(recordList);
        refreshLocal(false);
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The compression phase maps progress into 0 to 70, so 50 gives 35; onProgress starts video
     * thumbs from 70.
     */
    @Override
    public void onPreProgress(String preTaskId, int progress) {
        for (int i = 0; i < recordList.size(); i++) {
            DocUploadEntity.DocUploadItem item = recordList.get(i);
            if (preTaskId.equals(item.preTaskId)) {
                if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    continue;
                }
                item.progress = (int) (progress * 0.7);
                item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.COMPRESSING.ordinal());
                adapter.setData(i, item);
                break;
            }
        }
    }

    @Override
    public void onPreSuccess(String id, String datId) {

    }

    /**
     * The msg argument, not id, is compared with MD5 of filePath joined with the raw file type, a
     * different key from the one onStart uses.
     */
    @Override
    public void onPreFail(String id, String msg) {
        for (int i = 0; i < recordList.size(); i++) {
            DocUploadEntity.DocUploadItem item = recordList.get(i);
            String uniqueKey = MD5.stringMD5(item.filePath + item.getRawFileType());
            if (msg.equals(uniqueKey)) {
                if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    continue;
                }
                item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.COMPRESS_FAIL.ordinal());
                item.progress = 0;
                adapter.setData(i, item);
                break;
            }
        }
    }

    /**
     * Has no break, so every matching non-FAIL item is updated. Each one stores the compression
     * task id that onPreProgress later matches on.
     */
    @Override
    public void onPreOnstart(String taskId, String id) {
        for (int i = 0; i < recordList.size(); i++) {
            DocUploadEntity.DocUploadItem item = recordList.get(i);
            String uniqueKey = MD5.stringMD5(item.filePath + item.getRawFileType());
            if (id.equals(uniqueKey)) {
                if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    continue;
                }
                item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.COMPRESSING.ordinal());
                item.preTaskId = taskId;
                adapter.setData(i, item);
            }
        }
    }

    @Override
    public void clickOnRetry(DocUploadEntity.DocUploadItem item, int position) {
        retryUpload(item, position);
    }

    @Override
    protected int getCheckCount() {
        return getSelectItems().size();
    }

    /**
     * Returns false outside check mode. Null entries are ignored, so in check mode an empty list
     * counts as all checked.
     */
    @Override
    protected boolean isAllCheck() {
        if (!isCheckMode) {
            return false;
        }
        for (DocUploadEntity.DocUploadItem item : adapter.getData()) {
            if (item != null) {
                if (!item.isCheck) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * In check mode the tapped row's isCheck flips and the row is redrawn before super.clickItem
     * runs; outside check mode only the base handling happens.
     */
    @Override
    protected void clickItem(int position) {
        if (isCheckMode) {
            DocUploadEntity.DocUploadItem item = adapter.getData().get(position);
            item.isCheck = !item.isCheck;
            adapter.setData(position, item);
        }
        super.clickItem(position);
    }

    @Override
    protected void enterCheckMode() {
        super.enterCheckMode();
        adapter.setCheckMode(true);
    }

    @Override
    public void exitCheckMode() {
        // The adapter leaves check mode before the base class does, the reverse of the order in
        // enterCheckMode.
        adapter.setCheckMode(false);
        super.exitCheckMode();
    }

    /**
     * setNewData rebinds every row after the flags change. It is skipped for an empty list, but
     * the base class is still told.
     */
    @Override
    public void setAllCheck(boolean allChecked) {
        List<DocUploadEntity.DocUploadItem> items = adapter.getData();
        if (items != null && !items.isEmpty()) {
            for (DocUploadEntity.DocUploadItem item : items) {
                item.isCheck = allChecked;
            }
            adapter.setNewData(items);
        }
        super.setAllCheck(allChecked);
    }

    /**
     * The selection is read after super.deleteSelectItems. Each selected item is cancelled, then
     * the list is reloaded from the manager, so a row disappears only if the manager no longer
     * lists it.
     */
    @Override
    public void deleteSelectItems() {
        super.deleteSelectItems();
        List<DocUploadEntity.DocUploadItem> items = getSelectItems();
        if (items != null && !items.isEmpty()) {
            for (DocUploadEntity.DocUploadItem item : items) {
                DocUploadMgr.getInstance().cancelUpload(item);
            }
            refreshLocal(true);
        }
    }
}
