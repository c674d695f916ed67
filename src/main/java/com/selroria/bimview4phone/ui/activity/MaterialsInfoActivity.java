/*
 * Shows a project's materials library information as an expandable, grouped list with
 * pull-to-refresh. enter passes a numeric ppid and a string id as extras, and initView reads them
 * back. Once the refresh header reports it is ready, initView starts the first refresh, and every
 * refresh posts a GetMaterialsInfoJob built from those two values. The result comes back through
 * the event bus in onEventMainThread, which refills the list shared with the adapter or shows an
 * empty or error state. Tapping a child's attachment opens an online preview of that file.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.MaterialsInfoEvent;
import com.selroria.bimview4phone.jobs.GetMaterialsInfoJob;
import com.selroria.bimview4phone.ui.adapter.MaterialsInfoAdapter;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.OnlinePreviewDocActivity;

import java.util.ArrayList;

/**
 * 材料库信息
 */
public class MaterialsInfoActivity extends MyLubanBaseActivity {

    private TopBar topBar;

    private PullToRefreshExpandableListView materialsInfoElv;

    private MaterialsInfoAdapter materialsInfoAdapter;

    /**
     * Same instance handed to the adapter in initView; results are cleared and refilled into it in
     * place, followed by notifyDataSetChanged.
     */
    private ArrayList<MaterialsInfoEvent.MaterialsGroupEntity> materialsInfoList;


    private int ppid;

    private String materialsPpid;


    /**
     * The extra keys used here must match the ones initView reads, or the activity falls back to
     * its defaults.
     */
    public static void enter(final Activity activity, int ppid, String materialsPpid) {
        Intent intent = new Intent(activity, MaterialsInfoActivity.class);
        intent.putExtra("MaterialsInfoActivity.ppid", ppid);
        intent.putExtra("MaterialsInfoActivity.id", materialsPpid);
        activity.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_materialsinfo);
    }

    @Override
    protected void bindView() {
        topBar = (TopBar) findViewById(R.id.top_bar);
        materialsInfoElv = (PullToRefreshExpandableListView) findViewById(R.id.elv_materials_info);
    }

    @Override
    protected void initView() {
        // Without an intent the fields keep their Java defaults (0 and null); with one, a missing
        // ppid extra becomes -1.
        if (getIntent() != null) {
            ppid = getIntent().getIntExtra("MaterialsInfoActivity.ppid", -1);
            materialsPpid = getIntent().getStringExtra("MaterialsInfoActivity.id");
        }

        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "材料信息", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                MaterialsInfoActivity.this.finish();
            }
        });

        materialsInfoList = new ArrayList<MaterialsInfoEvent.MaterialsGroupEntity>();
        materialsInfoAdapter = new MaterialsInfoAdapter(this, materialsInfoList);
        materialsInfoAdapter.setInfoAdapterListener(new MaterialsInfoAdapter.MaterialsInfoAdapterListener() {
            @Override
            public void clickAttachment(MaterialsInfoEvent.MaterialsChildEntity item) {
                // Children without an attachment are ignored, so the tap does nothing for them.
                if (null != item && null != item.attachment) {
                    MaterialsInfoEvent.AttachmentsBean attachment = item.attachment;
                    OnlinePreviewDocActivity.getDocPreviewUrl(MaterialsInfoActivity.this, attachment.fileUUID, attachment.fileName, null, -1L);
                }
            }
        });

        materialsInfoElv.getRefreshableView().setAdapter(materialsInfoAdapter);
        // Every pull re-requests with the ids stored in the fields, so refreshes always fetch the
        // same materials set.
        materialsInfoElv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                startGetMaterialsInfoJob(ppid, materialsPpid);
            }
        });

        materialsInfoElv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                System.out.println("" + position);
            }
        });

        // The initial load is started here rather than directly. It relies on setRefreshing
        // driving onRefresh, the only caller of startGetMaterialsInfoJob.
        materialsInfoElv.setHeaderInitCompleteListener(new PullToRefreshBase.OnHeaderInitCompleteListener() {
            @Override
            public void onFinish() {
                startRefresh();
            }
        });
    }

    /**
     * The null check lets this be called before bindView has run without failing.
     */
    public void startRefresh() {
        if (null != materialsInfoElv)
            materialsInfoElv.setRefreshing();
    }

    private void startGetMaterialsInfoJob(int ppid, String materialsPpid) {
        MaterialsInfoEvent.GetMaterialsInfoParam param = new MaterialsInfoEvent.GetMaterialsInfoParam(ppid, materialsPpid);
        GetMaterialsInfoJob job = new GetMaterialsInfoJob(param);
        startJob(job);
    }

    public void onEventMainThread(MaterialsInfoEvent.GetMaterialsInfoResult result) {
        // The spinner is stopped first, whatever the outcome, so it never stays spinning after a
        // result.
        if (materialsInfoElv.isRefreshing()) {
            materialsInfoElv.onRefreshComplete();
        }

        if (result.isSucc) {
            // Clearing and notifying before the emptiness check means an empty success also
            // removes rows from an earlier load.
            materialsInfoList.clear();
            materialsInfoAdapter.notifyDataSetChanged();

            if (null != result.groupEntityList && !result.groupEntityList.isEmpty()) {
                materialsInfoList.addAll(result.groupEntityList);
                materialsInfoAdapter.notifyDataSetChanged();

                //默认展开第一个
                for (int i = 0; i < result.groupEntityList.size(); i++) {
                    materialsInfoElv.getRefreshableView().collapseGroup(i);
                }
                materialsInfoElv.getRefreshableView().expandGroup(0);
            } else
                materialsInfoElv.setErrorMsg(R.drawable.hint_content_empty, "暂无材料库信息", null);
        } else if (!result.isExceptionHandled) {
            // Only errors the base layer has not already handled reach here; an empty errMsg falls
            // back to a generic network-error text.
            String errorHint;
            if (TextUtils.isEmpty(result.errMsg)) {
                errorHint = "网络错误";
            } else {
                errorHint = result.errMsg;
            }
            // The full-screen error with a retry button appears only when nothing is listed.
            // Otherwise the old rows stay visible and the error is shown as a toast.
            if (materialsInfoList.isEmpty()) {
                materialsInfoElv.setErrorMsg(R.drawable.hint_net_error, errorHint, new PullToRefreshBase.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        startRefresh();
                    }
                });
            } else {
                showToast(errorHint);
            }
        }
    }


}
