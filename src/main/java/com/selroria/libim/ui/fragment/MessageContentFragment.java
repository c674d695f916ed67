/*
 * Shows one conversation's stored messages as a text list and sends typed text into it. Every
 * refresh path (setUri, onResume, a finished send and a matching clear event) funnels into
 * loadMessages. That method fetches a page, replaces the adapter data and marks the conversation
 * read. conversationType and targetId are the shared state, and until setUri fills both, loading
 * and sending do nothing.
 */
package com.selroria.libim.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;

/**
 * 会话内容: the messages of one conversation (oldest first) and an input line that sends text.
 * The conversation is named by a uri rong://<package>/conversation/<type>?targetId=..&title=..
 */
public class MessageContentFragment extends Fragment {

    /**
     * This is the count passed to each history request. There is no paging, so at most this many
     * messages are ever listed.
     */
    private static final int PAGE_SIZE = 100;

    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * Created with the fragment rather than in onCreateView, so a load that finishes before the
     * view exists still has somewhere to put its data.
     */
    private final MessageAdapter adapter = new MessageAdapter();
    private RecyclerView recyclerView;

    /** Sets the conversation shown and loads its messages. */
    public void setUri(Uri uri) {
        if (uri == null || uri.getLastPathSegment() == null) {
            return;
        }
        // The last path segment names the enum constant after upper-casing, e.g.
        // .../conversation/private becomes PRIVATE; a segment matching no constant makes valueOf
        // throw IllegalArgumentException.
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        // A missing targetId stays null, and loadMessages then returns without loading.
        targetId = uri.getQueryParameter("targetId");
        loadMessages();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 lets the list take all the space the input bar leaves.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(getContext());
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        final EditText input = new EditText(getContext());
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                // The blank check uses the trimmed text but the untrimmed text is sent, so "  hi "
                // goes out with its spaces.
                if (TextUtils.isEmpty(text.trim()) || conversationType == null || TextUtils.isEmpty(targetId)) {
                    return;
                }
                input.setText("");
                // Both outcomes reload the list, so it shows whatever the store holds after the
                // attempt.
                RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)),
                        null, null, new RongIMClient.SendMessageCallback() {
                            @Override
                            public void onSuccess(Integer messageId) {
                                loadMessages();
                            }

                            @Override
                            public void onError(Integer messageId, RongIMClient.ErrorCode errorCode) {
                                loadMessages();
                            }
                        });
            }
        });
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so clear events arrive for the fragment's
        // whole life, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** The conversation was cleared (see RongIMUtil.clearIMMessages): show it again. */
    public void onEventMainThread(Event.MessagesClearEvent event) {
        // EventBus calls this on the main thread by its method name. Clears for any other
        // conversation type or target are ignored.
        if (event != null && event.getType() == conversationType && TextUtils.equals(event.getTargetId(), targetId)) {
            loadMessages();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment returns to the foreground, picking up messages that
        // arrived meanwhile.
        loadMessages();
    }

    private void loadMessages() {
        if (conversationType == null || TextUtils.isEmpty(targetId)) {
            return;
        }
        // The request is asynchronous: results land in the callback below, and the unread clear at
        // the end of this method runs without waiting for it.
        RongIMClient.getInstance().getHistoryMessages(conversationType, targetId, -1, PAGE_SIZE,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        // Copies the result so reversing never touches the library's list; a null
                        // result becomes an empty list, which still clears the adapter.
                        List<Message> list = messages == null ? new ArrayList<Message>() : new ArrayList<>(messages);
                        // Reversed so the newest message ends up last, e.g. [m3, m2, m1] becomes
                        // [m1, m2, m3], which is where the scroll below lands.
                        Collections.reverse(list);
                        adapter.setData(list);
                        // recyclerView is null until onCreateView runs, and an empty list has no
                        // last index to scroll to.
                        if (recyclerView != null && !list.isEmpty()) {
                            recyclerView.scrollToPosition(list.size() - 1);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        // Marks the conversation read on every load, whether or not the fetch succeeds.
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    private static class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Message> data = new ArrayList<>();

        void setData(List<Message> messages) {
            data.clear();
            data.addAll(messages);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // 8 dp converted to pixels, e.g. density 2.0 gives 16 px on each side.
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Message message = data.get(position);
            UserInfo sender = message.getSenderUserId() == null ? null
                    : RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            // Falls back to the raw sender id when the cache has no usable name, e.g. "u1: hello";
            // a message with no sender id shows its content alone.
            String name = sender != null && !TextUtils.isEmpty(sender.getName()) ? sender.getName() : message.getSenderUserId();
            ((TextView) holder.itemView).setText((name == null ? "" : name + ": ") + describe(message.getContent()));
        }

        /**
         * Text messages show their content, media messages show "[文件] " plus the file name, and
         * any other type or null content shows an empty string.
         */
        private static String describe(MessageContent content) {
            if (content instanceof TextMessage) {
                return ((TextMessage) content).getContent();
            }
            if (content instanceof MediaMessageContent) {
                String fileName = ((MediaMessageContent) content).getName();
                return "[文件] " + (fileName == null ? "" : fileName);
            }
            return "";
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
