/*
 * Fills each row of a safety-check list from one SecurityListItem. Each row gets a description and
 * check time, badges for rectify and overdue, a rectification status, a pass or fail icon, a title
 * with the search keyword highlighted, and a thumbnail. One DisplayImageOptions is built per
 * adapter and shared by every row. setKeyword only changes what later convert calls highlight, so
 * rows already bound keep the old highlight until they are bound again.
 */
package com.selroria.libsecurity.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.jobparam.SecurityEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SecurityListAdapter extends QuickAdapter<SecurityEntity.SecurityListItem> {

	/**
	 * The same 104x80 default image serves as both the loading placeholder and the failure image
	 * for every thumbnail this adapter loads.
	 */
	private DisplayImageOptions options = ImageLoaderHelper.MakeCommonDisplayOption(
        ProductUtil.get104x80DefaultImage(), ProductUtil.get104x80DefaultImage());
	private String keyword;

	public SecurityListAdapter(int layoutResId, List<SecurityEntity.SecurityListItem> data) {
		super(layoutResId, data);
	}

	@Override protected void convert(BaseViewHolder helper, SecurityEntity.SecurityListItem item) {
		if (item == null) return;
		// checkDate is read as epoch milliseconds and a null shows empty text. The overdue badge
		// shows only when reformStatusValue is not 3, a reformDate exists, and that date is before
		// the start of today, so a deadline later today is not yet overdue.
		helper.setText(R.id.tv_security_list_description, item.checkDesc)
			.setText(R.id.tv_security_list_date, item.checkDate == null ? //检查日期
				"" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.checkDate)))
			.setVisible(R.id.tv_security_list_rectify, item.hasReformForm != 0 ? View.VISIBLE : View.GONE) //有无整改单
			.setVisible(R.id.tv_security_list_overdue, item.reformStatusValue != 3 && item.reformDate != null && item.reformDate < DateUtil.getCurrentDayStartTimeStamp() ? View.VISIBLE : View.GONE) //整改逾期
			.setText(R.id.tv_security_list_rectify_status, item.reformStatus)
			.setVisible(R.id.tv_security_list_rectify_status, item.checkResult == 0 ? View.GONE : View.VISIBLE);
		ImageView statusImageView = (ImageView) helper.getView(R.id.tv_security_list_status);
		statusImageView.setImageResource(item.checkResult == 0 ? R.drawable.security_conformity : R.drawable.security_non_conformity);  //检查结果(checkResult=0-合格; 其他-不合格)
		// keyword stays null until setKeyword is called, so the title is then passed with no
		// highlight term.
		helper.setHTMLText(R.id.tv_security_list_name, item.name, keyword); //检查标题

		// set rectify status background color
		GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.tv_security_list_rectify_status).getBackground();
		// The background is cast, so the status view's background must be a GradientDrawable; its
		// color is changed in place on every bind.
		drawable.setColor(Color.BLACK);

		ImageView imageView = (ImageView) helper.getView(R.id.iv_security_list_thumb);
		// A null or empty pictureUuid shows the default image directly and skips the image loader.
		if (TextUtils.isEmpty(item.pictureUuid)){
			imageView.setImageResource(ProductUtil.get104x80DefaultImage());
		}else {
			ImageLoaderHelper.Instance().displayImage(item.pictureUuid, imageView, options);
		}
	}


	public void setKeyword(String searchKey) {
		this.keyword = searchKey;
	}

}
