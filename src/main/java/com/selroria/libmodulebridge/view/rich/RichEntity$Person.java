package com.selroria.libmodulebridge.view.rich;

import com.selroria.mylubancommon.events.ContactResponseResult;

import java.util.ArrayList;

public class RichEntity$Person extends RichEntity$BaseRowItem {

    @Override
    public int getItemType() {
        // Returns 90 when read-only and 91 when editable; both layouts are registered together in
        // initArray.
        return !isEdit ? 90 : 91;
    }

    public ArrayList<ContactResponseResult.Contact> contactList;
    public String deptId;

    public boolean multiSelect;

}
