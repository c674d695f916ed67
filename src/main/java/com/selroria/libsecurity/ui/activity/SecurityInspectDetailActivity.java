/*
 * Shows one safety or quality inspection record, looked up by the id and module type passed in the
 * launching intent, and lets the user edit and save it, start or view its rectification process,
 * delete it, share it, or open a log drawer drawn by a React Native view. Loading works through
 * the pull-to-refresh layout: its refresh callback starts the detail job, and the job's result
 * arrives on the main thread through an EventBus onEventMainThread overload. That handler converts
 * the detail into header and list data and resets the screen to detail mode. The edit, delete and
 * download-link jobs report back the same way, and each of their handlers first dismisses the busy
 * indicator. The fields mInspectDetail and isEditMode and the bottom button's text are shared
 * state: the button chooses its action by the text it currently shows, so setCommitTvText and
 * setEditableMode must have set that text before the user taps it.
 */
package com.selroria.libsecurity.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.BaseQuickAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lbcommon.network.download.ApplyDownloadUrlEvent;
import com.selroria.lbcommon.network.download.ApplyDownloadUrlJob;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.lib_share.MobShare;
import com.selroria.libmodulebridge.events.RNSendMsgEvent;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.view.MenuPopupWindow;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.enums.InspectShowMode;
import com.selroria.libsecurity.job.DeleteSecurityInspectJob;
import com.selroria.libsecurity.job.EditSecurityInspectJob;
import com.selroria.libsecurity.job.GetSecurityInspectDetailJob;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;
import com.selroria.libsecurity.logaspectj.SecurityGroup;
import com.selroria.libsecurity.offline.QIOfflineResDataMgr;
import com.selroria.libsecurity.offline.SIOfflineResDataMgr;
import com.selroria.libsecurity.tools.DiffConfig;
import com.selroria.libsecurity.ui.adapter.SecurityInspectListAdapter;
import com.selroria.libsecurity.ui.view.SecurityInspectHeaderView;
import com.selroria.lubanmobile.utilities.ScreenUtil;
import com.selroria.mylubancommon.cache.MlShareData;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.common.RefreshMgr;
import com.selroria.mylubancommon.events.BranchCompNode;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.view.CoustomDrawerLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Screen for one inspection record; it is opened through enter() and reads the record from the
 * network on every refresh.
 */
public class SecurityInspectDetailActivity extends MyLubanBaseActivity {
    /**
     * Extra keys that enter() writes and initView() reads back; both places must use the same
     * keys.
     */
    private static final String INTENT_KEY_MODULE_TYPE = "SecurityInspectDetailActivity.moduleType";
    private static final String INTENT_KEY_ID = "SecurityInspectDetailActivity.id";

    // 操作日志切面使用的连接点信息
    private static final JoinPoint.StaticPart COLLECT_OPERATE_LOG_STATIC_PART;

    static {
        // Builds, once per class load, the static join-point description that collectOperateLog
        // hands to the logging aspect: a method-execution signature for collectOperateLog with two
        // String parameters named function and type, returning void.
        Factory factory = new Factory("SecurityInspectDetailActivity.java", SecurityInspectDetailActivity.class);
        COLLECT_OPERATE_LOG_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectOperateLog",
                        "com.selroria.libsecurity.ui.activity.SecurityInspectDetailActivity",
                        "java.lang.String:java.lang.String", "function:type", "", "void"), 940);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so callers may pass a non-Activity Context, which Android
     * requires for that case. The record id and module type travel as extras, and a null id
     * reaches the detail job unchanged.
     */
    public static void enter(Context activity, String moduleType, String id) {
        Intent intent = new Intent(activity, SecurityInspectDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INTENT_KEY_MODULE_TYPE, moduleType);
        intent.putExtra(INTENT_KEY_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        // The layout must contain every view id that bindView() looks up, or the casts there
        // return null views.
        setContentView(R.layout.activity_security_inspect_detail);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Returns true so the base activity knows this screen takes events; all onEventMainThread
        // handlers below rely on event delivery.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Clearing the translucent flag and asking to draw system bar backgrounds are both needed
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.common_top_color));
        // Registration lets the job result handlers receive events; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The RN service may be absent, so every use of it is null-checked. Resuming the host
        // keeps any React Native view in the drawer in step with the activity lifecycle.
        IRNService rnService = GetModuleServiceTool.getRNService();
        if(rnService != null) {
            rnService.onHostResume(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops event delivery to the destroyed activity before the React Native view for this
        // host is torn down.
        EventBus.getDefault().unregister(this);

        IRNService rnService = GetModuleServiceTool.getRNService();
        if(rnService != null) {
            rnService.destoryRNView(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here and routed to pressBack, so the default finish runs only
        // through pressBack's own rules.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pressBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back handling in priority order. In edit mode with unsaved header or list changes, a dialog
     * asks first; "放弃" restores both originals and leaves edit mode, and "取消" has no listener, so
     * the dialog closes and editing continues. In edit mode with no changes, edit mode simply
     * ends. Outside edit mode, an open log drawer is closed, and only a closed drawer lets the
     * activity finish.
     */
    private void pressBack() {
        if(isEditMode) {
            if(mHeaderView != null && (mHeaderView.checkModified() || mInspectDetailAdapter.checkModified())) {
                showHintDialog("本次内容未保存，放弃并退出？", "放弃", (dialog, which) -> {
                    mHeaderView.recoverOriginalData();
                    mInspectDetailAdapter.recoverOriginalData();
                    setEditableMode(false);
                }, "取消", null);
            } else {
                setEditableMode(false);
            }
        } else {
            if(mDrawerCdl.isShow()) {
                mDrawerCdl.openOrCloseDrawer();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results from pickers started by the header or by list items go to both; each decides
        // from requestCode whether the result is its own.
        if(mHeaderView != null) {
            mHeaderView.onActivityResult(requestCode, resultCode, data);
        }

        if(mInspectDetailAdapter != null) {
            mInspectDetailAdapter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only the header takes new intents; the list adapter is not told.
        if(mHeaderView != null) {
            mHeaderView.onNewIntent(intent);
        }
    }

    private TopBar mTopbar;
    private MaterialRefreshLayout mInspectDetailMrl;
    private RecyclerView mSecurityInspectRv;
    private CoustomDrawerLayout mDrawerCdl;
    private LinearLayout mOperateLlyt;
    private TextView mAddTv, mCommitTv;
    /**
     * Created on the first menu tap and reused; its items are rebuilt on every show.
     */
    private MenuPopupWindow popupWindow;
    private String mModuleType;
    private LinearLayoutManager mRvLayoutManager;

    private SecurityInspectHeaderView mHeaderView;
    private SecurityInspectListAdapter mInspectDetailAdapter;
    /**
     * Last detail returned by a successful load. It is null before the first result and replaced
     * on each refresh; most actions check it before use.
     */
    private SecurityEntity.SecurityInspectDetail mInspectDetail;
    /**
     * True until the log drawer has been opened once. That first opening builds the React Native
     * log view, and later openings only ask it to refresh.
     */
    private boolean isFirstShowRN = true;
    /**
     * Read by pressBack to decide between leaving edit mode and leaving the screen.
     */
    private boolean isEditMode = false;
    private String inspectId;

    @Override
    protected void bindView() {
        super.bindView();

        mTopbar = (TopBar) findViewById(R.id.topbar);
        mInspectDetailMrl = (MaterialRefreshLayout) findViewById(R.id.mrl_inspect_detail);
        mSecurityInspectRv = (RecyclerView) findViewById(R.id.rv_security_inspect);
        mDrawerCdl = (CoustomDrawerLayout) findViewById(R.id.cdl_drawer);
        mOperateLlyt = (LinearLayout) findViewById(R.id.llyt_operate);
        mAddTv = (TextView) findViewById(R.id.tv_add);
        mCommitTv = (TextView) findViewById(R.id.tv_commit);
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent both values stay null, and the detail job then gets a null id and
            // type.
            mModuleType = intent.getStringExtra(INTENT_KEY_MODULE_TYPE);
            inspectId = intent.getStringExtra(INTENT_KEY_ID);
        }

        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "", R.drawable.topbar_bg2);
        mTopbar.hideTopView();
        // The first top-bar button goes back through the same rules as the hardware back key; the
        // third opens the menu, whose icon is set only once a detail has loaded.
        mTopbar.setOnFirstBtnClickListener(() -> pressBack());
        mTopbar.setOnThirdBtnClickListener(() -> showMenuPopupWindow());
        mAddTv.setOnClickListener(v -> {
            // The list holds at most 20 items. At 19 items, one more tap adds the 20th; the next
            // tap is refused with a toast.
            if(mInspectDetailAdapter.getData().size() >= 20) {
                showToast("检查项数量已达上限");
                return;
            }
            mInspectDetailAdapter.addSecurityInspectItem(mSecurityInspectRv, mRvLayoutManager);
            // A new item can change whether the record passes, so the button text is worked out
            // again.
            setCommitTvText();
        });
        mCommitTv.setOnClickListener(v -> {
            // Chooses the action by the visible label, which setCommitTvText and setEditableMode
            // write, so these strings must match theirs exactly. For "通过" and "保存", an unchanged
            // record just leaves edit mode and a changed one is saved; the save result handler
            // then leaves edit mode and reloads. For "发起整改", an unchanged record goes straight to
            // the reform chooser; otherwise it is saved first, and the save handler sees the same
            // label and opens the chooser. "查看整改流程" and the first and third labels are logged
            // after the action starts, whatever its outcome; "保存" is not logged.
            String text = mCommitTv.getText().toString();
            switch (text) {
                case "通过":
                    if(!checkModified()) {
                        setEditableMode(false);
                    } else {
                        startEditJob();
                    }
                    collectOperateLog(BVLogService.Function.QUALIFIED_PASS.getName(), mModuleType);
                    break;
                case "查看整改流程":
                    clickLookReform();
                    collectOperateLog(BVLogService.Function.LOOK_REFORM_PROCESS.getName(), mModuleType);
                    break;
                case "发起整改":
                    if(!checkModified()) {
                        enterChooseReformTypeActivity();
                    } else {
                        startEditJob();
                    }
                    collectOperateLog(BVLogService.Function.LAUNCH_REFORM.getName(), mModuleType);
                    break;
                case "保存":
                    if(!checkModified()) {
                        setEditableMode(false);
                    } else {
                        startEditJob();
                    }
                    break;
            }
        });
        mInspectDetailMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Every pull, including those started by startRefresh's autoRefresh, starts a
                // fresh detail request.
                startGetInspectDetail();
            }
        });

        // Only an opening drawer does anything; closing it leaves the React Native view in place
        // for the next opening.
        mDrawerCdl.setOnStateChangeListener(isShowed -> {
            // 抽屉打开时显示日志页面
            if(isShowed) {
                if(isFirstShowRN) {
                    // 日志页面通过RN实现，第一次显示需要添加到布局中
                    drawerAddRNView();
                    isFirstShowRN = false;
                } else {
                    IRNService rnService = GetModuleServiceTool.getRNService();
                    if(rnService != null) {
                        // Later openings post "refreshSecurityLog" to the JS side instead of
                        // building the view again, so the log stays current.
                        rnService.sendEventToJs("refreshSecurityLog", null);
                    }
                }
            }
        });

        mRvLayoutManager = new LinearLayoutManager(this);
        mSecurityInspectRv.setLayoutManager(mRvLayoutManager);
        // The adapter starts empty in Detail mode; the header view is attached only after the
        // first successful load.
        mInspectDetailAdapter = new SecurityInspectListAdapter(R.layout.rvitem_security_inspect_list,
                new ArrayList<>(), InspectShowMode.Detail, mModuleType);
        mInspectDetailAdapter.setOnEventListener(new SecurityInspectListAdapter.OnEventListener() {
            // 检查结果选择
            @Override
            public void onPassTypeSelect() {
                setCommitTvText();
            }

            // 检查点点击
            @Override
            public void onClickInspectSubentry() {
                clickInspectSubentry();
            }

            // 安全法规点击
            @Override
            public void onClickLawsMore(String checkDescId) {
                clickLawsMore(checkDescId);
            }

            // 删除安全检查项
            @Override
            public void onClickDelete() {
                setCommitTvText();
            }
        });
        mSecurityInspectRv.setAdapter(mInspectDetailAdapter);

        mDrawerCdl.setVisibility(View.VISIBLE);

        keyboardListener();

        // The first load goes through the refresh layout, so the spinner shows and the onRefresh
        // callback starts the request.
        startRefresh();
    }

    // 安全检查项点击
    private void clickInspectSubentry() {
        // Debounces repeated taps, keyed by the check-item view id.
        if(isFastClick(R.id.llyt_inspect_subitem + "")) { return; }

        // The module type "security" uses the SI offline manager, and any other value uses the QI
        // manager. Offline mode is switched off and the record's category id is stored there
        // before the React Native check-item list opens; the id is null when no detail or category
        // is loaded.
        if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
            SIOfflineResDataMgr.Instance().setOfflineMode(false);
        } else {
            QIOfflineResDataMgr.Instance().setOfflineMode(false);
        }

        String categoryId = null;
        if(mInspectDetail != null && mInspectDetail.projectCategory != null) {
            categoryId = mInspectDetail.projectCategory.id;
        }

        if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
            SIOfflineResDataMgr.Instance().setProjectCategoryId(categoryId);
        } else {
            QIOfflineResDataMgr.Instance().setProjectCategoryId(categoryId);
        }

        IRNService iRNService = GetModuleServiceTool.getRNService();
        if(iRNService != null) {
            String route = DiffConfig.getCheckItemListRNRoute(mModuleType);
            iRNService.enterRNWithRouteName(route);
        }
    }

    // 安全法规点击
    private void clickLawsMore(String checkDescId) {
        // Same preparation as clickInspectSubentry, but the route and its bundle come from
        // DiffConfig for the tapped checkDescId.
        if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
            SIOfflineResDataMgr.Instance().setOfflineMode(false);
        } else {
            QIOfflineResDataMgr.Instance().setOfflineMode(false);
        }

        String categoryId = null;
        if(mInspectDetail != null && mInspectDetail.projectCategory != null) {
            categoryId = mInspectDetail.projectCategory.id;
        }

        if (ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType)) {
            SIOfflineResDataMgr.Instance().setProjectCategoryId(categoryId);
        } else {
            QIOfflineResDataMgr.Instance().setProjectCategoryId(categoryId);
        }

        IRNService iRNService = GetModuleServiceTool.getRNService();
        if(iRNService != null) {
            Pair<String, Bundle> pair = DiffConfig.getLookMoreRNRouteParam(mModuleType, checkDescId);
            iRNService.enterRNWithRouteName(pair.first, pair.second);
        }
    }

    // 查看整改流程点击
    private void clickLookReform() {
        // An empty serialNum means the record has no rectification process. For the user's own
        // failing record, a dialog offers to edit it or to start a new process, and a passing
        // record with no process only gets a toast. For other users' records, the process opens
        // when serialNum is set, and otherwise a toast appears.
        if(judgeIsSelfLaunch()) {
            if(TextUtils.isEmpty(mInspectDetail.serialNum)) {
                if(!mInspectDetailAdapter.judgeIsPass()) {
                    showHintDialog("安全整改流程未发起或者已删除是否编辑后重新发起整改", "编辑", (dialog, which) -> {
                        setEditableMode(true);
                    }, "重新发起", (dialog, which) -> {
                        enterChooseReformTypeActivity();
                    });
                } else {
                    showToast("整改流程不存在");
                }
            } else {
                ReformFormDetailActivity.enter(this, "", mInspectDetail.serialNum, mModuleType);
            }
        } else {
            if(TextUtils.isEmpty(mInspectDetail.serialNum)) {
                showToast("整改流程不存在");
            } else {
                ReformFormDetailActivity.enter(SecurityInspectDetailActivity.this, "", mInspectDetail.serialNum, mModuleType);
            }
        }
    }

    // 设置底部按钮文字
    private void setCommitTvText() {
        // Label table: own record passing gives "通过", own record failing gives "发起整改", another
        // user's passing record gives "通过", and another user's failing record gives "保存". Only the
        // examiner can start a rectification from this button.
        if(judgeIsSelfLaunch()) {
            if(mInspectDetailAdapter.judgeIsPass()) {
                mCommitTv.setText("通过");
            } else {
                mCommitTv.setText("发起整改");
            }
        } else {
            if(mInspectDetailAdapter.judgeIsPass()) {
                mCommitTv.setText("通过");
            } else {
                mCommitTv.setText("保存");
            }
        }
    }

    // 监听键盘事件
    private void keyboardListener() {
        // The threshold is a quarter of the second screen dimension. With 2000 px, a drop in the
        // content root's bottom from 2000 to 1300 (700 > 500) counts as the keyboard showing, and
        // the rise back counts as it hiding. Layouts where either bottom is 0 are ignored, so the
        // first layout pass does not count.
        final int keyboardHeight = ScreenUtil.getScreenSize(this).second / 4;
        ViewGroup rootLayout = (ViewGroup) findViewById(android.R.id.content);
        rootLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if(oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyboardHeight)) {
                    onShowKeyboard(true);
                }
                else if(oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyboardHeight)){
                    onShowKeyboard(false);
                }
            }
        });
    }

    // 键盘显示状态变化
    private void onShowKeyboard(boolean isShow) {
        // Hides the bottom bar while the keyboard is up, so it does not float above the keyboard;
        // requestLayout makes the list refit its new space.
        mOperateLlyt.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mSecurityInspectRv.requestLayout();
    }

    // 显示弹出菜单
    private void showMenuPopupWindow() {
        if (popupWindow == null) {
            popupWindow = new MenuPopupWindow(this);
        }
        // Items are rebuilt on each show because permissions, pass state and serialNum may have
        // changed since the last one.
        final ArrayList<MenuPopupWindow.MenuItem> menuItems = createMenuItems();
        ImageButton view = (ImageButton) mTopbar.findViewById(R.id.ibtn3_topbar);
        popupWindow.setWidth(ScreenUtil.dip2px(this, 80));
        popupWindow.setTvGravity(Gravity.CENTER);
        popupWindow.show(menuItems, view, position -> {
            // Ignores positions outside the item list.
            if (position < 0 || position > menuItems.size() - 1) { return; }

            MenuPopupWindow.MenuItem menuItem = menuItems.get(position);
            // Titles must match those created in createMenuItems; any other title only dismisses
            // the popup.
            switch (menuItem.title) {
                case "编辑":
                    clickEditBtn();
                    collectOperateLog(BVLogService.Function.EDIT_INSPECT.getName(), mModuleType);
                    break;
                case "删除":
                    clickDeleteBtn();
                    collectOperateLog(BVLogService.Function.DELETE_INSPECT.getName(), mModuleType);
                    break;
                case "日志":
                    clickLogBtn();
                    break;
                case "分享":
                    doShare();
                    break;
            }

            popupWindow.dismiss();
        });
    }

    // 根据权限创建菜单项
    private ArrayList<MenuPopupWindow.MenuItem> createMenuItems() {
        ArrayList<MenuPopupWindow.MenuItem> menuItems = new ArrayList<>();

        // 自己发起的
        if (judgeIsSelfLaunch()) {
            if (mInspectDetailAdapter.judgeIsPass() || (!mInspectDetailAdapter.judgeIsPass() && mInspectDetail != null && TextUtils.isEmpty(mInspectDetail.serialNum))) {
                MenuPopupWindow.MenuItem item = new MenuPopupWindow.MenuItem(-1, "编辑");
                menuItems.add(item);
            }

            MenuPopupWindow.MenuItem item = new MenuPopupWindow.MenuItem(-1, "删除");
            menuItems.add(item);

            // 非自己发起的
        } else {
            if (DiffConfig.checkEditCheckPermission(mModuleType)) {
                if (mInspectDetailAdapter.judgeIsPass() || (!mInspectDetailAdapter.judgeIsPass() && mInspectDetail != null && TextUtils.isEmpty(mInspectDetail.serialNum))) {
                    MenuPopupWindow.MenuItem item = new MenuPopupWindow.MenuItem(-1, "编辑");
                    menuItems.add(item);
                }
            }
            if (DiffConfig.checkDeleteCheckPermission(mModuleType)) {
                MenuPopupWindow.MenuItem item = new MenuPopupWindow.MenuItem(-1, "删除");
                menuItems.add(item);
            }
        }

        MenuPopupWindow.MenuItem item = new MenuPopupWindow.MenuItem(-1, "日志");
        menuItems.add(item);

        if(ProductUtil.needShare()) {
            item = new MenuPopupWindow.MenuItem(-1, "分享");
            menuItems.add(item);
        }

        return menuItems;
    }

    // 点击编辑按钮
    private void clickEditBtn() {
        // Editing needs a loaded detail.
        if(mInspectDetail == null) { return; }

        setEditableMode(true);
    }

    // 设置可编辑模式
    private void setEditableMode(boolean editable) {
        // The flag is set first and reset to false when editing is refused because the project
        // category has status 1. Entering edit mode shows the bar with the add button, swaps the
        // third top-bar button's icon, switches header and list to Edit, sets the button label,
        // and disables pull-to-refresh so a reload cannot overwrite unsaved edits. Leaving edit
        // mode hides the bar for passing records; failing ones keep it with only "查看整改流程", the
        // menu icon comes back, and refresh is enabled again.
        isEditMode = editable;

        if(editable) {
            if(mInspectDetail != null && (mInspectDetail.projectCategory != null && mInspectDetail.projectCategory.id != null)
                    && (mInspectDetail.projectCategory.status != null && mInspectDetail.projectCategory.status == 1)) {
                Dialog dialog = new AlertDialog.Builder(SecurityInspectDetailActivity.this)
                        .setTitle("提示")
                        .setMessage("检查库类别已被删除，无法编辑")
                        .setPositiveButton("确定", null)
                        .show();
                dialog.setCanceledOnTouchOutside(true);
                isEditMode = false;
                return;
            }

            setOperateLlytShow(true);
            mTopbar.setThirdBtnUI(-1);
            mHeaderView.setShowMode(InspectShowMode.Edit);
            mInspectDetailAdapter.setShowMode(InspectShowMode.Edit);
            mAddTv.setVisibility(View.VISIBLE);
            setCommitTvText();
            mInspectDetailMrl.setEnabled(false);
        } else {
            if(mInspectDetailAdapter.judgeIsPass()) {
                setOperateLlytShow(false);
            } else {
                setOperateLlytShow(true);
                mAddTv.setVisibility(View.GONE);
                mCommitTv.setText("查看整改流程");
            }
            mTopbar.setThirdBtnUI(R.drawable.topbar_more_selector);
            mHeaderView.setShowMode(InspectShowMode.Detail);
            mInspectDetailAdapter.setShowMode(InspectShowMode.Detail);
            mInspectDetailMrl.setEnabled(true);
        }
    }

    // 点击删除按钮
    private void clickDeleteBtn() {
        if(mInspectDetail == null) { return; }

        // A failing record may have a rectification process, so its message warns that the process
        // is deleted too. The dialog has only a confirm button; touching outside cancels it.
        String message = mInspectDetailAdapter.judgeIsPass() ? "删除后不可恢复，是否删除" : "删除后会同步删除对应整改流程且不可恢复，是否删除";
        showHintDialog(message, "确定", (dialog, which) -> {
            startDeleteJob();
        }, null, null);
    }

    // 点击日志按钮
    private void clickLogBtn() {
        // Toggles the drawer; the state listener set in initView builds or refreshes the log view.
        mDrawerCdl.openOrCloseDrawer();
    }

    // 分享按钮点击
    private void doShare() {
        // Shares the item chosen by getFirst. If that item has an attachment found by
        // getFirstPicUuid, its download link is fetched first and the share happens in the
        // ApplyDownloadUrlEvent handler. Otherwise it shares at once without a picture.
        SecurityEntity.SecurityInspectDetailItem item;
        if((item = getFirst()) == null) {
            showToast("参数异常，分享失败");
            return;
        }

        String uuid;
        if(!TextUtils.isEmpty(uuid = getFirstPicUuid(item))) {
            // 从网络获取下载链接，获取结果返回后再进行分享
            ApplyDownloadUrlEvent.Arg fileUuid = new ApplyDownloadUrlEvent.Arg();
            fileUuid.fileUUIDList = Collections.singletonList(uuid);
            startJobWithBusyIndicator(new ApplyDownloadUrlJob(fileUuid), "请稍候...");
        } else {
            // 直接分享
            share(item.checkDesc, item.checkSubentryContent, null);
        }
    }

    // 图片下载链接获取结果，执行分享操作
    public void onEventMainThread(ApplyDownloadUrlEvent.Res result) {
        // Any failure, or an empty file or URL list, falls back to sharing without a picture, so a
        // share still happens. Otherwise the first URL of the first file is used.
        dismissBusyIndicator();

        SecurityEntity.SecurityInspectDetailItem item = getFirst();
        if(!result.isSucc || ListUtil.isEmpty(result.fileInfoList) || ListUtil.isEmpty(result.fileInfoList.get(0).downloadUrls)) {
            share(item.checkDesc, item.checkSubentryContent, null);
            return;
        }

        share(item.checkDesc, item.checkSubentryContent, result.fileInfoList.get(0).downloadUrls.get(0));
    }

    // 分享init
    private void share(String checkDesc, String checkSubentryContent, String picUrl) {
        // Link layout: the "pdscommon" server address, then /share/, the product's share path and
        // /share.html, with tp=1 for the "security" module type and tp=2 for any other, then the
        // record id and the cloud flag. Example: type "security" and id "abc" give
        // ".../share.html?tp=1&id=abc&cloud=...".
        String url = ServerAddrMgr.Instance().get("pdscommon") + "/share/" + ProductUtil.checkSharePath() +
                "/share.html?tp=" + ((ModuleMgr.MODULE_TYPE.security.name().equals(mModuleType))?"1":"2") + "&id=" + inspectId + "&cloud=" + ProductUtil.isCloudType();
        MobShare.share(this, checkDesc, url, checkSubentryContent, picUrl, ProductUtil.getShareAppLogoPath());
    }

    // 显示提示dialog
    private void showHintDialog(String message, String positionText, DialogInterface.OnClickListener pListener,
                                String negativeText, DialogInterface.OnClickListener nListener) {
        // Each button is added only when its text is non-empty, so a null negativeText gives a
        // one-button dialog; a null listener just dismisses it. Touching outside also dismisses
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("提示").setMessage(message);
        if(!TextUtils.isEmpty(positionText)) { builder.setPositiveButton(positionText, pListener); }
        if(!TextUtils.isEmpty(negativeText)) { builder.setNegativeButton(negativeText, nListener); }

        Dialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    // 判断是否为自己发起的
    private boolean judgeIsSelfLaunch() {
        // The record counts as the user's own when the logged-in user name equals the examiner's
        // userName. With no detail or examiner it returns false, so an unloaded screen is treated
        // as another user's record.
        if (mInspectDetail == null || mInspectDetail.examiner == null) { return false; }

        return TextUtils.equals(SharedData.Instance().getUserName(), mInspectDetail.examiner.userName);
    }

    // 判断是否有部门权限
    private boolean judgeIsHaveDeptPermission() {
        // Walks the branch nodes for the first one of type 1 whose orgId equals the record's
        // deptId, and returns that node's hasAuth, or false when deptInfo is null. Later matches
        // are never looked at. A missing detail, an empty list or no match gives false.
        if(mInspectDetail == null) { return false; }

        List<BranchCompNode> branchCompNodeList = MlShareData.Instance().getBranchCompNodeList();

        if(ListUtil.isEmpty(branchCompNodeList)) { return false; }

        for(BranchCompNode branchCompNode : branchCompNodeList) {
            if(branchCompNode == null) { continue; }

            if(branchCompNode.type == 1
                    && TextUtils.equals(branchCompNode.orgId, mInspectDetail.deptId)) {
                if(branchCompNode.deptInfo != null && branchCompNode.deptInfo.hasAuth) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    ////////////////////////////////////////////////// 删除 ///////////////////////////////////////////////

    // 开始删除任务
    private void startDeleteJob() {
        if(mInspectDetail == null) { return; }

        // The delete job takes a list; here it holds just this record's id.
        ArrayList<String> idList = new ArrayList<>();
        idList.add(mInspectDetail.id);
        DeleteSecurityInspectJob job = new DeleteSecurityInspectJob(idList, mModuleType);
        startJobWithBusyIndicator(job, "删除中...");
    }

    // 删除结果
    public void onEventMainThread(SecurityInspectEvent.DeleteInspectResult result) {
        dismissBusyIndicator();

        // On success, the refresh flag makes the inspection list reload, and this screen closes. A
        // failure the job already handled shows nothing more.
        if(result.isSucc) {
            showToast("删除成功");
            RefreshMgr.instance().refreshSecurityList = true;
            finish();
        } else {
            if(!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }

    ////////////////////////////////////////////////// 编辑 ///////////////////////////////////////////////

    // 从检查单头部数据获取编辑数据
    private void convertHeadData(SecurityInspectEvent.EditSecurityInspectEntity param, SecurityEntity.SecurityInspectHeaderEntity headData) {
        // Copies the header into the edit request. checkDate becomes its string form and is left
        // unset when null, checkType is reduced to its value, and ppid comes from the first bind
        // only when binds is non-empty.
        if (param == null || headData == null) { return; }

        if(headData.checkDate != null) { param.checkDate = headData.checkDate + ""; }
        param.checkDepartment = headData.checkDepartment;
        param.checkType = headData.checkType == null ? null : headData.checkType.value;
        param.bindType = headData.bindType;
        param.binds = headData.binds;
        if (param.binds != null && !param.binds.isEmpty()) {
            param.ppid = headData.binds.get(0).ppid;
        }
    }

    // 开始编辑任务
    private void startEditJob() {
        // 构建编辑数据
        SecurityInspectEvent.EditSecurityInspectEntity editData = new SecurityInspectEvent.EditSecurityInspectEntity();
        // Header edits are read first so the adapter can check header and items together; a false
        // check stops the save.
        SecurityEntity.SecurityInspectHeaderEntity headData = mHeaderView.getEditData();

        // 参数合法性判断
        if(!mInspectDetailAdapter.checkParam(headData, false)) { return; }

        List<SecurityEntity.SecurityInspectItemEntity> itemData = mInspectDetailAdapter.getData();
        convertHeadData(editData, headData);

        // The adapter's own item list is sent as it is, with no conversion.
        editData.checkItems = itemData;
        SecurityInspectEvent.EditSecurityInspectParam param = new SecurityInspectEvent.EditSecurityInspectParam();
        param.inspectId = mInspectDetail.id;
        param.entity = editData;
        // The job reports back through the EditInspectResult handler.
        EditSecurityInspectJob job = new EditSecurityInspectJob(param, mModuleType);
        startJobWithBusyIndicator(job, "正在提交...");
    }

    // 是否改变检查单或者是否改变检查下的项
    private boolean checkModified() {
        // A header that does not exist yet counts as unchanged, so only the list's changes matter
        // then.
        return (mHeaderView != null && mHeaderView.checkModified()) || mInspectDetailAdapter.checkModified();
    }

    // 编辑安全检查任务结果
    public void onEventMainThread(SecurityInspectEvent.EditInspectResult result) {
        dismissBusyIndicator();

        // On success the list screen is flagged to reload. The label tells why the save ran:
        // "发起整改" continues to the reform chooser, which closes this screen, and any other label
        // leaves edit mode and reloads, so new originals replace the old ones.
        if(result.isSucc) {
            showToast("保存成功");
            RefreshMgr.instance().refreshSecurityList = true;
            String text = mCommitTv.getText().toString();
            if("发起整改".equals(text)) {
                enterChooseReformTypeActivity();
            } else {
                setEditableMode(false);
                startRefresh();
            }
        } else {
            if(!result.isExceptionHandled) {
                showToast(result.getErrMsg());
            }
        }
    }

    // 进入选择整改类型界面
    private void enterChooseReformTypeActivity() {
        // Builds the chooser's parameters from the header's current edit data rather than the
        // loaded detail, so just-saved values are used. The process name comes from the first
        // subentry content. This screen finishes once the chooser starts.
        AddReformProcessActivity.AddReformProcessParam param = new AddReformProcessActivity.AddReformProcessParam();
        SecurityEntity.SecurityInspectHeaderEntity headerEntity = mHeaderView.getEditData();
        param.deptId = headerEntity.deptId;
        param.ppid = headerEntity.ppid;
        if(headerEntity.checkType != null) {
            param.checkType = headerEntity.checkType.value;
        }
        param.checkFormId = mInspectDetail.id;
        param.processName = mInspectDetailAdapter.getFirstSubentryContent();
        param.moduleType = mModuleType;
        ChooseReformProcessTypeActivity.enter(this, param);
        finish();
    }

    ////////////////////////////////////////////////// 加载 ///////////////////////////////////////////////

    // 开始下拉刷新
    private void startRefresh() {
        // autoRefresh shows the spinner and fires onRefresh, which starts the detail job.
        if (mInspectDetailMrl != null) {
            mInspectDetailMrl.autoRefresh();
        }
    }

    // 开始获取安全检查详情
    private void startGetInspectDetail() {
        // The job posts GetSecurityInspectDetailResult, handled below.
        GetSecurityInspectDetailJob job = new GetSecurityInspectDetailJob(inspectId, mModuleType);
        startJob(job);
    }

    // 获取安全检查详情结果
    public void onEventMainThread(SecurityInspectEvent.GetSecurityInspectDetailResult result) {
        // Stops the spinner first, whether the load worked or not.
        if(mInspectDetailMrl.isRefreshing()) {
            mInspectDetailMrl.finishRefresh();
        }

        if(result.isSucc) {
            mInspectDetail = result.detail;
            // A successful load with no detail shows the empty-content hint and hides the bar.
            if(mInspectDetail == null) {
                setOperateLlytShow(false);
                mInspectDetailAdapter.setNewData(null);
                mInspectDetailAdapter.setErrorMsg(this, R.drawable.hint_content_empty, "内容为空", null);
            } else {
                mTopbar.setThirdBtnUI(R.drawable.topbar_more_selector);
                // 设置头部数据
                if(mHeaderView == null) {
                    // The header is created once, on the first load that returns a detail, and
                    // reused after that.
                    initHeaderView();
                }
                SecurityEntity.SecurityInspectHeaderEntity headerEntity = convertDetail2HeaderEntity(mInspectDetail);
                mHeaderView.initData(headerEntity);

                // 设置列表数据
                ArrayList<SecurityEntity.SecurityInspectItemEntity> inspectItemList = convertDetail2ListData(mInspectDetail);
                mInspectDetailAdapter.setNewData(inspectItemList);
                // Stores the baseline that checkModified compares against and that pressBack's
                // discard restores; setNewData alone would not reset it.
                mInspectDetailAdapter.saveOriginalData(inspectItemList);
                // Resets the mode, the bar and the button label for the fresh data, even after a
                // reload started from edit mode.
                setEditableMode(false);

                // 设置标题内容
                SecurityEntity.SecurityInspectDetailItem item = getFirst();
                if(item != null) {
                    mTopbar.setTitle(item.checkSubentryContent);
                }
            }
        } else {
            if(!result.isExceptionHandled) {
                // With nothing shown yet, the list shows an error view whose retry starts the
                // refresh again; with data already shown, that data stays and only a toast
                // appears. Failures the job already handled show nothing.
                if(ListUtil.isEmpty(mInspectDetailAdapter.getData())) {
                    setOperateLlytShow(false);
                    mInspectDetailAdapter.setErrorMsg(this, R.drawable.hint_net_error, result.getErrMsg(), new BaseQuickAdapter.OnRetryListener(){

                        @Override
                        public void onNetRetry() {
                            startRefresh();
                        }
                    });
                } else {
                    showToast(result.getErrMsg());
                }
            }
        }
    }

    // 设置底部操作栏显示状态
    private void setOperateLlytShow(boolean isShow) {
        if(isShow) {
            mOperateLlyt.setVisibility(View.VISIBLE);
            // Reserves 56dp at the bottom of the list while the bar is visible, so the last items
            // can scroll clear of it.
            mSecurityInspectRv.setPadding(0, 0, 0, ScreenUtil.dip2px(this, 56));
        } else {
            mOperateLlyt.setVisibility(View.GONE);
            mSecurityInspectRv.setPadding(0, 0, 0, 0);
        }
    }

    // 初始化HeaderView
    private void initHeaderView() {
        mHeaderView = new SecurityInspectHeaderView(this);
        mHeaderView.setModuleType(mModuleType);
        mHeaderView.setShowMode(InspectShowMode.Detail);
        // The header sits in the adapter as the list header, so it scrolls with the items.
        mInspectDetailAdapter.setHeaderView(mHeaderView);
    }

    ////////////////////////////////////////////////// RN ///////////////////////////////////////////////

    // 检查项选择结果更新通知
    public void onEventMainThread(RNSendMsgEvent.InspectOptionSelectResult result) {
        if(mInspectDetailAdapter != null) {
            // Selections made on the React Native screens come back as events and are passed to
            // the adapter, if it exists yet.
            mInspectDetailAdapter.setInspectOptionSelectResult(result.param);
        }
    }

    // 质量检查选择结果更新通知
    public void onEventMainThread(RNSendMsgEvent.QualityCheckSelectResult result) {
        if(mInspectDetailAdapter != null) {
            mInspectDetailAdapter.setQualityCheckSelectResult(result.param);
        }
    }

    // 将检查单详细信息转换为列表中需要的数据
    private ArrayList<SecurityEntity.SecurityInspectItemEntity> convertDetail2ListData(SecurityEntity.SecurityInspectDetail detail) {
        // Copies each detail item into an editable list item field by field. securityGrade is
        // reduced to its value and left unset when null, and checkAttachments is the same list
        // object, not a copy. A null detail or empty checkItems gives an empty list.
        ArrayList<SecurityEntity.SecurityInspectItemEntity> result = new ArrayList<>();

        if (detail == null || ListUtil.isEmpty(detail.checkItems)) { return result; }

        SecurityEntity.SecurityInspectItemEntity item;
        for (SecurityEntity.SecurityInspectDetailItem detailItem : detail.checkItems) {
            item = new SecurityEntity.SecurityInspectItemEntity();
            item.itemId = detailItem.itemId;
            item.checkOptionId = detailItem.checkOptionId;
            item.checkOptionContent = detailItem.checkOptionContent;
            item.checkSubentryId = detailItem.checkSubentryId;
            item.checkSubentryContent = detailItem.checkSubentryContent;
            item.checkDescId = detailItem.checkDescId;
            item.checkDesc = detailItem.checkDesc;
            item.lawBasisContent = detailItem.lawBasisContent;
            item.checkPosition = detailItem.checkPosition;
            item.checkResult = detailItem.checkResult;
            if (detailItem.securityGrade != null) {
                item.securityGrade = detailItem.securityGrade.value;
            }
            item.reformRequest = detailItem.reformRequest;
            item.checkAttachments = detailItem.checkAttachments;

            result.add(item);
        }

        return result;
    }

    // 将检查单详细信息转换为头部需要的数据
    private SecurityEntity.SecurityInspectHeaderEntity convertDetail2HeaderEntity(SecurityEntity.SecurityInspectDetail detail) {
        SecurityEntity.SecurityInspectHeaderEntity headerEntity = new SecurityEntity.SecurityInspectHeaderEntity();
        headerEntity.deptName = detail.deptName;
        headerEntity.deptId = detail.deptId;
        headerEntity.checkType = detail.checkType;
        // Inspector name: realName when non-empty, otherwise userName, and an empty string when
        // there is no examiner.
        headerEntity.inspcetPerson = detail.examiner == null ? "": (!TextUtils.isEmpty(detail.examiner.realName)) ? detail.examiner.realName : detail.examiner.userName;
        headerEntity.checkDepartment = detail.checkDepartment;
        headerEntity.checkDate = detail.checkDate;
        headerEntity.bindType = detail.bindType;
        headerEntity.binds = detail.binds;
        headerEntity.ppid = detail.ppid;
        headerEntity.projCategory = detail.projectCategory;

        return headerEntity;
    }

    // 获取第一个检查项内容
    private SecurityEntity.SecurityInspectDetailItem getFirst() {
        // Returns the first item whose checkResult is 1, or else the first item. Example: results
        // [0, 1, 1] give the second item, and [0, 0] give the first. It returns null when no
        // detail or no items are loaded.
        SecurityEntity.SecurityInspectDetailItem item = null;
        if (mInspectDetail == null || ListUtil.isEmpty(mInspectDetail.checkItems)) { return item; }

        // 优先取检查结果为1的第一项，否则取第一项
        item = mInspectDetail.checkItems.get(0);
        for(SecurityEntity.SecurityInspectDetailItem checkItem : mInspectDetail.checkItems) {
            if(checkItem.checkResult == 1) {
                item = checkItem;
                break;
            }
        }

        return item;
    }

    // 获取检查项中的第一个图片uuid
    private String getFirstPicUuid(SecurityEntity.SecurityInspectDetailItem item) {
        String uuid = null;
        // Returns the uuid of the first attachment with fileType 2, or null when there are no
        // attachments or none of that type.
        if(ListUtil.isEmpty(item.checkAttachments)) { return uuid; }

        // 遍历附件列表，取第一个图片
        for(SecurityEntity.CheckAttachment checkAttachment : item.checkAttachments) {
            if(checkAttachment.fileType == 2) {
                uuid = checkAttachment.uuid;
                break;
            }
        }

        return uuid;
    }

//////////////////////////////////////////////////////////// 日志 ///////////////////////////////////////////////////

    private void drawerAddRNView() {
        IRNService rnService = GetModuleServiceTool.getRNService();
        if(rnService == null) { return; }

        // The bundle tells the React Native side to open its "CheckLog" route for this record id
        // and module type.
        Bundle bundle = new Bundle();
        bundle.putString("initialRoute", "CheckLog");
        bundle.putString("id", inspectId);
        bundle.putString("type", mModuleType);
        ViewGroup rnViewGroup = rnService.getReactRootView(this, bundle);

        // 将RNView以ContentView的形式添加到布局中
        RelativeLayout drawerRl = mDrawerCdl.getContentRl();
        // The root view fills the drawer's content layout, and it is added only on the drawer's
        // first opening.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rnViewGroup.setLayoutParams(param);
        drawerRl.addView(rnViewGroup);
    }

    // 交给切面记录操作日志
    private void collectOperateLog(String function, String type) {
        // Builds a runtime join point from the static part, with this activity as both this and
        // target and the two arguments. The logging aspect's log3 then records the operation name
        // for the module type.
        JoinPoint point = Factory.makeJP(COLLECT_OPERATE_LOG_STATIC_PART, this, this, function, type);
        SecurityGroup.aspectOf().log3(point, function, type);
    }
}
