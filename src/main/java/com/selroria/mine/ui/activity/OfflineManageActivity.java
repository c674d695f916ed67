/*
 * Shows the offline management menu: a vertical list with one row per OFFLINE_FUNCTION_TYPE value,
 * and tapping a row opens the data package, offline record, offline file or offline BIM screen.
 * bindView finds the views, then initView sets up the top bar and the list. initList also starts
 * an update check, whose result arrives in onEventMainThread and becomes a count on the data
 * package row. onResume refreshes the offline task row's record count. Rows are added in the
 * enum's values() order, and both refresh paths find their row through the enum's getIndex().
 */
package com.selroria.mine.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.chad.library2.adapter.base.listener.OnItemClickListener;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.tools.IWorksDbTools;
import com.selroria.mine.R;
import com.selroria.mine.constants.MineConstants;
import com.selroria.mine.logaspecj.MineGroup;
import com.selroria.mine.ui.adapter.OfflineManageListAdapter;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.enums.OFFLINE_DATAPACK_STATE;
import com.selroria.mylubancommon.offline.data.CheckResDataUpdateJob;
import com.selroria.mylubancommon.offline.data.OfflineDataMgr;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity.OFFLINE_FUNCTION_TYPE;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity.OFFLINE_RECORD_TYPE;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity.OfflineManageListItem;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import tools.MineTools;

/**
 * 离线管理页面
 */

public class OfflineManageActivity extends MyLubanBaseActivity {

    // 日志切面使用的连接点
    private static JoinPoint.StaticPart collectLogPart;
    private static JoinPoint.StaticPart collectAddLogPart;

    private TopBar mTopbar;

    private RecyclerView mOfflineManageListRv;
    private OfflineManageListAdapter mListAdapter;

    static {
        initJoinPoints();
    }

    /**
     * Runs once when the class loads. Each static join point records the name, parameter types,
     * parameter names and return type of collectLog or collectAddLog. Those two methods later pair
     * this description with their runtime arguments and hand it to MineGroup.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OfflineManageActivity.java", OfflineManageActivity.class);
        collectLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.mine.ui.activity.OfflineManageActivity",
                "java.lang.String:long", "function:size", "", "void"), 193);
        collectAddLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.mine.ui.activity.OfflineManageActivity",
                "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 196);
    }

    @Override
    protected void bindView() {
        super.bindView();
        // The layout has to be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_offlinemanage);
        mTopbar = (TopBar) findViewById(R.id.topbar);
        mOfflineManageListRv = (RecyclerView) findViewById(R.id.rv_offline_manage_list);
    }

    @Override
    protected void initView() {
        // Uses mTopbar and mOfflineManageListRv, which bindView assigns, so this must run after
        // bindView.
        super.initView();
        initTopbar();
        initList();
    }

    private void initList() {
        mOfflineManageListRv.setLayoutManager(new LinearLayoutManager(this));
        // The rows and the offline task count are built synchronously here. Only the data package
        // count comes later, from the update check.
        mListAdapter = new OfflineManageListAdapter(R.layout.rvitem_offlinemanage_list, getListData());
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the row at the tapped adapter position. itemClickEvent returns early if
                // this is null.
                itemClickEvent((OfflineManageListItem) mListAdapter.getItem(position));
            }
        });
        mOfflineManageListRv.setAdapter(mListAdapter);

        // The check's result is posted on eventBus and handled by
        // onEventMainThread(CheckResUpdateRes). shouldRegisterEventBus returns true so that this
        // handler can receive it.
        OfflineDataMgr.Instance().syncCheckAllResDataUpdate(null, eventBus);
    }

    /**
     * Counts the entries whose state is HAS_UPDATE. For example, states {HAS_UPDATE, HAS_UPDATE,
     * another state} give updateNum 2 and the badge text "2". A null or empty map gives 0, which
     * clears the text to "".
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(CheckResDataUpdateJob.CheckResUpdateRes result) {
        Map<Integer, OFFLINE_DATAPACK_STATE> resHasUpdateMap = result.resHasUpdateMap;
        int updateNum = 0;
        if (resHasUpdateMap != null && !resHasUpdateMap.isEmpty()) {
            for (Map.Entry<Integer, OFFLINE_DATAPACK_STATE> entry : resHasUpdateMap.entrySet()) {
                if (entry.getValue() == OFFLINE_DATAPACK_STATE.HAS_UPDATE) ++updateNum ;
            }
        }
        // Relies on getIndex() of OFFLINE_DATA_PACKAGE being the position of that row, since
        // getListData adds the rows in values() order.
        OfflineManageListItem item = mListAdapter.getItem(OFFLINE_FUNCTION_TYPE.OFFLINE_DATA_PACKAGE.getIndex());
        if(updateNum > 0){
            item.extraData = updateNum+ "";
        }
        else {
            item.extraData = "";
        }
        mListAdapter.notifyItemChanged(OFFLINE_FUNCTION_TYPE.OFFLINE_DATA_PACKAGE.getIndex());
    }

    /**
     * 获取离线巡查记录数，拼装成字符串
     */
    private String getOfflinePatrolNum() {
        int i = IWorksDbTools.getOfflineRecordNumCount();
        return MineTools.getOfflineRecordNumStr(i);
    }

    /**
     * Dispatches on the row's type. The data package row opens its screen without logging. Each of
     * the other three rows first sends a log record, then opens its screen. When the BIM service
     * is missing, the file and BIM rows log the tap but open nothing. A type with no case does
     * nothing.
     */
    private void itemClickEvent(OfflineManageListItem item) {
        if (item == null) {
            return;
        }
        switch (item.functionType) {
            case OFFLINE_DATA_PACKAGE:
                openActivity(OfflineDataPackageActivity.class);
                break;
            case OFFLINE_TASK:
                collectLog(BVLogService.Function.OFFLINE_TASK.getName(), -1);
                OfflineRecordActivity.enter(this, OFFLINE_RECORD_TYPE.OFFLINE_SECURITY_INSPECT);
                break;
            case OFFLINE_FILE:
                collectLog(BVLogService.Function.DOWNLOAD_MANAGER.getName(), -1);
                IBimService bimService = GetModuleServiceTool.getBimService();
                if (bimService != null) {
                    bimService.enterOfflineFileActivity(this, 0, 0, null);
                }
                break;
            case OFFLINE_BIM:
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.ACCOUNT.getName(), BVLogService.Group.OFFLINE_MODEL.getName()), BVLogService.Function.LOOK_OFFLINE_MODEL.getName());
                IBimService bh = GetModuleServiceTool.getBimService();
                if (bh != null) {
                    bh.enterOfflineBIMActivity(null);
                }
                break;
        }
    }

    /**
     * Returning true opts this activity into the base class's event bus registration, which the
     * update-check handler above depends on.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * Index i reads the icon and text arrays in MineConstants alongside the enum values. Those
     * arrays therefore need at least as many entries as OFFLINE_FUNCTION_TYPE has values, or the
     * loop throws ArrayIndexOutOfBoundsException. extraData and secondText are set only for types
     * that have a key in their maps.
     */
    private List<OfflineManageListItem> getListData() {
        Map<OFFLINE_FUNCTION_TYPE, String> extraMap = getExtraDataMap();
        List<OfflineManageListItem> offlineManageListItems = new ArrayList<>();

        OFFLINE_FUNCTION_TYPE[] functionTypes = OFFLINE_FUNCTION_TYPE.values();
        for(int i=0; i<functionTypes.length; i++){
            OfflineManageListItem item = new OfflineManageListItem(functionTypes[i],
                    MineConstants.OFFLINE_MANAGE_LIST_ICON_RESID_ARRAYS[i],
                    MineConstants.OFFLINE_MANAGE_LIST_TEXT_ARRAYS[i]);
            if(extraMap.containsKey(functionTypes[i])){
                item.extraData = extraMap.get(functionTypes[i]);
            }
            if(MineConstants.OFFLINE_MANAGE_ITEM_SECOND_NAME_MAP.containsKey(functionTypes[i])){
                item.secondText = MineConstants.OFFLINE_MANAGE_ITEM_SECOND_NAME_MAP.get(functionTypes[i]);
            }
            offlineManageListItems.add(item);
        }
        return offlineManageListItems;
    }

    private Map<OFFLINE_FUNCTION_TYPE, String> getExtraDataMap(){
        Map<OFFLINE_FUNCTION_TYPE, String> extraMap = new HashMap<>();
        // Only the offline task row gets a starting badge. The data package badge is filled in by
        // the update check.
        extraMap.put(OFFLINE_FUNCTION_TYPE.OFFLINE_TASK, getOfflinePatrolNum());
        return extraMap;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the offline task count each time the screen comes back, so records changed on
        // another screen show up here.
        updateOfflineTaskNum();
    }

    private void updateOfflineTaskNum() {
        // Skips the update while the list adapter has not been built yet.
        if(mListAdapter != null){
            int index = OFFLINE_FUNCTION_TYPE.OFFLINE_TASK.getIndex();
            OfflineManageListItem item = mListAdapter.getItem(index);
            item.extraData = getOfflinePatrolNum();
            mListAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Sets up the back button, which finishes this activity, and the "设置" text button, which opens
     * OfflineSettingActivity.
     */
    private void initTopbar() {
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1,
                "离线管理", R.drawable.topbar_bg2);
        mTopbar.setTextBtnContent("设置");
        mTopbar.setTextBtnClickListener(new TopBar.OnTextBtnClickListener() {
            @Override
            public void onTextClick() {
                openActivity(OfflineSettingActivity.class);
            }
        });
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
    }

    private void collectLog(String function, long size) {
        // Conversions.longObject boxes size, because join point arguments are objects. The raw
        // values are also passed to log alongside the join point.
        JoinPoint point = Factory.makeJP(collectLogPart, this, this, function, Conversions.longObject(size));
        MineGroup.aspectOf().log(point, function, size);
    }

    private void collectAddLog(String functionGroup, String function) {
        JoinPoint point = Factory.makeJP(collectAddLogPart, this, this, functionGroup, function);
        MineGroup.aspectOf().log4(point, functionGroup, function);
    }
}
