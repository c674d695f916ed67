/*
 * Shows the photos of one album as a four-column grid in which pinned header items separate runs
 * of photo items, fetching pages of up to 100 photos through GetProgressGroupPhotoListJob and
 * receiving the results on the event bus in onEventMainThread. A pull-to-refresh and an album
 * switch in the top bar both reload the first page, while load-more sends the last photo's date
 * and update time as a cursor. The isLoadMore flag, set by whichever listener started the request,
 * decides whether a result replaces or extends the list. Across pages, the attachment ids of the
 * trailing photos that share the cursor's timestamps are kept so that distinct can drop them from
 * the next page. Tapping a photo opens the preview with a photo-only list and an index corrected
 * for headers.
 */
package com.selroria.libboss.ui.activity;

import com.selroria.libboss.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.libboss.job.GetProgressGroupPhotoListJob;
import com.selroria.libboss.job.GetProgressTimelinePhotoJob;
import com.selroria.libboss.ui.adapter.ProgressTimelineAdapter;
import com.selroria.libboss.ui.view.SelectGroupTopbar;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 相册内的进度照片列表
 *
 */
public class ProgressPhotoListActivity extends MyLubanBaseActivity {

    protected SelectGroupTopbar mTopbar;
    protected MaterialRefreshLayout mMrlPhotolist;
    private RecyclerView mRvPhotolist;

    /**
     * 相同时间的照片uuid列表
     */
    private ArrayList<String> sameTimeUuids = new ArrayList<>();
    /**
     * Together with updateTime, this is the key that distinct compares against; both are null
     * after a refresh until saveSameTimeUuids runs.
     */
    private Long photoTime;//最后一项照片的拍摄时间
    private Long updateTime;//最后一项照片的更新时间

    /**
     * Holds header and photo items mixed in display order; getProgressPhotoList and
     * getTypeDataPosition both derive photo-only views from it.
     */
    private ProgressTimelineAdapter listAdapter;

    //部门
    protected String deptId;
    //成果类型
    protected Integer groupType;
    //相册ID
    protected String curGroupId;

    /**
     * Written just before each job is started and read when the result arrives, so a result is
     * handled according to the most recently started request.
     */
    private boolean isLoadMore;//当前是下滑刷新，还是上拉加载更多
    /**
     * Set only by an album switch and cleared at the end of every result, so a failed reload after
     * a switch shows the error page instead of a toast over the previous album's photos.
     */
    private boolean isGroupChange;//是否是相册切换


    /**
     * The list is cast to Serializable for the extra, so the passed List implementation must be
     * serializable (for example ArrayList), or the cast throws ClassCastException.
     */
    public static void enter(Activity activity, Integer type, String deptId,
                             String groupId, String name, List<ProgressEntity.ProgressPhotoGroupItem> groupItems) {
        Intent intent = new Intent(activity, ProgressPhotoListActivity.class);
        intent.putExtra("deptId", deptId);
        intent.putExtra("curGroupId", groupId);
        intent.putExtra("curGroupName", name);
        intent.putExtra("groupList", (Serializable) groupItems);
        intent.putExtra("groupType", type);
        activity.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        super.setContentView();
        setContentView(R.layout.activity_progress_photolist);
    }

    @Override
    protected void bindView() {
        super.bindView();

        this.mTopbar = (SelectGroupTopbar) this.findViewById(R.id.topbar);
        this.mMrlPhotolist = (MaterialRefreshLayout) this.findViewById(R.id.mrl_photolist);
        this.mRvPhotolist = (RecyclerView) this.findViewById(R.id.rv_photolist);
    }

    /**
     * When the extra is absent, groupType falls back to -1, while deptId and curGroupId stay null;
     * with a null intent every field keeps its previous value.
     */
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            this.deptId = intent.getStringExtra("deptId");
            this.groupType = intent.getIntExtra("groupType", -1);
            this.curGroupId = intent.getStringExtra("curGroupId");
            String curGroupName = intent.getStringExtra("curGroupName");

            mTopbar.setTitle(curGroupName);

            @SuppressWarnings("unchecked")
            List<ProgressEntity.ProgressPhotoGroupItem> groupList = (List<ProgressEntity.ProgressPhotoGroupItem>) intent.getSerializableExtra("groupList");

            mTopbar.setGroupList(groupList);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs before the refresh at the end of this method, so curGroupId and groupType are set
        // when the first job is built.
        initData();

        this.mTopbar.setOnTopbarListener(new SelectGroupTopbar.OnTopbarListener() {
            @Override
            public void onClickLeftBtn() {
                ProgressPhotoListActivity.this.finish();
            }

            @Override
            public void onGroupChange(ProgressEntity.ProgressPhotoGroupItem groupItem) {
                // Choosing the album already shown does nothing, so it does not reload.
                if (TextUtils.equals(curGroupId, groupItem.groupId))
                    return;
                curGroupId = groupItem.groupId;
                isGroupChange = true;
                // autoRefresh goes through onRefresh below, which resets isLoadMore before the job
                // starts.
                startPullRefresh();
            }
        });

        this.mMrlPhotolist.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                isLoadMore = false;
                startGetPhotoListJob(curGroupId);
            }
        });

        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRvPhotolist.setLayoutManager(manager);

        //标题项(itemType 1)固定在顶部
        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(ProgressEntity.ProgressTimelineItemInfo.TYPE_HEAD).enableDivider(false)
                .disableHeaderClick(true)
                .create();
        mRvPhotolist.addItemDecoration(decoration);
        // The same padding is restored whenever data arrives, and it is set to zero when the empty
        // or error page is shown.
        mRvPhotolist.setPadding(ScreenUtil.dip2px(this, 16), 0, ScreenUtil.dip2px(this, 8), 0);

        listAdapter = new ProgressTimelineAdapter(new ArrayList<>());
        // Asks the adapter to request the next page before the user reaches the last item.
        listAdapter.setAutoLoadMoreSize(8);
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                startGetPhotoListJob(curGroupId);
            }
        });
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProgressEntity.ProgressTimelineItemInfo itemInfo = (ProgressEntity.ProgressTimelineItemInfo) adapter.getItem(position);
                // Header items and data items without a photo ignore taps.
                if (itemInfo.itemType == ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA) {//照片项
                    if (itemInfo.photoInfo != null) {
                        ArrayList<ProgressEntity.ProgressPhotoInfo> lstPhotoInfos = getProgressPhotoList();
                        int dataPositioin = getTypeDataPosition(position);
                        PreviewPhotoDetailActivity.enter(ProgressPhotoListActivity.this, lstPhotoInfos, dataPositioin);
                    }
                }
            }
        });
        mRvPhotolist.setAdapter(listAdapter);

        startPullRefresh();
    }

    /**
     * Collects photo items in display order, so an index from getTypeDataPosition points at the
     * same photo in this list.
     */
    public ArrayList<ProgressEntity.ProgressPhotoInfo> getProgressPhotoList() {
        ArrayList<ProgressEntity.ProgressTimelineItemInfo> lstItems = (ArrayList<ProgressEntity.ProgressTimelineItemInfo>) listAdapter.getData();
        ArrayList<ProgressEntity.ProgressPhotoInfo> lstProgressPhotoInfos = new ArrayList<>();
        for (int i = 0; i < lstItems.size(); i++) {
            if (lstItems.get(i).itemType == ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA) {//照片项
                lstProgressPhotoInfos.add(lstItems.get(i).photoInfo);
            }
        }
        return lstProgressPhotoInfos;
    }

    /**
     * Subtracts one for each header before the position. Example: items [H, P, P, H, P] and
     * position 4; headers at 3 and 0 are found, so it returns 2, the third photo.
     */
    public int getTypeDataPosition(int position) {//算获得数据position 实际由于有标题 position偏移 当前方法获得真实的数据索引
        ArrayList<ProgressEntity.ProgressTimelineItemInfo> lstItems = (ArrayList<ProgressEntity.ProgressTimelineItemInfo>) listAdapter.getData();
        for (int i = position - 1; i >= 0; i--) {
            if (lstItems.get(i).itemType == ProgressEntity.ProgressTimelineItemInfo.TYPE_HEAD) {//当前是标题 需要偏移
                position--;
            }
        }
        return position;
    }

    /**
     * Starts no job itself; the refresh animation calls onRefresh, which does.
     */
    private void startPullRefresh() {
        if (this.mMrlPhotolist != null) {
            mMrlPhotolist.autoRefresh();
        }
    }

    /**
     * 获取相册内的照片列表
     */
    protected void startGetPhotoListJob(String groupId) {
        ProgressEntity.GetProgressGroupPhotoListParam param = new ProgressEntity.GetProgressGroupPhotoListParam();
        param.deptId = deptId;
        param.type = groupType;
        param.groupId = groupId;
        // Page size; the resultCount < 100 check in onEventMainThread relies on the same value.
        param.size = 100;
        // On load-more, the cursor is read from the last adapter item's photo, so the list is
        // expected to end with a photo item at that point.
        param.lastPhotoDate = isLoadMore ? listAdapter.getItem(listAdapter.getData().size() - 1).photoInfo.photoDate : null;
        param.lastUpdateTime = isLoadMore ? listAdapter.getItem(listAdapter.getData().size() - 1).photoInfo.updateTime : null;
        GetProgressGroupPhotoListJob job = new GetProgressGroupPhotoListJob(param);
        startJob(job);
    }

    /**
     * 相册内的照片列表，加载更多时按最后一项的照片时间过滤重复元素
     */
    public void onEventMainThread(ProgressEntity.GetProgressGroupPhotoListResult result) {
        // The spinner is stopped whatever the outcome, including results that were already handled
        // elsewhere.
        if (mMrlPhotolist != null && mMrlPhotolist.isRefreshing()) {
            mMrlPhotolist.finishRefresh();
        }

        if (result.isSucc) {
            if (result.photoList != null && !result.photoList.isEmpty()) {
                mRvPhotolist.setPadding(ScreenUtil.dip2px(this, 16), 0, ScreenUtil.dip2px(this, 8), 0);
                int resultCount = result.photoList.size();

                // A refresh drops the saved cursor and ids before replacing the list, so the stale
                // tail cannot filter the new first page.
                if (!isLoadMore) {//刷新
                    updateTime = null;
                    photoTime = null;
                    sameTimeUuids.clear();
                    listAdapter.setNewData(GetProgressTimelinePhotoJob.photoListToBeTimeLineData(result.photoList, null));
                } else {
                    // Uses the tail state saved after the previous page and must run before
                    // addData changes the last item.
                    distinct(result.photoList);
                    listAdapter.loadMoreComplete();
                    // Read before addData, so it is the previous page's last photo date and not
                    // the new one's.
                    Long lastPhotoTime = listAdapter.getItem(listAdapter.getData().size() - 1).photoInfo.photoDate;
                    listAdapter.addData(GetProgressTimelinePhotoJob.photoListToBeTimeLineData(result.photoList, lastPhotoTime));
                }
                // The count is taken before distinct removed anything, so a full page that lost a
                // few overlapping photos still allows another load.
                if (resultCount < 100) {
                    listAdapter.loadMoreEnd();
                }

                // Runs after both refresh and append so the next load-more compares against the
                // new tail.
                saveSameTimeUuids();
            } else if (!isLoadMore) {
                mRvPhotolist.setPadding(0, 0, 0, 0);
                listAdapter.setNewData(null);
                listAdapter.setErrorMsg(this, R.drawable.hint_content_empty,
                        "\u6682\u65e0\u8fdb\u5ea6\u7167\u7247", null);
            } else {
                listAdapter.loadMoreEnd();
            }
        } else if (!result.isExceptionHandled) {
            if (!isLoadMore) {
                // Shows the error page when there is nothing on screen or the album just changed,
                // so the previous album's photos are not left visible; otherwise the current list
                // stays and only a toast appears.
                if (listAdapter.getData().isEmpty() || isGroupChange) {
                    mRvPhotolist.setPadding(0, 0, 0, 0);
                    listAdapter.setNewData(null);
                    listAdapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                        @Override
                        public void onNetRetry() {
                            startPullRefresh();
                        }
                    });
                } else {
                    showToast(result.getErrMsg());
                }
            } else {
                listAdapter.loadMoreFail();
            }
        }
        // Cleared for every result, successful or not, so only the first result after a switch is
        // affected.
        isGroupChange = false;
    }

    //去重逻辑
    private void distinct(ArrayList<ProgressEntity.ProgressPhotoInfo> photoList) {
        Iterator<ProgressEntity.ProgressPhotoInfo> iterator = photoList.iterator();
        while (iterator.hasNext()) {
            ProgressEntity.ProgressPhotoInfo info = iterator.next();
            if (info.photoDate.equals(photoTime) && info.updateTime.equals(updateTime)) {
                if (sameTimeUuids.contains(info.attachmentId))
                    iterator.remove();
            }
        }
    }

    //保存与最后一项时间相同的照片uuid
    private void saveSameTimeUuids() {
        if (listAdapter != null && listAdapter.getData() != null && !listAdapter.getData().isEmpty()) {
            ProgressEntity.ProgressTimelineItemInfo itemInfo =
                    listAdapter.getItem(listAdapter.getData().size() - 1);
            if (itemInfo != null && itemInfo.itemType == ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA && itemInfo.photoInfo != null) {
                sameTimeUuids.clear();
                photoTime = itemInfo.photoInfo.photoDate;
                updateTime = itemInfo.photoInfo.updateTime;
                for (int i = listAdapter.getData().size(); i > 0 && i - 1 >= 0; i--) {
                    ProgressEntity.ProgressTimelineItemInfo item = listAdapter.getItem(i - 1);

                    if (item == null || item.itemType != ProgressEntity.ProgressTimelineItemInfo.TYPE_DATA) {//非照片
                        break;
                    }

                    if (item.photoInfo == null) { //非照片
                        break;
                    }

                    if (photoTime != null && photoTime.equals(item.photoInfo.photoDate)
                            && updateTime != null && updateTime.equals(item.photoInfo.updateTime)) {
                        sameTimeUuids.add(item.photoInfo.attachmentId);
                    }
                }
            }
        }
    }

    /**
     * Registers the activity on the event bus so that onEventMainThread receives the job results.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

}
