/*
 * Shows a downloaded PDF drawing through MuPDF and lays numbered collaboration and process markers
 * over its pages. bindView must run before initView: it builds readerView, which initView gives a
 * page adapter that binds every page view as it is made. A marker-list job fills coInfoMap and
 * processInfoMap, and each redraw of markers reads those maps. Picking a point works in steps:
 * onFunctionSelect sets pickFunction, the next tap on a page records pickedPoint and pickedPage,
 * and create fetches the node path once before reallyCreate hands everything to the BIM or
 * cooperation service.
 */
package com.selroria.drawings.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.selroria.drawings.include.IDrawingServiceImpl;
import com.selroria.drawings.job.GetPdfDrawingMarkerListJob;
import com.selroria.drawings.job.GetPdfDrawingRelationNodeAllPathJob;
import com.selroria.drawings.jobparam.DwgRelevanceCoEvent;
import com.selroria.drawings.jobparam.PdfDrawingEvent;
import com.selroria.drawings.R;
import com.selroria.drawings.common.PDFDrawingDefine;
import com.selroria.drawings.ui.adapter.PDFDrawingPopwindowAdapter;
import com.selroria.drawings.ui.view.PDFDrawingPopwindow;
import com.selroria.drawings.ui.view.PdfDrawingCoMarkerEditView;
import com.selroria.lbcommon.business.previewpdf.LbPDFPageAdapter;
import com.selroria.lbcommon.business.previewpdf.LbPDFPageView;
import com.selroria.lbcommon.ui.view.MarkerView;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.ICoService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.events.AddDwgCoEvent;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.LibBimCommonEvent;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 图纸 (PDF) 阅读: shows a downloaded PDF drawing with the collaborations and processes placed on
 * it, optionally at the page of a cooperation or process it was pegged from. As the DWG reader
 * does, it starts a process or a collaboration at a picked point of a page, and takes the process
 * back as a marker when the new-process screen hands it over (processOnNewIntent).
 */
public class PDFDrawingReadActivity extends MyLubanBaseActivity implements PDFDrawingPopwindowAdapter.OnOptionSelectListener {

    /**
     * Intent extra keys written by backCheckEnter and read back in bindView.
     */
    private static final String KEY_ENTITY = "key_pdf_drawing";
    private static final String KEY_EDIT = "key_is_edit";
    private static final String KEY_PEGGING = "key_pegging";
    /** The DWG reader's functions that start something at a point of the drawing. */
    private static final String[] PDF_FUNCTIONS = {"新建审批", "新建协作"};
    /**
     * Passed as both colour arguments of every marker's MarkerAttr.
     */
    private static final String MARKER_COLOR = "#5C58F9";

    /**
     * Where to go on opening: sourceType 1 a cooperation, 2 a process; id is its id or serial
     * number, page the 1-based page it is on.
     */
    public static class PeggingParam implements Serializable {
        public int sourceType;
        public String id;
        /**
         * Null or below 1 leaves the reader's displayed index untouched in initView; page 3
         * becomes view index 2.
         */
        public Integer page;
    }

    /**
     * Null when the intent carried no entity; initView then finishes the screen.
     */
    private PdfDrawingEvent.PdfDrawingEntity entity;
    private boolean isEdit;
    private PeggingParam peggingParam;
    /**
     * Owned here and released in onDestroy; stays null when the file fails to open.
     */
    private MuPDFCore core;
    private MuPDFReaderView readerView;

    /** The drawing's collaborations by coid and processes by serial number. */
    private final Map<String, PdfDrawingEvent.PdfDrawingCoInfo> coInfoMap = new LinkedHashMap<>();
    /**
     * Insertion order is marker numbering order; a put on an existing key replaces the value but
     * keeps its original position, so a marker's number does not change when it is reloaded.
     */
    private final Map<String, DwgRelevanceCoEvent.DwgProcessInfo> processInfoMap = new LinkedHashMap<>();
    /**
     * Created on the first marker tap and reused afterwards.
     */
    private PdfDrawingCoMarkerEditView markerEditView;
    /** The function waiting for its point (an entry of PDF_FUNCTIONS), or null. */
    private String pickFunction;
    /** The point picked last, in the drawing's page units, and its 1-based page. */
    private PointF pickedPoint;
    /**
     * Always set together with pickedPoint before create; reallyCreate and onNewIntent read both.
     */
    private int pickedPage;
    /**
     * Cached after the first successful path job, so later creations skip the job and reuse this
     * node path.
     */
    private LibBimCommonEvent.PathInfo pathInfo;

    /**
     * Opens with no pegging, so no page jump and no highlighted marker.
     */
    public static void enter(Activity activity, PdfDrawingEvent.PdfDrawingEntity entity, boolean isEdit) {
        backCheckEnter(activity, entity, isEdit, null);
    }

    public static void backCheckEnter(Activity activity, PdfDrawingEvent.PdfDrawingEntity entity, boolean isEdit, PeggingParam peggingParam) {
        // Nothing is started without an activity or an entity.
        if (activity == null || entity == null) {
            return;
        }
        Intent intent = new Intent(activity, PDFDrawingReadActivity.class);
        intent.putExtra(KEY_ENTITY, entity);
        intent.putExtra(KEY_EDIT, isEdit);
        // Without pegging the extra is absent and bindView reads null.
        if (peggingParam != null) {
            intent.putExtra(KEY_PEGGING, peggingParam);
        }
        activity.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected void bindView() {
        super.bindView();
        Intent intent = getIntent();
        entity = (PdfDrawingEvent.PdfDrawingEntity) intent.getSerializableExtra(KEY_ENTITY);
        isEdit = intent.getBooleanExtra(KEY_EDIT, false);
        peggingParam = (PeggingParam) intent.getSerializableExtra(KEY_PEGGING);

        // The frame holds the reader at full size with the function button at its bottom-end
        // corner.
        FrameLayout root = new FrameLayout(this);
        readerView = new MuPDFReaderView(this);
        root.addView(readerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView functionTv = new TextView(this);
        functionTv.setText("功能");
        functionTv.setPadding(ScreenUtil.dip2px(this, 16), ScreenUtil.dip2px(this, 12), ScreenUtil.dip2px(this, 16), ScreenUtil.dip2px(this, 12));
        // The function button exists only in edit mode, so picks and creations are only possible
        // there.
        functionTv.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // This activity is the popup's listener, so a chosen entry arrives in onFunctionSelect.
        functionTv.setOnClickListener(v -> new PDFDrawingPopwindow(this, this).showFunctions(v, Arrays.asList(PDF_FUNCTIONS)));
        root.addView(functionTv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        // The drawing's name over the page, with the back button, as the DWG reader's top bar.
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TopBar topBar = new TopBar(this, null);
        // A null entity gives an empty title rather than a null one.
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, entity == null ? "" : entity.pdfName, R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(this::finish);
        page.addView(topBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the reader all the height left under the top bar.
        page.addView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(page);
        if (entity != null) {
            setTitle(entity.pdfName);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Opened after adding a process from a drawing when no reader is open: there is no drawing to show by itself.
        if (entity == null) {
            finish();
            return;
        }
        String path = getLocalPath(entity);
        // Any exception while opening the file shows a toast and closes the screen before the
        // adapter is set.
        try {
            core = new MuPDFCore(this, path);
        } catch (Exception e) {
            showToast("图纸加载失败");
            finish();
            return;
        }
        // Adapter positions are 0-based; bindPage gets the 1-based page used by the markers'
        // pageNum.
        readerView.setAdapter(new LbPDFPageAdapter(this, core) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LbPDFPageView pageView = (LbPDFPageView) super.getView(position, convertView, parent);
                bindPage(pageView, position + 1);
                return pageView;
            }
        });
        if (peggingParam != null && peggingParam.page != null && peggingParam.page > 0) {
            readerView.setDisplayedViewIndex(peggingParam.page - 1);
        }
        // 加载关联的协作和流程信息
        if (entity.pdfId != null) {
            // Without a pdfId no job runs and the drawing stays without markers.
            startJob(new GetPdfDrawingMarkerListJob(markerListParam()));
        }
    }

    /**
     * Builds one request for both lists: the same drawing id (pdfId as text) and drawingType 2 in
     * each, with every isFirst flag set.
     */
    private PdfDrawingEvent.GetPdfDrawingMarkerListParam markerListParam() {
        PdfDrawingEvent.GetPdfDrawingMarkerListParam param = new PdfDrawingEvent.GetPdfDrawingMarkerListParam();
        param.isFirst = true;
        param.coListParam = new PdfDrawingEvent.GetPdfDrawingCoListParam();
        param.coListParam.isFirst = true;
        param.coListParam.arg = new PdfDrawingEvent.GetPdfDrawingCoListArg();
        param.coListParam.arg.drawingId = String.valueOf(entity.pdfId);
        param.coListParam.arg.drawingType = 2;
        param.processListParam = new DwgRelevanceCoEvent.GetDrawingProcessListLocalParam();
        param.processListParam.isFirst = true;
        param.processListParam.drawingId = String.valueOf(entity.pdfId);
        param.processListParam.drawingType = 2;
        return param;
    }

    public void onEventMainThread(PdfDrawingEvent.GetPdfDrawingMarkerListResult result) {
        // On failure the maps stay as they were; the message is shown only if no one has handled
        // the error yet.
        if (!result.isSucc) {
            if (!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
            return;
        }
        // Entries are merged by coid and serial number, as the DWG reader does.
        if (result.pdfDrawingCoInfos != null) {
            for (PdfDrawingEvent.PdfDrawingCoInfo coInfo : result.pdfDrawingCoInfos) {
                if (coInfo != null) {
                    coInfoMap.put(coInfo.coid, coInfo);
                }
            }
        }
        if (result.processInfoList != null) {
            for (DwgRelevanceCoEvent.DwgProcessInfo processInfo : result.processInfoList) {
                if (processInfo != null) {
                    processInfoMap.put(processInfo.serialNum, processInfo);
                }
            }
        }
        // Redraws pages already made; pages made later get their markers from bindPage.
        showMarkers();
    }

    /** Places the markers on every page view the reader has made. */
    private void showMarkers() {
        // getView is asked for every page index; anything that is not an LbPDFPageView, including
        // a null view, fails instanceof and is skipped.
        for (int i = 0; i < readerView.getAdapter().getCount(); i++) {
            if (readerView.getView(i) instanceof LbPDFPageView) {
                placeMarkers((LbPDFPageView) readerView.getView(i), i + 1);
            }
        }
    }

    /** Joins a page view: its markers, a tap on a marker and the pick of a point. */
    private void bindPage(final LbPDFPageView pageView, final int page) {
        // Only the MarkerView overload does anything; text taps and long presses are ignored.
        pageView.setOnInsertTVClickListener(new LbPDFPageView.OnViewClickListener() {
            @Override
            public void onClick(TextView v) {
            }

            @Override
            public void onLongClick(View view) {
            }

            @Override
            public void onClick(MarkerView markerView) {
                onMarkerPitch(pageView, markerView, page);
            }
        });
        pageView.setOnTouchListener((v, event) -> {
            // With no pending function the listener returns false, so the reader keeps handling
            // pans and zooms.
            if (pickFunction == null) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                pickedPage = page;
                pickedPoint = toDrawing(pageView, event.getX(), event.getY());
                // pickFunction is cleared before create, so one menu choice yields exactly one
                // pick.
                String function = pickFunction;
                pickFunction = null;
                // PDF_FUNCTIONS[0] (新建审批) creates a process (2); the other entry creates a
                // collaboration (1).
                create(function.equals(PDF_FUNCTIONS[0]) ? 2 : 1);
            }
            // While a function is pending every event of the gesture is consumed, so the page does
            // not scroll under the pick.
            return true;
        });
        placeMarkers(pageView, page);
    }

    /** The collaboration markers, then the process markers of the page, numbered as the DWG reader numbers them. */
    private void placeMarkers(LbPDFPageView pageView, int page) {
        // Clearing first lets this run any number of times on the same view without doubling
        // markers.
        pageView.removeAllMarkerView();
        float scale = readerView.getScale();
        pageView.setScale(scale);
        // The page size is the view size at scale 1: a 1000 px wide view at scale 2 gives 500.
        pageView.setPDFSize((int) (width(pageView) / scale), (int) (height(pageView) / scale));
        // The counter runs over every entry, not just this page's, so numbers match across pages:
        // collaborations on pages 1, 2, 1 are numbered 1, 2, 3 and page 1 shows 1 and 3.
        int index = 0;
        for (PdfDrawingEvent.PdfDrawingCoInfo coInfo : coInfoMap.values()) {
            index++;
            if (coInfo.pageNum == page) {
                addMarker(pageView, coInfo.coid, index, coInfo.xaxis, coInfo.yaxis, peggingParam != null && peggingParam.sourceType == 1);
            }
        }
        // Process numbering starts again at 1, independent of the collaborations.
        index = 0;
        for (DwgRelevanceCoEvent.DwgProcessInfo processInfo : processInfoMap.values()) {
            index++;
            // A process without a page number is placed on page 1.
            if ((processInfo.pageNum == null ? 1 : processInfo.pageNum) == page) {
                addMarker(pageView, processInfo.serialNum, index, processInfo.xaxis, processInfo.yaxis, peggingParam != null && peggingParam.sourceType == 2);
            }
        }
    }

    private void addMarker(LbPDFPageView pageView, String id, int index, double x, double y, boolean pegged) {
        // Highlighting needs both the right source type and a matching id; pegged is only true
        // when peggingParam is non-null, so the id check cannot hit a null param.
        MarkerView.MarkerAttr attr = new MarkerView.MarkerAttr(id, String.valueOf(index), "#FFFFFF", 12,
                ScreenUtil.sp2px(this, 12), pegged && id.equals(peggingParam.id), MARKER_COLOR, MARKER_COLOR, MarkerView.Shape.CIRCLE, false);
        // Drawing units become view pixels by width(pageView) / pdfWidth(): with pdfWidth 2000 and
        // a 1000 px view, x 600 lands at 300.
        pageView.addMarkerView(attr, 24, 24, (int) (x * width(pageView) / pdfWidth()), (int) (y * height(pageView) / pdfHeight()));
    }

    /** A tap on a marker: the bubble to look at its collaboration or process, or to start another one beside it. */
    private void onMarkerPitch(LbPDFPageView pageView, MarkerView markerView, final int page) {
        // The id is looked up in both maps; when both hit, the collaboration wins everywhere
        // below.
        final String id = markerView.getMarkerViewId();
        final PdfDrawingEvent.PdfDrawingCoInfo coInfo = coInfoMap.get(id);
        final DwgRelevanceCoEvent.DwgProcessInfo processInfo = processInfoMap.get(id);
        if (coInfo == null && processInfo == null) {
            return;
        }
        showToast(coInfo != null ? coInfo.name : processInfo.formName);
        if (markerEditView == null) {
            markerEditView = new PdfDrawingCoMarkerEditView(this);
        }
        Point markerPoint = new Point(markerView.getLeft(), markerView.getTop());
        // The bubble sits 48dp above the marker's top-left corner.
        Point bubblePoint = new Point(markerView.getLeft(), markerView.getTop() - ScreenUtil.dip2px(this, 48));
        markerEditView.show(pageView, bubblePoint, markerPoint, new PdfDrawingCoMarkerEditView.OnClickFunctionListener() {
            @Override
            public void lookContent() {
                if (coInfo != null) {
                    IDrawingServiceImpl.getInstance().enterCoDetail(toCollaboration(coInfo));
                } else {
                    ICoService coService = GetModuleServiceTool.getCoService();
                    if (coService != null) {
                        coService.enterProcessDetailActivityFromDwg(processInfo.serialNum, processInfo.formName);
                    }
                }
            }

            @Override
            public void addNew() {
                // A new marker on the same spot is moved 10dp away so it does not cover this one.
                double x = coInfo != null ? coInfo.xaxis : processInfo.xaxis;
                double y = coInfo != null ? coInfo.yaxis : processInfo.yaxis;
                // A random angle in [0, 2π) picks the direction of the offset.
                double r = 2 * Math.PI * Math.random();
                // 10dp converted to drawing units: 10dp = 30 px, pdfWidth 2000 and a 1000 px view
                // give an offset of 60.
                float offset = ScreenUtil.dip2px(PDFDrawingReadActivity.this, 10) * (float) pdfWidth() / width(pageView);
                pickedPage = page;
                // The new point lies on a circle of radius offset around the tapped marker, on the
                // same page.
                pickedPoint = new PointF((float) (x + offset * Math.cos(r)), (float) (y - offset * Math.sin(r)));
                // The new item is of the same kind as the tapped marker.
                create(coInfo != null ? 1 : 2);
            }
        });
    }

    /**
     * Copies the marker's collaboration fields into the form enterCoDetail takes.
     */
    private static CollaborationEntity.BVCollaborationInfo toCollaboration(PdfDrawingEvent.PdfDrawingCoInfo coInfo) {
        CollaborationEntity.BVCollaborationInfo info = new CollaborationEntity.BVCollaborationInfo();
        info.coid = coInfo.coid;
        info.isRead = coInfo.isRead;
        info.markerId = coInfo.markerId;
        info.name = coInfo.name;
        info.status = coInfo.status;
        info.typeId = coInfo.typeId;
        info.updateTime = coInfo.updateTime;
        info.url = coInfo.url;
        info.isCollaborator = coInfo.isCollaborator;
        info.isSign = coInfo.isSign;
        info.thumbnailUuid = coInfo.thumbnailUuid;
        return info;
    }

    @Override
    public void onLayerSelect(PDFDrawingDefine.PDFLayer layer, int position) {
    }

    @Override
    public void onFunctionSelect(String name) {
        // The next ACTION_UP on any page becomes the pick for this function.
        pickFunction = name;
        showToast("请选择一个点");
    }

    /** createType 1 a collaboration, 2 a process at the picked point; the node path is fetched once. */
    private void create(int createType) {
        // createType travels in the job parameter and comes back in the result, where the handler
        // passes it on to reallyCreate.
        if (pathInfo == null) {
            startJobWithBusyIndicator(new GetPdfDrawingRelationNodeAllPathJob(
                    new DwgRelevanceCoEvent.GetPdfDrawingRelationNodeAllPathParam(entity.ppid, pickedPoint, createType)), "加载中...");
        } else {
            reallyCreate(createType);
        }
    }

    public void onEventMainThread(DwgRelevanceCoEvent.GetPdfDrawingRelationNodeAllPathResult result) {
        // The busy indicator started in create is dismissed for every result, success or not.
        dismissBusyIndicator();
        if (result.isSucc && result.pathInfo != null) {
            pathInfo = result.pathInfo;
            reallyCreate(result.createType);
        } else if (!result.isExceptionHandled) {
            // A success without pathInfo shows 加载失败; a failure shows its own message unless
            // already handled.
            showToast(result.isSucc ? "加载失败" : result.getErrMsg());
        }
    }

    /**
     * Needs pathInfo and pickedPoint to be set, which create and the path result handler ensure.
     */
    private void reallyCreate(int createType) {
        AddDwgCoEvent.DrawingToOtherParam param = new AddDwgCoEvent.DrawingToOtherParam();
        param.deptName = pathInfo.nodeName;
        param.nodeId = pathInfo.nodeId;
        param.nodeType = pathInfo.nodeType;
        param.ppid = entity.ppid;
        param.pdfId = entity.pdfId;
        param.pdfKey = entity.pdfKey;
        param.fileName = entity.pdfName;
        param.pageNum = pickedPage;
        param.x = pickedPoint.x;
        param.y = pickedPoint.y;
        // sourceType 2: a process started from a PDF drawing comes back through processOnNewIntent
        param.sourceType = 2;
        // Any type other than 1 goes to the process screen; a missing service means nothing opens.
        if (createType == 1) {
            IBimService bimService = GetModuleServiceTool.getBimService();
            if (bimService != null) {
                bimService.enterCreateCoFromPDFDrawing(param);
            }
        } else {
            ICoService coService = GetModuleServiceTool.getCoService();
            if (coService != null) {
                coService.enterAddProcessFromDrawing(param);
            }
        }
    }

    /** The new-process screen hands its process over (IDrawingService.openPdfDrawingAfterAddProcess). */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acts only on the flag value 1 and only after a point was picked; the returned process
        // takes the last picked point and page.
        if (intent.getIntExtra("processOnNewIntent", 0) == 1 && pickedPoint != null) {
            DwgRelevanceCoEvent.DwgProcessInfo processInfo = new DwgRelevanceCoEvent.DwgProcessInfo();
            processInfo.serialNum = intent.getStringExtra("serialNum");
            processInfo.formName = intent.getStringExtra("processName");
            processInfo.xaxis = pickedPoint.x;
            processInfo.yaxis = pickedPoint.y;
            processInfo.pageNum = pickedPage;
            // An existing serial number is replaced in place, keeping its marker number.
            processInfoMap.put(processInfo.serialNum, processInfo);
            showMarkers();
        }
    }

    /** A point of the page view in the drawing's page units. */
    private PointF toDrawing(LbPDFPageView pageView, float x, float y) {
        // The inverse of addMarker's mapping: with the numbers there, view x 300 goes back to 600.
        return new PointF(x * (float) pdfWidth() / width(pageView), y * (float) pdfHeight() / height(pageView));
    }

    private int width(View pageView) {
        // Falls back to the reader's size before the page view is laid out; Math.max keeps every
        // divisor at least 1.
        return Math.max(1, pageView.getWidth() > 0 ? pageView.getWidth() : readerView.getWidth());
    }

    private int height(View pageView) {
        return Math.max(1, pageView.getHeight() > 0 ? pageView.getHeight() : readerView.getHeight());
    }

    private double pdfWidth() {
        // Without a positive stored width the reader's width is used, so one drawing unit equals
        // one reader pixel.
        return entity.pdfWidth != null && entity.pdfWidth > 0 ? entity.pdfWidth : width(readerView);
    }

    private double pdfHeight() {
        return entity.pdfHeight != null && entity.pdfHeight > 0 ? entity.pdfHeight : height(readerView);
    }

    /** The downloaded file: <doc dir>/<pdfKey>/<name>.pdf, or without the suffix when only that exists. */
    private static String getLocalPath(PdfDrawingEvent.PdfDrawingEntity entity) {
        String name = entity.pdfName == null ? "" : entity.pdfName;
        // Name "plan" becomes "plan.pdf", "plan.pdf" is kept, and a null name gives ".pdf".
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
        // core stays null when initView finished early or the file failed to open.
        if (core != null) {
            core.onDestroy();
        }
    }
}
