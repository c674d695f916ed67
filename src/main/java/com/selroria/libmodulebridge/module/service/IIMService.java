/*
 * Declares the instant-messaging services that other modules call, expressed in the io.rong IM
 * library's types Conversation, Message, MessageContent and UIConversation. It covers setup, the
 * token, starting conversations, contact and group operations, the conversation and organization
 * fragments, and per-enterprise message filtering and unread counts. Enterprise scope is passed as
 * an enterpriseId argument on each call that needs it. Some methods return result objects
 * directly, such as BatchGetLubanUserInfoResult and GetMyGroupsResult, and batchGetLubanUserInfo
 * takes its users as a plain Object.
 */
package com.selroria.libmodulebridge.module.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.events.MessageExtra;
import com.selroria.mylubancommon.events.OrganizationEvent;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends IProvider, so a caller obtains the implementation through ARouter and never names the
 * implementing class.
 */
public interface IIMService extends IProvider {
    /**
     * 初始化IM模块
     */
    void initIM();

    /**
     * 清除IM聊天记录
     */
    void clearIMMessages(int enterpriseId, String targetId);

    /**
     * 获取融云Token
     */
    String getRongToken();

    /**
     * 开聊
     */
    void startConversation(Context ctx, Conversation.ConversationType type, String targetId, String title);

    /**
     * 获取MessageExtra
     *
     */
    MessageExtra getMessageExtra(MessageContent mMessageContent);

    /**
     * 选择联系人
     *
     */
    void chooseContacts();

    /**
     * 进入推送列表界面
     *
     */
    void enterPushListActivity(UIConversation mUIConversation);

    /**
     * 选择企业联系人
     *
     */
    void enterChooseEnptContactsActivity(ArrayList<OrganizationEvent.OrganizationContact> mMentionedUsers, Integer id, String title, int requestCode);

    /**
     * 进入用户详情页
     *
     */
    void enterUserDetailActivity(String mUserId, String mUserName, Integer enterpriseId);

    /**
     * 获取会话列表页面
     *
     */
    Fragment getConversationFragment();

    /**
     * 刷新聊天列表
     *
     */
    void refreshConversationFragment();

    /**
     * 获取我的企业通讯录
     *
     */
    Fragment getOrganizationFragment();

    /**
     * 对企业消息的过虑方法
     *
     */
    List<Message> filterEnptMessage(List<Message> messages, int enterpriseId);

    /**
     * 获取企业消息未读总数
     *
     */
    int getUnreadNumEnpt(List<Conversation> conversationList, int enterpriseId);

    /**
     * 添加群成员
     *
     */
    void addIMGroupMember(ArrayList<IMEvent.RNToNativeUserInfo> usersInfos, String groupId, boolean allow2mentioned,
                          Integer enterpriseId, String todoId);

    /**
     * 批量获取用户信息
     *
     */
    IMEvent.BatchGetLubanUserInfoResult batchGetLubanUserInfo(Object usersInfos, Integer enterpriseId);

    /**
     * 转让群组
     *
     */
    void transferGroup(ArrayList<IMEvent.RNToNativeUserInfo> mSelectedUsers, String mTargetId);

    /**
     * 请求我的群组
     *
     */
    IMEvent.GetMyGroupsResult reqMyGroupsJobData();

    /**
     * 更新当前用户缓存头像
     *
     */
    void updateCurUserInfoCachePortraitUri(String avatar);

}
