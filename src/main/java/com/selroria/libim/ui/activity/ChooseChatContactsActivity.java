/*
 * Starts a chat with contacts picked from the organization tree. On confirm the current user is
 * filtered out. One remaining contact opens a private chat once a GetUserInfoListJob resolves
 * their user id, and two or more trigger a CreateGroupJob. Each result arrives on the event bus,
 * opens the conversation through the IM service and closes the screen, and a new group is also
 * written to the local group table. Both paths record an analytics call through collectAddLog,
 * which passes a prepared join point to the IMGroup aspect.
 */
package com.selroria.libim.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.libim.cache.IMCache;
import com.selroria.libim.include.IIMServiceImpl;
import com.selroria.libim.job.CreateGroupJob;
import com.selroria.libim.job.GetUserInfoListJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.logaspectj.IMGroup;
import com.selroria.libim.ui.fragment.OrganizationChooseContactFragment;
import com.selroria.mylubancommon.common.BVLogService;
import com.selroria.mylubancommon.database.BVPhoneDBHelper;
import com.selroria.mylubancommon.database.IMGroupInfo;
import com.selroria.mylubancommon.database.IMGroupInfoDao;
import com.selroria.mylubancommon.events.OrganizationEvent;
import com.selroria.mylubancommon.tools.ListUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChooseChatContactsActivity extends BaseChooseEnptContactsActivity {

    /**
     * Describes collectAddLog's signature. The static block builds it once at class load, and
     * every log call reuses it.
     */
    private static JoinPoint.StaticPart collectAddLogStaticPart;

    private OrganizationEvent.OrganizationContact contact;

    static {
        initStaticParts();
    }

    // 埋点切面所需的 collectAddLog 方法签名
    private static void initStaticParts() {
        Factory factory = new Factory("ChooseChatContactsActivity.java", ChooseChatContactsActivity.class);
        collectAddLogStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "collectAddLog",
                        "com.selroria.libim.ui.activity.ChooseChatContactsActivity", "java.lang.String:java.lang.String",
                        "functionGroup:function", "", "void"), 128);
    }

    /**
     * No extras are passed, and newFragment reads none.
     */
    public static void enter(Activity activity) {
        Intent intent = new Intent(activity, ChooseChatContactsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void clickConfirm(List<OrganizationEvent.OrganizationContact> contactList) {
        startConversation(contactList);
    }

    @Override
    protected OrganizationChooseContactFragment newFragment() {
        return OrganizationChooseContactFragment.newInstanceForStartConversation(true);
    }

    private void startConversation(List<OrganizationEvent.OrganizationContact> contactList) {
        if (ListUtil.isEmpty(contactList)) {
            return;
        }
        List<OrganizationEvent.OrganizationContact> selectContacts = new ArrayList<>();
        for (OrganizationEvent.OrganizationContact contact : contactList) {
            // The logged-in user is dropped by comparing user names, so each contact's userName
            // must be non-null. Example: the user plus one colleague leaves one contact and a
            // private chat, while the user alone leaves none and only a toast.
            if (!contact.userName.equals(SharedData.Instance().getLoginParam().username)) {
                selectContacts.add(contact);
            }
        }
        if (selectContacts.isEmpty()) {
            showToast("不能对自己发起聊天");
        } else if (selectContacts.size() == 1) {
            // Stored because the user-info result handler takes the chat title from this contact's
            // realName.
            contact = selectContacts.get(0);
            //埋点--IM模块功能调用(单聊)
            collectAddLog(BVLogService.Group.SINGLE_CHAT.getName(), BVLogService.Function.CREATE_CHAT.getName());
            // Only the user name is known here, and the private chat needs the IM user id that
            // this job looks up.
            startJobWithBusyIndicator(new GetUserInfoListJob(Collections.singletonList(contact.userName)), "正在发起聊天...");
        } else {
            //埋点--IM模块功能调用(群聊)
            collectAddLog(BVLogService.Group.GROUP_CHAT.getName(), BVLogService.Function.CREATE_GROUP.getName());
            // The group is created from the filtered list, which excludes the logged-in user.
            startJobWithBusyIndicator(new CreateGroupJob(selectContacts), "正在发起群聊...");
        }
    }

    /**
     * Uses the first returned user's id. A success with an empty list falls through to the error
     * branch.
     */
    public void onEventMainThread(IMEntity.GetUserInfoListResult result) {
        dismissBusyIndicator();
        if (result.isSucc && !ListUtil.isEmpty(result.userInfoList)) {
            IIMServiceImpl.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, result.userInfoList.get(0).userId, contact.realName);
            finish();
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    public void onEventMainThread(IMEntity.CreateGroupResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            IIMServiceImpl.getInstance().startConversation(this, Conversation.ConversationType.GROUP, result.groupId, result.groupName);
            // The IM kit's cached group name is refreshed right away, with no portrait.
            RongIM.getInstance().refreshGroupInfoCache(new Group(result.groupId, result.groupName, null));

            // 创建群的时候, 就将群信息入库
            IMGroupInfoDao groupInfoDao = BVPhoneDBHelper.getInstance().getIMGroupInfoDao();
            // Looks up the row for this app key and group id. unique() returns null when no such
            // row exists.
            IMGroupInfo groupInfo = groupInfoDao.queryBuilder()
                    .where(IMGroupInfoDao.Properties.AppKey.eq(IMCache.INSTANCE.appKey), IMGroupInfoDao.Properties.GroupId.eq(result.groupId))
                    .unique();
            // Both branches store the same fields and tag the group with the current enterprise. A
            // new row is inserted, and an existing one is updated in place.
            if (groupInfo == null) {
                groupInfo = new IMGroupInfo();
                groupInfo.setAppKey(IMCache.INSTANCE.appKey);
                groupInfo.setGroupId(result.groupId);
                groupInfo.setGroupName(result.groupName);
                groupInfo.setEpid(SharedData.Instance().getCurEnterpriseId());
                groupInfo.setEpName(SharedData.Instance().getCurEnterpriseName());
                groupInfoDao.insertOrReplace(groupInfo);
            } else {
                groupInfo.setAppKey(IMCache.INSTANCE.appKey);
                groupInfo.setGroupId(result.groupId);
                groupInfo.setGroupName(result.groupName);
                groupInfo.setEpid(SharedData.Instance().getCurEnterpriseId());
                groupInfo.setEpName(SharedData.Instance().getCurEnterpriseName());
                groupInfoDao.update(groupInfo);
            }

            finish();
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }

    /**
     * Each call combines the static part and the two arguments into a join point, then passes it
     * and the values to the IMGroup aspect's log2.
     */
    private void collectAddLog(String functionGroup, String function) {
        JoinPoint point = Factory.makeJP(collectAddLogStaticPart, this, this, functionGroup, function);
        IMGroup.aspectOf().log2(point, functionGroup, function);
    }
}
