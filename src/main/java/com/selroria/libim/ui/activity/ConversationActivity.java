package com.selroria.libim.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.previewphoto.PhotoDataCache;
import com.selroria.lbcommon.ui.previewphoto.PhotoInfo;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libim.R;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.job.BatchGetLubanUserShortInfoJob;
import com.selroria.libim.job.IMBatchGetUserPortraitInfoJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.UpdatedIMGroupName;
import com.selroria.libim.jobparam.UserExtra;
import com.selroria.libim.logaspectj.IMGroup;
import com.selroria.libim.tools.IMDBUtil;
import com.selroria.libim.ui.fragment.MessageContentFragment;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.events.MessageExtra;
import com.selroria.libmodulebridge.events.RNSendMsgEvent;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.IMGroupInfo;
import com.selroria.mylubancommon.database.IMGroupInfoDao;
import com.selroria.mylubancommon.events.GetProjDocEvent;
import com.selroria.mylubancommon.events.UserInfoEntity;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;
import com.selroria.mylubancommon.ui.activity.PreviewPhotoActivity;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.FileMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 会话页面
 */
public class ConversationActivity extends MyLubanBaseActivity {

    // collectAddLog 埋点切面所用的连接点
    private static final JoinPoint.StaticPart COLLECT_ADD_LOG_PART;

    static {
        // Builds the static join point that describes collectAddLog: its name, owning class, two
        // String parameters named functionGroup and function, and void return. collectAddLog needs
        // it to hand a complete JoinPoint to the IMGroup aspect.
        Factory factory = new Factory("ConversationActivity.java", ConversationActivity.class);
        COLLECT_ADD_LOG_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog", "com.selroria.libim.ui.activity.ConversationActivity",
                        "java.lang.String:java.lang.String", "functionGroup:function", "", "void"), 545);
    }

    /**
     * Set once in initView from the URI's last path segment. It decides which info jobs run, which
     * settings route opens, which analytics entry is logged and which typing events apply.
     */
    private Conversation.ConversationType mConversationType;      //会话类型
    /**
     * Compared with the target id of typing-status callbacks and of group rename events to decide
     * whether they concern this screen.
     */
    public String mTargetId;               //目标id
    /**
     * Title query parameter from the intent URI; handler code 0 puts it back on the top bar after
     * a typing indicator.
     */
    private String mTitle;                 //标题
    private TopBar topBar;
    /**
     * Starts as the name stored in the local group table, if a row exists; rename events for this
     * conversation replace it. It is passed to the group settings route.
     */
    private String groupName;
    /**
     * Created after the typing listener is registered; it handles codes 0, 1 and 2 on the main
     * thread.
     */
    private Handler mHandler;
    /**
     * Group members from the latest successful BatchGetLubanUserInfoResult; only group
     * conversations fill it.
     */
    private ArrayList<IMEvent.GroupUserInfo> imUserList = new ArrayList<>();
    /**
     * User portrait records replaced by either result handler and sent to settings as "userInfos".
     */
    private ArrayList<UserInfoEntity.UserPortraitVo> lubanUserList = new ArrayList<>();
    /**
     * Empty until a stored group row or a group result sets it; the rename handler sends a
     * notification only when it is non-empty.
     */
    private String enterpriseId = "";
    private String enterpriseName = "";

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Override
    protected boolean shouldHideKeyboard() {
        return false;
    }

    @Override
    protected boolean needFlagTranslucentStatus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in bindView, so EventBus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void bindView() {
        super.bindView();
        setContentView(R.layout.activity_conversation);
        // Subscribes the onEventMainThread handlers below to job results and rename events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        FragmentManager fragmentManage = getSupportFragmentManager();
        final MessageContentFragment fragment = (MessageContentFragment) fragmentManage.findFragmentById(R.id.fragment_conversation);
        Intent intent = getIntent();
        // Everything below depends on the URI's type segment and on the fragment, so the screen
        // closes if any of them is missing.
        if (fragment == null || intent == null || intent.getData() == null || intent.getData().getLastPathSegment() == null) {
            finish();
            return;
        }

        // Example: the segment "group" becomes "GROUP" and maps to ConversationType.GROUP.
        // Locale.US keeps the upper-casing independent of the device language. An unknown name
        // makes valueOf throw IllegalArgumentException.
        mConversationType = Conversation.ConversationType.valueOf(intent.getData().getLastPathSegment().toUpperCase(Locale.US));

        mTargetId = intent.getData().getQueryParameter("targetId");
        mTitle = intent.getData().getQueryParameter("title");

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).appendQueryParameter("title", mTitle)
                .build();

        fragment.setUri(uri);

        topBar = (TopBar) findViewById(R.id.topbar_conversation);
        topBar.initViews(R.drawable.topbar_back_selector, -1, R.drawable.topbar_more_selector, mTitle, R.drawable.topbar_bg2);
        topBar.hideTopView();
        topBar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        // The more button opens settings and logs an analytics entry for group or private chats.
        // For any other type startSettingActivity does nothing and nothing is logged.
        topBar.setOnThirdBtnClickListener(new TopBar.OnThirdBtnClickListener() {
            @Override
            public void onThirdBtnClick() {
                startSettingActivity(mConversationType, mTargetId);

                if (mConversationType == Conversation.ConversationType.GROUP) {
                    collectAddLog(BVLogService.Group.GROUP_CHAT.getName(), BVLogService.Function.LOOK_GROUP_INFO.getName());
                } else if (mConversationType == Conversation.ConversationType.PRIVATE) {
                    collectAddLog(BVLogService.Group.SINGLE_CHAT.getName(), BVLogService.Function.LOOK_PERSON_INFO.getName());
                }
            }
        });

        // The listener is global to the IM client, so events for other conversations are filtered
        // out by type and target id.
        RongIMClient.setTypingStatusListener(new RongIMClient.TypingStatusListener() {
            @Override
            public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
                // 当输入状态的会话类型和targetID与当前会话一致时，才需要显示
                if (type.equals(mConversationType) && mTargetId.equals(targetId)) {
                    int count = typingStatusSet.size();
                    // count表示当前会话中正在输入的用户数量
                    if (count > 0) {
                        Iterator iterator = typingStatusSet.iterator();
                        // Only the first typing status is looked at. If its content type matches
                        // neither the text nor the voice message tag, no code is sent and the
                        // title stays as it is.
                        TypingStatus status = (TypingStatus) iterator.next();
                        String objectName = status.getTypingContentType();

                        MessageTag textTag = TextMessage.class.getAnnotation(MessageTag.class);
                        MessageTag voiceTag = VoiceMessage.class.getAnnotation(MessageTag.class);
                        // 匹配对方正在输入的是文本消息还是语音消息
                        if (textTag != null && voiceTag != null) {
                            if (objectName.equals(textTag.value())) {
                                // 显示“对方正在输入”
                                mHandler.sendEmptyMessage(1);
                            } else if (objectName.equals(voiceTag.value())) {
                                // 显示"对方正在讲话"
                                mHandler.sendEmptyMessage(2);
                            }
                        } else {
                            // 显示原来标题
                            mHandler.sendEmptyMessage(0);
                        }
                    } else {
                        // 当前会话没有用户正在输入，标题栏仍显示原来标题
                        mHandler.sendEmptyMessage(0);
                    }
                }
            }
        });

        // Each code maps to one title: 0 is the original title, 1 shows typing, 2 shows speaking.
        // Other codes are ignored, and the callback always reports the message as handled.
        mHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case 0:
                        topBar.setTitle(mTitle);
                        break;
                    case 1:
                        topBar.setTitle("对方正在输入...");
                        break;
                    case 2:
                        topBar.setTitle("对方正在讲话...");
                        break;
                }
                return true;
            }
        });

        // Click listener registered globally on RongIM. Message clicks return true only when this
        // code opened the content itself; portrait clicks always return false.
        RongIM.setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, final UserInfo user, String targetId) {
                if (conversationType == Conversation.ConversationType.GROUP) {
                    // Casts context to Activity, so the click must come from an activity context.
                    // Group chats derive the enterprise id from the group id through IMDBUtil;
                    // private chats use the current enterprise.
                    UserDetailActivity.enterFromIMGroup((Activity) context, user.getUserId(), IMDBUtil.getEpid(targetId));
                } else {
                    UserDetailActivity.enter((Activity) context, null, user.getUserId(), SharedData.Instance().getCurEnterpriseId());
                }
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, final UserInfo user, String targetId) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                // A file message with a URL opens as a preview through the BIM service, with the
                // URL string used as fileuuid. It falls through to false when there is no URL or
                // no service.
                if (message.getContent() instanceof FileMessage) {
                    if (((FileMessage) message.getContent()).getFileUrl() != null) {
                        IBimService bimService = GetModuleServiceTool.getBimService();
                        if (null != bimService) {
                            GetProjDocEvent.DocInfo docInfo = new GetProjDocEvent.DocInfo();
                            docInfo.fileuuid = ((FileMessage) message.getContent()).getFileUrl().toString();
                            docInfo.extension = ((FileMessage) message.getContent()).getType();
                            docInfo.filename = ((FileMessage) message.getContent()).getName();
                            docInfo.filesize = ((FileMessage) message.getContent()).getSize();
                            docInfo.isPreview = true;
                            bimService.imOpenDoc(docInfo);
                            return true;
                        }
                    }
                } else if (message.getContent() instanceof ImageMessage) {
                    // Needs both the media and thumbnail URIs. The one-item list is shared through
                    // PhotoDataCache, and PreviewPhotoActivity is opened at position 0.
                    if (((ImageMessage) message.getContent()).getMediaUrl() != null && ((ImageMessage) message.getContent()).getThumUri() != null) {
                        Intent intent = new Intent(ConversationActivity.this, PreviewPhotoActivity.class);
                        final ArrayList<PhotoInfo> list = new ArrayList<>();
                        final PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.path = ((ImageMessage) message.getContent()).getMediaUrl().toString();
                        photoInfo.thumbPath = ((ImageMessage) message.getContent()).getThumUri().toString();
                        photoInfo.type = 1;
                        if (TextUtils.isEmpty(photoInfo.path)) {
                            photoInfo.name = UUID.randomUUID().toString() + ".jpg";
                        } else {
                            photoInfo.name = photoInfo.path + ".jpg";
                        }
                        list.add(photoInfo);
                        PhotoDataCache.instance().setPhotoList(list);
                        intent.putExtra("photo_position", 0);
                        startActivity(intent);
                        return true;
                    }

                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });

        // Private chats query the peer's info by target id. Group chats load the stored group row
        // and then query the members.
        if (mConversationType == Conversation.ConversationType.PRIVATE) {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
            if (userInfo != null) {
                UserExtra extra = null;
                // A JSON syntax error is swallowed and leaves extra null, which falls back to the
                // short-info job by user id.
                try {
                    extra = new Gson().fromJson(userInfo.getExtra(), UserExtra.class);
                } catch (JsonSyntaxException e) {
                    // 解析失败时按用户id查询
                }
                if (extra != null) {
                    IMEntity.IMBatchGetUserPortraitInfoParam arg = new IMEntity.IMBatchGetUserPortraitInfoParam();
                    arg.param = new UserInfoEntity.BatchGetUserPortraitInfoParam(SharedData.Instance().getCurEnterpriseId(), Collections.singletonList(extra.userName));
                    Map<String, String> userIdNameMap = new HashMap<>();
                    // The map pairs the queried userName with this conversation's target id, and
                    // the job receives it along with the request.
                    userIdNameMap.put(extra.userName, mTargetId);
                    arg.userIdNameMap = userIdNameMap;
                    startJob(new IMBatchGetUserPortraitInfoJob(arg));
                } else {
                    startJob(new BatchGetLubanUserShortInfoJob(Collections.singletonList(mTargetId), SharedData.Instance().getCurEnterpriseId()));
                }
            } else {
                startJob(new BatchGetLubanUserShortInfoJob(Collections.singletonList(mTargetId), SharedData.Instance().getCurEnterpriseId()));
            }
        } else if (mConversationType == Conversation.ConversationType.GROUP) {
            IMGroupInfoDao imGroupInfoDao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
            // Looks up the stored row for the current app key and this group id. Without a row,
            // the enterprise fields stay "" and groupName stays null until results or rename
            // events arrive.
            IMGroupInfo imGroupInfo = imGroupInfoDao.queryBuilder().where(IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey), IMGroupInfoDao.Properties.GroupId.eq(mTargetId)).unique();
            if (imGroupInfo != null) {
                enterpriseId = String.valueOf(imGroupInfo.getEpid());
                enterpriseName = imGroupInfo.getEpName();
                groupName = imGroupInfo.getGroupName();
            }
            // The group id alone is passed; the result carries enterprise info, members and a user
            // map.
            startJob(new BatchGetLubanUserShortInfoJob(mTargetId));
        }
    }

    /**
     * Does nothing unless both the React Native and IM services are available. The lists reflect
     * whatever results have arrived so far and are empty if none have.
     */
    private void startSettingActivity(Conversation.ConversationType conversationType, final String targetId) {
        IRNService rnService = GetModuleServiceTool.getRNService();
        IIMService imService = GetModuleServiceTool.getIMService();
        if (rnService == null || imService == null) {
            return;
        }
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            Bundle bundle = new Bundle();
            bundle.putString("targetId", targetId);
            bundle.putStringArrayList("userInfos", convertLubanUserList());
            Integer epid = SharedData.Instance().getCurEnterpriseId();
            // A null current enterprise becomes "" so the route always receives a string.
            bundle.putString("enterpriseId", epid == null ? "" : String.valueOf(epid));
            rnService.enterRNWithRouteName("IMMemberSetting", bundle);
        } else if (conversationType == Conversation.ConversationType.GROUP) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", RongIM.getInstance().getCurrentUserId());
            bundle.putString("targetId", targetId);
            bundle.putStringArrayList("groupMembers", convertIMUserList());
            bundle.putStringArrayList("userInfos", convertLubanUserList());
            bundle.putString("enterpriseId", enterpriseId);
            bundle.putString("enterpriseName", enterpriseName);
            bundle.putString("groupName", groupName);
            rnService.enterRNWithRouteName("IMGroupSetting", bundle);
        }
    }

    /**
     * Failed results or a null map leave the previous lists untouched. For private chats the list
     * is cleared first, so a map without mTargetId empties it.
     */
    public void onEventMainThread(IMEvent.BatchGetLubanUserInfoResult event) {
        if (!event.isSucc || event.userMap == null) {
            return;
        }
        lubanUserList.clear();
        if (mConversationType == Conversation.ConversationType.PRIVATE) {
            UserInfoEntity.UserPortraitVo lubanUserInfo = event.userMap.get(mTargetId);
            if (lubanUserInfo == null) {
                return;
            }
            lubanUserList.add(lubanUserInfo);
            return;
        }
        // Group results replace the enterprise fields and members, and collect every non-null user
        // from the map.
        enterpriseId = event.enterpriseId;
        enterpriseName = event.enterpriseName;
        imUserList.clear();
        if (!ListUtil.isEmpty(event.groupUserInfos)) {
            imUserList.addAll(event.groupUserInfos);
        }
        for (Map.Entry<String, UserInfoEntity.UserPortraitVo> entry : event.userMap.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            lubanUserList.add(entry.getValue());
        }
    }

    /**
     * Replaces the whole portrait list, but only on success with a non-empty list; otherwise the
     * previous list stays.
     */
    public void onEventMainThread(UserInfoEntity.BatchGetUserPortraitInfoResult event) {
        if (!event.isSucc || ListUtil.isEmpty(event.userList)) {
            return;
        }
        lubanUserList.clear();
        lubanUserList.addAll(event.userList);
    }

    /**
     * Serializes each member to its own JSON string. An empty member list gives an empty list,
     * never null.
     */
    private ArrayList<String> convertIMUserList() {
        ArrayList<String> stringList = new ArrayList<>();
        if (!ListUtil.isEmpty(imUserList)) {
            for (IMEvent.GroupUserInfo userInfo : imUserList) {
                stringList.add(new Gson().toJson(userInfo));
            }
        }
        return stringList;
    }

    /**
     * Same scheme as convertIMUserList, one JSON string per portrait record.
     */
    private ArrayList<String> convertLubanUserList() {
        ArrayList<String> stringList = new ArrayList<>();
        if (!ListUtil.isEmpty(lubanUserList)) {
            for (UserInfoEntity.UserPortraitVo userInfo : lubanUserList) {
                stringList.add(new Gson().toJson(userInfo));
            }
        }
        return stringList;
    }

    /**
     * Only the title, groupName and JS event are limited to this screen. The database update and
     * cache refresh below run for any group id carried by the event.
     */
    public void onEventMainThread(RNSendMsgEvent.UpdateGroupNameEvent event) {
        if (event == null || TextUtils.isEmpty(event.targetId)) {
            return;
        }
        // groupName, the title bar and the JS notification are limited to the current conversation.
        if (TextUtils.equals(event.targetId, mTargetId)) {
            groupName = event.groupName;
            topBar.setTitle(event.groupName);

            IRNService rnService = GetModuleServiceTool.getRNService();
            if (rnService != null) {
                UpdatedIMGroupName updatedIMGroupName = new UpdatedIMGroupName(event.targetId, event.groupName);
                rnService.sendEventToJs("IMGroupNameChange", new Gson().toJson(updatedIMGroupName));
            }

        }
        // Updates the stored group name so a later initView for that group reads the new name.
        IMGroupInfoDao imGroupInfoDao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
        IMGroupInfo imGroupInfo = imGroupInfoDao.queryBuilder().where(IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey), IMGroupInfoDao.Properties.GroupId.eq(event.targetId)).unique();
        if (imGroupInfo != null) {
            imGroupInfo.setGroupName(event.groupName);
            imGroupInfoDao.update(imGroupInfo);
        }
        // Refreshes the IM kit's group cache with the new name and no portrait URI, so other IM
        // views can show it.
        RongIM.getInstance().refreshGroupInfoCache(new Group(event.targetId, event.groupName, null));
        // The notification needs the flag on the event and a known enterprise id for this screen.
        if (event.sendGroupNotificationMessage && !TextUtils.isEmpty(enterpriseId)) {
            GroupNotificationMessageData messageData = new GroupNotificationMessageData();
            messageData.setOperatorNickname(SharedData.Instance().getRealName());
            messageData.setTargetGroupName(event.groupName);
            // The message data holds the operator's real name and the new group name as JSON.
            GroupNotificationMessage notificationMessage = GroupNotificationMessage.obtain(IMCache.INSTANCE.accessTokenInfo.userId, "Rename", new Gson().toJson(messageData), "修改群名称");
            // The extra holds the enterprise id parsed as an int, the user name, a random UUID
            // with its dashes removed (36 characters become 32), and the new name.
            notificationMessage.setExtra(new Gson().toJson(new MessageExtra(Integer.parseInt(enterpriseId), SharedData.Instance().getUserName(), UUID.randomUUID().toString().replace("-", ""), event.groupName)));
            // Both callbacks are empty, so neither success nor failure of the send is reported.
            RongIM.getInstance().sendMessage(Conversation.ConversationType.GROUP, event.targetId, notificationMessage, "", "", new RongIMClient.SendMessageCallback() {
                @Override
                public void onError(Integer integer, RongIMClient.ErrorCode errorCode) {

                }

                @Override
                public void onSuccess(Integer integer) {

                }
            });
        }
    }

    /**
     * Builds a runtime join point, with this activity as both this and target and the two strings
     * as arguments, then passes it with the same strings to the IMGroup aspect's log1.
     */
    private void collectAddLog(final String functionGroup, final String function) {
        JoinPoint joinPoint = Factory.makeJP(COLLECT_ADD_LOG_PART, this, this, functionGroup, function);
        IMGroup.aspectOf().log1(joinPoint, functionGroup, function);
    }

}
