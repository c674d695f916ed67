/*
 * Lets a caller pick enterprise contacts and returns them through startActivityForResult.
 * newFragment reads the enterprise id and the preselected list from the intent, and initView shows
 * that list. Confirming sends the selected list back under the result extra and closes the screen.
 */
package com.selroria.libim.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selroria.lbcommon.application.SharedData;
import com.selroria.libim.ui.fragment.OrganizationChooseContactFragment;
import com.selroria.mylubancommon.events.OrganizationEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseEnptContactsActivity extends BaseChooseEnptContactsActivity {

    private ArrayList<OrganizationEvent.OrganizationContact> mInitContactList;

    /**
     * 进入选择企业通讯录界面
     *
     * @param activity
     * @param initContactList 初始选中的企业联系人
     * @param epid
     * @param enterpriseName
     */
    public static void enter(Activity activity,
                             ArrayList<OrganizationEvent.OrganizationContact> initContactList,
                             Integer epid,
                             String enterpriseName, int requestCode) {
        Intent intent = new Intent(activity, ChooseEnptContactsActivity.class);
        intent.putExtra("initContactList", initContactList);
        intent.putExtra("epid", epid);
        intent.putExtra("enterpriseName", enterpriseName);
        // The caller gets the selection back in onActivityResult with this requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void updateSelected(List<OrganizationEvent.OrganizationContact> selectedUserList) {
        super.updateSelected(selectedUserList);
        // Keeps confirm enabled even with nothing selected, so an empty selection can be returned.
        // The base item-click path also goes through this override.
        confirmTv.setEnabled(true);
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
        // mInitContactList was already set by newFragment during super.initView().
        updateSelected(mInitContactList);
    }

    @Override
    protected void clickConfirm(List<OrganizationEvent.OrganizationContact> contactList) {
        Intent intent = new Intent();
        // The cast requires the runtime list to be Serializable, and the caller reads it back from
        // the result extra.
        intent.putExtra("result", (Serializable) contactList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected OrganizationChooseContactFragment newFragment() {
        Intent intent = getIntent();
        // Falls back to the current enterprise id when no epid value was supplied.
        Integer epid = intent.getIntExtra("epid", SharedData.Instance().curEnterpriseId);
        mInitContactList = (ArrayList<OrganizationEvent.OrganizationContact>) intent.getSerializableExtra("initContactList");
        return OrganizationChooseContactFragment.newInstanceForAddContact(mInitContactList, epid);
    }
}
