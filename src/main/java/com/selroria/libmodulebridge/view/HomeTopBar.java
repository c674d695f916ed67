/*
 * Top bar for the home screen: it inflates a layout with a status-bar spacer, a title and search,
 * scan and more buttons. setType changes the title for each of the four home tabs. The more button
 * opens one reused MenuPopupWindow whose items are rebuilt from module visibility on every tap. A
 * chosen item passes a department check, then per-action module and permission checks, and is then
 * handed to module services from GetModuleServiceTool. Clicks are logged by building join points
 * from the static parts set up at class load and passing them to the LogGroup aspect.
 */
package com.selroria.libmodulebridge.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.libmodulebridge.R;
import com.selroria.libmodulebridge.logaspectj.LogGroup;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.ICoService;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.module.service.ISecurityService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.ui.activity.ColligateSearchActivity;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.FunctionPermissionCheck;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.permissionx.guolindev.PermissionX;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 主页面顶部状态栏
 */
public class HomeTopBar extends FrameLayout {
    /**
     * Join-point descriptors for collectLog and collectCreateLog, filled once in initJoinPoints
     * when the class loads and reused for every log call.
     */
    private static JoinPoint.StaticPart collectLogPart;
    private static JoinPoint.StaticPart collectCreateLogPart;

    private ImageButton mMoreBtn;
    protected TextView mTitleTv;
    /**
     * Path read by handleCameraResult, which resets it to null unless the file it names is
     * missing.
     */
    private String cameraPath;
    /**
     * Created on the first tap of the more button and reused afterwards; only its items are
     * rebuilt per tap.
     */
    private MenuPopupWindow popupWindow;

    static {
        initJoinPoints();
    }

    // 日志切面所用的连接点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTopBar.java", HomeTopBar.class);
        collectLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLog", "com.selroria.libmodulebridge.view.HomeTopBar",
                "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 361);
        collectCreateLogPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectCreateLog", "com.selroria.libmodulebridge.view.HomeTopBar",
                "java.lang.String", "function", "", "void"), 364);
    }

    /**
     * Tabs the bar can show; each maps to one title setup in setType.
     */
    public enum TAB_TYPE {
        TYPE_WORKSPACE,
        TYPE_MESSAGE,
        TYPE_APPLICATION,
        TYPE_ORGANIZATION,
    }

    public HomeTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only the title changes per tab; the buttons keep the listeners set in init. Calling it again
     * re-runs the setup, so TYPE_APPLICATION re-reads the company name and list.
     */
    public void setType(TAB_TYPE type) {
        switch (type) {
            case TYPE_WORKSPACE:
                setWorkspaceTitleEvent();
                break;
            case TYPE_MESSAGE:
                setMessageTitleEvent();
                break;
            case TYPE_APPLICATION:
                setApplicationTitleEvent();
                break;
            case TYPE_ORGANIZATION:
                setOrganizationTitleEvent();
                break;
        }
    }

    /**
     * Re-reads the current enterprise and company list without a tab switch, so the title follows
     * changes to that shared data.
     */
    public void updateApplicationTitle(){
        setApplicationTitleEvent();
    }

    /**
     * Request code 1 goes to handleCameraResult even when data is null, and resultCode is not
     * examined; any other code does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null && requestCode != 1) return;
        if (requestCode == 1) {
            handleCameraResult();
        }
    }

    /**
     * Empty hook run when the title is tapped while more than one company exists; subclasses
     * override it.
     */
    protected void clickTitle(){

    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.top_bar_home, this);
        View mTopView = findViewById(R.id.view_top);
        // The spacer gets the status bar height, so the bar's content starts below the status bar.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(getContext()));
        mTopView.setLayoutParams(lp);

        ImageButton mSearchBtn = findViewById(R.id.ibtn_search);
        ImageButton mScanBtn = findViewById(R.id.ibtn_scan);
        mMoreBtn = findViewById(R.id.ibtn_more);
        mTitleTv = findViewById(R.id.tv_title);

        mSearchBtn.setOnClickListener(v -> {
            // If there is no top activity, navigation is skipped but the click is still logged.
            Activity activity = ApplicationHolder.Instance().getTopActivity();
            if (activity != null)
                ColligateSearchActivity.enter(activity);
            collectLog(BVLogService.BigGroup.HOME.getName(), BVLogService.Function.CLICK_MULSEARCH.getName());
        });
        mScanBtn.setOnClickListener(v -> {
            // Logging comes before the service lookup, so the tap is recorded even when no BIM
            // service is available.
            collectLog(BVLogService.convert(BVLogService.BigGroup.SCANQR.getName(),
                    BVLogService.Group.SCANQR.getName()), BVLogService.Function.ALBUM_SCANQR.getName());
            IBimService iBimService = GetModuleServiceTool.getBimService();
            if (iBimService != null) {
                iBimService.enterScanQR();
            }
        });
        mMoreBtn.setOnClickListener(v -> showMenuPopupWindow());
    }

    private void setWorkspaceTitleEvent(){
        mTitleTv.setText("工作台");
    }

    private void setMessageTitleEvent(){
        mTitleTv.setText("消息");
    }

    private void setApplicationTitleEvent(){
        LoginEvent.CompanyInfo companyInfo = SharedData.Instance().getCurEnterpriseInfo();
        // A null current enterprise gives an empty title instead of an exception.
        String epName =  companyInfo  == null ? "" : companyInfo.enterpriseName;
        mTitleTv.setText(epName);

        // A null company list counts as 0. Only with 2 or more companies does the title become a
        // switcher. For example, 3 companies gives a click listener calling clickTitle and a down
        // arrow with 8dp padding. With 0 or 1, setClickable(false) stops taps from reaching a
        // listener set earlier, and the arrow is removed.
        int num = SharedData.Instance().getCompInfoList() == null ? 0 : SharedData.Instance().getCompInfoList().size();
        if (num > 1){
            mTitleTv.setOnClickListener(v -> clickTitle());
            mTitleTv.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.common_arrow_down_r,0);
            mTitleTv.setCompoundDrawablePadding(ScreenUtil.dip2px(getContext(), 8));
        }else {
            mTitleTv.setClickable(false);
            mTitleTv.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
    }

    private void setOrganizationTitleEvent(){
        mTitleTv.setText("组织");
    }

    /**
     * The chat item is always first. Each other item appears only when ModuleMgr reports its
     * module visible, and the two inspection items also need it enabled. Because the list is
     * rebuilt on each tap, visibility changes show up the next time the menu opens.
     */
    private void showMenuPopupWindow() {
        if (popupWindow == null)
            popupWindow = new MenuPopupWindow(getContext());
        ArrayList<MenuPopupWindow.MenuItem> menuItems = new ArrayList<>();
        MenuPopupWindow.MenuItem item;
        item = new MenuPopupWindow.MenuItem(R.drawable.ic_menu_start_conversation, "发起（群）聊天");
        menuItems.add(item);
        if (ModuleMgr.getInstance().isModuleVisible("27c77e68f8205725c1a27180b0c83862")) {
            item = new MenuPopupWindow.MenuItem(R.drawable.ic_menu_create_process, "新建审批");
            menuItems.add(item);
        }
        if (ModuleMgr.getInstance().isModuleVisible("1252fee17d57208c4f4e7377c7f9ae59")) {
            item = new MenuPopupWindow.MenuItem(R.drawable.ic_menu_create_co, "新建协作");
            menuItems.add(item);
        }
        if (ModuleMgr.getInstance().isModuleVisible("d21d98a3eee4b75f907417b240b47d42")) {
            item = new MenuPopupWindow.MenuItem(R.drawable.ic_menu_upload_doc, "上传资料");
            menuItems.add(item);
        }
        if (ModuleMgr.getInstance().isModuleVisible("ec71f5d1195c80da2f8482f1c4b387d3")
                && ModuleMgr.getInstance().isModuleEnable("ec71f5d1195c80da2f8482f1c4b387d3")) {
            item = new MenuPopupWindow.MenuItem(R.drawable.ic_menu_create_security, "新建安全检查");
            menuItems.add(item);
        }
        if (ModuleMgr.getInstance().isModuleVisible("87eabc2e2aa3bb144a59121d5fb1c83c")
                && ModuleMgr.getInstance().isModuleEnable("87eabc2e2aa3bb144a59121d5fb1c83c")) {
            item = new MenuPopupWindow.MenuItem(R.drawable.ic_menu_create_quality, "新建质量检查");
            menuItems.add(item);
        }

        popupWindow.show(menuItems, mMoreBtn, position -> {
            // position indexes this call's menuItems, which is the same list handed to show.
            // Out-of-range values are ignored and the popup stays open.
            if (position < 0 || position > menuItems.size() - 1) return;
            MenuPopupWindow.MenuItem menuItem = menuItems.get(position);
            // With an empty department list, every item except the chat one is refused with a
            // toast and the popup stays open. For example, with items [chat, upload], position 1
            // shows the toast and position 0 starts a conversation.
            if (ListUtil.isEmpty(MlShareData.Instance().getDeptList()) && !"发起（群）聊天".equals(menuItem.title)) {
                Toast.makeText(getContext(), "没有项目部权限", Toast.LENGTH_SHORT).show();
                return;
            }
            // Dispatch is by title text, so these labels must match the titles used when the items
            // were built; a title with no case only dismisses.
            switch (menuItem.title) {
                case "发起（群）聊天":
                    startConversation();
                    break;
                case "新建审批":
                    createProcess();
                    break;
                case "新建协作":
                    createCo();
                    break;
                case "上传资料":
                    uploadDoc();
                    break;
                case "新建安全检查":
                    collectLog(BVLogService.convert(BVLogService.BigGroup.SECURITY.getName(),
                            BVLogService.Group.SECURITY_INSPECT.getName()), BVLogService.Function.ADD_INSPECT.getName());
                    createInspect(ModuleMgr.MODULE_TYPE.security.name());
                    break;
                case "新建质量检查":
                    collectLog(BVLogService.convert(BVLogService.BigGroup.QUALITY.getName(),
                            BVLogService.Group.QUALITY_INSPECT.getName()), BVLogService.Function.ADD_INSPECT.getName());
                    createInspect(ModuleMgr.MODULE_TYPE.quality.name());
                    break;
            }
            popupWindow.dismiss();
        });
    }

    /**
     * Needs the module to exist and either of two function permissions. The log is written only
     * after both checks pass, and the screen opens only if the BIM service is available.
     */
    private void createCo() {
        if (! ModuleMgr.getInstance().exist("1252fee17d57208c4f4e7377c7f9ae59")) {
            Toast.makeText(getContext(), "您没有授权【协作】模块，请联系系统管理员", Toast.LENGTH_SHORT).show();
            return;
        }
        if (! FunctionPermissionCheck.getInstance().checkFunctionPermission("新建协作") &&
                ! FunctionPermissionCheck.getInstance().checkFunctionPermission("管理协作")) {
            FunctionPermissionCheck.getInstance().showPermissionDialog(getContext(), "新建协作");
            return;
        }
        collectCreateLog(BVLogService.Function.ADD_CO.getName());
        IBimService iBimService = GetModuleServiceTool.getBimService();
        if (iBimService != null) {
            iBimService.enterCreateCo();
        }
    }

    /**
     * Checks only that the module exists; unlike createCo and uploadDoc, there is no function
     * permission check and no log.
     */
    private void createProcess() {
        if (! ModuleMgr.getInstance().exist("27c77e68f8205725c1a27180b0c83862")) {
            Toast.makeText(getContext(), "您没有授权【审批】模块，请联系系统管理员", Toast.LENGTH_SHORT).show();
            return;
        }
        ICoService coService = GetModuleServiceTool.getCoService();
        if (coService != null) {
            coService.enterAddProcess();
        }
    }

    /**
     * After the module and permission checks, enterCamera asks for runtime permissions before the
     * camera opens.
     */
    private void uploadDoc() {
        if (! ModuleMgr.getInstance().exist("d21d98a3eee4b75f907417b240b47d42")) {
            Toast.makeText(getContext(), "您没有授权【资料】模块，请联系系统管理员", Toast.LENGTH_SHORT).show();
            return;
        }
        if (! FunctionPermissionCheck.getInstance().checkFunctionPermission("上传资料")) {
            FunctionPermissionCheck.getInstance().showPermissionDialog(getContext(), "上传资料");
            return;
        }
        collectCreateLog(BVLogService.Function.QUICK_UPLOAD_DOC.getName());
        enterCamera();
    }

    private void startConversation() {
        // The IM server address is checked only after the server URL list has finished loading;
        // before that, the contact picker opens without this check.
        if (ServerAddrMgr.Instance().isServerURLListInitCompleted()) {
            if (TextUtils.isEmpty(ServerAddrMgr.Instance().get("LubanIMAPServer"))) {
                Toast.makeText(getContext(), "会话功能未开通或网络错误", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        IIMService imService = GetModuleServiceTool.getIMService();
        if (imService != null) {
            imService.chooseContacts();
        }
    }

    /**
     * type is the name of a ModuleMgr.MODULE_TYPE constant; the menu passes security or quality.
     */
    private void createInspect(String type) {
        ISecurityService securityService = GetModuleServiceTool.getSecurityService();
        if (securityService != null) {
            securityService.enterCreateInspectActivity(type);
        }
    }

    private void enterCamera() {
        Context context = getContext();
        // Inside a fragment, a Hilt view context is a FragmentContextWrapper. Unwrapping it gives
        // the base context, which must be a FragmentActivity for the PermissionX cast below to
        // succeed.
        if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            final ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) getContext();
            context = contextWrapper.getBaseContext();
        }
        // Copy for the lambda, which needs an effectively final reference to the unwrapped
        // context.
        Context finalContext = context;
        PermissionX.init((FragmentActivity) context)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .request((allGranted, grantedList, deniedList) -> {
                    // Camera and audio must both be granted; denying either shows the explanation
                    // dialog.
                    if (allGranted) {
                        openCamera(finalContext);
                    } else {
                        showNoPermissionDialog();
                    }
                });
    }

    private void openCamera(Context context) {
        if (context == null) return;
        IBimService iBimService = GetModuleServiceTool.getBimService();
        if (iBimService != null) {
            // context comes from enterCamera and is cast to Activity to start the BIM camera
            // screen.
            iBimService.enterBIMCameraActivity((Activity) context);
        }
    }

    private void showNoPermissionDialog() {
        // The app name from ProductUtil is put in front of the message.
        String content = String.format("%sApp需要开启摄像头和录音权限，请到系统设置中进行设置", ProductUtil.getAppName());
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle("提示")
                .setMessage(content).setPositiveButton("确定", (dialogInterface, i) -> {
                    //跳往系统设置界面
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    // Opens the general system Settings screen rather than this app's detail page,
                    // so the user must find the permissions there.
                    getContext().startActivity(intent);
                }).setNegativeButton("知道了", null).show();
        dialog.setCanceledOnTouchOutside(true);
    }

    private void handleCameraResult() {
        // A null path skips straight to the reset. A path to a missing file returns early and
        // keeps the path. An existing file becomes an attachment of fileType 1 that is its own
        // thumbnail and is passed to the BIM upload screen.
        if (cameraPath != null) {
            File file = new File(cameraPath);
            if (! file.exists()) return;
            AttachmentEntity.AttachmentInfo entity = new AttachmentEntity.AttachmentInfo();
            entity.path = cameraPath;
            entity.thumbPath = cameraPath;
            entity.fileType = 1;
            entity.fileName = FileUtil.pickFileNameFromPath(cameraPath);
            entity.fileSize = FileUtil.getFileSize(cameraPath);
            IBimService iBimService = GetModuleServiceTool.getBimService();
            if (iBimService != null) {
                iBimService.enterUploadDoc(entity);
            }
        }
        cameraPath = null;
    }

    private void collectLog(String functionGroup, String function) {
        // Uses this bar as both this and target and the two strings as arguments. The aspect's
        // log2 gets the join point plus the same strings.
        JoinPoint point = Factory.makeJP(collectLogPart, this, this, functionGroup, function);
        LogGroup.aspectOf().log2(point, functionGroup, function);
    }

    private void collectCreateLog(String function) {
        // Single-argument variant for create actions, sent to the aspect's log method.
        JoinPoint point = Factory.makeJP(collectCreateLogPart, this, this, function);
        LogGroup.aspectOf().log(point, function);
    }
}
