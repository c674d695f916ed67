/*
 * Picks a new owner for a group from its member list and transfers ownership. enter passes the
 * members and the group id as extras. initView turns off check state, reads the extras and closes
 * the screen when the list is missing or empty. Tapping a member opens a confirmation dialog
 * naming them, and confirming runs TransferGroupAdminJob with the stored group id and that
 * member's user id. onEventMainThread hides the busy indicator; on success it forwards the
 * returned owner to the JS side as IMGroupOwnerUpdated and closes, and on failure it toasts any
 * unhandled error.
 */
package com.selroria.libim.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selroria.libim.R;
import com.selroria.libim.job.TransferGroupAdminJob;
import com.selroria.libim.jobparam.IMEntity;
import com.selroria.libim.jobparam.IMGroupOwner;
import com.selroria.libim.jobparam.OrganizationEntity;
import com.selroria.libim.ui.adapter.FrequentContactsAdapter;
import com.selroria.libmodulebridge.tools.GetModuleServiceTool;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.router.service.IRNService;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectNewGroupOwnerActivity extends BaseSelectMemberActivity {


  public static void enter(Activity context, ArrayList<OrganizationEntity.FrequentContact> contactList, String groupId) {
    Intent intent = new Intent(context, SelectNewGroupOwnerActivity.class);
    intent.putParcelableArrayListExtra("groupMember", contactList);
    intent.putExtra("groupId", groupId);
    context.startActivity(intent);
  }

  protected List<OrganizationEntity.FrequentContact> mContactList;
  private String mGroupId;

  @Override
  protected void initView() {
    super.initView();
    topBar.initViews(R.drawable.topbar_back_selector, -1, -1, "选择新群主", R.drawable.topbar_bg2);

    // Only one member can be chosen here, so rows show no check state and a tap goes straight to
    // confirmation.
    adapter.setCheck(false);
    adapter.setOnFrequentContactClickListener(new FrequentContactsAdapter.OnFrequentContactClickListener() {
      @Override
      public void onClick(OrganizationEntity.FrequentContact contact) {
        showConfirmDialog(contact);
      }
    });

    Intent intent = getIntent();
    if (intent == null) {
      finish();
      return;
    }

    // Kept in a field because startTransferGroupAdminJob needs it after the dialog closes. A
    // missing extra leaves it null.
    mGroupId = intent.getStringExtra("groupId");

    mContactList = intent.getParcelableArrayListExtra("groupMember");
    if (ListUtil.isEmpty(mContactList)) {
      finish();
      return;
    }

    handleFrequentContacts(mContactList);
  }

  private void showConfirmDialog(final OrganizationEntity.FrequentContact contact) {
    ContactResponseResult.Contact contactInfo = contact.contact;
    String userName = "";
    if (contactInfo != null) {
      // The name prefers realName and falls back to userName when realName is empty. With no
      // contact record it stays empty, so the message reads 确认选择为新群主?.
      userName = TextUtils.isEmpty(contactInfo.realName) ? contactInfo.userName : contactInfo.realName;
    }

    AlertDialog dialog = new AlertDialog.Builder(this)
        .setTitle("提示")
        .setMessage("确认选择" + userName + "为新群主?")
        .setNegativeButton("取消", null)
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            startTransferGroupAdminJob(contact);
          }
        })
        .show();
    // Tapping outside the dialog dismisses it without starting the transfer.
    dialog.setCanceledOnTouchOutside(true);
  }

  private void startTransferGroupAdminJob(OrganizationEntity.FrequentContact contact) {
    IMEntity.TransferGroupParam param = new IMEntity.TransferGroupParam();
    IMEntity.TransferGroupAdmin groupAdmin = new IMEntity.TransferGroupAdmin();
    groupAdmin.groupId = mGroupId;
    groupAdmin.adminId = contact.userId;
    param.groupAdmin = groupAdmin;
    // The owner record carries the user id and userName (empty when the contact is missing), not
    // the realName shown in the dialog.
    param.groupOwner = new IMGroupOwner(groupAdmin.adminId, contact.contact != null ? contact.contact.userName : "");

    TransferGroupAdminJob job = new TransferGroupAdminJob(param);
    startJobWithBusyIndicator(job, "正在群转让...");
  }

  public void onEventMainThread(IMEntity.TransferGroupAdminResult event) {
    dismissBusyIndicator();
    if (event.isSucc) {
      IRNService service = GetModuleServiceTool.getRNService();
      if (service != null) {
        // Serialises the owner object returned by the job to JSON. When no RN service is available
        // the event is skipped, but the screen still closes.
        service.sendEventToJs("IMGroupOwnerUpdated", new Gson().toJson(event.groupOwner));
      }

      finish();
    } else {
      // Errors the job has already dealt with are not shown again.
      if (!event.isExceptionHandled) {
        showToast(event.getErrMsg());
      }
    }

  }
}
