/*
 * Shows a form for creating a praise record of a given type, submits it, and closes when the
 * submission succeeds. enter stores the type as an intent extra, and bindView reads it back.
 * initView sets up the top bar, fills the form view with field definitions, and wires up the
 * commit button and the keyboard listener. On commit, the form's parameters go to an AddPraiseJob
 * behind a busy indicator. The job's result is handled in onEventMainThread, which either finishes
 * the screen or shows an error. Both the top-bar back button and the hardware back key go through
 * pressBack, which may ask the user to confirm discarding the form.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.view.rich.RichEntity;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.job.AddPraiseJob;
import com.selroria.libsecurity.jobparam.PraiseEntity;
import com.selroria.libsecurity.logaspectj.SecurityGroup;
import com.selroria.libsecurity.ui.view.AddPraiseView;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.tools.SoftKeyboardListener;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AddPraiseActivity extends MyLubanBaseActivity {

    private TopBar mTopbar;
    private AddPraiseView praiseView;
    private TextView createPraiseTV;

    /**
     * Holds the "type" extra from the launching intent, or null if it was not supplied. It is
     * passed unchanged to AddPraiseJob and collectLog.
     */
    private String type;

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean needFlagTranslucentStatus() {
        return false;
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_add_praise);
        mTopbar = (TopBar) findViewById(R.id.topBar);
        praiseView = (AddPraiseView) findViewById(R.id.rv_add_praise);
        createPraiseTV = (TextView) findViewById(R.id.tv_commit_praise);

        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initView() {
        super.initView();
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "新建评优", R.drawable.topbar_bg2);
        mTopbar.hideTopView();
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                pressBack();
            }
        });

        initAddData();

        createPraiseTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAddSecurityPraiseJob();
            }
        });

        // Hides the commit button while the soft keyboard is shown. It shows the button again 100
        // ms after the keyboard hides, posted through the application UI handler.
        SoftKeyboardListener.instance().setOnSoftKeyboardChangeListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int keybordHeight) {
                createPraiseTV.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide(int keybordHeight) {
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        createPraiseTV.setVisibility(View.VISIBLE);
                    }
                }, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded to the form view whatever its request code, so the form view
        // decides which results it handles.
        praiseView.onActivityResult(requestCode, resultCode, data);
    }

    private void startAddSecurityPraiseJob() {
        PraiseEntity.AddPraiseLocalParam params = praiseView.getAddLocalParam();

        // A null result from the form aborts the submission silently: no job is started, no busy
        // indicator appears and nothing is logged.
        if (params == null) return;

        AddPraiseJob job = new AddPraiseJob(params, type);
        startJobWithBusyIndicator(job, "正在提交...");
        // Logging runs right after the job is started, so it records each submission attempt, not
        // only the successful ones.
        collectLog(type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish is skipped and pressBack
        // decides whether to confirm first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pressBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    void pressBack() {
        // If the form view returns false from back, a confirmation dialog is shown. "放弃" finishes
        // the activity, while "取消" or a touch outside the dialog only dismisses it. If back
        // returns true, the activity finishes at once.
        if (!praiseView.back()) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("本次内容未保存，放弃并退出？").setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
        } else {
            finish();
        }
    }

    public void onEventMainThread(PraiseEntity.AddPraiseResult result) {
        // The busy indicator started in startAddSecurityPraiseJob is dismissed first, whether the
        // result is a success or a failure.
        dismissBusyIndicator();

        if (result.isSucc) {
            // Sets the shared refresh flag in RefreshMgr so the praise list screen can reload the
            // new entry.
            RefreshMgr.instance().refreshPraiseListActivity = true;
            Toast toast = Toast.makeText(this, "新建成功", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM, 0, 260);
            toast.show();
            finish();
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    /**
     * Starts this screen with the given type as the "type" extra. This is the value bindView reads
     * back.
     */
    public static void enter(Activity activity,String type) {
        Intent intent = new Intent(activity, AddPraiseActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    /**
     * Builds eight field definitions and hands them to the form view. Four fields are required:
     * the topic (single line, at most 50 characters), the content (multi-line, at most 300), the
     * praised unit, and the notification scope (a multi-select person picker). The other fields
     * are optional, and attachments are capped at 35 files.
     */
    private void initAddData() {
        List<MultiItemEntity> list = new ArrayList<>();
        RichEntity.SingleText st = new RichEntity.SingleText();
        st.name = "评优主题";
        st.maxLength = 50;
        st.required = true;
        st.isEdit = true;
        st.hintText = "请填写评优主题";
        list.add(st);

        RichEntity.MultipleText mt = new RichEntity.MultipleText();
        mt.name = "评优内容";
        mt.maxLength = 300;
        mt.required = true;
        mt.isEdit = true;
        mt.hintText = "请填写评优内容";
        list.add(mt);

        st = new RichEntity.SingleText();
        st.name = "检查部位";
        st.maxLength = 50;
        st.isEdit = true;
        st.hintText = "请填写检查部位";
        list.add(st);

        st = new RichEntity.SingleText();
        st.name = "被表扬单位";
        st.maxLength = 50;
        st.isEdit = true;
        st.required = true;
        st.hintText = "请填写被表扬单位";
        list.add(st);

        RichEntity.Person user = new RichEntity.Person();
        user.name = "被表扬人员";
        user.isEdit = true;
        user.multiSelect = true;
        list.add(user);

        mt = new RichEntity.MultipleText();
        mt.name = "备注";
        mt.maxLength = 300;
        mt.isEdit = true;
        mt.hintText = "请填写备注";
        list.add(mt);

        RichEntity.Attachment attach = new RichEntity.Attachment();
        attach.name = "附件";
        attach.maxNum = 35;
        attach.isEdit = true;
        list.add(attach);

        user = new RichEntity.Person();
        user.name = "通知范围";
        user.isEdit = true;
        user.multiSelect = true;
        user.required = true;
        list.add(user);

        praiseView.initData(list);
    }

    /**
     * Created once in the static initializer and shared by all instances; collectLog uses it each
     * time it runs.
     */
    private static JoinPoint.StaticPart collectLogJoinPoint;

    static {
        initJoinPoints();
    }

    // Static join point describing collectLog, used by the logging aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("AddPraiseActivity.java", AddPraiseActivity.class);
        collectLogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectLog", "com.selroria.libsecurity.ui.activity.AddPraiseActivity", "java.lang.String", "type", "", "void"), 222);
    }

    private void collectLog(String type) {
        // Wraps this call as a runtime join point, with this activity as both the executing object
        // and the target and type as the only argument, then passes it to the SecurityGroup
        // aspect's log6.
        JoinPoint point = Factory.makeJP(collectLogJoinPoint, this, this, type);
        SecurityGroup.aspectOf().log6(point, type);
    }
}
