/*
 * Concrete contact picker started through enterForResult, which packs every option into Intent
 * extras. initView unpacks them into the base class fields, merges creators, preselected, filtered
 * and sign-off users into the base lists without duplicates, and only then calls super.initView,
 * so the fragments are built from complete lists. Creators are merged before preselected users, so
 * a creator enters the selected list locked and is not added a second time. On confirm it returns
 * the contacts under "selectContactListKey", plus the sign-off list under "key_sign_contacts" when
 * sign-off is enabled.
 */
package com.selroria.mylubancommon.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selroria.mylubancommon.events.ContactResponseResult;
import com.selroria.mylubancommon.ui.adapter.ChooseContactAdapter;

import java.util.ArrayList;

/**
 * 描述 选择联系人界面
 */
public class ChooseContactActivity extends BaseChooseContactActivity {

    /**
     * Each extra key written here must match the key read back in initView.
     */
    public static void enterForResult(Activity activity, 
                                      int requestCode, 
                                      String title, 
                                      ArrayList<ContactResponseResult.Contact> selectedContact,
                                      ArrayList<ContactResponseResult.Contact> filterContact, 
                                      ArrayList<ContactResponseResult.Contact> createContact, 
                                      ArrayList<String> signContact,
                                      boolean isSingleChioce,
                                      boolean isNeedSign,
                                      String deptId,
                                      String nodeId,
                                      Integer nodeType) {
        Intent intent = new Intent(activity, ChooseContactActivity.class);
        intent.putExtra("title", title);
        intent.putParcelableArrayListExtra("select_user_name", selectedContact);
        intent.putParcelableArrayListExtra("filter_user_name", filterContact);
        intent.putParcelableArrayListExtra("create_user_name", createContact);
        intent.putStringArrayListExtra("sign_user_name", signContact);
        intent.putExtra("is_single_choice", isSingleChioce);
        intent.putExtra("is_need_sign", isNeedSign);
        intent.putExtra("dept_id", deptId);
        intent.putExtra("node_id", nodeId);
        intent.putExtra("node_type", nodeType);
        activity.startActivityForResult(intent, requestCode);
    }
    
    /**
     * These start empty but are replaced by whatever initView reads from the Intent, which can be
     * null, hence the null checks in the add methods.
     */
    private ArrayList<ContactResponseResult.Contact> mSelectedContact = new ArrayList<>();
    private ArrayList<ContactResponseResult.Contact> mFilterContact = new ArrayList<>();
    private ArrayList<ContactResponseResult.Contact> mCreateContact = new ArrayList<>();
    private ArrayList<String> mSignContact = new ArrayList<>();

    @Override
    public void onSureClick(ArrayList<ContactResponseResult.Contact> selectedContact) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("selectContactListKey", selectedContact);
     
        // The sign-off list is added only when sign-off is enabled; otherwise that key is absent
        // from the result.
        if (isNeedSign) {
            intent.putStringArrayListExtra("key_sign_contacts", signUserList);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }


    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // Each of these returns null when its extra was not supplied.
        mSelectedContact = getIntent().getParcelableArrayListExtra("select_user_name");
        mFilterContact = getIntent().getParcelableArrayListExtra("filter_user_name");
        mCreateContact = getIntent().getParcelableArrayListExtra("create_user_name");
        mSignContact = getIntent().getStringArrayListExtra("sign_user_name");
        mIsSingleChioce = getIntent().getBooleanExtra("is_single_choice",false);
        isNeedSign = getIntent().getBooleanExtra("is_need_sign", false);
        mDeptId = getIntent().getStringExtra("dept_id");
        nodeId = getIntent().getStringExtra("node_id");
        // Missing values read as 0, so nodeType is non-null before super.initView unboxes it.
        nodeType = getIntent().getIntExtra("node_type", 0);
        // Order matters: creators go in first so they are locked in the selected list, and every
        // list must be filled before super.initView copies them into the fragment Bundle.
        addCreateContact();
        addSelectedUser();
        addFilterUser();
        
        //添加设置项目组审批人员
        addSignContact();
        
        // Must stay last, because the base initView builds the fragments and the confirm label
        // from the lists filled above.
        super.initView();
    }

    private void addSelectedUser() {
        if(mSelectedContact != null && !mSelectedContact.isEmpty()){
            for (ContactResponseResult.Contact contact : mSelectedContact){
                // Converts each preselected Contact into a ContactInfo and skips one already
                // present by equality, including creators added just before.
                ChooseContactAdapter.ContactInfo userInfo = new ChooseContactAdapter.ContactInfo(contact.portraitUuid, contact.userName, contact.realName);
                if(!selectedUserList.contains(userInfo)){
                    selectedUserList.add(userInfo);
                }
            }
        }
    }

    private void addFilterUser() {
        if(mFilterContact != null && !mFilterContact.isEmpty()){
            for (ContactResponseResult.Contact contact : mFilterContact){
                if(!filterUserList.contains(contact)){
                    filterUserList.add(contact);
                }
            }
        }
    }
    

    private void addCreateContact() {
        //将创建人设置为选中，不可移除
        if (mCreateContact != null && !mCreateContact.isEmpty()) {
            for (ContactResponseResult.Contact contact : mCreateContact) {
                if (!createUserList.contains(contact)) {
                    createUserList.add(contact);
                    //默认是可以选择的，在加入已选列表中的时候设置为不可选
                    ChooseContactAdapter.ContactInfo contactInfo = new ChooseContactAdapter.ContactInfo(contact.portraitUuid, contact.userName, contact.realName);
                    if (!selectedUserList.contains(contactInfo)) {
                        // Only a newly added entry is locked; one already present keeps its
                        // current flag.
                        contactInfo.isSelectable = false;
                        selectedUserList.add(contactInfo);
                    }
                }
            }
        }

    }

    private void addSignContact() {
        if (mSignContact != null && !mSignContact.isEmpty()) {
            for (String contact : mSignContact){
                // Drops duplicate names from the sign-off list.
                if (!signUserList.contains(contact)) {
                    signUserList.add(contact);
                }
            }
        }
    }


}
