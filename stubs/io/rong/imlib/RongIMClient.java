// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// the IM client. It keeps an in-memory store of the messages the app sends, per conversation, and
// answers queries from it. No server exists: connecting always succeeds for a non-empty token, and
// no message, typing notice or read receipt ever arrives from anyone else. Callbacks are delivered
// on the main thread after the call returns, as the SDK does.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.FileMessage;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RongIMClient {

    /** Holds the one client; its sInstance may be swapped (by reflection) for a fresh client. */
    private static class SingletonHolder {
        static RongIMClient sInstance = new RongIMClient();
    }

    public enum ErrorCode {
        PARAMETER_ERROR(33003, "the parameter is error.");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class SendMessageCallback {

        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {

        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED(0, "Connect Success."),
            DISCONNECTED(2, "Disconnected"),
            TOKEN_INCORRECT(4, "Token incorrect.");

            private final int code;
            private final String msg;

            ConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return msg;
            }
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    public interface OnReceiveMessageListener {

        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {

        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    private static volatile ConnectionStatusListener sConnectionStatusListener;
    private static volatile TypingStatusListener sTypingStatusListener;
    private static Handler sMainHandler;

    private String appKey;
    private String currentUserId;
    private int lastMessageId;
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return SingletonHolder.sInstance;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        sConnectionStatusListener = listener;
    }

    /** Kept only: nobody else is ever typing. */
    public static void setTypingStatusListener(TypingStatusListener listener) {
        sTypingStatusListener = listener;
    }

    /**
     * Connects the client. A null or empty token is refused (onTokenIncorrect). Otherwise the
     * connection succeeds; the user id reported is the one already connected, or else the token
     * itself, as there is no server to resolve it.
     */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = getInstance();
        if (TextUtils.isEmpty(token)) {
            post(() -> {
                notifyConnectionStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
            });
            return client;
        }
        final String userId;
        synchronized (client) {
            if (client.currentUserId == null) {
                client.currentUserId = token;
            }
            userId = client.currentUserId;
        }
        post(() -> {
            notifyConnectionStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) {
                callback.onSuccess(userId);
            }
        });
        return client;
    }

    public synchronized void switchAppKey(String appKey) {
        this.appKey = appKey;
    }

    /** The id of the connected user, or null when not connected. */
    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    /** Disconnects; the stored messages stay. */
    public void logout() {
        synchronized (this) {
            if (currentUserId == null) {
                return;
            }
            currentUserId = null;
        }
        post(() -> notifyConnectionStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED));
    }

    /**
     * Stores a message as sent: it gets the next id, the current user as sender and the current
     * time; a file or image gets its local path as media URL. Its conversation is created or
     * moved to the top. The callback gets the message id.
     */
    public Message sendMessage(final Message message, String pushContent, String pushData, final SendMessageCallback callback) {
        if (message == null || message.getConversationType() == null || TextUtils.isEmpty(message.getTargetId())
                || message.getContent() == null) {
            post(() -> {
                if (callback != null) {
                    callback.onError(message == null ? -1 : message.getMessageId(), ErrorCode.PARAMETER_ERROR);
                }
            });
            return message;
        }
        final int messageId;
        synchronized (this) {
            messageId = ++lastMessageId;
            message.setMessageId(messageId);
            message.setSenderUserId(currentUserId);
            long now = System.currentTimeMillis();
            message.setSentTime(now);
            MessageContent content = message.getContent();
            if (content instanceof MediaMessageContent && ((MediaMessageContent) content).getMediaUrl() == null) {
                ((MediaMessageContent) content).setMediaUrl(((MediaMessageContent) content).getLocalPath());
            }
            messages.add(message);
            String key = key(message.getConversationType(), message.getTargetId());
            Conversation conversation = conversations.remove(key);
            if (conversation == null) {
                conversation = Conversation.obtain(message.getConversationType(), message.getTargetId());
                Conversation.ConversationNotificationStatus status = notificationStatus.get(key);
                if (status != null) {
                    conversation.setNotificationStatus(status);
                }
            }
            conversation.setLatestMessage(content);
            conversation.setLatestMessageId(messageId);
            conversation.setSentTime(now);
            conversations.put(key, conversation);
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(messageId);
            }
        });
        return message;
    }

    /** Conversations of the given types (all types when none are given), latest first. */
    public void getConversationList(final ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        final List<Conversation> result = conversationsOf(types);
        post(() -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    /** Total unread count of the conversations of the given types (all types when none are given). */
    public void getUnreadCount(final ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : conversationsOf(types)) {
            count += conversation.getUnreadMessageCount();
        }
        final int total = count;
        post(() -> {
            if (callback != null) {
                callback.onSuccess(total);
            }
        });
    }

    /** Drops the conversation from the list (its messages stay); answers whether it was listed. */
    public void removeConversation(Conversation.ConversationType type, String targetId, final ResultCallback<Boolean> callback) {
        final boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(removed);
            }
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, final ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
            }
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(true);
            }
        });
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  final Conversation.ConversationNotificationStatus status,
                                                  final ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (type == null || TextUtils.isEmpty(targetId) || status == null) {
            post(() -> {
                if (callback != null) {
                    callback.onError(ErrorCode.PARAMETER_ERROR);
                }
            });
            return;
        }
        synchronized (this) {
            String key = key(type, targetId);
            notificationStatus.put(key, status);
            Conversation conversation = conversations.get(key);
            if (conversation != null) {
                conversation.setNotificationStatus(status);
            }
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(status);
            }
        });
    }

    /**
     * Up to count messages of the conversation older than oldestMessageId (-1: the newest ones),
     * newest first.
     */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId,
                                                         int oldestMessageId, int count) {
        List<Message> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && result.size() < count; i--) {
            Message message = messages.get(i);
            if (message.getConversationType() == type && TextUtils.equals(message.getTargetId(), targetId)
                    && (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId)) {
                result.add(message);
            }
        }
        return result;
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, final ResultCallback<List<Message>> callback) {
        final List<Message> result = getHistoryMessages(type, targetId, oldestMessageId, count);
        post(() -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    /** Deletes the messages with these ids; a conversation left without messages stays listed. */
    public void deleteMessages(int[] messageIds, final ResultCallback<Boolean> callback) {
        if (messageIds == null || messageIds.length == 0) {
            post(() -> {
                if (callback != null) {
                    callback.onError(ErrorCode.PARAMETER_ERROR);
                }
            });
            return;
        }
        synchronized (this) {
            List<Integer> ids = new ArrayList<>();
            for (int id : messageIds) {
                ids.add(id);
            }
            messages.removeIf(message -> ids.contains(message.getMessageId()));
            for (Conversation conversation : conversations.values()) {
                if (ids.contains(conversation.getLatestMessageId())) {
                    List<Message> latest = getHistoryMessages(conversation.getConversationType(), conversation.getTargetId(), -1, 1);
                    conversation.setLatestMessage(latest.isEmpty() ? null : latest.get(0).getContent());
                    conversation.setLatestMessageId(latest.isEmpty() ? 0 : latest.get(0).getMessageId());
                }
            }
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(true);
            }
        });
    }

    /**
     * Conversations of the given types holding messages whose type is one of objectNames (any
     * type when none are given) and whose text or file name contains keyword, ignoring case.
     */
    public void searchConversations(String keyword, Conversation.ConversationType[] conversationTypes, String[] objectNames,
                                    final ResultCallback<List<SearchConversationResult>> callback) {
        final List<SearchConversationResult> results = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)) {
            List<String> names = objectNames == null ? Collections.emptyList() : Arrays.asList(objectNames);
            synchronized (this) {
                for (Conversation conversation : conversationsOf(conversationTypes)) {
                    int matches = 0;
                    for (Message message : messages) {
                        if (message.getConversationType() == conversation.getConversationType()
                                && TextUtils.equals(message.getTargetId(), conversation.getTargetId())
                                && (names.isEmpty() || names.contains(message.getObjectName()))
                                && matches(message, keyword)) {
                            matches++;
                        }
                    }
                    if (matches > 0) {
                        SearchConversationResult result = new SearchConversationResult();
                        result.setConversation(conversation);
                        result.setMatchCount(matches);
                        results.add(result);
                    }
                }
            }
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(results);
            }
        });
    }

    /**
     * Messages of one conversation whose text or file name contains keyword, newest first, sent
     * before beginTime (0: any time), at most count of them (0: all).
     */
    public void searchMessages(Conversation.ConversationType conversationType, String targetId, String keyword,
                               int count, long beginTime, final ResultCallback<List<Message>> callback) {
        final List<Message> result = new ArrayList<>();
        if (!TextUtils.isEmpty(keyword)) {
            synchronized (this) {
                for (int i = messages.size() - 1; i >= 0 && (count <= 0 || result.size() < count); i--) {
                    Message message = messages.get(i);
                    if (message.getConversationType() == conversationType && TextUtils.equals(message.getTargetId(), targetId)
                            && (beginTime <= 0 || message.getSentTime() < beginTime) && matches(message, keyword)) {
                        result.add(message);
                    }
                }
            }
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    private synchronized List<Conversation> conversationsOf(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = types == null ? Collections.emptyList() : Arrays.asList(types);
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(conversation.getConversationType())) {
                result.add(0, conversation);
            }
        }
        return result;
    }

    private static boolean matches(Message message, String keyword) {
        String text = null;
        MessageContent content = message.getContent();
        if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof FileMessage) {
            text = ((FileMessage) content).getName();
        }
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? "" : type.name()) + ":" + targetId;
    }

    private static void notifyConnectionStatus(ConnectionStatusListener.ConnectionStatus status) {
        ConnectionStatusListener listener = sConnectionStatusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
    }

    private static synchronized void post(Runnable runnable) {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        sMainHandler.post(runnable);
    }
}
