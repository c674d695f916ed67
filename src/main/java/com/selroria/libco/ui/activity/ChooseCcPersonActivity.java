/*
 * Lets the user pick one or more contacts as copy recipients for a form task, then hands them to
 * AddOpinionActivity. enter packs the task id, department, page type and node data into the
 * Intent, and initView unpacks them into fields, some of them inherited, before the base contact
 * list is built. onSureClick turns the chosen contacts into a LocalProcessCcParam and opens the
 * opinion screen with request code 100. A RESULT_OK reply to that code closes this screen as well.
 */
package com.selroria.libco.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.selroria.libco.jobparam.ProcessEntity;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.ui.activity.BaseChooseContactActivity;

import java.util.ArrayList;

public class ChooseCcPersonActivity extends BaseChooseContactActivity {
    private String formTaskId;
    /**
     * Holds the last confirmed selection. onSureClick replaces it with the list passed in (the
     * same reference) and passes it on to the opinion screen.
     */
    private ArrayList<ContactResponseResult.Contact> mSelectedContactList = new ArrayList<>();
    private AddOpinionActivity.PageType mPageType;

    /**
     * node_type is stored from an Integer, and initView reads it back with getIntExtra, giving 0
     * when it is absent.
     */
    public static void enter(Activity activity, String formTaskId,
                             String deptId, AddOpinionActivity.PageType pageType,
                             String nodeId, Integer nodeType) {
        Intent intent = new Intent(activity, ChooseCcPersonActivity.class);
        intent.putExtra("ChooseCcPersonActivity.formTaskId", formTaskId);
        intent.putExtra("ChooseCcPersonActivity.deptId", deptId);
        intent.putExtra("ChooseCcPersonActivity.pageType", pageType);
        intent.putExtra("node_id", nodeId);
        intent.putExtra("node_type", nodeType);
        activity.startActivity(intent);
    }


    @Override
    public void onSureClick(ArrayList<ContactResponseResult.Contact> selectedContact) {
        // An empty selection stops here with a toast, so the opinion screen never receives an
        // empty copy list.
        if (selectedContact.isEmpty()) {
            Toast.makeText(this, "请选择联系人", Toast.LENGTH_SHORT).show();
            return;
        }

        mSelectedContactList = selectedContact;

        ArrayList<String> contacts = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("抄送给：");
        // Display names and user names are gathered in one pass in the same order. For example,
        // contacts with real names A and B give the detail text 抄送给：A;B; (each name followed by a
        // semicolon) alongside their two user names.
        for (ContactResponseResult.Contact contact : selectedContact) {
            sb.append(contact.realName).append(";");
            contacts.add(contact.userName);
        }

        ProcessEntity.LocalProcessCcParam localParam = new ProcessEntity.LocalProcessCcParam();
        localParam.formTaskId = formTaskId;
        localParam.copyToUsers = contacts;
        localParam.copyToUsersDetail = sb.toString();

        AddOpinionActivity.enterForResult(this, 100, mPageType, localParam, mSelectedContactList);
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        // 是否注册 EventBus
        return true;
    }

    @Override
    protected void initView() {

        Intent intent = this.getIntent();
        if (intent != null) {
            formTaskId = intent.getStringExtra("ChooseCcPersonActivity.formTaskId");
            // mDeptId, nodeId and nodeType are inherited fields; they and the title are all set
            // before super.initView() is called.
            mDeptId = intent.getStringExtra("ChooseCcPersonActivity.deptId");
            mPageType = (AddOpinionActivity.PageType) intent.getSerializableExtra("ChooseCcPersonActivity.pageType");
            nodeId = getIntent().getStringExtra("node_id");
            nodeType = getIntent().getIntExtra("node_type", 0);
        }

        setTitle("选择抄送人");

        super.initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the opinion screen for request 100 closes this picker; any
        // other result leaves the selection open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }


}
