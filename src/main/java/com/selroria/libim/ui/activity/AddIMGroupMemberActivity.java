/*
 * Lets the user pick enterprise contacts from the organization tree and adds them to an existing
 * IM group. The base class builds the picker through newFragment, which also loads the preselected
 * list from the intent, and initView then shows that list. On confirm, contacts marked not enabled
 * are dropped and the rest go to a JoinGroupJob. The result arrives on the event bus, and a
 * success is forwarded to the JS layer as an IMMembersUpdated event.
 */
package com.selroria.libim.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selroria.lbcommon.application.SharedData;
import com.selroria.libim.job.JoinGroupJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.UpdatedIMMember;
import com.selroria.libim.ui.fragment.OrganizationChooseContactFragment;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.mylubancommon.events.OrganizationEvent;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class AddIMGroupMemberActivity extends BaseChooseEnptContactsActivity {

    /**
     * Set in newFragment from the intent extra. It may be null when the caller passed none, which
     * updateSelected shows as an empty selection.
     */
    private ArrayList<OrganizationEvent.OrganizationContact> initContactList;

    /**
     * 进入组织架构添加群成员界面
     *  @param activity
     * @param initContactList 初始选中的企业联系人
     * @param groupId 群ID
     * @param epid
     * @param enterpriseName
     */
    public static void enter(Activity activity,
                             ArrayList<OrganizationEvent.OrganizationContact> initContactList,
                             String groupId, Integer epid, String enterpriseName) {
        // The extra keys written here are read back by name in newFragment, initView and
        // addIMGroupMember, so they must stay in step.
        Intent intent = new Intent(activity, AddIMGroupMemberActivity.class);
        intent.putExtra("initContactList", initContactList);
        intent.putExtra("groupId", groupId);
        intent.putExtra("epid", epid);
        intent.putExtra("enterpriseName", enterpriseName);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();

        // 更新 Top Bar 的标题
        String enterpriseName = getIntent().getStringExtra("enterpriseName");
        if (TextUtils.isEmpty(enterpriseName)) {
            enterpriseName = SharedData.Instance().getCurEnterpriseName();
        }
        topBar.setTitle(enterpriseName);
        // initContactList is already filled at this point, because super.initView() calls
        // newFragment before returning.
        updateSelected(initContactList);
    }

    @Override
    protected void clickConfirm(List<OrganizationEvent.OrganizationContact> contactList) {
        if (contactList == null) {
            return;
        }
        List<OrganizationEvent.OrganizationContact> disableContactList = new ArrayList<>();
        for (OrganizationEvent.OrganizationContact contact : contactList) {
            if (!contact.enable) {
                disableContactList.add(contact);
            }
        }
        // Contacts with enable false cannot be removed from the selection, so if every selected
        // contact is one of them there is nothing new to add. An empty list also lands here, since
        // 0 equals 0. Example: with 3 selected and 2 disabled, 1 contact is sent to
        // addIMGroupMember.
        if (disableContactList.size() == contactList.size()) {
            showToast("请选择要添加的成员");
            return;
        }
        contactList.removeAll(disableContactList);

        addIMGroupMember(contactList);
    }

    @Override
    protected OrganizationChooseContactFragment newFragment() {
        Intent intent = getIntent();
        // Falls back to the current enterprise id when no epid value was supplied.
        Integer epid = intent.getIntExtra("epid", SharedData.Instance().curEnterpriseId);
        initContactList = (ArrayList<OrganizationEvent.OrganizationContact>) intent.getSerializableExtra("initContactList");
        return OrganizationChooseContactFragment.newInstanceForAddContact(initContactList, epid);
    }

    private void addIMGroupMember(List<OrganizationEvent.OrganizationContact> contactList) {
        if (ListUtil.isEmpty(contactList)) {
            return;
        }
        String groupId = getIntent().getStringExtra("groupId");

        // Each contact contributes only its user name, real name and portrait id. The group id
        // comes from the extra set in enter.
        IMEntity.JoinGroupParam joinGroupParam = new IMEntity.JoinGroupParam();
        joinGroupParam.groupId = groupId;
        joinGroupParam.userList = new ArrayList<>();
        for (OrganizationEvent.OrganizationContact contact : contactList) {
            IMEvent.NativeToRNUserInfo userInfo = new IMEvent.NativeToRNUserInfo();
            userInfo.userName = contact.userName;
            userInfo.realName = contact.realName;
            userInfo.portraitUuid = contact.portraitUuid;
            joinGroupParam.userList.add(userInfo);
        }

        // The outcome comes back asynchronously as a JoinGroupResult to onEventMainThread below,
        // which dismisses this indicator.
        startJobWithBusyIndicator(new JoinGroupJob(joinGroupParam), "正在添加群成员...");
    }

    /**
     * This is an event bus callback; the base class registers for the bus. On success the returned
     * user infos are serialized with Gson and sent to the JS side, and then the screen closes. If
     * the RN service is unavailable, the screen stays open and shows no toast.
     */
    public void onEventMainThread(IMEntity.JoinGroupResult result) {
        dismissBusyIndicator();
        if (result.isSucc) {
            IRNService rnService = GetModuleServiceTool.getRNService();
            if (rnService != null) {
                showToast("添加成功");
                UpdatedIMMember updatedIMMember = new UpdatedIMMember(true, result.userInfos);
                rnService.sendEventToJs("IMMembersUpdated", new Gson().toJson(updatedIMMember));
                finish();
            }
        } else if (!result.isExceptionHandled) {
            showToast(result.getErrMsg());
        }
    }
}
