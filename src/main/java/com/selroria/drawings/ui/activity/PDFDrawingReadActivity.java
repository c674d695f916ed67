package com.selroria.drawings.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFPageAdapter;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.selroria.drawings.jobparam.PdfDrawingEvent;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.Serializable;

/**
 * 图纸 (PDF) 阅读: shows a downloaded PDF drawing, optionally at the page of a cooperation or process
 * it was pegged from.
 */
public class PDFDrawingReadActivity extends MyLubanBaseActivity {

    private static final String KEY_ENTITY = "key_pdf_drawing";
    private static final String KEY_EDIT = "key_is_edit";
    private static final String KEY_PEGGING = "key_pegging";

    /**
     * Where to go on opening: sourceType 1 a cooperation, 2 a process; id is its id or serial
     * number, page the 1-based page it is on.
     */
    public static class PeggingParam implements Serializable {
        public int sourceType;
        public String id;
        public Integer page;
    }

    private PdfDrawingEvent.PdfDrawingEntity entity;
    private boolean isEdit;
    private PeggingParam peggingParam;
    private MuPDFCore core;
    private MuPDFReaderView readerView;

    public static void enter(Activity activity, PdfDrawingEvent.PdfDrawingEntity entity, boolean isEdit) {
        backCheckEnter(activity, entity, isEdit, null);
    }

    public static void backCheckEnter(Activity activity, PdfDrawingEvent.PdfDrawingEntity entity, boolean isEdit, PeggingParam peggingParam) {
        if (activity == null || entity == null) {
            return;
        }
        Intent intent = new Intent(activity, PDFDrawingReadActivity.class);
        intent.putExtra(KEY_ENTITY, entity);
        intent.putExtra(KEY_EDIT, isEdit);
        if (peggingParam != null) {
            intent.putExtra(KEY_PEGGING, peggingParam);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void bindView() {
        super.bindView();
        Intent intent = getIntent();
        entity = (PdfDrawingEvent.PdfDrawingEntity) intent.getSerializableExtra(KEY_ENTITY);
        isEdit = intent.getBooleanExtra(KEY_EDIT, false);
        peggingParam = (PeggingParam) intent.getSerializableExtra(KEY_PEGGING);

        FrameLayout root = new FrameLayout(this);
        readerView = new MuPDFReaderView(this);
        root.addView(readerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        if (entity != null) {
            setTitle(entity.pdfName);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Opened after adding a process from a drawing: there is no drawing to show by itself.
        if (entity == null) {
            finish();
            return;
        }
        String path = getLocalPath(entity);
        try {
            core = new MuPDFCore(this, path);
        } catch (Exception e) {
            showToast("图纸加载失败");
            finish();
            return;
        }
        readerView.setAdapter(new MuPDFPageAdapter(this, core));
        if (peggingParam != null && peggingParam.page != null && peggingParam.page > 0) {
            readerView.setDisplayedViewIndex(peggingParam.page - 1);
        }
    }

    /** The downloaded file: <doc dir>/<pdfKey>/<name>.pdf, or without the suffix when only that exists. */
    private static String getLocalPath(PdfDrawingEvent.PdfDrawingEntity entity) {
        String name = entity.pdfName == null ? "" : entity.pdfName;
        String fileName = name.endsWith(".pdf") ? name : name + ".pdf";
        String path = ProjDocUtils.formatProjDocPath(entity.pdfKey, fileName);
        if (!FileUtil.isFileExist(path)) {
            path = ProjDocUtils.formatProjDocPath(entity.pdfKey, FileUtil.pickPrefixFromFileName(fileName));
        }
        return path;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (core != null) {
            core.onDestroy();
        }
    }
}
