/*
 * Shows a locally stored PDF with MuPDF and lets the user place text notes and signature images
 * over its pages, then turns them back into modification records for a collaboration. A caller
 * uses one of the static enter methods, whose InitDocHelper runs InitPDFInfoJob on a private
 * EventBus and then starts this activity with extras that bindView reads back. bindView opens the
 * file, createUI builds the reader view, and the load-complete callback computes pdfScale, adds
 * the page label and calls initData. Overlay views live in per-page SparseArrays keyed by page
 * index and then view tag, split into the user's own views (all*) and views built from server
 * records (others*); doCommitPDF converts only the own ones into PDF coordinates. Editing starts
 * with checkOut and ends with saveCooperation or checkIn, whose results come back through the
 * onEventMainThread handlers.
 */
package com.selroria.bimview4phone.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.PopupWindowCompat;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFPageAdapter;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.events.CheckInEvent;
import com.selroria.bimview4phone.events.CheckOutEvent;
import com.selroria.bimview4phone.events.CollaborationOperationEvent;
import com.selroria.bimview4phone.jobs.CheckInJob;
import com.selroria.bimview4phone.jobs.CheckOutJob;
import com.selroria.bimview4phone.jobs.CollaborationOperationJob;
import com.selroria.bimview4phone.jobs.GetSignatureJob;
import com.selroria.bimview4phone.logaspectj.CollaborationGroup;
import com.selroria.bimview4phone.logaspectj.SignatureGroup;
import com.selroria.bimview4phone.ui.adapter.AllProDocAdpter;
import com.selroria.bimview4phone.ui.view.AddSignatureDialog;
import com.selroria.bimview4phone.ui.view.EditPDFPopupWindow;
import com.selroria.lbcommon.business.previewpdf.GetDocModifysEvent;
import com.selroria.lbcommon.business.previewpdf.GetSignatureEvent;
import com.selroria.lbcommon.business.previewpdf.InitPDFInfoEvent;
import com.selroria.lbcommon.business.previewpdf.InitPDFInfoJob;
import com.selroria.lbcommon.business.previewpdf.LbPDFPageAdapter;
import com.selroria.lbcommon.business.previewpdf.LbPDFPageView;
import com.selroria.lbcommon.ui.view.MarkerView;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_common.ui.fragment.PlainTextBottomSheetDialogFragment;
import com.selroria.libmodulebridge.events.CreateCollaborationEvent;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.BusyIndicator;
import com.selroria.mylubancommon.cache.ProDocPidCache;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The download observer callbacks at the end of the class are all empty; the activity registers as
 * an observer only for a collaboration-detail entry. The signature dialog listener lets
 * onCreateDialogFinish wire up the dialog's views once the dialog has built them.
 */
public class PreviewPDFActivity extends MyLubanBaseActivity implements IProjDocDownloadObserver, AddSignatureDialog.OnCreateDialogFinishListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_preview_pdf);
    }

    private TopBar topBar;
    /**
     * Built in createUI as an anonymous MuPDFReaderView subclass. It stays null when the file
     * could not be opened, because createUI returns early without a core.
     */
    private MuPDFReaderView mDocView;
    /**
     * Null when the MuPDFCore constructor threw. onDestroy releases it and sets it back to null,
     * and onMoveToChild checks for null before doing anything.
     */
    private MuPDFCore core;
    /**
     * The bottom bar holding the add-text and add-signature buttons. It is shown by showEditWindow
     * and dismissed in onDestroy.
     */
    private EditPDFPopupWindow popupWindow;
    /**
     * Created only inside the load-complete callback. onMoveToChild rewrites its "current/total"
     * text on every page change.
     */
    private TextView pageTv;             //切换页面悬浮窗
    private PlainTextBottomSheetDialogFragment switchPageDialog; //页面选择弹出框

    /**
     * 根布局
     */
    private RelativeLayout mParentLayout;

    /**
     * Read from the "enter_type_key" extra and -1 when the extra is absent. ENTER_INSPECT_FORM and
     * ENTER_DOC share the value 3, so any comparison against ENTER_DOC also matches the
     * inspect-form entry.
     */
    private int enterType; //1、创建协作;2、协作详情;3、档案管理
    public static int ENTER_CREATE_CO = 1; // 创建协作，EnterType
    public static int ENTER_DETAIL_CO = 2; // 协作详情, EnterType
    public static int ENTER_INSPECT_FORM = 3;

    public static int ENTER_DOC = 3;//档案管理
    private String coid;
    /**
     * Set from the intent extra, replaced by a successful GetSignatureEvent or by
     * onActivityResult, or created in handlePDFEditInfo from a local record. doCommitPDF writes
     * its uuid into every image record, so it must be non-null whenever own images exist.
     */
    private GetSignatureEvent.SignInfo signInfo;
    private MuPDFPageAdapter adapter;

    //当前页面上插入的TextView SparseArray
    private SparseArray<SparseArray<TextView>> allTextViewArray;
    /**
     * The outer key is the 0-based page index and the inner key is the view tag, which is the
     * textViewCount value at insert time. The Rect comes from the page view's layout callback and
     * is unzoomed; onScaleEnd multiplies it by scale.
     */
    private SparseArray<SparseArray<Rect>> allTextViewPosArray;
    /**
     * Holds sp sizes, which are multiplied by pdfScale and scale for display. The px array next to
     * it holds the value that doCommitPDF writes into the record's fontSize and that the text
     * dialog shows on its SeekBar.
     */
    private SparseArray<SparseArray<Float>> allTextViewSizeArray; //当前页插入的TextView字号大小
    private SparseArray<SparseArray<Integer>> allTextViewSizePxArray; //当前页插入的TextView字号Px大小

    //其余页面上插入的TextView SparseArray
    private SparseArray<SparseArray<TextView>> othersTextViewArray;
    /**
     * The others* arrays hold read-only views built from the server's modification list by
     * handlePDFModifyInfo. They get no click listeners and are not part of doCommitPDF, so they
     * are never resubmitted.
     */
    private SparseArray<SparseArray<Rect>> othersTextViewPosArray;
    private SparseArray<SparseArray<Float>> othersTextViewSizeArray; //其余页插入的TextView字号大小

    //所有页面上插入的ImageView SparseArray
    private SparseArray<SparseArray<ImageView>> allImageViewArray;
    private SparseArray<SparseArray<Rect>> allImageViewPosArray;

    //其余页面上插入的ImageView SparseArray
    private SparseArray<SparseArray<ImageView>> othersImageViewArray;
    private SparseArray<SparseArray<Rect>> othersImageViewPosArray;

    /**
     * The on-screen width of the unzoomed page view divided by the raw width of page 0, set in the
     * load-complete callback. For example, a 1080 px view over a 540 pt page gives 2.0. Font sizes
     * and signature bitmap sizes are scaled by it.
     */
    private float pdfScale; //pdf页面的缩放比例

    /**
     * The zoom factor captured at the end of the last pinch. Stored positions are unzoomed, and
     * every layout step multiplies them by this value.
     */
    private float scale = 1.0f; //页面手势实时缩放倍数
    /**
     * The page that was shown before the current move. onMoveToChild hides that page's overlays,
     * and onScaleEnd makes only this page's overlays visible.
     */
    private int lastPage = 0; //记录上一次页面的索引
    /**
     * 0-based indices of pages whose stored records have already been turned into views, so a
     * revisit does not insert them twice. doCommitPDF re-adds local records for pages missing from
     * this list, which keeps edits on pages the user never opened.
     */
    private List<Integer> pageArray; //已经加载过的pdf页面索引集合（加载过就不用再加载一次）

    /**
     * The next text tag, shared by own and server text views on every page. It only grows, even
     * after deletions, so tags stay unique and the 0..count-1 loops elsewhere reach every live
     * tag. Image views use imageViewCount, so a text tag and an image tag may be equal; they are
     * kept in separate arrays.
     */
    private int textViewCount = 0;
    private int imageViewCount = 0;

    /**
     * In sp, converted from the px value stored in preferences. The dialog copies fontSizeTemp
     * into it only when the user confirms.
     */
    private int fontSize; //文字默认字体大小
    private int fontSizeTemp; //文字实时修改后的字体大小

    /**
     * Initialised from preferences when the object is constructed, before bindView runs. The text
     * dialog overwrites it each time it opens.
     */
    private int fontSizeTempPx = SharedPreferencesHelper.getPDFFontSize(); //文字默认字体大小Px

    /**
     * Set to true only by showEditWindow. backOnEdit and the third top-bar button branch on it.
     */
    private boolean isEdit; //是否进入编辑界面

    /**
     * The local record list passed in by the caller. It seeds own views in handlePDFEditInfo,
     * serves as the "before" list in isPdfModify, and supplies records for unvisited pages in
     * doCommitPDF.
     */
    private CreateCollaborationEvent.CoCreateDocInfo editInfo; //本地执行修改步骤的PDF文档

    /**
     * Null when the helper had nothing to pass, because the extra is put only for a non-null list.
     * handlePDFModifyInfo then returns immediately.
     */
    private List<GetDocModifysEvent.CoDocModifyResult> pdfModifyInfo; // 服务器上返回的PDF文档

    private DocInfoShort docInfoShort;// 传过来的PDF文档，用于显示PDF头部名字

    /**
     * Replaced in bindView by the "key_uuid_paths" extra, so this initial HashMap is not kept.
     * Image inserts look up a path by signature uuid.
     */
    private Map<String, ImageLoaderHelper.ImagePath> pathCache = new HashMap<>();

    // 插入签名对话框
    private AddSignatureDialog mAddSignatureDialog;
    private ImageView mSignatureIv;//签名图片
    private RelativeLayout mAddSignatureRl;//点击区域
    private ImageView mHelpIv; //帮助图标
    /**
     * Read from "key_is_sign" and -1 when absent. Only the value 0, together with a
     * collaboration-detail entry, makes the edit button appear and lets the third button start
     * editing.
     */
    private int isSign;

    private Context context;

    /**
     * Recreated on every help tap. dismissPopuWindow closes whichever instance is current.
     */
    private PopupWindow helpPopupWindow;

    /**
     * All extra keys read here must match the ones InitDocHelper writes. The SparseArrays and
     * pageArray are created before openDoc because the load callback ends in initData, which
     * inserts views into them. docInfoShort must be non-null, since both the path and initView
     * dereference it.
     */
    @Override
    protected void bindView() {
        this.context = this;
        mParentLayout = getViewById(R.id.rlyt_preview_pdf); //获取根布局
        topBar = getViewById(R.id.topbar_preview_pdf); //获取标题栏

        enterType = getIntent().getIntExtra("enter_type_key", -1); // 判断进入页面来源
        docInfoShort = (DocInfoShort) getIntent().getSerializableExtra("PreviewPDFActivity.docInfoShort");
        coid = getIntent().getStringExtra("key_coid_extra");
        pdfModifyInfo = (List<GetDocModifysEvent.CoDocModifyResult>) getIntent().getSerializableExtra("key_pdf_info"); // pdf文档信息
        pathCache = (Map<String, ImageLoaderHelper.ImagePath>) getIntent().getSerializableExtra("key_uuid_paths"); // 传过来签名缓存信息
        signInfo = (GetSignatureEvent.SignInfo) getIntent().getSerializableExtra("key_sign_info");
        editInfo = (CreateCollaborationEvent.CoCreateDocInfo) getIntent().getSerializableExtra("key_edit_info_local");
        isSign = getIntent().getIntExtra("key_is_sign", -1); // 是否已经签入

        //文字和图片集合初始化
        allTextViewArray = new SparseArray<>();
        allTextViewPosArray = new SparseArray<>();
        allTextViewSizeArray = new SparseArray<>();
        allTextViewSizePxArray = new SparseArray<>();

        othersTextViewArray = new SparseArray<>();
        othersTextViewPosArray = new SparseArray<>();
        othersTextViewSizeArray = new SparseArray<>();

        allImageViewArray = new SparseArray<>();
        allImageViewPosArray = new SparseArray<>();

        othersImageViewArray = new SparseArray<>();
        othersImageViewPosArray = new SparseArray<>();

        pageArray = new ArrayList<>();

        // The preference stores px. fontSize and fontSizeTemp start as the same sp conversion, so
        // an untouched dialog keeps the stored size.
        fontSize = ScreenUtil.px2sp(this.context, SharedPreferencesHelper.getPDFFontSize()); //获取默认字号大小
        fontSizeTemp = ScreenUtil.px2sp(this.context, SharedPreferencesHelper.getPDFFontSize());

        // 文件路径: 用户资料目录/uuid/文件名
        openDoc(StorageHelper.getUserProDocDir() + File.separator + docInfoShort.fileUUID + File.separator + docInfoShort.fileName);
    }

    @Override
    protected void initView() {
        // 根据文件来源类型，设置标题栏按钮显示类型
        if (docInfoShort.sourceType == 2) {
            topBar.initViews(R.drawable.topbar_back_selector, -1, isSign == 0 && enterType == ENTER_DETAIL_CO ?
                    R.drawable.topbar_edit_selector : -1, docInfoShort.fileName, R.drawable.topbar_bg2);

        } else if (docInfoShort.sourceType == 4) {
            topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_downloaded_selector, docInfoShort.fileName, R.drawable.topbar_bg2);

        } else {
            topBar.initViews(R.drawable.topbar_back_selector, isSign == 0 && enterType == ENTER_DETAIL_CO ?
                    R.drawable.topbar_downloaded_selector : -1, isSign == 0 && enterType == ENTER_DETAIL_CO ? R.drawable.topbar_edit_selector :
                    R.drawable.topbar_downloaded_selector, docInfoShort.fileName, R.drawable.topbar_bg2);
        }

        // Only the detail entry registers as a download observer, while onDestroy removes the
        // observer unconditionally. The "-1" string check makes sure the download record for
        // project id -1 is initialised once; downDoc maps a ppid of 0 to that same -1.
        if (enterType == ENTER_DETAIL_CO) {
            ProjDocDownloadMgr.Instance().addObserver(this);
            if (!ProDocPidCache.instance().getPidList().contains(-1l + "")) {
                ProDocPidCache.instance().getPidList().add(-1l + "");
                ProjDocDownloadMgr.Instance().initDownloadRecord(-1l);
            }
        }

        topBar.setOnSecondBtnClickListener(new TopBar.OnSecondBtnClickListener() {
            @Override
            public void onSecondBtnClick() {
                downDoc(docInfoShort);
            }
        });

        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                // Goes through the same discard check as the hardware back key.
                backOnEdit();
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                // 当文件已签入 或 为已下载文件 只执行下载
                if ((isSign != 0 && enterType == ENTER_DETAIL_CO) || enterType == ENTER_DOC || docInfoShort.sourceType == 4) {
                    // A signed document entered from detail, the archive entry, or source type 4,
                    // only downloads.
                    // Otherwise the button enters edit mode, or submits with operation type 4
                    // while already editing.
                    downDoc(docInfoShort);
                } else {
                    // Once editing, showEditWindow has switched this button to the "complete"
                    // icon, so the second tap submits.
                    if (!isEdit) {
                        doEditPDF();
                    } else {
                        saveCooperation(enterType, 4);
                    }
                }
            }
        });

        //编辑页面底部悬浮窗
        popupWindow = new EditPDFPopupWindow(context, enterType);
        popupWindow.setOnBtnClickListener(new EditPDFPopupWindow.OnBtnClickListener() {
            @Override
            public void onSignBtnClick(Button v) {
                // A null view with empty text tells insertTextView to add a new note instead of
                // replacing one.
                showInsertTextDialog(null, ""); //显示添加文字对话框

                //埋点
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.COLLABORATION.getName(),
                        BVLogService.Group.SIGNATURE.getName()), BVLogService.Function.SIGNATURE_COMMENT.getName());
            }

            @Override
            public void onSignatureBtnClick(Button v) {
                // Only starts GetSignatureJob. The dialog opens in the GetSignatureEvent handler,
                // which picks image or add mode from the result.
                getSignIcon(); //获取签名图片
            }
        });
    }

    /**
     * 编辑PDF
     */
    private void doEditPDF() {
        checkOut(enterType);

        //初始化scale
        LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();
        pageView.setScale(scale);
    }

    /**
     * PDF页面元素集合转换
     *
     * @return
     */
    private List<CreateCollaborationEvent.CoDocModifyInfo> doCommitPDF() {
        LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();

        List<CreateCollaborationEvent.CoDocModifyInfo> docModifyInfos = new ArrayList<>();

        //遍历pdf所有页面上的TextView集合
        for (int i = 0; i < core.countPages(); i++) {
            // When a page has text views, its position and px-size arrays are expected to have
            // entries too; the inner lookups read them without a null check on the page array.
            if (allTextViewArray.get(i) != null) {
                for (int j = 0; j < textViewCount; j++) {
                    TextView tv = allTextViewArray.get(i).get(j); //获取SparseArray中的TextView对象
                    Rect tvRect = allTextViewPosArray.get(i).get(j); //获取TextView所在屏幕位置
                    Integer fontSize = allTextViewSizePxArray.get(i).get(j); //获取当前TextView字号大小

                    if (tv != null) {
                        // The TextView's Layout exposes the soft-wrapped lines, so the text is
                        // rebuilt line by line to keep the wrapping seen on screen.
                        Layout layout = tv.getLayout();
                        String text = layout.getText().toString();
                        int lineCount = tv.getLineCount();
                        String result = "";
                        for (int k = 0; k < lineCount; k++) {
                            int start = layout.getLineStart(k);
                            int end = layout.getLineEnd(k);
                            String perTemp = text.substring(start, end);
                            // 原文本已换行的行不需要再加换行符
                            result = result + text.substring(start, end) + (perTemp.contains("\n") || k == lineCount - 1 ? "" : "\n"); //自动换行再加换行符

                        }

                        CreateCollaborationEvent.CoDocModifyInfo coDocModifyInfo = new CreateCollaborationEvent.CoDocModifyInfo();
                        coDocModifyInfo.type = 2;
                        // Records use 1-based pages while the arrays use 0-based indices;
                        // handlePDFEditInfo and handlePDFModifyInfo compare against page + 1 for
                        // the same reason.
                        coDocModifyInfo.page = i + 1;
                        //自动添加换行符
                        coDocModifyInfo.contents = result;
                        coDocModifyInfo.font = "";
                        // The px value from allTextViewSizePxArray, which is the same px value the
                        // dialog shows.
                        coDocModifyInfo.fontSize = fontSize;
                        // Screen2MuPDF converts with the size of the displayed page and the
                        // current zoom, and is evaluated separately for x and y.
                        coDocModifyInfo.xAxis = (double) Screen2MuPDF(tvRect.left, tvRect.top).x;
                        coDocModifyInfo.yAxis = (double) Screen2MuPDF(tvRect.left, tvRect.top).y;

                        docModifyInfos.add(coDocModifyInfo);
                    }
                }
            }
        }

        //遍历pdf所有页面上的ImageView集合
        for (int i = 0; i < core.countPages(); i++) {
            if (allImageViewArray.get(i) != null) {
                for (int j = 0; j < imageViewCount; j++) {
                    ImageView iv = allImageViewArray.get(i).get(j); //获取SparseArray中的ImageView对象
                    Rect ivRect = allImageViewPosArray.get(i).get(j); //获取ImageView所在的屏幕位置

                    if (iv != null) {
                        CreateCollaborationEvent.CoDocModifyInfo coDocModifyInfo = new CreateCollaborationEvent.CoDocModifyInfo();
                        coDocModifyInfo.type = 1;
                        coDocModifyInfo.page = i + 1;
                        // Every image record gets the same uuid, the one currently held in
                        // signInfo.
                        coDocModifyInfo.signatureUuid = signInfo.signatureInfo.uuid; //签名icon的UUID
                        coDocModifyInfo.xAxis = (double) Screen2MuPDF(ivRect.left, ivRect.top).x;
                        coDocModifyInfo.yAxis = (double) Screen2MuPDF(ivRect.left, ivRect.top).y;

                        //图片的宽和高像素值需要除去pdf缩放比例
                        Pair<Integer, Integer> bitmapSize = pageView.getNewBitmapSize();
                        if (bitmapSize != null) {
                            coDocModifyInfo.width = (int) (bitmapSize.first / pdfScale);
                            coDocModifyInfo.height = (int) (bitmapSize.second / pdfScale);

                        }
                        docModifyInfos.add(coDocModifyInfo);
                    }
                }
            }
        }

        //遍历本地修改步骤集合，加入尚未加载过的页面上的批注
        if (editInfo != null) {
            List<CreateCollaborationEvent.CoDocModifyInfo> coDocModifyInfos = editInfo.modifys;
            if (coDocModifyInfos != null) {
                for (CreateCollaborationEvent.CoDocModifyInfo modifyInfo : coDocModifyInfos) {
                    // The page number is converted back to 0-based before the pageArray check.
                    // Pages that were opened already contributed their views above, so their local
                    // records are not added twice.
                    if (!pageArray.contains(modifyInfo.page - 1)) {
                        docModifyInfos.add(modifyInfo);
                    }
                }
            }
        }

        return docModifyInfos;
    }

    /**
     * 从pdf页面的坐标转换为屏幕上的坐标
     *
     * @param pdfX
     * @param pdfY
     * @return
     */
    private Point MuPDF2Screen(double pdfX, double pdfY) {
        LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();
        int page = mDocView.getDisplayedViewIndex(); //获取当前的pdf页码

        //pdf原始大小
        PointF muPDFRawSize = core.getPageRawSize(page);
        float muPDFRaw_w = muPDFRawSize.x;
        float muPDFRaw_h = muPDFRawSize.y;

        //屏幕上pdf大小
        int pvSizeOnScreen_w = (int) (pageView.getWidth() / scale);
        int pvSizeOnScreen_h = (int) (pageView.getHeight() / scale);


        double screenX = pvSizeOnScreen_w * pdfX / muPDFRaw_w - ScreenUtil.dip2px(this, 5);
        double screenY = pvSizeOnScreen_h - pvSizeOnScreen_h * pdfY / muPDFRaw_h - ScreenUtil.dip2px(this, 5);

        return new Point((int) screenX, (int) screenY);
    }

    /**
     * 从屏幕上的坐标转换为pdf页面坐标
     *
     * @param screenX
     * @param screenY
     * @return
     */
    private PointF Screen2MuPDF(int screenX, int screenY) {
        LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();
        int page = mDocView.getDisplayedViewIndex(); //获取当前的pdf页码

        //pdf原始大小
        PointF muPDFRawSize = core.getPageRawSize(page);
        float muPDFRaw_w = muPDFRawSize.x;
        float muPDFRaw_h = muPDFRawSize.y;

        //屏幕上pdf大小
        int pvSizeOnScreen_w = (int) (pageView.getWidth() / scale);
        int pvSizeOnScreen_h = (int) (pageView.getHeight() / scale);


        double pdfX = (screenX + ScreenUtil.dip2px(this, 5)) * muPDFRaw_w / pvSizeOnScreen_w;
        double pdfY = muPDFRaw_h - (screenY + ScreenUtil.dip2px(this, 5)) * muPDFRaw_h / pvSizeOnScreen_h;

        return new PointF((float) pdfX, (float) pdfY);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        if (enterType == ENTER_CREATE_CO) {
            handlePDFEditInfo(0); // 代表当前页索引
            if (!isEdit) {
                doEditPDF();//创建协作进入，直接跳转编辑界面
            }

        } else if (enterType == ENTER_DETAIL_CO) {
            handlePDFModifyInfo(0);
        }

        // Marks page 0 as loaded so that moving back to it does not insert its records a second
        // time.
        pageArray.add(0);
    }

    /**
     * When editing, compares the local baseline list with what would be submitted now; any
     * difference asks for confirmation before leaving. Leaving from detail checks the document
     * back in with discard set, and the activity closes in the CheckInEvent handler on success.
     * Leaving from create finishes without setting a result. Outside edit mode the activity simply
     * finishes.
     */
    public void backOnEdit() {
        if (isEdit) {
            // With no local baseline, isPdfModify reports a change whenever any own view exists.
            List<CreateCollaborationEvent.CoDocModifyInfo> temp = editInfo == null ? null : editInfo.modifys;

            if (isPdfModify(temp, doCommitPDF())) {
                new AlertDialog.Builder(context)
                        .setTitle(getResources().getString(R.string.prompt_title))
                        .setMessage("要放弃刚刚的操作吗？")
                        .setPositiveButton("放弃", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (enterType == ENTER_DETAIL_CO) {
                                    if (isEdit) {
                                        checkIn(true);
                                    }

                                } else if (enterType == ENTER_CREATE_CO) {
                                    back();
                                }
                            }
                        })
                        .setNegativeButton("继续编辑", null)
                        .show();

            } else {
                if (enterType == ENTER_DETAIL_CO) {
                    if (isEdit) {
                        checkIn(true);
                    }

                } else if (enterType == ENTER_CREATE_CO) {
                    back();
                }
            }

        } else {
            back();
        }
    }

    private void back() {
        finish();
    }

    /**
     * Failures are only printed, so the field keeps its previous value (null on the first call),
     * and openDoc checks for that.
     */
    private MuPDFCore openFile(String path) {
        try {
            core = new MuPDFCore(this, path);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return core;
    }


    /**
     * 加载PDF-View
     */
    private void createUI() {
        if (core == null) {
            return;
        }

        mDocView = new MuPDFReaderView(this) {
            @Override
            protected void onMoveToChild(int i) {
                // PDF页面跳转指定页面
                if (core == null) {
                    return;
                }

                super.onMoveToChild(i);

                pageTv.setText(i + 1 + "/" + core.countPages()); //切换悬浮窗选择页码后，更改显示的页码信息

                // Stored records for a page are drawn on its first visit only. Both handlers run
                // whatever the entry type, and each returns early when its source list is null.
                if (!pageArray.contains(i)) {
                    //处理编辑信息
                    handlePDFModifyInfo(i);
                    handlePDFEditInfo(i);

                    pageArray.add(i); //把已经加载过的Page索引放入集合中
                }

                // When the adapter has no view for page i, visibility is left unchanged but
                // lastPage still moves to i.
                LbPDFPageView pageView = (LbPDFPageView) mDocView.getView(i);
                if (pageView != null) {
                    //当左右滑动时，设置缩放倍数
                    pageView.setScale(getScale());

                    //-------------------------------------------------- allTextViewArray -----------------------------------------------------//
                    //在左右滑动时，把上一页的所有TextView隐藏
                    SparseArray<TextView> lastPageTvArray = allTextViewArray.get(lastPage);
                    if (lastPageTvArray != null) {
                        for (int j = 0; j < textViewCount; j++) {
                            if (lastPageTvArray.get(j) != null) {
                                TextView tv = lastPageTvArray.get(j);
                                tv.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    //-------------------------------------------------- othersTextViewArray -----------------------------------------------------//
                    SparseArray<TextView> lastPageOthersTvArray = othersTextViewArray.get(lastPage);
                    if (lastPageOthersTvArray != null) {
                        for (int j = 0; j < textViewCount; j++) {
                            if (lastPageOthersTvArray.get(j) != null) {
                                TextView tv = lastPageOthersTvArray.get(j);
                                tv.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    //当左右滑动时，把当前页所有TextView显示
                    SparseArray<TextView> currentPageTvArray = allTextViewArray.get(i);
                    SparseArray<Float> currentPageTvSizeArray = allTextViewSizeArray.get(i);

                    // Own text views are shown only when the page also has a size entry.
                    if (currentPageTvArray != null && currentPageTvSizeArray != null) {
                        for (int j = 0; j < textViewCount; j++) {
                            TextView tv = currentPageTvArray.get(j);

                            if (tv != null) {
                                tv.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    SparseArray<TextView> currentPageOthersTvArray = othersTextViewArray.get(i);

                    if (currentPageOthersTvArray != null) {
                        for (int j = 0; j < textViewCount; j++) {
                            TextView tv = currentPageOthersTvArray.get(j);

                            if (tv != null) {
                                tv.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    //-------------------------------------------------- allImageViewArray -----------------------------------------------------//
                    //在左右滑动时，把上一页的所有ImageView隐藏
                    SparseArray<ImageView> lastPageIvArray = allImageViewArray.get(lastPage);
                    if (lastPageIvArray != null) {
                        for (int j = 0; j < imageViewCount; j++) {
                            if (lastPageIvArray.get(j) != null) {
                                ImageView iv = lastPageIvArray.get(j);
                                iv.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    //-------------------------------------------------- othersImageViewArray -----------------------------------------------------//
                    SparseArray<ImageView> lastPageOthersIvArray = othersImageViewArray.get(lastPage);
                    if (lastPageOthersIvArray != null) {
                        for (int j = 0; j < imageViewCount; j++) {
                            if (lastPageOthersIvArray.get(j) != null) {
                                ImageView iv = lastPageOthersIvArray.get(j);
                                iv.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    //当左右滑动时，把当前页所有ImageView显示
                    SparseArray<ImageView> currentPageIvArray = allImageViewArray.get(i);
                    if (currentPageIvArray != null) {
                        for (int j = 0; j < imageViewCount; j++) {
                            ImageView iv = currentPageIvArray.get(j);

                            if (iv != null) {
                                iv.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    SparseArray<ImageView> currentPageOthersIvArray = othersImageViewArray.get(i);
                    if (currentPageOthersIvArray != null) {
                        for (int j = 0; j < imageViewCount; j++) {
                            ImageView iv = currentPageOthersIvArray.get(j);

                            if (iv != null) {
                                iv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                // Read by onScaleEnd to decide which page's overlays stay visible after a zoom.
                lastPage = i; //记录当前页，作为下次切换时的上一页
            }

            // Intentionally empty: taps and drags do not affect the overlays.
            @Override
            protected void onTapMainDocArea() {

            }

            @Override
            protected void onDocMotion() {

            }

            // Hides every overlay on the displayed page that has a recorded position while a pinch
            // is in progress. The views are laid out again and shown in onScaleEnd, once the new
            // zoom is known.
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();

                //当前页面索引
                int p = pageView.getPage();

                //隐藏页面上所有的自定义View
                SparseArray<TextView> allTvArrayInPage = allTextViewArray.get(p);
                SparseArray<Rect> allTvPosArrayInPage = allTextViewPosArray.get(p);

                if (allTvArrayInPage != null && allTvPosArrayInPage != null) {
                    for (int j = 0; j < textViewCount; j++) {
                        TextView tv = allTvArrayInPage.get(j);
                        Rect rect = allTvPosArrayInPage.get(j);

                        if (tv != null && rect != null) {
                            tv.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                SparseArray<TextView> othersTvArrayInPage = othersTextViewArray.get(p);
                SparseArray<Rect> othersTvPosArrayInPage = othersTextViewPosArray.get(p);

                if (othersTvArrayInPage != null && othersTvPosArrayInPage != null) {
                    for (int j = 0; j < textViewCount; j++) {
                        TextView tv = othersTvArrayInPage.get(j);
                        Rect rect = othersTvPosArrayInPage.get(j);

                        if (tv != null && rect != null) {
                            tv.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                SparseArray<ImageView> allIvArrayInPage = allImageViewArray.get(p);
                SparseArray<Rect> allIvPosArrayInPage = allImageViewPosArray.get(p);

                if (allIvArrayInPage != null && allIvPosArrayInPage != null) {
                    for (int j = 0; j < imageViewCount; j++) {
                        ImageView iv = allIvArrayInPage.get(j);
                        Rect rect = allIvPosArrayInPage.get(j);

                        if (iv != null && rect != null) {
                            iv.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                SparseArray<ImageView> othersIvArrayInPage = othersImageViewArray.get(p);
                SparseArray<Rect> othersIvPosArrayInPage = othersImageViewPosArray.get(p);

                if (othersIvArrayInPage != null && othersIvPosArrayInPage != null) {
                    for (int j = 0; j < imageViewCount; j++) {
                        ImageView iv = othersIvArrayInPage.get(j);
                        Rect rect = othersIvPosArrayInPage.get(j);

                        if (iv != null && rect != null) {
                            iv.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                return super.onScale(detector);
            }

            // Takes the final zoom, pushes it to the displayed page, and then lays out every
            // overlay on every page from its unzoomed Rect times scale. Only views on lastPage end
            // up visible. Text size becomes sp size * pdfScale * scale; for example, 12 sp * 1.5 *
            // 2 gives 36.
            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                super.onScaleEnd(detector);

                // From here on this value drives coordinate conversion, text sizes and future
                // inserts.
                scale = getScale();

                //在缩放后通知缩放单个pdf页面
                LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();
                pageView.setScale(scale);

                //遍历所有Page页面的textViewArray
                for (int p = 0; p < core.countPages(); p++) {
                    SparseArray<TextView> allTvArrayInPage = allTextViewArray.get(p);
                    SparseArray<Rect> allTvPosArrayInPage = allTextViewPosArray.get(p);
                    SparseArray<Float> allTvSizeArrayInPage = allTextViewSizeArray.get(p);

                    if (allTvArrayInPage != null && allTvPosArrayInPage != null && allTvSizeArrayInPage != null) {
                        for (int j = 0; j < textViewCount; j++) {
                            TextView tv = allTvArrayInPage.get(j);
                            Rect rect = allTvPosArrayInPage.get(j);
                            Float size = allTvSizeArrayInPage.get(j);

                            if (tv != null && rect != null && size != null) {
                                //缩放后显示当前页
                                tv.setVisibility(p == lastPage ? View.VISIBLE : View.INVISIBLE);

                                tv.setTextSize(size * pdfScale * scale);
                                // The 5 dp padding grows with the zoom, keeping it in proportion
                                // to the scaled text.
                                tv.setPadding((int) (ScreenUtil.dip2px(context, 5) * scale), (int) (ScreenUtil.dip2px(context, 5) * scale),
                                        (int) (ScreenUtil.dip2px(context, 5) * scale), (int) (ScreenUtil.dip2px(context, 5) * scale));
                                // The right edge gets 5 extra unzoomed pixels before scaling;
                                // image views below do not get this extra margin.
                                tv.layout((int) (rect.left * scale), (int) (rect.top * scale), (int) ((rect.right + 5) * scale),
                                        (int) (rect.bottom * scale));

                                //使TextView置于顶层
                                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tv.bringToFront();
                                        tv.requestLayout();
                                    }
                                }, 100);
                            }
                        }
                    }
                }

                //遍历所有Page页面的otherViewArray
                for (int p = 0; p < core.countPages(); p++) {
                    SparseArray<TextView> othersTvArrayInPage = othersTextViewArray.get(p);
                    SparseArray<Rect> othersTvPosArrayInPage = othersTextViewPosArray.get(p);
                    SparseArray<Float> othersTvSizeArrayInPage = othersTextViewSizeArray.get(p);

                    if (othersTvArrayInPage != null && othersTvPosArrayInPage != null && othersTvSizeArrayInPage != null) {
                        for (int j = 0; j < textViewCount; j++) {
                            TextView tv = othersTvArrayInPage.get(j);
                            Rect rect = othersTvPosArrayInPage.get(j);
                            Float size = othersTvSizeArrayInPage.get(j);

                            if (tv != null && rect != null && size != null) {
                                //缩放后显示当前页
                                tv.setVisibility(p == lastPage ? View.VISIBLE : View.INVISIBLE);

                                tv.setTextSize(size * pdfScale * scale);
                                tv.setPadding((int) (ScreenUtil.dip2px(context, 5) * scale), (int) (ScreenUtil.dip2px(context, 5) * scale),
                                        (int) (ScreenUtil.dip2px(context, 5) * scale), (int) (ScreenUtil.dip2px(context, 5) * scale));

                                tv.layout((int) (rect.left * scale), (int) (rect.top * scale), (int) ((rect.right + 5) * scale),
                                        (int) (rect.bottom * scale));
                            }
                        }
                    }
                }

                //遍历所有Page页面的ivArray
                for (int p = 0; p < core.countPages(); p++) {
                    SparseArray<ImageView> allIvArrayInPage = allImageViewArray.get(p);
                    SparseArray<Rect> allIvPosArrayInPage = allImageViewPosArray.get(p);

                    if (allIvArrayInPage != null && allIvPosArrayInPage != null) {
                        for (int j = 0; j < imageViewCount; j++) {
                            ImageView iv = allIvArrayInPage.get(j);
                            Rect rect = allIvPosArrayInPage.get(j);

                            if (iv != null && rect != null) {
                                //缩放后显示当前页
                                iv.setVisibility(p == lastPage ? View.VISIBLE : View.INVISIBLE);

                                iv.setPadding((int) (ScreenUtil.dip2px(context, 5) * scale), (int) (ScreenUtil.dip2px(context, 5) * scale),
                                        (int) (ScreenUtil.dip2px(context, 5) * scale), (int) (ScreenUtil.dip2px(context, 5) * scale));

                                iv.layout((int) (rect.left * scale), (int) (rect.top * scale), (int) ((rect.right) * scale),
                                        (int) (rect.bottom * scale));

                                //使ImageView置于顶层
                                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        iv.bringToFront();
                                        iv.requestLayout();
                                    }
                                }, 100);
                            }
                        }
                    }
                }

                //遍历所有Page页面的otherViewArray
                for (int p = 0; p < core.countPages(); p++) {
                    SparseArray<ImageView> othersIvArrayInPage = othersImageViewArray.get(p);
                    SparseArray<Rect> othersIvPosArrayInPage = othersImageViewPosArray.get(p);

                    if (othersIvArrayInPage != null && othersIvPosArrayInPage != null) {
                        for (int j = 0; j < imageViewCount; j++) {
                            ImageView iv = othersIvArrayInPage.get(j);
                            Rect rect = othersIvPosArrayInPage.get(j);

                            if (iv != null && rect != null) {
                                //缩放后显示当前页
                                iv.setVisibility(p == lastPage ? View.VISIBLE : View.INVISIBLE);

                                iv.setPadding((int) (ScreenUtil.dip2px(context, 5) * scale), (int) (ScreenUtil.dip2px(context, 5) * scale),
                                        (int) (ScreenUtil.dip2px(context, 5) * scale), (int) (ScreenUtil.dip2px(context, 5) * scale));
                                iv.layout((int) (rect.left * scale), (int) (rect.top * scale), (int) ((rect.right) * scale),
                                        (int) (rect.bottom * scale));
                            }
                        }
                    }
                }
            }
        };

        // The same LbPDFPageAdapter instance is kept in the adapter field, whose declared type is
        // MuPDFPageAdapter.
        mDocView.setAdapter(adapter = new LbPDFPageAdapter(this, core));

        //修改PDF显示区域，加载到标题栏下面
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Placed below the top bar so the title buttons stay uncovered; pageTv is anchored to the
        // same top bar later.
        lp.addRule(RelativeLayout.BELOW, R.id.topbar_preview_pdf);
        mDocView.setLayoutParams(lp);

        mParentLayout.addView(mDocView);
    }

    /**
     * 获取pdf页面编辑信息
     */
    private void handlePDFModifyInfo(int page) {
        if (pdfModifyInfo == null) {
            return;
        }

        for (GetDocModifysEvent.CoDocModifyResult coDocModify : pdfModifyInfo) {
            if (coDocModify.page == page + 1) {
                // Skipped when the adapter has no view for that page yet. insertTextView2 and
                // insertImageView2 return early on a null view.
                LbPDFPageView pageView = (LbPDFPageView) mDocView.getView(coDocModify.page - 1);
                if (pageView == null) {
                    continue;
                }

                //设置视图布局监听
                pageView.setOnViewLayoutListener(new LbPDFPageView.OnViewLayoutListener() {
                    @Override
                    public void onMarkerViewPosChange(View view, String string, Rect rect, PointF pointF) {

                    }

                    @Override
                    public void onLayout(View view, int tag, Rect rect) {
                        if (view instanceof TextView) {
                            addTvPosInOthersArray(tag, rect, coDocModify.page - 1);
                        } else if (view instanceof ImageView) {
                            addIvPosInOthersArray(tag, rect, coDocModify.page - 1);
                        }
                    }
                });

                // MuPDF2Screen reads the size of the displayed page, so the conversion assumes the
                // record's page is the one currently on screen.
                Point point = MuPDF2Screen(coDocModify.xAxis, coDocModify.yAxis);

                // Type 1 is a signature image and type 2 a text note; any other type is ignored.
                switch (coDocModify.type) {
                    case 1:
                        insertImageView2(coDocModify.signatureUuid, (int) (point.x * scale), (int) (point.y * scale), pageView,
                                coDocModify.page - 1, coDocModify.width == null ? 0 : coDocModify.width, coDocModify.height == null ? 0 : coDocModify.height);
                        break;

                    case 2:
                        insertTextView2(coDocModify.contents, (int) (point.x * scale), (int) (point.y * scale), pageView,
                                coDocModify.page - 1, ScreenUtil.px2sp(context, coDocModify.fontSize));
                        break;
                }
            }
        }
    }

    /**
     * 获取pdf页面本地编辑内容
     */
    private void handlePDFEditInfo(int page) {
        if (editInfo == null) {
            return;
        }

        List<CreateCollaborationEvent.CoDocModifyInfo> modifys = editInfo.modifys;

        if (modifys == null) {
            return;
        }

        for (CreateCollaborationEvent.CoDocModifyInfo modifyInfo : modifys) {
            if (modifyInfo.page == page + 1) {
                LbPDFPageView pageView = (LbPDFPageView) mDocView.getView(modifyInfo.page - 1);
                Point point = MuPDF2Screen(modifyInfo.xAxis, modifyInfo.yAxis);

                switch (modifyInfo.type) {
                    case 1:
                        // The image is placed at the converted point, with its size looked up by
                        // uuid in pathCache.
                        insertImageView(modifyInfo.signatureUuid, point.x, point.y, pageView);

                        //把本地执行步骤里的signatureUuid赋值给signInfo.uuid
                        if (signInfo == null) {
                            signInfo = new GetSignatureEvent.SignInfo();
                            signInfo.signatureInfo = new GetSignatureEvent.SignatureInfo();
                            signInfo.signatureInfo.uuid = modifyInfo.signatureUuid;
                        }

                        break;

                    case 2:
                        // Passing null as the view makes insertTextView add a new note; both the
                        // sp size and the original px size are stored.
                        insertTextView(null, modifyInfo.contents, point.x, point.y, pageView,
                                ScreenUtil.px2sp(context, modifyInfo.fontSize), modifyInfo.fontSize);
                        break;
                }
            }
        }
    }

    /**
     * 插入文本
     *
     * @param text
     * @param left
     * @param top
     */
    private void insertTextView(TextView tv, String text, int left, int top, LbPDFPageView pageView, float fontSize, int fontSizePx) {
        //重置屏幕大小为当前缩放时候的大小---目的是只需要通知缩放单个pdf页面
        pageView.setPDFSize((int) (pageView.getWidth() / scale), (int) (pageView.getHeight() / scale));

        // Rects of own views are stored under the displayed page whenever the page view lays them
        // out, which keeps positions current after moves.
        pageView.setOnViewLayoutListener(new LbPDFPageView.OnViewLayoutListener() {
            @Override
            public void onMarkerViewPosChange(View view, String string, Rect rect, PointF pointF) {

            }

            @Override
            public void onLayout(View view, int tag, Rect rect) {
                if (view instanceof TextView) {
                    addTvPosInArray(tag, rect);
                } else if (view instanceof ImageView) {
                    addIvPosInArray(tag, rect);
                }
            }
        });

        pageView.setOnInsertTVClickListener(new LbPDFPageView.OnViewClickListener() {
            @Override
            public void onClick(MarkerView mv) {

            }

            @Override
            public void onClick(final TextView view) {
                showInsertTextDialog(view, view.getText().toString());
            }

            // Deletion removes the view from the page first and then from the arrays of the
            // displayed page, looked up by the view's tag.
            @Override
            public void onLongClick(View view) {
                if (view instanceof TextView) {
                    new AlertDialog.Builder(context)
                            .setTitle(getResources().getString(R.string.prompt_title))
                            .setMessage("删除当前意见？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //删除页面上的View
                                    pageView.removeTextView((TextView) view);

                                    //删除SparseArray中的View
                                    removeTvInArray((TextView) view);

                                    //删除SparseArray中的View的定位信息
                                    removeTvPosInArray((int) view.getTag());

                                    //删除SparseArray中的View的字号大小
                                    removeTvSizeInArray((TextView) view);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }

                if (view instanceof ImageView) {
                    new AlertDialog.Builder(context)
                            .setTitle(getResources().getString(R.string.prompt_title))
                            .setMessage("删除当前签名？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //删除页面上的View
                                    pageView.removeImageView((ImageView) view);

                                    //删除SparseArray中的View
                                    removeIvInArray((ImageView) view);

                                    //删除SparseArray中的View的定位信息
                                    removeIvPosInArray((int) view.getTag());
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            }
        });


        // 新增TextView
        if (tv == null) {
            if (!text.isEmpty()) {
                // The display size passed in is sp times pdfScale; the page view combines it with
                // the zoom passed alongside.
                TextView textView = pageView.addTextView(text, left, top, textViewCount,
                        scale, fontSize * pdfScale);
                textViewCount++;

                //添加TextView到SparseArray中
                addTvInArray(textView);

                //添加TextView的字号大小
                addTvSizeInArray(textView, fontSize, fontSizePx);

                //埋点
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.COLLABORATION.getName(),
                        BVLogService.Group.SIGNATURE.getName()), BVLogService.Function.SIGNATURE_FONTSET.getName());
            }

        } else {
            //修改文字后重新添加TextView
            if (!text.isEmpty()) {
                // The replacement takes a new tag; the old view's arrays are cleared below by the
                // old tag, so the two never collide.
                TextView textView = pageView.addTextView(text, tv.getLeft(), tv.getTop(), textViewCount,
                        scale, fontSize * pdfScale);
                textViewCount++;

                //添加TextView到SparseArray中
                addTvInArray(textView);

                //添加TextView的字号大小
                addTvSizeInArray(textView, fontSize, fontSizePx);

                //埋点
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.COLLABORATION.getName(),
                        BVLogService.Group.SIGNATURE.getName()), BVLogService.Function.SIGNATURE_FONTSET.getName());
            }

            //移除内容被修改掉的TextView
            pageView.removeTextView(tv);

            //删除SparseArray中的View
            removeTvInArray(tv);

            //删除SparseArray中的View的定位信息
            removeTvPosInArray((int) tv.getTag());

            //删除SparseArray中的View的字号大小
            removeTvSizeInArray(tv);
        }
    }

    /**
     * 插入文本-other
     *
     * @param text
     * @param left
     * @param top
     */
    private void insertTextView2(String text, int left, int top, LbPDFPageView pageView, int page, int fontSize) {
        if (text.isEmpty() || pageView == null) {
            return;
        }

        //重置屏幕大小为当前缩放时候的大小---目的是只需要通知缩放单个pdf页面
        pageView.setPDFSize((int) (pageView.getWidth() / scale), (int) (pageView.getHeight() / scale));

        TextView textView = pageView.addTextView2(text, left, top, textViewCount,
                scale, fontSize * pdfScale);
        textViewCount++;

        //添加TextView到SparseArray中
        addTvInOthersArray(textView, page);

        //添加TextView的字号大小
        addTvSizeInOthersArray(textView, fontSize, page);
    }

    /**
     * 添加TextView到SparseArray中
     *
     * @param tv
     */
    private void addTvInArray(TextView tv) {
        SparseArray<TextView> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        if (allTextViewArray.get(currentPage) == null) {
            array = new SparseArray<>();

        } else {
            array = allTextViewArray.get(currentPage);
        }

        array.put((int) tv.getTag(), tv);

        allTextViewArray.put(currentPage, array);
    }

    /**
     * 添加TextView到SparseArray中--Other
     *
     * @param tv
     */
    private void addTvInOthersArray(TextView tv, int page) {
        SparseArray<TextView> array;

        if (othersTextViewArray.get(page) == null) {
            array = new SparseArray<>();

        } else {
            array = othersTextViewArray.get(page);
        }

        array.put((int) tv.getTag(), tv);

        othersTextViewArray.put(page, array);
    }

    /**
     * 删除SparseArray中的TextView
     *
     * @param tv
     */
    private void removeTvInArray(TextView tv) {
        SparseArray<TextView> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        array = allTextViewArray.get(currentPage);
        if (array == null) {
            return;
        }

        array.remove((int) tv.getTag());

        allTextViewArray.put(currentPage, array);
    }

    /**
     * 添加TextView的定位信息到SparseArray中
     *
     * @param tag
     * @param rect
     */
    private void addTvPosInArray(int tag, Rect rect) {
        SparseArray<Rect> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        if (allTextViewPosArray.get(currentPage) == null) {
            array = new SparseArray<>();

        } else {
            array = allTextViewPosArray.get(currentPage);
        }

        array.put(tag, rect);

        allTextViewPosArray.put(currentPage, array);
    }

    /**
     * 添加TextView的定位信息到SparseArray中--Other
     *
     * @param tag
     * @param rect
     * @param page
     */
    private void addTvPosInOthersArray(int tag, Rect rect, int page) {
        SparseArray<Rect> array;

        if (othersTextViewPosArray.get(page) == null) {
            array = new SparseArray<>();

        } else {
            array = othersTextViewPosArray.get(page);
        }

        array.put(tag, rect);

        othersTextViewPosArray.put(page, array);
    }

    /**
     * 删除SparseArray中的TextView的定位信息
     *
     * @param tag
     */
    private void removeTvPosInArray(int tag) {
        SparseArray<Rect> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        array = allTextViewPosArray.get(currentPage);
        if (array == null) {
            return;
        }

        array.remove(tag);

        allTextViewPosArray.put(currentPage, array);
    }

    /**
     * 添加TextView字号大小到SparseArray中
     *
     * @param tv
     * @param fontSize
     * @param fontSizePx
     */
    private void addTvSizeInArray(TextView tv, float fontSize, int fontSizePx) {
        SparseArray<Float> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        if (allTextViewSizeArray.get(currentPage) == null) {
            array = new SparseArray<>();

        } else {
            array = allTextViewSizeArray.get(currentPage);
        }

        array.put((int) tv.getTag(), fontSize);

        allTextViewSizeArray.put(currentPage, array);

        SparseArray<Integer> pxArray;

        if (allTextViewSizePxArray.get(currentPage) == null) {
            pxArray = new SparseArray<>();

        } else {
            pxArray = allTextViewSizePxArray.get(currentPage);
        }

        pxArray.put((int) tv.getTag(), fontSizePx);

        allTextViewSizePxArray.put(currentPage, pxArray);
    }

    /**
     * 添加TextView字号大小到SparseArray中--Other
     *
     * @param tv
     * @param fontSize
     * @param page
     */
    private void addTvSizeInOthersArray(TextView tv, float fontSize, int page) {
        SparseArray<Float> array;

        if (othersTextViewSizeArray.get(page) == null) {
            array = new SparseArray<>();

        } else {
            array = othersTextViewSizeArray.get(page);
        }

        array.put((int) tv.getTag(), fontSize);

        othersTextViewSizeArray.put(page, array);
    }

    /**
     * 删除SparseArray中TextView的字号大小
     *
     * @param tv
     */
    private void removeTvSizeInArray(TextView tv) {
        SparseArray<Float> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        array = allTextViewSizeArray.get(currentPage);
        if (array == null) {
            return;
        }

        array.remove((int) tv.getTag());

        allTextViewSizeArray.put(currentPage, array);

        SparseArray<Integer> pxArray;

        pxArray = allTextViewSizePxArray.get(currentPage);
        if (pxArray == null) {
            return;
        }

        pxArray.remove((int) tv.getTag());

        allTextViewSizePxArray.put(currentPage, pxArray);
    }

    /**
     * 插入图片
     *
     * @param picUUID
     * @param left
     * @param top
     */
    private void insertImageView(String picUUID, int left, int top, LbPDFPageView pageView) {
        if (picUUID == null || picUUID.isEmpty()) {
            return;
        }

        //重置屏幕大小为当前缩放时候的大小---目的是只需要通知缩放单个pdf页面
        pageView.setPDFSize((int) (pageView.getWidth() / scale), (int) (pageView.getHeight() / scale));

        //设置视图布局监听
        pageView.setOnViewLayoutListener(new LbPDFPageView.OnViewLayoutListener() {
            @Override
            public void onMarkerViewPosChange(View view, String string, Rect rect, PointF pointF) {

            }

            @Override
            public void onLayout(View view, int tag, Rect rect) {
                if (view instanceof TextView) {
                    addTvPosInArray(tag, rect);
                } else if (view instanceof ImageView) {
                    addIvPosInArray(tag, rect);
                }
            }
        });

        pageView.setOnInsertTVClickListener(new LbPDFPageView.OnViewClickListener() {
            @Override
            public void onClick(TextView view) {
                showInsertTextDialog(view, view.getText().toString());
            }

            @Override
            public void onClick(MarkerView view) {

            }

            @Override
            public void onLongClick(View view) {
                if (view instanceof TextView) {
                    new AlertDialog.Builder(context)
                            .setTitle(getResources().getString(R.string.prompt_title))
                            .setMessage("删除当前意见？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //删除页面上的View
                                    pageView.removeTextView((TextView) view);

                                    //删除SparseArray中的View
                                    removeTvInArray((TextView) view);

                                    //删除SparseArray中的View的定位信息
                                    removeTvPosInArray((int) view.getTag());
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }

                if (view instanceof ImageView) {
                    new AlertDialog.Builder(context)
                            .setTitle(getResources().getString(R.string.prompt_title))
                            .setMessage("删除当前签名？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //删除页面上的View
                                    pageView.removeImageView((ImageView) view);

                                    //删除SparseArray中的View
                                    removeIvInArray((ImageView) view);

                                    //删除SparseArray中的View的定位信息
                                    removeIvPosInArray((int) view.getTag());
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            }
        });

        // The view takes the current imageViewCount as its tag before the count grows.
        ImageView imageView = pageView.addImageView(picUUID, left, top, imageViewCount, scale, pathCache.get(picUUID));
        imageViewCount++;

        //添加ImageView到SparseArray中
        addIvInArray(imageView);
    }

    /**
     * 插入图片-other
     *
     * @param picUUID
     * @param left
     * @param top
     */
    private void insertImageView2(String picUUID, int left, int top, LbPDFPageView pageView, int page, int bitmapWidth, int bitmapHeight) {
        if (picUUID == null || picUUID.isEmpty()) {
            return;
        }

        //重置屏幕大小为当前缩放时候的大小---目的是只需要通知缩放单个pdf页面
        pageView.setPDFSize((int) (pageView.getWidth() / scale), (int) (pageView.getHeight() / scale));

        ImageView imageView = pageView.addImageView2(picUUID, left, top, imageViewCount, scale, pathCache.get(picUUID), bitmapWidth, bitmapHeight, pdfScale);
        imageViewCount++;

        //添加ImageView到SparseArray中
        addIvInOthersArray(imageView, page);
    }

    /**
     * 添加ImageView到SparseArray中
     *
     * @param iv
     */
    private void addIvInArray(ImageView iv) {
        SparseArray<ImageView> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        if (allImageViewArray.get(currentPage) == null) {
            array = new SparseArray<>();

        } else {
            array = allImageViewArray.get(currentPage);
        }

        array.put((int) iv.getTag(), iv);

        allImageViewArray.put(currentPage, array);
    }

    /**
     * 添加ImageView到SparseArray中--Other
     *
     * @param iv
     * @param page
     */
    private void addIvInOthersArray(ImageView iv, int page) {
        SparseArray<ImageView> array;

        if (othersImageViewArray.get(page) == null) {
            array = new SparseArray<>();

        } else {
            array = othersImageViewArray.get(page);
        }

        array.put((int) iv.getTag(), iv);

        othersImageViewArray.put(page, array);
    }

    /**
     * 删除SparseArray中的ImageView
     *
     * @param iv
     */
    private void removeIvInArray(ImageView iv) {
        SparseArray<ImageView> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        array = allImageViewArray.get(currentPage);
        if (array == null) {
            return;
        }

        array.remove((int) iv.getTag());

        allImageViewArray.put(currentPage, array);
    }

    /**
     * 添加ImageView的定位信息到SparseArray中
     *
     * @param tag
     * @param rect
     */
    private void addIvPosInArray(int tag, Rect rect) {
        SparseArray<Rect> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        if (allImageViewPosArray.get(currentPage) == null) {
            array = new SparseArray<>();

        } else {
            array = allImageViewPosArray.get(currentPage);
        }

        array.put(tag, rect);

        allImageViewPosArray.put(currentPage, array);
    }

    /**
     * 添加ImageView的定位信息到SparseArray中--Other
     *
     * @param rect
     * @param page
     */
    private void addIvPosInOthersArray(int tag, Rect rect, int page) {
        SparseArray<Rect> array;

        if (othersImageViewPosArray.get(page) == null) {
            array = new SparseArray<>();

        } else {
            array = othersImageViewPosArray.get(page);
        }

        array.put(tag, rect);

        othersImageViewPosArray.put(page, array);
    }

    /**
     * 删除SparseArray中的ImageView的定位信息
     *
     * @param tag
     */
    private void removeIvPosInArray(int tag) {
        SparseArray<Rect> array;
        int currentPage = mDocView.getDisplayedViewIndex();

        array = allImageViewPosArray.get(currentPage);
        if (array == null) {
            return;
        }

        array.remove(tag);

        allImageViewPosArray.put(currentPage, array);
    }

    /**
     * 插入文本对话框
     *
     * @param tv   PDF中的TextView
     * @param text 编辑字符串
     */
    private void showInsertTextDialog(final TextView tv, String text) {
        LayoutInflater factory = getLayoutInflater();
        View editInsertView = factory.inflate(R.layout.edit_insert_text_view, null);
        final EditText insertTextEdt = editInsertView.findViewById(R.id.edt_insert_text);
        insertTextEdt.setText(text);

        int page = mDocView.getDisplayedViewIndex(); //获得当前页码
        // The edit box uses the same sp * pdfScale * scale formula as the page, so the preview
        // matches the note on screen.
        insertTextEdt.setTextSize((tv != null ? allTextViewSizeArray.get(page).get((int) tv.getTag()) : fontSize) * pdfScale * scale); //设置编辑的字号大小与当前显示保持一致

        //编辑内容添加到当前显示的PDF页面View形式中
        final LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();

        final SeekBar seekBar = editInsertView.findViewById(R.id.sb_font_size);
        final TextView fontSizeTv = editInsertView.findViewById(R.id.tv_font_size);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("插入文本")
                .setView(editInsertView)
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The chosen px size is saved to preferences before the insert,
                                // and the insert reads it straight back as the px size of the
                                // note.
                                fontSize = fontSizeTemp; //将修改后的字号大小赋值给原字号

                                SharedPreferencesHelper.setPDFFontSize(fontSizeTempPx);

                                insertTextView(tv, insertTextEdt.getText().toString(), -1, -1, pageView, fontSize, SharedPreferencesHelper.getPDFFontSize());
                            }
                        })
                .setNegativeButton("取消", null)
                .create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Filled after show(), from the edited view's px size or from the stored default.
        fontSizeTv.setText(tv != null ? String.valueOf(allTextViewSizePxArray.get(page).get((int) tv.getTag())) : String.valueOf(SharedPreferencesHelper.getPDFFontSize()));

        //Seekbar初始化
        seekBar.setMax(24);
        seekBar.setProgress(tv != null ? allTextViewSizePxArray.get(page).get((int) tv.getTag()) - 12 : SharedPreferencesHelper.getPDFFontSize() - 12);

        // Seeds the temporary sizes so that confirming without touching the bar keeps the current
        // size.
        if (tv != null) {
            fontSizeTempPx = allTextViewSizePxArray.get(page).get((int) tv.getTag()); //Px
            fontSizeTemp = ScreenUtil.px2sp(context, fontSizeTempPx);
        } else {
            fontSizeTempPx = SharedPreferencesHelper.getPDFFontSize();
            fontSizeTemp = ScreenUtil.px2sp(context, fontSizeTempPx);
        }

        //seekbar滑动监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 gives 12 px and progress 24 gives 36 px; the preview and the label
                // follow every move of the bar.
                fontSizeTempPx = progress + 12;
                fontSizeTemp = ScreenUtil.px2sp(context, fontSizeTempPx); //给修改后的字号大小赋值
                insertTextEdt.setTextSize(fontSizeTemp * pdfScale * scale); //修改后字号与原字号大小比例关系
                fontSizeTv.setText(String.valueOf(fontSizeTempPx));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //弹出键盘
        ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ScreenUtil.showKeyboard(context, insertTextEdt);
                insertTextEdt.setSelection(insertTextEdt.getText().length()); //光标固定在最后
            }
        }, 100);

        //隐藏键盘
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ScreenUtil.hideKeyboard(PreviewPDFActivity.this);
            }
        });
    }

    /**
     * 添加签名通用对话框
     *
     * @param showContent
     */
    private void showInsertSignatureDialog(AddSignatureDialog.ShowContent showContent) {
        mAddSignatureDialog = AddSignatureDialog.newInstance(showContent);
        mAddSignatureDialog.setOnCreateDialogFinishListener(this);
        mAddSignatureDialog.show(getSupportFragmentManager(), "addSignatureDialog");
    }

    //显示帮助提示popuWindow
    private void showHelpPopuWindow(ImageView r) {
        helpPopupWindow = new PopupWindow();
        View v = LayoutInflater.from(context).inflate(R.layout.popup_addsignature_help, null, false);
        helpPopupWindow.setContentView(v);
        helpPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        helpPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        helpPopupWindow.setOutsideTouchable(true);
        helpPopupWindow.setFocusable(true);
        helpPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = helpPopupWindow.getContentView();
        contentView.measure(makeDropDownMeasureSpec(helpPopupWindow.getWidth()), makeDropDownMeasureSpec(helpPopupWindow.getHeight()));
        int offsetX = -helpPopupWindow.getContentView().getMeasuredWidth();
        int offsetY = -r.getHeight() + ScreenUtil.dip2px(this, 5);
        PopupWindowCompat.showAsDropDown(helpPopupWindow, r, offsetX, offsetY, Gravity.START);
    }

    //手动关闭帮助popuiwindow
    private void dismissPopuWindow() {
        if (helpPopupWindow != null && helpPopupWindow.isShowing()) {
            helpPopupWindow.dismiss();
        }
    }

    /**
     * WRAP_CONTENT becomes UNSPECIFIED; any other value becomes EXACTLY with the size part of that
     * value.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * startAlerts here and stopAlerts in onStop are paired for as long as the core exists.
     */
    @Override
    protected void onStart() {
        if (core != null)
            core.startAlerts();

        super.onStart();
    }

    @Override
    protected void onStop() {
        if (core != null) {
            core.stopAlerts();
        }

        super.onStop();
    }

    /**
     * The core is released and nulled so that later callbacks such as onMoveToChild return early.
     * removeObserver runs even when the activity never registered.
     */
    @Override
    protected void onDestroy() {
        if (core != null) {
            core.onDestroy();
        }

        core = null;

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        ProjDocDownloadMgr.Instance().removeObserver(this);
        super.onDestroy();
    }

    /**
     * Back is routed through the discard check. Every key, back included, returns false without
     * calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backOnEdit();
            return false;
        }

        return false;
    }

    /**
     * 打开文档
     *
     * @param fullPath
     */
    private void openDoc(final String fullPath) {
        core = openFile(fullPath);
        createUI();

        if (core == null) {
            return;
        }

        // PDF加载完成监听
        core.setOnPDFLoadCompleteListener(new MuPDFCore.OnPDFLoadCompleteListener() {
            @Override
            public void onLoadComplete() {
                ApplicationHolder.getUIHandler().post(new Runnable() { //切换到主线程
                    @Override
                    public void run() {

                        // 如果是加密的PDF
                        if (core.needsPassword()) {
                            new AlertDialog.Builder(context)
                                    .setTitle(getResources().getString(R.string.prompt_title))
                                    .setMessage("该PDF已加密，无法查看！")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })
                                    .show()
                                    .setCanceledOnTouchOutside(false);

                            return;
                        }

                        //切换页面选择弹出框数据源
                        ArrayList<String> pages = new ArrayList<>();
                        for (int i = 0; i < core.countPages(); i++) {
                            pages.add(String.valueOf(i + 1));
                        }

                        //切换页面选择弹出框
                        switchPageDialog = PlainTextBottomSheetDialogFragment.newInstance(pages);
                        switchPageDialog.setOnItemClick(text -> {
                            mDocView.setDisplayedViewIndex(Integer.parseInt(text) - 1);
                            return null;
                        });

                        //计算第一页缩放比例
                        PointF muPDFRawSize = core.getPageRawSize(0);
                        float muPDFRaw_w = muPDFRawSize.x;
                        float muPDFRaw_h = muPDFRawSize.y;

                        //屏幕上pdf大小
                        LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();
                        int pvSizeOnScreen_w = (int) (pageView.getWidth() / scale);
                        int pvSizeOnScreen_h = (int) (pageView.getHeight() / scale);

                        // Only the width ratio of page 0 becomes pdfScale, so later conversions of
                        // font and image sizes use page 0's ratio for every page.
                        float ws = pvSizeOnScreen_w / muPDFRaw_w;
                        float hs = pvSizeOnScreen_h / muPDFRaw_h;

                        PreviewPDFActivity.this.pdfScale = ws;

                        //添加悬浮窗
                        pageTv = new TextView(context);

                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.addRule(RelativeLayout.BELOW, R.id.topbar_preview_pdf);
                        lp.addRule(RelativeLayout.CENTER_HORIZONTAL); //居中
                        lp.topMargin = ScreenUtil.dip2px(context, 8f); //上边距
                        pageTv.setLayoutParams(lp);

                        pageTv.setBackground(PreviewPDFActivity.this.getResources().getDrawable(R.drawable.tv_switch_page_shape));
                        pageTv.setText("1" + "/" + core.countPages()); //默认显示第一页的页码
                        pageTv.setPadding(ScreenUtil.dip2px(context, 6f),
                                ScreenUtil.dip2px(context, 2f),
                                ScreenUtil.dip2px(context, 6f),
                                ScreenUtil.dip2px(context, 2f));
                        pageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iv_arrow_down_small, 0);
                        pageTv.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 4f));
                        pageTv.setTextColor(getResources().getColor(R.color.common_text_black_color));
                        pageTv.setTextSize(13);
                        // Tapping the page label opens the page picker built above.
                        pageTv.setOnClickListener((View v) -> { //设置切换页码可点击
                            switchPageDialog.show(getSupportFragmentManager(), "");
                        });
                        //添加到布局中
                        mParentLayout.addView(pageTv);

                        // Runs last so that pdfScale, pageTv and the reader view exist before any
                        // overlay is inserted.
                        initData();
                    }
                });
            }
        });
    }

    /**
     * Called once the dialog has built its views. The add area opens SignatureActivity, whose
     * result is handled in onActivityResult (request 1, result 100). Apply is refused while the
     * add area is still visible, that is, while no signature image is shown. The help icon opens a
     * popup that closes itself after 5000 ms.
     */
    @Override
    public void onCreateDialogFinish(AddSignatureDialog.ShowContent showContent) {
        TextView applySignatureBt = mAddSignatureDialog.getApplySignatureTv();
        mAddSignatureRl = mAddSignatureDialog.getAddSignaturerRl();
        mSignatureIv = mAddSignatureDialog.getSignatureIv();
        mHelpIv = mAddSignatureDialog.getHelpIv();
        mAddSignatureRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignatureActivity.enter(PreviewPDFActivity.this);

                //埋点：添加签名
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.COLLABORATION.getName(),
                        BVLogService.Group.SIGNATURE.getName()), BVLogService.Function.SIGNATURE_ADD.getName());
            }
        });


        // Captured now, so an applied signature goes to the page that was shown when the dialog
        // was created.
        LbPDFPageView pageView = (LbPDFPageView) mDocView.getDisplayedView();

        applySignatureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddSignatureDialog != null && mAddSignatureDialog.getDialog().isShowing()
                        && mAddSignatureRl.getVisibility() == View.VISIBLE) {
                    Toast.makeText(PreviewPDFActivity.this, "请添加一个签名", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Inserts the current signInfo uuid at -1,-1 as an own, editable image.
                insertImageView(signInfo.signatureInfo.uuid, -1, -1, pageView);

                Toast.makeText(PreviewPDFActivity.this, "签名添加成功", Toast.LENGTH_SHORT).show();

                if (mAddSignatureDialog != null && mAddSignatureDialog.getDialog().isShowing()) {
                    mAddSignatureDialog.dismiss();
                }

                //埋点：应用签名
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.COLLABORATION.getName(),
                        BVLogService.Group.SIGNATURE.getName()), BVLogService.Function.SIGNATURE_APPLY.getName());
            }
        });

        mHelpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //埋点：帮助图标
                collectAddLog(BVLogService.convert(BVLogService.BigGroup.COLLABORATION.getName(),
                        BVLogService.Group.SIGNATURE.getName()), BVLogService.Function.SIGNATURE_HELP.getName());
                showHelpPopuWindow(mHelpIv);
                //五秒后自动消失
                ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissPopuWindow();
                    }
                }, 5000);
            }
        });
        // In image mode the known signature is loaded into the dialog right away, which hides the
        // add area and enables Apply.
        if (showContent == AddSignatureDialog.ShowContent.SIGNATURE_IAMGE
                ) {
            showSignatureToDialog(signInfo.signatureInfo.uuid);
        }


    }


    /**
     * All three entry points only build a helper and start the init job; the activity itself
     * starts later, from the helper's event handler.
     */
    public static void enterPdfActivity(Activity context, int enterType, DocInfoShort docInfoShort, String coid, int isSign) {
        InitDocHelper initDocHelper = new InitDocHelper(context, enterType, docInfoShort, coid, isSign);
        initDocHelper.initDocModifys(enterType);
    }

    /**
     * The requestCode makes the helper use startActivityForResult, and editInfo travels along as
     * the local baseline.
     */
    public static void enterPdfActivityForResult(int requestCode, Activity context, int enterType, DocInfoShort docInfoShort, String coid, CreateCollaborationEvent.CoCreateDocInfo editInfo) {
        InitDocHelper initDocHelper = new InitDocHelper(requestCode, context, enterType, docInfoShort, coid, editInfo);
        initDocHelper.initDocModifys(enterType);
    }

    /**
     * With no coid and isSign left at 0, editing is not offered, because enterType is not the
     * detail entry.
     */
    public static void enterPdfActivityFromDoc(Activity context, int enterType, DocInfoShort docInfoShort) {
        InitDocHelper initDocHelper = new InitDocHelper(context, enterType, docInfoShort);
        initDocHelper.initDocModifys(enterType);
    }

    /**
     * Uses its own EventBus, so only this helper receives the InitPDFInfoEvent from the job it
     * starts. It registers before the job starts and unregisters on the result or when the busy
     * indicator is cancelled.
     */
    public static class InitDocHelper {
        private Activity activity;
        /**
         * -1 means a plain startActivity; any other value uses startActivityForResult.
         */
        private int requestCode = -1;
        private int enterType;
        private DocInfoShort docInfoShort;
        private String coid;
        private CreateCollaborationEvent.CoCreateDocInfo editInfo;
        private EventBus eventBus;
        private BusyIndicator busyIndicator;
        private int isSign;

        public InitDocHelper(int requestCode, Activity context, int enterType, DocInfoShort docInfoShort, String coid, CreateCollaborationEvent.CoCreateDocInfo editInfo) {
            this.activity = context;
            this.enterType = enterType;
            this.docInfoShort = docInfoShort;
            this.coid = coid;
            this.eventBus = EventBus.builder().build();
            this.requestCode = requestCode;
            this.editInfo = editInfo;

            busyIndicator = new BusyIndicator(activity);
        }

        public InitDocHelper(Activity context, int enterType, DocInfoShort docInfoShort) {
            this.activity = context;
            this.enterType = enterType;
            this.docInfoShort = docInfoShort;
            this.eventBus = EventBus.builder().build();

            busyIndicator = new BusyIndicator(activity);
        }

        public InitDocHelper(Activity context, int enterType, DocInfoShort docInfoShort, String coid, int isSign) {
            this.activity = context;
            this.enterType = enterType;
            this.docInfoShort = docInfoShort;
            this.coid = coid;
            this.isSign = isSign;
            this.eventBus = EventBus.builder().build();

            busyIndicator = new BusyIndicator(activity);
        }

        /**
         * 进入PDF查看页面前，获取相关数据（包含PDF文档信息，与该PDF相关的图片缓存信息，服务器上已执行的步骤.....）
         */
        private void initDocModifys(int enterType) {
            eventBus.register(this);

            InitPDFInfoEvent.Arg arg = new InitPDFInfoEvent.Arg();
            arg.coid = coid;
            arg.pdfName = docInfoShort.fileName;
            arg.pdfUuid = docInfoShort.fileUUID;
            arg.userProDocDir = StorageHelper.getUserProDocDir();
            arg.limitArg = MylubanTool.makeDownloadLimitArg("资料文件", true);

            if (enterType == ENTER_DETAIL_CO) {
                arg.shouldGetModify = true;
            }

            InitPDFInfoJob job = new InitPDFInfoJob(arg);
            job.setEventBus(eventBus);
            ApplicationHolder.getNetworkJobManager().addJobInBackground(job);

            busyIndicator.show("正在初始化数据", new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    eventBus.unregister(InitDocHelper.this);
                }
            });
        }

        /**
         * Unregisters first, so a repeated event is ignored. On success the file name is replaced
         * by the server's name before docInfoShort is serialized into the intent. On failure a
         * toast appears only if nothing else handled the error, falling back to a network-error
         * text when the message is empty.
         */
        public void onEventMainThread(InitPDFInfoEvent event) {
            eventBus.unregister(this);
            busyIndicator.dismiss();

            if (event.isSucc) {
                //跳转到预览PDF界面
                Intent intent = new Intent(activity, PreviewPDFActivity.class);

                //入口类型
                intent.putExtra("enter_type_key", enterType);

                //根据服务器返回值重新赋值给docInfoShort
                docInfoShort.fileName = event.result.pdfName;

                //PDF文档数据
                intent.putExtra("PreviewPDFActivity.docInfoShort", docInfoShort);

                //Coid
                intent.putExtra("key_coid_extra", coid);

                //服务器上的PDF文档信息
                List<GetDocModifysEvent.CoDocModifyResult> coDocModifyResult = event.result.coDocModifyResult;
                // Put only when non-null, which leaves pdfModifyInfo null in the activity.
                if (coDocModifyResult != null) {
                    intent.putExtra("key_pdf_info", (Serializable) coDocModifyResult);
                }

                //传递签名图片信息
                intent.putExtra("key_sign_info", event.result.signInfo);

                //编辑信息（本地执行步骤信息）
                intent.putExtra("key_edit_info_local", editInfo);

                //判断是否是从协作详情进入的
                intent.putExtra("is_co_dedail_enter", enterType == ENTER_DETAIL_CO);

                //文档签入状态
                intent.putExtra("key_is_sign", isSign);

                //图片缓存数据
                intent.putExtra("key_uuid_paths", (Serializable) event.result.pathCache);

                if (requestCode == -1) {
                    activity.startActivity(intent);
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
            } else {
                if (!event.isExceptionHandled) {
                    Toast.makeText(activity, TextUtils.isEmpty(event.errMsg) ? "网络错误" : event.errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Serialized into the intent. sourceType 2, 3 and 4 change the top-bar buttons and how downDoc
     * picks DocID; a ppid of 0 is sent as -1.
     */
    public static class DocInfoShort implements Serializable {
        public String fileUUID;
        public String fileName;
        public String md5;
        public int sourceType;
        public String docid;//协作文件文档id
        public long size;
        public long ppid;
        public boolean needSign;
    }

    /**
     * 获取签名图片
     */
    private void getSignIcon() {
        GetSignatureJob job = new GetSignatureJob("");
        startJobWithBusyIndicator(job, "正在获取签名图片");
    }

    /**
     * Success stores the signature and opens the dialog with the image shown. Any failure opens
     * the dialog in add mode.
     */
    public void onEventMainThread(GetSignatureEvent getSignatureEvent) {
        dismissBusyIndicator();
        if (getSignatureEvent.isSucc) {
            signInfo = getSignatureEvent.result;
            showInsertSignatureDialog(AddSignatureDialog.ShowContent.SIGNATURE_IAMGE);


        } else {
            //没有设置过签名或获取签名出错
            showInsertSignatureDialog(AddSignatureDialog.ShowContent.ADD_SIGNATURE);
        }
    }

    /**
     * 进入PDF编辑界面时执行签出操作
     */
    private void checkOut(int enterType) {
        if (enterType == ENTER_CREATE_CO) {
            showEditWindow();

        } else {
            CheckOutJob job = new CheckOutJob(coid);
            startJobWithBusyIndicator(job, "正在签出");
        }
    }

    /**
     * On success edit mode starts. Error code 1005 shows a non-cancellable dialog whose OK
     * broadcasts the coid on the collaboration-list action; the activity stays open. Other errors
     * show only a toast.
     */
    public void onEventMainThread(CheckOutEvent event) {
        dismissBusyIndicator();

        if (event.isSucc) {
            showEditWindow();
        } else {
            String errMsg = event.errMsg;
            if (event.errCode == 1005) {
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.prompt_title))
                        .setMessage(errMsg != null && !errMsg.isEmpty() ? errMsg : "当前协作不存在或已删除")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //发送刷新列表的广播
                                Intent intent = new Intent();
                                intent.setAction("CollaborationFragment.broadcast_action");
                                intent.putExtra("CollaborationFragment.broadcast_coid", coid);
                                sendBroadcast(intent);
                            }
                        }).setCancelable(false)
                        .show();
            } else {
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 执行签入操作
     */
    private void checkIn(boolean isDisCardPDF) {
        CheckInJob checkInJob = new CheckInJob(coid, isDisCardPDF);
        startJobWithBusyIndicator(checkInJob, "正在签入...");
    }

    /**
     * Success finishes the activity. Failure shows a non-cancellable dialog whose OK also finishes
     * it.
     */
    public void onEventMainThread(CheckInEvent checkInEvent) {
        dismissBusyIndicator();

        if (checkInEvent.isSucc) {
            back();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.prompt_title))
                    .setMessage(checkInEvent.errMsg)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PreviewPDFActivity.this.finish();
                        }
                    }).setCancelable(false)
                    .show();
        }
    }

    /**
     * 获取表单编辑数据（List<CoOperationDocInfo>）
     */
    private List<CollaborationOperationEvent.CoOperationDocInfo> getFormModifys() {
        List<CollaborationOperationEvent.CoOperationDocInfo> data = new ArrayList<>();
        List<CreateCollaborationEvent.CoDocModifyInfo> modifyInfos = doCommitPDF();

        //如果当前编辑的PDF没改动过，则不添加到该执行提交到服务器的步骤集合中
        if (modifyInfos.isEmpty()) {
            return data;
        }

        CollaborationOperationEvent.CoOperationDocInfo docInfo = new CollaborationOperationEvent.CoOperationDocInfo();
        docInfo.uuid = docInfoShort.fileUUID;
        docInfo.modifys = doCommitPDF();

        data.add(docInfo);

        return data;
    }

    /**
     * 获取本地编辑之后的PDF文档
     *
     * @return
     */
    private CreateCollaborationEvent.CoCreateDocInfo getLocalModifys() {
        CreateCollaborationEvent.CoCreateDocInfo fileInfo = new CreateCollaborationEvent.CoCreateDocInfo();

        if (docInfoShort != null) {
            //PDF除Modifys外的属性，用于确定是哪个PDF
            fileInfo.md5 = docInfoShort.md5;
            fileInfo.name = docInfoShort.fileName;
            fileInfo.needSign = docInfoShort.needSign;
            fileInfo.size = docInfoShort.size;
            fileInfo.sourceType = docInfoShort.sourceType;
            fileInfo.uuid = docInfoShort.fileUUID;
        }

        List<CollaborationOperationEvent.CoOperationDocInfo> modifyData = getFormModifys();

        if (!modifyData.isEmpty()) {
            fileInfo.modifys = modifyData.get(0).modifys;
        }

        return fileInfo;
    }

    /**
     * 提交表单
     */
    private void saveCooperation(int enterType, final int type) {
        if (enterType == ENTER_CREATE_CO) {
            Intent intent = new Intent();
            intent.putExtra("PreviewPDFActivity.docInfoShort", getLocalModifys());
            setResult(0, intent);

            finish();

        } else if (enterType == ENTER_DETAIL_CO) {

            final CollaborationOperationEvent.DoCollaborationParam arg = new CollaborationOperationEvent.DoCollaborationParam();
            arg.operationType = type;
            arg.coid = coid;
            arg.docs = getFormModifys();

            if (!arg.docs.isEmpty()) {
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.prompt_title))
                        .setMessage("提交后不能修改，是否继续？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CollaborationOperationJob collaborationOperationJob = new CollaborationOperationJob(arg);
                                startJobWithBusyIndicator(collaborationOperationJob, "正在提交...");
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show()
                        .setCanceledOnTouchOutside(true);

            } else {
                CheckInJob checkInJob = new CheckInJob(coid, true);
                startJobWithBusyIndicator(checkInJob, "正在签入...");
            }

            //埋点
            if (arg.docs != null) {
                // The approval type is logged as soon as the dialog is shown or the check-in
                // starts, before the user confirms.
                collectLog(getApprovaType(arg.docs));
            }
        }

    }

    /**
     * Success sets result 11 and finishes. Without a network, checkNetworkState returns -1 and
     * only a toast appears; other failures show a dialog whose OK finishes the activity.
     */
    public void onEventMainThread(CollaborationOperationEvent.DoCollaborationResult doCollaborationResult) {
        dismissBusyIndicator();
        if (doCollaborationResult.isSucc) {
            setResult(11);
            back();
        } else {
            if (HardwareUtil.checkNetworkState(this) == -1) {
                Toast.makeText(this, doCollaborationResult.getErrMsg(), Toast.LENGTH_SHORT).show();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.prompt_title))
                        .setMessage(doCollaborationResult.errMsg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PreviewPDFActivity.this.finish();
                            }
                        }).setCancelable(false).show();
            }
        }
    }

    /**
     * Sets both this class's flag and the base class field of the same name. The third button
     * switches to the "complete" icon so its next tap submits, and the popup is shown at the
     * bottom only if it is not showing already.
     */
    private void showEditWindow() {
        isEdit = true;
        super.isEdit = true;

        this.topBar.setThirdBtnUI(R.drawable.topbar_complete_selector);

        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(mDocView, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;

    }

    /**
     * 显示签名图片在Dialog上
     *
     * @param uuid
     */
    private void showSignatureToDialog(String uuid) {
        if (null == mAddSignatureRl || mSignatureIv == null || mHelpIv == null) {
            return;
        }

        mAddSignatureRl.setVisibility(View.GONE);
        mSignatureIv.setVisibility(View.VISIBLE);
        mHelpIv.setVisibility(View.VISIBLE);

        DisplayImageOptions displayImageOptions;
        displayImageOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoaderHelper.Instance().displayImage(uuid, mSignatureIv, displayImageOptions);

    }

    /**
     * 获取签批类型：0 无，1 仅文字，2 仅签名，3 文字和签名
     *
     * @return
     */
    private int getApprovaType(List<CollaborationOperationEvent.CoOperationDocInfo> docInfos) {

        boolean signA = false;
        boolean signB = false;

        for (CollaborationOperationEvent.CoOperationDocInfo cop : docInfos) {
            for (CreateCollaborationEvent.CoDocModifyInfo i : cop.modifys) {
                if (signA && signB) {
                    return 3;
                }

                if (i.type == 1) {
                    signB = true;

                } else if (i.type == 2) {
                    signA = true;
                }

            }
        }
        if (signA && !signB) {
            return 1;

        } else if (!signA && signB) {
            return 2;

        } else if (!signA && !signB) {
            return 0;
        } else {
            return 3;
        }


    }

    /**
     * 判断文档是否修改过
     *
     * @param before
     * @param after
     * @return
     */
    private boolean isPdfModify(List<CreateCollaborationEvent.CoDocModifyInfo> before, List<CreateCollaborationEvent.CoDocModifyInfo> after) {
        if (before == null) {
            return !after.isEmpty();
        }

        if (before.size() != after.size()) {
            return true;
        }

        int size = 0;
        for (CreateCollaborationEvent.CoDocModifyInfo i : after) {
            for (CreateCollaborationEvent.CoDocModifyInfo o : before) {
                if (i.equals(o)) {
                    size++;
                }

            }
        }

        return size != before.size();

    }

    /**
     * 下载文件
     */
    private void downDoc(DocInfoShort docInfo) {
        DownloadRecord.ProjDocAttr projDocAttr = new DownloadRecord.ProjDocAttr();
        projDocAttr.FileUUID = docInfo.fileUUID;
        if (FileUtil.pickSuffixFromFileName(docInfo.fileName) != null) {
            projDocAttr.FileName = FileUtil.pickPrefixFromFileName(docInfo.fileName);
            projDocAttr.FileExt = FileUtil.pickSuffixFromFileName(docInfo.fileName);
        } else {
            projDocAttr.FileName = docInfo.fileName;
        }
        if (docInfo.sourceType == 3 || docInfo.sourceType == 4) {
            projDocAttr.weaveTime = AllProDocAdpter.getDateFromMs(System.currentTimeMillis()) + "";
            projDocAttr.DocID = docInfo.fileUUID;
        } else {
            projDocAttr.DocID = docInfo.docid;
        }
        projDocAttr.ProjID = docInfo.ppid == 0L ? -1L : docInfo.ppid;  //ppid为0时按-1处理
        String taskId = ProjDocDownloadMgr.Instance().startDownload(projDocAttr);
        if (taskId != null && ProjDocUtils.getProjDocFileStatus(projDocAttr.DocID).value() != 1) {
            Toast.makeText(this, "文件正在后台保存中，请稍后...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The observer callbacks are left empty; registration only keeps the download manager's
     * observer list in step with the page.
     */
    @Override
    public void OnStart(String s) {

    }

    @Override
    public void onProgress(String s, int i) {

    }

    @Override
    public void OnStop(String s) {

    }

    @Override
    public void OnCancle(String s) {

    }

    @Override
    public void onFailed(String s, String s1) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onDownloadCountChanged(int i) {

    }

    /**
     * Static join-point descriptors, built once when the class loads, that collectLog and
     * collectAddLog hand to their aspects.
     */
    private static JoinPoint.StaticPart collectLogJoinPoint;
    private static JoinPoint.StaticPart collectAddLogJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Each descriptor names the logging method it stands for, with its parameter types, parameter
     * names and void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PreviewPDFActivity.java", PreviewPDFActivity.class);
        collectLogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectLog", "com.selroria.bimview4phone.ui.activity.PreviewPDFActivity", "int", "type", "", "void"), 1844);
        collectAddLogJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "collectAddLog", "com.selroria.bimview4phone.ui.activity.PreviewPDFActivity", "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 1860);
    }

    // 埋点

    private void collectLog(int type) {
        JoinPoint joinPoint = Factory.makeJP(collectLogJoinPoint, this, this, Conversions.intObject(type));
        CollaborationGroup.aspectOf().log4(joinPoint, type);
    }

    /**
     * Only request 1 with result 100 and non-null data is handled. The returned picture uuid
     * replaces any earlier signInfo and is shown in the dialog, which enables Apply.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1 && resultCode == 100) {
                //获取签名图片的uuid
                String pictureUuid = data.getStringExtra("picture_uuid");
                signInfo = new GetSignatureEvent.SignInfo();
                signInfo.signatureInfo = new GetSignatureEvent.SignatureInfo();
                signInfo.signatureInfo.uuid = pictureUuid;
                //显示签名图片
                showSignatureToDialog(pictureUuid);

            }

        }
    }

    /**
     * 埋点
     *
     * @param functionGroup 模块
     * @param function      功能
     */
    private void collectAddLog(String functionGroup, String function) {
        JoinPoint point = Factory.makeJP(collectAddLogJoinPoint, this, this, functionGroup, function);
        //分别对应着上面log2切点的参数functionGroup和function
        SignatureGroup.aspectOf().log2(point, functionGroup, function);
    }


}
