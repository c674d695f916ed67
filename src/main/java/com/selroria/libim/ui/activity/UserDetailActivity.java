/*
 * Shows one contact's profile and lets the user start a private chat or add or remove them as a
 * frequent contact. A GetUserDetailJob loads the profile, and a GetUserInfoListJob turns a user
 * name into a chat user ID when none was passed in. Both jobs, and the add and remove jobs, report
 * back through the onEventMainThread handlers on the event bus. The handlers then fill the views,
 * update the shared IMCache set of frequent contact IDs and post UpdateFrequentContactEvent.
 * pageState decides which of the loading, detail and error views is visible, and operateType
 * remembers which click is waiting for an ID lookup.
 */
package com.selroria.libim.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.flowlayout.FlowLayout;
import com.selroria.flowlayout.TagAdapter;
import com.selroria.flowlayout.TagFlowLayout;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.network.UnifiedAuth.ServerAddrMgr;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libim.R;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.constants.IMEvent.UpdateFrequentContactEvent;
import com.selroria.libim.job.AddFrequentContactJob;
import com.selroria.libim.job.GetUserDetailJob;
import com.selroria.libim.job.GetUserInfoListJob;
import com.selroria.libim.job.RemoveFrequentContactJob;
import com.selroria.libim.jobparam.IMEntity.AddFrequentContactResult;
import com.selroria.libim.jobparam.IMEntity.GetUserInfoListResult;
import com.selroria.libim.jobparam.IMEntity.RemoveFrequentContactResult;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.libim.jobparam.OrganizationEntity.DepartmentNameVo;
import com.selroria.libim.jobparam.OrganizationEntity.GetUserDetailResult;
import com.selroria.libim.jobparam.OrganizationEntity.PostNameVo;
import com.selroria.libim.jobparam.OrganizationEntity.UserDetailVo;
import com.selroria.libim.logaspectj.IMGroup;
import com.selroria.libim.ui.adapter.UserDetailRVAdapter;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.lubanmobile.utilities.FileUtil;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.events.UserInfoEvent;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.tools.MylubanTool;
import com.selroria.mylubancommon.tools.SystemUtils;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.OnlinePreviewDocActivity;
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter;
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity;
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 联系人详情页
 */
public class UserDetailActivity extends MyLubanBaseActivity {

    /**
     * Values for operateType; the ID lookup result handler compares against the two non-zero
     * values to decide what to do after resolving rongUserId.
     */
    private final static int OPERATE_NONE = 0;
    private final static int START_CONVERSATION = 1;
    private final static int ADD_FREQUENT_CONTACT = 3;

    //AspectJ连接点, 用于collectAddLog的日志收集
    private static JoinPoint.StaticPart collectAddLogStaticPart;

    static {
        // Runs once when the class loads, so collectAddLogStaticPart is set before any
        // collectAddLog call.
        initJoinPoints();
    }

    /**
     * Set just before a GetUserInfoListJob started from a click and set back to OPERATE_NONE once
     * its result is handled. The initial lookup in initData leaves it at 0, so that result only
     * stores the ID and refreshes the toggle.
     */
    private int operateType;//进行于"开启会话" 或 "收藏联系人"相关操作, 0: none, 1: 开启会话, 3: 添加或移除收藏联系人

    private TopBar topBar;
    private CircleImageView userAvatarIv;
    private TextView realNameTv;
    private TextView userNameTv;
    private TextView userPhoneTv;
    private TextView userEmailTv;
    private TextView userEnterpriseTv;
    private TagFlowLayout deptTfl;
    private TagFlowLayout userPostTfl;
    private ImageView frequentContactIv;
    private Button startConversationBtn;
    private UserDetailVo userDetail;
    /**
     * Chat user ID; may start empty and be filled later from a GetUserInfoListResult, after which
     * the favourite and chat clicks use it directly.
     */
    private String rongUserId;
    private UserInfo rongUserInfo;
    /**
     * The detail job last started, kept so the retry button can start it again; stays null when
     * initData finishes without starting one.
     */
    private GetUserDetailJob job;
    private int pageState = 0;//页面状态, 0: 加载中, 1: 显示详情, 2:显示错误
    private LinearLayout detailView;
    private View loadingView;
    private View errorView;
    /**
     * Enterprise the detail is requested for; an epid extra of 0 falls back to the current
     * enterprise, and it names the enterprise in the "user left" error text.
     */
    private int epid;

    private RecyclerView recyclerView0;
    private UserDetailRVAdapter adapter;

    private LBAttachmentView attachmentView;

    /**
     * Builds the static join point describing collectAddLog (private, two String parameters, void)
     * that collectAddLog passes to the logging aspect.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("UserDetailActivity.java", UserDetailActivity.class);
        collectAddLogStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("2", "collectAddLog", "com.selroria.libim.ui.activity.UserDetailActivity",
                "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 472);
    }

    /**
     * @param userName 用户名, 可以为null
     * @param rongUserId 融云用户ID, 可以为null
     * @param epid 企业ID, 可以为null
     */
    public static void enter(Activity activity, String userName, String rongUserId, Integer epid) {
        // Passes all three extras; initData picks its loading path by which of userName and
        // rongUserId are non-empty.
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("rongUserId", rongUserId);
        intent.putExtra("epid", epid);
        activity.startActivity(intent);
    }

    /**
     * 从IM群中通过融云用户ID进入该界面
     *
     * @param rongUserId 融云用户Id
     * @param epid 企业ID, 可以为null
     */
    public static void enterFromIMGroup(Activity activity, String rongUserId, Integer epid) {
        // Passes no userName, so initData takes the chat-ID-only branch and builds the detail job
        // from the cached chat UserInfo.
        Intent intent = new Intent(activity, UserDetailActivity.class);
        intent.putExtra("rongUserId", rongUserId);
        intent.putExtra("epid", epid);
        activity.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Needed so the onEventMainThread handlers below receive job results.
        return true;
    }

    @Override
    protected void bindView() {
        // Every view field used later is looked up here, so bindView must run before initView.
        setContentView(R.layout.activity_user_detail);
        topBar = (TopBar) findViewById(R.id.topbar_user_detail);
        userAvatarIv = (CircleImageView) findViewById(R.id.civ_user_avatar);
        realNameTv = (TextView) findViewById(R.id.tv_real_name);
        userNameTv = (TextView) findViewById(R.id.tv_user_name);
        userPhoneTv = (TextView) findViewById(R.id.tv_user_phone_number);
        userEmailTv = (TextView) findViewById(R.id.tv_user_email);
        userEnterpriseTv = (TextView) findViewById(R.id.tv_user_enterprise);
        deptTfl = (TagFlowLayout) findViewById(R.id.tfl_dept);
        userPostTfl = (TagFlowLayout) findViewById(R.id.tfl_user_post);
        frequentContactIv = (ImageView) findViewById(R.id.iv_frequent_contact);
        startConversationBtn = (Button) findViewById(R.id.btn_start_conversation);
        detailView = (LinearLayout) findViewById(R.id.view_user_detail);
        loadingView = findViewById(R.id.view_loading);
        errorView = findViewById(R.id.view_error);
        recyclerView0 = (RecyclerView) findViewById(R.id.recyclerView0);
        attachmentView = (LBAttachmentView) findViewById(R.id.attachmentView);
    }

    @Override
    protected void initView() {
        // initData picks the loading path and may call finish when no identifier was passed;
        // setPageState then shows the loading view, since pageState starts at 0.
        initData();
        setPageState();
        topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "用户详情", R.drawable.topbar_bg2);
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });

        // Starts the same job object again and switches back to the loading view; does nothing if
        // no detail job was ever created.
        errorView.findViewById(R.id.error_view_retry_btn).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (job != null) {
                    startJob(job);
                    pageState = 0;
                    setPageState();
                }
            }
        });

        attachmentView.setOnOperateListener(new LBAttachmentView.OnOperateListener() {
            @Override
            public void onAdd() {

            }

            @Override
            public void onRemove(AttachmentEntity.AttachmentInfo attachmentInfo, int position) {

            }

            @Override
            public void onOpen(AttachmentEntity.AttachmentInfo attachmentInfo, int position) {
                // extData is the BvDocInfo built for each attachment in the GetUserDetailResult
                // handler; its uuid and name are passed on to get a preview link.
                AddAttachBaseAdapter.BvDocInfo bvDocInfo = (AddAttachBaseAdapter.BvDocInfo) attachmentInfo.extData;
                OnlinePreviewDocActivity.getDocPreviewUrl(UserDetailActivity.this, bvDocInfo.fileuuid, bvDocInfo.filename, null, -1L);
            }

            @Override
            public void onRename(AttachmentEntity.AttachmentInfo attachmentInfo, int position) {

            }
        });
    }

    /**
     * Wires the list adapter first, then reads the intent extras and starts the jobs for one of
     * three cases. If both user name and chat ID are set, it loads the detail by name. If only the
     * name is set, it also looks up the chat ID. If only the chat ID is set, it loads the detail
     * from the cached chat user info. With neither, the screen closes.
     */
    private void initData() {
        adapter = new UserDetailRVAdapter(this);
        recyclerView0.setAdapter(adapter);
        recyclerView0.setLayoutManager(new LinearLayoutManager(this));

        rongUserId = getIntent().getStringExtra("rongUserId");
        final String userName = getIntent().getStringExtra("userName");
        // With both IDs known the chat ID is cached and the toggle can show its state at once; the
        // detail is still requested by user name.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(rongUserId)) {
            rongUserInfo = RongUserInfoManager.getInstance().getUserInfo(rongUserId);
            epid = getIntent().getIntExtra("epid", 0);
            if (epid == 0) {
                epid = SharedData.Instance().getCurEnterpriseId();
            }
            setFrequentContactIvChecked();
            startJob(job = new GetUserDetailJob(userName, epid));
        } else if (!TextUtils.isEmpty(userName)) {
            // This branch reads the current enterprise directly and ignores any epid extra.
            epid = SharedData.Instance().curEnterpriseId;
            startJob(job = new GetUserDetailJob(userName, epid));

            // Started without a busy indicator and with operateType at OPERATE_NONE, so its result
            // only fills rongUserId and refreshes the toggle.
            startJob(new GetUserInfoListJob(Collections.singletonList(userName)));
        } else if (!TextUtils.isEmpty(rongUserId)) {
            rongUserInfo = RongUserInfoManager.getInstance().getUserInfo(rongUserId);
            epid = getIntent().getIntExtra("epid", 0);
            if (epid == 0) {
                epid = SharedData.Instance().getCurEnterpriseId();
            }
            setFrequentContactIvChecked();
            // Here the detail is requested with the chat UserInfo taken from RongUserInfoManager
            // rather than a name.
            startJob(job = new GetUserDetailJob(rongUserInfo, epid));
        } else {
            // With neither identifier there is nothing to load; the click listeners below are
            // still attached before the activity closes.
            finish();
        }

        //添加/移除收藏联系人事件监听
        frequentContactIv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Without a chat ID the add or remove choice is deferred: the lookup runs first
                // and the GetUserInfoListResult handler decides using IMCache.
                if (TextUtils.isEmpty(rongUserId)) {
                    operateType = ADD_FREQUENT_CONTACT;
                    startJobWithBusyIndicator(new GetUserInfoListJob(Collections.singletonList(userName)), "");
                } else if (IMCache.INSTANCE.frequentContactUserIds.contains(rongUserId)) {
                    startJobWithBusyIndicator(new RemoveFrequentContactJob(Collections.singletonList(rongUserId)),
                        "正在移除...");
                } else {
                    startJobWithBusyIndicator(new AddFrequentContactJob(Collections.singletonList(rongUserId)), "正在添加...");
                }
            }
        });

        //开启会话事件监听
        startConversationBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Blocks chat only when the server address list is fully initialised and still has
                // no IM server entry; before initialisation the click goes on.
                if (ServerAddrMgr.Instance().isServerURLListInitCompleted() && TextUtils.isEmpty(
                    ServerAddrMgr.Instance().get("LubanIMAPServer"))) {
                    //servce_urls.properties的url列表已初始化
                    Toast.makeText(UserDetailActivity.this, "会话功能未开通会网络错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A known chat ID opens the chat at once, titled with the real name if the detail
                // has loaded, otherwise with an empty title.
                if (!TextUtils.isEmpty(rongUserId)) {
                    RongIM.getInstance().startPrivateChat(UserDetailActivity.this, rongUserId,
                        userDetail != null ? userDetail.realName : "");
                } else if (!TextUtils.isEmpty(userName)) {
                    // Otherwise the chat opens from the GetUserInfoListResult handler after the
                    // chat ID has been looked up by user name.
                    operateType = START_CONVERSATION;
                    startJobWithBusyIndicator(new GetUserInfoListJob(Collections.singletonList(userName)), "");
                }
                // Logged on every click that passes the server check, even when neither branch
                // above started anything.
                collectAddLog(BVLogService.Group.SINGLE_CHAT.getName(), BVLogService.Function.CREATE_CHAT.getName());
            }
        });
    }

    /**
     * Toggle image shows on only when a chat ID is known and it is in the IMCache frequent-contact
     * set; without an ID it always shows off.
     */
    public void setFrequentContactIvChecked() {
        if (!TextUtils.isEmpty(rongUserId)) {
            frequentContactIv.setImageResource(
                IMCache.INSTANCE.frequentContactUserIds.contains(rongUserId) ? R.drawable.toggle_button_open
                    : R.drawable.toggle_button_close);
        } else {
            frequentContactIv.setImageResource(R.drawable.toggle_button_close);
        }
    }

    /**
     * Exactly one of the three views is visible: 0 shows loading, 1 shows details, and any other
     * value shows the error view.
     */
    private void setPageState() {
        if (pageState == 0) {
            loadingView.setVisibility(View.VISIBLE);
            detailView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
        } else if (pageState == 1) {
            loadingView.setVisibility(View.GONE);
            detailView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.GONE);
            detailView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the error view; resId 0 falls back to the network-error image and an empty or null tip
     * to the default network text.
     */
    private void setErrorView(int resId, String tips, boolean showRetryBtn) {
        ImageView imageView = (ImageView) errorView.findViewById(R.id.error_view_image);
        if (resId == 0) {
            resId = R.drawable.hint_net_error;
        }
        imageView.setImageResource(resId);
        TextView textView = (TextView) errorView.findViewById(R.id.error_view_text);
        if (TextUtils.isEmpty(tips)) {
            tips = "请检查网络连接";
        }
        textView.setText(tips);
        View retryButton = errorView.findViewById(R.id.error_view_retry_btn);
        retryButton.setVisibility(showRetryBtn ? View.VISIBLE : View.GONE);
    }

    /**
     * A success with a detail fills the profile and switches to the detail view. A success without
     * one shows a non-retryable "user left the enterprise" error. Failures the job already handled
     * change nothing, and other failures show the message with a retry button.
     */
    public void onEventMainThread(final GetUserDetailResult result) {
        //获取用户信息的结果回调
        if (result.isSucc) {
            if (result.userDetail != null) {
                // The detail view is shown before its fields are filled; everything below runs on
                // the main thread within this one event.
                pageState = 1;
                setPageState();
                userDetail = result.userDetail;

                // The avatar placeholder doubles as loading and failure image when a portrait uuid
                // exists.
                if (TextUtils.isEmpty(userDetail.portraitUuid)) {
                    userAvatarIv.setImageResource(R.drawable.dyna_ph);
                } else {
                    ImageLoaderHelper.Instance()
                        .displayImage(result.userDetail.portraitUuid, userAvatarIv, ImageLoaderHelper
                            .MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph));
                }
                realNameTv.setText(String.format(Locale.CHINA, "用户名：%s", userDetail.realName));
                userNameTv.setText(String.format(Locale.CHINA, "通行证：%s", userDetail.userName));
                userPhoneTv.setText(userDetail.mobile);
                // An empty mobile removes the call icon and makes the row unclickable; a non-empty
                // one adds the icon and dials the stored number on tap.
                if (TextUtils.isEmpty(userDetail.mobile)) {
                    userPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    userPhoneTv.setClickable(false);
                } else {
                    userPhoneTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iv_call, 0);
                    userPhoneTv.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            SystemUtils.call(UserDetailActivity.this, userDetail.mobile);
                        }
                    });
                }
                userEmailTv.setText(userDetail.email);
                userEnterpriseTv.setText(userDetail.enterpriseName);
                // Tag lists are only set when non-empty, so an empty list leaves whatever adapter
                // the layout already had.
                if (!ListUtil.isEmpty(result.userDetail.departments)) {
                    deptTfl.setAdapter(new TagAdapter<DepartmentNameVo>(result.userDetail.departments) {

                        @Override
                        public View getView(FlowLayout parent, int position, DepartmentNameVo dept) {
                            TextView tv = (TextView) LayoutInflater.from(UserDetailActivity.this)
                                .inflate(R.layout.tag_dept, deptTfl, false);
                            tv.setText(dept.deptName);
                            return tv;
                        }
                    });
                }
                if (!ListUtil.isEmpty(result.userDetail.postList)) {
                    userPostTfl.setAdapter(new TagAdapter<PostNameVo>(result.userDetail.postList) {

                        @Override public View getView(FlowLayout parent, int position, PostNameVo post) {
                            TextView tv = (TextView) LayoutInflater.from(UserDetailActivity.this)
                                .inflate(R.layout.tag_dept, userPostTfl, false);
                            tv.setText(post.postName);
                            return tv;
                        }
                    });
                }

                // Example: another user of the current enterprise gets both the favourite and chat
                // rows shown; the user's own profile or one in another enterprise leaves them as
                // laid out.
                if (!userDetail.userName.equals(SharedData.Instance().getUserName())
                    && userDetail.epid.equals(SharedData.Instance().curEnterpriseId)) {
                    //不显示自己的联系人
                    findViewById(R.id.llyt_frequent_contact).setVisibility(View.VISIBLE);
                    findViewById(R.id.llyt_chat).setVisibility(View.VISIBLE);
                }
                // This runs after the check above and overrides it for the frequent-contact row.
                // That row is shown for any other user, also of another enterprise, when an IM
                // server address is configured.
                if (!TextUtils.isEmpty(ServerAddrMgr.Instance().get("LubanIMAPServer"))
                    && !userDetail.userName.equals(SharedData.Instance().getUserName())) {
                    findViewById(R.id.llyt_frequent_contact).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.llyt_frequent_contact).setVisibility(View.GONE);
                }
            } else {
                // isSucc with no detail is treated as the user no longer belonging to the
                // enterprise, so no retry button is offered.
                pageState = 2;
                setPageState();
                // Example: if the enterprise name for epid is empty the generic text is used,
                // otherwise the name appears inside the brackets.
                String epName = MylubanTool.getEnterpriseName(epid);
                String tips = TextUtils.isEmpty(epName) ? "该用户已退出当前企业"
                    : String.format(Locale.CHINA, "该用户已退出【%s】企业", epName);
                setErrorView(R.drawable.hint_data_empty, tips, false);
            }

            // Extra profile rows and attachments come with userInfoBean and are handled even when
            // userDetail is null.
            if (result.userInfoBean != null) {
                adapter.setNewList(result.userInfoBean.getUserInfo());

                //附件列表
                List<AttachmentEntity.AttachmentInfo> attachmentList = new ArrayList<>();
                // Each server attachment becomes one AttachmentInfo whose extData carries the
                // BvDocInfo that onOpen needs; the extension is taken from the file name.
                if (!ListUtil.isEmpty(result.userInfoBean.getAttachments())) {
                    for (UserInfoEvent.AttachmentsBean attachmentsBean : result.userInfoBean.getAttachments()) {
                        AttachmentEntity.AttachmentInfo attachmentInfo = new AttachmentEntity.AttachmentInfo();
                        attachmentInfo.fileName = attachmentsBean.getAttachmentName();
                        attachmentInfo.fileSize = attachmentsBean.getSize();
                        attachmentInfo.fileType = 2;

                        AddAttachBaseAdapter.BvDocInfo bvDocInfo = new AddAttachBaseAdapter.BvDocInfo();
                        bvDocInfo.filename = attachmentsBean.getAttachmentName();
                        bvDocInfo.filesize = attachmentsBean.getSize();
                        bvDocInfo.fileuuid = attachmentsBean.getAttachmentId();
                        bvDocInfo.extension = FileUtil.pickSuffixFromFileName(attachmentsBean.getAttachmentName());
                        attachmentInfo.extData = bvDocInfo;

                        attachmentList.add(attachmentInfo);
                    }
                    // The built list replaces the view's attachments; with no attachments the
                    // whole attachment view is hidden instead.
                    attachmentView.replaceAttachment(attachmentList);
                } else {
                    attachmentView.setVisibility(View.GONE);
                }
            }
        } else if (!result.isExceptionHandled) {
            // Failure not already handled by the job: show the server message, or the default tip
            // if it is empty, with a retry button.
            pageState = 2;
            setPageState();
            setErrorView(R.drawable.hint_net_error, result.getErrMsg(), true);
        }
    }

    /**
     * Takes the first returned user's ID as the chat ID, refreshes the toggle, then finishes the
     * pending chat or favourite action.
     */
    public void onEventMainThread(final GetUserInfoListResult result) {
        //根据用户名获取融云userId的结果回调
        dismissBusyIndicator();
        // An empty list counts as failure, so rongUserId keeps its previous value.
        if (result.isSucc && !ListUtil.isEmpty(result.userInfoList)) {
            rongUserId = result.userInfoList.get(0).userId;
            rongUserInfo = RongUserInfoManager.getInstance().getUserInfo(rongUserId);
            setFrequentContactIvChecked();
            // operateType records which click started this lookup; the initial lookup from
            // initData matches neither case.
            if (operateType == START_CONVERSATION) {
                RongIM.getInstance().startPrivateChat(this, rongUserId, userDetail != null ? userDetail.realName : "");
            } else if (operateType == ADD_FREQUENT_CONTACT) {
                if (IMCache.INSTANCE.frequentContactUserIds.contains(rongUserId)) {
                    startJobWithBusyIndicator(new RemoveFrequentContactJob(Collections.singletonList(rongUserId)),
                        "正在移除...");
                } else {
                    startJobWithBusyIndicator(new AddFrequentContactJob(Collections.singletonList(rongUserId)), "正在添加...");
                }
            }
            // Reset after every successful lookup, so a later result from another lookup does not
            // repeat the action.
            operateType = OPERATE_NONE;
        } else if (!result.isExceptionHandled) {
            // Errors are only shown, and operateType only reset, when an IM server address is
            // configured; otherwise the failure is silent and operateType keeps its value.
            if (!TextUtils.isEmpty(ServerAddrMgr.Instance().get("LubanIMAPServer"))) {
                showToast(result.getErrMsg());
                operateType = OPERATE_NONE;
            }
        }
    }

    /**
     * On success the ID joins the shared IMCache set so this and other screens see it as a
     * favourite, and the toggle turns on.
     */
    public void onEventMainThread(final AddFrequentContactResult result) {
        //添加收藏联系人操作的结果回调
        dismissBusyIndicator();
        if (result.isSucc) {
            showToast("添加成功");
            // Uses the current rongUserId, the ID the add job was started with on this screen.
            IMCache.INSTANCE.frequentContactUserIds.add(rongUserId);
            frequentContactIv.setImageResource(R.drawable.toggle_button_open);

            // The update event needs profile fields, so it is only posted once the detail has
            // loaded; true marks an addition.
            if (userDetail != null) {
                OrganizationEntity.FrequentContact freqContact = new OrganizationEntity.FrequentContact();
                freqContact.contact = new ContactResponseResult.Contact(userDetail.portraitUuid, userDetail.userName,
                    userDetail.realName);
                EventBus.getDefault().post(new UpdateFrequentContactEvent(freqContact, rongUserId, true));
            }
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    /**
     * Mirror of the add handler: removes the ID from the shared set, turns the toggle off and
     * posts the event with false.
     */
    public void onEventMainThread(final RemoveFrequentContactResult result) {
        //移除收藏联系人操作的结果回调
        dismissBusyIndicator();
        if (result.isSucc) {
            showToast("移除成功");
            // Removing an ID not in the set leaves it unchanged.
            IMCache.INSTANCE.frequentContactUserIds.remove(rongUserId);
            frequentContactIv.setImageResource(R.drawable.toggle_button_close);

            if (userDetail != null) {
                OrganizationEntity.FrequentContact freqContact = new OrganizationEntity.FrequentContact();
                freqContact.contact = new ContactResponseResult.Contact(userDetail.portraitUuid, userDetail.userName,
                    userDetail.realName);
                EventBus.getDefault().post(new UpdateFrequentContactEvent(freqContact, rongUserId, false));
            }
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    /**
     * Builds a join point for this call with its two arguments and hands it, with the same
     * arguments, to the IM logging aspect.
     */
    private void collectAddLog(String functionGroup, String function) {
        JoinPoint point = Factory.makeJP(collectAddLogStaticPart, this, this, functionGroup, function);
        IMGroup.aspectOf().log3(point, functionGroup, function);
    }
}
