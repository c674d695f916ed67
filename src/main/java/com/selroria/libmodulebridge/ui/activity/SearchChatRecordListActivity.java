/*
 * Lists chat messages that a search found in one conversation; enter passes them as parcelable
 * Messages along with the Conversation, key and title. getData turns each Message into an
 * IMEvent.ChatRecordInfo row, using its text, the sender name from the IM service's message extra
 * and, in groups, the group name. It also collects the distinct sender names. If there are names,
 * the list starts empty and an automatic refresh starts a BatchGetUserPortraitInfoJob. Its result
 * puts real names and portraits into the rows, and the adapter then receives every row. Without
 * names the rows show at once, and a pull to refresh just ends.
 */
package com.selroria.libmodulebridge.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libmodulebridge.R;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.events.MessageExtra;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.libmodulebridge.ui.adapter.ColligateSearchListAdapter;
import com.selroria.mylubancommon.events.UserInfoEntity;
import com.selroria.mylubancommon.jobs.BatchGetUserPortraitInfoJob;
import com.selroria.mylubancommon.tools.ListUtil;
import com.selroria.mylubancommon.ui.activity.MyLubanBaseActivity;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchChatRecordListActivity extends MyLubanBaseActivity {

    /**
     * Each key must match between enter, which writes it, and getData, which reads it.
     */
    private static final String EXTRA_RECORD_LIST = "SearchChatRecordListActivity.recordList";
    private static final String EXTRA_CONVERSATION = "SearchChatRecordListActivity.conversation";
    private static final String EXTRA_SEARCH_KEY = "SearchChatRecordListActivity.searchKey";
    private static final String EXTRA_TITLE = "SearchChatRecordListActivity.title";

    private TopBar mTopbar;
    private ColligateSearchListAdapter mSearchListAdapter;
    private MaterialRefreshLayout mChatrecordListMrl;
    private RecyclerView mChatRecordListRv;
    /**
     * Distinct, non-empty sender user names in first-seen order. They are the input to the
     * portrait job and also decide whether rows wait for that job.
     */
    private List<String> mUserNameList = new ArrayList<>();
    private String mSearchKey;
    /**
     * The rows built by getData. setUserInfoToRecordList changes these objects in place, and the
     * same list is then handed to the adapter.
     */
    private List<MultiItemEntity> mRecordList;

    /**
     * getData calls conversation.getConversationType() for every message, so a non-empty
     * recordList needs a non-null conversation.
     */
    public static void enter(Activity activity, ArrayList<Message> recordList, Conversation conversation, String searchKey, String title) {
        Intent intent = new Intent(activity, SearchChatRecordListActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_RECORD_LIST, recordList);
        intent.putExtra(EXTRA_CONVERSATION, conversation);

        intent.putExtra(EXTRA_SEARCH_KEY, searchKey);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_chatrecord_list);
    }

    @Override
    protected void bindView() {
        super.bindView();
        mTopbar = (TopBar) findViewById(R.id.topbar);
        mChatrecordListMrl = (MaterialRefreshLayout) findViewById(R.id.mrl_chatrecord_list);
        mChatRecordListRv = (RecyclerView) findViewById(R.id.rv_chatrecord_list);
    }

    @Override
    protected void initView() {
        super.initView();
        mTopbar.initViews(R.drawable.topbar_back_selector, -1, -1, "", R.drawable.topbar_bg2);
        mTopbar.setOnFirstBtnClickListener(new TopBar.OnFirstBtnClickListener() {
            @Override
            public void onFirstBtnClick() {
                finish();
            }
        });
        mChatRecordListRv.setLayoutManager(new LinearLayoutManager(this));
        // getData must run before the adapter is built, because it fills mUserNameList and
        // mSearchKey, which the next lines read.
        mRecordList = getData();
        // Example: messages from "a", "b" and "a" give mUserNameList [a, b]. The adapter starts
        // empty and the rows appear only once the portrait result arrives, so raw user names are
        // never shown.
        mSearchListAdapter = new ColligateSearchListAdapter(ListUtil.isEmpty(mUserNameList) ? mRecordList : new ArrayList<>());
        mSearchListAdapter.setKeyWord(mSearchKey);
        mSearchListAdapter.setItemClickListenerEvent();
        mChatRecordListRv.setAdapter(mSearchListAdapter);
        mChatrecordListMrl.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // When names exist, each pull to refresh runs the lookup again; otherwise the
                // refresh is ended at once.
                if (!ListUtil.isEmpty(mUserNameList)) {
                    startGetUserInfoListJob();
                } else {
                    finishRefresh();
                }
            }
        });
        if (!ListUtil.isEmpty(mUserNameList)) {
            startRefresh();
        }
    }

    private void startRefresh() {
        if (mChatrecordListMrl == null) return;
        mChatrecordListMrl.autoRefresh();
    }

    private void startGetUserInfoListJob() {
        //获取头像信息
        int epid = SharedData.Instance().getCurEnterpriseId();
        UserInfoEntity.BatchGetUserPortraitInfoParam p = new UserInfoEntity.BatchGetUserPortraitInfoParam(epid, mUserNameList);
        BatchGetUserPortraitInfoJob j = new BatchGetUserPortraitInfoJob(p);
        startJob(j);
    }

    /**
     * Handles the portrait job's result on the main thread; shouldRegisterEventBus returning true
     * is what lets it arrive. On failure the rows are still shown, keeping their user-name titles.
     */
    public void onEventMainThread(UserInfoEntity.BatchGetUserPortraitInfoResult r) {
        finishRefresh();
        if (r.isSucc) {
            setUserInfoToRecordList(r.userList);
        }
        // This runs whether or not the job succeeded, so the list does not stay empty after a
        // lookup.
        mSearchListAdapter.setNewData(mRecordList);
    }

    private void finishRefresh() {
        // The refresh is only finished if one is running.
        if (mChatrecordListMrl.isRefreshing()) {
            mChatrecordListMrl.finishRefresh();
        }
    }

    private void setUserInfoToRecordList(List<UserInfoEntity.UserPortraitVo> userList) {
        // With no rows or no users, the rows are left unchanged.
        if (ListUtil.isEmpty(mRecordList) || ListUtil.isEmpty(userList)) return;
        Map<String, UserInfoEntity.UserPortraitVo> userInfoMap = new HashMap<>();
        for (UserInfoEntity.UserPortraitVo userInfo : userList) {
            // If two entries share a userName, the later one wins.
            userInfoMap.put(userInfo.userName, userInfo);
        }
        for (MultiItemEntity entity : mRecordList) {
            // The cast holds because getData only adds ChatRecordInfo rows.
            IMEvent.ChatRecordInfo recordInfo = (IMEvent.ChatRecordInfo) entity;
            if (recordInfo == null) continue;
            //通过key userName获取userPortraitVo
            UserInfoEntity.UserPortraitVo userInfo = userInfoMap.get(recordInfo.title);
            if (userInfo != null) {
                recordInfo.portraitUuid = userInfo.portraitUuid;
                // The chained assignment sets both title and conversationUserName to the real
                // name. For private chats this overwrites the conversation title stored in
                // getData.
                recordInfo.conversationUserName = recordInfo.title = userInfo.realName;
            }
        }
    }

    private List<MultiItemEntity> getData() {
        List<MultiItemEntity> entityList = new ArrayList<>();
        Intent intent = getIntent();
        // A null intent returns an empty list and leaves the title unset and mSearchKey null.
        if (intent == null) return entityList;
        String title = intent.getStringExtra(EXTRA_TITLE);
        mTopbar.setTitle(title);
        mSearchKey = intent.getStringExtra(EXTRA_SEARCH_KEY);
        Conversation conversation = intent.getParcelableExtra(EXTRA_CONVERSATION);
        ArrayList<Message> messageList = intent.getParcelableArrayListExtra(EXTRA_RECORD_LIST);
        if (ListUtil.isEmpty(messageList)) return entityList;
        for (Message message : messageList) {
            IMEvent.ChatRecordInfo chatRecord = new IMEvent.ChatRecordInfo();
            chatRecord.type = 2;
            chatRecord.conversation = conversation;
            chatRecord.content = getMessageText(message);

            // Each row wraps exactly one message in its own list.
            List<Message> messages = new ArrayList<>();
            messages.add(message);
            chatRecord.recordList = messages;
            String messagesUserName = getPrivateMessagesUserName(message);
            // Group and private rows both take the sender as title; group rows also get the group
            // name. Other conversation types get neither, though their sender name is still
            // collected below.
            if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
                chatRecord.title = messagesUserName;
                chatRecord.groupName = getMessageGroupName(message);
            } else if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
                chatRecord.title = messagesUserName;
                //如果是单聊会话内搜索 将会话标题设置为会话名
                chatRecord.conversationUserName = title;
            }

            // The contains check keeps the name list free of duplicates.
            if (!TextUtils.isEmpty(messagesUserName) && !mUserNameList.contains(messagesUserName)) {
                mUserNameList.add(messagesUserName);
            }
            entityList.add(chatRecord);
        }
        return entityList;
    }

    private String getMessageGroupName(Message message) {
        String messagesGroupNameText = "";
        IIMService imService = GetModuleServiceTool.getIMService();
        // The result is "" when the IM service is missing, the message is not a group message, or
        // it has no message extra; otherwise it is whatever groupName the extra holds.
        if (imService == null) return messagesGroupNameText;
        if (message != null && message.getConversationType() == Conversation.ConversationType.GROUP
                && message.getContent() != null) {
            MessageExtra messageExtra = imService.getMessageExtra(message.getContent());
            if (messageExtra == null) return messagesGroupNameText;
            messagesGroupNameText = messageExtra.groupName;
        }
        return messagesGroupNameText;
    }

    private String getPrivateMessagesUserName(Message message) {
        String privateMessagesUserNameText = "";
        IIMService imService = GetModuleServiceTool.getIMService();
        if (imService == null) return privateMessagesUserNameText;
        // Unlike the group name lookup, this applies to any conversation type.
        if (message != null && message.getContent() != null) {
            MessageExtra messageExtra = imService.getMessageExtra(message.getContent());
            if (messageExtra == null) return privateMessagesUserNameText;
            privateMessagesUserNameText = messageExtra.userName;
        }
        return privateMessagesUserNameText;
    }

    private String getMessageText(Message message) {
        String messagesContentText = "";
        if (message != null && message.getContent() != null) {
            MessageContent content = message.getContent();
            // Only a TextMessage gives text; every other content type leaves the row content as
            // "".
            if(content instanceof TextMessage){
                TextMessage textMessage = (TextMessage) content;
                messagesContentText = textMessage.getContent();
            }
        }
        return messagesContentText;
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // Returning true is what lets onEventMainThread receive the portrait job's result.
        return true;
    }
}
