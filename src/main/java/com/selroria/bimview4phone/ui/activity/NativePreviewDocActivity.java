/*
 * Shows a document converted to HTML inside a web view. enter passes a file path and a display
 * name; initView shows the name as the title and triggers the refresh layout's auto-refresh, which
 * posts an AnalyzeDocJob for the path. The result arrives through the event bus and its HTML
 * string is loaded into the web view. After a successful result, isFirstLoad makes later pulls
 * only close the spinner instead of parsing the file again.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.bimview4phone.R;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.mylubancommon.events.AnalyzeDocEvent;
import com.selroria.mylubancommon.jobs.AnalyzeDocJob;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.MylubanWebView;

/**
 * 以html格式展示的文件
 */
public class NativePreviewDocActivity extends MyLubanBaseActivity {

    private TopBar topbar;
    private MaterialRefreshLayout mrlPreview;
    private MylubanWebView wvPreviewDoc;
    private String filePath;
    /**
     * Stays true until a successful result, so after a failure pulling down starts the job again.
     */
    private boolean isFirstLoad = true;

    public static void enter(Activity activity, String path, String fileName) {
        Intent intent = new Intent(activity, NativePreviewDocActivity.class);
        intent.putExtra("NativePreviewDocActivity.filePath", path);
        intent.putExtra("NativePreviewDocActivity.fileName", fileName);
        activity.startActivity(intent);
    }


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_native_preview_doc);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        topbar = (TopBar) findViewById(R.id.topbar);
        mrlPreview = (MaterialRefreshLayout) findViewById(R.id.mrl_preview);
        wvPreviewDoc = (MylubanWebView) findViewById(R.id.wv_preview_doc);
    }


    @Override
    protected void initView() {
        topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "", R.drawable.topbar_bg2);
        topbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                NativePreviewDocActivity.this.finish();
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            filePath = intent.getStringExtra("NativePreviewDocActivity.filePath");
            String fileName = intent.getStringExtra("NativePreviewDocActivity.fileName");
            topbar.setTitle(fileName);
        }

        // Without a path, no refresh listener is set and no job starts, so only the title bar is
        // shown.
        if (null == filePath)
            return;


        mrlPreview.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Only while nothing has loaded successfully does a pull start the job; afterwards
                // the pull is just closed.
                if (isFirstLoad)
                    startAnalyzeDocJob(filePath);
                else if (mrlPreview.isRefreshing())
                    mrlPreview.finishRefresh();
            }
        });
        mrlPreview.autoRefresh();

    }

    private void startAnalyzeDocJob(String path) {
        AnalyzeDocJob job = new AnalyzeDocJob(path);
        startJob(job);
    }

    public void onEventMainThread(AnalyzeDocEvent.AnalyzeDocResult result) {
        // The spinner is closed before the result is examined, so it stops on every outcome.
        if (mrlPreview.isRefreshing())
            mrlPreview.finishRefresh();

        if (result.isSucc) {
            // A success with an empty htmlStr still counts as loaded, so the web view stays blank
            // and pulls no longer retry.
            isFirstLoad = false;
            if (!TextUtils.isEmpty(result.htmlStr))
                wvPreviewDoc.loadDataWithBaseURL(null, result.htmlStr, "text/html", "utf-8", null);
        } else if (result.isExceptionHandled) {
            // An empty errMsg falls back to a generic file-read-failure text.
            String errorHint;
            if (TextUtils.isEmpty(result.errMsg)) {
                errorHint = "文件读取失败";
            } else {
                errorHint = result.errMsg;
            }
            showToast(errorHint);
        }
    }

}
