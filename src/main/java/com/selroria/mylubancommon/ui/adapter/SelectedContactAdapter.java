/*
 * Binds each selected contact to a round avatar image, loading it by avatarUuid through the shared
 * image loader. The display options are built once in the constructor, with the same placeholder
 * drawable given for both of its image arguments.
 */
package com.selroria.mylubancommon.ui.adapter;

import android.text.TextUtils;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class SelectedContactAdapter extends QuickAdapter<ChooseContactAdapter.ContactInfo> {
    private DisplayImageOptions options;

    public SelectedContactAdapter(int layoutResId, List<ChooseContactAdapter.ContactInfo> userInfoList) {
        super(layoutResId, userInfoList);
        options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseContactAdapter.ContactInfo contactInfo) {
        CircleImageView civSelectedCcUserItem = baseViewHolder.getView(R.id.civ_selected_cc_user_item);
        // A null or empty avatarUuid shows the placeholder directly, with no load request.
        if (TextUtils.isEmpty(contactInfo.avatarUuid)) {
            civSelectedCcUserItem.setImageResource(R.drawable.dyna_ph);
        } else {
            ImageLoaderHelper.Instance().displayImage(contactInfo.avatarUuid, civSelectedCcUserItem, options);
        }
    }
}
