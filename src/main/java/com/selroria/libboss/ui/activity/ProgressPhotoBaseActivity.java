/*
 * Base screen for entering a progress photo record: project, location, node, date, description and
 * photos, all bound from one shared layout. Both the hardware back key and the top-bar back button
 * go through pressBack, which closes the screen only when the subclass's shouldPromptNotSaved
 * returns false. Subclasses supply the title and fill the fields in initData, which runs last in
 * initView, after every view is bound. A canShow flag allows only one date dialog at a time, and
 * onDismiss clears it again.
 */
package com.selroria.libboss.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selroria.datepicker.DateSelectDialog;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libboss.R;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.ContainLimitTextEditText;
import com.selroria.mylubancommon.ui.view.attachment.LBWebPhotoView;

public abstract class ProgressPhotoBaseActivity extends MyLubanBaseActivity implements DateSelectDialog.DateSelectListener {

    protected TopBar topBar;
    protected TextView projectTv;
    protected EditText locationEdt;
    protected TextView nodeTv;
    protected TextView timeTv;
    protected ContainLimitTextEditText descEdt;
    protected LBWebPhotoView photoView;

    /**
     * Cleared when the date dialog opens and set back in onDismiss, so rapid taps on the time
     * field cannot stack dialogs.
     */
    protected boolean canShow = true;

    @Override
    protected boolean shouldHideKeyboard() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default finish never runs and closing
        // depends on pressBack alone.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pressBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_upload_progress_photo);
        topBar = (TopBar) getViewById(R.id.topbar_upload_progress_photo);
        projectTv = (TextView) getViewById(R.id.tv_project);
        locationEdt = (EditText) getViewById(R.id.edt_location);
        nodeTv = (TextView) getViewById(R.id.tv_type);
        timeTv = (TextView) getViewById(R.id.tv_time);
        descEdt = (ContainLimitTextEditText) getViewById(R.id.edt_desc);
        photoView = (LBWebPhotoView) getViewById(R.id.lbpv_upload_progress_photo);
    }

    @Override
    protected void initView() {
        super.initView();
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, getTopBarTitle(), R.drawable.topbar_bg2);
        topBar.setTextBtnContent("完成");
        topBar.hideTopView();
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                pressBack();
            }
        });
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts on the date currently shown, so timeTv must hold text in
                // yyyy-MM-dd form before it is tapped.
                if (canShow) {
                    canShow = false;
                    new DateSelectDialog.Builder(getSupportFragmentManager())
                            .setShowType(DateSelectDialog.ShowType.DAY)
                            .isInit(true)
                            .setStartStamp(DateUtil.getMsFromDate(timeTv.getText().toString(), "yyyy-MM-dd"))
                            .setDateSelectListener(ProgressPhotoBaseActivity.this)
                            .build();
                }
            }
        });
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        String projName = intent.getStringExtra("projName");
        // Only the project name is taken from a re-delivered intent; the other fields keep what
        // the user entered.
        projectTv.setText(projName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from pickers started by the photo view are forwarded so it can add the chosen
        // photos.
        photoView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDismiss() {
        canShow = true;
    }

    @Override
    protected boolean needFlagTranslucentStatus() {
        return false;
    }

    protected void pressBack() {
        // When the subclass reports unsaved data, nothing happens here; the subclass must then
        // handle closing itself.
        if (!shouldPromptNotSaved()) {
            finish();
        }
    }

    protected abstract void initData();

    protected abstract String getTopBarTitle();

    protected abstract boolean shouldPromptNotSaved();
}
