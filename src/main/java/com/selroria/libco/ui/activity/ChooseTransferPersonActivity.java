/*
 * Lets the user pick one colleague to hand a form task over to, then opens AddOpinionActivity with
 * a transfer request. enter passes the task id, serial number, department, page type and node
 * data. initView reads them, switches the inherited picker to single choice, and adds the current
 * user to filterUserList before the base view is built. A single-choice tap builds a
 * LocalProcessTransferParam from the picked contact and the signed-in user, launches the opinion
 * screen with request code 105, and closes this picker.
 */
package com.selroria.libco.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.ui.activity.BaseChooseContactActivity;

import java.util.ArrayList;

public class ChooseTransferPersonActivity extends BaseChooseContactActivity {
    private String formTaskId;
    private String serialNum;
    private AddOpinionActivity.PageType mPageType;

    public static void enter(Activity activity, String formTaskId,
                             String serialNum, String deptId,
                             AddOpinionActivity.PageType pageType,
                             String nodeId, Integer nodeType) {
        Intent intent = new Intent(activity, ChooseTransferPersonActivity.class);
        intent.putExtra("ChooseTransferPersonActivity.formTaskId", formTaskId);
        intent.putExtra("ChooseTransferPersonActivity.serialNum", serialNum);
        intent.putExtra("ChooseTransferPersonActivity.deptId", deptId);
        intent.putExtra("ChooseTransferPersonActivity.pageType", pageType);
        intent.putExtra("node_id", nodeId);
        intent.putExtra("node_type", nodeType);
        activity.startActivity(intent);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // 是否注册 EventBus
        return true;
    }

    /**
     * Left empty; this screen acts on picks in singleChooseClickItem.
     */
    @Override
    public void onSureClick(ArrayList<ContactResponseResult.Contact> selectedContact) {
    }

    @Override
    protected void initView() {

        Intent intent = this.getIntent();
        if (intent != null) {
            formTaskId = intent.getStringExtra("ChooseTransferPersonActivity.formTaskId");
            serialNum = intent.getStringExtra("ChooseTransferPersonActivity.serialNum");
            mDeptId = intent.getStringExtra("ChooseTransferPersonActivity.deptId");
            mPageType = (AddOpinionActivity.PageType) intent.getSerializableExtra("ChooseTransferPersonActivity.pageType");
            nodeId = getIntent().getStringExtra("node_id");
            nodeType = getIntent().getIntExtra("node_type", 0);
            // mIsSingleChioce is set only when an Intent is present, and before super.initView()
            // is called.
            mIsSingleChioce = true;
        }
        setTitle("选择转交人");

        // The filter entry is added before super.initView(). It holds the signed-in user's user
        // name and real name, with an empty first field.
        addFilterUser();

        super.initView();
    }

    private void addFilterUser() {
        ContactResponseResult.Contact currentContact = new ContactResponseResult.Contact("", SharedData.Instance().getUserName(),
                SharedData.Instance().getRealName());
        filterUserList.add(currentContact);
    }

    boolean isSingleChooseClick = false;

    @Override
    public void singleChooseClickItem(ArrayList<ContactResponseResult.Contact> selectedContact) {
        // Only the first single-choice click that names a contact is acted on, so fast repeated
        // taps cannot open the opinion screen twice. The flag is never reset on this instance.
        if (isSingleChooseClick) {
            return;
        }
        if (selectedContact.isEmpty()) {
            showToast("请选择联系人");
            return;
        }

        // Only the first contact in the list is used. A null entry is ignored and leaves the flag
        // unset, so a later tap is still handled.
        ContactResponseResult.Contact selected = selectedContact.get(0);
        if (selected == null) {
            return;
        }
        isSingleChooseClick = true;

        StringBuilder sb = new StringBuilder();
        sb.append("转交给：");
        // The description prefers the real name and falls back to the user name. For example, an
        // empty realName with userName u gives 转交给：u.
        sb.append(TextUtils.isEmpty(selected.realName) ? selected.userName : selected.realName);

        ProcessEntity.LocalProcessTransferParam localParam = new ProcessEntity.LocalProcessTransferParam();
        localParam.formTaskId = formTaskId;
        localParam.serialNum = serialNum;
        // toUser is the picked contact's user name and fromUser is the signed-in user, whatever
        // name the description shows.
        localParam.toUser = selected.userName;
        localParam.fromUser = SharedData.Instance().getUserName();
        localParam.transferDesc = sb.toString();

        // No selection list is passed, unlike the copy flow, and the picker closes right after
        // launching the opinion screen.
        AddOpinionActivity.enterForResult(this, 105, mPageType, localParam, null);

        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply for request 105 finishes this screen; other codes or results are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 105:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

}
