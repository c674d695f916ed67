/*
 * Lets the user check several group members and removes them from the group. enter passes the
 * members as a Parcelable list and the group id as extras, and initView reads them; an empty
 * member list closes the screen. Tapping a member toggles its check flag and keeps selectedList in
 * step. The top bar's text button, labelled with the count, builds a LeaveGroupParam from the
 * selection and runs LeaveGroupJob. Its result arrives in onEventMainThread, which on success
 * sends the updated members to the JS side as an IMMembersUpdated event.
 */
package com.selroria.libim.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.selroria.lbcommon.ui.view.TopBar;
import com.selroria.libim.R;
import com.selroria.libim.job.LeaveGroupJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.libim.jobparam.UpdatedIMMember;
import com.selroria.libim.ui.adapter.FrequentContactsAdapter;
import com.selroria.libmodulebridge.events.IMEvent;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RemoveMemberActivity extends BaseSelectMemberActivity {


  public static void enter(Activity context, ArrayList<OrganizationEntity.FrequentContact> contactList, String groupId) {
    Intent intent = new Intent(context, RemoveMemberActivity.class);
    intent.putParcelableArrayListExtra("groupMember", contactList);
    intent.putExtra("groupId", groupId);
    context.startActivity(intent);
  }

  private List<OrganizationEntity.FrequentContact> mContactList;
  /**
   * Holds the checked contacts in tap order. It is the only source used to build the removal
   * request.
   */
  private List<OrganizationEntity.FrequentContact> selectedList = new ArrayList<>();

  @Override
  protected void initView() {
    super.initView();
    topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择群组成员", R.drawable.topbar_bg2);
    topBar.setTextBtnClickListener(new TopBar.OnTextBtnClickListener() {
      @Override
      public void onTextClick() {
        IMEntity.LeaveGroupParam leaveGroupParam = new IMEntity.LeaveGroupParam();
        // Reads the group id from the Intent at click time, since no field keeps it.
        leaveGroupParam.groupId = getIntent().getStringExtra("groupId");
        leaveGroupParam.userList = new ArrayList<>();
        // An empty selection gives an empty userList. The button's label is also cleared in that
        // case.
        for (OrganizationEntity.FrequentContact frequentContact : selectedList) {
          IMEvent.NativeToRNUserInfo userInfo = new IMEvent.NativeToRNUserInfo();
          userInfo.userId = frequentContact.userId;
          // Each selected contact must carry a non-null contact record, because its fields are
          // read directly.
          userInfo.userName = frequentContact.contact.userName;
          userInfo.realName = frequentContact.contact.realName;
          userInfo.portraitUuid = frequentContact.contact.portraitUuid;
          leaveGroupParam.userList.add(userInfo);
        }

        LeaveGroupJob job = new LeaveGroupJob(leaveGroupParam);
        startJobWithBusyIndicator(job, "正在移除群成员...");
      }
    });

    adapter.setCheck(true);

    adapter.setOnFrequentContactClickListener(new FrequentContactsAdapter.OnFrequentContactClickListener() {
      @Override
      public void onClick(OrganizationEntity.FrequentContact contact) {
        contact.check = !contact.check;
        if (contact.check) {
          // The contains check keeps a contact from being added twice if its flag and the list
          // fall out of step.
          if (!selectedList.contains(contact)) {
            selectedList.add(contact);
          }
        } else {
          selectedList.remove(contact);
        }

        // Redraws only the toggled row, whose position comes from indexOf on the adapter's data.
        adapter.notifyItemChanged(adapter.getData().indexOf(contact));

        if (ListUtil.isEmpty(selectedList)) {
          topBar.setTextBtnContent("");
        } else {
          // For example, with three members checked the button reads 删除（3）. Locale.CHINA fixes how
          // the digits are formatted.
          topBar.setTextBtnContent(String.format(Locale.CHINA, "删除（%d）", selectedList.size()));
        }

      }
    });


    mContactList = getIntent().getParcelableArrayListExtra("groupMember");
    if (ListUtil.isEmpty(mContactList)) {
      finish();
      return;
    }

    handleFrequentContacts(mContactList);
  }

  public void onEventMainThread(IMEntity.LeaveGroupResult event) {
    dismissBusyIndicator();
    if (event.isSucc) {
      showToast("移除成功");
      IRNService service = GetModuleServiceTool.getRNService();
      if (service != null) {
        // The false flag plus the user infos returned by the job make up the payload that is
        // serialised to JSON for the JS side.
        UpdatedIMMember updatedIMMember = new UpdatedIMMember(false, event.userInfos);
        service.sendEventToJs("IMMembersUpdated", new Gson().toJson(updatedIMMember));
        finish();
      }
    } else {
      if (!event.isExceptionHandled) {
        showToast(event.getErrMsg());
      }
    }

  }
}
