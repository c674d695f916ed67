/*
 * Lists rectification check records. Binding maps reformStatus to one of three status labels and
 * shows the description, formatted check date, keyword-highlighted name, and flags for
 * rectification form and overdue state. A thumbnail is loaded by pictureUuid through the shared
 * image loader, or the default image is shown. Display options are built once in the constructor,
 * and the keyword from setKeyword applies only to rows bound afterwards.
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
import com.selroria.libsecurity.jobparam.RecityEntity;
import com.selroria.lubanmobile.imagecache.ImageLoaderHelper;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ProductUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecityListAdapter extends QuickAdapter<RecityEntity.RecityListItem> {

  private String keyword;
  private DisplayImageOptions options;

  public RecityListAdapter(int layoutResId, List<RecityEntity.RecityListItem> data) {
    super(layoutResId, data);
    // Built once and reused for every row, instead of being created on each bind.
    options = ImageLoaderHelper.MakeCommonDisplayOption(ProductUtil.get104x80DefaultImage(),
        ProductUtil.get104x80DefaultImage());
  }

  @Override protected void convert(BaseViewHolder helper, RecityEntity.RecityListItem item) {

    if (item == null) {
      return;
    }

    // "in-progress", "canceled" and "backed" share the in-progress label, "passed" the done label,
    // and any other value the pending label; reformStatus must not be null since equals is called
    // on it.
    String status;
    if (item.reformStatus.equals("in-progress") || item.reformStatus.equals("canceled")
        || item.reformStatus.equals("backed")) {
      status = "整改中";
    } else if (item.reformStatus.equals("passed")) {
      status = "已整改";
    } else {
      status = "待整改";
    }

    // A null checkDate shows empty text. The status view is hidden for every row, and the rectify
    // tag shows when reformForm is nonzero. Overdue shows only when not done and the expiry lies
    // before the start of today: an expiry earlier today still counts as not overdue, while one
    // from yesterday counts as overdue. The badge background is cast to GradientDrawable, so its
    // drawable must be a shape.
    helper.setText(R.id.tv_security_list_description, item.checkDesc)
        .setText(R.id.tv_security_list_date,
            item.checkDate == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(
                    item.checkDate)))
        .setVisible(R.id.tv_security_list_status, View.GONE)
        .setVisible(R.id.tv_security_list_rectify, item.reformForm == 0 ? View.GONE : View.VISIBLE)
        .setVisible(R.id.tv_security_list_overdue, !status.equals("已整改")
            && item.reformExpireDate != null
            && item.reformExpireDate < DateUtil.getCurrentDayStartTimeStamp() ? View.VISIBLE
            : View.GONE)
        .setText(R.id.tv_security_list_rectify_status, status)
        .setHTMLText(R.id.tv_security_list_name, item.name, keyword);
    ((GradientDrawable) helper.getView(R.id.tv_security_list_rectify_status)
        .getBackground()).setColor(Color.BLACK);

    //设置图片loader
    ImageView icon = helper.getView(R.id.iv_security_list_thumb);
    // An empty uuid sets the default image directly, without the loader.
    if (TextUtils.isEmpty(item.pictureUuid)) {
      icon.setImageResource(ProductUtil.get104x80DefaultImage());
    } else {
      // Otherwise the loader fetches the image by uuid using the shared options.
      ImageLoaderHelper.Instance().displayImage(item.pictureUuid, icon, options);
    }
  }

  /**
   * Only stored; the list must be refreshed for visible rows to pick up the new highlight.
   */
  public void setKeyword(String searchKey) {
    keyword = searchKey;
  }
}
