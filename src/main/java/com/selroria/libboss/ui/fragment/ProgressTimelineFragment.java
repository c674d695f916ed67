/*
 * Shows a department's progress photos as a four-column timeline grid with pinned header rows. A
 * background job fetches them in pages of 100, and the result arrives through the event bus in
 * onEventMainThread. startGetProgressTimelinePhotoJob sends the request and sets isRefresh; the
 * result handler replaces or appends depending on isLoadMore, then clears isRefresh. Paging
 * continues from the last shown photo's photoDate and updateTime, so saveSameTimeUuids remembers
 * the trailing photos that share those values and distinct drops them from the next page. A shared
 * RefreshMgr flag, checked by refresh from onResume and visibility changes, triggers a reload from
 * the top.
 */
package com.selroria.libboss.ui.fragment;

import com.selroria.libboss.R;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.libboss.job.GetProgressTimelinePhotoJob;
import com.selroria.libboss.ui.activity.PreviewPhotoDetailActivity;
import com.selroria.libboss.ui.adapter.ProgressTimelineAdapter;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;

public class ProgressTimelineFragment extends BVLazyLoadingFragment {
    private static final String KEY_DEPT_ID = "ProgressTimelineFragment.deptId";
    /**
     * Read from the arguments in onCreate; empty string when the key is absent, but stays null
     * when there are no arguments at all.
     */
    private String deptId;
    /**
     * True when the request asks for the page after the current last item; decides whether the
     * result is appended or replaces the list.
     */
    private boolean isLoadMore;

    private ProgressTimelineAdapter progressTimelineAdapter;

    private RecyclerView progressTypeRv;
    /**
     * Set when a request is sent and cleared when any result arrives, so refresh and load-more do
     * not start a second request over a pending first-page one.
     */
    private boolean isRefresh;

    /**
     * Attachment ids of the trailing photos whose photoDate and updateTime equal photoTime and
     * updateTime; the next page may repeat them because it is requested from that same cursor.
     */
    private ArrayList<String> sameTimeUuids = new ArrayList<>();
    /**
     * Cursor values of the last shown photo, saved with sameTimeUuids and reset to null on each
     * fresh load.
     */
    private Long photoTime;
    private Long updateTime;


    public static ProgressTimelineFragment newInstance(String deptId) {
        ProgressTimelineFragment progressTypeFragment = new ProgressTimelineFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DEPT_ID, deptId);
        progressTypeFragment.setArguments(bundle);
        return progressTypeFragment;
    }

    /**
     * 刷新界面
     */
    public void refresh() {
        // Reloads only when mLoaded is set, no request is pending, the page is visible and the
        // shared flag is set; the flag is then cleared so one request answers it.
        if (mLoaded && !isRefresh && getUserVisibleHint() && RefreshMgr.instance().refreshProgressTimelineFragment) {
            isLoadMore = false;
            startGetProgressTimelinePhotoJob();
            // Jumps to the top because the reload replaces the whole list.
            progressTypeRv.getLayoutManager().scrollToPosition(0);
            RefreshMgr.instance().refreshProgressTimelineFragment = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Lets a tab that becomes visible pick up a pending refresh; refresh itself ignores calls
        // before loading or while hidden.
        refresh();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            deptId = bundle.getString(KEY_DEPT_ID, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progress, null);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        progressTypeRv = (RecyclerView) view.findViewById(R.id.rv_progress);
    }

    @Override
    public void initData() {
        //初始化recyclerview
        progressTypeRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Starts with no data and the loading layout as empty view, which stays until the first
        // result replaces it with data or a message.
        progressTimelineAdapter = new ProgressTimelineAdapter(null);
        progressTimelineAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.recycler_loading_view, null));
        progressTypeRv.setAdapter(progressTimelineAdapter);

        // TYPE_HEAD items stay pinned at the top while scrolling; header clicks are disabled so
        // they do not act as taps.
        PinnedHeaderItemDecoration headerItemDecoration = new PinnedHeaderItemDecoration.Builder(ProgressEntity.ProgressTimelineItemInfo.TYPE_HEAD)
                .enableDivider(false)
                .disableHeaderClick(true)
                .create();
        progressTypeRv.addItemDecoration(headerItemDecoration);
        progressTypeRv.setPadding(ScreenUtil.dip2px(getActivity(), 16.0f), 0, ScreenUtil.dip2px(getActivity(), 8.0f), 0);

        progressTimelineAdapter.setAutoLoadMoreSize(8);
        progressTimelineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A first-page request is still pending, so its response must replace the list.
                if (isRefresh) {
                    progressTimelineAdapter.loadMoreComplete();
                    return;
                }
                // Must be set before the request is built, since startGetProgressTimelinePhotoJob
                // reads it to take the cursor from the last item.
                isLoadMore = true;
                startGetProgressTimelinePhotoJob();
            }
        });

        progressTimelineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ProgressEntity.ProgressTimelineItemInfo progressTimeLineItemInfo = (ProgressEntity.ProgressTimelineItemInfo) adapter.getItem(position);
                // Only photo items open the preview; header rows are ignored.
                if (progressTimeLineItemInfo.itemType == ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA && progressTimeLineItemInfo.photoInfo != null) {
                    ArrayList<ProgressEntity.ProgressPhotoInfo> progressPhotoInfos=  getProgressPhotoList();
                    // The preview receives only photos, so the adapter position is shifted down by
                    // the number of headers above it.
                    int dataPositioin = getTypeDataPosition(position);
                    PreviewPhotoDetailActivity.enter(getActivity(), progressPhotoInfos, dataPositioin);
                }
            }
        });

        startGetProgressTimelinePhotoJob();
        // Clears the shared flag because this first load already fetches current data.
        RefreshMgr.instance().refreshProgressTimelineFragment = false;
    }

    /**
     * Collects photoInfo from each TYPE_DATA item in adapter order, giving the flat list the
     * preview pages through; headers are skipped.
     */
    public ArrayList<ProgressEntity.ProgressPhotoInfo> getProgressPhotoList() {
        ArrayList<ProgressEntity.ProgressTimelineItemInfo> progressTimeLineItems = (ArrayList<ProgressEntity.ProgressTimelineItemInfo>) progressTimelineAdapter.getData();
        ArrayList<ProgressEntity.ProgressPhotoInfo> progressPhotoInfos = new ArrayList<>();
        for (int i = 0; i < progressTimeLineItems.size(); i++) {
            if (progressTimeLineItems.get(i).itemType == ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA) {
                progressPhotoInfos.add(progressTimeLineItems.get(i).photoInfo);
            }
        }
        return progressPhotoInfos;
    }

    /**
     * Converts an adapter position into an index within getProgressPhotoList by subtracting every
     * TYPE_HEAD item before it. Example: items [head, photo, photo, head, photo] with position 4
     * have headers at 3 and 0, so the result is 2, the third photo.
     */
    public int getTypeDataPosition(int position) {
        ArrayList<ProgressEntity.ProgressTimelineItemInfo> progressTimeLineItems = (ArrayList<ProgressEntity.ProgressTimelineItemInfo>) progressTimelineAdapter.getData();
        for (int i = position - 1; i >= 0; i--) {
            if (progressTimeLineItems.get(i).itemType == ProgressEntity.ProgressTimelineItemInfo.TYPE_HEAD) {
                position--;
            }
        }
        return position;
    }

    /**
     * 获取时间轴照片列表
     */
    private void startGetProgressTimelinePhotoJob() {
        // Does nothing before initData creates the adapter, for example when refresh runs early.
        if (progressTimelineAdapter == null) {
            return;
        }
        ProgressEntity.GetProgressTimelinePhotoParam param = new ProgressEntity.GetProgressTimelinePhotoParam();
        param.deptId = deptId;

        // On load-more the last adapter item's photoDate and updateTime form the cursor for the
        // next page; a fresh load sends null for both to start from the beginning. The last item's
        // photoInfo is read, so the list must end with a photo item here.
        param.lastPhotoDate = isLoadMore ? progressTimelineAdapter.getItem(progressTimelineAdapter.getData().size() - 1).photoInfo.photoDate : null;
        param.lastUpdateTime = isLoadMore ? progressTimelineAdapter.getItem(progressTimelineAdapter.getData().size() - 1).photoInfo.updateTime : null;
        // Matches the check in onEventMainThread, where a page shorter than 100 marks the end.
        param.size = 100;

        startJob(new GetProgressTimelinePhotoJob(param));

        // Stays set until onEventMainThread receives the result.
        isRefresh = true;
    }


    /**
     * 去重
     */
    private void distinct(ArrayList<ProgressEntity.ProgressPhotoInfo> photoList) {
        // Removes in place through the iterator, so the caller then converts the shortened list. A
        // photo is dropped only if both timestamps equal the saved cursor and its attachmentId is
        // in sameTimeUuids; with no saved cursor nothing matches.
        for (Iterator iterator = photoList.iterator(); iterator.hasNext(); ) {
            ProgressEntity.ProgressPhotoInfo photoInfo = (ProgressEntity.ProgressPhotoInfo) iterator.next();
            if (photoInfo.photoDate.equals(photoTime) && photoInfo.updateTime.equals(updateTime) && sameTimeUuids.contains(photoInfo.attachmentId)) {
                iterator.remove();
            }
        }
    }

    /**
     * 保存最后一个photoInfo的uuid以及时间
     */
    private void saveSameTimeUuids() {

        // Nothing is saved when the list is empty; the previous values are then kept.
        if (progressTimelineAdapter == null || progressTimelineAdapter.getData() == null || progressTimelineAdapter.getData().isEmpty()) {
            return;
        }

        ProgressEntity.ProgressTimelineItemInfo model = progressTimelineAdapter.getItem(progressTimelineAdapter.getData().size() - 1);

        // If the last item is not a photo, the previous cursor and ids are kept unchanged.
        if (model == null || model.itemType != ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA || model.photoInfo == null) {
            return;
        } else {
            sameTimeUuids.clear();
            photoTime = model.photoInfo.photoDate;
            updateTime = model.photoInfo.updateTime;

            // Walks backward from the last item and stops at the first header, null item or item
            // without photoInfo, collecting ids of photos in that run whose photoDate and
            // updateTime match the last photo's. Example: a list ending [head, A(t1), B(t2),
            // C(t2)] saves t2 and the ids of B and C.
            for (int i = progressTimelineAdapter.getData().size(); i > 0; i--) {

                if (i - 1 < 0) {
                    return;
                }

                ProgressEntity.ProgressTimelineItemInfo item = progressTimelineAdapter.getItem(i - 1);
                if (item == null) {
                    return;
                }

                if (item.itemType != ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA) {
                    return;
                }

                if (item.photoInfo == null) {
                    return;
                }

                if (photoTime != null && photoTime.equals(item.photoInfo.photoDate)
                        && updateTime != null && updateTime.equals(item.photoInfo.updateTime)) {
                    sameTimeUuids.add(item.photoInfo.attachmentId);
                }
            }
        }
    }


    /**
     * 回调处理
     */
    public void onEventMainThread(ProgressEntity.GetProgressTimelinePhotoResult result) {

        if (result.isSucc) {
            progressTypeRv.setBackgroundColor(Color.WHITE);

            if (result.photoList != null && !result.photoList.isEmpty()) {
                // Judged on the server's count before distinct removes repeats; fewer than 100
                // means no further page.
                boolean isOver = result.photoList.size() < 100;
                if (!isLoadMore) {
                    // A fresh list invalidates the old cursor and its repeated ids.
                    updateTime = null;
                    photoTime = null;
                    sameTimeUuids.clear();
                    progressTimelineAdapter.setNewData(GetProgressTimelinePhotoJob.photoListToBeTimeLineData(result.photoList, null));
                } else {
                    // Repeats of the previous page's trailing photos are removed first; the shown
                    // last photo's date goes to the conversion along with the new photos.
                    distinct(result.photoList);
                    progressTimelineAdapter.loadMoreComplete();
                    Long photoDate = progressTimelineAdapter.getItem(progressTimelineAdapter.getData().size() - 1).photoInfo.photoDate;
                    progressTimelineAdapter.addData(GetProgressTimelinePhotoJob.photoListToBeTimeLineData(result.photoList, photoDate));
                }

                if (isOver) {
                    progressTimelineAdapter.loadMoreEnd();
                }

                // Saves the cursor for the next load-more from whatever the list now ends with.
                saveSameTimeUuids();
            } else { //服务器返回没有数据

                // An empty first page shows the empty-content message on a grey background; an
                // empty later page only ends paging.
                if (!isLoadMore) {
                    progressTypeRv.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    progressTimelineAdapter.setNewData(null);
                    progressTimelineAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "暂无进度照片", null);
                } else {
                    progressTimelineAdapter.loadMoreEnd();
                }
            }
        } else if (!result.isExceptionHandled) {

            // A failed first page shows an error view with a retry that restores the loading view
            // and requests again, but only if the list is empty; shown data stays and a toast
            // reports the error. A failed later page is reported to the adapter as a load-more
            // failure.
            if (!isLoadMore) {

                if (progressTimelineAdapter.getData().isEmpty()) {
                    progressTypeRv.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    progressTimelineAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            progressTypeRv.setBackgroundColor(Color.WHITE);
                            progressTimelineAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.recycler_loading_view, null));
                            startGetProgressTimelinePhotoJob();
                        }
                    });
                } else {
                    Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            } else {
                progressTimelineAdapter.loadMoreFail();
            }
        }
        // Cleared on every result, including failures marked as handled, so new requests can start
        // again.
        isRefresh = false;
    }
}
