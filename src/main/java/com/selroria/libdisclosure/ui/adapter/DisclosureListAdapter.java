/*
 * Binds disclosure list rows. The name goes through setHTMLText together with the current keyword,
 * and a labelled date is chosen by the status fixed at construction. A status icon is chosen by
 * each item's own status. setKeyword only stores the keyword, so it appears on rows bound
 * afterwards.
 */
package com.selroria.libdisclosure.ui.adapter;

import com.chad.library2.adapter.base.BaseViewHolder;
import com.chad.library2.adapter.base.QuickAdapter;
import com.selroria.libdisclosure.R;
import com.selroria.libdisclosure.events.DisclosureListEvent;
import com.selroria.mylubancommon.tools.DateUtil;

import java.util.List;

public class DisclosureListAdapter extends QuickAdapter<DisclosureListEvent.DisclosureBean> {
    private int mDisclosureStatus;
    private String mKeyword;

    public DisclosureListAdapter(int layoutResId, int disclosureStatus, List<DisclosureListEvent.DisclosureBean> data) {
        super(layoutResId, data);
        mDisclosureStatus = disclosureStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, DisclosureListEvent.DisclosureBean item) {
        if (item == null) return;

        helper.setHTMLText(R.id.tv_disclosure_name, item.name, mKeyword);

        String dateStr = "";
        String datePatten = "yyyy/MM/dd";
        // Status 2 shows the expiry date, 1 the planned date and 3 the actual disclosure date,
        // each formatted as yyyy/MM/dd, with '---' when the value is null. Any other status leaves
        // the date text empty.
        switch (mDisclosureStatus) {
            case 2:
                String dealLineDateStr = item.expiryDateMills != null ? DateUtil.getDateFromMsAndFormat(item.expiryDateMills, datePatten) : "---";
                dateStr = "截止日期：" + dealLineDateStr;
                break;
            case 1:
                String planDateStr = item.planDisclosureDateMills != null ? DateUtil.getDateFromMsAndFormat(item.planDisclosureDateMills, datePatten) : "---";
                dateStr = "计划日期：" + planDateStr;
                break;
            case 3:
                String disDateStr = item.actualDisclosureDateMills != null ? DateUtil.getDateFromMsAndFormat(item.actualDisclosureDateMills, datePatten) : "---";
                dateStr = "交底日期：" + disDateStr;
                break;
        }

        helper.setText(R.id.tv_disclosure_handle_time, dateStr);

        // A null item status becomes 0. Statuses 1 to 6 pick an icon, and any other value passes
        // resource id 0 to setImageResource.
        int disStatus = item.status == null ? 0 : item.status;
        int stateIcid = 0;
        switch (disStatus) {
            case 1:
                stateIcid = R.drawable.disclosure_status_wait_disclosure;
                break;
            case 2:
                stateIcid = R.drawable.disclosure_status_disclosuring;
                break;
            case 3:
                stateIcid = R.drawable.disclosure_status_wait_affirm;
                break;
            case 4:
                stateIcid = R.drawable.disclosure_status_confirmed;
                break;
            case 5:
                stateIcid = R.drawable.disclosure_status_complete;
                break;
            case 6:
                stateIcid = R.drawable.disclosure_status_out_date;
                break;
        }
        helper.setImageResource(R.id.iv_disclosure_handle_state, stateIcid);

    }

    public void setKeyword(String searchKey) {
        mKeyword = searchKey;
    }
}
