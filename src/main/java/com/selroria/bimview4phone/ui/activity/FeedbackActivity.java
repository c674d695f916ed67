/*
 * Feedback form screen built on FeedbackCommonActivity: it binds the base class's inherited fields
 * to its own layout, adds a photo attachment view, and supplies the two job hooks that load
 * feedback types and submit feedback. Tapping the type text opens ElementListActivity with type 6
 * and the loaded typeInfos. The ProblemTypeInfo returned under request 20 then updates the shown
 * type and typeId. Submitting collects attachment paths into a map and starts a CommitFeedbackJob
 * behind a busy indicator. It then reports a collectLog join point to the AccountGroup aspect,
 * whose static part is built once when the class loads.
 */
package com.selroria.bimview4phone.ui.activity;

import com.selroria.bimview4phone.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selroria.bimview4phone.logaspectj.AccountGroup;
import com.selroria.lbcommon.ui.feedback.CommitFeedbackJob;
import com.selroria.lbcommon.ui.feedback.FeedbackCommonActivity;
import com.selroria.lbcommon.ui.feedback.FeedbackEvent;
import com.selroria.lbcommon.ui.feedback.GetFeedbackTypeListJob;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBPhotoView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeedbackActivity extends FeedbackCommonActivity {

    /**
     * Built once in the static block and reused for every collectLog call.
     */
    private static JoinPoint.StaticPart collectLogStaticPart;
    private TopBar topBar;
    private LBPhotoView photoView;

    static {
        initStaticParts();
    }

    // 手动构建 collectLog 的切入点，供日志切面使用
    private static void initStaticParts() {
        // The file name and class passed in, and the method signature below, describe collectLog
        // as a no-argument void method of this class for the logging aspect.
        Factory factory = new Factory("FeedbackActivity.java", FeedbackActivity.class);
        collectLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.activity.FeedbackActivity", "",
                        "", "", "void"), 133);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏颜色
        Window window = getWindow();
        // The translucent flag is cleared and system bar backgrounds enabled because the window
        // only paints the status bar colour set below when both are in place.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.common_top_color));
    }

    /**
     * The type id travels as an extra and initView reads it back, falling back to 0 if it is
     * absent.
     */
    public static void enter(Activity activity, int typeId){
        Intent intent = new Intent(activity, FeedbackActivity.class);
        intent.putExtra("FeedbackActivity.typeId", typeId);
        activity.startActivity(intent);
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_feedback);
        topBar = getViewById(R.id.topbar_feedback);
        // These fields are declared in the base class; here they are bound to the views of this
        // screen's layout.
        contentEdt = getViewById(R.id.edt_feedback_content);
        contentLimitTv = getViewById(R.id.tv_feedback_content_limit);
        typeTv = getViewById(R.id.tv_feedback_type);
        contactEdt = getViewById(R.id.edt_feedback_contact);
        commitBtn = getViewById(R.id.btn_feedback_commit);
        photoView = getViewById(R.id.lbpv_feedback);
    }

    @Override
    protected void initView() {
        super.initView();
        topBar.initViews(R.drawable.topbar_back_selector,
                -1,-1, "意见反馈", R.drawable.topbar_bg2);
        topBar.hideTopView();
        Intent intent = getIntent();
        if (intent != null) {
            // The preselected type from enter() seeds typeId before the user picks one.
            typeId = intent.getIntExtra("FeedbackActivity.typeId", 0);
        }
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();

            }
        });
        typeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FeedbackActivity.this, ElementListActivity.class);
                intent.putExtra("element_key", 6);
                // typeInfos comes from the base class and is cast to Serializable so it can travel
                // in the intent. The list screen reads it back under the same key in its type 6
                // case.
                intent.putExtra("FeedbackCommonActivity.ProblemTypeInfoList",
                        (Serializable) typeInfos);
                // Request code 20 is the one onActivityResult handles.
                startActivityForResult(intent, 20);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo view sees every result before the null check, so its own picker results reach
        // it even when no data is returned.
        photoView.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection returns no data, which leaves the current type unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 20:
                FeedbackEvent.ProblemTypeInfo selectedTypeInfo = (FeedbackEvent.ProblemTypeInfo) data.getSerializableExtra("choose_result");
                typeTv.setText(selectedTypeInfo.typeName);
                typeTv.setTextColor(getResources().getColor(R.color.common_main_txt_color));
                // Storing the chosen id here means the next submission uses the selected type
                // rather than the one passed to enter().
                typeId = selectedTypeInfo.typeId;
                break;
        }
    }

    @Override
    protected void startCommitFeedbackJob() {
        // Keys are file paths and values are file names, so two attachments with the same path
        // collapse into one entry holding the later name.
        Map<String, String> pathNameMap = new HashMap<>();
        if (!photoView.getAttachment().isEmpty()) {
            for (AttachmentEntity.AttachmentInfo attachmentInfo : photoView.getAttachment()) {
                pathNameMap.put(attachmentInfo.path, attachmentInfo.fileName);
            }
        }
        // The value 94 passed here is the same one the type list job uses.
        startJobWithBusyIndicator(new CommitFeedbackJob(constructArg(94, pathNameMap), StorageHelper.getUserImageDir()), "正在提交...");
        // Logged once per submission, right after the commit job is started.
        collectLog();
    }

    @Override
    protected void startGetFeedbackTypeListJob() {
        startJob(new GetFeedbackTypeListJob(94));
    }

    private void collectLog() {
        // The join point uses this activity as both the executing object and the target, with no
        // arguments, and aspectOf returns the aspect instance that records it.
        JoinPoint point = Factory.makeJP(collectLogStaticPart, this, this);
        AccountGroup.aspectOf().log4(point);
    }
}
