/*
 * Binds offline-management menu rows: a title, an optional second line shown only when it has
 * text, and an optional badge.
 */
package com.selroria.mine.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.mine.R;
import com.selroria.mylubancommon.offline.data.OfflineManageEntity;

import java.util.List;

public class OfflineManageListAdapter extends QuickAdapter<OfflineManageEntity.OfflineManageListItem> {

    public OfflineManageListAdapter(int layoutResId, List<OfflineManageEntity.OfflineManageListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineManageEntity.OfflineManageListItem item) {
        helper.setText(R.id.tv_name, item.text);
        helper.setText(R.id.tv_second_name, item.secondText);
        // Visibility is reset on every bind, so a recycled row never keeps a second line from an
        // earlier item.
        helper.setVisible(R.id.tv_second_name, !TextUtils.isEmpty(item.secondText) ? View.VISIBLE : View.GONE);
        // A non-empty extraData shows the badge with its shape background and white text.
        if(!TextUtils.isEmpty(item.extraData)) {
            helper.setVisible(R.id.tv_extra, View.VISIBLE);
            helper.setText(R.id.tv_extra, item.extraData);
            helper.setBackgroundRes(R.id.tv_extra, R.drawable.offline_manage_undispose_num_shape);
            helper.setTextColor(R.id.tv_extra, 0xffffffff);
        } else {
            // The badge is hidden, and its background and text are cleared so a recycled row keeps
            // nothing from a previous badge.
            helper.setVisible(R.id.tv_extra, View.GONE);
            helper.setBackgroundColor(R.id.tv_extra, 0);
            helper.setText(R.id.tv_extra, "");
        }
    }
}
