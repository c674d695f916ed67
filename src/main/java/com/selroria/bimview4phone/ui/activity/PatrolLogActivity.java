/*
 * Shows the details of one patrol log, fetched by its id, and lets the user delete it or jump to
 * its linked collaboration or to its location in the model graph. Launch parameters travel as
 * intent extras: enter writes them, and initData reads them back at the start of initView.
 * initView then triggers a pull refresh, and the refresh listener starts the detail job. Job
 * results arrive as event-bus callbacks on the main thread. Each callback first stops the busy
 * indicator or the refresh spinner, then acts on the result. The detail handler fills the views
 * and stores coid and hasDetailData, which later click handlers and error handling read.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.AddPatrolEvent;
import com.selroria.bimview4phone.events.PatrolEntity;
import com.selroria.bimview4phone.jobs.DeletePatrolLogJob;
import com.selroria.bimview4phone.jobs.GetNotifiCoInfoJob;
import com.selroria.bimview4phone.jobs.GetPatrolLogDetailJob;
import com.selroria.bimview4phone.jobs.GetProjectInfoByPpidJob;
import com.selroria.bimview4phone.logaspectj.PatrolGroup;
import com.selroria.bimview4phone.tools.BVPhoneTool;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.events.NotifiCoInfoEvent;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBPhotoView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PatrolLogActivity extends MyLubanBaseActivity {

    /**
     * Launch parameters supplied by callers. enter copies each field into its own keyed extra, and
     * remark is stored under the "content" key.
     */
    public static class IntentParam implements Serializable{
        public int enterType;
        public String id;
        public String locationDesc;
        public String location;
        public String remark;
        public Integer ppid;
        public String floor;
        public String handle;
    }

    private TopBar topBar;
    private LinearLayout patrolInfoLlyt, logInfoLlyt;
    private TextView createTimeTv, patrolPersonTv, patrolLocationDescTv, patrolLocationTv, patrolContentTv;
    private RelativeLayout locateCoRlyt,  locateGraphRlyt;
    private TextView patrolLogType, patrolResultTv, patrolRemarkTv;
    private LBPhotoView photoView;

    private LinearLayout errorView;
    private MaterialRefreshLayout mMrlList;

    /**
     * Collaboration id from the latest detail result. A null value hides the collaboration row,
     * and the row's click handler reads this field at click time.
     */
    private String coid = null;

    /**
     * Chooses which refresh flags are raised after a successful delete: 1 and 2 are handled, the
     * value is -1 when the extra is absent, and any other value raises no flag.
     */
    private int enterType;
    private String logId;
    private String locationDesc;
    private String location;
    private String floor;
    private String content;
    private Integer ppid;
    private String handle;
    /**
     * Set once a detail result containing a log has been displayed. After that, a failed refresh
     * shows a toast instead of the error view.
     */
    private boolean hasDetailData;

    /**
     * A null param starts nothing. The extra keys written here must match the keys read in
     * initData.
     */
    public static void enter(Activity activity, IntentParam param){
        if (param == null){
            return;
        }
        Intent intent = new Intent(activity,PatrolLogActivity.class);
        intent.putExtra("PatrolLogActivity.enterType", param.enterType) ;
        intent.putExtra("PatrolLogActivity.logId", param.id) ;
        intent.putExtra("PatrolLogActivity.locationDesc", param.locationDesc) ;
        intent.putExtra("PatrolLogActivity.location", param.location) ;
        intent.putExtra("PatrolLogActivity.content", param.remark) ;
        intent.putExtra("PatrolLogActivity.ppid", param.ppid) ;
        intent.putExtra("PatrolLogActivity.floor", param.floor) ;
        intent.putExtra("PatrolLogActivity.handle", param.handle) ;
        activity.startActivity(intent);
    }

    /**
     * Returning true makes the base class register this activity on the event bus, which all the
     * onEventMainThread handlers below rely on.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_patrol_log);

        topBar = getViewById(R.id.topbar_patrol_log);
        mMrlList = (MaterialRefreshLayout) findViewById(R.id.mrl_list);

        patrolInfoLlyt = getViewById(R.id.include_patrol_info);
        logInfoLlyt = getViewById(R.id.include_log_info);

        createTimeTv = getViewById(R.id.tv_patrol_createtime);
        patrolPersonTv = getViewById(R.id.tv_patrol_person);
        patrolLocationDescTv = getViewById(R.id.tv_patrol_location_desc);
        patrolLocationTv = getViewById(R.id.tv_patrol_location);
        patrolContentTv = getViewById(R.id.tv_patrol_log_content);
        locateCoRlyt = getViewById(R.id.rlyt_locate_co);
        locateGraphRlyt = getViewById(R.id.rlyt_locate_graph);

        patrolLogType = getViewById(R.id.tv_patrol_info_mark);
        patrolResultTv = getViewById(R.id.tv_patrol_info_state);
        patrolRemarkTv = getViewById(R.id.et_patrol_info_detail);
        photoView = getViewById(R.id.lbpv_patrol_log_look);

        errorView = getViewById(R.id.error_view);
    }

    /**
     * Reads the extras written by enter. Missing int extras fall back to -1, which the graph-row
     * click handler treats as having no project. Missing strings stay null.
     */
    private void initData() {

        Intent it = getIntent();
        if (it != null) {
            enterType = it.getIntExtra("PatrolLogActivity.enterType", -1);
            logId = it.getStringExtra("PatrolLogActivity.logId");
            locationDesc = it.getStringExtra("PatrolLogActivity.locationDesc");
            location = it.getStringExtra("PatrolLogActivity.location");
            content = it.getStringExtra("PatrolLogActivity.content");
            ppid = it.getIntExtra("PatrolLogActivity.ppid", -1);
            floor = it.getStringExtra("PatrolLogActivity.floor");
            handle = it.getStringExtra("PatrolLogActivity.handle");
        }
    }

    @Override
    protected void initView() {
        // Must run first so that logId is set before the refresh below starts the detail job.
        initData();


        // The -1 arguments leave the second and third buttons without icons. The delete icon is
        // put on the third button only after a detail result arrives.
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "巡检日志", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {

            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {

                showDeleteDialog();
            }
        });

        // Every refresh loads the detail through this listener, including the automatic refresh
        // below and retries from the error view.
        mMrlList.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                startPatrolLogDetailJob();
            }
        });
        // The first load goes through the same refresh path as a manual pull, so the spinner is
        // stopped in the same place.
        startPullRefresh();
    }

    private void startPullRefresh(){
        if (mMrlList != null) {
            mMrlList.autoRefresh();
        }
    }

    /**
     * Asks for confirmation because deletion cannot be undone. Only the positive button starts the
     * delete job, and the negative button just closes the dialog.
     */
    private void showDeleteDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("巡检日志删除后不可恢复，请谨慎操作")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {


                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        startDeletePatrolLogJob();
                    }
                })

                .setNegativeButton("取消", null).show();
    }

    /**
     * Deletes the log identified by logId while a busy indicator is shown. The result comes back
     * in the DeletePatrolLogEvent handler below.
     */
    private void startDeletePatrolLogJob(){
        DeletePatrolLogJob job = new DeletePatrolLogJob(logId);
        startJobWithBusyIndicator(job,"请求中...");
    }

    /**
     * On success, raises RefreshMgr flags for the screens that list this log, then closes. With
     * enterType 1 it flags the patrol detail and the record list, and with 2 it also flags the
     * task detail. Errors already marked isExceptionHandled are not toasted again.
     */
    public void onEventMainThread(PatrolEntity.DeletePatrolLogEvent result) {

        dismissBusyIndicator();

        if(result.isSucc) {

            showToast("该巡检日志已删除");

            if(enterType == 1){
                RefreshMgr.instance().refreshPatrolDetailActivity = true;
                RefreshMgr.instance().refreshPatrolRecordFragment = true;
            }else if(enterType == 2){
                RefreshMgr.instance().refreshPatrolTaskDetailActivity = true;
                RefreshMgr.instance().refreshPatrolDetailActivity = true;
                RefreshMgr.instance().refreshPatrolRecordFragment = true;
            }

            finish();
        } else {

            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }

    /**
     * Fills the shared error view with the network-error image and the given message, then shows
     * it. Its retry button reruns the pull refresh, which starts the detail job again.
     */
    private void initErrorView(String errorMsg){
        ((ImageView) errorView.findViewById(R.id.error_view_image)).setImageResource(R.drawable.hint_net_error);
        ((TextView) errorView.findViewById(R.id.error_view_text)).setText(errorMsg);
        errorView.findViewById(R.id.error_view_retry_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPullRefresh();
            }
        });
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * No busy indicator is used here. The refresh spinner stands for progress and is stopped in
     * the result handler.
     */
    private void startPatrolLogDetailJob(){
        GetPatrolLogDetailJob job = new GetPatrolLogDetailJob(logId);
        startJob(job);
    }

    /**
     * The spinner is stopped before the result is checked, so it stops whatever the outcome. A
     * success with a null rsLogVO shows the not-found error view. A failure shows a toast when
     * data is already displayed, and the error view otherwise.
     */
    public void onEventMainThread(PatrolEntity.GetPatrolLogDetailResult result) {

        if(mMrlList.isRefreshing())
            mMrlList.finishRefresh();

        if(result.isSucc) {

            if(result.rsLogVO != null){

                hasDetailData = true;

                // The delete button appears only now, once there is a log to delete.
                topBar.setThirdBtnUI(R.drawable.topbar_delete_selector);

                errorView.setVisibility(View.GONE);

                coid = result.rsLogVO.coId;

                patrolInfoLlyt.setVisibility(View.VISIBLE);
                logInfoLlyt.setVisibility(View.VISIBLE);

                final PatrolEntity.RsLogVO patrolLog = result.rsLogVO;

                // Formats clientCreateTimeMills in the device's default time zone. For example, 0
                // ms in a UTC+8 zone gives "1970-01-01 08:00:00".
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String createTimeStr = dateFormat.format(new Date(patrolLog.clientCreateTimeMills));
                createTimeTv.setText(createTimeStr);

                // Falls back to userName when realName is null or empty.
                patrolPersonTv.setText((patrolLog.realName == null || patrolLog.realName.isEmpty()) ? patrolLog.userName : patrolLog.realName);
                // Location, description and content come from the launch extras, not from the
                // detail result.
                patrolLocationDescTv.setText(locationDesc);
                patrolLocationTv.setText(location);
                patrolContentTv.setText(content);


                patrolLogType.setText(patrolLog.rsMarkName);
                // A result code other than the two known ones leaves the previous text in place.
                if (patrolLog.result == PatrolEntity.PATROL_RESULT_CODE_NORMAL){
                    patrolResultTv.setText(AddPatrolEvent.PatrolState.PASS.nameOf());
                }else if (patrolLog.result == PatrolEntity.PATROL_RESULT_CODE_ABNORMAL){
                    patrolResultTv.setText(AddPatrolEvent.PatrolState.ERROR.nameOf());
                }
                patrolRemarkTv.setText(patrolLog.rsLogRemark);

                // A later refresh that returns no coid hides the row again. The handler's null
                // check guards the field as it is at click time.
                if(coid == null){
                    locateCoRlyt.setVisibility(View.GONE);
                }else{

                    locateCoRlyt.setVisibility(View.VISIBLE);

                    locateCoRlyt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if(coid != null){
                                startJobWithBusyIndicator(new GetNotifiCoInfoJob(coid),"正在查询...");
                            }
                        }
                    });
                }

                // Unlike the collaboration row, this row always gets a handler, but the handler
                // does nothing when ppid is -1. Otherwise it logs the locate action and asks for
                // the project info, and the answer arrives in the GetProjectInfoByPpidResult
                // handler.
                locateGraphRlyt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(ppid != -1){
                            collectLog(ppid, BVLogService.Function.PATROL_LOCATION.getName());
                            startJobWithBusyIndicator(new GetProjectInfoByPpidJob(ppid),"正在查询...");
                        }
                    }
                });

                // Maps each attachment to an AttachmentInfo with fileType 1, carrying the uuid in
                // extData. A null or empty list still replaces the view's content, which clears
                // photos left from an earlier result.
                List<AttachmentEntity.AttachmentInfo> photos = new ArrayList<>();
                if(patrolLog.rsLogAttachmentList != null && !patrolLog.rsLogAttachmentList.isEmpty()){

                    for(PatrolEntity.RsLogAttachmentParam rsLogAttachmentParam : patrolLog.rsLogAttachmentList){
                        AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
                        attachmentInfo.fileName = rsLogAttachmentParam.name;
                        attachmentInfo.fileSize = rsLogAttachmentParam.size;
                        attachmentInfo.fileType = 1;
                        attachmentInfo.extData = rsLogAttachmentParam.uuid;
                        photos.add(attachmentInfo);
                    }
                }

                photoView.replaceAttachment(photos);
            }else{

                initErrorView("没有查询到巡检日志信息");

            }

        } else {

            if (!result.isExceptionHandled) {

                String errmsg = result.getErrMsg();

                if(hasDetailData){
                    showToast(errmsg);
                }else{
                    initErrorView(errmsg);
                }
            }
        }
    }


    /**
     * Opens the model graph only on success when both projectCoInfo and its modelInfo are present.
     * The return then skips the failure toast. Every other case shows the toast unless the error
     * was already handled.
     */
    public void onEventMainThread(GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult result) {
        dismissBusyIndicator();

        if(result.isSucc){

            if(result.projectCoInfo != null && result.projectCoInfo.modelInfo != null){

                final Intent it = new Intent(PatrolLogActivity.this,SGDGraphActivity.class);
                it.putExtra("com.luban.ProjNavigationActivity.projname",
                        result.projectCoInfo.projName);
                it.putExtra("com.luban.ProjNavigationActivity.id",
                        ppid);
                it.putExtra("com.luban.ProjNavigationActivity.type",
                        result.projectCoInfo.projType);
                it.putExtra("com.luban.ProjNavigationActivity.subtype",
                        result.projectCoInfo.subType);
                it.putExtra("com.luban.ProjNavigationActivity..modelfileuuid",
                        result.projectCoInfo.modelInfo.fileUUID);
                // BIM模型的构件树uuid
                if(result.projectCoInfo.treeFileInfo != null && !TextUtils.isEmpty(result.projectCoInfo.treeFileInfo.fileUUID)){
                    it.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid",
                            result.projectCoInfo.treeFileInfo.fileUUID);
                }
                /**
                 * 是否为提取部位树
                 */
                it.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree",
                        result.projectCoInfo.isExtractLocationTree);

                // The floor comes from the launch extras, not from the project info.
                it.putExtra("model_floor", floor);
                it.putExtra("proj_ducid", result.projectCoInfo.productId);

                it.putExtra("is_patrol_enter", true);
                // The shared handle list is cleared before the handles parsed from the launch
                // string are added, so no handles from an earlier use remain.
                BimBindCache.INSTANCE.nValueList.clear();
                BimBindCache.INSTANCE.nValueList.addAll(BVPhoneTool.getHandles(handle));
                SGDGraphActivity.startActivity(PatrolLogActivity.this,ppid, it);

                return;

            }
        }

        if (!result.isExceptionHandled) {
            showToast("反查模型失败");
        }
    }


    /**
     * Copies the collaboration fields from the response into a BVCollaborationInfo and passes it
     * to CollaborationDetailActivity. On failure it shows a fixed toast.
     */
    public void onEventMainThread(NotifiCoInfoEvent.NotifiCoInfoRes result) {
        dismissBusyIndicator();

        if(result.isSucc){

            CollaborationEntity.BVCollaborationInfo collaborationInfo = new CollaborationEntity.BVCollaborationInfo();
            collaborationInfo.coid = result.coid;
            collaborationInfo.isCollaborator = result.coInfo.isCollaborator;
            collaborationInfo.url = result.coInfo.url;
            collaborationInfo.isSign = result.coInfo.isSign;
            collaborationInfo.status = result.coInfo.status;
            collaborationInfo.name = result.coInfo.name;

            Intent intent = new Intent(PatrolLogActivity.this, CollaborationDetailActivity.class);
            intent.putExtra("CollaborationDetailActivity.BVCollaborationInfo", collaborationInfo);
            startActivity(intent);

        }else{
            showToast("反查协作失败");
        }
    }

    /**
     * Static description of the collectLog method, built once when the class loads and reused on
     * every call.
     */
    private static JoinPoint.StaticPart collectLogJoinPoint;

    static {
        preClinit();
    }

    /**
     * Creates the join-point factory for this class and describes collectLog by name, declaring
     * type, parameter types long and String, parameter names and void return.
     */
    private static void preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("PatrolLogActivity.java",
                PatrolLogActivity.class);

        collectLogJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "collectLog",
                "com.selroria.bimview4phone.ui.activity.PatrolLogActivity", "long:java.lang.String", "ppid:function", "",
                "void"), 372);
    }

    /**
     * The Integer ppid passed by the caller is widened to long. It is boxed again for the join
     * point, and both the join point and the raw arguments are handed to the PatrolGroup aspect's
     * log4.
     */
    private void collectLog(long ppid, String function){
        JoinPoint joinPoint = Factory.makeJP(collectLogJoinPoint, this, this, Conversions.longObject(ppid), function);
        PatrolGroup.aspectOf().log4(joinPoint, ppid, function);
    }
}
