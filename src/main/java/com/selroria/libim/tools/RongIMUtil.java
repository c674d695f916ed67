package com.selroria.libim.tools;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selroria.libim.jobparam.UserExtra;
import com.selroria.libmodulebridge.events.MessageExtra;
import com.selroria.mylubancommon.events.UserInfoEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * Helpers around the IM client: the enterprise a message belongs to (from the MessageExtra JSON in
 * its content), unread counts per enterprise, the user info cache, sending media and clearing a
 * conversation.
 */
public class RongIMUtil {

    /** The MessageExtra carried by text, media, voice and group notification content, or null. */
    public static MessageExtra getMessageExtra(MessageContent content) {
        String extraJson = null;
        if (content instanceof TextMessage) {
            extraJson = ((TextMessage) content).getExtra();
        } else if (content instanceof MediaMessageContent) {
            extraJson = ((MediaMessageContent) content).getExtra();
        } else if (content instanceof VoiceMessage) {
            extraJson = ((VoiceMessage) content).getExtra();
        } else if (content instanceof GroupNotificationMessage) {
            extraJson = ((GroupNotificationMessage) content).getExtra();
        }
        if (TextUtils.isEmpty(extraJson)) {
            return null;
        }
        try {
            return new Gson().fromJson(extraJson, MessageExtra.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /** The enterprise id of the content, or null when it carries none. */
    public static Integer getMessageContentEpid(MessageContent content) {
        MessageExtra extra = getMessageExtra(content);
        return extra == null ? null : extra.epid;
    }

    /** The conversations whose latest message belongs to enterprise epid (or to none). */
    public static List<Conversation> filterConversationCurEnpt(List<Conversation> conversations, int epid) {
        List<Conversation> result = new ArrayList<>();
        if (conversations == null) {
            return result;
        }
        for (Conversation conversation : conversations) {
            if (conversation == null) {
                continue;
            }
            Integer msgEpid = getMessageContentEpid(conversation.getLatestMessage());
            if (msgEpid == null || msgEpid == epid) {
                result.add(conversation);
            }
        }
        return result;
    }

    /** The messages of enterprise epid; messages carrying no enterprise are kept. */
    public static List<Message> filterEnptMessage(List<Message> messages, int epid) {
        List<Message> result = new ArrayList<>();
        if (messages == null) {
            return result;
        }
        for (Message message : messages) {
            if (message == null) {
                continue;
            }
            Integer msgEpid = getMessageContentEpid(message.getContent());
            if (msgEpid == null || msgEpid == epid) {
                result.add(message);
            }
        }
        return result;
    }

    /** Unread messages of enterprise epid over the conversations. */
    public static int getUnreadNumEnpt(List<Conversation> conversations, int epid) {
        int count = 0;
        if (conversations == null) {
            return count;
        }
        for (Conversation conversation : conversations) {
            if (conversation == null || conversation.getUnreadMessageCount() <= 0) {
                continue;
            }
            List<Message> unread = RongIMClient.getInstance().getHistoryMessages(conversation.getConversationType(),
                    conversation.getTargetId(), -1, conversation.getUnreadMessageCount());
            count += filterEnptMessage(unread, epid).size();
        }
        return count;
    }

    /**
     * Puts the users (userId to portrait info) into the IM user info cache, with the user name and
     * the enterprise epid as extra.
     */
    public static void updateUserInfoCache(Map<String, UserInfoEntity.UserPortraitVo> userMap, Integer epid) {
        if (userMap == null) {
            return;
        }
        Gson gson = new Gson();
        for (Map.Entry<String, UserInfoEntity.UserPortraitVo> entry : userMap.entrySet()) {
            UserInfoEntity.UserPortraitVo vo = entry.getValue();
            if (TextUtils.isEmpty(entry.getKey()) || vo == null) {
                continue;
            }
            Uri portrait = TextUtils.isEmpty(vo.portraitUuid) ? null : Uri.parse(vo.portraitUuid);
            UserInfo userInfo = new UserInfo(entry.getKey(), vo.realName, portrait);
            userInfo.setExtra(gson.toJson(new UserExtra(epid == null ? 0 : epid, vo.userName)));
            RongUserInfoManager.getInstance().setUserInfo(userInfo);
        }
    }

    /** Sets a new portrait (a local file or a uri) on the current user's cached info. */
    public static void updateCurUserInfoCachePortraitUri(String file) {
        String userId = RongIM.getInstance().getCurrentUserId();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(file)) {
            return;
        }
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        if (userInfo == null) {
            return;
        }
        userInfo.setPortraitUri(new File(file).exists() ? Uri.fromFile(new File(file)) : Uri.parse(file));
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
        RongIM.getInstance().setCurrentUserInfo(userInfo);
    }

    public static void sendImageMessage(Message message, String localPath) {
        sendMediaMessage(message, localPath);
    }

    public static void sendFileMessage(Message message, String localPath) {
        sendMediaMessage(message, localPath);
    }

    /** Sends media content whose file is localPath (its name is taken from the path when unset). */
    private static void sendMediaMessage(Message message, String localPath) {
        if (message == null) {
            return;
        }
        if (message.getContent() instanceof MediaMessageContent && !TextUtils.isEmpty(localPath)) {
            MediaMessageContent content = (MediaMessageContent) message.getContent();
            if (content.getLocalPath() == null) {
                content.setLocalPath(Uri.fromFile(new File(localPath)));
            }
            if (TextUtils.isEmpty(content.getName())) {
                content.setName(new File(localPath).getName());
            }
        }
        RongIM.getInstance().sendMessage(message, null, null, null);
    }

    /**
     * Deletes all messages of the conversation and clears its unread state; the clear event is
     * posted on the EventBus when postEvent is set.
     */
    public static void clearIMMessages(Conversation.ConversationType type, String targetId,
                                       Event.MessagesClearEvent clearEvent, boolean postEvent) {
        if (type == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        List<Message> messages = RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, Integer.MAX_VALUE);
        int[] ids = new int[messages.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = messages.get(i).getMessageId();
        }
        RongIMClient.getInstance().deleteMessages(ids, null);
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        if (postEvent && clearEvent != null) {
            EventBus.getDefault().post(clearEvent);
        }
    }
}
