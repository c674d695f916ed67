/*
 * Loads a department's progress photos of one type, grouped, into a vertical list through a
 * background job whose result arrives via the event bus in onEventMainThread. The type from the
 * arguments also selects which shared RefreshMgr flag triggers a reload: type 2 uses
 * refreshProgressNodeFragment and type 1 refreshProgressProjectFragment. Each load replaces the
 * whole list without paging, and isRefresh marks a request as pending between
 * startGetProgressTypePhotoJob and its result. Tapping a group's more action opens a full list for
 * that group, and tapping a photo opens a preview.
 */
package com.selroria.libboss.ui.fragment;

import com.selroria.libboss.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.selroria.libboss.events.ProgressEntity;
import com.selroria.libboss.job.GetProgressTypePhotoJob;
import com.selroria.libboss.ui.activity.PreviewPhotoDetailActivity;
import com.selroria.libboss.ui.activity.ProgressPhotoListActivity;
import com.selroria.libboss.ui.adapter.ProgressTypeAdapter;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;

import java.util.ArrayList;
import java.util.List;

public class ProgressTypeFragment extends BVLazyLoadingFragment {
    private static final String KEY_DEPT_ID = "ProgressTypeFragment.deptId";
    private static final String KEY_PROGRESS_TYPE_ID = "ProgressTypeFragment.progressType";
    private String deptId;
    /**
     * Progress type from the arguments, 2 when absent; only 1 and 2 are tied to a refresh flag, so
     * other values never reload through refresh.
     */
    private int type;
    private ProgressTypeAdapter progressTypeAdapter;

    private RecyclerView progressTypeRv;
    /**
     * True from sending a request until its result arrives; refresh does nothing meanwhile.
     */
    private boolean isRefresh;


    public static ProgressTypeFragment newInstance(String deptId, int progressType) {
        ProgressTypeFragment progressTypeFragment = new ProgressTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DEPT_ID, deptId);
        bundle.putInt(KEY_PROGRESS_TYPE_ID, progressType);
        progressTypeFragment.setArguments(bundle);
        return progressTypeFragment;
    }

    /**
     * 刷新界面
     */
    public void refresh() {
        // Reloads only when mLoaded is set, no request is pending, the page is visible and the
        // flag for this fragment's type is set; that flag is cleared so one request answers it.
        if (mLoaded && !isRefresh && getUserVisibleHint()) {
            if (type == 2 && RefreshMgr.instance().refreshProgressNodeFragment) {
                startGetProgressTypePhotoJob();
                progressTypeRv.getLayoutManager().scrollToPosition(0);
                RefreshMgr.instance().refreshProgressNodeFragment = false;
            } else if (type == 1 && RefreshMgr.instance().refreshProgressProjectFragment) {
                startGetProgressTypePhotoJob();
                progressTypeRv.getLayoutManager().scrollToPosition(0);
                RefreshMgr.instance().refreshProgressProjectFragment = false;
            }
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
            deptId = bundle.getString(KEY_DEPT_ID, "");
            type = bundle.getInt(KEY_PROGRESS_TYPE_ID, 2);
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
        progressTypeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data and the loading layout as empty view, kept until the first result
        // replaces it.
        progressTypeAdapter = new ProgressTypeAdapter(R.layout.progress_type_recycle_item, null);
        progressTypeAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.recycler_loading_view, null));
        progressTypeRv.setAdapter(progressTypeAdapter);

        progressTypeAdapter.setOnItemOperateClickListener(new ProgressTypeAdapter.OnItemOperateClickListener() {
            @Override
            public void onMoreClick(ProgressEntity.ProgressTypeItemInfo item, int position) {
                // The chosen group's id and name go along with descriptors for every shown group.
                ProgressPhotoListActivity.enter(getActivity(), type, deptId, item.groupId, item.groupName, getGroupListData());
            }

            @Override
            public void onPhotoClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter here is the one ProgressTypeAdapter passes to the callback, whose
                // items are photos; its whole data list and the tapped position go to the preview.
                ProgressEntity.ProgressPhotoInfo photoInfo = (ProgressEntity.ProgressPhotoInfo) adapter.getItem(position);
                PreviewPhotoDetailActivity.enter(getActivity(), (ArrayList<ProgressEntity.ProgressPhotoInfo>) adapter.getData(), position);
            }
        });

        startGetProgressTypePhotoJob();
        // Clears the flag for this type because the first load already fetches current data.
        if (type == 2) {
            RefreshMgr.instance().refreshProgressNodeFragment = false;
        } else if (type == 1) {
            RefreshMgr.instance().refreshProgressProjectFragment = false;
        }
    }


    /**
     * Builds one ProgressPhotoGroupItem per shown group, keeping adapter order, tagging each with
     * this fragment's type and skipping null entries; returns an empty list when nothing is shown.
     */
    private List<ProgressEntity.ProgressPhotoGroupItem> getGroupListData() {
        List<ProgressEntity.ProgressPhotoGroupItem> photoGroupItemList = new ArrayList<>();
        List<ProgressEntity.ProgressTypeItemInfo> typeItemInfoList = progressTypeAdapter.getData();
        if (progressTypeAdapter == null || typeItemInfoList == null || typeItemInfoList.isEmpty()) {
            return photoGroupItemList;
        }

        for (int i = 0; i < typeItemInfoList.size(); i++) {
            ProgressEntity.ProgressTypeItemInfo info = typeItemInfoList.get(i);
            if (info == null) {
                continue;
            }
            ProgressEntity.ProgressPhotoGroupItem item = new ProgressEntity.ProgressPhotoGroupItem(info.groupName, info.groupId, type);
            photoGroupItemList.add(item);
        }

        return photoGroupItemList;
    }

    /**
     * 获取类型下的照片列表
     */
    private void startGetProgressTypePhotoJob() {
        ProgressEntity.GetProgressTypePhotoParam param = new ProgressEntity.GetProgressTypePhotoParam();
        param.deptId = deptId;
        param.type = type;
        // The request carries the department, the type and a groupNum of 8.
        param.groupNum = 8;

        startJob(new GetProgressTypePhotoJob(param));

        isRefresh = true;
    }

    /**
     * 回调处理
     */
    public void onEventMainThread(ProgressEntity.GetProgressTypePhotoResult result) {
        // A successful result replaces the list; a null or empty list clears it and shows the
        // empty-content message.
        if (result.isSucc) {
            if (result.list != null && !result.list.isEmpty()) {
                progressTypeAdapter.setNewData(result.list);
            } else {
                progressTypeAdapter.setNewData(null);
                progressTypeAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty, "暂无进度照片", null);
            }
        } else if (!result.isExceptionHandled) {

            // On failure, an empty list shows an error view whose retry restores the loading view
            // and requests again; shown data stays and a toast reports the error. Failures marked
            // as handled change nothing here.
            if (progressTypeAdapter.getData().isEmpty()) {
                progressTypeAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        progressTypeAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.recycler_loading_view, null));
                        startGetProgressTypePhotoJob();
                    }
                });
            } else {
                Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        // Cleared on every result so refresh can start a new request.
        isRefresh = false;
    }
}
