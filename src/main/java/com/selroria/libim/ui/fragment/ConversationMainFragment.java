/*
 * Builds its screen in code and refreshes it in two steps. initData asks the IM kit for private,
 * group and system conversations and passes them, with the current enterprise id, to
 * GetConversationCurEnptJob. onEventMainThread then takes a GetConversationCurEnptResult, puts its
 * enptConversation list in the adapter and sums the unread counts of haveUnReadEnptList for the
 * bar. The bar's click handler reads otherEnptItems, which each result replaces.
 */
package com.selroria.libim.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.libim.job.GetConversationCurEnptJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.ui.activity.MyOtherEnptMessageListActivity;
import com.selroria.libmodulebridge.view.HomeTopBar;
import com.selroria.mylubancommon.ui.fragment.BVBaseFragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * 会话列表: the tab's top bar (消息), then the conversations (chats and the push conversation) of
 * the current enterprise, with a bar above them counting the unread messages of the user's other
 * enterprises (tapping it lists those enterprises). A tap on a conversation goes to the kit's list
 * behaviour listener first.
 */
public class ConversationMainFragment extends BVBaseFragment {

    /**
     * Null until onCreateView runs; onEventMainThread checks it, so a result that arrives before
     * the view exists is dropped.
     */
    private TextView otherEnptTv;
    /**
     * Created with the fragment rather than the view, so a rebuilt view reuses the same adapter
     * and rows.
     */
    private final ConversationAdapter adapter = new ConversationAdapter();
    /**
     * Never null: it starts empty, and a null list in a result is swapped for an empty one.
     */
    private ArrayList<IMEntity.EnptMessageItem> otherEnptItems = new ArrayList<>();

    public static ConversationMainFragment newInstance() {
        return new ConversationMainFragment();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Vertical stack: top bar, then the other-enterprise bar, then the list taking the
        // remaining height.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        HomeTopBar topBar = new HomeTopBar(getContext(), null);
        topBar.setType(HomeTopBar.TAB_TYPE.TYPE_MESSAGE);
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        otherEnptTv = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        otherEnptTv.setPadding(pad, pad, pad, pad);
        // Stays hidden until a result reports at least one unread message elsewhere.
        otherEnptTv.setVisibility(View.GONE);
        otherEnptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the empty case, so the activity is never opened with nothing to list.
                if (!otherEnptItems.isEmpty()) {
                    MyOtherEnptMessageListActivity.enter(getActivity(), otherEnptItems);
                }
            }
        });
        root.addView(otherEnptTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 lets the list fill whatever the two bars leave.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /** The shown tab reads its list when it starts and when the screen comes back from one opened from it. */
    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab skips the reload on resume; onHiddenChanged loads it when the tab is shown.
        if (!isHidden()) {
            initData();
        }
    }

    /** The list is read again each time its tab is shown, so chats held since show up. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    /** Reloads the conversation list and the unread counts per enterprise. */
    public void initData() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                IMEntity.GetConversationCurEnptParam param = new IMEntity.GetConversationCurEnptParam();
                // A null list from the kit becomes empty, so the job gets a non-null list.
                param.conversations = conversations == null ? new ArrayList<Conversation>() : conversations;
                // The enterprise id is read when the kit answers, not when initData was called.
                param.curEpid = SharedData.Instance().getCurEnterpriseId();
                startJob(new GetConversationCurEnptJob(param));
            }

            // An error leaves the shown list and bar as they were.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM);
    }

    public void onEventMainThread(IMEntity.GetConversationCurEnptResult result) {
        // Returns before touching any state if the view was never created.
        if (result == null || otherEnptTv == null) {
            return;
        }
        // setData copies the entries, so later changes to the result's list do not reach the
        // adapter.
        adapter.setData(result.enptConversation);
        otherEnptItems = result.haveUnReadEnptList == null ? new ArrayList<IMEntity.EnptMessageItem>() : result.haveUnReadEnptList;
        int unread = 0;
        // Sums the unread counts: items with 2 and 3 unread give 5, shown as "其他企业未读消息 5 条".
        for (IMEntity.EnptMessageItem item : otherEnptItems) {
            unread += item.unReadNum;
        }
        // At 0 the bar hides, even when the list holds enterprises with zero unread.
        if (unread > 0) {
            otherEnptTv.setText("其他企业未读消息 " + unread + " 条");
            otherEnptTv.setVisibility(View.VISIBLE);
        } else {
            otherEnptTv.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps its own copy of the conversations and draws each as one text row with title, unread
     * count and latest text.
     */
    private static class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Conversation> data = new ArrayList<>();

        void setData(List<Conversation> conversations) {
            data.clear();
            if (conversations != null) {
                data.addAll(conversations);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Conversation conversation = data.get(position);
            final String title = getTitle(conversation);
            StringBuilder text = new StringBuilder(title);
            // Title "A" with 4 unread reads "A (4)"; with none, there is no suffix.
            if (conversation.getUnreadMessageCount() > 0) {
                text.append(" (").append(conversation.getUnreadMessageCount()).append(")");
            }
            MessageContent latest = conversation.getLatestMessage();
            // Only a non-empty TextMessage adds a second line; other message contents show no
            // preview.
            if (latest instanceof TextMessage && !TextUtils.isEmpty(((TextMessage) latest).getContent())) {
                text.append('\n').append(((TextMessage) latest).getContent());
            }
            TextView tv = (TextView) holder.itemView;
            tv.setText(text);
            tv.setTextColor(Color.BLACK);
            // The conversation and title are captured per bind, so a reused row opens the
            // conversation it currently shows.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.getInstance().clickConversation(v.getContext(), v, conversation, title);
                }
            });
        }

        /**
         * Groups are looked up in the kit's group cache by target id, and every other type in its
         * user cache.
         */
        private static String getTitle(Conversation conversation) {
            String name = null;
            if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
                name = group == null ? null : group.getName();
            } else {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
                name = userInfo == null ? null : userInfo.getName();
            }
            // With no cached name, or an empty one, the target id is shown instead: an unnamed
            // user "u1" appears as "u1".
            return TextUtils.isEmpty(name) ? conversation.getTargetId() : name;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
