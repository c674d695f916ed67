/*
 * A document entry for a multi-type adapter that adds department, tag, open-time and selection
 * fields to DocInfo. Two entries are equal when their fileuuid values match.
 */
package com.selroria.mylubancommon.ui.view;

import com.chad.library2.adapter.base.entity.MultiItemEntity;
import com.selroria.mylubancommon.events.GetProjDocEvent;

public class AddAttachBaseAdapter$BvDocInfo extends GetProjDocEvent.DocInfo implements MultiItemEntity{

  public String tagid;
  public String openTime;
  public String deptName;
  public String deptId;
  public int type;

  public boolean isChecked;

  @Override
  public int getItemType() {
    // Every entry reports view type 0, so they all share one item type.
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    AddAttachBaseAdapter$BvDocInfo info = (AddAttachBaseAdapter$BvDocInfo) obj;
    return this.fileuuid.equals(info.fileuuid);
  }
}
