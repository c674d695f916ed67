/*
 * Shows one collaboration's detail page in a web view and turns the page's callback URLs into
 * native actions: opening attachments, photos and comment files, locating the bound model or
 * drawing, and saving edits. bindView reads the passed collaboration entity into the id, status,
 * role flags and page URL. initView wires the top-bar menu and a web view client whose
 * shouldOverrideUrlLoading parses a "param=" JSON into UrlParam and either dispatches it or first
 * fetches location data. Background jobs for check-out, check-in, operations, delete, share and
 * location report back through the onEventMainThread handlers, and showMode follows whichever page
 * last finished loading. Leaving always goes through setResultAndFinish, which returns refresh,
 * delete and edit flags with result code 102.
 */
package com.selroria.bimview4phone.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.cache.CooperationCache;
import com.selroria.bimview4phone.events.CheckInEvent;
import com.selroria.bimview4phone.events.CheckOutEvent;
import com.selroria.bimview4phone.events.CollaborationOperationEvent;
import com.selroria.bimview4phone.events.DeleteCoEvent;
import com.selroria.bimview4phone.events.GetCoShareUrlEvent;
import com.selroria.bimview4phone.events.GetCooperationTypeEvent;
import com.selroria.bimview4phone.events.GetLocationInfoEvent;
import com.selroria.bimview4phone.include.IBimServiceImpl;
import com.selroria.bimview4phone.jobs.CheckInJob;
import com.selroria.bimview4phone.jobs.CheckOutJob;
import com.selroria.bimview4phone.jobs.CollaborationOperationJob;
import com.selroria.bimview4phone.jobs.DeleteCoJob;
import com.selroria.bimview4phone.jobs.GetCoShareUrlJob;
import com.selroria.bimview4phone.jobs.GetLocationInfoJob;
import com.selroria.bimview4phone.logaspectj.CollaborationGroup;
import com.selroria.bimview4phone.tools.DocTool;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lbcommon.ui.webview.LubanWebView;
import com.selroria.lib_common.Constants;
import com.selroria.lib_common.H5Url;
import com.selroria.lib_common.widget.CommonWebView;
import com.selroria.lib_share.MobShare;
import com.selroria.libmodulebridge.common.CoDyCountMgr;
import com.selroria.libmodulebridge.module.service.IDrawingService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.ui.activity.BaseActivity;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mobileui.widget.BusyIndicator;
import com.selroria.mylubancommon.cache.BimBindCache;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.commondata.CompTypeBean;
import com.selroria.mylubancommon.commondata.DwgFile;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.ProjDocDownload;
import com.selroria.mylubancommon.database.ProjDocDownloadDao;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent;
import com.selroria.mylubancommon.graph.GraphDefine;
import com.selroria.mylubancommon.network.projdoc.download.DownloadRecord;
import com.selroria.mylubancommon.network.projdoc.download.IProjDocDownloadObserver;
import com.selroria.mylubancommon.network.projdoc.download.ProjDocDownloadMgr;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.FormatUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.ProjDocUtils;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoActivity;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as a download observer only while a drawing download is pending: it registers just before a
 * download is started, joined or restarted, and unregisters on cancel, failure, success of the
 * awaited task, and in onDestroy.
 */
public class CollaborationDetailActivity extends MyLubanBaseActivity implements IProjDocDownloadObserver {

    // 协同操作类型
    public enum CollaborationOptType {
        /**
         * The numeric codes are what doCollaboration sends as the operation type; the menu's pass,
         * reject and end items send Pass (6), Reject (7) and Done (8).
         */
        Launch(1),
        View(2),
        Add(3),
        Sign(4),
        Signature(5),
        Pass(6),
        Reject(7),
        Done(8);

        private int type;

        CollaborationOptType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    // 协同详情的展示模式
    private enum ShowMode {
        /**
         * onPageFinished picks the mode from the URL that finished loading, and the mode decides
         * what the third top-bar button and the back key do.
         */
        DETAIL_MODE, EDIT_MODE
    }

    ;

    // 日志切面的连接点
    private static JoinPoint.StaticPart collectLogTypePart;
    /**
     * Static descriptions of the two collectLog overloads, one taking an int and one a String,
     * used to build the JoinPoint handed to the logging aspect on each call.
     */
    private static JoinPoint.StaticPart collectLogFunctionPart;

    static {
        // Runs once when the class loads, so both join-point parts exist before any collectLog
        // call reads them.
        initLogJoinPoints();
    }

    /**
     * Each part records a method-execution signature naming collectLog, its declaring class, its
     * single parameter type and name, and a void return; collectLogTypePart pairs with
     * collectLog(int) and collectLogFunctionPart with collectLog(String).
     */
    private static void initLogJoinPoints() {
        Factory factory = new Factory("CollaborationDetailActivity.java", CollaborationDetailActivity.class);
        collectLogTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.activity.CollaborationDetailActivity", "int", "type", "", "void"), 1333);
        collectLogFunctionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog",
                        "com.selroria.bimview4phone.ui.activity.CollaborationDetailActivity", "java.lang.String", "function",
                        "", "void"), 1336);
    }

    /**
     * The activity opens on the detail page, so it starts in detail mode until onPageFinished
     * reports another route.
     */
    private ShowMode showMode = ShowMode.DETAIL_MODE;

    private TopBar topBar;
    private CommonWebView collaborationDetailWv;
    private BusyIndicator mBusyIndicator;

    private String status; //协同状态
    private String coid; //协同id
    private String coUrl; //协同详情的URL
    /**
     * Set by optType 8 from the page and pushed to the top bar only after a successful save result
     * (optType 9).
     */
    private String updateTitle; //协同详情更改title

    /**
     * The last UrlParam parsed from the web view; kept so that, once location data arrives, the
     * CoBindResult handler can replay the request that triggered the fetch.
     */
    private UrlParam param;
    //协同操作类型（编辑，审核。。。。）

    //定位数据
    private GetLocationInfoEvent.CoBindResult coBindResult;

    // 协同业务信息
    private CollaborationEntity.BVCollaborationInfo info;

    //判断是否是协同的参与单位
    private boolean isCollaborator;

    //是否是创建者
    private boolean isCreator;

    //是否签字
    private int isSign;

    //首次查看动态需要发送日志，之后不需要
    private boolean isFirstLookDynamic = true;

    /**
     * Set in bindView and read by back() to postpone finishing when the user leaves within 1500 ms
     * of entry.
     */
    private long enterTime;

    //判断是否需要刷新
    private boolean isNeedRefresh = false;

    //在dwg文件中进入，是否进行了操作
    private boolean isDeletedFromDwg = false;
    /**
     * Both flags are returned to the caller as coIsDeleted and coIsEdit; the delete flag is set
     * after a successful delete, the edit flag after a successful edit save.
     */
    private boolean isEditedFromDwg = false;

    /**
     * Attachment entry matched by UUID for the most recent optType 2 request, or null when no
     * match was found.
     */
    private GetLocationInfoEvent.CoFileDocInfo fileDocInfo;
    // 加载PDF图纸dialog
    private ProgressDialog mPdfDrawingDownloadPd;
    // 当前等待的图纸下载任务id
    private String mDownloadTaskId;

    /**
     * Registration is needed for every onEventMainThread handler below to receive job results.
     */
    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    //捕获返回键，提交数据到服务端
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through back(), so in edit mode the collaboration is
        // checked in instead of the screen simply closing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed and the observer removed so the shared download manager no
        // longer calls into a finished activity.
        collaborationDetailWv.destroy();
        ProjDocDownloadMgr.Instance().removeObserver(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fix call that follows keeps the soft keyboard from covering input fields in the web
        // page.
        super.onCreate(savedInstanceState);

        //加上这句话，系统才不会挡住软件盘
        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    protected void bindView() {
        setContentView(R.layout.activity_collaboration_detail);

        // Start time for the short back-press delay in back().
        enterTime = System.currentTimeMillis();

        // The caller must put this extra in the intent; the lines below read its fields directly,
        // so a missing entity stops the screen here.
        info = (CollaborationEntity.BVCollaborationInfo) getIntent()
                .getSerializableExtra("CollaborationDetailActivity.BVCollaborationInfo");

        coid = info.coid;
        isCollaborator = info.isCollaborator;
        isCreator = info.isCreator;
        isSign = info.isSign;
        // The page route carries the id as a query after the hash, e.g. coid "42" gives the H5
        // base plus "#/coopdetail/?coid=42"; onPageFinished recognises this route by the
        // "coopdetail" text.
        coUrl = H5Url.getBimco() + "#/coopdetail/?coid=" + coid;

        topBar = (TopBar) getViewById(R.id.topbar_collaboration_detail);
        collaborationDetailWv = (CommonWebView) getViewById(R.id.wv_collaboration_detail);

        status = info.status;

        mBusyIndicator = new BusyIndicator(this);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {

        // The third button starts hidden (-1) and gets its icon only when a page finishes loading.
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, info.name, R.drawable.topbar_bg2);

        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                back();
            }
        });

        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {

                // One button serves two roles: in detail mode it opens the operation menu, in edit
                // mode it submits the edit.
                switch (showMode) {
                    //若处于详细状态
                    case DETAIL_MODE:
                        // Menu items come from the string array chosen by getCoOptTypeArray; the
                        // click handler reads the same array again so the clicked index maps back
                        // to its label.
                        new AlertDialog.Builder(CollaborationDetailActivity.this).setItems(getCoOptTypeArray(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                String[] operTypes = getCoOptTypeItems();
                                // Dispatch is by label text, so each label in the chosen arrays
                                // must match one of these strings exactly; a label with no case
                                // does nothing.
                                switch (operTypes[which]) {
                                    case "编辑":
                                        // Only the check-out request starts here; the page moves
                                        // to its edit view only after CheckOutEvent reports
                                        // success.
                                        isEdit = true;
                                        checkOut();
                                        break;
                                    case "通过":
                                        // The refresh flag is set as soon as the item is chosen,
                                        // so it stays set even if the user then cancels the
                                        // confirmation dialog.
                                        isNeedRefresh = true;
                                        showOperationDialog("提交后不能再修改，确认通过？", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                doCollaboration(CollaborationOptType.Pass.getType());
                                                collectLog(2);
                                            }
                                        });

                                        break;
                                    case "拒绝":
                                        isNeedRefresh = true;
                                        showOperationDialog("提交后不能再修改，确认拒绝？", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                doCollaboration(CollaborationOptType.Reject.getType());
                                                collectLog(3);
                                            }
                                        });
                                        break;
                                    case "结束":
                                        isNeedRefresh = true;
                                        showOperationDialog("结束后不能再修改，是否继续？", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                doCollaboration(CollaborationOptType.Done.getType());
                                                collectLog(4);
                                            }
                                        });
                                        break;
                                    case "删除":
                                        // Deleting is allowed for participants, the creator, or
                                        // anyone holding the delete-others permission; everyone
                                        // else gets the permission dialog.
                                        if (isCollaborator || isCreator || FunctionPermissionCheck.getInstance().checkFunctionPermission("删除他人协作")) {
                                            deleteCo();
                                        } else {
                                            FunctionPermissionCheck.getInstance().showPermissionDialog(CollaborationDetailActivity.this, "删除他人协作");
                                        }
                                        break;
                                    // Needs either the add-update or the manage permission; an
                                    // open, unsigned problem-rectification collaboration goes
                                    // through AddUpdateActivity.getRectifyStatus, otherwise
                                    // AddUpdateActivity opens with request code 11, handled in
                                    // onActivityResult.
                                    case "添加更新":
                                        //是否添加更新
                                        if (FunctionPermissionCheck.getInstance().checkFunctionPermission("添加更新") || FunctionPermissionCheck.getInstance().checkFunctionPermission("管理协作")) {
                                            //判断当前是否是问题整改，协作是否未完成，是不是已经签字
                                            if (isProblemRectify(info.typeId) && !isCompletedCo() && isSign != 1) {
                                                // 获取问题整改状态
                                                AddUpdateActivity.getRectifyStatus(CollaborationDetailActivity.this, coid, status);
                                            } else {
                                                Intent intent = new Intent(CollaborationDetailActivity.this, AddUpdateActivity.class);
                                                intent.putExtra("CollaborationFragment.coid", coid);
                                                startActivityForResult(intent, 11);
                                            }
                                        } else {
                                            FunctionPermissionCheck.getInstance().showPermissionDialog(CollaborationDetailActivity.this, "添加更新");
                                        }
                                        break;
                                    // Sharing first fetches a share link with a job; the share
                                    // sheet opens in the GetCoShareUrlEvent handler.
                                    case "分享":
                                        shareCoDetail();
                                        collectLog(5);
                                        break;
                                }
                            }
                        }).show().setCanceledOnTouchOutside(true);
                        // Tapping outside closes the menu without running any item.
                        break;
                    //若处于编辑状态
                    case EDIT_MODE:

                        //通过web提交编辑数据
                        isEdit = false;
                        // The title is requested before the save; the page answers through
                        // callback URLs with optType 8 (stores updateTitle) and optType 9 (save
                        // result, which applies updateTitle), so the title callback must arrive
                        // first for the new title to show.
                        collaborationDetailWv.callJS("coEditTitle");
                        collaborationDetailWv.callJS("coEditSave", "1");

                        // The cancel listener is empty; the indicator is dismissed when the
                        // optType 9 result arrives.
                        mBusyIndicator.show("正在提交...", new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {

                            }
                        });
                        //隐藏键盘
                        ScreenUtil.hideKeyboard(CollaborationDetailActivity.this);
                        // Logs the edit as a named function rather than by status code.
                        collectLog(BVLogService.Function.EDIT_CO.getName());
                        break;
                }
            }
        });

        collaborationDetailWv.setWebViewClient(new LubanWebView.LubanWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The parent's answer is kept as the fallback for URLs that carry no "param="
                // JSON.
                boolean ret = super.shouldOverrideUrlLoading(view, url);

                try {
                    // The whole URL is percent-decoded as UTF-8 before the JSON is cut out, e.g.
                    // "...param=%7B%22optType%22%3A8%7D" becomes "...param={"optType":8}".
                    UrlParam tempParam = jsonToObj(URLDecoder.decode(url, "utf-8"));
                    // The stored param is replaced on every URL, including with null when the URL
                    // has no parsable JSON.
                    param = tempParam;
                    if (param != null) {
                        // Types 8, 9 and 10 need no location data and always run directly; other
                        // types run directly only when coBindResult is already loaded, otherwise
                        // getLocationInfo fetches it and its result handler replays param.
                        if (coBindResult != null || param.optType == 8 || param.optType == 9 || param.optType == 10) {
                            operateCollaboration(param);
                        } else {
                            getLocationInfo();
                        }
                        // Returning true keeps the web view from navigating to the callback URL.
                        return true;
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return ret;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The button is hidden during every load so no stale action is available until the
                // new page's role is known.
                topBar.setThirdBtnUI(-1);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The finished URL's route sets both the button icon and showMode: "coopdetail"
                // means detail mode, "editdetail" means edit mode.
                if (url.contains("coopdetail")) {
                    // Without the manage permission, the more-button shows only for participants,
                    // the creator or contract holders; with it, it always shows.
                    if (!FunctionPermissionCheck.getInstance().checkFunctionPermission("管理协作")) {
                        if (isCollaborator || isCreator || info.contract) {
                            topBar.setThirdBtnUI(R.drawable.topbar_more_selector);
                        } else {
                            topBar.setThirdBtnUI(-1);
                        }
                    } else {
                        topBar.setThirdBtnUI(R.drawable.topbar_more_selector);
                    }
                    // Each detail-page load also clears coBindResult, so the next attachment or
                    // locate tap fetches fresh location data.
                    showMode = ShowMode.DETAIL_MODE;
                    //一次性
                    coBindResult = null;
                } else if (url.contains("editdetail")) {
                    // In edit mode the third button becomes the complete button that submits the
                    // edit.
                    topBar.setThirdBtnUI(R.drawable.topbar_complete_selector);
                    showMode = ShowMode.EDIT_MODE;
                }
            }
        });

        // First load of the detail page; later loads use reloadWrappedUrl with the same URL.
        collaborationDetailWv.loadWrappedUrl(coUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code 11 for request 11 counts, which is what the add-update screen
        // returns.
        if (requestCode == 11 && resultCode == 11) {
            if (data != null) {
                String problemStatus = data.getStringExtra("CollaborationDetailActivity.problemRectifyStatus");
                if (problemStatus != null) {
                    // The status changes only when the extra is present, so a missing status keeps
                    // the current one.
                    status = problemStatus;
                }
                int refresh = data.getIntExtra("CollaborationDetailActivity.reloadCoDetailOrRefreshCoList", 0);
                // A refresh value of 1 also marks the collaboration list for refresh; the detail
                // page reloads for any code 11 result.
                if (1 == refresh) {
                    //刷新去更新列表页
                    saveCoRefreshStatus();
                }
            }
            if (null != coUrl) {
                collaborationDetailWv.reloadWrappedUrl(coUrl);
            }
        }
    }

    /**
     * 详情模式下直接返回，编辑模式下先签入
     */
    private void back() {
        // In detail mode the screen closes; in edit mode it checks in and stays, and CheckInEvent
        // returns it to detail mode.
        switch (showMode) {
            case DETAIL_MODE:
                //刚进入时延迟返回
                if ((System.currentTimeMillis() - enterTime) < 1500) {
                    // Leaving within 1500 ms of entry is postponed by 800 ms, e.g. pressing back
                    // 1000 ms after bindView finishes the screen at about 1800 ms; later presses
                    // finish at once.
                    ApplicationHolder.getUIHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setResultAndFinish();
                        }
                    }, 800);
                } else {
                    setResultAndFinish();
                }
                break;
            case EDIT_MODE:
                isEdit = false;
                // Passing true makes CheckInEvent reload the detail page after a successful
                // check-in, discarding unsaved edits in the page.
                checkIn(true);
                break;
        }
    }

    /**
     * Every exit path that wants the caller informed goes through here, returning result code 102
     * with the list-refresh, deleted and edited flags.
     */
    private void setResultAndFinish() {
        Intent intent = new Intent();
        //返回参数，表示协作列表是否刷新
        intent.putExtra("coIsRefresh", isNeedRefresh);
        intent.putExtra("coIsDeleted", isDeletedFromDwg);
        intent.putExtra("coIsEdit", isEditedFromDwg);


        setResult(102, intent);

        finish();
    }

    /**
     * A process-wide flag, so the list screen can see the request to refresh even though no result
     * is passed through this call.
     */
    private void saveCoRefreshStatus() {
        //刷新去列表页面
        RefreshMgr.instance().refreshCoList = true;
    }

    /**
     * Looks up the collaboration type by id in the cached type list and returns true only when its
     * name is the problem-rectification type; an unknown id or an empty cache gives false.
     */
    private boolean isProblemRectify(String TypeId) {


        List<GetCooperationTypeEvent.CoTypeVo> coTypeVos = CooperationCache.instance().types;

        GetCooperationTypeEvent.CoTypeVo coTypeVo = null;

        if (coTypeVos != null) {
            for (GetCooperationTypeEvent.CoTypeVo typeVo : coTypeVos) {
                if (typeVo.typeId.equals(TypeId)) {
                    coTypeVo = typeVo;
                    break;
                }
            }
        }

        if (coTypeVo == null) {
            return false;
        }

        // The other known type names are listed only to fall through to the default false.
        switch (coTypeVo.name) {
            case "问题整改":
                return true;
            case "阶段报告":
            case "现场签证":
            case "图纸变更":
            case "方案报审":
            case "方案会签":
            default:
                return false;
        }
    }

    /**
     * A missing info counts as completed, as do the ended, passed and rejected statuses.
     */
    private boolean isCompletedCo() {
        return info == null
                || (info.status.equals("已结束")
                || info.status.equals("已通过")
                || info.status.equals("已拒绝"));
    }

    /**
     * 根据协同状态获取菜单项
     */
    private int getCoOptTypeArray() {
        // needShare() picks between two families of arrays, the plain ones and the ones ending in
        // 2; inside each the choice logic is the same.
        if (ProductUtil.needShare()) {

            // Open and not signed: managers get the responsible menu, participants get the sign or
            // unsign variant by isSign, others the irresponsible variant; completed or signed
            // (isSign 1) always gets the irresponsible unsign menu. E.g. a participant with isSign
            // 2 gets the responsible unsign menu.
            if (!isCompletedCo() && isSign != 1) {
                // 管理人员有审核和结束的功能
                if (FunctionPermissionCheck.getInstance().checkFunctionPermission("管理协作")) {
                    return R.array.co_optType_responsible_sign;
                }
                if (isCollaborator) {
                    return isSign == 0 ?
                            R.array.co_optType_responsible_sign : R.array.co_optType_responsible_unSign;
                } else {
                    return isSign == 0 ?
                            R.array.co_optType_irresponsible_sign : R.array.co_optType_irresponsible_unSign;
                }
            } else {
                return R.array.co_optType_irresponsible_unSign;
            }
        } else {
            if (!isCompletedCo() && isSign != 1) {
                // 管理人员有审核和结束的功能
                if (FunctionPermissionCheck.getInstance().checkFunctionPermission("管理协作")) {
                    return R.array.co_optType_responsible_sign2;
                }
                if (isCollaborator) {
                    return isSign == 0 ? R.array.co_optType_responsible_sign2
                            : R.array.co_optType_responsible_unSign2;
                } else {
                    return isSign == 0 ? R.array.co_optType_irresponsible_sign2 :
                            R.array.co_optType_irresponsible_unSign2;
                }
            } else {
                return R.array.co_optType_irresponsible_unSign2;
            }
        }
    }

    /**
     * Must be called with the same state as when the menu was built, because the clicked index is
     * matched against this array.
     */
    private String[] getCoOptTypeItems() {
        return getResources().getStringArray(getCoOptTypeArray());
    }

    /**
     * 解析json字符串用到的类
     */
    class UrlParam {
        public int optType;
        public String coid;
        public String fileUUID;
        public boolean isPreview;//是否预览
        public int index;
        public String title;
        public boolean isSuccess;
        public String message;
        public boolean isException;
    }

    private UrlParam jsonToObj(String url) {
        String json = "";
        UrlParam param = new UrlParam();

        String splitStr = "param=";
        if (url.contains(splitStr)) {
            // Only the piece right after the first "param=" is used; any text after a second
            // "param=" is dropped.
            String[] arrays = url.split(splitStr);
            json = arrays[1];
        }

        if (json.isEmpty()) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            // optType is the only required key; getInt throws when it is missing, which lands in
            // the catch and yields null.
            param.optType = jsonObject.getInt("optType");

            // isNull is true for both absent keys and explicit JSON nulls, so neither overwrites
            // the default.
            if (!jsonObject.isNull("coid")) {
                param.coid = jsonObject.getString("coid");
            }

            if (!jsonObject.isNull("fileUUID")) {
                param.fileUUID = jsonObject.getString("fileUUID");
            }

            if (!jsonObject.isNull("isPreview")) {
                param.isPreview = jsonObject.getBoolean("isPreview");
            }

            if (!jsonObject.isNull("index")) {
                param.index = jsonObject.getInt("index");
            }

            if (!jsonObject.isNull("title")) {
                param.title = jsonObject.getString("title");
            }

            if (!jsonObject.isNull("isSuccess")) {
                param.isSuccess = jsonObject.getBoolean("isSuccess");
            }

            if (!jsonObject.isNull("message")) {
                param.message = jsonObject.getString("message");
            }

            if (!jsonObject.isNull("isException")) {
                param.isException = jsonObject.getBoolean("isException");
            }


        } catch (JSONException e) {
            // Any parse error discards the partly filled object so callers see a plain null.
            param = null;
            LogUtil.e(BaseActivity.TAG, e);
        }


        return param;
    }

    /**
     * Dispatches one web callback by optType; types other than those listed do nothing.
     */
    private void operateCollaboration(UrlParam param) {
        if (param == null) {
            return;
        }

        switch (param.optType) {
            // Locate: the first bind's type decides which model or drawing screen opens.
            case 1:
                LocationFunction(coBindResult);
                collectLog(BVLogService.Function.CHECK_MODEL.getName());
                break;
            // Dynamic browsing is logged only the first time per activity instance.
            case 11: //动态浏览

                //发送一次
                if (isFirstLookDynamic) {
                    isFirstLookDynamic = false;
                    collectLog(BVLogService.Function.LOOK_DYNA.getName());
                }

                break;
            // Attachment view: the UUID is looked up in coBindResult.docs; a suffix of exactly
            // "pdf" opens the PDF screen, picture suffixes open the photo preview, and anything
            // else goes to DocTool.openDoc. No match or no suffix does nothing.
            case 2:
                // 查看 查看的是附件 resutl中返回了uuid
                fileDocInfo = getFileDocInfoByFileUUID(param.fileUUID);

                if (fileDocInfo != null) {
                    String suffix = FileUtil.pickSuffixFromFileName(fileDocInfo.name);

                    if (suffix != null) {
                        if (suffix.equals("pdf")) {
                            startPDFActivity(fileDocInfo);
                        } else {
                            if (FormatUtil.isPicFile(suffix)) {

                                Intent picIntent = new Intent(CollaborationDetailActivity.this, PreviewPhotoActivity.class);

                                ArrayList<PhotoInfo> picUUIDs = new ArrayList<>();
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.path = fileDocInfo.uuid;
                                // The attachment's UUID serves as both full and thumbnail path,
                                // since the list holds only this one picture.
                                photoInfo.thumbPath = fileDocInfo.uuid;//缩略图和大图是一样的

                                photoInfo.downURL = fileDocInfo.fileUrl;
                                photoInfo.size = fileDocInfo.size;
                                photoInfo.name = info.name;
                                photoInfo.type = 1;
                                picUUIDs.add(photoInfo);

                                PhotoDataCache.instance().setPhotoList(picUUIDs);

                                picIntent.putExtra("photo_position", getPicPositionByPicUUID(param.fileUUID));
                                startActivity(picIntent);

                            } else {
                                //不是PDF文件,调用统一处理方法
                                GetProjDocEvent.DocInfo docInfo = new GetProjDocEvent.DocInfo();

                                docInfo.docId = fileDocInfo.docid;
                                docInfo.fileMd5 = fileDocInfo.md5;
                                docInfo.fileuuid = param.fileUUID;
                                docInfo.filename = fileDocInfo.name;
                                docInfo.filesize = fileDocInfo.size;
                                docInfo.ppid = fileDocInfo.ppid;
                                docInfo.isPreview = param.isPreview;
                                // The extension is empty when the name is empty, otherwise the
                                // suffix picked from the attachment name.
                                docInfo.extension = TextUtils.isEmpty(docInfo.filename) ? ""
                                        : FileUtil.pickSuffixFromFileName(fileDocInfo.name);

                                DocTool.openDoc(this, docInfo);
                            }
                        }
                    }
                }
                break;
            //查看图片
            case 6:
                if (coBindResult != null && coBindResult.pictures != null && !coBindResult.pictures.isEmpty()) {
                    Intent intent = new Intent(CollaborationDetailActivity.this, PreviewPhotoActivity.class);

                    ArrayList<PhotoInfo> picUUIDs = getPicUUIDsByCoBindResult();
                    if (picUUIDs == null || picUUIDs.isEmpty()) {
                        Toast.makeText(CollaborationDetailActivity.this, "图片不存在", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    PhotoDataCache.instance().setPhotoList(picUUIDs);

                    intent.putExtra("photo_position", getPicPositionByPicUUID(param.fileUUID));
                    startActivity(intent);
                }
                break;
            //查看评论中的资料
            case 7:
                if (coBindResult != null && coBindResult.comments != null) {
                    // The comment is picked by the page-supplied index, and the preview list is
                    // built only from that comment's picture documents.
                    GetLocationInfoEvent.CoCommentInfo comment = coBindResult.comments.get(param.index);
                    if (comment != null && comment.docs != null && !comment.docs.isEmpty()) {
                        ArrayList<PhotoInfo> picUUIDs = getPicUUIDsInComment(comment.docs);

                        int position = getPicPositionInComment(param.fileUUID, picUUIDs);

                        GetLocationInfoEvent.CoCommentDocInfo docInfo = getDocInfoByUUID(comment.docs, param.fileUUID);

                        if (docInfo == null) {
                            Toast.makeText(CollaborationDetailActivity.this, "资料不存在", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Picture documents open the comment's photo list at the computed
                        // position; other documents open only when their UUID equals the requested
                        // one, otherwise a not-found toast shows.
                        if (FormatUtil.isPicFile(docInfo.suffix)) {
                            Intent intent = new Intent(CollaborationDetailActivity.this, PreviewPhotoActivity.class);


                            PhotoDataCache.instance().setPhotoList(picUUIDs);
                            intent.putExtra("photo_position", position);
                            startActivity(intent);
                        } else {
                            //不是图片文件,调用统一处理方法

                            if ((docInfo.uuid != null && docInfo.uuid.equals(param.fileUUID))) {

                                GetProjDocEvent.DocInfo doc = new GetProjDocEvent.DocInfo();
                                doc.docId = docInfo.docId;
                                doc.fileMd5 = docInfo.md5;
                                doc.fileuuid = docInfo.uuid;
                                doc.filename = docInfo.name;
                                doc.filesize = docInfo.size;
                                doc.isPreview = param.isPreview;
                                doc.extension = TextUtils.isEmpty(docInfo.name) ? ""
                                        : FileUtil.pickSuffixFromFileName(docInfo.name);

                                DocTool.openDoc(this, doc);
                            } else {
                                Toast.makeText(CollaborationDetailActivity.this, "资料不存在", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;
            // Only stores the edited title; it is shown once the save result (optType 9) reports
            // success.
            case 8:
                //保存协同编辑之后的标题
                updateTitle = param.title;
                break;
            case 9:
                //编辑提交结果
                mBusyIndicator.dismiss();

                // A failure whose message is exactly "undefined" falls through to the success
                // steps; messages about an empty subject or empty hazard content return with no
                // dialog and keep edit mode; any other failure shows a dialog whose OK reloads the
                // page and returns to detail mode.
                if (!param.isSuccess) {

                    // message为"undefined"时按成功处理
                    if ((param.message == null || !param.message.equals("undefined"))) {

                        // 主题或隐患内容为空时不弹框
                        if (!TextUtils.isEmpty(param.message)
                                && (param.message.contains("协作主题不能为空")
                                || param.message.contains("隐患内容、隐患说明不能为空"))) {
                            return;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(CollaborationDetailActivity.this)
                                .setTitle(getResources().getString(R.string.prompt_title));

                        String message = param.message;
                        // A failure without a message picks offline text when checkNetworkState
                        // returns -1, otherwise a generic network error.
                        if (message == null) {
                            if (HardwareUtil.checkNetworkState(CollaborationDetailActivity.this) == -1) {
                                message = LbString.network_disable;
                            } else {
                                message = LbString.network_error;
                            }
                        }

                        builder.setMessage(message)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        if (coUrl != null) {
                                            collaborationDetailWv.reloadWrappedUrl(coUrl);
                                        }
                                        showMode = ShowMode.DETAIL_MODE;
                                    }
                                }).setCancelable(true).show();
                        // Leaves the switch so the success steps below are skipped for real
                        // failures.
                        break;
                    }
                }

                // Success marks the collaboration as edited for the caller, reloads the page,
                // shows the new title and flags the list for refresh.
                isEditedFromDwg = true;

                if (coUrl != null) {
                    collaborationDetailWv.reloadWrappedUrl(coUrl);
                }

                topBar.setTitle(updateTitle);

                saveCoRefreshStatus();

                showMode = ShowMode.DETAIL_MODE;
                break;
            // Only exceptions reported by the page open the dialog, which broadcasts the id and
            // closes the screen.
            case 10:
                if (param.isException) {
                    showNoPremissionDialog(param.message);
                }
                break;
        }
    }

    /**
     * Copies the attachment's name, UUID, sign flag, MD5, doc id and source type into the PDF
     * screen's input, together with this collaboration's id and current sign state.
     */
    private void startPDFActivity(GetLocationInfoEvent.CoFileDocInfo fileDocInfo) {

        PreviewPDFActivity.DocInfoShort doc = new PreviewPDFActivity.DocInfoShort();
        doc.fileName = fileDocInfo.name;
        doc.fileUUID = fileDocInfo.uuid;
        doc.needSign = fileDocInfo.needSign;
        doc.md5 = fileDocInfo.md5;
        doc.docid = fileDocInfo.docid;
        doc.sourceType = fileDocInfo.sourceType;

        PreviewPDFActivity.enterPdfActivity(CollaborationDetailActivity.this, PreviewPDFActivity.ENTER_DETAIL_CO, doc, coid, isSign);

    }

    /**
     * Linear search of coBindResult.docs by UUID; returns null when no location data is loaded or
     * nothing matches.
     */
    private GetLocationInfoEvent.CoFileDocInfo getFileDocInfoByFileUUID(String fileUUID) {
        if (coBindResult != null && coBindResult.docs != null && !coBindResult.docs.isEmpty()) {
            for (GetLocationInfoEvent.CoFileDocInfo msg : coBindResult.docs) {
                if (msg.uuid.equals(fileUUID)) {
                    return msg;
                }
            }
        }
        return null;
    }

    /**
     * 获取图片的uuid
     */
    private ArrayList<PhotoInfo> getPicUUIDsByCoBindResult() {
        // Builds preview entries for every picture; unnamed pictures get the collaboration name, a
        // timestamp and counters, where i runs 1, 4, 7… and y 1, 2, 3…, so the third unnamed
        // picture ends in "7(3)". Returns null when there are no pictures, which callers check.
        if (coBindResult != null && coBindResult.pictures != null && !coBindResult.pictures.isEmpty()) {
            ArrayList<PhotoInfo> picUUIDs = new ArrayList<>();

            int i = 1,y = 1;
            for (GetLocationInfoEvent.CoPictureInfo msg : coBindResult.pictures) {
                PhotoInfo photoInfo = new PhotoInfo();
                // Thumbnail and full image use different UUIDs here, unlike the single attachment
                // preview.
                photoInfo.thumbPath = msg.thumbnailUuid;//缩略图
                photoInfo.path = msg.uuid;

                photoInfo.downURL = msg.fileUrl;
                photoInfo.size = msg.size;
                if (TextUtils.isEmpty(msg.name)) {
                    photoInfo.name = info.name + getCurrDate(i+"") + "(" + y + ")";
                } else {
                    photoInfo.name = msg.name;
                }
                i+=3;
                y++;
                photoInfo.type = 1;
                picUUIDs.add(photoInfo);
            }

            return picUUIDs;
        }
        return null;
    }

    /**
     * Counts pictures until one's UUID equals picUUID and returns that index; e.g. UUIDs [a, b, c]
     * with "c" give 2. No match gives 0; an empty or "null" picUUID returns the index of the first
     * picture without a UUID.
     */
    private int getPicPositionByPicUUID(String picUUID) {
        if (coBindResult != null && coBindResult.pictures != null && !coBindResult.pictures.isEmpty()) {
            int position = 0;

            for (GetLocationInfoEvent.CoPictureInfo msg : coBindResult.pictures) {

                if ((!TextUtils.isEmpty(picUUID) && !picUUID.toLowerCase().equals("null")) || !TextUtils.isEmpty(msg.uuid)) {
                    if (!TextUtils.isEmpty(msg.uuid) && msg.uuid.equals(picUUID)) {
                        return position;
                    } else {
                        position++;
                    }
                } else  {
                    return position;
                }
            }
        }
        return 0;
    }

    //获取评论中的图片
    private ArrayList<PhotoInfo> getPicUUIDsInComment(List<GetLocationInfoEvent.CoCommentDocInfo> docs) {
        ArrayList<PhotoInfo> picUUIDs = new ArrayList<>();
        int i = 1, y = 1;
        for (GetLocationInfoEvent.CoCommentDocInfo msg : docs) {
            if (FormatUtil.isPicFile(msg.suffix)) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.thumbPath = msg.thumbnailUuid;//缩略图

                String localPath = msg.uuid;
                photoInfo.path = localPath;

                // 本地已经有这张图片了，用本地的
                if (ProjDocUtils.picIsExist(localPath)) {
                    // Uses the downloaded file's stored name when a local copy exists; picIsExist
                    // returns null when no record or file is found, and then the name stays null.
                    photoInfo.name = picIsExist(msg.uuid);
                } else {
                    photoInfo.name = info.name + getCurrDate(i+"") + "(" + y + ")";
                }
                photoInfo.downURL = msg.fileUrl;
                photoInfo.size = msg.size == null ? 0L : msg.size;
                i+=3;
                y++;
                photoInfo.type = 1;
                picUUIDs.add(photoInfo);
            }
        }

        return picUUIDs;
    }

    //获取uuid 在资料的集合中的位置
    private int getPicPositionInComment(String picUUID, ArrayList<PhotoInfo> docs) {
        int position = 0;
        for (PhotoInfo msg : docs) {
            String paths = msg.path;
            if ((!TextUtils.isEmpty(picUUID) && !picUUID.toLowerCase().equals("null")) || !TextUtils.isEmpty(paths)) {
                if (!TextUtils.isEmpty(paths) && paths.equals(picUUID)) {
                    return position;
                } else {
                    position++;
                }
            } else {
                return position;
            }
        }
        return position;
    }

    /**
     * Finds the document with the given UUID; an empty or "null" UUID returns the first document
     * whose own UUID is empty, and no match gives null.
     */
    private GetLocationInfoEvent.CoCommentDocInfo getDocInfoByUUID(List<GetLocationInfoEvent.CoCommentDocInfo> docs, String uuid) {
        if (docs == null || docs.isEmpty()) return null;

        for (GetLocationInfoEvent.CoCommentDocInfo msg : docs) {
            if ((!TextUtils.isEmpty(uuid) && !uuid.toLowerCase().equals("null")) || !TextUtils.isEmpty(msg.uuid)) {
                if (!TextUtils.isEmpty(msg.uuid) && msg.uuid.equals(uuid)) {
                    return msg;
                }
            } else {
                return msg;
            }
        }
        return null;
    }

    /**
     * The confirm listener runs only on OK; cancel just closes the dialog.
     */
    private void showOperationDialog(
            String tip, DialogInterface.OnClickListener confirmListener) {

        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.prompt_title))
                .setMessage(tip)
                .setPositiveButton("确定",
                        confirmListener)
                .setNegativeButton("取消", null).show();
    }

    /**
     * 获取定位数据
     */
    public void getLocationInfo() {

        // Queries location data for this collaboration id; the result arrives in
        // onEventMainThread(CoBindResult).
        GetLocationInfoEvent.CoBindQuery coBindQuery = new GetLocationInfoEvent.CoBindQuery(info.coid, false);
        GetLocationInfoJob job = new GetLocationInfoJob(coBindQuery);

        startJobWithBusyIndicator(job, R.string.searching);

    }

    /**
     * On success the data is stored and the pending param replayed. Error 1005 shows the not-found
     * dialog; other unhandled errors show a toast and close the screen.
     */
    public void onEventMainThread(GetLocationInfoEvent.CoBindResult res) {

        dismissBusyIndicator();

        if (res.isSucc) {

            coBindResult = res;

            operateCollaboration(param);
        } else {
            if (!res.isExceptionHandled) {
                if (res.errCode == 1005) {
                    showNoPremissionDialog(res.errMsg);
                } else {
                    Toast.makeText(this, res.getErrMsg(), Toast.LENGTH_LONG).show();
                    setResultAndFinish();
                }
            }
        }
    }

    /**
     * Sends the chosen operation code for this collaboration; the outcome arrives in the
     * DoCollaborationResult handler.
     */
    private void doCollaboration(int type) {
        CollaborationOperationEvent.DoCollaborationParam arg = new CollaborationOperationEvent.DoCollaborationParam();

        arg.operationType = type;
        arg.coid = coid;

        CollaborationOperationJob job = new CollaborationOperationJob(arg);
        startJobWithBusyIndicator(job, "正在提交...");
    }

    public void onEventMainThread(CollaborationOperationEvent.DoCollaborationResult result) {
        dismissBusyIndicator();

        if (result.isSucc) {
            saveCoRefreshStatus();

            // Marking as signed makes getCoOptTypeArray fall into the completed branch, so the
            // next menu shows only the irresponsible unsign items.
            isSign = 1;
            Toast.makeText(this, "操作成功", Toast.LENGTH_LONG).show();
            if (coUrl != null) {
                collaborationDetailWv.reloadWrappedUrl(coUrl);
            }
        } else {
            if (!result.isExceptionHandled) {
                if (result.errCode == 1005) {
                    showNoPremissionDialog(result.errMsg);
                } else {
                    Toast.makeText(this, result.errMsg, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Shows the server's message instead when one is present; otherwise only the first bind's type
     * is used: 0 has no model, 1 opens project navigation, 2 the SGD graph, 3 a component-type
     * chooser, 4 a DWG drawing, 5 a PDF drawing, and any other value shows an unsupported toast.
     */
    private void LocationFunction(GetLocationInfoEvent.CoBindResult coBindResult) {
        if (coBindResult == null) {
            return;
        }
        if (coBindResult.message != null && !coBindResult.message.isEmpty()) {
            showToast(coBindResult.message);
            return;
        }
        if (coBindResult.coBind == null || coBindResult.coBind.isEmpty()) {
            return;
        }

        GetLocationInfoEvent.CoBindInfo coBindInfo = coBindResult.coBind.get(0);
        final GetProjectInfoByPpidEvent.ProjectCoInfo coInfo = coBindResult.coInfo;

        switch (coBindInfo.bindType) {
            case 0:
                Toast.makeText(this, "当前协同没有关联模型", 1).show();
                break;
            case 1:
                IBimServiceImpl.getInstance().enterProjNavigationActivity(coInfo);
                break;
            case 2:

                jumSGDGraphActivity(coBindResult);
                break;
            case 3:
                // With an extracted location tree the bind list is converted to BimBind entries;
                // otherwise it is flattened into a CompTypeBean tree by convert.
                if (MylubanTool.isExtractLocationTree(coBindResult.coInfo)) {
                    ChooseBuweiCompTypeActivity.enter(this, coBind2BimBind(coBindResult.coBind));
                } else {
                    Intent intent = new Intent(this, ChooseCompTypeActivity.class);
                    intent.putExtra("CollaborationDetailActivity.comType", (Serializable) convert(coBindResult.coBind));
                    startActivity(intent);
                }
                break;
            case 4:
                // 协同导出的DWG文件定位
                startDownloadDwgDrawing(coBindResult);
                break;
            case 5:
                startDownloadPdfDrawing(coBindResult);
                break;
            default:
                Toast.makeText(this, "此协作手机端暂不支持反查", 1).show();
                break;
        }
    }


    /**
     * Copies the project fields and the first bind's floor into the intent and loads every bind's
     * handle into the shared cache before opening the graph screen for the project's ppid.
     */
    private void jumSGDGraphActivity(GetLocationInfoEvent.CoBindResult coBindResult) {
        Intent intent = new Intent(this, SGDGraphActivity.class);
        intent.putExtra("hey_deptid", coBindResult.coInfo.deptId);
        intent.putExtra("proj_deptname", coBindResult.coInfo.deptName);
        intent.putExtra("com.luban.ProjNavigationActivity.projname", coBindResult.coInfo.projName);
        intent.putExtra("com.luban.ProjNavigationActivity.id", coBindResult.coInfo.ppid);
        intent.putExtra("com.luban.ProjNavigationActivity.type", coBindResult.coInfo.projType);
        intent.putExtra("com.luban.ProjNavigationActivity.subtype", coBindResult.coInfo.subType);
        intent.putExtra("com.luban.ProjNavigationActivity..modelfileuuid", coBindResult.coInfo.modelInfo.fileUUID);
        intent.putExtra("model_floor", coBindResult.coBind.get(0).floor);
        intent.putExtra("proj_ducid", coBindResult.productId);

        intent.putExtra("is_codetail_enter", true);

        // The tree file UUID is added only when the project carries a non-empty one.
        if (coBindResult.coInfo != null && coBindResult.coInfo.treeFileInfo != null && !TextUtils.isEmpty(coBindResult.coInfo.treeFileInfo.fileUUID)) {
            intent.putExtra("com.luban.ProjNavigationActivity.buweiTreeFileuuid", coBindResult.coInfo.treeFileInfo.fileUUID);
        }

        intent.putExtra("com.luban.ProjNavigationActivity.isExtractLocationTree", coBindResult.coInfo.isExtractLocationTree);
        intent.putExtra("com.luban.ProjNavigationActivity.sectionId", coBindResult.coInfo.sectionId);
        intent.putExtra("com.luban.ProjNavigationActivity.sectionName", coBindResult.coInfo.sectionName);

        // The shared list is cleared before filling, so the graph screen sees only this
        // collaboration's handles.
        final BimBindCache cache = BimBindCache.INSTANCE;
        cache.nValueList.clear();
        cache.nValueList.addAll(comUuidList(coBindResult.coBind));

        SGDGraphActivity.startActivity(this, coBindResult.coInfo.ppid, intent);
    }

    /**
     * Maps each non-null bind field by field; projType is parsed from text, so a non-numeric value
     * throws NumberFormatException.
     */
    private ArrayList<CollaborationEntity.BimBind> coBind2BimBind(List<GetLocationInfoEvent.CoBindInfo> coBindInfos) {
        ArrayList<CollaborationEntity.BimBind> bimBinds = new ArrayList<>();
        if (!ListUtil.isEmpty(coBindInfos)) {
            for (GetLocationInfoEvent.CoBindInfo info : coBindInfos) {
                if (info == null) {
                    continue;
                }
                CollaborationEntity.BimBind bimBind = new CollaborationEntity.BimBind();
                bimBind.ppid = info.ppid;
                bimBind.projType = Integer.parseInt(info.projType);
                bimBind.floor = info.floor;
                bimBind.spec = info.spec;
                bimBind.compClass = info.compClass;
                bimBind.subClass = info.subClass;
                bimBind.handle = info.handle;
                bimBind.attrname = info.attrname;
                bimBind.treePaths = info.treePaths;
                bimBinds.add(bimBind);
            }
        }
        return bimBinds;
    }

    /**
     * A DWG already on disk opens at once at the bind's coordinates. Otherwise the observer is
     * added first, then a new download starts, a running one is joined, or a failed or stopped one
     * is restarted, and mDownloadTaskId records which task onSuccess should react to.
     */
    private void startDownloadDwgDrawing(GetLocationInfoEvent.CoBindResult coBindResult) {
        //加载dwg图纸
        if (coBindResult == null) {
            return;
        }

        DwgFile drawingInfo = coBindResult.docInfo;

        // The status check uses file type 1 with the drawing's doc id and UUID; the PDF path below
        // uses the same check.
        DownloadRecord.PROJ_DOC_STATUS ret = ProjDocUtils.getDwgFileStatus(1, drawingInfo.docId, drawingInfo.uuid);

        if (DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST == ret) {
            IDrawingService drawingService = GetModuleServiceTool.getDrawingService();
            if (drawingService != null) {
                drawingService.coBackCheckDwg(drawingInfo, coid, coBindResult.xaxis, coBindResult.yaxis, coBindResult.zaxis, true);
            }
        } else {
            ProjDocDownloadMgr.Instance().addObserver(this);
            if (DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD == ret) {

                DownloadRecord.ProjDocAttr attr = getDownloadParam(coBindResult);

                String taskId = ProjDocDownloadMgr.Instance().startDownload(attr);
                mDownloadTaskId = taskId;

                // The progress dialog appears only when the manager returned a task id; without
                // one there is no dialog to dismiss later.
                if (taskId != null && !taskId.isEmpty()) {
                    mPdfDrawingDownloadPd = ProgressDialog.show(this, "",
                            "下载中", true, false);
                }
            } else if (DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING == ret) {
                DownloadRecord.ProjDocDownloadItem ingItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(drawingInfo.docId);
                // Joining a running download keeps whatever task id the manager reports, or null,
                // in which case every task's callbacks pass the id filter.
                mDownloadTaskId = ingItem != null ? ingItem.taskId : null;
                mPdfDrawingDownloadPd = ProgressDialog.show(this, "",
                        "下载中", true, false);
            } else if (DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD == ret
                    || DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP == ret) {
                DownloadRecord.ProjDocDownloadItem item = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(drawingInfo.docId);
                mDownloadTaskId = item.taskId;

                ProjDocDownloadMgr.Instance().restartDownload(item.taskId);
                mPdfDrawingDownloadPd = ProgressDialog.show(this,
                        "", "下载中", true, false);
            }

        }
    }

    /**
     * Describes a DWG download with fixed type values (file type 1, doc type 4, extension "dwg"),
     * the department from coInfo, and the id, UUID, project and file name from docInfo; the name
     * is split into a prefix only when it has a suffix.
     */
    public DownloadRecord.ProjDocAttr getDownloadParam(GetLocationInfoEvent.CoBindResult coBindResult) {
        DownloadRecord.ProjDocAttr attr = new DownloadRecord.ProjDocAttr();
        attr.fileType = 1;
        attr.DocType = 4L;
        attr.FileExt = "dwg";

        if (coBindResult.coInfo != null) {
            attr.deptId = coBindResult.coInfo.deptId;
        }

        if (coBindResult.docInfo != null) {
            DwgFile drawingInfo = coBindResult.docInfo;

            attr.DocID = drawingInfo.docId;

            if (FileUtil.pickSuffixFromFileName(drawingInfo.docName) != null) {
                attr.FileName = FileUtil.pickPrefixFromFileName(drawingInfo.docName);
            } else {
                attr.FileName = drawingInfo.docName;
            }

            attr.FileUUID = drawingInfo.uuid;
            attr.ProjID = (long) drawingInfo.ppid;
        }

        return attr;
    }

    /**
     * Same flow as the DWG case, but the download parameters come from MylubanTool and an existing
     * file opens at the bind's page number.
     */
    private void startDownloadPdfDrawing(final GetLocationInfoEvent.CoBindResult result) {
        //加载PDF图纸
        if (result == null) {
            return;
        }

        DwgFile pdfDrawingInfo = result.docInfo;

        DownloadRecord.PROJ_DOC_STATUS ret = ProjDocUtils.getDwgFileStatus(1, pdfDrawingInfo.docId, pdfDrawingInfo.uuid);

        if (DownloadRecord.PROJ_DOC_STATUS.FILE_EXIST == ret) {
            IDrawingService drawingService = GetModuleServiceTool.getDrawingService();
            if (drawingService != null) {
                drawingService.openPdfDrawing(pdfDrawingInfo, result.pageNum, coid, result.xaxis, result.yaxis, result.zaxis, true);
            }
        } else {
            ProjDocDownloadMgr.Instance().addObserver(this);
            if (DownloadRecord.PROJ_DOC_STATUS.FILE_ENABLE_DOWNLOAD == ret) {

                String taskId = ProjDocDownloadMgr.Instance().startDownload(MylubanTool.getPdfDrawingDownloadParam(pdfDrawingInfo));
                mDownloadTaskId = taskId;

                if (taskId != null && !taskId.isEmpty()) {
                    mPdfDrawingDownloadPd = ProgressDialog.show(this, "",
                            "下载中", true, false);
                }
            } else if (DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_ING == ret) {
                DownloadRecord.ProjDocDownloadItem ingItem = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(pdfDrawingInfo.docId);
                mDownloadTaskId = ingItem != null ? ingItem.taskId : null;
                mPdfDrawingDownloadPd = ProgressDialog.show(this, "",
                        "下载中", true, false);
            } else if (DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_FAILD == ret
                    || DownloadRecord.PROJ_DOC_STATUS.FILE_DOWNLOAD_STOP == ret) {
                DownloadRecord.ProjDocDownloadItem item = ProjDocDownloadMgr.Instance().getFileDownloadInfoByDocId(pdfDrawingInfo.docId);
                mDownloadTaskId = item.taskId;

                ProjDocDownloadMgr.Instance().restartDownload(item.taskId);
                mPdfDrawingDownloadPd = ProgressDialog.show(this,
                        "", "下载中", true, false);
            }
        }
    }


    /**
     * Start, progress and count changes need no handling here because the progress dialog is
     * indeterminate.
     */
    @Override
    public void OnStart(String taskId) {

    }

    @Override
    public void onProgress(String taskId, int percent) {

    }

    @Override
    public void onDownloadCountChanged(int count) {

    }

    /**
     * Dismisses the dialog for any stopped task; unlike the callbacks below it does not filter on
     * mDownloadTaskId.
     */
    @Override
    public void OnStop(String taskId) {
        if (mPdfDrawingDownloadPd != null) {
            mPdfDrawingDownloadPd.dismiss();
        }
    }

    @Override
    public void OnCancle(String taskId) {
        // Callbacks for other tasks are ignored while an awaited id is set; with a null id every
        // task passes.
        if (mDownloadTaskId != null && !mDownloadTaskId.equals(taskId)) {
            return;
        }
        ProjDocDownloadMgr.Instance().removeObserver(this);
    }

    @Override
    public void onFailed(String taskId, String errMsg) {
        if (mDownloadTaskId != null && !mDownloadTaskId.equals(taskId)) {
            return;
        }
        ProjDocDownloadMgr.Instance().removeObserver(this);

        if (mPdfDrawingDownloadPd != null) {
            mPdfDrawingDownloadPd.dismiss();
        }
    }

    /**
     * After the awaited download finishes, the drawing is opened by the first bind's type, 4 for
     * DWG and 5 for PDF, using the location data still held.
     */
    @Override
    public void onSuccess(String taskId) {
        if (mDownloadTaskId != null && !mDownloadTaskId.equals(taskId)) {
            return;
        }
        ProjDocDownloadMgr.Instance().removeObserver(this);

        if (mPdfDrawingDownloadPd != null) {
            mPdfDrawingDownloadPd.dismiss();
        }

        // The location data can be gone if a detail page finished loading during the download,
        // since onPageFinished clears it; then nothing opens.
        if (coBindResult == null) {
            return;
        }

        final GetLocationInfoEvent.CoBindInfo coBindInfo = coBindResult.coBind.get(0);

        if (coBindInfo.bindType == 4) { //dwg
            IDrawingService drawingService = GetModuleServiceTool.getDrawingService();
            if (drawingService != null) {
                drawingService.coBackCheckDwg(coBindResult.docInfo, coid, coBindResult.xaxis, coBindResult.yaxis, coBindResult.zaxis, true);
            }
        } else if (coBindInfo.bindType == 5) { //pdf
            IDrawingService drawingService = GetModuleServiceTool.getDrawingService();
            if (drawingService != null) {
                drawingService.openPdfDrawing(coBindResult.docInfo, coBindResult.pageNum, coid, coBindResult.xaxis, coBindResult.yaxis, coBindResult.zaxis, true);
            }
        }
    }

    /**
     * Each bind's handle becomes a graph value of type 6, in bind order.
     */
    private ArrayList<GraphDefine.NValue> comUuidList(List<GetLocationInfoEvent.CoBindInfo> list) {
        ArrayList<GraphDefine.NValue> uuidList = new ArrayList<>();

        for (GetLocationInfoEvent.CoBindInfo info : list) {
            GraphDefine.NValue nValue = new GraphDefine.NValue();
            nValue.rawVal = info.handle;
            nValue.type = 6;
            uuidList.add(nValue);
        }

        return uuidList;
    }

    /**
     * Flattens binds into a tree with ids from 1: floor, spec, class and subclass nodes with spec,
     * or floor, class and subclass without it. A node is added only when its value differs from
     * the previous bind's, e.g. (F1,S1,C1,X1),(F1,S1,C1,X2) gives F1=1, S1=2 under 1, C1=3 under
     * 2, X1=4 and X2=5 under 3.
     */
    public List<CompTypeBean> convert(List<GetLocationInfoEvent.CoBindInfo> coBind) {
        List<CompTypeBean> items = new ArrayList<>();
        long id = 1l;
        String spec = "";
        String floor = "";
        String compClass = "";
        String subClass = "";
        for (int i = 0; i < coBind.size(); i++) {
            GetLocationInfoEvent.CoBindInfo info = coBind.get(i);
            if (info.spec != null) {
                // A new floor resets spec, so the next spec node is always added under the new
                // floor even if its name repeats; each lower level resets the one below it the
                // same way.
                if (!info.floor.equals(floor)) {
                    floor = info.floor;
                    items.add(new CompTypeBean(id++, 0, floor, 4));
                    spec = "";
                }

                if (!info.spec.equals(spec)) {
                    spec = info.spec;
                    items.add(new CompTypeBean(id++, getPid(items, floor), spec, 4));
                    compClass = "";
                }

                if (!info.compClass.equals(compClass)) {
                    compClass = info.compClass;
                    items.add(new CompTypeBean(id++, getPid(items, spec), compClass, 4));
                    subClass = "";
                }

                if (!info.subClass.equals(subClass)) {
                    subClass = info.subClass;
                    items.add(new CompTypeBean(id++, getPid(items, compClass), subClass, 4));
                }
            } else {
                // Without spec, class and subclass may be null and are skipped, while floor is
                // required here.
                if (!info.floor.equals(floor)) {
                    floor = info.floor;
                    items.add(new CompTypeBean(id++, 0, floor, 4));
                    compClass = "";
                }
                if (info.compClass != null && !info.compClass.equals(compClass)) {
                    compClass = info.compClass;
                    items.add(new CompTypeBean(id++, getPid(items, floor), compClass, 4));
                    subClass = "";
                }

                if (info.subClass != null && !info.subClass.equals(subClass)) {
                    subClass = info.subClass;
                    items.add(new CompTypeBean(id++, getPid(items, compClass), subClass, 4));
                }
            }

        }
        return items;
    }

    /**
     * Searches from the end, so the latest item with that name is the parent; matching is by name
     * only, and no match returns 0, the top-level parent id.
     */
    private long getPid(List<CompTypeBean> items, String name) {
        for (int i = items.size() - 1; i > -1; i--) {
            if (items.get(i).name.equals(name)) {
                return items.get(i).id;
            }
        }
        return 0;
    }

    /**
     * 签出前判断一下，是否可以签出编辑状态，签出成功之后才跳转到web编辑界面
     */
    private void checkOut() {
        // Check-out has to succeed before the page may enter edit mode; the result arrives in the
        // CheckOutEvent handler.
        startJobWithBusyIndicator(new CheckOutJob(coid), "正在签出...");
    }

    /**
     * The flag is carried through the job to CheckInEvent and decides whether the page reloads
     * after a successful check-in.
     */
    public void checkIn(boolean isReloadUrl) {
        startJobWithBusyIndicator(new CheckInJob(coid, isReloadUrl), "正在签入...");
    }

    public void onEventMainThread(CheckOutEvent event) {
        dismissBusyIndicator();
        if (event.isSucc) {
            //签出就代表编辑
            collaborationDetailWv.callJS("bvcoEditDetail");
        } else {

            if (!event.isExceptionHandled) {
                if (event.errCode == 1005) {
                    showNoPremissionDialog(event.errMsg);
                } else {

                    Toast.makeText(this, event.errMsg, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    public void onEventMainThread(CheckInEvent event) {
        dismissBusyIndicator();
        // The mode returns to detail whether or not check-in succeeded.
        showMode = ShowMode.DETAIL_MODE;
        if (event.isSucc) {
            if (coUrl != null && event.isReloadUrl) {
                collaborationDetailWv.reloadWrappedUrl(coUrl);
            }
        } else {
            // The failure dialog is built on the current top activity and cannot be cancelled, so
            // the user must press OK, which reloads the page.
            AlertDialog.Builder builder = new AlertDialog.Builder(ApplicationHolder.Instance().getTopActivity())
                    .setTitle(getResources().getString(R.string.prompt_title));


            builder.setMessage(event.errMsg)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (coUrl != null) {
                                collaborationDetailWv.reloadWrappedUrl(coUrl);
                            }
                        }
                    })
                    .setCancelable(false).show();
        }
    }

    private void shareCoDetail() {
        startJobWithBusyIndicator(new GetCoShareUrlJob(coid), "请稍候...");
    }

    public void onEventMainThread(GetCoShareUrlEvent event) {
        dismissBusyIndicator();
        // The share link is built from the share base, the returned share id, a scheme chosen by
        // product type, the base URL and the short version name; the title is "[maker]name" and
        // the description is prefixed with a label, with null treated as empty.
        if (event.isSucc) {
            GetCoShareUrlEvent.CoShareInfo data = event.result;
            MobShare.share(this, "描述: " + (data.desc == null ? "" : data.desc),
                    String.format("%s?coid=%s&scheme=%s&baseUrl=%s&version=%s", H5Url.getBimcoShare(), data.sid, ProductUtil.isCloudType() ? "iworksapp" : "iworksappentp", Constants.INSTANCE.getBase_url(), ProductUtil.getShortVersionName()),
                    String.format("[%s]%s", data.maker, data.name),
                    data.picUrl,
                    ProductUtil.getShareAppLogoPath()
            );
        } else if (!event.isExceptionHandled) {
            // Error 1005 broadcasts the id so the list can drop it and closes the screen without
            // setting a result; other unhandled errors show a toast.
            if (event.errCode == 1005) {
                new android.app.AlertDialog.Builder(CollaborationDetailActivity.this)
                        .setTitle("提示")
                        .setMessage((event.errMsg != null && !event.errMsg.isEmpty()) ? event.errMsg : "当前协作不存在或已删除")
                        .setPositiveButton("确定",
                                (dialog, which) -> {
                                    Intent intent = new Intent();
                                    intent.setAction("CollaborationFragment.broadcast_action");
                                    intent.putExtra("CollaborationFragment.broadcast_coid", coid);
                                    sendBroadcast(intent);
                                    finish();
                                })
                        .setCancelable(false).show();
            } else {
                showToast(event.getErrMsg());
            }
        }
    }


    /**
     * 协作的名称后面加上发生的时间
     */
    public String getCurrDate(String fix) {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmss");
        String dateString = formatter.format(currentTime);
        return dateString + fix;
    }

    /**
     * An empty or null message falls back to the not-found text; OK broadcasts the id for the list
     * and then closes with the usual result.
     */
    private void showNoPremissionDialog(String errMsg) {
        new AlertDialog.Builder(CollaborationDetailActivity.this)
                .setTitle(getResources().getString(R.string.prompt_title))
                .setMessage((errMsg != null && !errMsg.isEmpty()) ? errMsg : "当前协作不存在或已删除")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent();
                        intent.setAction("CollaborationFragment.broadcast_action");
                        intent.putExtra("CollaborationFragment.broadcast_coid", coid);
                        sendBroadcast(intent);

                        setResultAndFinish();
                    }
                })
                .setCancelable(false).show();
    }

    /**
     * Looks up the download record by UUID and checks for the file at the user's document folder,
     * UUID folder, name and extension; returns the stored file name when the file exists,
     * otherwise null.
     */
    private String picIsExist(String fileUUID) {
        BVPhoneDBHelper helper = BVPhoneDBHelper.getInstance();
        ProjDocDownloadDao downloadDao = helper.getProjDocDownloadDao();
        ProjDocDownload projDocDownload = (ProjDocDownload) downloadDao.queryBuilder()
                .where(ProjDocDownloadDao.Properties.FileUUID.eq(fileUUID)).unique();
        if (null != projDocDownload) {
            String docPath = StorageHelper.getUserProDocDir() + "/" + fileUUID + "/";
            String filename = docPath + projDocDownload.getFileName() + "." + projDocDownload.getFileExt();
            if (FileUtil.isFileExist(filename)) {
                return projDocDownload.getFileName();
            }
        }
        return null;
    }

    /**
     * Deletion starts only after confirmation and runs without a busy indicator; the outcome
     * arrives in the DeleteCoEvent handler.
     */
    private void deleteCo() {
        new android.app.AlertDialog.Builder(CollaborationDetailActivity.this)
                .setTitle(getResources().getString(R.string.prompt_title))
                .setMessage("是否确定要删除该协作?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定",
                        (dialog, which) -> {
                            startJob(new DeleteCoJob(coid));
                            collectLog(BVLogService.Function.DELETE_CO.getName());
                        })
                .show().setCanceledOnTouchOutside(true);
    }

    /**
     * Success marks the item read, broadcasts the id, sets the deleted flag and closes the screen;
     * error 1005 also marks it read and broadcasts but keeps the screen open after the toast.
     */
    public void onEventMainThread(DeleteCoEvent event) {
        if (event.isSucc) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
            CoDyCountMgr.Instance().coMarkRead(event.coid);

            sendDeleteCast(coid);

            isDeletedFromDwg = true;

            setResultAndFinish();
        } else {
            Toast.makeText(this, event.errMsg, Toast.LENGTH_SHORT).show();
            if (event.errCode == 1005) {
                CoDyCountMgr.Instance().coMarkRead(event.coid);
                sendDeleteCast(event.coid);
            }
        }
    }

    /**
     * Receivers of this action get the collaboration id to remove or refresh in their list.
     */
    private void sendDeleteCast(String coid) {
        Intent intent = new Intent();
        intent.setAction("CollaborationFragment.broadcast_action");
        intent.putExtra("CollaborationFragment.broadcast_coid", coid);
        sendBroadcast(intent); // 发送广播刷新协作
    }

    /**
     * Passes a status code to the logging aspect; the menu sends 2 for pass, 3 for reject, 4 for
     * end and 5 for share. The int is boxed for the JoinPoint and also passed as is.
     */
    private void collectLog(int typeStatus) {
        JoinPoint point = Factory.makeJP(collectLogTypePart, this, this, Conversions.intObject(typeStatus));
        CollaborationGroup.aspectOf().log5(point, typeStatus);
    }

    /**
     * Passes a function name to the logging aspect, with the same string as the JoinPoint
     * argument.
     */
    private void collectLog(String function) {
        JoinPoint point = Factory.makeJP(collectLogFunctionPart, this, this, function);
        CollaborationGroup.aspectOf().log11(point, function);
    }

}
