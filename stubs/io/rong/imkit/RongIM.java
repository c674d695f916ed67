// Stand-in for the RongCloud IM SDK (cannot run here: its client is native and talks to the vendor servers):
// the IM kit entry point. It keeps the app's listeners and providers and passes the work to
// RongIMClient's in-memory store. Sending runs the app's send listener first, as the kit does;
// no message ever arrives, so the receive listener and the interceptor are kept and never called.
// The chat screen is opened through an ACTION_VIEW intent on
// rong://<package>/conversation/<type>?targetId=..&title=.., limited to the app's own package.
package io.rong.imkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIM {

    public interface ConversationClickListener {

        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface ConversationListBehaviorListener {

        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation uiConversation);

        boolean onConversationClick(Context context, View view, UIConversation uiConversation);
    }

    /** Sees each received message first; true drops it. */
    public interface MessageInterceptor {

        boolean intercept(Message message);
    }

    public interface OnSendMessageListener {

        /** May change the message; returning null cancels the send. */
        Message onSend(Message message);

        /** errorCode is null when the message was sent. */
        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    /**
     * The IM kit's enum has further codes for specific send failures. This stub has only UNKNOWN,
     * so every failed send reports that one code.
     */
    public enum SentMessageErrorCode {
        UNKNOWN(-1);

        private final int code;

        SentMessageErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public interface UserInfoProvider {

        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {

        Group getGroupInfo(String groupId);
    }

    private static final RongIM sInstance = new RongIM();

    private static Context sContext;
    private static String sAppKey;
    private static ConversationClickListener sConversationClickListener;
    private static ConversationListBehaviorListener sConversationListBehaviorListener;
    private static RongIMClient.OnReceiveMessageListener sOnReceiveMessageListener;

    private volatile OnSendMessageListener sendMessageListener;
    private volatile MessageInterceptor messageInterceptor;
    private volatile boolean messageAttachedUserInfo;
    private volatile UserInfo currentUserInfo;
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> unreadObservers = new LinkedHashMap<>();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    /**
     * This only records the context and app key. The IM kit's init also sets up its client with
     * that app key, and nothing of that happens here.
     */
    public static void init(Context context, String appKey) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sAppKey = appKey;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    /**
     * The listener is stored and never called, because this stub has no chat screen. In the IM
     * kit, taps on portraits, messages and links in a conversation go to it first.
     */
    public static void setConversationClickListener(ConversationClickListener listener) {
        sConversationClickListener = listener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        sConversationListBehaviorListener = listener;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        sOnReceiveMessageListener = listener;
    }

    /**
     * The isCacheUserInfo flag is ignored in this stub: the provider is only handed to
     * RongUserInfoManager. In the IM kit, true makes the kit keep fetched user info in its own
     * cache.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider);
    }

    /**
     * The isCacheGroupInfo flag is ignored here, as isCacheUserInfo is above. In the IM kit, it
     * decides whether fetched group info is cached.
     */
    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider);
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    /** Whether sent messages carry the current user's info. */
    public void setMessageAttachedUserInfo(boolean attached) {
        messageAttachedUserInfo = attached;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        RongUserInfoManager.getInstance().setUserInfo(userInfo);
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().setGroupInfo(group);
    }

    public void logout() {
        currentUserInfo = null;
        RongIMClient.getInstance().logout();
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startGroupChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title) {
        startConversation(context, conversationType, targetId, title, 0L);
    }

    /** Opens the chat screen; fixedMsgSentTime > 0 goes along as the "indexMessageTime" extra. */
    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId,
                                  String title, long fixedMsgSentTime) {
        if (context == null || conversationType == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            builder.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(context.getPackageName());
        if (fixedMsgSentTime > 0) {
            intent.putExtra("indexMessageTime", fixedMsgSentTime);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No screen of the app handles conversations: nothing opens.
        }
    }

    /**
     * A tap on a row of the conversation list, as the kit's list hands it on: the app's list
     * behaviour listener sees it first; unless it takes the tap (true), the chat opens.
     */
    public void clickConversation(Context context, View view, Conversation conversation, String title) {
        ConversationListBehaviorListener listener = sConversationListBehaviorListener;
        if (listener == null || !listener.onConversationClick(context, view, new UIConversation(conversation, title))) {
            startConversation(context, conversation.getConversationType(), conversation.getTargetId(), title);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, RongIMClient.SendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * Sends a message: the send listener may change or cancel it, the current user's info is
     * attached when asked for, then it is stored and the listener's onSent follows the callback.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            final RongIMClient.SendMessageCallback callback) {
        OnSendMessageListener listener = sendMessageListener;
        if (listener != null && message != null) {
            message = listener.onSend(message);
            if (message == null) {
                return;
            }
        }
        UserInfo userInfo = currentUserInfo;
        if (messageAttachedUserInfo && userInfo != null && message != null && message.getContent() != null) {
            message.getContent().setUserInfo(userInfo);
        }
        final Message sending = message;
        RongIMClient.getInstance().sendMessage(sending, pushContent, pushData, new RongIMClient.SendMessageCallback() {
            @Override
            public void onSuccess(Integer messageId) {
                if (callback != null) {
                    callback.onSuccess(messageId);
                }
                OnSendMessageListener current = sendMessageListener;
                if (current != null) {
                    current.onSent(sending, null);
                }
            }

            @Override
            public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(messageId, errorCode);
                }
                OnSendMessageListener current = sendMessageListener;
                if (current != null && sending != null) {
                    // Every send error gives UNKNOWN here, whatever errorCode the client passed.
                    // The IM kit maps some client errors to their own SentMessageErrorCode values.
                    current.onSent(sending, SentMessageErrorCode.UNKNOWN);
                }
            }
        });
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    public void deleteMessages(int[] messageIds) {
        RongIMClient.getInstance().deleteMessages(messageIds, unreadChangedCallback(null));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId) {
        removeConversation(type, targetId, null);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, unreadChangedCallback(callback));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, unreadChangedCallback(callback));
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    /** Watches the unread total of the given types; the observer is told the current total at once. */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        if (observer == null) {
            return;
        }
        synchronized (unreadObservers) {
            unreadObservers.put(observer, types);
        }
        notifyUnreadObserver(observer, types);
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        synchronized (unreadObservers) {
            unreadObservers.remove(observer);
        }
    }

    private RongIMClient.ResultCallback<Boolean> unreadChangedCallback(final RongIMClient.ResultCallback<Boolean> callback) {
        return new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                List<Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]>> observers;
                synchronized (unreadObservers) {
                    observers = new ArrayList<>(unreadObservers.entrySet());
                }
                for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : observers) {
                    notifyUnreadObserver(entry.getKey(), entry.getValue());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode);
                }
            }
        };
    }

    private void notifyUnreadObserver(final IUnReadMessageObserver observer, Conversation.ConversationType[] types) {
        RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                boolean stillObserving;
                synchronized (unreadObservers) {
                    stillObserving = unreadObservers.containsKey(observer);
                }
                if (stillObserving) {
                    observer.onCountChanged(count);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, types);
    }
}
