/*
 * Searches local chat history through RongIMClient, turns each conversation with matching messages
 * into a chat record item, then fills in real names and portraits for private chats. The SDK's
 * asynchronous callbacks are bridged with a TEvent: searchRongYunChatRecord starts the
 * conversation search and waits, and a callback notifies once that search fails, finds nothing, or
 * every per-conversation message search has answered. Results accumulate in the protected fields
 * mRecordList, mUserIds and mSearchRecordIsSucc, which subclasses read after calling
 * searchChatRecord. mParam must be non-null before searchChatRecord runs, since the message search
 * and filtering read its keyWord and epid.
 */
package com.selroria.libmodulebridge.job;

import android.text.TextUtils;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.events.MessageExtra;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.lubanmobile.job.LBBaseRestJob;
import com.selroria.mylubancommon.common.TEvent;
import com.selroria.mylubancommon.events.UserInfoEntity;
import com.selroria.mylubancommon.tools.ListUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Function: 获取聊天记录
 */
public class SearchChatRecordJob extends LBBaseRestJob<ColligateSearchEvent.ColligateSearchResult> {
    /**
     * Written by the RongIMClient callbacks. It is true once the conversation search succeeds,
     * even when that search finds nothing.
     */
    protected boolean mSearchRecordIsSucc;
    /**
     * Holds the error text from the conversation search's onError. It is returned to the caller
     * only when the search failed.
     */
    protected String mErrMsg;
    /**
     * Each createChatRecordInfo call appends one ChatRecordInfo here for a conversation with
     * matching, filtered messages. Nothing in this class removes entries.
     */
    protected List<MultiItemEntity> mRecordList = new ArrayList<>();
    /**
     * Target ids of private conversations, collected so their user info can be fetched in one
     * batch call.
     */
    protected List<String> mUserIds = new ArrayList<>();
    protected ColligateSearchEvent.ColligateSearchLocalParam mParam;
    /**
     * Recreated for each conversation search. The SDK callbacks notify whichever instance the
     * field holds.
     */
    private TEvent waitEvent;

    public SearchChatRecordJob(ColligateSearchEvent.ColligateSearchLocalParam localParam) {
        super(localParam);
        mParam = localParam;
    }

    @Override
    protected ColligateSearchEvent.ColligateSearchResult doExecute(Object arg) throws Throwable {
        // A null mParam returns the empty result without searching.
        ColligateSearchEvent.ColligateSearchResult result = new ColligateSearchEvent.ColligateSearchResult();
        if(null == mParam) {
            return result;
        }
        searchChatRecord(mParam.keyWord);
        // On success the list is returned as is, possibly empty. On failure only errMsg is set.
        result.isSucc = mSearchRecordIsSucc;
        if (mSearchRecordIsSucc) {
            result.searchResult = mRecordList;
        } else {
            result.errMsg = mErrMsg;
        }
        return result;
    }

    /**
     * Order matters: user info can only be attached after the search has filled mRecordList and
     * mUserIds.
     */
    protected void searchChatRecord(String keyWord) {
        searchRongYunChatRecord(keyWord);
        setUserInfoToRecordInfo();
    }

    private void setUserInfoToRecordInfo() {
        // Skips the batch lookup when there are no records or no private conversations, so the
        // service is never called with an empty id list.
        if (ListUtil.isEmpty(mRecordList) || ListUtil.isEmpty(mUserIds)) {
            return;
        }
        IIMService imService = GetModuleServiceTool.getIMService();
        if (imService == null) {
            return;
        }
        // A single batched request covers all collected ids and is scoped to mParam.epid.
        IMEvent.BatchGetLubanUserInfoResult result = imService.batchGetLubanUserInfo(mUserIds, mParam.epid);
        Map<String, UserInfoEntity.UserPortraitVo> data = result.userMap;
        if (data == null || data.isEmpty()) {
            return;
        }

        for (MultiItemEntity item : mRecordList) {
            // Every item in mRecordList is created by createChatRecordInfo as a ChatRecordInfo, so
            // the cast holds for lists built by this class.
            IMEvent.ChatRecordInfo recordInfo = (IMEvent.ChatRecordInfo) item;
            if (recordInfo == null) {
                continue;
            }
            if (recordInfo.conversation == null || TextUtils.isEmpty(recordInfo.conversation.getTargetId())) {
                continue;
            }
            String userId = recordInfo.conversation.getTargetId();
            // Every record is looked up by its target id, group records included. A record whose
            // id is absent from the map keeps the title set when it was created.
            UserInfoEntity.UserPortraitVo vo = data.get(userId);
            if (vo != null) {
                recordInfo.portraitUuid = vo.portraitUuid;
                // The real name replaces both title and conversationUserName, overriding the name
                // taken from message extras.
                recordInfo.conversationUserName = recordInfo.title = vo.realName;
            }

        }
    }

    private void searchRongYunChatRecord(String keyWord) {
        // Only private, discussion and group conversations are searched, and only messages with
        // the object name RC:TxtMsg.
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.DISCUSSION,
                Conversation.ConversationType.GROUP};
        String[] objectNames = {"RC:TxtMsg"};
        waitEvent = new TEvent();
        RongIMClient.getInstance().searchConversations(keyWord, conversationTypes, objectNames, new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
            @Override
            public void onSuccess(List<SearchConversationResult> searchConversationResults) {
                mSearchRecordIsSucc = true;

                if (ListUtil.isEmpty(searchConversationResults)) {//如果没搜到聊天记录，那就不用在searchMessages里面notify了，直接在这里notify吧。
                    waitEvent.event_notify();
                    return;
                }

                // When there are matches, the notify is left to convertRecordResult, which fires
                // it after the last per-conversation search answers.
                convertRecordResult(searchConversationResults);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failure here ends the whole chat search, and mErrMsg carries the SDK's
                // message.
                mSearchRecordIsSucc = false;
                mErrMsg = errorCode.getMessage();
                waitEvent.event_notify();
            }
        });

        // Paired with the event_notify calls in the callbacks. Callers read the fields those
        // callbacks set only after this returns.
        waitEvent.event_wait();
    }

    /**
     * Starts one message search per conversation. The wait is released when the callbacks for all
     * conversations have arrived.
     */
    private void convertRecordResult(List<SearchConversationResult> searchConversationResults) {
        if (ListUtil.isEmpty(searchConversationResults)) {
            waitEvent.event_notify();
            return;
        }

        // Counts outstanding replies, and each path decrements exactly once, so only the reply
        // that reaches 0 notifies. For example, with 3 results of which one is null, the null
        // entry drops the count to 2 at once and the two callbacks take it to 0. AtomicInteger
        // keeps the count correct if callbacks arrive on different threads.
        final AtomicInteger pending = new AtomicInteger(searchConversationResults.size());
        for (int i = 0; i < searchConversationResults.size(); i++) {
            final SearchConversationResult result = searchConversationResults.get(i);
            if (result == null) {
                if (pending.decrementAndGet() == 0) {
                    waitEvent.event_notify();
                }
                continue;
            }

            final Conversation conversation = result.getConversation();
            // Up to 100 messages from offset 0 are searched in each conversation.
            int count = 100;//搜索数量
            long offset = 0;
            // Searches within the conversation using mParam.keyWord, not the keyWord passed to
            // searchChatRecord.
            RongIMClient.getInstance().searchMessages(conversation.getConversationType(), conversation.getTargetId(),
                    mParam.keyWord, count, offset, new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            createChatRecordInfo(messages, conversation);
                            if (pending.decrementAndGet() == 0) {
                                waitEvent.event_notify();
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            if (pending.decrementAndGet() == 0) {
                                waitEvent.event_notify();
                            }
                        }
                    });

        }
    }

    private void createChatRecordInfo(List<Message> messages, final Conversation conversation) {
        // Without the IM service no record is produced for this conversation, but the caller still
        // decrements the counter.
        IIMService imService = GetModuleServiceTool.getIMService();
        if (imService == null) {
            return;
        }
        // Messages first pass through the IM service's filter with mParam.epid. A conversation
        // whose filtered list is empty gets no record.
        messages = imService.filterEnptMessage(messages, mParam.epid);
        if (ListUtil.isEmpty(messages)) {
            return;
        }
        IMEvent.ChatRecordInfo info = new IMEvent.ChatRecordInfo();
        // Every chat record created here gets type 1.
        info.type = 1;
        info.conversation = conversation;
        info.recordList = messages;

        // A single message shows its own text. Several messages show a count summary, so 5
        // messages gives "5" followed by the fixed suffix below.
        if (messages.size() == 1) {
            Message message = messages.get(0);
            info.content = getMessageText(message);
        } else {
            info.content = messages.size() + "条相关的聊天记录";
        }

        // Titles come from message extras: groups use the group name from the first message, and
        // private chats use the other party's user name. Discussion records get no title.
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            String groupName = getMessageGroupName(messages.get(0));
            info.title = groupName;
            info.groupName = groupName;
        } else if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            String conversationUserName = getPrivateMessagesUserName(messages);
            info.title = conversationUserName;
            info.conversationUserName = conversationUserName;
            // Only private chats add their target id, which setUserInfoToRecordInfo later resolves
            // to a real name and portrait.
            mUserIds.add(conversation.getTargetId());
        }
        mRecordList.add(info);
    }

    /**
     * Returns the user name of the first message whose extra names someone other than the current
     * user, which is the other party. It returns an empty string when every extra names the user
     * or no extra is found.
     */
    private String getPrivateMessagesUserName(List<Message> messages) {
        String userName = "";
        IIMService imService = GetModuleServiceTool.getIMService();
        if (imService == null) {
            return userName;
        }
        for (Message message : messages) {
            if (message == null || message.getContent() == null) {
                continue;
            }
            MessageExtra extra = imService.getMessageExtra(message.getContent());
            if (extra == null) {
                continue;
            }
            // TextUtils.equals accepts null on either side.
            String myName = SharedData.Instance().getUserName();
            if (!TextUtils.equals(myName, extra.userName)) {//接收到的消息
                return extra.userName;
            }
        }

        return userName;
    }

    /**
     * Returns the group name from the message extra only for a non-null group message with
     * content. Every other case yields an empty string.
     */
    private String getMessageGroupName(Message message) {
        String groupName = "";
        IIMService imService = GetModuleServiceTool.getIMService();
        if (imService == null) {
            return groupName;
        }
        if (message != null) {
            if (message.getConversationType() == Conversation.ConversationType.GROUP && message.getContent() != null) {
                MessageExtra extra = imService.getMessageExtra(message.getContent());
                if (extra == null) {
                    return groupName;
                }
                return extra.groupName;
            }
        }

        return groupName;
    }

    /**
     * Only TextMessage content yields text here. Other message types and null messages give an
     * empty string.
     */
    private String getMessageText(Message message) {
        String content = "";
        if (message != null && message.getContent() != null) {
            MessageContent messageContent = message.getContent();
            if (messageContent instanceof TextMessage) {//文本消息
                TextMessage textMessage = (TextMessage) messageContent;
                return textMessage.getContent();
            }
        }

        return content;
    }
}
