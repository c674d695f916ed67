/*
 * Shows camera monitors in a two-column grid for a given project or, without one, for the current
 * organization. A pull-to-refresh starts a list job, and the result comes back through the
 * onEventMainThread handlers. After a non-empty list arrives, snapshot URLs are requested in two
 * ways. Cameras of one type go out together as one batch job; each camera of another type gets a
 * direct Retrofit call. Both paths write the URL into the adapter by camera id plus a second id,
 * then redraw the grid. The keyword comes from the arguments or setFilterArg and goes to both the
 * job and the adapter.
 */
package com.selroria.bimview4phone.ui.fragment;

import com.selroria.bimview4phone.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.events.CameraMonitorEntity;
import com.selroria.bimview4phone.jobs.CapturePicUrlJob;
import com.selroria.bimview4phone.jobs.GetCameraMonitorListJob;
import com.selroria.bimview4phone.jobs.IotCameraService;
import com.selroria.bimview4phone.ui.activity.CameraMonitorDetail2Activity;
import com.selroria.bimview4phone.ui.adapter.CameraMonitorListAdapter;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.fragment.BVLazyLoadingFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 监控主列表
 */

@SuppressLint("NotifyDataSetChanged")
public class CameraMonitorFragment extends BVLazyLoadingFragment {

    /**
     * Every reload goes through this layout's autoRefresh, because its refresh listener is what
     * starts the list job.
     */
    private MaterialRefreshLayout cameraMonitorMrl;
    private CameraMonitorListAdapter cameraMonitorAdapter;

    /**
     * Stays null when no project was passed in; the list is then scoped to the current
     * organization instead.
     */
    private ProjInfo projInfo;
    private String keyword = "";

    /**
     * The argument keys written here must match the ones onCreate reads back.
     */
    public static CameraMonitorFragment newInstance(ProjInfo projInfo, String keyword) {
        CameraMonitorFragment fragment = new CameraMonitorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CameraMonitorFragment.projInfo", projInfo);
        bundle.putString("CameraMonitorFragment.keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置过滤关键词
     *
     * @param keyword 过滤关键字
     */
    public void setFilterArg(String keyword) {
        // This dereferences the refresh layout without a check, so it relies on the view already
        // existing. The refresh then reruns the list job with the new keyword.
        this.keyword = keyword;
        this.cameraMonitorMrl.autoRefresh();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Returning true lets the two onEventMainThread handlers below receive the job results.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            projInfo = (ProjInfo) bundle.getSerializable("CameraMonitorFragment.projInfo");
            // The default turns a missing or null keyword into an empty string.
            keyword = bundle.getString("CameraMonitorFragment.keyword", "");
        }
    }

    @Override
    public View CreateRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_monitor, container, false);
        // bindView must run first, because initView uses the layout and adapter fields it assigns.
        bindView(view);
        initView();
        return view;
    }

    @Override
    public void initData() {
        // Loading through the refresh layout shows the spinner, and its listener starts the job.
        startPullRefresh();
    }

    private void bindView(View view) {
        cameraMonitorMrl = view.findViewById(R.id.mrl_camera_monitor_list);
        RecyclerView cameraMonitorRv = view.findViewById(R.id.rv_camera_monitor_list);
        cameraMonitorRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        cameraMonitorAdapter = new CameraMonitorListAdapter();
        cameraMonitorRv.setAdapter(cameraMonitorAdapter);
    }

    private void initView() {
        cameraMonitorMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                startGetCameraMonitorJob();
            }
        });

        cameraMonitorAdapter.setOnItemClickListener((adapter, view, position) -> {
            // If the permission check fails, nothing opens.
            if (!FunctionPermissionCheck.getInstance().checkPermission(requireActivity(), "监控查看")) {
                return;
            }
            CameraMonitorEntity.MonitorInfo monitorInfo = (CameraMonitorEntity.MonitorInfo) adapter.getItem(position);
            // An empty ProjInfo is substituted when none was given, so the detail screen always
            // receives one.
            ProjInfo tempProjInfo = projInfo;
            if (tempProjInfo == null) {
                tempProjInfo = new ProjInfo();
            }
            CameraMonitorDetail2Activity.enter(getActivity(), monitorInfo, tempProjInfo);
        });
    }

    public void refreshAfterChangeDept() {
        // The old department's rows and error hint are cleared first. This also empties getData,
        // so a failed reload shows the full-page error rather than a toast.
        cameraMonitorAdapter.setNewData(null);
        cameraMonitorAdapter.clearErrorMsg();
        startPullRefresh();
    }

    private void startPullRefresh() {
        // Called before the view exists, this does nothing and no load starts.
        if (cameraMonitorMrl != null) {
            cameraMonitorMrl.autoRefresh();
        }
    }

    private void startGetCameraMonitorJob() {
        CameraMonitorEntity.MonitorListParam param = new CameraMonitorEntity.MonitorListParam();
        // A project supplies the deptId. Otherwise the organization's deptId is used, and a
        // section organization also adds its id as nodeId with nodeType 3.
        if (projInfo != null) {
            param.deptId = projInfo.deptId;
        } else {
            final OrgInfo orgInfo = MlShareData.Instance().getCurrentOrgInfo();
            param.deptId = orgInfo.getDeptId();

            if (orgInfo.isSection()) {
                param.nodeId = orgInfo.getId();
                param.nodeType = 3;
            }
        }
        // One parameter is sent in a singleton list; ppid is passed only when a project is
        // present.
        startJob(new GetCameraMonitorListJob(Collections.singletonList(param), keyword,
                (projInfo == null) ? null : projInfo.ppid));
    }

    public void onEventMainThread(CameraMonitorEntity.MonitorListResult result) {
        // Ends the spinner before the outcome is handled.
        if (cameraMonitorMrl.isRefreshing()) {
            cameraMonitorMrl.finishRefresh();
        }
        if (result.isSucc) {
            // An empty result shows a placeholder with no retry action.
            if (ListUtil.isEmpty(result.monitorInfoList)) {
                cameraMonitorAdapter.setNewData(null);
                cameraMonitorAdapter.setErrorMsg(getActivity(), R.drawable.hint_content_empty_camera, "暂无内容", null);
            } else {
                // The keyword is set before the data, so the new rows are bound with it.
                cameraMonitorAdapter.setKeyword(keyword);
                cameraMonitorAdapter.setNewData(result.monitorInfoList);
                startCapturePicUrlJob(result.monitorInfoList);
            }
        } else {
            // When the exception was already handled, nothing is shown. With no rows on screen, a
            // full-page error offers a retry that calls autoRefresh. Otherwise a toast appears and
            // the existing rows stay.
            if (!result.isExceptionHandled) {
                if (cameraMonitorAdapter.getData().isEmpty()) {
                    cameraMonitorAdapter.setErrorMsg(getActivity(), R.drawable.hint_net_error, result.getErrMsg(), () -> cameraMonitorMrl.autoRefresh());
                } else {
                    Toast.makeText(getActivity(), result.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void startCapturePicUrlJob(List<CameraMonitorEntity.MonitorInfo> monitorInfoList) {
        if (ListUtil.isEmpty(monitorInfoList)) {
            return;
        }
        // The cameras are split by their type string; cameras of any other type get no snapshot
        // request.
        ArrayList<CameraMonitorEntity.CameraUniqParam> ysCameras = new ArrayList<>();
        ArrayList<CameraMonitorEntity.MonitorInfo> iotCameras = new ArrayList<>();

        for (CameraMonitorEntity.MonitorInfo monitorInfo : monitorInfoList) {
            if ("萤石云".equals(monitorInfo.type)) {
                ysCameras.add(new CameraMonitorEntity.CameraUniqParam(monitorInfo.id, monitorInfo.manufacturerId));
            } else if ("智慧工地".equals(monitorInfo.type)) {
                iotCameras.add(monitorInfo);
            }
        }
        if (!ListUtil.isEmpty(ysCameras)) {
            // One job covers all cameras of the first type; its reply arrives in the
            // CapturePicUrlResult handler.
            CameraMonitorEntity.CapturePicUrlParam param = new CameraMonitorEntity.CapturePicUrlParam();
            param.cameras = ysCameras;
            param.picQuality = 0;
            param.picSize = 0XFF;
            startJob(new CapturePicUrlJob(param));
        }
        for (CameraMonitorEntity.MonitorInfo monitorInfo : iotCameras) {
            // Only cameras with a non-empty base URL, access token and asset id are queried.
            if (!TextUtils.isEmpty(monitorInfo.baseUrl) && !TextUtils.isEmpty(monitorInfo.accessToken)
                    && !TextUtils.isEmpty(monitorInfo.assetId)) {
                final IotCameraService service = IotCameraService.create(monitorInfo.baseUrl);
                // Each call gets its own service built from that camera's base URL; assetId is
                // passed twice, as the signature takes it.
                service.capturePic(monitorInfo.assetId, monitorInfo.accessToken,
                        monitorInfo.id, monitorInfo.assetId)
                        .enqueue(new Callback<CameraMonitorEntity.IotPicUrlResponse>() {
                            @Override
                            public void onResponse(Call<CameraMonitorEntity.IotPicUrlResponse> call,
                                                   Response<CameraMonitorEntity.IotPicUrlResponse> response) {
                                // Retrofit gives a null body for a non-2xx response, so such
                                // replies leave the tile unchanged.
                                CameraMonitorEntity.IotPicUrlResponse iotResponse = response.body();
                                if (iotResponse != null) {
                                    CameraMonitorEntity.IotPicUrl iotPicUrl = iotResponse.data;
                                    if (iotPicUrl != null) {
                                        // The captured monitorInfo identifies the row. Each reply
                                        // redraws the whole grid.
                                        cameraMonitorAdapter.setPicUrl(monitorInfo.id,
                                                monitorInfo.manufacturerId, iotPicUrl.picUrl);
                                        cameraMonitorAdapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            // Failures are ignored and the tile keeps no picture.
                            @Override
                            public void onFailure(Call<CameraMonitorEntity.IotPicUrlResponse> call,
                                                  Throwable t) {
                            }
                        });
            }
        }
    }

    public void onEventMainThread(CameraMonitorEntity.CapturePicUrlResult result) {
        if (result.isSucc) {
            // A failed or empty result changes nothing.
            if (ListUtil.isEmpty(result.urls)) {
                return;
            }
            for (CameraMonitorEntity.CapturePicUrl url : result.urls) {
                // This uses the same adapter method as the direct path, with cameraKey and
                // configId in the places of id and manufacturerId.
                cameraMonitorAdapter.setPicUrl(url.cameraKey, url.configId, url.picUrl);
            }
            // The grid is redrawn once after all the URLs are stored.
            cameraMonitorAdapter.notifyDataSetChanged();
        }
    }
}
