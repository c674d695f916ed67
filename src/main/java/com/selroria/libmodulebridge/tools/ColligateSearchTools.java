/*
 * Maps a search category to the fragment that shows it, and turns a tapped search result into
 * navigation. newSearchFragmentInstance picks a fragment class by MultipleSearchType and passes
 * the type and keyword to it as fragment arguments. clickItem reads the result's item type, casts
 * the result to the matching entity, and opens a project, a user detail page, a group chat, a
 * single chat at one message, or a chat record list. Module services come from
 * GetModuleServiceTool and are null-checked before use, and screens are launched from the current
 * top Activity.
 */
package com.selroria.libmodulebridge.tools;

import android.app.Activity;
import android.os.Bundle;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libmodulebridge.enums.MultipleSearchType;
import com.selroria.libmodulebridge.events.ColligateSearchEvent;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.module.service.IBimService;
import com.selroria.libmodulebridge.module.service.IIMService;
import com.selroria.libmodulebridge.ui.activity.SearchChatRecordListActivity;
import com.selroria.libmodulebridge.ui.fragment.BaseColligateSearchFragment;
import com.selroria.libmodulebridge.ui.fragment.ChatRecordSearchFragment;
import com.selroria.libmodulebridge.ui.fragment.ColligateSearchFragment;
import com.selroria.libmodulebridge.ui.fragment.ContactsSearchFragment;
import com.selroria.libmodulebridge.ui.fragment.DeptSearchFragment;
import com.selroria.libmodulebridge.ui.fragment.MyGroupSearchFragment;
import com.selroria.libmodulebridge.ui.fragment.ProjSearchFragment;
import com.selroria.lubanmobile.application.ApplicationHolder;
import com.selroria.mylubancommon.events.LibBimCommonEvent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合搜索Tools
 */
public class ColligateSearchTools {

    public static BaseColligateSearchFragment newSearchFragmentInstance(MultipleSearchType searchType, String searchKey){
        // A null type returns a plain ColligateSearchFragment with no arguments at all, so that
        // fragment must cope with a missing bundle.
        if (searchType == null) {
            return new ColligateSearchFragment();
        }
        BaseColligateSearchFragment searchFragment;
        if (searchType == MultipleSearchType.All) {
            searchFragment = new ColligateSearchFragment();
        } else if (searchType == MultipleSearchType.DEPT) {
            searchFragment = new DeptSearchFragment();
        } else if (searchType == MultipleSearchType.PROJ) {
            searchFragment = new ProjSearchFragment();
        } else if (searchType == MultipleSearchType.CONTACTS) {
            searchFragment = new ContactsSearchFragment();
        } else if (searchType == MultipleSearchType.GROUP) {
            searchFragment = new MyGroupSearchFragment();
        } else if (searchType == MultipleSearchType.CHAT) {
            searchFragment = new ChatRecordSearchFragment();
        } else {
            searchFragment = new ColligateSearchFragment();
        }

        // The fragment receives its category and keyword under these two keys, so the keys must
        // match the ones the fragments read.
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchType", searchType);
        bundle.putString("searchKey",searchKey);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    public static void clickItem(MultiItemEntity itemEntity,String keyWord) {
        if(itemEntity==null){
            return;
        }
        // Each case casts itemEntity to a concrete class, so the item type must agree with the
        // entity's real class or the cast throws; unlisted item types do nothing.
        switch (itemEntity.getItemType()){
            case 3:{ //项目
                IBimService bimService = GetModuleServiceTool.getBimService();
                if (bimService != null) {
                    bimService.enterProjNavigationActivity((LibBimCommonEvent.ProjectBVMInfo)itemEntity);
                }
                break;
            }
            case 4:{ //联系人
                IIMService service = GetModuleServiceTool.getIMService();
                if(service!=null){
                    ColligateSearchEvent.ContactsEntity contactsEntity = (ColligateSearchEvent.ContactsEntity)itemEntity;
                    // The second argument is passed empty, and the user detail page is scoped to
                    // the enterprise currently held in SharedData.
                    service.enterUserDetailActivity(contactsEntity.userName,  "", SharedData.Instance().curEnterpriseId );
                }
                break;
            }
            case 6:{ //群组
                IIMService service = GetModuleServiceTool.getIMService();
                if (service != null) {
                    IMEvent.GroupInfo groupInfo = (IMEvent.GroupInfo) itemEntity;
                    Activity activity = ApplicationHolder.Instance().getTopActivity();
                    service.startConversation(activity, Conversation.ConversationType.GROUP, groupInfo.groupId, groupInfo.groupName);
                }
                break;
            }
            case 5:{ //聊天记录
                IMEvent.ChatRecordInfo chatRecordInfo = (IMEvent.ChatRecordInfo) itemEntity;
                // A null record list counts as zero records, which takes the multi-record branch
                // below.
                int recordNum = 0 ;
                if (chatRecordInfo.recordList == null) {
                    recordNum = 0 ;
                } else {
                    recordNum = chatRecordInfo.recordList.size();
                }
                // Exactly one match opens the conversation positioned at that message's sent time,
                // while zero or several matches open the record list instead; e.g. a recordList of
                // size 3 goes to SearchChatRecordListActivity.
                if(recordNum ==1){ //只有一条聊天记录的直接进入聊天界面
                    IIMService service = GetModuleServiceTool.getIMService();
                    if (service != null) {
                        // Without a conversation there is no type or target id to open, so the
                        // click is dropped.
                        if(chatRecordInfo.conversation==null){
                            break;
                        }
                        Activity activity = ApplicationHolder.Instance().getTopActivity();
                        // The title stays empty for conversation types other than group and
                        // private.
                        String titel = "";
                        if(chatRecordInfo.conversation.getConversationType()== Conversation.ConversationType.GROUP) {
                            titel = chatRecordInfo.groupName;
                        }else if(chatRecordInfo.conversation.getConversationType()== Conversation.ConversationType.PRIVATE){
                            titel = chatRecordInfo.conversationUserName;
                        }
                        RongIM.getInstance().startConversation(activity,
                                chatRecordInfo.conversation.getConversationType(), chatRecordInfo.conversation.getTargetId(), titel,
                                chatRecordInfo.recordList.get(0).getSentTime());
                    }
                }else { //多条聊天记录的进入聊天记录列表界面
                    Activity activity = ApplicationHolder.Instance().getTopActivity();
                    SearchChatRecordListActivity.enter( activity,(ArrayList<Message>)chatRecordInfo.recordList, chatRecordInfo.conversation,keyWord,chatRecordInfo.title);
                }

                break;
            }
        }
    }
}
