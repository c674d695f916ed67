/*
 * Shows a paged list of the user's progress photo groups for one department, requesting twelve
 * rows at a time through background jobs whose results come back as event-bus callbacks on the
 * main thread. The isLoadMore flag decides both how a request is built and whether its result
 * replaces or extends the list. Edit and delete clicks store the group id or row position in
 * fields, and the matching result handlers read those fields later. Shared RefreshMgr flags tell
 * this fragment when to reload, and a successful delete sets the flags of the other progress
 * screens.
 */
package com.selroria.libboss.ui.fragment;

import com.selroria.libboss.R;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.selroria.libboss.common.LbBossLogService;
import com.selroria.libboss.events.GetProgressPhotoInfoEvent;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.libboss.job.DeleteProgressPhotoJob;
import com.selroria.libboss.job.GetProgressMineListJob;
import com.selroria.libboss.job.GetProgressPhotoInfoJob;
import com.selroria.libboss.logaspectj.BossGroup;
import com.selroria.libboss.ui.activity.PreviewPhotoDetailActivity;
import com.selroria.libboss.ui.adapter.ProgressMineAdapter;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description：我的界面
 */
public class ProgressMineFragment extends BVLazyLoadingFragment {
    /**
     * Key under which newInstance stores the department id and onCreate reads it back.
     */
    private static final String ARGUMENT_DEPT_ID = "ProgressMineFragment.deptId";

    // Join point describing collectLog, handed to the logging aspect
    private static final JoinPoint.StaticPart COLLECT_LOG_POINT;

    static {
        // The static part is built once per class, so each collectLog call only has to add its
        // runtime arguments through Factory.makeJP.
        Factory factory = new Factory("ProgressMineFragment.java", ProgressMineFragment.class);
        COLLECT_LOG_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.libboss.ui.fragment.ProgressMineFragment",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 260);
    }

    /**
     * Sent with every list request and passed to the edit screen; it is empty when the key is
     * missing and stays null when there are no arguments at all.
     */
    private String deptId;

    /**
     * 页面元素
     */
    private RecyclerView progressTypeRv;

    /**
     * 存储数据列表
     */
    private ProgressMineAdapter progressMineAdapter;

    /**
     * Id of the group whose edit was last requested, kept so the photo-info result handler can
     * pass it to the edit screen.
     */
    private String progressId;
    /**
     * Row chosen in the delete dialog, read when the delete result arrives; a later confirmation
     * overwrites it.
     */
    private int deletePosition;

    /**
     * 是否正在加载更多
     */
    private boolean isLoadMore;
    /**
     * True from sending a list request until its result is handled, so refresh does not stack a
     * second request while one is pending.
     */
    private boolean isRefresh;

    /**
     * Putting the id in the arguments bundle lets it survive the framework recreating the
     * fragment.
     */
    public static ProgressMineFragment newInstance(String deptId) {
        ProgressMineFragment fragment = new ProgressMineFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_DEPT_ID, deptId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads the first page only when the view is loaded, no request is pending, the fragment is
     * visible and the shared flag asks for it; clearing the flag afterwards makes one request
     * cause one reload even though both visibility changes and onResume call this.
     */
    public void refresh() {
        if (!mLoaded) {
            return;
        }
        if (!isRefresh
                && getUserVisibleHint()
                && RefreshMgr.instance().refreshProgressMineFragment) {
            // Resetting the flag makes the request omit lastUpdateTime and makes the result
            // replace the list.
            isLoadMore = false;
            startGetProgressMinePhotoJob();
            progressTypeRv.getLayoutManager().scrollToPosition(0);
            RefreshMgr.instance().refreshProgressMineFragment = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
            deptId = bundle.getString(ARGUMENT_DEPT_ID, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        refresh();
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progress, null);
        bindViews(view);

        return view;
    }

    private void bindViews(View view) {
        progressTypeRv = (RecyclerView) view.findViewById(R.id.rv_progress);
    }

    @Override
    public void initData() {
        progressTypeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts empty, so the loading layout set as its empty view shows until the
        // first result arrives.
        progressMineAdapter = new ProgressMineAdapter(R.layout.progress_mine_recycle_item, null);

        progressMineAdapter.setEmptyView(
                LayoutInflater.from(getActivity()).inflate(R.layout.recycler_loading_view, null));
        progressTypeRv.setAdapter(progressMineAdapter);
        progressTypeRv.setPadding(ScreenUtil.dip2px(getActivity(), 16.0F), 0,
                ScreenUtil.dip2px(getActivity(), 8.0F), 0);

        // This size sets how near the end of the list the adapter calls the load-more listener
        // below.
        progressMineAdapter.setAutoLoadMoreSize(2);
        progressMineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before the request is built, so it uses the last row's updateTime as its
                // cursor and the result gets appended.
                isLoadMore = true;

                startGetProgressMinePhotoJob();
            }
        });

        progressMineAdapter.setOnProgressMineItemClickListener(
                new ProgressMineAdapter.OnProgressMineItemClickListener() {
                    @Override
                    public void onEditClick(ProgressEntity.ProgressMineInfo item, int position) {
                        collectLog(LbBossLogService.Group.PROGRESS.getName(),
                                LbBossLogService.Function.PROGRESS_EDIT_PHOTO.getName());
                        // Without a group id there is nothing to fetch, so only a toast is shown.
                        if (item == null || TextUtils.isEmpty(item.progressId)) {
                            ((LbBaseActivity) getActivity()).showToast("参数异常");
                            return;
                        }
                        progressId = item.progressId;
                        // The busy indicator shown here is dismissed by the photo-info result
                        // handler.
                        startJobWithBusyIndicator(new GetProgressPhotoInfoJob(new GetProgressPhotoInfoEvent.RequestParam(item.progressId)), "请稍候...");
                    }

                    @Override
                    public void onDeleteClick(ProgressEntity.ProgressMineInfo item, int position) {
                        collectLog(LbBossLogService.Group.PROGRESS.getName(),
                                LbBossLogService.Function.PROGRESS_DELETE_PHOTO.getName());
                        if (item == null || TextUtils.isEmpty(item.progressId)) {
                            ((LbBaseActivity) getActivity()).showToast("参数异常");
                            return;
                        }
                        // The delete job starts only from the positive button; cancelling or
                        // tapping outside just closes the dialog.
                        new AlertDialog.Builder(getActivity()).setTitle("提示")
                                .setMessage("是否删除该组照片？删除后数据将无法恢复")
                                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Recorded at confirmation so the delete result handler
                                        // removes this row.
                                        deletePosition = position;
                                        startJobWithBusyIndicator(new DeleteProgressPhotoJob(item.progressId), "正在删除...");
                                    }
                                })
                                .setNegativeButton("取消", null)
                                .show()
                                .setCanceledOnTouchOutside(true);
                    }

                    @Override
                    public void onPhotoClick(ProgressEntity.ProgressMineInfo item, int position) {
                        PreviewPhotoDetailActivity.enter(getActivity(), item.photoList, position);
                    }
                });

        // Loads the first page; clearing the flag keeps the next visibility or resume callback
        // from repeating this request.
        startGetProgressMinePhotoJob();

        RefreshMgr.instance().refreshProgressMineFragment = false;
    }

    private void startGetProgressMinePhotoJob() {
        // Returns until initData has created the adapter, because both the cursor and the result
        // handling depend on it.
        if (progressMineAdapter == null) {
            return;
        }
        ProgressEntity.GetProgressMineListParam param = new ProgressEntity.GetProgressMineListParam();
        param.deptId = deptId;
        // For example, if the last row's updateTime is 500, the request carries 500 as
        // lastUpdateTime; a first-page request sends null instead.
        param.lastUpdateTime = isLoadMore ? Long.valueOf(((ProgressEntity.ProgressMineInfo) progressMineAdapter.getData() // 如果是加载更多，传递列表最后一项的updatetime
                .get(progressMineAdapter.getData().size() - 1)).updateTime) : null;
        // The result handler compares against this same 12 to detect the last page, so both must
        // change together.
        param.size = 12;
        startJob(new GetProgressMineListJob(param));

        // Cleared at the end of the list result handler.
        isRefresh = true;
    }

    /**
     * Success with no rows shows the empty hint on a first page or ends loading otherwise; success
     * with rows replaces or appends them. An unhandled failure shows a retry hint when a first
     * page finds the list empty, only a toast when rows are already shown, and a load-more failure
     * state otherwise.
     */
    public void onEventMainThread(ProgressEntity.GetProgressMineListResult result) {
        if (result.isSucc) {
            progressTypeRv.setBackgroundColor(Color.WHITE);
            if (result.list == null || result.list.isEmpty()) {
                if (!isLoadMore) {
                    progressTypeRv.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    // Clearing the data lets the empty hint show instead of old rows.
                    progressMineAdapter.setNewData(null);
                    progressMineAdapter.setErrorMsg(getActivity(),
                            R.drawable.hint_content_empty, "暂无进度照片", null);
                } else {
                    progressMineAdapter.loadMoreEnd();
                }
            } else {
                if (!isLoadMore) {
                    progressMineAdapter.setNewData(result.list);
                } else {
                    // Ends the loading footer state before the new rows are added.
                    progressMineAdapter.loadMoreComplete();
                    progressMineAdapter.addData(result.list);
                }

                // A full page of 12 may mean more rows exist; a page of 7 means nothing follows,
                // so load-more is switched off.
                if (result.list.size() < 12) {
                    progressMineAdapter.loadMoreEnd();
                }
            }
        } else if (!result.isExceptionHandled) {
            if (!isLoadMore) {
                if (progressMineAdapter.getData().isEmpty()) {
                    progressTypeRv.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    progressMineAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error,
                            result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                                @Override
                                public void onNetRetry() {
                                    // The retry restores the white background and loading view,
                                    // then requests again with isLoadMore as it was when this
                                    // error was shown.
                                    progressTypeRv.setBackgroundColor(Color.WHITE);
                                    progressMineAdapter.setEmptyView(
                                            LayoutInflater.from(getActivity()).inflate(
                                                    R.layout.recycler_loading_view, null));
                                    startGetProgressMinePhotoJob();
                                }
                            });
                } else {
                    ((LbBaseActivity) getActivity()).showToast(result.getErrMsg());
                }
            } else {
                progressMineAdapter.loadMoreFail();
            }
        }

        // Cleared on every outcome, including failures already handled elsewhere, so refresh can
        // run again.
        isRefresh = false;
    }

    /**
     * Closes the indicator from the edit click and, on success, opens the edit screen with the
     * photo info, department id and stored group id.
     */
    public void onEventMainThread(GetProgressPhotoInfoEvent.Result result) {
        ((LbBaseActivity) getActivity()).dismissBusyIndicator();
        if (result.isSucc) {
            ARouter.getInstance()
                    .build("/Boss/EditProgressPhotoActivity")
                    .withSerializable("initArg", result.progressPhotoInfo)
                    .withString("deptId", deptId)
                    .withString("progressId", progressId)
                    .navigation();
        } else if (!result.isExceptionHandled) {
            ((LbBaseActivity) getActivity()).showToast(result.getErrMsg());
        }
    }

    /**
     * Removes the confirmed row and shows the empty hint if that empties the list. It then sets
     * the node, project and timeline refresh flags so those screens reload when they next check.
     */
    public void onEventMainThread(ProgressEntity.DeleteProgressPhotoResult result) {
        ((LbBaseActivity) getActivity()).dismissBusyIndicator();
        if (result.isSucc) {
            progressMineAdapter.remove(deletePosition);
            if (progressMineAdapter.getData().isEmpty()) {
                progressTypeRv.setBackgroundColor(Color.parseColor("#e5e5e5"));
                progressMineAdapter.setNewData(null);
                progressMineAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty,
                        "暂无进度照片", null);
            }

            RefreshMgr.instance().refreshProgressNodeFragment = true;
            RefreshMgr.instance().refreshProgressProjectFragment = true;
            RefreshMgr.instance().refreshProgressTimelineFragment = true;
        } else if (!result.isExceptionHandled) {
            ((LbBaseActivity) getActivity()).showToast(result.getErrMsg());
        }
    }

    /**
     * Builds a join point from the static part, this fragment and both names, then hands it to the
     * logging aspect together with the same names.
     */
    private void collectLog(String functionGroup, String function) {
        JoinPoint point = Factory.makeJP(COLLECT_LOG_POINT, this, this, functionGroup, function);
        BossGroup.aspectOf().log11(point, functionGroup, function);
    }
}
