/*
 * Lists praise records: each row shows the praised organization, the theme and sponsor with the
 * search keyword highlighted, the creation time, and the praised users joined by semicolons. The
 * praised-users line is hidden when no name can be built. The keyword stored by setKeyword is read
 * during binding, so it only affects rows bound after the call.
 */
package com.selroria.libsecurity.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.jobparam.PraiseEntity;
import com.selroria.mylubancommon.tools.DateUtil;
import com.selroria.mylubancommon.tools.ListUtil;

import java.util.List;

public class PraiseAdapter extends QuickAdapter<PraiseEntity.PraiseInfo> {

  private String keyword;

  public PraiseAdapter(int layoutResId, List<PraiseEntity.PraiseInfo> data) {
    super(layoutResId, data);
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  @Override protected void convert(BaseViewHolder helper, PraiseEntity.PraiseInfo item) {
    if (item == null) {
      return;
    }
    // Theme and sponsor go through setHTMLText with the current keyword for highlighting; the
    // organization and time are plain text.
    helper.setText(R.id.tv_praised_unit, "被表扬单位：" + item.praisedOrg)
        .setHTMLText(R.id.tv_praise_theme, item.theme, keyword)
        .setHTMLText(R.id.tv_sponsor, getSponsorStr(item), keyword)
        .setText(R.id.tv_time,
            DateUtil.getDateFromMsAndFormat(item.createDate, "yyyy.MM.dd HH:mm:ss"));

    String praisedStr = getPraisedStr(item);
    // GONE removes the praised-users line entirely, so the row takes no space for it.
    if (TextUtils.isEmpty(praisedStr)) {
      helper.setVisible(R.id.tv_praised, View.GONE);
    } else {
      helper.setVisible(R.id.tv_praised, View.VISIBLE)
          .setText(R.id.tv_praised, "被表扬人：" + praisedStr);
    }
  }

  private String getPraisedStr(PraiseEntity.PraiseInfo item) {
    if (ListUtil.isEmpty(item.praisedUsers)) {
      return null;
    }
    StringBuilder builder = new StringBuilder();
    for (PraiseEntity.RealNameInfo realNameInfo : item.praisedUsers) {
      // Null entries are skipped; realName is preferred and userName is used when realName is
      // empty.
      if (realNameInfo == null) continue;
      builder.append(
          TextUtils.isEmpty(realNameInfo.realName) ? realNameInfo.userName : realNameInfo.realName);
      builder.append(";");
    }
    // Each name gets a trailing ";" which is cut here: users A and B give "A;B;" and then "A;B".
    // If every entry was null the builder is empty and null is returned, which hides the line.
    return builder.length() == 0 ? null : builder.substring(0, builder.length() - 1);
  }

  private String getSponsorStr(PraiseEntity.PraiseInfo item) {
    // With no creator the sponsor text is empty rather than null.
    if (item.creator == null) {
      return "";
    }
    return TextUtils.isEmpty(item.creator.realName) ? item.creator.userName
        : item.creator.realName;
  }
}
