package com.selroria.libim.job;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.UserExtra;
import com.selroria.libim.tools.RongIMUtil;
import com.selroria.libmodulebridge.tools.SharedDataTools;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.IMConversationUnreadNumInfo;
import com.selroria.mylubancommon.database.IMConversationUnreadNumInfoDao;
import com.selroria.mylubancommon.events.UserInfoEntity;
import com.selroria.mylubancommon.tools.ListUtil;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取对话列表数据
 */
public class GetConversationCurEnptJob extends LBBaseRestJob<IMEntity.GetConversationCurEnptResult> {

    public GetConversationCurEnptJob(Object param) {
        super(param);
    }

    @Override
    protected IMEntity.GetConversationCurEnptResult doExecute(Object param) throws Throwable {
        // The cast fails with ClassCastException unless param is a GetConversationCurEnptParam.
        IMEntity.GetConversationCurEnptParam getConversationCurEnptParam = (IMEntity.GetConversationCurEnptParam) param;
        IMEntity.GetConversationCurEnptResult result = new IMEntity.GetConversationCurEnptResult();
        IMCache imCache = IMCache.INSTANCE;
        if (!imCache.isSaveDbIMUnreadNumInfo) {
            IMConversationUnreadNumInfoDao dao = BVPhoneDBHelper.getInstance().getIMConversationUnreadNumInfoDao();
            List<IMConversationUnreadNumInfo> infoList = dao.queryBuilder().where(
                    IMConversationUnreadNumInfoDao.Properties.AppKey.eq(imCache.appKey),
                    IMConversationUnreadNumInfoDao.Properties.Epid.eq(getConversationCurEnptParam.curEpid)
            ).list();
            if (!ListUtil.isEmpty(infoList)) {
                dao.deleteInTx(infoList);
            }
        }
        // Must run before the flag is set to true, since the flag picks which source the filter
        // reads.
        result.haveUnReadEnptList = filterHavaUnreadOtherEnpt(getConversationCurEnptParam.conversations, getConversationCurEnptParam.curEpid);
        result.enptConversation = RongIMUtil.filterConversationCurEnpt(getConversationCurEnptParam.conversations, getConversationCurEnptParam.curEpid);
        imCache.isSaveDbIMUnreadNumInfo = true;

        // Users are split by whether their cached extra holds a userName. Named users go to the
        // portrait batch request and the rest go to the short-info request by id.
        updateUserInfo(result.enptConversation, getConversationCurEnptParam.curEpid);
        // For private conversations only, the latest message gets the user info currently cached
        // by RongUserInfoManager. It is left unchanged when either the message or the cached info
        // is null.
        updateConversationUserInfo(result.enptConversation);
        result.isSucc = true;
        return result;
    }

    /**
     * 更新会话列表用户信息
     */
    private void updateConversationUserInfo(List<Conversation> enptConversation) {
        if (ListUtil.isEmpty(enptConversation)) {
            return;
        }
        for (int i = 0; i < enptConversation.size(); i++) {
            Conversation conversation = enptConversation.get(i);
            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                UserInfo newUserInfo = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                MessageContent latestMessage = conversation.getLatestMessage();
                if (latestMessage != null && newUserInfo != null) {
                    latestMessage.setUserInfo(newUserInfo);
                }
            }
        }
    }

    /**
     * Private conversations only; group and other types are ignored.
     */
    private void updateUserInfo(List<Conversation> enptConversation, int curEpid) {
        if (ListUtil.isEmpty(enptConversation)) {
            return;
        }
        List<String> userIds = new ArrayList<>();
        Map<String, String> userIdNameMap = new HashMap<>();
        List<String> userNames = new ArrayList<>();
        UserExtra userExtra;
        for (int i = 0; i < enptConversation.size(); i++) {
            Conversation conversation = enptConversation.get(i);
            if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                String userId = conversation.getTargetId();
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
                if (userInfo != null) {
                    userExtra = null;
                    try {
                        // An extra that is not UserExtra JSON leaves userExtra null, and that user
                        // is requested by id instead.
                        userExtra = new Gson().fromJson(userInfo.getExtra(), UserExtra.class);
                    } catch (JsonSyntaxException e) {
                        //发生Exception说明不是扩展信息
                    }
                    if (userExtra == null || TextUtils.isEmpty(userExtra.userName)) {
                        userIds.add(userId);
                    } else {
                        userNames.add(userExtra.userName);
                        // Keyed by userName, so two users with the same name keep only the last
                        // userId.
                        userIdNameMap.put(userExtra.userName, userId);
                    }
                } else {
                    userIds.add(userId);
                }
            }
        }
        if (!ListUtil.isEmpty(userNames)) {
            IMEntity.IMBatchGetUserPortraitInfoParam batchGetUserPortraitInfoParam = new IMEntity.IMBatchGetUserPortraitInfoParam();
            batchGetUserPortraitInfoParam.param = new UserInfoEntity.BatchGetUserPortraitInfoParam(curEpid, userNames);
            batchGetUserPortraitInfoParam.userIdNameMap = userIdNameMap;
            IMBatchGetUserPortraitInfoJob.reqData(batchGetUserPortraitInfoParam);
        }
        if (!ListUtil.isEmpty(userIds)) {
            BatchGetLubanUserShortInfoJob.reqData(userIds, curEpid);
        }
    }

    /**
     * 获取有未读数据的企业id
     */
    private ArrayList<IMEntity.EnptMessageItem> filterHavaUnreadOtherEnpt(List<Conversation> conversationList, int curEpid) {
        Map<Integer, IMEntity.EnptMessageItem> enptMessageMap = new HashMap<>();
        ArrayList<IMEntity.EnptMessageItem> enptMessageItems = new ArrayList<>();
        IMCache imCache = IMCache.INSTANCE;
        if (imCache.isSaveDbIMUnreadNumInfo) {
            IMConversationUnreadNumInfoDao dao = BVPhoneDBHelper.getInstance().getIMConversationUnreadNumInfoDao();
            List<IMConversationUnreadNumInfo> list = dao.queryBuilder().list();
            if (ListUtil.isEmpty(list)) {
                return enptMessageItems;
            }
            for (IMConversationUnreadNumInfo info : list) {
                if (info == null) {
                    continue;
                }
                Integer epid = info.getEpid();
                // The null check must stay first: comparing with the int curEpid unboxes epid.
                if (epid == null || epid == curEpid) {
                    continue;
                }
                // Later rows for an enterprise add their counts and keep the newest time. For
                // example, rows (2 unread, time 100) and (3 unread, time 150) give 5 unread at
                // time 150.
                if (enptMessageMap.containsKey(epid)) {
                    IMEntity.EnptMessageItem enptMessageItem = enptMessageMap.get(epid);
                    if (enptMessageItem != null) {
                        enptMessageItem.unReadNum += info.getUnreadMessageCount();
                        if (info.getLatestSentTime() > enptMessageItem.latestSentTime) {
                            enptMessageItem.latestSentTime = info.getLatestSentTime();
                        }
                    }
                    continue;
                }
                // An enterprise only gets an entry from a row with a positive count. A zero-count
                // row seen first does not block a later row for the same enterprise.
                if (SharedDataTools.isMyEntpList(epid) && info.getUnreadMessageCount() > 0) {
                    IMEntity.EnptMessageItem enptMessageItem = new IMEntity.EnptMessageItem();
                    enptMessageItem.enterpriseId = epid;
                    enptMessageItem.enterpriseName = SharedDataTools.getEntpNameFromEpid(epid);
                    enptMessageItem.unReadNum = info.getUnreadMessageCount();
                    enptMessageItem.latestSentTime = info.getLatestSentTime();
                    enptMessageMap.put(epid, enptMessageItem);
                }
            }
        } else {
            Integer epid;
            if (ListUtil.isEmpty(conversationList)) {
                return enptMessageItems;
            }
            for (int i = 0; i < conversationList.size(); i++) {
                Conversation conversation = conversationList.get(i);
                if (conversation.getUnreadMessageCount() > 0) {
                    // Fetches as many recent messages as the conversation's unread count. Each
                    // message is counted under the enterprise its content carries, so one
                    // conversation can feed several enterprises.
                    List<Message> messageList = RongIMClient.getInstance().getHistoryMessages(conversation.getConversationType(), conversation.getTargetId(), -1, conversation.getUnreadMessageCount());
                    if (ListUtil.isEmpty(messageList)) {
                        continue;
                    }
                    for (Message message : messageList) {
                        if (message == null) {
                            continue;
                        }
                        epid = RongIMUtil.getMessageContentEpid(message.getContent());
                        // The null check guards the unboxing in the comparison, as in the database
                        // branch.
                        if (epid == null || epid == curEpid) {
                            continue;
                        }
                        if (enptMessageMap.containsKey(epid)) {
                            IMEntity.EnptMessageItem enptMessageItem = enptMessageMap.get(epid);
                            if (enptMessageItem != null) {
                                enptMessageItem.unReadNum++;
                                if (message.getSentTime() > enptMessageItem.latestSentTime) {
                                    enptMessageItem.latestSentTime = message.getSentTime();
                                }
                            }
                            continue;
                        }
                        if (SharedDataTools.isMyEntpList(epid)) {
                            IMEntity.EnptMessageItem enptMessageItem = new IMEntity.EnptMessageItem();
                            enptMessageItem.enterpriseId = epid;
                            enptMessageItem.enterpriseName = SharedDataTools.getEntpNameFromEpid(epid);
                            enptMessageItem.unReadNum = 1;
                            enptMessageItem.latestSentTime = message.getSentTime();
                            enptMessageMap.put(epid, enptMessageItem);
                        }
                    }
                }
            }
        }
        if (enptMessageMap.isEmpty()) {
            return enptMessageItems;
        }
        for (Map.Entry<Integer, IMEntity.EnptMessageItem> enptMessageItemEntry : enptMessageMap.entrySet()) {
            if (enptMessageItemEntry == null) {
                continue;
            }
            enptMessageItems.add(enptMessageItemEntry.getValue());
        }
        // EnptMessageItem must stay Comparable for this call.
        Collections.sort(enptMessageItems);
        return enptMessageItems;
    }
}
