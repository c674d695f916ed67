/*
 * Binds each AccountItemData to a list row by setting its icon and name. It shows the
 * unhandled-marker view only when isHaveUnhandle is set.
 */
package com.selroria.bimview4phone.ui.adapter;

import android.content.Context;

import com.selroria.bimview4phone.R;
import com.selroria.bimview4phone.ui.fragment.AccountSetFragment;
import com.selroria.mobileui.adapter.BaseAdapterHelper;
import com.selroria.mobileui.adapter.QuickAdapter;

import java.util.List;

public class AccountSetAdapter  extends QuickAdapter<AccountSetFragment.AccountItemData> {

    public AccountSetAdapter(Context context, int layoutResId, List<AccountSetFragment.AccountItemData> data) {
        super(context, layoutResId, data);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, AccountSetFragment.AccountItemData item) {
        helper.setImageResource(R.id.iv_account_set, item.iconID);
        helper.setVisible(R.id.v_unhandle_shape, item.isHaveUnhandle);
        helper.setText(R.id.tv_account_name, item.text);
        // The extra text view is reset on every bind, with background color 0 and empty text, so a
        // recycled row never keeps earlier content.
        helper.setBackgroundColor(R.id.tv_extra, 0);
        helper.setText(R.id.tv_extra, "");
    }
}
