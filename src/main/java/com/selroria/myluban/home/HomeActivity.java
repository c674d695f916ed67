/*
 * Hosts the app's main screen: a bottom navigation bar whose tabs switch between cached fragments,
 * plus the start-up work that runs once login has finished. Server requests are started as jobs,
 * and their results come back through the onEventMainThread handlers, which then update the UI or
 * start the next job. The chat client is set up as a chain of such jobs: app key, then initRongIM,
 * then cross token, then chat token, then connectRongIM. connectRongIM installs listeners that
 * filter, tag and record group messages against the local IMGroupInfo table. Share and push extras
 * on each incoming intent are routed to detail pages of other modules through module services, any
 * of which may be absent.
 */
package com.selroria.myluban.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.business.login.LoginEvent;
import com.selroria.lbcommon.business.login.SilentLoginMgr;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lib_common.Epid;
import com.selroria.lib_common.H5Url;
import com.selroria.lib_lbim.business.statistics.StatisticsFragment;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.job.BatchGetLubanUserShortInfoJob;
import com.selroria.libim.job.GetCrossTokenJob;
import com.selroria.libim.job.GetEntpOrgListJob;
import com.selroria.libim.job.GetRongAppKeyJob;
import com.selroria.libim.job.GetRongTokenJob;
import com.selroria.libim.job.LeaveGroupJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.libim.jobparam.UserExtra;
import com.selroria.libim.ui.fragment.OrganizationFragment;
import com.selroria.libmodulebridge.common.CoDyCountMgr;
import com.selroria.libmodulebridge.events.DocTrendEntity;
import com.selroria.libmodulebridge.events.GetCoDetailShareEvent;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.events.MessageExtra;
import com.selroria.libmodulebridge.events.NotifiCoInfoEvent;
import com.selroria.libmodulebridge.events.RNSendMsgEvent;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IBossService;
import com.selroria.libmodulebridge.module.service.ICoService;
import com.selroria.libmodulebridge.module.service.IDisclosureService;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.module.service.IMineService;
import com.selroria.libmodulebridge.module.service.INoticeService;
import com.selroria.libmodulebridge.module.service.ISecurityService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.tools.IWorksDbTools;
import com.selroria.libsecurity.R;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.lubanmobile.constant.LbString;
import com.selroria.lubanmobile.entity.FileKeyInfo;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.lubanmobile.utilities.HardwareUtil;
import com.selroria.lubanmobile.utilities.LogUtil;
import com.selroria.myluban.common.WebStartupParams;
import com.selroria.myluban.commonui.view.HomeBottomNavBar;
import com.selroria.myluban.logaspectj.HomePageGroup;
import com.selroria.myluban.login.LoginActivity;
import com.selroria.myluban.workbench.WorkbenchFragment;
import com.selroria.mylubancommon.cache.ShareCache;
import com.selroria.mylubancommon.common.FunctionGuide;
import com.selroria.mylubancommon.commondata.UserInfoExt;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.IMConversationUnreadNumInfo;
import com.selroria.mylubancommon.database.IMConversationUnreadNumInfoDao;
import com.selroria.mylubancommon.database.IMGroupInfo;
import com.selroria.mylubancommon.database.IMGroupInfoDao;
import com.selroria.mylubancommon.events.ChangeEnterpriseUpdateEvent;
import com.selroria.mylubancommon.events.CollaborationEntity;
import com.selroria.mylubancommon.events.ProjInfo;
import com.selroria.mylubancommon.events.RNJumpEvent;
import com.selroria.mylubancommon.module.ModuleMgr;
import com.selroria.mylubancommon.network.PushNotification.PushConfigFile;
import com.selroria.mylubancommon.network.PushNotification.PushService;
import com.selroria.mylubancommon.offline.data.CheckResDataUpdateJob;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.storage.StorageHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.selroria.mylubancommon.tools.SharedPreferencesHelper;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Observes CoDyCountMgr counts. The activity registers itself in getCoDyFromServer and removes
 * itself in onDestroy, so the manager holds no reference after the screen is destroyed.
 */
public class HomeActivity extends Hilt_HomeActivity implements CoDyCountMgr.IDyObserver, CoDyCountMgr.IRecvDataObserver {

    // 埋点切入点
    private static JoinPoint.StaticPart singleChatJoinPoint;
    /**
     * Static join-point descriptors, one per logging method. They are built once in initJoinPoints
     * and turned into a JoinPoint on every collectLog call.
     */
    private static JoinPoint.StaticPart groupChatJoinPoint;
    private static JoinPoint.StaticPart offlineRecordRemindJoinPoint;

    /**
     * Assigned in bindView. initView, showFragmentByType, the unread-count callback and
     * updateMineRedPoint all dereference it, so none of them may run before bindView.
     */
    public HomeBottomNavBar homeBottomNavBar;
    /**
     * Lazy cache holding one fragment per tab type. showFragmentByType treats "not yet in the map"
     * as "not yet added to the container", so a fragment must be added at the moment it first
     * enters the map.
     */
    private Map<HomeBottomNavBar.FRAGMENT_TYPE, Fragment> fragmentMap = new HashMap<>();
    /**
     * The tab currently shown. It starts as WORKSPACE, so the first showFragmentByType call in
     * bindView hides the workspace fragment (creating and caching it) before showing the start
     * tab.
     */
    private HomeBottomNavBar.FRAGMENT_TYPE fragmentType = HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_WORKSPACE;
    private View coverView;
    /**
     * Filled in initView. Both the unread observer registration and the conversation-list queries
     * pass this array, so it must be set before any of the IM callbacks run.
     */
    private Conversation.ConversationType[] conversationTypes;
    /**
     * Created and registered only once, inside connectRongIM. onDestroy removes it only if it was
     * ever created.
     */
    private IUnReadMessageObserver observer;

    static {
        // Runs when the class loads, so the three join-point descriptors exist before any logging
        // method can run.
        initJoinPoints();
    }

    /**
     * Each descriptor names one collectLog* method by its signature: its name, this class and its
     * parameter list (only the offline-record one takes a recordType String). The descriptors are
     * kept in the static fields for reuse.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HomeActivity.java", HomeActivity.class);
        singleChatJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLogSingleCharFrequency", "com.selroria.myluban.home.HomeActivity",
                        "", "", "", "void"), 1633);
        groupChatJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLogGroupCharFrequency", "com.selroria.myluban.home.HomeActivity",
                        "", "", "", "void"), 1636);
        offlineRecordRemindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectLogOfflineRecordRemind", "com.selroria.myluban.home.HomeActivity",
                        "java.lang.String", "recordType", "", "void"), 1639);
    }

    @Override
    protected boolean isEnableDbClickBack2Exit() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initServerData so that the results of the jobs started there reach the
        // onEventMainThread handlers of this instance. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // Only schedules the offline-record check. The counting and the dialog run 2000 ms later,
        // on the UI thread.
        initLocationData();
        // Does nothing until silent login has finished. The LoginStateEvent handler calls it again
        // after a successful login.
        initServerData();
        IRNService rnService = GetModuleServiceTool.getRNService();
        if (rnService != null) rnService.initRNModule();
    }

    private void initLocationData() {
        // The 2000 ms delay lets the layout exist first; handleOfflineTask both shows a dialog and
        // touches homeBottomNavBar.
        ThreadUtils.runOnUiThreadDelayed(this::handleOfflineTask, 2000);
    }

    private void initServerData() {
        // Every server call below depends on a finished login, so the whole method is skipped
        // until then.
        if (!SilentLoginMgr.Instance().isLoginFinished()) return;

        UserInfoExt userInfoExt = SharedPreferencesHelper.getLastUserInfo();
        // The saved h5Url is registered as "res-baseurl" only when it is non-empty, so an empty
        // value never replaces an address already registered.
        if (userInfoExt != null && !TextUtils.isEmpty(userInfoExt.h5Url)) {
            ServerAddrMgr.Instance().add("res-baseurl", userInfoExt.h5Url);
        }

        // 请求协同
        getCoAndDyFromServer();

        // 获取签名标签
        startGetEnterpriseMarksJob();

        // 获取欢迎页图片
        getWelcomeActivityPic();

        // First link of the IM chain. Its result arrives in the GetRongAppKeyResult handler, which
        // calls initRongIM.
        startJob(new GetRongAppKeyJob());
        startJob(new GetEntpOrgListJob(new OrganizationEntity.GetEntpOrgListParam(
                SharedData.Instance().curEnterpriseId,
                false)));
        // The org tab may be a blank placeholder Fragment when the IM service is missing. The
        // instanceof check skips the button update in that case.
        Fragment fragment = getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_ORGANIZATION);
        if (fragment instanceof OrganizationFragment) {
            ((OrganizationFragment) fragment).updateChangeEnterpriseBtn();
        }

        // Because this branch runs only for non-cloud products, bindHardware called from here
        // always sends the platform string "android_enterprise".
        if (!ProductUtil.isCloudType()) { // 企业版才注册硬件信息
            // 查询密码过期状态
            checkPasswordExpired();
            // 注册硬件信息
            bindHardware();
            // 连接通知服务
            connectSelfPush();
        }
    }

    /**
     * 触发查询密码过期状态任务
     */
    private void checkPasswordExpired() {
        // The result arrives in the CheckPasswordExpiredResult handler below.
        startJob(new CheckPasswordExpiredJob());
    }

    /**
     * 接收密码过期查询结果
     *
     * @param result 获取结果
     */
    public void onEventMainThread(final CheckPasswordExpiredResult result) {
        // The dialog appears only when the request succeeded and getExpired() is Boolean true. A
        // null value counts as not expired.
        if (result.isSucc) {
            if (result.getExpired() != null && result.getExpired()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("您的密码已超过规定时间，为了安全请及时修改")
                        .setPositiveButton("去修改", (dialog, which) -> {
                            // ARouter opens the password page using this activity as the
                            // navigation context.
                            ARouter.getInstance().build("/Main/ModifyPasswordActivity")
                                    .navigation(this);
                        })
                        .setNegativeButton("取消", null)
                        .show()
                        .setCanceledOnTouchOutside(true);
            }
        }
    }

    private void getCoAndDyFromServer() {
        // Registers as an observer before requesting, so a count that returns asynchronously is
        // delivered to this screen.
        CoDyCountMgr.Instance().addOberser(this);
        // The enterprise id is set before the fetch so the server count refers to the current
        // enterprise.
        CoDyCountMgr.Instance().setCurEnterpriseId(SharedData.Instance().getCurEnterpriseId());
        CoDyCountMgr.Instance().asyGetCountFromServer(new DocTrendEntity.CompanyNewsArg()); // 异步方式
    }

    @Override
    public void onDyCountChanged(int num) {

    }

    @Override
    protected void bindView() {
        // Inflates the main layout and pre-adds most tab fragments in a hidden state. Later tab
        // switches then only hide and show fragments.
        setContentView(R.layout.activity_mainview);
        homeBottomNavBar = (HomeBottomNavBar) getViewById(R.id.navigation);
        coverView = getViewById(R.id.cover_view);
        // For the BaZhong and PingWu enterprise builds, statistics is the start tab and the
        // application tab is added hidden. Every other build starts on the application tab and
        // only adds statistics when that tab is first tapped.
        if (Epid.isBaZhong() || Epid.isPingWu()) {
            showFragmentByType(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_STATISTICS);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_APPLICATION))
                    .hide(getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_APPLICATION))
                    .commit();
        } else {
            showFragmentByType(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_APPLICATION);
        }
        // Each remaining tab is added once and hidden. getFragmentInstance returns the cached
        // instance, so the add and the hide act on the same fragment. A new tab type must be added
        // here or through showFragmentByType, because a fragment created elsewhere would be cached
        // without being added.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_MINE))
                .hide(getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_MINE))
                .commit();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_MESSAGE))
                .hide(getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_MESSAGE))
                .commit();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_ORGANIZATION))
                .hide(getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_ORGANIZATION))
                .commit();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_WORKSPACE))
                .hide(getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_WORKSPACE))
                .commit();
    }

    @Override
    protected void initView() {
        // After bindView, fragmentType holds the start tab, so the bar highlights whichever tab
        // bindView showed.
        homeBottomNavBar.setFragmentType(fragmentType);
        // Dragging away the message badge clears unread state in the IM SDK and in the local
        // unread table.
        homeBottomNavBar.setOnMessagePointDragListener(this::clearAllUnreadStates);
        homeBottomNavBar.setOnTabClickListener(new HomeBottomNavBar.OnTabClickListener() {
            @Override
            public void OnTabClick(int tabId) {
                // Maps each tab view id to its fragment type. Unknown ids are ignored.
                switch (tabId) {
                    case R.id.rl_workspace:
                        showFragmentByType(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_WORKSPACE);
                        break;
                    case R.id.rl_statistics:
                        showFragmentByType(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_STATISTICS);
                        break;
                    case R.id.rl_message:
                        showFragmentByType(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_MESSAGE);
                        break;
                    case R.id.rl_organization:
                        showFragmentByType(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_ORGANIZATION);
                        break;
                    case R.id.rl_mine:
                        // The settings guide is keyed by "is_first_enter_setting". After the mine
                        // tab is shown, the BIM service fills user info into that fragment, and it
                        // skips this step when the service is absent.
                        FunctionGuide.getInstance().functionGuide("is_first_enter_setting", R.layout.newfunction_gravity_account_set);
                        showFragmentByType(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_MINE);
                        Fragment fragmentInstance = getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_MINE);
                        IBimService bimService = GetModuleServiceTool.getBimService();
                        if (bimService != null) {
                            bimService.accountSetFragmentSetUserInfo(fragmentInstance);
                        }
                        break;
                    case R.id.rl_application:
                        // The statistics log is collected only when switching into the application
                        // tab from another tab, not when the tab is tapped again.
                        if (fragmentType != HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_APPLICATION) {
                            // 统计图表-日志点击事件
                            collectLog();
                        }
                        showFragmentByType(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_APPLICATION);
                        break;
                    default:
                        break;
                }
            }
        });

        // 处理分享消息
        handleShareMsg(getIntent());
        // 处理推送消息（通知转发）
        handlePushMsg(getIntent());

        // Private, group and system are the only conversation types this screen counts, clears and
        // observes.
        conversationTypes = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM};
    }


    /**
     * The result returns as a GetCoDetailShareEvent, whose handler opens the collaboration detail.
     * Nothing happens without the BIM service.
     */
    public void startGetCoDetailShareJob(String coid) {
        IBimService bimService = GetModuleServiceTool.getBimService();
        if (bimService != null) {
            LBBaseRestJob getCoDetailShareJob = bimService.getCoDetailShareJob(coid);
            startJob(getCoDetailShareJob);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 处理分享消息
        handleShareMsg(intent);
        // 处理推送消息（通知转发）
        handlePushMsg(intent);

        HomeBottomNavBar.FRAGMENT_TYPE type = (HomeBottomNavBar.FRAGMENT_TYPE) intent.getSerializableExtra("key_fragment_type");
        // A null or unchanged type is skipped, so the same fragment is not hidden and shown again
        // in one transaction.
        if (type != null && type != fragmentType) {
            showFragmentByType(type);
        }
    }

    /**
     * The push-triggered collaboration info returns as a NotifiCoInfoRes, whose handler opens the
     * detail page.
     */
    private void startGetNotifiCoInfoJob(String coid) {
        IBimService bimService = GetModuleServiceTool.getBimService();
        if (bimService != null) {
            LBBaseRestJob getNotifiCoInfoJob = bimService.getNotifiCoInfoJob(coid);
            startJob(getNotifiCoInfoJob);
        }
    }

    @Override
    protected void onResume() {
        // The red dot is recomputed on every return to this screen, because offline records may
        // have been submitted or saved elsewhere.
        super.onResume();
        updateMineRedPoint();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Undoes everything this screen registered: the count observer, the EventBus subscription,
        // the unread observer (only if connectRongIM created it) and the send listener.
        super.onDestroy();
        CoDyCountMgr.Instance().removeOberser(this);
        EventBus.getDefault().unregister(this);
        if (observer != null)
            RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
        RongIM.getInstance().setSendMessageListener(null);
    }

    /**
     * Looks up the fragment for a tab, creating it on the first request and caching it in
     * fragmentMap. Later calls return the same instance.
     */
    private Fragment getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE fragmentType) {
        Fragment fragment = fragmentMap.get(fragmentType);
        if (fragment == null) {
            switch (fragmentType) {
                case FRAGMENT_WORKSPACE:
                    fragment = WorkbenchFragment.newInstance();
                    break;
                case FRAGMENT_MESSAGE:
                    IIMService service = GetModuleServiceTool.getIMService();
                    if (service == null) {
                        // A missing module service produces a blank Fragment, which is cached too.
                        // Later instanceof checks fail for it and skip module-specific calls.
                        fragment = new Fragment();
                        break;
                    }
                    fragment = service.getConversationFragment();
                    break;
                case FRAGMENT_APPLICATION:
                    fragment = HomeFragment.getInstance();
                    break;
                case FRAGMENT_STATISTICS:
                    fragment = StatisticsFragment.newInstance();
                    break;
                case FRAGMENT_ORGANIZATION:
                    IIMService imService = GetModuleServiceTool.getIMService();
                    if (imService == null) {
                        fragment = new Fragment();
                        break;
                    }
                    fragment = imService.getOrganizationFragment();
                    break;
                case FRAGMENT_MINE:
                    IBimService mineBimService = GetModuleServiceTool.getBimService();
                    if (mineBimService == null) {
                        fragment = new Fragment();
                        break;
                    }
                    fragment = mineBimService.getMineList();
                    break;
                default:
                    break;
            }
            // The map entry is stored even for the placeholder, so the placeholder is never
            // replaced while this activity lives.
            fragmentMap.put(fragmentType, fragment);
        }
        return fragment;
    }

    /**
     * Switches tabs in a single transaction: the new fragment is added if this is its first
     * appearance, the current fragment is hidden and the target is shown. Then the field and the
     * bar are updated. Example: with MINE shown, a STATISTICS tap adds statistics if it is
     * uncached, hides mine, shows statistics and sets fragmentType to STATISTICS.
     */
    private void showFragmentByType(HomeBottomNavBar.FRAGMENT_TYPE fragmentType) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The add is needed only here, because getFragmentInstance below would put the fragment
        // into the map and hide the fact that it was never added.
        if (fragmentMap.get(fragmentType) == null) {
            ft.add(R.id.content_container, getFragmentInstance(fragmentType));
        }
        ft.hide(getFragmentInstance(this.fragmentType)).show(getFragmentInstance(fragmentType)).commit();
        this.fragmentType = fragmentType;
        homeBottomNavBar.setFragmentType(fragmentType);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * 推送的协同信息获取结果
     */
    public void onEventMainThread(final NotifiCoInfoEvent.NotifiCoInfoRes res) {
        if (res.isSucc) {
            CollaborationEntity.BVCollaborationInfo info = new CollaborationEntity.BVCollaborationInfo();
            info.coid = res.coid;
            info.isCollaborator = res.coInfo.isCollaborator;
            info.url = res.coInfo.url;
            info.isSign = res.coInfo.isSign;
            info.status = res.coInfo.status;
            info.name = res.coInfo.name;
            enterCoDetail(info);
        } else {
            Toast.makeText(this, "获取推送消息失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by the push and share paths. Nothing opens when the BIM service is absent.
     */
    private void enterCoDetail(CollaborationEntity.BVCollaborationInfo info) {
        IBimService bimService = GetModuleServiceTool.getBimService();
        if (bimService != null) {
            bimService.enterCoDetailFromHomePage(info);
        }
    }

    /**
     * 分享的协同详情获取结果
     */
    public void onEventMainThread(final GetCoDetailShareEvent event) {
        if (event.isSucc) {
            GetCoDetailShareEvent.CoShareDetails details = event.result;
            CollaborationEntity.BVCollaborationInfo info = new CollaborationEntity.BVCollaborationInfo();
            info.coid = details.coid;
            info.isCollaborator = details.isCollaborator;
            info.url = details.url;
            info.isSign = details.isSign;
            info.status = details.status;
            info.name = details.name;
            enterCoDetail(info);
        } else {
            Toast.makeText(this, event.errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetCountFromServer(DocTrendEntity.CompanyNewsRes res) {

    }

    /**
     * 注册设备硬件信息
     */
    private void bindHardware() {
        // The platform string defaults to "android" and changes to "android_enterprise" for
        // non-cloud products. It is sent together with HardwareUtil's UUID for this device.
        String pl = "android";
        if (!ProductUtil.isCloudType()) {
            pl = "android_enterprise";
        }
        BindHardwareParam param = new BindHardwareParam(pl, HardwareUtil.getHardwareUUID(this));
        startJob(new BindHardwareJob(param));
    }

    /**
     * 在接收后台硬件注册结果
     *
     * @param result 获取结果
     */
    public void onEventMainThread(final BindHardwareResult result) {
    }

    /**
     * 长连接通知服务
     */
    private void connectSelfPush() {
        // Connects the long-lived push service. The old service is stopped when the account or the
        // realtime push address has changed since the last run, and is then restarted with the new
        // addresses.
        UserInfoExt userInfoExt = SharedPreferencesHelper.getLastUserInfo();
        String curUserName = userInfoExt == null ? null : userInfoExt.getUserName();
        String lastUserName = getIntent().getStringExtra("last_user");
        String pushUrl = ServerAddrMgr.Instance().get("msgPushRealtime");
        String lastPushUrl = PushConfigFile.getPushAddr(this);
        // Both the current user name and the realtime push address must exist, or nothing is
        // stopped or started.
        if (curUserName == null || pushUrl == null) { // 安全检查
            return;
        }
        // An empty previous value counts as "no change". Example: with last_user "a" and current
        // user "b", the old service is stopped before the restart; with no last_user and an
        // unchanged address, it is only restarted.
        if ((!TextUtils.isEmpty(lastUserName) && !lastUserName.equals(curUserName)) ||
                (!TextUtils.isEmpty(lastPushUrl) && !pushUrl.equals(lastPushUrl))) {
            // 账号或推送地址变更时先停止旧的推送服务
            PushService.stop(ApplicationHolder.getContext());
        }
        // 记录本次的推送地址
        PushConfigFile.setPushAddr(this, ServerAddrMgr.Instance().get("msgPushRealtime"));
        // The offline-pull address is read from the separate "msgPush" entry.
        PushConfigFile.setPullOfflineMessageAddr(this, ServerAddrMgr.Instance().get("msgPush"));
        // Started with the application context held by ApplicationHolder, not with this activity.
        PushService.start(ApplicationHolder.getContext(), false);
    }

    /**
     * 离线巡检处理
     */
    private void handleOfflineTask() {
        // Resets the patrol offline-point status, then reads the offline record counts for each
        // category.
        MylubanTool.resetPatrolOfflinePointStatus();
        IWorksDbTools.OfflineTypeCount offlineTypeCount = IWorksDbTools.getOfflineRecordNum();
        int offlinePatrolCount = offlineTypeCount.patrolCount;
        int offlineSecurityCount = offlineTypeCount.securityCount;
        int offlineQualityCount = offlineTypeCount.qualityCount;
        // The dialog total comes from count(), while the per-category fields decide which log
        // events are sent and which list "View" opens.
        int total = offlineTypeCount.count();
        // The reminder can be disabled through the "offline_task_undispose_is_remind" preference.
        // It defaults to enabled.
        boolean offlineTaskRemind = SharedPreferencesHelper.getSpBoolean("offline_task_undispose_is_remind", true);
        if (total > 0 && offlineTaskRemind) {
            // 巡检埋点
            if (offlinePatrolCount > 0) {
                // One log event is sent for each category that has at least one record, so up to
                // three events per reminder.
                collectLogOfflineRecordRemind("巡检");
            }
            if (offlineSecurityCount > 0) {
                collectLogOfflineRecordRemind("安全");
            }
            if (offlineQualityCount > 0) {
                collectLogOfflineRecordRemind("质量");
            }
            new android.app.AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(String.format("您有%s条离线记录未提交", total + ""))
                    .setPositiveButton("查看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            IMineService orgService = GetModuleServiceTool.getMineService();
                            // "View" opens a single list, preferring security, then quality, then
                            // patrol records. With no mine service available, the tap does nothing.
                            if (orgService == null) return;
                            if (offlineSecurityCount > 0) {
                                orgService.enterOfflineRecordActivity(OfflineManageEntity.OFFLINE_RECORD_TYPE.OFFLINE_SECURITY_INSPECT);
                            } else if (offlineQualityCount > 0) {
                                orgService.enterOfflineRecordActivity(OfflineManageEntity.OFFLINE_RECORD_TYPE.OFFLINE_QUALITY_INSPECT);
                            } else if (offlinePatrolCount > 0) {
                                orgService.enterOfflineRecordActivity(OfflineManageEntity.OFFLINE_RECORD_TYPE.OFFLINE_PATROL);
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true);
        }
        // Runs whether or not the dialog was shown, so the mine tab dot always reflects the
        // current record count.
        updateMineRedPoint();
    }

    /**
     * 更新我的红点提示
     */
    private void updateMineRedPoint() {
        // The dot is shown when at least one offline record exists, and hidden at zero.
        int offlineRecordCount = IWorksDbTools.getOfflineRecordNumCount();
        homeBottomNavBar.updateMinePoint(offlineRecordCount > 0);
    }

    /**
     * 离线资料更新信息
     *
     * @param res 更新结果
     */
    public void onEventMainThread(CheckResDataUpdateJob.CheckResUpdateRes res) {
        // Either condition is enough. Example: hasResUpdate false with 2 offline records still
        // shows the dot; both false hides it.
        boolean showMine = res.hasResUpdate || IWorksDbTools.getOfflineRecordNumCount() > 0;
        homeBottomNavBar.updateMinePoint(showMine);
    }

    /**
     * 处理分享消息
     *
     * @param intent
     */
    private void handleShareMsg(Intent intent) {
        // 处理协同分享消息
        WebStartupParams webStartupParams = (WebStartupParams) intent.getSerializableExtra("key_web_param");
        // A collaboration share is followed only when its corpId equals the current enterprise. A
        // share for another enterprise is ignored.
        if (webStartupParams != null && webStartupParams.corpId == SharedData.Instance().getCurEnterpriseId()) {
            startGetCoDetailShareJob(webStartupParams.coid);
        }

        // Without the security service, the cached inspection share is neither opened nor cleared.
        ISecurityService service = GetModuleServiceTool.getSecurityService();
        if (service == null) {
            return;
        }

        // ShareCache is a shared singleton holding one pending share as a type and an id. Both
        // must be non-empty for anything to open.
        ShareCache cache = ShareCache.INSTANCE;
        String tp = cache.getTp();
        String id = cache.getId();
        if (TextUtils.isEmpty(tp) || TextUtils.isEmpty(id)) {
            return;
        }

        // Type "1" opens a security inspection and "2" a quality inspection. Any other type opens
        // nothing but is still cleared below.
        switch (tp) {
            case "1":// 安全巡检
                service.enterInspectDetailActivity(this, ModuleMgr.MODULE_TYPE.security.name(), id);
                break;
            case "2":// 质量巡检
                service.enterInspectDetailActivity(this, ModuleMgr.MODULE_TYPE.quality.name(), id);
                break;
        }

        // The pending share is cleared only while this activity is valid. Otherwise it stays
        // cached for a later call.
        if (ApplicationHolder.isActivityValid(this)) {
            cache.setTp(null);
            cache.setId(null);
        }
    }

    /**
     * 处理推送消息
     */
    private void handlePushMsg(Intent intent) {
        // Routes a notification tap to the matching detail page by its "push_fk" key. Each branch
        // checks its required extras and its module service before navigating. An unrecognised key
        // shows an upgrade toast.
        Bundle bundle = intent.getBundleExtra("msg_info");
        if (bundle == null) { // 没有消息
            return;
        }
        String fk = bundle.getString("push_fk");
        switch (fk) {
            case "A-1":
            case "A-2":
            case "A-3":
            case "A-4":
                if (!TextUtils.isEmpty(bundle.getString("processId")) && !TextUtils.isEmpty(bundle.getString("processName"))) {
                    ICoService coService = GetModuleServiceTool.getCoService();
                    if (coService != null) {
                        coService.enterProcessDetailActivity(bundle.getString("processId"), bundle.getString("processName"));
                    }
                }
                break;
            case "B-1":
            case "B-2":
                // Bundle.getLong returns 0 when "task_time" is absent, so the patrol page always
                // gets a non-null time.
                Long taskTime = bundle.getLong("task_time");
                ProjInfo projInfo = new ProjInfo();
                projInfo.deptId = bundle.getString("dept_id");
                projInfo.deptName = bundle.getString("dept_name");
                projInfo.ppid = bundle.getInt("ppid");
                IBimService bimService = GetModuleServiceTool.getBimService();
                if (bimService != null) {
                    bimService.enterPatrolRecordActivity(projInfo, taskTime);
                }
                break;
            case "C-1":
            case "C-2":
            case "C-3":
                // Only the collaboration id is known here. The detail opens later, when
                // NotifiCoInfoRes arrives.
                if (bundle.getString("co_id") != null) {
                    startGetNotifiCoInfoJob(bundle.getString("co_id"));
                }
                break;
            case "D-1":
            case "D-2":
            case "D-3":
                if (!TextUtils.isEmpty(bundle.getString("disclosureId"))) {
                    IDisclosureService service = GetModuleServiceTool.getDisclosureService();
                    if (service != null) {
                        service.enterDisclosureDetailActivity(bundle.getString("disclosureId"), bundle.getString("disclosureName"));
                    }
                }
                break;
            case "E-1":
                if (!TextUtils.isEmpty(bundle.getString("par_id")) && bundle.getInt("node_id") != -1) {
                    IBossService bossService = GetModuleServiceTool.getBossService();
                    if (bossService != null) {
                        bossService.enterChildOutputActivityFromPush(bundle.getString("par_id"), bundle.getInt("node_id"), bundle.getString("node_name"));
                    }
                }
                break;
            case "F-1":
                if (bundle.getString("co_id") != null) {
                    String coinfoId = bundle.getString("co_id");
                    int makerId = bundle.getInt("maker_id");
                    IBossService bossService = GetModuleServiceTool.getBossService();
                    if (bossService != null) {
                        bossService.enterProblemDetailActivityFromPush(coinfoId, makerId);
                    }
                }
                break;
            case "G-1":
            case "G-2":
            case "G-3":
            case "G-4":
                if (!TextUtils.isEmpty(bundle.getString("processId")) && !TextUtils.isEmpty(bundle.getString("processName"))) {
                    ISecurityService securityService = GetModuleServiceTool.getSecurityService();
                    if (securityService != null) {
                        // Same reform page as the QUALITY-* branch; this branch passes the
                        // security module name.
                        securityService.enterReformDetailActivity(bundle.getString("processId"), bundle.getString("processName"), ModuleMgr.MODULE_TYPE.security.name());
                    }
                }
                break;
            case "QUALITY-1":
            case "QUALITY-2":
            case "QUALITY-3":
            case "QUALITY-4":
                if (!TextUtils.isEmpty(bundle.getString("processId")) && !TextUtils.isEmpty(bundle.getString("processName"))) {
                    ISecurityService securityService = GetModuleServiceTool.getSecurityService();
                    if (securityService != null) {
                        // Quality pushes reuse the security service's reform page, passing the
                        // quality module name.
                        securityService.enterReformDetailActivity(bundle.getString("processId"), bundle.getString("processName"), ModuleMgr.MODULE_TYPE.quality.name());
                    }
                }
                break;
            case "H-1": // 公告
                if (!TextUtils.isEmpty(bundle.getString("noticeId"))) {
                    INoticeService service = GetModuleServiceTool.getNoticeService();
                    if (service != null) {
                        service.enterNoticeDetailActivity(bundle.getString("noticeId"));
                    }
                }
                break;
            case "deviceManagement_1":
                if (!TextUtils.isEmpty(bundle.getString("sphere_id"))) {
                    // Device-management pushes use H5 type 1 or 2 with an "&id=" parameter.
                    // Example: sphere_id "42" gives "...details?type=1&id=42".
                    jumpSphereH5(1, "&id=" + bundle.getString("sphere_id"));
                }
                break;
            case "deviceManagement_2":
                if (!TextUtils.isEmpty(bundle.getString("sphere_id"))) {
                    jumpSphereH5(2, "&id=" + bundle.getString("sphere_id"));
                }
                break;
            case "newSecurityCheck_1":
            case "newSecurityCheck_2":
            case "newSecurityCheck_3":
            case "newSecurityCheck_4":
            case "newSecurityCheck_5":
            case "newQualityCheck_1":
            case "newQualityCheck_2":
            case "newQualityCheck_3":
            case "newQualityCheck_4":
            case "newQualityCheck_5":
                if (!TextUtils.isEmpty(bundle.getString("sphere_id")) && !TextUtils.isEmpty(bundle.getString("sphere_module_type"))) {
                    // All new security and quality check pushes share H5 type 3 and pass the
                    // serial number and module type.
                    jumpSphereH5(3, "&serialNum=" + bundle.getString("sphere_id") + "&moduleType=" + bundle.getString("sphere_module_type"));
                }
                break;
            case "newQualityCheck_6":
            case "newSecurityCheck_6":
                String buildType = bundle.getString("sphere_build_type");
                String deptId = bundle.getString("sphere_dept_id");
                String moduleType = bundle.getString("sphere_module_type");
                String nodeId = bundle.getString("sphere_node_id");

                // Built without checks, so a missing extra is appended as the text "null".
                String params = "&buildType=" + buildType + "&deptId=" + deptId + "&moduleType=" + moduleType + "&nodeId=" + nodeId;
                jumpSphereH5(4, params);
                break;
            case "plan1":
            case "plan2":
            case "plan3":
            case "plan4":
            case "bestate1":
            case "bestate2":
            case "bestate3":
            case "bestate4":
                // Plan and bestate 1–4 pushes pass their raw JSON to the alarm page (type 13).
                // bestate5 goes to the same page with type 14.
                String json = bundle.getString("sphere_json");
                jumpSphereAlarmH5(json);
                break;
            case "bestate5":
                String jsonWeather = bundle.getString("sphere_json");
                jumpSphereWarningH5(jsonWeather);
                break;
            default:
                // Any key not listed above, including newly added server types, ends here.
                ToastUtils.showShort("当前版本暂不支持该通知类型，请升级新版后体验");
        }
    }

    private void jumpSphereH5(int type, String params) {
        // The URL is the sphere base plus "details?type=" plus the type plus params, which must
        // start with "&". Example: type 2 with "&id=7" gives "<base>details?type=2&id=7".
        ARouter.getInstance()
                .build("/security_quality/IWorksSphereH5Activity")
                .withString("businessUrl", H5Url.getSphere() + "details?type=" + type + params)
                .navigation();
    }

    private void jumpSphereAlarmH5(String json) {
        // The type 13 value is sent both in the URL and as an int extra. The JSON travels as a
        // separate extra, not in the URL.
        ARouter.getInstance()
                .build("/security_quality/SphereAlarmH5Activity")
                .withString("businessUrl", H5Url.getSphere() + "details?type=13")
                .withInt("type", 13)
                .withString("json", json)
                .navigation();
    }

    private void jumpSphereWarningH5(String json) {
        // Same alarm page as jumpSphereAlarmH5, with type 14 in both the URL and the int extra.
        ARouter.getInstance()
                .build("/security_quality/SphereAlarmH5Activity")
                .withString("businessUrl", H5Url.getSphere() + "details?type=14")
                .withInt("type", 14)
                .withString("json", json)
                .navigation();
    }

    /**
     * 获取签名标签
     */
    private void startGetEnterpriseMarksJob() {
        // Nothing is requested when the BIM service is absent.
        IBimService bimService = GetModuleServiceTool.getBimService();
        if (bimService != null) {
            LBBaseRestJob getEnterpriseMarksJob = bimService.getEnterpriseMarksJob();
            startJob(getEnterpriseMarksJob);
        }
    }

    /**
     * 获取 欢迎页图片
     */
    private void getWelcomeActivityPic() {
        // The result arrives in the GetWelcomeActivityPicResult handler, which downloads the
        // images and stores their UUIDs.
        startJob(new GetWelcomeActivityPicJob());
    }

    public void onEventMainThread(final GetWelcomeActivityPicEntity.GetWelcomeActivityPicResult result) {
        // Records one UUID for each of types 1–3 and downloads every non-null entry. Entries of
        // other types are downloaded but not stored. A later entry of the same type overwrites an
        // earlier one.
        if (result.isSucc && result.pic != null && result.pic.logoList != null) {
            String pic1UUID = "";
            String pic2UUID = "";
            String pic3UUID = "";
            for (GetWelcomeActivityPicEntity.Pic pic : result.pic.logoList) {
                if (pic != null) {
                    switch (pic.type) {
                        case 1:
                            pic1UUID = pic.uuid;
                            break;
                        case 2:
                            pic2UUID = pic.uuid;
                            break;
                        case 3:
                            pic3UUID = pic.uuid;
                            break;
                    }
                    startDownloadImage(pic.uuid);
                }
            }
            // A missing type is stored as the literal string "null". Example: a list with types 1
            // and 3 stores (uuid1, "null", uuid3).
            SharedPreferencesHelper.setAppPic(TextUtils.isEmpty(pic1UUID) ? "null" : pic1UUID,
                    TextUtils.isEmpty(pic2UUID) ? "null" : pic2UUID,
                    TextUtils.isEmpty(pic3UUID) ? "null" : pic3UUID);
        }
    }

    /**
     * 下载图片
     */
    private void startDownloadImage(String picUUID) {
        // Empty UUIDs are skipped; the type 1–3 placeholders stay "" when absent.
        if (TextUtils.isEmpty(picUUID)) {
            return;
        }
        // Images are cached as <uuid>.png in the user directory, so an existing file means the
        // download is skipped.
        String tempFilePath = StorageHelper.getUserDir() + File.separator + picUUID + ".png";
        File file = new File(tempFilePath);
        if (file.exists()) {
            return;
        }
        FileKeyInfo fileKeyInfo = new FileKeyInfo();
        fileKeyInfo.fileUUID = picUUID;
        MylubanTool.startDownloadWithCheckFileSize(fileKeyInfo, tempFilePath, "欢迎页图片", false);
    }

    private void updateWorkspace() {
        // getFragmentInstance creates the workspace fragment if it is uncached. The instanceof
        // check skips any other type.
        Fragment fragment = getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_WORKSPACE);
        if (fragment instanceof WorkbenchFragment) {
            ((WorkbenchFragment) fragment).refreshModuleList();
        }
    }

    private void updateApplicationEnterprise() {
        Fragment fragment = getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_APPLICATION);
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).updateEnterprise();
        }
    }

    private void updateOrganizationEnterprise(boolean traverse) {
        Fragment fragment = getFragmentInstance(HomeBottomNavBar.FRAGMENT_TYPE.FRAGMENT_ORGANIZATION);
        if (fragment instanceof OrganizationFragment) {
            ((OrganizationFragment) fragment).updateEnterprise(traverse);
        }
    }

    /**
     * Points the IM SDK at the given app key, initialises it and logs connection changes. It then
     * starts the cross-token job, which continues the chain to connectRongIM.
     */
    private void initRongIM(String appKey) {
        RongIMClient.getInstance().switchAppKey(appKey);
        RongIM.init(getApplication(), appKey);
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                LogUtil.d("zt", "initRongIM ConnectionStatus : " + connectionStatus.getMessage());
            }
        });
        // Its result arrives in the GetCrossTokenResult handler, which requests the chat token.
        startJob(new GetCrossTokenJob());
    }

    private void setCurUserInfoCache(String userId) {
        // Without a user id, neither the chat user info nor the batch user lookup is updated.
        if (TextUtils.isEmpty(userId))
            return;
        // Whether or not the SDK already caches this user, the name is set to the current real
        // name and the extra to JSON holding the current enterprise id and user name.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        if (userInfo == null) {
            userInfo = new UserInfo(userId, SharedData.Instance().getRealName(), null);
            Gson gson = new Gson();
            String json = gson.toJson(new UserExtra(SharedData.Instance().curEnterpriseId,
                    SharedData.Instance().getUserName()));
            userInfo.setExtra(json);
            RongIM.getInstance().setCurrentUserInfo(userInfo);
        } else {
            userInfo.setName(SharedData.Instance().getRealName());
            Gson gson = new Gson();
            String json = gson.toJson(new UserExtra(
                    SharedData.Instance().curEnterpriseId,
                    SharedData.Instance().getUserName()));
            userInfo.setExtra(json);
            RongIM.getInstance().setCurrentUserInfo(userInfo);
        }
        // Fetches short info for this single user within the current enterprise.
        startJob(new BatchGetLubanUserShortInfoJob(Collections.singletonList(userId),
                Integer.valueOf(SharedData.Instance().curEnterpriseId)));
    }

    private void connectRongIM(String token) {
        // Connects with the chat token and then installs every chat listener. Because
        // onEnterpriseChange restarts the token chain, this method can run more than once per
        // activity.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtil.d("zt", "initRongIM onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userId) {
                LogUtil.d("zt", "initRongIM onSuccess, userId : " + userId);
                // On success, the current user info is refreshed, the organization tab is updated
                // with traverse true, and the IM module is initialised.
                setCurUserInfoCache(userId);
                updateOrganizationEnterprise(true);
                IIMService service = GetModuleServiceTool.getIMService();
                if (service != null) {
                    service.initIM();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtil.d("zt", "initRongIM onError, errorCode : " + errorCode.getValue() + " : " + errorCode.getMessage());
            }
        });
        // Portrait taps are consumed (true). Conversation taps are consumed only when
        // handleNoAuthConversation handles them.
        RongIM.setConversationListBehaviorListener(new RongIM.ConversationListBehaviorListener() {
            @Override
            public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String userId) {
                return true;
            }

            @Override
            public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
                return false;
            }

            @Override
            public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
                return false;
            }

            @Override
            public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
                return handleNoAuthConversation(context, uiConversation); // 遇到没有权限的会话的处理
            }
        });
        RongIM.getInstance().setMessageInterceptor(new RongIM.MessageInterceptor() {
            @Override
            public boolean intercept(Message message) {
                // Returning true drops the message. Only group messages are inspected; every other
                // conversation type passes through.
                if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                    if (message.getContent() instanceof GroupNotificationMessage) {
                        Gson gson = new Gson();
                        IMGroupInfoDao imGroupInfoDao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
                        IMGroupInfo imGroupInfo = imGroupInfoDao.queryBuilder().where(
                                IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey),
                                IMGroupInfoDao.Properties.GroupId.eq(message.getTargetId())
                        ).unique();
                        // A group notification for a group that is unknown locally is deleted and
                        // its conversation removed.
                        if (imGroupInfo == null) {
                            RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()});
                            RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, message.getTargetId());
                            return true;
                        }
                        GroupNotificationMessage groupNotificationMessage = (GroupNotificationMessage) message.getContent();
                        MessageExtra extra = gson.fromJson(groupNotificationMessage.getExtra(), MessageExtra.class);
                        // A known group's name is taken from the notification data and applied to
                        // the SDK cache and the local row. The UpdateGroupNameEvent carries
                        // sendGroupNotificationMessage false.
                        if (!TextUtils.isEmpty(groupNotificationMessage.getData()) && extra != null) {
                            GroupNotificationMessageData data = gson.fromJson(groupNotificationMessage.getData(), GroupNotificationMessageData.class);
                            if (data != null) {
                                RongIM.getInstance().refreshGroupInfoCache(new Group(message.getTargetId(), data.getTargetGroupName(), null));
                                imGroupInfo.setAppKey(IMCache.INSTANCE.appKey);
                                imGroupInfo.setGroupId(message.getTargetId());
                                imGroupInfo.setGroupName(data.getTargetGroupName());
                                imGroupInfo.setEpid(extra.epid);
                                imGroupInfo.setEpName(MylubanTool.getEnterpriseName(extra.epid));
                                imGroupInfoDao.update(imGroupInfo); // 群名称变更后同步更新本地群信息
                                RNSendMsgEvent.UpdateGroupNameEvent updateGroupNameEvent = new RNSendMsgEvent.UpdateGroupNameEvent();
                                updateGroupNameEvent.targetId = message.getTargetId();
                                updateGroupNameEvent.groupName = data.getTargetGroupName();
                                updateGroupNameEvent.sendGroupNotificationMessage = false;
                                EventBus.getDefault().post(updateGroupNameEvent);
                            }
                        }
                        // Group notifications are never dropped after this update, so they still
                        // appear in the chat.
                        return false;
                    }
                    MessageExtra extra = null;
                    Gson gson = new Gson();
                    String extraJson = "";
                    if (message.getContent() instanceof TextMessage) {
                        extraJson = ((TextMessage) message.getContent()).getExtra();
                    } else if (message.getContent() instanceof MediaMessageContent) {
                        extraJson = ((MediaMessageContent) message.getContent()).getExtra();
                    } else if (message.getContent() instanceof VoiceMessage) {
                        extraJson = ((VoiceMessage) message.getContent()).getExtra();
                    }
                    // Content other than text, media or voice leaves extraJson empty, and Gson
                    // returns null for an empty string, so such messages are kept.
                    extra = gson.fromJson(extraJson, MessageExtra.class);
                    if (extra != null) {
                        boolean hasPermission = MylubanTool.checkEnterpriseAuth(extra.epid);
                        // A message from an enterprise the user cannot access is deleted. Its
                        // conversation is removed only when the group is also unknown locally.
                        if (!hasPermission) {
                            RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()});
                            IMGroupInfoDao imGroupInfoDao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
                            IMGroupInfo imGroupInfo = imGroupInfoDao.queryBuilder().
                                    where(IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey)
                                            , IMGroupInfoDao.Properties.GroupId.eq(message.getTargetId())).unique();
                            if (imGroupInfo == null) {
                                RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, message.getTargetId());
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // Records each authorised group's name and enterprise in the local table: a new row is
        // inserted or the existing one updated. The SDK group cache is refreshed as well.
        // Returning false leaves normal handling in place.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int i) {
                LogUtil.d("zt", "onReceived : " + message.toString());
                if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                    MessageExtra extra = null;
                    Gson gson = new Gson();
                    String extraJson = "";
                    if (message.getContent() instanceof TextMessage) {
                        extraJson = ((TextMessage) message.getContent()).getExtra();
                    } else if (message.getContent() instanceof MediaMessageContent) {
                        extraJson = ((MediaMessageContent) message.getContent()).getExtra();
                    } else if (message.getContent() instanceof VoiceMessage) {
                        extraJson = ((VoiceMessage) message.getContent()).getExtra();
                    }
                    extra = gson.fromJson(extraJson, MessageExtra.class);
                    // Messages without a readable extra, or from an unauthorised enterprise, leave
                    // the local table unchanged.
                    if (extra != null) {
                        boolean hasPermission = MylubanTool.checkEnterpriseAuth(extra.epid);
                        if (hasPermission) {
                            RongIM.getInstance().refreshGroupInfoCache(new Group(message.getTargetId(), extra.groupName, null));
                            IMGroupInfoDao imGroupInfoDao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
                            IMGroupInfo imGroupInfo = imGroupInfoDao.queryBuilder().where(
                                    IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey),
                                    IMGroupInfoDao.Properties.GroupId.eq(message.getTargetId())).unique();
                            if (imGroupInfo == null) {
                                imGroupInfo = new IMGroupInfo();
                                imGroupInfo.setAppKey(IMCache.INSTANCE.appKey);
                                imGroupInfo.setGroupId(message.getTargetId());
                                imGroupInfo.setGroupName(extra.groupName);
                                imGroupInfo.setEpid(extra.epid);
                                imGroupInfo.setEpName(MylubanTool.getEnterpriseName(extra.epid));
                                imGroupInfoDao.insertOrReplace(imGroupInfo);
                            } else {
                                imGroupInfo.setAppKey(IMCache.INSTANCE.appKey);
                                imGroupInfo.setGroupId(message.getTargetId());
                                imGroupInfo.setGroupName(extra.groupName);
                                imGroupInfo.setEpid(extra.epid);
                                imGroupInfo.setEpName(MylubanTool.getEnterpriseName(extra.epid));
                                imGroupInfoDao.update(imGroupInfo);
                            }
                        }
                    }
                }
                return false;
            }
        });

        // Tags every outgoing message with a MessageExtra. Group messages use the group's stored
        // enterprise and name; private messages use the current enterprise. Each message gets a
        // new 32-character hex id (a UUID without its dashes).
        RongIM.getInstance().setSendMessageListener(new RongIM.OnSendMessageListener() {
            @Override
            public Message onSend(Message message) {
                MessageExtra extra = null;
                if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                    IMGroupInfoDao imGroupInfoDao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
                    IMGroupInfo imGroupInfo = imGroupInfoDao.queryBuilder().
                            where(IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey)
                                    , IMGroupInfoDao.Properties.GroupId.eq(message.getTargetId())).unique();
                    // For a group missing from the local table, extra stays null.
                    if (imGroupInfo != null) {
                        extra = new MessageExtra(imGroupInfo.getEpid(),
                                SharedData.Instance().getUserName(),
                                UUID.randomUUID().toString().replace("-", ""),
                                imGroupInfo.getGroupName());
                    }
                    // 群组聊天每天首次发送消息时记录埋点
                    long lastTimes = SharedPreferencesHelper.getSpLong("group_chat_send_message_timestamp", 0);
                    // One log event per chat kind per day. The first send on a new day logs and
                    // stores the time; later sends that day find today's timestamp and skip.
                    if (!DateUtil.isToday(lastTimes)) {
                        collectLogGroupCharFrequency();
                        SharedPreferencesHelper.setSpLong("group_chat_send_message_timestamp", System.currentTimeMillis());
                    }
                } else if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    // Private messages carry a null group name.
                    extra = new MessageExtra(SharedData.Instance().curEnterpriseId,
                            SharedData.Instance().getUserName(),
                            UUID.randomUUID().toString().replace("-", ""),
                            null);
                    // 单人聊天每天首次发送消息时记录埋点
                    long lastTimes = SharedPreferencesHelper.getSpLong("single_chat_send_message_timestamp", 0);
                    if (!DateUtil.isToday(lastTimes)) {
                        collectLogSingleCharFrequency();
                        SharedPreferencesHelper.setSpLong("single_chat_send_message_timestamp", System.currentTimeMillis());
                    }
                }
                // Gson turns a null extra into the text "null", which is what reaches the message
                // for unknown groups and for other conversation types.
                String extraJson = new Gson().toJson(extra);
                if (message.getContent() instanceof TextMessage) {
                    ((TextMessage) message.getContent()).setExtra(extraJson);
                } else if (message.getContent() instanceof MediaMessageContent) {
                    ((MediaMessageContent) message.getContent()).setExtra(extraJson);
                } else if (message.getContent() instanceof VoiceMessage) {
                    ((VoiceMessage) message.getContent()).setExtra(extraJson);
                }
                return message;
            }

            @Override
            public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
                return false;
            }
        });

        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                return null;
            }
        }, true);
        // Group names come only from the local table, matched by the current app key and the group
        // id. An unknown group yields null.
        RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
            @Override
            public Group getGroupInfo(String s) {
                IMGroupInfoDao imGroupInfoDao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
                IMGroupInfo imGroupInfo = imGroupInfoDao.queryBuilder().
                        where(IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey)
                                , IMGroupInfoDao.Properties.GroupId.eq(s)).unique();
                if (imGroupInfo != null) {
                    return new Group(s, imGroupInfo.getGroupName(), null);
                }
                return null;
            }
        }, true);
        // Has the SDK attach the current user info, set through setCurrentUserInfo, to outgoing
        // messages.
        RongIM.getInstance().setMessageAttachedUserInfo(true);

        // The null check keeps repeated connects, for example after an enterprise change, from
        // registering a second observer.
        if (observer == null) {
            observer = new IUnReadMessageObserver() {
                @Override
                public void onCountChanged(int i) {
                    // The SDK's total is ignored; the badge is recomputed for the current
                    // enterprise only.
                    updateIMUnreadCountEnpt();
                }
            };
            RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, conversationTypes);
        }
    }

    private void clearAllUnreadStates() {
        // 清除rongIMClient中的未读数
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // Runs asynchronously, one clear call per conversation. An empty list or an error
                // clears nothing.
                if (!ListUtil.isEmpty(conversations)) {
                    for (Conversation c : conversations) {
                        RongIM.getInstance().clearMessagesUnreadStatus(c.getConversationType(), c.getTargetId(), null);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, conversationTypes);

        // 清除我们数据库中的未读数
        IMConversationUnreadNumInfoDao infoDao = BVPhoneDBHelper.getInstance().getIMConversationUnreadNumInfoDao();
        // The local unread rows for the current app key and enterprise are zeroed at once, in one
        // transaction, independent of the SDK callback.
        List<IMConversationUnreadNumInfo> infoList = infoDao.queryBuilder()
                .where(IMConversationUnreadNumInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey),
                        IMConversationUnreadNumInfoDao.Properties.Epid.eq(SharedData.Instance().getCurEnterpriseId()))
                .list();
        if (!ListUtil.isEmpty(infoList)) {
            for (IMConversationUnreadNumInfo info : infoList) {
                info.setUnreadMessageCount(0);
            }
            infoDao.updateInTx(infoList);
        }
    }

    /**
     * Asks the IM module for the unread count of the current enterprise across the observed
     * conversation types and shows it on the message badge. Nothing changes on error or without
     * the IM service.
     */
    private void updateIMUnreadCountEnpt() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                IIMService imService = GetModuleServiceTool.getIMService();
                if (imService == null) {
                    return;
                }
                // The filtering by enterprise happens inside the IM service; this screen only
                // passes the conversation list and the current id.
                int unreadEpid = imService.getUnreadNumEnpt(conversations, SharedData.Instance().getCurEnterpriseId());
                homeBottomNavBar.updateMessageCount(unreadEpid);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        }, conversationTypes);
    }

    /**
     * Returns true to consume the tap. Groups that are unknown locally, or whose enterprise is not
     * authorised, show the leave dialog. System conversations open the push list only when their
     * module is enabled. Private conversations open normally.
     */
    private boolean handleNoAuthConversation(Context context, UIConversation uiConversation) {
        if (uiConversation.getConversationType() == Conversation.ConversationType.GROUP) {
            IMGroupInfoDao groupInfoDao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
            IMGroupInfo imGroupInfo = groupInfoDao.queryBuilder().where(
                    IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey),
                    IMGroupInfoDao.Properties.GroupId.eq(uiConversation.getConversationTargetId())).unique();
            if (imGroupInfo == null) {
                showNoAuthDialog(context, uiConversation.getConversationTargetId());
                return true;
            }
            // The group's stored epid decides the permission, not the message content.
            Integer epid = imGroupInfo.getEpid();
            if (!MylubanTool.checkEnterpriseAuth(epid)) {
                showNoAuthDialog(context, uiConversation.getConversationTargetId());
                return true;
            }
        } else if (uiConversation.getConversationType() == Conversation.ConversationType.SYSTEM) {
            // 清除未读条数
            RongIM.getInstance().clearMessagesUnreadStatus(uiConversation.getConversationType(), uiConversation.getConversationTargetId(), null);

            // hasPenm set to true bypasses the module check. It is set for h5/notice pushes
            // without a moduleId and for IM_, plan and bestate keys.
            String extraJson = "";
            String moduleId = "";
            boolean hasPenm = false;
            if (uiConversation.getMessageContent() instanceof TextMessage) {
                extraJson = ((TextMessage) uiConversation.getMessageContent()).getExtra();
                MessageExtra extra = new Gson().fromJson(extraJson, MessageExtra.class);
                // Only text content is parsed. The push key decides which module must be enabled.
                String fk = extra.pushExtra.fk;
                if (fk.endsWith("h5") || fk.endsWith("notice")) { // 模块由扩展字段中的moduleId指定
                    Map<String, String> et = extra.pushExtra.et;
                    if (et == null) {
                        hasPenm = true;
                    } else {
                        moduleId = et.get("moduleId");
                        if (TextUtils.isEmpty(moduleId)) // 未指定moduleId时不判断模块权限
                            hasPenm = true;
                    }
                } else {
                    // Each push-key prefix maps to one fixed module id, covering the same families
                    // that handlePushMsg routes.
                    if (fk.startsWith("A-")) {
                        moduleId = "27c77e68f8205725c1a27180b0c83862";
                    } else if (fk.startsWith("B-")) {
                        moduleId = "1becfeaa01fbaa3807d32bbbbd01d635";
                    } else if (fk.startsWith("C-")) {
                        moduleId = "1252fee17d57208c4f4e7377c7f9ae59";
                    } else if (fk.startsWith("D-")) {
                        moduleId = "45acc5d6f6b3a2ea5a4851427080ccb4";
                    } else if (fk.startsWith("E-")) {
                        moduleId = "c2ec828ec6b0de1d29ecdbafdc767015";
                    } else if (fk.startsWith("F-")) {
                        moduleId = "41dc4a48fde84326c497316e2709c6fe";
                    } else if (fk.startsWith("G-")) {
                        moduleId = "77240b39688565f5bf25fd8696979197";
                    } else if (fk.startsWith("H-")) {
                        moduleId = "46c8f16f58a1b8ebb521392a0b9ac948";
                    } else if (fk.startsWith("QUALITY-")) {
                        moduleId = "53513daf8640d551a2e0925f3d7ddd44";
                    } else if (fk.startsWith("deviceManagement_")) {
                        moduleId = "App-NewSecurity-DeviceManagement";
                    } else if (fk.startsWith("newSecurityCheck_")) {
                        moduleId = "App-NewSecurity-NewSecurity";
                    } else if (fk.startsWith("newQualityCheck_")) {
                        moduleId = "App-NewQuality-NewQuality";
                    } else if (fk.startsWith("IM_") || fk.startsWith("plan") || fk.startsWith("bestate")) {
                        hasPenm = true;
                    }
                }
            }
            // The conversation is consumed even when the module is disabled, so a tap then opens
            // nothing.
            if (hasPenm || ModuleMgr.getInstance().isModuleEnable(moduleId, true)) {
                IIMService imService = GetModuleServiceTool.getIMService();
                if (imService != null) {
                    imService.enterPushListActivity(uiConversation);
                }
            }
            return true;
        }
        // Returning false lets the SDK open private conversations itself.
        return false;
    }

    private void showNoAuthDialog(Context context, String groupId) {
        android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(context);
        alertBuilder
                .setMessage("您已退出该群组企业，是否删除并退出？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaves the group with only the current user in the list. That user's id
                        // comes from the token info stored when the chat token arrived.
                        IMEntity.LeaveGroupParam param = new IMEntity.LeaveGroupParam();
                        param.groupId = groupId;
                        param.userList = new ArrayList<>();
                        IMEvent.NativeToRNUserInfo userInfo = new IMEvent.NativeToRNUserInfo();
                        userInfo.userId = IMCache.INSTANCE.accessTokenInfo.userId;

                        param.userList.add(userInfo);
                        // A busy indicator stays up until the LeaveGroupResult handler dismisses
                        // it.
                        startJobWithBusyIndicator(new LeaveGroupJob(param), "正在退出...");
                    }
                }).setNegativeButton("取消", null)
                .show()
                .setCanceledOnTouchOutside(true);
    }

    /**
     * 获取融云AppKey
     */
    public void onEventMainThread(final IMEntity.GetRongAppKeyResult result) {
        // A failed or empty result stops the IM chain here.
        if (result.isSucc && !TextUtils.isEmpty(result.appKey)) {
            // initRongIM runs before the key is cached; the listeners that read IMCache.appKey run
            // only after the later connect.
            initRongIM(result.appKey);
            IMCache.INSTANCE.appKey = result.appKey;
            IMCache.INSTANCE.init = true;
        }
    }

    public void onEventMainThread(final IMEntity.GetCrossTokenResult result) {
        // A valid cross token is exchanged for the chat token, whose result arrives in the
        // GetRongTokenResult handler.
        if (result.isSucc && !TextUtils.isEmpty(result.crossToken)) {
            startJob(new GetRongTokenJob(result.crossToken));
        }
    }

    public void onEventMainThread(final IMEntity.GetRongTokenResult result) {
        // The token info is cached before connecting, because showNoAuthDialog later reads its
        // userId.
        if (result.isSucc && result.accessTokenInfo != null && !TextUtils.isEmpty(result.accessTokenInfo.token)) {
            IMCache.INSTANCE.accessTokenInfo = result.accessTokenInfo;
            connectRongIM(IMCache.INSTANCE.accessTokenInfo.token);
        }
    }

    public void onEventMainThread(final IMEntity.LeaveGroupResult result) {
        // The indicator is dismissed for every result, success or failure.
        dismissBusyIndicator();
        if (result.isSucc) {
            showToast("退出成功");
            RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, result.groupId, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {

                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        } else {
            // Handled exceptions already informed the user, so only other failures show their
            // message.
            if (result.isExceptionHandled) return; // 已统一处理的错误不再重复提示

            showToast(result.getErrMsg());
        }
    }

    // A module tile that opens an RN page by its name (安全评分).
    public void onEventMainThread(final RNJumpEvent event) {
        IRNService rnService = GetModuleServiceTool.getRNService();
        if (rnService != null) rnService.enterRNWithRouteName(event.pageName);
    }

    // RN消息监听
    public void onEventMainThread(final RNSendMsgEvent.LeaveGroupEvent event) {
        if (event != null && !TextUtils.isEmpty(event.targetId)) {
            // Brings this screen back from whatever activity is on top, using
            // FLAG_ACTIVITY_CLEAR_TOP, then removes the left group's conversation.
            Activity activity = ApplicationHolder.Instance().getTopActivity();
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);

            RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, event.targetId);
        }
    }

    public void onEventMainThread(final RNSendMsgEvent.SetMuteEvent event) {
        if (event != null && !TextUtils.isEmpty(event.targetId) && !TextUtils.isEmpty(event.conversationType)) {
            Conversation.ConversationType type = null;
            // The type is matched case-insensitively against "private" and "group". Any other
            // value ends the handler.
            if ("private".equals(event.conversationType.toLowerCase())) {
                type = Conversation.ConversationType.PRIVATE;
            } else if ("group".equals(event.conversationType.toLowerCase())) {
                type = Conversation.ConversationType.GROUP;
            }
            if (type == null) {
                return;
            }

            // muteStatus true sets DO_NOT_DISTURB and false sets NOTIFY. The result callbacks
            // ignore both outcomes.
            RongIM.getInstance().setConversationNotificationStatus(type,
                    event.targetId,
                    event.muteStatus ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY,
                    new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
        }
    }

    /**
     * 收集统计图埋点
     */
    private void collectLog() {
    }

    /**
     * 登录事件通知
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(final LoginEvent.LoginStateEvent stateEvent) {
        // After a successful login, the upgrade flag is set whenever an update check result
        // exists, and the server start-up work runs again, now past its login guard.
        if (stateEvent.loginSuccess) {
            SharedData.Instance().setAppUpGrade(stateEvent.checkAppUpdateRes == null ? false : true);
            initServerData();
        } else {
            // Every failure except a disabled network opens LoginActivity for a forced re-login
            // and passes along the event.
            if (!LbString.network_disable.equals(stateEvent.errMsg)) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("isForceRelogin", 1);
                intent.putExtra("loginStateEvent", stateEvent);
                startActivity(intent);
            }
        }
    }


    public void onEnterpriseChange() {
        // Refreshes each tab for the new enterprise, recomputes the red dot and the unread badge,
        // and fetches the welcome pictures again.
        Toast.makeText(this, "切换企业成功", Toast.LENGTH_SHORT).show();
        IIMService service = GetModuleServiceTool.getIMService();
        if (service != null) {
            service.refreshConversationFragment();
        }
        updateMineRedPoint();
        getWelcomeActivityPic();
        updateWorkspace();
        updateApplicationEnterprise();
        updateOrganizationEnterprise(false);
        updateIMUnreadCountEnpt();
        // Without a cached app key, the IM chain restarts from the first step; otherwise it
        // restarts from the cross token, which reconnects and re-runs connectRongIM.
        if (IMCache.INSTANCE.appKey == null) {
            startJob(new GetRongAppKeyJob());
        } else {
            startJob(new GetCrossTokenJob());
        }
        startJob(new GetEntpOrgListJob(new OrganizationEntity.GetEntpOrgListParam(SharedData.Instance().curEnterpriseId,
                false)));
    }

    /**
     * 切换企业成功后刷新页面数据
     **/
    public void onEventMainThread(final ChangeEnterpriseUpdateEvent result) {
        if (result.isSucc) {
            onEnterpriseChange();
        }
    }


    /**
     * 单聊发送消息埋点
     **/
    private void collectLogSingleCharFrequency() {
        // Wraps the static descriptor with this object as both this and target, then hands it to
        // the HomePageGroup aspect's log8.
        JoinPoint point = Factory.makeJP(singleChatJoinPoint, this, this);
        HomePageGroup.aspectOf().log8(point);
    }

    /**
     * 群聊发送消息埋点
     **/
    private void collectLogGroupCharFrequency() {
        JoinPoint point = Factory.makeJP(groupChatJoinPoint, this, this);
        HomePageGroup.aspectOf().log9(point);
    }

    /**
     * 离线记录提醒埋点
     **/
    private void collectLogOfflineRecordRemind(final String recordType) {
        // The record type is passed both as a join-point argument and directly to log10.
        JoinPoint point = Factory.makeJP(offlineRecordRemindJoinPoint, this, this, recordType);
        HomePageGroup.aspectOf().log10(point, recordType);
    }

}
