/*
 * Screen for creating a new approval process. It builds the form's fixed header rows (project and
 * subject) and hands them, with the template's components, to ProcessRecyclerView, which renders
 * the form and collects the input. Submitting combines the list's collected values with the
 * template ids into an AddProcessJob that runs behind a busy indicator. The outcome comes back
 * over EventBus as an AddProcessResult on the main thread. When the intent carries a drawing-side
 * parameter, the project row is locked to it and success is reported toward the drawing module.
 * Back presses and the top bar's back button share one exit path that asks before discarding
 * unsaved input.
 */
package com.selroria.libco.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libco.R;
import com.selroria.libco.job.AddProcessJob;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.libco.jobparam.ProcessEvent;
import com.selroria.libco.logaspectj.CoGroup;
import com.selroria.libco.ui.view.ProcessRecyclerView;
import com.selroria.libmodulebridge.events.DrawingEvent;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.view.rich.RichEntity.GroupName;
import com.selroria.libmodulebridge.view.rich.RichEntity.SelectList;
import com.selroria.libmodulebridge.view.rich.RichEntity.SingleText;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.cache.OrgInfo;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.tools.SoftKeyboardListener;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddProcessActivity extends MyLubanBaseActivity {

    /**
     * collectAddLog 的日志切入点信息
     */
    private static JoinPoint.StaticPart collectAddLogPart;

    static {
        // Runs once when the class loads and describes collectAddLog (one String argument, void
        // result), so each call can build its join point without rebuilding the signature.
        Factory factory = new Factory("AddProcessActivity.java", AddProcessActivity.class);
        collectAddLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.libco.ui.activity.AddProcessActivity",
                        "java.lang.String", "function", "", "void"), 293);
    }

    /**
     * 流程类型
     */
    private ProcessEntity.ProcessType processType;
    /**
     * 流程详情实体类
     */
    private ProcessEntity.ProcessFormDetail formDetail;
    /**
     * 图纸转到协作参数的实体类
     */
    private AddDwgCoEvent.DrawingToOtherParam param;
    /**
     * 标题栏控件
     */
    private TopBar topBar;

    /**
     * 提交按钮
     */
    private TextView commitProcessTv;
    /**
     * 表单列表控件
     */
    private ProcessRecyclerView recyclerView;
    /**
     * 键盘是否打开的标识
     */
    private boolean keyboardShow;
    /**
     * 父布局，键盘收起后用于接收焦点
     */
    private LinearLayout parentLlyt;

    /**
     * The extra keys here must match those read back in bindView and initAddData. All three values
     * travel as Serializable extras. param may be null for the normal entry; the screen then uses
     * the current organisation and closes after success.
     */
    public static void enterForAddProcess(Activity activity,
                                          ProcessEntity.ProcessType processType,
                                          ProcessEntity.ProcessFormDetail formDetail,
                                          AddDwgCoEvent.DrawingToOtherParam param) {
        Intent intent = new Intent(activity, AddProcessActivity.class);
        intent.putExtra("AddProcessActivity.processType", processType);
        intent.putExtra("AddProcessActivity.processFormDetail", formDetail);
        intent.putExtra("AddProcessActivity.dwgToCoParam", param);
        activity.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Needed so that onEventMainThread receives the AddProcessResult posted after submission.
        return true;
    }

    @Override
    protected boolean needFlagTranslucentStatus() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is consumed and routed through back(), so it gets the same
        // unsaved-content confirmation as the top bar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_add_edit_process);
        // Both extras are read here because initView uses processType.typeName and the submit
        // handler uses the formDetail ids. A missing processType extra would fail in initView with
        // a NullPointerException.
        formDetail = (ProcessEntity.ProcessFormDetail) getIntent().getSerializableExtra("AddProcessActivity.processFormDetail");
        processType = (ProcessEntity.ProcessType) getIntent().getSerializableExtra("AddProcessActivity.processType");

        topBar = getViewById(R.id.topbar_add_edit_process);
        parentLlyt = getViewById(R.id.llyt_parent);
        recyclerView = getViewById(R.id.rrv_add_edit_process);
        commitProcessTv = getViewById(R.id.tv_commit_process);
    }

    @Override
    protected void initView() {
        // The title shows the process type name. The text button added below opens the flow chart
        // for this type.
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, processType.typeName, R.drawable.topbar_bg2);
        topBar.hideTopView();
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });
        topBar.setTextBtnContent("查看流程图");
        topBar.setTextBtnClickListener(new TopBar.OnTextBtnClickListener(){
            @Override
            public void onTextClick(){
                // The flow chart page is opened for this process type, identified here only by its
                // type id.
                ProcessEvent.GetFlowCharForwardUrlParam param =
                        new ProcessEvent.GetFlowCharForwardUrlParam(processType.typeId, "null");
                FlowCharWebActivity.enter(AddProcessActivity.this,param);
            }
        });

        recyclerView.setBimSelectType(6);
        initAddData();

        //键盘状态处理
        SoftKeyboardListener.instance().setOnSoftKeyboardChangeListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int height) {
                // The submit button is hidden while the keyboard is up and restored 100 ms after
                // the keyboard closes.
                commitProcessTv.setVisibility(View.GONE);
                keyboardShow = true;
            }

            @Override
            public void onKeyboardHide(int height) {
                keyboardShow = false;
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override public void run() {
                        commitProcessTv.setVisibility(View.VISIBLE);
                    }
                }, 100);
                //当键盘消失后，如果用户未选中其他输入EditText，则将获取焦点权重放在上级父布局
                //以保证各个EditText的软键盘隐藏操作，当按键盘"收起"时，执行此方法
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override public void run() {
                        // The flag is checked after 500 ms. If the keyboard reopened in the
                        // meantime because the user tapped another field, focus is left where it
                        // is.
                        if(!keyboardShow){
                            View view = getCurrentFocus();
                            if (!parentLlyt.equals(view)){
                                parentLlyt.requestFocus();
                                parentLlyt.setFocusable(true);
                                parentLlyt.setFocusableInTouchMode(true);
                            }
                        }
                    }
                }, 500);
            }
        });

        //提交按钮点击事件
        commitProcessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result leaves the screen untouched: no log entry is collected and no job
                // starts. Otherwise the template, process and auth ids from the intent's form
                // detail are stamped onto the parameter before the job runs.
                ProcessEntity.AddProcessLocalParam localParam = recyclerView.getAddLocalParam();
                if (localParam != null) {
                    collectAddLog(BVLogService.Function.APPROVE_SUBMIT.getName());
                    localParam.formTmplId = formDetail.formTmplId;
                    localParam.procTmplId = formDetail.procTmplId;
                    localParam.authEntityId = formDetail.authEntityId;
                    // The indicator stays up until onEventMainThread dismisses it when the job's
                    // result arrives.
                    startJobWithBusyIndicator(new AddProcessJob(localParam), "正在提交...");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the callback that initView registered for this activity, so the shared
        // singleton no longer holds it after destruction.
        SoftKeyboardListener.instance().removeListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwarded so the form list can handle new intents aimed at its rows; the activity does
        // nothing else with them.
        recyclerView.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started for form rows are passed on to the list in the same way.
        recyclerView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 返回处理：列表未处理返回时，提示是否放弃未保存的内容
     */
    private void back() {
        // When the list's back() returns true, the screen closes at once. False means there is
        // content to discard, so a dialog asks first, and tapping outside it dismisses the dialog
        // without leaving.
        if(!recyclerView.back()){
            new AlertDialog.Builder(this).setTitle("提示").setMessage("本次内容未保存，放弃并退出？").setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("取消",null).show().setCanceledOnTouchOutside(true);
        }else{
            finish();
        }
    }

    /**
     * 组装新建审批单的初始数据
     */
    private void initAddData() {
        param = (AddDwgCoEvent.DrawingToOtherParam) getIntent().getSerializableExtra("AddProcessActivity.dwgToCoParam");
        List<MultiItemEntity> dataList = new ArrayList<>();

        //项目部分
        dataList.add(new GroupName("项目"));
        SelectList projectNameSl = new SelectList();
        projectNameSl.name = "项目名称";
        //来自图纸端时，项目由参数指定且不可编辑
        if(param != null){
            // A null deptName becomes an empty label; the node id and node type from the drawing
            // side identify the project.
            projectNameSl.data = new OrgInfo((param.deptName == null)?"":param.deptName,param.nodeId,"",param.nodeType, 0, null, null);
            projectNameSl.isEdit = false;
        }else{
            // Without a drawing parameter, the project defaults to the currently selected
            // organisation and stays editable and required.
            projectNameSl.data = MlShareData.Instance().getCurrentOrgInfo();
            projectNameSl.isEdit = true;
            projectNameSl.required = true;
        }
        dataList.add(projectNameSl);

        String name;
        // Falls back to the login user name when the real name is empty. For example, type name
        // "Leave", real name "" and user name "user1" give the default subject "Leave-user1",
        // editable up to 35 characters.
        if (TextUtils.isEmpty(SharedData.Instance().getRealName())) {
            name = SharedData.Instance().getUserName();
        } else {
            name = SharedData.Instance().getRealName();
        }
        SingleText checkTopicSt = new SingleText();
        checkTopicSt.name = "审批主题";
        checkTopicSt.content = processType.typeName + "-" + name;
        checkTopicSt.hintText = "请输入（必填）";
        checkTopicSt.maxLength = 35;
        checkTopicSt.isEdit = true;
        checkTopicSt.required = true;
        dataList.add(checkTopicSt);

        dataList.add(new GroupName("详情"));//详情部分

        //新建审批单路线,统一调用initDataForAdd
        recyclerView.initDataForAdd(dataList, formDetail.componentsForApp, param);
    }

    public void onEventMainThread(ProcessEntity.AddProcessResult result) {
        // Dismissed first for both outcomes, closing the indicator started on submit.
        dismissBusyIndicator();
        if (result.isSucc) {
            Toast toast = Toast.makeText(this, "新建成功", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 260);
            toast.show();

            // Flags list tabs 0, 1 and 2 so the process list screen refreshes them, whatever the
            // source of this screen.
            RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(0);
            RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(1);
            RefreshMgr.instance().needRefreshTabPosProcessListActivity.add(2);

            //当来自图纸端的流程时，执行以下操作
            if (param != null){
                //来自图纸端
                if (param.sourceType == 1){
                    //通知图纸端新建结果并关闭页面
                    DrawingEvent.DwgAddProcessResult dwgProcessResult = new DrawingEvent.DwgAddProcessResult();
                    // sourceType 1: the drawing module receives the new process's name and serial
                    // number, tagged with the originating docId, and then this screen closes.
                    dwgProcessResult.processName = result.processName;
                    dwgProcessResult.serialNum = result.serialNum;
                    dwgProcessResult.docId = param.docId;
                    EventBus.getDefault().post(dwgProcessResult);
                    finish();

                    //若是pdf端的流程  打开pdf图纸
                } else if (param.sourceType == 2){
                    // sourceType 2: the PDF drawing is opened through the drawing service when
                    // that module is available. This branch does not call finish(), and any other
                    // sourceType neither posts an event nor finishes.
                    IDrawingService service = GetModuleServiceTool.getDrawingService();
                    if (service != null) service.openPdfDrawingAfterAddProcess(result.serialNum,result.processName);
                }
            } else{
                finish();
            }
        } else {
            // Errors already handled elsewhere are not shown again. In either case the screen
            // stays open with its form intact.
            if (!result.isExceptionHandled)
                showToast(result.getErrMsg());
        }
    }

    private void collectAddLog(String function){
        // 采集日志
        JoinPoint point = Factory.makeJP(collectAddLogPart, this, this, function);
        CoGroup.aspectOf().log2(point, function);
    }

}
