/*
 * Shows one consumption record in detail. It reads the project, department and record from the
 * launching intent and loads the detail through a job on pull-to-refresh. The adapter is then
 * filled with a header view, the item list and, when there are attachments, a footer. Each job
 * started here reports back through a matching onEventMainThread overload: detail, operation
 * records, or project info. The top bar's second button fills and opens a right-hand drawer of
 * operation records, and the third opens the edit screen. When project data is incomplete, a
 * project-info lookup runs first and its handler resumes the pending jump through clickView.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.ConsumptionEntity;
import com.selroria.bimview4phone.events.GetConsumptionOperationEvent;
import com.selroria.bimview4phone.jobs.GetConsumptionDetailJob;
import com.selroria.bimview4phone.jobs.GetConsumptionOperationJob;
import com.selroria.bimview4phone.jobs.GetProjectInfoByPpidJob;
import com.selroria.bimview4phone.logaspectj.ConsumptionGroup;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.bimview4phone.ui.adapter.ConsumptionDetailAdapter;
import com.selroria.bimview4phone.ui.fragment.ConsumeOperateRecordFragment;
import com.selroria.bimview4phone.ui.view.ConsumptionHeaderView;
import com.selroria.bimview4phone.ui.view.ConsumptionView;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConsumptionDetailActivity extends MyLubanBaseActivity {

    // AspectJ join point for collectLog, handed to ConsumptionGroup
    private static JoinPoint.StaticPart collectLogStaticPart;

    static {
        // Runs once at class load, so collectLogStaticPart is set before any collectLog call uses
        // it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ConsumptionDetailActivity.java", ConsumptionDetailActivity.class);
        // Only describes the execution of collectLog(String function) returning void; nothing is
        // called here.
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                "com.selroria.bimview4phone.ui.activity.ConsumptionDetailActivity", "java.lang.String", "function", "",
                "void"), 404);
    }

    private TopBar topBar;
    private MaterialRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private ConsumptionDetailAdapter adapter;

    private ConsumptionHeaderView headerView;
    private View footerView;
    private LBAttachmentView attachmentView;

    private DrawerLayout consumptionDlyt;
    private View rightmenuFrame;
    private ConsumeOperateRecordFragment rightMenuFragment;

    private ProjInfo projInfo;
    private OrgInfo deptInfo;
    private ConsumptionEntity.ConsumptionDynamicInfo consumpInfo;
    private ConsumptionEntity.ConsumptionDetail consumptionData;

    /**
     * Checked in onResume and cleared once acted on, so setting it to true causes exactly one
     * refresh on the next resume.
     */
    public static boolean isNeedRefresh = false;
    /**
     * When true, the second top-bar button refetches operation records even if the drawer fragment
     * exists; the operation-record handler resets it to false.
     */
    public static boolean isNeedUpdateRightMenu = false;

    /**
     * The extra keys must match the ones initView reads back, or those fields come out null.
     */
    public static void enter(Activity activity, ProjInfo projInfo, OrgInfo deptInfo, ConsumptionEntity.ConsumptionDynamicInfo consumpInfo){

        Intent intent = new Intent(activity, ConsumptionDetailActivity.class);
        intent.putExtra("ConsumptionDetailActivity.projInfo", projInfo);
        intent.putExtra("ConsumptionDetailActivity.deptInfo", (Parcelable) deptInfo);
        intent.putExtra("ConsumptionDetailActivity.consumptionInfo", consumpInfo);
        activity.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Needed so the onEventMainThread handlers below receive the job results.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            startPullRefresh();
            // Cleared after starting the refresh so a later resume does not reload again.
            isNeedRefresh = false;
        }
    }

    /**
     * The first call creates the fragment from the record id and list and places it in
     * rightmenu_frame; later calls hand the new list to the existing fragment. Either way the
     * drawer is opened, and consumpInfo must be non-null.
     */
    private void initOrUpdateAndOpenRightMenu(List<GetConsumptionOperationEvent.ConsumptionOperationInfo> redData) {

        if(rightMenuFragment == null) {
            rightMenuFragment
                = ConsumeOperateRecordFragment.getInstance(consumpInfo.id, redData);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.rightmenu_frame, rightMenuFragment).commit();
        }else{
            rightMenuFragment.updateDate(redData);
        }

        consumptionDlyt.openDrawer(rightmenuFrame);
    }

    /* 收集log */
    private void collectLog(String function) {
        // Builds a runtime join point with this activity as both this and target and function as
        // the argument, then passes it with the function name to the ConsumptionGroup aspect.
        JoinPoint point = Factory.makeJP(collectLogStaticPart, this, this, function);
        ConsumptionGroup.aspectOf().log10(point, function);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it fall through to
        // the normal back handling.
        if(consumptionDlyt.isDrawerOpen(rightmenuFrame)) {
            consumptionDlyt.closeDrawer(rightmenuFrame);
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_consumedetail);
    }

    @Override
    protected void bindView() {

        topBar = getViewById(R.id.topbar);
        refreshLayout = getViewById(R.id.mrl_consumption_detail);
        recyclerView = getViewById(R.id.rv_consumption_detail);
        consumptionDlyt = getViewById(R.id.dlyt_consumption);
        rightmenuFrame = getViewById(R.id.rightmenu_frame);

        ViewGroup.LayoutParams layoutParams = rightmenuFrame.getLayoutParams();
        // The drawer panel is the screen width minus 48dp, and the screen height minus twice the
        // status-bar height; e.g. if 48dp is 144px on a 1080px-wide screen, the panel is 936px
        // wide.
        int screenWidth = ScreenUtil.getScreenSize(this).first - ScreenUtil.dip2px(getApplicationContext(), 48);
        int screenHeight = ScreenUtil.getScreenSize(this).second - ScreenUtil.getStatusBarHeight(this) * 2;
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        rightmenuFrame.setLayoutParams(layoutParams);

        // Inflated once with no parent and reused; the detail handler attaches it to or detaches
        // it from the adapter depending on whether there are attachments.
        footerView = LayoutInflater.from(this).inflate(R.layout.consumption_detail_footer_view, null);
        attachmentView = footerView.findViewById(R.id.lbav_consumption_detail);
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        // projInfo may arrive null when entered from a department; the detail handler then builds
        // one from the loaded detail.
        projInfo = (ProjInfo) intent.getSerializableExtra("ConsumptionDetailActivity.projInfo");
        deptInfo = (OrgInfo) intent.getSerializableExtra("ConsumptionDetailActivity.deptInfo");
        consumpInfo = (ConsumptionEntity.ConsumptionDynamicInfo) intent.getSerializableExtra("ConsumptionDetailActivity.consumptionInfo");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Passes 2 when there is no department and 1 otherwise; the data starts null and is filled
        // when the detail loads.
        adapter = new ConsumptionDetailAdapter(R.layout.listitem_consumption, null, projInfo, deptInfo == null ? 2 : 1);
        recyclerView.setAdapter(adapter);
        adapter.setOnConsumptionDetailRelationClickListener(new ConsumptionDetailAdapter.OnConsumptionDetailRelationClickListener() {
            @Override
            public void onRelationClick(ConsumptionView view) {
                // Remembered so the project-info handler can finish this view's jump after
                // fetching the missing data.
                clickView = view;

                ConsumptionEntity.ConsumptionCustomItem customItem = view.getConsumptionCustomItem();
                // Every relation type except 1 needs the model; without a model file uuid, project
                // info is fetched first and the jump happens in its handler.
                if(TextUtils.isEmpty(projInfo.modelFileUuid) && customItem.relateType.intValue() != 1) {
                    startJobWithBusyIndicator(new GetProjectInfoByPpidJob(projInfo.ppid), "请稍候...");
                    return;
                }
                view.setProjInfo(projInfo);
                view.jumpRelation();
            }
        });

        // The second and third buttons start with no icon; they get icons only after a successful
        // detail load.
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "查看实际消耗量", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        topBar.setOnSecondBtnClickListener(new TopBar.OnSecondBtnClickListener() {
            @Override
            public void onSecondBtnClick() {
                // Reuses the existing drawer fragment unless isNeedUpdateRightMenu asks for a
                // fresh fetch.
                if(rightMenuFragment != null && !isNeedUpdateRightMenu){ //有数据直接打开侧滑
                    consumptionDlyt.openDrawer(rightmenuFrame);
                }else{
                    requestOperateDetail(); //获取操作记录
                }
                collectLog(BVLogService.Function.LOOK_DYNAMIC_CONSUMPTION.getName());
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // A null projType means the project info is incomplete; it is fetched first, and
                // with clickView null its handler opens the edit screen.
                if(projInfo.projType == null) {
                    startJobWithBusyIndicator(new GetProjectInfoByPpidJob(projInfo.ppid), "请稍候...");
                }else{
                    ConsumptionEditActivity.enter(ConsumptionDetailActivity.this, projInfo, consumptionData, consumpInfo);
                    collectLog(BVLogService.Function.EDIT_CONSUMPTION.getName());
                }
            }
        });

        // Locked closed so the drawer cannot be swiped open; it opens only through openDrawer
        // calls.
        consumptionDlyt.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout refreshLayout) {
                requestConsumptionDetail();
            }
        });
        // Triggers onRefresh, and so requestConsumptionDetail, for the initial load.
        refreshLayout.autoRefresh();

        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo item, int position) {
                // Only entries carrying a BvDocInfo open; addFooterView attaches one to each entry
                // it builds.
                if(item.extData instanceof AddAttachBaseAdapter.BvDocInfo) {
                    AddAttachBaseAdapter.BvDocInfo bvDocInfo = (AddAttachBaseAdapter.BvDocInfo) item.extData;
                    DocTool.openDoc(ConsumptionDetailActivity.this, bvDocInfo);
                }
            }

            // Rename, add and remove do nothing, so the attachment list is read-only here.
            @Override
            public void onRename(AttachmentEntity.AttachmentInfo item, int position) {

            }

            @Override
            public void onAdd() {

            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo item, int position) {

            }
        });
    }

    public void startPullRefresh() {
        // Does nothing until bindView has set the views; otherwise it returns to the top of the
        // list before refreshing.
        if (refreshLayout != null && recyclerView != null) {
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh();
        }
    }

    private void requestConsumptionDetail() {
        // The result arrives in onEventMainThread(GetConsumptionDetailResult).
        startJob(new GetConsumptionDetailJob(consumpInfo.id));
    }

    public void onEventMainThread(ConsumptionEntity.GetConsumptionDetailResult result) {
        // Stops the refresh spinner first, whatever the outcome.
        refreshLayout.finishRefresh();
        if(result.isSucc) {

            ConsumptionEntity.ConsumptionDetail consumptionDetail = result.consumptionDetail;
            if(consumptionDetail != null) {

                // Entered from a department without a project: a ProjInfo is built from the detail
                // plus the department and given to the adapter.
                if(projInfo == null && deptInfo != null) {
                    projInfo = new ProjInfo();
                    projInfo.ppid = consumptionDetail.ppid;
                    projInfo.projName = consumptionDetail.projName;
                    projInfo.deptId = deptInfo.getDeptId();
                    projInfo.deptName = deptInfo.getDeptName();
                    adapter.setProjInfo(projInfo);
                }

                topBar.setSecondBtnUI(R.drawable.topbar_consumption_record_selector);
                topBar.setThirdBtnUI(R.drawable.topbar_consumption_edit_selector);

                consumptionData = consumptionDetail;

                // The header is created once and reused across refreshes, then refilled below each
                // time.
                if(headerView == null) {
                    headerView = new ConsumptionHeaderView(this);
                    headerView.setEditable(false);
                    adapter.addHeaderView(headerView);
                }
                if(deptInfo == null) {
                    // Shows realname, falling back to username when realname is null or empty.
                    headerView.initDataForProjDetailAndEdit(consumptionDetail.consumptionType, consumpInfo.uuid, consumpInfo.realname == null || consumpInfo.realname.isEmpty() ? consumpInfo.username : consumpInfo.realname, consumptionDetail.startDateMillis, consumptionDetail.endDateMillis);
                }else{
                    headerView.initDataForDeptDetail(consumptionDetail.consumptionType, consumpInfo.uuid, consumpInfo.realname == null || consumpInfo.realname.isEmpty() ? consumpInfo.username : consumpInfo.realname, consumptionDetail.startDateMillis, consumptionDetail.endDateMillis, consumptionDetail.projName);
                }
                adapter.setNewData(consumptionDetail.consumptionItemList);

                // Removing the footer when there are no attachments clears attachments left over
                // from an earlier refresh.
                if(consumptionDetail.attachmentList != null && !consumptionDetail.attachmentList.isEmpty()) { //有附件
                    addFooterView(consumptionDetail.attachmentList);
                }else{
                    adapter.removeFooterView(footerView);
                }
            }else{
                // A success with no detail shows an error view whose retry reloads the detail.
                adapter.setErrorMsg(this, R.drawable.hint_net_error, "没有查询到消耗量数据", new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        requestConsumptionDetail();
                    }
                });
            }
        }else if(!result.isExceptionHandled) {

            String msg;
            // For error code 1001, the server message is used when present; otherwise a fixed
            // permission message is used.
            if(result.errCode == 1001) {
                msg = (result.errMsg != null && !result.errMsg.isEmpty()) ? result.errMsg : "无\"查看消耗量\"功能使用权限，请联系企业管理员";
            }else{
                msg = result.getErrMsg();
            }

            // With nothing shown yet, the buttons are hidden and an error view with retry replaces
            // the list; if data is already shown, it stays and only a toast appears.
            if(adapter.getData().isEmpty()) {
                topBar.setSecondBtnUI(-1);
                topBar.setThirdBtnUI(-1);
                adapter.setErrorMsg(this, R.drawable.hint_net_error, msg, new BaseQuickAdapter.OnRetryListener() {
                    @Override
                    public void onNetRetry() {
                        requestConsumptionDetail();
                    }
                });
            }else{
                showToast(msg);
            }
        }
    }

    //请求操作记录
    public void requestOperateDetail(){
        // Without a record there is no id to query, so nothing is fetched.
        if(consumpInfo == null) { return; }
        GetConsumptionOperationJob operationDetailJob
            = new GetConsumptionOperationJob(consumpInfo.id);
        startJobWithBusyIndicator(operationDetailJob, "正在加载...");
    }

    //操作记录的返回
    public void onEventMainThread(GetConsumptionOperationEvent event) {
        // Dismisses the busy indicator that requestOperateDetail started.
        dismissBusyIndicator();
        if(event.isSucc) {
            if(event.consumpOperationInfoList != null && !event.consumpOperationInfoList.isEmpty()) { //侧滑处理
                initOrUpdateAndOpenRightMenu(event.consumpOperationInfoList);
            }else{
                showToast("未查询到此条消耗量的操作记录");
            }
        }else{
            if(!event.isExceptionHandled) {
                String msg;
                if(event.errCode == 1001) {
                    msg = (event.errMsg != null && !event.errMsg.isEmpty()) ? event.errMsg : "无\"查看消耗量\"功能使用权限，请联系企业管理员";
                }else{
                    msg = event.getErrMsg();
                }
                showToast(msg);
            }
            // On failure during a forced refetch, the drawer still opens with whatever the
            // fragment already holds.
            if(isNeedUpdateRightMenu && consumptionDlyt != null && rightmenuFrame != null) {
                consumptionDlyt.openDrawer(rightmenuFrame);
            }
        }

        // Reset after both success and failure, so a forced refetch happens at most once per
        // request.
        isNeedUpdateRightMenu = false;
    }

    //将附件列表显示在底部视图中
    private void addFooterView(ArrayList<ConsumptionEntity.ConsumptionAttachmentVo> attachmentVos) {

        List<AttachmentEntity.AttachmentInfo> attachmentInfos = new ArrayList<>();
        for(ConsumptionEntity.ConsumptionAttachmentVo vo : attachmentVos) {
            AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
            attachmentInfo.fileName = vo.name;
            attachmentInfo.fileSize = vo.size;
            attachmentInfo.fileType = 2;
            AddAttachBaseAdapter.BvDocInfo bvDocInfo = new AddAttachBaseAdapter.BvDocInfo();
            bvDocInfo.fileuuid = vo.uuid;
            bvDocInfo.filename = vo.name;
            // The extension is taken from the file name, since the attachment record carries only
            // the name.
            bvDocInfo.extension = FileUtil.pickSuffixFromFileName(vo.name);
            bvDocInfo.filesize = vo.size;
            bvDocInfo.isPreview = true;
            attachmentInfo.extData = bvDocInfo;
            attachmentInfos.add(attachmentInfo);
        }
        // Replaces the whole attachment list, so a refresh does not append duplicates.
        attachmentView.replaceAttachment(attachmentInfos);

        // Adds the footer only if none is attached yet, so repeated refreshes do not stack
        // footers.
        if(adapter.getFooterLayoutCount() == 0) {
            adapter.addFooterView(footerView);
        }
    }

    /* 获取模型信息之后回调 */
    private ConsumptionView clickView; //用于之后的跳转
    /**
     * Serves both the relation click and the edit button. projInfo is replaced only when model
     * info came back; then the remembered view jumps, or, if none is pending, the edit screen
     * opens. clickView is cleared in every case.
     */
    public void onEventMainThread(GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult result){

        dismissBusyIndicator();
        if(result.isSucc && result.projectCoInfo != null) {
            if(projInfo != null && result.projectCoInfo.modelInfo != null) {

                projInfo = MylubanTool.convertProjInfo(result.projectCoInfo);

                if(clickView != null) {
                    clickView.setProjInfo(projInfo); //之前点击的视图 需要跳转
                    clickView.jumpRelation();
                }else{
                    ConsumptionEditActivity.enter(this, projInfo, consumptionData, consumpInfo); //跳转修改界面
                }
            }
        }else if(!result.isExceptionHandled){
            showToast(result.getErrMsg());
        }
        clickView = null;
    }
}
