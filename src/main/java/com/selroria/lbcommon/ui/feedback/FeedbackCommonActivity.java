/*
 * Base screen for writing and sending feedback, meant to be extended: bindView,
 * startGetFeedbackTypeListJob and startCommitFeedbackJob are empty here, so a subclass must assign
 * the view fields and start the real jobs. The list of feedback types arrives either as an
 * event-bus result or as a local broadcast. Both paths update typeInfos and the selected typeId
 * shown in typeTv. The commit result then shows either a success dialog that closes the screen or
 * an error dialog that offers a retry.
 */
package com.selroria.lbcommon.ui.feedback;

import com.selroria.lbcommon.R;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.activity.LbBaseActivity;

import java.util.List;
import java.util.Map;

public class FeedbackCommonActivity extends LbBaseActivity {

    /**
     * Action of the local broadcast that carries an updated type list; the list travels in the
     * UPDATE_TYPEINFOS_EXTRA extra as a serialized List of ProblemTypeInfo.
     */
    public static final String UPDATE_TYPEINFOS_BROADCAST = "FeedbackCommonActivity.updateTypeInfosBroadcast";

    public static final String UPDATE_TYPEINFOS_EXTRA = "FeedbackCommonActivity.updateTypeInfos";

    public static final String PROBLEM_TYPE_INFO_LIST_EXTRA = "FeedbackCommonActivity.ProblemTypeInfoList";

    public static final int FEEDBACK_TYPE_REQUEST_CODE = 20;

    protected EditText contentEdt;

    protected EditText contactEdt;

    protected TextView contentLimitTv;

    protected TextView typeTv;

    protected Button commitBtn;

    protected LocalBroadcastManager broadcastMgr;

    protected UpdateTypeInfosReceiver receiver;

    /**
     * Null until a type list arrives; committing is refused while it is null.
     */
    protected List<FeedbackEvent.ProblemTypeInfo> typeInfos;

    /**
     * Id of the selected feedback type; 0 is treated as no selection when a fetched list is
     * applied.
     */
    protected int typeId;

    protected static final int MAX_FILE_COUNT = 8;

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so type updates reach this screen for its
        // whole lifetime.
        broadcastMgr = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UPDATE_TYPEINFOS_BROADCAST);
        receiver = new UpdateTypeInfosReceiver();
        broadcastMgr.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void bindView() {

    }

    @Override
    protected void initView() {
        // The view fields are used here, so a subclass must assign them before initView runs.
        contentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the running length against 300, for example "42/300"; this only displays
                // the count.
                contentLimitTv.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty content is checked first, then a missing type list; the commit starts only
                // when both checks pass.
                if(TextUtils.isEmpty(contentEdt.getText().toString())){
                    new AlertDialog.Builder(FeedbackCommonActivity.this)
                            .setTitle("提示")
                            .setMessage("意见反馈的描述内容很重要，请认真填写后再提交哦。")
                            .setPositiveButton("确定", null)
                            .show().setCanceledOnTouchOutside(true);
                }else if(typeInfos == null){
                    new AlertDialog.Builder(FeedbackCommonActivity.this)
                            .setTitle("提示")
                            .setMessage("请选择反馈类型")
                            .setPositiveButton("确定", null)
                            .show().setCanceledOnTouchOutside(true);
                }else{
                    startCommitFeedbackJob();
                }
            }
        });

        // Started after the listeners are attached; its result comes back through the
        // GetFeedbackTypeListResult handler.
        startGetFeedbackTypeListJob();
    }

    protected void startGetFeedbackTypeListJob() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        broadcastMgr.unregisterReceiver(receiver);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event of a gesture is checked, and the event is always passed on
        // afterwards so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                ScreenUtil.hideKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch lies strictly outside its
     * window rectangle. For a field at left 100 and width 200, right is 300, so with y inside the
     * field a touch at x 350 hides the keyboard and one at x 150 keeps it. A touch exactly on an
     * edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Replaces typeInfos with the broadcast list and keeps the current selection only if an entry
     * matches both the shown name and typeId; otherwise the first entry is selected. A null or
     * empty list leaves the selection unchanged, though a null list still clears typeInfos.
     */
    public class UpdateTypeInfosReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            typeInfos = (List<FeedbackEvent.ProblemTypeInfo>) intent.getSerializableExtra(UPDATE_TYPEINFOS_EXTRA);
            boolean b = false;
            if(typeInfos != null){
                for(FeedbackEvent.ProblemTypeInfo problemTypeInfo : typeInfos){
                    if(problemTypeInfo.typeName.equals(typeTv.getText()) && problemTypeInfo.typeId == typeId){
                        b = true;
                    }
                }
                if(!b){
                    if(!typeInfos.isEmpty()){
                        typeTv.setText(typeInfos.get(0).typeName);
                        typeTv.setTextColor(getResources().getColor(R.color.common_main_txt_color));
                        typeId = typeInfos.get(0).typeId;
                    }
                }
            }
        }
    }

    /**
     * Builds the commit argument from the form fields, the user and enterprise in SharedData, and
     * device details. deviceinfo takes the form "Platform:android;Model:<maker>
     * <model>;SystemVer:<release>;DeviceId:<id>", and type is the selected typeId.
     */
    protected FeedbackEvent.CommitFeedbackArg constructArg(int productId,Map<String, String> pics){
        FeedbackEvent.CommitFeedbackArg arg = new FeedbackEvent.CommitFeedbackArg();
        arg.attachPathNameMap = pics;
        arg.contact = SharedData.Instance().getUserName();
        arg.contactinfo = contactEdt.getText().toString();
        arg.content = contentEdt.getText().toString();
        arg.deployment = SharedData.Instance().getDeployType();
        String platform = "android";
        String systemVersion = android.os.Build.VERSION.RELEASE;
        String deviceMaker = android.os.Build.MANUFACTURER;
        String deviceModel = android.os.Build.MODEL;
        String deviceId = HardwareUtil.getHardwareUUID(ApplicationHolder.getContext());
        arg.deviceinfo = "Platform:" + platform + ";Model:" + deviceMaker + " " + deviceModel + ";SystemVer:" + systemVersion + ";DeviceId:" + deviceId;
        arg.enterprise = SharedData.Instance().getCurEnterpriseInfo().enterpriseName;
        arg.epid = SharedData.Instance().getCurEnterpriseId();
        arg.productId = productId;
        arg.type = typeId;
        arg.version = HardwareUtil.getAppVersionName(this);
        return arg;
    }

    public void onEventMainThread(FeedbackEvent.CommitFeedbackResult result) {
        dismissBusyIndicator();
        // On success a themed dialog is shown with its layout set after show(). Tapping the image,
        // tapping outside or a 2000 ms timer each dismiss it, and any dismissal finishes the
        // activity.
        if (result.isSucc) {
            final AlertDialog dialog = new AlertDialog.Builder(FeedbackCommonActivity.this,FeedbackStyleController.getStyleBean().themeRes).create();
            dialog.show();
            dialog.getWindow().setContentView(R.layout.dialog_feedback);
            ImageView imageView = (ImageView) dialog.getWindow().findViewById(R.id.iv_feedback_dialog);
            imageView.setImageResource(FeedbackStyleController.getStyleBean().dialogBgRes);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            },2000);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        } else {
            // On failure the result's errMsg is shown, and the retry button calls
            // startCommitFeedbackJob again with the current form values.
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(result.errMsg)
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startCommitFeedbackJob();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true);
        }
    }
    /**
     * Applies a fetched type list: if typeId is non-zero and found in the list, its name is shown;
     * otherwise the first entry is selected. For example, with ids 3 and 5, a typeId of 5 stays 5,
     * while a typeId of 7 or 0 becomes 3. A failed result changes nothing.
     */
    public void onEventMainThread(FeedbackEvent.GetFeedbackTypeListResult result) {
        if (result.isSucc) {
            boolean b = false;
            typeInfos = result.typeList;
            if (typeId != 0) {
                for (FeedbackEvent.ProblemTypeInfo problemTypeInfo : typeInfos) {
                    if (typeId == problemTypeInfo.typeId) {
                        b = true;
                        typeTv.setText(problemTypeInfo.typeName);
                        typeTv.setTextColor(getResources().getColor(R.color.common_main_txt_color));
                        typeId = problemTypeInfo.typeId;
                    }
                }
            }
            if (!b && !typeInfos.isEmpty()) {
                typeTv.setText(typeInfos.get(0).typeName);
                typeTv.setTextColor(getResources().getColor(R.color.common_main_txt_color));
                typeId = typeInfos.get(0).typeId;
            }
        }
    }

    /**
     * Hook for subclasses; called from the commit button and from the error dialog's retry button.
     */
    protected void startCommitFeedbackJob() {

    }
}
