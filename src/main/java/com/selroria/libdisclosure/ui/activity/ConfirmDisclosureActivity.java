/*
 * Confirms a disclosure task by uploading at least one photo together with an optional remark of
 * up to 300 characters. enterForResult opens the screen with a task id. initView wires up the top
 * bar, the confirm button, a character counter and touch handling for the remark field. A valid
 * confirm click logs the action and starts DisclosurePeoConfirmJob behind a busy indicator. The
 * job's Result arrives through the event bus in onEventMainThread, which closes the screen with
 * RESULT_OK on success. Both back paths ask before throwing away attached photos.
 */
package com.selroria.libdisclosure.ui.activity;

import com.selroria.libdisclosure.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libdisclosure.common.LbDisclosureLogService;
import com.selroria.libdisclosure.events.DisclosurePeoConfirmEvent;
import com.selroria.libdisclosure.job.DisclosurePeoConfirmJob;
import com.selroria.libdisclosure.logaspectj.DisclosureGroup;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.attachment.LBWebPhotoView;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConfirmDisclosureActivity extends MyLubanBaseActivity {

    private TopBar mTopbar;
    private NestedScrollView mScrollView;
    private LBWebPhotoView mLBWebPhotoView;
    private EditText mDescriptEt;
    private TextView mEditLimitTv, mConfirmTv;
    private String mId;

    /**
     * The opener gets the outcome under request code 102, and the id travels as the "task_id"
     * extra that initView reads back.
     */
    public static void enterForResult(Activity activity, String id) {
        Intent intent = new Intent(activity, ConfirmDisclosureActivity.class);
        intent.putExtra("task_id", id);
        activity.startActivityForResult(intent, 102);
    }

    @Override
    protected void setContentView() {
        super.setContentView();
        setContentView(R.layout.activity_confirm_disclosure);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopbar = (TopBar) findViewById(R.id.topbar_confirm_disclosure);
        mScrollView = (NestedScrollView) findViewById(R.id.nsv_scroll);
        mLBWebPhotoView = (LBWebPhotoView) findViewById(R.id.lbav_confirm_disclosure);
        mDescriptEt = (EditText) findViewById(R.id.et_descript);
        mConfirmTv = (TextView) findViewById(R.id.tv_confirm);
        mEditLimitTv = (TextView) findViewById(R.id.tv_edit_limit);
    }

    @Override
    protected void initView() {
        super.initView();
        mId = getIntent().getStringExtra("task_id");
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "确认交底", R.drawable.topbar_bg2);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                // The top-bar button goes through the same discard check as the hardware back key.
                back();
            }
        });

        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first, so the log entry and the upload happen only when at least
                // one attachment exists.
                if (checkCommitMsg()) {
                    collectAddLog(LbDisclosureLogService.convert(LbDisclosureLogService.BigGroup.DISCLOSURE_PAGE.getName(), LbDisclosureLogService.Group.DISCLOSURE.getName()),
                            LbDisclosureLogService.Function.DISCLOSURE_CONFIRM.getName());
                    DisclosurePeoConfirmEvent.LocalRequestParam localRequestParam = new DisclosurePeoConfirmEvent.LocalRequestParam();
                    localRequestParam.taskId = mId;
                    localRequestParam.confirmRemark = mDescriptEt.getText().toString();
                    // This raw cast succeeds only if getAttachment returns an ArrayList at run
                    // time.
                    localRequestParam.attachments = (ArrayList) mLBWebPhotoView.getAttachment();
                    // The indicator stays up until onEventMainThread receives the job's Result.
                    startJobWithBusyIndicator(new DisclosurePeoConfirmJob(localRequestParam), "正在上传...");
                }
            }
        });
        // LengthFilter also cuts pasted text, so the counter never goes past 300/300. Typing "abc"
        // shows 3/300.
        InputFilter[] filters = {new InputFilter.LengthFilter(300)};
        mDescriptEt.setFilters(filters);
        mEditLimitTv.setText(String.format("%s/%s", mDescriptEt.getText().toString().length(), 300));
        mDescriptEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mEditLimitTv.setText(String.format("%s/%s", mDescriptEt.getText().toString().length(), 300));
            }
        });

        mDescriptEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.et_descript) {
                    // While the text can scroll, the parent scroll view is told not to take the
                    // gesture, so dragging inside the field scrolls the text rather than the page.
                    if (canVerticalScroll(mDescriptEt)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        // On ACTION_UP the parent can intercept again, so later drags scroll the
                        // page. Returning false leaves the event to the EditText itself.
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
    }

    public void onEventMainThread(DisclosurePeoConfirmEvent.Result event) {
        dismissBusyIndicator();
        if (event.isSucc) {
            showToast("确认成功");
            // On failure the screen stays open and shows errMsg.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            showToast(event.errMsg);
        }
    }

    /**
     * 检查提交内容
     */
    private boolean checkCommitMsg() {
        // With only the attachment check, msgCount ends as 0 or 1. A non-zero count shows the
        // collected messages in one dialog and blocks the submit.
        int msgCount = 0;
        StringBuilder dialogMsg = new StringBuilder();
        if (mLBWebPhotoView.getAttachment().isEmpty()) {
            msgCount++;
            dialogMsg.append("请拍照上传签字后的交底文档");
        }

        if (msgCount != 0) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage(dialogMsg).show().setCanceledOnTouchOutside(true);
            return false;
        }
        return true;
    }

    /**
     * 是否可以滚动
     */
    public static boolean canVerticalScroll(EditText editText) {
        // Example: a text layout 500 px tall in a 200 px view with 20 px of vertical padding gives
        // an extent of 180 and a difference of 320. At scrollY 0 the result is true, because 0 <
        // 319.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;

        // When the text is shorter than the view, the difference is negative, and at scrollY 0
        // both tests below are false.
        if(scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    private void back() {
        // Only attachments trigger the prompt, so a typed remark with no photo exits without
        // asking.
        if (mLBWebPhotoView.getAttachment() == null || mLBWebPhotoView.getAttachment().isEmpty()) {
            finish();
        } else {
            new AlertDialog.Builder(ConfirmDisclosureActivity.this).setTitle("提示").setMessage("本次内容未保存，放弃并退出？").setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            // Consuming the key keeps the default back handling from skipping the discard dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLBWebPhotoView.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // After request code 1 returns, posting the scroll defers it until queued layout work
            // has run, so FOCUS_DOWN reaches the real bottom.
            case 1:
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
                break;
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    // 日志收集
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ConfirmDisclosureActivity.java", ConfirmDisclosureActivity.class);
        // The descriptor names collectAddLog, its declaring class, its two String parameters and
        // its void return, and it has to stay in step with that method.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectAddLog", "com.selroria.libdisclosure.ui.activity.ConfirmDisclosureActivity", "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 228);
    }

    private void collectAddLog(String functionGroup, String function) {
        // Each call builds a new JoinPoint from the shared static part and the two arguments, then
        // passes it to the DisclosureGroup instance. aspectOf throws NoAspectBoundException if
        // that instance was never created.
        JoinPoint jPoint = Factory.makeJP(ajc$tjp_0, this, this, functionGroup, function);
        DisclosureGroup.aspectOf().log2(jPoint, functionGroup, function);
    }
}
