/*
 * Connects the main app to the IM module's screens, jobs and RongIM helpers. Most methods either
 * start an activity from the app's current top activity or forward directly to RongIMUtil or a
 * job's static reqData. The one piece of state kept is the last conversation list fragment handed
 * out, which refreshConversationFragment reuses. Member lists from the caller are copied into the
 * contact types that the add, remove and transfer screens expect before those screens are opened.
 * initIM clears the registered Rong extension modules and installs the module's own.
 */
package com.selroria.libim.include;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selroria.libim.cache.IMCache;
import com.selroria.libim.job.BatchGetLubanUserShortInfoJob;
import com.selroria.libim.job.GetMyGroupsJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.libim.plugin.ExtensionModule;
import com.selroria.libim.tools.RongIMUtil;
import com.selroria.libim.ui.activity.AddIMGroupMemberActivity;
import com.selroria.libim.ui.activity.ChooseChatContactsActivity;
import com.selroria.libim.ui.activity.ChooseEnptContactsActivity;
import com.selroria.libim.ui.activity.PushListActivity;
import com.selroria.libim.ui.activity.RemoveMemberActivity;
import com.selroria.libim.ui.activity.SelectNewGroupOwnerActivity;
import com.selroria.libim.ui.activity.UserDetailActivity;
import com.selroria.libim.ui.fragment.ConversationMainFragment;
import com.selroria.libim.ui.fragment.OrganizationFragment;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.events.MessageExtra;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.events.OrganizationEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * IM模块(Module)提供给主工程(App)使用的接口方法
 */
public class IIMServiceImpl implements IIMService {

    /**
     * Returns whatever GetModuleServiceTool.getIMService supplies; this method does not construct
     * an instance itself.
     */
    public static IIMService getInstance() {
        return GetModuleServiceTool.getIMService();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void initIM() {
        setExtensionModule();
    }


    /**
     * 会话列表Fragment
     */
    private ConversationMainFragment mConversationMainFragment;

    @Override
    public Fragment getConversationFragment() {

        // A new fragment is created on every call, so refreshConversationFragment only reaches the
        // one handed out most recently.
        mConversationMainFragment = ConversationMainFragment.newInstance();
        return mConversationMainFragment;
    }

    @Override
    public void refreshConversationFragment() {
        // Skips the refresh when no fragment was ever created or the fragment is not attached to
        // an activity.
        if (mConversationMainFragment != null && mConversationMainFragment.getActivity() != null) {
            mConversationMainFragment.initData();
        }
    }


    // 获取组织架构Fragment
    @Override
    public Fragment getOrganizationFragment() {
        return OrganizationFragment.newInstance();
    }

    /**
     * 跳转至会话界面(单聊或群聊)
     *
     * @param context          应用上下文。
     * @param conversationType 会话类型。
     * @param targetId         目标 Id。
     * @param title            聊天的标题。
     */
    @Override
    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title) {
        // Only group and private conversations open a chat; any other conversation type does
        // nothing.
        switch (conversationType) {
            case GROUP:
                RongIM.getInstance().startGroupChat(context, targetId, title);
                break;
            case PRIVATE:
                RongIM.getInstance().startPrivateChat(context, targetId, title);
                break;
        }
    }

    @Override
    public int getUnreadNumEnpt(List<Conversation> conversations, int epId) {
        // Delegates to RongIMUtil with the given conversations and enterprise ID.
        return RongIMUtil.getUnreadNumEnpt(conversations, epId);
    }


    @Override
    public void chooseContacts() {
//        跳转至联系人选择界面
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        ChooseChatContactsActivity.enter(topActivity);
    }


    @Override
    public IMEvent.GetMyGroupsResult reqMyGroupsJobData() {
        // Runs the job's request synchronously through its static reqData and returns the result
        // to the caller.
        return GetMyGroupsJob.reqData();
    }

    @Override
    public IMEvent.BatchGetLubanUserInfoResult batchGetLubanUserInfo(Object object, Integer enptId) {
        // The object is either a group ID string or a list of Rong IDs; see
        // BatchGetLubanUserShortInfoJob.reqData.
        return BatchGetLubanUserShortInfoJob.reqData(object, enptId);
    }

    // 与融云服务器建立连接的Token
    @Override
    public String getRongToken() {
        // Reads the token cached in IMCache; an empty string is returned when no token info has
        // been cached.
        IMEntity.AccessTokenInfo accessTokenInfo = IMCache.INSTANCE.accessTokenInfo;
        return (accessTokenInfo != null) ? accessTokenInfo.token : "";
    }


    /**
     * 进入用户详情界面
     * @param userName    用户名
     * @param rongUserId  融云用户Id
     * @param enptId      企业Id
     */
    @Override
    public void enterUserDetailActivity(String userName, String rongUserId, Integer enptId) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        UserDetailActivity.enter(topActivity, userName, rongUserId, enptId);
    }

    /**
     * 邀请联系人成为群成员或移除群成员
     *
     * @param receiveEvent 群成员信息
     * @param rcuId        群组Id
     * @param isAdd        true:邀请联系人成为群成员 false:移除群成员
     */
    @Override
    public void addIMGroupMember(ArrayList<IMEvent.RNToNativeUserInfo> receiveEvent, String rcuId, boolean isAdd, Integer enptId, String enptName) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        // Adding and removing open different screens, and each expects a different contact type
        // built from the same incoming user info.
        if (isAdd) {
            ArrayList<OrganizationEvent.OrganizationContact> arrayList = new ArrayList<>();
            if (!ListUtil.isEmpty(receiveEvent)) {
                for (IMEvent.RNToNativeUserInfo element : receiveEvent) {
                    OrganizationEvent.OrganizationContact contact = new OrganizationEvent.OrganizationContact();
                    contact.userName = element.userName;
                    contact.realName = element.realName;
                    contact.portraitUuid = element.portraitUuid;
                    // Members passed in for adding are marked with enable set to false before the
                    // add screen receives them.
                    contact.enable = false;
                    arrayList.add(contact);
                }
            }
            // An empty or null member list still opens the add screen, with an empty list.
            AddIMGroupMemberActivity.enter(topActivity, arrayList, rcuId, enptId, enptName);
        } else {
            ArrayList<OrganizationEntity.FrequentContact> arrayList = new ArrayList<>();
            if (!ListUtil.isEmpty(receiveEvent)) {
                for (IMEvent.RNToNativeUserInfo element : receiveEvent) {
                    OrganizationEntity.FrequentContact contact = new OrganizationEntity.FrequentContact();
                    contact.userId = element.userId;
                    // Builds the nested contact from portrait UUID, user name and real name, in
                    // that argument order.
                    contact.contact = new ContactResponseResult.Contact(element.portraitUuid, element.userName, element.realName);
                    arrayList.add(contact);
                }
            }
            // As with adding, an empty list still opens the removal screen.
            RemoveMemberActivity.enter(topActivity, arrayList, rcuId);
        }
    }

    /**
     * 清空会话消息
     *
     * @param conversationType 会话类型
     * @param targetId         对方融云Id
     */
    @Override
    public void clearIMMessages(int conversationType, String targetId) {
        // Converts the numeric conversation type into Rong's enum before building the clear event
        // passed along with it.
        Conversation.ConversationType type = Conversation.ConversationType.setValue(conversationType);
        Event.MessagesClearEvent messagesClearEvent = new Event.MessagesClearEvent(type, targetId);
        // The final true is passed through to RongIMUtil.clearIMMessages together with the type,
        // target and event.
        RongIMUtil.clearIMMessages(type, targetId, messagesClearEvent, true);
    }

    /**
     * 筛选输出当前企业的消息
     *
     * @param messages 消息集合
     * @param enptId   企业Id
     * @return 当前企业的消息列表
     */
    @Override
    public List<Message> filterEnptMessage(List<Message> messages, int enptId) {
        return RongIMUtil.filterEnptMessage(messages, enptId);
    }

    /**
     * 获取消息体
     *
     * @param messageContent 消息体包含部分信息
     */
    @Override
    public MessageExtra getMessageExtra(MessageContent messageContent) {
        return RongIMUtil.getMessageExtra(messageContent);
    }

    /**
     * 群组转交
     *
     * @param userList          当前选择的用户信息
     * @param rongConversatonId 群组信息
     */
    @Override
    public void transferGroup(ArrayList<IMEvent.RNToNativeUserInfo> userList, String rongConversatonId) {
        // With no candidates the new owner screen is not opened at all, unlike the add and remove
        // paths.
        if (ListUtil.isEmpty(userList)) return;
        ArrayList<OrganizationEntity.FrequentContact> arrayList = new ArrayList<>();
        for (IMEvent.RNToNativeUserInfo element : userList) {
            OrganizationEntity.FrequentContact contact = new OrganizationEntity.FrequentContact();
            contact.userId = element.userId;
            contact.contact = new ContactResponseResult.Contact(element.portraitUuid, element.userName, element.realName);
            arrayList.add(contact);
        }
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        SelectNewGroupOwnerActivity.enter(topActivity, arrayList, rongConversatonId);
    }

    @Override
    public void enterChooseEnptContactsActivity(ArrayList<OrganizationEvent.OrganizationContact> initContactList,
                                                Integer enptId, String enptName, int mode) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        // Returns without opening anything when there is no top activity.
        if (topActivity == null) return;
        ChooseEnptContactsActivity.enter(topActivity, initContactList, enptId, enptName, mode);
    }

    @Override
    public void updateCurUserInfoCachePortraitUri(String file) {
        RongIMUtil.updateCurUserInfoCachePortraitUri(file);
    }

    // 清空已注册的扩展模块，只保留自定义模块
    private void setExtensionModule() {
        // Clears the live list returned by the extension manager, so every module registered so
        // far is removed before the custom ExtensionModule is added.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        if (moduleList != null) {
            moduleList.clear();
        }
        // After the clear, the custom ExtensionModule is the only module this method leaves
        // registered.
        RongExtensionManager.getInstance().registerExtensionModule(new ExtensionModule());
    }


    @Override
    public void enterPushListActivity(UIConversation uiConversation) {
        Activity topActivity = ApplicationHolder.Instance().getTopActivity();
        // PushListActivity reads the conversation's title, type and target ID from the extras
        // under the keys title, type and targetId.
        Intent intent = new Intent(topActivity, PushListActivity.class);
        intent.putExtra("title", uiConversation.getUIConversationTitle());
        intent.putExtra("type", uiConversation.getConversationType());
        intent.putExtra("targetId", uiConversation.getConversationTargetId());
        topActivity.startActivity(intent);
    }
}
