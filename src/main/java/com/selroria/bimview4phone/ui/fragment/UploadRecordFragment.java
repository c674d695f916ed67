/*
 * Shows the document upload queue as a list and keeps it in step with the upload manager
 * singleton. The fragment registers as that manager's observer in onCreate and unregisters in
 * onDestroy. The manager's start, progress, success and failure callbacks find matching items in
 * recordList, update their status and progress, and redraw one row or the whole adapter. setData
 * starts new uploads and appends their items. Finished items are removed, and the listener is told
 * once the list is empty. sortUploadList keeps active rows first, then waiting rows, then failed
 * rows.
 */
package com.selroria.bimview4phone.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.network.projdoc.upload.DocUploadMgr;
import com.selroria.bimview4phone.network.projdoc.upload.IDocUploadObserver;
import com.selroria.bimview4phone.ui.adapter.UploadRecordAdapter;
import com.selroria.bimview4phone.ui.view.SlideListView;
import com.selroria.lubanmobile.ui.fragment.BaseFragment;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.MD5;
import com.selroria.mylubancommon.events.DocUploadEvent;
import com.selroria.mylubancommon.network.projdoc.upload.DocUploadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

public class UploadRecordFragment extends BaseFragment implements IDocUploadObserver {
    /**
     * Called from onSuccess whenever recordList is empty after a success callback, even if that
     * callback removed no item.
     */
    public interface OnDownloadSuccListener {
        public void downloadSucc();
    }

    private SlideListView listView;
    private UploadRecordAdapter adapter;

    private LinearLayout uploadCancelLlyt;
    private Button uploadCancelBtn;
    private TextView uploadLeftTv;
    private LinearLayout uploadEmptyLlyt;

    /**
     * Set to true by the first success callback and never reset here; getRefresh exposes it so a
     * caller can tell that at least one upload finished.
     */
    private boolean isRefresh;
    /**
     * Backs the adapter and every observer callback; initView replaces it with the manager's list,
     * so rows and callbacks work on the same item objects.
     */
    private List<DocUploadEntity.DocUploadItem> recordList = new ArrayList<DocUploadEntity.DocUploadItem>();
    private OnDownloadSuccListener mListener;

    public void setOnDownloadSuccListener(OnDownloadSuccListener listener) {
        mListener = listener;
    }

    /**
     * Needs onCreateView to have run, because it notifies the adapter and updates the view. The
     * document data is serialized to JSON and handed to the manager together with the file paths.
     */
    public void setData(DocUploadEvent.UploadDocLocalInfo data) {
        DocUploadEntity.DocData docData = DocUploadEntity.makeDocDataByUploadDocInfo(data.uploadDocInfo, data.uploadMode);

        String docDataStr = new Gson().toJson(docData);
        DocUploadEntity.DocUploadInfo info = new DocUploadEntity.DocUploadInfo();
        info.filePaths = data.uploadFileList;
        info.docData = docDataStr;

        // A null result adds nothing, but the adapter and the counter are still refreshed.
        List<DocUploadEntity.DocUploadItem> uploadList = DocUploadMgr.getInstance().startUpload(info);
        if (uploadList != null) {
            recordList.addAll(uploadList);
        }
        adapter.notifyDataSetChanged();
        updateUploadLeftTv();
    }

    public boolean getRefresh() {
        return isRefresh;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any view exists, yet every callback touches adapter and listView,
        // which onCreateView sets.
        DocUploadMgr.getInstance().addObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_record, container, false);
        bindView(view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DocUploadMgr.getInstance().removeObserver(this);
    }

    private void bindView(View view) {
        listView = (SlideListView) view.findViewById(R.id.lv_upload_record_list);
        uploadCancelLlyt = (LinearLayout) view.findViewById(R.id.llyt_cancel_upload);
        uploadCancelBtn = (Button) view.findViewById(R.id.btn_upload_cancel);
        uploadLeftTv = (TextView) view.findViewById(R.id.tv_upload_left);
        uploadEmptyLlyt = (LinearLayout) view.findViewById(R.id.llyt_upload_empty);
    }

    private void initView() {
        // 显示上次没完成的任务
        recordList = DocUploadMgr.getInstance().getUploadList();
        sortUploadList(recordList);
        adapter = new UploadRecordAdapter(getActivity(), recordList);
        listView.setAdapter(adapter);
        adapter.setOnDeleteCallback(new UploadRecordAdapter.OnOperateCallback() {
            @Override
            public void onDelete(int position) {
                // Guards against a stale position after the list has shrunk. The manager cancels
                // the item before the row is removed.
                if (position < recordList.size()) {
                    DocUploadEntity.DocUploadItem info = recordList.get(position);
                    DocUploadMgr.getInstance().cancelUpload(info);
                    recordList.remove(position);
                    adapter.notifyDataSetChanged();

                    updateUploadLeftTv();
                }
            }

            @Override
            public void onRetry(int position) {
                // Closes any open slide row before acting, even when the position is out of range.
                listView.turnToNormal();
                if (position >= recordList.size()) {
                    return;
                }
                DocUploadEntity.DocUploadItem info = recordList.get(position);
                // Only FAIL items are retried; COMPRESS_FAIL items are sorted into the failed
                // group but do nothing here.
                if (info.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    // Raw file types 2 and 5 need both the thumbnail and the raw file on disk;
                    // other types need only the raw file. A missing file cancels the item and
                    // drops it instead of retrying.
                    if (info.getRawFileType() == 2
                            || info.getRawFileType() == 5) {
                        if (!FileUtil.isFileExist(info.getThumbFilePath()) || !FileUtil.isFileExist(info.getRawFilePath())) {
                            Toast.makeText(getActivity(), "文件被删除！", Toast.LENGTH_SHORT).show();
                            if(recordList.contains(info)) {
                                recordList.remove(info);
                                adapter.notifyDataSetChanged();
                                DocUploadMgr.getInstance().cancelUpload(info);
                                updateUploadLeftTv();
                            }
                            return;
                        }
                    } else {
                        if (!FileUtil.isFileExist(info.getRawFilePath())) {
                            Toast.makeText(getActivity(), "文件被删除！", Toast.LENGTH_SHORT).show();
                            if(recordList.contains(info)) {
                                recordList.remove(info);
                                adapter.notifyDataSetChanged();
                                DocUploadMgr.getInstance().cancelUpload(info);
                                updateUploadLeftTv();
                            }
                            return;
                        }
                    }

                    // The status is set to WAITING locally right after the restart, so the row
                    // shows waiting until the next callback updates it.
                    DocUploadMgr.getInstance().restartUpload(info);
                    info.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.WAITING.ordinal());
                    adapter.updateView(
                            listView.getChildAt(recordList.indexOf(info) - listView.getFirstVisiblePosition()),
                            recordList.indexOf(info));
                }
            }

            @Override
            public boolean onContentTouch() {
                // When the list reports that it cannot be clicked, the touch is consumed to reset
                // the list instead of opening content.
                boolean canClickFocused = listView.canClick();
                if (canClickFocused) {
                    return false;
                } else {
                    listView.turnToNormal();
                    return true;
                }
            }
        });


        uploadCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirmation dialog; only the positive button cancels every upload in the
                // manager and empties the list.
                AlertDialog prompt = new AlertDialog.Builder(getActivity())
                        .setTitle(getActivity().getResources().getString(R.string.prompt_title))
                        .setMessage("是否终止上传操作")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DocUploadMgr.getInstance().cancelAllUpload(true);
                                recordList.clear();
                                adapter.notifyDataSetChanged();
                                updateUploadLeftTv();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();

                prompt.setCanceledOnTouchOutside(true);
            }
        });
        updateUploadLeftTv();
    }

    // About upload list
    @Override
    public void onStart(String taskId, String onlyId, long fileSize, int progress) {
        // Items are matched by the MD5 of raw file path plus document id, the key the manager
        // sends as onlyId. The task id is stored here so that later callbacks can match on it.
        for (DocUploadEntity.DocUploadItem item : recordList) {
            if (onlyId.equals(MD5.stringMD5(item.getRawFilePath() + item.getDocDataId()))) {
                if(item.getUploadStatus() != DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    item.taskId = taskId;
                    item.fileSize = fileSize;
                    // The start callback fills 0 to 90 percent of the bar; for example, a reported
                    // 50 shows as 45.
                    item.progress = (int) (progress * 0.9);
                    item.optTime = System.currentTimeMillis();
                }
            }
        }

        // optTime was just set, so the started item moves to the end of its status group.
        sortUploadList(recordList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(String taskId, int progress) {

        for (DocUploadEntity.DocUploadItem item : recordList) {
            if (taskId.equals(item.taskId)) {
                if(item.getUploadStatus() != DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    // Reaching 100 shows a random 95 to 99 instead of 100, and onSuccess then sets
                    // 100. Below 100 the value is scaled by 0.95, so 80 becomes 76.
                    if(progress >= 100) {
                        item.progress = 95 + (new Random().nextInt(5));
                    } else {
                        item.progress = (int)(progress * 0.95);
                        // 视频上传进度增加预留
                        if(item.getRawFileType() == DocUploadEntity.DOC_TYPE.VIDEO_THUMB.ordinal()) {
                            // Video thumbnail uploads are mapped into 70 to 100, after the 0 to 70
                            // compression range from onPreProgress: 76 becomes (int)(22.8 + 70) =
                            // 92.
                            item.progress = (int)(item.progress * 0.3 + 70);
                        }
                    }

                    item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.UPLOADING.ordinal());
                    // The row is found by its offset from the first visible position, so only the
                    // on-screen child is redrawn, not the whole list.
                    adapter.updateView(
                            listView.getChildAt(recordList.indexOf(item) - listView.getFirstVisiblePosition()),
                            recordList.indexOf(item));
                }
            }
        }
    }

    @Override
    public void onSuccess(String taskId, String docDataId) {
        // 删除已经完成的记录
        DocUploadEntity.DocUploadItem temp = null;
        // A match needs both the task id and the document id and must not be in FAIL. Only the
        // first match is taken, and it is removed after the loop so that the list is not changed
        // during iteration.
        for (DocUploadEntity.DocUploadItem item : recordList) {
            if (taskId.equals(item.taskId) && docDataId.equals(item.getDocDataId())) {
                if(item.getUploadStatus() != DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.SUCCESS.ordinal());
                    item.progress = 100;
                    adapter.updateView(
                            listView.getChildAt(recordList.indexOf(item) - listView.getFirstVisiblePosition()),
                            recordList.indexOf(item));

                    temp = item;
                    break;
                }
            }
        }

        if (temp != null) {
            recordList.remove(temp);
            adapter.notifyDataSetChanged();

            updateUploadLeftTv();
        }

        // Set on every success callback, matched or not.
        isRefresh = true;
        if (recordList.isEmpty() && mListener != null) {
            mListener.downloadSucc();
        }
    }

    @Override
    public void onFail(String taskId, String docDataId, String failMsg) {
        for (DocUploadEntity.DocUploadItem item : recordList) {
            if (taskId.equals(item.taskId) && docDataId.equals(item.getDocDataId())) {
                // Every match is marked failed whatever its current status, and its optTime is
                // refreshed, so the re-sort below puts it last among the failed rows.
                item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal());
                item.progress = 0;
                item.optTime = System.currentTimeMillis();
            }
        }
        sortUploadList(recordList);
        adapter.notifyDataSetChanged();
        Toast.makeText(getActivity(), failMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPreProgress(String taskId, int progress) {
        for (DocUploadEntity.DocUploadItem item : recordList) {
            // Compression progress is matched on preTaskId, which onPreOnstart stores, and not on
            // taskId.
            if (taskId.equals(item.preTaskId)) {
                if(item.getUploadStatus() != DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    // Compression fills 0 to 70 percent; for example, 100 becomes 70.
                    item.progress = (int)(progress * 0.7);
                    item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.COMPRESSING.ordinal());
                    adapter.updateView(
                            listView.getChildAt(recordList.indexOf(item) - listView.getFirstVisiblePosition()),
                            recordList.indexOf(item));
                }
            }
        }
    }

    @Override
    public void onPreSuccess(String taskId, String filePath) {
        // do nothing
    }

    @Override
    public void onPreFail(String taskId, String filePathMD5) {
        for (DocUploadEntity.DocUploadItem item : recordList) {
            // Compression callbacks match on the MD5 of item.filePath plus raw file type, not the
            // key used by onStart.
            String filePathStrMD5 = MD5.stringMD5(item.filePath + item.getRawFileType());
            if(filePathMD5.equals(filePathStrMD5)) {
                if(item.getUploadStatus() != DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.COMPRESS_FAIL.ordinal());
                    item.progress = 0;
                    adapter.updateView(
                            listView.getChildAt(recordList.indexOf(item) - listView.getFirstVisiblePosition()),
                            recordList.indexOf(item));
                }
            }
        }
    }

    @Override
    public void onPreOnstart(String taskId, String filePathMD5) {
        for (DocUploadEntity.DocUploadItem item : recordList) {
            String filePathStrMD5 = MD5.stringMD5(item.filePath + item.getRawFileType());
            if(filePathMD5.equals(filePathStrMD5)) {
                if(item.getUploadStatus() != DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()) {
                    item.setUploadStatus(DocUploadEntity.DOC_UPLOAD_STATUS.COMPRESSING.ordinal());
                    // Stored so that onPreProgress can find this item by task id later.
                    item.preTaskId = taskId;

                    adapter.updateView(
                            listView.getChildAt(recordList.indexOf(item) - listView.getFirstVisiblePosition()),
                            recordList.indexOf(item));
                }
            }
        }
    }

    private void updateUploadLeftTv() {
        if (recordList.isEmpty()) {
            uploadCancelLlyt.setVisibility(View.GONE);
            uploadEmptyLlyt.setVisibility(View.VISIBLE);
        } else {
            // Counts above 99 display as "99+".
            uploadLeftTv.setText("还有" + (recordList.size() > 99 ? "99+" : recordList.size()) + "份文件等待上传");
            SpannableStringBuilder builder = new SpannableStringBuilder(uploadLeftTv.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.common_main_txt_select_color));
            // The text is the two-character prefix, the count, then a seven-character suffix, so
            // the range from 2 to length - 7 colours only the count. For 5 the text has 10 chars
            // and the span covers 2 to 3.
            builder.setSpan(span, 2, uploadLeftTv.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            uploadLeftTv.setText(builder);

            uploadCancelLlyt.setVisibility(View.VISIBLE);
            uploadEmptyLlyt.setVisibility(View.GONE);
        }
        // Runs on both branches, so every list change also closes any open slide row.
        listView.turnToNormal();
    }

    /**
     * Rebuilds the list in place. Uploading and compressing items come first, then waiting, then
     * FAIL and COMPRESS_FAIL, each group ordered by optTime. Items in any other status are not
     * added back, so they leave the list.
     */
    public static void sortUploadList(List<DocUploadEntity.DocUploadItem> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }

        List<DocUploadEntity.DocUploadItem>
                uploadingList = new ArrayList<DocUploadEntity.DocUploadItem>(),
                waitingList = new ArrayList<DocUploadEntity.DocUploadItem>(),
                failList = new ArrayList<DocUploadEntity.DocUploadItem>();

        for (DocUploadEntity.DocUploadItem item : itemList) {
            if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.UPLOADING.ordinal()
                    || item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.COMPRESSING.ordinal()) {
                uploadingList.add(item);
            } else if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.WAITING.ordinal()) {
                waitingList.add(item);
            } else if (item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.FAIL.ordinal()
                    || item.getUploadStatus() == DocUploadEntity.DOC_UPLOAD_STATUS.COMPRESS_FAIL.ordinal()) {
                failList.add(item);
            }
        }

        sort(uploadingList);
        sort(waitingList);
        sort(failList);

        // Clearing and refilling the same list object keeps the reference held by the adapter.
        itemList.clear();
        itemList.addAll(uploadingList);
        itemList.addAll(waitingList);
        itemList.addAll(failList);
    }

    /**
     * Sorts by optTime ascending, oldest first; Collections.sort is stable, so items with equal
     * times keep their relative order.
     */
    public static void sort(List<DocUploadEntity.DocUploadItem> itemList) {
        if (itemList == null || itemList.isEmpty()) {
            return;
        }

        Collections.sort(itemList, new Comparator<DocUploadEntity.DocUploadItem>() {
            @Override
            public int compare(DocUploadEntity.DocUploadItem lhs, DocUploadEntity.DocUploadItem rhs) {
                if (lhs.optTime < rhs.optTime) {
                    return -1;
                } else if (lhs.optTime > rhs.optTime) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }
}
