/*
 * Lists the offline data packages that can be downloaded, with each package's state and download
 * progress. A refresh asks OfflineDataMgr to check for updates. The CheckResUpdateRes reply builds
 * one row for each package type whose module is enabled and records each type's row index in
 * mResPosMap. Tapping a row's state image starts a sync for that type, marks the row as
 * downloading and logs the action through an aspect. The observer registered in initView uses
 * mResPosMap to update progress and state, and is removed in onDestroy.
 */
package com.selroria.mine.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mine.R;
import com.selroria.mine.enums.OFFLINE_DATAPACK_ITEM;
import com.selroria.mine.events.OfflineDataPackageItem;
import com.selroria.mine.logaspecj.MineGroup;
import com.selroria.mine.ui.adapter.OfflineDataPackageListAdapter;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.enums.OFFLINE_DATAPACK_STATE;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.offline.data.CheckResDataUpdateJob;
import com.selroria.mylubancommon.offline.data.IOfflineDataNotify;
import com.selroria.mylubancommon.offline.data.OfflineDataMgr;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OfflineDataPackageActivity extends MyLubanBaseActivity {
    // join point describing collectAddLog, passed to the logging aspect
    private static JoinPoint.StaticPart collectAddLogPoint;

    private TopBar mTopbar;
    private MaterialRefreshLayout mMrlyRefresh;
    private RecyclerView mDatapackageListRv;

    private OfflineDataPackageListAdapter mListAdapter;
    /**
     * Maps a package type to its row index. It is rebuilt on each check result and read by the
     * observer callbacks. A type without a row has no entry, so its sync events change nothing.
     */
    private Map<Integer, Integer> mResPosMap = new HashMap<>();

    private IOfflineDataNotify mOfflineDataNotify;

    static {
        // Built once when the class loads. collectAddLog uses it to create each join point.
        Factory factory = new Factory("OfflineDataPackageActivity.java", OfflineDataPackageActivity.class);
        collectAddLogPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.mine.ui.activity.OfflineDataPackageActivity",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 226);
    }

    @Override
    protected void bindView() {
        super.bindView();

        // The layout is set inside bindView, before the findViewById calls below that depend on
        // it.
        setContentView(R.layout.activity_offline_datapackage);

        mTopbar = (TopBar)findViewById(R.id.topbar);
        mMrlyRefresh = (MaterialRefreshLayout)findViewById(R.id.mrly_refresh);
        mDatapackageListRv = (RecyclerView)findViewById(R.id.rv_datapackage_list);
    }

    @Override
    protected void initView() {
        super.initView();

        initTopbar();
        initList();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistered here, so the manager stops calling back into this finished activity.
        OfflineDataMgr.Instance().removeObserver(mOfflineDataNotify);
    }

    private void initTopbar(){
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "离线数据包", R.drawable.topbar_bg2);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
    }

    private void initList(){
        mMrlyRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getListData();
            }
        });

        mDatapackageListRv.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new OfflineDataPackageListAdapter(R.layout.rvitem_datapackage_list, new ArrayList<OfflineDataPackageItem>());
        mListAdapter.setOnEventListener(new OfflineDataPackageListAdapter.OnEventListener() {
            @Override
            public void onClickStateImage(int position, OfflineDataPackageItem item) {
                clickStateImageEvent(position, item);
            }
        });
        mDatapackageListRv.setAdapter(mListAdapter);
        startRefresh();
    }

    private void initListener(){
        mOfflineDataNotify = new IOfflineDataNotify() {
            @Override
            public void onOfflineResUpdateTip(int type, boolean hasNewData) {
            }

            @Override
            public void onOfflineResSyncProgress(int type, int progress) {
                // Example: if only type 2 is enabled, the map holds 2→0. A progress event for type
                // 2 then updates row 0, and one for type 1 is dropped.
                Integer pos = mResPosMap.get(type);
                if(null != pos){
                    OfflineDataPackageItem item = mListAdapter.getItem(pos);
                    item.progress = progress;
                    mListAdapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void onOfflineResSyncFaild(int type, String errMsg) {
                showToast("数据包下载失败");

                Integer pos = mResPosMap.get(type);
                if(null != pos){
                    OfflineDataPackageItem item = mListAdapter.getItem(pos);
                    item.state = OFFLINE_DATAPACK_STATE.FAILD;
                    mListAdapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void onOfflineResSyncFinish(int type) {
                showToast("数据包下载成功");

                Integer pos = mResPosMap.get(type);
                if(null != pos){
                    OfflineDataPackageItem item = mListAdapter.getItem(pos);
                    item.state = OFFLINE_DATAPACK_STATE.EXIST;
                    mListAdapter.notifyItemChanged(pos);
                }
            }
        };
        OfflineDataMgr.Instance().addObserver(mOfflineDataNotify);
    }

    private void startRefresh() {
        if (mMrlyRefresh != null) {
            mMrlyRefresh.autoRefresh();
        }
    }

    private void clickStateImageEvent(int position, OfflineDataPackageItem data){
        // Only failed, downloadable and updatable rows start a download. Taps on rows in other
        // states do nothing.
        if(data.state == OFFLINE_DATAPACK_STATE.FAILD
                || data.state == OFFLINE_DATAPACK_STATE.ENABLE_DOWNLOAD
                || data.state == OFFLINE_DATAPACK_STATE.HAS_UPDATE){
            startDownloadResData(position, data);
            collectLog(data);
        }
    }
    private void collectLog(OfflineDataPackageItem data){
        // The log group is chosen by type: 1 logs under SECURITY_DATAPACK and 2 under
        // QUALITY_DATAPACK. Other types are not logged.
        if (data.type.getType() == 1){
            collectAddLog(BVLogService.convert(BVLogService.BigGroup.ACCOUNT.getName(),
                    BVLogService.Group.SECURITY_DATAPACK.getName()),
                    BVLogService.Function.DATAPACK_DOWNLOAD.getName());
        }else if (data.type.getType() == 2){
            collectAddLog(BVLogService.convert(BVLogService.BigGroup.ACCOUNT.getName(),
                    BVLogService.Group.QUALITY_DATAPACK.getName()),
                    BVLogService.Function.DATAPACK_DOWNLOAD.getName());
        }
    }

    private void startDownloadResData(int position, OfflineDataPackageItem data){
        OfflineDataMgr.Instance().startSyncAllResData(data.type.getType());

        // The row is set to DOWNLOADING as soon as the sync starts. Later observer callbacks move
        // it to EXIST or FAILD.
        data.state = OFFLINE_DATAPACK_STATE.DOWNLOADING;
        mListAdapter.notifyItemChanged(position);
    }

    private void getListData(){
        // Passing this activity's event bus makes the check result arrive at the CheckResUpdateRes
        // handler below.
        OfflineDataMgr.Instance().syncCheckAllResDataUpdate(null, eventBus);
    }

    public void onEventMainThread(CheckResDataUpdateJob.CheckResUpdateRes result) {
        if(mMrlyRefresh.isRefreshing()){
            mMrlyRefresh.finishRefresh();
        }

        List<OfflineDataPackageItem> dataList = new ArrayList<>();
        Map<Integer, OFFLINE_DATAPACK_STATE> resHasUpdateMap = result.resHasUpdateMap;
        OFFLINE_DATAPACK_ITEM[] typeList = OFFLINE_DATAPACK_ITEM.values();
        // Cleared before the rebuild, so positions from the previous list cannot reach the wrong
        // row.
        mResPosMap.clear();
        for(int ix = 0; ix < typeList.length; ++ix){
            OFFLINE_DATAPACK_ITEM dataType = typeList[ix];

            OfflineDataPackageItem item = new OfflineDataPackageItem(dataType, dataType.getName(), dataType.getSizeStr());
            // A type missing from the result map, or a null map, defaults to ENABLE_DOWNLOAD.
            if(null != resHasUpdateMap && resHasUpdateMap.containsKey(dataType.getType())){
                item.state = resHasUpdateMap.get(dataType.getType());
            }else{
                item.state = OFFLINE_DATAPACK_STATE.ENABLE_DOWNLOAD;
            }

            // Only types 1 and 2 can become rows, each gated by its own module check. The position
            // is read from dataList.size() before the add, so it equals the new row's index.
            // Example: with type 1 disabled and type 2 enabled, type 2 maps to 0.
            if (dataType.getType() == 1&& ModuleMgr.getInstance().isModuleEnable("ec71f5d1195c80da2f8482f1c4b387d3")){
                mResPosMap.put(dataType.getType(), dataList.size());
                dataList.add(item);
            }
            if (dataType.getType() == 2&& ModuleMgr.getInstance().isModuleEnable("87eabc2e2aa3bb144a59121d5fb1c83c")){
                mResPosMap.put(dataType.getType(), dataList.size());
                dataList.add(item);
            }

        }

        if(!dataList.isEmpty()){
            // With no rows, the adapter shows the empty hint instead of new data.
            mListAdapter.setNewData(dataList);
        }else{
            mListAdapter.setErrorMsg(this, R.drawable.hint_empty, "暂无离线数据包可用", null);
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    private void collectAddLog(String functionGroup, String function) {
        // Wraps this instance and both strings in a join point and hands it, together with the
        // same strings, to the MineGroup aspect's log5. The method does nothing else.
        JoinPoint point = Factory.makeJP(collectAddLogPoint, this, this, functionGroup, function);
        MineGroup.aspectOf().log5(point, functionGroup, function);
    }
}
