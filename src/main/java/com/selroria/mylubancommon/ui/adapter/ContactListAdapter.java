/*
 * Binds a single-layout list of Contact results, showing each contact's avatar and display name.
 */
package com.selroria.mylubancommon.ui.adapter;

import android.text.TextUtils;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mobileui.widget.CircleImageView;
import com.selroria.mylubancommon.R;
import com.selroria.mylubancommon.events.ContactResponseResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ContactListAdapter extends QuickAdapter<ContactResponseResult.Contact> {

	private DisplayImageOptions options = ImageLoaderHelper.MakeCommonDisplayOption(R.drawable.dyna_ph, R.drawable.dyna_ph);

	/**
	 * The caller supplies the row layout, which must contain the civ_contact_avatar and
	 * tv_contact_name views that convert looks up.
	 */
	public ContactListAdapter(int layoutResId, List<ContactResponseResult.Contact> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ContactResponseResult.Contact item) {
		CircleImageView imageView = helper.getView(R.id.civ_contact_avatar);
		// An empty or null portraitUuid shows the placeholder directly instead of going through
		// the image loader.
		if (TextUtils.isEmpty(item.portraitUuid)) {
			imageView.setImageResource(R.drawable.dyna_ph);
		} else {
			ImageLoaderHelper.Instance().displayImage(item.portraitUuid, imageView, options);
		}
		// Uses plain setText, unlike the choose-contact adapters, so no keyword is passed.
		helper.setText(R.id.tv_contact_name, formatName(item.userName, item.realName));
	}

	/**
	 * An empty or null realName gives userName alone; otherwise, e.g., Tom and tom01 give
	 * "Tom(tom01)".
	 */
	private static String formatName(String userName, String realName) {
		String name;
		if (TextUtils.isEmpty(realName)) {
			name = userName;
		} else {
			name = String.format("%s(%s)", realName, userName);
		}
		return name;
	}

}
