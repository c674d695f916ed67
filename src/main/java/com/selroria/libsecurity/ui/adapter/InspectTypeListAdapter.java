/*
 * Binds each inspection type's name into the row's tv_name view, skipping null entries.
 */
package com.selroria.libsecurity.ui.adapter;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libsecurity.R;
import com.selroria.libsecurity.jobparam.SecurityInspectEvent;

import java.util.List;

public class InspectTypeListAdapter extends QuickAdapter<SecurityInspectEvent.InspectTypeEntity> {

  public InspectTypeListAdapter(int layoutResId,
      List<SecurityInspectEvent.InspectTypeEntity> data) {
    super(layoutResId, data);
  }

  @Override protected void convert(BaseViewHolder helper, SecurityInspectEvent.InspectTypeEntity item) {
    // A null entry leaves the recycled row's previous text unchanged.
    if (item == null){
      return;
    }
    helper.setText(R.id.tv_name, item.name);
  }
}
